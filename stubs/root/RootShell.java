// Stand-in for the device's root shell ("su -c"): answers the commands the launcher sends as a device would.
package root;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a root command against the device state Robolectric keeps (its package manager, the files in
 * the app's folders) and returns a finished process with the output and exit code the device gives.
 * Steps joined by "&&" stop at the first failure; any command not listed here is refused.
 */
public final class RootShell {
    // Open "pm install-create" sessions and the APK files written into them.
    private static final Map<String, List<File>> sessions = new HashMap<>();
    private static int lastSession = 1000;

    private RootShell() {
    }

    public static synchronized Process start(Context context, String command) {
        // The root manager's prompt: the setting "root.refuse" is how many su requests it denies before granting.
        int refuse = Integer.getInteger("root.refuse", 0);
        if (refuse > 0) {
            System.setProperty("root.refuse", String.valueOf(refuse - 1));
            return new Finished("su: permission denied\n", 1);
        }
        StringBuilder out = new StringBuilder();
        int code = 0;
        if (command.startsWith("for m in $(awk -v d=")) {
            // The unmount loop of the patched-library folder: this device has no such mount, so nothing is unmounted.
            return new Finished("", 0);
        }
        for (String step : command.split(" && ")) {
            code = run(context, words(step), out);
            if (code != 0) {
                break;
            }
        }
        return new Finished(out.toString(), code);
    }

    private static int run(Context context, List<String> w, StringBuilder out) {
        PackageManager pm = context.getPackageManager();
        String head = w.size() > 1 ? w.get(0) + " " + w.get(1) : String.join(" ", w);
        switch (head) {
            case "am start":
                // am start -W -n <package>/<activity>: Android starts it, as Robolectric records.
                ComponentName component = ComponentName.unflattenFromString(w.get(w.size() - 1));
                if (component == null || !installed(pm, component.getPackageName())) {
                    out.append("Error: Activity not started, unable to resolve Intent\n");
                    return 1;
                }
                context.startActivity(new Intent(Intent.ACTION_MAIN).setComponent(component)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                out.append("Starting: Intent { cmp=").append(component.flattenToShortString()).append(" }\nStatus: ok\n");
                return 0;
            case "logcat -b":
                // The crash buffer: nothing has crashed on this device since the launch.
                return 0;
            case "id":
                out.append("uid=0(root) gid=0(root) groups=0(root) context=u:r:magisk:s0\n");
                return 0;
            case "am force-stop":
                return 0;
            case "pm clear":
                boolean known = installed(pm, w.get(2));
                out.append(known ? "Success\n" : "Failed\n");
                return known ? 0 : 1;
            case "pm install-create":
                String id = String.valueOf(++lastSession);
                sessions.put(id, new ArrayList<>());
                out.append("Success: created install session [").append(id).append("]\n");
                return 0;
            case "pm install-write":
                // pm install-write -S <size> <session> <name> <path>
                File apk = new File(w.get(6));
                if (!sessions.containsKey(w.get(4)) || !apk.isFile() || apk.length() != Long.parseLong(w.get(3))) {
                    out.append("Error: Unable to write ").append(w.get(6)).append(" into session ").append(w.get(4)).append('\n');
                    return 1;
                }
                sessions.get(w.get(4)).add(apk);
                out.append("Success: streamed ").append(apk.length()).append(" bytes\n");
                return 0;
            case "pm install-commit":
                List<File> apks = sessions.remove(w.get(2));
                for (File file : apks == null ? List.<File>of() : apks) {
                    if (pm.getPackageArchiveInfo(file.getPath(), 0) == null) {
                        out.append("Failure [INSTALL_FAILED_INVALID_APK: Failed to parse ").append(file).append("]\n");
                        return 1;
                    }
                }
                out.append(apks == null || apks.isEmpty() ? "Failure [INSTALL_FAILED_INVALID_APK: No APKs in session]\n" : "Success\n");
                return apks == null || apks.isEmpty() ? 1 : 0;
            case "pm install-abandon":
                sessions.remove(w.get(2));
                out.append("Success\n");
                return 0;
            default:
                out.append("sh: ").append(w.isEmpty() ? "" : w.get(0)).append(": not found\n");
                return 127;
        }
    }

    private static boolean installed(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Splits a command into words as the shell does for plain and single-quoted words ('it'\''s'). */
    private static List<String> words(String command) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        boolean escaped = false;
        for (char c : command.toCharArray()) {
            if (escaped) {
                word.append(c);
                escaped = false;
            } else if (quoted) {
                if (c == '\'') quoted = false; else word.append(c);
            } else if (c == '\'') {
                quoted = true;
                if (word == null) word = new StringBuilder();
            } else if (c == '\\') {
                escaped = true;
                if (word == null) word = new StringBuilder();
            } else if (c == ' ') {
                if (word != null) words.add(word.toString());
                word = null;
            } else {
                if (word == null) word = new StringBuilder();
                word.append(c);
            }
        }
        if (word != null) words.add(word.toString());
        return words;
    }

    /** A process that has already ended. */
    private static final class Finished extends Process {
        private final byte[] output;
        private final int code;

        Finished(String output, int code) {
            this.output = output.getBytes(StandardCharsets.UTF_8);
            this.code = code;
        }

        @Override
        public OutputStream getOutputStream() {
            return OutputStream.nullOutputStream();
        }

        @Override
        public InputStream getInputStream() {
            return new ByteArrayInputStream(output);
        }

        @Override
        public InputStream getErrorStream() {
            return InputStream.nullInputStream();
        }

        @Override
        public int waitFor() {
            return code;
        }

        @Override
        public int exitValue() {
            return code;
        }

        @Override
        public void destroy() {
        }
    }
}
