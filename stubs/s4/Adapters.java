// Gives the real scopes and continuations that kotlinx hands to app coroutine bodies the stand-in
// types those bodies declare and cast to (q4/continuations Continuation, j5/jobs CoroutineScope).
package s4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Adapters {
    private Adapters() {
    }

    public static ContinuationView continuation(Continuation<?> completion) {
        return completion instanceof ContinuationView view ? view : new ContinuationView(completion);
    }

    // A CoroutineScope receiver becomes a ScopeView; any other receiver passes unchanged.
    public static Object receiver(Object value) {
        return value instanceof CoroutineScope scope && !(value instanceof j5.v_2) ? new ScopeView(scope) : value;
    }

    public static final class ContinuationView implements q4.Continuation<Object>, continuations.Continuation<Object> {
        private final Continuation<Object> inner;

        @SuppressWarnings("unchecked")
        ContinuationView(Continuation<?> inner) {
            this.inner = (Continuation<Object>) inner;
        }

        @Override
        public CoroutineContext getContext() {
            return inner.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            inner.resumeWith(result);
        }
    }

    public static final class ScopeView implements j5.CoroutineScope, jobs.CoroutineScope {
        private final CoroutineScope inner;

        ScopeView(CoroutineScope inner) {
            this.inner = inner;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return inner.getCoroutineContext();
        }
    }
}
