// Stand-in for Compose's text-input session launcher; the stand-in's fields need none, so it returns at once.
package t1;

public final class x1_2 {
    private x1_2() {
    }

    public static Object a(z.p_2 source, Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
