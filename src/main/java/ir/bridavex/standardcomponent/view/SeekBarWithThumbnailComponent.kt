/*
 * Builds a seek bar view whose layout, padding and drawables are chosen from XML attributes. The
 * constructor runs setupView, which reads the size attribute first, inflates the medium or large
 * layout, finds the seek bar, pads it and then applies the color attribute through
 * setupItemBackground. The color step also picks the thumb from sizeType, so sizeType must be set
 * before it. Changing sizeType later changes neither the layout nor the thumb until
 * setupItemBackground is called again.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat

import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.SeekBarColorType
import ir.bridavex.standardcomponent.constants.SizeType
import ir.bridavex.standardcomponent.utils.dp

class SeekBarWithThumbnailComponent : FrameLayout {
    var seekBar: AppCompatSeekBar? = null

    var colorType: SeekBarColorType = SeekBarColorType.DEFAULT
    var sizeType: SizeType = SizeType.BASE

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(context, attrs)
    }

    /**
     * Stores the color type, then swaps the seek bar's track and thumb drawables for DEFAULT or
     * LIGHT. Any other value keeps the current drawables but still updates colorType. X_SMALL,
     * SMALL and BASE share the regular thumb, while LARGE and X_LARGE use the _lg thumb.
     */
    fun setupItemBackground(itemColorType: SeekBarColorType) {
        colorType = itemColorType
        when (colorType) {
            SeekBarColorType.DEFAULT -> {
                seekBar?.apply {
                    // Turning split track off lets the track run under the thumb instead of
                    // leaving a gap around it.
                    this.splitTrack = false
                    this.progressDrawable =
                        ResourcesCompat.getDrawable(this.resources, R.drawable.seekbar_default_bg, null)
                    this.thumb = when (sizeType) {
                        SizeType.X_SMALL, SizeType.SMALL, SizeType.BASE ->
                            ResourcesCompat.getDrawable(this.resources, R.drawable.seekbar_default_thumb, null)
                        SizeType.LARGE, SizeType.X_LARGE ->
                            ResourcesCompat.getDrawable(this.resources, R.drawable.seekbar_default_thumb_lg, null)
                    }
                }
            }
            SeekBarColorType.LIGHT -> {
                seekBar?.apply {
                    this.splitTrack = false
                    this.progressDrawable =
                        ResourcesCompat.getDrawable(this.resources, R.drawable.seekbar_white_bg, null)
                    this.thumb = when (sizeType) {
                        SizeType.X_SMALL, SizeType.SMALL, SizeType.BASE ->
                            ResourcesCompat.getDrawable(this.resources, R.drawable.seekbar_white_thumb, null)
                        SizeType.LARGE, SizeType.X_LARGE ->
                            ResourcesCompat.getDrawable(this.resources, R.drawable.seekbar_white_thumb_lg, null)
                    }
                }
            }
            else -> {}
        }
    }

    private fun setupView(context: Context, attrs: AttributeSet? = null) {

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SeekBarWithThumbnailComponent)

        // The stored integer is used as an ordinal index into SizeType, so 0 (the default) gives
        // the first constant, and the value must lie within the enum's range.
        sizeType = SizeType.values()[typedArray.getInt(R.styleable.SeekBarWithThumbnailComponent_SEEKWT_size, 0)]

        View.inflate(
            context,
            when (sizeType) {
                SizeType.X_SMALL, SizeType.SMALL, SizeType.BASE ->
                    R.layout.component_seekbar_with_thumbnail_medium
                SizeType.LARGE, SizeType.X_LARGE ->
                    R.layout.component_seekbar_with_thumbnail_large
            },
            this
        )

        seekBar = findViewById(R.id.SEEKWT_seekBar)
        seekBar?.setPadding(8.dp(), 8.dp(), 8.dp(), 8.dp())

        setupItemBackground(
            SeekBarColorType.values()[typedArray.getInt(
                R.styleable.SeekBarWithThumbnailComponent_SEEKWT_color,
                0
            )]
        )

        typedArray.recycle()

    }
}
