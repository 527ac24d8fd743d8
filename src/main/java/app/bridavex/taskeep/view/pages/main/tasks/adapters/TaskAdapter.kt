/*
 * Shows pages of tasks as list rows, each binding one task's fields, status colours and click
 * actions onto a reused item view. The paging adapter hands each loaded item to its view holder,
 * and the holder's bind method decides what each part of the row shows. The adapter's constructor
 * flags and callbacks are shared by every holder and read each time a row is bound or clicked.
 * Clicks look up the item at the holder's current position, not the item captured at bind time,
 * before calling the matching callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTaskBinding
import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.DueStatusType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getDueStatusBaseOnEndDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

/**
 * The display flags are mutable and read inside bind, so changing one affects only rows bound
 * afterwards, not rows already on screen. Each callback is optional: when it is null, the click
 * that would fire it does nothing.
 */
class TaskAdapter(
    val calendarType: CalendarType,
    var showProjectItem: Boolean = true,
    var showStatusItem: Boolean = true,
    var hasCornerWithRadius: Boolean = false,
    var changeAlphaWhenTaskIsDone: Boolean = true,
    var subTaskCallback: ((task: TaskModel) -> Unit)? = null,
    var callback: ((task: TaskModel) -> Unit)? = null,
    var toggleDoneCallback: ((position: Int, task: TaskModel) -> Unit)? = null,
    var projectCallback: ((view: View, task: TaskModel) -> Unit)? = null,
) : PagingDataAdapter<TaskModel, TaskAdapter.TaskViewHolder>(DiffUtilCallback()) {

    /**
     * Every row uses the same layout, so viewType is ignored. The view is inflated without being
     * attached, because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    /**
     * The paging list can hold null entries for positions not loaded yet. Those positions are not
     * bound, so their holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        if (getItem(position) != null) {
            val item = getItem(position)
            holder.bind(item!!)
        }
    }

    /**
     * Rows are matched by id, so a task whose fields change keeps its row and is only rebound.
     * Contents are compared with ==, so any difference that equality sees causes a rebind.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<TaskModel>() {
        override fun areItemsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TaskModel, newItem: TaskModel): Boolean {
            return newItem == oldItem
        }
    }

    /**
     * Declared inner so that it can read the adapter's flags, callbacks and getItem directly.
     */
    inner class TaskViewHolder(
        var binding: ItemTaskBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every section sets each view both ways, showing or hiding it, because holders are
         * recycled and would otherwise keep the previous task's state.
         */
        fun bind(
            item: TaskModel
        ) {

            //<editor-fold desc="Do if need corner radius">
            if (hasCornerWithRadius) {
                // The same 16dp value goes into all four corner arguments, and the flat branch
                // passes zeros. Both use the same ripple colour.
                val cornerRadius16 = dp(16f)
                binding.detailParent.background = customDrawable(
                    0,
                    cornerRadius16,
                    cornerRadius16,
                    cornerRadius16,
                    cornerRadius16,
                    rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary),
                )
            } else {
                binding.detailParent.background = customDrawable(
                    0,
                    0f,
                    0f,
                    0f,
                    0f,
                    rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary),
                )
            }
            //</editor-fold>

            //<editor-fold desc="Personal tag">
            binding.personalTag.setupTagItemColor(
                itemColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE,
                itemColorType = ColorType.SUCCESS
            )
            // The tag colour is set on every bind, and only the visibility depends on the task.
            if (item.isPersonal.orFalse()) {
                binding.personalTagParent.visible()
            } else {
                binding.personalTagParent.gone()
            }
            //</editor-fold>

            //<editor-fold desc="Check icon image">
            if (item.showToggleDoneLoading.orFalse()) {
                // While a done toggle is in progress, the check icon is replaced by the loading
                // view. The click handler below also ignores taps on the item during that time.
                binding.checkIconImage.gone()
                binding.loadingDoneView.visible()
            } else {
                binding.checkIconImage.visible()
                binding.loadingDoneView.gone()
            }

            // Icon cases are checked in this order: archived, then has prerequisite, then subtask,
            // then status type 300, then open. So an archived task whose status type is 300 still
            // shows the archive icon at full opacity. Only the type-300 branch can dim the row.
            if (item.isArchived.orFalse()) {
                binding.checkIconImage.setImageResource(R.drawable.archive_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(binding.parent.context, R.color.icon_tertiary)
                )
                binding.headerParent.alpha = 1f
                binding.contentParent.alpha = 1f
                binding.itemsParent.alpha = 1f
            } else if (item.isHavePrerequisite.orFalse()) {
                binding.checkIconImage.setImageResource(R.drawable.clock_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(binding.parent.context, R.color.icon_tertiary)
                )
                binding.headerParent.alpha = 1f
                binding.contentParent.alpha = 1f
                binding.itemsParent.alpha = 1f
            } else if (!item.parentTaskId.isNullOrEmpty()) {
                binding.checkIconImage.setImageResource(R.drawable.subtask_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(binding.parent.context, R.color.icon_tertiary)
                )
                binding.headerParent.alpha = 1f
                binding.contentParent.alpha = 1f
                binding.itemsParent.alpha = 1f
            } else if (item.status?.type.orDefault() == 300) {
                // Status type 300 marks a done task
                binding.checkIconImage.setImageResource(R.drawable.circlecheckfilled_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(binding.parent.context, R.color.icon_success)
                )
                // When this flag is false, no alpha is set in this branch.
                if (changeAlphaWhenTaskIsDone) {
                    binding.headerParent.alpha = .5f
                    binding.contentParent.alpha = .5f
                    binding.itemsParent.alpha = .5f
                }
            } else {
                binding.checkIconImage.setImageResource(R.drawable.circle_16)
                binding.checkIconImage.setColorFilter(
                    ContextCompat.getColor(binding.parent.context, R.color.icon_tertiary)
                )
                binding.headerParent.alpha = 1f
                binding.contentParent.alpha = 1f
                binding.itemsParent.alpha = 1f
            }
            //</editor-fold>

            //<editor-fold desc="Task number">
            if (item.number.isEmptyOrNull()) {
                // Hidden when the number is null or empty. Otherwise the number is formatted
                // through a string template.
                binding.taskNumberParent.gone()
            } else {
                binding.taskNumberParent.visible()
                binding.taskNumberText.text = binding.parent.context.getString(
                    R.string.str_number_with_sharp_sign_template,
                    item.number.orDefault()
                )
            }
            //</editor-fold>

            //<editor-fold desc="Task title">
            binding.taskTitleText.text = item.title.orDefault()
            //</editor-fold>

            //<editor-fold desc="Project">
            binding.projectTag.avatar?.placeholderIcon?.setImageResource(R.drawable.layout_16)

            // The project tag uses invisible rather than gone, so it keeps its space when hidden.
            // The avatar image is reset when the new project has no URL, so a recycled holder
            // does not keep the previous project's image.
            if (item.project != null && showProjectItem) {
                // The tag title falls back to the default from orDefault when the project name is
                // null.
                binding.projectTag.visible()
                binding.projectTag.setTagTitle(title = item.project?.name.orDefault())
                if (!item.project?.profileImgUrl.isNullOrEmpty()) {
                    binding.projectTag.setTagImage(imageUrl = item.project?.profileImgUrl.orDefault())
                } else {
                    binding.projectTag.setTagImage(imageUrl = "")
                }
            } else {
                binding.projectTag.invisible()
            }
            //</editor-fold>

            //<editor-fold desc="Priority">
            if (item.priority == null) binding.priorityItem.gone()
            else {
                binding.priorityItem.visible()
                // The priority title is shown as the item's description text.
                binding.priorityItem.setupItemTitleAndDesc(descStr = item.priority?.title.orDefault())

                // The colour string is first passed through orDefaultColor. If Color.parseColor
                // rejects the result, the exception is caught and the colour call is skipped.
                try {
                    binding.priorityItem.setupItemRightViewColor(
                        Color.parseColor(
                            item.priority?.colorHex.orDefaultColor(binding.parent.context)
                        )
                    )
                } catch (_: Exception) {

                }
            }
            //</editor-fold>

            if (showStatusItem) {
                //<editor-fold desc="Status">
                if (item.status == null) binding.statusTag.gone()
                else {
                    // This section runs only when showStatusItem is true. Otherwise the tag is
                    // hidden no matter what the task's status is.
                    binding.statusTag.visible()
                    binding.statusTag.setTagTitle(item.status?.title.orDefault())

                    // As with priority, an unreadable status colour string is caught; the tag then
                    // falls back to the neutral colour.
                    if (!item.status?.colorHex.isNullOrEmpty()) {
                        try {
                            binding.statusTag.setupTagItemColor(
                                itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                                itemCustomColor = Color.parseColor(
                                    item.status?.colorHex.orDefaultColor(binding.parent.context)
                                ),
                            )
                        } catch (_: IllegalArgumentException) {
                            binding.statusTag.setupTagItemColor(
                                itemColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE,
                                itemColorType = ColorType.NEUTRAL
                            )
                        }

                    } else binding.statusTag.setupTagItemColor(
                        itemColorSelectorColorType = ColorSelectorColorType.COLOR_TYPE,
                        itemColorType = ColorType.NEUTRAL
                    )

                }
                //</editor-fold>
            } else binding.statusTag.gone()

            //<editor-fold desc="Subtask & Task Subtask">
            if (item.subTasksCount.orDefault() > 0) {
                // A positive subtask count takes priority. A task with subtasks shows its count,
                // for example a count of 3 shows "3" with the subtask icon. A subtask instead
                // shows its parent's number through the same template used for the task number.
                binding.subtaskTag.visible()
                binding.subtaskTag.setBadgeTitle(item.subTasksCount.orDefault().toString())
                binding.subtaskTag.setBadgeIcon(R.drawable.subtask_16)
            } else if (!item.parentTaskId.isNullOrEmpty()) {
                binding.subtaskTag.visible()
                binding.subtaskTag.setBadgeTitle(
                    binding.parent.context.getString(
                        R.string.str_number_with_sharp_sign_template,
                        item.parentTaskNumber.orEmpty()
                    )
                )
                binding.subtaskTag.setBadgeIcon(R.drawable.progresscheck_16)
            } else {
                binding.subtaskTag.gone()
            }
            //</editor-fold>

            //<editor-fold desc="Due date">
            if (item.endAtUnix == null) {
                // The due date is shown only when endAtUnix is set. The start time is used only
                // for the colour status below.
                binding.dueDateItem.gone()
            } else {
                binding.dueDateItem.visible()
                val date = PersianDate(item.endAtUnix.orDefault())

                // An end time of exactly 00:00:00 or 23:59:59 is treated as a date with no time,
                // so only the readable date is shown. Any other time, such as 14:30:00, appends
                // the clock label and the formatted time after a comma.
                val endDateDescText =
                    if ((date.hour == 0 && date.minute == 0 && date.second == 0) || (date.hour == 23 && date.minute == 59 && date.second == 59)) {
                        date.convertToReadableDate(showDayName = true, calendarType = calendarType)
                    } else {
                        "${date.convertToReadableDate(showDayName = true, calendarType = calendarType)}, ${
                            binding.parent.context.getString(
                                R.string.str_clock
                            )
                        } ${date.getReadableTime(false, true, false)}"
                    }

                binding.dueDateItem.setupItemTitleAndDesc(descStr = endDateDescText)

                // The colour is taken from the due status that getDueStatusBaseOnEndDate works out
                // from start and end. OVERDUE maps to danger, UPCOMING to warning, HAS_DEADLINE to
                // success and NO_DUE to primary.
                when (getDueStatusBaseOnEndDate(
                    context = binding.parent.context,
                    startAt = item.startAtUnix,
                    endAt = item.endAtUnix
                )) {
                    DueStatusType.OVERDUE -> try {
                        binding.dueDateItem.setupItemRightViewColor(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.bg_danger_primary
                            )
                        )
                    } catch (_: Exception) {
                    }

                    DueStatusType.UPCOMING -> try {
                        binding.dueDateItem.setupItemRightViewColor(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.bg_warning_primary
                            )
                        )
                    } catch (_: Exception) {
                    }

                    DueStatusType.HAS_DEADLINE -> try {
                        binding.dueDateItem.setupItemRightViewColor(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.bg_success_primary
                            )
                        )
                    } catch (_: Exception) {
                    }

                    DueStatusType.NO_DUE -> try {
                        binding.dueDateItem.setupItemRightViewColor(
                            ContextCompat.getColor(
                                binding.parent.context,
                                R.color.bg_primary_primary
                            )
                        )
                    } catch (_: Exception) {
                    }
                }
            }
            //</editor-fold>

            if (binding.subtaskTag.isGone && binding.priorityItem.isGone && binding.dueDateItem.isGone) {
                // This check must come after the subtask, priority and due date sections, because
                // it reads the visibility they just set. When all three are gone, the whole row of
                // items collapses.
                binding.itemsParent.gone()
            } else {
                binding.itemsParent.visible()
            }

            // The item is looked up again at click time through bindingAdapterPosition. A click is
            // ignored if the holder has no position, if the entry there is null, or if no callback
            // is set.
            binding.parent.setOnClickListener {
                if (callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) callback!!.invoke(getItem(bindingAdapterPosition)!!)
            }

            // The archived and prerequisite checks use the item captured at bind time, and each
            // shows a snackbar instead of toggling. The toggle itself uses the current item at
            // bindingAdapterPosition. It is skipped while that item's showToggleDoneLoading is
            // true, so repeated taps do not start a second toggle.
            binding.checkTaskParent.setOnClickListener {
                if (item.isArchived.orFalse()) it.showSnackBarComponent(
                    binding.parent.context.getString(R.string.str_archived_task_could_not_change)
                )
                else if (item.isHavePrerequisite.orFalse()) it.showSnackBarComponent(
                    binding.parent.context.getString(R.string.str_task_have_prerequisite)
                )
                else if (toggleDoneCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null && !getItem(
                        bindingAdapterPosition
                    )?.showToggleDoneLoading.orFalse()
                ) toggleDoneCallback!!.invoke(
                    bindingAdapterPosition,
                    getItem(bindingAdapterPosition)!!
                )
            }

            // Set on every bind, even when the tag is gone. The callback receives the current item
            // whether the tag shows a subtask count or a parent number.
            binding.subtaskTag.setOnClickListener {
                if (subTaskCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) subTaskCallback!!.invoke(
                    getItem(bindingAdapterPosition)!!
                )
            }

            // The tag view is passed along with the task, for callers that need to attach
            // something to the tapped view.
            binding.projectTag.setOnClickListener {
                if (projectCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) projectCallback!!.invoke(
                    binding.projectTag, getItem(bindingAdapterPosition)!!
                )
            }

            // Applies any pending data-binding changes right away, so the row is complete before
            // it is drawn.
            binding.executePendingBindings()
        }
    }
}
