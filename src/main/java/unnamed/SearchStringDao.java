/*
 * Room data access for the searchStringBean table: it reads rows by id, ids, content or type,
 * deletes them by id or all at once, and inserts rows.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.garberel.dianshang.bean.SearchStringBean;

import java.util.List;

@Dao
public interface SearchStringDao {
    @Query("Select * from searchStringBean")
    List<SearchStringBean> getAll();
    /**
     * Yields null when no row has this id.
     */
    @Query("SELECT * FROM searchStringBean WHERE id= :id")
    SearchStringBean getById(long id);
    @Query("SELECT * FROM searchStringBean WHERE id IN (:id)")
    List<SearchStringBean> getByIds(List<Long> id);
    /**
     * When several rows share the content, one of them is returned.
     */
    @Query("SELECT * FROM searchStringBean WHERE content= :content")
    SearchStringBean getByContent(String content);
    @Query("SELECT * FROM searchStringBean WHERE type IN (:type)")
    List<SearchStringBean> getByType(int type);
    @Query("DELETE  FROM searchStringBean WHERE id IN (:id)")
    void deleteByIds(List<Long> id);
    @Query("DELETE FROM searchStringBean")
    void deleteAll();
    /**
     * A plain insert aborts on a primary key clash, while insertOrReplace below, with strategy 1
     * (REPLACE), overwrites the existing row.
     */
    @Insert
    void insert(SearchStringBean... posts);
    @Insert(onConflict = 1)
    void insertOrReplace(SearchStringBean... posts);
    @Delete
    void delete(SearchStringBean... posts);
}
