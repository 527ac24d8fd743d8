/*
 * Drives the push service's onMessageReceived under Robolectric and reads back what it posted
 * through the shadow NotificationManager: the channel, the title and text extras, and the intent
 * the notification opens. Both channels are created before each test, and the first test also
 * checks that the channel used exists.
 */
package app.bridavex.taskeep.services

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import app.bridavex.taskeep.view.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    /** The two channels of MyApplication.createNotificationChannel (private, and MyApplication is not in the build yet). */
    @Before
    fun createChannelsAsMyApplicationDoes() {
        notificationManager.createNotificationChannel(NotificationChannel("TaskeepChannelId", "Taskeep", NotificationManager.IMPORTANCE_DEFAULT))
        notificationManager.createNotificationChannel(NotificationChannel("TaskeepEventChannelId", "Event", NotificationManager.IMPORTANCE_HIGH))
    }

    /**
     * Each message goes to a newly built and created service instance, with its data map and a
     * notification payload of title and body.
     */
    private fun receive(data: Map<String, String>, title: String, body: String) =
        Robolectric.buildService(PushNotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification(title, body)))

    @Test
    fun messageIsPostedOnTheGeneralChannelAndOpensMainActivityWithItsData() {
        receive(mapOf("type" to "NewComment", "value" to "task-7", "workgroupid" to "wg-1"), "New comment", "Sara: done")

        // A general message is expected under notification id 1002.
        val notification = shadowOf(notificationManager).getNotification(1002)
        assertEquals("TaskeepChannelId", notification.channelId)
        assertNotNull(notificationManager.getNotificationChannel(notification.channelId))
        assertEquals("New comment", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Sara: done", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The shadow of the content PendingIntent keeps the intent it was made from, so that
        // intent's target and extras can be checked.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // Every data entry is expected to reach MainActivity as a string extra under the same key.
        assertEquals(listOf("NewComment", "task-7", "wg-1"), listOf("type", "value", "workgroupid").map { opened.getStringExtra(it) })
    }

    @Test
    fun reminderIsPostedOnTheEventChannelInPlaceOfThePreviousMessage() {
        receive(emptyMap(), "Hello", "first")
        receive(mapOf("type" to "TaskReminder", "value" to "task-9"), "Reminder", "Review at 10:00")

        // The first message has no type. After the reminder it is expected to be gone, with the
        // reminder as the only notification left in its place.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("TaskeepEventChannelId", notification.channelId)
        assertEquals("Review at 10:00", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
