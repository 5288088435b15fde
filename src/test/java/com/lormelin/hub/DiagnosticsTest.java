/*
 * Exercises saving, sharing, clearing and copying diagnostic reports through Diagnostics and
 * ItemRepository. The saved helper writes one crash report for the game package and reads it back,
 * asserting it is the only one; shown unwraps a chooser to reach the intent it offers. The save
 * test answers the document picker with a URI whose output is captured, then waits for the next
 * started activity. The share test walks the settings screen to the report and checks the exported
 * file. The copy test builds a failed LauncherUpdateState and checks the clipboard text and the
 * toast.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.launcher.Diagnostics;
import app.launcher.ItemRepository;
import app.launcher.LaunchDiagnosticReport;
import app.launcher2.CancelReason;
import app.launcher2.LauncherUpdateState;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    /**
     * The report body. The save and share tests compare the written bytes with it exactly, so
     * nothing may be added around it.
     */
    static final String TEXT = "su: launching com.northwind.skyforge\nFATAL EXCEPTION: main";

    @Before
    public void freshReportFolder() {
        // The repository keeps its folder for the process; each test has its own cache folder.
        ItemRepository.cacheDir = null;
    }

    /**
     * Saving and then listing must give exactly one report, which relies on the folder reset
     * before each test.
     */
    static LaunchDiagnosticReport saved(Context context) throws Exception {
        ItemRepository.saveReport(context, "com.northwind.skyforge", "Skyforge Tactics crashed", "crash", TEXT);
        List<?> reports = Diagnostics.reports(context);
        assertEquals(1, reports.size());
        return (LaunchDiagnosticReport) reports.get(0);
    }

    /**
     * Sharing may start a chooser that wraps the real intent; either way the intent carrying the
     * type and data is returned.
     */
    static Intent shown(Intent started) {
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void aReportIsSavedToThePickedDocumentThenTheIssuePageOpens() throws Exception {
        Screen screen = new Screen();
        LaunchDiagnosticReport report = saved(screen.activity);
        // Saving first starts a create-document picker; the report goes to the URI that comes back
        // in its result.
        Diagnostics.save(screen.activity, report);
        ShadowActivity activity = shadowOf(screen.activity);
        Intent picker = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());

        Uri document = Uri.parse("content://documents/report.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Robolectric's shadow content resolver hands this stream to whatever opens the URI for
        // writing, so the test can read what was saved.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(document, written);
        // Delivers the picker's OK result carrying the chosen URI, which leads to the write and
        // then to the next activity.
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        Intent[] opened = new Intent[1];
        // The one-element array carries the intent out of the lambda; the wait ends at the first
        // activity started after the picker.
        LauncherUpdateTest.await(screen, () -> (opened[0] = activity.getNextStartedActivity()) != null);
        assertEquals(TEXT, written.toString(StandardCharsets.UTF_8));
        assertEquals("https://github.com/example-user/example-launcher/issues", shown(opened[0]).getDataString());
    }

    @Test
    public void sharingWritesTheFullReportAndClearingDropsThePackagesReports() throws Exception {
        Screen screen = new Screen();
        saved(screen.activity);
        // Settings > Diagnostics: the saved report with its buttons.
        screen.tap("Continue");
        screen.tap("Settings");
        screen.tap("Open", 3);
        screen.tap("Share full report");
        Intent[] started = new Intent[1];
        LauncherUpdateTest.await(screen, () -> (started[0] = shadowOf(screen.activity).getNextStartedActivity()) != null);
        assertEquals("text/plain", shown(started[0]).getType());
        // Sharing exports the report to a file under diagnostic-exports in the cache folder, and
        // exactly one such file must be there.
        File[] exports = new File(screen.activity.getCacheDir(), "diagnostic-exports").listFiles();
        assertEquals(1, exports.length);
        assertEquals(TEXT, Files.readString(exports[0].toPath()));

        // The list is polled until it is empty rather than checked once.
        Diagnostics.clear(screen.activity, "com.northwind.skyforge");
        LauncherUpdateTest.await(screen, () -> Diagnostics.reports(screen.activity).isEmpty());
    }

    @Test
    public void theLauncherUpdateReportIsCopiedToTheClipboard() {
        Screen screen = new Screen();
        // Positional state: of its values, only the release name, build 480, the status title, the
        // message and the two log lines appear in the expected text.
        LauncherUpdateState failed = new LauncherUpdateState(true, false, false, false, false, false, CancelReason.FAILED, null,
                false, true, "4.8.0", List.of(), false, "Update failed", "The package could not be verified.", 0L, 0L, null,
                List.of("Secure download started", "SecurityException: not signed"), 480L, null);
        Diagnostics.copy(screen.activity, "Launcher update diagnostics", Diagnostics.launcherUpdateReport(failed));
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expected layout: a heading, then "Release: name (build)", the status, the message, and
        // each log line prefixed with "- ".
        assertEquals("Sample Studio launcher update diagnostics\nRelease: 4.8.0 (480)\nStatus: Update failed\n"
                + "The package could not be verified.\n- Secure download started\n- SecurityException: not signed",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A toast confirms the copy.
        assertTrue(ShadowToast.showedToast("Diagnostics copied"));
    }
}
