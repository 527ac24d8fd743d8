/*
 * Shows a list of project groups, each row holding a header title and its own vertical inner list
 * of projects drawn by ProjectAdapter. Groups are diffed by id, and binding a row builds a fresh
 * child adapter, hands it this adapter's project callback and submits the group's projectList to
 * it, so a project tap travels from the inner row up through that same callback.
 */
package app.bridavex.taskeep.view.pages.main.projects.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemGroupedProjectForTasksBinding
import app.bridavex.taskeep.model.GroupedProjectsModel
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.standardcomponent.utils.orDefault

/**
 * Called with the tapped project; it is read when a group row binds and passed on, so assigning it
 * later reaches only rows bound after the change.
 */
class GroupedProjectsAdapter(
    var callback: ((ProjectModel) -> Unit)? = null
) : ListAdapter<GroupedProjectsModel, GroupedProjectsAdapter.GroupedProjectViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedProjectViewHolder =
        GroupedProjectViewHolder(
            ItemGroupedProjectForTasksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: GroupedProjectViewHolder, position: Int) =
        holder.bind(getItem(position))

    class DiffUtilCallback : DiffUtil.ItemCallback<GroupedProjectsModel>() {
        // Groups count as the same row when ids match; areContentsTheSame then uses ==, so any
        // change in the group, including its project list, rebinds the whole row.
        override fun areItemsTheSame(
            oldItem: GroupedProjectsModel,
            newItem: GroupedProjectsModel
        ): Boolean =
            newItem.id == oldItem.id


        override fun areContentsTheSame(
            oldItem: GroupedProjectsModel,
            newItem: GroupedProjectsModel
        ): Boolean =
            newItem == oldItem
    }


    inner class GroupedProjectViewHolder(var binding: ItemGroupedProjectForTasksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupedProjectsModel) {
            with(binding) {
                headerSection.setupItemTitle(item.title.orDefault(), true)
                val adapter = ProjectAdapter(callback)
                projectsRV.adapter = adapter
                projectsRV.layoutManager = LinearLayoutManager(projectsRV.context)
                // The inner list takes no nested scroll events, leaving scrolling to the outer
                // list.
                projectsRV.isNestedScrollingEnabled = false
                projectsRV.layoutDirection = View.LAYOUT_DIRECTION_RTL
                adapter.submitList(item.projectList)
                menuIcon.setOnClickListener {

                }
                executePendingBindings()
            }
        }
    }

}
