/*
 * Plain holder of a push request's action, sequence number and request id; the constructor takes
 * sequence first.
 */
package unnamed;

public class PushRequest {

    public String action;

    public int sequence;

    public String requestId;

    public PushRequest(int sequence, String action, String requestID) {
        this.action = action;
        this.sequence = sequence;
        this.requestId = requestID;
    }

}
