/*
 * Displays a paged list of work-leave requests, showing each request's submitter, submission date,
 * leave type with its date or time span, and description, and passes accept and reject taps to
 * optional callbacks. Paging delivers the pages, and DiffCallback decides which rows are the same
 * request and which have changed. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder looks up the item and hands it to the holder's bind. The adapter's calendarType
 * is shared by every holder and picks the calendar used for all date text.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.WorkLeaveTypeEnum
import app.bridavex.taskeep.databinding.ItemActiveWorkLeaveRequestBinding
import app.bridavex.taskeep.model.WorkLeaveModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertPeriodOfDateToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

/**
 * The callbacks default to null, so a list built without them still shows accept and reject
 * buttons, but tapping them does nothing.
 */
class ActiveWorkLeaveRequestAdapter(
    val calendarType: CalendarType,
    val acceptCallback: ((item: WorkLeaveModel) -> Unit)? = null,
    val rejectCallback: ((item: WorkLeaveModel) -> Unit)? = null
) : PagingDataAdapter<WorkLeaveModel, ActiveWorkLeaveRequestAdapter.ActiveTimeOffRequestViewHolder>(
    DiffCallback()
) {

    override fun onBindViewHolder(
        holder: ActiveTimeOffRequestViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder that paging has not loaded yet; such a row is
        // left as it was last bound.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveTimeOffRequestViewHolder {
        return ActiveTimeOffRequestViewHolder(
            ItemActiveWorkLeaveRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so each holder can read the adapter's calendarType, its callbacks and
     * getItem.
     */
    inner class ActiveTimeOffRequestViewHolder(
        var binding: ItemActiveWorkLeaveRequestBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkLeaveModel) {

            // The let block ends in an assignment and so yields Unit, which means the elvis branch
            // only hides the text when createdAtUnix is null.
            item.createdAtUnix?.let {
                binding.createdDateText.visible()
                binding.createdDateText.text = binding.parent.context.getString(
                    R.string.str_submit_date_template
                ).replace(
                    "%s",
                    PersianDate(it).convertToReadableDate(
                        calendarType = calendarType
                    )
                )
            } ?: binding.createdDateText.gone()

            binding.avatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())

            binding.userNameText.text = item.memberName.orWithoutName(binding.parent.context)

            // The type value is the ordinal of WorkLeaveTypeEnum
            when (WorkLeaveTypeEnum.entries[item.type]) {
                // Both the hourly and daily branches set visibility on every path, so a recycled
                // holder never keeps the value row of an earlier item.
                WorkLeaveTypeEnum.HOURLY -> {
                    binding.timeOffTypeText.text =
                        binding.parent.context.getString(R.string.str_hourly)
                    if (item.startAtUnix != null && item.endAtUnix != null) {
                        // The placeholders are filled by plain text replacement, not
                        // String.format: every %s becomes the start date, every %d the start time
                        // and every %f the end time.
                        binding.timeOffValueText.text = binding.parent.context.getString(
                            R.string.str_daily_time_off_day_and_hours_template
                        ).replace(
                            "%s",
                            item.startAtUnix.orDefault().let {
                                // Only the start timestamp gives the date, so an hourly request is
                                // shown as a single day with a start time and an end time.
                                PersianDate(
                                    it
                                )
                            }.orDefault().convertToReadableDate(
                                calendarType = calendarType
                            )
                        ).replace(
                            "%d",
                            getReadableTime(
                                item.startAtUnix.orDefault().let { PersianDate(it) }.orDefault(),
                                false,
                                true,
                                false
                            )
                        ).replace(
                            "%f",
                            getReadableTime(
                                item.endAtUnix.orDefault().let {
                                    // The end timestamp is used here only for its time of day.
                                    PersianDate(
                                        it
                                    )
                                }.orDefault(),
                                false,
                                true,
                                false
                            )
                        )

                        binding.timeOffValueText.visible()
                        binding.timeOffValueTitleText.visible()
                    } else {
                        binding.timeOffValueText.gone()
                        binding.timeOffValueTitleText.gone()
                    }
                }
                WorkLeaveTypeEnum.DAILY -> {
                    binding.timeOffTypeText.text =
                        binding.parent.context.getString(R.string.str_daily)
                    // Both timestamps are needed; if either is null, the value and its title are
                    // hidden together.
                    if (item.startAtUnix != null && item.endAtUnix != null) {
                        // The shared period formatter turns the start and end timestamps into one
                        // readable span in the chosen calendar.
                        binding.timeOffValueText.text = convertPeriodOfDateToReadableDate(
                            binding.parent.context,
                            item.startAtUnix,
                            item.endAtUnix,
                            calendarType
                        )
                        binding.timeOffValueText.visible()
                        binding.timeOffValueTitleText.visible()
                    } else {
                        binding.timeOffValueText.gone()
                        binding.timeOffValueTitleText.gone()
                    }
                }
                else -> {}
            }

            // Only null or "" counts as missing, so a description made only of whitespace still
            // shows with its title.
            if (item.description.isNullOrEmpty()) {
                binding.timeOffDescTitleText.gone()
                binding.timeOffDescText.gone()
            } else {
                binding.timeOffDescTitleText.visible()
                binding.timeOffDescText.visible()
                binding.timeOffDescText.text = item.description.orDefault()
            }

            // The item is read again at click time from the holder's current position rather than
            // captured at bind time, so a recycled or moved holder reports the row it now shows. No
            // position, a null item or a missing callback makes the click do nothing.
            binding.rejectButton.setOnClickListener {
                val clickedItem = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                if (rejectCallback != null && clickedItem != null)
                    rejectCallback.invoke(clickedItem)
            }

            binding.acceptButton.setOnClickListener {
                val clickedItem = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                if (acceptCallback != null && clickedItem != null)
                    acceptCallback.invoke(clickedItem)
            }

            // Runs pending binding expressions now rather than on the next frame, so the row is
            // laid out with this item's values.
            binding.executePendingBindings()
        }
    }

    /**
     * Paging uses this to compute list changes without redrawing the whole list.
     */
    class DiffCallback : DiffUtil.ItemCallback<WorkLeaveModel>() {

        override fun areItemsTheSame(oldItem: WorkLeaveModel, newItem: WorkLeaveModel): Boolean {
            // Rows are matched by id, so an edited request keeps its row and is rebound instead of
            // being removed and inserted again.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: WorkLeaveModel, newItem: WorkLeaveModel): Boolean {
            // This relies on the model's equals, so a change counts only if equals compares the
            // changed field.
            return newItem == oldItem
        }
    }
}
