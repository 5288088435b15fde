// Stand-in for the Compose Composer under a readable name; the runtime's one composer (h0.p_2) is this too.
package runtime;

public abstract class ComposeHost {
    // Mirrors of h0.p_2.O and h0.p_2.P, kept equal to them.
    public boolean inserting = true;
    public int compoundKey;

    public abstract boolean z();

    public abstract void N();

    public abstract void W();

    public abstract void l(Object factory);

    public abstract void e0();

    public abstract void q(boolean isNode);

    public abstract Object I();

    public abstract p0.d_2 m();

    public abstract Object k(h0.n2_2 local);

    public final boolean isSkipping() {
        return z();
    }

    public final void skipGroup() {
        N();
    }

    public final void startNode() {
        W();
    }

    public final void createNode(Object factory) {
        l(factory);
    }

    public final void useNode() {
        e0();
    }

    public final void endNode(boolean isNode) {
        q(isNode);
    }

    public final Object rememberedValue() {
        return I();
    }

    public final p0.d_2 currentLocals() {
        return m();
    }

    public final Object consume(LocalKey local) {
        return k((h0.n2_2) local);
    }
}
