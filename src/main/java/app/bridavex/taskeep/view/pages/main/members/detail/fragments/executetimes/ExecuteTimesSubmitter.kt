/*
 * Gives a paging snapshot to the adapter; a null value or a missing adapter leaves the list
 * unchanged.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.paging.PagingData

import app.bridavex.taskeep.model.ExecuteTimeModel

suspend fun submitExecuteTimes(
    fragment: DetailMemberExecuteTimesFragment,
    data: PagingData<ExecuteTimeModel>?
) {
    data?.let {
        fragment.executeTimeAdapter?.submitData(it)
    }
}
