/*
 * Serves as the collector for a flow of save results and sends each emitted result to the caller's
 * callbacks. Loading shows progress, success shows a saved toast and then calls the success
 * callback, and error passes the message on.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

internal class QuickAccessFilterResultCollector(private val loadingCallback: () -> Unit, private val fragment: FilterTaskFragment, private val successCallback: () -> Unit, private val errorCallback: (String?) -> Unit) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(value: Result<ResponseModel<String>>) {
        // Any status other than the three listed is ignored.
        when (value.status) {
            Status.LOADING -> loadingCallback.invoke()
            Status.SUCCESS -> {
                // The toast is shown before the success callback runs.
                fragment.requireActivity().showToast(fragment.getString(R.string.str_saved_successfully))
                successCallback.invoke()
            }

            Status.ERROR -> {
                // errorData may be null, and then the callback receives null.
                errorCallback.invoke(value.errorData?.errorMessage)
            }

            else -> return
        }
    }
}
