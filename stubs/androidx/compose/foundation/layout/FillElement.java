// Stand-in for Compose's FillElement (fillMaxSize); sizes stay inert.
package androidx.compose.foundation.layout;

public final class FillElement extends t0.n_2 {
    FillElement() {
        super(null);
    }
}
