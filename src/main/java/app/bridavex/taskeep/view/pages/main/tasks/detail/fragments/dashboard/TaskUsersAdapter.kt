/*
 * Displays a task's users as tag views, each with a name and an avatar, fed through
 * ListAdapter.submitList. DiffUtilCallback pairs rows by user id and rebinds them when the models
 * are unequal. Rows have no click handling.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemTaskUsersBinding
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Shows a task's managers or contributors as tags with their avatars.
 */
class TaskUsersAdapter : ListAdapter<UserModel, TaskUsersAdapter.TaskUserViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskUserViewHolder =
        TaskUserViewHolder(ItemTaskUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TaskUserViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<UserModel>() {
        /**
         * Matching by id means a user whose name or picture changes is rebound in place.
         */
        override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel): Boolean = oldItem == newItem
    }

    inner class TaskUserViewHolder(var binding: ItemTaskUsersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserModel) {
            // fullName wins whenever it is non-null, even if it is empty. userName is used only
            // when fullName is null.
            binding.itemTag.setTagTitle(item.fullName ?: item.userName.orDefault())
            // The URL goes through orDefault, so setTagImage is called for every row, including
            // users with no image.
            binding.itemTag.setTagImage(item.profileImgUrl.orDefault())
            binding.executePendingBindings()
        }
    }
}
