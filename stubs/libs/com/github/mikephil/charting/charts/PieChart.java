// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), written from its callers:
// draws the slices of its PieData as a ring (a hole in the hole colour), each value written on its slice
// (as a share of the total when percent values are on) and the centre text; tapping and rotating do nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * A null text makes drawing fail here; the library stores null as an empty text.
     */
    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * Ignored here; the library highlights the given slices, and null clears the highlight.
     */
    public void highlightValues(Object[] highlights) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieData data = getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < set.getEntries().size(); i++) {
            total += set.getEntries().get(i).getY();
            labels.add(set.getEntries().get(i).getLabel());
            colors.add(set.getColor(i));
        }
        float bottom = getHeight() - getPaddingBottom() - drawLegend(canvas, labels, colors);
        float cx = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float cy = (getPaddingTop() + bottom) / 2f;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), bottom - getPaddingTop()) / 2f;
        if (total <= 0 || r <= 0) return;
        float inner = drawHole ? r * holeRadius / 100f : 0;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * density);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = 360f * entry.getY() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
            String text = data.getValueFormatter() == null ? String.valueOf(value)
                    : data.getValueFormatter().getFormattedValue(value, entry, 0, null);
            double mid = Math.toRadians(angle + sweep / 2);
            float textR = (r + inner) / 2;
            paint.setColor(data.getValueTextColor());
            // Only the value is written on a slice; by default the library also writes the entry's
            // label there, which this stub shows only in the legend.
            canvas.drawText(text, cx + textR * (float) Math.cos(mid), cy + textR * (float) Math.sin(mid), paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
    }
}
