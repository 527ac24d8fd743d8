/*
 * Holds one project's member, priority, status, tag and cost filter lists, empty by default.
 */
package app.bridavex.taskeep.model

/**
 * Both callbacks start null; as constructor properties they also take part in equals and hashCode.
 */
data class GroupedProjectsFiltersModel(
    var projectModel: ProjectModel? = null,
    var memberList: ArrayList<UserModel> = arrayListOf(),
    var priorityList: ArrayList<PriorityModel> = arrayListOf(),
    var statusList: ArrayList<StatusModel> = arrayListOf(),
    var tagList: ArrayList<LabelTagModel> = arrayListOf(),
    var costList: ArrayList<CostModel> = arrayListOf(),
    var addFilterCallback: (() -> Unit)? = null,
    var deleteProjectCallback: (() -> Unit)? = null
)
