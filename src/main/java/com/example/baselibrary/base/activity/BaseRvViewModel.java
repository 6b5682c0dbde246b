/*
 * Links a list screen's view model to that screen's adapter, so loaded pages can be put into it.
 */
package com.example.baselibrary.base.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import unnamed.RecyclerAdapter;

/**
 * Base of the view models of a list screen (RvMActivity): it holds the list's adapter, which the
 * screen makes and the loaded pages fill.
 */
public class BaseRvViewModel<T> extends BaseViewModel<Object> {
    /**
     * Null until RvMActivity.initRecyclerView calls setAdapter; the model type is fixed to Object.
     */
    private RecyclerAdapter<T> adapter;

    public BaseRvViewModel(@NonNull Application application) {
        super(application);
    }

    public RecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
