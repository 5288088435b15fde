// Stand-in for kotlin.text StringsKt.iterator(CharSequence) under a renamed name: the characters one by one.
package i5;

public final class d_2 extends kotlin.collections.CharIterator {
    private final CharSequence text;
    private int index;

    public d_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public char nextChar() {
        if (index >= text.length()) {
            throw new java.util.NoSuchElementException();
        }
        return text.charAt(index++);
    }
}
