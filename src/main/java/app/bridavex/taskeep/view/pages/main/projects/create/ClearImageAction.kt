/*
 * Removes the project image: closes the popup, drops the uploaded file id so a later save sends
 * none, and blanks the avatar.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

internal class ClearImageAction(private val fragment: CreateProjectFragment) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.uploadedImageFileId = null
        fragment.binding?.avatarComponent?.avatarImage?.setImageResource(0)
    }
}
