// Stand-in for Compose's FontWeight (Medium, SemiBold, Bold); weights stay inert.
package g2;

public class k_2 {
    public static final k_2 i = new k_2();
    public static final k_2 j = new k_2();
    public static final k_2 k = new k_2();

    protected k_2() {
    }
}
