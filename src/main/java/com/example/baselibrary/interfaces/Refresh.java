/*
 * One call with no arguments; the page decides how to reload.
 */
package com.example.baselibrary.interfaces;

/**
 * A page that its host can ask to refresh.
 */
public interface Refresh {
    void onRefreshListener();
}
