/*
 * Clears the chosen avatar: closes the popup, records the removal in imageIsRemoved and blanks the
 * image view.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

class RemoveImageAction(private val fragment: CreateOrganizationFragment) : () -> Unit {

    override operator fun invoke() {
        
        fragment.popupComponent.dismissPopup()
        fragment.imageIsRemoved = true
        // Resource id 0 clears the drawable; nothing happens if binding is null.
        fragment.binding?.avatarComponent?.avatarImage?.setImageResource(0)
        
    }
    
}
