/*
 * Loads the subtask detail and mirrors each result onto the fragment's state and appbar.
 * Collecting suspends the caller until the detailSubTask flow completes. A success stores the
 * parent task's number and id and the personal flag, and shows the main button only when the task
 * can be checked. A loading or error result hides the main button, and an error also shows its
 * message in the loading banner.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import timber.log.Timber

internal suspend fun DetailSubTaskFragment.loadTaskDetail() {
    taskViewModel
        .detailSubTask(taskId.orDefault(), false)
        .collect {
            when (it.status) {
                Status.SUCCESS -> {
                    Timber.d("DetailSubTask::SUCCESS")
                    // A response without a parent task sets both parent fields to null,
                    // overwriting any earlier values.
                    parentTaskNumber = it.data?.data?.parentTask?.number
                    parentTaskId = it.data?.data?.parentTask?.id
                    isPersonal = it.data?.data?.isPersonal.orFalse()

                    // Only an explicit true shows the button, and a false or missing flag hides
                    // it.
                    if (it.data?.data?.canCheckTask == true) {
                        binding?.appbar?.mainButton?.visible()
                    } else {
                        binding?.appbar?.mainButton?.invisible()
                    }
                }
                Status.LOADING -> {
                    Timber.d("DetailSubTask::LOADING")
                    binding?.appbar?.mainButton?.invisible()
                }
                Status.ERROR -> {
                    Timber.d("DetailSubTask::ERROR")
                    // The true argument shows the banner together with the error message, which
                    // may be null.
                    binding?.loadingParent?.showBannerParent(
                        true,
                        it.errorData?.errorMessage
                    )
                    binding?.appbar?.mainButton?.invisible()
                }
                else -> {}
            }
        }
}
