package app.bridavex.taskeep.webservice

import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.FileUploadedModel
import ir.bridavex.rubinawebservice.model.ResponseModel

/**
 * This Interface is a Callback That return progress of the upload for updating
 * The UI
 * and returns FileUploadedModel as [ResponseModel] if success or error String
 * if its a fail.
 * */
interface ProgressCallback {
    /**
     * Receives a percentage (0..100) computed from bytes read, not a byte count.
     */
    fun onProgress(progress: Long)
    fun onSuccess(fileResponse: ResponseModel<FileUploadedModel>?)

    /**
     * The FileModel is passed back so the caller knows which upload failed.
     */
    fun onError(error: String?, fileModel: FileModel)
}
