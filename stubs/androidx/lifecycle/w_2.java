// Stand-in for androidx.lifecycle.Lifecycle under its renamed name, as the receiver of repeatOnLifecycle.
package androidx.lifecycle;

public interface w_2 {
    // block is a suspend (CoroutineScope) -> Unit; see repeatOnLifecycle.
    void repeatOnLifecycle(Lifecycle.State state, Object block);
}
