/*
 * Seeds the launcher-updates folder with three 10-byte files before the activity starts. It then
 * waits until the launcher logs its startup cleanup line and checks both the logged counts and the
 * files left.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 31: the launcher's start removes saved launcher updates older than the installed build (474). */
@RunWith(RobolectricTestRunner.class)
public class StartupCleanupTest {
    @Test
    public void olderSavedUpdatesGoAtStartAndTheCountsAreLogged() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "launcher-updates");
        dir.mkdirs();
        // Against build 474, the 473 apk is older and the 480 .part download is also removed,
        // while 474 stays; that gives the logged 2 files and 20 bytes (2 × 10).
        for (String name : new String[] {"launcher-473-root.apk", "launcher-474-root.apk", "launcher-480-root.apk.part"}) {
            Files.write(new File(dir, name).toPath(), new byte[10]);
        }
        Screen screen = new Screen();
        // Waits for any cleanup line first, so the exact-text check below runs only once the
        // cleanup has reported.
        CatalogTest.await(screen, () -> ShadowLog.getLogsForTag("Launcher").stream()
                .anyMatch(log -> log.msg.startsWith("Startup cleanup:")));
        assertTrue(ShadowLog.getLogsForTag("Launcher").stream().anyMatch(log ->
                log.msg.equals("Startup cleanup: 2 old launcher update file(s), 20 bytes removed, 0 error(s)")));
        // Compared as sorted sets because File.list gives no guaranteed order.
        assertEquals(new TreeSet<>(Arrays.asList("launcher-474-root.apk")), new TreeSet<>(Arrays.asList(dir.list())));
    }
}
