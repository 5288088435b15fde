// Stand-in for the Compose composer: runs composable bodies in full, keeps remembered values per group and
// position across compositions, provides composition locals, and builds a platform.ViewNode tree.
package h0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import platform.ViewNode;

public final class p_2 extends runtime.UiComposer {
    // The composers alive now; any state write asks each of them to compose again.
    private static final Set<p_2> LIVE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    // The tree is rebuilt on every composition, so every node is inserted afresh.
    public boolean O = true;
    public int P;

    private final Runnable onInvalidate;
    private final Group root = new Group(0);
    // Open groups and nodes, innermost last.
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ViewNode> nodes = new ArrayList<>();
    // Locals given by the host for the whole composition; providers layer copies over it.
    private final p0.d_2 rootLocals = new p0.d_2(new HashMap<>());
    private p0.d_2 locals = rootLocals;
    // Set by I(): the next b0 rewrites the slot just read. Any other step clears it, and a b0 without a read
    // fills the next slot (as when the composite key hash is stored on a fresh node).
    private boolean readPending;

    public p_2(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
        LIVE.add(this);
    }

    static void invalidateAll() {
        p_2[] live;
        synchronized (LIVE) {
            live = LIVE.toArray(new p_2[0]);
        }
        for (p_2 composer : live) composer.onInvalidate.run();
    }

    // Runs content once under a fresh root column; remembered values carry over from the last run.
    public ViewNode composeRoot(Function2 content) {
        ViewNode top = new ViewNode("column");
        nodes.clear();
        nodes.add(top);
        groups.clear();
        groups.add(root);
        root.slot = 0;
        root.child = 0;
        locals = rootLocals;
        readPending = false;
        content.invoke(this, 0);
        root.close();
        return top;
    }

    // Runs content with local bound to value (CompositionLocalProvider).
    void provide(n2_2 local, Object value, Runnable content) {
        p0.d_2 outer = locals;
        HashMap<n2_2, Object> inner = new HashMap<>(outer.values);
        inner.put(local, value);
        locals = new p0.d_2(inner);
        try {
            content.run();
        } finally {
            locals = outer;
        }
    }

    public void startNode(ViewNode node) {
        readPending = false;
        currentNode().children.add(node);
        nodes.add(node);
    }

    public void endNode() {
        readPending = false;
        nodes.remove(nodes.size() - 1);
    }

    public ViewNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    // Bodies always run in full.
    @Override
    public boolean z() {
        return false;
    }

    @Override
    public void N() {
    }

    @Override
    public void W() {
    }

    @Override
    public void l(Object factory) {
        startNode((ViewNode) ((Function0) factory).invoke());
    }

    @Override
    public void e0() {
    }

    @Override
    public void q(boolean isNode) {
        readPending = false;
        if (isNode) {
            endNode();
        } else {
            groups.remove(groups.size() - 1).close();
        }
    }

    // Opens a group: the next child of the current group with this key, or a new one.
    @Override
    public void S(int key) {
        readPending = false;
        Group parent = groups.get(groups.size() - 1);
        Group group = null;
        for (int i = parent.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                group = parent.children.remove(i);
                break;
            }
        }
        if (group == null) group = new Group(key);
        parent.children.add(parent.child++, group);
        group.slot = 0;
        group.child = 0;
        groups.add(group);
    }

    // The next slot of the current group; l_2.a if it was never written.
    @Override
    public Object I() {
        Group group = groups.get(groups.size() - 1);
        if (group.slot == group.slots.size()) group.slots.add(l_2.a);
        readPending = true;
        return group.slots.get(group.slot++);
    }

    @Override
    public void b0(Object value) {
        Group group = groups.get(groups.size() - 1);
        if (!readPending) I();
        readPending = false;
        group.slots.set(group.slot - 1, value);
    }

    public boolean f(Object value) {
        Object old = I();
        boolean changed = !Objects.equals(old, value);
        if (changed) b0(value);
        readPending = false;
        return changed;
    }

    public boolean h(Object value) {
        Object old = I();
        boolean changed = old != value;
        if (changed) b0(value);
        readPending = false;
        return changed;
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    @Override
    public p0.d_2 m() {
        return locals;
    }

    @Override
    public Object k(n2_2 local) {
        p0.d_2 map = locals;
        return map.values.containsKey(local) ? map.values.get(local) : local.defaultValue();
    }

    // A remembered value that must be told when the composition drops it.
    interface Forgotten {
        void forget();
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        // Read positions during the running composition.
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }

        // Ends the group's run: slots and child groups not reached this time are dropped.
        void close() {
            while (slots.size() > slot) {
                if (slots.remove(slots.size() - 1) instanceof Forgotten value) value.forget();
            }
            while (children.size() > child) {
                Group dropped = children.remove(children.size() - 1);
                dropped.slot = 0;
                dropped.child = 0;
                dropped.close();
            }
        }
    }
}
