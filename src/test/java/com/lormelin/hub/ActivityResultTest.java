/*
 * Checks the unknown-sources settings request that guards installing the original game, and that
 * each activity-result launcher on LauncherActivity sends its result to its own callback. Setup
 * starts the local hosts server, opens the screen and waits for the three catalog listings. The
 * shadows of the activity and the package manager let tests read started intents, answer them and
 * change what the package manager reports. Each result answers the intent actually started, and
 * the state a callback reads is placed on the activity before launching.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import activityresult.ActivityResultLauncher;
import app.launcher.DispatchAction;
import app.launcher.InstallPlan;
import app.launcher.InstallStage;
import app.launcher.LauncherViewModel;
import app.launcher.PatchMode;
import app.launcher.UpdateSource;
import app.launcher2.AddOnState;
import app.launcher2.InstallPhase;
import app.launcher2.ModuleListing;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/** Jobs 33 and 34: the unknown-sources request and the activity-result callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private Screen screen;
    private LauncherViewModel vm;
    private ShadowActivity shadow;
    private ShadowPackageManager pm;

    @Before
    public void start() throws Exception {
        server.HostsServer.start();
        screen = new Screen();
        vm = screen.activity.getViewModel();
        shadow = shadowOf(screen.activity);
        pm = shadowOf(screen.activity.getPackageManager());
        // Waits for all three listings, so lookups by slug below find the listing.
        CatalogTest.await(screen, () -> vm.listings.getValue().size() == 3);
    }

    private Intent askToInstallTheOriginalGame() {
        // Finds the skyforge-menu listing and taps its game action (DispatchAction index 7). With
        // installs not allowed, the launcher must open the unknown-sources settings page for its
        // own package, for a result.
        ModuleListing menu = vm.listings.getValue().stream().filter(l -> l.catalog.slug.equals("skyforge-menu"))
                .findFirst().get();
        new DispatchAction(1, screen.activity, LauncherActivity.class, "openGame", "openGame()V", 0, 0, 7).invoke(menu);
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.lormelin.hub", settings.getDataString());
        // Returned so the test can answer this same intent.
        return settings;
    }

    @Test
    public void allowedInSettingsTheOriginalGameDownloadGoesOn() {
        pm.setCanRequestPackageInstalls(false);
        Intent settings = askToInstallTheOriginalGame();
        // Installs are allowed while the settings page is open. The result is CANCELED yet the
        // flow goes on, so the permission is checked again on return rather than the result code.
        pm.setCanRequestPackageInstalls(true);
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Settles for up to 20 seconds, until the install reaches WAITING_FOR_ANDROID.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && vm.installState.getValue().phase != InstallPhase.WAITING_FOR_ANDROID; ) {
            screen.settle();
        }
        assertEquals(InstallPhase.WAITING_FOR_ANDROID, vm.installState.getValue().phase);
        // No shell is left pending once the game download goes on.
        assertNull(screen.activity.pendingShell);
    }

    @Test
    public void refusedTheGameWaitsAndTheNextTapAsksAgain() {
        pm.setCanRequestPackageInstalls(false);
        Intent settings = askToInstallTheOriginalGame();
        // Still not allowed, so the install drops back to IDLE instead of waiting.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        screen.settle();
        assertEquals(InstallPhase.IDLE, vm.installState.getValue().phase);
        // Another tap must ask again, which the helper asserts.
        askToInstallTheOriginalGame();
    }

    private void launchAndReturn(ActivityResultLauncher launcher) {
        // The launched intent does not matter, since the callbacks act on the state placed on the
        // activity; every launcher is answered with RESULT_OK.
        launcher.launch(new Intent(Intent.ACTION_VIEW));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        screen.settle();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registers the package with the shadow package manager, so installed-package checks in
        // the callbacks see it.
        pm.installPackage(info);
    }

    @Test
    public void eachLauncherReturnsToItsOwnCallback() throws Exception {
        LauncherActivity activity = screen.activity;
        AddOnState addOn = vm.addOns.getValue().get(0);

        // 0: the conflicting game is still there after its uninstall screen, so the setup fails.
        install("org.example.conflict");
        // A plan for a package that stays installed after its uninstall screen.
        activity.pendingGame = new InstallPlan("org.example.conflict", "Conflict", 0L, List.of(), false,
                PatchMode.IDENTITY_SHELL, true);
        activity.installState = InstallStage.WAITING_FOR_UNINSTALL;
        launchAndReturn(activity.installResultLauncher);
        // With the conflict still present, the stage returns to IDLE while hasPreparedPackage is
        // set.
        assertEquals(InstallStage.IDLE, activity.installState);
        assertEquals(true, activity.hasPreparedPackage);

        // 1: back from storage access the listings are read again from launcher storage.
        File dir = new File(activity.getFilesDir(), "soul-knight-patches/" + addOn.meta.packageName);
        dir.mkdirs();
        // An update.json with build 77 written to launcher storage; rereading storage in the
        // storage launcher's callback makes it appear on the listing.
        Files.writeString(new File(dir, "update.json").toPath(), "{\"build\": 77}");
        launchAndReturn(activity.storageLauncher);
        CatalogTest.await(screen, () -> vm.listings.getValue().stream().anyMatch(l -> l.installedBuild == 77L));

        // 2: the migration uninstall left the previous patch in place.
        install(addOn.meta.packageName);
        activity.migrationTarget = addOn;
        launchAndReturn(activity.browseLauncher);
        // The migration target is cleared, and the overlay reports the still-installed patch by
        // its label.
        assertNull(activity.migrationTarget);
        assertEquals("The previous " + addOn.meta.label + " patch is still installed.",
                ((app.launcher2.ActionHandler) vm.overlayState.getValue()).message);

        // 3: the shell is gone after its uninstall screen.
        pm.removePackage(addOn.meta.packageName);
        // The package was removed before returning, so the uninstall callback finds the shell
        // gone.
        activity.uninstallTarget = addOn;
        launchAndReturn(activity.uninstallLauncher);
        assertNull(activity.uninstallTarget);

        // 4: the unknown-sources answer ends the pending request.
        activity.unknownSourcesRequest = UpdateSource.LAUNCHER_UPDATE;
        launchAndReturn(activity.unknownSourcesLauncher);
        // The pending request is cleared once RESULT_OK comes back.
        assertNull(activity.unknownSourcesRequest);
    }
}
