/*
 * Shows an event's reminders as list rows, each reading as a duration before the event starts,
 * with a menu icon that hands the tapped view and reminder to menuCallback. Rows are matched by
 * reminder id and redrawn when the model no longer equals its old copy, so updates go through
 * submitList.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemReminderBinding
import app.bridavex.taskeep.model.EventModel
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

class ReminderAdapter(
    var menuCallback: ((View, EventModel.EventReminderModel) -> Unit)? = null,
) : ListAdapter<EventModel.EventReminderModel, ReminderAdapter.ReminderViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder =
        ReminderViewHolder(
            ItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(
        holder: ReminderViewHolder,
        position: Int,
    ) = holder.bind(getItem(position))

    inner class ReminderViewHolder(
        var binding: ItemReminderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventModel.EventReminderModel) {
            binding.iconMenu.iconImage?.setColorFilter(ContextCompat.getColor(binding.parent.context,R.color.icon_secondary))
            // A null remindBeforeMins is replaced by orDefault's fallback before formatting.
            val remindBeforeMins = item.remindBeforeMins.orDefault()
            val durationText = remindBeforeMins.convertToReadableTimeDuration(binding.parent.context, true)

            // Every %s in the template is replaced with the duration text by plain string
            // replacement, not by format arguments.
            binding.titleText.text = binding.parent.context
                .getString(R.string.str_time_before_start_event_template)
                .replace("%s", durationText)
            binding.iconMenu.setOnClickListener {
                // The position is read at click time, not bind time, so a row shifted by a later
                // diff still reports its current item; NO_POSITION, seen while a row is being
                // removed, is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) menuCallback?.apply {
                    menuCallback?.invoke(
                        binding.iconMenu,
                        getItem(position),
                    )
                }
            }
            // Flushes pending data-binding work now so the row shows its new values before it is
            // drawn.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<EventModel.EventReminderModel>() {
        override fun areItemsTheSame(
            oldItem: EventModel.EventReminderModel,
            newItem: EventModel.EventReminderModel,
        ) = oldItem.id == newItem.id

        /**
         * Relies on the model's equals; a row with the same id is rebound only when this returns
         * false.
         */
        override fun areContentsTheSame(
            oldItem: EventModel.EventReminderModel,
            newItem: EventModel.EventReminderModel,
        ) = newItem == oldItem
    }
}
