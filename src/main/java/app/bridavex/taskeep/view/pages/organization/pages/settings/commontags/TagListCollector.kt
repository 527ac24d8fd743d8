/*
 * Rebuilds the tag RecyclerView on every paging emission. It schedules TagListUpdater on the main
 * thread and creates a fresh CommonTagAdapter wired to TagPopupAction. It wraps that adapter with
 * loading header and footer rows, attaches it with a right-to-left linear layout, and submits the
 * page data.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.view.View

import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.model.LabelTagModel

import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class TagListCollector(
    private val lifecycleScope: CoroutineScope,
    private val fragment: OrganizationCommonTagsFragment
) : FlowCollector<PagingData<LabelTagModel>?> {
    override suspend fun emit(
        value: PagingData<LabelTagModel>?
    ) {
        // The updater is launched rather than called, so emit goes on to rebuild the adapter
        // without waiting for TagListUpdater to finish.
        lifecycleScope.launch(Dispatchers.Main) {
            TagListUpdater(fragment)()
        }

        fragment.tagAdapter = CommonTagAdapter(TagPopupAction(fragment))
        val adapter = fragment.tagAdapter?.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter()
        )
        fragment.binding?.itemsRV?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // A null emission still replaces the adapter but submits no data, so the new adapter stays
        // empty.
        value?.let { pagingData ->
            fragment.tagAdapter?.submitData(pagingData)
        }
    }
}
