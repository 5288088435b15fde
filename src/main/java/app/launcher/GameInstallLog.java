package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Receives the install progress of a game package (a fraction from 0 to 1).
 */
public interface GameInstallLog extends Function1<Object, Object> {
}
