// Stand-in for Compose's Slide transition; inert.
package l;

public final class v0_2 {
    public v0_2(Object slideOffset, Object spec) {
    }
}
