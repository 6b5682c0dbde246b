/*
 * Wraps a request's outcome in an immutable state with a status constant. The factory methods
 * choose the status and fill only the fields it uses, and handler dispatches the state to a
 * callback. response turns a server answer into SUCCESS or FAILURE by its code. error turns a
 * throwable into ERROR, taking the code from an ApiException, or -1 for any other throwable.
 */
package com.example.baselibrary.utils.http;

import com.zhouyou.http.exception.ApiException;

/**
 * The state of one request as a screen observes it: loading, its data, the server's refusal
 * (a non-zero code) or an error.
 */
public class Resource<T> {
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int ERROR = 3;

    /**
     * One of the four constants; handler treats any other value like ERROR.
     */
    public final int status;
    public final T data;
    /**
     * 0 for loading and success, the server's code for a failure, and the exception's code or -1
     * for an error.
     */
    public final int code;
    public final String message;
    public final Throwable error;

    private Resource(int status, T data, int code, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    public static <T> Resource<T> loading(String message) {
        return new Resource<>(LOADING, null, 0, message, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, 0, "", null);
    }

    /** Success when the server's code is 0, else its refusal with its message. */
    public static <T> Resource<T> response(ResponModel<T> model) {
        if (model.getCode() == 0) {
            // The server's message is kept even on success, while success(...) leaves it empty.
            return new Resource<>(SUCCESS, model.getData(), 0, model.getMsg(), null);
        }
        return failure(model.getCode(), model.getMsg());
    }

    public static <T> Resource<T> failure(int code, String message) {
        return new Resource<>(FAILURE, null, code, message, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        // An ApiException carries its own code; any other throwable, such as an IOException, gets
        // -1.
        int code = error instanceof ApiException ? ((ApiException) error).getCode() : -1;
        // The message is null when the throwable has none.
        return new Resource<>(ERROR, null, code, error.getMessage(), error);
    }

    public static <T> Resource<T> error(int code, String message) {
        // Wraps the code and message in an ApiException with no cause, so this state has both a
        // code and a throwable.
        return error(new ApiException(null, code, message));
    }

    /** Hands this state to the callback; every state but loading also ends with onCompleted. */
    public void handler(OnHandleCallback<T> callback) {
        switch (status) {
            case LOADING:
                callback.onLoading(message);
                // Loading returns here, so onCompleted waits for a final state.
                return;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAILURE:
                callback.onFailure(code, message);
                break;
            default:
                callback.onError(error);
                break;
        }
        // Runs after onSuccess, onFailure or onError alike, so work common to every outcome can go
        // in one place.
        callback.onCompleted();
    }

    /**
     * Only onSuccess must be implemented, and every other method does nothing by default; handler
     * never calls onProgress.
     */
    public interface OnHandleCallback<T> {
        default void onLoading(String message) {
        }

        void onSuccess(T data);

        default void onFailure(int code, String message) {
        }

        default void onError(Throwable e) {
        }

        default void onCompleted() {
        }

        default void onProgress(int currentBytes, long totalBytes) {
        }
    }
}
