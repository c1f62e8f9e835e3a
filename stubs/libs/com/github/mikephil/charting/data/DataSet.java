// Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data), written from its callers:
// a labelled list of entries and the colours they are drawn in (used in turn).
package com.github.mikephil.charting.data;

import java.util.List;

public class DataSet<E extends Entry> {
    private final List<E> entries;
    private final String label;
    private int[] colors = {0xFF8CC6F0};

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
