package app.bridavex.taskeep.view.bottomsheets.appupdate

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemAppUpdateBinding
import app.bridavex.taskeep.model.AppUpdateModel
import ir.bridavex.standardcomponent.utils.orDefault

class AppUpdateAdapter(
    var callback: ((AppUpdateModel.Link) -> Unit)? = null
) : ListAdapter<AppUpdateModel.Link, AppUpdateAdapter.AppUpdateViewHolder>(DiffUtilCallback()) {


    /**
     * Inner so the click handler can reach the adapter's callback and getItem.
     */
    inner class AppUpdateViewHolder(var binding: ItemAppUpdateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppUpdateModel.Link) {

            // Loaded on every bind; with no URL the image is cleared, so a recycled row does not
            // keep the previous link's icon.
            binding.projectAvatar.loadItemImage(item.iconUrl.orDefault())
            binding.titleText.text = item.title
            binding.descText.text = item.desc

            // Only a non-empty hex is parsed; Color.parseColor throws on a malformed string.
            item.bgColorHex.takeIf { !it.isNullOrEmpty() }?.let {
                binding.projectAvatar.setPlaceHolderBackgroundColor(Color.parseColor(it))
            }

            binding.parent.setOnClickListener {
                // The position is read at click time, not captured at bind, so the item stays
                // right after list changes shift rows. A row being removed (NO_POSITION) is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) callback?.invoke(getItem(bindingAdapterPosition))
            }

            binding.executePendingBindings()

        }

    }

    class DiffUtilCallback : DiffUtil.ItemCallback<AppUpdateModel.Link>() {
        /**
         * Rows are matched by linkUrl, so two links with the same URL count as one item to
         * DiffUtil.
         */
        override fun areItemsTheSame(oldItem: AppUpdateModel.Link, newItem: AppUpdateModel.Link): Boolean {
            return newItem.linkUrl == oldItem.linkUrl
        }

        override fun areContentsTheSame(oldItem: AppUpdateModel.Link, newItem: AppUpdateModel.Link): Boolean {
            // Relies on data-class equality to skip rebinding unchanged rows.
            return newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppUpdateViewHolder {
        return AppUpdateViewHolder(ItemAppUpdateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: AppUpdateViewHolder, position: Int) {
        getItem(position).let { holder.bind(it) }
    }
}
