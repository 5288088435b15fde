// Stand-in for Compose's FocusDirection (boxed).
package focus;

public final class FocusDirectionBox {
    public final int value;

    public FocusDirectionBox(int value) {
        this.value = value;
    }
}
