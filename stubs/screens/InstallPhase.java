// The install phases under the name the update coroutine uses (values of app.launcher2.InstallPhase).
package screens;

public final class InstallPhase {
    public static final app.launcher2.InstallPhase READY = app.launcher2.InstallPhase.READY;

    private InstallPhase() {
    }
}
