package app.launcher;

import android.app.Application;
import android.content.Context;

import app.launcher2.AddOnState;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Root-shell helpers for the managed games. Every command goes through "su -c"; a failing command
 * is stored as a diagnostic report before it is thrown, so it can be shared from the launcher.
 */
public final class GameLauncher {
    public static final GameLauncher INSTANCE = new GameLauncher();

    private GameLauncher() {
    }

    /** Single-quotes a word for the shell: it's -> 'it'\''s'. */
    public static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /** Stops the game and wipes its data, as "pm clear" does. */
    public static void clearManagedGameData(Application application, AddOnState addOn) throws IOException {
        String packageName = addOn.meta.packageName;
        String quoted = shellQuote(packageName);
        String output = runRoot(application, "am force-stop " + quoted + " && pm clear " + quoted, packageName, "Clear game data");
        if (!output.contains("Success")) {
            throw fail(application, packageName, "Clear game data", "pm clear did not report success", output);
        }
    }

    /**
     * Runs the command as root and returns its output. The reader runs on its own thread, so a
     * command that never ends is killed after the timeout instead of blocking the caller.
     */
    public static String runRoot(Context context, String command, String packageName, String title) throws IOException {
        Process process = root.RootShell.start(context, command);
        ExecutorService reader = Executors.newSingleThreadExecutor(new NamedDaemonThreadFactory(0));
        try {
            Future output = reader.submit(new OutputCallable(0, process));
            if (!process.waitFor(120, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw fail(context, packageName, title, "Root command timed out", "");
            }
            String text = (String) output.get(10, TimeUnit.SECONDS);
            if (process.exitValue() != 0) {
                throw fail(context, packageName, title, "Root command failed with exit code " + process.exitValue(), text);
            }
            return text;
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new IOException("Root command interrupted", e);
        } catch (java.util.concurrent.ExecutionException | java.util.concurrent.TimeoutException e) {
            throw new IOException("Root command output could not be read", e);
        } finally {
            reader.shutdownNow();
        }
    }

    static IOException fail(Context context, String packageName, String title, String status, String output) {
        try {
            ItemRepository.saveReport(context, packageName, title, status, output);
        } catch (IOException ignored) {
            // The failure itself is still thrown below.
        }
        return new IOException(status + (output.isEmpty() ? "" : ": " + output.trim()));
    }
}
