package installer;

/**
 * A launcher self-update handed to Android (the release being installed). Its id is what the
 * update state records as sessionId while Android's confirmation is awaited.
 */
public interface InstallSession {
    Object getId();
}
