/*
 * A map marker view that shows a station's index and a rotated station image. Only the
 * two-argument constructor inflates the layout, binds the fields and chooses the image by
 * direction; bind then fills in the index text and rotation and returns the view so calls can be
 * chained.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class MapStationViewAZ extends FrameLayout {
    @BindView(R.id.indexAZ)
    TextView  indexAZ;
    @BindView(R.id.stationAZIV)
    ImageView stationAZIV;

    public MapStationViewAZ(Context context, String direction) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_map_up_station_az, this);
        ButterKnife.bind(this);
        // "0" selects the up image and "1" the down image. Any other value, including null, keeps
        // whatever image the layout defines, since equals is called on the literal.
        if ("0".equals(direction)) {
            stationAZIV.setImageResource(R.drawable.station_az);
        } else if ("1".equals(direction)) {
            stationAZIV.setImageResource(R.drawable.station_az_down);
        }
    }

    /**
     * These XML constructors neither inflate the layout nor bind indexAZ and stationAZIV, so the
     * fields stay null after them.
     */
    public MapStationViewAZ(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapStationViewAZ(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapStationViewAZ bind(String index, double az) {
        indexAZ.setText(index);
        // setRotation takes degrees, so an az of 90 turns the image a quarter turn clockwise.
        stationAZIV.setRotation((float) az);
        return this;
    }

}
