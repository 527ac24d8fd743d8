/*
 * Turns each state of the create-workgroup request into UI changes on the host fragment. While the
 * request is loading, spinners show on the confirm button and the app-bar icon, and an error shows
 * the server message and stops them. On success it clears the view model's pending create data and
 * saves the new organization as the selected one in shared preferences, using the response id, the
 * form fields and the host's colour and uploaded image. It then navigates away.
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

class CreateWorkGroupResultHandler(
    private val host: CreateOrganizationFragment
) {
    suspend operator fun invoke(
        result: Result<ResponseModel<String>>
    ) {
        when (result.status) {
            Status.LOADING -> {
                host.binding?.confirmButton?.showButtonLoading(true)
                host.binding?.appbar?.firstIcon?.showItemLoading(true)
            }

            Status.SUCCESS -> {
                showToast(host.requireActivity(), host.getString(R.string.str_create_workgroup_successfully))

                // ۱. ریست کردن داده‌های موقت ViewModel
                host.workGroupViewModel.resetALlCreateData()

                // ۲. انتخاب خودکار سازمان جدید و ذخیره اطلاعات کامل آن
                val editor = host.sharedPreferences.edit()
                editor.putBoolean("ORGANIZATION_SELECTED", true)
                // The id is the string payload of the response body; Android treats putString with
                // null as a removal, so a missing payload deletes the key.
                editor.putString("SELECTED_ORGANIZATION_ID", result.data?.data)

                editor.putString("SELECTED_ORGANIZATION_NAME", host.binding?.organizationNameEditText?.editText?.text.toString().orDefault())
                // The chosen colour is stored as a hex string, and with no colour chosen the key
                // is removed.
                editor.putString("SELECTED_ORGANIZATION_COLOR", host.organizationColor?.toHexColor())
                editor.putString("SELECTED_ORGANIZATION_DESC", host.binding?.organizationDescriptionEditText?.editText?.text.toString())
                // The image key is always written; without an upload the null value removes it.
                editor.putString("SELECTED_ORGANIZATION_IMAGE", host.uploadedImageFileUrl)
                editor.putBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false) // سازمان جدید همیشه شغلی است

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the destination screen can read these values right after the
                // navigation below.
                editor.apply()

                // ۳. رفتن به صفحه اصلی
                try {
                    // NavController throws when the destination cannot be reached from the current
                    // graph, so the catch switches to the dashboard instead of crashing.
                    host.findNavController().navigateWithAnimation(R.id.mainFragment)
                } catch (e: Exception) {
                    // در صورت بروز خطا، رفتن به داشبورد
                    host.findNavController().navigateWithAnimation(R.id.dashboardFragment)
                }
            }

            // Turning the spinners off here re-enables the form so the user can correct it and
            // retry.
            Status.ERROR -> {
                host.binding?.parent?.showResponseError(result.errorData?.errorMessage)
                host.binding?.confirmButton?.showButtonLoading(false)
                host.binding?.appbar?.firstIcon?.showItemLoading(false)
            }

            else -> {}
        }
    }
}
