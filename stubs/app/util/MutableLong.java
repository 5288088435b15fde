// Stand-in for kotlin.jvm.internal.Ref.LongRef under another readable name (same as runtime.MutableLong).
package app.util;

public final class MutableLong extends runtime.MutableLong {
}
