/*
 * Handles each result of the active time-card configs request made for leaving: the exit button
 * shows a spinner while loading, then the success branch picks how to check out. Free access
 * checks out at once, and no active method shows an error. Several active methods open a selection
 * sheet. Otherwise the first active flag, in the order application, IP, location, decides the next
 * step. After a success or a failure it cancels the job held in the shared reference, so each
 * request's result is acted on once.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import ir.bridavex.standardcomponent.model.ItemSelectorModel
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.response.ActiveConfigsForCheckInResponseModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/**
 * The job comes as a mutable reference so the caller can store the collecting job after building
 * this collector; emit reads it only when cancelling.
 */
internal class CheckOutConfigsCollector(
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) : FlowCollector<Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>> {
    override suspend fun emit(result: Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.exitButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.binding?.exitButton?.showButtonLoading(false)
                // Set before any branch so that a camera scan started from here counts as a
                // check-out and not a check-in.
                fragment.isScanCameraForCheckOut = true
                when {
                    // Free access skips every method check; missing data or a null flag counts as
                    // false through orFalse.
                    result.data?.data?.isFreeAccessActive.orFalse() -> {
                        fragment.checkOut()
                    }

                    !result.data?.data?.isAnyActive.orFalse() -> {
                        fragment.showTimeCardConfigError(R.string.str_unable_to_check_out)
                    }

                    else -> {
                        val activeItems = arrayListOf<ItemSelectorModel>()
                        if (result.data?.data?.isApplicationActive.orFalse()) {
                            activeItems.add(fragment.getApplicationMethodItem())
                        }
                        if (result.data?.data?.isIPAddressActive.orFalse()) {
                            activeItems.add(fragment.getIpMethodItem(true))
                        }
                        if (result.data?.data?.isLocationActive.orFalse()) {
                            activeItems.add(fragment.getLocationMethodItem(true))
                        }

                        // Example: with application and location active there are two items, so
                        // the sheet opens in check-out mode. With only IP active there is one
                        // item, and the when below calls checkOut directly.
                        if (activeItems.size > 1) {
                            fragment.showTimeCardMethodsBottomSheet(activeItems, true)
                        } else {
                            when {
                                result.data?.data?.isApplicationActive.orFalse() -> {
                                    fragment.checkCameraPermission()
                                }

                                result.data?.data?.isIPAddressActive.orFalse() -> {
                                    fragment.checkOut()
                                }

                                result.data?.data?.isLocationActive.orFalse() -> {
                                    fragment.checkLocationMethodPermission(true)
                                }
                            }
                        }
                    }
                }
                // Stop collecting once the configs have been handled
                job.element?.cancel()
            }

            else -> {
                // Any status other than loading or success counts as failure: the spinner is
                // turned off, the check-out error is shown and collection stops.
                fragment.binding?.exitButton?.showButtonLoading(false)
                fragment.showTimeCardConfigError(R.string.str_unable_to_check_out)
                job.element?.cancel()
            }
        }
    }
}
