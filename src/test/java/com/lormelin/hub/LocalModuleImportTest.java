/*
 * Tests that opening the launcher with an ACTION_VIEW intent on a folder copies the module
 * archives found there into app storage. The status reports how many modules were copied, or a
 * failure naming the folder when it holds none.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.launcher2.AddonUpdateState;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: the ADB helper opens the launcher on its test storage folder and the modules there are staged. */
@RunWith(RobolectricTestRunner.class)
public class LocalModuleImportTest {
    /**
     * Each call builds a fresh Screen whose intent carries dir as a file: Uri.
     */
    private static Screen open(File dir) {
        return new Screen(new Intent(Intent.ACTION_VIEW, Uri.fromFile(dir)));
    }

    /**
     * Waits through CatalogTest.await for an exact headline match, then returns the whole status
     * so the caller can check its message.
     */
    private static AddonUpdateState awaitStatus(Screen screen, String headline) {
        CatalogTest.await(screen, () -> headline.equals(
                ((AddonUpdateState) screen.activity.getViewModel().statusState.getValue()).headline));
        return (AddonUpdateState) screen.activity.getViewModel().statusState.getValue();
    }

    @Test
    public void stagedModulesAreCopiedAndAnEmptyFolderFails() throws Exception {
        File storage = RuntimeEnvironment.getApplication().getExternalFilesDir("test-modules");
        File staged = new File(storage, "menu_mod.zip");
        // Three arbitrary bytes are enough, because only the presence of the copy is checked.
        Files.write(staged.toPath(), new byte[] {1, 2, 3});
        assertEquals("1 module copied from ADB test storage.", awaitStatus(open(storage), "Local test module staged").message);
        // The copy lands in a folder named after the archive without its .zip extension.
        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "soul-knight-patches/menu_mod/menu_mod.zip");
        assertTrue(copy.isFile());

        File empty = new File(storage, "empty");
        empty.mkdirs();
        // The expected message quotes the canonical path, so the folder is opened by its canonical
        // file to match it exactly.
        assertEquals("No staged module was found in " + empty.getCanonicalFile(),
                awaitStatus(open(empty.getCanonicalFile()), "Couldn't stage local test module").message);
    }
}
