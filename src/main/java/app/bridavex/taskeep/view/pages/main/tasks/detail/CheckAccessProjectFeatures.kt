/*
 * Rebuilds the task detail page's popup menu from the project feature access response for the
 * current task, and wires the delete entry to a confirmation sheet that runs the delete request.
 * Each successful emission clears the fragment's shared menuList and refills it with up to three
 * entries (edit, archive or unarchive, delete), each added only when its permission flag is true.
 * Deleting goes through a bottom sheet, a network check and a coroutine that collects the delete
 * flow and updates the button, the task list and navigation by status. When no entry is granted,
 * the app bar's first icon is hidden and its start padding is reset.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.launch

/**
 * Suspends for as long as the access flow keeps emitting, because collect returns only when that
 * flow completes, so callers must run it inside a coroutine.
 */
internal suspend fun DetailTaskFragment.checkAccessProjectFeatures() {
    // Access is looked up by task alone, with projectId passed as null and the fragment's taskId
    // supplied.
    this.projectViewModel.projectFeatureAccess(projectId = null, taskId)
        .collect { response ->
            if (response.status == Status.SUCCESS) {
                // Clearing first makes each SUCCESS emission replace the menu rather than append
                // duplicate entries to it.
                menuList.clear()
                // Stores the edit permission on the fragment as a plain Boolean, separate from the
                // menu item added below.
                isEditTasks = response.data?.data?.isEditTasks.orFalse()

                // Only an explicit true adds an entry here, so a null anywhere in the response
                // chain leaves the item out.
                if (response.data?.data?.isEditTasks == true) {
                    menuList.add(
                        MainPopupModel(
                            title = getString(R.string.str_edit),
                            icon = R.drawable.pencil_16,
                            callback = EditTaskAccessAction(this)
                        )
                    )
                }

                // Label and icon follow isArchived at the moment the menu is built. For example,
                // isArchived true gives the unarchive title with archive_off, and false gives
                // archive with archive_16.
                if (response.data?.data?.isArchiveTasks == true) {
                    menuList.add(
                        MainPopupModel(
                            title = if (isArchived) getString(R.string.str_unarchive)
                            else getString(R.string.str_archive),
                            icon =
                            if (isArchived) R.drawable.archive_off
                            else R.drawable.archive_16,
                            callback = ArchiveTaskAction(this)
                        )
                    )
                }

                // Every tap builds a new sheet. The sheet variable is declared before it is
                // assigned so the primary-button lambda can refer to its own sheet. The checkbox
                // appears only for repetitive tasks, and removeRepeatTemplate starts false for
                // each sheet. The checkbox callback updates it, and it is read when delete is
                // confirmed.
                if (response.data?.data?.isDeleteTasks == true) {
                    menuList.add(
                        MainPopupModel(
                            title = getString(R.string.str_delete),
                            icon = R.drawable.trash_16,
                            callback = {
                                var removeRepeatTemplate = false
                                var deleteTaskBottomSheet: MainAlertBottomSheet? = null
                                deleteTaskBottomSheet = MainAlertBottomSheet(
                                    titleText = getString(R.string.str_delete_task),
                                    descText = getString(R.string.str_delete_task_desc),
                                    showCheckbox = isRepetitive,
                                    dangerModeForPrimaryButton = true,
                                    checkBoxText = getString(R.string.str_remove_task_repeat_template),
                                    primaryOnClickCallback = {
                                        // Ignore repeated clicks while a delete request is in progress
                                        if (deleteTaskBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                                                .not()
                                        ) {
                                            // A request starts only if the network check passes.
                                            // The loading guard above stops a second tap from
                                            // sending another request while one is running.
                                            if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                                                // Collection runs in the fragment's lifecycleScope,
                                                // so it is cancelled when that lifecycle is
                                                // destroyed.
                                                lifecycleScope.launch {
                                                    // The id comes from selectedTaskModelLiveData, not
                                                    // from taskId, and falls back through orDefault when
                                                    // no task is selected.
                                                    taskViewModel.deleteTask(
                                                        taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
                                                        deleteTemplate = removeRepeatTemplate
                                                    )
                                                        .collect {
                                                            when (it.status) {
                                                                // Turning on the loading state also makes the guard
                                                                // above ignore further taps until ERROR turns it
                                                                // off.
                                                                Status.LOADING -> deleteTaskBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                                    true
                                                                )

                                                                // On success the user is told, cached data is
                                                                // refreshed, and the task is removed from the paged
                                                                // list before leaving the page.
                                                                Status.SUCCESS -> {
                                                                    showToast(
                                                                        requireActivity(),
                                                                        getString(R.string.str_task_was_deleted)
                                                                    )
                                                                    // Reset comes before the list removal and
                                                                    // navigation, so pages reached next do not show the
                                                                    // deleted task from old data.
                                                                    projectViewModel.resetAllDataWithoutDashboardProjects()
                                                                    taskViewModel.onViewEvent(
                                                                        PagingViewEvents.Remove(
                                                                            taskViewModel.selectedTaskModelLiveData.value?.id.orDefault()
                                                                        )
                                                                    )
                                                                    // The sheet is dismissed before the back navigation
                                                                    // so it does not stay over the screen being returned
                                                                    // to.
                                                                    deleteTaskBottomSheet?.dismiss()
                                                                    // Going back leaves the detail page of a task that
                                                                    // no longer exists.
                                                                    requireActivity().onBackPressed()
                                                                }

                                                                // Loading is switched off so the guard lets the user
                                                                // retry, and the server message is shown on the
                                                                // page's parent view.
                                                                Status.ERROR -> {
                                                                    deleteTaskBottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                                        false
                                                                    )
                                                                    binding?.parent?.showResponseError(
                                                                        it.errorData?.errorMessage,
                                                                        false
                                                                    )
                                                                }

                                                                else -> {}
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    },
                                    checkBoxOnClickCallback = { removeRepeatTemplate = it }
                                )
                                deleteTaskBottomSheet?.show(
                                    requireActivity().supportFragmentManager,
                                    null
                                )
                                popupComponent.dismissPopup()
                            }
                        )
                    )
                }

                // Happens only when none of the three flags was true. A later non-empty rebuild
                // does not show the icon again.
                if (menuList.isEmpty()) {
                    binding?.appbar?.firstIcon?.gone()
                    binding?.appbar?.apply {
                        // Only the start padding changes, to 16dp. Top, end and bottom keep their
                        // current values.
                        setPaddingRelative(
                            dp(16f).toInt(),
                            paddingTop,
                            paddingEnd,
                            paddingBottom
                        )
                    }
                }
            }
        }
}
