package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import app.jester.install.InstallStepTask;
import app.launcher.DispatchAction;
import app.launcher.LauncherViewModel;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.InstallState;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: an installed add-on's update check, the update it finds, and cancelling either step. */
@RunWith(RobolectricTestRunner.class)
public class AddOnUpdateTest extends AddOnScreenTest {
    private static final String MENU = "com.northwind.skyforge.addon.skyforge_menu";

    @Before
    public void start() throws Exception {
        open("com.northwind.skyforge", 412);
        vm.installAddOn(vm.findListing(MENU, null), false);
        finished();
        // The installed add-on is one build behind the catalog; the listings don't know it until a check.
        Files.write(new File(vm.application.getFilesDir(), "soul-knight-patches/" + MENU + "/update.json").toPath(),
                "{\"build\":6}".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theCheckFindsTheNewerBuildAndTheUpdateInstallsIt() {
        // The update dialog on the add-on's details checks first, then offers the release it found.
        screen.tap("Continue");
        screen.tap("Details");
        screen.tap("Check again");
        AddonUpdateState found = finished();
        assertEquals("Update available", found.headline);
        assertTrue(found.downloadReady);

        screen.tap("Update");
        AddonUpdateState done = finished();
        assertEquals("Version 1.3.0 is ready to play.", done.message);
        await(screen, () -> vm.findListing(MENU, null).getAvailability() == InstallState.INSTALLED);

        // Job 20: the update's diagnostics go to the clipboard.
        screen.tap("Copy");
        String copied = ((ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("Pivot Launcher add-on update diagnostics\n"));
        assertTrue(copied, copied.endsWith("\n- Add-on update activated successfully"));
    }

    @Test
    public void cancellingTheCheckOrTheDownloadStopsEachSafely() {
        AddOnState opened = state();
        // Each step waits on the host long enough for its Cancel to land while it runs.
        server.fileDelayMillis = 500;
        update(opened);
        cancel();
        assertEquals("Update check cancelled", current().headline);
        AddonUpdateState checked = finished();
        assertEquals(CancelReason.CANCELLED, checked.stage);
        assertEquals("Nothing was downloaded or changed. Check again whenever you're ready.", checked.message);

        update(opened);
        finished();
        update(opened);
        cancel();
        assertEquals("Stopping safely", current().headline);
        assertEquals("Keeping the resumable package intact for a future retry.", current().message);
        assertEquals(CancelReason.CANCELLED, finished().stage);
    }

    // The details' update button (DispatchAction 15) on the add-on as it was when its details opened.
    private void update(AddOnState opened) {
        new DispatchAction(1, screen.activity, LauncherActivity.class, "onAddOnAction", "onAddOnAction()V", 0, 0, 15).invoke(opened);
    }

    // The update dialog's Cancel (InstallStepTask 21 while a check or download runs).
    private void cancel() {
        new InstallStepTask(0, vm, LauncherViewModel.class, "toggleAddonUpdate", "toggleAddonUpdate()V", 0, 0, 21).invoke();
    }

    private AddOnState state() {
        for (Object item : (List<?>) vm.addonStates.getValue()) {
            if (((AddOnState) item).meta.packageName.equals(MENU)) {
                return (AddOnState) item;
            }
        }
        throw new AssertionError("skyforge-menu is not listed");
    }

    private AddonUpdateState current() {
        return (AddonUpdateState) vm.addonUpdateState.getValue();
    }

    // Waits for the add-on flow to reach a final stage and returns its state.
    private AddonUpdateState finished() {
        await(screen, () -> !current().busy && current().stage.ordinal() >= CancelReason.READY.ordinal());
        return current();
    }
}
