/*
 * Unchecked exception carrying only a message, extending IllegalStateException.
 */
package app.launcher;

public final class SetupStateException extends IllegalStateException {
    public SetupStateException(String str) {
        super(str);
    }
}
