/*
 * Holds the disposables of the requests a view model starts and clears them when the model is
 * cleared. It also holds an optional model object, made on first request by createModel.
 */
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
    /**
     * Requests added here are disposed in onCleared, when the owning screen is gone for good.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected Context mContext;
    protected final String TAG = getClass().getSimpleName();
    private T model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The application context outlives every screen, so holding it does not keep a screen
        // alive.
        mContext = application;
    }

    /** The screen's model, made by createModel the first time it is asked for. */
    public T getModel() {
        // With the default createModel, which returns null, the model stays null and createModel
        // runs again on every call.
        if (model == null) {
            model = createModel();
        }
        return model;
    }

    public T createModel() {
        return null;
    }

    public void setModel(T model) {
        this.model = model;
    }

    @Override
    protected void onCleared() {
        // clear() disposes everything added so far and leaves the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }
}
