/*
 * Renders a list of UserModel members as vertical RecyclerView rows, each with an avatar, a
 * display name that gets a crown icon for owners, and a secondary line taken from the member's
 * description or else from their status. ListAdapter compares each submitted list with the
 * previous one through DiffUtilCallback, so only rows whose member changed are rebound. Tapping a
 * row passes that row's current item to the optional callback.
 */
package app.bridavex.taskeep.view.pages.main.members.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.MemberStatusType
import app.bridavex.taskeep.databinding.ItemVerticalMemberBinding
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import kotlin.math.roundToInt

/**
 * When callback is null, rows still get a click listener, but a tap does nothing.
 */
class VerticalMemberAdapter(
    val callback: ((UserModel) -> Unit)? = null
) : ListAdapter<UserModel, VerticalMemberAdapter.VerticalMemberViewHolder>(DiffUtilCallback()) {

    inner class VerticalMemberViewHolder(
        var binding: ItemVerticalMemberBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserModel) {

            // Without a URL the avatar is loaded with an empty URL, so a recycled row does not keep
            // the previous member's image.
            binding.avatarComponent.loadItemImage(item.profileImgUrl.orDefault())

            // The full name wins whenever it is non-null and non-empty. A name made only of spaces
            // therefore still replaces the user name.
            binding.primaryText.text =
                if (!item.fullName.isNullOrEmpty()) item.fullName.orDefault() else item.userName.orDefault()

            if (item.isOwner.orFalse()) {
                // The icon is scaled to 90% of the text's line height. For example, a lineHeight
                // of 40 px gives a 36 px square.
                val size = (binding.primaryText.lineHeight * 0.90).roundToInt()
                val rightDrawable =
                    AppCompatResources.getDrawable(binding.parent.context, R.drawable.crown)
                // setCompoundDrawables draws the drawable at its own bounds, so without this call
                // the icon would have zero size.
                rightDrawable?.setBounds(0, 0, size, size)
                binding.primaryText.setCompoundDrawables(null, null, rightDrawable, null)
            }

            if (!item.aboutDesc.isNullOrEmpty()) {
                binding.secondaryText.text = item.aboutDesc.orDefault()
            } else {
                // status holds the ordinal of a MemberStatusType
                when (MemberStatusType.entries[item.status.orDefault()]) {
                    MemberStatusType.JOINED -> {
                        binding.secondaryText.text = ""
                    }

                    MemberStatusType.REJECTED -> {
                        binding.secondaryText.text = binding.parent.context.getString(
                            R.string.str_invite_rejected
                        )
                    }

                    MemberStatusType.LEAVED -> {
                        binding.secondaryText.text = binding.parent.context.getString(R.string.str_leaved)
                    }

                    MemberStatusType.GUEST -> {
                        binding.secondaryText.text = binding.parent.context.getString(
                            R.string.str_guest_user
                        )
                    }

                    MemberStatusType.DE_ACTIVE -> {
                        binding.secondaryText.text = binding.parent.context.getString(R.string.str_disable)
                    }

                    else -> {
                        binding.secondaryText.text = ""
                    }
                }
            }

            // The position is read when the tap happens, not when the row is bound, so a row that
            // moved after binding reports its current item. NO_POSITION covers taps during a
            // pending layout or after removal.
            binding.parent.setOnClickListener {
                if (callback != null) {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) callback.let { it(getItem(bindingAdapterPosition)!!) }
                }
            }

            // This applies the binding's pending changes now rather than on the next frame, so the
            // row is measured with its new content.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalMemberViewHolder {
        return VerticalMemberViewHolder(
            ItemVerticalMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VerticalMemberViewHolder, position: Int) {
        if (getItem(position) != null)
            holder.bind(getItem(position))
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<UserModel>() {
        override fun areItemsTheSame(
            oldItem: UserModel, newItem: UserModel
        ): Boolean {
            // Rows are matched by id alone, so an edited member keeps the same row and is only
            // rebound.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: UserModel, newItem: UserModel
        ): Boolean {
            // This relies on UserModel's equals. Any difference it detects triggers a rebind of
            // the matched row.
            return newItem == oldItem
        }
    }
}
