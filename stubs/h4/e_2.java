// Stand-in for kotlinx.coroutines' CompletionHandler (called with the cause when a job completes or is cancelled).
package h4;

public interface e_2 {
    Object h(Throwable cause);
}
