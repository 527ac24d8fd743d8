package app.bridavex.taskeep.view.pages.main.tasks.filter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskDueDate
import app.bridavex.taskeep.databinding.FragmentFilterTaskBinding
import app.bridavex.taskeep.model.LabelTagModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.adapters.TagAdapter
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault

@AndroidEntryPoint
class FilterTaskFragment : Hilt_FilterTaskFragment() {
    // region varibales
    private var binding: FragmentFilterTaskBinding? = null

    /**
     * Null means no due date filter is applied.
     */
    private var selectedDueDateFilter: FilterTaskDueDate? = null

    private var doneStatusItemList: ArrayList<ItemSelectorModel> = arrayListOf()
    private var taskOwnerStatusItemList: ArrayList<ItemSelectorModel> = arrayListOf()
    private var subTaskExistItemList: ArrayList<ItemSelectorModel> = arrayListOf()
    private var dueDateExistItemList: ArrayList<ItemSelectorModel> = arrayListOf()

    private var tagsList: ArrayList<LabelTagModel> = arrayListOf()
    // endregion varibales

    private fun setupDoneStatusItemView() {
        val itemList = arrayListOf<TagModel>()

        doneStatusItemList.forEach {
            // Only selected items become chips. Tapping a chip reopens the matching bottom sheet
            // so the choice can be changed.
            if (it.selected) {
                it.let { data ->
                    itemList.add(
                        TagModel(
                            id = data.id.orDefault(),
                            title = data.title.orDefault(),
                            onItemClick = {
                                showDoneStatusBottomSheet()
                            }
                        )
                    )
                }
            }
        }
        // If any item is selected, a red close icon is shown; otherwise a grey chevron. Both
        // branches set the icon, so a repeated call always overwrites the previous state.
        if (itemList.isNotEmpty()) {
            binding?.doneStatusFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.close_16,
            )
            binding?.doneStatusFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.doneStatusFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.chevrondown_16,
            )
            binding?.doneStatusFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        // A fresh adapter replaces the previous one on every call. Calling this again after the
        // list changes redraws the chips from scratch instead of diffing.
        val adapter = TagAdapter()
        binding?.doneStatusFilteredItem?.recyclerView?.adapter = adapter
        binding?.doneStatusFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.doneStatusFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        // Nested scrolling is turned off so this horizontal strip does not take scroll events from
        // the enclosing page.
        binding?.doneStatusFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        // The chips are laid out right to left, so the first selected item sits at the right edge.
        binding?.doneStatusFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        // Runs after submitList so the item count it checks reflects this call's chips.
        binding?.doneStatusFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupTaskOwnerStatusItemView() {
        val itemList = arrayListOf<TagModel>()

        taskOwnerStatusItemList.forEach {
            if (it.selected) {
                it.let { data ->
                    itemList.add(
                        TagModel(
                            id = data.id.orDefault(),
                            title = data.title.orDefault(),
                            onItemClick = {
                                showTaskOwnerStatusBottomSheet()
                            }
                        )
                    )
                }
            }
        }

        // The same adapter setup as the done status row, driven by taskOwnerStatusItemList.
        val adapter = TagAdapter()
        binding?.ownerStatusFilteredItem?.recyclerView?.adapter = adapter
        binding?.ownerStatusFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.ownerStatusFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.ownerStatusFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.ownerStatusFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.ownerStatusFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupSubTasksStatusItemView() {
        val itemList = arrayListOf<TagModel>()

        subTaskExistItemList.forEach {
            if (it.selected) {
                it.let { data ->
                    itemList.add(
                        TagModel(
                            id = data.id.orDefault(),
                            title = data.title.orDefault(),
                            onItemClick = {
                                showSubTaskStatusBottomSheet()
                            }
                        )
                    )
                }
            }
        }
        // Same rule as the done status row: any selected item gives the close icon in the danger
        // color.
        if (itemList.isNotEmpty()) {
            binding?.subTasksFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.close_16,
            )
            binding?.subTasksFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.subTasksFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.chevrondown_16,
            )
            binding?.subTasksFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.subTasksFilteredItem?.recyclerView?.adapter = adapter
        binding?.subTasksFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.subTasksFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.subTasksFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.subTasksFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.subTasksFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupDueDateItemView() {
        val itemList = arrayListOf<TagModel>()

        // At most one due date chip is built, because firstOrNull stops at the first id match.
        val selectedItem = dueDateExistItemList.firstOrNull {
            // With no due date filter, the ordinal is null and toString() yields the text "null",
            // so only an item whose id is "null" could match. Otherwise the ids must be enum
            // ordinals as strings, e.g. an ordinal of 2 matches id "2", so reordering
            // FilterTaskDueDate changes which item is shown.
            it.id == selectedDueDateFilter?.ordinal.toString()
        }

        selectedItem?.let { data ->
            itemList.add(
                TagModel(
                    id = data.id.orDefault(),
                    title = data.title.orDefault(),
                    onItemClick = {
                        showDueDateBottomSheet()
                    }
                )
            )
        }

        // The icon follows selectedDueDateFilter, not itemList. A filter with no matching item in
        // dueDateExistItemList still shows the close icon with no chip.
        if (selectedDueDateFilter != null) {
            binding?.dueDateFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.close_16,
            )
            binding?.dueDateFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.dueDateFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.chevrondown_16,
            )
            binding?.dueDateFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.dueDateFilteredItem?.recyclerView?.adapter = adapter
        binding?.dueDateFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.dueDateFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.dueDateFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.dueDateFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.dueDateFilteredItem?.checkRecyclerViewItemCount()
    }

    private fun setupTagsItemView() {
        val itemList = arrayListOf<TagModel>()

        // Unlike the selector lists, every entry in tagsList becomes a chip, with no selected
        // check. The list is expected to hold only chosen tags.
        if (tagsList.isNotEmpty()) {
            tagsList.forEach {
                itemList.add(
                    TagModel(
                        bgColor = it.colorHex,
                        id = it.id.orDefault(),
                        title = it.title.orDefault(),
                        onItemClick = {
                            showMainTagSelectorBottomSheet()
                        }
                    )
                )
            }

            // At least one tag gives the close icon. An empty tagsList falls through to the
            // chevron.
            binding?.tagsFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.close_16,
            )
            binding?.tagsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_danger
                )
            )
        } else {
            binding?.tagsFilteredItem?.setEditTextLeftIcon(
                leftIcon = R.drawable.chevrondown_16,
            )
            binding?.tagsFilteredItem?.leftIcon?.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.icon_secondary
                )
            )
        }

        val adapter = TagAdapter()
        binding?.tagsFilteredItem?.recyclerView?.adapter = adapter
        binding?.tagsFilteredItem?.recyclerView?.layoutManager =
            LinearLayoutManager(binding?.tagsFilteredItem?.recyclerView?.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding?.tagsFilteredItem?.recyclerView?.isNestedScrollingEnabled = false
        binding?.tagsFilteredItem?.recyclerView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        adapter.submitList(itemList)

        binding?.tagsFilteredItem?.checkRecyclerViewItemCount()
    }
}
