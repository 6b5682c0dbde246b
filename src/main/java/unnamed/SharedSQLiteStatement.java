package unnamed;

import androidx.annotation.RestrictTo;
import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Caches one compiled statement and hands it to one client at a time; while the cached
 * statement is taken, further requests get a newly compiled statement.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class SharedSQLiteStatement {
    /**
     * This is true while the cached statement is handed out. compareAndSet lets only one caller at
     * a time take it.
     */
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    public final RoomDatabase mDatabase;
    public volatile fp mStmt;

    /**
     * Creates an SQLite statement object that can be shared by multiple users.
     *
     * @param database The database that is used to acquire the statement instances.
     */
    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    /**
     * Returns the SQL for the statement.
     *
     * @return The SQL string that is used to create all statements of this statement.
     */
    public abstract String createQuery();

    private fp createStatement() {
        String query = createQuery();
        return mDatabase.a(query);
    }

    /**
     * Runs the database check that {@link #getStatement()} performs before handing out a
     * statement.
     */
    public void assertNotMainThread() {
        mDatabase.a();
    }

    /**
     * The cached statement is created lazily, and only by the caller that won the lock. Any other
     * caller gets a new statement that is never cached.
     */
    private fp getStmt(boolean canUseCached) {
        final fp statement;
        if (canUseCached) {
            if (mStmt == null) {
                mStmt = createStatement();
            }
            statement = mStmt;
        } else {
            // it is in use, create a one off statement
            statement = createStatement();
        }
        return statement;
    }

    /**
     * Returns a statement that can be used.
     * <p>
     * Caller is responsible for calling {@link #release(fp)} on the returned
     * statement.
     *
     * @return A statement that is ready to bind arguments.
     */
    public fp getStatement() {
        assertNotMainThread();
        // If the lock is already taken, this caller gets a one-off statement.
        return getStmt(mLock.compareAndSet(false, true));
    }

    /**
     * Must call this method when statement is returned.
     *
     * @param statement The statement that was obtained from this helper.
     */
    public void release(fp statement) {
        // Only the cached statement clears the lock. One-off statements are just left behind. If
        // the cached one is never released, every later call compiles a new statement.
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
