package app.launcher;

/**
 * Receives the install progress of a game package (a fraction from 0 to 1).
 */
public interface GameInstallLog extends z4.c_2<Object, Object> {
}
