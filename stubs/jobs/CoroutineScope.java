// Stand-in for kotlinx.coroutines.CoroutineScope under another readable name (same as j5.v_2).
package jobs;

public interface CoroutineScope extends j5.v_2 {
}
