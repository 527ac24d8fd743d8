/*
 * Opens an image picker through the fragment's upload launcher, then closes the popup.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.setupFilePickerLauncher

class PickImageAction(private val fragment: CreateOrganizationFragment) : () -> Unit {

    override operator fun invoke() {
        
        // Any exception from launching the picker is swallowed, so the popup still closes
        // afterwards.
        try {
            setupFilePickerLauncher(fragment.uploadLauncher, FileType.IMAGE)
            
        } catch (e: Exception) {
        }
        
        fragment.popupComponent.dismissPopup()
        
    }
    
}
