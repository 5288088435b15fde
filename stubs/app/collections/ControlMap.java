// Stand-in for androidx.collection's ScatterMap keys view: the table whose control words and key slots its key iterator scans.
package app.collections;

public final class ControlMap {
    public final j.e0_2 table;

    public ControlMap(j.e0_2 table) {
        this.table = table;
    }
}
