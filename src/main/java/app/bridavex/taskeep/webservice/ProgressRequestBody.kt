/*
 * Streams a file as an OkHttp request body while reporting upload percentage to a ProgressCallback
 * on the main thread. writeTo copies the file into the sink one buffer at a time. For each chunk
 * it posts a runnable that reports 100 * uploaded / filelength when more than 100 ms have passed
 * since the last report. The writing thread and those runnables share timeMillis and
 * spaceBetweenSentTimeMillis.
 */
package app.bridavex.taskeep.webservice

import android.os.Handler
import android.os.Looper
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.getMimeType
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import timber.log.Timber

class ProgressRequestBody(
    private val file: File,
    private val fileType: FileType,
    private val callback: ProgressCallback
) : RequestBody() {
    private var timeMillis: Long = System.currentTimeMillis()
    private var spaceBetweenSentTimeMillis = 100L
    override fun contentType(): MediaType {

        return getMimeType(
            file,
            fileType
        )
    }

    /**
     * The declared length is the file size, so the file must stay unchanged until writeTo
     * finishes.
     */
    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val filelength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(file)
        var uploaded: Long = 0
        try {
            var read: Int
            val handler = Handler(Looper.getMainLooper())
            // read is -1 only at end of file. An empty file never enters the loop, so a filelength
            // of 0 never reaches the division.
            while (`in`.read(buffer).also { read = it } != -1) {
                handler.post(
                    Runnable {
                        run {
                            try {
                                Timber.d("ProgressIsHere:::1 ::: ${System.currentTimeMillis()} ::: $timeMillis ::: ${System.currentTimeMillis() - timeMillis} ::: $spaceBetweenSentTimeMillis")
                                if (System.currentTimeMillis() - timeMillis > spaceBetweenSentTimeMillis) {
                                    Timber.d("ProgressIsHere:::2")
                                    Timber.d("ProgressRequestBody::: $filelength ::: $uploaded ::: + ${100 * uploaded / filelength}")
                                    Timber.d("RequestBody::PROGRESS::: ${100 * uploaded / filelength} :: ${file.name}")
                                    timeMillis = System.currentTimeMillis()
                                    spaceBetweenSentTimeMillis = 100
                                    // For example, filelength 2000 and uploaded 500 give 100 * 500
                                    // / 2000 = 25. Multiplying first keeps the long division from
                                    // truncating to 0.
                                    callback.onProgress(100 * uploaded / filelength)
                                }
                            } catch (e: Exception) {
                                Timber.d("ProgressIsHere:::3:: ${e.message}")
                                e.printStackTrace()
                            }
                        }
                    }
                )
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
            }
        } finally {
            // Closing in finally releases the file even when a sink write throws.
            `in`.close()
        }
    }

}
