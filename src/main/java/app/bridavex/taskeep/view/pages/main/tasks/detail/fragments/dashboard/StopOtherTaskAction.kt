/*
 * Starts the timer for the currently selected task once the user confirms in a bottom sheet, as a
 * function object invoked with no arguments. It skips the request while the sheet's primary button
 * is already loading or when there is no network. Each result is handled in turn: the button's
 * loading state follows the request, success starts the timer service and switches the dashboard
 * to its running layout, and errors are shown on the fragment. All UI access is null-safe, so a
 * missing sheet or binding just skips that step.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.body.StartTaskBodyModel
import app.bridavex.taskeep.services.starttask.StartTaskService
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isServiceRunning
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The sheet is held in a Ref and read through element on every access, so a sheet assigned after
 * this action is constructed is still the one that gets updated and dismissed.
 */
class StopOtherTaskAction(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DetailTaskDashboardFragment
) : () -> Unit {
    override fun invoke() {
        // Ignore repeated clicks while the start request is already in progress
        if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() &&
            isNetworkConnected(
                fragment.binding?.detailParent?.context,
                true,
                fragment.binding?.detailParent
            )
        ) {
            // Collection runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle ends; requireActivity below would throw if the fragment were detached
            // while results are still arriving.
            fragment.lifecycleScope.launch {
                // The body carries the selected task's id; if no task model is set, orDefault
                // supplies the fallback id instead of null.
                fragment.executeTimeViewModel.startTaskTimer(
                    StartTaskBodyModel(
                        fragment.taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
                    )
                ).collect(object : FlowCollector<Result<ResponseModel<Void?>>> {
                    override suspend fun emit(results: Result<ResponseModel<Void?>>) {
                        results.let { result ->
                            when (result.status) {
                                Status.LOADING -> {
                                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        true
                                    )
                                }

                                Status.SUCCESS -> {
                                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )
                                    // The service is started only when it is not already running,
                                    // so a running instance is not sent a second start command.
                                    if (!isServiceRunning(
                                            fragment.requireActivity(),
                                            StartTaskService::class.java
                                        )
                                    ) {
                                        val serviceIntent = Intent(
                                            fragment.requireActivity(),
                                            StartTaskService::class.java
                                        )
                                        fragment.requireActivity().startService(serviceIntent)
                                    }
                                    // After the running task is reloaded, the end-task panel
                                    // replaces the start-task panel, and the sheet is dismissed
                                    // last.
                                    fragment.getTaskInRunning()
                                    fragment.binding?.endTaskParent?.visible()
                                    fragment.binding?.startTaskParent?.gone()
                                    mainAlertBottomSheet.element?.dismiss()

                                }

                                // Clearing the loading state makes the button usable again for a
                                // retry; the sheet stays open and the message is shown on the
                                // fragment's nestedParent.
                                Status.ERROR -> {
                                    mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                        false
                                    )

                                    val error = result.errorData?.errorMessage
                                    fragment.binding?.nestedParent?.showResponseError(
                                        error
                                    )
                                }

                                else -> {
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
