/*
 * Drives a dashboard screen of fleet statistics and keeps its numbers current. When the view is
 * created, metric text views and a two-slice pie chart are filled from the login response held by
 * the hosting MainActivity. The previous-day and next-day arrows and a date picker call
 * requestOperateMsg, which posts to system/summary and, on success, replaces the metrics and the
 * date label; the label's tag always holds the yyyy-MM-dd date of the data shown. While the
 * fragment is resumed, a Timer posts to a Handler every minute, which calls
 * query/real_time_on_line_rate and refreshes the online rate, the bus counts and the chart.
 */
package welleza.stationterminal.sz.com.UI.homepage;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.MainActivity;
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.OnlineRateDetailActivity;
import welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus.PendingOperatioBusActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalRequestBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginResponseBody;
import welleza.stationterminal.sz.com.beans.realtimeBusNumBeans.responseBeans.RealtimeBusNumResponseBean;
import welleza.stationterminal.sz.com.beans.summaryBeans.requestBean.RequestSummaryBean;
import welleza.stationterminal.sz.com.beans.summaryBeans.responseBean.SummaryResponseBean;
import welleza.stationterminal.sz.com.beans.summaryBeans.responseBean.SummaryResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Homepage1Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Homepage1Fragment extends Fragment {
    /**
     * Bundle keys that newInstance uses to store the two string arguments and onCreate uses to
     * read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Pie chart of executing versus pending buses. intiUI finds it with findViewById rather than
     * ButterKnife, so it is null until onCreateView has run.
     */
    private PieChart statisticsChart;

    /**
     * Supplies the token, org id, org type and user name for every request and for the watermark.
     * It is set in onCreateView, so no request may start before that.
     */
    private WelleZaApplication application;

    /**
     * Dialog of the summary request in flight. Both callbacks dismiss it and set it to null, so
     * each new request shows a fresh one.
     */
    private ProgressDialog loadingDialog;

    /**
     * Set when back is pressed while the loading dialog is up. The following onError reads it to
     * skip the error toast, then clears it.
     */
    private boolean isBack = false;

    private String mParam1;
    private String mParam2;

    /**
     * Plain references that intiUI looks up for the same ids as the bound fields below.
     * setupPieData and the timer handler write the counts through these.
     */
    private TextView che_liang_zong_shu_textView;
    private TextView zhi_xing_che_liang_shu_textview;
    private TextView fei_yun_ying_textview;

    /**
     * Login data taken from the hosting MainActivity in onCreateView. initData and setupPieData
     * dereference it directly and parse several of its strings as numbers, so it must be set and
     * those fields must be numeric.
     */
    LoginResponseBody loginResponseBody = null;

    @BindView(R.id.che_liang_zong_shu_textView)
    TextView cheLiangZongShuTextView;

    @BindView(R.id.zhi_xing_che_liang_shu_textview)
    TextView zhiXingCheLiangShuTextview;

    @BindView(R.id.fei_yun_ying_textview)
    TextView feiYunYingTextview;

    /**
     * Date label. Its text is the user-format date and its tag is the yyyy-MM-dd date that the
     * arrow listeners parse. Both change only after a successful summary response.
     */
    @BindView(R.id.riqi_textview_sz)
    TextView riqiTextviewSz;

    /*实开车辆*/
    @BindView(R.id.sjccET)
    TextView sjccET;
    @BindView(R.id.sjccTV)
    TextView sjccTV;

    /**
     * Each metric group has a main value and two comparison values. choseTextColor colors each
     * comparison value blue or red by its sign.
     */
    @BindView(R.id.sjcc_qrTV)
    TextView sjccQrTV;
    @BindView(R.id.sjcc_qrET)
    TextView sjccQrET;

    @BindView(R.id.sjcc_szTV)
    TextView sjccSzTV;
    @BindView(R.id.sjcc_szET)
    TextView sjccSzET;

    /*营运里程*/
    @BindView(R.id.yylcET)
    TextView yylcET;
    @BindView(R.id.yylcTV)
    TextView yylcTV;

    @BindView(R.id.yylc_qrTV)
    TextView yylcQrTV;
    @BindView(R.id.yylc_qrET)
    TextView yylcQrET;

    @BindView(R.id.yylc_szTV)
    TextView yylcSzTV;
    @BindView(R.id.yylc_szET)
    TextView yylcSzET;

    /*发车班次*/
    @BindView(R.id.fcbcET)
    TextView fcbcET;
    @BindView(R.id.fcbcTV)
    TextView fcbcTV;

    @BindView(R.id.fcbc_qrTV)
    TextView fcbcQrTV;
    @BindView(R.id.fcbc_qrET)
    TextView fcbcQrET;

    @BindView(R.id.fcbc_szTV)
    TextView fcbcSzTV;
    @BindView(R.id.fcbc_szET)
    TextView fcbcSzET;

    /*正点率*/
    @BindView(R.id.zdlET)
    TextView zdlET;
    @BindView(R.id.zdlTV)
    TextView zdlTV;

    @BindView(R.id.zdl_qrTV)
    TextView zdlQrTV;
    @BindView(R.id.zdl_qrET)
    TextView zdlQrET;

    @BindView(R.id.zdl_szTV)
    TextView zdlSzTV;
    @BindView(R.id.zdl_szET)
    TextView zdlSzET;

    /*在线率*/
    @BindView(R.id.sxlET)
    TextView sxlET;

    /**
     * Time of the online-rate figure. initData formats it through DateUtil, while the timer
     * handler shows only its last eight characters.
     */
    @BindView(R.id.sxlsjET)
    TextView sxlsjET;

    /**
     * Shows today's date in user format; initTimeSelector sets it once and nothing updates it
     * afterwards.
     */
    @BindView(R.id.nowDateTV)
    TextView nowDateTV;

    @BindView(R.id.homePager1DateBT)
    RelativeLayout homePager1DateBT;

    @BindView(R.id.leftDateBT)
    RelativeLayout leftDateBT;

    @BindView(R.id.rightDateBT)
    RelativeLayout rightDateBT;

    @BindView(R.id.sxlBT)
    RelativeLayout sxlBT;

    @BindView(R.id.dyyclBT)
    LinearLayout dyyclBT;

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Refresh timer, created anew in each onResume and cancelled in onPause. A cancelled
     * java.util.Timer cannot schedule more tasks, so it cannot be reused.
     */
    private Timer timer;

    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;

    @BindView(R.id.relativeLayout3)
    LinearLayout relativeLayout3;

    @BindView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;

    @BindView(R.id.relativeLayout5)
    RelativeLayout relativeLayout5;

    @BindView(R.id.textView4)
    TextView textView4;

    @BindView(R.id.textView6)
    TextView textView6;

    @BindView(R.id.temp_number_LL)
    LinearLayout tempNumberLL;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    //时间筛选器
    private TimeSelector timeSelector;

    Calendar ca;
    Calendar yestoday_1;

    /**
     * Receiver for onButtonPressed; onDetach sets it back to null.
     */
    private OnFragmentInteractionListener mListener;

    public Homepage1Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Homepage1Fragment.
     */
    public static Homepage1Fragment newInstance(String param1, String param2) {
        Homepage1Fragment fragment = new Homepage1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Storing the values in the arguments bundle lets them survive when the system recreates
        // the fragment through the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, in which case
        // mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_homepage1, container, false);
        // Binding must happen before intiUI and initData, because both write to bound views right
        // away.
        ButterKnife.bind(this, v);

        // The cast requires the host to be MainActivity. Its login response must already be
        // present, since initData calls methods on it without a null check.
        loginResponseBody = ((MainActivity)getActivity()).getLoginResponseBody();

        application = (WelleZaApplication) getActivity().getApplication();

        // intiUI must run first: it assigns the chart and count views that setupPieData, called
        // from initData, writes to.
        intiUI(v);
        initData();
        initTimeSelector();

        // Overlays the logged-in user name as a watermark, using the activity's fragment manager.
        Watermark.openWatermark(application.getUserName(), getActivity().getSupportFragmentManager());

        return v;
    }

    /**
     * 初始化时间筛选器
     */
    private void initTimeSelector()
    {
        nowDateTV.setText("当前 " + DateUtil.getNowUserDate());

        // The picker's range runs from a fixed start up to midnight of yesterday. The chosen value
        // goes to requestOperateMsg, which checks the range again before any request.
        timeSelector = new TimeSelector(getActivity(), true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                //time格式为"yyyy-MM-dd HH:mm"
                String user_dateStr = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";

                // The first ten characters give the yyyy-MM-dd date for the request. The display
                // string is built from the year, month and day at positions 0–4, 5–7 and 8–10,
                // joined with Chinese year, month and day markers.
                requestOperateMsg(time.substring(0, 10), user_dateStr);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }

    private void intiUI(View v)
    {
        // These lookups return the same views ButterKnife bound to cheLiangZongShuTextView and its
        // siblings, so writing through either reference changes the same widget.
        che_liang_zong_shu_textView = (TextView) v.findViewById(R.id.che_liang_zong_shu_textView);

        zhi_xing_che_liang_shu_textview = (TextView) v.findViewById(R.id.zhi_xing_che_liang_shu_textview);

        fei_yun_ying_textview = (TextView) v.findViewById(R.id.fei_yun_ying_textview);

        statisticsChart = (PieChart) v.findViewById(R.id.statisticsChart);
    }

    /**
     * 初始化数据
     */
    private void initData()
    {
            // The screen starts on yesterday. The tag takes the net-format date that the arrows
            // parse, and the text takes the display form.
            riqiTextviewSz.setTag(DateUtil.getYesterdayNetDate());
            riqiTextviewSz.setText(DateUtil.getYesterdayUserDate());

            // Values from the login response are shown as the strings received. Each comparison
            // value is then colored: blue unless it starts with a minus sign, red otherwise.
            sjccET.setText(loginResponseBody.getRealBusNum());
            sjccQrET.setText(loginResponseBody.getRealBusNum_YD());
            if (choseTextColor(loginResponseBody.getRealBusNum_YD()))
            {
                sjccQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                sjccQrET.setTextColor(getResources().getColor(R.color.red));
            }
            sjccSzET.setText(loginResponseBody.getRealBusNum_LW());
            if (choseTextColor(loginResponseBody.getRealBusNum_LW()))
            {
                sjccSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                sjccSzET.setTextColor(getResources().getColor(R.color.red));
            }

            // OperatingKM must be numeric. It is divided by 10000 and shown with two decimals:
            // "123456" becomes 12.3456, shown as "12.35". String.format uses the default locale,
            // so the decimal separator follows the device.
            Double show_kilometers_str = Double.parseDouble(loginResponseBody.getOperatingKM());

            yylcET.setText(String.format("%.2f", show_kilometers_str / 10000));

            yylcQrET.setText(loginResponseBody.getOperatingKM_YD());
            if (choseTextColor(loginResponseBody.getOperatingKM_YD()))
            {
                yylcQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                yylcQrET.setTextColor(getResources().getColor(R.color.red));
            }
            yylcSzET.setText(loginResponseBody.getOperatingKM_LW());
            if (choseTextColor(loginResponseBody.getOperatingKM_LW()))
            {
                yylcSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                yylcSzET.setTextColor(getResources().getColor(R.color.red));
            }

            fcbcET.setText(loginResponseBody.getDepartNum());
            fcbcQrET.setText(loginResponseBody.getDepartNum_YD());
            if (choseTextColor(loginResponseBody.getDepartNum_YD()))
            {
                fcbcQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                fcbcQrET.setTextColor(getResources().getColor(R.color.red));
            }
            fcbcSzET.setText(loginResponseBody.getDepartNum_LW());
            if (choseTextColor(loginResponseBody.getDepartNum_LW()))
            {
                fcbcSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                fcbcSzET.setTextColor(getResources().getColor(R.color.red));
            }

            zdlET.setText(loginResponseBody.getOnTimeRate());
            zdlQrET.setText(loginResponseBody.getOnTimeRate_YD());
            if (choseTextColor(loginResponseBody.getOnTimeRate_YD()))
            {
                zdlQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                zdlQrET.setTextColor(getResources().getColor(R.color.red));
            }
            zdlSzET.setText(loginResponseBody.getOnTimeRate_LW());
            if (choseTextColor(loginResponseBody.getOnTimeRate_LW()))
            {
                zdlSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
            } else
            {
                zdlSzET.setTextColor(getResources().getColor(R.color.red));
            }

            // The online rate shown at start comes from login. Afterwards the timer handler
            // overwrites it every minute.
            sxlET.setText(loginResponseBody.getOnlineRate());
            String sxlTime = loginResponseBody.getOnlineRateTime();
            sxlsjET.setText(DateUtil.getDateStringTime(sxlTime));

            // The counts and the chart come from the same login response as the metrics above.
            setupPieData();

            leftDateBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the date of the last successful load, so the arrows always
                    // step from the day currently on screen.
                    String now_date_str = riqiTextviewSz.getTag().toString();

                    Date now_date = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        now_date = sdf.parse(now_date_str);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now_date);

                    // Calendar.add rolls across months and years, so stepping back from the first
                    // day of a month lands on the last day of the previous one.
                    calendar.add(Calendar.DATE, -1);

                    // Calendar.MONTH is zero-based, hence the +1 before formatting either string.
                    String net_dateStr = DateUtil.formatToNetDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                    String user_dateStr = DateUtil.formatToUserDate2(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                    // Neither the label nor the tag changes here. requestOperateMsg updates them
                    // only on success, so a failed or out-of-range request leaves the screen on
                    // the old day.
                    requestOperateMsg(net_dateStr, user_dateStr);
                }
            });

            rightDateBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String now_date_str = riqiTextviewSz.getTag().toString();

                    Date now_date = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        now_date = sdf.parse(now_date_str);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now_date);

                    // Steps one day forward. This listener is reachable only after
                    // requestOperateMsg has made the button visible and clickable.
                    calendar.add(Calendar.DATE, +1);

                    String net_dateStr = DateUtil.formatToNetDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                    String user_dateStr = DateUtil.formatToUserDate2(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                    requestOperateMsg(net_dateStr, user_dateStr);

                }
            });

            // The first date shown is yesterday, the latest date the picker allows, so the
            // next-day arrow starts hidden and unclickable.
            rightDateBT.setVisibility(View.INVISIBLE);
            rightDateBT.setClickable(false);

    }

    /**
     * 配置PieData数据
     */
    private void setupPieData()
    {
        // Both counts are parsed from strings, and a non-numeric value throws
        // NumberFormatException. The total shown is their sum: 30 executing and 10 pending give
        // "40".
        int workingBusCount = Integer.parseInt(loginResponseBody.getRealExecuteBusNum());
        int unWorkingBusCount = Integer.parseInt(loginResponseBody.getPendingOperatioBusNum());

        che_liang_zong_shu_textView.setText("" + (workingBusCount + unWorkingBusCount));

        zhi_xing_che_liang_shu_textview.setText("正在执行车辆：" + workingBusCount + "辆");

        fei_yun_ying_textview.setText("待运营车辆：" + unWorkingBusCount + "辆");

        //初始化图表
        initPieChart(workingBusCount, unWorkingBusCount);
    }

    /**
     * 初始化饼状态图
     */
    private void initPieChart(int workingBusCount, int unWorkingBusCount)
    {
        // In percent mode the chart labels each slice as a share of the data set's sum, so the
        // labels come from the entry values, not from the raw counts.
        statisticsChart.setUsePercentValues(true);
        statisticsChart.setDescription("");
        statisticsChart.setDragDecelerationFrictionCoef(0.96f);

        statisticsChart.setCenterText("");

        statisticsChart.setDrawHoleEnabled(true);
        statisticsChart.setHoleColor(Color.WHITE);

        statisticsChart.setTransparentCircleColor(Color.WHITE);
        // Both radii are percentages of the chart radius. The translucent ring at 61 is slightly
        // wider than the hole at 58, which leaves a thin band around the hole.
        statisticsChart.setHoleRadius(58f);
        statisticsChart.setTransparentCircleRadius(61f);

        statisticsChart.setDrawCenterText(true);

        statisticsChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        statisticsChart.setRotationEnabled(true);
        statisticsChart.setHighlightPerTapEnabled(true);

        Legend l = statisticsChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        // With the legend off, the text views are what tell the two slices apart.
        l.setEnabled(false);

        // Data is attached before the 1400 ms ease-in-out animation starts, so there is something
        // to animate.
        provideData(workingBusCount, unWorkingBusCount);

        statisticsChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * 装配饼图数据
     */
    private void provideData(int workingBusCount, int unWorkingBusCount)
    {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        // With both counts zero the chart is cleared and left empty. Dividing by a zero total
        // would otherwise give NaN slice values.
        int total = workingBusCount + unWorkingBusCount;

        if (total == 0) {
            statisticsChart.clear();
            return;
        }

        // Each slice is a fraction of the total: 30 and 10 give 0.75 and 0.25, which percent mode
        // labels as about 75 % and 25 %.
        PieEntry entry1 = new PieEntry((float)workingBusCount / (float)total, "");
        entries.add(entry1);

        PieEntry entry2 = new PieEntry((float) unWorkingBusCount / (float)total, "");
        entries.add(entry2);

        // Slices take colors from the list below in index order. With two entries, only the first
        // two colors are used.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add several colors
        dataSet.setColors(new int[]{0xff77e276, 0xfffd7038, 0xff4450a5, 0xff4450a5, 0xff77e276, 0xfffd7038});

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        statisticsChart.setData(data);

        // undo all highlights
        statisticsChart.highlightValues(null);

        // Redraws with the new data. This matters when the timer handler calls provideData, since
        // that path runs no animation.
        statisticsChart.invalidate();

    }

    /**
     * Forwards the Uri only when a listener is set; otherwise nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the detached fragment holds no reference to its former host.
        mListener = null;
    }

    /**
     * Opens the date picker, the online-rate detail screen or the pending-bus list. The left and
     * right ids are listed but have no case.
     */
    @OnClick({R.id.homePager1DateBT, R.id.leftDateBT, R.id.rightDateBT, R.id.sxlBT, R.id.dyyclBT})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.homePager1DateBT:
                showStartDatePicker();
                break;
            case R.id.sxlBT:
                Intent intent_sxl = new Intent(getActivity(), OnlineRateDetailActivity.class);
                startActivity(intent_sxl);
                break;
            case R.id.dyyclBT:
                Intent intent_dyycl = new Intent(getActivity(), PendingOperatioBusActivity.class);
                startActivity(intent_dyycl);
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    private void showStartDatePicker()
    {
        // The picker's result reaches requestOperateMsg through the handler set in
        // initTimeSelector.
        timeSelector.show();
    }

    /**
     * 请求指定时间的统计信息
     */
    private void requestOperateMsg(String netDate, String userDate)
    {
        // A request is sent only when DateUtil.compareDate(netDate, yesterday) returns true;
        // otherwise an out-of-range toast is shown. The picker and both arrows all pass through
        // this check.
        if (DateUtil.compareDate(netDate, DateUtil.getYesterdayNetDate()))
        {
            // Indeterminate and non-cancelable, so back does not close it. The key listener below
            // handles back instead.
            loadingDialog = ProgressDialog.show(getActivity(), null, "正在取得数据...", true, false);

            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    boolean handled = false;
                    // Back cancels the HTTP calls tied to the activity. The resulting onError
                    // dismisses the dialog, and isBack makes it skip the error toast.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBack = true;

                        HttpClientUtil.cancel(getActivity());

                        handled = true;
                    }
                    return handled;
                }
            });

            // The request body carries the date plus the token and org identifiers from the
            // application, serialized to JSON with fastjson.
            RequestSummaryBean requestSummaryBean = new RequestSummaryBean();

            requestSummaryBean.setDate(netDate);
            requestSummaryBean.setTokenId(application.getTokenId());
            requestSummaryBean.setOrgId(application.getOrgId());
            requestSummaryBean.setOrgType(application.getOrgType());

            String jsonStr = JSON.toJSONString(requestSummaryBean);

            HttpClientUtil.post(ConstantUtil.getServerIp() + "system/summary", jsonStr, getActivity(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Both callbacks dismiss the dialog first and null the field, so no later call
                    // touches a closed dialog.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }

                    if (isBack) {
                        isBack = false;
                    } else {
                        Toast.makeText(getActivity(), "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }

                    // The response counts only when result is "success" and a body is present. Any
                    // other result falls through to the failure toast.
                    SummaryResponseBean summaryResponseBean = JSON.parseObject(response, SummaryResponseBean.class);

                    if ("success".equals(summaryResponseBean.getResult()) && summaryResponseBean.getResponseBody() != null) {
                        SummaryResponseBody summaryResponseBody = summaryResponseBean.getResponseBody();

                        if (summaryResponseBody != null) {
                            // The label and tag are updated only here, which keeps them matched to
                            // the data on screen.
                            riqiTextviewSz.setText(userDate);
                            riqiTextviewSz.setTag(netDate);


                            sjccET.setText(summaryResponseBody.getRealBusNum());
                            sjccET.setText(summaryResponseBody.getRealBusNum());

                            sjccQrET.setText(summaryResponseBody.getRealBusNum_YD());
                            if (choseTextColor(summaryResponseBody.getRealBusNum_YD()))
                            {
                                sjccQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                sjccQrET.setTextColor(getResources().getColor(R.color.red));
                            }

                            sjccSzET.setText(summaryResponseBody.getRealBusNum_LW());
                            if (choseTextColor(summaryResponseBody.getRealBusNum_LW()))
                            {
                                sjccSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                sjccSzET.setTextColor(getResources().getColor(R.color.red));
                            }

                            // Same scaling as in initData: the value is divided by 10000 and shown
                            // with two decimals.
                            Double show_kilometers_str = Double.parseDouble(summaryResponseBody.getOperatingKM());

                            yylcET.setText(String.format("%.2f", show_kilometers_str / 10000));

                            yylcQrET.setText(summaryResponseBody.getOperatingKM_YD());
                            if (choseTextColor(summaryResponseBody.getOperatingKM_YD()))
                            {
                                yylcQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                yylcQrET.setTextColor(getResources().getColor(R.color.red));
                            }
                            yylcSzET.setText(summaryResponseBody.getOperatingKM_LW());
                            if (choseTextColor(summaryResponseBody.getOperatingKM_LW()))
                            {
                                yylcSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                yylcSzET.setTextColor(getResources().getColor(R.color.red));
                            }


                            fcbcET.setText(summaryResponseBody.getDepartNum());
                            fcbcQrET.setText(summaryResponseBody.getDepartNum_YD());
                            if (choseTextColor(summaryResponseBody.getDepartNum_YD()))
                            {
                                fcbcQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                fcbcQrET.setTextColor(getResources().getColor(R.color.red));
                            }
                            fcbcSzET.setText(summaryResponseBody.getDepartNum_LW());
                            if (choseTextColor(summaryResponseBody.getDepartNum_LW()))
                            {
                                fcbcSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                fcbcSzET.setTextColor(getResources().getColor(R.color.red));
                            }

                            zdlET.setText(summaryResponseBody.getOnTimeRate());
                            zdlQrET.setText(summaryResponseBody.getOnTimeRate_YD());
                            if (choseTextColor(summaryResponseBody.getOnTimeRate_YD()))
                            {
                                zdlQrET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                zdlQrET.setTextColor(getResources().getColor(R.color.red));
                            }
                            zdlSzET.setText(summaryResponseBody.getOnTimeRate_LW());
                            if (choseTextColor(summaryResponseBody.getOnTimeRate_LW()))
                            {
                                zdlSzET.setTextColor(getResources().getColor(R.color.blue_5b9cff));
                            } else
                            {
                                zdlSzET.setTextColor(getResources().getColor(R.color.red));
                            }

                            // The next-day arrow is shown when compareDate(yesterday, netDate) is
                            // false and hidden otherwise. It is therefore hidden again whenever a
                            // day that passes the check is loaded.
                            boolean showNextBT = false;
                            if (!DateUtil.compareDate(DateUtil.getYesterdayNetDate(), netDate)) {
                                showNextBT = true;
                            }

                            if (showNextBT) {
                                rightDateBT.setVisibility(View.VISIBLE);
                                rightDateBT.setClickable(true);
                            } else {
                                rightDateBT.setVisibility(View.INVISIBLE);
                                rightDateBT.setClickable(false);
                            }

                            ShowToastUtil.ShowToast_normal(getActivity(), "加载成功！");
                        } else {
                            Toast.makeText(getActivity(), "没有查询到所需数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "请求失败，错误信息：", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }else
        {
            ShowToastUtil.ShowToast_normal(getActivity(), "日期超出查询范围！");
        }
    }

    /**
     * Callback a host may implement to receive the Uri that onButtonPressed forwards.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 刷新首页数据定时器任务
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The timer only ever sends what == 1; other messages are ignored. The Handler runs on
            // the looper of the thread that created the fragment, so the view updates happen there
            // rather than on the timer thread.
            switch (msg.what) {
                case 1:

                    // The real-time request carries only the token and org identifiers, with no
                    // date.
                    NormalRequestBean normalRequestBean = new NormalRequestBean();

                    normalRequestBean.setTokenId(application.getTokenId());
                    normalRequestBean.setOrgId(application.getOrgId());
                    normalRequestBean.setOrgType(application.getOrgType());

                    String requestStr = JSON.toJSONString(normalRequestBean);

                    HttpClientUtil.post(ConstantUtil.getServerIp() + "query/real_time_on_line_rate", requestStr, getActivity(), new StringCallback() {
                        // Failures are ignored without any message, and the next timer tick simply
                        // tries again.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            RealtimeBusNumResponseBean realtimeBusNumResponseBean = JSON.parseObject(response, RealtimeBusNumResponseBean.class);

                            if ("success".equals(realtimeBusNumResponseBean.getResult()) && realtimeBusNumResponseBean.getResponseBody() != null)
                            {
                                sxlET.setText(realtimeBusNumResponseBean.getResponseBody().getOnlineRate());
                                String sxlTime = realtimeBusNumResponseBean.getResponseBody().getOnlineRateTime();
                                // Keeps only the last eight characters: a value ending in
                                // "08:15:00" shows "08:15:00". The string must be at least eight
                                // characters long.
                                sxlsjET.setText(sxlTime.substring(sxlTime.length() - 8, sxlTime.length()));

                                // Unlike setupPieData, the total shown comes from the server's own
                                // field, not the sum of the two counts.
                                int totalBusCount = Integer.parseInt(realtimeBusNumResponseBean.getResponseBody().getOperatioTotalBusNum());
                                int workingBusCount = Integer.parseInt(realtimeBusNumResponseBean.getResponseBody().getRealExecuteBusNum());
                                int unWorkingBusCount = Integer.parseInt(realtimeBusNumResponseBean.getResponseBody().getPendingOperatioBusNum());

                                che_liang_zong_shu_textView.setText(totalBusCount + "");

                                zhi_xing_che_liang_shu_textview.setText("正在执行车辆：" + workingBusCount + "辆");

                                fei_yun_ying_textview.setText("待运营车辆：" + unWorkingBusCount + "辆");

                                // Refreshes the chart without animation. A zero total clears it,
                                // as in the first load.
                                provideData(workingBusCount, unWorkingBusCount);
                            }

                        }
                    });

                    break;

                default:

                    break;
            }

        }
    };

    @Override
    public void onResume() {
        // A TimerTask runs on the Timer's background thread, so it only posts a message and leaves
        // network and view work to the handler.
        final TimerTask task = new TimerTask() {
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        };
        timer = new Timer();
        // The first tick comes 10 s after resume, then one every 60 s until onPause cancels the
        // timer.
        timer.schedule(task, 10000, 60000);
        super.onResume();
    }

    @Override
    public void onPause() {
        if (timer != null) {
            // Cancelling stops future ticks, but a message already posted to the handler can still
            // be handled.
            timer.cancel();
        }
        super.onPause();
    }

    /**
     * Returns false, meaning red, only when the value starts with '-'; null or any other value
     * gives true, meaning blue. So "-3.5%" is red and "2.1%" is blue. A non-null value needs at
     * least one character, since substring(0, 1) throws on "".
     */
    private boolean choseTextColor(String value)
    {
        boolean result = true;

        if (value != null) {
            String firstChar = value.substring(0, 1);

            if ("-".equals(firstChar)) {
                result = false;
            }
        }

        return result;
    }
}
