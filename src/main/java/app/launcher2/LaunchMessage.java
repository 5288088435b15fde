package app.launcher2;

/** Outcome of a launch attempt, shown in the status overlay (same fields and mask as ActionHandler). */
public final class LaunchMessage extends ActionHandler {
    public LaunchMessage(boolean ok, String title, String message, boolean failed, int mask) {
        super(ok, title, message, failed, mask);
    }
}
