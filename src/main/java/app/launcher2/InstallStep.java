package app.launcher2;

/** Where the add-on source sheet stands: still preparing, or ready with the details. */
public abstract class InstallStep {
}
