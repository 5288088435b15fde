// Stand-in for Compose's ProduceStateScope under its own name (the state a producer writes; h0.l1_2).
package androidx.compose.runtime;

public interface ProduceStateScope<T> extends h0.l1_2 {
}
