package app.launcher2;

/** Labels of navigation destinations; the same lookup as the language labels. */
public final class DestinationLabels extends LanguageLabels {
    public static final DestinationLabels labels = new DestinationLabels();
}
