/*
 * Positional paging over a Room query. It derives a COUNT query and a LIMIT/OFFSET query from the
 * source SQL, and it invalidates itself whenever a watched table changes. loadInitialItems counts
 * rows, picks a window and checks that the window came back whole. loadRangeItems fetches later
 * windows. Subclasses only turn cursor rows into items.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.database.Cursor;

import androidx.annotation.RestrictTo;
import androidx.paging.PositionalDataSource;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Set;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public abstract class RoomPagingSource<T> extends PositionalDataSource<T> {
    public final String countSql;
    public final RoomDatabase database;
    // When true, each window is read inside a database transaction.
    public final boolean inTransaction;
    // The invalidation tracker holds this observer weakly. Keeping it in a field keeps it alive as
    // long as this source is.
    public final InvalidationTracker.TableObserver observer;
    public final RoomSqliteQuery query;
    public final String selectSql;

    // Called with a cursor positioned before the first row. The cursor is closed by the caller.
    public abstract List<T> convertRows(Cursor cursor);

    public RoomPagingSource(RoomDatabase database, SelectableItem selectable, boolean inTransaction, String... tables) {
        this(database, RoomSqliteQuery.from(selectable), inTransaction, tables);
    }

    public RoomPagingSource(RoomDatabase database, RoomSqliteQuery query, boolean inTransaction, String... tables) {
        this.database = database;
        this.query = query;
        this.inTransaction = inTransaction;
        StringBuilder stringBuilder = new StringBuilder();
        // Wrapping the source query as a subquery lets any SELECT be counted or windowed without
        // parsing it.
        stringBuilder.append("SELECT COUNT(*) FROM ( ");
        stringBuilder.append(query.getTitle());
        stringBuilder.append(" )");
        this.countSql = stringBuilder.toString();
        stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT * FROM ( ");
        stringBuilder.append(query.getTitle());
        // The two trailing placeholders are bound by queryRange, LIMIT first and then OFFSET.
        stringBuilder.append(" ) LIMIT ? OFFSET ?");
        this.selectSql = stringBuilder.toString();
        this.observer = new InvalidationTracker.TableObserver(tables) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                RoomPagingSource.this.invalidate();
            }
        };
        // Any change to the listed tables invalidates this source, so the pager builds a new one.
        database.getInvalidationTracker().addWeakObserver(this.observer);
    }

    public int countRows() {
        // Reuses the source query's bound arguments, because the COUNT wrapper has the same
        // placeholders.
        RoomSqliteQuery sqLiteQuery = RoomSqliteQuery.acquire(this.countSql, this.query.getPosition());
        sqLiteQuery.copyArgumentsFrom(this.query);
        Cursor cursor = this.database.query(sqLiteQuery);
        try {
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(0);
                return i;
            }
            // No row reads as zero items. finally returns the cursor and the pooled query in both
            // cases.
            return 0;
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    public boolean isInvalidAfterRefresh() {
        // Processes pending table changes synchronously, so an invalidation already due fires
        // before the check.
        this.database.getInvalidationTracker().refreshVersionsSync();
        return super.isInvalid();
    }

    @Nullable
    public List<T> queryRange(int startPosition, int loadCount) {
        // The new query has room for two more arguments than the source. The last two positions
        // receive loadCount and startPosition.
        RoomSqliteQuery sqLiteQuery = RoomSqliteQuery.acquire(this.selectSql, this.query.getPosition() + 2);
        sqLiteQuery.copyArgumentsFrom(this.query);
        sqLiteQuery.bindLong(sqLiteQuery.getPosition() - 1, (long) loadCount);
        sqLiteQuery.bindLong(sqLiteQuery.getPosition(), (long) startPosition);
        Cursor cursor;
        if (this.inTransaction) {
            List<T> rows;
            this.database.beginTransaction();
            cursor = null;
            try {
                cursor = this.database.query(sqLiteQuery);
                rows = convertRows(cursor);
                // The transaction is marked successful only if the query and convertRows
                // completed. finally then closes the cursor, ends the transaction and releases the
                // query, even on an exception.
                this.database.setTransactionSuccessful();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                this.database.endTransaction();
                sqLiteQuery.release();
            }
            return rows;
        }
        // Without a transaction, the read and conversion run directly, with the same cleanup.
        cursor = this.database.query(sqLiteQuery);
        try {
            return convertRows(cursor);
        } finally {
            cursor.close();
            sqLiteQuery.release();
        }
    }

    public void loadInitialItems(@NonNull PositionalDataSource.LoadInitialParams params, @NonNull PositionalDataSource.LoadInitialCallback<T> callback) {
        int totalCount = countRows();
        if (totalCount == 0) {
            // An empty table reports position 0 and total 0 without running the range query.
            callback.onResult(Collections.emptyList(), 0, 0);
            return;
        }
        // The requested start and size are clamped against totalCount by the PositionalDataSource
        // helpers.
        int firstLoadPosition = computeInitialLoadPosition(params, totalCount);
        int firstLoadSize = computeInitialLoadSize(params, firstLoadPosition, totalCount);
        List<T> list2 = queryRange(firstLoadPosition, firstLoadSize);
        // A short or null window means rows changed between the count and the read. For example, a
        // count of 30 with 28 rows returned invalidates the source instead of reporting a wrong
        // total.
        if (list2 != null && list2.size() == firstLoadSize) {
            callback.onResult(list2, firstLoadPosition, totalCount);
        } else {
            invalidate();
        }
    }

    public void loadRangeItems(@NonNull PositionalDataSource.LoadRangeParams params, @NonNull PositionalDataSource.LoadRangeCallback<T> callback) {
        List<T> list2 = queryRange(params.startPosition, params.loadSize);
        // Only a null list invalidates. A short list here is passed on as it is.
        if (list2 != null) {
            callback.onResult(list2);
        } else {
            invalidate();
        }
    }
}
