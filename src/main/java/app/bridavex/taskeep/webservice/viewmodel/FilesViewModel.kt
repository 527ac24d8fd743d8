/*
 * Passes file records between the UI and the injected repository: writes run on background
 * coroutines tied to this view model's lifetime, and the downloading-files list comes back as
 * observable data.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.webservice.repositories.FileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilesViewModel @Inject constructor(private val fileRepository: FileRepository) : ViewModel() {

    fun insertFile(fileModel: FileModel) {
        // Runs the write off the main thread; the call returns before it finishes, and it is
        // cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            fileRepository.insertFileModel(fileModel)
        }
    }

    fun deleteFile(fileModel: FileModel) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepository.deleteFileModel(fileModel)
        }
    }

    fun updateFile(fileModel: FileModel) {
        viewModelScope.launch(Dispatchers.IO) {
            fileRepository.updateFileModel(fileModel)
        }
    }

    /**
     * Returns the repository's LiveData without a coroutine, so observers see its updates
     * directly.
     */
    fun allDownloadingFiles(): LiveData<List<FileModel>> {
        return fileRepository.getAllDownloadingFiles()
    }


}
