/*
 * Turns app-update results into UI. A successful response with an update model opens the update
 * bottom sheet over the host activity. An error cancels the fragment's update job, and every other
 * status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.AppUpdateModel
import app.bridavex.taskeep.view.bottomsheets.appupdate.AppUpdateBottomSheet
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateCollector(private val fragment: DashboardFragment) : FlowCollector<Result<ResponseModel<AppUpdateModel>>> {
    override suspend fun emit(value: Result<ResponseModel<AppUpdateModel>>) {
        when(value.status){
            Status.SUCCESS -> value.data?.data?.let {appUpdateModel->
                AppUpdateBottomSheet(appUpdateModel).show(fragment.requireActivity().supportFragmentManager, null)
            }
            // Only the error case cancels updateJob; a success leaves that job running.
            Status.ERROR -> fragment.updateJob?.cancel()
            else -> {}
        }
    }
}
