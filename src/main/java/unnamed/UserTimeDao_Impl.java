/*
 * Room implementation of UserTimeDao over the RoomDatabase it is given. Writes go through one
 * insertion adapter that binds userId and time into an insert-or-replace statement, run inside a
 * transaction. Reads build a one-parameter query and hand it to the invalidation tracker. The
 * tracker reruns the query whenever UserTime changes and delivers the row, or null, through
 * LiveData.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garberel.dianshang.bean.UserTime;

import java.util.concurrent.Callable;

public final class UserTimeDao_Impl implements UserTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTime> __insertionAdapterOfUserTime;

  public UserTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTime = new EntityInsertionAdapter<UserTime>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserTime` (`userId`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTime value) {
        stmt.bindLong(1, value.getUserId());
        // time may be null; it is stored as SQL NULL instead of being passed to bindString.
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
      }
    };
  }

  @Override
  public void save(final UserTime userTime) {
    // Fails when called from inside a suspending transaction. Otherwise the insert runs in its own
    // transaction, committed only if insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTime.insert(userTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserTime> getByUserId(final long userId) {
    final String _sql = "SELECT * FROM UserTime WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // false means the query is not wrapped in a transaction; the Callable runs again each time
    // UserTime is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTime"}, false, new Callable<UserTime>() {
      @Override
      public UserTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final UserTime _result;
          if (_cursor.moveToFirst()) {
            _result = new UserTime();
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setTime(_cursor.getString(_cursorIndexOfTime));
          } else {
            // With no row for that user the result is null, so observers see null rather than an
            // empty UserTime.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is reused for every rerun, so it goes back to Room's pool only when
        // this Callable is finalized.
        _statement.release();
      }
    });
  }
}
