/*
 * listener receives the clicked item, typed by T.
 */
package com.example.baselibrary.interfaces;

/**
 * A click handed on with the thing that was clicked.
 */
public interface OnClickListener<T> {
    void listener(T t);
}
