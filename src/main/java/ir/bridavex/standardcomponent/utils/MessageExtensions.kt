/*
 * Shows messages and alerts to the user: toasts, plain snack bars, the library's styled snack bar
 * and MainAlertBottomSheet confirmations, plus a network check and clipboard copy. The styled
 * snack bar is the common path: showResponseError and isNetworkConnected both go through it. It
 * takes its tint from ColorType and its card background from customDrawable. The sheet helpers
 * build a MainAlertBottomSheet whose primary callback closes the sheet before running the caller's
 * action.
 */
package ir.bridavex.standardcomponent.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.databinding.ComponentSnackBarBinding

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(context: Context, message: String) = context.showToast(message)

fun Fragment.longToast(message: String) {
    // requireContext throws when the fragment is not attached, so call this only while it is
    // attached.
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

/** A plain snack bar with the message. */
fun View.snackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Shows the library's snack bar over the view: the title, the description and the button when
 * given (the button runs onAction and closes the bar), and the icon tinted by colorType. The bar
 * stands bottomMargin dp above the bottom.
 */
fun View.showSnackBarComponent(
    title: String,
    desc: String? = null,
    buttonText: String? = null,
    icon: Int? = null,
    colorType: ColorType = ColorType.PRIMARY,
    bottomMargin: Int = 0,
    onAction: (() -> Unit)? = null
) {
    // The snack bar's own text is left empty because the inflated layout carries the title and
    // description.
    val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_LONG)
    // The layout is inflated without a parent, and it gets its layout params when it is added to
    // the snack bar's layout below.
    val binding = ComponentSnackBarBinding.inflate(LayoutInflater.from(context))
    // PRIMARY maps to icon_blue, not icon_primary. Any ColorType not listed falls back to
    // icon_primary.
    val color = ContextCompat.getColor(
        context, when (colorType) {
            ColorType.SUCCESS -> R.color.icon_success
            ColorType.DANGER -> R.color.icon_danger
            ColorType.WARNING -> R.color.icon_warning
            ColorType.PRIMARY -> R.color.icon_blue
            else -> R.color.icon_primary
        }
    )
    binding.SNBTitleText.text = title
    binding.SNBDescText.text = desc
    // Only a null desc hides the description; an empty string still takes up its row.
    binding.SNBDescText.visibleOrGone(desc != null)
    binding.SNBSnackBarIcon.visibleOrGone(icon != null)
    // The colour filter tints the whole icon in the type's colour, whatever colours the drawable
    // has.
    icon?.let {
        binding.SNBSnackBarIcon.setImageResource(it)
        binding.SNBSnackBarIcon.setColorFilter(color)
    }
    binding.SNBRightView.setBackgroundColor(color)
    binding.SNBMainParent.background =
        customDrawable(ContextCompat.getColor(context, R.color.card_primary), dp(8f), dp(8f), dp(8f), dp(8f))
    binding.SNBLeftButton.visibleOrGone(buttonText != null)
    buttonText?.let { binding.SNBLeftButton.setButtonTitle(it) }
    // The listener is set even when there is no button; the button is then gone and can't be
    // tapped. onAction runs before the dismissal, so it runs while the bar is still on screen.
    binding.SNBLeftButton.setOnClickListener {
        onAction?.invoke()
        snackbar.dismiss()
    }
    // The default background and padding of the snack bar's view are cleared, so only the inflated
    // card shows.
    val layout = snackbar.view as ViewGroup
    layout.setBackgroundColor(Color.TRANSPARENT)
    layout.setPadding(0, 0, 0, 0)
    layout.addView(binding.root, 0)
    (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin += dp(bottomMargin)
        layout.layoutParams = it
    }
    snackbar.show()
}

@JvmName("showSnackBarComponentOf")
fun showSnackBarComponent(
    view: View,
    title: String,
    desc: String? = null,
    buttonText: String? = null,
    icon: Int? = null,
    colorType: ColorType = ColorType.PRIMARY,
    bottomMargin: Int = 0,
    onAction: (() -> Unit)? = null
) = view.showSnackBarComponent(title, desc, buttonText, icon, colorType, bottomMargin, onAction)

/** Shows a web service's error message (or that there is a problem) as a danger snack bar, with its icon when showIcon. */
fun View.showResponseError(message: String?, showIcon: Boolean = true) {
    // A null or empty message becomes the "there is a problem" string, and the title is the only
    // text shown.
    showSnackBarComponent(
        message.orThereIsProblem(context),
        icon = if (showIcon) R.drawable.close_16 else null,
        colorType = ColorType.DANGER
    )
}

@JvmName("showResponseErrorOf")
fun showResponseError(view: View, message: String?, showIcon: Boolean = true) = view.showResponseError(message, showIcon)

/**
 * Whether the device has a network connection; when it has none and showMessage, says so in a snack
 * bar over view, or in a toast without a view.
 */
@Suppress("DEPRECATION")
fun Context?.isNetworkConnected(showMessage: Boolean = true, view: View? = null): Boolean {
    // A null context returns false without showing any message, the same result as having no
    // connection.
    val context = this ?: return false
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is deprecated, hence the suppression. A null value, meaning no active
    // network, counts as not connected.
    val connected = manager.activeNetworkInfo?.isConnected == true
    if (!connected && showMessage) {
        val message = context.getString(R.string.str_there_is_no_internet_connection)
        if (view != null) view.showSnackBarComponent(message, colorType = ColorType.WARNING) else context.showToast(message)
    }
    return connected
}

@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context?, showMessage: Boolean = true, view: View? = null): Boolean =
    context.isNetworkConnected(showMessage, view)

/** Asks for a confirmation in the main alert sheet; primaryButtonClick runs on the primary button. */
fun FragmentActivity.showConfirmDialog(
    title: String,
    desc: String? = null,
    primaryButtonText: String? = null,
    primaryButtonClick: () -> Unit
) {
    // lateinit lets the callback refer to the sheet while it is being constructed. The lambda runs
    // only on a click, which comes after the assignment.
    lateinit var sheet: MainAlertBottomSheet
    sheet = MainAlertBottomSheet(
        titleText = title,
        descText = desc,
        primaryButtonText = primaryButtonText,
        primaryOnClickCallback = {
            sheet.dismiss()
            primaryButtonClick()
        }
    )
    sheet.show(supportFragmentManager, null)
}

/**
 * Warns that leaving loses the changes; discardChangesAction runs when the user leaves anyway, and
 * cancelAction (when given) in place of the sheet's own dismissal.
 */
fun FragmentActivity.showNotSavingChangesWithBackPressedBottomSheet(
    title: String? = null,
    desc: String? = null,
    discardChangesAction: () -> Unit,
    cancelAction: (() -> Unit)? = null
) {
    lateinit var sheet: MainAlertBottomSheet
    // A null title or desc falls back to the string resources. The primary button is the
    // destructive choice, so it runs in danger mode.
    sheet = MainAlertBottomSheet(
        titleText = title ?: getString(R.string.str_changes_not_saved),
        descText = desc ?: getString(R.string.str_changes_not_saved_desc),
        primaryButtonText = getString(R.string.str_discard_changes),
        dangerModeForPrimaryButton = true,
        primaryOnClickCallback = {
            sheet.dismiss()
            discardChangesAction()
        },
        cancelOnClickCallback = cancelAction
    )
    sheet.show(supportFragmentManager, null)
}

@JvmName("showNotSavingChangesWithBackPressedBottomSheetOf")
fun showNotSavingChangesWithBackPressedBottomSheet(
    activity: FragmentActivity,
    title: String? = null,
    desc: String? = null,
    discardChangesAction: () -> Unit,
    cancelAction: (() -> Unit)? = null
) = activity.showNotSavingChangesWithBackPressedBottomSheet(title, desc, discardChangesAction, cancelAction)

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The same text serves as both the clip's label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
