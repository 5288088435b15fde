/*
 * Checks how the catalog host's modules become the launcher's listings, how search, filters and
 * sorting narrow them on screen, and what a failed load shows. Tests wait on the view model's live
 * values through await, which settles the screen until a condition holds or 20 seconds pass. Other
 * test classes reuse await and module. The failure test switches the catalog address in the
 * launcher_settings preferences between loads, and refreshError composes the catalog screen's
 * error item on its own from the current listings and failure to read its texts.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.launcher.LauncherViewModel;
import app.launcher2.AccessLevel;
import app.launcher2.CatalogModule;
import app.launcher2.ModuleListing;
import app.launcher2.ModuleUpdateState;
import app.launcher2.OriginalGame;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import model.PlayStoreGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.ViewNode;
import server.HostsServer;

/** Jobs 2-3: the catalog from the catalog host, and what a failed refresh shows. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    @Test
    public void theCatalogHostsModulesBecomeTheListings() throws Exception {
        HostsServer.start();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        // The catalog these tests expect has three modules; the lookups by slug below assume this
        // load is done.
        await(screen, () -> ((List<?>) vm.listings.getValue()).size() == 3);

        CatalogModule menu = module(vm, "skyforge-menu");
        assertEquals(7L, menu.buildNumber);
        assertEquals("1.3.0", menu.version);
        assertEquals(new OriginalGame("com.northwind.skyforge", "global"), menu.installSource);
        assertEquals(menu.installSource, menu.findMatchingSource());
        // A SHA-256 digest written in hex is 64 characters long.
        assertEquals(64, menu.icon.sha256.length());
        assertTrue(menu.icon.size > 0 && menu.tags.contains("menu") && menu.featured);
        // The keys are copied into a list, so the map's key order must match as well as its
        // contents.
        assertEquals(List.of("arm64-v8a", "armeabi-v7a", "x86_64"), new ArrayList<>(menu.downloadSizeByAbi.keySet()));
        assertEquals(ModuleUpdateState.IDLE, menu.updateStatus);
        assertEquals(AccessLevel.FULL, menu.access);
        assertNull(menu.privateCatalogCapability);

        // The vault module is the limited-access case: it has a private scope and a capability,
        // where the menu has null.
        CatalogModule vault = module(vm, "skyforge-vault");
        assertEquals(AccessLevel.LIMITED, vault.access);
        assertEquals("private:skyforge-vault", vault.privateScope);
        assertNotNull(vault.privateCatalogCapability);
        // harbor-helper comes from the store listing object rather than from an OriginalGame.
        assertEquals(PlayStoreGame.INSTANCE, module(vm, "harbor-helper").installSource);

        // The search narrows the listings shown; the Updates filter shows none before anything is added.
        screen.tap("Continue");
        screen.type("Search add-ons", "vault");
        // Passing screen.text() as the message makes a failed assertion print the whole screen.
        assertTrue(screen.text(), screen.lines().contains("Skyforge Vault Tools") && !screen.lines().contains("Skyforge Menu"));
        screen.tap("Updates");
        assertTrue(screen.text(), screen.lines().contains("No add-ons match"));
        // Clear filters brings every listing back; a category narrows them again.
        screen.tap("Clear filters");
        assertTrue(screen.text(), screen.lines().contains("Skyforge Menu") && screen.lines().contains("Harbor Run Helper"));
        // Selecting the tools category narrows the list; the tap below under the "● tools" label
        // drops it again.
        screen.tap("tools");
        assertTrue(screen.text(), screen.lines().contains("Skyforge Vault Tools") && !screen.lines().contains("Skyforge Menu"));
        // Recommended puts the featured add-on first; by name, the others come before it.
        screen.tap("● tools");
        List<String> lines = screen.lines();
        assertTrue(screen.text(), lines.indexOf("Skyforge Menu") < lines.indexOf("Harbor Run Helper"));
        // The sort control is tapped under its current label, then Name is picked from what it
        // shows.
        screen.tap("Sort: Recommended");
        screen.tap("Name");
        lines = screen.lines();
        assertTrue(screen.text(), lines.indexOf("Harbor Run Helper") < lines.indexOf("Skyforge Menu"));
    }

    @Test
    public void aFailedRefreshShowsItsErrorCodeAndKeepsThePreviouslyVerifiedCatalog() throws Exception {
        HostsServer.start();
        // The address points at a path the files host answers with 404, set before the screen and
        // its first load start.
        catalogUrl("https://files.example/missing.json");
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        await(screen, () -> vm.catalogFailure.getValue() != null);
        // With no catalog yet, the item has the unavailable title, and the HTTP code appears
        // twice: in the sentence and as the error code.
        assertEquals(List.of("Catalog unavailable", "The catalog server answered with HTTP 404.\nError code: 404"),
                refreshError(vm));

        // Storing null in shared preferences removes the key, so this refresh loads the catalog
        // host's catalog and leaves a verified one to fall back on.
        catalogUrl(null);
        vm.refreshState();
        await(screen, () -> vm.catalogFailure.getValue() == null && !((List<?>) vm.listings.getValue()).isEmpty());
        catalogUrl("https://files.example/missing.json");
        vm.refreshState();
        await(screen, () -> vm.catalogFailure.getValue() != null);
        // Once a verified catalog exists, the title changes and an extra line says that catalog is
        // still shown.
        assertEquals(List.of("Could not refresh catalog", "The catalog server answered with HTTP 404.\nError code: 404"
                + "\nShowing the previously verified catalog."), refreshError(vm));
        // The three listings from the good load stay after the failed refresh.
        assertEquals(3, ((List<?>) vm.listings.getValue()).size());
    }

    /** Refreshes that run at once (startup, resume, an import) each save the catalog; none reports a failure. */
    @Test
    public void refreshesRunningAtOnceReportNoFailure() throws Exception {
        HostsServer.start();
        Screen screen = new Screen();
        LauncherViewModel vm = screen.activity.getViewModel();
        await(screen, () -> ((List<?>) vm.listings.getValue()).size() == 3);
        // At most 20 rounds, each calling setLoading at the same time on this thread and on a
        // second one. The loop stops early once a failure shows, and the assertion after it then
        // fails on that failure.
        for (int i = 0; i < 20 && vm.catalogFailure.getValue() == null; i++) {
            Thread other = new Thread(() -> vm.setLoading(true, false, false));
            other.start();
            vm.setLoading(true, false, false);
            other.join();
        }
        assertNull(vm.catalogFailure.getValue());
    }

    /**
     * Checks the condition before each settle and fails after 20 seconds of wall time. A condition
     * that is already true returns after the single final settle.
     */
    static void await(Screen screen, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            screen.settle();
        }
        // The screen shows what the condition saw.
        screen.settle();
    }

    /**
     * Searches the current listings by slug; a missing slug fails the test instead of returning
     * null.
     */
    static CatalogModule module(LauncherViewModel vm, String slug) {
        for (Object item : (List<?>) vm.listings.getValue()) {
            if (((ModuleListing) item).catalog.slug.equals(slug)) {
                return ((ModuleListing) item).catalog;
            }
        }
        throw new AssertionError(slug + " is not listed");
    }

    /**
     * commit writes synchronously, so the next load reads the new value; a null url removes the
     * key.
     */
    private static void catalogUrl(String url) {
        RuntimeEnvironment.getApplication().getSharedPreferences("launcher_settings", Context.MODE_PRIVATE).edit()
                .putString("catalog_url", url).commit();
    }

    // The texts of the catalog screen's refresh-error item.
    private static List<String> refreshError(LauncherViewModel vm) {
        // The item is built from the view model's values at the time of the call, so callers await
        // the failure before reading its texts.
        ViewNode root = new h0.p_2(() -> { }).composeRoot((composer, changed) -> new h4.z0_2(
                (List<?>) vm.listings.getValue(), 3, (k4.i_2) vm.catalogFailure.getValue()).invoke(null, composer, 0));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Walks depth first, a node before its children, so the texts come in tree order, title before
     * message, as the tests' expected lists do.
     */
    private static void collect(ViewNode node, List<String> texts) {
        if (node.text != null) {
            texts.add(node.text);
        }
        node.children.forEach(child -> collect(child, texts));
    }
}
