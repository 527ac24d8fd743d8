/*
 * Groups projects under an id and title, all empty by default.
 */
package app.bridavex.taskeep.model

data class GroupedProjectsModel(
    var id: String = "",
    var title: String = "",
    var projectList: ArrayList<ProjectModel> = arrayListOf(),
)
