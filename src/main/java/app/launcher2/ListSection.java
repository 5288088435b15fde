/*
 * Draws one of two parts of the module update list. The constructor used fixes controls, and
 * invoke branches on it. With controls false it draws a column with a heading and an "Update all"
 * button. With controls true it draws a row of buttons whose labels follow the shared
 * DownloadState.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The module list's header (first constructor: title, count and "Update all") and its
 * controls (second constructor: stop while downloading, retry after a cancel, close).
 */
public final class ListSection implements Function3 {
    public final boolean controls;
    public final DownloadState state;
    public final int rows;
    public final int columns;
    public final int padding;
    public final int height;
    public final Object onSelect;
    public final Object onDismiss;
    public final Object onRetry;
    public final Object style;
    public final UpdateProgress badge;
    public final Object scrollState;

    public ListSection(DownloadState state, int rows, int columns, Object onSelect, Object style, UpdateProgress badge, int padding,
            int height) {
        // The first constructor leaves onDismiss, onRetry and scrollState null, so only the header
        // branch of invoke may run for these instances.
        this.controls = false;
        this.state = state;
        this.rows = rows;
        this.columns = columns;
        this.onSelect = onSelect;
        this.style = style;
        this.badge = badge;
        this.padding = padding;
        this.height = height;
        this.onDismiss = null;
        this.onRetry = null;
        this.scrollState = null;
    }

    /**
     * The parameter order differs from the first constructor: height comes second and rows fourth,
     * so callers must match this order exactly.
     */
    public ListSection(DownloadState state, int height, Object onDismiss, int rows, int padding, int columns, Object scrollState,
            Object onRetry) {
        this.controls = true;
        this.state = state;
        this.height = height;
        this.onDismiss = onDismiss;
        this.rows = rows;
        this.padding = padding;
        this.columns = columns;
        this.scrollState = scrollState;
        this.onRetry = onRetry;
        this.onSelect = null;
        this.style = null;
        this.badge = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if (controls) {
            LauncherUi.row(composer, () -> {
                // Retry is added only after a cancel, and it sits before the main button in the
                // row.
                if (state.cancelled) {
                    LauncherUi.button("Retry", onRetry, true, composer);
                }
                // Both labels call the same onDismiss callback. "Stop" shows while
                // state.downloading is true, and "Close" shows otherwise.
                LauncherUi.button(state.downloading ? "Stop" : "Close", onDismiss, true, composer);
            });
            return Unit.INSTANCE;
        }
        LauncherUi.column(composer, () -> {
            LauncherUi.text("Add-on updates", LauncherUi.palette.text, composer);
            // Enabled only when idle and at least one package is selected. If downloading is false
            // but selected is empty, the button stays disabled.
            LauncherUi.button("Update all", onSelect, !state.downloading && !state.selected.isEmpty(), composer);
        });
        return Unit.INSTANCE;
    }
}
