// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under a renamed name (collectContext as h).
package n5;

public abstract class o_2 {
    public q4.h_2 h;
}
