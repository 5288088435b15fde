// Stand-in for kotlin.ResultKt.throwOnFailure; also throws for the m4.g_2 failures that app code builds.
package checks;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof m4.g_2 f) {
            result = kotlin.ResultKt.createFailure(f.exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }
}
