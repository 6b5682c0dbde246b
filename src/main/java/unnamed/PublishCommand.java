/*
 * Saveable command that passes 6 to BaseSaveable, adds no state of its own and prints as
 * OnPublishCommand.
 */
package unnamed;

public final class PublishCommand extends BaseSaveable {

  public PublishCommand() {
    super(6);
  }

  @Override public final void writeFields(StateBundle state) {
    super.writeFields(state);
  }

  @Override public final void readFields(StateBundle state) {
    super.readFields(state);
  }

  @Override public final String toString() {
    return "OnPublishCommand";
  }
}
