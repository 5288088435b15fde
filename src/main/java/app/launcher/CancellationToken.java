package app.launcher;

/**
 * The cancel token of the original-game download and the launcher download progress callbacks.
 */
public final class CancellationToken extends CancelToken {
}
