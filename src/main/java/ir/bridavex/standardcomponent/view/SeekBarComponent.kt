/*
 * Draws a horizontal progress bar as a rounded track (parent) with a rounded fill view whose width
 * is the progress fraction of the track width. setupView binds both views, paints the track, and
 * reads the color type, max and progress from XML attributes. It then calls setItemProgress once
 * to draw the fill. setItemProgress is the single drawing path: it stores the values, recolors the
 * fill and, after the track has been laid out, sizes the fill either at once or through an
 * animation. setItemColorType only changes the color field and reuses that path with the stored
 * values.
 */
package ir.bridavex.standardcomponent.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Custom SeekBar component
 * @param context App context
 * @param attrs Attribute Set
 */
class SeekBarComponent(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // ==========================================
    // UI
    // ==========================================
    var parent: ConstraintLayoutComponent? = null
    var progressView: View? = null

    // ==========================================
    // Data
    // ==========================================
    private var progressValue: Int = 0
    /**
     * Progress and max persist between calls so that setItemProgress can default to them when only
     * the color or only one value changes.
     */
    private var maxProgressValue: Int = 100
    private var colorType: ColorType = ColorType.PRIMARY

    constructor(context: Context) : this(context, null)

    /**
     * This is placed after the fields so their initializers have already run when setupView
     * assigns them.
     */
    init {
        setupView(context, attrs)
    }

    // ==========================================
    // Method
    // ==========================================

    /**
     * Change progress color type and redraw progress
     * @param customColorType new color type
     */
    fun setItemColorType(
        customColorType: ColorType
    ) {
        colorType = customColorType
        setItemProgress()
    }

    /**
     * Change progress & maxProgress value progressBar
     * @param itemProgressValue kinda like what it's called, new progressBar value.
     * @param itemMaxProgressValue kinda like what it's called, new progressBar maxProgressValue value.
     */
    fun setItemProgress(
        itemProgressValue: Int = progressValue,
        itemMaxProgressValue: Int = maxProgressValue,
        showProgressWithAnim: Boolean = false,
        animationDuration: Long = 250L
    ) {
        maxProgressValue = itemMaxProgressValue
        // Progress is clamped only from above. For example, progress 150 with max 100 is stored as
        // 100.
        progressValue = itemProgressValue.coerceAtMost(itemMaxProgressValue)
        // Each listed ColorType maps to its matching background color, and any other value falls
        // back to primary.
        val customColor = when (colorType) {
            ColorType.PRIMARY -> ContextCompat.getColor(context, R.color.bg_primary_primary)
            ColorType.SUCCESS -> ContextCompat.getColor(context, R.color.bg_success_primary)
            ColorType.DANGER -> ContextCompat.getColor(context, R.color.bg_danger_primary)
            ColorType.WARNING -> ContextCompat.getColor(context, R.color.bg_warning_primary)
            ColorType.GRAY -> ContextCompat.getColor(context, R.color.bg_gray_primary)
            ColorType.LIGHT -> ContextCompat.getColor(context, R.color.bg_light_primary)
            ColorType.DARK -> ContextCompat.getColor(context, R.color.bg_dark_primary)
            ColorType.NEUTRAL -> ContextCompat.getColor(context, R.color.bg_neutral_primary)
            else -> ContextCompat.getColor(context, R.color.bg_primary_primary)
        }

        // The fill gets a fresh drawable on each call, using the same dp(1000f) corner value as
        // the track in setupView.
        progressView?.background = customDrawable(
            backgroundColor = customColor,
            topLeft = dp(1000f),
            topRight = dp(1000f),
            bottomLeft = dp(1000f),
            bottomRight = dp(1000f)
        )

        // The width is computed inside post so it reads parent.width after queued layout work has
        // run, not during construction when it is still 0. For example, a track width of 300 px
        // with progress 25 and max 100 gives 300 * 0.25 = 75 px.
        parent?.post {
            val progressWidth = parent?.width?.times((progressValue.toFloat() / maxProgressValue))
            if (showProgressWithAnim) {
                // The animation starts from the fill's current width, so a new call animates from
                // wherever the fill currently is toward the new target.
                val animator = ValueAnimator.ofFloat(progressView?.width.orDefault().toFloat(), progressWidth.orDefault())
                animator.duration = animationDuration
                // Each frame writes the width into the layout params and reassigns them, which
                // makes the view request a new layout at that width.
                animator.addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Float
                    val params = progressView?.layoutParams
                    params?.width = animatedValue.toInt()
                    progressView?.layoutParams = params
                }
                animator.start()
            } else {
                val params = progressView?.layoutParams
                params?.width = progressWidth?.orDefault()?.toInt() as Int
                progressView?.layoutParams = params
            }
        }
    }

    /**
     * Init SeekBar component UI
     * @param context App context
     * @param attrs Attribute set
     */
    private fun setupView(context: Context, attrs: AttributeSet?) {
        // init view layout id
        val viewLayout = inflate(context, R.layout.component_seek_bar, this)

        // receive attr
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SeekBarComponent
        )

        // Init view component id
        parent = viewLayout.findViewById(R.id.SEEK_parent)
        progressView = viewLayout.findViewById(R.id.SEEK_progressView)

        // Init Progress Background
        parent?.background = customDrawable(
            backgroundColor = ContextCompat.getColor(context, R.color.border_secondary),
            topLeft = dp(1000f),
            topRight = dp(1000f),
            bottomLeft = dp(1000f),
            bottomRight = dp(1000f)
        )

        // set progressBar colorType
        colorType = ColorType.values()[typedArray.getInt(R.styleable.SeekBarComponent_SEEK_colorType, 0)]

        // get maxProgress value
        if (typedArray.hasValue(R.styleable.SeekBarComponent_SEEK_maxProgress)) {
            maxProgressValue = typedArray.getInt(R.styleable.SeekBarComponent_SEEK_maxProgress, 100)
        }

        // get progress value
        if (typedArray.hasValue(R.styleable.SeekBarComponent_SEEK_progress)) {
            // Progress and max are read independently and are reconciled only by the clamp in
            // setItemProgress, so an XML progress above max is drawn as a full bar.
            progressValue = typedArray.getInt(R.styleable.SeekBarComponent_SEEK_progress, 100)
        }

        // The first fill is drawn without animation and before recycle. colorType is already set
        // at this point, so it uses the XML color.
        setItemProgress(progressValue, maxProgressValue)

        // recycle styled attr
        typedArray.recycle()
    }
}
