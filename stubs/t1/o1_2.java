// Stand-in for Compose's InfiniteAnimationPolicy key.
package t1;

import kotlin.coroutines.CoroutineContext;

public final class o1_2 {
    public static final CoroutineContext.Key<CoroutineContext.Element> d = new CoroutineContext.Key<>() {
    };

    private o1_2() {
    }
}
