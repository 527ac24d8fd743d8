/*
 * Shows each ProjectModel as a card four fifths of the screen wide, with its name, a line about
 * how many tasks remain and a progress bar coloured by completion percentage. isNightMode picks
 * the colour of the bar's track, and isSelected adds a success-coloured border. Lists arrive
 * through submitList; DiffUtilCallback matches items by id and rebinds a card when equals differs.
 * Taps report the item at the card's current position through callback.
 */
package app.bridavex.taskeep.view.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemProjectInFilterBinding
import app.bridavex.taskeep.model.ProjectModel

import io.noties.markwon.core.spans.CustomTypefaceSpan

import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.getScreenWidth
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.math.abs

class ProjectInFilterAdapter(var isNightMode: Boolean = false, var callback: ((ProjectModel) -> Unit)? = null) : ListAdapter<ProjectModel, ProjectInFilterAdapter.ProjectForTasksViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectForTasksViewHolder {
        val binding = ItemProjectInFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectForTasksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectForTasksViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ProjectForTasksViewHolder(var binding: ItemProjectInFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProjectModel) {
            //CONFIGURE SIZE
            binding.parent.layoutParams.apply {
                // Example: a 1080 px screen gives 1080 * 4 / 5 = 864 px. The float result is
                // truncated toward zero.
                width = (binding.parent.context.getScreenWidth().toFloat() * 4F / 5F).toInt()
            }.also {
                binding.parent.layoutParams = it
            }

            if (isNightMode) {
                // Only the border colour differs between night and day mode. All four corner radii
                // are dp(1000F) in both cases.
                binding.progressSeekBar.parent?.background = customDrawable(ContextCompat.getColor(binding.parent.context, R.color.border_primary), dp(1000F), dp(1000F), dp(1000F), dp(1000F))
            } else {
                binding.progressSeekBar.parent?.background = customDrawable(ContextCompat.getColor(binding.parent.context, R.color.border_secondary), dp(1000F), dp(1000F), dp(1000F), dp(1000F))
            }
            // Missing or negative counts become 0, and undone never goes below 0. For example,
            // total 10 with done 12 gives undone 0, so the no-task text is shown.
            val total = item.taskCount.orDefault().coerceAtLeast(0)
            val done = item.doneTaskCount.orDefault().coerceAtLeast(0)
            val undone = (total - done).coerceAtLeast(0)

            binding.titleText.text = item.name

            if (undone > 0) {
                binding.descText.setTextColor(ContextCompat.getColor(binding.parent.context, R.color.text_secondary))

                val yekanSemiBold = ResourcesCompat.getFont(binding.parent.context, R.font.yekan_bakh_fa_num_semi_bold)

                val template = binding.parent.context.getString(R.string.str_tasks_undone_template)

                // Every %s in the template is replaced with the count as plain text; no format
                // arguments are used.
                val undoneText = template.replace("%s", undone.toString())

                val spannable = SpannableStringBuilder(undoneText).apply {
                    // Both spans cover as many leading characters as undone has digits (12 gives
                    // 2). They mark the count only when the template begins with %s.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.parent.context, R.color.text_primary)), 0, undone.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // getFont can return null, and in that case the count keeps only its colour
                    // span.
                    yekanSemiBold?.let { font ->
                        setSpan(CustomTypefaceSpan.create(font), 0, undone.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                binding.descText.text = spannable
            } else {
                binding.descText.setTextColor(ContextCompat.getColor(binding.parent.context, R.color.text_secondary))
                binding.descText.text = binding.parent.context.getString(R.string.str_there_is_no_task_for_doing)
            }

            binding.progressSeekBar.setItemProgress(itemProgressValue = done, itemMaxProgressValue = total, animationDuration = 350L)
            // When total is 0, 0/0 gives NaN, which toInt turns into 0, so an empty project shows
            // the danger colour. Truncation decides the edge cases: 3 of 10 is 30 and danger, 4 of
            // 10 is 40 and warning, and 7 of 10 is 70 and success. done above total, such as 5 of
            // 4, gives 125 and success.
            val percentage = abs((done.toFloat() / total.toFloat() * 100).toInt())
            when (percentage) {
                in 0..30 -> binding.progressSeekBar.setItemColorType(ColorType.DANGER)
                in 31..60 -> binding.progressSeekBar.setItemColorType(ColorType.WARNING)
                else -> binding.progressSeekBar.setItemColorType(ColorType.SUCCESS)
            }

            // The selected card gets a 1.5 dp border in the success colour. Both branches reset
            // the 16 dp corners and the ripple, so a recycled holder drops a border left from an
            // earlier bind.
            if (item.isSelected) {
                binding.parent.background = customDrawable(
                    ContextCompat.getColor(binding.parent.context, R.color.card_secondary),
                    dp(16F), dp(16F), dp(16F), dp(16F),
                    true, ContextCompat.getColor(binding.parent.context, R.color.border_success), dp(1.5F), rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary)
                )
            } else {
                binding.parent.background = customDrawable(
                    ContextCompat.getColor(binding.parent.context, R.color.card_secondary),
                    dp(16F), dp(16F), dp(16F), dp(16F),
                    rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary),
                )
            }

            binding.parent.setOnClickListener {
                // A click on a row that is being removed (NO_POSITION) is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && callback != null) callback?.invoke(getItem(position))
            }
            // Runs the pending data-binding work now, so the card shows this item's values in the
            // same frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Ids identify the same project, and == on ProjectModel decides whether its card is rebound.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<ProjectModel>() {

        override fun areItemsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: ProjectModel, newItem: ProjectModel): Boolean {
            return newItem == oldItem
        }
    }

}
