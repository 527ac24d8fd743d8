/*
 * Checks the file DAO against a real Room database from AppModule. It inserts two records, reads
 * them through the download and upload lists, then updates one and deletes it. Each LiveData query
 * is read through delivered, which observes it and idles the main looper until Room posts a first
 * list.
 */
package app.bridavex.taskeep.database

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.bridavex.taskeep.di.AppModule
import app.bridavex.taskeep.model.FileModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDaoTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** The first list Room delivers to an observer (its query runs on Room's own thread). */
    private fun <T> LiveData<T>.delivered(): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values += it }
        observeForever(observer)
        // Polls every 10 ms for up to 20 s of real time, and idling the main looper lets the
        // LiveData dispatch reach the observer. If nothing arrives, first() fails the test with
        // NoSuchElementException.
        val until = System.currentTimeMillis() + 20_000
        while (values.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The observer is removed so it does not keep the query live for the rest of the test.
        removeObserver(observer)
        return values.first()
    }

    @Test
    fun fileRecordIsStoredUpdatedReadAndDeleted() = runBlocking {
        val database = AppModule.provideDatabaseManager(app)
        val dao = AppModule.provideFileDao(database)

        dao.insert(FileModel(id = "f1", fileId = "up1", fileName = "plan.pdf", sizeMB = 1.5, inDownloadList = true, showProgress = true))
        dao.insert(FileModel(id = "f2", fileId = "up2", fileName = "photo.png", inUploadList = true))

        val stored = dao.getAllDownloadingFiles().delivered().single()
        assertEquals(listOf("plan.pdf", "up1", 1.5, true), listOf(stored.fileName, stored.fileId, stored.sizeMB, stored.showProgress))
        assertEquals(listOf("photo.png"), dao.getAllUploadingFiles().delivered().map { it.fileName })

        dao.update(stored.copy(progress = 40, inProgress = true))
        val updated = dao.getAll().delivered().first { it.id == "f1" }
        // The same databaseId shows that update changed the stored row rather than adding one.
        assertEquals(listOf(stored.databaseId, 40, true), listOf(updated.databaseId, updated.progress, updated.inProgress))

        dao.delete(updated)
        assertEquals(listOf("f2"), dao.getAll().delivered().map { it.id })
        // With f1 deleted, the download list is expected to be empty.
        assertEquals(emptyList<FileModel>(), dao.getAllDownloadingFiles().delivered())
        database.close()
    }
}
