/*
 * Shows each paged member list emitted for the members report in the member selection list. Every
 * emission starts a load-state observer on the main dispatcher and replaces the selector adapter
 * with a fresh one wrapped in a loading header and footer. It then sets a vertical linear layout
 * manager and submits the page data. A null emission still swaps the adapter but submits nothing.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.view.pages.main.reports.adapters.ReportMemberSelectorAdapter
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class MembersDataCollector(private val scope: CoroutineScope, private val fragment: MembersReportsFragment) :
    FlowCollector<PagingData<UserModel>?> {
    override suspend fun emit(data: PagingData<UserModel>?) {
        // The launch is not awaited, so the observer runs alongside the adapter swap below rather
        // than before it.
        scope.launch(Dispatchers.Main) { MemberLoadStateObserver(fragment)() }
        // A new adapter with loading header and footer is attached for every emitted page set
        this.fragment.memberAdapter = ReportMemberSelectorAdapter(UserSelectedAction(fragment))
        val concatAdapter = this.fragment.memberAdapter?.withLoadStateHeaderAndFooter(LoadingPaginationAdapter(), LoadingPaginationAdapter())
        this.fragment.binding?.selectMembersRV?.adapter = concatAdapter
        this.fragment.binding?.selectMembersRV?.layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
        data?.let {
            fragment.memberAdapter?.submitData(it)
        }
    }

}
