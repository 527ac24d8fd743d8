/*
 * Reacts to each state of the request that saves a location check-in configuration by driving the
 * fragment's loading indicators and navigation. While loading, it shows spinners on the confirm
 * button and the app-bar icon. On success it shows a toast, clears the time-card config data and
 * goes back. On error it shows the message and turns both spinners off. Any other status is
 * ignored.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

class AddLocationCollector(
    private  val fragment: AddLocationForTrafficFragment
    ):FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
            when (value.status) {
                Status.LOADING -> {
                    // Binding is reached through safe calls, so UI updates are skipped when the
                    // view no longer exists.
                    fragment.binding?.confirmButton?.showButtonLoading(true)
                    fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
                }

                Status.SUCCESS -> {
                    showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.str_setting_saved_successfully)
                    )
                    // The data is reset before going back, so the clearing happens while the
                    // fragment is still attached.
                    fragment.timeCardConfigViewModel.resetAllData()
                    fragment.requireActivity().onBackPressed()

                }

                Status.ERROR -> {
                    fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage)
                    fragment.binding?.confirmButton?.showButtonLoading(false)
                    fragment.binding?.appbar?.firstIcon?.showItemLoading(false)
                }
                else ->{
                }
            }
    }

}
