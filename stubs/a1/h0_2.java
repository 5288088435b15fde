// Stand-in for Compose's linear gradient Brush; inert.
package a1;

public class h0_2 {
    public h0_2(java.util.List<?> colors, long start, long end) {
    }
}
