// Stand-in for kotlin.coroutines.CoroutineContext.Element under a renamed name.
package q4;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    g_2 getKey();
}
