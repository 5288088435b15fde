package app.launcher;

/**
 * One Android installer attempt for a target. key and type tell results of this attempt from those
 * of others; sessionId is the PackageInstaller session once one was opened (null when Android's
 * confirmation intent was used instead).
 */
public final class InstallSession {
    public final String key;
    public final long type;
    public volatile Integer sessionId;

    public InstallSession(String targetId, long startUptimeMs) {
        this.key = targetId;
        this.type = startUptimeMs;
    }

    @Override
    public String toString() {
        return "InstallSession(key=" + key + ", type=" + type + ", sessionId=" + sessionId + ")";
    }
}
