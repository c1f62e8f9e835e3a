// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), written from its callers.
// The stand-in BarChart draws no grid lines, so turning them off is only accepted.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {
    }
}
