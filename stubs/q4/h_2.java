// Stand-in for kotlin.coroutines.CoroutineContext under a renamed name (get(key) as u).
package q4;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
    f_2 u(g_2 key);
}
