/*
 * Holds a SQL string and its bound arguments in typed arrays indexed 1..capacity, and recycles
 * instances through a shared pool keyed by capacity. acquire takes the smallest pooled query that
 * is large enough, or makes a new one. The bind methods record each argument's type and value, and
 * setCallback replays them in order into a BaseTask such as SqliteProgramBinder. release returns
 * the instance to the pool and trims the pool when it grows too large, while from copies another
 * SelectableItem's SQL and bindings into a pooled query.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 存储 sql 查询及其绑定参数，并通过池复用实例。
 *
 * 参数是通过bindXXX方法来设置的，每个绑定参数的位置从1到args.length。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RoomSqliteQuery implements SelectableItem, BaseTask {
    //按容量缓存的查询池的大小上限
    @Internal public static final int MAX_CACHE_SIZE = 15;
    /**
     * After trimming, the pool keeps this many entries, namely those with the smallest capacities.
     */
    @Internal public static final int TRIM_CACHE_SIZE = 10;
    /**
     * The map is keyed by capacity, so it holds one pooled instance per capacity, and releasing a
     * second query of the same capacity replaces the first. Access is guarded by synchronizing on
     * the map itself.
     */
    @Internal public final static TreeMap<Integer, RoomSqliteQuery> queryPool = new TreeMap<>();
    //绑定参数的数量。
    @Internal public int argCount;
    //这个查询能容纳的最大参数数量。
    @Internal public final int capacity;

    public static final int BINDING_NULL = 1;
    public static final int BINDING_LONG = 2;
    public static final int BINDING_DOUBLE = 3;
    public static final int BINDING_STRING = 4;
    public static final int BINDING_BLOB = 5;

    //数组数据类型的绑定参数，参考五个BINDING_静态常量。
    //当bind参数为long/double/String/byte[]的时候，需要将参数存入对应的longArgs/doubleArgs/stringArgs/blobArgs中。
    public final int[] bindingTypes;
    @Internal public final long[] longArgs;
    @Internal public final double[] doubleArgs;
    public volatile String sql;
    @Internal public final String[] stringArgs;
    @Internal public final byte[][] blobArgs;


    public RoomSqliteQuery(int capacity) {
        this.capacity = capacity;
        //'capacity+1'的大小，是为了将数组中的第一位作为占位符。这样我们就可以用同样的index(range 1..n)来匹配sql中的占位符（从1计数）。
        int arrayLength = capacity + 1;
        bindingTypes = new int[arrayLength];
        longArgs = new long[arrayLength];
        doubleArgs = new double[arrayLength];
        stringArgs = new String[arrayLength];
        blobArgs = new byte[arrayLength][];
    }

    public static RoomSqliteQuery from(SelectableItem supportSQLiteProgram) {
        final RoomSqliteQuery query = RoomSqliteQuery.acquire(
                supportSQLiteProgram.getTitle(),
                supportSQLiteProgram.getPosition());
        // The source writes its bindings into this forwarding task, so each bind lands in the new
        // query. For a RoomSqliteQuery source, this is its own setCallback replay.
        supportSQLiteProgram.setCallback(new BaseTask() {
            @Override
            public void close() {
                // ignored.
            }

            @Override
            public void bindNull(int index) {
                query.bindNull(index);
            }

            @Override
            public void bindLong(int index, long value) {
                query.bindLong(index, value);
            }

            @Override
            public void clearBindings() {
                query.clearBindings();
            }

            @Override
            public void bindDouble(int index, double value) {
                query.bindDouble(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                query.bindString(index, value);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                query.bindBlob(index, value);
            }
        });
        return query;
    }

    @SuppressWarnings("WeakerAccess")
    public static RoomSqliteQuery acquire(String query,int argumentCount) {
        synchronized (queryPool) {
            final Map.Entry<Integer, RoomSqliteQuery> entry =
                    queryPool.ceilingEntry(argumentCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                final RoomSqliteQuery sqLiteQuery = entry.getValue();
                sqLiteQuery.init(query, argumentCount);
                return sqLiteQuery;
            }
        }
        // When nothing large enough is pooled, a new query sized exactly to argumentCount is built
        // outside the lock.
        final RoomSqliteQuery sqLiteQuery = new RoomSqliteQuery(argumentCount);
        sqLiteQuery.init(query,argumentCount);
        return sqLiteQuery;
    }

    /**
     * 当pool的大小超过MAX_CACHE_SIZE时，删除pool里面的申请，直到只剩TRIM_CACHE_SIZE个
     */
    public static void prunePool() {
        // 如果 cache pool 中的申请过多，就从中删除容量最大的那些申请。
        if (queryPool.size() > MAX_CACHE_SIZE) {
            // For example, 16 entries give 6 removals, leaving 10. Iterating keys in descending
            // order drops the largest capacities first.
            int toBeRemoved = queryPool.size() - TRIM_CACHE_SIZE;
            final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
            while (toBeRemoved-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    public void release(){
        synchronized (queryPool) {
            // The caller must stop using this instance after release, since acquire can hand it to
            // another caller.
            queryPool.put(capacity, this);
            prunePool();
        }
    }

    public void init(String query, int argCount) {
        this.sql = query;
        // Only the SQL and the count change here, and previously bound values stay in the arrays
        // until they are overwritten or cleared.
        this.argCount = argCount;
    }

    @Override
    public void bindNull(int index) {
        // The index must lie within 0..capacity, or the array write throws; slot 0 is the unused
        // placeholder.
        bindingTypes[index] = BINDING_NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = BINDING_LONG;
        longArgs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = BINDING_DOUBLE;
        doubleArgs[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = BINDING_STRING;
        stringArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BINDING_BLOB;
        blobArgs[index] = value;
    }

    @Override
    public void clearBindings() {
        // Every type slot becomes BINDING_NULL, and strings and blobs are dropped. The long and
        // double slots keep their values, which setCallback ignores once the type says null.
        Arrays.fill(bindingTypes, BINDING_NULL);
        Arrays.fill(stringArgs, null);
        Arrays.fill(blobArgs, null);
        sql = null;
    }

    @Override
    public void close() {
        // Nothing to do.
    }

    public void copyArgumentsFrom(RoomSqliteQuery other) {
        // This copies slots 0..n of the other query, so this query's capacity must be at least the
        // other's argument count, or arraycopy throws.
        int argCount = other.getPosition() + 1;
        System.arraycopy(other.bindingTypes, 0, bindingTypes, 0, argCount);
        System.arraycopy(other.longArgs, 0, longArgs, 0, argCount);
        System.arraycopy(other.stringArgs, 0, stringArgs, 0, argCount);
        System.arraycopy(other.blobArgs, 0, blobArgs, 0, argCount);
        System.arraycopy(other.doubleArgs, 0, doubleArgs, 0, argCount);
    }

    //按位置把已绑定的参数写入传入的 BaseTask
    @Override
    public void setCallback(BaseTask callback) {
        for (int i = 1; i <= argCount; i++) {
            // In a fresh query a never-bound slot holds 0, which matches no case, so nothing is
            // bound there; after clearBindings such slots bind null.
            switch (bindingTypes[i]) {
                case BINDING_NULL:
                    callback.bindNull(i);
                    break;
                case BINDING_LONG:
                    callback.bindLong(i, longArgs[i]);
                    break;
                case BINDING_STRING:
                    callback.bindString(i, stringArgs[i]);
                    break;
                case BINDING_BLOB:
                    callback.bindBlob(i, blobArgs[i]);
                    break;
                case BINDING_DOUBLE:
                    callback.bindDouble(i, doubleArgs[i]);
                    break;
            }
        }
    }

    @Override
    public int getPosition() {
        return argCount;
    }

    @Override
    public String getTitle() {
        return sql;
    }
}
