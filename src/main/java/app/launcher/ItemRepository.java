package app.launcher;

import android.content.Context;
import android.net.Uri;

import app.launcher2.LaunchTarget;

import kotlin.Pair;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the root launch and crash reports as sessions in cacheDir (one "<id>.json" with the
 * metadata and one "<id>.log" with the captured output), and turns failures into user texts.
 */
public final class ItemRepository {
    /** Set once a repository exists; null means no report was ever stored. */
    public static File cacheDir;

    public ItemRepository(Context context) {
        init(context);
    }

    private static synchronized File init(Context context) {
        File dir = new File(context.getCacheDir(), "root-diagnostics");
        if (!dir.equals(cacheDir)) {
            dir.mkdirs();
            cacheDir = dir;
        }
        return cacheDir;
    }

    public static TransferFailurePresentation describe(Throwable error, OperationKind stage, boolean verified, String fallback, int mask) {
        return launcher.FailureDescriber.describe(error, stage, verified, fallback, mask);
    }

    public static TransferFailurePresentation describeFailure$default(Throwable error, OperationKind stage, boolean verified, String fallback, int mask) {
        return launcher.FailureDescriber.describe(error, stage, verified, fallback, mask);
    }

    /** Every readable session as (json, file) pairs; unreadable files are skipped. */
    public static Iterable cachedEntries() {
        ArrayList entries = new ArrayList();
        File dir = cacheDir;
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) return entries;
        for (File file : files) {
            if (!file.getName().endsWith(".json")) continue;
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                entries.add(new Pair(json, file));
            } catch (Exception ignored) {
                // A half-written session is left for clearDiagnosticSession.
            }
        }
        return entries;
    }

    /** Stores one report; text is the captured command output. */
    public static synchronized void saveReport(Context context, String packageName, String title, String status, String text) throws IOException {
        File dir = init(context);
        String id = UUID.randomUUID().toString();
        Files.write(new File(dir, id + ".log").toPath(), text.getBytes(StandardCharsets.UTF_8));
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("package", packageName).put("title", title).put("status", status)
                    .put("startedAt", System.currentTimeMillis()).put("acknowledged", false);
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        Files.write(new File(dir, id + ".json").toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public final List loadEntries(Context context) {
        return loadReports(context);
    }

    /** Saved reports, newest first. */
    public final synchronized ArrayList loadReports(Context context) {
        init(context);
        ArrayList reports = new ArrayList();
        for (Object entry : cachedEntries()) {
            JSONObject json = (JSONObject) ((Pair) entry).getFirst();
            File file = (File) ((Pair) entry).getSecond();
            File log = new File(file.getParentFile(), json.optString("id") + ".log");
            String text;
            try {
                text = log.isFile() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
            } catch (IOException e) {
                text = "";
            }
            reports.add(new LaunchDiagnosticReport(json.optString("id"), json.optString("package"), json.optString("title"),
                    json.optLong("startedAt"), json.optString("status"), json.optBoolean("acknowledged"), text));
        }
        reports.sort(Comparator.comparingLong((Object r) -> ((LaunchDiagnosticReport) r).startedAt).reversed());
        return reports;
    }

    /** Drops every report of the package. */
    public final synchronized void removeLauncherItem(Context context, String packageName) {
        File dir = init(context);
        for (Object entry : cachedEntries()) {
            if (packageName.equals(((JSONObject) ((Pair) entry).getFirst()).optString("package"))) {
                RootBundleInstallKt.clearDiagnosticSession((File) ((Pair) entry).getSecond(), dir);
            }
        }
    }

    /**
     * Writes the report with the given id to the picked document and returns it, so the caller can
     * open an issue for it. Without full, only the summary is written.
     */
    public final LaunchDiagnosticReport writeIssueReport(Context context, Uri uri, boolean full, String reportId, Object ignored) throws IOException {
        LaunchDiagnosticReport report = null;
        for (Object candidate : loadReports(context)) {
            LaunchDiagnosticReport r = (LaunchDiagnosticReport) candidate;
            if (reportId == null || r.id.equals(reportId)) {
                report = r;
                break;
            }
        }
        if (report == null) throw new IOException("The diagnostic report is no longer available");
        try (OutputStream out = context.getContentResolver().openOutputStream(uri, "wt")) {
            if (out == null) throw new IOException("Could not open " + uri);
            out.write((full ? report.text : report.summary).getBytes(StandardCharsets.UTF_8));
        }
        return report;
    }

    /** The snapshot's targets, one per id, in order. */
    public final List buildTargets(List snapshot) {
        ArrayList targets = new ArrayList();
        Set ids = new LinkedHashSet();
        for (Object item : snapshot) {
            if (item instanceof LaunchTarget && ids.add(((LaunchTarget) item).id)) {
                targets.add(item);
            }
        }
        return targets;
    }
}
