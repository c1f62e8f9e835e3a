/*
 * Lets the user pick a date, a start and end time, a bus line and a bus, and then fetches that
 * bus's trajectory for the period and opens HistoryMapActivity with it. The line list comes from
 * the application object once at creation. The bus list is fetched from the server per line and
 * kept in allBusNamelist for reuse. Picked values live in the bound TextViews: the text is used
 * for display and the request, and the tags carry machine formats (yyyy-MM-dd for the date, HHmm
 * for the times). Both network calls share one loadingDialog and the isBack flag, so a back press
 * during loading cancels the request without an error toast.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.search.SearchHistory.historymap.HistoryMapActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.beans.searchBusBeans.requestBeans.RequestSearchBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchHistoryBeans.requestBeans.SearchHistoryRequestBean;
import welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans.GetBusNumBean;
import welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans.SearchHistoryResponseBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.SearchVideoMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 历史轨迹查询
 */

public class SearchHistoryActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.searchHistoryDateTV)
    TextView searchHistoryDateTV;
    @BindView(R.id.searchHistoryDateRL)
    RelativeLayout searchHistoryDateRL;
    @BindView(R.id.realstarttime)
    TextView realstarttime;
    @BindView(R.id.realendtime)
    TextView realendtime;
    @BindView(R.id.starttime)
    RelativeLayout starttime;
    @BindView(R.id.endtime)
    RelativeLayout endtime;
    @BindView(R.id.reallinename)
    TextView reallinename;
    @BindView(R.id.xianluname)
    LinearLayout xianluname;
    @BindView(R.id.realbusno)
    TextView realbusno;
    @BindView(R.id.busno)
    RelativeLayout busno;
    @BindView(R.id.searchBtn)
    Button searchBtn;
    @BindView(R.id.dateimg)
    ImageView dateimg;
    @BindView(R.id.companyimg)
    ImageView companyimg;
    @BindView(R.id.lineimg)
    ImageView lineimg;
    @BindView(R.id.motorcadeimg)
    ImageView motorcadeimg;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.searchbutton)
    RelativeLayout searchbutton;



    /**
     * Empty until a line is picked in the line dialog; requestBusNum refuses to fetch buses while
     * it is still empty.
     */
    private String mLineName = "";//当前选择的线路名称

    /**
     * Shared by both requests; it is created only when null and is reset to null in every
     * callback, so each request shows a fresh dialog.
     */
    private ProgressDialog loadingDialog = null;
    private List<LineNameBean> mLineNameList = new ArrayList<LineNameBean>();
    private String nowLineName = "";//当前选择的线路
    private List<GetBusNumBean> cacheBusNumList = new ArrayList<>();

    /**
     * Set by the loading dialog's back-key handler and cleared by the next onError, which uses it
     * to tell a user cancel from a server failure.
     */
    private boolean isBack = false;//是否按返回健
    /**
     * Filled by the bus-status response and also overwritten by showBusNumDialog, so reopening the
     * bus picker for the same line reuses it without a new request.
     */
    private List<BusNumBean> allBusNamelist = new ArrayList<BusNumBean>(); //查询到的车辆集合

    /**
     * Source of the token id, the line-name list and the name-to-id lookup used by both requests.
     */
    private WelleZaApplication application;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout.
        setContentView(R.layout.activity_search_history);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();

        // Taken once here; the line picker and its filter work on this list for the life of the
        // activity.
        mLineNameList = application.getLinaName();

        init();

    }


    private void init() {
        // INVISIBLE rather than GONE keeps the right title slot's space so the title layout does
        // not shift.
        titleActionRight.setVisibility(View.INVISIBLE);

        mainActivityTitleTV.setText(R.string.mode_search_history);
    }







    /**
     * Opens the bus picker for the chosen line: it reuses the cached list when a bus is already
     * shown, otherwise it posts the token and line id to the bus-status endpoint and opens the
     * picker from the reply.
     */
    private void requestBusNum() {
        if (!"".equals(mLineName)) {
            // A non-empty bus field means the list for the current line was already loaded;
            // picking a new line clears this field, which forces a fresh request here.
            if (!"".equals(realbusno.getText())) {
                showBusNumDialog(allBusNamelist);
            } else {
                RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
                requestSearchBusMsgBean.setTokenId(application.getTokenId());
                // The line id is looked up from the displayed line name through the application
                // object.
                requestSearchBusMsgBean.setLineId(application.getLineId(mLineName));


                String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);

                // ProgressDialog.show is called with cancelable false, so back does not close it
                // by default; the key listener below supplies the back behaviour instead.
                if (loadingDialog == null) {
                    loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
                    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            boolean ret = false;
                            // Only the back key is consumed: it marks the cancel in isBack and
                            // asks HttpClientUtil to cancel using this activity, the same object
                            // passed to post as the tag. Other keys return false and are handled
                            // normally.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                isBack = true;
                                HttpClientUtil.cancel(SearchHistoryActivity.this);
                                ret = true;
                            }
                            return ret;
                        }
                    });
                }

                // The callback runs after the activity may have moved on, so both branches first
                // dismiss and null the shared loading dialog before anything else.
                HttpClientUtil.post(ConstantUtil.getServerIp() + "query/get_bus_status_info", jsonStr, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        // A cancel through back ends up here; the flag is reset and the error
                        // toast is skipped, so only real failures show the server message.
                        if (isBack) {
                            isBack = false;
                        } else {
                            Toast.makeText(SearchHistoryActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        SearchVideoMsgResponseBean searchVideoMsgResponseBean = JSON.parseObject(response, SearchVideoMsgResponseBean.class);
                        // A result other than "success" shows nothing, and the picker stays
                        // closed.
                        if ("success".equals(searchVideoMsgResponseBean.getResult())) {
                            allBusNamelist = searchVideoMsgResponseBean.getResponseBody();

                            // A null body means the line has no buses; the user is told to choose
                            // another line instead of seeing an empty picker.
                            if (allBusNamelist == null) {
                                Toast.makeText(SearchHistoryActivity.this, "暂无线路对应车辆，请新选择线路！", Toast.LENGTH_SHORT).show();

                            } else {
                                showBusNumDialog(allBusNamelist);
                            }
                        }
                    }
                });
            }
        } else {
            ShowToastUtil.ShowToast_normal(this, "请先选择线路！");
        }
    }

    /**
     * Builds a titleless dialog with a search box over a list of buses; tapping a row writes that
     * bus name into realbusno and closes the dialog.
     */
    private void showBusNumDialog(final List<BusNumBean> mBusNumList) {

        final Dialog busNumDialog = new Dialog(this);
        LinearLayout busNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
        ListView busNameLV = (ListView) busNameView.findViewById(R.id.normalNameLV);
        final BusNumAdapter busAdapter = new BusNumAdapter(this);
        // Caching the list here lets requestBusNum reopen the picker without a new request while a
        // bus is selected.
        allBusNamelist = mBusNumList;
        busAdapter.setItems(mBusNumList);
        busNameLV.setAdapter(busAdapter);
        busNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so after filtering the position still maps to
                // the bus shown, not to the unfiltered list.
                BusNumBean BusNumBean = (BusNumBean) parent.getItemAtPosition(position);
                realbusno.setText(BusNumBean.getBusName());
                if (busNumDialog != null) {
                    busNumDialog.dismiss();
                }
            }
        });


        final EditText busNameET = (EditText) busNameView.findViewById(R.id.normalNameET);
        busNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Each keystroke filters the full mBusNumList rather than the list currently
                // shown, so deleting characters widens the results again.
                if (busNameET.getText() != null) {
                    String this_busName = busNameET.getText().toString();
                    List<BusNumBean> newBusNameList = getBusNameNewData(mBusNumList, this_busName);
                    busAdapter.setItems(newBusNameList);
                    busAdapter.notifyDataSetChanged();
                } else {
                    busAdapter.setItems(mBusNumList);
                    busAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The no-title feature must be requested before setContentView and show, or the dialog
        // would already have its decor.
        busNumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        busNumDialog.setContentView(busNameView);
        busNumDialog.show();
    }


    /**
     * Returns, in original order, the lines whose name contains str, case-sensitively; an empty
     * str keeps every line because contains("") is true. For names M12, 112 and 21 with str "12",
     * M12 and 112 are kept.
     */
    private List<LineNameBean> getLineNameNewData(List<LineNameBean> lineNameList, String str) {
        List<LineNameBean> newLineNameList = new ArrayList<LineNameBean>();
        for (int i = 0; i < lineNameList.size(); i++) {
            LineNameBean domain = lineNameList.get(i);
            if (domain.getLineName().contains(str)) {
                newLineNameList.add(domain);
            }
        }

        return newLineNameList;
    }


    /**
     * Same substring filter as for lines, applied to bus names; a list with no match gives an
     * empty list, never null.
     */
    private List<BusNumBean> getBusNameNewData(List<BusNumBean> busNameList, String str) {
        List<BusNumBean> newBusNameList = new ArrayList<BusNumBean>();
        for (int i = 0; i < busNameList.size(); i++) {
            BusNumBean domain = busNameList.get(i);
            if (domain.getBusName().contains(str)) {
                newBusNameList.add(domain);
            }
        }

        return newBusNameList;
    }

    /**
     * One handler for all clickable rows; each case opens a picker or runs the search, and the
     * pickers only write into the TextViews and their tags.
     */
    @OnClick({R.id.xianluname, R.id.busno, R.id.searchBtn, R.id.searchHistoryDateRL, R.id.starttime, R.id.endtime, R.id.title_action_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left://退出
                finish();
                break;
            case R.id.searchHistoryDateRL:

                // 实例化一个 Time，注意，这里的Time 不是java里Util的Time
                Time date = new Time();
                // 将 Time 设置为当前的时间
                date.setToNow();
                // Time.month is zero-based like the DatePickerDialog's month argument, so it can
                // be passed straight through for the initial selection.
                int year = date.year;
                int month = date.month;
                // monthDay: 1-31
                int day = date.monthDay;
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(SearchHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String monthStr = "";
                        String dayStr = "";
                        // monthOfYear is zero-based, so one is added before padding; for example
                        // monthOfYear 2 becomes "03" and day 7 becomes "07".
                        if (String.valueOf(monthOfYear + 1).length() == 1) {
                            monthStr = "0" + (monthOfYear + 1);
                        } else {
                            monthStr = String.valueOf(monthOfYear + 1);
                        }
                        if (String.valueOf(dayOfMonth).length() == 1) {
                            dayStr = "0" + dayOfMonth;
                        } else {
                            dayStr = String.valueOf(dayOfMonth);
                        }

                        searchHistoryDateTV.setText(year + "年" + monthStr + "月" + dayStr + "日");
                        // The tag keeps the yyyy-MM-dd form that requestAllBusHistoryMsg joins
                        // with the time, while the text shows the localized form.
                        searchHistoryDateTV.setTag(year + "-" + monthStr + "-" + dayStr);
                    }
                }, year, month, day);
                // Dates later than the time held in DateUtil.date cannot be picked.
                mDatePickerDialog.getDatePicker().setMaxDate(DateUtil.date.getTime());
                mDatePickerDialog.show();

                break;

            case R.id.starttime:

                // 实例化一个 Time，注意，这里的Time 不是java里Util的Time
                Time startTime = new Time();
                // 将 Time 设置为当前的时间
                startTime.setToNow();
                int sHour = startTime.hour;
                int sMinute = startTime.minute;

                // The last argument true selects the 24-hour view, so hourOfDay runs 0 to 23 and
                // two padded digits cover it.
                new TimePickerDialog(SearchHistoryActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String s_minute = minute + "";
                        String s_hour = hourOfDay + "";
                        // Padding both parts to two digits makes the tag a fixed HHmm string; 7:05
                        // becomes text "07:05" and tag "0705", which the search compares as the
                        // number 705.
                        if (1 == s_minute.length()) {
                            s_minute = "0" + s_minute;
                        }
                        if (1 == s_hour.length()) {
                            s_hour = "0" + s_hour;
                        }
                        realstarttime.setText(s_hour + ":" + s_minute);
                        realstarttime.setTag(s_hour + s_minute);
                    }
                }, sHour, sMinute, true).show();
                break;
            case R.id.endtime:

                // 实例化一个 Time，注意，这里的Time 不是java里Util的Time
                Time endTime = new Time();
                // 将 Time 设置为当前的时间
                endTime.setToNow();
                int eHour = endTime.hour;
                int eMinute = endTime.minute;

                new TimePickerDialog(SearchHistoryActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String e_minute = minute + "";
                        String e_hour = hourOfDay + "";
                        if (1 == e_minute.length()) {
                            e_minute = "0" + e_minute;
                        }
                        if (1 == e_hour.length()) {
                            e_hour = "0" + e_hour;
                        }
                        realendtime.setText(e_hour + ":" + e_minute);
                        realendtime.setTag(e_hour + e_minute);
                    }
                }, eHour, eMinute, true).show();
                break;
            case R.id.xianluname://选择线路
                // Clearing the bus makes the next bus pick fetch the list for the new line instead
                // of reusing the old cached list.
                realbusno.setText("");
                final Dialog lineNameDialog = new Dialog(this);
                LinearLayout lineNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
                ListView lineNameLV = (ListView) lineNameView.findViewById(R.id.normalNameLV);
                final LineNameAdapter lineAdapter = new LineNameAdapter(SearchHistoryActivity.this);
                lineAdapter.setItems(mLineNameList);
                lineNameLV.setAdapter(lineAdapter);
                lineNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LineNameBean lineNameBean = (LineNameBean) parent.getItemAtPosition(position);
                        // mLineName is what requestBusNum checks and uses, so selecting a row here
                        // is what enables the bus picker.
                        mLineName = lineNameBean.getLineName();
                        nowLineName = mLineName;
                        reallinename.setText(mLineName);
                        if (lineNameDialog != null) {
                            lineNameDialog.dismiss();
                        }
                    }
                });

                final EditText lineNameET = (EditText) lineNameView.findViewById(R.id.normalNameET);
                lineNameET.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                        // Filtering always starts from mLineNameList, so the filter text alone
                        // decides what is shown.
                        if (lineNameET.getText() != null) {
                            String this_lineName = lineNameET.getText().toString();
                            List<LineNameBean> newList = getLineNameNewData(mLineNameList, this_lineName);
                            lineAdapter.setItems(newList);
                            lineAdapter.notifyDataSetChanged();

                        } else {
                            // This branch restores the list straight from the application object
                            // rather than from mLineNameList.
                            lineAdapter.setItems(application.getLinaName());
                            lineAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                lineNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                lineNameDialog.setContentView(lineNameView);
                lineNameDialog.show();
                break;
            // The bus picker needs a line first; requestBusNum shows a toast when none is chosen.
            case R.id.busno://选择车辆
                requestBusNum();
                break;
            case R.id.searchBtn://查询车辆历史轨迹
                // Fields are checked in order date, start, end, line, bus, and only the first
                // empty one is reported.
                if ("".equals(searchHistoryDateTV.getText())) {
                    ShowToastUtil.ShowToast_normal(this, "请输入查询日期！");
                } else if ("".equals(realstarttime.getText())) {
                    ShowToastUtil.ShowToast_normal(this, "请输入起始时间！");
                } else if ("".equals(realendtime.getText())) {
                    ShowToastUtil.ShowToast_normal(this, "请输入结束时间！");
                } else if ("".equals(reallinename.getText())) {
                    ShowToastUtil.ShowToast_normal(this, "请输入线路名！");
                } else if ("".equals(realbusno.getText())) {
                    ShowToastUtil.ShowToast_normal(this, "请输入车辆名！");
                } else {
                    // The HHmm tags are compared as integers, for example end 0830 (830) against
                    // start 0905 (905) is rejected. Equal times pass, because only a strictly
                    // earlier end is refused.
                    if (Integer.parseInt(realendtime.getTag().toString()) < Integer.parseInt(realstarttime.getTag().toString())) {
                        ShowToastUtil.ShowToast_normal(this, "起始时间不能大于结束时间！");

                    } else {
                        requestAllBusHistoryMsg();
                    }
                }
                break;
        }
    }


    /**
     * 请求车辆轨迹
     */
    private void requestAllBusHistoryMsg() {
        // Same loading and back-cancel setup as in requestBusNum; the dialog and isBack are shared
        // with that request.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    boolean ret = false;
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBack = true;
                        HttpClientUtil.cancel(SearchHistoryActivity.this);
                        ret = true;
                    }
                    return ret;
                }
            });
        }

        SearchHistoryRequestBean searchHistoryRequestBean = new SearchHistoryRequestBean();
        searchHistoryRequestBean.setTokenId(application.getTokenId());
        // Each bound is the date tag, a space and the HH:mm text, giving "yyyy-MM-dd HH:mm" for
        // start and end.
        searchHistoryRequestBean.setStart_time(searchHistoryDateTV.getTag().toString() + " " + realstarttime.getText().toString());
        searchHistoryRequestBean.setEnd_time(searchHistoryDateTV.getTag().toString() + " " + realendtime.getText().toString());
        // The line id is resolved from the displayed line name, and the bus is sent by its
        // displayed name.
        searchHistoryRequestBean.setLineId(application.getLineId(reallinename.getText().toString()));
        searchHistoryRequestBean.setBus_name(realbusno.getText().toString());

        String jsonStr = JSON.toJSONString(searchHistoryRequestBean);

        // The reply is handled like the bus-status call: the dialog is always dismissed first,
        // then the error or result branch runs.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/trajectory_history_detail", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A back-key cancel is swallowed here and resets the flag, so the next failure
                // shows the server toast again.
                if (isBack) {
                    isBack = false;
                } else {
                    Toast.makeText(SearchHistoryActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                SearchHistoryResponseBean searchHistoryResponseBean = JSON.parseObject(response, SearchHistoryResponseBean.class);
                // The map opens only if the result is "success" and both the body and its GPS
                // array are present; any other reply is reported as no playback data for the
                // period.
                if ("success".equals(searchHistoryResponseBean.getResult()) && searchHistoryResponseBean.getResponseBody() != null && searchHistoryResponseBean.getResponseBody().getGpsarray() != null) {

                    Intent intent = new Intent(SearchHistoryActivity.this, HistoryMapActivity.class);
                    Bundle b = new Bundle();
                    // The whole response body is passed as a Serializable together with the shown
                    // line and bus names under the keys HistoryMapActivity reads.
                    b.putSerializable("SEARCH_HISTORY", searchHistoryResponseBean.getResponseBody());
                    b.putString("line", reallinename.getText().toString());
                    b.putString("busno", realbusno.getText().toString());
                    intent.putExtras(b);
                    startActivity(intent);
                } else {
                    ShowToastUtil.ShowToast_normal(SearchHistoryActivity.this, "当前时段无回放数据！");
                }
            }
        });
    }
}
