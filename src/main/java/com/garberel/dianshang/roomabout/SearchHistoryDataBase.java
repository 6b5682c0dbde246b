/*
 * Declares the Room database that holds the SearchStringBean table at schema version 1. Callers
 * reach its rows only through searchStringDao.
 */
package com.garberel.dianshang.roomabout;

import androidx.room.RoomDatabase;

import com.garberel.dianshang.bean.SearchStringBean;

import unnamed.SearchStringDao;

/**
 * The keywords the user searched.
 */
@androidx.room.Database(entities = {SearchStringBean.class}, version = 1)
public abstract class SearchHistoryDataBase extends RoomDatabase {

    public abstract SearchStringDao searchStringDao();
}
