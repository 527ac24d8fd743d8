/*
 * Shows a list of events as cards, with an optional date header and a divider between cards on the
 * same day. onCreateViewHolder inflates an item binding and onBindViewHolder passes the item to
 * bind, which fills the card's fields. Headers and dividers are not stored on the items: bind
 * works them out by comparing the item's date with its neighbours in the current list.
 * DiffCallback tells ListAdapter which rows to rebind when a new list is submitted.
 */
package app.bridavex.taskeep.view.pages.main.events.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemEventBinding
import app.bridavex.taskeep.model.EventModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

/**
 * calendarType sets how header dates are formatted. callback is a var, so it can be set after
 * construction; while it is null, card clicks do nothing.
 */
class EventAdapter(
    val calendarType: CalendarType,
    val showDateHeader: Boolean = false,
    var callback: ((EventModel) -> Unit)? = null
) : ListAdapter<EventModel, EventAdapter.EventViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class EventViewHolder(var binding: ItemEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventModel) {


            // The date header is shown only on the first item of each day
            if (showDateHeader) {
                // The first row has no previous item, so it always gets a header.
                if (bindingAdapterPosition == 0) {
                    val date = PersianDate(getItem(bindingAdapterPosition).eventDateUnix.orDefault())
                    binding.dateHeader.setupItemTitle(date.convertToReadableDateWithDayName(calendarType))
                    binding.dateHeader.visible()
                } else {
                    val prevDate = PersianDate(getItem(bindingAdapterPosition - 1).eventDateUnix.orDefault())
                    val date = PersianDate(getItem(bindingAdapterPosition).eventDateUnix.orDefault())

                    // Dates are compared by Persian day, month and year rather than by raw
                    // timestamp. Events at 09:00 and 17:00 on the same day therefore share one
                    // header, and only the first of them shows it.
                    if (date.shDay == prevDate.shDay && date.shMonth == prevDate.shMonth && date.shYear == prevDate.shYear) {
                        binding.dateHeader.gone()
                    } else {
                        binding.dateHeader.setupItemTitle(date.convertToReadableDateWithDayName(calendarType))
                        binding.dateHeader.visible()
                    }
                }
            } else binding.dateHeader.gone()

            // The divider separates items that fall on the same day
            if (bindingAdapterPosition < itemCount - 1) {
                val date = PersianDate(getItem(bindingAdapterPosition).eventDateUnix.orDefault())
                val nextDate = PersianDate(getItem(bindingAdapterPosition + 1).eventDateUnix.orDefault())
                if (date.shDay == nextDate.shDay && date.shMonth == nextDate.shMonth && date.shYear == nextDate.shYear) {
                    binding.divider1.visible()
                } else binding.divider1.gone()
            }
            binding.emojiTextView.text = item.icon.orDefault()
            binding.titleText.text = item.title.orDefault()
            binding.startTimeValueTitle.text = item.startTimeAtText

            // A null or empty description hides the whole description block instead of showing a
            // blank label.
            if (item.description.isNullOrEmpty()) binding.descriptionParent.gone()
            else {
                binding.descriptionParent.visible()
                // The description is parsed as HTML in compact mode, then leading and trailing
                // newlines are trimmed so the label has no blank lines at its edges.
                binding.descriptionValueTitle.text =
                    HtmlCompat.fromHtml(
                        item.description.orDefault().changeStyleRightWithEndForHtml(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                    ).trim('\n')
            }
            binding.durationValueTitle.text =
                item.durationTimeMin.orDefault().convertToReadableTimeDuration(binding.parent.context)

            // The listener looks up the item by position when the click happens. NO_POSITION means
            // the holder is no longer bound to a row, so the click is ignored.
            binding.parent.setOnClickListener {
                if (callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION)
                    callback?.invoke(getItem(bindingAdapterPosition))
            }
            // The duration row shows only for positive durations; a null or zero duration hides
            // it.
            if (item.durationTimeMin != null && item.durationTimeMin!! > 0) binding.durationParent.visible()
            else binding.durationParent.gone()

            binding.dateHeader.setOnClickListener {

            }

            // Applies pending binding updates now, so the row is laid out with its new values.
            binding.executePendingBindings()
        }
    }

    /**
     * Rows match by id, and a matched row is rebound only when equals reports that its fields
     * changed.
     */
    private class DiffCallback : DiffUtil.ItemCallback<EventModel>() {
        override fun areItemsTheSame(oldItem: EventModel, newItem: EventModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EventModel, newItem: EventModel): Boolean {
            return oldItem == newItem
        }
    }
}
