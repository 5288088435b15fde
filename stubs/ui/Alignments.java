// Stand-in for Compose's Alignment companion under a readable name (values of t0.b_2).
package ui;

import t0.b_2;

public final class Alignments {
    public static final b_2 center = b_2.h;
    public static final b_2 centerHorizontally = b_2.p;
    public static final b_2 centerVertically = b_2.n;
    public static final b_2 column = b_2.p;
    public static final b_2 start = b_2.p;
    public static final b_2 topStart = b_2.h;

    private Alignments() {
    }
}
