package launcher;

import app.launcher.LaunchingState;

/**
 * The unlock route is open in the browser and the launcher waits for the user to come back.
 */
public final class AwaitingReturnState extends LaunchingState {
}
