package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import app.launcher.LauncherViewModel;
import app.launcher2.AccessLevel;
import app.launcher2.AddOnMeta;
import app.launcher2.CatalogModule;
import app.launcher2.InstallPhase;
import app.launcher2.InstallUiState;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: the original game comes from its APKPure source, is checked and handed to Android's installer. */
@RunWith(RobolectricTestRunner.class)
public class GameInstallTest {
    private static final String GAME = "com.northwind.harborrun";
    private static final String SOURCE = "https://d.apkpure.net/b/APK/" + GAME;

    @Test
    public void theOriginalGameDownloadsThroughItsRedirectAndAndroidInstallsIt() throws Exception {
        server.HostsServer.start();
        Application app = RuntimeEnvironment.getApplication();
        LauncherViewModel vm = new LauncherViewModel(app);
        Map<String, Long> sizes = new HashMap<>();
        for (String abi : Build.SUPPORTED_ABIS) {
            sizes.put(abi, servedSize());
        }
        AddOnMeta meta = new AddOnMeta(GAME, "Harbor Run", "Harbor Run", "Harbor Run", "harbor-helper", Set.of(), Set.of(),
                List.of(), List.of(), List.of());
        LauncherViewModel.applyModules$default(vm, List.of(new CatalogModule(meta, "harbor-helper", 12, "2.0.4", "", null,
                null, "gameplay", Set.of(), false, 0, null, null, null, null, null, sizes, AccessLevel.FULL, null, null)),
                false, false, 0);

        vm.downloadGame(vm.listings.getValue().get(0), true);
        assertEquals("Your move", await(vm, InstallPhase.WAITING_FOR_ANDROID).title);

        // Android answers the committed session through the status intent the launcher gave it.
        int session = vm.pendingInstall.sessionId;
        assertNotNull(app.getPackageManager().getPackageInstaller().getSessionInfo(session));
        PendingIntent status = PendingIntent.getBroadcast(app, session,
                new Intent(app.getPackageName() + ".INSTALL_SESSION_STATUS").setPackage(app.getPackageName()),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        status.send(app, 0, new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
        assertEquals("Original game installed", await(vm, InstallPhase.READY).title);
    }

    /** The size the APKPure redirect states for the game's file (full_size). */
    private static long servedSize() throws Exception {
        HttpURLConnection probe = (HttpURLConnection) new URL(SOURCE).openConnection();
        probe.setInstanceFollowRedirects(false);
        return Long.parseLong(Uri.parse(probe.getHeaderField("Location")).getQueryParameter("full_size"));
    }

    private static InstallUiState await(LauncherViewModel vm, InstallPhase phase) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            InstallUiState state = vm.installState.getValue();
            if (state.phase == phase) {
                return state;
            }
            if (state.phase == InstallPhase.FAILED) {
                fail(state.title + ": " + state.detail + " " + state.log);
            }
            Thread.sleep(50);
        }
        fail("still " + vm.installState.getValue().phase + " " + vm.installState.getValue().log);
        return null;
    }
}
