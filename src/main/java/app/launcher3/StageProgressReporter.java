/*
 * Turns (done, total) byte counts from one install stage into a Float for the listener. The stage
 * number fixed at construction picks the slice bounds that are passed to
 * InstallerSessionManager.progressFraction.
 */
package app.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StageProgressReporter implements Function2 {
    public final int stage;
    public final Function1 listener;
    public final InstallerSessionManager sessionManager;

    /**
     * Arguments come in the order callback, manager, stage, which differs from the order of the
     * fields.
     */
    public StageProgressReporter(Function1 callback, InstallerSessionManager installerSessionManager, int i) {
        this.stage = i;
        this.listener = callback;
        this.sessionManager = installerSessionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Float f;
        int stage = this.stage;
        long done = (Long) obj;
        long total = (Long) obj2;
        // Each stage maps its byte progress onto its own slice of the overall progress
        switch (stage) {
            case 0:
                f = InstallerSessionManager.progressFraction(0.04f, 0.78f, done, total);
                break;
            // The slices are not contiguous: stage 1 ends at 0.48 while stage 2 starts at 0.6, and
            // stage 0's slice covers the ranges of both stages 1 and 2.
            case 1:
                f = InstallerSessionManager.progressFraction(0.04f, 0.48f, done, total);
                break;
            case 2:
                f = InstallerSessionManager.progressFraction(0.6f, 0.77f, done, total);
                break;
            // Any stage other than 0, 1 or 2 ends up here and uses 0.77 to 0.88.
            default:
                f = InstallerSessionManager.progressFraction(0.77f, 0.88f, done, total);
                break;
        }
        this.listener.invoke(f);
        return Unit.INSTANCE;
    }
}
