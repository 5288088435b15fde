// Stand-in for Compose's Composer.Companion under a readable name (alias of h0.l_2).
package runtime;

public final class Composers {
    public static final EmptyMarker EMPTY = h0.l_2.a;
}
