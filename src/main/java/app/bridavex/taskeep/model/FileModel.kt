/*
 * Describes one shared file or folder entry: server metadata, uploader details and timestamps,
 * plus mutable list state for selection and upload or download progress. The local File and the
 * two progress callbacks carry the GsonConverterStrategy.Exclude annotation, marking them as
 * runtime-only fields apart from the JSON data.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.utils.GsonConverterStrategy
import app.bridavex.taskeep.webservice.ProgressCallback
import ir.bridavex.standardcomponent.constants.FileType
import java.io.File
import java.io.Serializable

/**
 * fileType holds a FileType ordinal, defaulting to IMAGE, so reordering FileType's constants would
 * change what stored values mean.
 */
data class FileModel(
    var databaseId: Int = 0,
    var id: String = "",
    var fileId: String = "",
    var fileName: String? = null,
    var description: String? = null,
    var sizeMB: Double? = null,
    var fileType: Int? = FileType.IMAGE.ordinal,
    var fileUrl: String? = null,
    var memberId: String? = null,
    var memberName: String? = null,
    var memberProfileImgUrl: String? = null,
    var createdAt: String? = null,
    var createdAtUnix: Long? = null,
    var groupId: String? = null,
    var itIsFolder: Boolean? = false,
    var itemCount: Int? = null,
    var progress: Int? = null,
    var selected: Boolean? = false,
    var showProgress: Boolean? = false,
    var inProgress: Boolean? = false,
    var inUploadList: Boolean? = false,
    var inDownloadList: Boolean? = false,
    var currentMemberIsOwner: Boolean? = false,
    @field:GsonConverterStrategy.Exclude
    var file: File? = null,
    @field:GsonConverterStrategy.Exclude
    var progressLoadingCallback: ((progress: Long) -> Unit)? = null,
    @field:GsonConverterStrategy.Exclude
    var progressCallback: ProgressCallback? = null
) : Serializable
