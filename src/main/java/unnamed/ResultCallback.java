package unnamed;

/**
 * Callback for a parsed message, keyed by its command.
 */
public interface ResultCallback {
    /**
     * 回调结果
     * @param cmd 报文指令
     * @param model 报文内容  {@link MessageModel}
     */
    void onResult(Integer cmd, MessageModel model);
}
