package app.logging;

/**
 * The launcher's log under the name the identity code uses.
 */
public final class Logger extends app.log.Logger {
    private Logger() {
    }
}
