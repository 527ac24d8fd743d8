/*
 * Shows TagModel items in a RecyclerView, each row being a tag component inflated from
 * ItemSecondTagBinding. When a list is submitted, ListAdapter diffs it with DiffUtilCallback and
 * rebinds only the rows that changed. The bind step pushes title, left icon, color and click
 * callbacks from the item into the component.
 */
package ir.bridavex.standardcomponent.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.bridavex.standardcomponent.R
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.databinding.ItemSecondTagBinding
import ir.bridavex.standardcomponent.model.TagModel
import ir.bridavex.standardcomponent.utils.orDefault

class SecondTagAdapter : ListAdapter<TagModel, SecondTagAdapter.TagViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondTagAdapter.TagViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to itself.
        val binding = ItemSecondTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SecondTagAdapter.TagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<TagModel>() {
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            // Rows are matched by id, so an item whose id is unchanged but whose fields differ is
            // updated in place rather than removed and inserted.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel): Boolean {
            // Uses TagModel's equals, so any difference it detects causes the row to be rebound.
            return newItem == oldItem
        }
    }

    inner class TagViewHolder(var binding: ItemSecondTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TagModel) {
            binding.tagComponent.setTagTitle(
                item.title.orDefault(),
            )

            binding.tagComponent.setItemLeftIcon(
                item.leftIcon.orDefault(),
                item.showLeftIcon
            )

            // A non-null colorType selects the palette mode. Otherwise a custom color is used: a
            // null or empty colorHex falls back to bg_neutral_primary, and a value such as
            // "#FF0000" is parsed by Color.parseColor, which throws on a string it cannot parse.
            if (item.colorType != null) {
                binding.tagComponent.setupTagItemColor(
                    ColorSelectorColorType.COLOR_TYPE,
                    itemColorType = item.colorType ?: ColorType.NEUTRAL
                )
            } else {
                binding.tagComponent.setupTagItemColor(
                    ColorSelectorColorType.CUSTOM_COLOR,
                    itemCustomColor = if (item.colorHex.isNullOrEmpty()) ContextCompat.getColor(binding.parent.context, R.color.bg_neutral_primary) else Color.parseColor(item.colorHex.orDefault())
                )
            }

            // Listeners are reassigned on every bind, so a recycled row calls the callback of the
            // item now shown, not the one it showed before.
            binding.tagComponent.setOnClickListener {
                if (item.callback != null) {
                    item.callback?.invoke()
                }
            }

            // Wiring is skipped when the component exposes no leftIcon view.
            binding.tagComponent.leftIcon?.setOnClickListener {
                if (item.leftIconCallback != null) {
                    item.leftIconCallback?.invoke()
                }
            }
            // Applies pending binding changes at once, so the row is measured with the new data in
            // this pass.
            binding.executePendingBindings()
        }
    }
}
