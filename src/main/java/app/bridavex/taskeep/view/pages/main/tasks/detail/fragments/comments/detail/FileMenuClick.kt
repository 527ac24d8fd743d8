/*
 * Function object forwarding each (view, file) click to the fragment's fileMenuOnClick, usable as
 * a (View, FileModel) -> Unit callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import android.view.View
import app.bridavex.taskeep.model.FileModel

class FileMenuClick(
    private val fragment : DetailCommentFragment
) : (View, FileModel) -> Unit {
    override fun invoke(view: View, file: FileModel) {
        with(fragment) { fileMenuOnClick(view, file) }
    }
}
