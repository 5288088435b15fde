// Stand-in for a persistent-collection link node: b is its value.
package n0;

public final class a_2 {
    public final Object b;

    public a_2(Object b) {
        this.b = b;
    }
}
