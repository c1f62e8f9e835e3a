// Stand-in for PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library), written from its callers:
// a vertical layout holding a label, the wrapped view and a label. Dragging the wrapped view down at its start
// or up at its end (or calling pull) sets the current mode and calls the OnRefreshListener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * The library's Mode also has MANUAL_REFRESH_ONLY and older aliases; only these four exist
         * here.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    private final Label header;
    private final Label footer;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> listener;
    private float downY;
    private Mode dragging;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new Label(context, "下拉刷新", "松开刷新");
        footer = new Label(context, "上拉加载", "松开加载");
        refreshableView = createRefreshableView(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        currentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
    }

    public Mode getCurrentMode() {
        return currentMode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // When both ends are asked for, only the start label is returned here; the library's proxy
        // applies the labels to both ends.
        return includeStart ? header : footer;
    }

    /** A finished pull from the given end: shows its refreshing label and calls the listener. */
    public void pull(Mode from) {
        // This method has no counterpart in the library, where a refresh starts from a drag or
        // from setRefreshing.
        if (mode != Mode.BOTH && mode != from) return;
        currentMode = from;
        Label label = from == Mode.PULL_FROM_START ? header : footer;
        label.show(label.refreshing);
        if (listener != null) listener.onRefresh(this);
    }

    public void onRefreshComplete() {
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private boolean allows(Mode from) {
        return mode == Mode.BOTH || mode == from;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = null;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && dragging == null) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && allows(Mode.PULL_FROM_START) && isReadyForPullStart()) {
                dragging = Mode.PULL_FROM_START;
            } else if (dy < -slop && allows(Mode.PULL_FROM_END) && isReadyForPullEnd()) {
                dragging = Mode.PULL_FROM_END;
            }
        }
        return dragging != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == null) return false;
        Label label = dragging == Mode.PULL_FROM_START ? header : footer;
        boolean far = Math.abs(ev.getY() - downY) > 60 * getResources().getDisplayMetrics().density;
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Only the label text changes while dragging; the library also scrolls the content
            // along with the finger.
            label.show(far ? label.release : label.pull);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            Mode from = dragging;
            dragging = null;
            label.setVisibility(GONE);
            if (far && ev.getAction() == MotionEvent.ACTION_UP) pull(from);
        }
        return true;
    }

    private static class Label extends TextView implements ILoadingLayout {
        CharSequence pull;
        CharSequence refreshing = "正在加载";
        CharSequence release;

        Label(Context context, CharSequence pull, CharSequence release) {
            super(context);
            this.pull = pull;
            this.release = release;
            setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            setVisibility(GONE);
        }

        void show(CharSequence text) {
            setText(text);
            setVisibility(VISIBLE);
        }

        @Override
        public void setPullLabel(CharSequence label) {
            pull = label;
        }

        @Override
        public void setRefreshingLabel(CharSequence label) {
            refreshing = label;
        }

        @Override
        public void setReleaseLabel(CharSequence label) {
            release = label;
        }
    }
}
