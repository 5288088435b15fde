package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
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
        assertTrue(lines.toString(), lines.contains("Choose your preferred language for Example Launcher."));
        assertTrue(lines.toString(), lines.contains("[English]"));
    }

    @Test
    public void choosingALanguageRecomposesIntoTheLauncher() {
        Screen screen = new Screen();
        screen.tap("English");
        List<String> lines = screen.lines();
        assertTrue(lines.toString(), lines.contains("YOUR LAUNCHER"));
        assertTrue(lines.toString(), !lines.contains("[English]"));
    }
}
