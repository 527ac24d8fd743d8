/*
 * Turns each state of the edit-workgroup request into UI changes on the host fragment, mirroring
 * the create handler for the loading and error states. On success it clears pending create data
 * and updates only the name, colour, description and image of the stored selected organization.
 * The selected flag, id and personal flag are left as they were. It then navigates to the main
 * screen, falling back to the dashboard.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor

class EditWorkGroupResultHandler (
    private val host: CreateOrganizationFragment
) {
    suspend operator fun invoke(
        result: Result<ResponseModel<*>>
    ) {
        when (result.status) {
            Status.LOADING -> {
                host.binding?.confirmButton?.showButtonLoading(true)
                host.binding?.appbar?.firstIcon?.showItemLoading(true)
            }

            Status.SUCCESS -> {
                showToast(host.requireActivity(), host.getString(R.string.str_edit_workgroup_successfully))

                // Pending data is cleared before navigating so a later visit to this form does not
                // start from the edited values.
                host.workGroupViewModel.resetALlCreateData()

                val editor = host.sharedPreferences.edit()

                // ۱. ذخیره اطلاعات فرم
                editor.putString("SELECTED_ORGANIZATION_NAME", host.binding?.organizationNameEditText?.editText?.text.toString().orDefault())
                editor.putString("SELECTED_ORGANIZATION_COLOR", host.organizationColor?.toHexColor())
                editor.putString("SELECTED_ORGANIZATION_DESC", host.binding?.organizationDescriptionEditText?.editText?.text.toString())

                // ۲. تصویر: حذف‌شده یا آپلودشده
                when {
                    // Removal is checked first, so it wins even if an image was also uploaded; an
                    // empty string keeps the key present, whereas null would delete it.
                    host.imageIsRemoved -> {
                        editor.putString("SELECTED_ORGANIZATION_IMAGE", "")
                    }
                    // A new upload replaces the stored URL; with neither removal nor upload, the
                    // else branch leaves the stored image untouched.
                    host.uploadedImageFileUrl != null -> {
                        editor.putString("SELECTED_ORGANIZATION_IMAGE", host.uploadedImageFileUrl)
                    }
                    else -> {
                    }
                }

                editor.apply()

                // Navigation errors to the main screen are caught and redirected to the dashboard
                // rather than crashing.
                try {
                    host.findNavController().navigateWithAnimation(R.id.mainFragment)
                } catch (e: Exception) {
                    // Fallback navigation
                    host.findNavController().navigateWithAnimation(R.id.dashboardFragment)
                }
            }

            // On failure the form fields and saved preferences are not touched, only the message
            // and spinners change.
            Status.ERROR -> {
                host.binding?.parent?.showResponseError(result.errorData?.errorMessage)
                host.binding?.confirmButton?.showButtonLoading(false)
                host.binding?.appbar?.firstIcon?.showItemLoading(false)
            }

            else -> {}
        }
    }
}
