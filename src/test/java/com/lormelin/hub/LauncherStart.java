package com.lormelin.hub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): opens LauncherActivity, prints the screen, then follows the steps in the
 * system property "steps", separated by ";": a label taps what shows it; "field=value" types into the field
 * that shows that value or hint. The screen is printed after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {
    @Test
    public void run() throws Exception {
        server.HostsServer.start();
        // Every real device has a stable Android id; the access and account screens need one.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5c1e8a72d94b03f6");
        Screen screen = new Screen();
        System.out.println("== screen ==\n" + screen.text());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isBlank()) {
                continue;
            }
            int eq = step.indexOf('=');
            if (eq > 0) {
                screen.type(step.substring(0, eq).trim(), step.substring(eq + 1));
            } else {
                screen.tap(step.trim());
            }
            System.out.println("== after " + step.trim() + " ==\n" + screen.text());
        }
    }
}
