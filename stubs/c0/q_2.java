// Stand-in for a Compose foundation node owning an interaction flow (q.a).
package c0;

public final class q_2 {
    public final Source q = new Source();

    public static final class Source {
        public final kotlinx.coroutines.flow.Flow<Object> a = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
