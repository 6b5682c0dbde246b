/*
 * A command carrying one message tag, which is saved to and restored from a StateBundle under a
 * single key.
 */
package unnamed;

public final class MsgArriveCommand extends BaseCommand {
    public String msgTag;

    public MsgArriveCommand() {
        super(2013);
    }

    @Override
    public final void saveState(StateBundle stateBundle) {
        stateBundle.putString("MsgArriveCommand.MSG_TAG", this.msgTag);
    }

    @Override
    public final void restoreState(StateBundle stateBundle) {
        this.msgTag = stateBundle.getString("MsgArriveCommand.MSG_TAG");
    }

    public MsgArriveCommand(String msgTag) {
        // Chaining to the no-argument constructor keeps the command id that is passed to
        // BaseCommand.
        this();
        this.msgTag = msgTag;
    }
}
