// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under a renamed name.
package o5;

public abstract class p_2 extends j5.z0_2 implements j5.s0_2 {
}
