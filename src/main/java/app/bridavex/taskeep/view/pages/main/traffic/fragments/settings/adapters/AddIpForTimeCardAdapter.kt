/*
 * Shows one editable IP field per AddIpForTimeCardModel in a RecyclerView list. Each bind fills
 * the field from the model and attaches a watcher that writes every edit back to that model. It
 * also routes the close icon to the model's removeCallback. DiffCallback matches rows by id and
 * compares contents with equals.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemAddIpForTimeCardBinding
import app.bridavex.taskeep.model.AddIpForTimeCardModel

/**
 * Rows edit their AddIpForTimeCardModel in place, so the adapter's current list holds the user's
 * latest inputs.
 */
class AddIpForTimeCardAdapter : ListAdapter<AddIpForTimeCardModel, AddIpForTimeCardAdapter.AddIpForTimeCardViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddIpForTimeCardViewHolder {
        val binding = ItemAddIpForTimeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddIpForTimeCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddIpForTimeCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AddIpForTimeCardViewHolder(var binding: ItemAddIpForTimeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher from the latest bind, kept so that a rebind of this recycled holder can
         * detach it.
         */
        private var ipWatcher: TextWatcher? = null

        fun bind(item: AddIpForTimeCardModel) {
            // Removing it first matters: otherwise setText below would fire the old watcher and
            // copy this item's text into the previously bound model.
            ipWatcher?.let { binding.ipEditText.editText?.removeTextChangedListener(it) }
            binding.ipEditText.editText?.setText(item.ipAddress.orEmpty())
            ipWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Stores the whole field text on every change, so clearing the field leaves an
                    // empty string rather than null.
                    item.ipAddress = s.toString()
                }
            }
            binding.ipEditText.editText?.addTextChangedListener(ipWatcher)
            // The adapter does not remove the row itself, and a null callback makes the tap do
            // nothing.
            binding.closeIcon.setOnClickListener {
                item.removeCallback?.invoke()
            }

            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AddIpForTimeCardModel>() {
        override fun areItemsTheSame(oldItem: AddIpForTimeCardModel, newItem: AddIpForTimeCardModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AddIpForTimeCardModel, newItem: AddIpForTimeCardModel): Boolean {
            return oldItem == newItem
        }
    }
}
