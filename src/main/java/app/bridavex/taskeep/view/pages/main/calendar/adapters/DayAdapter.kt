/*
 * Shows a list of DayModel cells in a RecyclerView, and ListAdapter diffs each submitted list
 * through DiffCallback. Each bind restyles the cell from the item's selected, enable, date and
 * task-count fields and sends taps to the optional callback. Views are recycled, so bind sets
 * every visual property on both branches of each condition. This keeps a reused cell from carrying
 * over a previous day's look.
 */
package app.bridavex.taskeep.view.pages.main.calendar.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemDayBinding
import app.bridavex.taskeep.model.DayModel

import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isSameDay
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * The callback is a var, so it can be set after construction; while it is null, taps do nothing.
 */
class DayAdapter(var callback: ((item: DayModel) -> Unit)? = null) :
    ListAdapter<DayModel, DayAdapter.DayViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The holder is inner so that its click listener can reach the adapter's getItem and callback.
     */
    inner class DayViewHolder(var binding: ItemDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DayModel) {
            // A selected day gets a filled background whose stroke matches the fill. Every other
            // day is transparent with a coloured border, and all cells share the same 8dp corners
            // and ripple.
            binding.parent.background = if (item.selected) {
                customDrawable(
                    backgroundColor = ContextCompat.getColor(
                        binding.parent.context, R.color.bg_neutral_primary
                    ),
                    topLeft = 8f.dp,
                    bottomLeft = 8f.dp,
                    topRight = 8f.dp,
                    bottomRight = 8f.dp,
                    stroke = true,
                    strokeColor = ContextCompat.getColor(
                        binding.parent.context, R.color.bg_neutral_primary
                    ),
                    strokeWidth = 1f.dp,
                    rippleColor = ContextCompat.getColor(
                        binding.parent.context, R.color.ripple_primary
                    )
                )
            } else {
                // "Today" is worked out from PersianDate() at bind time, so the blue border only
                // moves to a new day when the cell is bound again.
                customDrawable(
                    backgroundColor = Color.TRANSPARENT,
                    topLeft = 8f.dp,
                    bottomLeft = 8f.dp,
                    topRight = 8f.dp,
                    bottomRight = 8f.dp,
                    stroke = true,
                    // Today's date gets a blue border
                    strokeColor = ContextCompat.getColor(
                        binding.parent.context,
                        if (
                            PersianDate().isSameDay(PersianDate(item.dateUnix.orDefault()))
                        ) R.color.border_blue
                        else R.color.border_secondary
                    ),
                    strokeWidth = 1f.dp,
                    rippleColor = ContextCompat.getColor(
                        binding.parent.context, R.color.ripple_primary
                    )
                )
            }
            binding.dayNumberText.setTextColor(
                ContextCompat.getColor(
                    binding.parent.context,
                    if (item.selected) R.color.white else R.color.text_primary
                )
            )
            binding.gregorianDayNameText.setTextColor(
                ContextCompat.getColor(
                    binding.parent.context,
                    if (item.selected) R.color.white else R.color.text_secondary
                )
            )
            // Disabled days are only dimmed to 25% opacity; the click listener below does not
            // check enable, so they still forward taps.
            binding.parent.alpha = if (item.enable) 1f else 0.25f

            binding.dayNumberText.text = item.dayNumber.toString()

            // The English locale fixes the month abbreviation whatever the device language, for
            // example "Mar 05". Date takes dateUnix as milliseconds since the epoch.
            val dateFormat = SimpleDateFormat("MMM dd", Locale.ENGLISH)
            binding.gregorianDayNameText.text =
                dateFormat.format(Date(item.dateUnix.orDefault()))


            Timber.d("item.showTaskCountLoading::: ${item.showTaskCountLoading}")
            // The loading flag toggles the spinner against the badge, but the taskCount check
            // below sets the badge again. So with loading on and taskCount 3, both the spinner and
            // the badge "3" show; with taskCount 0, only the spinner shows.
            if (item.showTaskCountLoading){
                binding.taskNumberLoading.visible()
                binding.taskNumberBadge.invisible()
            }else{
                binding.taskNumberLoading.invisible()
                binding.taskNumberBadge.visible()
            }
            if (item.taskCount <= 0) {
                binding.taskNumberBadge.invisible()
            } else {
                binding.taskNumberBadge.visible()
                binding.taskNumberBadge.text = item.taskCount.toString()
            }

            // Reads the item at tap time through bindingAdapterPosition rather than the bound
            // item, so it reflects the list as it is when tapped. A cell being removed
            // (NO_POSITION) is ignored.
            binding.parent.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) callback?.invoke(getItem(bindingAdapterPosition))
            }
            // Applies pending data-binding changes now instead of on the next frame, so the
            // recycled cell is drawn with this item's values straight away.
            binding.executePendingBindings()
        }
    }

    /**
     * Items are matched by id. Contents are compared with equals, so a change in any field that
     * equals compares, such as selected or taskCount, makes that cell bind again.
     */
    class DiffCallback : DiffUtil.ItemCallback<DayModel>() {
        override fun areItemsTheSame(oldItem: DayModel, newItem: DayModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DayModel, newItem: DayModel): Boolean {
            return oldItem == newItem
        }
    }
}
