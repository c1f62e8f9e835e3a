// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), written from its callers.
// The stand-in charts write an enabled legend below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition {
        RIGHT_OF_CHART
    }

    public void setPosition(LegendPosition position) {
    }
}
