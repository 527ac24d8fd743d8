/*
 * Shows DateTimePickerModel rows in a RecyclerView, setting each row's title from the model in a
 * font chosen by the adapter's calendarType. Lists are submitted through ListAdapter, so
 * DiffUtilCallback decides which rows are inserted, removed, moved or rebound.
 */
package ir.bridavex.standardcomponent.bottomsheet.datepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.databinding.ItemDatePickerBinding
import ir.bridavex.standardcomponent.model.DateTimePickerModel

/**
 * calendarType is mutable but only read when a row is bound, so changing it restyles rows only as
 * they are bound again.
 */
internal class DatePickerAdapter(var calendarType: CalendarType) :
    ListAdapter<DateTimePickerModel, DatePickerAdapter.DatePickerViewHolder>(DiffUtilCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatePickerViewHolder {
        val binding = ItemDatePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DatePickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DatePickerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DatePickerViewHolder(var binding: ItemDatePickerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DateTimePickerModel) {
            // Pick the font whose digits match the current calendar type
            when (calendarType) {
                CalendarType.JALALI -> {
                    val font =
                        ResourcesCompat.getFont(binding.parent.context, R.font.yekan_bakh_fa_num_semi_bold)
                    binding.titleText.typeface = font
                }

                CalendarType.GEORGIAN -> {
                    val font =
                        ResourcesCompat.getFont(binding.parent.context, R.font.yekan_bakh_en_num_semi_bold)
                    binding.titleText.typeface = font
                }
            }
            binding.titleText.text = item.title
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<DateTimePickerModel>() {
        override fun areItemsTheSame(oldItem: DateTimePickerModel, newItem: DateTimePickerModel): Boolean {
            // Rows are matched by value alone, so two items with equal values count as one row
            // even if their titles differ.
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: DateTimePickerModel, newItem: DateTimePickerModel): Boolean {
            // Uses the model's equals, so any differing field makes a matched row rebind.
            return oldItem == newItem
        }
    }
}
