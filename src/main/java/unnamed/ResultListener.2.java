package unnamed;

/**
 * 结果回调接口
 */
public interface ResultListener {
    /**
     * Receives the Sheet produced by the operation this listener is registered with.
     */
    void onResult(Sheet sheet);
}
