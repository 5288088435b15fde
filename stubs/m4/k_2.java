// Stand-in for kotlin.Unit under a renamed name. Code declares locals of this type, so the value is
// the m4.Unit singleton (kotlin.Unit is final).
package m4;

public interface k_2 {
    k_2 a = Unit.INSTANCE;
}
