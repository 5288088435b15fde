// Stand-in for kotlin.coroutines.Continuation under a renamed name: a real continuation. Real
// continuations handed to app coroutine bodies are given this type by s4.Adapters.
package q4;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
