// Stand-in for kotlin.collections.AbstractList under a renamed name: size is a().
package n4;

public abstract class a_2 extends java.util.AbstractList {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
