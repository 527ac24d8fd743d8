/*
 * Shows activity notices as rows in a RecyclerView. AllActivitiesAdapter is a ListAdapter: each
 * submitted list is diffed through DiffCallback, rows are inflated in onCreateViewHolder, and
 * ActivityViewHolder.bind fills them. bind sets a task or event tag, a "by" line with a colored
 * member name, an optional title, and a date formatted with the calendar type read from
 * sharedPreferences. It also picks which connector segments to show from the row's position.
 * Clicks go to the optional callback along with the item at the clicked position.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.activities

import android.annotation.SuppressLint
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ActivityTypeEnum
import app.bridavex.taskeep.databinding.ItemAllActivityBinding
import app.bridavex.taskeep.model.ActivityNoticeModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

/**
 * sharedPreferences is read on every bind to get the calendar type. callback can be null or set
 * later, and while it is null, clicks do nothing.
 */
class AllActivitiesAdapter(
    var sharedPreferences: SharedPreferences,

    var callback: ((ActivityNoticeModel) -> Unit)? = null,

    ) : ListAdapter<ActivityNoticeModel, AllActivitiesAdapter.ActivityViewHolder>(

    DiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val binding = ItemAllActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    @SuppressLint("SetTextI18n")
    inner class ActivityViewHolder(var binding: ItemAllActivityBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only an additionalDataType equal to the TASK ordinal gets the task tag. Any other value
         * shows the event tag.
         */
        fun bind(item: ActivityNoticeModel) {
            // setup activity type
            if (item.additionalDataType == ActivityTypeEnum.TASK.ordinal) {
                // task
                binding.activityTypeTag.setupTagItemColor(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.SUCCESS)
                binding.activityTypeTag.setTagTitle(binding.parent.context.getString(R.string.str_task))
            } else {
                // event
                binding.activityTypeTag.setupTagItemColor(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.WARNING)
                binding.activityTypeTag.setTagTitle(binding.parent.context.getString(R.string.str_event))
            }

            //description
            binding.activityTypeTitle.text=item.description.orDefault()




            try {
                val activityByFullname = SpannableStringBuilder(item.typeTitle.orDefault()).apply {
                    append(" ${binding.root.context.getString(R.string.str_by)} ")
                    append(
                        item.activityByMemberFullName.orDefault(),
                        ForegroundColorSpan(ContextCompat.getColor(binding.parent.context, R.color.text_blue)),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.changeLogTitle.text=activityByFullname
            }catch (e:Exception){
                binding.changeLogTitle.text=String.format("%s %s %s",item.typeTitle.orDefault(),binding.root.context.getString(R.string.str_by),item.activityByMemberFullName.orDefault())
            }

            // A null or empty title hides the whole number parent, so no empty label is left in
            // the row.
            if (item.title.isEmptyOrNull()) {
                binding.taskNumberParent.gone()
            } else {
                binding.taskNumberParent.visible()
                binding.taskNumberText.text=item.title.toString()
            }

            if (item.createdAtUnix != null) {
                binding.dateTitle.visible()
                // The literal tokens "%s" and "%d" in the template are swapped with
                // String.replace, not format, so every "%s" gets the date and every "%d" gets the
                // time. For example, "%s - %d" becomes "<date> - <time>".
                binding.dateTitle.text=binding.parent.context.getString(R.string.str_date_and_time_template).replace("%s",
                    PersianDate(item.createdAtUnix.orDefault()).convertToReadableDate(calendarType = sharedPreferences.getCalendarType())
                ).replace("%d",PersianDate(item.createdAtUnix.orDefault()).getReadableTime(false, true, false))

            } else {
                binding.dateTitle.gone()
            }


            // These are connector segments above and below each row. With itemCount 3, position 0
            // hides the top, 1 shows both, and 2 hides the bottom. A single row hides both.
            // invisible keeps the space reserved so rows stay aligned.
            if (bindingAdapterPosition == 0) {
                if (itemCount==1){
                    binding.rightTopSectionView.invisible()
                    binding.rightBottomSectionView.invisible()
                }else{
                    binding.rightTopSectionView.invisible()
                    binding.rightBottomSectionView.visible()
                }

            } else if (bindingAdapterPosition == itemCount - 1) {
                binding.rightTopSectionView.visible()
                binding.rightBottomSectionView.invisible()
            } else {
                binding.rightTopSectionView.visible()
                binding.rightBottomSectionView.visible()
            }

            // The position is read when the click happens, not when the row is bound. The
            // NO_POSITION check skips clicks on a row that is being removed.
            binding.parent.setOnClickListener {

                val position = bindingAdapterPosition
                if (callback!=null && position != RecyclerView.NO_POSITION){
                    callback?.invoke(getItem(position))
                }
            }

            // Applies pending data-binding changes right away, so the row is measured with its new
            // content instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }


    /**
     * Rows match by id. They are redrawn only when the model's equals reports a change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ActivityNoticeModel>() {
        override fun areItemsTheSame(oldItem: ActivityNoticeModel, newItem: ActivityNoticeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ActivityNoticeModel, newItem: ActivityNoticeModel): Boolean {
            return oldItem == newItem
        }
    }

}
