// Stand-in for Compose's MutableVector (androidx.compose.runtime.collection) under a readable name: a growable stack.
package app.collections;

import java.util.Arrays;

public final class NodeStack {
    public Object[] content;
    public int size;

    /**
     * Size starts at zero; Compose's MutableVector constructor takes the size as a second
     * argument.
     */
    public NodeStack(Object[] content) {
        this.content = content;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void push(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
