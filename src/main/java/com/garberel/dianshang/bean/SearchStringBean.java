/*
 * Holds one Room row of the search history. type keeps the mall's and the lottery's keywords apart
 * in the same table.
 */
package com.garberel.dianshang.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.baselibrary.base.BaseBean;

/**
 * One searched keyword kept in the search history, for one search type (the mall or the lottery).
 */
@Entity
public class SearchStringBean extends BaseBean {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int type;
    public String content;

    /**
     * The only constructor. Its parameter names match the fields, so Room can use it when it reads
     * a row.
     */
    public SearchStringBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Returns just the keyword, so a list that shows toString displays the searched text.
        return content;
    }
}
