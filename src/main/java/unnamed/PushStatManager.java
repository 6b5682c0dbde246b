/*
 * Process-wide manager for push statistics, created from the context of the first getInstance
 * call. recordMessage and recordEvent run only when the StatDataSwitch setting is on (the default
 * is true). Each passes its input through a filter, then hands a task to aq1 for this context.
 * saveTime writes the current time under a key in the push_stat_sp preferences. notifyStat
 * forwards store or remove requests to statCache. Three listeners are built with this manager. The
 * static access methods let other classes read its context, uploader and database path, and call
 * saveTime.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PushStatManager {
    /**
     * volatile together with the double-checked lock in getInstance, so other threads see a fully
     * constructed instance.
     */
    public static volatile PushStatManager instance;
    public final String statSpName;
    public final String uploadTimeKey;
    public final String deleteTimeKey;
    public final String checkTimeKey;
    /**
     * Comes from the first getInstance call; later calls with a different context do not replace
     * it.
     */
    public Context context;
    /**
     * Read only by notifyStat; while it is null, notifyStat does nothing.
     */
    public dq1 statCache;
    public eq1 statUploader;
    public String regId;
    public String topic;

    /**
     * Each of the three listeners is created with a reference to this manager.
     */
    public go1.a uploadListener = new pp1(this);

    public go1.a deleteListener = new qp1(this);

    public go1.a checkListener = new rp1(this);

    public PushStatManager(Context ctx) {
        statSpName = "push_stat_sp";
        uploadTimeKey = "upload_time";
        deleteTimeKey = "delete_time";
        checkTimeKey = "check_time";
        context = ctx;
    }

    // Static accessors for other classes of the package
    public static Context accessContext(PushStatManager manager) {
        return manager.context;
    }

    public static eq1 accessStatUploader(PushStatManager manager) {
        return manager.statUploader;
    }

    public static String accessDbPath(PushStatManager manager) {
        return manager.getDbPath();
    }

    public static void accessSaveTime(PushStatManager manager, String key) {
        manager.saveTime(key);
    }

    public static PushStatManager getInstance(Context ctx) {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads from both creating one.
        if (instance == null) {
            synchronized (PushStatManager.class) {
                if (instance == null) {
                    PushStatManager.instance = new PushStatManager(ctx);
                }
            }
        }
        return instance;
    }

    private boolean isStatEnabled() {
        // Statistics stay on unless the StatDataSwitch value read through uw1 is false; true is
        // the default.
        return uw1.a(context).a(com.xiaomi.push.hr.StatDataSwitch.a(), true);
    }

    /**
     * 记录当前时间 存入 SharedPreferences
     */
    private void saveTime(final String key) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp =context
                .getSharedPreferences(statSpName, 0);
        SharedPreferences.Editor editor = sp.edit();
        // The value is System.currentTimeMillis(), milliseconds since the epoch, stored under the
        // given key.
        editor.putLong(key, System.currentTimeMillis());
        // The edit is handed to hw1 to be written, not applied here.
        hw1.a(editor);
    }

    private String getDbPath() {
        // The database name is sp1.a; getDatabasePath gives its absolute location in the app's
        // database directory.
        return context.getDatabasePath(
                sp1.a).getAbsolutePath();
    }

    public String getRegId() {
        return regId;
    }

    /**
     * 添加数据库操作回调任务
     */
    public void addStatListener(aq1.a task) {
        // Hands the task to the aq1 instance obtained for this context.
        aq1.a(context).a(task);
    }

    /**
     * 记录用户行为
     */
    public void recordMessage(com.xiaomi.push.hq msg) {
        // Messages are dropped whenever the statistics switch is off.
        if (!isStatEnabled()) {// 未启动统计记录
            return;
        }
        // sx1.a decides from msg.e() whether the message is recorded; any message it rejects is
        // dropped before a task is built.
        if (!sx1.a(msg.e())) {
            return;
        }
        String dbPath = getDbPath();
        // 添加 数据库操作回调任务
        addStatListener(xp1.a(context, dbPath, msg));
    }

    public void recordEvent(String event) {
        if (!isStatEnabled()) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so neither is recorded.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        addStatListener(fq1.a(context, event));
    }

    /**
     * 通知 添加 和 删除 统计信息
     */
    public void notifyStat(String topic, String msgId, Boolean isSave) {
        // Without a cache, nothing is stored or removed.
        if (statCache != null) {
            // isSave must be non-null because it is unboxed here; true stores the msgId and topic
            // pair, false removes it.
            if (isSave) {// 存储
                statCache.a(context, msgId, topic);
            } else {// 删掉
                statCache.b(context, msgId, topic);
            }
        }
    }

    public String getTopic() {
        return topic;
    }
}
