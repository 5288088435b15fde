// Stand-in for Compose's MutableIntState.
package h0;

public final class d1_2 extends z0_2 {
    public d1_2(int value) {
        super(value);
    }

    public int g() {
        return (Integer) getValue();
    }

    // The intValue property, as Kotlin reads it.
    public int getIntValue() {
        return g();
    }

    public void h(int value) {
        setValue(value);
    }
}
