/*
 * Concrete SearchHistoryDataBase for Room's runtime. It supplies the open helper that creates,
 * opens and validates the single SearchStringBean table, an invalidation tracker that watches that
 * table, a bulk delete, and a DAO made on first use. On the first open createAllTables runs and
 * then onCreate. Every open runs onOpen, which records the database and starts invalidation
 * tracking before the registered callbacks run. The identity hash written into room_master_table
 * is passed to RoomOpenHelper as well, which compares the two on later opens to catch a schema
 * mismatch.
 */
package com.garberel.dianshang.roomabout;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.SearchStringDao;
import unnamed.SearchStringDaoImpl;

public final class SearchHistoryDataBase_Impl extends SearchHistoryDataBase {
  /**
   * Cached DAO. It is volatile so that the unlocked read in searchStringDao sees an instance that
   * another thread has fully published.
   */
  private volatile SearchStringDao _searchStringDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Column types and nullability here must match what validateMigration expects, or opening
        // after a migration throws. Only content may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchStringBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0f1d9ae6b3c4a5e8f7d2c1b0a9e8d7c')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchStringBean`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set before invalidation tracking starts and before any callback runs,
        // because both of them work on the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Describes the table shape that is expected on disk. The last Column argument is the
        // primary key position: 1 for id and 0 for the other columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columns = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columns.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0));
        _columns.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", false, 0));
        final androidx.room.util.TableInfo _info = new androidx.room.util.TableInfo("SearchStringBean", _columns,
                new HashSet<androidx.room.util.TableInfo.ForeignKey>(0), new HashSet<androidx.room.util.TableInfo.Index>(0));
        final androidx.room.util.TableInfo _existing = androidx.room.util.TableInfo.read(_db, "SearchStringBean");
        // Any difference from the table on disk in columns, types, nullability, foreign keys or
        // indices fails the open. The message holds both descriptions.
        if (!_info.equals(_existing)) {
          throw new IllegalStateException("Migration didn't properly handle SearchStringBean(com.garberel.dianshang.bean.SearchStringBean).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
      }
    }, "b0f1d9ae6b3c4a5e8f7d2c1b0a9e8d7c", "5d4c3b2a19f8e7d6c5b4a39281706f5e");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Only SearchStringBean is tracked, so observable queries over that table re-run after writes
    // to it.
    return new androidx.room.InvalidationTracker(this, "SearchStringBean");
  }

  @Override
  public void clearAllTables() {
    // The delete runs synchronously, so this throws when called on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally rolls the delete back if setTransactionSuccessful was never
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchStringBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public SearchStringDao searchStringDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each making one.
    if (_searchStringDao != null) {
      return _searchStringDao;
    } else {
      synchronized (this) {
        if (_searchStringDao == null) {
          _searchStringDao = new SearchStringDaoImpl(this);
        }
        return _searchStringDao;
      }
    }
  }
}
