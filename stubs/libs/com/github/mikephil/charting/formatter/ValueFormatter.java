// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), written from its callers:
// turns a value drawn on a chart into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
