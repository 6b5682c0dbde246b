/*
 * Room-style data access for WishListBean rows in the wishlistbean table. The constructor builds
 * the insert, delete, update and clear-all statements once, and the public methods reuse them.
 * Each write method runs inside a database transaction, so a call with several beans commits all
 * of its rows or, if an exception escapes, rolls all of them back. Each read method runs a query,
 * looks up every column index by name, and copies each row into a new WishListBean through its
 * setters. Rows are matched by goodsId for delete, update and lookup, and booleans are stored as 1
 * or 0.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garberel.dianshang.bean.WishListBean;

import java.util.ArrayList;
import java.util.List;

public final class WishListDaoImpl implements WishListDao {
  /**
   * Database that owns the transactions, queries and compiled statements used by every method
   * below.
   */
  public final RoomDatabase __db;

  /**
   * Inserts one row per bean, binding all twenty columns; built once in the constructor and reused
   * by insert.
   */
  public final EntityInsertionAdapter __insertionAdapterOfWishListBean;

  /**
   * Deletes rows whose goodsId equals the bean's goodsId; no other field of the bean is read.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfWishListBean;

  /**
   * Rewrites all twenty columns of the row whose goodsId equals the bean's goodsId.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfWishListBean;

  /**
   * Shared statement that empties the table; deleteAll acquires it and releases it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only stores the database and defines the SQL and binding for each adapter; nothing runs
   * against the database until a method is called.
   */
  public WishListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWishListBean = new EntityInsertionAdapter<WishListBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers used in bind below: cartStatus is ?1
        // and restJoinNum is ?20, so a column added or moved here must be bound at the matching
        // index. OR ABORT makes a constraint violation throw, which then rolls back the
        // surrounding transaction in insert.
        return "INSERT OR ABORT INTO `WishListBean`(`cartStatus`,`periodsValue`,`isSelected`,`number`,`periodsId`,`periodsNum`,`goodsId`,`goodsName`,`goodsImg`,`goodsSalePrice`,`joinTotal`,`joinNum`,`joinProgress`,`expiresTime`,`restSecond`,`isFixNum`,`isFixedNum`,`fixNum`,`fixedNum`,`restJoinNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishListBean value) {
        // SQLite parameters are 1-based, so the first column is bound at index 1, not 0.
        stmt.bindLong(1, value.getCartStatus());
        stmt.bindLong(2, value.getPeriodsValue());
        final int _tmp;
        // Booleans are stored as integers, for example isSelected true becomes 1 and false becomes
        // 0; the read methods turn any non-zero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumber());
        // Each nullable String field is bound as SQL NULL when it is null, because binding a null
        // String directly is not accepted; the same pattern repeats for every text column below.
        if (value.getPeriodsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPeriodsId());
        }
        if (value.getPeriodsNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeriodsNum());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsName());
        }
        if (value.getGoodsImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodsImg());
        }
        // Price and joinProgress are bound as doubles and read back with getDouble, so they keep
        // their fractional part.
        stmt.bindDouble(10, value.getGoodsSalePrice());
        stmt.bindLong(11, value.getJoinTotal());
        stmt.bindLong(12, value.getJoinNum());
        stmt.bindDouble(13, value.getJoinProgress());
        if (value.getExpiresTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpiresTime());
        }
        // restSecond is read back with getLong, unlike the other integer columns, which are read
        // with getInt.
        stmt.bindLong(15, value.getRestSecond());
        final int _tmp_1;
        _tmp_1 = value.isFixNum() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFixedNum() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        stmt.bindLong(18, value.getFixNum());
        stmt.bindLong(19, value.getFixedNum());
        stmt.bindLong(20, value.getRestJoinNum());
      }
    };
    // Deletion is keyed on goodsId alone, so every row carrying that goodsId is removed, whatever
    // its other fields hold.
    this.__deletionAdapterOfWishListBean = new EntityDeletionOrUpdateAdapter<WishListBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WishListBean` WHERE `goodsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishListBean value) {
        // A null goodsId is bound as NULL; since goodsId = NULL is never true in SQL, such a bean
        // deletes nothing.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
      }
    };
    // Update keyed on goodsId: a bean whose goodsId matches no row changes nothing and raises no
    // error.
    this.__updateAdapterOfWishListBean = new EntityDeletionOrUpdateAdapter<WishListBean>(__db) {
      @Override
      public String createQuery() {
        // The statement has twenty-one parameters: twenty SET values in the same order as the
        // insert, plus goodsId again for the WHERE clause.
        return "UPDATE OR ABORT `WishListBean` SET `cartStatus` = ?,`periodsValue` = ?,`isSelected` = ?,`number` = ?,`periodsId` = ?,`periodsNum` = ?,`goodsId` = ?,`goodsName` = ?,`goodsImg` = ?,`goodsSalePrice` = ?,`joinTotal` = ?,`joinNum` = ?,`joinProgress` = ?,`expiresTime` = ?,`restSecond` = ?,`isFixNum` = ?,`isFixedNum` = ?,`fixNum` = ?,`fixedNum` = ?,`restJoinNum` = ? WHERE `goodsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishListBean value) {
        // Indices 1 to 20 repeat the insert binding exactly, so both adapters must be changed
        // together when a column changes.
        stmt.bindLong(1, value.getCartStatus());
        stmt.bindLong(2, value.getPeriodsValue());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getNumber());
        if (value.getPeriodsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPeriodsId());
        }
        if (value.getPeriodsNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeriodsNum());
        }
        if (value.getGoodsId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodsId());
        }
        if (value.getGoodsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGoodsName());
        }
        if (value.getGoodsImg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodsImg());
        }
        stmt.bindDouble(10, value.getGoodsSalePrice());
        stmt.bindLong(11, value.getJoinTotal());
        stmt.bindLong(12, value.getJoinNum());
        stmt.bindDouble(13, value.getJoinProgress());
        if (value.getExpiresTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpiresTime());
        }
        stmt.bindLong(15, value.getRestSecond());
        final int _tmp_1;
        _tmp_1 = value.isFixNum() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFixedNum() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        stmt.bindLong(18, value.getFixNum());
        stmt.bindLong(19, value.getFixedNum());
        stmt.bindLong(20, value.getRestJoinNum());
        // Parameter 21 selects the row to update; because goodsId is also written at index 7 with
        // the same value, the key of the matched row stays unchanged.
        if (value.getGoodsId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGoodsId());
        }
      }
    };
    // A shared statement compiles its SQL once and hands the compiled form back on acquire, so the
    // query here is built lazily rather than on every call.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name refers to the same table
        // as the WishListBean name used by the adapters.
        final String _query = "DELETE FROM wishlistbean";
        return _query;
      }
    };
  }

  /**
   * Deletes every given bean by goodsId in one transaction; an empty argument list still opens and
   * commits an empty transaction.
   */
  @Override
  public void delete(WishListBean... wishListBean) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete statement once per bean in the array.
      __deletionAdapterOfWishListBean.handleMultiple(wishListBean);
      // Reached only if every delete succeeded; without this mark, endTransaction rolls back
      // instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception is thrown, so the transaction is always closed; if
      // setTransactionSuccessful was skipped, every row of this call is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Updates each bean's row by goodsId; all updates of one call commit together or not at all.
   */
  @Override
  public void update(WishListBean... wishListBean) {
    __db.beginTransaction();
    try {
      // Runs the update statement once per bean with that bean's values bound.
      __updateAdapterOfWishListBean.handleMultiple(wishListBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given beans in one transaction; a constraint failure on any bean aborts and rolls
   * back the rows already inserted by the same call.
   */
  @Override
  public void insert(WishListBean... wishListBean) {
    __db.beginTransaction();
    try {
      // Executes the insert once per bean, binding each bean through the bind method above.
      __insertionAdapterOfWishListBean.insert(wishListBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row as a new list, empty when the table has no rows; SQL without ORDER BY gives
   * no guaranteed order.
   */
  @Override
  public List<WishListBean> getAll() {
    final String _sql = "Select * from wishlistbean";
    // The second argument is the number of bound parameters, zero here; the query object comes
    // from a shared pool and must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up by name once, before the loop, and reused for every row; a missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfCartStatus = _cursor.getColumnIndexOrThrow("cartStatus");
      final int _cursorIndexOfPeriodsValue = _cursor.getColumnIndexOrThrow("periodsValue");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfPeriodsId = _cursor.getColumnIndexOrThrow("periodsId");
      final int _cursorIndexOfPeriodsNum = _cursor.getColumnIndexOrThrow("periodsNum");
      final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
      final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
      final int _cursorIndexOfGoodsImg = _cursor.getColumnIndexOrThrow("goodsImg");
      final int _cursorIndexOfGoodsSalePrice = _cursor.getColumnIndexOrThrow("goodsSalePrice");
      final int _cursorIndexOfJoinTotal = _cursor.getColumnIndexOrThrow("joinTotal");
      final int _cursorIndexOfJoinNum = _cursor.getColumnIndexOrThrow("joinNum");
      final int _cursorIndexOfJoinProgress = _cursor.getColumnIndexOrThrow("joinProgress");
      final int _cursorIndexOfExpiresTime = _cursor.getColumnIndexOrThrow("expiresTime");
      final int _cursorIndexOfRestSecond = _cursor.getColumnIndexOrThrow("restSecond");
      final int _cursorIndexOfIsFixNum = _cursor.getColumnIndexOrThrow("isFixNum");
      final int _cursorIndexOfIsFixedNum = _cursor.getColumnIndexOrThrow("isFixedNum");
      final int _cursorIndexOfFixNum = _cursor.getColumnIndexOrThrow("fixNum");
      final int _cursorIndexOfFixedNum = _cursor.getColumnIndexOrThrow("fixedNum");
      final int _cursorIndexOfRestJoinNum = _cursor.getColumnIndexOrThrow("restJoinNum");
      // Presized with the row count so the list does not grow while the rows are copied.
      final List<WishListBean> _result = new ArrayList<WishListBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // when the table is empty.
      while (_cursor.moveToNext()) {
        final WishListBean _item;
        _item = new WishListBean();
        final int _tmpCartStatus;
        _tmpCartStatus = _cursor.getInt(_cursorIndexOfCartStatus);
        _item.setCartStatus(_tmpCartStatus);
        final int _tmpPeriodsValue;
        _tmpPeriodsValue = _cursor.getInt(_cursorIndexOfPeriodsValue);
        _item.setPeriodsValue(_tmpPeriodsValue);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero stored value counts as selected, for example 1 or 2 both give true and only
        // 0 gives false.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpPeriodsId;
        // getString returns null for a NULL column, so the nullable fields round-trip null values
        // written by the insert binding.
        _tmpPeriodsId = _cursor.getString(_cursorIndexOfPeriodsId);
        _item.setPeriodsId(_tmpPeriodsId);
        final String _tmpPeriodsNum;
        _tmpPeriodsNum = _cursor.getString(_cursorIndexOfPeriodsNum);
        _item.setPeriodsNum(_tmpPeriodsNum);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        _item.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item.setGoodsImg(_tmpGoodsImg);
        final double _tmpGoodsSalePrice;
        _tmpGoodsSalePrice = _cursor.getDouble(_cursorIndexOfGoodsSalePrice);
        _item.setGoodsSalePrice(_tmpGoodsSalePrice);
        final int _tmpJoinTotal;
        _tmpJoinTotal = _cursor.getInt(_cursorIndexOfJoinTotal);
        _item.setJoinTotal(_tmpJoinTotal);
        final int _tmpJoinNum;
        _tmpJoinNum = _cursor.getInt(_cursorIndexOfJoinNum);
        _item.setJoinNum(_tmpJoinNum);
        final double _tmpJoinProgress;
        _tmpJoinProgress = _cursor.getDouble(_cursorIndexOfJoinProgress);
        _item.setJoinProgress(_tmpJoinProgress);
        final String _tmpExpiresTime;
        _tmpExpiresTime = _cursor.getString(_cursorIndexOfExpiresTime);
        _item.setExpiresTime(_tmpExpiresTime);
        final long _tmpRestSecond;
        // Read as long to match the long local; the other integer columns are read as int.
        _tmpRestSecond = _cursor.getLong(_cursorIndexOfRestSecond);
        _item.setRestSecond(_tmpRestSecond);
        final boolean _tmpIsFixNum;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixNum);
        _tmpIsFixNum = _tmp_1 != 0;
        // setFixNum is called twice per row, here with a boolean and below with an int; Java picks
        // the overload by argument type, so the isFixNum column and the fixNum column reach
        // different setters.
        _item.setFixNum(_tmpIsFixNum);
        final boolean _tmpIsFixedNum;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFixedNum);
        _tmpIsFixedNum = _tmp_2 != 0;
        _item.setFixedNum(_tmpIsFixedNum);
        final int _tmpFixNum;
        _tmpFixNum = _cursor.getInt(_cursorIndexOfFixNum);
        // The int overload, fed from the fixNum column rather than isFixNum.
        _item.setFixNum(_tmpFixNum);
        final int _tmpFixedNum;
        _tmpFixedNum = _cursor.getInt(_cursorIndexOfFixedNum);
        _item.setFixedNum(_tmpFixedNum);
        final int _tmpRestJoinNum;
        _tmpRestJoinNum = _cursor.getInt(_cursorIndexOfRestJoinNum);
        _item.setRestJoinNum(_tmpRestJoinNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to the pool, and both run
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties the table in one transaction; running it on an empty table deletes zero rows and still
   * commits.
   */
  @Override
  public void deleteAll() {
    // Acquired before the transaction begins and released only in the finally block, so the shared
    // statement is returned even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the shared statement stays reserved until the
      // transaction is closed.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Deletes all rows whose goodsId is in the given list, building the IN list at call time because
   * its length varies.
   */
  @Override
  public void deleteByGoodsIds(List<String> wishList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE ");
    _stringBuilder.append(" FROM wishlistbean WHERE goodsId IN (");
    final int _inputSize = wishList.size();
    // Appends one comma-separated placeholder per id, for example three ids give IN (?,?,?); with
    // an empty list the SQL ends in IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from the SQL built for this call's list size, so it is compiled
    // again on every call rather than shared.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Ids are bound in list order starting at index 1, matching the placeholders left to right.
    int _argIndex = 1;
    for (String _item : wishList) {
      if (_item == null) {
        // A null id is bound as NULL, and goodsId IN (NULL) never matches, so null entries delete
        // nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building and binding the SQL happen before
    // it starts.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose goodsId matches, or null when none does; if several rows share the
   * id, the rest are ignored.
   */
  @Override
  public WishListBean findByGoodsId(String goodsId) {
    final String _sql = "SELECT * FROM wishlistbean WHERE goodsId= ?";
    // One parameter is declared here, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (goodsId == null) {
      // Binding NULL makes goodsId= NULL, which is never true, so a null id always yields a null
      // result.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based index lookup as getAll, done once before the single row is read.
      final int _cursorIndexOfCartStatus = _cursor.getColumnIndexOrThrow("cartStatus");
      final int _cursorIndexOfPeriodsValue = _cursor.getColumnIndexOrThrow("periodsValue");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfPeriodsId = _cursor.getColumnIndexOrThrow("periodsId");
      final int _cursorIndexOfPeriodsNum = _cursor.getColumnIndexOrThrow("periodsNum");
      final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
      final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
      final int _cursorIndexOfGoodsImg = _cursor.getColumnIndexOrThrow("goodsImg");
      final int _cursorIndexOfGoodsSalePrice = _cursor.getColumnIndexOrThrow("goodsSalePrice");
      final int _cursorIndexOfJoinTotal = _cursor.getColumnIndexOrThrow("joinTotal");
      final int _cursorIndexOfJoinNum = _cursor.getColumnIndexOrThrow("joinNum");
      final int _cursorIndexOfJoinProgress = _cursor.getColumnIndexOrThrow("joinProgress");
      final int _cursorIndexOfExpiresTime = _cursor.getColumnIndexOrThrow("expiresTime");
      final int _cursorIndexOfRestSecond = _cursor.getColumnIndexOrThrow("restSecond");
      final int _cursorIndexOfIsFixNum = _cursor.getColumnIndexOrThrow("isFixNum");
      final int _cursorIndexOfIsFixedNum = _cursor.getColumnIndexOrThrow("isFixedNum");
      final int _cursorIndexOfFixNum = _cursor.getColumnIndexOrThrow("fixNum");
      final int _cursorIndexOfFixedNum = _cursor.getColumnIndexOrThrow("fixedNum");
      final int _cursorIndexOfRestJoinNum = _cursor.getColumnIndexOrThrow("restJoinNum");
      final WishListBean _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new WishListBean();
        final int _tmpCartStatus;
        _tmpCartStatus = _cursor.getInt(_cursorIndexOfCartStatus);
        _result.setCartStatus(_tmpCartStatus);
        final int _tmpPeriodsValue;
        _tmpPeriodsValue = _cursor.getInt(_cursorIndexOfPeriodsValue);
        _result.setPeriodsValue(_tmpPeriodsValue);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpPeriodsId;
        _tmpPeriodsId = _cursor.getString(_cursorIndexOfPeriodsId);
        _result.setPeriodsId(_tmpPeriodsId);
        final String _tmpPeriodsNum;
        _tmpPeriodsNum = _cursor.getString(_cursorIndexOfPeriodsNum);
        _result.setPeriodsNum(_tmpPeriodsNum);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        _result.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _result.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _result.setGoodsImg(_tmpGoodsImg);
        final double _tmpGoodsSalePrice;
        _tmpGoodsSalePrice = _cursor.getDouble(_cursorIndexOfGoodsSalePrice);
        _result.setGoodsSalePrice(_tmpGoodsSalePrice);
        final int _tmpJoinTotal;
        _tmpJoinTotal = _cursor.getInt(_cursorIndexOfJoinTotal);
        _result.setJoinTotal(_tmpJoinTotal);
        final int _tmpJoinNum;
        _tmpJoinNum = _cursor.getInt(_cursorIndexOfJoinNum);
        _result.setJoinNum(_tmpJoinNum);
        final double _tmpJoinProgress;
        _tmpJoinProgress = _cursor.getDouble(_cursorIndexOfJoinProgress);
        _result.setJoinProgress(_tmpJoinProgress);
        final String _tmpExpiresTime;
        _tmpExpiresTime = _cursor.getString(_cursorIndexOfExpiresTime);
        _result.setExpiresTime(_tmpExpiresTime);
        final long _tmpRestSecond;
        _tmpRestSecond = _cursor.getLong(_cursorIndexOfRestSecond);
        _result.setRestSecond(_tmpRestSecond);
        final boolean _tmpIsFixNum;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixNum);
        _tmpIsFixNum = _tmp_1 != 0;
        _result.setFixNum(_tmpIsFixNum);
        final boolean _tmpIsFixedNum;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFixedNum);
        _tmpIsFixedNum = _tmp_2 != 0;
        _result.setFixedNum(_tmpIsFixedNum);
        final int _tmpFixNum;
        _tmpFixNum = _cursor.getInt(_cursorIndexOfFixNum);
        _result.setFixNum(_tmpFixNum);
        final int _tmpFixedNum;
        _tmpFixedNum = _cursor.getInt(_cursorIndexOfFixedNum);
        _result.setFixedNum(_tmpFixedNum);
        final int _tmpRestJoinNum;
        _tmpRestJoinNum = _cursor.getInt(_cursorIndexOfRestJoinNum);
        _result.setRestJoinNum(_tmpRestJoinNum);
      } else {
        // Null, not an exception, signals that no row has this goodsId; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released whether a bean, null or an exception leaves the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row whose goodsId is in the keys list; the result is empty when no key matches,
   * and a key listed twice still yields its row once, because IN tests membership.
   */
  @Override
  public List<WishListBean> findByGoodsIds(List<String> keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM wishlistbean WHERE goodsId IN (");
    final int _inputSize = keys.size();
    // Placeholder count equals keys.size(), for example keys a, null and b give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the key count so every placeholder has a slot to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Keys are bound 1-based in list order; with the keys a, null and b above, index 2 gets NULL
    // and matches nothing, so only the rows for a and b can return.
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs the bound query; the cursor and pooled statement are freed in the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCartStatus = _cursor.getColumnIndexOrThrow("cartStatus");
      final int _cursorIndexOfPeriodsValue = _cursor.getColumnIndexOrThrow("periodsValue");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfPeriodsId = _cursor.getColumnIndexOrThrow("periodsId");
      final int _cursorIndexOfPeriodsNum = _cursor.getColumnIndexOrThrow("periodsNum");
      final int _cursorIndexOfGoodsId = _cursor.getColumnIndexOrThrow("goodsId");
      final int _cursorIndexOfGoodsName = _cursor.getColumnIndexOrThrow("goodsName");
      final int _cursorIndexOfGoodsImg = _cursor.getColumnIndexOrThrow("goodsImg");
      final int _cursorIndexOfGoodsSalePrice = _cursor.getColumnIndexOrThrow("goodsSalePrice");
      final int _cursorIndexOfJoinTotal = _cursor.getColumnIndexOrThrow("joinTotal");
      final int _cursorIndexOfJoinNum = _cursor.getColumnIndexOrThrow("joinNum");
      final int _cursorIndexOfJoinProgress = _cursor.getColumnIndexOrThrow("joinProgress");
      final int _cursorIndexOfExpiresTime = _cursor.getColumnIndexOrThrow("expiresTime");
      final int _cursorIndexOfRestSecond = _cursor.getColumnIndexOrThrow("restSecond");
      final int _cursorIndexOfIsFixNum = _cursor.getColumnIndexOrThrow("isFixNum");
      final int _cursorIndexOfIsFixedNum = _cursor.getColumnIndexOrThrow("isFixedNum");
      final int _cursorIndexOfFixNum = _cursor.getColumnIndexOrThrow("fixNum");
      final int _cursorIndexOfFixedNum = _cursor.getColumnIndexOrThrow("fixedNum");
      final int _cursorIndexOfRestJoinNum = _cursor.getColumnIndexOrThrow("restJoinNum");
      // Presized to the cursor's row count, which may be smaller than the key count when some keys
      // match no row.
      final List<WishListBean> _result = new ArrayList<WishListBean>(_cursor.getCount());
      // Each matched row becomes one bean; rows come back in database order, not in the order of
      // the keys.
      while (_cursor.moveToNext()) {
        final WishListBean _item_1;
        _item_1 = new WishListBean();
        final int _tmpCartStatus;
        _tmpCartStatus = _cursor.getInt(_cursorIndexOfCartStatus);
        _item_1.setCartStatus(_tmpCartStatus);
        final int _tmpPeriodsValue;
        _tmpPeriodsValue = _cursor.getInt(_cursorIndexOfPeriodsValue);
        _item_1.setPeriodsValue(_tmpPeriodsValue);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item_1.setSelected(_tmpIsSelected);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item_1.setNumber(_tmpNumber);
        final String _tmpPeriodsId;
        _tmpPeriodsId = _cursor.getString(_cursorIndexOfPeriodsId);
        _item_1.setPeriodsId(_tmpPeriodsId);
        final String _tmpPeriodsNum;
        _tmpPeriodsNum = _cursor.getString(_cursorIndexOfPeriodsNum);
        _item_1.setPeriodsNum(_tmpPeriodsNum);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        _item_1.setGoodsId(_tmpGoodsId);
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        _item_1.setGoodsName(_tmpGoodsName);
        final String _tmpGoodsImg;
        _tmpGoodsImg = _cursor.getString(_cursorIndexOfGoodsImg);
        _item_1.setGoodsImg(_tmpGoodsImg);
        final double _tmpGoodsSalePrice;
        _tmpGoodsSalePrice = _cursor.getDouble(_cursorIndexOfGoodsSalePrice);
        _item_1.setGoodsSalePrice(_tmpGoodsSalePrice);
        final int _tmpJoinTotal;
        _tmpJoinTotal = _cursor.getInt(_cursorIndexOfJoinTotal);
        _item_1.setJoinTotal(_tmpJoinTotal);
        final int _tmpJoinNum;
        _tmpJoinNum = _cursor.getInt(_cursorIndexOfJoinNum);
        _item_1.setJoinNum(_tmpJoinNum);
        final double _tmpJoinProgress;
        _tmpJoinProgress = _cursor.getDouble(_cursorIndexOfJoinProgress);
        _item_1.setJoinProgress(_tmpJoinProgress);
        final String _tmpExpiresTime;
        _tmpExpiresTime = _cursor.getString(_cursorIndexOfExpiresTime);
        _item_1.setExpiresTime(_tmpExpiresTime);
        final long _tmpRestSecond;
        _tmpRestSecond = _cursor.getLong(_cursorIndexOfRestSecond);
        _item_1.setRestSecond(_tmpRestSecond);
        final boolean _tmpIsFixNum;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFixNum);
        _tmpIsFixNum = _tmp_1 != 0;
        // Same two-overload pattern as in getAll: the boolean from isFixNum goes to one setFixNum
        // and the int from fixNum to the other.
        _item_1.setFixNum(_tmpIsFixNum);
        final boolean _tmpIsFixedNum;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFixedNum);
        _tmpIsFixedNum = _tmp_2 != 0;
        _item_1.setFixedNum(_tmpIsFixedNum);
        final int _tmpFixNum;
        _tmpFixNum = _cursor.getInt(_cursorIndexOfFixNum);
        _item_1.setFixNum(_tmpFixNum);
        final int _tmpFixedNum;
        _tmpFixedNum = _cursor.getInt(_cursorIndexOfFixedNum);
        _item_1.setFixedNum(_tmpFixedNum);
        final int _tmpRestJoinNum;
        _tmpRestJoinNum = _cursor.getInt(_cursorIndexOfRestJoinNum);
        _item_1.setRestJoinNum(_tmpRestJoinNum);
        _result.add(_item_1);
      }
      // Returns a fresh list on each call, so callers may change it without affecting the
      // database.
      return _result;
    } finally {
      // Cursor closed first, then the query object returned to the pool, matching the order used
      // by the other reads.
      _cursor.close();
      _statement.release();
    }
  }
}
