/*
 * Lets fragment.setupData be passed wherever a no-argument callback is expected.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

internal class SetupDataAction(
    private val fragment: TrafficReportsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.setupData()
    }
}
