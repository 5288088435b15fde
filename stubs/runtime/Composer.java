// Stand-in for the Compose Composer under a readable name (alias of h0.p_2).
package runtime;

public abstract class Composer extends ComposeHost {
    // Mirror of h0.p_2.P.
    public int compoundKeyHash;

    public abstract void b0(Object value);

    public abstract void S(int key);

    public final boolean skipping() {
        return z();
    }

    public final void skipToGroupEnd() {
        N();
    }

    public final void updateRememberedValue(Object value) {
        b0(value);
    }

    public final void startGroup(int key) {
        S(key);
    }

    public final void end(boolean isNode) {
        q(isNode);
    }

    public final Object consume(Object local) {
        return k((h0.n2_2) local);
    }
}
