// Stand-in for the type of Compose's Composer.Empty marker; h0.t0_2 implements it.
package runtime;

public interface EmptyMarker {
}
