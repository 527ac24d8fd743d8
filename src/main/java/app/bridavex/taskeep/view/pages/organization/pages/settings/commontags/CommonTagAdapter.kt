/*
 * Shows a paged list of organization-wide tags, each with a color swatch, title and usage count.
 * PagingDataAdapter delivers items that can be null while pages load, so binding and click
 * handling both skip null items. DiffCallback matches tags by id and then compares them with
 * equals. A tap on a row's menu icon passes the tag and the icon view to menuCallback, which can
 * be null.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemOrganizationCommonTagBinding
import app.bridavex.taskeep.model.LabelTagModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor

class CommonTagAdapter(
    var menuCallback: ((LabelTagModel, View) -> Unit)? = null,
) : PagingDataAdapter<LabelTagModel, CommonTagAdapter.OrganizationCommonTagViewHolder>(
    DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrganizationCommonTagViewHolder {
        val binding = ItemOrganizationCommonTagBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OrganizationCommonTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrganizationCommonTagViewHolder, position: Int) {
        // A null item is a placeholder for a position not yet loaded. The holder is left unbound
        // until the real item arrives.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class OrganizationCommonTagViewHolder(
        var binding: ItemOrganizationCommonTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LabelTagModel) {

            // When colorHex is missing, orDefaultColor supplies a fallback from the context before
            // parsing. The swatch is then tinted with setColorFilter.
            binding.colorView.setColorFilter(
                Color.parseColor(
                    item.colorHex.orDefaultColor(
                        binding.parent.context
                    )
                )
            )

            binding.titleText.setText(item.title.toString())

            // A count of zero shows the no-usage label. Any other count is put into the template
            // by replacing "%s", so 4 uses become "4".
            if (item.usedCount.orDefault() == 0) {
                binding.usedCountTag.setTagTitle(
                    binding.parent.context.getString(
                        R.string.str_without_usage
                    )
                )
            } else {
                binding.usedCountTag.setTagTitle(
                    binding.parent.context
                        .getString(R.string.str_used_count_template)
                        .replace("%s", item.usedCount.orDefault().toString())
                )
            }

            binding.menuIcon.setOnClickListener {
                // The position is read at click time so the tap maps to the tag now shown in this
                // row. The item is checked for null because a paged position can still be a
                // placeholder when tapped.
                val position = bindingAdapterPosition
                if (menuCallback != null && position != RecyclerView.NO_POSITION)
                    if (getItem(position) != null)
                        menuCallback?.invoke(
                            getItem(position)!!,
                            binding.menuIcon
                        )
            }

            binding.executePendingBindings()
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<LabelTagModel>() {
        override fun areItemsTheSame(oldItem: LabelTagModel, newItem: LabelTagModel): Boolean {
            // Tags are the same row when ids match. Any change to a field compared by equals
            // rebinds that row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LabelTagModel, newItem: LabelTagModel): Boolean {
            return oldItem == newItem
        }

    }
}
