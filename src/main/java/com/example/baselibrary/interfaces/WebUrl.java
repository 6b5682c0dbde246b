package com.example.baselibrary.interfaces;

/**
 * A page that shows a web address.
 */
public interface WebUrl {
    /** Loads the address in the page. */
    void setUrl(String url);
}
