// Stand-in for kotlinx.coroutines.CoroutineScope under a readable name (same as j5.v_2).
package j5;

public interface CoroutineScope extends v_2 {
}
