/*
 * Collects the member's active time card configs, handing each emission to a
 * MemberActiveConfigsCollector that shares the caller's job holder.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

suspend fun DashboardFragment.collectActiveConfigs(
    operationStartedInActiveTimeCardConfigWithAPlanJob: Ref.ObjectRef<Job?>
) {
    timeCardConfigViewModel.getMemberActiveConfigs().collect(
        MemberActiveConfigsCollector(
            this,
            operationStartedInActiveTimeCardConfigWithAPlanJob
        )
    )
}
