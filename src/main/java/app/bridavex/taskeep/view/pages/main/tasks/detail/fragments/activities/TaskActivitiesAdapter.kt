/*
 * Shows a task's activity log in a RecyclerView: ListAdapter diffs each submitted list with
 * DiffUtilCallback, and ChangeLogViewHolder.bind renders one TaskActivityModel per row. bind
 * builds the title with the acting member's name appended and coloured, formats the creation time
 * with the calendarType given at construction, and shows or hides the two right-side section views
 * by the row's position in the list. Row clicks go to callback, which is a var and so can be set
 * or replaced after the adapter is built.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemChangeLogBinding
import app.bridavex.taskeep.model.TaskActivityModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

class TaskActivitiesAdapter(
    val calendarType: CalendarType,
    var callback: ((data: TaskActivityModel) -> Unit)? = null
) : ListAdapter<TaskActivityModel, TaskActivitiesAdapter.ChangeLogViewHolder>(
    DiffUtilCallback()
) {

    inner class ChangeLogViewHolder(var binding: ItemChangeLogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TaskActivityModel) {
            // Only the title is shown when both names are null or empty; otherwise the full name
            // wins over the user name.
            if (item.memberUserName.isNullOrEmpty() && item.memberFullName.isNullOrEmpty()) {
                binding.changeLogTitle.text = item.title.orDefault()
            } else {
                val finalString =
                    (item.title.orDefault()) +
                        if (!item.memberFullName.isNullOrEmpty())
                            " ${binding.parent.context.getString(R.string.str_by)} ${item.memberFullName.orDefault()}"
                        else if (!item.memberUserName.isNullOrEmpty())
                            " ${binding.parent.context.getString(R.string.str_by)} ${item.memberUserName.orDefault()}"
                        else ""
                try {
                    // Colour the member name that follows the title and the "by" word
                    val spannableString = SpannableStringBuilder(finalString)
                    // The span starts six characters past the title's length, so for title "Done"
                    // (length 4) it starts at index 10. If that start exceeds the string's length,
                    // setSpan throws IndexOutOfBoundsException and the catch below shows the plain
                    // title instead.
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.text_blue
                            )
                        ),
                        item.title.orDefault().length + 6,
                        finalString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.changeLogTitle.text = spannableString
                } catch (e: Exception) {
                    binding.changeLogTitle.text = item.title.orDefault()
                }
            }

            // The date row is gone, not just invisible, when there is no timestamp, so it takes no
            // space. The template's "%s" and "%d" are swapped by text replacement for the readable
            // date and time, not by String.format.
            if (item.createdAtUnix != null) {
                binding.dateTitle.visible()
                binding.dateTitle.text = binding.parent.context.getString(
                    R.string.str_date_and_time_template
                ).replace(
                    "%s", PersianDate(item.createdAtUnix.orDefault().toLong()).convertToReadableDate(
                        calendarType = calendarType
                    )
                ).replace(
                    "%d", PersianDate(
                        item.createdAtUnix.orDefault().toLong()
                    ).getReadableTime(false, true, false)
                )
            } else binding.dateTitle.gone()

            // The when branches are checked in order, so a single row (position 0, itemCount 1)
            // takes the first branch with both views hidden. With four rows: position 0 shows only
            // the bottom view, positions 1 and 2 show both, and position 3 shows only the top.
            // invisible() keeps each view's space, so row heights stay the same.
            when (bindingAdapterPosition) {
                0 -> {
                    if (itemCount == 1) {
                        binding.rightTopSectionView.invisible()
                        binding.rightBottomSectionView.invisible()
                    } else {
                        binding.rightTopSectionView.invisible()
                        binding.rightBottomSectionView.visible()
                    }
                }

                itemCount - 1 -> {
                    binding.rightTopSectionView.visible()
                    binding.rightBottomSectionView.invisible()
                }

                else -> {
                    binding.rightTopSectionView.visible()
                    binding.rightBottomSectionView.visible()
                }
            }

            // The position is read when the click happens, not when the row was bound, so the
            // callback gets the row's current item. Clicks during a removal, when the position is
            // NO_POSITION, are ignored.
            binding.parent.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) callback?.invoke(getItem(bindingAdapterPosition))
            }
            // This applies pending data-binding changes now rather than on the next frame, so the
            // row is measured with its new content.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLogViewHolder {
        return ChangeLogViewHolder(
            ItemChangeLogBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ChangeLogViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * Rows are matched by id, and a matched row is rebound only when the model's equals reports a
     * change.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<TaskActivityModel>() {
        override fun areItemsTheSame(
            oldItem: TaskActivityModel,
            newItem: TaskActivityModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: TaskActivityModel,
            newItem: TaskActivityModel
        ): Boolean {
            return newItem == oldItem
        }
    }
}
