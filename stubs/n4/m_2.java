// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under a renamed name.
package n4;

public final class m_2 {
    private m_2() {
    }

    // The size of a collection, else 10: the capacity guess for a list built from it.
    public static int R(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
