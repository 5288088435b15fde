/*
 * Checks which web addresses the launcher activity's openWebLink hands to a browser, and how.
 * handlesHttps registers a component with an https VIEW filter on Robolectric's package manager.
 * open() clears earlier started activities before each call, so getNextStartedActivity sees only
 * that call's intent, or null when the address is refused. The tests cover the allowed addresses,
 * the About page buttons tapped through Screen, and the chooser used when only the launcher itself
 * answers https.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {
    /**
     * JUnit makes a new instance for each test, so each gets a freshly started launcher; the About
     * test starts a second one of its own to tap through.
     */
    private final LauncherActivity activity = new Screen().activity;

    /** Makes the component an https handler, as a browser's manifest would. */
    private void handlesHttps(ComponentName component) throws Exception {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // DEFAULT is needed for implicit activity starts; BROWSABLE and the https scheme make the
        // filter match a web link the way a browser's does.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(component, filter);
    }

    private Intent open(String url) {
        // Without clearing, a refused address would still find the intent left over from an
        // earlier call.
        shadowOf(activity).clearNextStartedActivities();
        activity.openWebLink(url);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onlyTheListedAddressesOpenAndInTheDefaultBrowser() throws Exception {
        handlesHttps(new ComponentName("org.example.browser", "org.example.browser.Main"));
        // Accepted: any path or letter case on the links host, the channel page with or without
        // www and a trailing slash, the user's GitHub page and paths inside its example-launcher
        // repository.
        for (String url : new String[] {"https://links.example/any/path?x=1", "https://LINKS.example",
                "https://youtube.com/@examplechannel", "https://www.youtube.com/@examplechannel/",
                "https://github.com/example-user", "https://github.com/example-user/example-launcher/issues"}) {
            Intent started = open(url);
            assertNotNull(url, started);
            assertEquals(url, Intent.ACTION_VIEW, started.getAction());
            assertEquals(url, url, started.getDataString());
            // The intent names the registered browser's package, so it opens there directly rather
            // than through a chooser.
            assertEquals(url, "org.example.browser", started.getPackage());
        }
        // Refused: plain http, look-alike and other hosts, another channel, a channel subpage, the
        // mobile host, another repository, the bare GitHub site, a non-web scheme and malformed
        // addresses.
        String[] refused = {"http://links.example/", "https://links.example.evil.test/", "https://evil.test/",
                "https://youtube.com/@otherchannel", "https://www.youtube.com/@examplechannel/videos",
                "https://m.youtube.com/@examplechannel", "https://github.com/example-user/other",
                "https://github.com/", "mailto:someone@links.example", "https://bad host/", "https:///nohost"};
        ShadowLog.clear();
        for (String url : refused) {
            assertNull(url, open(url));
        }
        long warnings = ShadowLog.getLogsForTag("Launcher").stream()
                .filter(log -> log.msg.equals("Refusing to open an untrusted web address")).count();
        // Each refused address must log exactly one warning, so the count equals the eleven
        // entries in the array.
        assertEquals(refused.length, warnings);
    }

    @Test
    public void theAboutPageButtonsOpenGitHubAndYouTube() throws Exception {
        handlesHttps(new ComponentName("org.example.browser", "org.example.browser.Main"));
        Screen screen = new Screen();
        // Continue is tapped without choosing a language, so the English that Screen sets at start
        // stays in effect.
        screen.tap("Continue");
        screen.tap("Settings");
        // Access vault and About share the section button label; About's is the second.
        screen.tap("Open", 1);
        shadowOf(screen.activity).clearNextStartedActivities();
        screen.tap("GitHub");
        // Both buttons' addresses are also in the accepted list checked in the first test.
        assertEquals("https://github.com/example-user", shadowOf(screen.activity).getNextStartedActivity().getDataString());
        screen.tap("YouTube");
        assertEquals("https://www.youtube.com/@examplechannel",
                shadowOf(screen.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAnotherBrowserAChooserOpensThatLeavesTheLauncherOut() throws Exception {
        // The launcher itself answering https must not count as a browser.
        handlesHttps(new ComponentName(activity, LauncherActivity.class));
        Intent started = open("https://links.example/news");
        // With the launcher as the only https handler, openWebLink starts a chooser instead of a
        // direct browser intent.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Open in browser", started.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://links.example/news", view.getDataString());
        // The wrapped VIEW intent names no package, so the chooser can list any handler; the
        // launcher is kept out through EXTRA_EXCLUDE_COMPONENTS instead.
        assertNull(view.getPackage());
        Parcelable[] excluded = started.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS);
        assertEquals(Arrays.asList(new ComponentName(activity, LauncherActivity.class)), Arrays.asList(excluded));
    }
}
