// Stand-in for kotlin.jvm.internal.Ref.LongRef under a readable name: a long a lambda can change.
package runtime;

public class MutableLong {
    public long value;
}
