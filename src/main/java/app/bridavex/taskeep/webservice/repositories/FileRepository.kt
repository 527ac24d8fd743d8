/*
 * Forwards file-record reads and writes to FileDao and adds no logic of its own.
 */
package app.bridavex.taskeep.webservice.repositories

import androidx.lifecycle.LiveData
import app.bridavex.taskeep.database.dao.FileDao
import app.bridavex.taskeep.model.FileModel
import javax.inject.Inject

class FileRepository @Inject constructor(val fileDao: FileDao) {

    fun getAllDownloadingFiles() = fileDao.getAllDownloadingFiles()

    /**
     * These three writes are suspend functions, so callers must invoke them from a coroutine.
     */
    suspend fun insertFileModel(fileModel: FileModel) { fileDao.insert(fileModel) }
    suspend fun deleteFileModel(fileModel: FileModel) { fileDao.delete(fileModel) }
    suspend fun updateFileModel(fileModel: FileModel) { fileDao.update(fileModel) }

}
