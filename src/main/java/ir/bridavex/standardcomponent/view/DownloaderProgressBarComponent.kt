/*
 * Shows download progress as a circular bar that can also spin without end while waiting.
 * setItemProgress animates the fill, and changeItemState starts or stops a rotation animator. The
 * attach and detach callbacks pause the rotation while the view is off screen and restart it when
 * the view returns. resumeSpinOnAttach is the flag these callbacks share. Colour and stroke width
 * come from XML attributes at construction.
 */
package ir.bridavex.standardcomponent.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault

class DownloaderProgressBarComponent : FrameLayout {

    var progressBar: CircularProgressBar? = null
    var valueAnimator: ValueAnimator? = null
    /**
     * True only between a detach that found the spinner running and the next attach or explicit
     * stop.
     */
    private var resumeSpinOnAttach = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setupView(context, attrs)
    }

    constructor(context: Context) : this(context, null)

    fun setItemProgress(progress: Int) {
        // Values below 5 are raised to 5, the same as the initial fill, so 0 becomes 5 while 42
        // stays 42. The change animates over 250 ms against a maximum of 100.
        progressBar?.setProgressWithAnimation(progress.coerceAtLeast(5).toFloat(), 250)
    }

    /**
     * FUN change state of item
     * */
    fun changeItemState(startAnimator: Boolean) {
        if (startAnimator) {
            // A running animator is left alone, so repeated start calls do not stack. A cancelled
            // one reports not started and is replaced by a new instance.
            if (valueAnimator === null || !valueAnimator?.isStarted.orDefault()) {
                // Rotates the bar through 0 to 360 degrees every 3000 ms, at a linear rate and
                // repeating without end, giving a steady spin.
                valueAnimator = ValueAnimator.ofInt(0, 360)
                valueAnimator?.apply {
                    duration = 3000
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        progressBar?.rotation = animatedValue.toFloat()
                    }
                }
                valueAnimator?.start()
            }
        } else {
            // Clearing the flag stops a later reattach from undoing an explicit stop.
            resumeSpinOnAttach = false
            valueAnimator?.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeSpinOnAttach) {
            resumeSpinOnAttach = false
            changeItemState(true)
        }
    }

    override fun onDetachedFromWindow() {
        // The flag is read before cancel, because a cancelled animator no longer reports itself as
        // started.
        resumeSpinOnAttach = valueAnimator?.isStarted.orDefault()
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * FUN setup view with its params
     * */
    private fun setupView(context: Context, attributeSet: AttributeSet?) {
        val v = inflate(context, R.layout.component_downloader_progress_bar, this)
        val arr = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DownloaderProgressBarComponent
        )

        progressBar = v.findViewById(R.id.progressBar)
        progressBar?.progressMax = 100f
        progressBar?.progress = 5f

        // White unless DPB_color is given.
        var color = ContextCompat.getColor(context, R.color.white)

        if (arr.hasValue(R.styleable.DownloaderProgressBarComponent_DPB_color)) {
            color = arr.getColor(
                R.styleable.DownloaderProgressBarComponent_DPB_color,
                ContextCompat.getColor(context, R.color.white)
            )
        }

        // Without DPB_progress_width the bar keeps the width set in the inflated layout.
        if (arr.hasValue(R.styleable.DownloaderProgressBarComponent_DPB_progress_width)) {
            progressBar?.progressBarWidth =
                arr.getFloat(
                    R.styleable.DownloaderProgressBarComponent_DPB_progress_width,
                    2f.dp()
                )
        }

        progressBar?.progressBarColor = color

        arr.recycle()
    }

}
