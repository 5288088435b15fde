/*
 * Bundles sixteen unrelated single-argument callbacks in one Function1, picked by kind. They cover
 * name builders, file and zip-entry filters, a canvas drawing, a translated label, a logger, cause
 * unwrapping and no-ops. Each branch casts its argument, usually forces a NullPointerException on
 * null through getClass, and returns a value or Unit.INSTANCE. Any kind without its own case,
 * including 15, runs the default file filter.
 */
package app.launcher2;

import android.util.Log;

import java.io.File;
import java.util.zip.ZipEntry;

import app.launcher.LocaleStrings;
import app.launcher3.Expansion;
import app.launcher3.LauncherChangelogEntry;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class FileSelectors implements Function1 {
    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LauncherChangelogEntry entry = (LauncherChangelogEntry) obj;
                entry.getClass();
                // A build of 42 gives "launcher-full-42".
                return "launcher-full-" + entry.build;
            }
            case 1: {
                z1.i_2 receiver = (z1.i_2) obj;
                receiver.getClass();
                // The "Account identity" text is translated for the current language before it is
                // handed to z1.q_2.d.
                z1.q_2.d(receiver, LocaleStrings.translateFor("Account identity", LocaleStrings.getLanguage()));
                return Unit.INSTANCE;
            }
            case 2: {
                c1.e_2 scope = (c1.e_2) obj;
                scope.getClass();
                float stroke = scope.F((float) 2.1);
                // Sizes are fractions of the values read from c(): at a first dimension of 100 the
                // body spans 22, and the streak drawn later spans 12.
                float bodyWidth = z0.f_2.c(scope.c()) * 0.22f;
                float bodyHeight = z0.f_2.b(scope.c()) * 0.32f;
                long bodyStart = d4.b_2.f(a0.q_2.a(scope, 0.5f), bodyHeight);
                c1.e_2.a0(scope, ThemeColors.secondary, bodyWidth, bodyStart, new c1.i_2(stroke, 0.0f, 0, 0, 30), 104);


                long headStart = d4.b_2.f(a0.q_2.a(scope, 0.19f), z0.f_2.b(scope.c()) * 0.46f);
                long headSize = b4.a_2.e(a0.q_2.a(scope, 0.62f), z0.f_2.b(scope.c()) * 0.56f);

                c1.e_2.E(scope, ThemeColors.secondary, 205.0f, 130.0f, headStart, headSize, 0.0f, new c1.i_2(stroke, 0.0f, 1, 0, 26), 832);
                float streakWidth = z0.f_2.c(scope.c()) * 0.12f;
                long streakStart = d4.b_2.f(a0.q_2.a(scope, 0.78f), z0.f_2.b(scope.c()) * 0.72f);

                c1.e_2.a0(scope, ThemeColors.primary, streakWidth, streakStart, null, 120);
                return Unit.INSTANCE;
            }
            case 3:
                // Returns a boxed Boolean, which is false for paths that don't exist.
                return ((File) obj).isDirectory();
            case 4: {
                File file = (File) obj;
                file.getClass();
                return StorageScanner.scan(file);
            }
            case 5: {
                q4.f_2 element = (q4.f_2) obj;
                // Narrows the element to j5.r_2 and returns null for any other type or for null.
                return element instanceof j5.r_2 ? (j5.r_2) element : null;
            }
            case 6: {
                MatchResult match = (MatchResult) obj;
                match.getClass();
                String text = match.getValue();
                text.getClass();
                return text;
            }
            case 7:
                ((String) obj).getClass();
                // Logs the string as a warning under a fixed tag.
                Log.w("JesterMoodsCatalogIcon", (String) obj);
                return Unit.INSTANCE;
            case 8:
                ((Throwable) obj).getClass();
                // Returns null when the throwable has no cause; kind 13 does the same.
                return ((Throwable) obj).getCause();
            case 9: {
                ZipEntry entry = (ZipEntry) obj;
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    name.getClass();
                    // Matches ".obb" ignoring case, so "MAIN.OBB" passes; directory entries never
                    // pass.
                    if (StringsKt.endsWith(name, ".obb", true)) {

                        return true;
                    }
                }
                return false;
            }
            case 10: {
                Expansion ex = (Expansion) obj;
                ex.getClass();
                // Builds a tab-separated line of name, size and crc.
                return ex.name + "\t" + ex.size + "\t" + ex.crc;
            }
            case 11: {
                ZipEntry zipEntry = (ZipEntry) obj;
                if (!zipEntry.isDirectory()) {
                    String name = zipEntry.getName();
                    name.getClass();
                    // Same test as kind 9, but for ".apk", also ignoring case.
                    if (StringsKt.endsWith(name, ".apk", true)) {

                        return true;
                    }
                }
                return false;
            }
            case 12: {
                ((Float) obj).getClass();
                // Kinds 12 and 14 only check the Float for null and do nothing else.
                return Unit.INSTANCE;
            }
            case 13:
                ((Throwable) obj).getClass();
                return ((Throwable) obj).getCause();
            case 14: {
                ((Float) obj).getClass();
                return Unit.INSTANCE;
            }
            default: {
                File selected = (File) obj;
                selected.getClass();
                // Only existing regular files pass. ".part" is matched case-sensitively, and
                // "base-unsigned.apk" must match the whole name, so "x.PART" fails.
                if (selected.isFile() && (StringsKt.endsWith(selected.getName(), ".part", false) || Intrinsics.areEqual(selected.getName(), "base-unsigned.apk"))) {

                    return true;
                }
                return false;
            }
        }
    }


    public FileSelectors(StorageScanner scanner) {

        // Selects kind 4, whose branch calls the static StorageScanner.scan.
        this.kind = 4;
    }

    public FileSelectors(int kind) {

        this.kind = kind;
    }
}
