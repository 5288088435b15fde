package app.launcher2;

import java.util.List;

/** A text split into spans; a span that is a link opens it when tapped. */
public final class StyledText {
    public final List<Span> spans;

    public StyledText(List<Span> spans) {
        this.spans = spans;
    }

    /** A run of text, with the link it opens (null for plain text). */
    public static final class Span {
        public final String text;
        public final String link;

        public Span(String text, String link) {
            this.text = text;
            this.link = link;
        }
    }
}
