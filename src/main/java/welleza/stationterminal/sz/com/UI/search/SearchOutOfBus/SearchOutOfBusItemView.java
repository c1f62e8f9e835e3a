/*
 * Displays one child unit of the out-of-bus list: name, planned and real bus totals, and a
 * collapsible bar chart of departures over time. The adapter builds it, and bind fills it from a
 * ChildrenBean for the parent's grade. The open or closed state lives on the bean, not on the
 * view, so rebinding the same bean restores it. init sets the chart's axes and style once;
 * addBarData swaps in new data on each bind that has time data.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.ChildrenBean;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.DetailBean;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class SearchOutOfBusItemView extends LinearLayout{
    @BindView(R.id.comimg)
    ImageView comimg;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.ico_arrow_right)
    ImageView icoArrowRight;
    @BindView(R.id.nextDetail)
    TextView nextDetail;
    @BindView(R.id.plan_sum)
    TextView planSum;
    @BindView(R.id.real_sum)
    TextView realSum;
    @BindView(R.id.plan_zaogao)
    TextView planZaogao;
    @BindView(R.id.real_zaogao)
    TextView realZaogao;
    @BindView(R.id.plan_zaopin)
    TextView planZaopin;
    @BindView(R.id.real_zaopin)
    TextView realZaopin;
    @BindView(R.id.plan_wupin)
    TextView planWupin;
    @BindView(R.id.real_wupin)
    TextView realWupin;
    @BindView(R.id.plan_wangao)
    TextView planWangao;
    @BindView(R.id.real_wangao)
    TextView realWangao;
    @BindView(R.id.plan_wanpin)
    TextView planWanpin;
    @BindView(R.id.real_wanpin)
    TextView realWanpin;
    @BindView(R.id.wufengLL)
    LinearLayout wufengLL;
    @BindView(R.id.expand_or_not)
    TextView expandOrNot;
    @BindView(R.id.data_show_or_not)
    LinearLayout dataShowOrNot;
    @BindView(R.id.outofbusitem)
    LinearLayout outofbusitem;
    private boolean expand = true;
    @BindView(R.id.chart)
    BarChart chart;
    Context context;


    /**
     * The item layout is inflated into this view before ButterKnife.bind, so every bound view
     * exists by the time init configures the chart.
     */
    public SearchOutOfBusItemView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.itemview_out_of_bus, this);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        chart.setDescription("");
        // Bar values are drawn only while fewer than 40 entries are visible; the left axis is
        // pinned to start at zero so bar heights compare directly.
        chart.setMaxVisibleValueCount(40);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinValue(0f);
        chart.getLegend().setEnabled(true);

    }

    /**
     * fatherGrade "2" shows the fleet icon; "3" shows the line icon and hides the arrow and
     * next-detail text, since line rows have no deeper level; other grades keep the layout's
     * defaults.
     */
    public void bind(final ChildrenBean item, final String fatherGrade) {
        if (fatherGrade.equals("2")) {
            comimg.setImageResource(R.drawable.out_of_bus_fleet);
        } else if (fatherGrade.equals("3")) {
            comimg.setImageResource(R.drawable.out_of_bus_line);
            icoArrowRight.setVisibility(GONE);
            nextDetail.setVisibility(INVISIBLE);
        }
        company.setText(item.getChildrenGradeName());
        planSum.setText(item.getChildrenPlanBusNum());
        realSum.setText(item.getChildrenRealBusNum());
        // Visibility follows the bean's openDetail flag, so a rebound item shows the state the
        // user last left it in.
        if (item.isOpenDetail()) {
            wufengLL.setVisibility(VISIBLE);
        } else {
            wufengLL.setVisibility(GONE);
        }
        dataShowOrNot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening replays a one-second Y animation and stores the flag on the bean.
                // Closing shows a toast when the item has no time data, then hides the panel
                // either way.
                if (!item.isOpenDetail()) {
                    chart.animateY(1000);
                    wufengLL.setVisibility(VISIBLE);
                    expandOrNot.setText(R.string.shrink);
                    item.setOpenDetail(true);
                } else {
                    if (item == null || item.getTimeDepartNumList() == null || item.getTimeDepartNumList().size() == 0) {
                        ShowToastUtil.ShowToast_normal(context, "暂无五峰数据...");
                    }
                    wufengLL.setVisibility(GONE);
                    expandOrNot.setText(R.string.expand);
                    item.setOpenDetail(false);
                }
            }
        });
        // The chart is filled only when time data exists; otherwise it keeps what it was given
        // before.
        if (item != null && item.getTimeDepartNumList() != null && item.getTimeDepartNumList().size() != 0) {
            addBarData(item.getTimeDepartNumList());
        }

    }

    /**
     * Each DetailBean becomes one bar. Its time is parsed as the integer x and its content as the
     * float height; a time "7" with content "12" gives a bar at x 7 of height 12. A non-numeric
     * value throws NumberFormatException.
     */
    private void addBarData(List<DetailBean> mDetailList) {

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        int mTime;
        float mValue;
        for (int i = 0; i < mDetailList.size(); i++) {
            mTime = Integer.parseInt(mDetailList.get(i).getTime());
            mValue = Float.valueOf(mDetailList.get(i).getContent());
            yVals1.add(new BarEntry(mTime, mValue));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "Data Set");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels are rounded to whole numbers, so 11.6 is drawn as "12".
                return "" + Math.round(value);
            }
        });
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setDrawValues(true);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data1 = new BarData(dataSets);
        // Each bar fills 90% of one x unit. setFitBars pads the x range so the first and last bars
        // are not cut off, and invalidate redraws with the new data.
        data1.setBarWidth(0.9f);
        chart.setData(data1);
        chart.setFitBars(true);
        chart.invalidate();
    }
}
