/*
 * Handles each result of the active time-card configs request made for entering: the enter button
 * shows a spinner while loading, then the success branch picks how to check in. Free access checks
 * in at once, and no active method shows an error. Several active methods open a selection sheet.
 * Otherwise the first active flag, in the order application, IP, location, decides the next step.
 * After a success or a failure it cancels the job held in the shared reference, so each result is
 * acted on once.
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
 * Mirrors the check-out collector, but it drives the enter button and calls the item builders and
 * the sheet without the check-out flag.
 */
internal class MemberActiveConfigsCollector(
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) :
    FlowCollector<Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>> {
    override suspend fun emit(result: Result<ResponseModel<ActiveConfigsForCheckInResponseModel>>) {
        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.enterButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.binding?.enterButton?.showButtonLoading(false)
                // Cleared before branching so that a camera scan started from here counts as a
                // check-in.
                fragment.isScanCameraForCheckOut = false
                when {
                    // Free access wins over every other flag; null data or a null flag reads as
                    // false.
                    result.data?.data?.isFreeAccessActive.orFalse() -> {
                        fragment.checkIn()
                    }

                    !result.data?.data?.isAnyActive.orFalse() -> {
                        fragment.showTimeCardConfigError(R.string.str_unable_to_check_in)
                    }

                    else -> {
                        val activeItems = arrayListOf<ItemSelectorModel>()
                        if (result.data?.data?.isApplicationActive.orFalse()) {
                            activeItems.add(fragment.getApplicationMethodItem())
                        }
                        if (result.data?.data?.isIPAddressActive.orFalse()) {
                            activeItems.add(fragment.getIpMethodItem())
                        }
                        if (result.data?.data?.isLocationActive.orFalse()) {
                            activeItems.add(fragment.getLocationMethodItem())
                        }

                        // Example: with IP and location active the sheet offers both. With only
                        // location active, location permission is checked next.
                        if (activeItems.size > 1) {
                            fragment.showTimeCardMethodsBottomSheet(activeItems)
                        } else {
                            when {
                                result.data?.data?.isApplicationActive.orFalse() -> {
                                    fragment.checkCameraPermission()
                                }

                                result.data?.data?.isIPAddressActive.orFalse() -> {
                                    fragment.checkIn()
                                }

                                result.data?.data?.isLocationActive.orFalse() -> {
                                    fragment.checkLocationMethodPermission()
                                }
                            }
                        }
                    }
                }
                // Stop collecting once the configs have been handled
                job.element?.cancel()
            }

            else -> {
                // Error and any other status besides loading and success land here: the spinner is
                // turned off, the check-in error is shown and collection stops.
                fragment.binding?.enterButton?.showButtonLoading(false)
                fragment.showTimeCardConfigError(R.string.str_unable_to_check_in)
                job.element?.cancel()
            }
        }
    }
}
