// Stand-in for Compose's KeyEvent (boxed Android key event).
package input;

public final class KeyEventBox {
    public final android.view.KeyEvent event;

    public KeyEventBox(android.view.KeyEvent event) {
        this.event = event;
    }
}
