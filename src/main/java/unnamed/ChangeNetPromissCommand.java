/*
 * Push command whose start and end hooks do nothing; it carries a pending flag and returns a fixed
 * name from toString.
 */
package unnamed;

public final class ChangeNetPromissCommand extends Command {

    public boolean pending;

    protected ChangeNetPromissCommand() {
        super(0);
    }

    @Override
    public final void onExecuteStart(StateBundle state) {

    }

    @Override
    public final void onExecuteEnd(StateBundle state) {

    }

    @Override
    public final String toString() {
        return "ChangeNetPromissCommand";
    }
}
