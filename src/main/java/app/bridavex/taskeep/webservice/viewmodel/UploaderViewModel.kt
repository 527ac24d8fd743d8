/*
 * Uploads one file as a single multipart part named "file" on the ViewModel's coroutine scope.
 * ProgressRequestBody wraps the file so the given callback receives progress while the body is
 * sent. The service's response is then passed to onSuccess, and any exception thrown along the way
 * is passed to onError.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.webservice.ProgressCallback
import app.bridavex.taskeep.webservice.ProgressRequestBody
import app.bridavex.taskeep.webservice.UploaderApiService
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.orDefault
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class UploaderViewModel @Inject constructor(
    private val uploaderApiService: UploaderApiService
) :
    ViewModel() {

    fun uploadFile(fileModel: FileModel, progressCallback: ProgressCallback) {
        viewModelScope.launch {
            try {
                // A null file makes the !! throw here. The catch below turns that into an onError
                // call with the same fileModel, so no request is sent.
                val requestBody = ProgressRequestBody(
                    file = fileModel.file!!,
                    fileType = FileType.entries[fileModel.fileType.orDefault()],
                    callback = progressCallback
                )

                val body =
                    MultipartBody.Part.createFormData(
                        "file",
                        fileModel.file?.name.orDefault(),
                        requestBody
                    )
                val uploadResponse = uploaderApiService.uploadFile(body)
                progressCallback.onSuccess(uploadResponse)
            } catch (e: Exception) {
                // If e.message is null, toString() passes the text "null" rather than a null
                // value.
                progressCallback.onError(e.message.toString(), fileModel)
            }
        }
    }
}
