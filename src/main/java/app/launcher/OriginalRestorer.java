package app.launcher;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.launcher2.AddOnState;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

/**
 * Puts the official game back after a patch. The managed game ("com.je.supersus") gets its saved
 * original bundle reinstalled; any other game has the patched-library mount over its native
 * library folder removed, so the untouched Play Store library is used again.
 */
public final class OriginalRestorer {
    public static final OriginalRestorer INSTANCE = new OriginalRestorer();

    private OriginalRestorer() {
    }

    public static void restore(Application application, AddOnState addOn) throws IOException, PackageManager.NameNotFoundException {
        String packageName = addOn.meta.packageName;
        String quoted = GameLauncher.shellQuote(packageName);
        GameLauncher.runRoot(application, "am force-stop " + quoted, packageName, "Restore official game");
        if (packageName.equals("com.je.supersus")) {
            File bundle = new File(application.getFilesDir(), "original-bundles/" + packageName + ".apk");
            if (!bundle.isFile()) {
                throw new IOException("The saved bundle is missing, so the installed game is not the original Google Play file");
            }
            RootBundleInstallKt.installBundle(application, packageName, Collections.singletonList(bundle));
            return;
        }
        ApplicationInfo info = application.getPackageManager().getApplicationInfo(packageName, 0);
        String libraryDir = GameLauncher.shellQuote(info.nativeLibraryDir);
        // Every mount at or under the library folder is lazily unmounted, deepest first.
        GameLauncher.runRoot(application, "for m in $(awk -v d=" + libraryDir
                + " 'index($2, d) == 1 {print $2}' /proc/mounts | sort -r); do umount -l \"$m\" || exit 1; done",
                packageName, "Restore official game");
        if (Build.VERSION.SDK_INT >= 30) {
            String installer = application.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
            if (!"com.android.vending".equals(installer)) {
                throw new IOException("The installed game is not the original Google Play file");
            }
        }
    }
}
