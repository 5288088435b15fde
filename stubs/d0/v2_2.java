// Stand-in for Compose's material Typography (headline, title, body and label styles); styles stay inert.
package d0;

import b2.j0_2;

public final class v2_2 extends material.Typography {
    static final v2_2 DEFAULT = new v2_2();

    public final j0_2 d = j0_2.plain();
    public final j0_2 f = j0_2.plain();
    public final j0_2 g = j0_2.plain();
    public final j0_2 h = j0_2.plain();
    public final j0_2 k = j0_2.plain();
    public final j0_2 l = j0_2.plain();
    public final j0_2 n = j0_2.plain();
    public final j0_2 o = j0_2.plain();

    private v2_2() {
    }
}
