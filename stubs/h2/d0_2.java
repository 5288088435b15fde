// Stand-in for Compose's text-input request.
package h2;

public final class d0_2 {
    public d0_2(Object inputSession, Object service) {
    }
}
