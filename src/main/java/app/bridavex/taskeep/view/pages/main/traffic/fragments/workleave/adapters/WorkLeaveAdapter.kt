/*
 * Shows a paged list of work leave records in a RecyclerView, with one ItemTimeOffBinding row for
 * each record. The PagingDataAdapter passes each non-null item from onBindViewHolder to
 * TimeOffViewHolder.bind. That method fills in the date range title, an hourly or daily summary
 * with coloured values, a status tag and two optional description blocks. DiffUtilCallback matches
 * rows by id. The optional menuCallback receives the row's menu icon and the item found at the
 * row's current position when the icon is clicked.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.databinding.ItemTimeOffBinding
import app.bridavex.taskeep.model.WorkLeaveModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPeriodOfDateToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

/**
 * calendarType is passed to convertPeriodOfDateToReadableDate for every row's title. When
 * menuCallback is null, clicks on the menu icon do nothing.
 */
class WorkLeaveAdapter(
    val calendarType: CalendarType,
    val menuCallback: ((view: View, bindedItem: WorkLeaveModel) -> Unit)? = null
) : PagingDataAdapter<WorkLeaveModel, WorkLeaveAdapter.TimeOffViewHolder>(DiffUtilCallback()) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOffViewHolder {
        val binding =
            ItemTimeOffBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TimeOffViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WorkLeaveAdapter.TimeOffViewHolder,
        position: Int
    ) {
        // getItem returns null for a paging placeholder, and such a row is left showing whatever
        // it last displayed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<WorkLeaveModel>() {
        /**
         * Matching on id lets DiffUtil treat an edited record as the same row that changed, not as
         * a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: WorkLeaveModel, newItem: WorkLeaveModel): Boolean {
            return newItem.id == oldItem.id
        }

        /**
         * DiffUtil calls this only after areItemsTheSame is true. The model's equals decides
         * whether the row is bound again.
         */
        override fun areContentsTheSame(oldItem: WorkLeaveModel, newItem: WorkLeaveModel): Boolean {
            return newItem == oldItem
        }
    }

    /**
     * The class is inner so bind can read calendarType, menuCallback and getItem from the adapter.
     */
    inner class TimeOffViewHolder(var binding: ItemTimeOffBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkLeaveModel) {
            // orDefault fills in a missing start timestamp. A missing end falls back to the start,
            // so both dates are equal for leave without an end.
            val startPersianDate = PersianDate(item.startAtUnix.orDefault())
            val endPersianDate = if (item.endAtUnix != null) {
                PersianDate(item.endAtUnix.orDefault())
            } else {
                PersianDate(item.startAtUnix.orDefault())
            }
            // The title uses the same fallback, so leave without an end is shown as a single-date
            // period.
            binding.titleText.text = convertPeriodOfDateToReadableDate(
                binding.parent.context,
                item.startAtUnix,
                item.endAtUnix ?: item.startAtUnix,
                calendarType
            )
            // type and statusType are indexes into the enum entries
            when (WorkLeaveTypeEnum.entries[item.type]) {
                // The placeholders are replaced by plain text substitution, not String.format, so
                // "%d" receives a time string. For example, with startTime "09:00" (length 5) the
                // first span covers offsets 21 to 26, and endTime is coloured from 30 to 30 plus
                // its length. These offsets hold only while the text before each placeholder keeps
                // that exact length in the loaded string resource.
                WorkLeaveTypeEnum.HOURLY -> {
                    val startTime = startPersianDate.getReadableTime(false, true, false)
                    val endTime = endPersianDate.getReadableTime(false, true, false)
                    val template =
                        binding.parent.context.getString(R.string.str_hourly_time_off_template)
                    var styledText =
                        template.replace("%s", startTime, false)
                    styledText = styledText.replace("%d", endTime, false)
                    val spannable = SpannableStringBuilder(styledText)
                    // fixed offsets of the placeholders within the template text
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.text_primary
                            )
                        ),
                        21,
                        startTime.length + 21,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.text_primary
                            )
                        ),
                        25 + startTime.length,
                        (25 + startTime.length + endTime.length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.descText.text = spannable
                }
                WorkLeaveTypeEnum.DAILY -> {
                    // The shown count is abs(dayDiff + 1). A dayDiff of 2 gives "3", and a dayDiff
                    // of -3 gives "2". The number is coloured from offset 14 for as many
                    // characters as it has.
                    val dayDiff = endPersianDate.getDayUntilToday(startPersianDate)
                    val template =
                        binding.parent.context.getString(R.string.str_daily_time_off_days_count_template)
                    var styledText =
                        template.replace("%s", Math.abs(dayDiff + 1).toString(), false)
                    val spannable = SpannableStringBuilder(styledText)
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.text_primary
                            )
                        ),
                        14,
                        (Math.abs(dayDiff + 1).toString()).length + 14,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.descText.text = spannable
                }
                else -> {}
            }
            // statusType, like type, must be a valid ordinal, or the entries lookup throws
            // IndexOutOfBoundsException. REQUESTED and PENDING look the same and keep the menu
            // icon. CONFIRM and REJECT hide it.
            when (WorkLeaveStatusEnum.entries[item.statusType]) {
                WorkLeaveStatusEnum.REQUESTED -> {
                    binding.statusTag.setTagColorType(ColorType.WARNING)
                    binding.statusTag.setTagTitle(binding.parent.context.getString(R.string.str_awaiting_review))
                    binding.iconMenu.visible()
                }
                WorkLeaveStatusEnum.PENDING -> {
                    binding.statusTag.setTagColorType(ColorType.WARNING)
                    binding.statusTag.setTagTitle(binding.parent.context.getString(R.string.str_awaiting_review))
                    binding.iconMenu.visible()
                }
                WorkLeaveStatusEnum.CONFIRM -> {
                    binding.statusTag.setTagColorType(ColorType.SUCCESS)
                    binding.statusTag.setTagTitle(binding.parent.context.getString(R.string.str_agreed))
                    binding.iconMenu.gone()
                }
                WorkLeaveStatusEnum.REJECT -> {
                    binding.statusTag.setTagColorType(ColorType.DANGER)
                    binding.statusTag.setTagTitle(binding.parent.context.getString(R.string.str_rejected))
                    binding.iconMenu.gone()
                }
                else -> {}
            }
            // Both branches set the visibility because view holders are recycled. Without the gone
            // branch, a row would keep the previous item's description block.
            if (item.description?.isNotEmpty() == true) {
                binding.descParent.visible()
                binding.timeOffDescText.text = item.description.orDefault()
            } else {
                binding.descParent.gone()
            }
            // The supervisor's text goes into rejectDescText for every status, not only for
            // REJECT.
            if (item.supervisorDescription?.isNotEmpty() == true) {
                binding.supervisorDescParent.visible()
                binding.rejectDescText.text = item.supervisorDescription.orDefault()
            } else {
                binding.supervisorDescParent.gone()
            }
            // The item is looked up at click time by bindingAdapterPosition, not taken from the
            // bind argument, so the callback gets the row's current item after list updates. A
            // click is ignored while the position is NO_POSITION.
            binding.iconMenu.setOnClickListener {
                menuCallback?.let { callback ->
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                        callback.invoke(binding.iconMenu, it)
                    }
                }
            }
            // Applies pending data binding changes now, so the row is measured with its final
            // content.
            binding.executePendingBindings()
        }
    }
}
