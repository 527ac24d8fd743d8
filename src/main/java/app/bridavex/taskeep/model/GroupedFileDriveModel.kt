/*
 * Groups drive entries under a title, starting expanded with status set to the PERSONAL ordinal.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.FileDriveType

data class GroupedFileDriveModel(
    var id: String = "",
    var title: String? = null,
    var status: Int? = FileDriveType.PERSONAL.ordinal,
    var expanded: Boolean? = true,
    var drivesList: ArrayList<FileDriverModel> = arrayListOf()
)
