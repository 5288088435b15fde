package app.launcher;

import android.net.Uri;

/**
 * Links that open a new issue on the launcher's issue tracker with the title and body filled in,
 * so a user can file a saved diagnostic report.
 */
public final class IssueLinks {
    private static final String NEW_ISSUE = "https://github.com/example-user/example-launcher/issues/new";

    // A browser refuses very long addresses, so the body is cut to this many characters.
    private static final int MAX_BODY = 4000;

    private IssueLinks() {
    }

    public static String buildIssueUrl(String title, String body) {
        String text = body == null ? "" : body;
        if (text.length() > MAX_BODY) text = text.substring(0, MAX_BODY) + "\n…";
        return Uri.parse(NEW_ISSUE).buildUpon()
                .appendQueryParameter("title", title == null ? "" : title)
                .appendQueryParameter("body", text)
                .build().toString();
    }

    /** The issue for a saved report: its title and its summary. */
    public static String buildIssueReport(LaunchDiagnosticReport report) {
        return buildIssueUrl(report.title, report.summary);
    }
}
