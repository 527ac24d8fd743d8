/*
 * Renders a vertical timeline of time card activity entries. ListAdapter diffs each submitted list
 * by id and then by equality, and the view holder builds each row: a title whose member suffix is
 * colored, a formatted creation date, a description read as a timestamp when it parses, and
 * connector lines chosen by the row's position. Tapping a row hands the item currently at that
 * position to the optional callback.
 */
package app.bridavex.taskeep.view.pages.main.traffic.adapters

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
import app.bridavex.taskeep.databinding.ItemTimeCardActivityBinding
import app.bridavex.taskeep.model.TimeCardActivityModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

/**
 * calendarType controls how every date is formatted; callback is a var, read only at click time,
 * so it may be set or replaced after construction.
 */
class TimeCardActivitiesAdapter(
    val calendarType: CalendarType,
    var callback: ((TimeCardActivityModel) -> Unit)? = null
) : ListAdapter<TimeCardActivityModel, TimeCardActivitiesAdapter.ChangeLogViewHolder>(
    DiffUtilCallback()
) {

    /**
     * Inner so the holder can read the adapter's itemCount, getItem and callback.
     */
    inner class ChangeLogViewHolder(var binding: ItemTimeCardActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: TimeCardActivityModel
            ) {
                // With no member name at all the plain title is shown and no span is built.
                if (item.memberUserName.isNullOrEmpty() && item.memberFullName.isNullOrEmpty()) {
                    binding.changeLogTitle.text = item.title.orDefault()
                } else {
                    // The full name is preferred over the user name; the str_by text is placed
                    // between the title and the name with a space on each side.
                    val title = item.title.orDefault() +
                            if (!item.memberFullName.isNullOrEmpty()) " ${binding.parent.context.getString(R.string.str_by)} " + item.memberFullName.orDefault()
                            else if (!item.memberUserName.isNullOrEmpty()) " ${binding.parent.context.getString(R.string.str_by)} " + item.memberUserName.orDefault()
                            else ""

                    try {
                        val str = SpannableStringBuilder(title)
                        // The color starts six characters past the end of the raw title and runs
                        // to the end; e.g. a title of length 8 and a full text of length 20 colors
                        // indices 14 to 20. If that start falls beyond the end, setSpan throws and
                        // the catch shows the plain title.
                        str.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    binding.parent.context,
                                    R.color.text_blue
                                )
                            ), item.title.orDefault().length.orDefault() + 6, title.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.changeLogTitle.text = str
                    } catch (e: Exception) {
                        binding.changeLogTitle.text = item.title.orDefault()
                    }
                }

                // creation date
                if (item.createdAtUnix != null) {
                    binding.dateTitle.visible()
                    // The template's %s is replaced by the date and %d by the time using plain
                    // text replacement, not String.format.
                    binding.dateTitle.text = binding.parent.context.getString(R.string.str_date_and_time_template)
                        .replace("%s", PersianDate(item.createdAtUnix.orDefault()).convertToReadableDate(calendarType = calendarType))
                        .replace("%d", PersianDate(item.createdAtUnix.orDefault()).getReadableTime(false, true, false))
                } else {
                    binding.dateTitle.gone()
                }

                // description
                if (!item.description.isNullOrEmpty()) {
                    binding.descriptionText.visible()
                    // The description is treated as a timestamp; non-numeric text makes toLong
                    // throw NumberFormatException, which falls back to showing the raw text.
                    try {
                        binding.descriptionText.text = binding.parent.context.getString(R.string.str_previous_value_template).replace(
                            "%s",
                            binding.parent.context.getString(R.string.str_date_and_time_template).replace(
                                "%s", PersianDate(item.description?.toLong()).convertToReadableDate(calendarType = calendarType)
                            ).replace("%d", PersianDate(item.description?.toLong()).getReadableTime(false, true, false))
                        )
                    } catch (e: Exception) {
                        binding.descriptionText.text = item.description.orDefault()
                    }
                } else {
                    binding.descriptionText.gone()
                }

                // The top line is hidden on the first row and the bottom line on the last; e.g.
                // with 3 items row 0 shows only bottom, row 1 both, row 2 only top, and a single
                // row shows neither.
                if (bindingAdapterPosition == 0) {
                    if (itemCount == 1) {
                        binding.rightTopSectionView.invisible()
                        binding.rightBottomSectionView.invisible()
                    } else {
                        binding.rightTopSectionView.invisible()
                        binding.rightBottomSectionView.visible()
                    }
                } else {
                    if (bindingAdapterPosition == itemCount - 1) {
                        binding.rightTopSectionView.visible()
                        binding.rightBottomSectionView.invisible()
                    } else {
                        binding.rightTopSectionView.visible()
                        binding.rightBottomSectionView.visible()
                    }
                }

                binding.parent.setOnClickListener {
                    // The position is read at click time so the item delivered matches the current
                    // list; NO_POSITION during removal or a pending update is ignored.
                    val position = bindingAdapterPosition
                    if (callback != null && position != RecyclerView.NO_POSITION) callback?.invoke(
                        getItem(position)
                    )
                }

                // Applies pending binding changes immediately instead of on the next frame, so the
                // row is complete before it is measured.
                binding.executePendingBindings()
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLogViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = ItemTimeCardActivityBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ChangeLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChangeLogViewHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    /**
     * Items with the same id count as the same entry; their contents are compared with equals to
     * decide whether the row is rebound.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<TimeCardActivityModel>() {
        override fun areItemsTheSame(
            oldItem: TimeCardActivityModel,
            newItem: TimeCardActivityModel
        ): Boolean = newItem.id == oldItem.id

        override fun areContentsTheSame(
            oldItem: TimeCardActivityModel,
            newItem: TimeCardActivityModel
        ): Boolean {
            return newItem == oldItem
        }
    }
}
