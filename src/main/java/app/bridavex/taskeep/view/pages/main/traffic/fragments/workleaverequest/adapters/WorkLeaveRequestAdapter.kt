/*
 * Turns pages of work-leave records into list rows for a paged RecyclerView. The paging adapter
 * passes each loaded item to the view holder's bind, which sets the row height, submit date,
 * member details, leave type and period, status tag and supervisor note, and wires the menu icon.
 * DiffUtilCallback lets the paging library match rows by id and redraw a row only when its model
 * is no longer equal. The calendarType given at construction formats every date, while
 * menuCallback is read when a click happens, so it can be assigned or replaced after the adapter
 * is built.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveStatusEnum
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.databinding.ItemWorkLeaveRequestBinding
import app.bridavex.taskeep.model.WorkLeaveModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertPeriodOfDateToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

/**
 * calendarType is fixed for the adapter's lifetime and is passed to every date conversion in bind;
 * menuCallback starts null, and menu clicks do nothing until it is set.
 */
class WorkLeaveRequestAdapter(
    val calendarType: CalendarType,
    var menuCallback: ((View, WorkLeaveModel) -> Unit)? = null
) : PagingDataAdapter<WorkLeaveModel, WorkLeaveRequestAdapter.TimeOffRequestViewHolder>(
    DiffUtilCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeOffRequestViewHolder {
        return TimeOffRequestViewHolder(
            ItemWorkLeaveRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeOffRequestViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet; such a holder is
        // not rebound and keeps whatever it showed before.
        if (getItem(position) != null) {
            val item = getItem(position)
            holder.bind(item!!)
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<WorkLeaveModel>() {
        override fun areItemsTheSame(oldItem: WorkLeaveModel, newItem: WorkLeaveModel): Boolean {
            // Rows count as the same entry when their ids match, so a record whose fields change
            // stays in place and is only rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WorkLeaveModel,
            newItem: WorkLeaveModel
        ): Boolean {
            // Relies on the model's equals, so any differing field makes the library call
            // onBindViewHolder again for that row.
            return oldItem == newItem
        }
    }



    /**
     * Declared inner so bind and the click listener can reach getItem, calendarType and
     * menuCallback of the enclosing adapter.
     */
    inner class TimeOffRequestViewHolder(var binding: ItemWorkLeaveRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkLeaveModel) {
            // Requested entries are collapsed to a 1dp row instead of being shown
            if (item.statusType == WorkLeaveStatusEnum.REQUESTED.ordinal) {
                binding.parent.layoutParams = binding.parent.layoutParams.apply {
                    height = dp(1)
                }
            } else {
                // Holders are recycled, so the height must be set back here; otherwise a holder
                // that last showed a REQUESTED entry would stay collapsed for a normal row.
                binding.parent.layoutParams = binding.parent.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                if (item.createdAtUnix != null) {
                    binding.createdDateText.visible()
                    // The placeholder is filled with String.replace rather than formatting, so
                    // every "%s" in the template receives the readable creation date.
                    binding.createdDateText.text = binding.parent.context.getString(
                        R.string.str_submit_date_template
                    ).replace(
                        "%s",
                        PersianDate(item.createdAtUnix!!).convertToReadableDate(
                            calendarType = calendarType
                        )
                    )

                } else {
                    binding.createdDateText.gone()
                }

                // With no image URL the avatar is loaded with the default empty value, so a
                // recycled holder does not keep the previous member's picture.
                binding.avatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())
                binding.userNameText.text =
                    item.memberName.orWithoutName(binding.parent.context)

                // The description title and body are toggled together, so neither shows without
                // the other; a null or empty description hides both.
                if (!item.description.isNullOrEmpty()) {
                    binding.timeOffDescTitleText.visible()
                    binding.timeOffDescText.visible()
                    binding.timeOffDescText.text = item.description
                } else {
                    binding.timeOffDescTitleText.gone()
                    binding.timeOffDescText.gone()
                }

                // item.type is used as an ordinal into WorkLeaveTypeEnum.entries; types other than
                // HOURLY and DAILY leave timeOffTypeText and timeOffValueText as they were.
                when (WorkLeaveTypeEnum.entries[item.type]) {
                    WorkLeaveTypeEnum.HOURLY -> {
                        binding.timeOffTypeText.text =
                            binding.parent.context.getString(R.string.str_hourly)
                        if (item.startAtUnix != null && item.endAtUnix != null) {
                            // Three placeholders are filled in order: "%s" gets the start date,
                            // "%d" the start time and "%f" the end time, each built from a
                            // PersianDate of the matching Unix value.
                            binding.timeOffValueText.text =
                                binding.parent.context.getString(
                                    R.string.str_hourly_time_off_template2
                                ).replace(
                                    "%s",
                                    PersianDate(item.startAtUnix.orDefault()).convertToReadableDate(
                                        calendarType = calendarType
                                    )
                                ).replace(
                                    "%d",
                                    getReadableTime(
                                        PersianDate(
                                            item.startAtUnix.orDefault()
                                        ), false, true,
                                        showAmPm = false
                                    )
                                ).replace(
                                    "%f",
                                    getReadableTime(
                                        PersianDate(item.endAtUnix.orDefault()),
                                        false,
                                        true,
                                        showAmPm = false
                                    )
                                )
                            // Visibility is set in both branches so a recycled row never shows a
                            // stale period from an earlier item when start or end is missing.
                            binding.timeOffValueText.visible()
                        } else {
                            binding.timeOffValueText.gone()
                        }
                    }

                    WorkLeaveTypeEnum.DAILY -> {
                        binding.timeOffTypeText.text =
                            binding.parent.context.getString(R.string.str_daily)
                        if (item.startAtUnix != null && item.endAtUnix != null) {
                            // A daily leave shows a single period string that the helper builds
                            // from the start and end values, using the context for its text.
                            binding.timeOffValueText.text =
                                binding.parent.context.getString(
                                    R.string.str_daily_time_off_days_count_template2
                                ).replace(
                                    "%s",
                                    convertPeriodOfDateToReadableDate(
                                        binding.parent.context,
                                        item.startAtUnix,
                                        item.endAtUnix,
                                        calendarType
                                    )
                                )
                            binding.timeOffValueText.visible()
                        } else {
                            binding.timeOffValueText.gone()
                        }
                    }

                    else -> {

                    }
                }

                // statusType is read as an ordinal into WorkLeaveStatusEnum.entries; each known
                // status sets both a tag color and a title, with PENDING and REQUESTED sharing the
                // warning look.
                when (WorkLeaveStatusEnum.entries[item.statusType]) {
                    WorkLeaveStatusEnum.CONFIRM -> {
                        binding.statusTagComponent.setTagColorType(ColorType.SUCCESS)
                        binding.statusTagComponent.setTagTitle(
                            binding.parent.context.getString(R.string.str_agreed)
                        )
                    }

                    WorkLeaveStatusEnum.REJECT -> {
                        binding.statusTagComponent.setTagColorType(ColorType.DANGER)
                        binding.statusTagComponent.setTagTitle(
                            binding.parent.context.getString(R.string.str_rejected)
                        )
                    }

                    WorkLeaveStatusEnum.PENDING -> {
                        binding.statusTagComponent.setTagColorType(ColorType.WARNING)
                        binding.statusTagComponent.setTagTitle(
                            binding.parent.context.getString(R.string.str_awaiting_review)
                        )
                    }

                    WorkLeaveStatusEnum.REQUESTED -> {
                        binding.statusTagComponent.setTagColorType(ColorType.WARNING)
                        binding.statusTagComponent.setTagTitle(
                            binding.parent.context.getString(R.string.str_awaiting_review)
                        )
                    }

                    else -> {

                    }
                }

                // isEmptyOrNull decides whether the supervisor note shows; descriptionParent is
                // toggled as a whole, so descText is only set when the note is shown.
                if (!isEmptyOrNull(item.supervisorDescription)) {
                    binding.descText.text = item.supervisorDescription.orDefault()
                    binding.descriptionParent.visible()
                } else {
                    binding.descriptionParent.gone()
                }

                // The listener is replaced on every bind and looks up the position only when
                // clicked, so it sends the item at the holder's current position even if the list
                // has shifted since binding; NO_POSITION or an unloaded item makes the click do
                // nothing.
                binding.iconMenu.setOnClickListener {
                    if (menuCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(
                            bindingAdapterPosition
                        ) != null
                    ) menuCallback?.invoke(
                        binding.iconMenu,
                        getItem(bindingAdapterPosition)!!
                    )
                }
            }
            // Called for both the collapsed and the normal branch, it pushes pending binding
            // changes to the views right away, so the row is measured with its new content.
            binding.executePendingBindings()
        }

    }
}
