/*
 * Shows paged users as selectable rows for a report and reports a tapped user through callback.
 * Paging delivers pages of UserModel, DiffCallback decides which rows changed, and each
 * ReportMemberViewHolder fills its row and reads the current item again when tapped.
 */
package app.bridavex.taskeep.view.pages.main.reports.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemReportMemberSelectorBinding
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.utils.orDefault

class ReportMemberSelectorAdapter(
    var callback: ((UserModel) -> Unit)? = null,
) : PagingDataAdapter<UserModel, ReportMemberSelectorAdapter.ReportMemberViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportMemberViewHolder {
        val binding = ItemReportMemberSelectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReportMemberViewHolder(binding)
    }

    /**
     * Paging can hand out null placeholders for rows that are not loaded yet; such positions are
     * skipped and get no bind.
     */
    override fun onBindViewHolder(holder: ReportMemberViewHolder, position: Int) {
        if(getItem(position) != null){
            val item = getItem(position)!!
            holder.bind(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<UserModel>() {
        /**
         * Rows are matched by id, so an edited user keeps its row and is only rebound when equals
         * reports a change.
         */
        override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel): Boolean = newItem.id == oldItem.id
        override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel): Boolean = newItem == oldItem
    }

    inner class ReportMemberViewHolder(var binding: ItemReportMemberSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserModel) {
            binding.userAvatarComponent.loadItemImage(item.profileImgUrl.orDefault())
            binding.primaryTitleText.text = item.fullName
            binding.secondaryText.text = item.aboutDesc
            binding.secondaryText.isVisible = !item.aboutDesc.isNullOrEmpty()
            // The listener looks the user up at click time by bindingAdapterPosition instead of
            // using item, so a row that moved reports its current user, and a removed or unloaded
            // row reports nothing.
            binding.parent.setOnClickListener {
                if(callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null){
                    callback?.invoke(getItem(bindingAdapterPosition)!!)
                }
            }
            binding.executePendingBindings()
        }
    }
}
