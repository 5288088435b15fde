/*
 * Provides one-argument mappers selected by caseIndex, with no other state. Some extract a key or
 * an enum ordinal from a model object, and some build a new or copied DownloadItem. Some unwrap or
 * format a Throwable, and one returns a random number. Some pass a translated label to z1.q_2.d.
 * Some pass colors and points derived from a c1.e_2 scope's size to c1.e_2 calls. Some build an
 * l.x_2 from timing specs and OffsetCurve instances whose direction comes from the transition's
 * states.
 */
package app.launcher;

import app.launcher2.AddOnState;
import app.launcher2.CancelReason;
import app.launcher2.CatalogModule;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.IconColors;
import app.launcher2.Language;
import app.launcher2.ModuleListing;
import app.launcher2.NamedCount;
import app.launcher2.ThemeChoice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateMapper implements Function1 {
    /**
     * Indexes 0 to 28 have their own cases. Any other value, negatives included, runs the default
     * branch.
     */
    public final int caseIndex;

    public StateMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                // This getClass() call, and the same call in later cases, only forces a
                // NullPointerException on a null argument before it is used.
                str.getClass();
                return GameLauncher.shellQuote(str);
            case 1:
                Language language = (Language) obj;
                // Returns the enum position, so reordering Language changes the numbers. Cases 27
                // and 28 do the same for ThemeChoice and Language.
                int ordinal = language.ordinal();
                return Integer.valueOf(ordinal);
            case 2:
                l.n_2 transition = (l.n_2) obj;
                transition.getClass();
                // Slide direction: forward when the screen becomes ready, backward otherwise
                int direction = -1;
                // A transition whose c() state is in phase Ready gets direction 1, and any other
                // phase gets -1. Both OffsetCurve instances below take that same direction.
                if (((LoadScreenState) transition.c()).getPhase() == LoadPhase.Ready) {
                    direction = 1;
                }
                l.x_2 transform = new l.x_2(l.e0_2.b(m.e_2.l(260, 0, null, 6), 2).a(l.e0_2.d(m.e_2.l(360, 0, null, 6), 0.97f, 4)).a(new l.j0_2(new l.x0_2(null, new l.v0_2(new a1.w0_2(12, new OffsetCurve(direction, 0)), m.e_2.l(360, 0, null, 6)), null, null, null, 61))), l.e0_2.c(m.e_2.l(180, 0, null, 6), 2).a(new l.k0_2(new l.x0_2(null, null, null, new l.p0_2(0.985f, a1.z0_2.b, m.e_2.l(220, 0, null, 6)), null, 55))).a(new l.k0_2(new l.x0_2(null, new l.v0_2(new a1.w0_2(14, new OffsetCurve(direction, 1)), m.e_2.l(220, 0, null, 6)), null, null, null, 61))));
                transform.d = new l.u0_2(false);
                return transform;
            case 3:
                ((b2.g0_2) obj).getClass();
                return Unit.INSTANCE;
            case 4:
                CatalogModule catalogModule = (CatalogModule) obj;
                catalogModule.getClass();
                return catalogModule.config.slug;
            case 5:
                DownloadItem downloadItem = (DownloadItem) obj;
                // Apart from the cast, the input is ignored. Every call returns a new FAILED item
                // with the reinstall hint.
                return new DownloadItem(DownloadItemStatus.FAILED, CancelReason.FAILED, "Open details after reinstalling the original game, then try again.", 0L, null, 116);
            case 6:
                // Unlike case 5, the copy keeps the input's other fields. It sets the status to
                // AVAILABLE with reason CANCELLED and passes 0 for both long parameters.
                return DownloadItem.copy((DownloadItem) obj, DownloadItemStatus.AVAILABLE, CancelReason.CANCELLED, null, "Paused safely; tap Update whenever you're ready", 0L, 0L, null, 112);
            case 7:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Returns null when the throwable has no cause.
                return th.getCause();
            case 8:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                String message = th2.getMessage();
                // Example: an IllegalStateException with message "x" maps to
                // "java.lang.IllegalStateException: x". A null message leaves the class name
                // followed by ": " and nothing after it.
                return th2.getClass().getName() + ": " + (message == null ? "" : message);
            case 9:
                obj.getClass();
                d5.e_2.d.getClass();
                // For nextInt results from 0 to 2147418111, adding 65536 gives 65536 to
                // 2147483647, so the sum never overflows an int.
                return d5.e_2.e.a().nextInt(2147418112) + 65536;
            case 10:
                // Case 10 reports whether the argument is null, and case 11 returns its argument
                // unchanged.
                return Boolean.valueOf(obj == null);
            case 11:
                return obj;
            case 12:
                c1.e_2 scope = (c1.e_2) obj;
                scope.getClass();
                // centerX is half of z0.f_2.d of the size, and y values are fractions of z0.f_2.b.
                // Example: with b equal to 100, the first call runs from y 18 to y 68.
                float centerX = z0.f_2.d(scope.c()) / 2.0f;
                c1.e_2.J(scope, IconColors.Tint.primary, d4.b_2.f(centerX, z0.f_2.b(scope.c()) * 0.18f), d4.b_2.f(centerX, z0.f_2.b(scope.c()) * 0.68f), 3.5f, 1, 480);
                c1.e_2.J(scope, IconColors.Tint.primary, d4.b_2.f(a0.q_2.a(scope, 0.3f), z0.f_2.b(scope.c()) * 0.48f), d4.b_2.f(centerX, z0.f_2.b(scope.c()) * 0.7f), 3.5f, 1, 480);
                c1.e_2.J(scope, IconColors.Tint.primary, d4.b_2.f(a0.q_2.a(scope, 0.7f), z0.f_2.b(scope.c()) * 0.48f), d4.b_2.f(centerX, z0.f_2.b(scope.c()) * 0.7f), 3.5f, 1, 480);
                c1.e_2.J(scope, IconColors.Tint.secondary, d4.b_2.f(a0.q_2.a(scope, 0.23f), z0.f_2.b(scope.c()) * 0.84f), d4.b_2.f(a0.q_2.a(scope, 0.77f), z0.f_2.b(scope.c()) * 0.84f), 3.5f, 1, 480);
                return Unit.INSTANCE;
            case 13:
                ModuleListing moduleListing = (ModuleListing) obj;
                moduleListing.getClass();
                // The different prefixes mean the same slug in both listings gives "remaining:x"
                // and "recommended:x" rather than one repeated key.
                return "remaining:".concat(moduleListing.catalog.slug);
            case 14:
                ModuleListing moduleListing2 = (ModuleListing) obj;
                moduleListing2.getClass();
                return "recommended:".concat(moduleListing2.catalog.slug);
            case 15:
                z1.i_2 semantics = (z1.i_2) obj;
                semantics.getClass();
                // The language is read on every call, so the label follows a language change made
                // after this mapper was built.
                z1.q_2.d(semantics, LocaleStrings.translateFor("Outdated add-on", LocaleStrings.getLanguage()));
                return Unit.INSTANCE;
            case 16:
                String str2 = (String) obj;
                str2.getClass();
                return str2;
            case 17:
                z1.i_2 semantics2 = (z1.i_2) obj;
                semantics2.getClass();
                z1.q_2.d(semantics2, LocaleStrings.translateFor("Local test add-on", LocaleStrings.getLanguage()));
                return Unit.INSTANCE;
            case 18:
                z1.i_2 semantics3 = (z1.i_2) obj;
                semantics3.getClass();
                z1.q_2.d(semantics3, LocaleStrings.translateFor("Preparing download", LocaleStrings.getLanguage()));
                return Unit.INSTANCE;
            case 19:
                l.n_2 transition2 = (l.n_2) obj;
                transition2.getClass();
                NamedCount namedCount = (NamedCount) transition2.a();
                // Slide forward when the count does not decrease
                int direction2 = -1;
                // Example: a c() count of 5 against an a() count of 3, or both counts at 5, gives
                // 1. A c() count of 3 against an a() count of 5 gives -1.
                if (((NamedCount) transition2.c()).count >= namedCount.count) {
                    direction2 = 1;
                }
                return new l.x_2(l.e0_2.b(m.e_2.l(150, 35, null, 4), 2).a(new l.j0_2(new l.x0_2(null, new l.v0_2(new a1.w0_2(11, new OffsetCurve(direction2, 2)), m.e_2.l(220, 0, null, 6)), null, null, null, 61))), l.e0_2.c(m.e_2.l(110, 0, null, 6), 2).a(new l.k0_2(new l.x0_2(null, new l.v0_2(new a1.w0_2(13, new OffsetCurve(direction2, 3)), m.e_2.l(220, 0, null, 6)), null, null, null, 61))));
            case 20:
                AddOnState addOnState = (AddOnState) obj;
                addOnState.getClass();
                // Cases 20 and 26 both return panelId.value.
                return addOnState.panelId.value;
            case 21:
                z1.i_2 semantics4 = (z1.i_2) obj;
                semantics4.getClass();
                z1.q_2.d(semantics4, LocaleStrings.translateFor("Access key", LocaleStrings.getLanguage()));
                return Unit.INSTANCE;
            case 22:
                c1.e_2 scope2 = (c1.e_2) obj;
                scope2.getClass();
                // A fixed color constant is used here instead of IconColors.Tint, so this shape
                // does not follow Tint values.
                long color = a1.q0_2.d(4293773679L);
                float strokeWidth = scope2.F(2.3f);
                long circleCenter = d4.b_2.f(a0.q_2.a(scope2, 0.33f), z0.f_2.b(scope2.c()) * 0.43f);
                float radius = z0.f_2.c(scope2.c()) * 0.22f;
                c1.e_2.a0(scope2, color, radius, circleCenter, new c1.i_2(strokeWidth, 0.0f, 0, 0, 30), 104);
                c1.e_2.J(scope2, color, d4.b_2.f(a0.q_2.a(scope2, 0.5f), z0.f_2.b(scope2.c()) * 0.57f), d4.b_2.f(a0.q_2.a(scope2, 0.86f), z0.f_2.b(scope2.c()) * 0.84f), strokeWidth, 1, 480);
                c1.e_2.J(scope2, color, d4.b_2.f(a0.q_2.a(scope2, 0.7f), z0.f_2.b(scope2.c()) * 0.7f), d4.b_2.f(a0.q_2.a(scope2, 0.62f), z0.f_2.b(scope2.c()) * 0.82f), strokeWidth, 1, 480);
                return Unit.INSTANCE;
            case 23:
                z1.i_2 semantics5 = (z1.i_2) obj;
                semantics5.getClass();
                z1.q_2.d(semantics5, LocaleStrings.translateFor("Limited access public add-on. In-game eligibility requirements may apply.", LocaleStrings.getLanguage()));
                return Unit.INSTANCE;
            case 24:
                c1.e_2 scope3 = (c1.e_2) obj;
                scope3.getClass();
                long center = d4.b_2.f(z0.f_2.d(scope3.c()) / 2.0f, z0.f_2.b(scope3.c()) / 2.0f);
                float strokeDp = 2;
                float strokeWidth2 = scope3.F(strokeDp);
                // Eight rays around the center, 45 degrees apart, starting at the top
                int i2 = 0;
                while (i2 < 8) {
                    double dRadians = Math.toRadians((i2 * 45.0) - 90.0);
                    // Each ray spans 0.34 to 0.45 of z0.f_2.c of the size from the center.
                    // Example: with c equal to 100 and i2 equal to 2 (0 degrees), the ray runs
                    // from center plus 34 to center plus 45 on the first coordinate.
                    float cos = (((float) Math.cos(dRadians)) * (z0.f_2.c(scope3.c()) * 0.34f)) + z0.c_2.e(center);
                    float sin = (((float) Math.sin(dRadians)) * (z0.f_2.c(scope3.c()) * 0.34f)) + z0.c_2.f(center);
                    long rayStart = d4.b_2.f(cos, sin);
                    float cos3 = (((float) Math.cos(dRadians)) * (z0.f_2.c(scope3.c()) * 0.45f)) + z0.c_2.e(center);
                    c1.e_2.J(scope3, IconColors.Tint.primary, rayStart, d4.b_2.f(cos3, (((float) Math.sin(dRadians)) * (z0.f_2.c(scope3.c()) * 0.45f)) + z0.c_2.f(center)), strokeWidth2, 1, 480);
                    i2++;
                }
                // These two calls use radii of 0.29 and 0.09 of c. Only the first passes a c1.i_2
                // built from the ray stroke width.
                c1.e_2.a0(scope3, IconColors.Tint.primary, z0.f_2.c(scope3.c()) * 0.29f, center, new c1.i_2(strokeWidth2, 0.0f, 0, 0, 30), 104);
                c1.e_2.a0(scope3, IconColors.Tint.secondary, z0.f_2.c(scope3.c()) * 0.09f, center, null, 120);
                return Unit.INSTANCE;
            case 25:
                ((l.n_2) obj).getClass();
                // The timings are fixed and there is no direction, so the transition is only
                // null-checked.
                return new l.x_2(l.e0_2.b(m.e_2.l(160, 25, null, 4), 2), l.e0_2.c(m.e_2.l(120, 0, null, 6), 2));
            case 26:
                AddOnState addOnState2 = (AddOnState) obj;
                addOnState2.getClass();
                return addOnState2.panelId.value;
            case 27:
                ThemeChoice themeChoice = (ThemeChoice) obj;
                int themeOrdinal = themeChoice.ordinal();
                return Integer.valueOf(themeOrdinal);
            case 28:
                Language language7 = (Language) obj;
                int languageOrdinal = language7.ordinal();
                return Integer.valueOf(languageOrdinal);
            default:
                c1.e_2 scope4 = (c1.e_2) obj;
                scope4.getClass();
                // F(3) supplies the stroke width for both calls. The second color is
                // IconColors.Tint.primary passed through a1.y_2.b with 0.82.
                float strokeWidth3 = scope4.F(3);
                c1.e_2.E(scope4, IconColors.Tint.secondary, 8.0f, 218.0f, 0L, 0L, 0.0f, new c1.i_2(strokeWidth3, 0.0f, 1, 0, 26), 880);
                c1.e_2.E(scope4, a1.y_2.b(0.82f, IconColors.Tint.primary), 246.0f, 68.0f, 0L, 0L, 0.0f, new c1.i_2(strokeWidth3, 0.0f, 1, 0, 26), 880);
                return Unit.INSTANCE;
        }
    }
}
