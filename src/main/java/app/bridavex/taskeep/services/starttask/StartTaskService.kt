/*
 * Keeps a running task visible through a foreground service. It reads the live task's id, number,
 * titles and start time from the "TAG" shared preferences and runs a one-second RxJava timer.
 * Every tick assigns liveTaskTimePast, whose setter rebroadcasts the task state inside the app and
 * rebuilds the ongoing notification, so the timer drives both outputs. onCreate must set
 * sharedPreferences before anything reads the task properties, because each getter falls back to
 * it. onStartCommand starts the timer and promotes the service with the builder that
 * showNotification leaves behind, and onDestroy sends a final broadcast flagged END_LIVE_TASK and
 * then stops the timer.
 */
package app.bridavex.taskeep.services.starttask

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.roundToNearestLong
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class StartTaskService : Hilt_StartTaskService() {

    private val channelId = "StartTask"
    /**
     * startForeground and notify use the same id, so each update replaces the foreground
     * notification instead of adding another.
     */
    private val notificationId = 1937

    /**
     * Kept so runInterval can tell that a timer already exists; the disposable below is the handle
     * that actually stops the ticks.
     */
    private var timerObservable: Observable<Long>? = null
    private var timerDisposable: Disposable? = null

    /**
     * Replaced on every showNotification call and read by onStartCommand when it calls
     * startForeground.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Assigned in onCreate, which runs after the property initializers below, so those
     * initializers see null here.
     */
    var sharedPreferences: SharedPreferences? = null

    // Empty values fall back to the stored live task data
    var taskId: String? = sharedPreferences?.getString("LIVE_TASK_ID", "")
        get() {
            // The initializer ran while sharedPreferences was still null, so the field starts as
            // null and this branch returns the stored id once onCreate has run.
            if (field.isNullOrEmpty()) {
                return sharedPreferences?.getString("LIVE_TASK_ID", "")
            }
            return field
        }
        set(value) {
            // takeIf rejects both null and "", so assigning an empty value stores the preference
            // value instead; every assignment then redraws the notification.
            field = value.takeIf { it.isNullOrEmpty().not() }
                ?: sharedPreferences?.getString("LIVE_TASK_ID", "")
            showNotification()
        }

    /**
     * Same fallback pattern as taskId, keyed by LIVE_TASK_NUMBER; the number feeds both the
     * notification title and its number template.
     */
    private var taskNumber: String? = sharedPreferences?.getString("LIVE_TASK_NUMBER", "")
        get() {
            if (field.isNullOrEmpty()) {
                return sharedPreferences?.getString("LIVE_TASK_NUMBER", "")
            }
            return field
        }
        set(value) {
            field = value.takeIf { it.isNullOrEmpty().not() }
                ?: sharedPreferences?.getString("LIVE_TASK_NUMBER", "")
            showNotification()
        }

    private var taskTitle: String? = sharedPreferences?.getString("LIVE_TASK_TITLE", "")
        get() {
            if (field.isNullOrEmpty()) {
                return sharedPreferences?.getString("LIVE_TASK_TITLE", "")
            }
            return field
        }
        set(value) {
            field = value.takeIf { it.isNullOrEmpty().not() }
                ?: sharedPreferences?.getString("LIVE_TASK_TITLE", "")
            showNotification()
        }

    /**
     * The three parent fields are only sent in the broadcast; showNotification does not display
     * them.
     */
    private var parentTaskId: String? = sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_ID", "")
        get() {
            if (field.isNullOrEmpty()) {
                return sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_ID", "")
            }
            return field
        }
        set(value) {
            field = value.takeIf { it.isNullOrEmpty().not() }
                ?: sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_ID", "")
            showNotification()
        }

    private var parentTaskNumber: String? =
        sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_NUMBER", "")
        get() {
            if (field.isNullOrEmpty()) {
                return sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_NUMBER", "")
            }
            return field
        }
        set(value) {
            field = value.takeIf { it.isNullOrEmpty().not() }
                ?: sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_NUMBER", "")
            showNotification()
        }

    private var parentTaskTitle: String? =
        sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_TITLE", "")
        get() {
            if (field.isNullOrEmpty()) {
                return sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_TITLE", "")
            }
            return field
        }
        set(value) {
            field = value.takeIf { it.isNullOrEmpty().not() }
                ?: sharedPreferences?.getString("LIVE_TASK_PARENT_TASK_TITLE", "")
            showNotification()
        }

    private var isSubTask = false

    /**
     * Elapsed time in the broadcast and the notification is measured from this value; when it is
     * null or 0 the getter returns LIVE_TASK_START_DATE.
     */
    private var startAtUnix: Long? = System.currentTimeMillis()
        get() {
            if (field == null || field == 0L)
                return sharedPreferences?.getLong("LIVE_TASK_START_DATE", 0L)
            return field
        }
        set(value) {
            field = value
            showNotification()
        }

    private var liveTaskTimePast = 0L
        get() {
            if (field == 0L) return sharedPreferences?.getLong(
                "LIVE_TASK_START_DATE",
                System.currentTimeMillis()
            ).orDefault()
            return field
        }
        set(value) {
            field = value
            // Zero is both what onStartCommand assigns and the timer's first tick, so each start
            // or restart reloads the start time from LIVE_TASK_START_DATE, defaulting to now.
            // Ticks 1, 2 and later leave startAtUnix unchanged.
            if (value == 0L) {
                startAtUnix =
                    sharedPreferences?.getLong("LIVE_TASK_START_DATE", System.currentTimeMillis())
                        .orDefault()
            }
            // While the timer runs, this fires once per second, giving one broadcast and one
            // notification redraw per tick.
            customSendBroadcast()
            showNotification()
        }

    override fun onCreate() {
        super.onCreate()
        // Must happen before any property getter or customSendBroadcast reads preferences; the
        // broadcast that follows announces the stored task state right away.
        sharedPreferences = getSharedPreferences("TAG", MODE_PRIVATE)
        customSendBroadcast()
    }

    override fun onBind(intent: Intent?): IBinder {
        TODO("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Triggers the setter, which reloads the start time and sends the first broadcast and
        // notification before the timer exists.
        liveTaskTimePast = 0L

        // runInterval disposes any earlier subscription, so repeated start commands do not stack
        // several tickers.
        runInterval()
        // Assigns notificationBuilder, which startForeground reads next; the builder is stored
        // before the permission check, so it exists even when posting is not allowed.
        showNotification()
        // From API 29 this overload also declares the foreground service type, here data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                notificationId,
                notificationBuilder?.build()!!,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(notificationId, notificationBuilder?.build())
        }
        // START_STICKY asks the system to recreate the service after killing it; the task fields
        // then recover through the preference fallbacks.
        return START_STICKY
    }

    private fun runInterval() {
        if (timerObservable != null) {
            Timber.d("Result::: ${timerObservable?.unsubscribeOn(Schedulers.io())}")
            disposeInterval()
        }

        // Emits 0, 1, 2, … once per second; observeOn delivers each tick on the main thread, so
        // the setters and notification updates run there.
        timerObservable = Observable
            .interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        timerObservable?.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                Timber.d("RunInterval:: onSubscribe")
                // Stored so that disposeInterval can cancel this subscription.
                timerDisposable = d
            }

            override fun onNext(tick: Long) {
                Timber.d("RunInterval:: onNext")
                try {
                    // Ignores ticks that arrive after disposal; an exception here is logged, not
                    // rethrown.
                    if (timerDisposable?.isDisposed!!.not()) {
                        Timber.d("onNext:: %s", tick)
                        // Only a tick of 0 reloads the start time. Each tick still fires the
                        // broadcast and the notification update.
                        liveTaskTimePast = tick
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onError(e: Throwable) {
                Timber.d("RunInterval:: onError")
            }

            override fun onComplete() {
                Timber.d("RunInterval:: onComplete")
            }
        })
    }

    private fun customSendBroadcast(stopService: Boolean = false) {
        // Elapsed whole seconds. For example, a start 90,500 ms before now gives 90.5, which goes
        // through roundToNearestLong; an unset start gives 0.
        val timePast = if (startAtUnix.orDefault() != 0L) {
            (System.currentTimeMillis() - startAtUnix.orDefault().toDouble()).div(1000)
                .roundToNearestLong()
        } else 0L

        // Runs before the extras are collected, so any getter that falls back to preferences reads
        // the data after this update.
        if (stopService) with(MyKotlinExtension) { sharedPreferences?.updateLiveTaskData() }
        val intent = Intent("LIVE_TASK_BROADCAST")
        // Restricting the package means only this app's receivers get the broadcast.
        intent.setPackage(packageName)
        // The same elapsed-seconds value as timePast, but computed without the zero check.
        intent.putExtra(
            "LIVE_TASK_TIMER_TIME",
            (System.currentTimeMillis() - startAtUnix.orDefault().toDouble()).div(1000)
                .roundToNearestLong()
        )
        intent.putExtra("END_LIVE_TASK", stopService)
        intent.putExtra("LIVE_TASK_ID", taskId)
        intent.putExtra("LIVE_TASK_TITLE", taskTitle)
        intent.putExtra("LIVE_TASK_NUMBER", taskNumber)
        intent.putExtra("LIVE_TASK_PARENT_TASK_ID", parentTaskId)
        intent.putExtra("LIVE_TASK_PARENT_TASK_TITLE", parentTaskTitle)
        intent.putExtra("LIVE_TASK_PARENT_TASK_NUMBER", parentTaskNumber)
        intent.putExtra("LIVE_TASK_TIME_PAST", timePast)
        intent.putExtra("IS_SUB_TASK", isSubTask)
        sendBroadcast(intent)
    }

    private fun createChannel() {
        // Notification channels exist only from API 26; older versions rely on the builder's
        // priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NotificationManager::class.java) as NotificationManager
            // The channel is created only when absent, so these settings apply once and are not
            // reapplied to an existing channel.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel =
                    NotificationChannel(channelId, "LiveTask", NotificationManager.IMPORTANCE_HIGH)
                channel.description = "LiveTask"
                channel.importance = NotificationManager.IMPORTANCE_HIGH
                // The notification is refreshed every second, so the channel makes no sound or
                // light, does not vibrate and shows no badge.
                channel.setSound(null, null)
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    private fun showNotification() {
        // Any exception while building or posting is swallowed so that a tick cannot crash the
        // service; notificationBuilder then keeps its last assigned value.
        try {
            createChannel()

            val stringTemplate = getString(R.string.str_task_number_template)
            // Substitutes the literal "%s" with replace instead of String.format.
            val taskNumberText = stringTemplate.replace("%s", taskNumber.orDefault())
            // Elapsed seconds since the start, formatted with seconds and without hours; empty
            // when there is no start time.
            val timeText = if (startAtUnix.orDefault() != 0L) (System.currentTimeMillis() - startAtUnix.orDefault().toDouble())
                .div(1000).roundToNearestLong()
                .getReadableTime(
                    showSeconds = true,
                    showHours = false,
                    padHours = false
                ) else ""
            val contentView = RemoteViews(packageName, R.layout.notification_session).apply {
                setTextViewText(R.id.taskName, taskTitle)
                setTextViewText(R.id.taskNumberText, taskNumberText)
                setTextViewText(R.id.timeText, timeText)
            }
            val resultIntent = Intent(applicationContext, MainActivity::class.java).apply {
                putExtras(bundleOf("ITEM_ID" to taskId))
            }

            // The back stack built here lets Back from MainActivity pass through its declared
            // parents. With request code 0 and FLAG_UPDATE_CURRENT, the existing PendingIntent
            // gets new extras, so ITEM_ID follows the current taskId.
            val resultPendingIntent: PendingIntent? =
                TaskStackBuilder.create(this).run {
                    addNextIntentWithParentStack(resultIntent)
                    getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }
            // The stop action sends a "CANCEL" broadcast to ActionStartTaskReceiver.
            val stopPendingIntent = PendingIntent.getBroadcast(
                this, 0, Intent(this, ActionStartTaskReceiver::class.java).setAction("CANCEL"),
                PendingIntent.FLAG_IMMUTABLE
            )
            // Because the notification is ongoing and only alerts once, the per-second updates
            // neither disturb the user nor let it be swiped away.
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentIntent(resultPendingIntent)
                .addAction(0, getString(R.string.stop_task), stopPendingIntent)
                .setCustomContentView(contentView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(getString(R.string.task_in_running_template).replace("%s", "$taskNumber"))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setShowWhen(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(this, R.color.bg_primary_primary))

            with(NotificationManagerCompat.from(this)) {
                // Posting is skipped while POST_NOTIFICATIONS is not granted; the stored builder
                // is still available for startForeground.
                if (ActivityCompat.checkSelfPermission(
                        this@StartTaskService, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) return@with
                notify(notificationId, notificationBuilder?.build()!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stops further ticks by disposing the subscription handle saved in onSubscribe.
     */
    private fun disposeInterval() {
        if (timerObservable != null) Timber.d("Result::: ${timerObservable?.unsubscribeOn(Schedulers.io())}")
        if (timerDisposable != null && timerDisposable != null) timerDisposable?.dispose()
    }

    override fun onDestroy() {
        Timber.d("onDestroy_SessionService")
        // Sends END_LIVE_TASK = true and updates the stored live task data before the timer is
        // disposed and the service is torn down.
        customSendBroadcast(true)
        disposeInterval()
        super.onDestroy()
    }
}
