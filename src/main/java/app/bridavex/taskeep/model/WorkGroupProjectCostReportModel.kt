/*
 * Mutable data class holding a project name with nullable total, done and not-done cost integers,
 * all null until set.
 */
package app.bridavex.taskeep.model

data class WorkGroupProjectCostReportModel (
    var projectName : String? = null,
    var totalCost: Int? = null,
    var doneTotalCost: Int? = null,
    var notDoneTotalCost: Int? = null,
)
