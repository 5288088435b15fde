package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.Composer;

/** The add-on card on the key screen, and its show/hide timing. */
public final class UpdateAnimations {
    public static final LauncherPalette palette = LauncherUi.palette;
    // how long the card takes to hide, in milliseconds
    public static final long dismiss = 300L;

    private UpdateAnimations() {
    }

    /** The add-on's name and status; tapping it hands the add-on to onOpen while enabled. */
    @SuppressWarnings("unchecked")
    public static void addOnCard(AddOnState state, boolean enabled, Object onOpen, Composer composerArg, int changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            LauncherUi.text(state.meta.title != null ? state.meta.title : state.meta.label, palette.text, composer);
            LauncherUi.text(LauncherScreens.statusLabel(state), palette.mutedText, composer);
            LauncherUi.button("Open", (Function0) () -> {
                ((kotlin.jvm.functions.Function1<Object, Object>) onOpen).invoke(state);
                return Unit.INSTANCE;
            }, enabled, composer);
        });
    }
}
