/*
 * Adds a fragment over the activity's content that draws the user name many times, faint and
 * rotated, across the whole screen. openWatermark adds at most one per fragment manager by
 * checking its tag, and passes the name in the arguments bundle. The fragment's view is a
 * TextLayer that tiles the text in onDraw.
 */
package welleza.stationterminal.sz.com.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 水印：用户名斜铺在整个页面上，半透明且不拦截点击
 */
public class Watermark extends Fragment {

    private static final String TAG = "watermark";

    public static void openWatermark(String userName, FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        Watermark watermark = new Watermark();
        Bundle args = new Bundle();
        args.putString(TAG, userName);
        watermark.setArguments(args);
        // commitAllowingStateLoss lets the add run after the activity's state is saved, at the
        // cost that the add may be lost if that state is restored.
        fragmentManager.beginTransaction().add(android.R.id.content, watermark, TAG).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments key is the same TAG string that openWatermark used to store the name.
        return new TextLayer(getContext(), getArguments().getString(TAG));
    }

    private static class TextLayer extends View {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextLayer(Context context, String text) {
            super(context);
            // A null name becomes an empty string, so measureText and drawText get a value.
            this.text = text == null ? "" : text;
            // Alpha 0x22 is about 13 percent opacity on black.
            paint.setColor(0x22000000);
            // 16 scaled pixels, so the size follows the user's font scale.
            paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
            // Not clickable or focusable, so touches reach the views below.
            setClickable(false);
            setFocusable(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The column step is the text width plus four text sizes, so a 100 px wide name at
            // size 40 repeats every 260 px.
            int step = (int) (paint.measureText(text) + paint.getTextSize() * 4);
            canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
            // Rows and columns run from one size before the view to two sizes past it, so the
            // canvas rotated by -30 degrees stays covered at its corners. Rows are six text sizes
            // apart.
            for (int y = -getHeight(); y < getHeight() * 2; y += paint.getTextSize() * 6) {
                for (int x = -getWidth(); x < getWidth() * 2; x += step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
        }
    }
}
