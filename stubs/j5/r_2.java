// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (a context element) under a renamed name.
package j5;

public interface r_2 extends q4.f_2 {
}
