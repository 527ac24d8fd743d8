/*
 * Describes one file drive with its size figures and status.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.FileDriveType

/**
 * status holds a FileDriveType ordinal and defaults to PERSONAL.
 */
data class FileDriverModel(
    var id: String? = null,
    var name: String? = null,
    var totalSizeMB: Double? = null,
    var usedSpaceSizeMB: Double? = null,
    var status: Int? = FileDriveType.PERSONAL.ordinal,
    var imageUrl: String? = null
)
