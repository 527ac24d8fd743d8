/*
 * Shows a list of file groups, where each row has a header with the creator's avatar and name, a
 * date and time, an optional description, a divider, and a nested list of the group's files. Each
 * bind builds a new FileAdapter for the inner list and feeds it the group's files. File clicks,
 * file menu clicks and the group's header menu click go to the three optional callbacks. The
 * callbacks are read only when a click happens, so they may be assigned after the adapter is
 * built. List updates are diffed by group id first, then by equality.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemGroupedFileBinding
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.GroupedFileModel
import app.bridavex.taskeep.view.adapters.FileAdapter
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

class GroupedFileAdapter(
	val calendarType: CalendarType,
    var fileCallback: ((View, FileModel) -> Unit)? = null,
    var menuCallback: ((View, FileModel) -> Unit)? = null,
    var groupedMenuCallback: ((View, List<FileModel>, String) -> Unit)? = null
) : ListAdapter<GroupedFileModel, GroupedFileAdapter.GroupedFileViewHolder>(DiffUtilCallback()) {

    inner class GroupedFileViewHolder(var binding: ItemGroupedFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupedFileModel) {

            // When creator, its image URL or dateOnUnix is null, the matching header views are
            // cleared, so a recycled holder does not show the previous group's avatar, name or date.
            item.creator?.let {
                if (it.profileImgUrl != null)
                    binding.headerAvatarComponent.loadItemImage(it.profileImgUrl.orDefault())
                else
                    binding.headerAvatarComponent.loadItemImage("")
                binding.headerCreatorNameText.text = it.fullName.orWithoutName(binding.parent.context)
            } ?: run {
                binding.headerAvatarComponent.loadItemImage("")
                binding.headerCreatorNameText.text = ""
            }

            item.dateOnUnix?.let {

                // The string resource is filled with plain text replacement rather than format
                // arguments. "%s" becomes the day-named date in the chosen calendarType, and "%d"
                // becomes the time. Both come from the same dateOnUnix wrapped in PersianDate.
                binding.headerDateText.text = binding.parent.context.getString(R.string.str_date_and_time_template).replace("%s",
                    convertToReadableDateWithDayName(PersianDate(item.dateOnUnix), calendarType)
                ).replace(
                    "%d",
                    getReadableTime(PersianDate(item.dateOnUnix), false, true, false)
                )

            } ?: run { binding.headerDateText.text = "" }

            // Using gone rather than invisible lets an empty or null description take no space in
            // the row.
            if (item.desc.isEmptyOrNull()) {
                binding.descText.gone()
            } else {
                binding.descText.text = item.desc.orDefault()
                binding.descText.visible()
            }

            // Only the final row hides its divider, and it uses invisible so the row keeps its
            // height. For example, with 3 groups, only position 2 hides it.
            if (bindingAdapterPosition == itemCount - 1) binding.dividerComponent.invisible() else binding.dividerComponent.visible()

            // The inner lambdas' item parameter shadows the group item and holds the clicked file.
            val fileAdapter = FileAdapter(iconCallback = { view, item ->
                menuCallback?.invoke(view, item)
            },
                callback = { view, item ->
                    fileCallback?.invoke(view, item)
                }
            )
            binding.filesRV.adapter = fileAdapter
            binding.filesRV.layoutManager = LinearLayoutManager(binding.parent.context)
            // With nested scrolling turned off, the inner file list does not take part in nested
            // scrolling, leaving that to the outer list.
            binding.filesRV.setNestedScrollingEnabled(false)
            fileAdapter.submitList(item.files)

            binding.headerMenuIcon.setOnClickListener {
                // The menu receives every file of the group along with the group's id, not one
                // file.
                groupedMenuCallback?.invoke(it, item.files, item.id)
            }

            // Pending binding changes are applied now rather than on the next frame, so the row
            // has its new values when it is laid out.
            binding.executePendingBindings()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedFileViewHolder {
        val binding = ItemGroupedFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupedFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupedFileViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<GroupedFileModel>() {
        override fun areItemsTheSame(oldItem: GroupedFileModel, newItem: GroupedFileModel): Boolean {
            // Rows count as the same group when their ids match, even if their other fields
            // changed.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: GroupedFileModel, newItem: GroupedFileModel): Boolean {
            // Uses GroupedFileModel's equality to decide whether an existing row must be rebound.
            return newItem == oldItem
        }
    }
}
