/*
 * Room data access for FileModel rows: three reads return the whole table newest first as
 * LiveData, and three suspend writes insert, update or delete one row.
 */
package app.bridavex.taskeep.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import app.bridavex.taskeep.model.FileModel

@Dao
interface FileDao {

    /**
     * All three reads run the same query, so each one returns every row in the table.
     */
    @Query("SELECT * from AnalyzingFilesTable ORDER BY created_at desc")
    fun getAllUploadingFiles(): LiveData<List<FileModel>>

    @Query("SELECT * from AnalyzingFilesTable ORDER BY created_at desc")
    fun getAllDownloadingFiles(): LiveData<List<FileModel>>

    @Query("SELECT * from AnalyzingFilesTable ORDER BY created_at desc")
    fun getAll(): LiveData<List<FileModel>>

    /**
     * With IGNORE, a row that breaks a key or unique constraint is skipped and the stored row
     * stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(model: FileModel)

    @Update
    suspend fun update(model: FileModel)

    @Delete
    suspend fun delete(model: FileModel)
}
