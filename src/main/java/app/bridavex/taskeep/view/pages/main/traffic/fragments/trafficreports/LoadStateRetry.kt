/*
 * Button callback that asks the fragment's time card adapter to reload, and does nothing when no
 * adapter exists.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

internal class LoadStateRetry(
    private val fragment: TrafficReportsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.timeCardAdapter?.refresh()
    }
}
