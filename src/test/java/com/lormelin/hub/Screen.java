package com.lormelin.hub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives LauncherActivity as a person would: reads what the screen shows, taps by label, types into fields. */
public final class Screen {
    public final ActivityController<LauncherActivity> controller;
    public final LauncherActivity activity;

    public Screen() {
        this(null);
    }

    /**
     * Starts the activity with the given launch intent (null: the plain launcher start), its hosts online
     * unless the setting "offline" is true.
     */
    public Screen(android.content.Intent intent) {
        // Each start is a new process: what the last one held in memory is gone, the saved settings stay.
        app.launcher.LocaleState.initialized = false;
        app.launcher.LocaleStrings.currentLanguage.setValue(app.launcher2.Language.English);
        app.launcher.LocaleStrings.languageConfirmed = false;
        app.launcher.LocaleStrings.currentTheme.setValue(app.launcher2.ThemeChoice.MIDNIGHT);
        try {
            if (!Boolean.getBoolean("offline")) {
                server.HostsServer.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    /** Runs the main looper until background work has posted its results and nothing is left to do. */
    public void settle() {
        for (int quiet = 0, round = 0; quiet < 3 && round < 400; round++) {
            Looper main = Looper.getMainLooper();
            boolean idle = shadowOf(main).isIdle();
            shadowOf(main).idle();
            quiet = idle ? quiet + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen as lines: plain texts, [buttons] and {fields}, in layout order. */
    public List<String> lines() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    public String text() {
        return String.join("\n", lines());
    }

    public void tap(String label) {
        tap(label, 0);
    }

    /** Taps the index-th control with this label, for labels several controls share. */
    public void tap(String label, int index) {
        View view = find(activity.getWindow().getDecorView(), label, false, new int[] {index});
        if (view == null) {
            throw new AssertionError("Nothing to tap labelled \"" + label + "\" on:\n" + text());
        }
        view.performClick();
        settle();
    }

    /** Types into the field showing the given value or hint. */
    public void type(String field, String value) {
        EditText edit = (EditText) find(activity.getWindow().getDecorView(), field, true, new int[] {0});
        if (edit == null) {
            throw new AssertionError("No field \"" + field + "\" on:\n" + text());
        }
        edit.setText(value);
        settle();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText edit) {
            out.add("{" + edit.getText() + (edit.getHint() != null ? " | " + edit.getHint() : "") + "}");
        } else if (view instanceof Button button) {
            out.add("[" + button.getText() + "]");
        } else if (view instanceof TextView textView && textView.getText().length() > 0) {
            out.add(textView.isClickable() ? "[" + textView.getText() + "]" : textView.getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static View find(View view, String label, boolean field, int[] skip) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (field ? view instanceof EditText edit
                && (label.contentEquals(edit.getText()) || edit.getHint() != null && label.contentEquals(edit.getHint()))
                : view instanceof TextView textView && label.contentEquals(textView.getText()) && clickable(view)) {
            if (skip[0]-- == 0) {
                return field ? view : clickTarget(view);
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label, field, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean clickable(View view) {
        return clickTarget(view) != null;
    }

    private static View clickTarget(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        return null;
    }
}
