/*
 * Robolectric tests of the game patch install and migration flow in LauncherActivity. A patched
 * APK is recorded through InstallRequester before the Screen starts, and the setup card is then
 * walked with Continue taps. Android's permission, uninstall and install steps are played through
 * Robolectric's shadow package manager and delivered activity results. In each test a package is
 * added or removed before the matching result is delivered, so the launcher's check after that
 * result sees the new device state. Progress is read from installState, pendingGame and the view
 * model's patchState and installUiState.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import app.jester.install.InstallStepTask;
import app.launcher.InstallPlan;
import app.launcher.InstallRequester;
import app.launcher.InstallStage;
import app.launcher.LauncherViewModel;
import app.launcher.PatchMode;
import app.launcher2.AddOnState;
import app.launcher2.InstallUiState;
import app.launcher2.PatchUiState;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 12 and 13: a prepared patch goes to Android's installer and is confirmed on the device; a migration. */
@RunWith(RobolectricTestRunner.class)
public class PatchInstallTest {
    private static final String PKG = "com.northwind.skyforge";

    /** A verified patched package left prepared by an earlier launcher run; the next start recovers it. */
    private static Screen startWithPreparedPatch(boolean hasGameFiles) throws Exception {
        server.HostsServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The three bytes are never read back by these tests.
        File apk = new File(app.getFilesDir(), "game-downloads/skyforge-patched.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        // Records a pending plan for PKG at version 1 with this single split. The new Screen
        // recovers it on start, and hasGameFiles is carried in the plan.
        new InstallRequester(app).request(new InstallPlan(PKG, "Skyforge", 1L, List.of(apk.getPath()), hasGameFiles,
                PatchMode.DIRECT_PATCH, true));
        Screen screen = new Screen();
        screen.tap("Continue");
        return screen;
    }

    /**
     * Registers a minimal PackageInfo with no version set, so the launcher's package checks see
     * packageName as installed.
     */
    private static void install(PackageManager pm, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(pm).installPackage(info);
    }

    /** Lets time pass (the install wait polls on the clock) until the setup card shows the title. */
    private static PatchUiState awaitSetup(Screen screen, String title) {
        // Allows up to 80 rounds of 500 ms of looper time, 40 seconds in all, before failing with
        // the visible screen text.
        for (int i = 0; i < 80; i++) {
            PatchUiState state = (PatchUiState) screen.activity.getViewModel().patchState.getValue();
            if (title.equals(state.title)) {
                return state;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.settle();
        }
        fail("Setup shows: " + screen.text());
        // Not reached, because fail throws AssertionError; the method still needs a return
        // statement.
        return null;
    }

    @Test
    public void aPreparedPatchInstallsAfterPermissionAndIsVerified() throws Exception {
        Screen screen = startWithPreparedPatch(false);
        assertTrue(screen.lines().contains("Skyforge setup can continue"));
        ShadowActivity shadow = shadowOf(screen.activity);
        // With install permission denied, Continue asks the user to allow unknown apps instead of
        // opening the installer.
        shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(false);
        screen.tap("Continue");
        assertTrue(screen.lines().contains(
                "Allow Acme Launcher to install unknown apps, then return to review the Skyforge setup."));

        // Allowed in Android's settings, the setup goes on to the prepared package.
        shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Answers the settings request that the previous tap started.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        screen.settle();
        assertTrue(screen.lines().contains("Skyforge patch is ready"));
        screen.tap("Continue");
        Intent installer = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());

        // Android's installer covers the launcher, installs the package and returns.
        screen.controller.pause();
        // The package is installed while the activity is paused, before the installer's result is
        // delivered.
        install(screen.activity.getPackageManager(), PKG);
        screen.controller.resume();
        shadow.receiveResult(installer, Activity.RESULT_OK, null);
        PatchUiState done = awaitSetup(screen, "Skyforge patch installed");
        assertTrue(done.log.contains("Installed package verified on this device"));
        // Success clears both the pending plan in the activity and the one stored through
        // InstallRequester.
        assertNull(screen.activity.pendingGame);
        assertNull(new InstallRequester(screen.activity).pending());
    }
    @Test
    public void aDirectPatchOfTheInstalledGameSavesItsFilesAndHasItRemovedFirst() throws Exception {
        // The game is already installed and has a main OBB on external storage, and the prepared
        // plan says it has game files.
        install(RuntimeEnvironment.getApplication().getPackageManager(), PKG);
        File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + PKG + "/main.4." + PKG + ".obb");
        obb.getParentFile().mkdirs();
        Files.writeString(obb.toPath(), "expansion");
        Screen screen = startWithPreparedPatch(true);
        LauncherActivity activity = screen.activity;
        ShadowActivity shadow = shadowOf(activity);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // With permission already granted, this Continue copies the OBB to
        // saved-game-files/<package>/ in the app's files dir.
        screen.tap("Continue");
        assertEquals("expansion", Files.readString(
                new File(activity.getFilesDir(), "saved-game-files/" + PKG + "/" + obb.getName()).toPath()));

        screen.tap("Continue");
        assertTrue(screen.lines().contains("Confirm the Skyforge uninstall. Installation follows automatically."));
        assertEquals(InstallStage.WAITING_FOR_UNINSTALL, activity.installState);
        Intent uninstall = shadow.getNextStartedActivityForResult().intent;
        // The uninstall request names the game through a package: data URI.
        assertEquals("package:" + PKG, uninstall.getDataString());
        // The package is removed before the OK result, so the launcher finds the game gone and
        // moves on to installing.
        shadowOf(activity.getPackageManager()).removePackage(PKG);
        shadow.receiveResult(uninstall, Activity.RESULT_OK, null);
        screen.settle();
        assertEquals(InstallStage.WAITING_FOR_INSTALL_RESULT, activity.installState);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadow.getNextStartedActivityForResult().intent.getAction());

        // One install at a time, and only for the pending plan itself: an equal copy is stale.
        InstallPlan plan = activity.pendingGame;
        // Neither call starts an installer: the pending plan is already awaiting its result, and
        // the second call passes a separate object built from the same package, label, version and
        // splits.
        activity.commitInstall(plan);
        activity.commitInstall(new InstallPlan(PKG, "Skyforge", 1L, plan.splits, false, PatchMode.DIRECT_PATCH, true));
        screen.settle();
        // No further activity was started, and the stage still awaits the first install's result.
        assertNull(shadow.getNextStartedActivityForResult());
        assertEquals(InstallStage.WAITING_FOR_INSTALL_RESULT, activity.installState);
    }

    @Test
    public void anUnconfirmedInstallFailsAndTheRetryReusesThePreparedPackage() throws Exception {
        Screen screen = startWithPreparedPatch(false);
        ShadowActivity shadow = shadowOf(screen.activity);
        shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.tap("Continue");
        screen.tap("Continue");
        Intent installer = shadow.getNextStartedActivityForResult().intent;
        InstallPlan plan = screen.activity.pendingGame;

        // Android's installer returns without installing anything.
        screen.controller.pause();
        // Resuming with nothing installed, then a cancelled result, leaves the install
        // unconfirmed.
        screen.controller.resume();
        shadow.receiveResult(installer, Activity.RESULT_CANCELED, null);
        PatchUiState failed = awaitSetup(screen, "Skyforge setup failed");
        assertEquals("The Android installation was cancelled or could not be confirmed. The prepared package is still"
                + " available. You can retry the prepared package without downloading the original game again.",
                failed.detail);
        // The stage is back at IDLE, so a new attempt can start.
        assertEquals(InstallStage.IDLE, screen.activity.installState);

        // Try again: the same prepared package goes to Android's installer, nothing is downloaded.
        screen.tap("Continue");
        screen.tap("Continue");
        // The pending plan equals the earlier one, so the prepared splits are reused.
        assertEquals(plan, screen.activity.pendingGame);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadow.getNextStartedActivityForResult().intent.getAction());
        assertEquals(InstallStage.WAITING_FOR_INSTALL_RESULT, screen.activity.installState);
    }

    /** Job 13: the previous patch is removed through Android, then the original game's source is chosen. */
    @Test
    public void aMigrationRemovesThePreviousPatchThenAsksForTheGameSource() throws Exception {
        server.HostsServer.start();
        Screen screen = new Screen();
        screen.tap("Continue");
        LauncherActivity activity = screen.activity;
        LauncherViewModel vm = activity.getViewModel();
        // Waits for the catalog to list add-ons; the test uses the first two.
        CatalogTest.await(screen, () -> !vm.addOns.getValue().isEmpty());
        AddOnState previous = vm.addOns.getValue().get(0);
        // Installs the first add-on's package so that there is a previous patch to migrate from.
        install(activity.getPackageManager(), previous.meta.packageName);
        ShadowActivity shadow = shadowOf(activity);

        // Back from Android with the previous patch still installed, the migration needs attention.
        activity.migrationTarget = previous;
        // Drives setupStep through an InstallStepTask, which starts an activity for result that
        // the next line answers.
        new InstallStepTask(0, activity, LauncherActivity.class, "setupStep", "setupStep()V", 0, 0, 4).invoke();
        // Answers OK while the package is still installed, so the check after the result finds it
        // still present.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        screen.settle();
        assertTrue(screen.lines().contains(previous.meta.label + " migration needs attention"));
        // The target is cleared after this outcome, so it must be set again for the second try.
        assertNull(activity.migrationTarget);

        activity.migrationTarget = previous;
        new InstallStepTask(0, activity, LauncherActivity.class, "setupStep", "setupStep()V", 0, 0, 4).invoke();
        screen.settle();
        assertTrue(screen.lines().contains(
                "Confirm the " + previous.meta.label + " uninstall. Its Browse add-ons requirements will open next."));
        Intent uninstall = shadow.getNextStartedActivityForResult().intent;
        assertEquals("package:" + previous.meta.packageName, uninstall.getDataString());

        // A result for another add-on is stale and leaves the migration waiting.
        activity.onMigrationResult(vm.addOns.getValue().get(1), true, null);
        assertEquals(previous, activity.migrationTarget);

        // This time the package is removed before the OK result, so the migration completes and
        // moves on to choosing the original game source.
        shadowOf(activity.getPackageManager()).removePackage(previous.meta.packageName);
        shadow.receiveResult(uninstall, Activity.RESULT_OK, null);
        CatalogTest.await(screen, () -> "Choose the original game source".equals(
                ((InstallUiState) vm.installUiState.getValue()).title));
        assertNull(activity.migrationTarget);
    }
}
