package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Environment;
import app.launcher.LauncherViewModel;
import app.launcher2.InstallPhase;
import app.launcher2.InstallUiState;
import app.launcher2.ModuleListing;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 10: a module's original game comes from its APKPure source, is checked and handed to Android's installer. */
@RunWith(RobolectricTestRunner.class)
public class GameInstallTest {
    @Test
    public void theOriginalGameDownloadsThroughItsRedirectAndAndroidInstallsIt() throws Exception {
        server.HostsServer.start();
        Screen screen = new Screen();
        screen.tap("Continue");
        LauncherViewModel vm = screen.activity.getViewModel();
        CatalogTest.await(screen, () -> vm.listings.getValue().size() == 3);
        ModuleListing menu = vm.listings.getValue().stream().filter(l -> l.catalog.slug.equals("skyforge-menu"))
                .findFirst().get();

        // The module's source is the original game: a split package behind the d.apkpure.net redirect.
        vm.downloadGame(menu, false);
        assertEquals("Your move", await(screen, vm, InstallPhase.WAITING_FOR_ANDROID).title);
        assertEquals("com.northwind.skyforge", vm.pendingInstall.key);

        // Android answers the committed session through the status intent the launcher gave it.
        int session = vm.pendingInstall.sessionId;
        PackageInstaller installer = screen.activity.getPackageManager().getPackageInstaller();
        assertNotNull(installer.getSessionInfo(session));
        PendingIntent status = PendingIntent.getBroadcast(screen.activity, session,
                new Intent(screen.activity.getPackageName() + ".INSTALL_SESSION_STATUS")
                        .setPackage(screen.activity.getPackageName()),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        File saved = new File(screen.activity.getFilesDir(), "game-downloads/com.northwind.skyforge-global-412.apk");
        assertTrue(saved.isFile());
        installGame("com.northwind.skyforge", 412);
        status.send(screen.activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        assertEquals("Original game installed", await(screen, vm, InstallPhase.READY).title);
        // The finished install's card no longer says that work is going on.
        assertTrue(screen.text(), screen.lines().contains("Original game installed") && !screen.lines().contains("Working…"));
        // Job 31: once Android has the game, its saved download goes.
        CatalogTest.await(screen, () -> !saved.exists());
        // Job 32: the split package's expansion file went to Android/obb/<package> before the APKs.
        assertTrue(new File(Environment.getExternalStorageDirectory(),
                "Android/obb/com.northwind.skyforge/main.412.com.northwind.skyforge.obb").isFile());
    }

    /** An add-on's details offer its game's requirements while the game is missing, then the game's sources. */
    @Test
    public void withoutItsGameAnAddOnsDetailsLeadToTheGameDownload() throws Exception {
        server.HostsServer.start();
        Screen screen = new Screen();
        screen.tap("Continue");
        LauncherViewModel vm = screen.activity.getViewModel();
        CatalogTest.await(screen, () -> vm.listings.getValue().size() == 3);
        screen.tap("Details");
        screen.tap("View requirements");
        assertTrue(screen.text(), screen.lines().contains("Choose the original game source"));
        assertTrue(screen.text(), screen.lines().contains("[Open Google Play]"));
        Shadows.shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.tap("Download game");
        assertEquals("Your move", await(screen, vm, InstallPhase.WAITING_FOR_ANDROID).title);
    }

    /** An installed game of a version the add-on doesn't name still needs the game; the named one doesn't. */
    @Test
    public void onlyTheGameVersionTheAddOnNamesLiftsTheRequirement() throws Exception {
        server.HostsServer.start();
        installGame("com.northwind.skyforge", 411);
        Screen screen = new Screen();
        screen.tap("Continue");
        LauncherViewModel vm = screen.activity.getViewModel();
        CatalogTest.await(screen, () -> vm.listings.getValue().size() == 3);
        screen.tap("Details");
        assertTrue(screen.text(), screen.lines().contains("[View requirements]"));

        // Back from installing the supported build, the open details follow the refreshed listing: ready to play.
        installGame("com.northwind.skyforge", 412);
        screen.controller.pause().resume();
        CatalogTest.await(screen, () -> vm.findListing("skyforge-menu", null).game.versionSupported);
        assertTrue(screen.text(), !screen.lines().contains("[View requirements]"));

        // Job 18: Play starts the game as Android opens it.
        screen.tap("Play");
        CatalogTest.await(screen, () -> vm.launchMessage.getValue() != null);
        assertEquals("Skyforge Tactics is starting without runtime injection.",
                ((app.launcher2.ActionHandler) vm.launchMessage.getValue()).message);
        assertEquals("com.northwind.skyforge", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getPackageName());
    }

    /** Installs a game package of the given version code, with its launcher activity, on the device Robolectric runs. */
    static void installGame(String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nativeLibraryDir = "/data/app/" + packageName + "/lib/arm64";
        info.setLongVersionCode(versionCode);
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    private static InstallUiState await(Screen screen, LauncherViewModel vm, InstallPhase phase) {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            screen.settle();
            InstallUiState state = vm.installState.getValue();
            if (state.phase == phase) {
                return state;
            }
            if (state.phase == InstallPhase.FAILED) {
                fail(state.title + ": " + state.detail + " " + state.log);
            }
        }
        fail("still " + vm.installState.getValue().phase + " " + vm.installState.getValue().log);
        return null;
    }
}
