/*
 * A top-level lambda taking an ImageSpan, with an empty body, so calling it has no effect.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import android.text.style.ImageSpan

val imageSpanClickHandler = { it: ImageSpan ->
}
