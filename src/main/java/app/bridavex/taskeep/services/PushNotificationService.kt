/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each new registration token is stored in
 * private shared preferences, and then the token repository is asked to refresh the access token
 * on an IO coroutine. Each received message is posted as a notification that opens the main
 * activity, carrying the message's "type", "value" and "workgroupid" data as extras. onCreate has
 * to run before either callback, since it sets the lateinit preferences and repository that both
 * of them read.
 */
package app.bridavex.taskeep.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.NotificationCompat
import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.MainActivity
import app.bridavex.taskeep.webservice.TokenRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PushNotificationService : FirebaseMessagingService() {

    private var coroutineJob: Job? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var tokenRepository: TokenRepository

    override fun onCreate() {
        super.onCreate()
        // The token is saved in the "TAG" preferences file under "FCM_TOKEN", and the repository
        // gets this same instance.
        sharedPreferences = application.getSharedPreferences("TAG", Context.MODE_PRIVATE)
        tokenRepository = TokenRepository(application, sharedPreferences)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val editor = sharedPreferences.edit()
        editor.putString("FCM_TOKEN", token)
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // coroutine below can already read the new token.
        editor.apply()

        // The refresh runs on an IO thread in a new scope that is not tied to the service's
        // lifecycle.
        coroutineJob = CoroutineScope(Dispatchers.IO).launch {
            tokenRepository.updateAccessToken()
            coroutineJob?.cancel()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Title and body are null for data-only messages, and the notification is then posted
        // without text.
        val title = message.notification?.title
        val content = message.notification?.body
        var isEventReminder = false
        val intent = Intent(this, MainActivity::class.java)
        if(message.data.containsKey("type")) {
            intent.putExtra("type", message.data["type"])
            // Only these two type values pick the event channel. For example, "TaskReminder" goes
            // to TaskeepEventChannelId, while any other type, or no type at all, goes to
            // TaskeepChannelId.
            isEventReminder = listOf("EventReminder", "TaskReminder").contains(message.data["type"])
        }
        if(message.data.containsKey("value")) {
            intent.putExtra("value", message.data["value"])
        }
        if(message.data.containsKey("workgroupid")) {
            intent.putExtra("workgroupid", message.data["workgroupid"])
        }

        // The request code comes from the current time truncated to Int, so most notifications get
        // different PendingIntents and keep their own extras. Two messages in the same millisecond
        // would share one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = if(isEventReminder) "TaskeepEventChannelId" else "TaskeepChannelId"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The id is fixed, so each new message replaces the previous notification instead of
        // adding another.
        val notificationId = 1002
        notificationManager.notify(notificationId, notificationBuilder)
    }


}
