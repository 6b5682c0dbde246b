/*
 * Callback that receives a substring together with its start and end positions.
 */
package unnamed;

public interface PositionTextCallback {

    void onRangeText(int start, int end, String substring);
}
