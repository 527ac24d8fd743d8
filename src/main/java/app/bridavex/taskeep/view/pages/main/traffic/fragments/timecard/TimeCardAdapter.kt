/*
 * Lists time-card days page by page. Each row shows a date title, an optional member tag, a status
 * or worked-time summary, and a nested list of that day's check-in and check-out entries.
 * TimeCardAdapter receives TimeCardGroupModel pages from Paging. Binding a row builds a fresh
 * CheckInCheckOutAdapter for the group's items and passes it this adapter's calendarType and
 * menuCallback, so menu clicks on any entry reach the callback set here. A group shows as in
 * progress when any entry lacks checkoutAt; otherwise all entry minutes are summed and shown in an
 * hour-and-minute template with the numbers highlighted.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTimeCardBinding
import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.model.TimeCardModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.getHourMinuteSecondFromTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isSameDay
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * showUserData controls the member tag. It is read on each bind, so changing it only affects rows
 * bound afterwards.
 */
class TimeCardAdapter(
    val calendarType: CalendarType,
    var menuCallback: ((View, TimeCardModel) -> Unit)? = null,
    var showUserData: Boolean = false
) : PagingDataAdapter<TimeCardGroupModel, TimeCardAdapter.TimeCardViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeCardViewHolder {
        val binding = ItemTimeCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeCardViewHolder, position: Int) {
        // PagingDataAdapter returns null for positions whose data is not loaded yet, and such rows
        // are left unbound.
        if (getItem(position) != null) {
            holder.bind(getItem(position)!!)
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<TimeCardGroupModel>() {
        override fun areItemsTheSame(
            oldItem: TimeCardGroupModel,
            newItem: TimeCardGroupModel
        ): Boolean {
            // Groups are matched by id, and equals decides whether a matched group needs
            // rebinding.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: TimeCardGroupModel,
            newItem: TimeCardGroupModel
        ): Boolean {
            return newItem == oldItem
        }

    }

    inner class TimeCardViewHolder(var binding: ItemTimeCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimeCardGroupModel) {
            binding.titleText.text =
                if (item.timecardDateUnix != null) {
                    // A date on the current day is shown as the today string, a comma and the
                    // plain date. Any other day uses the date with its day name.
                    if (isSameDay(PersianDate(item.timecardDateUnix),PersianDate())) {
                        binding.parent.context.getString(R.string.str_today) +", "+convertToReadableDate(PersianDate(item.timecardDateUnix),showDayName = false,calendarType = calendarType)
                    } else {
                        convertToReadableDateWithDayName(PersianDate(item.timecardDateUnix),calendarType)
                    }
                } else {
                    // Groups without a date get a fixed not-specified title.
                    binding.parent.context.getString(R.string.str_date_not_specified)
                }

            if(showUserData) {
                // The tag shows the first entry's member name and image, so it appears only when
                // the group has at least one entry.
                if(item.items?.isNotEmpty() == true) {
                    binding.userTagComponent.visible()
                    binding.userTagComponent.setTagTitle(item.items?.first()?.memberName.orWithoutName(binding.parent.context))
                    // The image is set from the URL when one exists and reset otherwise, so a
                    // recycled row does not keep the previous image.
                    if (!item.items?.first()?.memberProfileImgUrl.isNullOrEmpty()) {
                        binding.userTagComponent.setTagImage(item.items?.first()?.memberProfileImgUrl.orDefault())
                    } else {
                        binding.userTagComponent.setTagImage("")
                    }
                } else {
                    binding.userTagComponent.gone()
                }
            } else {
                binding.userTagComponent.gone()
            }

            // An entry without checkout means the day is still in progress
            if (item.items?.any { it.checkoutAt == null }.orDefault()) {
                binding.clockIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_blue
                    )
                )
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_blue
                    )
                )
                binding.descText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_blue
                    )
                )
                binding.descText.text =
                    binding.parent.context.getString(R.string.str_in_working)
            } else {
                binding.clockIcon.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_tertiary
                    )
                )
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_primary
                    )
                )
                binding.descText.setTextColor(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.text_secondary
                    )
                )
                // Worked time is the sum of totalMin over all entries, truncated to whole minutes
                // by toLong and then turned into seconds. For entries of 90.5 and 45 minutes, the
                // sum is 135.5, which becomes 135 and then 8100 seconds.
                var timeSpent = 0.0
                item.items?.forEach {
                    timeSpent += it.totalMin.orDefault()
                }
                Timber.d("timeSpent::: $timeSpent")
                // Total minutes converted to seconds
                val timePair = getHourMinuteSecondFromTime(timeSpent.toLong() * 60)
                // The first and second values of the returned pair are used as the hour and minute
                // that are shown.
                val hour = timePair.first
                val min = timePair.second

                // The placeholders are replaced as literal text, not through String.format, so %s
                // receives the hour and %d the minute.
                val str =
                    binding.parent.context.getString(R.string.str_hour_and_minute_template)
                        .replace("%s", hour.toString())
                        .replace("%d", min.toString())


                // Highlight the hour and minute numbers inside the template text
                val spannableString = SpannableStringBuilder(str)
                // The span offsets assume the template starts with the hour placeholder and has
                // exactly eight characters between the hour and the minute. With hour 2 and minute
                // 15, the spans cover characters 0 to 1 and 9 to 11.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.parent.context,
                            R.color.text_primary
                        )
                    ),
                    0,
                    hour.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            binding.parent.context,
                            R.color.text_primary
                        )
                    ),
                    hour.toString().length + 8,
                    hour.toString().length + 8 + min.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.descText.text = spannableString

            }

            // A new nested adapter is created on every bind. The callback and calendar type in
            // effect at bind time are the ones the entry rows keep.
            val adapter = CheckInCheckOutAdapter(calendarType = calendarType, menuCallback = menuCallback)
            binding.itemsRV.adapter = adapter
            binding.itemsRV.layoutManager = LinearLayoutManager(binding.parent.context)
            // Nested scrolling is off, so the inner list does not scroll on its own inside the
            // outer list.
            binding.itemsRV.isNestedScrollingEnabled = false
            // A null items list is submitted as it is, which leaves the nested list empty.
            adapter.submitList(item.items)

            binding.executePendingBindings()
        }

    }

}
