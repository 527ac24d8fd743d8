package ir.bridavex.standardcomponent.delayworker

import android.app.Activity
import java.util.Timer
import java.util.TimerTask

class DelayWorker {

    /**
     * Each Timer owns its own background thread, which cancel() ends.
     */
    var timer = Timer()

    // Drops any pending task, then runs the new one on the UI thread after the delay
    fun startTimer(activity: Activity, duration: Long, task: () -> Unit) {
        // A cancelled Timer throws IllegalStateException on schedule, so a fresh Timer must
        // replace it.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    activity.runOnUiThread {
                        task()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, duration)
    }

    /**
     * startTimer still works afterwards, because it always builds a new Timer.
     */
    fun cancelTimer() {
        timer.cancel()
    }

}
