// Stand-in for kotlinx DefaultIoScheduler (Dispatchers.IO) under a renamed name; the readable IO names use it.
package q5;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher f = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
