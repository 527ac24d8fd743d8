/*
 * Counts down the reset-password window in one-second ticks and writes the remaining time into the
 * fragment's timer text. When time runs out it hides that text, shows the retry button, disables
 * the confirm button and sets the fragment's isTimeFinished flag. The fragment's binding is read
 * again on every callback, so views that are already gone are skipped.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import android.os.CountDownTimer

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.visible

class ResetPasswordTimer(
    inMillis: Long,
    private val fragment: ResetPasswordFragment
) : CountDownTimer(inMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Any exception during a tick is dropped, and the text keeps its last value.
        try {
            if (fragment.isAdded) {
                // For 125000 ms left, minutes are 125000 / 60000 = 2, and seconds are 125000 %
                // 60000 / 1000 = 5, padded to "05".
                fragment.binding?.timerText?.let { component ->
                    // minutes replace %s, zero-padded seconds replace %d
                    component.text = fragment
                        .getString(R.string.str_clock_template)
                        .replace(
                            oldValue = "%s",
                            newValue = (millisUntilFinished / 60000).toString()
                        ).replace(
                            oldValue = "%d",
                            newValue = ("${(if (millisUntilFinished % 60000 / 1000 < 10) "0" else "")}${millisUntilFinished % 60000 / 1000}")
                        )

                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onFinish() {
        fragment.binding?.timerText?.invisible()
        fragment.binding?.retryButton?.visible()
        fragment.binding?.confirmButton?.setButtonEnable(false)

        // The flag is set last, after the retry and confirm buttons have already been updated.
        fragment.isTimeFinished = true
    }
}
