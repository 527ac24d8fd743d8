/*
 * Shows project rows with avatar, title, an undone-task line, a colored progress bar and an
 * archive mark. Counts are normalized first: done and total are floored at zero and undone is
 * total minus done, also floored at zero, and every later step reads these three values. The diff
 * callback matches rows by id and rebinds on any inequality, and a row tap reports the project at
 * the holder's current position through callback.
 */
package app.bridavex.taskeep.view.pages.main.projects.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemProjectForTasksBinding
import app.bridavex.taskeep.model.ProjectModel
import io.noties.markwon.core.spans.CustomTypefaceSpan
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.math.abs
import kotlin.math.roundToInt

class ProjectAdapter(
    var callback: ((ProjectModel) -> Unit)? = null
) : ListAdapter<ProjectModel, ProjectAdapter.ProjectForTasksViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectForTasksViewHolder =
        ProjectForTasksViewHolder(
            ItemProjectForTasksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ProjectForTasksViewHolder, position: Int) =
        holder.bind(getItem(position))

    class DiffUtilCallback : DiffUtil.ItemCallback<ProjectModel>() {
        override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean =
            newItem.id == oldItem.id


        override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean =
            newItem == oldItem
    }


    inner class ProjectForTasksViewHolder(var binding: ItemProjectForTasksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectModel) {
            with(binding) {
                // Example: done 12 of total 10 gives undone 0, so the row shows the no-task text,
                // while done 3 of 10 gives undone 7.
                val doneTaskCount = item.doneTaskCount.orDefault().coerceAtLeast(0)
                val taskCount = item.taskCount.orDefault().coerceAtLeast(0)
                val undoneTaskCount = (taskCount - doneTaskCount).coerceAtLeast(0)
                projectAvatar.loadItemImage(item.profileImgUrl.orDefault())
                titleText.text = item.name
                if (undoneTaskCount>0) {
                    descText.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.text_secondary
                        )
                    )
                    val semiBoldPersian =
                        ResourcesCompat.getFont(parent.context, R.font.yekan_bakh_fa_num_semi_bold)
                    val undoneTemplate = parent.context.getString(R.string.str_tasks_undone_template)
                    // Every %s in the template is replaced with the count as plain text, not
                    // through String.format.
                    val undoneTask = undoneTemplate.replace("%s", undoneTaskCount.toString())
                    // Highlight the leading count in the primary color and semi-bold font
                    val spannableBuilder = SpannableStringBuilder(undoneTask)
                    // Both spans cover the first N characters, N being the digit count (7 gives 1,
                    // 12 gives 2), so they mark the number only when the template puts its
                    // placeholder first.
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                parent.context,
                                R.color.text_primary
                            )
                        ),
                        0, undoneTaskCount.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The typeface span is added only when the font resource resolves; otherwise
                    // the count keeps the color span alone.
                    if (semiBoldPersian != null) {
                        spannableBuilder.setSpan(
                            CustomTypefaceSpan.create(semiBoldPersian),
                            0, undoneTaskCount.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    descText.text = spannableBuilder
                } else {
                    // The color is set in both branches because a recycled holder may have shown
                    // either text before.
                    descText.setTextColor(
                        ContextCompat.getColor(
                            parent.context,
                            R.color.text_secondary
                        )
                    )
                    descText.text = parent.context.getString(R.string.str_there_is_no_task_for_doing)
                }
                progressSeekBar.setItemProgress(doneTaskCount, taskCount, false, 350L)
                // Percent is truncated: 2 of 3 gives 66 (SUCCESS), 6 of 10 gives 60 (WARNING), 3
                // of 10 gives 30 (DANGER). With total 0 and done 0, 0/0f is NaN and toInt() yields
                // 0, so DANGER; done above total, as 12 of 10, gives 120 and falls to SUCCESS.
                val progressPercent = abs(((doneTaskCount / taskCount.toFloat()) * 100).toInt())
                when (progressPercent) {
                    in 0..30 -> {
                        progressSeekBar.setItemColorType(ColorType.DANGER)
                    }
                    in 31..60 -> {
                        progressSeekBar.setItemColorType(ColorType.WARNING)
                    }
                    else -> {
                        progressSeekBar.setItemColorType(ColorType.SUCCESS)
                    }
                }
                if (item.isArchived) {
                    // The archive icon is sized to 80% of the title's line height, e.g. a 50 px
                    // line gives a 40 by 40 px box, and setCompoundDrawables needs these bounds
                    // since it does not set them itself.
                    val viewHeight = titleText.lineHeight * 0.8
                    val drawable = AppCompatResources.getDrawable(parent.context, R.drawable.archive_16)
                    drawable?.setTint(ContextCompat.getColor(parent.context, R.color.icon_secondary))
                    drawable?.setBounds(0, 0, viewHeight.roundToInt(), viewHeight.roundToInt())
                    titleText.setCompoundDrawables(null,null,drawable,null)
                }
                // The position is read at tap time rather than captured at bind, so after list
                // changes the tap reports the item now in that row; NO_POSITION, seen while the
                // holder is being removed or awaiting layout, sends nothing.
                parent.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        callback?.invoke(getItem(position))
                    }
                }
                // Applies pending binding changes now so the row's views are updated before
                // RecyclerView measures it.
                executePendingBindings()
            }
        }
    }

}
