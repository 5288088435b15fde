package app.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.launcher2.AddOnState;

import kotlin.jvm.internal.Ref;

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
     * Starts the game as root, then follows the crash log (root-crash-reader) until it ends or has
     * been quiet for 5 s: a crash of the game is kept as a report. Returns whether it started cleanly.
     */
    public static boolean launch(Context context, String packageName, String title) throws IOException {
        Intent start = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (start == null || start.getComponent() == null) {
            throw new IOException(title + " is not installed on this device.");
        }
        String quoted = shellQuote(packageName);
        runRoot(context, "am force-stop " + quoted + " && am start -W -n " + shellQuote(start.getComponent().flattenToShortString()),
                packageName, "Launch " + title);
        Process log = root.RootShell.start(context, "logcat -b crash -v brief -T 1");
        StringBuilder output = new StringBuilder();
        Ref.LongRef lastRead = new Ref.LongRef();
        lastRead.element = System.nanoTime();
        Ref.BooleanRef truncated = new Ref.BooleanRef();
        Thread reader = new NamedDaemonThreadFactory(1).newThread(new ProcessOutputPump(log, output, lastRead, truncated));
        reader.start();
        try {
            for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30); !log.waitFor(250, TimeUnit.MILLISECONDS); ) {
                synchronized (output) {
                    if (System.nanoTime() - lastRead.element > TimeUnit.SECONDS.toNanos(5) || System.nanoTime() > end) {
                        break;
                    }
                }
            }
            reader.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            log.destroy();
        }
        String crash;
        synchronized (output) {
            crash = output.toString();
        }
        if (crash.contains(packageName)) {
            ItemRepository.saveReport(context, packageName, "Launch " + title,
                    "The game stopped after it started" + (truncated.element ? "; the log was shortened" : ""), crash);
            return false;
        }
        return true;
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
