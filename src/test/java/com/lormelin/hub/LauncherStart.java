package com.lormelin.hub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The start command (see README): opens LauncherActivity, prints the screen, then follows the steps in the
 * system property "steps", separated by ";": a label taps what shows it; "field=value" types into the field
 * that shows that value or hint; "label#n" taps the n-th control showing the label; "android:refuse" has the next
 * Android screen refuse; "android:offline" and "android:online" take the network away and back (the setting
 * "offline" starts without it); "android:switch" leaves the launcher for another app and comes back;
 * "android:open=url" opens a link in the launcher as the browser does; "server:publish" has the hosts publish each
 * add-on's newest release (the setting "server.previous" serves the one before until then). The screen is printed
 * after each step. The property "open" names a file or folder of test modules: as the ADB test helper does,
 * they are copied into the launcher's test storage and the launcher is opened on it.
 * Android's own screens are played here: the unknown-sources setting, the package installer (sessions and
 * install intents), the uninstaller and the document picker answer; other screens, toasts and the launcher's
 * access log are printed. The device is an arm64-v8a phone with Google Play.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {
    private final Set<Integer> answeredSessions = new HashSet<>();
    private boolean refuse;
    private int logged;
    private android.widget.Toast toast;

    @Test
    public void run() throws Exception {
        // Every real device has a stable Android id; the access and account screens need one.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5c1e8a72d94b03f6");
        org.robolectric.shadows.ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        // Google Play answers market links.
        ShadowPackageManager device = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        android.content.ComponentName play = new android.content.ComponentName("com.android.vending",
                "com.android.vending.AssetBrowserActivity");
        device.addActivityIfNotPresent(play);
        android.content.IntentFilter market = new android.content.IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addCategory(Intent.CATEGORY_BROWSABLE);
        market.addDataScheme("market");
        device.addIntentFilterForActivity(play, market);
        String open = System.getProperty("open", "");
        Intent launch = null;
        if (!open.isBlank()) {
            // As the ADB test helper does: the files go into the launcher's test storage, which it is opened on.
            File storage = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir("test-modules");
            File source = new File(open);
            for (File file : source.isDirectory() ? source.listFiles() : new File[] {source}) {
                java.nio.file.Files.copy(file.toPath(), new File(storage, file.getName()).toPath());
            }
            launch = new Intent(Intent.ACTION_VIEW, Uri.fromFile(storage));
        }
        signLauncherReleases();
        Screen screen = new Screen(launch);
        System.out.println("== screen ==\n" + screen.text());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isBlank()) {
                continue;
            }
            int eq = step.indexOf('=');
            if (step.trim().equals("android:refuse")) {
                refuse = true;
                continue;
            } else if (step.trim().equals("android:offline") || step.trim().equals("android:online")) {
                // The device loses or regains its network: the hosts' stand-in stops or starts.
                if (step.trim().endsWith("offline")) {
                    server.HostsServer.stop();
                } else {
                    server.HostsServer.start();
                }
                continue;
            } else if (step.trim().equals("server:publish")) {
                server.HostsServer.publish();
                continue;
            } else if (step.trim().startsWith("android:open=")) {
                // The browser hands the link to the launcher, which comes back to the front.
                screen.controller.pause().stop()
                        .newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(step.trim().substring(13)))
                                .addCategory(Intent.CATEGORY_BROWSABLE))
                        .restart().start().resume();
            } else if (eq > 0) {
                screen.type(step.substring(0, eq).trim(), step.substring(eq + 1));
            } else if (step.trim().equals("android:switch")) {
                // The user switches to another app and back: the launcher pauses and resumes.
                screen.controller.pause().stop().restart().start().resume();
            } else if (step.trim().matches(".+#\\d+")) {
                // "label#n": the n-th control showing that label.
                int hash = step.trim().lastIndexOf('#');
                screen.tap(step.trim().substring(0, hash), Integer.parseInt(step.trim().substring(hash + 1)) - 1);
            } else {
                screen.tap(step.trim());
            }
            answerAndroid(screen);
            // Work the step started on the network or in the background shows once the screen stops changing.
            String shown = null;
            for (int same = 0, round = 0; same < 4 && round < 60; round++) {
                Thread.sleep(200);
                screen.settle();
                same = screen.text().equals(shown) ? same + 1 : 0;
                shown = screen.text();
            }
            // The access service's answers reach the user only through the launcher's log.
            java.util.List<org.robolectric.shadows.ShadowLog.LogItem> access =
                    org.robolectric.shadows.ShadowLog.getLogsForTag("LauncherAccess");
            for (; logged < access.size(); logged++) {
                System.out.println("-- Launcher log: " + access.get(logged).msg);
            }
            System.out.println("== after " + step.trim() + " ==\n" + shown);
        }
    }

    /** Answers what the launcher handed to Android, until nothing is left waiting. */
    private void answerAndroid(Screen screen) throws Exception {
        ShadowActivity shadow = shadowOf(screen.activity);
        ShadowPackageManager pm = shadowOf(screen.activity.getPackageManager());
        for (boolean answered = true; answered; ) {
            answered = false;
            for (Intent opened; (opened = shadow.getNextStartedActivity()) != null
                    || (opened = shadowOf(screen.activity.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("-- Android opened: " + describe(opened));
                // Android's uninstaller, opened without waiting for its answer, removes the package all the same.
                if (Intent.ACTION_DELETE.equals(opened.getAction()) && !refuse) {
                    pm.removePackage(opened.getData().getSchemeSpecificPart());
                    System.out.println("-- Android removed " + opened.getData().getSchemeSpecificPart());
                }
            }
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            // A plain start is listed here too, without a request code: nothing waits for its answer.
            if (request != null && request.requestCode >= 0) {
                answered = true;
                Intent intent = request.intent;
                boolean allow = !refuse;
                refuse = false;
                Intent data = null;
                // Android's screen covers the launcher while it is answered.
                screen.controller.pause();
                switch (String.valueOf(intent.getAction())) {
                    case "android.settings.MANAGE_UNKNOWN_APP_SOURCES":
                        pm.setCanRequestPackageInstalls(allow);
                        break;
                    case Intent.ACTION_DELETE:
                    case Intent.ACTION_UNINSTALL_PACKAGE:
                        if (allow) {
                            pm.removePackage(intent.getData().getSchemeSpecificPart());
                        }
                        break;
                    case Intent.ACTION_INSTALL_PACKAGE:
                        if (allow) {
                            install(screen, pm, screen.activity.getContentResolver().openInputStream(intent.getData()));
                        }
                        break;
                    case Intent.ACTION_CREATE_DOCUMENT:
                        File document = new File("target/documents", intent.getStringExtra(Intent.EXTRA_TITLE));
                        document.getParentFile().mkdirs();
                        data = new Intent().setData(Uri.fromFile(document.getAbsoluteFile()));
                        break;
                    default:
                        allow = false;
                }
                screen.controller.resume();
                shadow.receiveResult(intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
                System.out.println("-- Android " + (allow ? "accepted: " : "refused: ") + describe(intent));
            }
            // A committed installer session waits for Android's confirmation.
            PackageInstaller installer = screen.activity.getPackageManager().getPackageInstaller();
            for (PackageInstaller.SessionInfo info : installer.getMySessions()) {
                int id = info.getSessionId();
                PendingIntent status = PendingIntent.getBroadcast(screen.activity, id,
                        new Intent(screen.activity.getPackageName() + ".INSTALL_SESSION_STATUS")
                                .setPackage(screen.activity.getPackageName()),
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
                if (status == null || !answeredSessions.add(id)) {
                    continue;
                }
                answered = true;
                boolean allow = !refuse;
                refuse = false;
                String key = shadowOf(status).getSavedIntent().getStringExtra("key");
                // Android's confirmation covers the launcher while the package installs.
                screen.controller.pause();
                if (allow) {
                    install(screen, pm, downloaded(screen, key));
                }
                status.send(screen.activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, id)
                        .putExtra(PackageInstaller.EXTRA_STATUS,
                                allow ? PackageInstaller.STATUS_SUCCESS : PackageInstaller.STATUS_FAILURE_ABORTED));
                screen.controller.resume();
                System.out.println("-- Android installer " + (allow ? "installed " : "refused ") + key);
            }
            screen.settle();
        }
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != toast) {
            toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            System.out.println("-- Android toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Android's package parser and this device's launcher install, as Robolectric lets them be played: the
     * installed launcher is signed with the stand-in's certificate, and each launcher release the hosts serve
     * parses, once saved where the launcher keeps its updates, to its manifest's package and version, signed
     * with the same certificate.
     */
    static void signLauncherReleases() throws Exception {
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream("target/stub-trust.p12")) {
            keys.load(in, "changeit".toCharArray());
        }
        android.content.pm.Signature signer = new android.content.pm.Signature(
                keys.getCertificate(keys.aliases().nextElement()).getEncoded());
        android.content.pm.SigningInfo signed = new android.content.pm.SigningInfo();
        shadowOf(signed).setSignatures(new android.content.pm.Signature[] {signer});
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signed;
        for (java.util.Map.Entry<String, server.HostsData.Served> served : new server.HostsData(false).files.entrySet()) {
            String name = served.getKey().substring(served.getKey().lastIndexOf('/') + 1);
            if (name.startsWith("launcher-") && name.endsWith(".apk")) {
                PackageInfo release = manifest(new ByteArrayInputStream(served.getValue().body()));
                release.signingInfo = signed;
                // Checked while still a partial file, then under its own name.
                String saved = new File(app.getFilesDir(), "launcher-updates/" + name).getPath();
                pm.setPackageArchiveInfo(saved, release);
                pm.setPackageArchiveInfo(saved + ".part", release);
            }
        }
    }

    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getComponent() != null ? " " + intent.getComponent().flattenToShortString() : "")
                + (inner != null ? " (" + describe(inner) + ")" : "");
    }

    /** The newest package the launcher saved for this key (a game, or its own update): what its session handed to Android. */
    private static InputStream downloaded(Screen screen, String key) throws Exception {
        File newest = null;
        boolean update = key.equals("launcher-update");
        File[] files = new File(screen.activity.getFilesDir(), update ? "launcher-updates" : "game-downloads").listFiles();
        for (File file : files != null ? files : new File[0]) {
            if ((update ? file.getName().endsWith(".apk") : file.getName().startsWith(key + "-")) && !file.getName().endsWith(".part")
                    && (newest == null || file.lastModified() > newest.lastModified())) {
                newest = file;
            }
        }
        // A split set is unpacked into a folder: its base package carries the manifest.
        File base = newest != null && newest.isDirectory() ? new File(newest, "base.apk") : newest;
        return base == null || !base.isFile() ? null : new java.io.FileInputStream(base);
    }

    /** The package and version the manifest of an APK (or of the base APK of a split set) names, or null. */
    private static PackageInfo manifest(InputStream apk) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(apk)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                byte[] bytes = zip.readAllBytes();
                if (entry.getName().equals("base.apk")) {
                    return manifest(new ByteArrayInputStream(bytes));
                }
                Matcher manifest = Pattern.compile("package=\"([^\"]+)\" versionCode=\"(\\d+)\"")
                        .matcher(new String(bytes, StandardCharsets.UTF_8));
                if (entry.getName().equals("AndroidManifest.xml") && manifest.find()) {
                    PackageInfo info = new PackageInfo();
                    info.packageName = manifest.group(1);
                    info.applicationInfo = new ApplicationInfo();
                    info.applicationInfo.packageName = info.packageName;
                    // Where Android would unpack its native libraries.
                    info.applicationInfo.nativeLibraryDir = "/data/app/" + info.packageName + "/lib/arm64";
                    info.setLongVersionCode(Long.parseLong(manifest.group(2)));
                    return info;
                }
            }
        }
        return null;
    }

    /** Registers the package the APK names; a package already installed is updated to its version. */
    private static void install(Screen screen, ShadowPackageManager pm, InputStream apk) throws Exception {
        PackageInfo info = apk == null ? null : manifest(apk);
        if (info == null) {
            return;
        }
        PackageInfo installed = pm.getInternalMutablePackageInfo(info.packageName);
        if (installed != null) {
            installed.setLongVersionCode(info.getLongVersionCode());
            System.out.println("-- Android updated " + info.packageName + " to " + info.getLongVersionCode());
            return;
        }
        pm.installPackage(info);
        // Installed through the launcher's own session or request.
        pm.setInstallSourceInfo(info.packageName, screen.activity.getPackageName(), screen.activity.getPackageName());
        // The package's launcher activity, as its manifest would declare it.
        android.content.ComponentName main = new android.content.ComponentName(info.packageName,
                info.packageName + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        System.out.println("-- Android registered " + info.packageName + " " + info.getLongVersionCode());
    }
}
