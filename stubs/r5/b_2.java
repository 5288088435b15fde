// Stand-in for the owner token of a kotlinx.coroutines.sync Mutex under a renamed name.
package r5;

public interface b_2 {
}
