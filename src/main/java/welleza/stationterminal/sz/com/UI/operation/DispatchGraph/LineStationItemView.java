/*
 * Draws one station row of a dispatch graph: the station name plus up to four bus slots, each
 * showing a shortened bus name and a state-dependent background. The adapter creates the row with
 * the one-argument constructor. Then, on each getView, it calls bind with a station, setViewEnable
 * with the row position and row count, and setMyRootActivity with the hosting activity. bind
 * filters the station's buses into mGraphBusBeanList, which the slots index by position, and
 * stores each bus as its slot's tag so a click hands that bus to the activity's detail dialog.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphBusBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphStationBean;

public class LineStationItemView extends RelativeLayout{

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.stationNameTV)
    TextView stationNameTV;
    @BindView(R.id.busImgTV1)
    TextView busImgTV1;
    @BindView(R.id.busImgRL1)
    RelativeLayout busImgRL1;
    @BindView(R.id.busImgTV2)
    TextView busImgTV2;
    @BindView(R.id.busImgRL2)
    RelativeLayout busImgRL2;
    @BindView(R.id.busImgTV3)
    TextView busImgTV3;
    @BindView(R.id.busImgRL3)
    RelativeLayout busImgRL3;
    @BindView(R.id.busImgTV4)
    TextView busImgTV4;
    @BindView(R.id.busImgRL4)
    RelativeLayout busImgRL4;

    /**
     * Receives slot clicks; set through setMyRootActivity and read only when a slot is clicked, so
     * it may be assigned after bind.
     */
    private DispatchGraphDetailActivity myRootActivity;
    /**
     * Buses of the current station whose state is not "20", in their original order; index 0 fills
     * slot 1, index 1 fills slot 2, and so on.
     */
    private ArrayList<GraphBusBean> mGraphBusBeanList = new ArrayList<>();
    /**
     * Backgrounds the four slots had right after inflation, kept so bind can undo a car_1 or car_3
     * background set for a previous station.
     */
    private Drawable mDefaultBg1, mDefaultBg2, mDefaultBg3, mDefaultBg4;

    public LineStationItemView(Context context) {
        super(context);
        // The slot fields are usable only after inflating into this view and binding, and the
        // default backgrounds can only be read after both steps.
        LayoutInflater.from(context).inflate(R.layout.item_line_station, this);
        ButterKnife.bind(this);
        mDefaultBg1 = busImgRL1.getBackground();
        mDefaultBg2 = busImgRL2.getBackground();
        mDefaultBg3 = busImgRL3.getBackground();
        mDefaultBg4 = busImgRL4.getBackground();
    }

    public LineStationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineStationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(GraphStationBean busStation) {

        // Cleared rather than replaced so a reused row does not keep buses from the station it
        // showed before.
        if (mGraphBusBeanList!=null) {
            mGraphBusBeanList.clear();
        }else {
            mGraphBusBeanList = new ArrayList<>();
        }

        stationNameTV.setText(busStation.getStationName());
        int courcount =0;
        if (busStation.getBusList()==null||busStation.getBusList().size()==0){
            //没有车辆
        }else {
            for (int i = 0; i < busStation.getBusList().size(); i++) {
                Log.e("byyy","state = "+busStation.getBusList().get(i).getState());
                // Buses whose state is "20" are left out, so they take no slot and do not count
                // toward courcount.
                if (!"20".equals(busStation.getBusList().get(i).getState())) {
                    mGraphBusBeanList.add(busStation.getBusList().get(i));
                }
            }
            courcount = mGraphBusBeanList.size();
            Log.e("byyy","busStation.getBusList() = "+busStation.getBusList().size());
            Log.e("byyy","courcount = "+courcount);
        }

        // Only four slots exist, so kept buses past the fourth are not shown; for example, 6 kept
        // buses give courcount 4.
        if (courcount>4){
            courcount=4;
        }
        // Every slot starts hidden with its default background, so a row reused from a station
        // with more or differently coloured buses shows nothing from before.
        busImgRL1.setVisibility(View.GONE);
        busImgRL2.setVisibility(View.GONE);
        busImgRL3.setVisibility(View.GONE);
        busImgRL4.setVisibility(View.GONE);
        busImgRL1.setBackgroundDrawable(mDefaultBg1);
        busImgRL2.setBackgroundDrawable(mDefaultBg2);
        busImgRL3.setBackgroundDrawable(mDefaultBg3);
        busImgRL4.setBackgroundDrawable(mDefaultBg4);
        // The cases have no break and fall through, so courcount N fills slots N down to 1: with 2
        // buses, case 2 fills slot 2 from index 1 and then case 1 fills slot 1 from index 0. A
        // count of 0 matches no case and leaves all slots hidden.
        switch (courcount){
            case 4:
                busImgRL4.setVisibility(View.VISIBLE);
                // Only states "2" and "3" set a background. For any other state the slot keeps
                // its default background from the layout.
                if ("2".equals(mGraphBusBeanList.get(3).getState())) {
                    busImgRL4.setBackgroundResource(R.drawable.car_1);
                } else if ("3".equals(mGraphBusBeanList.get(3).getState())){
                    busImgRL4.setBackgroundResource(R.drawable.car_3);
                }
                String busName = mGraphBusBeanList.get(3).getBusName();
                busImgTV4.setText(subStringBusName(busName));

                // The bus travels in the view's tag; the listener casts it back and passes it to
                // the activity's detail dialog.
                busImgRL4.setTag(mGraphBusBeanList.get(3));
                busImgRL4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GraphBusBean busDetailBean = (GraphBusBean) v.getTag();
                        myRootActivity.showBusDetailDialog(busDetailBean);
                    }
                });
            case 3:
                busImgRL3.setVisibility(View.VISIBLE);
                if ("2".equals(mGraphBusBeanList.get(2).getState())) {
                    busImgRL3.setBackgroundResource(R.drawable.car_1);
                } else if ("3".equals(mGraphBusBeanList.get(2).getState())){
                    busImgRL3.setBackgroundResource(R.drawable.car_3);
                }
                String busName3 = mGraphBusBeanList.get(2).getBusName();
                busImgTV3.setText(subStringBusName(busName3));

                busImgRL3.setTag(mGraphBusBeanList.get(2));
                busImgRL3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GraphBusBean busDetailBean = (GraphBusBean) v.getTag();
                        myRootActivity.showBusDetailDialog(busDetailBean);
                    }
                });
            case 2:
                busImgRL2.setVisibility(View.VISIBLE);
                if ("2".equals(mGraphBusBeanList.get(1).getState())) {
                    busImgRL2.setBackgroundResource(R.drawable.car_1);
                } else if ("3".equals(mGraphBusBeanList.get(1).getState())){
                    busImgRL2.setBackgroundResource(R.drawable.car_3);
                }
                // busName is declared under case 4, but the switch body is one scope, so cases 2
                // and 1 can reuse it even when entered directly.
                busName = mGraphBusBeanList.get(1).getBusName();
                busImgTV2.setText(subStringBusName(busName));

                busImgRL2.setTag(mGraphBusBeanList.get(1));
                busImgRL2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GraphBusBean busDetailBean = (GraphBusBean) v.getTag();
                        myRootActivity.showBusDetailDialog(busDetailBean);
                    }
                });

            case 1:
                busImgRL1.setVisibility(View.VISIBLE);
                if ("2".equals(mGraphBusBeanList.get(0).getState())) {
                    busImgRL1.setBackgroundResource(R.drawable.car_1);
                } else if ("3".equals(mGraphBusBeanList.get(0).getState())) {
                    busImgRL1.setBackgroundResource(R.drawable.car_3);
                }
                busName = mGraphBusBeanList.get(0).getBusName();
                busImgTV1.setText(subStringBusName(busName));

                busImgRL1.setTag(mGraphBusBeanList.get(0));
                busImgRL1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GraphBusBean busDetailBean = (GraphBusBean) v.getTag();
                        myRootActivity.showBusDetailDialog(busDetailBean);
                    }
                });

        }
    }


    /**
     * Hides linearLayout1 on the first row and linearLayout2 on the last, where endposition is the
     * row count. With 10 rows, position 0 hides the first and position 9 hides the second; a
     * single row hides both.
     */
    public void setViewEnable(int position,int endposition) {
        if (position == 0) {
            linearLayout1.setVisibility(INVISIBLE);
        } else {
            linearLayout1.setVisibility(VISIBLE);
        }
        if (position==endposition-1){
            linearLayout2.setVisibility(INVISIBLE);
        }else {
            linearLayout2.setVisibility(VISIBLE);
        }
    }

    // Shortens a bus name to the four characters before its last one
    private String subStringBusName(String busName) {
        String newBusName;
        if (5 > busName.length()) {
            newBusName = busName;
        } else {
            // For example, "B12345" (length 6) gives substring(1, 5), which is "1234"; a
            // five-character name loses only its last character. busName must not be null.
            newBusName = busName.substring(busName.length() - 5, busName.length() - 1);
        }

        return newBusName;
    }

    public void setMyRootActivity(DispatchGraphDetailActivity myRootActivity) {
        this.myRootActivity = myRootActivity;
    }
}
