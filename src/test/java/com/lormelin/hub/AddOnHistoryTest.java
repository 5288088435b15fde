/*
 * Tests the add-on history of skyforge-menu loaded from the changelog host: a fresh load, the
 * installed-build marker on the history page, and the notices shown when the changelog cannot be
 * fetched, with and without a saved history. Going offline is simulated by removing the changelog
 * from the local host's served files and putting it back. The open helper starts the load through
 * the view model and waits for it to settle.
 */
package com.lormelin.hub;

import static com.lormelin.hub.CatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.launcher.DispatchAction;
import app.launcher.LauncherViewModel;
import app.launcher2.ChangelogUiState;
import app.launcher2.ModuleListing;
import app.launcher3.ModuleChangelogEntry;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.HostsData;
import server.HostsServer;

/** Job 9: an add-on's release history from the changelog host, and what shows when the host can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class AddOnHistoryTest {
    private static final String SLUG = "skyforge-menu";
    /**
     * The key under which the local host serves this add-on's changelog; removing it makes the
     * history unreachable.
     */
    private static final String FILE = "files.example/changelogs/" + SLUG + ".json";
    private HostsServer server;
    private Screen screen;
    private LauncherViewModel vm;

    @Before
    public void start() throws Exception {
        server = HostsServer.start();
        screen = new Screen();
        vm = screen.activity.getViewModel();
        await(screen, () -> ((List<?>) vm.listings.getValue()).size() == 3);
    }

    @Test
    public void theHistoryIsReadFromTheAddOnsChangelogUrl() throws Exception {
        ChangelogUiState state = open(s -> s.moduleHistory != null);
        assertNull(state.notice);
        ModuleChangelogEntry latest = (ModuleChangelogEntry) state.moduleHistory.entries.get(0);
        // The first entry is the newest release, matching the catalog's version.
        assertEquals(listing().catalog.version, latest.version);
        assertEquals(listing().catalog.buildNumber, state.moduleHistory.currentBuild);

        // The history page lists the releases and marks the build installed here: none before the add-on is.
        screen.tap("Continue");
        screen.tap("Details");
        screen.tap("Add-on history");
        await(screen, () -> screen.lines().contains(latest.version + " · Build " + latest.build));
        File dir = new File(screen.activity.getFilesDir(), "soul-knight-patches/" + listing().packageName);
        dir.mkdirs();
        // Writes an update.json with build 6 to launcher storage, so the listing reads as
        // installed at build 6.
        Files.writeString(new File(dir, "update.json").toPath(), "{\"build\": 6}");
        vm.refreshState();
        await(screen, () -> listing().installedBuild == 6L);
        // Leaving and reopening the page redraws the list with the installed build.
        screen.tap("Back");
        screen.tap("Add-on history");
        // Only the installed build gets the marker; the latest release's line stays unmarked.
        await(screen, () -> screen.lines().contains("1.2.1 · Build 6 · installed"));
        assertTrue(screen.text(), screen.lines().contains(latest.version + " · Build " + latest.build));
    }

    @Test
    public void offlineTheSavedHistoryShowsOrItsAbsenceIsSaid() {
        HostsData.Served real = server.data.files.remove(FILE);
        try {
            // With nothing fetched and nothing saved, there is no history, only a notice.
            assertNull(open(s -> s.notice != null).moduleHistory);
            assertEquals("This add-on's verified history is unavailable. Try again when you're online.", state().notice);

            server.data.files.put(FILE, real);
            // This successful load provides the saved copy used next.
            open(s -> s.moduleHistory != null && s.notice == null);
            server.data.files.remove(FILE);
            ChangelogUiState saved = open(s -> s.notice != null);
            // Offline again, the saved history is shown with a notice and still carries the
            // catalog's current build.
            assertEquals("Showing saved history. Try again when you're online to check for updates.", saved.notice);
            assertEquals(listing().catalog.buildNumber, saved.moduleHistory.currentBuild);
        } finally {
            // Restored even when an assertion fails, so the host ends as it started.
            server.data.files.put(FILE, real);
        }
    }

    // Opens the add-on's history (DispatchAction 11) and waits until its load has ended as wanted.
    private ChangelogUiState open(java.util.function.Predicate<ChangelogUiState> done) {
        new DispatchAction(1, vm, LauncherViewModel.class, "showHistory", "showHistory()V", 0, 0, 11).invoke(SLUG);
        // selectedKey returning to null marks the load as finished; done chooses which ending the
        // test needs.
        await(screen, () -> state().selectedKey == null && done.test(state()));
        return state();
    }

    private ChangelogUiState state() {
        return (ChangelogUiState) vm.changelogState.getValue();
    }

    private ModuleListing listing() {
        return vm.findListing(SLUG, null);
    }
}
