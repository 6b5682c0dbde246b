/*
 * Reads and writes SearchStringBean rows, each with an id, a type and a content string, in a Room
 * database. The constructor builds the insert, delete, update and clear statements once. Write
 * methods run them between beginTransaction, setTransactionSuccessful and endTransaction, so a
 * batch is kept whole or not at all. Read methods acquire a pooled RoomSQLiteQuery, bind arguments
 * from index 1, and map each cursor row to a bean through the type/content constructor plus setId.
 * They close the cursor and release the query in finally. Table names appear in different letter
 * case, which SQLite treats as the same table.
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

import com.garberel.dianshang.bean.SearchStringBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchStringDaoImpl implements SearchStringDao {
  public final RoomDatabase db;

  // Shared by insert and insertOrReplace, so both methods run the same INSERT OR REPLACE
  // statement.
  public final EntityInsertionAdapter insert;

  public final EntityDeletionOrUpdateAdapter deletionAdapter;

  public final EntityDeletionOrUpdateAdapter updateAdapter;

  public final SharedSQLiteStatement clearStatement;

  public SearchStringDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insert = new EntityInsertionAdapter<SearchStringBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a bean whose id is still 0 is inserted
        // without an explicit id value; OR REPLACE overwrites a row whose key conflicts.
        return "INSERT OR REPLACE INTO `SearchStringBean`(`id`,`type`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchStringBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // A null content is bound as SQL NULL because bindString does not accept null; the update
        // adapter below does the same.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchStringBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchStringBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchStringBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchStringBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so the row keeps its id; OR
        // ABORT cancels the statement on a constraint conflict.
        return "UPDATE OR ABORT `SearchStringBean` SET `id` = ?,`type` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchStringBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row; the statement object is shared and reused through acquire and
        // release.
        final String _query = "DELETE FROM searchStringBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchStringBean... ids) {
    // With several beans, one failure leaves setTransactionSuccessful uncalled, so none of the
    // batch is kept.
    db.beginTransaction();
    try {
      insert.insert(ids);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // endTransaction runs in finally even when the adapter throws; setTransactionSuccessful is reached only after every bean
  // has been written.
  @Override
  public void insertOrReplace(SearchStringBean... ids) {
    db.beginTransaction();
    try {
      insert.insert(ids);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(SearchStringBean... ids) {
    db.beginTransaction();
    try {
      // Only each bean's id is read for the delete, so a bean with no matching row deletes nothing
      // and other fields are ignored.
      deletionAdapter.handleMultiple(ids);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<SearchStringBean> getAll() {
    // An empty table gives an empty list, not null.
    final String _sql = "Select * from searchStringBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      // The cursor's row count sets the list's initial capacity.
      final List<SearchStringBean> _result = new ArrayList<SearchStringBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchStringBean _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        // The constructor takes type and content; the id is set afterwards from its own column.
        _item = new SearchStringBean(_tmpType,_tmpContent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on normal return and on
      // exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByIds(List<Long> id) {
    // Builds one placeholder per id: three ids give WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM searchStringBean WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before beginTransaction. Binding gives each list element one index
    // starting at 1, so for three ids the indices are 1 to 3.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element is bound as NULL; id IN (NULL) is never true under SQL rules, so that
      // element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public SearchStringBean getById(long id) {
    final String _sql = "SELECT * FROM searchStringBean WHERE id= ?";
    // One argument slot, filled with the id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final SearchStringBean _result;
      // Only the first row is read; when no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result = new SearchStringBean(_tmpType,_tmpContent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchStringBean getByContent(String content) {
    final String _sql = "SELECT * FROM searchStringBean WHERE content= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null content binds NULL, and content = NULL is never true in SQL, so that case returns
    // null; with several matching rows only the first is used.
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final SearchStringBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result = new SearchStringBean(_tmpType,_tmpContent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchStringBean> getByIds(List<Long> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM searchStringBean WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The slot count equals the list size: for ids [4, 9] the query gets two slots, bound at
    // indices 1 and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final List<SearchStringBean> _result = new ArrayList<SearchStringBean>(_cursor.getCount());
      // Each matching row comes back once even if an id repeats in the input, since IN matches a
      // row only once.
      while(_cursor.moveToNext()) {
        final SearchStringBean _item_1;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item_1 = new SearchStringBean(_tmpType,_tmpContent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchStringBean> getByType(int type) {
    // IN with a single placeholder matches rows whose type equals the bound value.
    final String _sql = "SELECT * FROM searchStringBean WHERE type IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final List<SearchStringBean> _result = new ArrayList<SearchStringBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchStringBean _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new SearchStringBean(_tmpType,_tmpContent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
