/*
 * Tests adding, checking and removing the skyforge-menu add-on through the view model against the
 * local catalog host. It covers a full install with its final status and activated files, removal
 * from launcher storage, the precedence of listing statuses, and refusal of a package whose bytes
 * or size differ from the catalog. It also checks that a payload request without the bearer
 * capability is refused. Helpers find the add-on's state among addonStates and wait for the add-on
 * flow to reach a final stage, and served files are swapped on the host and put back in finally
 * blocks.
 */
package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import app.data.InstallRequest;
import app.launcher.GameInstallViewModel;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadState;
import app.launcher2.InstallState;
import app.launcher2.ModuleListing;
import app.launcher3.HttpStatusException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import server.HostsData;

/** Jobs 5 and 15: adding an add-on from the catalog host, its download checks, and removing it. */
@RunWith(RobolectricTestRunner.class)
public class AddOnInstallTest extends AddOnScreenTest {
    private static final String MENU = "com.northwind.skyforge.addon.skyforge_menu";

    @Before
    public void start() throws Exception {
        open("com.northwind.skyforge", 412);
    }

    @Test
    public void addingAnAddOnDownloadsVerifiesAndActivatesIt() {
        vm.installAddOn(listing(), false);
        // finished waits until busy clears and a final stage is reached, so the checks below see
        // the end state.
        AddonUpdateState done = finished();
        assertEquals(CancelReason.COMPLETED, done.stage);
        assertEquals("Update complete", done.headline);
        assertEquals("Version 1.3.0 is ready to play.", done.message);
        assertTrue(done.log.contains("Add-on update activated successfully"));
        // The native library lands in the add-on's folder under soul-knight-patches, which removal
        // must clear.
        assertTrue(new File(patches(), MENU + "/libmenu_native.so").isFile());
        assertEquals(InstallState.INSTALLED, listing().getAvailability());
    }

    @Test
    public void removingAnAddOnClearsItsFilesFromLauncherStorage() {
        vm.installAddOn(listing(), false);
        finished();
        // Availability returns to AVAILABLE once the add-on's folder is gone.
        vm.removeAddOns(List.of(state()), true);
        await(screen, () -> listing().getAvailability() == InstallState.AVAILABLE);
        assertFalse(new File(patches(), MENU).exists());
    }

    @Test
    public void theListingStatusPutsDeviceFirstThenBrokenInstallThenUpdate() throws Exception {
        File dir = new File(patches(), MENU);
        dir.mkdirs();
        // A build record with none of the add-on's files reads as a broken install.
        Files.write(new File(dir, "update.json").toPath(), "{\"build\":6}".getBytes(StandardCharsets.UTF_8));
        vm.refreshState();
        await(screen, () -> listing().getAvailability() == InstallState.BROKEN_INSTALL);

        // With the four expected files present, build 6 is older than the catalog's build, so an
        // update is offered.
        for (String file : Arrays.asList("libmenu_native.so", "classes.dex", "config.json", "signed-manifest.json")) {
            Files.write(new File(dir, file).toPath(), new byte[1]);
        }
        vm.refreshState();
        await(screen, () -> listing().getAvailability() == InstallState.UPDATE_AVAILABLE);

        // Build 7 reads as installed.
        Files.write(new File(dir, "update.json").toPath(), "{\"build\":7}".getBytes(StandardCharsets.UTF_8));
        vm.refreshState();
        await(screen, () -> listing().getAvailability() == InstallState.INSTALLED);

        new File(dir, "classes.dex").delete();
        // Deleting a file would make the install broken again, but an ABI list with no supported
        // entry reports the unsupported device first, so device outranks broken install.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"mips"});
        vm.refreshState();
        await(screen, () -> listing().getAvailability() == InstallState.UNSUPPORTED_DEVICE);
    }

    @Test
    public void aPackageOfTheWrongSizeOrHashIsNotActivated() {
        String key = "files.example/modules/skyforge-menu/7-arm64-v8a.zip";
        HostsData.Served real = server.data.files.get(key);
        try {
            byte[] tampered = real.body().clone();
            // Flips one bit in the middle byte and keeps the size, so only the hash check can
            // catch it.
            tampered[tampered.length / 2] ^= 1;
            server.data.files.put(key, new HostsData.Served(tampered, real.type(), null, null));
            vm.installAddOn(listing(), false);
            assertEquals("Add-on update interrupted",
                    awaitLog("Add-on update failed: The add-on package failed its integrity check").headline);
            // The update center's item names the add-on flow as well.
            vm.queueAddOns(List.of(state()), true);
            // Queuing the same add-on through the update center leaves a download item under the
            // add-on's id once downloading stops.
            await(screen, () -> !((DownloadState) vm.downloads.getValue()).downloading
                    && ((DownloadState) vm.downloads.getValue()).items.get(state().info.id) != null);
            assertEquals("Add-on update interrupted",
                    ((DownloadItem) ((DownloadState) vm.downloads.getValue()).items.get(state().info.id)).title);

            // Serves only the first 100 bytes, so the size check fails before activation and no
            // folder is left.
            server.data.files.put(key, new HostsData.Served(Arrays.copyOf(real.body(), 100), real.type(), null, null));
            vm.installAddOn(listing(), false);
            awaitLog("Add-on update failed: The add-on package size does not match the catalog");
            assertFalse(new File(patches(), MENU).exists());
        } finally {
            server.data.files.put(key, real);
        }
    }

    @Test
    public void aPayloadRequestWithoutTheBearerCapabilityIsRefused() throws Exception {
        ModuleListing listing = listing();
        // A pinned request for the vault's payload URL, carrying only a slug, the URL, a hash text
        // and a size, with no capability.
        InstallRequest pinned = new InstallRequest(listing.catalog.slug,
                "https://files.example/api/launcher-module-payload/modules/skyforge-vault/3-arm64-v8a.zip", "00", 10L, null);
        try {
            // The host answers 401, which install raises as HttpStatusException; reaching the next
            // line means the download was not refused.
            GameInstallViewModel.install(vm, pinned, null, null, null, null, null, () -> false, 0);
            throw new AssertionError("The download was not refused");
        } catch (HttpStatusException e) {
            assertEquals(401, e.httpStatus);
        }
    }

    private ModuleListing listing() {
        return ((AddOnState) state()).listing;
    }

    private AddOnState state() {
        for (Object item : (List<?>) vm.addonStates.getValue()) {
            if (((AddOnState) item).meta.packageName.equals(MENU)) {
                return (AddOnState) item;
            }
        }
        // Fails the test when the add-on is missing from addonStates.
        throw new AssertionError("skyforge-menu is not listed");
    }

    private AddonUpdateState awaitLog(String line) {
        // Waits for the log line first, then for the flow to end, so the returned state is the
        // final one.
        await(screen, () -> ((AddonUpdateState) vm.addonUpdateState.getValue()).log.contains(line));
        return finished();
    }

    // Waits for the add-on flow to end (a final stage, busy cleared) and returns its final state.
    private AddonUpdateState finished() {
        // Any stage at or after COMPLETED in CancelReason's order counts as final, so both a
        // failure and completion end the wait.
        await(screen, () -> !Boolean.TRUE.equals(vm.busy.getValue())
                && ((AddonUpdateState) vm.addonUpdateState.getValue()).stage.ordinal() >= CancelReason.COMPLETED.ordinal());
        return (AddonUpdateState) vm.addonUpdateState.getValue();
    }

    private File patches() {
        return new File(vm.application.getFilesDir(), "soul-knight-patches");
    }
}
