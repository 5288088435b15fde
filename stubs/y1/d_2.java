// Stand-in for a Compose indicator host: an offset animation (e) and a visibility state (c.a).
package y1;

public final class d_2 {
    public final Offset e = new Offset();
    public final Visibility c = new Visibility();

    public static final class Offset {
        public float b;

        // animateTo(target): inert, ends at once.
        public Object b(float target, Object continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class Visibility {
        public h0.MutableState a;
    }
}
