/*
 * One report row per status: its title, hex color text and task count.
 */
package app.bridavex.taskeep.model

data class ProjectTaskStatusReportModel(

    var statusTitle: String? = null,
    var statusColorHex: String? = null,
    var statusTaskCount: Int? = null
)
