// Stand-in for Kotlin's exhaustive-when failure (NoWhenBranchMatchedException) under a readable name.
package app.common;

public final class Checks {
    private Checks() {
    }

    public static void noWhenBranch() {
        common.Logger.failNoBranch();
    }
}
