// Stand-in for Compose's AnimationSpec.
package m;

public interface k_2 {
}
