// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts), written from its callers:
// a plain view that keeps the data it is given (getData) and draws it with simple shapes; the description,
// touch and animation settings are accepted and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

public abstract class Chart<D> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    private final Legend legend = new Legend();
    private D data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public D getData() {
        return data;
    }

    /** Drops the data, so nothing is drawn. */
    public void clear() {
        setData(null);
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
    }

    public void animateY(int durationMillis) {
    }

    public void animateY(int durationMillis, Easing.EasingOption option) {
    }

    /** Writes the labels in their colours in a row along the bottom edge when the legend is enabled; returns the height used. */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) return 0;
        float size = 12 * density;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = getPaddingLeft();
        float y = getHeight() - getPaddingBottom() - size / 3;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
            x += size;
            paint.setColor(0xFF333333);
            canvas.drawText(labels.get(i), x, y, paint);
            x += paint.measureText(labels.get(i)) + size;
        }
        return size * 1.5f;
    }
}
