/*
 * File click callback that opens the file with openFile when fileExists reports it present, and
 * otherwise shows its menu through fileMenuOnClick.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import android.view.View
import app.bridavex.taskeep.model.FileModel

class FileOpenOrMenuClick(
    private val fragment : DetailCommentFragment
) : (View, FileModel) -> Unit {
    override fun invoke(view: View, file: FileModel) {
        with(fragment) {
            if (fileExists(file)) openFile(file) else fileMenuOnClick(view, file)
        }
    }
}
