/*
 * Renders one of two composable pieces behind a single Function3, chosen by kind, which each
 * constructor fixes. The PatchUiState constructor sets 1 and draws one label. The List constructor
 * sets 0, which falls to the default branch. That branch lays out a title, an installed count and
 * a coloured bar. Both branches cast the untyped scope, composer and flags arguments and return
 * Unit.INSTANCE. cancelling picks the label text in one branch and the bar colour in the other.
 */
package app.launcher2;

import java.util.List;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AddOnsPanel implements Function3 {
    /**
     * Only 1 has its own case, so 0 and any other value run the default branch.
     */
    public final int kind;
    public final boolean cancelling;
    public final Object source;
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (kind) {
            case 1: {
                PatchUiState state = (PatchUiState) source;
                r.o0_2 rowScope = (r.o0_2) scope;
                h0.p_2 composer6 = (h0.p_2) composer;
                int i = ((Integer) flags).intValue();
                // Throws NullPointerException for a null scope before anything is drawn.
                rowScope.getClass();
                // Draws unless flags has bit 4 set and bit 0 clear and z() returns true: flags 16
                // leaves the choice to z(), while 17 or 0 always draw.
                if ((i & 17) != 16 || !composer6.z()) {
                    // stopping takes precedence over cancelling: stopping gives "Stopping...",
                    // otherwise cancelling false gives "Finishing..." and true gives "Cancel".
                    h4.d_2.a(state.stopping ? "Stopping..." : !cancelling ?  "Finishing..." : "Cancel",  null, 0L, 0L, null,  null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                List installed = (List) source;
                s.c_2 itemScope = (s.c_2) scope;
                h0.p_2 composer2 = (h0.p_2) composer;
                int i2 = ((Integer) flags).intValue();
                itemScope.getClass();
                if ((i2 & 17) != 16 || !composer2.z()) {
                    t0.n_2 baseModifier = t0.n_2.a;
                    t0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f);
                    t0.h_2 center = t0.b_2.o;
                    r.n0_2 rowPolicy = r.m0_2.a(r.j_2.e, center, composer2, 54);
                    int rowHash = composer2.P;
                    p0.d_2 rowLocals = composer2.m();
                    t0.q_2 rowModifier = t0.a_2.c(composer2, fillModifier);
                    s1.h_2.c.getClass();
                    s1.l_2 rowFactory = s1.g_2.b;
                    composer2.W();
                    // O chooses between handing rowFactory to l() and calling e0(); the column
                    // below repeats this choice with the same factory.
                    if (composer2.O) {
                        composer2.l(rowFactory);
                    } else {
                        composer2.e0();
                    }
                    s1.f_2 rowSetMeasure = s1.g_2.e;
                    h0.d_2.S(composer2, rowPolicy, rowSetMeasure);
                    s1.f_2 rowSetLocals = s1.g_2.d;
                    h0.d_2.S(composer2, rowLocals, rowSetLocals);
                    s1.f_2 rowSetHash = s1.g_2.f;
                    // Store the composite key hash when inserting or when it changed.
                    if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(rowHash))) {
                        a0.q_2.q(rowHash, composer2, rowHash, rowSetHash);
                    }
                    s1.f_2 rowSetModifier = s1.g_2.c;
                    h0.d_2.S(composer2, rowModifier, rowSetModifier);
                    // The column reuses the row's factory and its four setters, so only the
                    // policy, locals, hash and modifier values passed to them differ.
                    r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer2, 0);
                    int columnHash = composer2.P;
                    p0.d_2 columnLocals = composer2.m();
                    t0.q_2 columnModifier = t0.a_2.c(composer2, baseModifier);
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(rowFactory);
                    } else {
                        composer2.e0();
                    }
                    h0.d_2.S(composer2, columnPolicy, rowSetMeasure);
                    h0.d_2.S(composer2, columnLocals, rowSetLocals);
                    // Same hash check as the row above, keyed on columnHash, which is read before
                    // the column's W() call.
                    if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(columnHash))) {
                        a0.q_2.q(columnHash, composer2, columnHash, rowSetHash);
                    }
                    h0.d_2.S(composer2, columnModifier, rowSetModifier);
                    long titleColor = ThemeColors.primary;
                    h0.n2_2 t = d0.w2_2.a;
                    h4.d_2.a("YOUR ADD-ONS",  null, titleColor, 0L,  g2.k_2.j,  null, 0L, null, 0L, 0, false, 0, 0, null,  ((d0.v2_2) composer2.k(t)).o, composer2, 196614, 0, 65498);
                    // The count comes from the list size, e.g. three entries give "3 installed"
                    // and an empty list gives "0 installed".
                    h4.d_2.a(installed.size() + " installed",  null, ThemeColors.muted, 0L,  null,  null, 0L, null, 0L, 0, false, 0, 0, null,  ((d0.v2_2) composer2.k(t)).l, composer2, 0, 0, 65530);
                    // Follows the column's two texts; the second q(true) below follows the bar,
                    // one call for each W() above.
                    composer2.q(true);
                    // The bar colour tracks cancelling: secondary while true, primary otherwise.
                    r.o_2.a(androidx.compose.foundation.a_2.b(k1.c_2.o(androidx.compose.foundation.layout.c_2.h(baseModifier, 6), w.e_2.a), cancelling ? ThemeColors.secondary : ThemeColors.primary,  a1.q0_2.a), composer2, 0);
                    composer2.q(true);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            }
        }
    }


    public AddOnsPanel(List source, boolean cancelling) {
        this.kind = 0;
        this.cancelling = cancelling;
        this.source = source;
    }

    public AddOnsPanel(PatchUiState state, boolean cancelling) {
        this.kind = 1;
        this.source = state;
        this.cancelling = cancelling;
    }
}
