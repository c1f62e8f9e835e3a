/*
 * Shows a station name with up to two detail rows. Only the one-argument constructor inflates
 * layout_info_window and binds the five fields through ButterKnife, so the bind overloads need a
 * view built that way. State "2", "3" or "20" chooses the status text and colour. Any other state
 * still shows the detail row, but leaves its earlier text.
 */
package welleza.stationterminal.sz.com.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class InfoWindowView extends FrameLayout{
    @BindView(R.id.stationName) TextView stationName;
    @BindView(R.id.detail) TextView detail;
    @BindView(R.id.detailLayout) RelativeLayout detailLayout;
    @BindView(R.id.detail2) TextView detail2;
    @BindView(R.id.detail2Layout) RelativeLayout detail2Layout;

    public InfoWindowView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.layout_info_window,this);
        ButterKnife.bind(this);
    }

    public InfoWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoWindowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets only the name and leaves both detail rows as they were.
     */
    public void bind(String stationName){
        this.stationName.setText(stationName);
    }

    /**
     * Makes only the first detail row visible; detail2Layout keeps its current visibility.
     */
    public void  bind(String stationName, String state){
        this.stationName.setText(stationName);
        detailLayout.setVisibility(VISIBLE);
        if ("2".equals(state)){
            detail.setText("正在执行");
            detail.setTextColor(getResources().getColor(R.color.green));}
        else if ("3".equals(state)){
            detail.setText("等待执行");
            detail.setTextColor(getResources().getColor(R.color.gray_7a7a7a));}
        else if ("20".equals(state)) {
            detail.setText("非运营");
            detail.setTextColor(getResources().getColor(R.color.red_fd3838));
        }



    }

    /**
     * Applies the same status mapping as the two-argument bind, then shows the second row with
     * detail2 passed straight to setText.
     */
    public void bind(String stationName, String state, String detail2){
        this.stationName.setText(stationName);

        detailLayout.setVisibility(VISIBLE);
        if ("2".equals(state)){
            detail.setText("正在执行");
            detail.setTextColor(getResources().getColor(R.color.green));}
        else if ("3".equals(state)){
            detail.setText("等待执行");
            detail.setTextColor(getResources().getColor(R.color.gray_7a7a7a));}
        else if ("20".equals(state)) {
            detail.setText("非运营");
            detail.setTextColor(getResources().getColor(R.color.red_fd3838));
        }

        detail2Layout.setVisibility(VISIBLE);
        this.detail2.setText(detail2);
    }
}
