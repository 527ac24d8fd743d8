/*
 * LoadStateAdapter decides when the single row exists, and binding only toggles the bar. With its
 * default rule an Error state also shows the row, which is then blank because the bar is hidden.
 */
package ir.bridavex.standardcomponent.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.databinding.ItemLoadingPaginationBinding
import ir.bridavex.standardcomponent.utils.visibleOrGone

/** Header or footer of a paged list: a progress bar while a page loads. */
class LoadingPaginationAdapter : LoadStateAdapter<LoadingPaginationAdapter.LoadingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder =
        LoadingViewHolder(ItemLoadingPaginationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        // The bar shows only for Loading; NotLoading and Error both pass false to visibleOrGone.
        holder.binding.loadingProgress.visibleOrGone(loadState is LoadState.Loading)
        // Applies the change within this bind pass instead of on the next frame.
        holder.binding.executePendingBindings()
    }

    class LoadingViewHolder(val binding: ItemLoadingPaginationBinding) : RecyclerView.ViewHolder(binding.root)
}
