package app.launcher;

/**
 * A cancel flag shared between the UI and a running job. The job polls enabled (through
 * FlagProvider) and stops at its next safe point once the user has raised it.
 */
public class Flag {
    public volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
