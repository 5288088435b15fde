// Stand-in for kotlin.jvm.internal.Lambda under a renamed name.
package a5;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
