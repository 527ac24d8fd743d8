/*
 * Room's concrete database for DatabaseManager. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates the single files table at version 3, validates an existing table column by
 * column, and forwards create, open and destructive-migration events to the registered callbacks.
 * Once the database is opened, the SQLite handle is stored in mDatabase and the invalidation
 * tracker watches files, so observers of FileDao_Impl queries are told when it changes.
 * clearAllTables, the converter and migration lookups, and the lazily built DAO all work on this
 * same instance.
 */
package app.bridavex.taskeep.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bridavex.taskeep.database.dao.FileDao;
import app.bridavex.taskeep.database.dao.FileDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DatabaseManager: creates and validates the files table of FileModel
 * (schema version 3) and hands out one FileDao_Impl per database instance. The identity hash is
 * the one room_master_table must hold for an existing database to open without migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Volatile so the unsynchronised first check in FileDao() sees a fully built DAO published by
  // another thread.
  private volatile FileDao _fileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 3 is compared with the stored database version; a different stored version sends
    // opening through migration handling instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must stay identical to onValidateSchema
        // below, or a freshly created database fails its own validation; databaseId is the only
        // key and is assigned by AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `files` (`databaseId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `fileId` TEXT NOT NULL, `fileName` TEXT, `description` TEXT, `sizeMB` REAL, `fileType` INTEGER, `fileUrl` TEXT, `memberId` TEXT, `memberName` TEXT, `memberProfileImgUrl` TEXT, `createdAt` TEXT, `createdAtUnix` INTEGER, `groupId` TEXT, `itIsFolder` INTEGER, `itemCount` INTEGER, `progress` INTEGER, `selected` INTEGER, `showProgress` INTEGER, `inProgress` INTEGER, `inUploadList` INTEGER, `inDownloadList` INTEGER, `currentMemberIsOwner` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 records this schema's identity hash, which the open helper
        // compares on later opens to catch a schema that changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdc536f221f15f3c52aa4739c448b097')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the table before callbacks hear of the destructive migration; a null callback list
        // means none were registered and is skipped.
        db.execSQL("DROP TABLE IF EXISTS `files`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // both see the open handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape of files, keyed by column name: 23 entries, one per column created above.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(23);
        // Arguments are name, type affinity, not-null, primary-key position (1 for the only key
        // column, 0 everywhere else), default value and source.
        _columnsFiles.put("databaseId", new TableInfo.Column("databaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("sizeMB", new TableInfo.Column("sizeMB", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("memberProfileImgUrl", new TableInfo.Column("memberProfileImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("createdAtUnix", new TableInfo.Column("createdAtUnix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("itIsFolder", new TableInfo.Column("itIsFolder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("showProgress", new TableInfo.Column("showProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("inUploadList", new TableInfo.Column("inUploadList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("inDownloadList", new TableInfo.Column("inDownloadList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("currentMemberIsOwner", new TableInfo.Column("currentMemberIsOwner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        // Reads the table's actual columns, foreign keys and indices from the open database.
        final TableInfo _existingFiles = TableInfo.read(db, "files");
        // Any difference, such as an extra column or a changed NOT NULL flag, makes validation
        // fail; the message names the entity class and prints both the expected and the found
        // description.
        if (!_infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "files(app.bridavex.taskeep.model.FileModel).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cdc536f221f15f3c52aa4739c448b097", "b6bea6438696d58ab5d37da3ee9a3126");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory builds the SQLite helper, and the RoomOpenHelper callback above
    // receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the files table is tracked; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "files");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All rows are deleted inside one transaction; DELETE leaves the AUTOINCREMENT counter kept
      // by SQLite where it was.
      _db.execSQL("DELETE FROM `files`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so also after a failed delete: the WAL is checkpointed, then VACUUM
      // reclaims space, but only when no outer transaction is open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares which type converter classes it needs, keyed here by the DAO interface.
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto migrations; both collections are returned empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FileDao FileDao() {
    // Double-checked locking: the lock is taken only until the first DAO is built, and every later
    // call returns that same instance.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }
}
