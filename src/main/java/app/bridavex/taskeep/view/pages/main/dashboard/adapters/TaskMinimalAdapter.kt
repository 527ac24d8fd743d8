/*
 * Shows tasks as compact RecyclerView rows. ListAdapter diffs each submitted list with
 * DiffUtilCallback, onCreateViewHolder inflates ItemTaskMinimalBinding, and onBindViewHolder
 * passes each task to TaskMinimalViewHolder.bind. bind sets each view it touches in both branches
 * (check icon, loading view, dimming, project tag, due date, tag container, divider), so a
 * recycled holder does not keep values from an earlier task. Row taps go to callback, and
 * check-area taps go to toggleDoneCallback with the position and the task. Both callbacks are read
 * when the tap happens, so they can be assigned after the adapter is built.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTaskMinimalBinding
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.DueStatusType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getDueStatusBaseOnEndDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

class TaskMinimalAdapter(val calendarType: CalendarType, var callback: ((TaskModel) -> Unit)? = null, var toggleDoneCallback: ((position: Int, taskItem: TaskModel) -> Unit)? = null) :
    ListAdapter<TaskModel, TaskMinimalAdapter.TaskMinimalViewHolder>(DiffUtilCallback()) {
    /**
     * Declared inner so bind can reach the adapter's callbacks, getItem and itemCount.
     */
    inner class TaskMinimalViewHolder(var binding: ItemTaskMinimalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TaskModel) {
            // While a done toggle is pending, the check icon is swapped for the loading view. The
            // check-area click guard below also ignores taps in this state.
            if (orFalse(item.showToggleDoneLoading)) {
                binding.checkIconImage.gone()
                binding.loadingDoneView.visible()
            } else {
                binding.checkIconImage.visible()
                binding.loadingDoneView.gone()
            }
            // Status type 300 is shown as a completed task
            if (item.status?.type == 300) {
                binding.checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_success
                    )
                )
                // Completed rows dim their details to half opacity. The else branch restores full
                // opacity so a recycled holder is not left dimmed.
                binding.detailParent.alpha = 0.5F
            } else {
                binding.checkIconImage.setImageResource(R.drawable.circle_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.parent.context,
                        R.color.icon_tertiary
                    )
                )
                binding.detailParent.alpha = 1F
            }
            binding.taskTitleText.text = orDefault(item.title)
            // The placeholder is set through safe calls, so it is skipped when the tag has no
            // avatar or the avatar has no placeholder icon.
            binding.projectTag.avatar?.placeholderIcon?.setImageResource(R.drawable.layout_16)
            if (item.project != null) {
                binding.projectTag.visible()
                binding.projectTag.setTagTitle(orDefault(item.project?.name))
                // With no image URL the tag image is loaded with an empty URL, so a recycled
                // holder does not keep an earlier project's image.
                if (!item.project?.profileImgUrl.isNullOrEmpty()) {
                    binding.projectTag.setTagImage(orDefault(item.project?.profileImgUrl))
                } else {
                    binding.projectTag.setTagImage("")
                }
            } else {
                binding.projectTag.gone()
            }
            // A task without endAtUnix hides the due-date item. Otherwise the description is the
            // formatted end time, and the right-side colour follows the due status.
            if (item.endAtUnix == null) {
                binding.dueDateItem.gone()
            } else {
                binding.dueDateItem.visible()
                // For example, an end time of 14:30:00 gives the readable date, then ", ", the
                // str_clock text and the time. An end time of 00:00:00 or 23:59:59 gives the date
                // alone.
                val endDate = PersianDate(orDefault(item.endAtUnix))
                // Start or end of day shows only the date, otherwise the time is appended
                var endTimeText =
                    if ((endDate.hour == 0 && endDate.minute == 0 && endDate.second == 0) || (endDate.hour == 23 && endDate.minute == 59 && endDate.second == 59)) convertToReadableDate(
                        endDate,
                        true,
                        calendarType = calendarType
                    ) else convertToReadableDate(
                        endDate,
                        true,
                        calendarType = calendarType
                    ) + ", ${binding.parent.context.getString(R.string.str_clock)} " + getReadableTime(
                        endDate,
                        false,
                        true,
                        false
                    )
                binding.dueDateItem.setupItemTitleAndDesc(descStr = endTimeText)
                // The status comes from getDueStatusBaseOnEndDate using both the start and end
                // times. It maps to the primary colour for NO_DUE, success for HAS_DEADLINE,
                // warning for UPCOMING and danger for OVERDUE.
                when (getDueStatusBaseOnEndDate(
                    binding.parent.context,
                    item.startAtUnix,
                    item.endAtUnix
                )) {
                    DueStatusType.NO_DUE -> {
                        try {
                            binding.dueDateItem.setupItemRightViewColor(
                                ContextCompat.getColor(
                                    binding.parent.context,
                                    R.color.bg_primary_primary
                                )
                            )
                        } catch (e: Exception) {

                        }
                    }

                    DueStatusType.HAS_DEADLINE -> {
                        try {
                            binding.dueDateItem.setupItemRightViewColor(
                                ContextCompat.getColor(
                                    binding.parent.context,
                                    R.color.bg_success_primary
                                )
                            )
                        } catch (e: Exception) {

                        }
                    }

                    DueStatusType.UPCOMING -> {
                        try {
                            binding.dueDateItem.setupItemRightViewColor(
                                ContextCompat.getColor(
                                    binding.parent.context,
                                    R.color.bg_warning_primary
                                )
                            )
                        } catch (e: Exception) {

                        }
                    }

                    DueStatusType.OVERDUE -> {
                        try {
                            binding.dueDateItem.setupItemRightViewColor(
                                ContextCompat.getColor(
                                    binding.parent.context,
                                    R.color.bg_danger_primary
                                )
                            )
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            // This must run after both visibilities above are decided. For example, a task with no
            // project and no end time collapses the whole container instead of leaving an empty
            // area.
            if (binding.dueDateItem.visibility == View.GONE && binding.projectTag.visibility == View.GONE) {
                binding.itemsParent.gone()
            } else {
                binding.itemsParent.visible()
            }
            // The last row hides its divider with invisible rather than gone, so the divider's
            // layout space is kept.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.dividerComponent.invisible()
            } else {
                binding.dividerComponent.visible()
            }
            binding.checkTaskParent.setOnClickListener {
                item.checkCallback?.let {
                    item.checkCallback?.invoke()
                }
            }
            // The task is looked up by the holder's position at tap time, not taken from the item
            // bound earlier. NO_POSITION, such as for a row being removed, drops the tap.
            binding.parent.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    callback?.let { it(getItem(position)) }
                }
            }
            // The tap is forwarded only when a toggle callback is set, the holder has a position,
            // and that task is not already showing the loading state. This means repeated taps
            // during a pending toggle send nothing.
            binding.checkTaskParent.setOnClickListener {
                if (toggleDoneCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null && !orFalse(getItem(bindingAdapterPosition)?.showToggleDoneLoading)) {
                    toggleDoneCallback?.invoke(
                        bindingAdapterPosition, getItem(bindingAdapterPosition)!!
                    )
                }
            }
            // Applies pending data-binding changes now rather than on the next frame, so the row
            // shows this task's values at once.
            binding.executePendingBindings()
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskMinimalViewHolder {
        return TaskMinimalViewHolder(
            ItemTaskMinimalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TaskMinimalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Rows are matched by id, so a changed task keeps its row and is rebound when equals reports a
     * difference, instead of being removed and re-added.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<TaskModel>() {
        override fun areItemsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
            return newItem == oldItem
        }
    }
}
