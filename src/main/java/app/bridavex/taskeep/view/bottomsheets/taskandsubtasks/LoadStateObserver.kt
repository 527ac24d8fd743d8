/*
 * Shows the sheet's loading overlay, empty-list banner or retry banner by reacting only to the
 * refresh state of the sub-task adapter's paging load states. observe suspends for as long as it
 * collects the flow, so it must run in a coroutine that lives as long as the sheet. The adapter is
 * read once at the start, so an adapter assigned later is never watched.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.customDrawable
import kotlinx.coroutines.flow.collectLatest

internal class LoadStateObserver(private val sheet: TaskAndSubTasksBottomSheet) {

    suspend fun observe() {
        // If subTaskMinimalAdapter is null at this point, observe returns at once without
        // collecting anything.
        sheet.subTaskMinimalAdapter?.loadStateFlow?.collectLatest { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Loading -> {
                    // The overlay background is built from the card_primary colour.
                    sheet.binding?.dataParent?.showLoadingParent(
                        show = true,
                        customBackground = customDrawable(
                            ContextCompat.getColor(sheet.requireActivity(), R.color.card_primary),
                            0f,
                            0f,
                            0f,
                            0f
                        )
                    )
                }
                is LoadState.NotLoading -> {
                    val adapter = sheet.subTaskMinimalAdapter
                    // The empty banner needs all three conditions: no more pages to append, an
                    // adapter present, and zero items. A list holding 3 rows hides the banner
                    // instead.
                    if (loadStates.append.endOfPaginationReached && adapter != null && adapter.itemCount == 0) {
                        sheet.binding?.dataParent?.showBannerParent(
                            bannerDesc = sheet.getString(R.string.str_there_is_no_task_for_doing),
                            show = true
                        )
                    } else sheet.binding?.dataParent?.showBannerParent(show = false)
                    // The overlay is hidden after the banner decision, whichever way it went.
                    sheet.binding?.dataParent?.showLoadingParent(show = false)
                }
                is LoadState.Error -> {
                    sheet.binding?.dataParent?.showLoadingParent(show = false)
                    // The retry button calls the adapter's retry, which reloads; the next Loading
                    // state then shows the overlay again.
                    sheet.binding?.dataParent?.showBannerParent(
                        bannerDesc = sheet.getString(R.string.str_there_is_a_problem_in_get_data),
                        show = true,
                        bannerShowButton = true,
                        bannerButtonTitle = sheet.getString(R.string.str_retry),
                        buttonCallback = { sheet.subTaskMinimalAdapter?.retry() },)
                }
            }
        }
    }
}
