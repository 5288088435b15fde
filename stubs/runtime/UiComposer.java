// Stand-in for the Compose Composer under a readable name (alias of h0.p_2).
package runtime;

public abstract class UiComposer extends Composer {
    public final void endGroup(boolean isNode) {
        q(isNode);
    }

    public final void startReusableNode() {
        W();
    }
}
