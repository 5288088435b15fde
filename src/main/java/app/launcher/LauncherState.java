package app.launcher;

/**
 * Outcome of the launcher access gate, as StateProvider.resolve() reports it.
 */
public interface LauncherState {
}
