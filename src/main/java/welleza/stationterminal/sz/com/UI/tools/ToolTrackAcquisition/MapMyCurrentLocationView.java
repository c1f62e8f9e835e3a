/*
 * A map marker view that inflates its own layout into itself and binds the location image.
 * setAzimuth records the given angle and turns the image by that many degrees, clockwise for
 * positive values.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class MapMyCurrentLocationView  extends FrameLayout {

    private double mAzimuth = 0;
    @BindView(R.id.myLocationIV)
    ImageView myLocationIV;

    public MapMyCurrentLocationView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_map_my_current_location, this);
        ButterKnife.bind(this);
    }

    public void setAzimuth (double azimuth) {
        mAzimuth = azimuth;
        myLocationIV.setRotation((float) azimuth);
    }
}
