/*
 * Queues a file download with the system DownloadManager and saves it into a Taskeep folder under
 * the public Downloads directory. Each request sends a bearer token and a workgroup id, both read
 * from SharedPreferences when the call is made. Nothing is returned to the caller.
 */
package app.bridavex.taskeep.services.downloader

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import app.bridavex.taskeep.utils.MyKotlinExtension
import java.io.File

class AndroidDownloader(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * This can be null, and then downloadFile silently does nothing.
     */
    private val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java)
    fun downloadFile(url: String, fileName: String) {
        // For example, fileName "report.pdf" is shown as the notification title and saved as
        // Downloads/Taskeep/report.pdf. Its MIME type comes from getMimeType.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(fileName)
            .setMimeType(with(MyKotlinExtension) { fileName.getMimeType() })
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Taskeep" + File.separator + fileName
            )
            .addRequestHeader(
                "Authorization",
                "Bearer " + sharedPreferences.getString("TOKEN", "")
            )
            .addRequestHeader(
                "workgroup-id",
                sharedPreferences.getString("SELECTED_ORGANIZATION_ID", "")
            )

        // The download id that enqueue returns is discarded, so the caller cannot query or remove
        // this download afterwards.
        downloadManager?.enqueue(request)
    }
}
