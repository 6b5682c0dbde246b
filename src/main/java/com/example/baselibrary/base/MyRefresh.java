/*
 * The host passes data through refresh; each page decides how to reload with it.
 */
package com.example.baselibrary.base;

/**
 * A page that can load its data again when its host asks it to.
 */
public interface MyRefresh {
    void refresh(Object data);
}
