// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), written from its callers:
// draws the bars of its BarData from the left axis' minimum (or the lowest value) up, each bar's value above it
// while the entries are no more than the max visible value count, the x values below and the left axis line;
// zooming, shadows and the grid background are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn here, enabled or not; the library draws the right axis with labels unless it is
     * disabled.
     */
    private final YAxis axisRight = new YAxis();
    private int maxVisibleValueCount = 100;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BarData data = getData();
        if (data == null) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        int count = 0;
        for (IBarDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
                count++;
            }
        }
        float text = 10 * density;
        float bottom = getHeight() - getPaddingBottom() - drawLegend(canvas, labels, colors) - (xAxis.isEnabled() ? text * 1.5f : 0);
        float top = getPaddingTop() + text * 1.5f;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? text : 0);
        float right = getWidth() - getPaddingRight();
        if (count == 0 || bottom <= top || right <= left) return;
        if (axisLeft.getAxisMinValue() != null) minY = axisLeft.getAxisMinValue();
        float w = data.getBarWidth();
        float scaleX = (right - left) / (maxX - minX + w);
        float scaleY = (bottom - top) / Math.max(maxY - minY, 1f);
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                // The bar starts at its x here; the library centres it on x. Entries at x 0 to 4,
                // width 0.85, span 4.85 x units.
                float x0 = left + (e.getX() - minX) * scaleX;
                float y = bottom - (Math.max(e.getY(), minY) - minY) * scaleY;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x0, y, x0 + w * scaleX, bottom, paint);
                paint.setColor(0xFF333333);
                float cx = x0 + w * scaleX / 2;
                // Values show while the entry count is at most the limit; the library, unzoomed,
                // needs it below the limit, so 100 entries at the default 100 show values only
                // here.
                if (set.isDrawValuesEnabled() && count <= maxVisibleValueCount) {
                    String value = set.getValueFormatter() == null ? String.valueOf(e.getY())
                            : set.getValueFormatter().getFormattedValue(e.getY(), e, data.getDataSets().indexOf(set), null);
                    canvas.drawText(value, cx, y - text / 3, paint);
                }
                if (xAxis.isEnabled()) {
                    canvas.drawText(String.valueOf(Math.round(e.getX())), cx, bottom + text * 1.2f, paint);
                }
            }
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(0xFF999999);
            canvas.drawLine(left, top, left, bottom, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }
}
