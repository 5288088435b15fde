// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name.
package j5;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
