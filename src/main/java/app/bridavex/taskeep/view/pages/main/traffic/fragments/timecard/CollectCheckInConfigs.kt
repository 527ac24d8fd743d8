/*
 * Extension on TimeCardsFragment that decides how a check-in starts, based on the member's active
 * time-card configs. It collects the view model's config flow and drives the enter button's
 * loading state while results arrive. On success it checks in directly, offers a bottom sheet of
 * methods, runs the single available method, or shows a danger snackbar. The caller passes a Ref
 * holding the collecting Job so the function can cancel that job after the first success or error.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardsFragment

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.model.ItemSelectorModel

import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

// Picks the check-in method from the member's active configs, then stops the collecting job.
internal suspend fun TimeCardsFragment.collectCheckInConfigs(
    job: Ref.ObjectRef<Job?>
) {
    timeCardConfigViewModel.getMemberActiveConfigs().collect {
        when(it.status) {
            Status.LOADING -> {
                binding?.enterButton?.showButtonLoading(true)
            }
            Status.SUCCESS -> {
                binding?.enterButton?.showButtonLoading(false)
                // Set before any method runs so later camera handling in the fragment treats the
                // scan as a check-in; the check-out collector sets it to true.
                isScanCameraForCheckOut = false
                // Free access skips method selection and checks in at once.
                if (it.data?.data?.isFreeAccessActive.orFalse()){
                    checkIn()
                }else{
                    if (it.data?.data?.isAnyActive.orFalse()){
                        // Holds one selector item per enabled method, in the order application,
                        // IP, location.
                        val showMethods=ArrayList<ItemSelectorModel>()
                        if (it.data?.data?.isApplicationActive.orFalse()){
                            showMethods.add(getApplicationMethodItem())
                        }
                        if (it.data?.data?.isIPAddressActive.orFalse()){
                            showMethods.add(getIpMethodItem())
                        }
                        if (it.data?.data?.isLocationActive.orFalse()){
                            showMethods.add(getLocationMethodItem())
                        }
                        // Two or three methods let the user choose; with exactly one, the branch
                        // below runs it directly. Example: only location enabled gives size 1, so
                        // checkLocationMethodPermission runs. If isAnyActive is true but none of
                        // the three flags is, the list is empty and nothing happens.
                        if (showMethods.size > 1){
                            showTimeCardMethodsBottomSheet(showMethods)
                        }else{
                            if (it.data?.data?.isApplicationActive.orFalse()){
                                checkCameraPermission()
                            }else if(it.data?.data?.isIPAddressActive.orFalse()){
                                checkIn()
                            }else if(it.data?.data?.isLocationActive.orFalse()){
                                checkLocationMethodPermission()
                            }
                        }
                    }else{
                        // Reached when isAnyActive is false, so no check-in method is allowed.
                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_unable_to_check_in),
                            icon = R.drawable.alertcircle_24,
                            colorType = ColorType.DANGER
                        )
                    }
                }
                // Cancels after the first SUCCESS so later emissions are not handled; if the Ref
                // holds null, collection keeps going.
                job.element?.cancel()
            }
            Status.ERROR -> {
                binding?.enterButton?.showButtonLoading(false)
                binding?.enterButton?.showResponseError(it.errorData?.errorMessage)
                // Errors also end collection, so the next tap starts a fresh request.
                job.element?.cancel()
            }
        }
    }
}
