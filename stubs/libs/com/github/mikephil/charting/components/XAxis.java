// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components), written from its callers.
// The stand-in BarChart writes the x labels below the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
