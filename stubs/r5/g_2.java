// Stand-in for kotlinx.coroutines.sync.Semaphore under a renamed name (release as b).
package r5;

public interface g_2 {
    void b();
}
