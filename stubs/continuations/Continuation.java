// Stand-in for kotlin.coroutines.Continuation under another readable name (same as q4.d_2).
package continuations;

public interface Continuation<T> extends q4.d_2<T> {
}
