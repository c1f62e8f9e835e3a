/*
 * Builds a station marker whose layout depends on direction: "0" inflates the up-station layout
 * and "1" the down-station layout. index is bound after either.
 */
package welleza.stationterminal.sz.com.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class MapStationView extends FrameLayout{
    @BindView(R.id.index) TextView index;

    public MapStationView(Context context, String drection) {
        super(context);

        // Any other direction inflates nothing before ButterKnife.bind runs.
        if ("0".equals(drection)){
            LayoutInflater.from(context).inflate(R.layout.layout_map_up_station,this);
        }else if ("1".equals(drection)){
            LayoutInflater.from(context).inflate(R.layout.layout_map_down_station,this);
        }
        ButterKnife.bind(this);
    }

    public MapStationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapStationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns this, so a view can be created, bound and used in one expression. index is set up
     * only by the direction constructor.
     */
    public MapStationView bind(String index) {
        this.index.setText(index);
        return this;
    }
}
