/*
 * A click handler typed as a function of a View and a FileModel, whose invoke body takes no action
 * on either argument.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import android.view.View

import app.bridavex.taskeep.model.FileModel

class FileItemClickAction : (View, FileModel) -> Unit {

    override fun invoke(v: View, file: FileModel) {
    }

}
