/*
 * Room database with one table, built from FileModel at schema version 3, whose accessor returns
 * the FileDao.
 */
package app.bridavex.taskeep.database

import androidx.room.Database
import androidx.room.RoomDatabase

import app.bridavex.taskeep.database.dao.FileDao
import app.bridavex.taskeep.model.FileModel

@Database(entities = [FileModel::class], version = 3)
abstract class DatabaseManager : RoomDatabase() {
    abstract fun FileDao(): FileDao
}
