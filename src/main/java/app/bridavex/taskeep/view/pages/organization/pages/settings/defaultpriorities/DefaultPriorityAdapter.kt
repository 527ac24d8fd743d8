/*
 * Shows organization priorities as rows with a color swatch, a title, an optional default tag and
 * a menu icon. ListAdapter diffs each new list on a background thread with DiffCallback and
 * rebinds only the rows that changed. Menu taps are passed to menuCallback together with the icon
 * view, so the caller can anchor a popup to it.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemOrganizationDefaultPriorityBinding
import app.bridavex.taskeep.model.PriorityModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.visible

class DefaultPriorityAdapter(
	val menuCallback: ((PriorityModel, View) -> Unit)? = null
) : ListAdapter<PriorityModel, DefaultPriorityAdapter.OrganizationDefaultPriorityViewHolder>(DiffCallback()) {

	/**
	 * attachToParent is false because RecyclerView adds the row view itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationDefaultPriorityViewHolder = OrganizationDefaultPriorityViewHolder(
		ItemOrganizationDefaultPriorityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
	)

	override fun onBindViewHolder(holder: OrganizationDefaultPriorityViewHolder, position: Int) {
		holder.bind(getItem(position))
	}

	inner class OrganizationDefaultPriorityViewHolder(var binding: ItemOrganizationDefaultPriorityBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: PriorityModel) {
			with(binding) {
				// parseColor throws on a string it cannot parse.
				colorView.setColorFilter(Color.parseColor(item.colorHex.orDefaultColor(parent.context)))
				titleText.text = item.title.orDefault()
				// Both branches are needed because rows are recycled. Without gone(), a reused row
				// could keep the tag from an earlier default item.
				if (item.isDefault.orDefault()) defaultTag.visible() else defaultTag.gone()
				// The item is looked up at click time by bindingAdapterPosition, so it follows
				// list changes made after binding. A click during a removal (NO_POSITION) is
				// ignored.
				menuIcon.setOnClickListener {
					val position = bindingAdapterPosition
					if (position != RecyclerView.NO_POSITION) {
						menuCallback?.invoke(getItem(position), binding.menuIcon)
					}
				}
			}
			// Applies pending data-binding changes now, so the row is correct before it is
			// measured and drawn.
			binding.executePendingBindings()
		}
	}

	class DiffCallback : DiffUtil.ItemCallback<PriorityModel>() {
		/**
		 * Rows with the same id count as one item, so an edited priority is animated as a change
		 * and not as a removal plus an insertion.
		 */
		override fun areItemsTheSame(
			oldItem: PriorityModel,
			newItem: PriorityModel
		): Boolean = oldItem.id == newItem.id

		/**
		 * Relies on PriorityModel's equals. When this returns false, the row is bound again.
		 */
		override fun areContentsTheSame(
			oldItem: PriorityModel,
			newItem: PriorityModel
		): Boolean = oldItem == newItem
	}
}
