/*
 * Runs the real downloader end to end against the test backend. It signs in by code, picks a work
 * group, uploads a file and attaches it to a new task, then downloads that file twice. The first
 * download collects saveFile's whole Flow to check the progress it reports. The second goes
 * through downloadTaskFile and compares the saved bytes with the upload.
 */
package app.bridavex.taskeep.services.downloader

import android.app.Application
import app.bridavex.taskeep.Backend
import app.bridavex.taskeep.di.AppModule
import app.bridavex.taskeep.model.body.AuthorizeByCodeBodyModel
import app.bridavex.taskeep.model.body.CreateTaskBodyModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.model.body.ValidateBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.webservice.DownloadState
import app.bridavex.taskeep.webservice.TokenRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloaderServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun taskFileFromTheBackendIsDownloadedWithProgressToAFinishedFile() = runBlocking {
        Backend.server // the backend stand-in, started once for the run
        // The app's web layer and downloader as AppModule builds them, signed in as the app stores a sign-in.
        val preferences = AppModule.provideSharedPreferences(app)
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClient(app, TokenRepository(app, preferences), preferences))
        val api = AppModule.provideApiService(retrofit)
        val downloader = AppModule.provideDownloaderServiceService(api)
        val mobile = "09120000061"
        api.validate(ValidateBodyModel(mobile))
        // lastCode gives the code the test backend issued for this number after validate. A failed
        // sign-in fails the test at the !!.
        val user = api.authorizeByCode(AuthorizeByCodeBodyModel(mobile, Backend.server.lastCode(mobile))).body()!!.data!!
        with(MyKotlinExtension) { preferences.setUserData(user) }
        // commit writes at once, so the chosen work group is stored before the next requests.
        preferences.edit().putString("SELECTED_ORGANIZATION_ID", api.allWorkGroups(null).body()!!.data!!.first().id).commit()

        // A file uploaded and attached to a task, then listed as the task's files screen lists it.
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        // The uploaded bytes repeat every 251, a length that no power-of-two buffer divides, so a
        // chunk written twice or out of place changes the file.
        val uploaded = AppModule.provideUploaderApiService(retrofit)
            .uploadFile(MultipartBody.Part.createFormData("file", "report.bin", bytes.toRequestBody()))!!.data!!
        val taskId = api.createTask(CreateTaskBodyModel(title = "Quarterly report")).body()!!.data!!
        api.uploadTaskFile(UploadGroupFilesBodyModel(taskId, filesId = arrayListOf(uploaded.fileId!!)))
        // single() expects the task to list exactly the one attached file.
        val file = api.allTaskFiles(taskId, "").body()!!.data!!.single()

        // Progress, as saveFile reports it while downloadTaskFile writes the body.
        val states = downloader.saveFile(api.downloadTaskFile(file.id), File(app.filesDir, "progress.bin")).toList()
        val progress = states.filterIsInstance<DownloadState.Downloading>().map { it.progress }
        assertEquals(DownloadState.Finished, states.last())
        assertEquals(listOf(0, 100), listOf(progress.first(), progress.last()))
        // More than two strictly rising values means the 20,000 bytes are reported in several
        // steps, none of them repeated.
        assertTrue("$progress", progress.size > 2 && progress.zipWithNext().all { (a, b) -> a < b })

        // The download as DownloadingFilesFragment asks for it: a finished file in the app's files.
        val state = downloader.downloadTaskFile(app, file.fileName!!, file.id).first()
        assertEquals(DownloadState.Finished, state)
        // The file lands in filesDir under the name the task listing gave.
        assertArrayEquals(bytes, File(app.filesDir, "report.bin").readBytes())
    }
}
