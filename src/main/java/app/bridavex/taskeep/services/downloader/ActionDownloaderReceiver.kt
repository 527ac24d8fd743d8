/*
 * Handles the "CANCEL" broadcast action by cancelling the running download, stopping
 * DownloaderService and broadcasting "CANCEL_DOWNLOAD_BROADCAST" to other listeners. Hilt injects
 * the DownloaderService instance; any other action is only logged.
 */
package app.bridavex.taskeep.services.downloader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(BroadcastReceiver::class)
class ActionDownloaderReceiver : Hilt_ActionDownloaderReceiver() {

    @Inject
    lateinit var downloaderService: DownloaderService

    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class performs field injection here, so this call must come
        // before downloaderService is used.
        super.onReceive(context, intent)
        Timber.d("ActionUploaderReceiver:::SUCCESS")
        when (intent?.action) {
            "CANCEL" -> {
                Timber.d("ActionUploaderReceiver:::CANCEL")
                // With a null context nothing is cancelled or stopped.
                if (context != null) {
                    try {
                        // The launch only queues the coroutine, so stopService and the broadcast
                        // below go out without waiting for cancelDownload to finish.
                        CoroutineScope(Dispatchers.Main).launch {
                            downloaderService.cancelDownload()
                        }
                        context.stopService(Intent(context, DownloaderService::class.java))
                        context.sendBroadcast(Intent("CANCEL_DOWNLOAD_BROADCAST"))
                    } catch (e: Exception) {
                        // Cancellation failures are ignored
                    }
                }
            }
        }

    }
}
