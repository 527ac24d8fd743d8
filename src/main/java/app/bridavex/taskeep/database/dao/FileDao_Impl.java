/*
 * Stores FileModel rows in the SQLite table `files` through a RoomDatabase and hands them back as
 * observable lists. The constructor builds three statement adapters over the shared database
 * handle: an insert, a delete keyed on databaseId, and a full-row update keyed on databaseId. The
 * insert, delete and update methods each wrap one adapter call in its own transaction and run it
 * as a suspending call through CoroutinesRoom. The three read methods each return LiveData that
 * reruns a SELECT whenever `files` is invalidated and maps every cursor row into a fresh
 * FileModel. Writes and reads share one column order and one encoding, with booleans stored as 1,
 * 0 or NULL and absent values as SQL NULL.
 */
package app.bridavex.taskeep.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bridavex.taskeep.model.FileModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps no row data of its own; the only state it holds is the database handle and the three
 * adapters, each of which keeps its SQL text and binding logic and is reused across calls.
 */
public final class FileDao_Impl implements FileDao {
  /**
   * Shared by the three adapters and every query. The transactions opened in insert, delete and
   * update and the invalidation tracker used by the LiveData reads both come from this handle,
   * which is how a write made here causes the observed lists to be queried again.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole FileModel as a new row; its bind fills 23 parameters in the exact order of the
   * column list in its createQuery.
   */
  private final EntityInsertionAdapter<FileModel> __insertionAdapterOfFileModel;

  /**
   * Deletes by databaseId alone; every other field of the model passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FileModel> __deletionAdapterOfFileModel;

  /**
   * Rewrites all 23 columns of the row whose databaseId matches, binding the key twice: once as
   * the new value and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<FileModel> __updateAdapterOfFileModel;

  /**
   * Only SQL text and binding logic are set up here; no statement runs until insert, delete or
   * update calls into an adapter, so building this object reads and writes no data.
   */
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileModel = new EntityInsertionAdapter<FileModel>(__db) {
      // OR ABORT makes a constraint conflict, such as a duplicate in a unique or primary-key
      // column, fail the statement with an exception instead of replacing the existing row.
      // nullif(?, 0) turns a bound databaseId of 0 into NULL: a model with databaseId 0 is
      // inserted with NULL in that column, while a model with databaseId 7 is inserted with 7.
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `files` (`databaseId`,`id`,`fileId`,`fileName`,`description`,`sizeMB`,`fileType`,`fileUrl`,`memberId`,`memberName`,`memberProfileImgUrl`,`createdAt`,`createdAtUnix`,`groupId`,`itIsFolder`,`itemCount`,`progress`,`selected`,`showProgress`,`inProgress`,`inUploadList`,`inDownloadList`,`currentMemberIsOwner`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileModel value) {
        // Parameter 1 feeds the nullif in the SQL, so databaseId is always bound as a number here
        // and the test for zero happens inside SQLite, not in Java.
        stmt.bindLong(1, value.getDatabaseId());
        // id and fileId are bound with bindString and no null check, unlike every field after
        // them, so the model has to carry non-null values for both before it is inserted.
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getFileId());
        // Each nullable field takes one of two paths: bindNull when the getter returns null,
        // otherwise the typed bind. That keeps an absent value apart from an empty string or a
        // zero in the stored row.
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // sizeMB is written as a REAL through bindDouble, so a size of 2.5 is stored as 2.5 and
        // not rounded; the read methods return it with getDouble.
        if (value.getSizeMB() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getSizeMB());
        }
        // fileType is a boxed Integer widened to long for bindLong; the read methods take it back
        // with getInt, so it round-trips for any value in int range.
        if (value.getFileType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileType());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileUrl());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberId());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMemberName());
        }
        if (value.getMemberProfileImgUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberProfileImgUrl());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        // createdAtUnix is bound as a long and read back with getLong, so the full 64-bit range
        // survives. createdAt is a separate text column, and nothing here checks that the two
        // agree.
        if (value.getCreatedAtUnix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreatedAtUnix());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGroupId());
        }
        // Booleans go through an Integer first so that null passes through unchanged: true becomes
        // 1, false becomes 0 and null becomes SQL NULL. The read methods reverse this with != 0,
        // and getAllDownloadingFiles and getAllUploadingFiles match on the stored value 1.
        final Integer _tmp;
        if (value.getItIsFolder() == null) {
          _tmp = null;
        } else {
          _tmp = value.getItIsFolder() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        // itemCount and progress are stored as plain integers with no range enforced here, so a
        // progress of 150 or -1 is written exactly as given.
        if (value.getItemCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getItemCount());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProgress());
        }
        // selected, showProgress, inProgress, inUploadList, inDownloadList and
        // currentMemberIsOwner use the same three-way Boolean encoding as itIsFolder, at
        // parameters 18 through 23.
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getShowProgress() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getShowProgress() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getInProgress() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getInProgress() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        // Writing true as exactly 1 is what lets getAllUploadingFiles pick this row up with
        // inUploadList = 1; false or null stores 0 or NULL and keeps the row out of that list.
        final Integer _tmp_4;
        if (value.getInUploadList() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getInUploadList() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        // In the same way, inDownloadList true stores 1 and places the row in
        // getAllDownloadingFiles, while false or null leaves it out.
        final Integer _tmp_5;
        if (value.getInDownloadList() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getInDownloadList() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getCurrentMemberIsOwner() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCurrentMemberIsOwner() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
      }
    };
    // Uses the update-or-delete adapter type, whose handle binds one model and runs the statement
    // once.
    this.__deletionAdapterOfFileModel = new EntityDeletionOrUpdateAdapter<FileModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the key column appears in the WHERE clause, so two models that differ in every
        // other field but share a databaseId delete the same row.
        return "DELETE FROM `files` WHERE `databaseId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileModel value) {
        // A databaseId that matches no row deletes nothing and raises no error; the affected-row
        // count that handle produces is not used by delete.
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    // The same adapter type as the delete, but with a statement that rewrites the row instead of
    // removing it.
    this.__updateAdapterOfFileModel = new EntityDeletionOrUpdateAdapter<FileModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement rather than overwrite another
        // row. The SET list repeats databaseId so parameters 1 to 23 line up with the insert's
        // positions, and parameter 24 picks the row to change.
        return "UPDATE OR ABORT `files` SET `databaseId` = ?,`id` = ?,`fileId` = ?,`fileName` = ?,`description` = ?,`sizeMB` = ?,`fileType` = ?,`fileUrl` = ?,`memberId` = ?,`memberName` = ?,`memberProfileImgUrl` = ?,`createdAt` = ?,`createdAtUnix` = ?,`groupId` = ?,`itIsFolder` = ?,`itemCount` = ?,`progress` = ?,`selected` = ?,`showProgress` = ?,`inProgress` = ?,`inUploadList` = ?,`inDownloadList` = ?,`currentMemberIsOwner` = ? WHERE `databaseId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileModel value) {
        // Parameters 1 through 23 are bound just as in the insertion adapter, without the nullif,
        // so a change to one bind has to be mirrored in the other or inserted and updated rows
        // will disagree.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getFileId());
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getSizeMB() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getSizeMB());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileType());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileUrl());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberId());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMemberName());
        }
        if (value.getMemberProfileImgUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberProfileImgUrl());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getCreatedAtUnix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCreatedAtUnix());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGroupId());
        }
        final Integer _tmp;
        if (value.getItIsFolder() == null) {
          _tmp = null;
        } else {
          _tmp = value.getItIsFolder() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getItemCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getItemCount());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getProgress());
        }
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getShowProgress() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getShowProgress() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getInProgress() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getInProgress() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getInUploadList() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getInUploadList() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getInDownloadList() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getInDownloadList() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getCurrentMemberIsOwner() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCurrentMemberIsOwner() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        // Parameter 24 is the WHERE key. Binding the same databaseId here and at parameter 1 means
        // an update never moves a row to a new key: for databaseId 7 the row with key 7 is
        // rewritten and its key set back to 7.
        stmt.bindLong(24, value.getDatabaseId());
      }
    };
  }

  /**
   * CoroutinesRoom.execute with true marks the work as transactional so Room dispatches it on its
   * transaction path; the Continuation is the caller's coroutine, so insert acts as a suspend
   * function returning Unit.
   */
  @Override
  public Object insert(final FileModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end sequence makes the insert atomic. If the adapter throws,
        // for example on an OR ABORT conflict, setTransactionSuccessful is skipped, endTransaction
        // rolls back, and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileModel.insert(model);
          __db.setTransactionSuccessful();
          // No row id is read back, so the model passed in still holds whatever databaseId it had
          // before the call, including 0.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs as a transactional suspending call like insert, so a failure inside handle rolls back and
   * surfaces to the caller.
   */
  @Override
  public Object delete(final FileModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model's databaseId and runs the DELETE once; a successful delete
          // invalidates `files`, and the LiveData reads then recompute without the row.
          __deletionAdapterOfFileModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transactional suspending pattern as insert and delete, applied to the full-row update.
   */
  @Override
  public Object update(final FileModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this databaseId, the UPDATE changes nothing and returns normally; it
          // never falls back to inserting the model.
          __updateAdapterOfFileModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row of `files`, in whatever order SQLite yields with no ORDER BY, as LiveData
   * that recomputes when the table changes.
   */
  @Override
  public LiveData<List<FileModel>> getAll() {
    final String _sql = "SELECT * FROM files";
    // acquire takes the number of bound arguments, 0 here because the SQL has no placeholders. The
    // same query object serves every rerun of the callable below and is released only in its
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData becomes active and again after each invalidation of
    // `files` while it is observed; false means the query itself runs outside a transaction. Each
    // run builds a new list rather than changing the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[] {"files"}, false, new Callable<List<FileModel>>() {
      @Override
      public List<FileModel> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if any of the 23 columns is missing, so the schema and
          // this mapping have to change together.
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeMB");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfMemberProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "memberProfileImgUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedAtUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUnix");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfItIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "itIsFolder");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfShowProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "showProgress");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfInUploadList = CursorUtil.getColumnIndexOrThrow(_cursor, "inUploadList");
          final int _cursorIndexOfInDownloadList = CursorUtil.getColumnIndexOrThrow(_cursor, "inDownloadList");
          final int _cursorIndexOfCurrentMemberIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberIsOwner");
          // Sizing the list from getCount avoids regrowth while rows are added; an empty table
          // gives an empty list, never null.
          final List<FileModel> _result = new ArrayList<FileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileModel _item;
            // Each row gets a new FileModel filled through setters, so the model needs a
            // no-argument constructor and one setter per column.
            _item = new FileModel();
            final int _tmpDatabaseId;
            // databaseId, id and fileId are read without an isNull check, matching the insert,
            // which binds those three columns without one.
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            _item.setDatabaseId(_tmpDatabaseId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpFileName;
            // Nullable text columns are tested with isNull first, so a stored NULL becomes a null
            // field and no value is read from the cursor for it.
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            // sizeMB is returned as a boxed Double: a stored 2.5 reads as 2.5, and NULL reads as
            // null rather than 0.0.
            final Double _tmpSizeMB;
            if (_cursor.isNull(_cursorIndexOfSizeMB)) {
              _tmpSizeMB = null;
            } else {
              _tmpSizeMB = _cursor.getDouble(_cursorIndexOfSizeMB);
            }
            _item.setSizeMB(_tmpSizeMB);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmpMemberId);
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            _item.setMemberName(_tmpMemberName);
            final String _tmpMemberProfileImgUrl;
            if (_cursor.isNull(_cursorIndexOfMemberProfileImgUrl)) {
              _tmpMemberProfileImgUrl = null;
            } else {
              _tmpMemberProfileImgUrl = _cursor.getString(_cursorIndexOfMemberProfileImgUrl);
            }
            _item.setMemberProfileImgUrl(_tmpMemberProfileImgUrl);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpCreatedAtUnix;
            if (_cursor.isNull(_cursorIndexOfCreatedAtUnix)) {
              _tmpCreatedAtUnix = null;
            } else {
              _tmpCreatedAtUnix = _cursor.getLong(_cursorIndexOfCreatedAtUnix);
            }
            _item.setCreatedAtUnix(_tmpCreatedAtUnix);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            // The stored integer is turned back into a Boolean three ways: NULL gives null, 0
            // gives false, and any other value gives true, so a stored 2 would also read as true.
            final Boolean _tmpItIsFolder;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfItIsFolder)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfItIsFolder);
            }
            if (_tmp == null) {
              _tmpItIsFolder = null;
            } else {
              _tmpItIsFolder = _tmp != 0;
            }
            _item.setItIsFolder(_tmpItIsFolder);
            final Integer _tmpItemCount;
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            }
            _item.setItemCount(_tmpItemCount);
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);
            final Boolean _tmpSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_1 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_1 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpShowProgress;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowProgress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowProgress);
            }
            if (_tmp_2 == null) {
              _tmpShowProgress = null;
            } else {
              _tmpShowProgress = _tmp_2 != 0;
            }
            _item.setShowProgress(_tmpShowProgress);
            final Boolean _tmpInProgress;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInProgress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInProgress);
            }
            if (_tmp_3 == null) {
              _tmpInProgress = null;
            } else {
              _tmpInProgress = _tmp_3 != 0;
            }
            _item.setInProgress(_tmpInProgress);
            final Boolean _tmpInUploadList;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInUploadList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfInUploadList);
            }
            if (_tmp_4 == null) {
              _tmpInUploadList = null;
            } else {
              _tmpInUploadList = _tmp_4 != 0;
            }
            _item.setInUploadList(_tmpInUploadList);
            final Boolean _tmpInDownloadList;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInDownloadList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfInDownloadList);
            }
            if (_tmp_5 == null) {
              _tmpInDownloadList = null;
            } else {
              _tmpInDownloadList = _tmp_5 != 0;
            }
            _item.setInDownloadList(_tmpInDownloadList);
            final Boolean _tmpCurrentMemberIsOwner;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCurrentMemberIsOwner)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentMemberIsOwner);
            }
            if (_tmp_6 == null) {
              _tmpCurrentMemberIsOwner = null;
            } else {
              _tmpCurrentMemberIsOwner = _tmp_6 != 0;
            }
            _item.setCurrentMemberIsOwner(_tmpCurrentMemberIsOwner);
            // The item is added only after all of its columns are set; an exception partway
            // through a row stops the whole run, so observers never see a partly filled model.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor whether the mapping finishes or throws.
          _cursor.close();
        }
      }

      // finalize returns the shared query object to Room's pool once the callable is garbage
      // collected, which keeps _statement usable for every rerun while the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same LiveData pattern as getAll, narrowed to rows whose inDownloadList column holds exactly 1.
   */
  @Override
  public LiveData<List<FileModel>> getAllDownloadingFiles() {
    // Rows with NULL or 0 in inDownloadList are left out; since the adapters write true as 1,
    // every model saved with inDownloadList true is included.
    final String _sql = "SELECT * FROM files WHERE inDownloadList = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the whole `files` table, not only the matching rows, so a write to any
    // file row reruns this query even when the set of downloading files has not changed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"files"}, false, new Callable<List<FileModel>>() {
      @Override
      public List<FileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row mapping from here down repeats getAll column for column, so a new column has
          // to be added to all three read methods and to both the insert and update binds.
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeMB");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfMemberProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "memberProfileImgUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedAtUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUnix");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfItIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "itIsFolder");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfShowProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "showProgress");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfInUploadList = CursorUtil.getColumnIndexOrThrow(_cursor, "inUploadList");
          final int _cursorIndexOfInDownloadList = CursorUtil.getColumnIndexOrThrow(_cursor, "inDownloadList");
          final int _cursorIndexOfCurrentMemberIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberIsOwner");
          // When no row is marked for download, the callable returns an empty list, and observers
          // still receive it.
          final List<FileModel> _result = new ArrayList<FileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileModel _item;
            _item = new FileModel();
            final int _tmpDatabaseId;
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            _item.setDatabaseId(_tmpDatabaseId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Double _tmpSizeMB;
            if (_cursor.isNull(_cursorIndexOfSizeMB)) {
              _tmpSizeMB = null;
            } else {
              _tmpSizeMB = _cursor.getDouble(_cursorIndexOfSizeMB);
            }
            _item.setSizeMB(_tmpSizeMB);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmpMemberId);
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            _item.setMemberName(_tmpMemberName);
            final String _tmpMemberProfileImgUrl;
            if (_cursor.isNull(_cursorIndexOfMemberProfileImgUrl)) {
              _tmpMemberProfileImgUrl = null;
            } else {
              _tmpMemberProfileImgUrl = _cursor.getString(_cursorIndexOfMemberProfileImgUrl);
            }
            _item.setMemberProfileImgUrl(_tmpMemberProfileImgUrl);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpCreatedAtUnix;
            if (_cursor.isNull(_cursorIndexOfCreatedAtUnix)) {
              _tmpCreatedAtUnix = null;
            } else {
              _tmpCreatedAtUnix = _cursor.getLong(_cursorIndexOfCreatedAtUnix);
            }
            _item.setCreatedAtUnix(_tmpCreatedAtUnix);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Boolean _tmpItIsFolder;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfItIsFolder)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfItIsFolder);
            }
            if (_tmp == null) {
              _tmpItIsFolder = null;
            } else {
              _tmpItIsFolder = _tmp != 0;
            }
            _item.setItIsFolder(_tmpItIsFolder);
            final Integer _tmpItemCount;
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            }
            _item.setItemCount(_tmpItemCount);
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);
            final Boolean _tmpSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_1 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_1 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpShowProgress;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowProgress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowProgress);
            }
            if (_tmp_2 == null) {
              _tmpShowProgress = null;
            } else {
              _tmpShowProgress = _tmp_2 != 0;
            }
            _item.setShowProgress(_tmpShowProgress);
            final Boolean _tmpInProgress;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInProgress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInProgress);
            }
            if (_tmp_3 == null) {
              _tmpInProgress = null;
            } else {
              _tmpInProgress = _tmp_3 != 0;
            }
            _item.setInProgress(_tmpInProgress);
            final Boolean _tmpInUploadList;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInUploadList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfInUploadList);
            }
            if (_tmp_4 == null) {
              _tmpInUploadList = null;
            } else {
              _tmpInUploadList = _tmp_4 != 0;
            }
            _item.setInUploadList(_tmpInUploadList);
            // Every row here was matched on inDownloadList = 1, so this field always reads as true
            // in this result.
            final Boolean _tmpInDownloadList;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInDownloadList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfInDownloadList);
            }
            if (_tmp_5 == null) {
              _tmpInDownloadList = null;
            } else {
              _tmpInDownloadList = _tmp_5 != 0;
            }
            _item.setInDownloadList(_tmpInDownloadList);
            final Boolean _tmpCurrentMemberIsOwner;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCurrentMemberIsOwner)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentMemberIsOwner);
            }
            if (_tmp_6 == null) {
              _tmpCurrentMemberIsOwner = null;
            } else {
              _tmpCurrentMemberIsOwner = _tmp_6 != 0;
            }
            _item.setCurrentMemberIsOwner(_tmpCurrentMemberIsOwner);
            _result.add(_item);
          }
          // The list holds only FileModel objects, so it stays valid after the cursor below is
          // closed.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this method's own query object; each of the three read methods acquires and
      // releases a separate one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Mirrors getAllDownloadingFiles, keyed on inUploadList instead of inDownloadList.
   */
  @Override
  public LiveData<List<FileModel>> getAllUploadingFiles() {
    // Nothing in this class prevents inUploadList and inDownloadList from both holding 1, so one
    // row can appear in both this list and the downloading list.
    final String _sql = "SELECT * FROM files WHERE inUploadList = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the other reads, any insert, update or delete on `files` reruns this SELECT while
    // the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"files"}, false, new Callable<List<FileModel>>() {
      @Override
      public List<FileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSizeMB = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeMB");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(_cursor, "memberName");
          final int _cursorIndexOfMemberProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "memberProfileImgUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCreatedAtUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtUnix");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfItIsFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "itIsFolder");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfShowProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "showProgress");
          final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "inProgress");
          final int _cursorIndexOfInUploadList = CursorUtil.getColumnIndexOrThrow(_cursor, "inUploadList");
          final int _cursorIndexOfInDownloadList = CursorUtil.getColumnIndexOrThrow(_cursor, "inDownloadList");
          final int _cursorIndexOfCurrentMemberIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberIsOwner");
          // A file saved with inUploadList false, or deleted, is missing from the next list
          // delivered to observers.
          final List<FileModel> _result = new ArrayList<FileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileModel _item;
            _item = new FileModel();
            final int _tmpDatabaseId;
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            _item.setDatabaseId(_tmpDatabaseId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            _item.setFileId(_tmpFileId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Double _tmpSizeMB;
            if (_cursor.isNull(_cursorIndexOfSizeMB)) {
              _tmpSizeMB = null;
            } else {
              _tmpSizeMB = _cursor.getDouble(_cursorIndexOfSizeMB);
            }
            _item.setSizeMB(_tmpSizeMB);
            final Integer _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            }
            _item.setFileType(_tmpFileType);
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            _item.setFileUrl(_tmpFileUrl);
            final String _tmpMemberId;
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            _item.setMemberId(_tmpMemberId);
            final String _tmpMemberName;
            if (_cursor.isNull(_cursorIndexOfMemberName)) {
              _tmpMemberName = null;
            } else {
              _tmpMemberName = _cursor.getString(_cursorIndexOfMemberName);
            }
            _item.setMemberName(_tmpMemberName);
            final String _tmpMemberProfileImgUrl;
            if (_cursor.isNull(_cursorIndexOfMemberProfileImgUrl)) {
              _tmpMemberProfileImgUrl = null;
            } else {
              _tmpMemberProfileImgUrl = _cursor.getString(_cursorIndexOfMemberProfileImgUrl);
            }
            _item.setMemberProfileImgUrl(_tmpMemberProfileImgUrl);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpCreatedAtUnix;
            if (_cursor.isNull(_cursorIndexOfCreatedAtUnix)) {
              _tmpCreatedAtUnix = null;
            } else {
              _tmpCreatedAtUnix = _cursor.getLong(_cursorIndexOfCreatedAtUnix);
            }
            _item.setCreatedAtUnix(_tmpCreatedAtUnix);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Boolean _tmpItIsFolder;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfItIsFolder)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfItIsFolder);
            }
            if (_tmp == null) {
              _tmpItIsFolder = null;
            } else {
              _tmpItIsFolder = _tmp != 0;
            }
            _item.setItIsFolder(_tmpItIsFolder);
            final Integer _tmpItemCount;
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            }
            _item.setItemCount(_tmpItemCount);
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);
            final Boolean _tmpSelected;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSelected)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            }
            if (_tmp_1 == null) {
              _tmpSelected = null;
            } else {
              _tmpSelected = _tmp_1 != 0;
            }
            _item.setSelected(_tmpSelected);
            final Boolean _tmpShowProgress;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowProgress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowProgress);
            }
            if (_tmp_2 == null) {
              _tmpShowProgress = null;
            } else {
              _tmpShowProgress = _tmp_2 != 0;
            }
            _item.setShowProgress(_tmpShowProgress);
            final Boolean _tmpInProgress;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInProgress)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfInProgress);
            }
            if (_tmp_3 == null) {
              _tmpInProgress = null;
            } else {
              _tmpInProgress = _tmp_3 != 0;
            }
            _item.setInProgress(_tmpInProgress);
            final Boolean _tmpInUploadList;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInUploadList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfInUploadList);
            }
            if (_tmp_4 == null) {
              _tmpInUploadList = null;
            } else {
              _tmpInUploadList = _tmp_4 != 0;
            }
            // Because of the WHERE clause, inUploadList reads back as true for every item in this
            // result.
            _item.setInUploadList(_tmpInUploadList);
            final Boolean _tmpInDownloadList;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInDownloadList)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfInDownloadList);
            }
            if (_tmp_5 == null) {
              _tmpInDownloadList = null;
            } else {
              _tmpInDownloadList = _tmp_5 != 0;
            }
            _item.setInDownloadList(_tmpInDownloadList);
            final Boolean _tmpCurrentMemberIsOwner;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCurrentMemberIsOwner)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCurrentMemberIsOwner);
            }
            if (_tmp_6 == null) {
              _tmpCurrentMemberIsOwner = null;
            } else {
              _tmpCurrentMemberIsOwner = _tmp_6 != 0;
            }
            _item.setCurrentMemberIsOwner(_tmpCurrentMemberIsOwner);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, so a rerun after a failure starts from a
          // fresh query.
          _cursor.close();
        }
      }

      // Returns this query object to the pool once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converters: every column maps to a String, a boxed number or a Boolean
   * converted inline above, so Room needs no conversion class for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
