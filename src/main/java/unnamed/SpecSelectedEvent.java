/*
 * Both fields are final and set only by the constructor, so a receiver can keep the event without
 * it changing.
 */
package unnamed;

/**
 * Posted on the EventBus when a value of one spec is chosen in the goods' spec pop-up: the spec's
 * pId and the position of the chosen value in that spec's value list.
 */
public class SpecSelectedEvent {
    private final String propertyId;
    private final int position;

    public SpecSelectedEvent(String propertyId, int position) {
        this.propertyId = propertyId;
        this.position = position;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public int getPosition() {
        return position;
    }
}
