/*
 * Collects helpers for views: visibility, animation, keyboard, popups, image loading,
 * scroll-driven app bar styling and views drawn inline in text. Most functions act on the receiver
 * at once. The animated ones change alpha or layout params over time and set a final state in an
 * end callback, so setting those properties while an animation runs conflicts with it. loadImage
 * downloads off the main thread and uses the view's tag to drop results for a url that has since
 * been replaced. addViewToText draws a view into a bitmap span and can watch edits to report when
 * that span is deleted.
 */
package ir.bridavex.standardcomponent.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.math.abs

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both give false. Parent visibility is not checked.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View, show: Boolean) = view.visibleOrGone(show)

/**
 * This replaces any click listener the view already has.
 */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/**
 * Turns a tap on the view into its click. The end of a drag or a scroll is no tap, and every touch
 * still reaches the view, so a list can scroll and fling.
 */
fun View.performClickOnTap() {
    val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here is what makes onTouchEvent report a tap. A scroll or a fling does
        // not reach this callback.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })
    // Returning false leaves the event unconsumed, so the view's own touch handling and the
    // parent's scrolling still see every event.
    setOnTouchListener { v, event -> if (tapDetector.onTouchEvent(event)) v.performClick(); false }
}

fun View.fadeIn(duration: Long) {
    // Alpha is set to zero before the view becomes visible, so it never flashes at full opacity.
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out, then gives it the visibility (GONE unless told) at full alpha again. */
fun View.fadeOut(duration: Long, visibility: Int = View.GONE) {
    // Alpha goes back to 1 after hiding, so a later visible() shows the view opaque.
    animate().alpha(0f).setDuration(duration).withEndAction {
        this.visibility = visibility
        alpha = 1f
    }.start()
}

fun View.rotate(degree: Float, duration: Long) {
    animate().rotation(degree).setDuration(duration).start()
}

/** Shows the view by moving it up from below the screen. */
fun View.slideInBottom(duration: Long) {
    visible()
    // The view starts offset by getScreenHeight below its place and slides back to 0.
    translationY = context.getScreenHeight().toFloat()
    animate().translationY(0f).setDuration(duration).start()
}

/** Opens the view from no height to its wrap-content height. */
fun View.expand(duration: Long) {
    // The view is measured against the parent's width so wrapped content gets its real height. A
    // parent with width 0, such as one not yet laid out, measures with unbounded width instead.
    val width = (parent as? View)?.width ?: 0
    measure(
        View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    animateHeight(0, measuredHeight, duration) {
        // The height goes back to WRAP_CONTENT at the end, so later content changes can resize the
        // view.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }
    // animateHeight has already set the height to 0, so the view appears empty and grows rather
    // than showing at full height first.
    visible()
}

/** Closes the view from its height to none, then hides it. */
fun View.collapse(duration: Long) {
    // This starts from the current laid-out height. A view not yet laid out has height 0, so it
    // only waits out the duration and then hides.
    animateHeight(height, 0, duration) {
        gone()
        // WRAP_CONTENT is restored after hiding, so a later visible() shows the view at its
        // natural size.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

private fun View.animateHeight(from: Int, to: Int, duration: Long, end: () -> Unit) {
    // The start height is applied at once, so the first frame isn't drawn at the old size.
    layoutParams.height = from
    requestLayout()
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
            // end runs on the update whose fraction reaches 1, which is the last frame of the
            // animation.
            if (it.animatedFraction == 1f) end()
        }
        start()
    }
}

/** Shrinks the button while the content scrolls down and extends it while it scrolls up. */
fun ExtendedFloatingActionButton.shrinkAndExtend(scrollY: Int, oldScrollY: Int) {
    // Equal positions leave the button unchanged.
    if (scrollY > oldScrollY) shrink() else if (scrollY < oldScrollY) extend()
}

/** For a RecyclerView's scroll change, whose old scroll is minus the scrolled distance. */
fun ExtendedFloatingActionButton.shrinkAndExtendWithRecyclerView(oldScrollY: Int) {
    // A negative value means the list moved down, so the button shrinks. Zero changes nothing.
    if (oldScrollY < 0) shrink() else if (oldScrollY > 0) extend()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.openKeyboard() {
    // Focus comes first so the keyboard has a view to type into. SHOW_IMPLICIT marks the request
    // as not explicitly made by the user.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("openKeyboardOf")
fun openKeyboard(view: View) = view.openKeyboard()

/** The view's bounds on the screen. */
fun locateView(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // Example: a 100x50 view at (10, 20) gives Rect(10, 20, 110, 70).
    return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
}

/** Dims what is behind the shown popup. */
fun PopupWindow.showDimForPopup(context: Context) {
    // Call this after the popup is shown, when the content's root is the popup window's view and
    // holds WindowManager.LayoutParams.
    val container = contentView.rootView
    val params = container.layoutParams as WindowManager.LayoutParams
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    // A dimAmount of 0.3 darkens what is behind the popup to 30 percent black.
    params.dimAmount = 0.3f
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(container, params)
}

/**
 * Loads the image at url into the view, scaled down to about width x height pixels when they are
 * given; an empty url clears the image.
 */
fun ImageView.loadImage(url: String, width: Int = 0, height: Int = 0) {
    // The tag marks the latest request. A slower earlier download sees a different tag and is
    // dropped.
    tag = url
    // The image is cleared first, so the old image does not show while the new one loads.
    setImageDrawable(null)
    if (url.isEmpty()) return
    // Each call starts its own scope, which is not tied to any lifecycle.
    CoroutineScope(Dispatchers.IO).launch {
        val bitmap = try {
            val bytes = URL(url).readBytes()
            // inJustDecodeBounds reads only the dimensions, not the pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sample = 1
            // The sample doubles while halving again still leaves both sides at or above the
            // target. Example: 4000x3000 for 500x500 stops at 4, because at 8 the height would be
            // 375, so it decodes at about 1000x750.
            while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
        } catch (_: Exception) {
            // Any failure, such as a bad url, a network error or undecodable bytes, gives null and
            // leaves the view empty.
            null
        }
        withContext(Dispatchers.Main) {
            // A null bitmap, including one from an undecodable image, leaves the cleared view as
            // it is.
            if (tag == url && bitmap != null) setImageBitmap(bitmap)
        }
    }
}

/** The divider's alpha for a scroll position: clear at the top, full after 56dp. */
fun Int.getDividerAlpha(): Float = (this / dp(56f)).coerceIn(0f, 1f)

fun AppBarLayoutComponent.setAppBarDividerAlpha(scrollY: Int) {
    // When dividerView is null, nothing changes.
    dividerView?.alpha = scrollY.getDividerAlpha()
}

@JvmName("setAppBarDividerAlphaOf")
fun setAppBarDividerAlpha(appBar: AppBarLayoutComponent, scrollY: Int) = appBar.setAppBarDividerAlpha(scrollY)

/**
 * While the collapsing app bar layout scrolls, the app bar component turns from clear to the
 * surface colour and the detail parent from the card colour to the surface colour.
 */
fun AppBarLayout.setupAppBarColorAndDetailParentBg(appbar: AppBarLayoutComponent, detailParent: View) {
    val surface = ContextCompat.getColor(context, R.color.surface_primary)
    val card = ContextCompat.getColor(context, R.color.card_primary)
    addOnOffsetChangedListener { layout, offset ->
        val fraction = if (layout.totalScrollRange == 0) 0f else abs(offset).toFloat() / layout.totalScrollRange
        appbar.setBackgroundColor(ColorUtils.setAlphaComponent(surface, (fraction * 255).toInt()))
        // At fraction 0 the detail parent is pure card colour, and at 1 pure surface colour.
        detailParent.setBackgroundColor(ColorUtils.blendARGB(card, surface, fraction))
    }
}

@JvmName("setupAppBarColorAndDetailParentBgOf")
fun setupAppBarColorAndDetailParentBg(appBarLayout: AppBarLayout, appbar: AppBarLayoutComponent, detailParent: View) =
    appBarLayout.setupAppBarColorAndDetailParentBg(appbar, detailParent)

/**
 * Puts a picture of substituteView over the last replacementText in the text. The span's source is
 * tagValue (or replacementText); callback gets the span once it is in place, removeCallBack when an
 * edit deletes any of it (the span is then dropped), and onDoneAction runs at the end.
 */
fun TextView.addViewToText(
    substituteView: View,
    replacementText: String,
    tagValue: String? = null,
    callback: ((ImageSpan) -> Unit)? = null,
    removeCallBack: ((ImageSpan) -> Unit)? = null,
    onDoneAction: (() -> Unit)? = null
) {
    // Only the last occurrence gets the picture, and earlier copies stay plain text. When the text
    // is absent, nothing happens and no callback runs, not even onDoneAction.
    val start = text.lastIndexOf(replacementText)
    if (start < 0) return
    // Measuring with UNSPECIFIED lets the view wrap its content. layout gives it bounds, so draw
    // paints at that size.
    substituteView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    substituteView.layout(0, 0, substituteView.measuredWidth, substituteView.measuredHeight)
    // Each side is at least 1 pixel because createBitmap rejects zero sizes.
    val bitmap = Bitmap.createBitmap(
        substituteView.measuredWidth.coerceAtLeast(1), substituteView.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
    )
    substituteView.draw(Canvas(bitmap))
    val drawable = BitmapDrawable(resources, bitmap)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    val span = ImageSpan(drawable, tagValue ?: replacementText)
    // Text that is already Spannable, as in an EditText, takes the span in place. Other text is
    // copied into a SpannableString and set back on the view.
    val spannable: Spannable = text as? Spannable ?: SpannableString(text)
    spannable.setSpan(span, start, start + replacementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (text !is Spannable) text = spannable
    callback?.invoke(span)
    if (removeCallBack != null) {
        addTextChangedListener(object : TextWatcher {
            var removed = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val spanned = s as? Spannable ?: return
                val spanStart = spanned.getSpanStart(span)
                // The edit removes part of the span when the replaced range [start, start+count)
                // overlaps [spanStart, spanEnd). Example: with a span at 5..10, deleting one
                // character at 9 overlaps it. A pure insertion has count 0 and never counts.
                removed = spanStart >= 0 && count > 0 && start < spanned.getSpanEnd(span) && start + count > spanStart
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (!removed) return
                // The span is removed first and the watcher removes itself, so removeCallBack runs
                // only once.
                s.removeSpan(span)
                removeTextChangedListener(this)
                removeCallBack(span)
            }
        })
    }
    onDoneAction?.invoke()
}
