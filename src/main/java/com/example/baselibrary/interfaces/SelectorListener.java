/*
 * onListener receives the picked item together with its position in the list.
 */
package com.example.baselibrary.interfaces;

/**
 * Told which item of a list was picked, and at which position.
 */
public interface SelectorListener<T> {
    void onListener(T t, int position);
}
