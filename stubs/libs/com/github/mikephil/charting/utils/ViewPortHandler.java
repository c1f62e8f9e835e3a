// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils), written from its callers:
// a type in the ValueFormatter signature only; the stand-in charts pass null.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
