/*
 * Exposes task file operations (upload, listing, download and delete) to the UI, with each call
 * handing back a flow the caller observes. Upload and delete each create a fresh StateFlow that
 * starts as loading and is fed from the repository's flow inside viewModelScope. Listing instead
 * shares one cached StateFlow across calls and only refetches when needed. A download checks the
 * target path, fetches the body from the API service, and then copies it to disk through saveFile,
 * mirroring its progress states.
 */
package app.bridavex.taskeep.webservice.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.DownloadState
import app.bridavex.taskeep.webservice.repositories.TaskFileRepository

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class TaskFileViewModel @Inject constructor(
    var apiService: ApiService,
    private val taskFileRepository: TaskFileRepository
) : ViewModel() {

    fun uploadTaskFile(
        body: UploadGroupFilesBodyModel
    ): StateFlow<Result<ResponseModel<String>>> {
        // The flow is returned before the launched collection runs, so the caller first sees
        // loading, and collection stops when the ViewModel is cleared.
        val stateFlow = MutableStateFlow<Result<ResponseModel<String>>>(Result.loading())
        viewModelScope.launch {
            taskFileRepository.uploadTaskFile(body).collect {
                stateFlow.value = it

            }
        }
        return stateFlow

    }

    /**
     * Shared by every allTaskFiles call, so all observers see the latest listing regardless of
     * which taskId requested it.
     */
    private val _allTaskFilesData =
        MutableStateFlow<Result<ResponseModel<ArrayList<FileModel>>>>(Result.loading())
    private val allTaskFilesData: StateFlow<Result<ResponseModel<ArrayList<FileModel>>>> = _allTaskFilesData

    fun allTaskFiles(
        taskId: String,
        searchText: String = "",
        fetch: Boolean = false
    ): StateFlow<Result<ResponseModel<ArrayList<FileModel>>>> {
        // A new request starts only when nothing has loaded yet, the last attempt failed, or fetch
        // is true, so a call with a different taskId or searchText and fetch false returns the
        // cached list.
        if (_allTaskFilesData.value.data == null || _allTaskFilesData.value.status == Status.ERROR || fetch) {
            _allTaskFilesData.value = Result.loading()
            viewModelScope.launch {
                taskFileRepository.allTaskFiles(taskId, searchText).collect { it ->
                    _allTaskFilesData.value = it
                }
            }
        }
        return allTaskFilesData
    }

    fun downloadTaskFile(
        context: Context,
        fileName: String,
        id: String
    ): Flow<DownloadState> {
        val stateFlow = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
        viewModelScope.launch {
            val baseDir = context.filesDir
            val targetFile = File(baseDir, fileName)
            // Resolving canonical paths rejects names that leave filesDir, such as "../x", and the
            // added separator also rejects a name that resolves to filesDir itself.
            if (!targetFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                stateFlow.value = DownloadState.Failed(SecurityException("Invalid file name: $fileName"))
                return@launch
            }
            // A failed request is reported as a Failed state on the returned flow instead of being
            // thrown to the caller.
            val body: ResponseBody = try {
                apiService.downloadTaskFile(id)
            } catch (e: Exception) {
                stateFlow.value = DownloadState.Failed(e)
                return@launch
            }
            saveFile(body, targetFile).collect {
                stateFlow.value = it
            }
        }
        return stateFlow
    }

    fun deleteTaskFile(fileId: String? = null, groupId: String? = null): StateFlow<Result<ResponseModel<Void>>> {
        val stateFlow = MutableStateFlow<Result<ResponseModel<Void>>>(Result.loading())
        viewModelScope.launch {
            taskFileRepository.deleteTaskFile(fileId = fileId,groupId = groupId).collect { it ->
                stateFlow.value = it
            }
        }
        return stateFlow
    }


    // Streams the response body into targetFile, emitting download progress in percent.
    fun saveFile(body: ResponseBody, targetFile: File): Flow<DownloadState> = flow {
        // Reading and writing run on Dispatchers.IO, and distinctUntilChanged drops repeated
        // states such as an unchanged percentage.
        emit(DownloadState.Downloading(0))

        try {
            body.byteStream().use { inputStream ->
                targetFile.outputStream().use { outputStream ->
                    val totalBytes = body.contentLength()
                    val data = ByteArray(8_192)
                    var progressBytes = 0L
                    var bytes = inputStream.read(data)

                    while (bytes >= 0) {
                        outputStream.write(data, 0, bytes)
                        progressBytes += bytes
                        bytes = inputStream.read(data)
                        // Percent comes from bytes written so far against contentLength, for
                        // example 8192 of 20000 bytes gives 40; the emit follows the next read, so
                        // the final chunk's percent is emitted after end of stream.
                        emit(DownloadState.Downloading(((progressBytes * 100) / totalBytes).toInt()))
                    }
                }
            }

            emit(DownloadState.Finished)
        } catch (e: Exception) {
            // Any exception while streaming or writing ends the flow with Failed instead of
            // Finished.
            emit(DownloadState.Failed(e))
        }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()
}
