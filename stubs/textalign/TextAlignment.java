// Stand-in for Compose's TextAlign under a readable name (alias of m2.i_2).
package textalign;

public final class TextAlignment extends m2.i_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
