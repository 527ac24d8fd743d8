/*
 * Handles the result of toggling one traffic setting entry's active flag. On success it sets
 * isActive on the item with the matching id in the IP, application or location list, then
 * refreshes that list's adapter. On error it shows the server message on the fragment's parent
 * view. The three flags pick which lists are searched, and more than one may be set.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

private class TrafficSettingsToggleCollector(private val isIp: Boolean,
                                             private val fragment: TrafficSettingsFragment,
                                             private val isActive: Boolean,
                                             private val isApp: Boolean,
                                             private val isLocation: Boolean,
                                             private val id: String,
): FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when(value.status) {
            Status.SUCCESS -> {
                // The let call follows the nullable result without a safe call, so the adapter is
                // refreshed even when no item has this id.
                if (isIp) fragment.withIpList.find { it.id == id }?.
                also { it.isActive = isActive }
                    .let { fragment.withIpAdapter?.notifyDataSetChanged() }
                if (isApp) fragment.withApplicationList.find { it.id == id }?.
                also { it.isActive = isActive }
                    .let { fragment.withApplicationAdapter?.notifyDataSetChanged() }
                if (isLocation) fragment.withLocationList.find { it.id == id }?.
                also { it.isActive = isActive }
                    .let { fragment.withLocationAdapter?.notifyDataSetChanged() }
            }
            Status.ERROR -> {
                // Nothing is shown if binding or its parent is null, for example after the view is
                // gone.
                fragment.binding?.parent?.let { parent ->
                    parent.showResponseError(value.errorData?.errorMessage, false) }
            }
            else -> {}
        }
    }
}
