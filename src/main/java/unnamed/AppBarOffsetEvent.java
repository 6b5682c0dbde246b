/*
 * Immutable value object: both fields are final and set once in the constructor, and the getters
 * return them.
 */
package unnamed;

/**
 * Posted on the EventBus when a page's inner list scrolls, so the page that hosts it can react as
 * it does to its own app bar moving. type names the host (1: the lottery tab); offset is the scroll
 * delta in pixels.
 */
public class AppBarOffsetEvent {
    public final int type;
    public final int offset;

    /**
     * Any int is accepted; neither value is range-checked.
     */
    public AppBarOffsetEvent(int type, int offset) {
        this.type = type;
        this.offset = offset;
    }

    public int getType() {
        return type;
    }

    public int getOffset() {
        return offset;
    }
}
