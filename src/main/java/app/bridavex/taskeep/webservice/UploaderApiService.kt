/*
 * Retrofit endpoints that each send one multipart file part. uploadFile suspends and returns the
 * parsed body, while uploadImageFile returns a Call that the caller must execute or enqueue.
 */
package app.bridavex.taskeep.webservice

import app.bridavex.taskeep.model.FileUploadedModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

interface UploaderApiService {
    @Multipart
    @POST("file/upload")
    @Streaming
    suspend fun uploadFile(@Part file: MultipartBody.Part): ResponseModel<FileUploadedModel>?


    @Multipart
    @POST("file/upload-image")
    @Streaming
    fun uploadImageFile(@Part file: MultipartBody.Part): Call<ResponseModel<FileUploadedModel>>?
}
