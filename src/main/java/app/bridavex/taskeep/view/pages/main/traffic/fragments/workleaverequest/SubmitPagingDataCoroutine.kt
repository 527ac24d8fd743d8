/*
 * Passes the paging data to the fragment's adapter via suspending submitData; a null data or
 * adapter skips the call.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.paging.PagingData
import app.bridavex.taskeep.model.WorkLeaveModel

internal class SubmitPagingDataCoroutine(
    private val data: PagingData<WorkLeaveModel>?,
    private val fragment: WorkLeaveRequestsFragment,
) {
    suspend fun run() {
        data?.let { fragment.activeWorkLeaveRequestAdapter?.submitData(it) }
    }
}
