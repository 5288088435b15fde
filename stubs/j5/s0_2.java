// Stand-in for kotlinx.coroutines.Job (as a context element) under a renamed name.
package j5;

public interface s0_2 extends q4.f_2 {
}
