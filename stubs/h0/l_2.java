// Stand-in for Compose's Composer.Companion: holds the Empty marker of unwritten remembered slots.
package h0;

public final class l_2 {
    public static final t0_2 a = new t0_2();
}
