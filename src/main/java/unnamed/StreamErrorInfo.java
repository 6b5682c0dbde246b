/*
 * Holds a stream error's detail, rendered as "stream:error (timeout)" for the detail "timeout".
 */
package unnamed;

public class StreamErrorInfo {
    public String detail;

    public StreamErrorInfo(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "stream:error (" + detail + ")";
    }
}
