/*
 * Shows the trip-by-trip detail of one bus's driving record for a searched date. onCreate reads
 * everything from the launching Intent into fields, then init copies the date, bus, info and three
 * kilometer strings into the header views. init also feeds the trip list from the serialized
 * response body to a DrivingRecordTimesAdapter that backs the ListView. The left title button only
 * finishes the activity, and a watermark with the logged-in user name is laid over the screen.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans.DrivingRecordTangciMsgResponseBody;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans.TangciList;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 描述：行车记录时刻Acitivty
 */
public class DrivingRecordTimesActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    private WelleZaApplication application;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.busno)
    TextView busno;

    @BindView(R.id.listview)
    ListView listview;
    private List<TangciList> tangciLists;
    private DrivingRecordTimesAdapter adapter;
    private DrivingRecordTangciMsgResponseBody tripBody;
    /**
     * Public and static, so other classes can read the bus name from the latest launch without a
     * reference to this activity; each onCreate overwrites it.
     */
    public static String busname;
    private String Date;
    private String Info;

    @BindView(R.id.businesskilometers)
    TextView businesskilometers;
    @BindView(R.id.nobusinesskilometers)
    TextView nobusinesskilometers;
    @BindView(R.id.sumkilometers)
    TextView sumkilometers;
    private String bskilometers;
    private String nskilometers;
    private String sumkilometer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_times);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout and init uses them right after.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        Intent intent = getIntent();
        // The launcher must always put the trip response under SEARCH_TANGCI, since init calls
        // getTripList on it directly.
        tripBody=(DrivingRecordTangciMsgResponseBody) intent.getSerializableExtra("SEARCH_TANGCI");
        busname = intent.getStringExtra("bus_name");
        Date = intent.getStringExtra("search_date");
        Info = intent.getStringExtra("search_info");
        // The kilometer totals arrive as ready-made strings and are shown exactly as received.
        bskilometers = intent.getStringExtra("businessKilometers");
        nskilometers = intent.getStringExtra("nonoperatingKilometers");
        sumkilometer = intent.getStringExtra("sumKilometers");
        init();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText("行车记录");
        date.setText(Date);
        busno.setText(busname);
        info.setText(Info);
        businesskilometers.setText(bskilometers);
        nobusinesskilometers.setText(nskilometers);
        sumkilometers.setText(sumkilometer);
        tangciLists = tripBody.getTripList();
        // The first call creates the adapter and attaches it to the ListView; if an adapter
        // already exists, it only swaps in the new list and asks the ListView to redraw.
        if (adapter == null){
            adapter = new DrivingRecordTimesAdapter(DrivingRecordTimesActivity.this);
            adapter.setItem(tangciLists);
            listview.setAdapter(adapter);
        }else {
            adapter.setItem(tangciLists);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.title_action_left)
    public void onClick() {
       finish();
    }
}
