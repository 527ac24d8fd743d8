/*
 * Helpers for sizes and window chrome: dp conversion, screen and status-bar sizes, a pinned font
 * scale, and edge-to-edge window setup. The Int dp forms round to the nearest pixel while the
 * Float forms keep the fraction; the rest pair a Context or Activity extension with a renamed
 * Java-callable twin.
 */
package ir.bridavex.standardcomponent.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt

/** Pixels for a size in dp, by the screen's density. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Uses the system density rather than a context's; at density 2.75, 10 gives 27.5 here and 28 from
 * the Int form.
 */
fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/**
 * Renamed because this extension and dp(Int) above would both compile to a static dp(int).
 */
@JvmName("intDp")
fun Int.dp(): Int = dp(this)

@JvmName("floatDp")
fun Float.dp(): Float = dp(this)

val Int.dp: Int get() = dp(this)

val Float.dp: Float get() = dp(this)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

/** Fixes the text scale of the context's resources, whatever the system font size is. */
@Suppress("DEPRECATION")
fun adjustFontScale(context: Context, configuration: Configuration, fontScale: Float) {
    configuration.fontScale = fontScale
    val metrics = context.resources.displayMetrics
    // scaledDensity drives sp units, so at density 3 and fontScale 1.0 text scales by 3 whatever
    // the user's font size setting is.
    metrics.scaledDensity = fontScale * metrics.density
    context.resources.updateConfiguration(configuration, metrics)
}

/** The activity's content keeps clear of the navigation bar and the keyboard; it draws under the status bar. */
fun setInsets(activity: Activity) {
    val content = activity.findViewById<View>(android.R.id.content)!!
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
        // With both inset types combined each side takes the larger one, so the keyboard's height
        // replaces the navigation bar's while it is open.
        view.setPadding(bars.left, 0, bars.right, bars.bottom)
        insets
    }
}

/** Lays the activity out under a transparent status bar. */
fun Activity.setStatusBarTransparent() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setStatusBarDarkIcon(dark: Boolean) {
    // A light status-bar appearance means dark icons, so true here gives dark icons.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
}

fun Activity.setNavigationBarDarkIcon(dark: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = dark
}
