/*
 * Downloads files from the API into the app's private files directory and reports progress as
 * DownloadState values. Each download method gets a response body from ApiService, passes it to
 * saveFile, and copies every state it emits into a MutableStateFlow. Collection finishes inside
 * coroutineScope before the method returns, so the caller gets a StateFlow that already holds the
 * last state, such as Finished or Failed. The timeMillis field is shared by every saveFile run and
 * paces how often chunks are written and reported.
 */
package app.bridavex.taskeep.services.downloader

import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.DownloadState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import timber.log.Timber

@AndroidEntryPoint
class DownloaderService(
    private var apiService: ApiService? = null
) :
    Hilt_DownloaderService() {

    private val continueJob = SupervisorJob()
    private val downloadScope = CoroutineScope(Dispatchers.IO + continueJob)

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service if it is killed after starting.
        return START_STICKY
    }

    /**
     * Holds the time of the last written chunk. It starts at construction and belongs to the
     * service, not to one download, so all saveFile calls share this one pacing clock.
     */
    var timeMillis = System.currentTimeMillis()


    suspend fun downloadTaskFile(
        context: Context,
        fileName: String,
        id: String,
    ): Flow<DownloadState> {

        // Starts at Downloading(0), so the returned flow has a value even when the request fails
        // before saveFile emits anything.
        val mDownloadTaskData = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
        val downloadTaskData = mDownloadTaskData as StateFlow<DownloadState>

        coroutineScope {


            // A failed request (no network, an error answer) ends the download as failed.
            val response = try {
                apiService?.downloadTaskFile(id)
            } catch (e: Exception) {
                mDownloadTaskData.value = DownloadState.Failed(e)
                // Leaves only the coroutineScope block, so the method still returns the flow,
                // which now holds Failed.
                return@coroutineScope
            }
            saveFile(
                response!!,
                File(context.filesDir, fileName)
            ).collect { state ->

                mDownloadTaskData.value = state
            }

            Timber.d("DownloadFileResponse::: $response :::: $id")
        }
        return downloadTaskData
    }

    suspend fun downloadTimeCardExcelFile(
        context: Context,
        fileName: String,
        membersId: ArrayList<String>,
        fromDate: String,
        toDate: String,
    ): Flow<DownloadState> {

        val mDownloadTaskData = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
        val downloadTaskData = mDownloadTaskData as StateFlow<DownloadState>

        coroutineScope {


            // Unlike downloadTaskFile, this method does not catch an exception from the request,
            // so it reaches the caller.
            val response = apiService?.TimeCardExportExcel(membersId, fromDate, toDate)
            saveFile(
                response!!,
                File(context.filesDir, fileName)
            ).collect { state ->

                mDownloadTaskData.value = state
            }
        }
        return downloadTaskData
    }


    /**
     * distinctUntilChanged drops any state equal to the one before it, so a repeated progress
     * value reaches collectors only once.
     */
    fun saveFile(body: ResponseBody, targetFile: File): Flow<DownloadState> {
        return flow {

            emit(DownloadState.Downloading(0))

            try {
                // use closes both streams when the copy ends or throws, and the catch below turns
                // any exception into Failed.
                body.byteStream().use { inputStream ->
                    FileOutputStream(targetFile).use { outPutStream ->
                        val contentLength = body.contentLength()

                        // The 8 KiB buffer is refilled by each read, which returns -1 at end of
                        // stream and so ends the loop.
                        val data = ByteArray(1024 * 8)
                        var downLoadBytes = 0L
                        var read = inputStream.read(data)
                        Timber.d("DownloadBytes:::: ${read}")

                        while (read >= 0) {
                            // Only one chunk is written and reported per elapsed second
                            if (System.currentTimeMillis() - timeMillis > 1000) {
                                timeMillis = System.currentTimeMillis()
                                outPutStream.write(data, 0, read)

                                downLoadBytes += read


                                read = inputStream.read(data)

                                // Gives the percent of the body written so far. With 8192 bytes
                                // written of a 16384-byte body, 8192 * 100 / 16384 gives 50.
                                val progress = (downLoadBytes * 100 / contentLength).toInt()
                                Timber.d("DownloadingProgress::::: $progress :::: $body")
                                emit(DownloadState.Downloading(progress))
                            }
                        }
                    }
                }
                emit(DownloadState.Finished)
            } catch (error: Exception) {
                emit(DownloadState.Failed(error))
            }
        }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
    }

    private var spaceBetweenSentTimeMillis = 4000L

    suspend fun cancelDownload() {

    }


}
