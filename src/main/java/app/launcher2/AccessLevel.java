package app.launcher2;

/** How much of an add-on the current access key opens. */
public enum AccessLevel implements ModuleAccess {
    FULL,
    LIMITED
}
