/*
 * Implements AppDataBase for Room: a(config) builds a SQLite open helper whose delegate creates,
 * drops and checks the GoodsBean table, e() makes an invalidation tracker for that table, c()
 * empties it, and goodsDao() lazily creates one shared DAO. The delegate stores the opened
 * database in field a and passes it to a(_db) and to each element of g.
 */
package com.garberel.dianshang.roomabout;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.GoodsDao;
import unnamed.GoodsDao_Impl;

public final class AppDataBase_Impl extends AppDataBase {
  public volatile GoodsDao _goodsDao;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper a(androidx.room.DatabaseConfiguration config) {
    // Delegate(1) binds these callbacks to schema version 1.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // id is a TEXT NOT NULL primary key, so no two rows can share an id; both prices are REAL
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsBean` (`id` TEXT NOT NULL, `name` TEXT, `smallImg` TEXT, `originalPrice` REAL NOT NULL, `salePrice` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash lets an existing file be matched against this schema; it equals
        // the first hash passed to androidx.room.RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f8e4bdfe35def7a6a05c716008a5a988\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GoodsBean`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // A null g is skipped; otherwise each element gets a(_db) in list order once the tables
        // exist.
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.a(_db);
        if (g != null) {
          for (int _i = 0, _size = g.size(); _i < _size; _i++) {
            g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected columns as name, type, not-null and primary-key position; id is the only key
        // column, at position 1.
        HashMap<String, androidx.room.util.TableInfo.Column> _columnsGoodsBean = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsGoodsBean.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        _columnsGoodsBean.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsGoodsBean.put("smallImg", new androidx.room.util.TableInfo.Column("smallImg", "TEXT", false, 0));
        _columnsGoodsBean.put("originalPrice", new androidx.room.util.TableInfo.Column("originalPrice", "REAL", true, 0));
        _columnsGoodsBean.put("salePrice", new androidx.room.util.TableInfo.Column("salePrice", "REAL", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysGoodsBean = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesGoodsBean = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoGoodsBean = new androidx.room.util.TableInfo("GoodsBean", _columnsGoodsBean, _foreignKeysGoodsBean, _indicesGoodsBean);
        // Any difference from the file's real layout, for example a migration that leaves
        // salePrice nullable, throws with both layouts in the message.
        final androidx.room.util.TableInfo _existingGoodsBean = androidx.room.util.TableInfo.read(_db, "GoodsBean");
        if (!_infoGoodsBean.equals(_existingGoodsBean)) {
          throw new IllegalStateException("Migration didn't properly handle GoodsBean(com.garberel.dianshang.bean.GoodsBean).\n"
                  + " Expected:\n" + _infoGoodsBean + "\n"
                  + " Found:\n" + _existingGoodsBean);
        }
      }
    }, "f8e4bdfe35def7a6a05c716008a5a988", "4d08643efae275114edd84d180dd0a16");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker e() {
    return new androidx.room.InvalidationTracker(this, "GoodsBean");
  }

  @Override
  public void c() {
    super.a();
    // The DELETE runs between super.b() and super.m(); the finally block runs f() and the
    // checkpoint even if it throws.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.i().getWritableDatabase();
    try {
      super.b();
      _db.execSQL("DELETE FROM `GoodsBean`");
      super.m();
    } finally {
      super.f();
      // A FULL checkpoint copies write-ahead-log pages into the main file; VACUUM is skipped
      // inside an open transaction because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GoodsDao goodsDao() {
    // The unlocked read serves the common case; the recheck under the lock stops two racing
    // threads from each building a GoodsDao_Impl, and volatile publishes the finished object.
    if (_goodsDao != null) {
      return _goodsDao;
    } else {
      synchronized(this) {
        if(_goodsDao == null) {
          _goodsDao = new GoodsDao_Impl(this);
        }
        return _goodsDao;
      }
    }
  }
}
