// Stand-in for Compose's FontWeight under a readable name (alias of g2.k_2).
package fonts;

public final class TextWeight extends g2.k_2 {
    public static final TextWeight title = new TextWeight();
    public static final TextWeight caption = new TextWeight();

    private TextWeight() {
    }
}
