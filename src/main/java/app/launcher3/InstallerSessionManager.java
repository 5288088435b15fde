package app.launcher3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Owns the launcher's PackageInstaller sessions: writes the APKs of one install into a session and
 * commits it with a status broadcast back to this manager. When Android reports success, the
 * install's time is stored under its key, which is how a waiting flow learns it finished.
 */
public final class InstallerSessionManager {
    /** Files in game-downloads: package, lowercase tag, version digits, apk or apks. */

    private static final String ACTION = ".INSTALL_SESSION_STATUS";
    private static final ConcurrentHashMap<Integer, LinkedBlockingQueue<Intent>> statuses = new ConcurrentHashMap<>();
    private static Context registeredFor;

    public final Context context;
    private final SharedPreferences commits;

    public InstallerSessionManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.commits = this.context.getSharedPreferences("installer_sessions", Context.MODE_PRIVATE);
        register(this.context, commits);
    }

    // One receiver per application serves every manager, so a status is queued once.
    private static synchronized void register(Context context, SharedPreferences commits) {
        if (registeredFor == context) return;
        registeredFor = context;
        IntentFilter filter = new IntentFilter(context.getPackageName() + ACTION);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ignored, Intent intent) {
                // Only Android's answers carry a status; a send without one tells nothing.
                if (!intent.hasExtra(PackageInstaller.EXTRA_STATUS)) return;
                int id = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
                String key = intent.getStringExtra("key");
                if (key != null && intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) == PackageInstaller.STATUS_SUCCESS) {
                    commits.edit().putLong(key, intent.getLongExtra("time", 0L)).apply();
                }
                statuses.computeIfAbsent(id, k -> new LinkedBlockingQueue<>()).offer(intent);
                // Flows waiting on a result (GameInstallResultCollector) hear of it as well.
                if (key != null) {
                    int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                    app.launcher.EventHub.events.tryEmit(new GameInstallResult(key, intent.getLongExtra("time", 0L), id,
                            status == PackageInstaller.STATUS_SUCCESS,
                            intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE), status));
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Maps done/total onto [from, to]; an unknown total gives from. */
    public static float progressFraction(float from, float to, long done, long total) {
        if (total <= 0L) return from;
        float part = Math.max(0f, Math.min(1f, (float) done / (float) total));
        return from + (to - from) * part;
    }

    public static float scaledProgress(float from, float to, long done, long total) {
        return progressFraction(from, to, done, total);
    }

    /** The time of the last install under this key that Android reported as successful, or null. */
    public final Long storedTime(String key) {
        return commits.contains(key) ? commits.getLong(key, 0L) : null;
    }

    /**
     * Writes the APKs into a new full-install session and commits it. Progress runs from 0 to 1 over
     * the bytes written; a cancel abandons the session. Returns the session id.
     */
    public final int install(String key, long time, List<File> apks, Function1 progress, Function0 isCancelled) throws IOException {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        long total = 0L;
        for (File apk : apks) total += apk.length();
        params.setSize(total);
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            long written = 0L;
            byte[] buffer = new byte[65536];
            for (File apk : apks) {
                try (InputStream in = new FileInputStream(apk);
                     OutputStream out = session.openWrite(apk.getName(), 0L, apk.length())) {
                    int read;
                    while ((read = in.read(buffer)) >= 0) {
                        if ((Boolean) isCancelled.invoke()) throw new InstallCancelledException();
                        out.write(buffer, 0, read);
                        written += read;
                        if (progress != null) progress.invoke(progressFraction(0f, 1f, written, total));
                    }
                    session.fsync(out);
                }
            }
            if ((Boolean) isCancelled.invoke()) throw new InstallCancelledException();
            Intent status = new Intent(context.getPackageName() + ACTION).setPackage(context.getPackageName())
                    .putExtra("key", key).putExtra("time", time);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            session.commit(PendingIntent.getBroadcast(context, sessionId, status, flags).getIntentSender());
            return sessionId;
        } catch (IOException | RuntimeException e) {
            installer.abandonSession(sessionId);
            throw e;
        }
    }

    /**
     * Waits until Android answers for the session: a needed confirmation is opened and counts as
     * handed over, success returns, failure throws. No answer within the timeout throws
     * InstallTimeout; a cancel abandons the session.
     */
    public final void awaitStatus(int sessionId, Function0 isCancelled, long timeoutMs) throws IOException {
        LinkedBlockingQueue<Intent> queue = statuses.computeIfAbsent(sessionId, k -> new LinkedBlockingQueue<>());
        long deadline = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                if ((Boolean) isCancelled.invoke()) {
                    context.getPackageManager().getPackageInstaller().abandonSession(sessionId);
                    throw new InstallCancelledException();
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0L) throw new InstallTimeout("Android did not answer for installer session " + sessionId);
                Intent intent = queue.poll(Math.min(left, 250L), TimeUnit.MILLISECONDS);
                if (intent == null) continue;
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    Intent confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (confirm == null) throw new IOException("Android gave no confirmation screen for session " + sessionId);
                    context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                if (status == PackageInstaller.STATUS_SUCCESS) return;
                String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                throw new IOException("Android installer status " + status + (message != null ? ": " + message : ""));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InstallCancelledException();
        } finally {
            statuses.remove(sessionId);
        }
    }
}
