/*
 * Drives the launcher's icon loading against the hosts server in two ways. One test opens the
 * catalog screen and waits until the icon cache folder holds exactly one file per listing. The
 * other changes two served icon bodies, loads each listing's icon directly through
 * ThumbnailLoader, and checks that only the unchanged one yields an ImageResult and is written to
 * the cache. The helpers share the cache folder path and read its file names into a sorted set, so
 * comparisons don't depend on the order of the listing. The changed entries go into the map the
 * server's files are served from, so a finally block puts the originals back.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.launcher.LauncherViewModel;
import app.launcher2.CatalogModule;
import app.launcher2.ModuleListing;
import app.launcher2.ThumbnailLoader;
import graphics.ImageResult;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.HostsData;
import server.HostsServer;

/** Job 35: catalog icons come from the files host, are used only when they match the catalog, and are cached. */
@RunWith(RobolectricTestRunner.class)
public class CatalogIconTest {
    /**
     * The folder where the test expects cached icons. Both tests compare its contents by file name
     * only.
     */
    private static File cache(Screen screen) {
        return new File(screen.activity.getCacheDir(), "launcher-module-icons");
    }

    /**
     * File.list gives null when the folder doesn't exist yet, which becomes an empty set, so
     * polling can begin before any icon is written.
     */
    private static TreeSet<String> cached(Screen screen) {
        String[] names = cache(screen).list();
        return new TreeSet<>(names == null ? List.of() : List.of(names));
    }

    /**
     * Blocks until all three listings have loaded, then returns them in the view model's order;
     * the second test relies on that order to pick its modules by index.
     */
    private static List<?> listings(Screen screen) {
        LauncherViewModel vm = screen.activity.getViewModel();
        CatalogTest.await(screen, () -> ((List<?>) vm.listings.getValue()).size() == 3);
        return (List<?>) vm.listings.getValue();
    }

    @Test
    public void theCatalogScreenLoadsEveryIconIntoTheCache() throws Exception {
        HostsServer.start();
        Screen screen = new Screen();
        // The cards whose icons fill the cache are on the screen past Continue.
        screen.tap("Continue");
        TreeSet<String> expected = new TreeSet<>();
        for (Object listing : listings(screen)) {
            // Each expected name is the catalog's icon hash plus ".img"; because it is a set, two
            // listings sharing an icon would expect one file.
            expected.add(((ModuleListing) listing).catalog.icon.sha256 + ".img");
        }
        // The set must be equal, not just contained, so an extra file in the folder keeps this
        // waiting until await's 20-second limit fails it.
        CatalogTest.await(screen, () -> cached(screen).equals(expected));
    }

    @Test
    public void anIconIsUsedOnlyWithTheCatalogsSizeAndHash() throws Exception {
        Map<String, HostsData.Served> files = HostsServer.start().data.files;
        Screen screen = new Screen();
        List<?> listings = listings(screen);
        CatalogModule good = ((ModuleListing) listings.get(0)).catalog;
        CatalogModule otherBytes = ((ModuleListing) listings.get(1)).catalog;
        CatalogModule longer = ((ModuleListing) listings.get(2)).catalog;
        // Served files are keyed by host plus path, so the catalog's relative icon path gets the
        // files host prefixed.
        String otherKey = "files.example/" + otherBytes.icon.path;
        String longerKey = "files.example/" + longer.icon.path;
        HostsData.Served otherServed = files.get(otherKey);
        HostsData.Served longerServed = files.get(longerKey);
        try {
            // Cloning leaves the original array intact for the finally block. Flipping the low bit
            // of the middle byte keeps the size but breaks the hash: for a 100-byte body, byte 50
            // changes.
            byte[] flipped = otherServed.body().clone();
            flipped[flipped.length / 2] ^= 1;
            files.put(otherKey, new HostsData.Served(flipped, otherServed.type(), null, null));
            // Arrays.copyOf pads with one zero byte, so the first bytes still match but the size
            // is one more than the catalog's.
            byte[] extra = java.util.Arrays.copyOf(longerServed.body(), longerServed.body().length + 1);
            files.put(longerKey, new HostsData.Served(extra, longerServed.type(), null, null));

            assertTrue(load(screen, good) instanceof ImageResult);
            // A failed check gives no image (the card keeps its placeholder) and caches nothing.
            assertNull(load(screen, otherBytes));
            assertNull(load(screen, longer));
            // Only the good icon's file may exist afterwards, so neither failed load may leave a
            // file behind under its hash name.
            File kept = new File(cache(screen), good.icon.sha256 + ".img");
            assertEquals(new TreeSet<>(List.of(kept.getName())), cached(screen));

            // A cached copy that no longer matches is fetched again.
            byte[] original = Files.readAllBytes(kept.toPath());
            // Zeros of the same length keep the size check passing, so only the hash comparison
            // can reject the cached copy.
            Files.write(kept.toPath(), new byte[original.length]);
            assertTrue(load(screen, good) instanceof ImageResult);
            // The file must hold the served bytes again, showing the load rewrote it instead of
            // returning the zeroed copy.
            assertArrayEquals(original, Files.readAllBytes(kept.toPath()));
        } finally {
            // Runs even when an assertion fails, so the altered bodies are not left in the served
            // map.
            files.put(otherKey, otherServed);
            files.put(longerKey, longerServed);
        }
    }

    /**
     * Builds a loader for one module and runs its suspend invoke to completion on the calling
     * thread with runBlocking, returning the image or, when a check fails, null.
     */
    private static Object load(Screen screen, CatalogModule module) throws InterruptedException {
        ThumbnailLoader loader = new ThumbnailLoader(module, screen.activity);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> loader.invoke((kotlin.coroutines.Continuation) continuation));
    }
}
