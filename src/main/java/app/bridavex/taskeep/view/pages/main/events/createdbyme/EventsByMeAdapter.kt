/*
 * Paged RecyclerView adapter that turns each event into a card showing its icon, title, creation
 * date, start time, HTML description, duration, repeat schedule, member avatars and a menu button.
 * The paging library supplies the items, and DiffCallback decides which rows changed.
 * onBindViewHolder passes each loaded item to the holder's bind, which writes every view on each
 * call. The calendarType given at construction sets how all dates are formatted, while
 * menuCallback is read only when a menu icon is tapped.
 */
package app.bridavex.taskeep.view.pages.main.events.createdbyme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.RepetitiveDateType
import app.bridavex.taskeep.databinding.ItemEventsByMeBinding
import app.bridavex.taskeep.model.EventModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

/**
 * menuCallback is a var that is read inside the click listener at tap time, so assigning it after
 * rows are bound still affects them. While it is null, tapping the menu icon does nothing.
 */
class EventsByMeAdapter(
    val calendarType: CalendarType,
    var menuCallback: (((view: View, itemModel: EventModel) -> Unit))? = null
) :
    PagingDataAdapter<EventModel, EventsByMeAdapter.EventsByMeViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventsByMeViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to itself. Attaching it
        // here as well would fail.
        val binding = ItemEventsByMeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EventsByMeViewHolder(binding)
    }

    /**
     * Rows count as the same event when their ids match, so an edited event is updated in place
     * rather than removed and re-inserted. Whether it is redrawn depends on EventModel's equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<EventModel>() {
        override fun areItemsTheSame(oldItem: EventModel, newItem: EventModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EventModel, newItem: EventModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: EventsByMeViewHolder, position: Int) {
        // getItem yields null for positions that are not loaded yet. Those rows are not bound, so
        // their views keep whatever they showed before.
        if (getItem(position) != null) {
            val item = getItem(position)
            holder.bind(item!!)
        }
    }


    inner class EventsByMeViewHolder(var binding: ItemEventsByMeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so each optional section is explicitly made visible or gone.
         * Otherwise a row could keep another event's date, description or duration.
         */
        fun bind(item: EventModel) {
            binding.emojiTextView.text = item.icon.orDefault()
            binding.titleText.text = item.title.orDefault()
            item.createdAtUnix?.let { timeStamp ->
                binding.createdDateText.visible()
                // "%s" is replaced literally rather than through String.format, so the template
                // needs no format arguments. If there is no timestamp, the whole date line is
                // hidden.
                binding.createdDateText.text = binding.parent.context.getString(R.string.str_created_date_template)
                    .replace(
                        "%s",
                        PersianDate(timeStamp).convertToReadableDate(true, calendarType),
                        false
                    )
            } ?: binding.createdDateText.gone()
            binding.startTimeValueTitle.text = item.startTimeAtText
            // The description is shown only when it is neither null nor empty. It is parsed as
            // HTML in compact mode, and leading and trailing newlines left by the paragraph tags
            // are trimmed.
            if (!item.description.isNullOrEmpty()) {
                binding.descriptionParent.visible()
                binding.descriptionValueTitle.text =
                    HtmlCompat.fromHtml(
                        item.description
                            .orDefault().changeStyleRightWithEndForHtml(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trim('\n')
            } else binding.descriptionParent.gone()
            // The duration text is always set, but its row's visibility is decided further down by
            // whether the minutes are positive.
            binding.durationValueTitle.text = item.durationTimeMin.orDefault()
                .convertToReadableTimeDuration(binding.parent.context)
            // The stored integer is used directly as an index into RepetitiveDateType.entries.
            when (RepetitiveDateType.entries[item.repetitiveType.orDefault()]) {
                RepetitiveDateType.ONCE -> {
                    val text = binding.parent.context.getString(R.string.str_once_without_repeat)
                    binding.repeatValueTitle.text = text
                }

                // The label is built as "weekly: days of " followed by day names. Values 0–5 map
                // to Sunday through Friday, and any other value shows Saturday. For example, days
                // 1 and 3 give "...Monday, Wednesday".
                RepetitiveDateType.WEEKLY -> {
                    if (item.repetitiveValues.isNullOrEmpty().not()) {
                        try {
                            var text =
                                "${binding.parent.context.getString(R.string.str_weekly)}: ${
                                    binding.parent.context.getString(R.string.str_days_of)
                                } "
                            item.repetitiveValues?.forEachIndexed { index, repetitiveValues ->
                                text += when (repetitiveValues.repeatDayOfWeek) {
                                    0 -> binding.parent.context.getString(R.string.str_sunday)
                                    1 -> binding.parent.context.getString(R.string.str_monday)
                                    2 -> binding.parent.context.getString(R.string.str_tuesday)
                                    3 -> binding.parent.context.getString(R.string.str_wednesday)
                                    4 -> binding.parent.context.getString(R.string.str_thursday)
                                    5 -> binding.parent.context.getString(R.string.str_friday)
                                    else -> binding.parent.context.getString(R.string.str_saturday)
                                }
                                // A comma is added after every entry except the last. With two
                                // entries, index 0 gets ", " and index 1 does not.
                                if (index != item.repetitiveValues?.size.orDefault()
                                        .minus(1)
                                )
                                    text += ", "
                            }

                            // The label is assigned only after the whole loop finishes. If
                            // anything inside throws, the catch leaves repeatValueTitle as it was.
                            binding.repeatValueTitle.text = text
                        } catch (e: Exception) {

                        }
                    } else {
                        // A weekly event with no day entries is labelled the same as a one-time
                        // event.
                        val text =
                            binding.parent.context.getString(R.string.str_once_without_repeat)
                        binding.repeatValueTitle.text = text
                    }
                }

                RepetitiveDateType.MONTHLY -> {
                    if (item.repetitiveValues.isNullOrEmpty().not()) {
                        try {
                            var text =
                                "${binding.parent.context.getString(R.string.str_monthly)}: ${
                                    binding.parent.context.getString(R.string.str_days_of)
                                } "
                            item.repetitiveValues?.forEachIndexed { index, repetitiveValues ->
                                text += when (repetitiveValues.repeatDay) {
                                    // A repeatDay of 32 shows the last-day-of-month string. Every
                                    // other value goes into the day-number template, so days 5 and
                                    // 32 read as the day-5 text followed by ", " and the last-day
                                    // text.
                                    32 -> binding.parent.context.getString(R.string.str_last_day_of_month)
                                    else -> binding.parent.context.getString(R.string.str_day_number_template)
                                        .replace("%s", "${repetitiveValues.repeatDay}", false)
                                }
                                if (index != item.repetitiveValues?.size.orDefault()
                                        .minus(1)
                                )
                                    text += ", "
                            }

                            binding.repeatValueTitle.text = text
                        } catch (e: Exception) {

                        }
                    } else {
                        val text =
                            binding.parent.context.getString(R.string.str_once_without_repeat)
                        binding.repeatValueTitle.text = text
                    }
                }

                RepetitiveDateType.YEARLY -> {
                    if (item.repetitiveValues.isNullOrEmpty().not()) {
                        try {
                            var text =
                                "${binding.parent.context.getString(R.string.str_yearly)}: "
                            item.repetitiveValues?.forEachIndexed { index, repetitiveValues ->
                                try {
                                    // PersianDate() starts from the current moment, and only the
                                    // Gregorian day and month are overwritten. Its other fields
                                    // stay at today's values when the date is formatted.
                                    val persianDate = PersianDate()
                                    persianDate.grgDay = repetitiveValues.repeatDay.orDefault()
                                    persianDate.grgMonth = repetitiveValues.repeatMonth.orDefault()
                                    // Each entry has its own try, so an entry that throws adds
                                    // nothing and the loop carries on. The comma check still uses
                                    // the entry's index in the full list.
                                    text += persianDate.convertToReadableDate(
                                        false,
                                        calendarType
                                    )
                                    if (index != item.repetitiveValues?.size.orDefault()
                                            .minus(1)
                                    )
                                        text += ", "
                                } catch (e: Exception) {

                                }
                            }

                            binding.repeatValueTitle.text = text
                        } catch (e: Exception) {

                        }
                    } else {
                        val text =
                            binding.parent.context.getString(R.string.str_once_without_repeat)
                        binding.repeatValueTitle.text = text
                    }
                }

                else -> {}
            }
            // The mapped urls are copied into an ArrayList; if members is null, map is skipped and
            // an empty list is loaded instead.
            binding.membersAvatar.loadData(ArrayList(item.members?.map {
                it.memberProfileImgUrl.orDefault()
            }.orEmpty()))
            // The duration row appears only for a positive minute count. Zero or a null duration
            // hides it.
            if (item.durationTimeMin.orDefault() > 0) {
                binding.durationParent.visible()
            } else {
                binding.durationParent.gone()
            }
            // The position is looked up when the icon is tapped, not captured during bind, so the
            // callback receives the item currently at that row. NO_POSITION means the holder is no
            // longer tied to an adapter item, and the tap is ignored.
            binding.menuIcon.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) menuCallback?.let { callback ->
                    getItem(bindingAdapterPosition)?.let {
                        callback.invoke(binding.menuIcon, it)
                    }
                }
            }
            // Forces pending binding changes to be applied now, so the row is measured with the
            // new values before it is laid out.
            binding.executePendingBindings()
        }

    }
}
