/*
 * Each call returns a new, unconfigured POST request for the URL, so no settings are shared
 * between requests.
 */
package com.example.baselibrary.utils.http;

import com.zhouyou.http.request.PostRequest;

/**
 * Starts every request to the shop's server; callers add baseUrl, the systemData header and
 * the parameters, then execute.
 */
public class HttpManager {

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
