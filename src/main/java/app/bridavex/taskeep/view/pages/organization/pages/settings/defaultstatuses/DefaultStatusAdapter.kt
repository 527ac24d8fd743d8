/*
 * Displays a list of StatusModel entries, each row showing a tinted color swatch, a title, an
 * optional default tag and a hint about what happens on check or uncheck. ListAdapter diffs each
 * submitted list through DiffCallback, so rows are matched by id and rebound only when items
 * differ. onBindViewHolder passes the item at a position to bind, which fills every view of the
 * row. Taps on a row's menu icon and change-state button go to the optional constructor callbacks,
 * and a null callback makes the tap do nothing.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemOrganizationDefaultStatusBinding
import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.visible

class DefaultStatusAdapter(
    val menuCallback: ((StatusModel, View) -> Unit)? = null,
    val changeStateCallback: (() -> Unit)? = null
) : ListAdapter<StatusModel, DefaultStatusAdapter.OrganizationDefaultStatusesViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<StatusModel>() {
        override fun areItemsTheSame(oldItem: StatusModel, newItem: StatusModel): Boolean {
            // Identity is the id alone, so an item that keeps its id but changes fields is updated
            // in place rather than removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StatusModel, newItem: StatusModel): Boolean {
            // Content comparison relies on StatusModel's equals; a false result makes the row
            // rebind.
            return oldItem == newItem
        }
    }

    inner class OrganizationDefaultStatusesViewHolder(var binding: ItemOrganizationDefaultStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StatusModel) {
            // Color.parseColor throws IllegalArgumentException if the resolved string is not a
            // valid color, so an unparseable colorHex fails the bind.
            binding.colorView.setColorFilter(Color.parseColor(item.colorHex.orDefaultColor(binding.parent.context)))
            binding.titleText.text = item.title.orDefault()
            // Both branches set visibility because rows are recycled; without the gone call a
            // reused row would keep the previous item's tag, and the null branch below hides the
            // hint for the same reason.
            if (item.isDefault.orDefault()) binding.defaultTag.visible()
            else binding.defaultTag.gone()

            // The state hint is shown only when the status changes on check or uncheck
            when (item.checkBoxState) {
                true -> {
                    binding.checkStateIcon.setImageResource(R.drawable.circlecheck_16)
                    binding.checkStateIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.parent.context, R.color.icon_success
                        )
                    )
                    binding.checkStateTitle.text =
                        binding.parent.context.getString(R.string.str_change_state_when_checked_desc)
                    binding.checkOrUncheckStateParent.visible()
                }

                false -> {
                    binding.checkStateIcon.setImageResource(R.drawable.circlex_16)
                    binding.checkStateIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.parent.context, R.color.icon_danger
                        )
                    )
                    binding.checkStateTitle.text =
                        binding.parent.context.getString(R.string.str_change_state_when_unchecked_desc)
                    binding.checkOrUncheckStateParent.visible()
                }

                null -> {
                    binding.checkOrUncheckStateParent.gone()
                }
            }

            binding.menuIcon.setOnClickListener {
                // The position is read at click time rather than captured at bind, so the callback
                // gets the item the row shows now; NO_POSITION means the holder is no longer tied
                // to an adapter row.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    menuCallback?.invoke(getItem(position), binding.menuIcon)
                }
            }

            binding.changeCheckStateButton.setOnClickListener {
                // No item is passed, so the caller cannot tell from this call which row was
                // tapped.
                changeStateCallback?.invoke()
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DefaultStatusAdapter.OrganizationDefaultStatusesViewHolder {
        val binding = ItemOrganizationDefaultStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrganizationDefaultStatusesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DefaultStatusAdapter.OrganizationDefaultStatusesViewHolder, position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
