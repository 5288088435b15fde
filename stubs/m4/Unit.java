// Stand-in for kotlin.Unit under the names that code declares as local or return types (m4.k_2 and others).
// kotlin.Unit is final, so this is its own singleton.
package m4;

public final class Unit implements k_2, core.Unit, lang.Unit, lang.UnitValue, results.Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
