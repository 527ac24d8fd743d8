/*
 * Shows the check-in and check-out entries of one time card as a list of rows, each with formatted
 * times and a menu icon. The adapter is a ListAdapter fed through submitList. Its DiffUtilCallback
 * matches rows by id and redraws them when the models are not equal. Each view holder's bind sets
 * colours, the time texts and an optional checkout date from one TimeCardModel. A menu click looks
 * the model up again by position before handing it to menuCallback.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemCheckInCheckOutBinding
import app.bridavex.taskeep.model.TimeCardModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isSameDay
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

/**
 * calendarType is passed to the date formatter for the checkout date. menuCallback may be null or
 * replaced later, because it is read only when a click happens.
 */
class CheckInCheckOutAdapter(
    val calendarType: CalendarType,
    var menuCallback: ((View, TimeCardModel) -> Unit)? = null,
) : ListAdapter<TimeCardModel, CheckInCheckOutAdapter.CheckInCheckOutViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInCheckOutViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemCheckInCheckOutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CheckInCheckOutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckInCheckOutViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CheckInCheckOutViewHolder(var binding: ItemCheckInCheckOutBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimeCardModel) {
            // An entry with no checkoutAt is still open, so both times are drawn in blue, while
            // closed entries use the primary text colour. Both branches set the colours, so a
            // recycled row never keeps the colour of the other state.
            if(item.checkoutAt == null) {
                binding.checkInTitleText.setTextColor(ContextCompat.getColor(binding.parent.context,R.color.text_blue))
                binding.checkOutTitleText.setTextColor(ContextCompat.getColor(binding.parent.context,R.color.text_blue))
            } else {
                binding.checkInTitleText.setTextColor(ContextCompat.getColor(binding.parent.context,R.color.text_primary))
                binding.checkOutTitleText.setTextColor(ContextCompat.getColor(binding.parent.context,R.color.text_primary))
            }

            binding.menuIcon.iconImage?.setColorFilter(ContextCompat.getColor(binding.parent.context,R.color.icon_secondary))
            // A missing check-in shows the empty-elements string instead of a time.
            binding.checkInTitleText.text = if (item.checkinAtUnix != null) {
                getReadableTime(PersianDate(item.checkinAtUnix.orDefault()), false, true, false)
            } else {
                binding.parent.context.getString(R.string.str_empty_elements)
            }

            if (item.checkoutAt != null) {
                binding.checkOutTitleText.text = getReadableTime(PersianDate(item.checkoutAtUnix.orDefault()), false, true, false)
                // With no check-in there is nothing to compare, so the date view is hidden.
                if(item.checkinAtUnix != null) {
                    // Show the checkout date only when it falls on a different day than the check-in
                    if(!isSameDay(PersianDate(item.checkinAtUnix.orDefault()), PersianDate(item.checkoutAtUnix.orDefault()))) {
                        binding.checkOutTimeDateText.text = convertToReadableDate(
                            PersianDate(item.checkoutAtUnix.orDefault()), false, calendarType)
                        binding.checkOutTimeDateText.visible()
                    } else {
                        binding.checkOutTimeDateText.gone()
                    }
                } else {
                    binding.checkOutTimeDateText.gone()
                }
            } else {
                // Without a checkout, the time shows the empty-elements string and the date line
                // is hidden.
                binding.checkOutTitleText.text = binding.parent.context.getString(R.string.str_empty_elements)
                binding.checkOutTimeDateText.gone()
            }

            binding.menuIcon.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so a row moved by a later list update still reports its current model.
                // NO_POSITION means the holder is no longer tied to an item, and the click is then
                // ignored.
                val position = bindingAdapterPosition
                if(menuCallback != null && position != RecyclerView.NO_POSITION) {
                    menuCallback?.invoke(binding.menuIcon, getItem(position))
                }
            }
            // Applies pending data-binding updates now, so the row is measured with its new
            // content.
            binding.executePendingBindings()
        }

    }

    class DiffUtilCallback : DiffUtil.ItemCallback<TimeCardModel>() {
        /**
         * Rows are the same entry when their ids match. areContentsTheSame then uses equals to
         * decide whether the row must be rebound.
         */
        override fun areItemsTheSame(
            oldItem: TimeCardModel,
            newItem: TimeCardModel
        ): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: TimeCardModel,
            newItem: TimeCardModel
        ): Boolean {
            return newItem == oldItem
        }

    }

}
