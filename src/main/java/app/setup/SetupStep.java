package app.setup;

/**
 * The step an add-on sync has reached, in the order the steps run.
 */
public enum SetupStep {
    PREPARING,
    DOWNLOADING,
    VERIFYING,
    ACTIVATING
}
