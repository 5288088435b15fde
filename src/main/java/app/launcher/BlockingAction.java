/*
 * Lists two actions, each carrying a short lowercase phrase in label that describes it.
 */
package app.launcher;

public enum BlockingAction {
    GAME_LAUNCH("start another game"), MODULE_DOWNLOAD("download an add-on");

    public final String label;

    private BlockingAction(String label) {
        this.label = label;
    }
}
