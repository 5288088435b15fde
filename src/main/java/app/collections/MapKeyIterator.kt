/*
 * Walks the map's table metadata one 64-bit word per group, reading eight control bytes per word
 * (seven in the final group), and yields each key whose slot is occupied, in slot order.
 */
package app.collections

class MapKeyIterator(
    private val map: ControlMap
) {
    suspend fun SequenceScope<Any?>.invoke() {
        val table = map.table
        val controls = table.metadata
        val keys = table.b
        val lastGroup = controls.size - 2
        if (lastGroup < 0) return
        var group = 0
        while (true) {
            val controlWord = controls[group]
            val groupSize = if (group == lastGroup) 7 else 8
            for (slot in 0 until groupSize) {
                // A control byte below 0x80 marks an occupied slot.
                if (((controlWord ushr (slot * 8)) and 255L) < 128L) {
                    // Group 2, slot 3 yields keys[19].
                    yield(keys[(group shl 3) + slot])
                }
            }
            if (group == lastGroup) return
            group++
        }
    }
}
