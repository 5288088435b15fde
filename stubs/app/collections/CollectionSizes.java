// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a readable name.
package app.collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return n4.m_2.R(items);
    }
}
