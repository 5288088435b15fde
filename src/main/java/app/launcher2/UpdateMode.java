package app.launcher2;

/** What the update card is doing: checking for an update or installing one. */
public enum UpdateMode {
    UPDATE_CHECK,
    INSTALL
}
