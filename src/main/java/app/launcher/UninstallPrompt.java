package app.launcher;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Asks the user to remove an installed game before a supported version is installed: the game,
 * why, and the answer (true to go on) the install waits for.
 */
public final class UninstallPrompt extends app.launcher2.UninstallPrompt {
    public final String title;
    public final String message;
    public final CompletableDeferred<Boolean> confirmation;

    public UninstallPrompt(String packageName, String title, String message, boolean uninstall,
            CompletableDeferred<Boolean> confirmation) {
        super(uninstall, packageName);
        this.title = title;
        this.message = message;
        this.confirmation = confirmation;
    }
}
