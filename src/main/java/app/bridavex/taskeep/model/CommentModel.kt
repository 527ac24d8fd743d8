/*
 * Holds one task comment as a mutable, serializable value, with two nested types for the comment's
 * author and mentioned members and for the tasks it mentions, alongside flags for pinning,
 * answers, edits and display state.
 */
package app.bridavex.taskeep.model

import java.io.Serializable

/**
 * Every property has a default, so instances can be built with no arguments; Java serialization
 * also writes the file and mention lists, so their element types must be Serializable too.
 */
data class CommentModel (
    var id: String = "",
    var comment: String? = null,
    var createdAt :String? = null,
    var createdAtUnix :Long? = null,
    var memberCreator: CommentMemberModel? = null,
    var repliesCount: Int? = null,
    var isQuestion:Boolean = false,
    var files: ArrayList<FileModel> = ArrayList(),
    var memberMentions: ArrayList<CommentMemberModel> = ArrayList(),
    var taskMentions: ArrayList<MentionedTaskModel> = ArrayList(),
    var isMainHeader: Boolean = false,

    var isPin: Boolean = false,
    var isAnswer: Boolean = false,


    var isEdited:Boolean = false,
    var showFiles: Boolean = true,
    var showReplies: Boolean = true,
    var expandedReplies: Boolean = false,
    var isReply:Boolean = false
    ) : Serializable {
        /**
         * currentMemberIsOwner is nullable yet defaults to false, so null appears only when set
         * explicitly.
         */
        data class CommentMemberModel (
            var memberId: String? = null,
            var memberName :String? = null,
            var memberProfileImgUrl :String? = null,
            var currentMemberIsOwner: Boolean? = false
            ) : Serializable


        /**
         * A task mentioned in a comment; number is kept as a String, not parsed.
         */
        data class MentionedTaskModel (
            var taskId: String? = null,
            var title :String? = null,
            var number :String? = null,
            var isSubtask: Boolean? = false
    ) : Serializable

}
