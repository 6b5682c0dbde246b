/*
 * Runs database work as DbTask objects on one background thread, each task bound to a helper and
 * table chosen by its task name. A process-wide instance caches one DatabaseHelper per task name,
 * created by helperFactory. helperFactory must be set before addTask, executeTask or executeBatch
 * is called, or they throw. executeTask binds a task and submits it at once; addTask binds it,
 * keeps it in pendingTasks and schedules a PendingTaskJob; executeBatch merges tasks into one
 * GroupTask per name. A running task does its work through LockedTaskRunner while holding a file
 * lock. By default, finish queues the task's nextTask through addTask.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DatabaseManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    public static volatile DatabaseManager instance;
    public Context appContext;
    /**
     * One core and one maximum thread with an unbounded queue, so submitted tasks run one at a
     * time in submission order. The 15 second keep-alive does not affect that core thread unless
     * core time-out is enabled.
     */
    public ThreadPoolExecutor executor;
    /**
     * Keyed by task name; every write happens while synchronized on this map.
     */
    public final HashMap<String, DatabaseHelper> helperCache = new HashMap<>();
    /**
     * Stays null until assigned from outside; while it is null the three entry methods throw
     * IllegalStateException.
     */
    public ProviderFactory helperFactory;

    /**
     * Tasks queued by addTask, added while synchronized on this list; the scheduled PendingTaskJob
     * is given this manager.
     */
    public final ArrayList<DbTask> pendingTasks = new ArrayList<>();

    /**
     * Deletes rows of the bound table that match whereClause; under SQLite's rules a null clause
     * deletes every row.
     */
    public static class DeleteTask extends DbTask {
        public String whereClause;
        public String[] whereArgs;

        public DeleteTask(String uniqueId, String whereClause, String whereArgs[]) {
            super(uniqueId);
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;
        }

        @Override
        public void execute(Context appContext, SQLiteDatabase db) {
            // databasePath holds the table name set by bind, not a file path.
            db.delete(databasePath, whereClause, whereArgs);
        }
    }

    /**
     * Inserts one row built from values into the bound table, with no null-column hack.
     */
    public static class InsertTask extends DbTask {
        public ContentValues values;

        public InsertTask(String uniqueId, ContentValues values) {
            super(uniqueId);
            this.values = values;
        }

        @Override
        public void execute(Context appContext, SQLiteDatabase db) {
            db.insert(databasePath, null, values);
        }
    }

    /**
     * Runs several tasks that share one name as a single Runnable, so the file lock in run is
     * taken once for the whole group.
     */
    public static class GroupTask extends DbTask {
        public ArrayList<DbTask> tasks = new ArrayList<>();

        public GroupTask(String uniqueId, ArrayList<DbTask> taskList) {
            super(uniqueId);
            // Copies the caller's list, so later changes to that list do not reach the group.
            tasks.addAll(taskList);
        }

        @Override
        public final void finish(Context appContext) {
            super.finish(appContext);
            Iterator iterator = tasks.iterator();
            for (; iterator.hasNext(); ) {
                DbTask dbTask = (DbTask) iterator.next();
                if (dbTask != null) {
                    dbTask.finish(appContext);
                }
            }
        }

        @Override
        public void execute(Context appContext, SQLiteDatabase sQLiteDatabase) {
            Iterator iterator = tasks.iterator();
            for (; iterator.hasNext(); ) {
                DbTask dbTask = (DbTask) iterator.next();
                if (dbTask != null) {
                    dbTask.execute(appContext, sQLiteDatabase);
                }
            }
        }
    }

    /**
     * Base for SELECT tasks: subclasses turn each cursor row into a T with readRow and receive the
     * collected list in onQueryResult.
     */
    public static abstract class QueryTask<T> extends DbTask {
        public List<String> columns;
        public String groupBy;
        public String having;
        /**
         * Zero or negative means the query gets no LIMIT clause.
         */
        public int limit;
        public String orderBy;
        public String selection;
        public String[] selectionArgs;
        /**
         * Reused between runs and cleared at the start of each execute.
         */
        public List<T> results = new ArrayList<>();

        public QueryTask(String uniqueId, List<String> columns, String selection,
                         String[] selectionArgs, String groupBy, String having,
                         String orderBy, int limit) {
            super(uniqueId);
            this.columns = columns;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            this.groupBy = groupBy;
            this.having = having;
            this.orderBy = orderBy;
            this.limit = limit;
        }

        @Override
        public SQLiteDatabase getDatabase() {
            return helper.getReadableDatabase();
        }

        public abstract void onQueryResult(Context context, List<T> list);

        public abstract T readRow(Context context, Cursor cursor);

        @Override
        public void execute(Context context, SQLiteDatabase sQLiteDatabase) {
            results.clear();
            String[] columnArray = null;
            // Null or empty columns give a null projection, which selects every column.
            if (columns != null && columns.size() > 0) {
                columnArray = new String[columns.size()];
                columns.toArray(columnArray);
            }
            String limitClause = null;
            // e.g. limit 20 becomes "20"; a limit of 0 passes null.
            if (limit > 0) {
                limitClause = String.valueOf(limit);
            }
            Cursor cursor = sQLiteDatabase.query(this.databasePath, columnArray, selection, selectionArgs, groupBy, having, orderBy, limitClause);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        T t = readRow(context, cursor);
                        // Rows for which readRow returns null are dropped from the results.
                        if (null != t) {
                            results.add(t);
                        }
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
            }
            // Called even when the cursor was null or empty, and then the list is empty.
            onQueryResult(context, results);
        }
    }

    /**
     * A unit of work bound to one helper and one table; run is final, so every subclass goes
     * through the same checks and the same locking.
     */
    public static abstract class DbTask implements Runnable {
        public Random random = new Random();
        public int retries = 0;
        public DatabaseHelper helper = null;
        /**
         * Follow-up task; finish hands it this task's getResult.
         */
        public DbTask nextTask;
        /**
         * Weak so that a queued task does not keep the context alive; run quits if the context has
         * been collected.
         */
        public WeakReference<Context> contextRef;
        /**
         * Serves as the helper cache key and also as a file path whose parent directory holds the
         * lock file.
         */
        public String taskName;
        public String databasePath;

        public DbTask(String uniqueId) {
            taskName = uniqueId;
        }

        public SQLiteDatabase getDatabase() {
            return helper.getWritableDatabase();
        }

        /**
         * Null by default; subclasses override it to pass data on to nextTask.
         */
        public Object getResult() {
            return null;
        }

        public String getTaskName() {
            return taskName;
        }

        /**
         * The follow-up receives the result before this task's own onFinished hook runs.
         */
        public void finish(Context context) {
            if (nextTask != null) {
                nextTask.reportResult(context, getResult());
            }
            onFinished(context);
        }

        public abstract void execute(Context appContext, SQLiteDatabase db);

        /**
         * By default the result is ignored and this task is queued on the shared manager through
         * addTask, which throws if no helperFactory has been set.
         */
        public void reportResult(Context context, Object result) {
            ((DatabaseManager)getInstance(context)).addTask(this);
        }

        public void setNextTask(DbTask nextTask) {
            this.nextTask = nextTask;
        }

        /**
         * Must be called before run, which reads the helper, table name and context stored here.
         */
        public void bind(DatabaseHelper helper, Context appContext) {
            this.helper = helper;
            databasePath = helper.getTableName();
            contextRef = new WeakReference(appContext);
        }

        /**
         * True until bind has been called, or when the helper reports an empty table name;
         * executeBatch binds only such tasks.
         */
        public boolean isUnbound() {
            return helper == null || TextUtils.isEmpty(databasePath) || contextRef == null;
        }

        public void onFinished(Context context) {
        }

        /**
         * Returns without doing anything when the task is unbound, the context is gone, the files
         * directory is unavailable or the task has no name.
         */
        public final void run() {
            if (contextRef == null) {
                return;
            }
            Context context = (Context)contextRef.get();
            if (context == null || context.getFilesDir() == null ||
                    helper == null || TextUtils.isEmpty(taskName)) {
                return;
            }
            // The work runs while holding a lock file placed next to the task's file.
            File file = new File(taskName);
            // The lock file is named by Md5Utils.md5Short of the absolute path, so every task with
            // the same name locks the same file.
            FileLoader.runWithLock(context, new File(file.getParentFile(),
                    Md5Utils.md5Short(file.getAbsolutePath())), new LockedTaskRunner(this,context));
        }
    }

    public DatabaseManager(Context context) {
        appContext = context;
        executor = new ThreadPoolExecutor(1, 1, 15,
                TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    /**
     * A cache hit is read without locking; a miss is checked again under the lock, so only one
     * helper is created per name.
     */
    private DatabaseHelper getHelper(String uniqueName) {
        DatabaseHelper helper = helperCache.get(uniqueName);
        if (helper == null) {
            synchronized (helperCache) {
                helper = helperCache.get(uniqueName);
                if (helper == null) {
                    helper = helperFactory.createProvider(appContext, uniqueName);
                    helperCache.put(uniqueName, helper);
                }
            }
        }
        return helper;
    }

    /**
     * Schedules a PendingTaskJob for this manager, using the interval from ConfigProvider2, or 5
     * when none is stored.
     */
    private void scheduleCleanup() {
        PushJobScheduler scheduler = PushJobScheduler.getInstance(appContext);
        PendingTaskJob task = new PendingTaskJob(this);
        int i = ConfigProvider2.getInstance(appContext).getInt(com.xiaomi.push.hr.StatDataProcessFrequency.a(), 5);
        scheduler.scheduleJob(task, i);
    }

    /**
     * The first caller's context is kept; the argument of every later call is ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public String getDatabaseName(String uniqueName) {
        return getHelper(uniqueName).getTableName();
    }

    public void addTask(DbTask task) {
        if (task == null) {
            return;
        }
        if (helperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        } else {
            String taskName = task.getTaskName();
            DatabaseHelper provider;
            // Same lookup as getHelper, except that the cache is always read under the lock.
            synchronized (helperCache) {
                provider = helperCache.get(taskName);
                if (provider == null) {
                    provider = helperFactory.createProvider(appContext, taskName);
                    helperCache.put(taskName, provider);
                }
            }
            // Once the executor is shut down, tasks are dropped without notice.
            if (!executor.isShutdown()) {
                task.bind(provider, appContext);
                synchronized (pendingTasks) {
                    // Adding and scheduling happen under one lock, so each added task schedules
                    // one job.
                    pendingTasks.add(task);
                    scheduleCleanup();
                }
            }
        }
    }

    public void execute(Runnable runnable) {
        if (!executor.isShutdown()) {
            executor.execute(runnable);
        }
    }

    /**
     * Binds any unbound tasks and groups them by task name, keeping input order inside each group,
     * then submits one GroupTask per name in HashMap order. e.g. tasks A1, B1, A2 give the groups
     * A=[A1, A2] and B=[B1].
     */
    public void executeBatch(ArrayList<DbTask> taskList) {
        if (helperFactory == null)
            throw new IllegalStateException("should exec setDbHelperFactory method first!");
        HashMap hashMap = new HashMap();
        if (!executor.isShutdown()) {
            Iterator iterator = taskList.iterator();
            for (; iterator.hasNext(); ) {
                DbTask dbTask = (DbTask) iterator.next();
                if (dbTask.isUnbound())
                    dbTask.bind(getHelper(dbTask.getTaskName()), appContext);
                ArrayList arrayList = (ArrayList) hashMap.get(dbTask.getTaskName());
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    hashMap.put(dbTask.getTaskName(), arrayList);
                }
                arrayList.add(dbTask);
            }
            iterator = hashMap.keySet().iterator();
            for (; iterator.hasNext(); ) {
                String str = (String) iterator.next();
                ArrayList arrayList = (ArrayList) hashMap.get(str);
                if (arrayList != null && arrayList.size() > 0) {
                    GroupTask groupTask = new GroupTask(str, arrayList);
                    // The group borrows the helper of its first member.
                    groupTask.bind(((DbTask)arrayList.get(0)).helper, appContext);
                    executor.execute(groupTask);
                }
            }
        }
    }

    /**
     * Binds the task and submits it straight to the executor, where addTask would queue it in
     * pendingTasks instead.
     */
    public void executeTask(DbTask task) {
        if (task == null) {
            return;
        }
        if (helperFactory == null) {
            throw new IllegalStateException("should exec init method first!");
        } else {
            String taskName = task.getTaskName();
            DatabaseHelper provider;
            synchronized (helperCache) {
                provider = helperCache.get(taskName);
                if (provider == null) {
                    provider = helperFactory.createProvider(appContext, taskName);
                    helperCache.put(taskName, provider);
                }
            }
            if (!executor.isShutdown()) {
                task.bind(provider, appContext);
                execute(task);
            }
        }
    }
}
