/*
 * Static wish-list store over AppDatabase's wishListDao: every write starts its own Thread and
 * returns at once with no completion signal, while getAll queries synchronously. Rows are matched
 * by goodsId, and addOrIncrease raises the stored number instead of overwriting the row.
 */
package unnamed;

import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import com.garberel.dianshang.bean.WishListBean;

import java.util.List;

public class WishListRepository {


    public static String getLogTag() {
        return logTag;
    }

    /**
     * Tag for saveOrUpdate's debug log; public and non-final, so any caller can change it.
     */
    public static String logTag = "WishHelp";

    public static void saveOrUpdate(final WishListBean wishListBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The lookup by goodsId decides update or insert; update writes the passed
                    // bean, not the stored one.
                    WishListBean findBean = AppDatabase.getInstance().wishListDao().findByGoodsId(wishListBean.getGoodsId());
                    if (findBean != null) {
                        AppDatabase.getInstance().wishListDao().update(wishListBean);

                    } else {
                        AppDatabase.getInstance().wishListDao().insert(wishListBean);

                    }
                } catch (SQLiteConstraintException e) {

                    // A constraint failure is only logged at debug level, and the bean is not
                    // written.
                    Log.d(getLogTag(), "run: " + e);
                }
            }
        }).start();


    }

    public static void addOrIncrease(final WishListBean wishListBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // No try here, so any database exception ends this thread uncaught.
                WishListBean findBean = AppDatabase.getInstance().wishListDao().findByGoodsId(wishListBean.getGoodsId());
                if (findBean != null) {

                    // The flag comes from the passed bean, but the step comes from the stored
                    // row's getFixedNum.
                    if (wishListBean.isFixedNum()) {

                        // A stored count of 1 is reset first: with fixedNum 5, 1 becomes 0 + 5 =
                        // 5, while 5 becomes 10.
                        if (findBean.getNumber() == 1) {
                            findBean.setNumber(0);
                        }

                        findBean.setNumber(findBean.getNumber() + findBean.getFixedNum());

                    } else {

                        // Otherwise each call adds one, e.g. 3 becomes 4.
                        findBean.setNumber(findBean.getNumber() + 1);
                    }
                    // The stored row is written back, so the passed bean's other fields are
                    // ignored when a match exists.
                    AppDatabase.getInstance().wishListDao().update(findBean);

                } else {
                    AppDatabase.getInstance().wishListDao().insert(wishListBean);

                }
            }
        }).start();


    }

    public static void insertAll(final WishListBean... wishListBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance().wishListDao().insert(wishListBean);
            }
        }).start();


    }

    public static void removeByIds(final List<String> wishListBeans) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Deletes every row whose goodsId is in the list.
                AppDatabase.getInstance().wishListDao().deleteByGoodsIds(wishListBeans);

            }
        }).start();

    }

    /** Removes one wish, found by its goodsId. */
    public static void removeWishes(final WishListBean wishListBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance().wishListDao().deleteByGoodsIds(java.util.Collections.singletonList(wishListBean.getGoodsId()));
            }
        }).start();
    }

    /** Every wish stored on this phone, read on the calling thread. */
    public static List<WishListBean> getAll() {
        return AppDatabase.getInstance().wishListDao().getAll();
    }
}
