/*
 * Sets up app-wide state at process start from the SharedPreferences that Hilt injects during
 * super.onCreate(). It applies the saved day or night theme, creates the notification channels
 * before the upload service is given the default channel id, and seeds the bottom navigation order
 * once. It then stores the current Firebase Messaging token asynchronously. The two channel ids
 * are public constants in the companion object.
 */
package app.bridavex.taskeep.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import app.bridavex.taskeep.R

import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import net.gotev.uploadservice.UploadServiceConfig

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate() {
        // Hilt injects sharedPreferences inside this call, so the lateinit field must not be read
        // before it.
        super.onCreate()

        // Only "DAY_MODE", which is also the default when unset, and "NIGHT_MODE" change the night
        // mode; any other stored value leaves AppCompat's default in place.
        if (sharedPreferences.getString("APP_THEME", "DAY_MODE") == "DAY_MODE") {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        } else if (sharedPreferences.getString("APP_THEME", "DAY_MODE") == "NIGHT_MODE") {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        }

        // The channel must exist before UploadServiceConfig gets its id, since on API 26 and later
        // a notification on an unknown channel is not shown.
        createNotificationChannel()
        UploadServiceConfig.initialize(this, NOTIFICATION_CHANNEL_ID, false)

        // The flag makes this a one-time seed of nine screen names in slot order with a main item
        // count of 4, so later edits to these keys survive restarts.
        if (!sharedPreferences.getBoolean("SET_BOTTOM_NAVIGATION_ITEMS", false)) {
            val editor = sharedPreferences.edit()
            editor.putString("FIRST_BOTTOM_NAVIGATION_ITEM", "HOME")
            editor.putString("SECOND_BOTTOM_NAVIGATION_ITEM", "TASKS")
            editor.putString("THIRD_BOTTOM_NAVIGATION_ITEM", "PROJECTS")
            editor.putString("FOURTH_BOTTOM_NAVIGATION_ITEM", "TRAFFIC")
            editor.putString("FIFTH_BOTTOM_NAVIGATION_ITEM", "MEMBERS")
            editor.putString("SIXTH_BOTTOM_NAVIGATION_ITEM", "EVENTS")
            editor.putString("SEVENTH_BOTTOM_NAVIGATION_ITEM", "REPORTS")
            editor.putString("EIGHTH_BOTTOM_NAVIGATION_ITEM", "FILE_MANAGEMENT")
            editor.putString("NINTH_BOTTOM_NAVIGATION_ITEM", "MESSAGES")
            editor.putInt("BOTTOM_NAVIGATION_MAIN_ITEM_COUNT", 4)
            editor.putBoolean("SET_BOTTOM_NAVIGATION_ITEMS", true)
            editor.apply()
        }

        // The token arrives after onCreate returns; only a successful result is saved, so a
        // failure keeps any earlier FCM_TOKEN.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    val editor = sharedPreferences.edit()
                    editor.putString("FCM_TOKEN", token)
                    editor.apply()
                }
            }

    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Taskeep",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            val sound =
                Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.alert)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            val eventChannel = NotificationChannel(
                EVENT_NOTIFICATION_CHANNEL_ID,
                "Event",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Sound and vibration must be set before createNotificationChannel; once a channel
            // exists, the system keeps its settings and later changes here do not reach it.
            eventChannel.setSound(sound, audioAttributes)
            eventChannel.enableVibration(true)
            notificationManager.createNotificationChannel(eventChannel)
        }
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "TaskeepChannelId"
        const val EVENT_NOTIFICATION_CHANNEL_ID = "TaskeepEventChannelId"
    }

}
