/*
 * Drives tasks, comments and task files through the app's view models, and pages comments through
 * CustomPagingSource by hand. The file test works in two stages: UploaderViewModel sends the bytes
 * and reports a file id through a callback, then TaskFileViewModel attaches that id to the task as
 * a group. The paging test seeds five comments, then calls load repeatedly, feeding each page's
 * nextKey back in, to show which page numbers are requested.
 */
package app.bridavex.taskeep.webservice

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.bridavex.taskeep.di.AppModule
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.SubmitCommentBodyModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.webservice.repositories.CommentRepository
import app.bridavex.taskeep.webservice.repositories.TaskFileRepository
import app.bridavex.taskeep.webservice.repositories.TaskRepository
import app.bridavex.taskeep.webservice.viewmodel.CommentViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.UploaderViewModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tasks, comments, files, and CustomPagingSource over the comments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskTest {

    /**
     * Creates a task and returns its id, failing the test if the server refuses.
     */
    private fun createTask(api: ApiService, title: String = "Write tests") =
        TaskViewModel(api, TaskRepository(api)).createTask(CreateTaskBodyModel(title = title)).success().data!!

    @Test
    fun tasks() {
        val api = Web.signIn().api
        val id = createTask(api)
        val task = TaskViewModel(api, TaskRepository(api)).detailTask(id).success().data!!
        // A task created without a status starts in To do.
        assertEquals("Write tests" to "To do", task.title to task.status?.title)
        assertEquals("title is required", TaskViewModel(api, TaskRepository(api)).createTask(CreateTaskBodyModel()).errorMessage())
    }

    @Test
    fun comments() {
        val api = Web.signIn().api
        val taskId = createTask(api)
        val comments = CommentViewModel(api, CommentRepository(api))
        // taskId ties the comment to the task created above, and the returned comment id is then
        // pinned.
        val commentId = comments.submitComment(SubmitCommentBodyModel("Looks good", taskId = taskId)).success().data!!
        assertEquals(true, comments.pinComment(commentId).success().data)
        assertEquals("The comment is empty", comments.submitComment(SubmitCommentBodyModel(taskId = taskId)).errorMessage())
    }

    @Test
    fun files() {
        val session = Web.signIn()
        val api = session.api
        val taskId = createTask(api)
        // The upload reads a real file, so one is written into the app cache dir first.
        val file = File(Web.app.cacheDir, "notes.txt").apply { writeText("minutes") }
        var uploaded: ResponseModel<FileUploadedModel>? = null
        UploaderViewModel(AppModule.provideUploaderApiService(Web.retrofit())).uploadFile(FileModel(file = file), object : ProgressCallback {
            override fun onProgress(progress: Long) {}
            override fun onSuccess(fileResponse: ResponseModel<FileUploadedModel>?) { uploaded = fileResponse }
            // An upload error throws from the callback, so the test fails instead of waiting out
            // the deadline.
            override fun onError(error: String?, fileModel: FileModel) = throw AssertionError(error)
        })
        // The result comes through the callback, not as a return value, so the test idles the main
        // looper until uploaded is set. If that does not happen within a minute, the !! below
        // throws.
        idleUntil { uploaded != null }
        val fileId = uploaded!!.data!!.fileId!!

        val files = TaskFileViewModel(api, TaskFileRepository(api))
        // filesId lists uploaded file ids, and the call returns the id of the group they form on
        // the task.
        val groupId = files.uploadTaskFile(UploadGroupFilesBodyModel(taskId, filesId = arrayListOf(fileId))).success().data
        val listed = files.allTaskFiles(taskId).success().data!!.single()
        assertEquals(Triple("notes.txt", fileId, groupId), Triple(listed.fileName, listed.fileId, listed.groupId))
        assertEquals("filesId is required", files.uploadTaskFile(UploadGroupFilesBodyModel(taskId)).errorMessage())
    }

    @Test
    fun pagingSourceAsksForNextPageUntilTheLast() {
        val api = Web.signIn().api
        val taskId = createTask(api)
        val texts = (1..5).map { "Comment $it" }
        val comments = CommentViewModel(api, CommentRepository(api))
        texts.forEach { comments.submitComment(SubmitCommentBodyModel(it, taskId = taskId)).success() }

        val asked = mutableListOf<Int>()
        // The lambda gets the page number to fetch, records it, and asks for pages of 2.
        val source = CustomPagingSource<CommentModel> { asked += it; api.allComments(taskId, null, 2, it) }
        val loaded = mutableListOf<String?>()
        var key: Int? = null
        runBlocking {
            do {
                // The first load is a Refresh with no key, and each later one is an Append with
                // the last nextKey.
                val params = if (key == null) LoadParams.Refresh<Int>(null, 2, false) else LoadParams.Append(key!!, 2, false)
                val page = source.load(params) as LoadResult.Page
                loaded += page.data.map { it.comment }
                // A null nextKey ends the loop. The cap of ten requests stops it if nextKey never
                // becomes null.
                key = page.nextKey
            } while (key != null && asked.size < 10)
        }
        // Five comments at two per page make pages 1, 2 and 3 with 2, 2 and 1 items. Page 3 is the
        // last one asked for, so its nextKey was null.
        assertEquals(listOf(1, 2, 3), asked)
        assertEquals(texts, loaded)
    }
}
