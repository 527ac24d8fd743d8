/*
 * Function object that forwards each (view, comment) click to the fragment's commentMenuOnClick,
 * usable wherever a (View, CommentModel) -> Unit callback is expected.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import android.view.View
import app.bridavex.taskeep.model.CommentModel

class CommentMenuClick(
    private val fragment : DetailCommentFragment
) : (View, CommentModel) -> Unit {
    override fun invoke(view: View, comment: CommentModel) {
        with(fragment) { commentMenuOnClick(view, comment) }
    }
}
