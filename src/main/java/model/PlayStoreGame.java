package model;

import app.launcher2.AddOnMarker;

/**
 * Catalog source: the original game is installed from Google Play (DispatchAction sends the user
 * there through openGooglePlay).
 */
public final class PlayStoreGame implements AddOnMarker {
    public static final PlayStoreGame INSTANCE = new PlayStoreGame();

    private PlayStoreGame() {
    }

    @Override
    public String toString() {
        return "PlayStoreGame";
    }
}
