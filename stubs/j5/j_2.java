// Stand-in for kotlinx.coroutines.ChildHandle under a renamed name.
package j5;

public interface j_2 {
    s0_2 getParent();
}
