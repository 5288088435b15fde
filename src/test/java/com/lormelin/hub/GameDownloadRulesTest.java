/*
 * Checks the rules for downloading the original game through a saved redirect link, before
 * Android's installer is reached. Before each test, the hosts server starts, its redirect entry is
 * kept for restoring, the catalog loads and the screen moves past Continue; after each test, the
 * redirect and the file delay are reset. Every attempt is awaited until installState reaches a
 * phase in ENDS. The cases cover a source or redirect that doesn't name the listed file, a cancel
 * that must keep the partial file, and an installed newer game that must be uninstalled first.
 */
package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.launcher.LauncherViewModel;
import app.launcher.UninstallPrompt;
import app.launcher2.InstallPhase;
import app.launcher2.InstallUiState;
import app.launcher2.ModuleListing;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.EnumSet;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.HostsData;
import server.HostsServer;

/** Job 10: the rules the original game's download rests on: its APKPure redirect, a cancel, a newer installed game. */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadRulesTest {
    /**
     * SOURCE keys the served redirect page and FILE the package it must lead to, version 412.
     */
    private static final String GAME = "com.northwind.skyforge";
    private static final String SOURCE = "d.apkpure.net/b/APK/" + GAME;
    private static final String FILE = "d.apkpure.net/dl/" + GAME + "-412.apks";
    /**
     * The phases at which an attempt is over; the tests read "Your move" as the title of a
     * successful end.
     */
    private static final EnumSet<InstallPhase> ENDS =
            EnumSet.of(InstallPhase.FAILED, InstallPhase.CANCELLED, InstallPhase.WAITING_FOR_ANDROID);
    private HostsServer server;
    private HostsData.Served redirect;
    private Screen screen;
    private LauncherViewModel vm;
    private ModuleListing menu;

    @Before
    public void open() throws Exception {
        server = HostsServer.start();
        // Kept so that restoreHosts can put it back after a case replaces it.
        redirect = server.data.files.get(SOURCE);
        screen = new Screen();
        vm = screen.activity.getViewModel();
        await(screen, () -> vm.listings.getValue().size() == 3);
        menu = vm.findListing("skyforge-menu", null);
        screen.tap("Continue");
    }

    @After
    public void restoreHosts() {
        server.data.files.put(SOURCE, redirect);
        server.fileDelayMillis = 0;
    }

    @Test
    public void aSourceOrRedirectThatDoesNotNameTheListedFileInstallsNothing() throws Exception {
        // The served package's size, which a valid redirect must give in its full_size parameter.
        long size = server.data.files.get(FILE).body().length;
        String file = "https://" + FILE;
        // Each case holds a replacement redirect response or null to keep the real one, a saved
        // link or null for none, and the check the failure log must name. For example, the last
        // case gives a size one byte short, so its log reads expected=size and actual=size-1.
        Object[][] cases = {
                {null, "https://files.example/b/APK/" + GAME, "check=source_url"},
                {null, "http://d.apkpure.net/b/APK/" + GAME, "check=source_url"},
                {new HostsData.Served(new byte[1], "text/html", null, null), null, "check=redirect_status; actual=206"},
                {new HostsData.Served(null, null, null, ""), null, "check=redirect_url"},
                {new HostsData.Served(null, null, null, file + "?package_name=" + GAME + ".other&full_size=" + size), null,
                        "check=redirect_package"},
                {new HostsData.Served(null, null, null, file + "?package_name=" + GAME + "&full_size=" + (size - 1)), null,
                        "check=redirect_size; expected=" + size + "; actual=" + (size - 1)},
        };
        for (Object[] c : cases) {
            // Each round sets both the response and the saved link, so nothing from one case
            // carries into the next.
            server.data.files.put(SOURCE, c[0] != null ? (HostsData.Served) c[0] : redirect);
            saveLink((String) c[1]);
            InstallUiState failed = download();
            assertEquals("Verification failed", failed.title);
            assertEquals("The package did not match its signed release, so nothing was installed.", failed.detail);
            assertTrue(failed.log.toString(), failed.log.contains("ExpectationMismatchException: " + c[2]));
        }
        assertTrue(screen.text(), screen.lines().contains("Verification failed"));

        // A 3xx with no Location at all, from a d.apkpure.net that answers on another port.
        HttpsServer bare = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File("target/stub-server.p12"), "changeit".toCharArray()), "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        bare.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Answers every path with 302, no body (length -1) and no Location header.
        bare.createContext("/", exchange -> {
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        bare.start();
        try {
            // The link keeps the expected host name but names the bare server's port.
            saveLink("https://d.apkpure.net:" + bare.getAddress().getPort() + "/b/APK/" + GAME);
            InstallUiState failed = download();
            assertTrue(failed.log.toString(), failed.log.contains("ExpectationMismatchException: check=redirect_missing"));
            // A redirect that no longer leads to the file makes the saved link stale: it is forgotten, not retried.
            assertFalse(failed.canRetryInstall);
            assertFalse(vm.prefs.contains(LauncherViewModel.downloadPrefKey(GAME)));
        } finally {
            // Stopped at once, even when an assertion fails.
            bare.stop(0);
        }
    }

    @Test
    public void cancellingTheDownloadKeepsThePartialFile() throws Exception {
        // Writes the first half of the package as a partial file for the download to resume from;
        // for a 2001-byte package, 2001 / 2 keeps 1000 bytes.
        byte[] whole = server.data.files.get(FILE).body();
        File part = new File(vm.application.getFilesDir(), "game-downloads/" + GAME + "-global-412.apk.part");
        byte[] half = Arrays.copyOf(whole, whole.length / 2);
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), half);
        // The file host waits before it answers, long enough for the Cancel to land during the download.
        server.fileDelayMillis = 3000;
        screen.tap("Details");
        screen.tap("View requirements");
        // Grants the install-unknown-apps permission in the shadow package manager before the
        // download starts.
        Shadows.shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.tap("Download game");
        screen.tap("Cancel");
        InstallUiState stopped = end();
        assertEquals("Installation cancelled", stopped.title);
        assertEquals("Your partial download was kept safely, so a future retry can resume faster.", stopped.detail);
        assertTrue(screen.text(), screen.lines().contains("Installation cancelled"));
        // The partial file must be unchanged byte for byte: the cancel neither cut it short nor
        // added to it.
        assertArrayEquals(half, Files.readAllBytes(part.toPath()));

        // The retry goes on from the kept part to Android's installer.
        server.fileDelayMillis = 0;
        assertEquals("Your move", download().title);
    }

    @Test
    public void aNewerInstalledGameMustBeUninstalledFirst() throws Exception {
        // Installs build 413 of the game, one newer than the 412 package the file host serves.
        GameInstallTest.installGame(GAME, 413);
        vm.downloadGame(menu, false);
        // The launcher asks before Android's installer opens: it waits for a prompt or an end of the attempt.
        await(screen, () -> vm.uninstallPrompt.getValue() != null || ENDS.contains(vm.installState.getValue().phase));
        UninstallPrompt prompt = (UninstallPrompt) vm.uninstallPrompt.getValue();
        // The message includes the install title, so a run that ends without a prompt says which
        // state it reached.
        assertNotNull("no removal prompt; install state: " + vm.installState.getValue().title, prompt);
        assertEquals(GAME, prompt.packageName);
        String removal = "The supported package is downloaded and verified. Android requires uninstalling the newer game"
                + " first. Uninstalling removes local game data. Back up your progress before continuing.";
        assertEquals(removal, prompt.message);
        assertTrue(screen.text(), screen.text().contains(removal));

        // Going on while the newer game is still there fails the attempt.
        screen.tap("Continue to install");
        InstallUiState kept = end();
        assertEquals("Game download failed", kept.title);
        assertTrue(kept.log.toString(), kept.log.contains(
                "IllegalStateException: The installed game must be removed before installing this supported version"));

        // Again, removed through Android's uninstaller first: the install goes on to Android's installer.
        vm.downloadGame(menu, false);
        await(screen, () -> vm.uninstallPrompt.getValue() != null);
        screen.tap("Continue to uninstall");
        // Continue to uninstall must start Android's uninstaller on the game's package URI.
        Intent uninstall = Shadows.shadowOf(screen.activity).getNextStartedActivity();
        assertEquals("package:" + GAME, uninstall.getDataString());
        // Removing the package from the shadow package manager makes the game count as uninstalled
        // when the install continues.
        Shadows.shadowOf(screen.activity.getPackageManager()).removePackage(GAME);
        screen.tap("Continue to install");
        assertEquals("Your move", end().title);
    }

    /**
     * Starts a new attempt for the menu listing's game and returns the state it ends in.
     */
    private InstallUiState download() {
        vm.downloadGame(menu, false);
        return end();
    }

    /**
     * The extra settle lets the screen draw the final state before callers read its lines.
     */
    private InstallUiState end() {
        await(screen, () -> ENDS.contains(vm.installState.getValue().phase));
        screen.settle();
        return vm.installState.getValue();
    }

    /**
     * Saves the link as a one-field JSON object under the game's download key; a null url removes
     * the key, and commit makes the change visible to the next download.
     */
    private void saveLink(String url) {
        vm.prefs.edit().putString(LauncherViewModel.downloadPrefKey(GAME), url == null ? null : "{\"url\":\"" + url + "\"}").commit();
    }
}
