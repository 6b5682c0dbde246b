// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves: the error a request ends with.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** A failure below the server's answer: no connection, a timeout, an unreadable body. */
    public static final int NETWORK_ERROR = 1002;
    private final int code;
    private final String msg;

    public ApiException(Throwable cause, int code) {
        this(cause, code, cause == null ? "" : String.valueOf(cause.getMessage()));
    }

    public ApiException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
