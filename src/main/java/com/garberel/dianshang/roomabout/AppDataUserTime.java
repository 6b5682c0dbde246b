/*
 * Declares the Room database over the UserTime entity at schema version 1 and exposes its
 * UserTimeDao.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.RoomDatabase;

import com.garberel.dianshang.bean.UserTime;

import unnamed.UserTimeDao;

@androidx.room.Database(entities = {UserTime.class},version = 1)

public abstract class AppDataUserTime extends RoomDatabase {
    // Room runs this 1-to-2 step only when it is registered on the database builder and an older
    // file is opened.
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1,2) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE iiii " +
                    "ADD COLUMN son TEXT");
        }
    };

    //Dao
    public abstract UserTimeDao userTimeDao();
}
