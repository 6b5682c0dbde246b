/*
 * A command constructed with 0 that writes and reads no state and prints as a fixed name.
 */
package unnamed;

public final class DefaultCommand extends Command {
    @Override
    public final void writeTo(StateBundle stateBundle) {
    }

    @Override
    public final void readFrom(StateBundle stateBundle) {
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }

    public DefaultCommand() {
        super(0);
    }
}
