/*
 * Checks that the language and the theme picked on screen are written to the launcher_settings
 * preferences and come back after a restart. Each test taps through the screens with Screen, reads
 * the stored ordinals, then destroys the activity and builds a fresh Screen. The new Screen resets
 * the in-memory locale values to English and MIDNIGHT, so whatever shows afterwards must have been
 * read back from the saved preferences.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.launcher2.Language;
import app.launcher2.ThemeChoice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsRestartTest {
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
    }

    /** Closes the activity, ends the process and starts the launcher again. */
    private Screen restart(Screen screen) {
        // The old activity is taken down through its whole lifecycle before the new Screen resets
        // the shared locale values; only the preferences carry the choices over.
        screen.controller.pause().stop().destroy();
        return new Screen();
    }

    @Test
    public void theChosenLanguageIsKeptAcrossARestart() {
        Screen screen = new Screen();
        screen.tap("Español (Spanish)");
        screen.tap("Continue");
        // The language is stored as its enum ordinal, so reordering Language would change what a
        // saved value means; the -1 default makes a missing key fail this check.
        assertEquals(Language.Spanish.ordinal(), settings().getInt("menu_language", -1));
        assertTrue(settings().getBoolean("language_confirmed", false));
        screen = restart(screen);
        // The main screen comes straight back, without asking again, in the chosen language.
        assertFalse(screen.text(), screen.lines().contains("[Continue]"));
        screen.tap("Settings");
        assertTrue(screen.text(), screen.lines().contains("Español (Spanish) · es"));
    }

    @Test
    public void theChosenThemeIsKeptAcrossARestart() {
        Screen screen = new Screen();
        screen.tap("English");
        screen.tap("Continue");
        screen.tap("Settings");
        screen.tap("Theme");
        // The ○ mark is part of the option's label as the theme list shows it, and tap matches the
        // whole text exactly.
        screen.tap("○ Ember — Warm orange on charcoal");
        assertEquals(ThemeChoice.EMBER.ordinal(), settings().getInt("menu_theme", -1));
        screen = restart(screen);
        screen.tap("Settings");
        // The Settings summary reads "name · description"; Ember can only show here if it was
        // loaded from the saved ordinal, because Screen put MIDNIGHT back in memory.
        assertTrue(screen.text(), screen.lines().contains("Ember · Warm orange on charcoal"));
    }
}
