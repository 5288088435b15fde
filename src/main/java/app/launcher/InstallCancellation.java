package app.launcher;

/** What an install step checks between stages to learn that the user cancelled. */
public interface InstallCancellation {
    boolean getCancelled();
}
