package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.launcher.LocaleState;
import app.launcher.LocaleStrings;
import app.launcher2.Language;
import app.launcher2.ThemeChoice;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsRestartTest {
    /** A new process: what was held in memory is gone, the saved settings stay. */
    @After
    public void restartProcess() {
        LocaleState.initialized = false;
        LocaleStrings.currentLanguage.setValue(Language.English);
        LocaleStrings.languageConfirmed = false;
        LocaleStrings.currentTheme.setValue(ThemeChoice.MIDNIGHT);
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
    }

    @Test
    public void theChosenLanguageIsKeptAcrossARestart() {
        Screen screen = new Screen();
        screen.tap("Español (Spanish)");
        screen.tap("Continue");
        assertEquals(Language.Spanish.ordinal(), settings().getInt("menu_language", -1));
        assertTrue(settings().getBoolean("language_confirmed", false));
        screen.controller.pause().stop().destroy();
        restartProcess();
        List<String> lines = new Screen().lines();
        // The main screen comes straight back, in Spanish, without asking again.
        assertFalse(lines.toString(), lines.contains("[English]"));
        assertTrue(lines.toString(), lines.contains("[" + LocaleStrings.translateFor("Settings", Language.Spanish) + "]"));
        assertEquals(Language.Spanish, LocaleStrings.getLanguage());
    }

    @Test
    public void theChosenThemeIsKeptAcrossARestart() {
        Screen screen = new Screen();
        LocaleStrings.chooseTheme(screen.activity, ThemeChoice.EMBER);
        screen.controller.pause().stop().destroy();
        restartProcess();
        new Screen();
        assertEquals(ThemeChoice.EMBER, LocaleStrings.currentTheme.getValue());
    }
}
