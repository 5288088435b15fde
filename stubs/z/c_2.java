// Stand-in for a Compose text node whose flow of changes may be absent.
package z;

public final class c_2 {
    public kotlinx.coroutines.flow.Flow<Object> i() {
        return null;
    }
}
