/*
 * Tests handing a store game to whichever app answers its link, and re-checking the installed
 * version when the launcher comes back to the front. start() runs the local hosts, waits for the
 * three catalog listings and keeps the harbor-helper one. handles() registers an app for a link
 * scheme so Android's resolver has a target, and open() reports which link was started. The
 * pending store check kept by the view model is what makes a later resume look at the game's
 * version again; awaitTitle() polls the install state until that check has answered.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import app.launcher.DispatchAction;
import app.launcher.LauncherViewModel;
import app.launcher2.CatalogModule;
import app.launcher2.InstallUiState;
import app.launcher2.ModuleListing;
import catalog.WebLinkMarker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 11: a Play Store game is handed to Google Play, and coming back re-checks the installed version. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayTest {
    /**
     * Set only by start(), which every test must call first.
     */
    private Screen screen;
    private LauncherViewModel vm;
    private ModuleListing harbor;

    private void start() throws Exception {
        server.HostsServer.start();
        screen = new Screen();
        vm = screen.activity.getViewModel();
        CatalogTest.await(screen, () -> vm.listings.getValue().size() == 3);
        // get() throws if the catalog has no harbor-helper module, so the test fails during setup.
        harbor = vm.listings.getValue().stream().filter(l -> l.catalog.slug.equals("harbor-helper")).findFirst().get();
    }

    /** Makes an app answer links of the scheme, as a store or browser manifest would. */
    private void handles(String scheme) {
        // Package name built from the scheme, so each registered scheme gets its own app.
        ComponentName component = new ComponentName("org.example." + scheme, "org.example.Main");
        ShadowPackageManager pm = shadowOf(screen.activity.getPackageManager());
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // CATEGORY_DEFAULT is needed for an implicit startActivity to match, and BROWSABLE lets
        // links carrying that category match too.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(component, filter);
    }

    /**
     * Registers harbor's game at the given version code only; no launcher activity is added, since
     * these tests check versions and never start the game.
     */
    private void installGame(long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = harbor.module.game;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.setLongVersionCode(versionCode);
        shadowOf(screen.activity.getPackageManager()).installPackage(info);
    }

    private String open(ModuleListing listing) {
        // Cleared first so an activity started earlier in the test is not taken for this call's.
        shadowOf(screen.activity).clearNextStartedActivities();
        screen.activity.openGooglePlay(listing);
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    private InstallUiState awaitTitle(String title) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            screen.settle();
            if (title.equals(vm.installState.getValue().title)) {
                return vm.installState.getValue();
            }
        }
        // fail() throws; the return only satisfies the compiler.
        fail("store state: " + vm.installState.getValue().title);
        return null;
    }

    @Test
    public void thePlayStoreGameOpensGooglePlayAndTheReturnFindsItInstalled() throws Exception {
        start();
        handles("market");
        // Calls the activity's openGame with harbor through DispatchAction; with market links
        // handled, the Play Store link is what starts.
        new DispatchAction(1, screen.activity, LauncherActivity.class, "openGame", "openGame()V", 0, 0, 7)
                .invoke(harbor);
        assertEquals("market://details?id=" + harbor.module.game,
                shadowOf(screen.activity).getNextStartedActivity().getDataString());
        assertEquals("Install or update the original game there, then return to PatchDeck.",
                vm.installState.getValue().detail);

        // The user installs the game in Google Play and comes back to the launcher.
        long needed = ((Number) harbor.module.config.versionCodes.get(0)).longValue();
        installGame(needed);
        // Pausing and resuming plays the return from the store, which triggers the
        // installed-version check.
        screen.controller.pause().resume();
        assertEquals(harbor.module.config.label + " is ready", awaitTitle(harbor.module.config.label + " is ready").title);
    }

    @Test
    public void withoutTheStoreTheWebPageOpensElseAnErrorAndAReturnWithAnOldVersionIsNotReady() throws Exception {
        start();
        handles("https");
        // Only https is answered, so the market link can't open and the Play web page is used
        // instead.
        assertEquals("https://play.google.com/store/apps/details?id=" + harbor.module.game, open(harbor));

        // A module carrying its own store address opens that instead of the Play web page.
        CatalogModule m = harbor.module;
        // A copy of harbor's module identical in every field except its link, which now points at
        // its own store page.
        ModuleListing linked = new ModuleListing(new CatalogModule(m.config, m.slug, m.buildNumber, m.version, m.notes,
                m.icon, new WebLinkMarker("https://store.example/harbor"), m.category, m.tags, m.featured, m.popularity,
                m.publishedAtEpochSeconds, m.updatedAtEpochSeconds, m.updateStatus, m.statusChangedAtEpochSeconds,
                m.features, m.downloadSizeByAbi, m.access, m.privateScope, m.privateCatalogCapability), harbor.game,
                0L, false, true, harbor.deviceAbis, null, null);
        assertEquals("https://store.example/harbor", open(linked));

        // Back from the store with a version older than the module needs.
        long needed = ((Number) harbor.module.config.versionCodes.get(0)).longValue();
        // One below the needed code, e.g. 411 when 412 is needed, so the game still counts as not
        // installed.
        installGame(needed - 1);
        screen.controller.pause().resume();
        awaitTitle(harbor.module.config.label + " is not installed yet");
        // The check stays pending: after the update in the store the next return finds the game ready.
        installGame(needed);
        screen.controller.pause().resume();
        awaitTitle(harbor.module.config.label + " is ready");
    }

    @Test
    public void withNothingToOpenTheLinksOnlyTheErrorShowsAndNoReturnCheckIsPending() throws Exception {
        start();
        // No scheme has been registered in this test, so nothing can start and open returns null.
        assertNull(open(harbor));
        assertEquals("Couldn't open Google Play", vm.installState.getValue().title);
        assertNull(vm.pendingStoreCheck);
    }
}
