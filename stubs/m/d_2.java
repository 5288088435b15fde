// Stand-in for Compose's Animatable; animation stays inert (animateTo ends at once).
package m;

public final class d_2 {
    public static Object c(d_2 animatable, Object target, k_2 spec, Object initialVelocity,
            kotlin.coroutines.Continuation<Object> continuation, int mask) {
        return kotlin.Unit.INSTANCE;
    }

    public Object animateTo(Object targetValue, k_2 animationSpec, kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
