// Stand-in for a merged Compose singleton class: the Composer.Empty marker and the structural equality policy.
package h0;

public final class t0_2 implements runtime.EmptyMarker {
    // Structural policy: a write that equals() the current value changes nothing (see z0_2).
    public static final t0_2 i = new t0_2();

    t0_2() {
    }
}
