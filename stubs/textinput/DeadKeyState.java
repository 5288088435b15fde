// Stand-in for Compose's DeadKeyCombiner: the accent waiting for the next key.
package textinput;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
