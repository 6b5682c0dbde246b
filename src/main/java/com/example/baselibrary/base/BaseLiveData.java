/*
 * update picks setValue on the main thread, which delivers at once, and postValue on any other
 * thread, which delivers later on the main thread.
 */
package com.example.baselibrary.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that view models update from any thread.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {

    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
