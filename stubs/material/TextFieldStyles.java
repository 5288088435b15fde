// Stand-in for Compose's material OutlinedTextFieldDefaults; colours stay inert.
package material;

public final class TextFieldStyles {
    public static final TextFieldStyles INSTANCE = new TextFieldStyles();

    private TextFieldStyles() {
    }

    public static TextFieldColors colors(long focusedText, long unfocusedText, long disabledText, long a, long b,
            long cursor, long focusedBorder, long unfocusedBorder, long focusedLabel, long c, long unfocusedLabel,
            long placeholder, Object composer, int changed) {
        // Every colour argument is ignored and one shared value is returned, whereas Compose
        // builds the colours from the arguments.
        return TextFieldColors.DEFAULT;
    }
}
