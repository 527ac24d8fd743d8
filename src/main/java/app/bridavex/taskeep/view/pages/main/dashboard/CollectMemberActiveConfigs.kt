/*
 * Collects the member's active configs for check-in through a collector that shares the caller's
 * job reference.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

internal suspend fun DashboardFragment.collectMemberActiveConfigs(job: Ref.ObjectRef<Job?>) {
    timeCardConfigViewModel.getMemberActiveConfigs()
        .collect(MemberActiveConfigsCollector(this, job))
}
