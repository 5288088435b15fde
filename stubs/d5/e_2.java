// Stand-in for kotlin.random.Random.Default under a renamed name: d is Random.Default, e the
// platform source whose a() gives the java.util.Random behind it.
package d5;

public final class e_2 {
    public static final Object d = kotlin.random.Random.Default;
    public static final e_2 e = new e_2();

    private e_2() {
    }

    public java.util.Random a() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }
}
