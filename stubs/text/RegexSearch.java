// Stand-in for Kotlin's error(message) helper: throws IllegalStateException.
package text;

public final class RegexSearch {
    private RegexSearch() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
