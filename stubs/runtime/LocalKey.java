// Stand-in for the Compose CompositionLocal type under a readable name; h0.n2_2 implements it.
package runtime;

public interface LocalKey {
}
