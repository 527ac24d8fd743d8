/*
 * Runs the code-confirmation countdown in one-second ticks and shows the remaining minutes and
 * seconds. On expiry it hides the timer, shows the retry button, disables confirm and marks the
 * fragment's time as finished.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber

import android.os.CountDownTimer

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible

class PhoneNumberConfirmCodeTimer(
    totalMillis: Long,
    private val fragment: PhoneNumberConfirmCodeFragment
) : CountDownTimer(totalMillis, 1000) {

    override fun onTick(remainingMillis: Long) {
        // Integer division truncates the time: 59999 ms shows 0 minutes and 59 seconds, and 9000
        // ms shows 0 and "09". A failed tick is ignored.
        try {
            if (fragment.isAdded) {
                // minutes replace %s, zero-padded seconds replace %d
                fragment.binding?.timerText?.text = fragment.getString(R.string.str_clock_template)
                    .replace("%s", (remainingMillis / 60000).toString())
                    .replace("%d", "${if (remainingMillis % 60000 / 1000 < 10) "0" else ""}${remainingMillis % 60000 / 1000}")
            }
        } catch (_: Exception) {}
    }

    override fun onFinish() {
        fragment.binding?.timerText?.invisible()
        fragment.binding?.retryButton?.visible()
        fragment.binding?.confirmButton?.setButtonEnable(false)
        fragment.isTimeFinished = true
    }
}
