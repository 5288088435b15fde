/*
 * Draws the access vault card: a full-width rounded card with a three-stop gradient and a border,
 * holding a column with a lettered badge, a heading and a description. The accent and subtle
 * colors given at construction tint the gradient, border and badge, while the last gradient stop
 * and the body text color come from ScreenPalette. Each layout node is emitted by hand in the same
 * order: measure policy, locals, composite key when needed, then modifier. Each opened node is
 * closed with composer.q(true).
 */
package app.launcher2;

import core.AppText;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.ScreenPalette;

public final class VaultAccessContent implements Function3 {
    public final long accentColor;

    public final long subtleColor;

    public VaultAccessContent(long accentColor, long subtleColor) {
        this.accentColor = accentColor;
        this.subtleColor = subtleColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        s.c_2 scope = (s.c_2) o;
        h0.p_2 composer = (h0.p_2) o1;
        int changed = (Integer) o2;
        scope.getClass();
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            t0.n_2 modifier = t0.n_2.a;
            t0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // The same radius of 32 is used for the clip shape and the border shape, so the border
            // follows the clipped corners.
            float cornerRadius = 32;
            t0.q_2 clipped = k1.c_2.o(fillWidth, w.e_2.a(cornerRadius));
            a1.y_2[] gradientColors = new a1.y_2[3];
            long accent = this.accentColor;
            // The accent derived with factor 0.24 is used for the first gradient stop and again
            // for the border; the subtle color with factor 0.17 gives the second stop.
            long fadedAccent = a1.y_2.b(0.24F, accent);
            gradientColors[0] = new a1.y_2(fadedAccent);
            long fadedSubtle = a1.y_2.b(0.17F, this.subtleColor);
            gradientColors[1] = new a1.y_2(fadedSubtle);
            long paletteAccent = ScreenPalette.accent;
            gradientColors[2] = new a1.y_2(paletteAccent);
            List colors = CollectionsKt.listOf(gradientColors);
            // The gradient background and the border of width 1 are applied to the clipped
            // modifier, and the outer call adds 24 to the result.
            t0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.e(a.a_2.g(androidx.compose.foundation.a_2.a(clipped,
                    new a1.h0_2(colors, 0L, 9187343241974906880L), null, 6), 1, a1.y_2.b(0.24F, accent), w.e_2.a(cornerRadius)), 24);

            // Column holding the badge, the title and the description
            r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
            int columnKey = composer.P;
            p0.d_2 columnLocals = composer.m();
            t0.q_2 columnModifier = t0.a_2.c(composer, cardModifier);
            s1.h_2.c.getClass();
            s1.l_2 factory = s1.g_2.b;
            // composer.O decides whether the node is created from factory or e0 is called instead.
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            s1.f_2 setMeasurePolicy = s1.g_2.e;
            h0.d_2.S(composer, columnPolicy, setMeasurePolicy);
            s1.f_2 setLocals = s1.g_2.d;
            h0.d_2.S(composer, columnLocals, setLocals);
            s1.f_2 setCompositeKey = s1.g_2.f;
            // The composite key is written only when composer.O is set or the stored value differs
            // from columnKey, so it is not rewritten on every pass.
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnKey)) {
                a0.q_2.q(columnKey, composer, columnKey, setCompositeKey);
            }
            s1.f_2 setModifier = s1.g_2.c;
            h0.d_2.S(composer, columnModifier, setModifier);

            // Rounded badge with the key letter
            t0.q_2 badgeModifier = androidx.compose.foundation.a_2.b(k1.c_2.o(androidx.compose.foundation.layout.c_2.h(modifier, 56),
                    w.e_2.a(18)), a1.y_2.b(0.18F, accent), a1.q0_2.a);
            // The badge node reuses factory and the four setters fetched for the column, so its
            // setup repeats the column's order.
            q1.g0_2 boxPolicy = r.o_2.e(t0.b_2.h, false);
            int boxKey = composer.P;
            p0.d_2 boxLocals = composer.m();
            t0.q_2 boxModifier = t0.a_2.c(composer, badgeModifier);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            h0.d_2.S(composer, boxPolicy, setMeasurePolicy);
            h0.d_2.S(composer, boxLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), boxKey)) {
                a0.q_2.q(boxKey, composer, boxKey, setCompositeKey);
            }
            h0.d_2.S(composer, boxModifier, setModifier);
            long badgeFontSize = d4.a_2.I(26);
            g2.k_2 fontWeight = g2.k_2.k;
            AppText.Text("K", null, accent, badgeFontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // Closes the badge node before the spacers and text, so those are placed in the column
            // and not inside the badge.
            composer.q(true);

            // Spacers of 20 and then 8 separate the badge, the heading and the description.
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20));
            AppText.Text(
                "Access vault",
                null,
                a1.y_2.c,
                d4.a_2.I(34),
                fontWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200070,
                0,
                131026
            );
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
            AppText.Text(
                "Enter the key from your Ko-fi order. Any time you buy is added to the access you already have.",
                null,
                ScreenPalette.muted,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((d0.v2_2) composer.k(d0.w2_2.a)).k,
                composer,
                6,
                0,
                65530
            );
            // Closes the column opened above; each W call in this method is matched by one
            // q(true).
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
