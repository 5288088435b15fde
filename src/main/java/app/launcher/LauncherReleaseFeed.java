package app.launcher;

import android.util.Log;

import app.launcher2.CancelReason;
import app.launcher2.ChangelogUiState;
import app.launcher2.LauncherUpdateState;
import app.launcher3.LauncherChangelogEntry;
import app.launcher3.LauncherRelease;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's update feed, read from the address in the launcher settings (launcher_update_url):
 * {"version", "versionCode", "url", "sha256", "size", "changelog": [{build, version, notes, publishedAt}]}.
 * A check offers the newest release when it is newer than the installed launcher and fills the
 * release history sheet; the release itself is verified only after its download.
 */
final class LauncherReleaseFeed {
    static final String DEFAULT_URL = "https://files.example/launcher/latest.json";

    final LauncherRelease release;
    /** Newest first. */
    final List<LauncherChangelogEntry> changelog = new ArrayList<>();

    private LauncherReleaseFeed(JSONObject json) throws JSONException {
        release = new LauncherRelease(json.getString("version"), json.getLong("versionCode"), json.getString("url"),
                json.getString("sha256"), json.getLong("size"));
        JSONArray entries = json.optJSONArray("changelog");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            changelog.add(new LauncherChangelogEntry(entry.getLong("build"), entry.optLong("publishedAt"),
                    entry.optString("version", ""), entry.optString("notes", "")));
        }
        changelog.sort((a, b) -> Long.compare(b.build, a.build));
    }

    static LauncherReleaseFeed fetch(String address) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setUseCaches(false);
        try (InputStream in = connection.getInputStream()) {
            return new LauncherReleaseFeed(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Checks the feed (blocking; run on IO). A running update is left alone, and a check the user
     * cancelled (checking cleared meanwhile) drops its result. With history, the changelog sheet
     * gets the releases, or a notice when the feed could not be read.
     */
    static void check(LauncherViewModel vm, boolean history) {
        LauncherUpdateState start = (LauncherUpdateState) vm.launcherState.getValue();
        boolean busy = start.downloading || start.installing || start.checking || vm.currentToken != null;
        if (!busy) {
            vm.launcherState.setValue(LauncherUpdateState.copy(start, true, false, false, false, false, null, null,
                    false, false, null, null, null, null, 0L, 0L, null, null, 524285));
        }
        LauncherReleaseFeed feed = null;
        try {
            feed = fetch(vm.settings().getString("launcher_update_url", DEFAULT_URL));
        } catch (IOException | JSONException e) {
            Log.w("LauncherUpdate", "The launcher update feed could not be read", e);
        }
        if (history) {
            ChangelogUiState sheet = (ChangelogUiState) vm.changelogState.getValue();
            vm.changelogState.setValue(ChangelogUiState.copy(sheet, false, false,
                    feed != null ? feed.changelog : sheet.releases, null, null, null, null,
                    feed != null ? null : "Release history is unavailable. Try again when you're online.", null, 378));
        }
        if (busy || !((LauncherUpdateState) vm.launcherState.getValue()).checking) {
            return;
        }
        long installed = vm.updateTracker.currentVersionCode();
        // An offer already shown for this release keeps its state (a failure or "ready" text stays).
        if (feed == null || feed.release.versionCode <= installed
                || start.available && start.build == feed.release.versionCode) {
            vm.launcherState.setValue(LauncherUpdateState.copy((LauncherUpdateState) vm.launcherState.getValue(), false,
                    false, false, false, false, null, null, false, false, null, null, null, null, 0L, 0L, null, null,
                    524285));
            return;
        }
        List<LauncherChangelogEntry> newer = new ArrayList<>();
        for (LauncherChangelogEntry entry : feed.changelog) {
            if (entry.build > installed) newer.add(entry);
        }
        LauncherRelease release = feed.release;
        vm.downloadedUpdate = release;
        vm.launcherState.setValue(new LauncherUpdateState(true, false, false, false, false, false, CancelReason.IDLE,
                null, false, false, release.version, newer, false, null, null, 0L, release.size, null, start.log,
                release.versionCode, newer.isEmpty() ? null : newer.get(0).notes));
    }
}
