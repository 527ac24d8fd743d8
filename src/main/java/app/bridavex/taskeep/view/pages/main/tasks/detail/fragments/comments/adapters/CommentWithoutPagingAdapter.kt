/*
 * Shows a list of comments in a RecyclerView, with each row drawn from a CommentModel through the
 * ItemCommentBinding layout. The ListAdapter compares items with DiffUtilCallback, and
 * CommentViewHolder.bind fills every part of a row on each bind: the header variant, avatar, name,
 * date, HTML body with inline mention tags, the tag row or nested file list, the divider and the
 * menu icons. The click callbacks and display flags come in through the constructor. The one piece
 * of mutable state is isMenuVisible, which setMenuVisible changes for every row at once.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemCommentBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
import app.bridavex.taskeep.view.adapters.FileAdapter

import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.visible

import java.util.regex.Pattern

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

/**
 * Every callback is optional and is called with a null-safe invoke, so a missing one makes its
 * click do nothing. showSendReply sets the reply button for all rows alike.
 */
class CommentWithoutPagingAdapter(
    val calendarType: CalendarType,
    val showSendReply: Boolean = true,
    val callback: ((CommentModel) -> Unit)? = null,
    val sendReplyCallback: ((CommentModel) -> Unit)? = null,
    val onFileClick: ((View, FileModel) -> Unit)? = null,
    val onFileMenuClick: ((View, FileModel) -> Unit)? = null,
    val onMenuClick: ((View, CommentModel) -> Unit)? = null
) :
    ListAdapter<CommentModel, CommentWithoutPagingAdapter.CommentViewHolder>(DiffUtilCallback()) {

    /**
     * Shared by all holders and read on each bind. A row's menu icon is shown when this is true or
     * when the row's creator is the current member.
     */
    private var isMenuVisible = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        if (getItem(position) != null) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    /**
     * Declared inner so bind can read the adapter's callbacks, isMenuVisible, itemCount and
     * getItem.
     */
    inner class CommentViewHolder(var binding: ItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommentModel) {

            // The ripple background is set only when a row-click callback exists, so rows show
            // touch feedback only when a click has an effect.
            callback?.also {
                binding.parent.background = customDrawable(
                    0,
                    0f,
                    0f,
                    0f,
                    0f,
                    rippleColor = ContextCompat.getColor(binding.parent.context, R.color.ripple_primary)
                )
            }
            // Main-header comments use the large header and all other comments use the medium one.
            // Both headers are filled below, so either variant shows current data.
            if (item.isMainHeader) {
                binding.largeHeaderParent.visible()
                binding.mediumHeaderParent.gone()
            } else {
                binding.largeHeaderParent.gone()
                binding.mediumHeaderParent.visible()
            }
            item.memberCreator.also {
                // Without a URL the avatars get an empty URL, so a recycled holder does not keep
                // the previous item's image.
                binding.largeHeaderAvatarComponent.loadItemImage(it?.memberProfileImgUrl.orDefault())
                binding.mediumHeaderAvatarComponent.loadItemImage(it?.memberProfileImgUrl.orDefault())
                // The creator name goes into both headers. When memberCreator is null, the name
                // comes from orWithoutName applied to null.
                it?.memberName.orWithoutName(binding.parent.context)
                    .also { name ->
                        binding.mediumHeaderCreatorNameText.text = name
                        binding.largeHeaderCreatorNameText.text = name
                    }
            }
            // The template is filled with plain String.replace and not with format, so "%s" and
            // "%d" are literal tokens. For a template such as "%s, %d", the result is the day-name
            // date, a comma, then the time.
            item.createdAtUnix?.also {
                binding.parent.context.getString(R.string.str_date_and_time_template)
                    .replace(
                        "%s",
                        PersianDate(it).convertToReadableDateWithDayName(calendarType)
                    )
                    .replace(
                        "%d",
                        PersianDate(it).getReadableTime(
                            false,
                            true,
                            false
                        )
                    )
                    .also { name ->
                        binding.mediumHeaderDateText.text = name
                        binding.largeHeaderDateText.text = name
                    }
            } ?: run {
                // Both date texts are cleared when there is no timestamp, so a recycled row does
                // not show the previous comment's date.
                binding.mediumHeaderDateText.text = ""
                binding.largeHeaderDateText.text = ""
            }
            // Compact HTML mode is used, and newlines are trimmed from both ends of the rendered
            // text so no blank lines remain above or below the body.
            binding.descText.text = HtmlCompat.fromHtml(
                item.comment.orDefault().changeStyleRightWithEndForHtml(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).trim('\n')
            // Replace mention tokens in the comment with inline tag views
            val p = Pattern.compile("\\[KEY=(.*?)\\)]");
            // The matcher reads the comment source text, not the rendered HTML. Each full token
            // m.group(0) is later handed to addViewToText as the text to replace. The lazy match
            // stops at the first ")]".
            val m = p.matcher(item.comment.orDefault().changeStyleRightWithEndForHtml())
            while (m.find()) {
                Timber.d("MATCHER:::: ${m.group(0).orDefault()}")

                // This takes the KEY part of the token. For "[KEY=(task)", substring(6, length -
                // 1) drops "[KEY=(" and the closing ")", which leaves "task". If several matches
                // were found, the last one wins.
                val p2 = Pattern.compile("\\[KEY=(.*?)\\)");
                val m2 = p2.matcher(m.group(0).orDefault());
                var key = ""
                var value = ""
                while (m2.find()) {
                    key = m2.group(0).orDefault()
                        .substring(6, m2.group(0).orDefault().length - 1)
                }
                // In Java regex, \V matches any one character that is not a vertical line break.
                // Here it takes the "V" of "VALUE", so substring(7, length - 1) drops "VALUE=("
                // and the closing ")". For example, "VALUE=(42)" gives "42".
                val p3 = Pattern.compile("\\VALUE=(.*?)\\)");
                val m3 = p3.matcher(m.group(0).orDefault());
                while (m3.find()) {
                    value = m3.group(0).orDefault()
                        .substring(7, m3.group(0).orDefault().length - 1)
                }
                // The title lookup lowercases the key. The "subtask" and "task" branches run the
                // same lookup: a mention marked as a subtask shows its title as a tag name, and
                // anything else shows "#" plus its number. If no mention has that id, model is
                // null and the text is "#null".
                val title = when (key.lowercase()) {
                    "subtask" -> {
                        item.taskMentions.firstOrNull { mention ->
                            mention.taskId == value
                        }.let { model ->
                            if (model != null && model.isSubtask == true)
                                model.title.createNameForTag()
                            else "#${model?.number}"
                        }
                    }
                    "task" -> {
                        item.taskMentions.firstOrNull { mention ->
                            mention.taskId == value
                        }.let { model ->
                            if (model != null && model.isSubtask == true)
                                model.title.createNameForTag()
                            else "#${model?.number}"
                        }
                    }
                    "member" -> {
                        // Member tokens look up memberMentions by memberId. Any key other than
                        // task, subtask or member is treated as a file and looked up by fileId in
                        // item.files.
                        item.memberMentions.firstOrNull { mention ->
                            mention.memberId == value
                        }?.memberName.createNameForTag()
                    }
                    else -> {
                        item.files.firstOrNull { it.fileId == value }?.fileName.createNameForTag()
                    }
                }
                Timber.d("KEY_AND_VALUE::: $key ::: $value ::: ${m.group(0)} ::: $title")
                // The type is chosen from the key as it stands, without lowercasing, and every key
                // not listed gets the FILE type. The trailing lambda passed for each tag is empty.
                binding.descText.addViewToText(
                    title,
                    m.group(0).orDefault(),
                    when (key) {
                        "subtask" -> AddedViewToTextType.SUB_TASK
                        "task" -> AddedViewToTextType.TASK
                        "member" -> AddedViewToTextType.MEMBER
                        else -> AddedViewToTextType.FILE
                    }
                ) {}
            }

            if (item.isQuestion) {
                binding.questionTag.visible()
            } else {
                binding.questionTag.gone()
            }
            if (showSendReply)
                binding.sendReplyButton.visible()
            else binding.sendReplyButton.gone()

            // Rows that are not main headers show the replies tag and the files tag. The replies
            // tag needs both showReplies and a count above zero. For 3 replies, "%s" in the
            // template becomes "3".
            if (item.isMainHeader.not()) {
                if (item.showReplies) {
                    if (item.repliesCount.orDefault() > 0) {
                        binding.repliesTag.visible()
                        binding.repliesTag.setTagTitle(
                            binding.parent.context.getString(R.string.str_replies_size_template)
                                .replace(
                                    "%s",
                                    item.repliesCount.toString()
                                )
                        )
                        binding.repliesTag.setOnClickListener {

                        }
                    } else {
                        binding.repliesTag.gone()
                    }
                } else {
                    binding.repliesTag.gone()
                }
                if (item.files.isEmpty()) {
                    binding.filesTag.gone()
                } else {
                    binding.filesTag.setTagTitle(
                        binding.parent.context.getString(R.string.str_file_count_template)
                            .replace(
                                "%s",
                                item.files.size.orDefault().toString()
                            )
                    )
                    binding.filesTag.visible()
                }
            } else {
                // A main-header comment hides the tag row and replies list and shows its files
                // inline. A new FileAdapter is built on each bind, and its clicks are forwarded to
                // onFileClick and onFileMenuClick.
                binding.repliesTag.gone()
                binding.filesTag.gone()
                binding.tagsParent.gone()
                binding.repliesRV.gone()
                if (item.showFiles) {
                    if (item.files.isEmpty()) {
                        binding.filesRV.gone()
                    } else {
                        val fileAdapter =
                            FileAdapter(
                                iconCallback = { v, fileModel ->
                                    onFileMenuClick?.invoke(v, fileModel)
                                },
                                callback = { v, fileModel ->
                                    onFileClick?.invoke(v, fileModel)
                                })
                        binding.filesRV.adapter = fileAdapter
                        binding.filesRV.layoutManager =
                            LinearLayoutManager(binding.parent.context)
                        // Nested scrolling is turned off so the inner file list does not scroll on
                        // its own inside the outer list.
                        binding.filesRV.isNestedScrollingEnabled = false
                        fileAdapter.submitList(item.files)
                        binding.filesRV.visible()
                    }
                } else {
                    binding.filesRV.gone()
                }
            }

            // Only the row at the last adapter position hides its divider. INVISIBLE is used, so
            // the divider's space stays in the layout.
            if (bindingAdapterPosition == itemCount - 1) {
                binding.dividerComponent.invisible()
            } else {
                binding.dividerComponent.visible()
            }

            if (item.isAnswer) {
                binding.answerTag.visible()
            } else {
                binding.answerTag.gone()
            }
            // The large header's menu icon is always hidden, so only the medium icon can be shown.
            // It is visible when the adapter flag is set or the current member owns the comment.
            binding.mediumHeaderMenuIcon.visibility =
                if (isMenuVisible || item.memberCreator?.currentMemberIsOwner == true) View.VISIBLE else View.GONE
            binding.largeHeaderMenuIcon.visibility = View.GONE
            // The menu callback is wired to the medium menu icon.
            binding.mediumHeaderMenuIcon.setOnClickListener {
                onMenuClick?.invoke(it, item)
            }
            binding.largeHeaderMenuIcon.setOnClickListener {
                onMenuClick?.invoke(it, item)
            }
            // The row click and the reply click read the item at bindingAdapterPosition when the
            // click happens, not the item bound earlier. Clicks while the holder has NO_POSITION,
            // such as during a removal animation, are ignored.
            binding.parent.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    getItem(bindingAdapterPosition)?.also {
                        callback?.invoke(it)
                    }
            }
            binding.sendReplyButton.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    getItem(bindingAdapterPosition)?.also {
                        sendReplyCallback?.invoke(it)
                    }
            }
            // This applies pending data-binding changes now, so the row is laid out with its final
            // content in this frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Rows count as the same item when their ids match. They are redrawn only when CommentModel
     * equality reports a change.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<CommentModel>() {

        override fun areItemsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommentModel, newItem: CommentModel): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * A null argument counts as false. Every row is rebound because the flag affects each row's
     * menu icon, and a DiffUtil diff would see no change in the items.
     */
    fun setMenuVisible(manageCommentTasks: Boolean?) {
        isMenuVisible = manageCommentTasks.orFalse()
        notifyDataSetChanged()
    }
}
