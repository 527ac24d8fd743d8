/*
 * Hands one PagingData to the fragment's time card adapter. A null PagingData or a missing adapter
 * submits nothing.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.paging.PagingData

import app.bridavex.taskeep.model.TimeCardGroupModel

internal class PagingDataSubmitter(
    private val data: PagingData<TimeCardGroupModel>?,
    private val fragment: TrafficReportsFragment
) {
    suspend fun run() {
        if (data != null) {
            fragment.timeCardAdapter?.submitData(data)
        }
    }
}
