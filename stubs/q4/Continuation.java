// Stand-in for kotlin.coroutines.Continuation under a readable name (same as q4.d_2).
package q4;

public interface Continuation<T> extends d_2<T> {
}
