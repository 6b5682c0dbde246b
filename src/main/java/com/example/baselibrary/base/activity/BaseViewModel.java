package com.example.baselibrary.base.activity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the view models: the requests it starts end with it, and it can hold the screen's
 * model.
 */
public class BaseViewModel<T> extends AndroidViewModel {
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected Context mContext;
    private T model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
