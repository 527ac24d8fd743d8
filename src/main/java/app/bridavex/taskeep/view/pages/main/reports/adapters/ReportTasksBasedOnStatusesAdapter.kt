/*
 * Shows how many tasks a project has in each status, one row per status with a colored dot, the
 * status title and the count. Rows are read-only: there is no callback, and diffing keys rows on
 * statusTitle.
 */
package app.bridavex.taskeep.view.pages.main.reports.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.databinding.ItemReportTasksBasedOnStatusesBinding
import app.bridavex.taskeep.model.ProjectTaskStatusReportModel
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor

class ReportTasksBasedOnStatusesAdapter : ListAdapter<ProjectTaskStatusReportModel, ReportTasksBasedOnStatusesAdapter.ReportTasksBasedOnStatusesViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTasksBasedOnStatusesViewHolder {
        val binding = ItemReportTasksBasedOnStatusesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReportTasksBasedOnStatusesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportTasksBasedOnStatusesViewHolder, position: Int) {
        val item = getItem(position)
        return holder.bind(item)
    }

    class DiffCallback : DiffUtil.ItemCallback<ProjectTaskStatusReportModel>() {
        /**
         * Rows are keyed by title rather than an id, so two statuses with the same title count as
         * one row for animation, and a renamed status is seen as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: ProjectTaskStatusReportModel, newItem: ProjectTaskStatusReportModel): Boolean = oldItem.statusTitle == newItem.statusTitle
        override fun areContentsTheSame(oldItem: ProjectTaskStatusReportModel, newItem: ProjectTaskStatusReportModel): Boolean = oldItem == newItem
    }

    inner class ReportTasksBasedOnStatusesViewHolder(var binding: ItemReportTasksBasedOnStatusesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectTaskStatusReportModel) {
            with(binding){
                // Color.parseColor throws IllegalArgumentException if the resolved hex text is not
                // a valid color, which would end this bind with an exception.
                circleView.background = customDrawable(Color.parseColor(item.statusColorHex.orDefaultColor(parent.context)),
                    1000f.dp(), 1000f.dp(), 1000f.dp(), 1000f.dp())
                titleText.text = item.statusTitle.orDefault()
                valueText.text = item.statusTaskCount.orDefault().toString()
            }
            // Pushes the values to the views immediately so a reused row is correct before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
