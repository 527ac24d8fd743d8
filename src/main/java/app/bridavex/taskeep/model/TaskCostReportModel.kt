/*
 * Holds a project's name with its total cost as an integer, both nullable.
 */
package app.bridavex.taskeep.model

data class TaskCostReportModel(
    var totalCost: Int? = null,
    var projectName: String? = null
)
