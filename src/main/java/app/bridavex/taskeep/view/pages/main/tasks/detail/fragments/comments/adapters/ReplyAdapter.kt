/*
 * Lists the replies to a comment and shows at most the first three in full. Each row shows either
 * a header (creator avatar, name, date and time) with the reply text and an uploaded-file count,
 * or, from position 3 on, only a see-all button. The choice rests on the holder's adapter
 * position, so the same item can look different after it moves. Clicking a full row reports that
 * row's CommentModel through the optional callback.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemReplyBinding
import app.bridavex.taskeep.model.CommentModel
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible
import saman.zamani.persiandate.PersianDate

class ReplyAdapter(
    val calendarType: CalendarType,
    var callback: ((replyModel: CommentModel) -> Unit)? = null
) :
    ListAdapter<CommentModel, ReplyAdapter.ReplyViewHolder>(
        DiffUtilCallback()
    ) {
    /**
     * Replies match by id, and their contents count as unchanged only when the models are equal.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<CommentModel>() {
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return newItem == oldItem
        }
    }

    //region [adapter methods]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        return ReplyViewHolder(
            ItemReplyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    //endregion

    //region [viewHolder]

    inner class ReplyViewHolder(var binding: ItemReplyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Positions 0, 1 and 2 get the full layout. In a list of five, positions 3 and 4 each show
         * only the see-all button, with the header, details and connecting line hidden. Each
         * visibility is set in both branches, so a recycled row cannot keep views from the other
         * layout.
         */
        fun bind(item: CommentModel) {
            if (bindingAdapterPosition > 2) {
                binding.mediumHeaderParent.gone()
                binding.detailParent.gone()
                binding.lineRightView.gone()
                binding.seeAllButton.visible()
            } else {

                //region header
                binding.mediumHeaderParent.visible()
                binding.detailParent.visible()
                binding.seeAllButton.gone()
                // The connecting line is hidden only on the very last item. With three replies,
                // position 2 hides it; with five replies, position 2 keeps it because the rows
                // below it are see-all rows.
                if (bindingAdapterPosition == itemCount - 1) {
                    binding.lineRightView.gone()
                } else {
                    binding.lineRightView.visible()
                }
                // If there is no creator, the avatar and name are cleared so a recycled row's
                // values do not remain.
                if (item.memberCreator != null) {
                    // A creator with no image URL loads the avatar the same way a missing creator
                    // does, and a missing name falls back through orDefault.
                    if (item.memberCreator?.memberProfileImgUrl != null) binding.mediumHeaderAvatarComponent.loadItemImage(
                        item.memberCreator?.memberProfileImgUrl.orDefault()
                    ) else binding.mediumHeaderAvatarComponent.loadItemImage("")
                    binding.mediumHeaderCreatorNameText.text = item.memberCreator?.memberName.orDefault()
                } else {
                    binding.mediumHeaderAvatarComponent.loadItemImage("")
                    binding.mediumHeaderCreatorNameText.text = ""
                }
                // The template's placeholders are filled by plain text replacement, not
                // String.format. %s takes the date with its day name in the adapter's calendar
                // type, and %d takes the time, both from the same Unix timestamp.
                if (item.createdAtUnix != null) {
                    binding.mediumHeaderDateText.text =
                        binding.parent.context.getString(R.string.str_date_and_time_template)
                            .replace(
                                "%s",
                                PersianDate(item.createdAtUnix).convertToReadableDateWithDayName(calendarType)
                            )
                            .replace(
                                "%d",
                                PersianDate(item.createdAtUnix).getReadableTime(false, true, false)
                            )
                } else {
                    // Without a timestamp the date is cleared, so a recycled row does not show
                    // another reply's date.
                    binding.mediumHeaderDateText.text = ""
                }
                //endregion

                //region details
                binding.descText.text = item.comment.orDefault()
                // The file tag appears only when showFiles is true and the file list is not empty.
                // With two files, its %s becomes 2.
                if (item.showFiles) {
                    if (item.files.isEmpty()) {
                        binding.filesTag.gone()
                    } else {
                        binding.filesTag.visible()
                        binding.filesTag.setTagTitle(
                            binding.parent.context.getString(R.string.str_uploaded_file_size_template)
                                .replace("%s", item.files.size.orDefault().toString())
                        )
                    }
                } else {
                    binding.filesTag.gone()
                }
                //endregion
                binding.parent.setOnClickListener {
                    // The item is read by its position at click time, so a list that shifted after
                    // binding still reports the reply now in that row. A row being removed has no
                    // position, and the click is then ignored.
                    if (callback != null && bindingAdapterPosition != RecyclerView.NO_POSITION) callback?.invoke(getItem(bindingAdapterPosition))
                }
            }
            // Pending binding changes are applied right away in both branches, before the row is
            // laid out.
            binding.executePendingBindings()
        }
    }
//endregion
}
