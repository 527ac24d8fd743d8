/*
 * Collects the work-group feature access flow and discards its values, suspending until the flow
 * completes or the caller is cancelled.
 */
package app.bridavex.taskeep.view.pages.main

import kotlinx.coroutines.flow.collect

suspend fun MainFragment.collectWorkGroupAccess() {
    workGroupViewModel.workGroupFeatureAccess().collect()
}
