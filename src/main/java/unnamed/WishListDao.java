/*
 * Room data access for the wishlistbean table keyed by goodsId: lookups by one or several ids,
 * listing all rows, inserting, updating and deleting given beans, deleting by ids, and clearing
 * the table.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

import com.garberel.dianshang.bean.WishListBean;

import java.util.List;

@Dao
public interface WishListDao {

    /**
     * Room returns null when no row matches.
     */
    @Query("SELECT * FROM wishlistbean WHERE goodsId= :goodsId")
    WishListBean findByGoodsId(String goodsId);

    /**
     * The list is expanded into the IN clause, one bound parameter per id.
     */
    @Query("SELECT * FROM wishlistbean WHERE goodsId IN (:id)")
    List<WishListBean> findByGoodsIds(List<String> id);

    @Query("DELETE FROM wishlistbean")
    void deleteAll();

    @androidx.room.Insert
    void insert(WishListBean... wishListBeans);

    @Query("DELETE  FROM wishlistbean WHERE goodsId IN (:goodsId)")
    void deleteByGoodsIds(List<String> goodsId);

    @androidx.room.Update
    void update(WishListBean... wishListBeans);

    @androidx.room.Delete
    void delete(WishListBean... wishListBeans);

    @Query("Select * from wishlistbean")
    List<WishListBean> getAll();

}
