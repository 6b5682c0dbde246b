/*
 * Implements AppDataUserTime for Room: createOpenHelper builds a SQLite open helper whose delegate
 * creates, drops and validates the UserTime table, createInvalidationTracker watches that table,
 * clearAllTables empties it, and userTimeDao lazily builds one shared DAO.
 */
package com.garberel.dianshang.roomabout;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.UserTimeDao;
import unnamed.UserTimeDao_Impl;

public final class AppDataUserTime_Impl extends AppDataUserTime {
  public volatile UserTimeDao _userTimeDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // Delegate(1) ties schema version 1 to these callbacks, and RoomOpenHelper checks the identity
    // stored in the file against the hash strings that follow.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing deleted keys: if rows 1 to 3 exist and 3 is
        // deleted, the next insert gets 4, not 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserTime` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash equals the first hash passed to androidx.room.RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"71cb8e13ac61d7c24cff300c0f48deca\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserTime`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Skipped when mCallbacks is null; otherwise every registered callback's onCreate sees the
        // freshly built tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set from this connection before any
        // callback's onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserTime = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Columns as name, type, not-null and primary-key position: userId is the single key
        // column, time is nullable and unkeyed.
        _columnsUserTime.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsUserTime.put("time", new androidx.room.util.TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUserTime = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserTime = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserTime = new androidx.room.util.TableInfo("UserTime", _columnsUserTime, _foreignKeysUserTime, _indicesUserTime);
        final androidx.room.util.TableInfo _existingUserTime = androidx.room.util.TableInfo.read(_db, "UserTime");
        // A mismatch, say a migration that drops the time column, throws with the expected and
        // found layouts for comparison.
        if (!_infoUserTime.equals(_existingUserTime)) {
          throw new IllegalStateException("Migration didn't properly handle UserTime(com.garberel.dianshang.bean.UserTime).\n"
                  + " Expected:\n" + _infoUserTime + "\n"
                  + " Found:\n" + _existingUserTime);
        }
      }
    }, "71cb8e13ac61d7c24cff300c0f48deca", "02e994440f71f4bae36adcce2ff92440");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    return new androidx.room.InvalidationTracker(this, "UserTime");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE commits only when setTransactionSuccessful is reached before endTransaction; a
      // throw rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserTime`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is only attempted once none is open; the
      // checkpoint before it flushes the write-ahead log.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserTimeDao userTimeDao() {
    // Double-checked lazy creation on the volatile field yields one UserTimeDao_Impl per database
    // even under concurrent first calls.
    if (_userTimeDao != null) {
      return _userTimeDao;
    } else {
      synchronized(this) {
        if(_userTimeDao == null) {
          _userTimeDao = new UserTimeDao_Impl(this);
        }
        return _userTimeDao;
      }
    }
  }
}
