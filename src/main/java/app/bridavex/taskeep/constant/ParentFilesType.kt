package app.bridavex.taskeep.constant

/**
 * Two constants naming what files belong to: TASK or COMMENT.
 */
enum class ParentFilesType {
    TASK,
    COMMENT
}
