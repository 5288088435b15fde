// Stand-in for kotlin.Unit under another readable name: the same object as m4.Unit.INSTANCE.
package lang;

public interface Unit {
    Unit INSTANCE = m4.Unit.INSTANCE;
}
