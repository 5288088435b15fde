package app.launcher2;

/** The current choice above a list: kind 10 the menu language, kind 8 the theme. */
public final class SelectionContent implements z4.f_2 {
    public final int kind;
    public final Object value;

    public SelectionContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        String current = value instanceof Language ? ((Language) value).displayName()
                : value instanceof ThemeChoice ? ((ThemeChoice) value).title : String.valueOf(value);
        LauncherUi.text("Current: " + current, LauncherUi.palette.mutedText, composer);
        return m4.k_2.a;
    }
}
