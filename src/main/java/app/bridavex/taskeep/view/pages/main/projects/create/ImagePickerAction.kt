/*
 * Starts the image file picker through the fragment's upload launcher, then closes the popup that
 * offered the choice.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.setupFilePickerLauncher

internal class ImagePickerAction(private val fragment: CreateProjectFragment) : () -> Unit {
    override fun invoke() {
        fragment.uploadLauncher.setupFilePickerLauncher(
            FileType.IMAGE
        )
        fragment.popupComponent.dismissPopup()
    }
}
