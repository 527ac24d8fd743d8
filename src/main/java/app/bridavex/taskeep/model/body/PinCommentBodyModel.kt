/*
 * Carries one required comment id with no default value.
 */
package app.bridavex.taskeep.model.body

data class PinCommentBodyModel(
    var commentId: String
)
