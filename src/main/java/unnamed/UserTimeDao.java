/*
 * Room DAO over the UserTime table. getByUserId returns live data that is recomputed when the
 * table changes. save inserts a row, or replaces a conflicting one.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garberel.dianshang.bean.UserTime;

/**
 * The day each user last opened the app.
 */
@Dao
public interface UserTimeDao {
    @Query("SELECT * FROM UserTime WHERE userId = :userId")
    LiveData<UserTime> getByUserId(long userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(UserTime userTime);
}
