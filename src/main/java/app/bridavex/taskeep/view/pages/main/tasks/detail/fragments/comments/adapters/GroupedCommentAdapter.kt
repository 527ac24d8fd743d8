/*
 * Shows comments grouped under collapsible headers in a RecyclerView. Each group row fills a
 * header component from a GroupedCommentModel and hosts its own nested list, backed by a new
 * CommentAdapter, which receives the group's comments as paging data once the nested list is
 * attached. Comment clicks from the nested adapter go to this adapter's callback, which is read
 * when the click happens, so it can be set after construction. Tapping a header flips the model's
 * expanded flag and animates the nested list open or closed.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemGroupedCommentBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.GroupedCommentModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.collapse
import ir.bridavex.standardcomponent.utils.expand
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.rotate
import ir.bridavex.standardcomponent.utils.visibleOrGone

class GroupedCommentAdapter(
    val calendarType: CalendarType,
    var callback: ((commentModel: CommentModel) -> Unit)? = null
) :
    ListAdapter<GroupedCommentModel, GroupedCommentAdapter.GroupedTaskViewHolder>(
        DiffUtilCallback()
    ) {
    /**
     * Rows count as the same group when their ids match, and their contents count as unchanged
     * only when the whole models are equal, so a change in any field rebinds the row.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<GroupedCommentModel>() {
        override fun areItemsTheSame(
            oldItem: GroupedCommentModel,
            newItem: GroupedCommentModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: GroupedCommentModel,
            newItem: GroupedCommentModel
        ): Boolean {
            return newItem == oldItem
        }
    }

    //region [adapter methods]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedTaskViewHolder {
        return GroupedTaskViewHolder(
            ItemGroupedCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GroupedTaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
//endregion

    //region [viewHolder]

    inner class GroupedTaskViewHolder(var binding: ItemGroupedCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind builds a fresh CommentAdapter for the nested list, so a recycled row does not
         * keep the previous group's comments. Nullable header fields fall back through orDefault,
         * and the chevron points up when the group is expanded and down otherwise.
         */
        fun bind(item: GroupedCommentModel) {
            binding.stickyHeader.visibleOrGone(item.showStickyHeader)
            binding.stickyHeader.setupItemTitle(item.title.orDefault())
            binding.stickyHeader.setupItemAvatar(
                item.avatarImageUrl.orDefault(),
                item.avatarPlaceHolderIcon.orDefault(),
                item.showAvatar
            )
            binding.stickyHeader.setupItemTag(
                item.tagTitle.orDefault(),
                item.showTag
            )
            if (item.expanded) binding.stickyHeader.setupLeftIcon(
                R.drawable.chevronup_16,
                true
            ) else binding.stickyHeader.setupLeftIcon(
                R.drawable.chevrondown_16,
                true
            )

            //region comments
            val subtasksAdapter = CommentAdapter(calendarType = calendarType, callback = {
                if (callback != null) callback?.invoke(it)
            })
            // The nested list stacks its comments vertically and has nested scrolling turned off,
            // which leaves scroll gestures to the outer list.
            binding.commentsRV.apply {
                adapter = subtasksAdapter
                layoutManager =
                    LinearLayoutManager(binding.commentsRV.context)
                isNestedScrollingEnabled = false
                // The group's comments go to the paging list once it is attached to the page.
                doOnAttach { list -> list.findViewTreeLifecycleOwner()?.let { subtasksAdapter.submitData(it.lifecycle, PagingData.from(item.commentsList)) } }
            }
            //endregion

            binding.stickyHeader.setOnClickListener {
                // The model is looked up by the holder's position at click time, and its expanded
                // flag is changed in place; the next bind reads that flag to pick the chevron.
                getItem(bindingAdapterPosition).expanded =
                    !getItem(bindingAdapterPosition).expanded

                // Both branches animate over 250 ms: expanding opens the list and turns the icon
                // to 0 degrees, while collapsing closes it and turns the icon to 180.
                if (getItem(bindingAdapterPosition).expanded) {
                    binding.commentsRV.expand(250)
                    binding.stickyHeader.leftIcon?.rotate(0f, 250)
                } else {
                    binding.commentsRV.collapse(250)
                    binding.stickyHeader.leftIcon?.rotate(180f, 250)
                }
            }
            // Pending data-binding changes are applied now rather than on the next frame, so the
            // row shows this item's values at once.
            binding.executePendingBindings()
        }
    }
//endregion
}
