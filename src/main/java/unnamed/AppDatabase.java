/*
 * Lazily created singleton that owns the wish-list Room database and hands out its DAO.
 */
package unnamed;

import androidx.room.Room;

import com.example.baselibrary.AppCache;
import com.garberel.dianshang.roomabout.RoomWishListBase;

/**
 * The app's local databases, opened once in the app's files: the wish list (RoomWishListBase).
 */
public class AppDatabase {
    public static final String WISH_LIST_DB = "wish_list.db";
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    private static volatile AppDatabase instance;

    private final RoomWishListBase wishListBase;

    private AppDatabase() {
        wishListBase = Room.databaseBuilder(AppCache.getContext(), RoomWishListBase.class, WISH_LIST_DB)
                .build();
    }

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = new AppDatabase();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to the Room database on each call, so callers never need a reference to it.
     */
    public WishListDao wishListDao() {
        return wishListBase.wishListDao();
    }
}
