/*
 * Checks the launcher's entry point and first screens: that the manifest routes the home intent to
 * LauncherActivity, the language picker and what Continue saves, the offline first-run screen, and
 * the screen that stops on refused root. The tests steer the app through the shared preferences
 * file launcher_settings, reading back language_confirmed and menu_language and overriding
 * catalog_url, and through the root.refuse system property.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import app.launcher2.Language;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void startsFromItsManifestEntryAndAsksForTheLanguageFirst() {
        // Limited to this app's package, so only its own launcher entries can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lormelin.hub");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(LauncherActivity.class.getName(), found.get(0).activityInfo.name);

        Screen screen = new Screen();
        // Lines in square brackets are controls, which the tests tap by their bare label, as with
        // Continue.
        List<String> lines = screen.lines();
        assertTrue(lines.toString(), lines.contains("Choose your preferred language for Sample Studio."));
        assertTrue(lines.toString(), lines.contains("[English]"));
        assertTrue(lines.toString(), lines.contains("[Continue]"));
    }

    @Test
    public void choosingALanguageRecomposesIntoTheLauncher() {
        Screen screen = new Screen();
        screen.tap("Español (Spanish)");
        // The language card shows the picked language before anything is saved.
        assertTrue(screen.lines().toString(), screen.lines().contains("Español"));
        screen.tap("Continue");
        SharedPreferences settings = RuntimeEnvironment.getApplication()
                .getSharedPreferences("launcher_settings", 0);
        assertTrue(settings.getBoolean("language_confirmed", false));
        // The language is stored as its enum ordinal, so reordering Language would change which
        // language a saved value means.
        assertEquals(Language.Spanish.ordinal(), settings.getInt("menu_language", -1));
        List<String> lines = screen.lines();
        // Once the language is confirmed, the picker's Continue is gone.
        assertTrue(lines.toString(), !lines.contains("[Continue]"));

        screen.tap("Settings");
        assertTrue(screen.lines().toString(), screen.lines().contains("YOUR LAUNCHER"));
        screen.tap("Back");
        // Back returns from the settings page to the launcher, where Settings shows again.
        assertTrue(screen.lines().toString(), screen.lines().contains("[Settings]"));
    }

    /** Job 1: a fresh install with no network asks to connect once; Try again goes on once the catalog loads. */
    @Test
    public void offlineOnAFreshInstallItAsksToConnectThenGoesOn() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("launcher_settings", 0);
        // commit() writes synchronously, so the Screen built next already reads the unreachable
        // catalog address.
        settings.edit().putString("catalog_url", "https://offline.example/catalog.json").commit();
        Screen screen = new Screen();
        screen.tap("Continue");
        CatalogTest.await(screen, () -> screen.lines().contains("[Try again]"));
        assertTrue(screen.text(), screen.lines().contains("Nimbus Launcher needs internet once after its app data is"
                + " cleared or it is reinstalled. Connect, then tap Try again. Active access on this device will be"
                + " restored automatically."));

        // Dropping the override before Try again lets the next load use the default catalog.
        settings.edit().remove("catalog_url").commit();
        screen.tap("Try again");
        CatalogTest.await(screen, () -> screen.lines().contains("[Settings]"));
        assertTrue(screen.text(), screen.lines().contains("Skyforge Menu"));
    }

    /** Job 1: with su refused the launcher stops at the root-denied screen and keeps a report; Try again asks again. */
    @Test
    public void refusedRootStopsTheLauncherUntilItIsGranted() {
        // Makes the root request fail, so Continue ends on the root-denied screen with su's error.
        System.setProperty("root.refuse", "1");
        Screen screen = new Screen();
        screen.tap("Continue");
        assertTrue(screen.text(), screen.lines().contains("Root command failed with exit code 1: su: permission denied"));
        // The failure is saved as a diagnostic report whose title names root access.
        assertEquals("Root access", ((app.launcher.LaunchDiagnosticReport) app.launcher.Diagnostics.reports(screen.activity)
                .get(0)).title);

        screen.tap("Try again");
        CatalogTest.await(screen, () -> screen.lines().contains("[Settings]"));

        // Job 19: the launcher offers the new report; View report opens it on the diagnostics page.
        CatalogTest.await(screen, () -> screen.lines().contains("View or share a Root launch or crash report."));
        // Opens the report the launcher offered; its page must show the title, the share button
        // and su's message.
        screen.tap("View report");
        assertTrue(screen.text(), screen.lines().containsAll(List.of("Root access", "[Share full report]"))
                && screen.text().contains("su: permission denied"));
    }
}
