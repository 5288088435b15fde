// Stand-in for Compose's PlatformTextInputSessionScope.
package t1;

public interface p1 {
}
