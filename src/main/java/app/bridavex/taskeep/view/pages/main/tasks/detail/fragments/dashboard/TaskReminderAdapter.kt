/*
 * Shows a task's reminders as rows in a RecyclerView. ListAdapter runs DiffCallback on each
 * submitted list to decide which rows change, onCreateViewHolder inflates one item layout per row,
 * and onBindViewHolder hands the current model to ReminderViewHolder.bind. bind writes the row's
 * title as either a "before end" duration or an absolute date and clock time, using the calendar
 * type read from sharedPreferences. It also routes the row's menu icon click to menuCallback
 * together with the row's current model.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemReminderBinding
import app.bridavex.taskeep.model.TaskReminderModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import saman.zamani.persiandate.PersianDate

/**
 * Both properties are read when used, not captured at construction. A new menuCallback therefore
 * applies to rows that are already bound, and a changed calendar preference shows up on the next
 * bind.
 */
class TaskReminderAdapter(
    var sharedPreferences: SharedPreferences,
    var menuCallback: ((View, TaskReminderModel) -> Unit)? = null,
) : ListAdapter<TaskReminderModel, TaskReminderAdapter.ReminderViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val binding = ItemReminderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReminderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    /**
     * Rows are matched by id, and a matched row is redrawn only when the model's equals reports a
     * difference.
     */
    class DiffCallback : DiffUtil.ItemCallback<TaskReminderModel>() {
        override fun areItemsTheSame(
            oldItem: TaskReminderModel,
            newItem: TaskReminderModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TaskReminderModel,
            newItem: TaskReminderModel
        ): Boolean {
            return newItem == oldItem
        }
    }

    inner class ReminderViewHolder(var binding: ItemReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reminderModel: TaskReminderModel) {
            // iconImage is nullable, so the tint is skipped when the menu view has no image.
            binding.iconMenu.iconImage?.setColorFilter(
                ContextCompat.getColor(
                    binding.parent.context,
                    R.color.icon_secondary
                )
            )

            // A remindBeforeMins of -1 selects the absolute form, the reminder's date, the clock
            // label and its time. Any other value, such as 30, is formatted as a duration and
            // replaces every "%s" in the template.
            val titleText =
                if (reminderModel.remindBeforeMins != -1)
                    binding.parent.context.getString(R.string.str_time_before_end_task_template)
                        .replace(
                            "%s", reminderModel.remindBeforeMins.orDefault().convertToReadableTimeDuration(
                                binding.parent.context,
                                true
                            )
                        )
                else
                    "${PersianDate(reminderModel.reminderAtUnix).convertToReadableDate(true, sharedPreferences.getCalendarType())}, ${
                        binding.parent.context.getString(
                            R.string.str_clock
                        )
                    } ${
                        PersianDate(reminderModel.reminderAtUnix).getReadableTime(
                            false,
                            true,
                            false
                        )
                    }"

            binding.titleText.text = titleText

            // The item is looked up at click time rather than captured at bind. A moved row then
            // reports its current model, and clicks are ignored while the row has no adapter
            // position.
            binding.iconMenu.setOnClickListener {
                if (menuCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION)
                    menuCallback?.let {
                        it(
                            binding.iconMenu,
                            getItem(bindingAdapterPosition)
                        )
                    }
            }

            // Applies pending binding changes now, so the row is current before it is laid out.
            binding.executePendingBindings()
        }
    }
}
