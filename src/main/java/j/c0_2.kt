/*
 * Walks the groups of control words in p.a and calls b on this receiver for each full slot's
 * element from p.b, first storing that slot's index in q.e. Both index and element come from the
 * same position, group times eight plus lane.
 */
package j

internal class c0_2<E>(
    private val p: e0_2<E>,
    private val q: h5.h_2,
) {
    suspend operator fun h5.k_2<E>.invoke() {
        val control = p.a
        val lastIndex = control.size - 2
        for (i in 0..lastIndex) {
            var slotWord = control[i]
            // Skip groups whose slots are all empty or deleted.
            if (slotWord.inv().shl(7).and(slotWord).and(-9187201950435737472L) != -9187201950435737472L) {
                // Every group but the last gives 8 lanes. When i equals lastIndex, (0).inv() is
                // -1, and ushr 31 gives 1, so the last group gives 7 lanes. The return below then
                // ends the walk.
                val laneCount = 8 - ((i - lastIndex).inv().ushr(31))
                for (lane in 0 until laneCount) {
                    // A clear high bit marks a full slot.
                    if ((slotWord and 255L) < 128L) {
                        // Worked example: group 2, lane 3 gives index 19.
                        val index = (i shl 3) + lane
                        q.e = index
                        this.b(p.b[index] as E)
                    }
                    slotWord = slotWord shr 8
                }
                if (laneCount != 8) return
            }
        }
    }
}
