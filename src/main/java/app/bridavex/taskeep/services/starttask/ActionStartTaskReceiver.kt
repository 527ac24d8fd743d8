/*
 * Broadcast receiver that ends the live task when it gets a CANCEL action. Hilt injects
 * StartTaskService and SharedPreferences during super.onReceive. CANCEL with a context then
 * updates the live task data through MyKotlinExtension and stops StartTaskService; any other or
 * null action is only logged.
 */
package app.bridavex.taskeep.services.starttask

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * A "CANCEL" action clears the stored live task and stops StartTaskService, whose onDestroy sends
 * the final END_LIVE_TASK broadcast.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class ActionStartTaskReceiver : Hilt_ActionStartTaskReceiver() {

    @Inject
    lateinit var startTaskService: StartTaskService

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first: it performs injection, and reading the lateinit fields before it would
        // throw UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        Timber.d("ActionStartTaskReceiver:::${intent?.action}")
        when (intent?.action) {
            "CANCEL" -> {
                if (context != null) {
                    with(MyKotlinExtension) { sharedPreferences.updateLiveTaskData() }
                    context.stopService(Intent(context, StartTaskService::class.java))
                }
            }
        }
    }
}
