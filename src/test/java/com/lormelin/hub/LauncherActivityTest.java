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
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.lormelin.hub");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(LauncherActivity.class.getName(), found.get(0).activityInfo.name);

        Screen screen = new Screen();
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
        assertEquals(Language.Spanish.ordinal(), settings.getInt("menu_language", -1));
        List<String> lines = screen.lines();
        assertTrue(lines.toString(), !lines.contains("[Continue]"));

        screen.tap("Settings");
        assertTrue(screen.lines().toString(), screen.lines().contains("YOUR LAUNCHER"));
        screen.tap("Back");
        assertTrue(screen.lines().toString(), screen.lines().contains("[Settings]"));
    }
}
