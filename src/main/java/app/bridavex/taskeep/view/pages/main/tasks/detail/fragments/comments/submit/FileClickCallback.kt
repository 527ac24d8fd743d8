package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import android.view.View
import app.bridavex.taskeep.model.FileModel

/**
 * File click callback for the comment submission file list; clicks are ignored
 */
class FileClickCallback
constructor() :
    (View, FileModel) -> Unit {

    // Intentionally empty, so tapping a file row in this list has no effect.
    override fun invoke(view: View, item: FileModel) {
    }
}
