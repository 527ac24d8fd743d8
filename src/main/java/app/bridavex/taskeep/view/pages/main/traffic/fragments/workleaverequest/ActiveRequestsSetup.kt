/*
 * Subscribes the fragment's view lifecycle to the active work-leave requests and passes each
 * emission to a PagingDataHandler bound to the given scope.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import kotlinx.coroutines.CoroutineScope

class ActiveRequestsSetup(private val fragment: WorkLeaveRequestsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // active requests
        fragment.workLeaveViewModel.allWorkLeaveActiveRequests().observe(fragment.viewLifecycleOwner, PagingDataHandler(scope, fragment))
    }
}
