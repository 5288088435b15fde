// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name (Default as a).
package j5;

public final class e0_2 {
    public static final q5.e_2 a = q5.e_2.INSTANCE;

    private e0_2() {
    }
}
