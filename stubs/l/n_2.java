// Stand-in for Compose's AnimatedContentTransitionScope: initial (a) and target (c) states.
package l;

public interface n_2 {
    Object a();

    Object c();
}
