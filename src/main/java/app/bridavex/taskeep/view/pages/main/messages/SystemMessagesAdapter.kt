/*
 * Shows system messages as rows in a RecyclerView, each with an icon, title, description, an
 * optional link button and an optional coloured tag. The ListAdapter hands items to DiffCallback,
 * which matches rows by id and then compares the whole model. onCreateViewHolder inflates a row
 * binding and onBindViewHolder passes the item at that position to MessageViewHolder.bind, which
 * fills the views. The row divider depends on the adapter's current itemCount, so the last row
 * draws no divider.
 */
package app.bridavex.taskeep.view.pages.main.messages

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemSystemMessageBinding
import app.bridavex.taskeep.model.SystemMessageModel
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.utils.visible

class SystemMessagesAdapter :
    ListAdapter<SystemMessageModel, SystemMessagesAdapter.MessageViewHolder>(DiffCallback()) {

    inner class MessageViewHolder(var binding: ItemSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SystemMessageModel) {
            with(binding) {
                emojiTextView.text = orDefault(item.icon)
                titleText.text = "${item.title}"
                descText.text = "${item.description}"

                // The link button appears only when linkUrl has text; a null linkText falls back
                // to the str_link string.
                if (isEmptyOrNull(item.linkUrl)) {
                    linkButton.gone()
                } else {
                    linkButton.visible()
                    linkButton.setButtonTitle(item.linkText ?: parent.context.getString(R.string.str_link))
                }

                if (isEmptyOrNull(item.labelText)) {
                    tagComponent.gone()
                } else {
                    tagComponent.visible()

                    tagComponent.setTagTitle(orDefault(item.labelText))

                    // The colour string from orDefaultColor goes through Color.parseColor, so it
                    // must be in a format that method accepts, such as "#RRGGBB".
                    tagComponent.setupTagItemColor(
                        ColorSelectorColorType.CUSTOM_COLOR,
                        Color.parseColor(item.labelColor.orDefaultColor(parent.context))
                    )
                }


                // Each bind sets a new listener, replacing the old one, so a recycled holder opens
                // the URL of the item it now shows.
                linkButton.setOnClickListener {
                    // Failures (bad URL, no browser) are ignored silently
                    try {
                        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl))
                        parent.context.startActivity(urlIntent)
                    } catch (e: Exception) {
                    }
                }

                // With three items, only position 2 equals itemCount - 1, so only that row hides
                // its divider; invisible keeps the divider's space in the layout.
                if (bindingAdapterPosition == this@SystemMessagesAdapter.itemCount - 1)
                    dividerComponent.invisible()
                else
                    dividerComponent.visible()
                // Applies pending data-binding changes now rather than on the next frame, so the
                // row is complete before it is measured.
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<SystemMessageModel>() {
        override fun areItemsTheSame(oldItem: SystemMessageModel, newItem: SystemMessageModel): Boolean {
            return newItem.id == oldItem.id
        }

        /**
         * Content equality uses the model's equals; when it returns false, DiffUtil rebinds that
         * row.
         */
        override fun areContentsTheSame(oldItem: SystemMessageModel, newItem: SystemMessageModel): Boolean {
            return newItem == oldItem
        }
    }
}
