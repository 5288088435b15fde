// Stand-in for Compose's AnimatedVisibilityScope under a readable name (same as animation.VisibilityScope).
package scopes;

public interface ComposeScope extends animation.VisibilityScope {
}
