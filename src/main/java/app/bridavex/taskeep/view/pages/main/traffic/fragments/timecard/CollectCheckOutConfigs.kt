/*
 * Extension on TimeCardsFragment that decides how a check-out starts, mirroring the check-in
 * collector but driving the exit button. It collects the member's active configs and, on success,
 * checks out directly, opens a method bottom sheet, runs the one available method, or shows a
 * danger snackbar. Check-out is signalled to the helpers by passing true to the IP item, location
 * item, bottom sheet and location permission calls, and by setting the shared
 * isScanCameraForCheckOut flag. The caller's Job Ref lets the function cancel collection after the
 * first success or error.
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

// Picks the check-out method from the member's active configs, then stops the collecting job.
internal suspend fun TimeCardsFragment.collectCheckOutConfigs(
    job: Ref.ObjectRef<Job?>
) {
    timeCardConfigViewModel.getMemberActiveConfigs().collect {
        when(it.status) {
            Status.LOADING -> {
                binding?.exitButton?.showButtonLoading(true)
            }
            Status.SUCCESS -> {
                binding?.exitButton?.showButtonLoading(false)
                // The camera path gets no check-out argument, so checkCameraPermission and later
                // scan handling rely on this flag being true.
                isScanCameraForCheckOut = true
                // Free access bypasses method selection and checks out immediately.
                if (it.data?.data?.isFreeAccessActive.orFalse()){
                    checkOut()
                }else{
                    if (it.data?.data?.isAnyActive.orFalse()){
                        // Only the IP and location items get true here; the application item takes
                        // no argument and depends on the flag above.
                        val showMethods=ArrayList<ItemSelectorModel>()
                        if (it.data?.data?.isApplicationActive.orFalse()){
                            showMethods.add(getApplicationMethodItem())
                        }
                        if (it.data?.data?.isIPAddressActive.orFalse()){
                            showMethods.add(getIpMethodItem(true))
                        }
                        if (it.data?.data?.isLocationActive.orFalse()){
                            showMethods.add(getLocationMethodItem(true))
                        }
                        // Example: IP and location enabled gives size 2, so the user chooses in
                        // the sheet; only IP gives size 1 and checkOut runs. An empty list with
                        // isAnyActive true does nothing.
                        if (showMethods.size > 1){
                            showTimeCardMethodsBottomSheet(showMethods,true)
                        }else{
                            if (it.data?.data?.isApplicationActive.orFalse()){
                                checkCameraPermission()
                            }else if(it.data?.data?.isIPAddressActive.orFalse()){
                                checkOut()
                            }else if(it.data?.data?.isLocationActive.orFalse()){
                                checkLocationMethodPermission(true)
                            }
                        }
                    }else{
                        // Shown when isAnyActive is false, meaning no check-out method is
                        // permitted.
                        binding?.parent?.showSnackBarComponent(
                            getString(R.string.str_unable_to_check_out),
                            icon = R.drawable.alertcircle_24,
                            colorType = ColorType.DANGER
                        )
                    }
                }
                // Stops the collecting job after the first SUCCESS; a null job reference leaves
                // the flow collecting.
                job.element?.cancel()
            }
            Status.ERROR -> {
                // On error the spinner is turned off, the error is shown and the job is cancelled.
                binding?.exitButton?.showButtonLoading(false)
                binding?.exitButton?.showResponseError(it.errorData?.errorMessage)
                job.element?.cancel()
            }
        }
    }
}
