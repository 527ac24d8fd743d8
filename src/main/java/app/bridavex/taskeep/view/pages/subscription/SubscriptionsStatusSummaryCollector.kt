/*
 * Shows a subscription's usage against its limits in a fragment's views as results arrive from a
 * flow. Each emitted result drives the loading and banner states of the binding's parent
 * container. On success it fills five quota rows: active projects, archived projects, tasks per
 * project, file storage and timecard settings. Each row shows unlimited when its limit is null,
 * none when the limit is zero, and otherwise a count, with a percentage bar whose color the
 * fragment sets. Every view is reached through the fragment's nullable binding with safe calls, so
 * when the binding is null those updates are skipped.
 */
package app.bridavex.taskeep.view.pages.subscription

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.SubscriptionSummaryStatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import java.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Can be passed wherever a FlowCollector of this result type is accepted, for example straight to
 * a flow's collect, and it keeps a reference to the given fragment.
 */
class SubscriptionsStatusSummaryCollector(val fragment: SubscriptionsStatusSummaryFragment) : FlowCollector<Result<ResponseModel<SubscriptionSummaryStatusModel>>> {
    /**
     * Called once per emitted result. It keeps no state of its own between calls and works only
     * from the given result and the current views.
     */
    override suspend fun emit(result: Result<ResponseModel<SubscriptionSummaryStatusModel>>) {
        when (result.status) {
            Status.LOADING -> {
                // Only the loader changes here, so the rows keep whatever text and visibility they
                // had until a success arrives.
                fragment.binding?.parent?.showLoadingParent(true)
            }

            Status.SUCCESS -> {
                // The loader is hidden before the payload is checked. A success with a null outer
                // or inner data hides the loader and leaves every row as it was.
                fragment.binding?.parent?.showLoadingParent(false)
                result.data?.data?.let {
                    when {
                        // A null limit means unlimited: the count shows the infinity string, and
                        // the label, bar and percent are hidden.
                        it.maxActiveProjectCount == null -> {
                            fragment.binding?.projectCount?.text = fragment.getString(R.string.str_infinity)
                            fragment.binding?.projectsLabel?.gone()
                            fragment.binding?.projectsProgress?.gone()
                            fragment.binding?.projectsPercent?.gone()
                        }

                        // A zero limit shows the none string and hides the same views. This means
                        // the ratio in the else branch is only computed for a limit that is
                        // neither null nor zero.
                        it.maxActiveProjectCount == 0 -> {
                            fragment.binding?.projectCount?.text = fragment.getString(R.string.str_none_2)
                            fragment.binding?.projectsLabel?.gone()
                            fragment.binding?.projectsProgress?.gone()
                            fragment.binding?.projectsPercent?.gone()
                        }

                        else -> {
                            // The limit comes first and the current count second. For example, a
                            // limit of 10 with 4 active projects gives "10 / 4".
                            fragment.binding?.projectCount?.text = "%s / %s".format(it.maxActiveProjectCount, it.currentActiveProjectCount)
                            fragment.binding?.projectsLabel?.visible()
                            fragment.binding?.projectsProgress?.visible()
                            fragment.binding?.projectsPercent?.visible()
                            // The current count is converted to Float before dividing, so the
                            // quotient is not cut down by integer division. With 4 of 10 this
                            // gives 0.4 * 100 = 40. The final toInt truncates, so 1 of 3 gives 33,
                            // not 33.33.
                            val progressPercent = ((it.currentActiveProjectCount.orDefault().toFloat() / it.maxActiveProjectCount.orDefault()) * 100).toInt()
                            fragment.binding?.projectsProgress?.progress = progressPercent
                            // Inside this let, it is the progress bar and shadows the model. The
                            // bar is handed to the fragment only after its new progress value has
                            // been set.
                            fragment.binding?.projectsProgress?.let {
                                fragment.setIndicatorColorBasedOnProgress(
                                    it
                                )
                            }
                            fragment.binding?.projectsPercent?.text = "$progressPercent%"
                        }
                    }

                    when {
                        // Archived projects use the same three-way choice as active projects,
                        // applied to their own views.
                        it.maxArchiveProjectCount == null -> {
                            fragment.binding?.archivedProjectCount?.text = fragment.getString(R.string.str_infinity)
                            fragment.binding?.archivedProjectsLabel?.gone()
                            fragment.binding?.archivedProjectProgress?.gone()
                            fragment.binding?.archivedProjectPercent?.gone()
                        }

                        it.maxArchiveProjectCount == 0 -> {
                            fragment.binding?.archivedProjectCount?.text = fragment.getString(R.string.str_none_2)
                            fragment.binding?.archivedProjectsLabel?.gone()
                            fragment.binding?.archivedProjectProgress?.gone()
                            fragment.binding?.archivedProjectPercent?.gone()
                        }

                        else -> {
                            fragment.binding?.archivedProjectsLabel?.visible()
                            fragment.binding?.archivedProjectProgress?.visible()
                            fragment.binding?.archivedProjectPercent?.visible()
                            fragment.binding?.archivedProjectCount?.text = "%s / %s".format(it.maxArchiveProjectCount, it.currentArchiveProjectCount)
                            // For example, 3 archived projects against a limit of 8: 3f / 8 =
                            // 0.375, times 100 is 37.5, shown as 37.
                            val progressPercent = ((it.currentArchiveProjectCount.orDefault().toFloat() / it.maxArchiveProjectCount.orDefault()) * 100).toInt()
                            fragment.binding?.archivedProjectProgress?.progress = progressPercent
                            fragment.binding?.archivedProjectProgress?.let {
                                fragment.setIndicatorColorBasedOnProgress(
                                    it
                                )
                            }
                            fragment.binding?.archivedProjectPercent?.text = "$progressPercent%"
                        }
                    }

                    when {
                        // Tasks per project use the same null and zero cases. Their else branch
                        // shows only the limit as text and computes no ratio.
                        it.maxTaskInProjectCount == null -> {
                            fragment.binding?.taskCount?.text = fragment.getString(R.string.str_infinity)
                            fragment.binding?.tasksLabel?.gone()
                            fragment.binding?.tasksPercent?.gone()
                            fragment.binding?.tasksProgress?.gone()
                        }

                        it.maxTaskInProjectCount == 0 -> {
                            fragment.binding?.taskCount?.text = fragment.getString(R.string.str_none_2)
                            fragment.binding?.tasksLabel?.gone()
                            fragment.binding?.tasksPercent?.gone()
                            fragment.binding?.tasksProgress?.gone()
                        }

                        else -> {
                            // Only the label is made visible here. This branch does not touch the
                            // percent and progress views.
                            fragment.binding?.tasksLabel?.visible()
                            fragment.binding?.taskCount?.text = "%s".format(it.maxTaskInProjectCount.orDefault())
                        }
                    }

                    when {
                        // The storage limit is a Double, so the zero case compares against 0.0.
                        // Values are used as received in MB and are only scaled for display.
                        it.fileStorageCapacityMB == null -> {
                            fragment.binding?.storage?.text = fragment.getString(R.string.str_infinity)
                            fragment.binding?.storageLabel?.gone()
                            fragment.binding?.storagePercent?.gone()
                            fragment.binding?.storageProgress?.gone()
                        }

                        it.fileStorageCapacityMB == 0.0 -> {
                            fragment.binding?.storage?.text = fragment.getString(R.string.str_none_2)
                            fragment.binding?.storageLabel?.gone()
                            fragment.binding?.storagePercent?.gone()
                            fragment.binding?.storageProgress?.gone()
                        }

                        else -> {
                            fragment.binding?.storageLabel?.visible()
                            fragment.binding?.storagePercent?.visible()
                            fragment.binding?.storageProgress?.visible()
                            // Both figures are divided by 1000 and formatted with at most two
                            // decimals and no trailing zeros. For example, 2500 and 1234 give "2.5
                            // / 1.23". The formatter uses the default locale's decimal separator.
                            fragment.binding?.storage?.text = "%s / %s".format(
                                DecimalFormat("#.##").format(it.fileStorageCapacityMB.orDefault() / 1000),
                                DecimalFormat("#.##").format(it.currentFileStorageCapacityMB.orDefault() / 1000)
                            )
                            // Both operands are already Double, so no conversion is needed. For
                            // example, 1234 / 2500 * 100 = 49.36, which becomes 49.
                            val progressPercent = ((it.currentFileStorageCapacityMB.orDefault() / it.fileStorageCapacityMB.orDefault()) * 100).toInt()
                            fragment.binding?.storageProgress?.progress = progressPercent
                            fragment.binding?.storageProgress?.let {
                                fragment.setIndicatorColorBasedOnProgress(
                                    it
                                )
                            }
                            fragment.binding?.storagePercent?.text = "$progressPercent%"
                        }
                    }

                    when {
                        // Timecard settings limits fill the trafficMethods views, with the same
                        // null, zero and ratio handling as the project rows.
                        it.maxTimecardSettingsCount == null -> {
                            fragment.binding?.trafficMethodsCount?.text = fragment.getString(R.string.str_infinity)
                            fragment.binding?.trafficMethodsLabel?.gone()
                            fragment.binding?.trafficMethodsPercent?.gone()
                            fragment.binding?.trafficMethodsProgress?.gone()
                        }

                        it.maxTimecardSettingsCount == 0 -> {
                            fragment.binding?.trafficMethodsCount?.text = fragment.getString(R.string.str_none_2)
                            fragment.binding?.trafficMethodsLabel?.gone()
                            fragment.binding?.trafficMethodsPercent?.gone()
                            fragment.binding?.trafficMethodsProgress?.gone()
                        }

                        else -> {
                            fragment.binding?.trafficMethodsLabel?.visible()
                            fragment.binding?.trafficMethodsPercent?.visible()
                            fragment.binding?.trafficMethodsProgress?.visible()
                            fragment.binding?.trafficMethodsCount?.text = "%s / %s".format(it.maxTimecardSettingsCount, it.currentTimecardSettingsCount)
                            val progressPercent = ((it.currentTimecardSettingsCount.orDefault().toFloat() / it.maxTimecardSettingsCount.orDefault()) * 100).toInt()
                            fragment.binding?.trafficMethodsProgress?.progress = progressPercent
                            fragment.binding?.trafficMethodsProgress?.let {
                                fragment.setIndicatorColorBasedOnProgress(
                                    it
                                )
                            }
                            fragment.binding?.trafficMethodsPercent?.text = "$progressPercent%"
                        }
                    }
                }
            }

            // On failure the loader is hidden and a banner with a retry button is shown. The
            // button's callback is a new GetDataAction bound to this fragment. Status values other
            // than these three are ignored.
            Status.ERROR -> {
                fragment.binding?.parent?.showLoadingParent(false)
                fragment.binding?.parent?.showBannerParent(
                    true,
                    fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = fragment.getString(R.string.str_retry),
                    buttonCallback = GetDataAction(fragment)
                )
            }
            else -> {}
        }
    }
}
