// Stand-in for android-upload-service (not the real library), written from the app's calls: the
// app only configures it at start, so it keeps that configuration.
package net.gotev.uploadservice

import android.app.Application

object UploadServiceConfig {
    var context: Application? = null
        private set
    var defaultNotificationChannel: String? = null
        private set
    var isDebug = false
        private set

    fun initialize(context: Application, defaultNotificationChannel: String, debug: Boolean) {
        this.context = context
        this.defaultNotificationChannel = defaultNotificationChannel
        isDebug = debug
    }
}
