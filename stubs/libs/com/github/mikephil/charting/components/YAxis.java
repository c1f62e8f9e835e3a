// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components), written from its callers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private Float axisMinValue;

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public Float getAxisMinValue() {
        return axisMinValue;
    }
}
