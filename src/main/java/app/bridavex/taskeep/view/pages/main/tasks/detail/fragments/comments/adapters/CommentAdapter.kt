/*
 * Binds paged comments into rows that show either a large header or a medium header, depending on
 * each comment's main-header flag. Each row shows the author, the date, the body text rendered
 * from HTML, inline chips for tags in that text, and question and answer markers. Main-header rows
 * list their files in a nested list. Other rows show chips with the reply and file counts. The
 * isMenuVisible flag is shared by every holder, and setMenuVisible rebinds all rows so the menu
 * icon follows it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters

import app.bridavex.taskeep.utils.MyKotlinExtension.getTagInTextKey
import app.bridavex.taskeep.utils.MyKotlinExtension.getAllTagInTextMatcher
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
import app.bridavex.taskeep.utils.MyKotlinExtension.getTagInTextValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemCommentBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.view.adapters.FileAdapter

import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible

import saman.zamani.persiandate.PersianDate

/**
 * The callback is used for both the row tap and the replies chip, and its presence also decides
 * whether rows get a ripple background. onFileClick and onFileMenuClick are only passed on to the
 * nested file list, which only main-header rows build.
 */
class CommentAdapter(
    val calendarType: CalendarType,
    val showSendReply: Boolean = true,
    val callback: ((CommentModel) -> Unit)? = null,
    val sendReplyCallback: ((CommentModel) -> Unit)? = null,
    val onFileClick: ((View, FileModel) -> Unit)? = null,
    val onFileMenuClick: ((View, FileModel) -> Unit)? = null,
    val onMenuClick: ((View, CommentModel) -> Unit)? = null,
) : PagingDataAdapter<CommentModel, CommentAdapter.CommentViewHolder>(DiffUtilCallback()) {


    class DiffUtilCallback : DiffUtil.ItemCallback<CommentModel>() {
        /**
         * Identity is the id alone, so a comment whose text was edited is treated as the same row
         * and is then checked by areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            // This relies on CommentModel's equals. Any field difference, such as a changed
            // repliesCount, makes the row rebind.
            return oldItem == newItem
        }
    }

    /**
     * This is one flag for the whole adapter, not one per item. Setting it true shows the medium
     * menu icon on every row, whoever wrote the comment.
     */
    private var isMenuVisible = false

    inner class CommentViewHolder(var binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visibility here is set on both branches, so a recycled holder takes on the new
         * item's state. The exceptions are the author block, which is skipped when memberCreator
         * is null, and the ripple.
         */
        fun bind(item: CommentModel) {
            if (callback != null) {
                // The ripple background is applied only when a row callback exists, because only
                // then does tapping a row do anything.
                binding.parent.background =
                    customDrawable(0, 0f, 0f, 0f, 0f, rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary))
            }

            if (item.isMainHeader) {
                binding.largeHeaderParent.visible()
                binding.mediumHeaderParent.gone()
            } else {
                binding.largeHeaderParent.gone()
                binding.mediumHeaderParent.visible()
            }
            if (item.memberCreator != null) {
                // Without a URL the avatars get an empty URL, so a recycled view does not keep the
                // image from the previous item.
                binding.largeHeaderAvatarComponent.loadItemImage(imageUrl = item.memberCreator?.memberProfileImgUrl.orDefault())
                binding.mediumHeaderAvatarComponent.loadItemImage(imageUrl = item.memberCreator?.memberProfileImgUrl.orDefault())
                // The same resolved name feeds both headers, so whichever header is visible shows
                // the same text.
                val creatorName =
                    item.memberCreator?.memberName.orWithoutName(binding.parent.context)
                binding.mediumHeaderCreatorNameText.text = creatorName
                binding.largeHeaderCreatorNameText.text = creatorName
                binding.largeHeaderEditedText.visibility =
                    when (item.isEdited) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                binding.mediumHeaderEditedText.visibility =
                    when (item.isEdited) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }

                // The pin icon is set for pinned comments and cleared otherwise, so a recycled
                // holder does not keep it.
                if (item.isPin) {
                    binding.mediumHeaderCreatorNameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pin_16,0,0,0)
                    binding.largeHeaderCreatorNameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pin_16,0,0,0)
                } else {
                    binding.mediumHeaderCreatorNameText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    binding.largeHeaderCreatorNameText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }
            }

            // When there is no timestamp the date text is cleared, so a reused holder does not show
            // another comment's date.
            if (item.createdAtUnix != null) {
                // The string template is filled by plain text replacement rather than
                // String.format. "%s" becomes the date with its day name in the adapter's
                // calendarType, and "%d" becomes the time text, not a number.
                val dateTimeText = binding.parent.context.getString(R.string.str_date_and_time_template)
                    .replace("%s", convertToReadableDateWithDayName(PersianDate(item.createdAtUnix), calendarType))
                    .replace("%d", getReadableTime(PersianDate(item.createdAtUnix), false, true, false))

                binding.mediumHeaderDateText.text = dateTimeText
                binding.largeHeaderDateText.text = dateTimeText
            } else {
                binding.mediumHeaderDateText.text = ""
                binding.largeHeaderDateText.text = ""
            }
            // The HTML is first passed through changeStyleRightWithEndForHtml. Leading and
            // trailing newlines that fromHtml adds around block tags are trimmed so the text does
            // not get extra blank lines.
            binding.descText.text = HtmlCompat.fromHtml(
                changeStyleRightWithEndForHtml(item.comment.orDefault()),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).trim('\n')



            // region Add View On Tag In Text
            val matcher = (changeStyleRightWithEndForHtml(
                    item.comment.orDefault()
                )).getAllTagInTextMatcher()

            while (matcher.find()) {
                val tagFor = matcher.group(0).getTagInTextKey()
                val tagValue =
                    matcher.group(0).getTagInTextValue()

                // The tag key, compared in lowercase, chooses which mention list to search. Any
                // key other than member, subtask or task is looked up among the item's files. If
                // no entry has a matching id, createNameForTag receives null.
                val tagId = when (tagFor.lowercase()) {
                    "member" -> {
                        val memberModel =
                            item.memberMentions.find { it.memberId == tagValue }
                        memberModel?.memberName.createNameForTag()
                    }

                    "subtask" -> {
                        val taskModel =
                            item.taskMentions.find { it.taskId == tagValue }
                        // A mention with isSubtask true shows its title. Otherwise the chip shows
                        // "#" followed by the task number, so task number 42 gives "#42".
                        if (taskModel != null && taskModel.isSubtask == true) {
                            taskModel.title.createNameForTag()
                        } else {
                            "#${taskModel?.number}"
                        }
                    }

                    "task" -> {
                        val taskModel =
                            item.taskMentions.find { it.taskId == tagValue }
                        if (taskModel != null && taskModel.isSubtask == true) {
                            taskModel.title.createNameForTag()
                        } else {
                            "#${taskModel?.number}"
                        }
                    }

                    else -> {
                        val fileModel = item.files.find { it.fileId == tagValue }
                        fileModel?.fileName.createNameForTag()
                    }
                }

                // The chip type uses the same lowercase key mapping as the title lookup above, so
                // member, subtask and task get their own types and everything else becomes FILE.
                binding.descText.addViewToText(
                    title = tagId,
                    replacementText = matcher.group(0).orDefault(),
                    addedViewToTextType = when (tagFor.lowercase()) {
                        "member" -> {
                            AddedViewToTextType.MEMBER
                        }

                        "subtask" -> {
                            AddedViewToTextType.SUB_TASK
                        }

                        "task" -> {
                            AddedViewToTextType.TASK
                        }

                        else -> {
                            AddedViewToTextType.FILE
                        }
                    },
                ) {

                }
            }
            // endregion

            when (item.isQuestion) {
                true -> binding.questionTag.visible()
                false -> binding.questionTag.gone()
            }
            when (item.isAnswer) {
                true -> binding.answerTag.visible()
                false -> binding.answerTag.gone()
            }
            when (showSendReply) {
                true -> binding.sendReplyButton.visible()
                false -> binding.sendReplyButton.gone()
            }
            // Main-header rows hide the whole chip area and the replies list. Their files appear
            // as a full list instead of a count chip.
            when (item.isMainHeader) {
                true -> {
                    binding.repliesTag.gone()
                    binding.filesTag.gone()
                    binding.tagsParent.gone()
                    binding.repliesRV.gone()

                    if (item.showFiles && item.files.isNotEmpty()) {
                        // A new FileAdapter is built on every bind, so the nested list never shows
                        // files from the item this holder showed before. File taps are passed on
                        // through the adapter's own callbacks.
                        val adapter = FileAdapter(iconCallback = { view, file ->
                            onFileMenuClick?.invoke(view, file)
                        }, callback = { view, file ->  onFileClick?.invoke(view, file)})
                        binding.filesRV.adapter = adapter
                        binding.filesRV.layoutManager = LinearLayoutManager(binding.parent.context)
                        // Nested scrolling is turned off so the file list scrolls with the outer
                        // comment list rather than by itself.
                        binding.filesRV.setNestedScrollingEnabled(false)
                        adapter.submitList(item.files)
                        binding.filesRV.visible()
                    } else {
                        binding.filesRV.gone()
                    }
                }

                false -> {

                    when (item.showReplies) {
                        true -> {
                            // The replies chip appears only when replies are enabled and the count
                            // is above zero. For example, a count of 3 puts "3" in place of "%s"
                            // in the replies template.
                            if (item.repliesCount.orDefault() > 0) {
                                binding.repliesTag.visible()
                                binding.repliesTag.setTagTitle(
                                    binding.parent.context.getString(R.string.str_replies_size_template).replace("%s", item.repliesCount.toString())
                                )
                                binding.repliesTag.setOnClickListener {
                                    callback?.invoke(item)
                                }
                            } else {
                                binding.repliesTag.gone()
                            }
                        }

                        false -> binding.repliesTag.gone()
                    }

                    // The chip shows the file count in place of "%s". For example, two files put
                    // "2" into the template.
                    when (item.files.isEmpty()) {
                        true -> binding.filesTag.gone()
                        false -> {
                            binding.filesTag.setTagTitle(
                                binding.parent.context.getString(R.string.str_file_count_template)
                                    .replace(
                                        "%s",
                                        item.files.size
                                            .orDefault()
                                            .toString(),
                                    )
                            )
                            binding.filesTag.visible()
                        }
                    }
                    // This must come after the replies chip, file chip and send-reply button are
                    // set, because it reads their visibility. The chip row is hidden only when all
                    // three are gone, for example with replies disabled, no files and
                    // showSendReply false.
                    if (binding.filesTag.visibility == View.GONE && binding.repliesTag.visibility == View.GONE && binding.sendReplyButton.visibility == View.GONE) {
                        binding.tagsParent.gone()
                    } else {
                        binding.tagsParent.visible()
                    }
                }
            }

            binding.parent.setOnClickListener {
                // bindingAdapterPosition is read at click time, not at bind time, so the click
                // goes to the item now at that position. It is NO_POSITION while the holder is
                // being removed, and the click is then ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) {
                    callback?.invoke(getItem(bindingAdapterPosition)!!)
                }
            }
            binding.sendReplyButton.setOnClickListener {
                // This uses the same click-time position check as the row tap, so a reply is
                // started for the item currently at that position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && getItem(bindingAdapterPosition) != null) {
                    sendReplyCallback?.invoke(getItem(bindingAdapterPosition)!!)
                }
            }

            // The medium menu shows when the adapter-wide flag is on or when the current member
            // owns the comment. The large header's menu is always hidden, even though it gets a
            // listener below.
            binding.mediumHeaderMenuIcon.visibility = if (isMenuVisible || item.memberCreator?.currentMemberIsOwner == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.largeHeaderMenuIcon.visibility = View.GONE
            // Unlike the row and reply listeners, the menu listeners capture the item from this
            // bind. The next bind replaces them.
            binding.mediumHeaderMenuIcon.setOnClickListener {
                onMenuClick?.invoke(it, item)
            }
            binding.largeHeaderMenuIcon.setOnClickListener {
                onMenuClick?.invoke(it, item)
            }

            // Pending binding updates are applied right away, so the row is measured with this
            // item's values before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the layout params from the item XML are used.
        val view = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // Paging can supply null placeholders while a page is loading. Those positions are not
        // bound, and the holder keeps whatever it showed last.
        if (getItem(position) != null) {
            holder.bind(getItem(position)!!)
        }
    }


    /**
     * A null argument counts as false. notifyDataSetChanged is needed because the flag is read
     * only inside bind, so rows already on screen would otherwise keep the old menu visibility.
     */
    fun setMenuVisible(manageCommentTasks: Boolean?) {
        this.isMenuVisible = manageCommentTasks.orFalse()
        notifyDataSetChanged()
    }
}
