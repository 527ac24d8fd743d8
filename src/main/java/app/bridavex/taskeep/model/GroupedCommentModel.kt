/*
 * Holds a titled group of comments with optional avatar and tag display; groups start expandable
 * and expanded, with an empty comment list.
 */
package app.bridavex.taskeep.model

data class GroupedCommentModel(
    var id:String="",
    var title:String="",
    var avatarImageUrl:String?=null,
    var avatarPlaceHolderIcon:Int?=null,
    var showAvatar:Boolean=false,
    var tagTitle:String?=null,
    var showTag:Boolean=false,
    var expandable:Boolean=true,
    var expanded:Boolean=true,
    var showStickyHeader:Boolean=false,
    var commentsList:ArrayList<CommentModel> = arrayListOf()
)
