/*
 * Runs the start-task timer service under Robolectric, with a Hilt component built by hand in the
 * test application so the service and its stop receiver can be created. The test stores a running
 * task in preferences, starts the service, and reads the timer notification back by inflating its
 * RemoteViews. It then waits real seconds for ticks, fires the stop action's broadcast into the
 * receiver, and destroys the service. Finally it checks that the notification and the timer
 * broadcasts end.
 */
package app.bridavex.taskeep.services.starttask

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.di.AppModule
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In place of MyApplication, whose Dagger component is not in the build yet: gives the Hilt bases of the
 * service and the receiver a component that injects them from AppModule, as the generated one does.
 */
class InjectingApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * One object plays the application component: the entry point ServiceComponentManager asks for
     * a service component builder, and the receiver's generated injector.
     */
    private val component = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        ActionStartTaskReceiver_GeneratedInjector {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            // The builder ignores which service it is given. Every build yields a component whose
            // injection of StartTaskService does nothing.
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, StartTaskService_GeneratedInjector {
                override fun injectStartTaskService(startTaskService: StartTaskService) {}
            }
        }

        override fun injectActionStartTaskReceiver(actionStartTaskReceiver: ActionStartTaskReceiver) {
            // The receiver gets its fields straight from AppModule, with the preferences taken
            // from this application.
            ActionStartTaskReceiver_MembersInjector.injectStartTaskService(actionStartTaskReceiver, AppModule.provideStartTaskService())
            ActionStartTaskReceiver_MembersInjector.injectSharedPreferences(actionStartTaskReceiver, AppModule.provideSharedPreferences(this@InjectingApplication))
        }
    }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class StartTaskServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    /**
     * RemoteViews.apply inflates the notification's content layout into a new view tree. The !!
     * fails when the id is not in it.
     */
    private fun Notification.view(id: Int) = contentView.apply(app, FrameLayout(app)).findViewById<TextView>(id)!!.text.toString()

    /**
     * Keeps only the timer's own broadcasts out of everything the application has sent.
     */
    private fun timerBroadcasts() = shadowOf(app).broadcastIntents.filter { it.action == "LIVE_TASK_BROADCAST" }

    // The notification shows the time since the start, read from the clock when it is drawn: any value seen between two readings.
    private fun elapsedSince(startAt: Long, from: Long, check: () -> String) {
        // Example: 90.2 s after startAt the lower bound is 90. If drawing ends at 90.6 s the upper
        // bound is 91, so "01:30" and "01:31" both pass. from raises the lower bound after a tick.
        val earliest = maxOf(from, Math.round((System.currentTimeMillis() - startAt) / 1000.0))
        val shown = check()
        val latest = Math.round((System.currentTimeMillis() - startAt) / 1000.0)
        assertTrue(shown, shown in (earliest..latest).map { "%02d:%02d".format(it / 60, it % 60) })
    }

    private fun waitForTick() {
        // Waits in real time, longer than one second, then runs whatever the tick posted to the
        // main looper.
        Thread.sleep(1300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun runningTaskTimerStartsShowsItsTimeAndStopsOnCancel() {
        // The running task as TaskInRunningCollector stores it, started 90 seconds ago; then the service is started.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val preferences = AppModule.provideSharedPreferences(app)
        val startAt = System.currentTimeMillis() - 90_000
        with(MyKotlinExtension) {
            preferences.updateLiveTaskData("task-5", "42", "Write report", startAtUnix = startAt)
        }
        lateinit var service: ServiceController<StartTaskService>
        // The bound of 90 matches the task being stored as started 90 s back.
        elapsedSince(startAt, 90) {
            service = Robolectric.buildService(StartTaskService::class.java, Intent(app, StartTaskService::class.java))
                .create().startCommand(0, 1)
            shadowOf(notificationManager).getNotification(1937).view(R.id.timeText)
        }

        val started = shadowOf(notificationManager).getNotification(1937)
        assertEquals("StartTask", started.channelId)
        // Masking leaves only the ongoing bit, so the notification cannot be swiped away.
        assertEquals(Notification.FLAG_ONGOING_EVENT, started.flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals(listOf("Write report", "Task 42"), listOf(R.id.taskName, R.id.taskNumberText).map { started.view(it) })

        // A tick redraws it with the time gone by.
        elapsedSince(startAt, 91) {
            waitForTick()
            shadowOf(notificationManager).getNotification(1937).view(R.id.timeText)
        }
        // Each tick also broadcasts the running task's id.
        assertEquals("task-5", timerBroadcasts().last().getStringExtra("LIVE_TASK_ID"))

        // The notification's stop action is a broadcast to ActionStartTaskReceiver.
        val stop = shadowOf(shadowOf(notificationManager).getNotification(1937).actions.single().actionIntent)
        assertTrue(stop.isBroadcast)
        ActionStartTaskReceiver().onReceive(app, stop.savedIntent)
        // The receiver only asks for the service to stop. The controller still holds the service,
        // so destroy below runs its teardown.
        assertEquals(StartTaskService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // Stopping also clears the stored running task.
        assertNull(preferences.getString("LIVE_TASK_ID", null))

        service.destroy()
        assertNull(shadowOf(notificationManager).getNotification(1937))
        assertTrue(timerBroadcasts().last().getBooleanExtra("END_LIVE_TASK", false))
        val sent = timerBroadcasts().size
        // One more tick's wait: no new timer broadcast may come after destroy.
        waitForTick()
        assertEquals(sent, timerBroadcasts().size)
    }
}
