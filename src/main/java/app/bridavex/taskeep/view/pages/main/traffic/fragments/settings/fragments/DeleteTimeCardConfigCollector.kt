/*
 * Applies the result of deleting one time-card config to TrafficSettingsFragment. On success it
 * removes the entry with the matching id from each list whose flag is set and refreshes that
 * list's adapter. On error it shows the returned message on the fragment's parent view. LOADING
 * changes nothing.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

/**
 * The three flags are checked independently, so one result can prune more than one list.
 */
internal class DeleteTimeCardConfigCollector(
    private val isIp: Boolean,
    private val fragment: TrafficSettingsFragment,
    private val isApp: Boolean,
    private val isLocation: Boolean,
    private val id: String,
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {}

            Status.SUCCESS -> {
                // Remove item from appropriate list and notify adapter
                if (isIp) {
                    // find stops at the first entry whose id matches, so at most one entry is
                    // removed from this list even if ids repeat.
                    fragment.withIpList.remove(fragment.withIpList.find { it.id == id })
                    // The safe call skips the refresh while the adapter is null. When it runs,
                    // notifyDataSetChanged redraws the whole list rather than one row.
                    fragment.withIpAdapter?.notifyDataSetChanged()
                }
                if (isApp) {
                    fragment.withApplicationList.remove(fragment.withApplicationList.find { it.id == id })
                    fragment.withApplicationAdapter?.notifyDataSetChanged()
                }
                if (isLocation) {
                    fragment.withLocationList.remove(fragment.withLocationList.find { it.id == id })
                    fragment.withLocationAdapter?.notifyDataSetChanged()
                }
            }

            Status.ERROR -> {
                // No message appears when binding or its parent view is null.
                fragment.binding?.parent?.let {
                    // If errorData is null, a null message is passed on.
                    it.showResponseError(value.errorData?.errorMessage, false)
                }
            }
        }
    }
}
