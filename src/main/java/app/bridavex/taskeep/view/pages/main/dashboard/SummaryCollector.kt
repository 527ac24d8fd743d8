/*
 * Collects summary-activity results and mirrors each status onto the dashboard badges of the given
 * fragment. LOADING sets all five badges to 0 with both boolean flags true, and ERROR sets them to
 * 0 with both flags false. SUCCESS fills four badges from the payload, and the teams badge keeps
 * whatever state LOADING or ERROR left on it. Other statuses change nothing. Every view is reached
 * through binding?, so an emission that arrives while the binding is null has no effect.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.SummaryActivityModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.constants.BadgeType
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector

class SummaryCollector(private val fragment: DashboardFragment) : FlowCollector<Result<ResponseModel<SummaryActivityModel?>?>> {

    override suspend fun emit(result: Result<ResponseModel<SummaryActivityModel?>?>) {

        // Local extension on the fragment, so the body reads its binding directly; it is only
        // called from the SUCCESS branch.
        fun DashboardFragment.summarySuccess(result: Result<ResponseModel<SummaryActivityModel?>?>) {
            // For the three count badges, the third argument is true only when the count is above
            // zero; for example, 0 gives false and 3 gives true.
            binding?.undoneTasksItemMinimal?.setupBadge(
                badgeType = BadgeType.NUMBER,
                result.data?.data?.totalTaskCount.orDefault(),
                result.data?.data?.totalTaskCount.orDefault() > 0,
                false
            )

            binding?.doneTasksTodayItemMinimal?.setupBadge(
                badgeType = BadgeType.NUMBER,
                result.data?.data?.taskDoneCount.orDefault(),
                result.data?.data?.taskDoneCount.orDefault() > 0,
                false
            )

            binding?.dueDateTaskCountItemMinimal?.setupBadge(
                badgeType = BadgeType.NUMBER,
                result.data?.data?.dueDateTaskCount.orDefault(),
                result.data?.data?.dueDateTaskCount.orDefault() > 0,
                false
            )

            // Turns todayTaskExecTime into "h:mm" by integer quotient and remainder by 60; for
            // example, 125 gives "2:05", and a null value gives "0:00". Its third argument is
            // always true, unlike the count badges.
            binding?.todayTaskExecTimeItemMinimal?.setupBadge(
                badgeType = BadgeType.NUMBER,
                String.format(
                    "%d:%02d", (result.data?.data?.todayTaskExecTime?.div(60) ?: 0).toInt(),
                    (result.data?.data?.todayTaskExecTime?.rem(60) ?: 0).toInt()
                ),
                true,
                false
            )
        }

        when (result.status) {
            Status.LOADING -> {
                fragment.binding?.undoneTasksItemMinimal?.setupBadge(BadgeType.NUMBER,0, true, true)
                fragment.binding?.doneTasksTodayItemMinimal?.setupBadge(BadgeType.NUMBER,0, true, true)
                fragment.binding?.teamsItemMinimal?.setupBadge(BadgeType.NUMBER,0, true, true)
                fragment.binding?.dueDateTaskCountItemMinimal?.setupBadge(BadgeType.NUMBER,0, true, true)
                fragment.binding?.todayTaskExecTimeItemMinimal?.setupBadge(BadgeType.NUMBER,0, true, true)
            }
            Status.SUCCESS -> {
                fragment.summarySuccess(result)
            }
            Status.ERROR -> {
                fragment.binding?.undoneTasksItemMinimal?.setupBadge(BadgeType.NUMBER,0, false, false)
                fragment.binding?.doneTasksTodayItemMinimal?.setupBadge(BadgeType.NUMBER,0, false, false)
                fragment.binding?.teamsItemMinimal?.setupBadge(BadgeType.NUMBER,0, false, false)
                fragment.binding?.dueDateTaskCountItemMinimal?.setupBadge(BadgeType.NUMBER,0, false, false)
                fragment.binding?.todayTaskExecTimeItemMinimal?.setupBadge(BadgeType.NUMBER,0, false, false)
            }
            else -> {}
        }
    }
}
