package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Text helpers shared by the screens, the access-key field slots, and the root bundle install
 * ("pm install-create / install-write / install-commit" through su).
 */
public final class RootBundleInstallKt {
    /** Label slot of the access-key field. */
    public static final p0.a_2 keyLabel = new p0.a_2(-1532871190, false, new Slot(0));
    /** Placeholder slot of the access-key field. */
    public static final p0.a_2 keyPlaceholder = new p0.a_2(1739562913, false, new Slot(1));
    /** Fixed top gap of the language list. */
    public static final p0.a_2 composableLambda4 = new p0.a_2(-283416011, false, new Slot(2));

    private RootBundleInstallKt() {
    }

    /**
     * Material Text with the same 19 arguments; style pieces given under other names are passed on
     * only when they are the types Text takes.
     */
    public static void RenderStatusRow(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        d0.u2_2.b(text, modifier instanceof t0.q_2 ? (t0.q_2) modifier : null, color, fontSize,
                fontWeight instanceof g2.k_2 ? (g2.k_2) fontWeight : null, fontFamily instanceof g2.p_2 ? (g2.p_2) fontFamily : null,
                letterSpacing, textAlign instanceof m2.i_2 ? (m2.i_2) textAlign : null, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout instanceof Function1 ? (Function1) onTextLayout : null, style instanceof b2.j0_2 ? (b2.j0_2) style : null,
                (h0.p_2) composer, changed, changed1, defaults);
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        RenderStatusRow(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** An enum-like status as words: KEY_ACCEPTED -> "Key accepted". */
    public static String formatStatus(Object status) {
        if (status == null) return "";
        String name = status instanceof Enum ? ((Enum) status).name() : status.toString();
        String words = name.replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
        return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** Deletes one report session (its json and log) when it lies directly in dir. */
    public static void clearDiagnosticSession(File session, File dir) {
        File parent = session.getParentFile();
        if (parent == null || !parent.getAbsoluteFile().equals(dir.getAbsoluteFile())) return;
        String name = session.getName();
        String id = name.endsWith(".json") ? name.substring(0, name.length() - 5) : name;
        new File(dir, id + ".log").delete();
        session.delete();
    }

    /**
     * Installs the APK files as one package through the root shell, replacing the installed one even
     * at a lower version. Throws when Android reports anything but success.
     */
    public static void installBundle(Context context, String packageName, List<File> apks) throws IOException {
        long total = 0L;
        for (File apk : apks) total += apk.length();
        String created = GameLauncher.runRoot(context, "pm install-create -r -d -S " + total, packageName, "Root bundle install");
        java.util.regex.Matcher match = java.util.regex.Pattern.compile("\\[(\\d+)]").matcher(created);
        if (!match.find()) {
            throw GameLauncher.fail(context, packageName, "Root bundle install", "No install session was created", created);
        }
        String session = match.group(1);
        try {
            int index = 0;
            for (File apk : apks) {
                GameLauncher.runRoot(context, "pm install-write -S " + apk.length() + " " + session + " " + (index++) + "_"
                        + GameLauncher.shellQuote(apk.getName()) + " " + GameLauncher.shellQuote(apk.getAbsolutePath()), packageName, "Root bundle install");
            }
            String committed = GameLauncher.runRoot(context, "pm install-commit " + session, packageName, "Root bundle install");
            if (!committed.contains("Success")) {
                throw GameLauncher.fail(context, packageName, "Root bundle install", "Android did not accept the bundle", committed);
            }
        } catch (IOException e) {
            try {
                GameLauncher.runRoot(context, "pm install-abandon " + session, packageName, "Root bundle install");
            } catch (IOException ignored) {
                // The session may already be gone.
            }
            throw e;
        }
    }

    /** Bodies of the slots above: 0 key label, 1 key placeholder, 2 list gap. */
    private static final class Slot implements Function2, Function3 {
        private final int kind;

        Slot(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            h0.p_2 c = (h0.p_2) composer;
            if ((((Integer) changed).intValue() & 3) == 2 && c.z()) {
                c.N();
            } else {
                RenderStatusRow(kind == 0 ? "Access key" : "XXXX-XXXX-XXXX", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, c, 6, 0, 131070);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            h0.p_2 c = (h0.p_2) composer;
            if ((((Integer) changed).intValue() & 17) == 16 && c.z()) {
                c.N();
            } else {
                r.c_2.a(c, androidx.compose.foundation.layout.c_2.d(t0.n_2.a, 12f));
            }
            return Unit.INSTANCE;
        }
    }
}
