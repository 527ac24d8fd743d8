/*
 * Reruns the fragment's data setup when invoked, as a retry callback.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

class ExecuteTimeRetryAction(
    val fragment: DetailMemberExecuteTimesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.setupData()
    }
}
