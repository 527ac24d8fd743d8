/*
 * Holds an uploaded file's details; its type is a FileType ordinal, IMAGE by default.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.FileType

data class FileUploadedModel(
    var fileId:String?=null,
    var fileName:String?=null,
    var fileUrl:String?=null,
    var sizeMB:Double?=null,
    var fileType:Int?= FileType.IMAGE.ordinal,
)
