/*
 * Static access to the UserTime DAO. The database is built lazily on first use, and reads return
 * Room's LiveData as is. Saves are queued on one background thread, so they run one at a time in
 * the order submitted.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.example.baselibrary.AppCache;
import com.garberel.dianshang.bean.UserTime;
import com.garberel.dianshang.roomabout.AppDataUserTime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The day each user last opened the app, kept in the AppDataUserTime database; writes run off the
 * main thread.
 */
public class UserTimeRepository {
    private static volatile AppDataUserTime database;
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    private static AppDataUserTime getDatabase() {
        // Double-checked locking on a volatile field: only the first caller builds "user_time.db",
        // and later callers skip the lock.
        if (database == null) {
            synchronized (UserTimeRepository.class) {
                if (database == null) {
                    database = Room.databaseBuilder(AppCache.getContext(), AppDataUserTime.class, "user_time.db").build();
                }
            }
        }
        return database;
    }

    public static LiveData<UserTime> getByUserId(long userId) {
        return getDatabase().userTimeDao().getByUserId(userId);
    }

    public static void save(final UserTime userTime) {
        // Returns before the row is written; a getByUserId observer sees the change when Room
        // invalidates the table.
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                getDatabase().userTimeDao().save(userTime);
            }
        });
    }
}
