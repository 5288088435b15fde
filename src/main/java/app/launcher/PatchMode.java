package app.launcher;

/**
 * How a game is set up: DIRECT_PATCH replaces the installed game with the patched build (its game
 * files are saved first), IDENTITY_SHELL installs a separate game-branded shell package.
 */
public enum PatchMode {
    DIRECT_PATCH,
    IDENTITY_SHELL
}
