/*
 * Retry callback for the error banner; each invocation reruns the fragment's setupData.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

internal class SetupDataRetryAction(private val fragment: WorkLeaveRequestsFragment) : () -> Unit {
    override fun invoke() {
        fragment.setupData()
    }
}
