// Stand-in for an R8-outlined string concatenation under a readable name.
package text;

public final class Hashes {
    private Hashes() {
    }

    public static String format(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
