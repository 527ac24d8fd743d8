/*
 * Sends an already built multipart part holding the workgroup image to the API service and returns
 * the raw Retrofit response, whose body may be null.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.FileUploadedModel

import ir.bridavex.rubinawebservice.model.ResponseModel

import okhttp3.MultipartBody

import retrofit2.Response

/**upload workgroup image*/
suspend fun WorkGroupRepository.uploadWorkGroupImage(body: MultipartBody.Part): Response<out ResponseModel<FileUploadedModel>?> {
    return apiService.uploadImage(body)
}
