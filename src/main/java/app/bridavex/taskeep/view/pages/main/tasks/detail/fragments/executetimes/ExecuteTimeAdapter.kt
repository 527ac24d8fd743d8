/*
 * A paged RecyclerView adapter that lists execute-time records. Each row shows the member's name
 * and avatar, the total duration, and start and end date-times in the given calendar type; edited
 * records also show the automatically recorded times from before the edit. Paging supplies items
 * through getItem; onBindViewHolder skips null placeholders and hands real items to bind. Menu
 * visibility is adapter-wide state set through setMenuVisible, and menu clicks reach menuCallback
 * with the icon view and the row's current item. DiffUtilCallback matches rows by id and compares
 * their contents with equals.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemExecuteTimeBinding
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension.convertMinToReadableTimeDurationText

import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

class ExecuteTimeAdapter(
    val calendarType: CalendarType,
    val menuCallback: ((view: View, item: ExecuteTimeModel) -> Unit)? = null
) : PagingDataAdapter<ExecuteTimeModel, ExecuteTimeAdapter.ExecuteTimeViewHolder>(DiffUtilCallback()) {

    /**
     * Read by bind for every row. It starts false, so menu icons stay hidden until setMenuVisible
     * is called with true.
     */
    private var isMenuVisible: Boolean = false

    inner class ExecuteTimeViewHolder(
        var binding: ItemExecuteTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExecuteTimeModel) {
            binding.largeHeaderCreatorNameText.text =
                item.memberName.orWithoutName(binding.parent.context)
            // With a null URL the avatar is loaded with the default empty value, so a recycled
            // avatar does not keep the previous row's image.
            binding.largeHeaderAvatarComponent.loadItemImage(item.memberProfileImgUrl.orDefault())
            binding.largeHeaderTimeText.text =
                item.totalMin.orDefault().convertMinToReadableTimeDurationText(binding.parent.context)
            // The template is filled with plain string replace, not format: the date replaces "%s"
            // and the time replaces "%d". A null startAtUnix falls back to its orDefault value
            // instead of throwing.
            binding.startTimeValueText.text = binding.parent.context.getString(R.string.str_date_and_time_template)
                .replace(
                    "%s",
                    PersianDate(item.startAtUnix.orDefault()).convertToReadableDate(
                        true,
                        calendarType = calendarType
                    )
                )
                .replace(
                    "%d",
                    PersianDate(item.startAtUnix.orDefault()).getReadableTime(false, true, false)
                )
            binding.endTimeValueText.text = binding.parent.context.getString(R.string.str_date_and_time_template)
                .replace(
                    "%s",
                    PersianDate(item.endAtUnix.orDefault()).convertToReadableDate(
                        true,
                        calendarType = calendarType
                    )
                )
                .replace(
                    "%d",
                    PersianDate(item.endAtUnix.orDefault()).getReadableTime(false, true, false)
                )
            // The two nested post calls run after layout, so measuredHeight holds real values. The
            // taller box then sets the height of the shorter one so both columns line up. For
            // example, if start measures 120 and end measures 96, end's height is set to 120.
            // Equal heights leave both boxes unchanged.
            binding.startTimeParent.post {

                binding.endTimeParent.post {
                    //Auto sizing in start and end text
                    val startTimeParentMeasuredHeight = binding.startTimeParent.measuredHeight
                    val endTimeParentMeasuredHeight = binding.endTimeParent.measuredHeight
                    if (startTimeParentMeasuredHeight > endTimeParentMeasuredHeight) {
                        val params = binding.endTimeParent.layoutParams
                        params.height = startTimeParentMeasuredHeight
                        binding.endTimeParent.layoutParams = params
                    } else if (endTimeParentMeasuredHeight > startTimeParentMeasuredHeight) {
                        val params = binding.startTimeParent.layoutParams
                        params.height = endTimeParentMeasuredHeight
                        binding.startTimeParent.layoutParams = params
                    }
                }
            }

            // A null isEdited counts as not edited.
            if (item.isEdited.orFalse()) {
                binding.startTimeBeforeEditText.visible()
                binding.endTimeBeforeEditText.visible()
                binding.editedText.visible()

                val beforeEditTextString = binding.parent.context.getString(R.string.str_before_edit)

                // Each before-edit line is the str_before_edit text plus ": " and then the same
                // date-and-time template, filled from the auto start and end timestamps.
                val startDateAndTime = beforeEditTextString + ": " + binding.parent.context.getString(R.string.str_date_and_time_template)
                    .replace(
                        "%s",
                        PersianDate(item.autoStartAtUnix).convertToReadableDate(
                            true,
                            calendarType = calendarType
                        )
                    )
                    .replace(
                        "%d",
                        PersianDate(item.autoStartAtUnix).getReadableTime(false, true, false)
                    )
                val endDateAndTime = beforeEditTextString + ": " + binding.parent.context.getString(R.string.str_date_and_time_template)
                    .replace(
                        "%s",
                        PersianDate(item.autoEndAtUnix).convertToReadableDate(
                            true,
                            calendarType = calendarType
                        )
                    )
                    .replace(
                        "%d",
                        PersianDate(item.autoEndAtUnix).getReadableTime(false, true, false)
                    )

                binding.startTimeBeforeEditText.text = startDateAndTime
                binding.endTimeBeforeEditText.text = endDateAndTime

            } else {
                // Hiding these views explicitly matters because a recycled holder may still show
                // them from an earlier edited row.
                binding.startTimeBeforeEditText.gone()
                binding.endTimeBeforeEditText.gone()
                binding.editedText.gone()
            }

            // A new listener replaces the old one on every bind, so only one listener is attached
            // to each icon.
            binding.menuIcon.setOnClickListener {
                // Position is read when the click happens, not captured at bind time, so a moved
                // or recycled row reports its current item. No position, a placeholder (null) item
                // or an absent callback makes the click do nothing.
                if (menuCallback != null && bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) {
                    menuCallback.invoke(binding.menuIcon, getItem(bindingAdapterPosition)!!)
                }
            }

            // Set on every bind, so a rebind after setMenuVisible shows or hides the icon.
            binding.menuIcon.visibility = if (isMenuVisible) View.VISIBLE else View.GONE

            // Applies the binding's pending changes now rather than on the next frame, so the row
            // is complete before it is drawn.
            binding.executePendingBindings()
        }
    }

    fun setMenuVisible(manageExecTimeTasks: Boolean?) {
        // A null permission counts as false. notifyDataSetChanged rebinds every row, because menu
        // visibility is not part of item data and DiffUtil cannot detect this change.
        isMenuVisible = manageExecTimeTasks.orFalse()
        // Notify the adapter to refresh visible items
        notifyDataSetChanged()
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ExecuteTimeModel>() {
        override fun areItemsTheSame(oldItem: ExecuteTimeModel, newItem: ExecuteTimeModel): Boolean {
            // Rows with the same id count as the same item, so an update to a record moves or
            // rebinds that row instead of removing and inserting it.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: ExecuteTimeModel, newItem: ExecuteTimeModel): Boolean {
            // Relies on ExecuteTimeModel's equals. If it returns true, the row is not rebound.
            return newItem == oldItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExecuteTimeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemExecuteTimeBinding.inflate(inflater, parent, false)
        return ExecuteTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExecuteTimeViewHolder, position: Int) {
        val item = getItem(position)
        // With placeholders, getItem returns null for data not yet loaded. The holder is then left
        // unbound and keeps whatever views it had.
        if (item != null)
            holder.bind(item)
    }
}
