// Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting.utils), written from its callers:
// one palette of soft colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFB5E3A1, 0xFFFFF3A6, 0xFFFFD19E, 0xFFA9D8F0, 0xFFF5A9B8};
}
