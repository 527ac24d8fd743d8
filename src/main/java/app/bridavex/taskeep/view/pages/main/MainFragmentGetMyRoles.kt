/*
 * Runs the workgroup roles flow, ignoring every value it emits.
 */
package app.bridavex.taskeep.view.pages.main

import kotlinx.coroutines.flow.collect

suspend fun MainFragment.collectMyRoles() {

    memberViewModel.allMyWorkgroupRoles().collect()

}
