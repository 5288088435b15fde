// Stand-in for Compose's AnnotatedString; spans stay inert, the text is what counts.
package text;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text, java.util.List<?> spanStyles, int mask) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText annotated && annotated.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
