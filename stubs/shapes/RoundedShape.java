// Stand-in for Compose's RoundedCornerShape under a readable name (w.d_2 implements it).
package shapes;

public interface RoundedShape extends a1.s_2 {
}
