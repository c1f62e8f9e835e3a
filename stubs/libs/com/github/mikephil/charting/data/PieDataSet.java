// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data), written from its callers.
// Slice space and selection shift are accepted; the stand-in PieChart draws slices edge to edge and highlights none.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }
}
