/*
 * Hosting helpers for the sheet tests. shown() attaches a DialogFragment to a fresh Robolectric
 * activity and drains its posted work, so row() can then find bound view holders. settle() is also
 * called after taps whose effects are posted.
 */
package ir.bridavex.standardcomponent.bottomsheet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shows the sheet from a plain themed activity, as a caller does, and lets its posted work run. */
internal fun <T : DialogFragment> T.shown(): T {
    // The theme is set before setup() runs onCreate, so the sheet's views resolve the app's theme
    // attributes.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.Theme_Taskeep) }.setup().get()
    show(activity.supportFragmentManager, null)
    settle()
    return this
}

/** Runs the main looper past the sheets' 150 ms steps and the layout passes they wait for. */
internal fun settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The bound row at an adapter position, as the user sees it. */
@Suppress("UNCHECKED_CAST")
internal fun <VH : RecyclerView.ViewHolder> RecyclerView.row(position: Int): VH =
    findViewHolderForAdapterPosition(position) as VH
