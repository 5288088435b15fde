// Stand-in for Compose's SemanticsPropertyReceiver.
package z1;

public interface i_2 {
}
