// Stand-in for Compose's Alignment companion constants; alignment stays inert, one value serves every axis.
package t0;

public final class b_2 implements ui.HorizontalAlign, ui.VerticalAlignment {
    public static final b_2 h = new b_2();
    public static final b_2 m = new b_2();
    public static final b_2 n = new b_2();
    public static final b_2 o = new b_2();
    public static final b_2 p = new b_2();
}
