// Stand-in for kotlinx.coroutines.Job.Key under a renamed name.
package j5;

public final class s_2 {
    public static final Object e = kotlinx.coroutines.Job.Key;

    private s_2() {
    }
}
