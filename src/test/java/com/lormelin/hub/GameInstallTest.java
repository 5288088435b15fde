package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Intent;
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

/** Job 10: a module's original game comes from its APKPure source, is checked and handed to Android's installer. */
@RunWith(RobolectricTestRunner.class)
public class GameInstallTest {
    @Test
    public void theOriginalGameDownloadsThroughItsRedirectAndAndroidInstallsIt() throws Exception {
        server.HostsServer.start();
        Screen screen = new Screen();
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
        status.send(screen.activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        assertEquals("Original game installed", await(screen, vm, InstallPhase.READY).title);
        // Job 32: the split package's expansion file went to Android/obb/<package> before the APKs.
        assertTrue(new File(Environment.getExternalStorageDirectory(),
                "Android/obb/com.northwind.skyforge/main.412.com.northwind.skyforge.obb").isFile());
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
