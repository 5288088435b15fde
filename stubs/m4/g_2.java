// Stand-in for kotlin.Result.Failure under a renamed name: the boxed failure of a result value.
// The readable FailureResult names extend it, so m4.h_2.a sees them all.
package m4;

public class g_2 {
    public final Throwable exception;

    public g_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 f && java.util.Objects.equals(exception, f.exception);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
