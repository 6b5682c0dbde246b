/*
 * Single-method callback that delivers one result of type T.
 */
package unnamed;

/**
 * Hands a result back to whoever asked for it.
 */
public interface Callback<T> {
    void onResult(T t);
}
