// Stand-in under a renamed name for the index holder that j/c0_2.kt writes while it walks a set.
package h5;

public final class h_2 {
    public int e;
}
