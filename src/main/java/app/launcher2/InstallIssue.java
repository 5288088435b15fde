/*
 * Value object for a retryable install problem: the cancel reason, the game's label and package, a
 * target object, a title, a detail text and a list of steps. Each field is final and set once by a
 * constructor. equals, hashCode and toString all cover the same seven fields, so two issues built
 * from equal values compare equal and print alike.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * A recoverable install problem: Android did not finish the last install, and the prepared
 * package can be tried again.
 */
public final class InstallIssue {
    public final CancelReason reason;
    public final String gameLabel;
    public final String packageName;
    public final Object target;
    public final String title;
    public final String detail;
    public final List steps;

    public InstallIssue(CancelReason reason, String gameLabel, String packageName, Object target, String title, String detail, List steps) {
        this.reason = reason;
        this.gameLabel = gameLabel;
        this.packageName = packageName;
        this.target = target;
        this.title = title;
        this.detail = detail;
        this.steps = steps;
    }
    public InstallIssue(CancelReason reason, String gameLabel, String packageName, Object target, String title, String detail, List steps, int mask) {
        this(reason, gameLabel, packageName, target, title, detail, steps);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallIssue)) return false;
        InstallIssue o = (InstallIssue) other;
        // Fields are compared with Objects.equals, so a null field matches only null. The steps
        // lists are compared by List equality, element by element and in order.
        return Objects.equals(reason, o.reason)
                && Objects.equals(gameLabel, o.gameLabel)
                && Objects.equals(packageName, o.packageName)
                && Objects.equals(target, o.target)
                && Objects.equals(title, o.title)
                && Objects.equals(detail, o.detail)
                && Objects.equals(steps, o.steps);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal issues always get equal
        // hashes.
        return Objects.hash(reason, gameLabel, packageName, target, title, detail, steps);
    }

    @Override
    public String toString() {
        return "InstallIssue(reason=" + reason + ", gameLabel=" + gameLabel + ", packageName=" + packageName + ", target=" + target + ", title=" + title + ", detail=" + detail + ", steps=" + steps + ")";
    }
}
