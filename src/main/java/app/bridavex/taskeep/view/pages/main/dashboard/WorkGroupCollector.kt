/*
 * On a SUCCESS result, shows the work group's name and avatar in the dashboard header. It also
 * saves the group's fields to the fragment's shared preferences as the selected organization.
 * Other statuses are ignored, so the header and the stored values stay as they were.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.core.content.edit
import app.bridavex.taskeep.model.WorkGroupModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class WorkGroupCollector(private val fragment: DashboardFragment) :
    FlowCollector<Result<ResponseModel<WorkGroupModel?>?>> {

    override suspend fun emit(result: Result<ResponseModel<WorkGroupModel?>?>) {

        fun DashboardFragment.workGroupSuccess(result: Result<ResponseModel<WorkGroupModel?>?>) {


            binding?.organizationNameText?.text = result.data?.data?.name
            val url = result.data?.data?.profileImgUrl
            // The avatar is loaded only for a non-empty URL; otherwise the previous image stays in
            // place.
            if (!url.isNullOrEmpty())
                binding?.organizationAvatarComponent?.loadItemImage(url)

            // The androidx edit block applies all six writes together once the lambda returns.
            sharedPreferences.edit {
                // This flag is written as true even when the payload is null.
                putBoolean("ORGANIZATION_SELECTED", true)
                putString("SELECTED_ORGANIZATION_ID", result.data?.data?.id)
                // toString() stores the text "null" when the name is missing. The other keys
                // receive null instead, which SharedPreferences treats as removing that key.
                putString("SELECTED_ORGANIZATION_NAME", result.data?.data?.name.toString())
                putString("SELECTED_ORGANIZATION_COLOR", result.data?.data?.colorHex)
                putString("SELECTED_ORGANIZATION_DESC", result.data?.data?.aboutDesc)
                putString("SELECTED_ORGANIZATION_IMAGE", result.data?.data?.profileImgUrl)
            }
        }

        when (result.status) {
            Status.SUCCESS -> {
                fragment.workGroupSuccess(result)
            }
            else -> {}
        }
    }
}
