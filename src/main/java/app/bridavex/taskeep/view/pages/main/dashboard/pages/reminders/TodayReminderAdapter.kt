/*
 * Shows today's reminders in a RecyclerView, one row per reminder with a type tag, title, time and
 * an optional task code. ListAdapter diffs each submitted list through DiffCallback,
 * onBindViewHolder passes the item at each position to the holder's bind, and tapping a row sends
 * the item at the holder's current position to the optional callback.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.reminders

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemTodayReminderBinding
import app.bridavex.taskeep.model.TodayReminderModel
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

class TodayReminderAdapter(val callback: ((item: TodayReminderModel) -> Unit)? = null) : ListAdapter<TodayReminderModel, TodayReminderAdapter.TodayReminderViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): TodayReminderViewHolder {
        val binding = ItemTodayReminderBinding.inflate(
            android.view.LayoutInflater.from(parent.context), parent, false
        )
        return TodayReminderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TodayReminderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class TodayReminderViewHolder(var binding: ItemTodayReminderBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TodayReminderModel) {
            // Only a true isTaskReminder counts as a task, so a null flag is shown as an event;
            // tasks get a success-coloured tag and, when taskCode is present, a '#'-prefixed code.
            if (item.isTaskReminder.orFalse())
            {
                binding.reminderTypeTag.setupTagItemColor(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.SUCCESS)
                binding.reminderTypeTag.setTagTitle(binding.parent.context.getString(R.string.str_task))

                if (item.taskCode.isNullOrEmpty())
                    binding.taskNumberText.gone()
                else {
                    binding.taskNumberText.visible()
                    binding.taskNumberText.text = "#${item.taskCode.orDefault()}"
                }
            }else{
                binding.reminderTypeTag.setupTagItemColor(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.WARNING)
                binding.reminderTypeTag.setTagTitle(binding.parent.context.getString(R.string.str_event))
                binding.taskNumberText.gone()
            }

            binding.titleText.text = item.title.toString()
            // remindAtUnix falls back to the default when null before formatting, and every
            // literal %s in the template string is replaced with the readable time, rather than
            // passing it as a format argument.
            binding.descriptionText.text = binding.parent.context.getString(R.string.str_clock_title_template).replace("%s",
                PersianDate(item.remindAtUnix.orDefault()).getReadableTime(false, false, false).orDefault())

            // Hides the divider only under the row bound at the last adapter position.
            if (bindingAdapterPosition == itemCount-1)binding.divider.invisible() else binding.divider.visible()

            // The item is fetched when the tap happens, not captured during bind, so it follows
            // the current list; an invalid position makes getItem throw, and the empty catch
            // absorbs that and any exception from the callback.
            binding.parent.setOnClickListener {
                if (callback != null)
                    try {
                        callback?.invoke(getItem(bindingAdapterPosition))
                    }catch (e: Exception){
                    }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Rows are matched by id and treated as unchanged when the old and new items are equal by
     * equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<TodayReminderModel>() {
        override fun areItemsTheSame(oldItem: TodayReminderModel, newItem: TodayReminderModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TodayReminderModel, newItem: TodayReminderModel) = oldItem == newItem
    }
}
