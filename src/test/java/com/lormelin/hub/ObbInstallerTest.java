/*
 * Checks ObbInstaller's two steps against real zip files and files in a temporary folder.
 * findObbEntries selects a package's OBB entries and refuses bad sets with
 * IllegalArgumentException. installObbFiles streams each declared Expansion into a target folder
 * and checks its size and CRC32. The zip helper writes each entry's own name as its content, and
 * install serves the same bytes for every stream request.
 */
package com.lormelin.hub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.launcher3.Expansion;
import app.launcher3.ObbInstaller;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32's rules: which OBBs a game package may carry, and that only a verified set replaces the installed one. */
@RunWith(RobolectricTestRunner.class)
public class ObbInstallerTest {
    private static final String PKG = "com.northwind.skyforge";
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aPackageMayCarryOnlyAMainAndAPatchObbOfItsOwnGameWithASize() throws Exception {
        // A bare name and one under Android/obb/<package>/ both count; base.apk is not an OBB,
        // which leaves two entries.
        assertEquals(2, ObbInstaller.findObbEntries(zip("base.apk", "main.4.com.northwind.skyforge.obb",
                "Android/obb/com.northwind.skyforge/patch.5.com.northwind.skyforge.obb"), PKG).size());
        // Three OBBs, two of them main, exceed the limit of one main and one patch.
        assertRefused("A game package may contain only a main and a patch OBB",
                "main.1.com.northwind.skyforge.obb", "patch.1.com.northwind.skyforge.obb", "main.2.com.northwind.skyforge.obb");
        // Only the main and patch prefixes are accepted.
        assertRefused("The package contains an invalid or foreign OBB path", "extra.1.com.northwind.skyforge.obb");
        // The package name inside the file name must be the game's own.
        assertRefused("The package contains an invalid or foreign OBB path", "main.1.com.other.game.obb");
        // Even a valid file name is refused when it sits under another game's folder.
        assertRefused("The package contains an invalid or foreign OBB path",
                "Android/obb/com.other.game/main.1.com.northwind.skyforge.obb");
        // An entry of zero bytes fails the size check.
        assertRefused("The package contains an empty or oversized OBB", "empty:main.1.com.northwind.skyforge.obb");
        // The same main OBB at the root and under its folder counts as a duplicate.
        assertRefused("The package contains duplicate OBB files", "main.1.com.northwind.skyforge.obb",
                "Android/obb/com.northwind.skyforge/main.1.com.northwind.skyforge.obb");
    }

    @Test
    public void onlyASetMatchingItsSizesAndCrcsReplacesTheInstalledOne() throws Exception {
        // Target is obb/<package> under the temp root; the last assertion checks that obb holds
        // nothing else.
        File target = new File(temp.getRoot(), "obb/" + PKG);
        byte[] data = "expansion data".getBytes();
        CRC32 crc = new CRC32();
        crc.update(data);
        String name = "main.4." + PKG + ".obb";
        // Size and CRC are computed from the exact bytes the stream returns, so this install must
        // succeed.
        install(new Expansion(data.length, crc.getValue(), name, name), target, data);
        assertArrayEquals(data, Files.readAllBytes(new File(target, name).toPath()));

        // A wrong CRC, a longer or a shorter file than declared leaves the installed set as it was.
        assertEquals("OBB integrity verification failed", assertThrows(IllegalArgumentException.class,
                () -> install(new Expansion(data.length, crc.getValue() + 1, name, name), target, data)).getMessage());
        // Declared one byte short, the data runs past the declared size and is refused with its
        // own message.
        assertEquals("The OBB exceeds its declared size", assertThrows(IllegalArgumentException.class,
                () -> install(new Expansion(data.length - 1, crc.getValue(), name, name), target, data)).getMessage());
        // Declared one byte long, the stream ends early, so the file fails the integrity check
        // rather than the size check.
        assertEquals("OBB integrity verification failed", assertThrows(IllegalArgumentException.class,
                () -> install(new Expansion(data.length + 1, crc.getValue(), name, name), target, data)).getMessage());
        // After three failed attempts, the first install's bytes are unchanged.
        assertArrayEquals(data, Files.readAllBytes(new File(target, name).toPath()));
        // Only the package folder remains in obb, so the failed installs leave no other entries
        // beside it.
        assertEquals(List.of(PKG), List.of(target.getParentFile().list()));
    }

    /**
     * Expects findObbEntries to throw IllegalArgumentException with exactly this message for a zip
     * of the given entry names.
     */
    private void assertRefused(String message, String... names) throws Exception {
        ZipFile zip = zip(names);
        assertEquals(message, assertThrows(IllegalArgumentException.class,
                () -> ObbInstaller.findObbEntries(zip, PKG)).getMessage());
    }

    // Entries hold a few bytes each; a name starting "empty:" is an empty entry.
    private ZipFile zip(String... names) throws Exception {
        File file = temp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                // The marker is stripped so the entry keeps a valid OBB name while it has no
                // content.
                out.putNextEntry(new ZipEntry(name.replace("empty:", "")));
                if (!name.startsWith("empty:")) out.write(name.getBytes());
            }
        }
        return new ZipFile(file);
    }

    private static void install(Expansion obb, File target, byte[] data) throws Exception {
        // The cancel check always answers false and progress is ignored. The stream function
        // returns a fresh stream over data for any entry, so each read starts at the first byte.
        ObbInstaller.installObbFiles(new ArrayList<>(List.of(obb)), target, (Function0) () -> false,
                (Function2) (done, total) -> null, new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return new ByteArrayInputStream(data);
                    }
                });
    }
}
