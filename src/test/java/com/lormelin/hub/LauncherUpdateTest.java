/*
 * Robolectric tests of the launcher's self-update and changelog flow, driven through a Screen
 * around LauncherActivity and its LauncherViewModel. Each test reads LauncherUpdateState or
 * ChangelogUiState from the view model, and await advances the screen until a condition holds. The
 * feed tests start server.HostsServer before creating the Screen. The update test then runs two
 * attempts on one view model, calling LauncherStart.signLauncherReleases between them.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.jester.install.InstallStepTask;
import app.launcher.LauncherViewModel;
import app.launcher2.CancelReason;
import app.launcher2.ChangelogUiState;
import app.launcher2.LauncherUpdateState;
import app.launcher3.LauncherChangelogEntry;
import app.launcher3.LauncherRelease;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherUpdateTest {
    /**
     * Polls done and settles the screen between checks. It fails with "timed out" when done is
     * still false on the 61st check, that is after 60 settles.
     */
    static void await(Screen screen, BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 60);
            screen.settle();
        }
    }

    /**
     * The cast throws ClassCastException if launcherState holds any other type.
     */
    static LauncherUpdateState state(LauncherViewModel vm) {
        return (LauncherUpdateState) vm.launcherState.getValue();
    }

    @Test
    public void findsTheFeedsReleaseDownloadsItAndRefusesItsUnverifiedPackage() throws Exception {
        server.HostsServer.start();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // With the test server running, the view model finds release 480, both as the target and
        // as the downloaded release.
        await(screen, () -> state(vm).available);
        assertEquals(480L, state(vm).targetVersionCode);
        assertEquals(480L, ((LauncherRelease) vm.downloadedUpdate).versionCode);

        vm.startLauncherUpdate();
        // The stage field is a CancelReason; FAILED marks the end of this unsigned attempt.
        await(screen, () -> state(vm).stage == CancelReason.FAILED);
        LauncherUpdateState failed = state(vm);
        assertTrue(failed.statusIsError);
        assertFalse(failed.downloaded);
        assertTrue(failed.log.toString(), failed.log.contains("Download finished; verifying package"));
        assertEquals("Verification failed", failed.statusMessage);
        // Nothing unverified is kept for Android, not even the partial file.
        File dir = new File(screen.activity.getFilesDir(), "launcher-updates");
        String[] kept = dir.list();
        // File.list returns null when the folder does not exist, which also counts as zero kept
        // files.
        assertEquals(0, kept == null ? 0 : kept.length);

        // Signed with the launcher's own certificate, the same release is handed to Android's installer.
        LauncherStart.signLauncherReleases();
        // This is a retry on the same view model after the failure, with no new Screen.
        vm.startLauncherUpdate();
        await(screen, () -> "Opening Android installer".equals(state(vm).statusMessage));
        // The status is shown before the installer session is opened.
        await(screen, () -> !screen.activity.getPackageManager().getPackageInstaller().getMySessions().isEmpty());
        // Exactly one session is expected after the retry.
        assertEquals(1, screen.activity.getPackageManager().getPackageInstaller().getMySessions().size());
    }

    @Test
    public void onResumeComparesTheInstalledVersionWithTheTarget() {
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // Seeds the state directly for target 480, labelled "4.8.0", at stage WAITING_FOR_ANDROID,
        // without any download.
        vm.launcherState.setValue(new LauncherUpdateState(true, false, false, true, false, false, CancelReason.WAITING_FOR_ANDROID,
                null, true, false, "4.8.0", List.of(), true, "Opening Android installer", null, 0L, 0L, null, List.of(), 480L, null));
        // Set alongside the seeded state so that the pause and resume below run as after a
        // launched install.
        vm.updateInstallStarted = true;
        // The update screen offers Cancel while Android's installer is awaited.
        screen.tap("Continue");
        screen.tap("View update");
        assertTrue(screen.text(), screen.lines().contains("[Cancel]"));
        // While the installed package does not report 480, resuming puts the status back to ready
        // and keeps the update available.
        screen.controller.pause().resume();
        assertEquals("Update ready to install", state(vm).statusMessage);
        assertTrue(state(vm).available);

        // Makes the installed launcher report version code 480, which matches targetVersionCode.
        shadowOf(screen.activity.getPackageManager()).getInternalMutablePackageInfo("com.lormelin.hub").setLongVersionCode(480L);
        screen.controller.pause().resume();
        assertFalse(state(vm).available);
        // The matched version is stored under launcher_version_code in launcher_settings; 0L is
        // only the default for an absent key.
        assertEquals(480L, screen.activity.getSharedPreferences("launcher_settings", 0).getLong("launcher_version_code", 0L));
    }

    @Test
    public void theChangelogSheetLoadsTheLauncherReleasesAndCloses() throws Exception {
        server.HostsServer.start();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // Drives loadChangelog through an InstallStepTask rather than a tap, then waits for
        // loading to clear.
        new InstallStepTask(0, vm, LauncherViewModel.class, "loadChangelog", "loadChangelog()V", 0, 0, 26).invoke();
        await(screen, () -> !((ChangelogUiState) vm.changelogState.getValue()).loading);
        List<?> releases = ((ChangelogUiState) vm.changelogState.getValue()).releases;
        // The test server's feed yields two releases, with the newest first.
        assertEquals(2, releases.size());
        LauncherChangelogEntry newest = (LauncherChangelogEntry) releases.get(0);
        assertEquals("4.8.0", newest.version);
        assertEquals("Faster catalog refresh and clearer update progress.", newest.notes);

        // Closing leaves loading false and keeps the releases already loaded in the state.
        new InstallStepTask(0, vm, LauncherViewModel.class, "closeChangelog", "closeChangelog()V", 0, 0, 27).invoke();
        assertFalse(((ChangelogUiState) vm.changelogState.getValue()).loading);
        assertEquals(releases, ((ChangelogUiState) vm.changelogState.getValue()).releases);
    }
}
