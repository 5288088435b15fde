package app.launcher2;

/** Whether a listed module is being updated. */
public enum ModuleUpdateState implements UpdateStatus {
    IDLE,
    UPDATING
}
