/*
 * Counts down the code-entry deadline in one-second ticks and writes the remaining time into the
 * fragment's timer text. When it ends, it hides the timer, shows retry, disables confirm and sets
 * the fragment's isTimeFinished flag.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import android.os.CountDownTimer
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible

class ConfirmCodeTimer(millisInFuture: Long, private val fragment: ConfirmCodeFragment) :
    CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            // Ticks can arrive after the fragment is detached, so the text is only updated while
            // it is added.
            if (fragment.isAdded) {
                // Example: with 125000 ms left, this shows 2 minutes and the seconds as "05".
                fragment.binding?.timerText?.let {
                    // "%s" is filled with minutes, "%d" with zero-padded seconds
                    it.text =
                        fragment.getString(R.string.str_clock_template).replace("%s", (millisUntilFinished / 60000).toString())
                            .replace("%d", ((if ((millisUntilFinished % 60000) / 1000 < 10) "0" else "") + ((millisUntilFinished % 60000) / 1000).toString()))
                }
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
