/*
 * ListAdapter diffs every submitted list with DiffUtilCallback and rebinds only the rows it finds
 * changed; each row shows nothing but its item's title, so fields other than title never reach the
 * screen.
 */
package ir.bridavex.standardcomponent.bottomsheet.timepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.databinding.ItemTimePickerBinding
import ir.bridavex.standardcomponent.model.DateTimePickerModel

/** The rows of the time pickers' hour, minute and day wheels: each shows its item's title. */
class TimePickerAdapter : ListAdapter<DateTimePickerModel, TimePickerAdapter.TimePickerViewHolder>(DiffUtilCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimePickerViewHolder =
        TimePickerViewHolder(ItemTimePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TimePickerViewHolder, position: Int) {
        holder.binding.numberTitle.text = getItem(position).title
        // Applies the new text within this bind pass rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    class TimePickerViewHolder(val binding: ItemTimePickerBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffUtilCallback : DiffUtil.ItemCallback<DateTimePickerModel>() {
        /**
         * Identity is value: an item whose title changes but keeps its value is rebound in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DateTimePickerModel, newItem: DateTimePickerModel): Boolean =
            oldItem.value == newItem.value

        /**
         * Relies on the model's equals; any difference it reports makes DiffUtil rebind that row.
         */
        override fun areContentsTheSame(oldItem: DateTimePickerModel, newItem: DateTimePickerModel): Boolean =
            oldItem == newItem
    }
}
