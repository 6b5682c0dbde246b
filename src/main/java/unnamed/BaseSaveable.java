/*
 * A command whose request id and status code are written to and read back from a StateBundle under
 * the keys "req_id" and "status_msg_code".
 */
package unnamed;

/**
 * 收到命令
 *
 */
public class BaseSaveable extends Command {

    public String reqId = null;
    public int statusMsgCode = 0;

    public BaseSaveable(int commandId) {
        super(commandId);
    }

    @Override
    public void writeFields(StateBundle c) {
        c.putString("req_id", reqId);
        c.putInt("status_msg_code", statusMsgCode);
    }

    @Override
    public void readFields(StateBundle c) {
        reqId = c.getString("req_id");
        // A missing key keeps the current code, which is 0 unless it was set earlier.
        statusMsgCode = c.getInt("status_msg_code", statusMsgCode);
    }

    @Override
    public String toString() {
        return "OnReceiveCommand";
    }
}
