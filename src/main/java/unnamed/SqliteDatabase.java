/*
 * Declares a database handle for row updates, deletes and inserts with a conflict algorithm,
 * queries and raw SQL, compiled statements, transactions, and settings such as version, size
 * limits, locale and write-ahead logging. It extends Closeable, so whoever holds one is expected
 * to close it.
 */
package unnamed;

import androidx.room.Database;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqliteDatabase extends Closeable {
    
    int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);
    
    int deleteRows(String table, String whereClause, Object[] whereArgs);
    
    long insertRow(String table, int conflictAlgorithm, ContentValues values) throws SQLException;
    
    /**
     * Runs the query described by a SelectableItem and returns its rows as a Cursor.
     */
    Cursor query(SelectableItem selectable);
    
    /**
     * Same query with a CancellationSignal, marked as needing API level 16 or higher.
     */
    @RequiresApi(api = 16)
    Cursor query(SelectableItem selectable, CancellationSignal cancellationSignal);
    
    /**
     * Takes the SQL text and an Object array of selection arguments, where the platform's rawQuery
     * takes strings.
     */
    Cursor rawQuery(String sql, Object[] selectionArgs);
    
    
    
    void beginTransactionWithListener(SQLiteTransactionListener transactionListener);
    
    void setLocale(Locale locale);
    
    void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener transactionListener);
    
    /**
     * Unlike execSQL below, takes bind arguments for the statement's placeholders.
     */
    void execSQLWithArgs(String sql, Object[] bindArgs) throws SQLException;
    
    @RequiresApi(api = 16)
    void setForeignKeyConstraintsEnabled(boolean enable);
    
    boolean reserveSpace(long bytes);
    
    long setMaximumSize(long numBytes);
    
    void execSQL(String sql) throws SQLException;
    
    /** 编译 sql 语句，返回可绑定参数后执行的 {@link SupportStatement}，增、删、改、查都能使用。 */
    SupportStatement compileStatement(String sql);


    void setVersion(int version);
    
    void setMaxSize(long maxSize);
    
    /**
     * Unlike rawQuery, takes only the SQL string and no arguments.
     */
    Cursor queryByString(String s);
    
    boolean setLocked(int mode);
    
    void setMaxSqlCacheSize(int cacheSize);
    
    String getPath();
    
    int getVersion();
    
    boolean isOpen();
    
    boolean isReadOnly();
    
    void beginTransaction();
    
    List<Pair<String, String>> attachedDatabases();
    
    @RequiresApi(api = 16)
    void disableWriteAheadLogging();


    boolean isDbLockedByOtherThreads();
    
    long getMaximumSize();
    
    boolean needUpgrade();
    
    void setTransactionSuccessful();
    
    long getPageCount();
    
    void endTransaction();
    
    boolean yieldIfContendedSafely();
    
    boolean isDatabaseCorrupt();
    
    void enableWriteAheadLogging();
    
    @RequiresApi(api = 16)
    boolean isDbLockedByCurrentThread();
    
    boolean inTransaction();
}
