/*
 * Callback that reports a result type, a request type and a message in one call.
 */
package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback2 {
    void onResult(int resultType, int requestType, String message);
}
