/*
 * Opens the wish-list database through Room. The open helper creates the one table and runs the
 * registered callbacks on create, open and destructive migration. It also checks on open that the
 * stored table matches the expected columns. The invalidation tracker watches that table,
 * clearAllTables empties it, and wishListDao hands out a single WishListDaoImpl shared by all
 * callers.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.WishListDao;
import unnamed.WishListDaoImpl;

/**
 * The Room implementation of RoomWishListBase (version 1): one table, WishListBean, keyed by
 * goodsId, with the columns WishListDaoImpl reads and writes.
 */
public final class RoomWishListBase_Impl extends RoomWishListBase {
  /**
   * Volatile, so a DAO set under the lock in wishListDao is seen fully built by threads that read
   * it without the lock.
   */
  public volatile WishListDao _wishListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. The same identity hash is passed as both the current and
    // the legacy hash, which the helper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // goodsId is the only primary key and the only TEXT NOT NULL column. Primitive fields map
        // to NOT NULL INTEGER or REAL, and strings to nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WishListBean` (`cartStatus` INTEGER NOT NULL, `periodsValue` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `number` INTEGER NOT NULL, `periodsId` TEXT, `periodsNum` TEXT, `goodsId` TEXT NOT NULL, `goodsName` TEXT, `goodsImg` TEXT, `goodsSalePrice` REAL NOT NULL, `joinTotal` INTEGER NOT NULL, `joinNum` INTEGER NOT NULL, `joinProgress` REAL NOT NULL, `expiresTime` TEXT, `restSecond` INTEGER NOT NULL, `isFixNum` INTEGER NOT NULL, `isFixedNum` INTEGER NOT NULL, `fixNum` INTEGER NOT NULL, `fixedNum` INTEGER NOT NULL, `restJoinNum` INTEGER NOT NULL, PRIMARY KEY(`goodsId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash, so a later open can tell whether the file matches
        // this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c3630cd39ae96526c683db6a9953071')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table before running the destructive-migration callbacks, so each callback
        // sees the database without it.
        _db.execSQL("DROP TABLE IF EXISTS `WishListBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database and starts invalidation tracking on it before the callbacks run,
        // so a callback can already query through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 20 matches the table's twenty columns.
        final HashMap<String, TableInfo.Column> _columnsWishListBean = new HashMap<String, TableInfo.Column>(20);
        _columnsWishListBean.put("cartStatus", new TableInfo.Column("cartStatus", "INTEGER", true, 0));
        _columnsWishListBean.put("periodsValue", new TableInfo.Column("periodsValue", "INTEGER", true, 0));
        _columnsWishListBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsWishListBean.put("number", new TableInfo.Column("number", "INTEGER", true, 0));
        _columnsWishListBean.put("periodsId", new TableInfo.Column("periodsId", "TEXT", false, 0));
        _columnsWishListBean.put("periodsNum", new TableInfo.Column("periodsNum", "TEXT", false, 0));
        // The final 1 gives goodsId's place in the primary key; every other column has 0, meaning
        // it is not part of the key.
        _columnsWishListBean.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1));
        _columnsWishListBean.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0));
        _columnsWishListBean.put("goodsImg", new TableInfo.Column("goodsImg", "TEXT", false, 0));
        _columnsWishListBean.put("goodsSalePrice", new TableInfo.Column("goodsSalePrice", "REAL", true, 0));
        _columnsWishListBean.put("joinTotal", new TableInfo.Column("joinTotal", "INTEGER", true, 0));
        _columnsWishListBean.put("joinNum", new TableInfo.Column("joinNum", "INTEGER", true, 0));
        _columnsWishListBean.put("joinProgress", new TableInfo.Column("joinProgress", "REAL", true, 0));
        _columnsWishListBean.put("expiresTime", new TableInfo.Column("expiresTime", "TEXT", false, 0));
        _columnsWishListBean.put("restSecond", new TableInfo.Column("restSecond", "INTEGER", true, 0));
        _columnsWishListBean.put("isFixNum", new TableInfo.Column("isFixNum", "INTEGER", true, 0));
        _columnsWishListBean.put("isFixedNum", new TableInfo.Column("isFixedNum", "INTEGER", true, 0));
        _columnsWishListBean.put("fixNum", new TableInfo.Column("fixNum", "INTEGER", true, 0));
        _columnsWishListBean.put("fixedNum", new TableInfo.Column("fixedNum", "INTEGER", true, 0));
        _columnsWishListBean.put("restJoinNum", new TableInfo.Column("restJoinNum", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishListBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishListBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishListBean = new TableInfo("WishListBean", _columnsWishListBean, _foreignKeysWishListBean, _indicesWishListBean);
        // Reads the table as it exists in the file, to compare with the expected definition above.
        final TableInfo _existingWishListBean = TableInfo.read(_db, "WishListBean");
        // Any difference in columns, types, nullability, key, foreign keys or indices fails
        // validation, and the message shows both definitions.
        if (! _infoWishListBean.equals(_existingWishListBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WishListBean(com.garberel.dianshang.bean.WishListBean).\n"
                  + " Expected:\n" + _infoWishListBean + "\n"
                  + " Found:\n" + _existingWishListBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c3630cd39ae96526c683db6a9953071", "1c3630cd39ae96526c683db6a9953071");
    // The database file name comes from the builder's configuration, and the open callback above
    // drives creation and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only WishListBean is watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WishListBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete and the VACUUM below are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a Room transaction, so observers learn of the change when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WishListBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deleted rows back to the main file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WishListDao wishListDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads each building one.
    if (_wishListDao != null) {
      return _wishListDao;
    } else {
      synchronized(this) {
        if(_wishListDao == null) {
          _wishListDao = new WishListDaoImpl(this);
        }
        return _wishListDao;
      }
    }
  }
}
