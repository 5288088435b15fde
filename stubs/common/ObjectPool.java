// Stand-in for a small pooled-object holder shared by the sequence iterators.
package common;

public final class ObjectPool {
    public static ObjectPool shared;

    public ObjectPool(int capacity, boolean flag) {
    }
}
