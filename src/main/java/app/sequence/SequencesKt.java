/*
 * Static helpers that build and consume the sequence types in this package. generateSequence,
 * mapNotNull, asSequence and constrainOnce return sequences that do no work until they are
 * iterated. firstOrNull, lastOrNull, toList and toMutableList instead pull elements through an
 * iterator right away, stopping at the first element, the end, or the end respectively.
 * InstallErrorCoroutine chains generateSequence into constrainOnce to walk a throwable's chain.
 */
package app.sequence;

import java.util.List;

import app.launcher.SeedSupplier;
import app.launcher.StateMapper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class SequencesKt extends SequenceBase {

    /**
     * 将迭代器适配为只能迭代一次的 [Sequence]。
     */
    public static Sequence asSequence(java.util.Iterator it) {
        IterableSequence sequence = new IterableSequence(0, it);
        // IterableSequence kind 0 returns the same iterator on every call, so OnceSequence hands
        // that iterator out only once.
        return new OnceSequence(sequence);
    }

    /**
     * 获取 [FilteringSequence] 的第一个元素或 `null`。
     */
    public static Object firstOrNull(FilteringSequence filteringSequence) {
        // Builds the iterator directly instead of calling iterator(); only the first match is
        // computed, so no source element after it is read.
        FilteringIterator filteringIterator = new FilteringIterator(filteringSequence);
        if (!filteringIterator.hasNext()) {
            return null;
        }
        return filteringIterator.next();
    }

    /**
     * 获取 [Sequence] 最后一个元素或 `null`。
     */
    public static Object lastOrNull(Sequence sequence) {
        java.util.Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        // Walks to the end keeping only the most recent element, so an endless sequence never
        // returns.
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    /**
     * 用 [callback] 转换 [Sequence] 的每个元素，并丢弃转换后的 `null` 结果。
     */
    public static FilteringSequence mapNotNull(Sequence sequence, Function1 callback) {
        // Kind 1 makes TransformSequence map each element, and the filter then keeps the mapped
        // elements for which StateMapper(10) returns false.
        TransformSequence transformSequence = new TransformSequence(sequence, callback, 1);
        StateMapper predicate = new StateMapper(10);
        return new FilteringSequence(transformSequence, false, predicate);
    }

    /**
     * 返回只能迭代一次的 [Sequence]。
     * 如果给定的 [Sequence] 是 [TakeableSequence]，则返回其 take() 的结果，
     * 否则用 [ConstrainedSequence] 包装。
     */
    public static Sequence constrainOnce(Sequence sequence) {
        if (sequence instanceof TakeableSequence) {
            return ((TakeableSequence) sequence).take();
        }
        return new ConstrainedSequence(sequence);
    }

    /**
     * 如果 [Sequence] 为空，则返回空列表；
     * 如果 [Sequence] 包含单个元素，则返回包含该元素的单例 [List]；
     * 否则，分配一个 ArrayList 并将所有元素添加进去，并返回该列表。
     */
    public static List toList(Sequence sequence) {
        java.util.Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        java.util.ArrayList arrayList = new java.util.ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * 从 [obj] 开始，用 [callback] 依次计算下一个元素，直到结果为 `null`。
     * 如果 [obj] 为 `null`，则返回空序列。
     */
    public static Sequence generateSequence(Object obj, Function1 callback) {
        if (obj == null) {
            return EmptySequence.INSTANCE;
        }
        // SeedSupplier(2, obj) becomes the seed function that GeneratorIterator calls first, and
        // callback becomes the next function; kind 0 makes SourceSequence iterate through
        // GeneratorIterator.
        return new SourceSequence(new SeedSupplier(2, obj), 0, callback);
    }

    /**
     * 将 Sequence 的元素存储到新的 ArrayList 中。
     */
    public static final java.util.ArrayList toMutableList(Sequence sequence) {
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.util.Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        return arrayList;
    }
}
