/*
 * Shows time-card entries as compact rows in a RecyclerView, formatting check-in and check-out
 * instants through PersianDate in the calendar type given to the adapter. The ListAdapter diffs
 * each submitted list with DiffUtilCallback, and onBindViewHolder passes each model to
 * TimeCardViewHolder.bind. bind sets the text colors, texts, badge, checkout-date label and
 * divider of the row. Row clicks go to the optional callback, which is read when the click
 * happens, so it can be set or replaced after the adapter is created.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTimeCardMinimalBinding
import app.bridavex.taskeep.model.TimeCardModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isSameDay
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.utils.visibleOrGone

import saman.zamani.persiandate.PersianDate

/**
 * calendarType is fixed for the adapter's lifetime and is used for every date text. When callback
 * is null, row clicks do nothing.
 */
class TimeCardMinimalAdapter(val calendarType: CalendarType, var callback: ((TimeCardModel) -> Unit)? = null) :
    ListAdapter<TimeCardModel, TimeCardMinimalAdapter.TimeCardViewHolder>(DiffUtilCallback()) {

    // Inflates the item layout using ViewBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeCardViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding =
                ItemTimeCardMinimalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return TimeCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Rows are matched by id, and a matched row rebinds only when equals reports that its contents
     * changed.
     */
    private class DiffUtilCallback : DiffUtil.ItemCallback<TimeCardModel>() {
        override fun areItemsTheSame(oldItem: TimeCardModel, newItem: TimeCardModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TimeCardModel, newItem: TimeCardModel): Boolean {
            return newItem == oldItem
        }
    }

    inner class TimeCardViewHolder(var binding: ItemTimeCardMinimalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimeCardModel) {

            // The badge is shown only when isInProcess is true. A null value counts as false.
            binding.badgeView.visibleOrGone(item.isInProcess.orFalse())

            // Cards with no checkoutAt are shown in blue, and the rest in the primary text color.
            // Both branches set all three views because holders are recycled. Without the else
            // branch, a reused row could keep the blue of an earlier item.
            if (item.checkoutAt == null) {
                binding.dateText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_blue
                    )
                )
                binding.checkInTimeText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_blue
                    )
                )
                binding.checkOutTimeText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_blue
                    )
                )
            } else {
                binding.dateText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_primary
                    )
                )
                binding.checkInTimeText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_primary
                    )
                )
                binding.checkOutTimeText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_primary
                    )
                )
            }

            if (item.checkinAtUnix != null) {
                // For example, a check-in earlier today reads as the today string, a comma and the
                // short date. A check-in on another day reads as the full date with its day name.
                // "Today" is taken from PersianDate() at bind time.
                binding.dateText.text =
                    if (PersianDate(item.checkinAtUnix).isSameDay(PersianDate())) {
                        binding.parent.context.getString(R.string.str_today) + ", " + PersianDate(item.checkinAtUnix).convertToReadableDate(false, calendarType)
                    } else {
                        PersianDate(item.checkinAtUnix).convertToReadableDateWithDayName(calendarType)
                    }
                binding.checkInTimeText.text =
                    PersianDate(item.checkinAtUnix).getReadableTime(false, true, false)
            } else {
                // Without a check-in, both the date and the check-in time show the empty-elements
                // placeholder.
                binding.dateText.text = binding.dateText.context.getString(R.string.str_empty_elements)
                binding.checkInTimeText.text = binding.dateText.context.getString(R.string.str_empty_elements)
            }

            // This reset is needed because a recycled holder may still show a checkout date from
            // its previous item.
            binding.checkOutTimeDateText.gone()
            // A card that is still in process shows the placeholder even if checkoutAtUnix is set.
            if (item.checkoutAtUnix != null && !item.isInProcess.orFalse()) {
                binding.checkOutTimeText.text =
                    PersianDate(item.checkoutAtUnix).getReadableTime(false, true, false)
                // checkOutTimeDateText is hidden above and is shown only when a checkout date
                // applies.
                if (item.checkinAtUnix != null) {
                    // Both values are already checked non-null here. For example, a check-in at
                    // 23:00 and a checkout at 02:00 the next day fall on different days, so the
                    // checkout date is shown under the time.
                    if (!PersianDate(item.checkinAtUnix.orDefault())
                            .isSameDay(PersianDate(item.checkoutAtUnix.orDefault()))
                    ) {
                        binding.checkOutTimeDateText.text =
                            PersianDate(item.checkoutAtUnix.orDefault())
                                .convertToReadableDate(false, calendarType)
                        binding.checkOutTimeDateText.visible()
                    } else {
                        binding.checkOutTimeDateText.gone()
                    }
                }
            } else {
                binding.checkOutTimeText.text = binding.dateText.context.getString(R.string.str_empty_elements)
            }

            // The last row hides its divider. invisible keeps the divider's space, so that row
            // keeps the same height as the others.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.dividerComponent.invisible()
            } else {
                binding.dividerComponent.visible()
            }

            binding.parent.setOnClickListener {
                // Reads the position when clicked rather than capturing the bound item, so a click
                // opens the item now at that row. A click while the row is being removed
                // (NO_POSITION) is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    callback?.invoke(getItem(position))
                }
            }

            // Applies the binding's pending changes now, so the row is laid out with the values
            // just set.
            binding.executePendingBindings()
        }
    }
}
