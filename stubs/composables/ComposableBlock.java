// Stand-in for Compose's ComposableLambdaImpl under a readable name (alias of p0.a_2).
package composables;

public final class ComposableBlock extends p0.a_2 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
