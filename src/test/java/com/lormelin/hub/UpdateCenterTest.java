/*
 * Drives the launcher view model's add-on install queue against the local hosts server with two
 * game packages opened before each test. Tests pick add-ons by catalog slug, queue them, and wait
 * until the downloads state clears its downloading flag. They then read each add-on's
 * DownloadItem, keyed by its info id, and the patch folders under the app's files directory. One
 * test stops a batch through the view model's toggleDownload task; another launches an
 * UpdateWorkflow carrying an AddonSnapshot.
 */
package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.jester.install.InstallStepTask;
import androidx.lifecycle.p0_2;
import app.launcher.LauncherViewModel;
import app.launcher.UpdateWorkflow;
import app.launcher2.AddOnState;
import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.DownloadState;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.setup.SetupStep;
import app.sync.AddonSnapshot;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 7 and 8: the update center installs a batch of add-ons one by one, stops it on a cancel or lost launcher
 * access, and takes a background sync's snapshot of the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCenterTest extends AddOnScreenTest {

    @Before
    public void start() throws Exception {
        // Runs before each test, so every test starts from the same two packages; states() then
        // looks the add-ons up by slug in vm.addonStates.
        open("com.northwind.skyforge", 412, "com.northwind.harborrun", 87);
    }

    @Test
    public void theBatchInstallsEachAddOnInTurn() {
        List<AddOnState> batch = run("skyforge-menu", "harbor-helper");
        for (AddOnState addOn : batch) {
            assertEquals(DownloadItemStatus.INSTALLED, item(addOn).status);
            // Each installed add-on must leave its native library in a folder named after its
            // package inside patches().
            assertTrue(new File(patches(), addOn.meta.packageName + "/libmenu_native.so").isFile());
        }
    }

    @Test
    public void lostLauncherAccessStopsTheRestOfTheBatch() {
        List<AddOnState> batch = run("skyforge-vault", "skyforge-menu");
        // With skyforge-vault first in the batch, the lost access stops skyforge-menu before it
        // starts: its detail names what it waits for, and its patch folder never appears.
        assertEquals("Ready after launcher access is restored", item(batch.get(1)).detail);
        assertFalse(new File(patches(), batch.get(1).meta.packageName).exists());
    }

    @Test
    public void aCancelPausesTheAddOnsNotYetStarted() {
        List<AddOnState> batch = states("skyforge-menu", "harbor-helper");
        // Slows each served file so the stop lands while the first download is still running; the
        // finally puts the delay back to zero for the tests that follow.
        server.fileDelayMillis = 500;
        try {
            vm.queueAddOns(batch, true);
            // The update center's Stop (InstallStepTask 24 while the batch runs).
            new InstallStepTask(0, vm, LauncherViewModel.class, "toggleDownload", "toggleDownload()V", 0, 0, 24).invoke();
            finished();
        } finally {
            server.fileDelayMillis = 0;
        }
        // Neither add-on gets a patch folder: the running one is stopped, and the one not yet
        // started is paused with its own detail.
        assertFalse(new File(patches(), batch.get(0).meta.packageName).exists());
        assertEquals("Paused before this download began", item(batch.get(1)).detail);
        assertFalse(new File(patches(), batch.get(1).meta.packageName).exists());
    }

    @Test
    public void aSyncPublishesItsSnapshotIntoTheQueue() {
        DownloadItem installed = new DownloadItem(DownloadItemStatus.INSTALLED, CancelReason.COMPLETED, "Installed",
                "Version 1.3.0 installed", 0L, 0L, null);
        AddonSnapshot snapshot = new AddonSnapshot(Map.of("skyforge-menu", installed), List.of("Synced skyforge-menu"));
        // Launches the workflow as a coroutine on the scope p0_2.h gives for vm; the snapshot's
        // log line showing up in the downloads state is the sign that it was applied.
        BuildersKt.launch(p0_2.h(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWorkflow(vm, snapshot, SetupStep.PREPARING, null, 4));
        await(screen, () -> ((DownloadState) vm.downloads.getValue()).log.contains("Synced skyforge-menu"));
        // Equality with the snapshot's own item shows the entry was stored unchanged under the
        // add-on's id.
        assertEquals(installed, item(states("skyforge-menu").get(0)));
    }

    private List<AddOnState> run(String... slugs) {
        List<AddOnState> batch = states(slugs);
        vm.queueAddOns(batch, true);
        finished();
        return batch;
    }

    // The batch ends by clearing the downloads' running flag.
    private void finished() {
        await(screen, () -> !((DownloadState) vm.downloads.getValue()).downloading);
    }

    private List<AddOnState> states(String... slugs) {
        List<AddOnState> out = new ArrayList<>();
        for (String slug : slugs) {
            // Scans the whole list for each slug in turn, so the batch keeps the argument order;
            // an unknown slug adds nothing, and a slug shared by two states adds both.
            for (Object item : (List<?>) vm.addonStates.getValue()) {
                if (((AddOnState) item).listing.catalog.slug.equals(slug)) {
                    out.add((AddOnState) item);
                }
            }
        }
        return out;
    }

    private DownloadItem item(AddOnState addOn) {
        return (DownloadItem) ((DownloadState) vm.downloads.getValue()).items.get(addOn.info.id);
    }

    private File patches() {
        // Patches live in files/soul-knight-patches, one subfolder per package name.
        return new File(vm.application.getFilesDir(), "soul-knight-patches");
    }
}
