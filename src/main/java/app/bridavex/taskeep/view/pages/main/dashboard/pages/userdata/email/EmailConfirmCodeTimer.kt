/*
 * Counts down the confirmation-code window in one-second ticks and writes minutes and seconds into
 * the fragment's timer text. On finish it hides the timer, shows the retry button, disables
 * confirm and sets the fragment's isTimeFinished flag.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import android.os.CountDownTimer
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible

class EmailConfirmCodeTimer(millisInFuture: Long,private val fragment:EmailConfirmCodeFragment) : CountDownTimer(millisInFuture,1000L) {
    override fun onTick(millisUntilFinished: Long) {
        try {
            // The isAdded check skips ticks once the fragment has left its host, where getString
            // would fail. Example: 125000 ms left gives 125000 / 60000 = 2 minutes and (125000 %
            // 60000) / 1000 = 5 seconds, padded to "05".
            if (fragment.isAdded) {
                // minutes go into %s, zero-padded seconds into %d
                fragment.binding?.timerText?.text =
                    fragment.getString(R.string.str_clock_template)
                        .replace("%s", (millisUntilFinished / 60000).toString())
                        .replace(
                            "%d",
                            "${(if (((millisUntilFinished % 60000) / 1000) < 10) "0" else "")}${((millisUntilFinished % 60000) / 1000)}"
                        )
            }
        } catch (e: Exception) {
        }
    }

    override fun onFinish() {
        fragment.binding?.timerText?.invisible()
        fragment.binding?.retryButton?.visible()
        fragment.binding?.confirmButton?.setButtonEnable(false)
        fragment.isTimeFinished = true
    }

}
