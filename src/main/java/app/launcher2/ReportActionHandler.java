/*
 * Draws one fixed button label per kind inside a row scope. Only the label text and colour vary
 * between kinds. Colours come from the LauncherPalette host: muted for the two "Dismiss" labels
 * and accentSecondary for all others. Kind 2 and the default branch show the same "Clear
 * diagnostics" text, and kinds 1 and 5 the same "Dismiss", so any kind outside 0 to 8 renders as
 * kind 2 does.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReportActionHandler implements Function3 {
    /**
     * Picks the label; 0 to 8 have their own cases.
     */
    public final int kind;
    /**
     * Supplies the label colours; its fields are read on every draw, so palette changes show the
     * next time a label is drawn.
     */
    public final LauncherPalette host;
    /**
     * Every branch has the same shape: cast the arguments, check the row scope, draw or skip one
     * label, then return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Throws NullPointerException if the scope is null, before anything is drawn.
                rowScope.getClass();
                // Skip the label when the composer reports nothing changed.
                if ((flags & 17) != 16 || !composer.z()) {
                    // Passes 6 and 131066 as the trailing ints to h4.d_2.a; every case here uses
                    // these same two values, unlike the 0 and 131070 in AddOnsPanel.
                    h4.d_2.a("Open GitHub report",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                // Flags 17 draws whatever z() returns; flags 16 draws only when z() returns false.
                if ((flags & 17) != 16 || !composer.z()) {
                    // Same text as kind 5, and both use host.muted.
                    h4.d_2.a("Dismiss",  null, host.muted, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    // Gives output identical to the default branch.
                    h4.d_2.a("Clear diagnostics",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                // Same draw-or-skip test as every other case; a change to it must be copied into
                // all ten branches to keep them alike.
                if ((flags & 17) != 16 || !composer.z()) {
                    h4.d_2.a("Save and open GitHub",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    h4.d_2.a("View report",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    // The second "Dismiss" label; its output can't be told apart from kind 1.
                    h4.d_2.a("Dismiss",  null, host.muted, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    h4.d_2.a("Close",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    h4.d_2.a("Share full report",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    // The two share labels, kinds 7 and 8, differ only in text.
                    h4.d_2.a("Share with another app",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 9 and above and for negative kinds; it renders the same as kind 2.
            default: {
                r.o0_2 rowScope = (r.o0_2) scopeArg;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                rowScope.getClass();
                if ((flags & 17) != 16 || !composer.z()) {
                    h4.d_2.a("Clear diagnostics",  null, host.accentSecondary, 0, null,  null, 0L, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * Takes the palette first and the kind second, the reverse of the field order.
     */
    public ReportActionHandler(LauncherPalette host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
