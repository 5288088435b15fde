// Stand-in for Compose's material ButtonColors; colours stay inert.
package d0;

public final class r_2 extends material.ButtonColors {
    static final r_2 DEFAULT = new r_2();

    private r_2() {
    }
}
