/*
 * Binds rows of file drives for a RecyclerView. ListAdapter diffs each submitted list of
 * FileDriverModel with DiffCallback, creates a FileDriverViewHolder for each row, and
 * onBindViewHolder passes each model to bind. bind picks a type icon from the drive's status and
 * sets the image and title. When both sizes are known it also writes a coloured "used of total"
 * caption, and it sets a progress bar coloured by the usage percent. A row click looks up the
 * current item by its position and passes it to callback, which may be set or replaced at any
 * time.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FileDriveType
import app.bridavex.taskeep.databinding.ItemFileDriveBinding
import app.bridavex.taskeep.model.FileDriverModel
import io.noties.markwon.core.spans.CustomTypefaceSpan
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.formatFileSizeMB
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * callback is read when a row is clicked, not when it is bound, so assigning it after rows are
 * shown still takes effect. While it is null, clicks do nothing.
 */
class FileDriverAdapter(
    var callback: ((FileDriverModel) -> Unit)? = null
) : ListAdapter<FileDriverModel, FileDriverAdapter.FileDriverViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileDriverViewHolder {
        val binding = ItemFileDriveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileDriverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileDriverViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Rows are matched by id and redrawn only when the two models differ by equals, so a changed
     * field on the same id rebinds the row in place instead of removing and inserting it.
     */
    class DiffCallback : DiffUtil.ItemCallback<FileDriverModel>() {
        override fun areItemsTheSame(oldItem: FileDriverModel, newItem: FileDriverModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: FileDriverModel, newItem: FileDriverModel): Boolean {
            return newItem == oldItem
        }
    }


    inner class FileDriverViewHolder(var binding: ItemFileDriveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileDriverModel) {
            // Sizes are truncated to whole MB and negatives are clamped to 0. These ints feed only
            // the progress bar and its colour, not the caption.
            val totalSizeMb = item.totalSizeMB.orDefault().toInt().coerceAtLeast(0)
            val usedSpaceSizeMb = item.usedSpaceSizeMB.orDefault().toInt().coerceAtLeast(0)

            // status is used as an index into FileDriveType.entries, so it must lie within 0 until
            // entries.size. Any entry without a branch below keeps the icon from the row's
            // previous bind.
            val type = FileDriveType.entries[item.status.orDefault()]
            when (type) {
                FileDriveType.PERSONAL -> {
                    binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.user_24)
                }

                FileDriveType.WORKGROUP -> {
                    binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.building_24)
                }

                FileDriveType.PROJECT -> {
                    binding.avatarComponent.placeholderIcon?.setImageResource(R.drawable.layout_24)
                }

                else -> {}
            }

            // The image is loaded on every bind; with no URL it is cleared, so a recycled row does
            // not keep the previous drive's image over the type icon set above.
            binding.avatarComponent.loadItemImage(item.imageUrl.orDefault())

            binding.titleText.text = item.name.orDefault()
            // The caption needs both sizes and is hidden if either is null. The progress bar below
            // still uses the clamped values.
            if (item.totalSizeMB != null && item.usedSpaceSizeMB != null) {
                binding.descText.visible()
                val totalSizeStr = formatFileSizeMB(item.totalSizeMB.orDefault(), false)
                // The first figure shown is the used size itself.
                val usedSizeStr = formatFileSizeMB(item.usedSpaceSizeMB.orDefault(), false)
                val semiBold = ResourcesCompat.getFont(binding.parent.context, R.font.yekan_bakh_fa_num_semi_bold)

                // The template is filled by plain text replacement, not by formatting: every "%s"
                // gets the used size string and every "%d" gets the total size string.
                val fulString = binding.parent.context.getString(R.string.file_size_used_from_total_size_template)
                    .replace("%s", usedSizeStr)
                    .replace("%d", totalSizeStr)

                val spannableStringBuilder = SpannableStringBuilder(fulString)

                // The fixed offsets 4 and 19 point at where the two sizes sit in the template text
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.parent.context, R.color.text_primary)),
                    4, 4 + usedSizeStr.length.coerceAtLeast(0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // This span starts after the used size, so its offset grows by that string's
                // length. For a used string of 3 characters the first span covers 4 to 7, and this
                // one starts at 22 and runs for the length of the total string.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.parent.context, R.color.text_primary)),
                    19 + usedSizeStr.orDefault().length.coerceAtLeast(0),
                    19 + usedSizeStr.orDefault().length.coerceAtLeast(0) + totalSizeStr.orDefault().length.coerceAtLeast(0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // getFont can return null. In that case only the colour spans are applied and both
                // sizes keep the default weight.
                if (semiBold != null) {
                    spannableStringBuilder.setSpan(
                        CustomTypefaceSpan.create(semiBold),
                        4, 4 + usedSizeStr.orDefault().length.coerceAtLeast(0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableStringBuilder.setSpan(
                        CustomTypefaceSpan.create(semiBold),
                        19 + usedSizeStr.orDefault().length.coerceAtLeast(0),
                        19 + usedSizeStr.orDefault().length.coerceAtLeast(0) + totalSizeStr.orDefault().length.coerceAtLeast(0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }


                binding.descText.text = spannableStringBuilder
            } else {
                binding.descText.gone()
            }

            // Integer division turns MB into whole units of 1024 MB, so 1500 used of 5000 gives 1
            // of 4, and anything under 1024 MB shows as 0.
            binding.progressSeekBar.setItemProgress(
                usedSpaceSizeMb / 1024,
                totalSizeMb / 1024,
                false,
                350
            )
            // For example, 4500 of 5000 gives 90 and stays SUCCESS, while 4600 gives 92 and turns
            // DANGER. With totalSizeMb 0, the float division yields NaN when used is also 0, which
            // toInt makes 0 (SUCCESS). Otherwise it yields Infinity, which becomes Int.MAX_VALUE
            // (DANGER).
            val percent = kotlin.math.abs((usedSpaceSizeMb.toFloat() / totalSizeMb).times(100).toInt())
            if (percent in 0..90) {
                binding.progressSeekBar.setItemColorType(ColorType.SUCCESS)
            } else {
                binding.progressSeekBar.setItemColorType(ColorType.DANGER)
            }

            binding.parent.setOnClickListener {
                // The position is read at click time, so the callback gets the item that is in
                // this row now. NO_POSITION means the row is being removed or is not yet laid out,
                // and the click is then ignored.
                val position = bindingAdapterPosition
                if (callback != null && position != RecyclerView.NO_POSITION) {
                    callback?.invoke(getItem(position))
                }
            }
            // This applies pending data binding changes at once, so the row is drawn fully bound
            // in this layout pass instead of a frame later.
            binding.executePendingBindings()
        }
    }
}
