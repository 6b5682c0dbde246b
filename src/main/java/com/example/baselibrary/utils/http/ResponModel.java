/*
 * Holds one server answer unchanged. The one-argument constructor makes a success with code 0 and
 * an empty message, which Resource.response maps to SUCCESS.
 */
package com.example.baselibrary.utils.http;

/**
 * One answer of the server as a view model hands it to its screen: the data with the server's
 * code (0 is success) and message.
 */
public class ResponModel<T> {
    private final T data;
    private final int code;
    private final String msg;

    public ResponModel(T data) {
        this(data, 0, "");
    }

    public ResponModel(T data, int code, String msg) {
        this.data = data;
        this.code = code;
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // A null message reads as "", so this getter never returns null.
        return msg == null ? "" : msg;
    }
}
