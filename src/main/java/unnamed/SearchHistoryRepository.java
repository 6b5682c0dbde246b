/*
 * Stores search keywords in a Room database that is opened on first use and shared by all callers.
 * Every public method passes its work to one single-thread executor, so reads and writes run one
 * at a time in call order. As a result, a getHistory called after save sees the saved keyword.
 * getHistory returns its LiveData at once and fills it from the background.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import com.example.baselibrary.AppCache;
import com.garberel.dianshang.bean.SearchStringBean;
import com.garberel.dianshang.roomabout.SearchHistoryDataBase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The search history, kept in the SearchHistoryDataBase; every read and write runs in order on
 * one background thread, and a read answers through LiveData.
 */
public class SearchHistoryRepository {
    /**
     * volatile so that the database built inside the double-checked block in dao is seen fully
     * built by every thread.
     */
    private static volatile SearchHistoryDataBase database;
    /**
     * One thread keeps database work off the main thread and in call order; it is never shut down.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /**
     * Double-checked locking: only calls that find no database take the lock, and only the first
     * of them builds it.
     */
    private static SearchStringDao dao() {
        if (database == null) {
            synchronized (SearchHistoryRepository.class) {
                if (database == null) {
                    database = Room.databaseBuilder(AppCache.getContext(), SearchHistoryDataBase.class, "search_history.db").build();
                }
            }
        }
        return database.searchStringDao();
    }

    /** The keywords searched under this search type. */
    public static LiveData<List<SearchStringBean>> getHistory(final int type) {
        // Holds no value until the query finishes; postValue then delivers the list on the main
        // thread.
        final MutableLiveData<List<SearchStringBean>> history = new MutableLiveData<>();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                history.postValue(dao().getByType(type));
            }
        });
        return history;
    }

    /** Keeps the keyword once: searching it again replaces the earlier entry. */
    public static void save(final SearchStringBean bean) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                // Looked up by content alone, so an earlier entry of another type is kept and the
                // new one is added beside it.
                SearchStringBean earlier = dao().getByContent(bean.getContent());
                if (earlier != null && earlier.getType() == bean.getType()) {
                    dao().delete(earlier);
                }
                // Inserted after the delete, so a repeated keyword ends up as a single new entry.
                dao().insert(bean);
            }
        });
    }

    public static void delete(final SearchStringBean bean) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                dao().delete(bean);
            }
        });
    }

    public static void deleteByIds(final List<Long> ids) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                dao().deleteByIds(ids);
            }
        });
    }
}
