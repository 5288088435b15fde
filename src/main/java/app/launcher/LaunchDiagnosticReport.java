/*
 * Immutable value holding one diagnostic report for a launch, with the full text and a shortened
 * summary derived from it. The constructor computes summary and sets important itself, so callers
 * supply only the other fields. equals, hashCode and toString all cover the same nine fields,
 * including the derived ones.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LaunchDiagnosticReport {
    public final String id;
    public final String packageName;
    public final String title;
    public final long startedAt;
    public final String status;
    public final boolean important;
    public final boolean acknowledged;
    public final String text;
    public final String summary;

    /**
     * StringsKt.take keeps at most the first 12000 characters. A 15000-character text gives a
     * 12000-character summary, while a 500-character text gives a summary equal to the text.
     */
    public LaunchDiagnosticReport(String id, String packageName, String title, long startedAt, String status, boolean acknowledged, String text) {
        String summary;
        // summary is computed only here, from text and StringsKt.take with 12000. No constructor
        // argument sets it directly.
        summary = StringsKt.take(text, 12000);
        this.id = id;
        this.packageName = packageName;
        this.title = title;
        this.startedAt = startedAt;
        this.status = status;
        // important is true for every report built by this constructor, whatever the other
        // arguments are.
        this.important = true;
        this.acknowledged = acknowledged;
        this.text = text;
        this.summary = summary;
    }
    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order. References use Intrinsics.areEqual, which
        // treats two nulls as equal, and the long and booleans use ==; the first difference
        // returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchDiagnosticReport)) {
            return false;
        }
        LaunchDiagnosticReport other = (LaunchDiagnosticReport) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.startedAt != other.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (this.important != other.important) {
            return false;
        }
        if (this.acknowledged != other.acknowledged) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.summary, other.summary);
    }
    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so a null id throws NullPointerException here. The
        // middle fields pass through a0.q_2 helpers with 31 in the same order that equals compares
        // them, and the hash of summary is added last.
        int n = this.id.hashCode() * 31;
        n = a0.q_2.d(n, 31, this.packageName);
        n = a0.q_2.d(n, 31, this.title);
        n = a0.q_2.c(n, 31, this.startedAt);
        n = a0.q_2.d(n, 31, this.status);
        n = a0.q_2.e(n, 31, this.important);
        n = a0.q_2.e(n, 31, this.acknowledged);
        n = a0.q_2.d(n, 31, this.text);
        return n + this.summary.hashCode();
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder = a0.q_2.o("LaunchDiagnosticReport(id=", this.id, ", packageName=", this.packageName, ", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", startedAt=");
        stringBuilder.append(this.startedAt);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", important=");
        stringBuilder.append(this.important);
        stringBuilder.append(", acknowledged=");
        stringBuilder.append(this.acknowledged);
        stringBuilder.append(", text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", summary=");
        stringBuilder.append(this.summary);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
