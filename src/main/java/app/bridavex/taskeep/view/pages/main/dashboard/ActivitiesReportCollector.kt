/*
 * Collects the member's activity notices and fills the dashboard's activities report. On a
 * successful, non-empty result it hides the empty placeholder, builds an adapter whose item clicks
 * open a task or event detail page, attaches it with a vertical list layout and submits at most
 * five items. An empty result or an error shows the placeholder instead. Runs until the collected
 * flow completes or the calling coroutine is cancelled.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ActivityTypeEnum
import app.bridavex.taskeep.view.pages.main.dashboard.pages.activities.AllActivitiesAdapter

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible

suspend fun DashboardFragment.collectToActivitiesReport() {

    memberViewModel.allActivityNotices().collect { result ->
        when (result.status) {
            Status.SUCCESS -> {
                if (!result.data?.data.isNullOrEmpty()) {
                    binding?.memberActivitiesReportEmptyParent?.gone()
                    // Each successful emission creates and attaches a new adapter, replacing
                    // whatever adapter the list held before.
                    val allActivitiesAdapter =
                        AllActivitiesAdapter(sharedPreferences) { activityNoticeModel ->
                            if (isEmptyOrNull(activityNoticeModel.additionalData).not()) {
                                // Only the TASK ordinal opens task detail; every other type value
                                // opens event detail. The additionalData is passed under the
                                // ITEM_ID key.
                                if (activityNoticeModel.additionalDataType == ActivityTypeEnum.TASK.ordinal) {
                                    findNavController().navigate(
                                        R.id.detailTaskFragment, bundleOf(
                                            "ITEM_ID" to (activityNoticeModel.additionalData
                                                ?: "")
                                        )
                                    )
                                } else {
                                    findNavController().navigate(
                                        R.id.detailEventFragment, bundleOf(
                                            "ITEM_ID" to (activityNoticeModel.additionalData
                                                ?: "")
                                        )
                                    )
                                }
                            } else {
                                // Notices without additional data cannot be opened, so a not-found
                                // toast is shown instead of navigating.
                                requireContext().showToast(getString(R.string.str_item_not_found))
                            }
                        }
                    binding?.memberActivitiesReportList?.apply {
                        adapter = allActivitiesAdapter
                        layoutManager = LinearLayoutManager(binding?.parent?.context)
                    }

                    // For eight notices coerceAtMost(5) gives subList(0, 5); for three it gives
                    // subList(0, 3).
                    if (!result.data?.data.isNullOrEmpty()) {
                        // Show at most five activities
                        allActivitiesAdapter.submitList(result.data?.data?.subList(0, result.data?.data?.size?.coerceAtMost(5) ?: 0))
                    }
                } else {
                    binding?.memberActivitiesReportEmptyParent?.visible()
                }
            }

            // Errors show the same placeholder as an empty result; any other status leaves the
            // view unchanged.
            Status.ERROR -> {
                binding?.memberActivitiesReportEmptyParent?.visible()
            }

            else -> Unit
        }
    }
}
