package app.launcher2;

/** Row labels of the language and theme lists, looked up by the row's item. */
public class LanguageLabels {
    public static final LanguageLabels labels = new LanguageLabels();

    public String get(Object item) {
        if (item instanceof Language) {
            return ((Language) item).displayName();
        }
        if (item instanceof ThemeChoice) {
            return ((ThemeChoice) item).title;
        }
        if (item instanceof NavigationItem) {
            return ((NavigationItem) item).title;
        }
        return String.valueOf(item);
    }
}
