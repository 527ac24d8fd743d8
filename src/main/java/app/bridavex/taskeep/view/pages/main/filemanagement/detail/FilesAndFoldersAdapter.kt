/*
 * Shows files and folders as rows: a tap passes the item to callback, and a long press starts
 * multi-select mode. isMultiSelectMode is shared by all holders, which read it at bind and click
 * time. Its setter forwards every assignment to changeMultiSelectModeCallback. Selection is stored
 * by mutating the selected field of FileModel objects in the current list, and affected rows are
 * then refreshed with notifyItemChanged and a Unit payload. Rows are diffed by id for identity and
 * by equality for content.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.detail

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemFilesAndFoldersBinding
import app.bridavex.taskeep.model.FileModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.formatFileSizeMB
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

/**
 * calendarType is fixed at construction and only used to format each file's creation date.
 */
class FilesAndFoldersAdapter(
    val calendarType: CalendarType,
    var changeMultiSelectModeCallback: ((Boolean) -> Unit)? = null,
    var callback: ((FileModel) -> Unit)? = null
) :
    ListAdapter<FileModel, FilesAndFoldersAdapter.FilesAndFoldersViewHolder>(DiffCallback()) {

    /**
     * The callback fires on every assignment, even when the value is unchanged. Changing the flag
     * does not itself refresh rows, so callers must notify rows for the select boxes to update.
     */
    var isMultiSelectMode = false
        set(value) {
            field = value
            changeMultiSelectModeCallback?.invoke(value)
        }

    class DiffCallback : DiffUtil.ItemCallback<FileModel>() {
        override fun areItemsTheSame(
            oldItem: FileModel,
            newItem: FileModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: FileModel,
            newItem: FileModel
        ): Boolean {
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilesAndFoldersViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding: ItemFilesAndFoldersBinding =
            ItemFilesAndFoldersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return FilesAndFoldersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilesAndFoldersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FilesAndFoldersViewHolder(var binding: ItemFilesAndFoldersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileModel) {
            binding.primaryTitleText.text = item.fileName.orDefault()
            // Both branches set the visibility of folderIcon, leftIcon, avatarComponent and
            // leftText, so a recycled row switches cleanly between folder and file layouts.
            if (item.itIsFolder.orFalse()){
                binding.folderIcon.visible()
                binding.leftIcon.visible()
                binding.avatarComponent.gone()
                binding.leftText.gone()
                if (item.itemCount != null){
                    binding.secondaryTitleText.visible()
                    // The count is inserted with a plain text replace of "%s" rather than string
                    // formatting, e.g. an itemCount of 5 turns "%s" into "5".
                    binding.secondaryTitleText.text = binding.parent.context.getString(R.string.str_file_count_template).replace("%s", item.itemCount.orDefault().toString())
                }else binding.secondaryTitleText.gone()
            }else{
                binding.folderIcon.gone()
                binding.leftIcon.gone()
                binding.avatarComponent.visible()
                binding.leftText.visible()
                binding.leftText.text = item.sizeMB.orDefault().formatFileSizeMB(false)
                // fileType is used as an index into FileType.entries; IMAGE, VIDEO and AUDIO get
                // their own placeholder icons, and every other type gets the generic file icon.
                when(FileType.entries[item.fileType.orDefault()]){
                    FileType.IMAGE -> binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.photo_16)
                    FileType.VIDEO -> binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.video_16)
                    FileType.AUDIO -> binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.music_16)
                    else -> binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.file_16)
                }
                // The remote image is loaded on every bind; with no URL it is cleared, so a
                // recycled row does not keep the previous file's image over the type placeholder
                // set above.
                binding.avatarComponent.loadItemImage(item.fileUrl.orDefault())
                // The creation time is wrapped in PersianDate and formatted for calendarType;
                // without it the secondary line is hidden.
                if (item.createdAtUnix != null){
                    binding.secondaryTitleText.visible()
                    binding.secondaryTitleText.text = PersianDate(item.createdAtUnix.orDefault()).convertToReadableDate(calendarType = calendarType)
                }else binding.secondaryTitleText.gone()
            }
            // Started before the select-box visibility change so that change is animated within
            // detailParent over 200 ms.
            val transition = AutoTransition()
            transition.duration = 200
            TransitionManager.beginDelayedTransition(binding.detailParent as ViewGroup, transition)

            if (isMultiSelectMode) binding.selectBoxParent.visible()
            else binding.selectBoxParent.gone()
            // Checked rows show a filled check in the success color, unchecked rows an empty
            // circle in the tertiary color.
            if (item.selected.orFalse()){
                binding.selectBoxIcon.setImageResource(R.drawable.circlecheckfilled_16)
                binding.selectBoxIcon.setColorFilter(ContextCompat.getColor(binding.parent.context, R.color.icon_success))
            }else{
                binding.selectBoxIcon.setImageResource(R.drawable.circle_16)
                binding.selectBoxIcon.setColorFilter(ContextCompat.getColor(binding.parent.context, R.color.icon_tertiary))
            }
            binding.parent.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // In multi-select mode a tap toggles selected on the list's own object and
                // refreshes only that row. The mode callback is invoked again with the unchanged
                // flag so its listener can react to the new selection. Outside this mode the item
                // goes to callback.
                if (isMultiSelectMode) {
                    getItem(position).selected = getItem(position).selected.orFalse().not()
                    // A non-null payload marks a partial change, so the default item animator
                    // updates the same holder instead of cross-fading.
                    notifyItemChanged(position, Unit)
                    changeMultiSelectModeCallback?.invoke(isMultiSelectMode)
                } else callback?.invoke(getItem(position))
            }

            binding.parent.setOnLongClickListener {
                val position = bindingAdapterPosition
                // The pressed item is marked selected before the flag flips, then every row from 0
                // to itemCount-1 is refreshed so all of them show their select box. A long press
                // while already in multi-select mode does nothing.
                if (isMultiSelectMode.not() && position != RecyclerView.NO_POSITION) {
                    getItem(position).selected = true
                    isMultiSelectMode = true
                    for (i in 0 until itemCount) {
                        notifyItemChanged(i, Unit)
                    }
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }
            // Applies pending data-binding changes at once so the row is measured with the values
            // just set.
            binding.executePendingBindings()
        }
    }
}
