/*
 * Holds one boolean per project or task action, and every flag defaults to false, so a model built
 * with no arguments allows none of them.
 */
package app.bridavex.taskeep.model

/**
 * All fields are val, so changing access means building a new instance, for example through the
 * data class copy method.
 */
data class ProjectFeatureAccessModel(
    val isEditProjectInfo: Boolean = false,
    val isManageProjectSettings: Boolean = false,
    val isArchiveProject: Boolean = false,
    val isDeleteProject: Boolean = false,
    val isManageMembers: Boolean = false,
    val isManageManagers: Boolean = false,
    val isViewReport: Boolean = false,
    val isViewTasks: Boolean = false,
    val isAddTasks: Boolean = false,
    val isEditTasks: Boolean = false,
    val isArchiveTasks: Boolean = false,
    val isDeleteTasks: Boolean = false,
    val isManageCommentTasks: Boolean = false,
    val isManageExecTimeTasks: Boolean = false,
    val isManageFileTasks: Boolean = false,
    val isAddPersonalTasks: Boolean = false,
)
