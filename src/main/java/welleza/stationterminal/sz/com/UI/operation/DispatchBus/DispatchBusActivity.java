/*
 * Lets an operator pick a line and direction, load that line's buses from the server, and change a
 * waiting bus's dispatch state or planned departure time. Choosing a line, a direction or the
 * executing/waiting tab calls requestDispatchBusData, whose response displaybusList filters and
 * sorts into the list adapter; tapping a bus in the waiting tab opens an in-page edit panel filled
 * by showDialog. The state buttons, the non-operating picker and the time picker write shared
 * fields (new_state, nonOperatingType_No, newPlanBusSendTime, requestTime), which the send button
 * checks before requestUpdateDispatch posts them. On success the list is reloaded with the same
 * line, direction and tab. Each load and update shares one loadingDialog field and the isBack
 * flag, which tells a back-key cancel apart from a server error.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.DispatchBus.NonOperatingName.NonOperatingNameAdapter;
import welleza.stationterminal.sz.com.UI.search.SearchHistory.LineNameAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.diapatchBusUpdate.requestBeans.DispatchBusUpdateRequestBeans;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.requestBeans.BusGraphRequestBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.BusGraphResponseBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.DispatchGraphResponseBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphBusBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.NonOperatingType;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 调度更新
 */
public class DispatchBusActivity extends BasicActivity {

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.linename)
    RelativeLayout linename;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.excute_bus)
    TextView excuteBus;
    @BindView(R.id.excute_RL)
    RelativeLayout excuteRL;
    @BindView(R.id.waitting_bus)
    TextView waittingBus;
    @BindView(R.id.waittting_RL)
    RelativeLayout waitttingRL;
    @BindView(R.id.center_line)
    RelativeLayout centerLine;
    @BindView(R.id.up)
    RadioButton up;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.down)
    RadioButton down;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tvine)
    TextView tvine;
    @BindView(R.id.select_line_LL)
    RelativeLayout selectLineLL;
    @BindView(R.id.line_direction)
    RelativeLayout lineDirection;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.dialog_bus_no)
    TextView dialogBusNo;
    @BindView(R.id.dialog_driver_name)
    TextView dialogDriverName;
    @BindView(R.id.dialog_times_coefficient)
    TextView dialogTimesCoefficient;
    @BindView(R.id.dialog_driver_num)
    TextView dialogDriverNum;
    @BindView(R.id.dialog_plan_send_time)
    TextView dialogPlanSendTime;
    @BindView(R.id.dialog_plane_arrive_time)
    TextView dialogPlaneArriveTime;
    @BindView(R.id.closeBT)
    RelativeLayout closeBT;
    @BindView(R.id.bus_state_tv)
    TextView busStateTv;
    @BindView(R.id.edit_bus_state)
    TextView editBusState;
    @BindView(R.id.edit_bus_state_ll)
    RelativeLayout editBusStateLl;
    @BindView(R.id.plane_to_send_bus_time)
    TextView planeToSendBusTime;
    @BindView(R.id.plan_send_time_ll)
    RelativeLayout planSendTimeLl;
    @BindView(R.id.busimg)
    ImageView busimg;
    @BindView(R.id.driverimg)
    ImageView driverimg;
    @BindView(R.id.send_button)
    Button sendButton;
    @BindView(R.id.send_button_rl)
    RelativeLayout sendButtonRl;
    @BindView(R.id.edit_bus_state_done)
    TextView editBusStateDone;
    @BindView(R.id.edit_bus_state_ll_done)
    LinearLayout editBusStateLlDone;
    @BindView(R.id.dialog_plan_send_time_done)
    TextView dialogPlanSendTimeDone;
    @BindView(R.id.plan_send_time_done)
    LinearLayout planSendTimeDone;
    @BindView(R.id.edit_dispatch_bus)
    RelativeLayout editDispatchBus;
    @BindView(R.id.typeBT1)
    Button typeBT1;
    @BindView(R.id.typeRL)
    LinearLayout typeRL;
    @BindView(R.id.typeBT2)
    Button typeBT2;
    @BindView(R.id.typeBT3)
    Button typeBT3;
    @BindView(R.id.container)
    FrameLayout container;


    /**
     * Session data source: token, user name, the line list and the name-to-id lookup used by both
     * requests.
     */
    private WelleZaApplication application;
    /**
     * Read from the application in init and passed on to requestUpdateDispatch.
     */
    private String v_mid;
    /**
     * Lines offered by the line picker; getLineNameNewData filters it as the user types.
     */
    private List<LineNameBean> mLineNameList = new ArrayList<>();
    private DispatchBusAdapter adapter;
    /**
     * Last bus list received for the current line and direction; displaybusList derives the other
     * lists from it.
     */
    private List<GraphBusBean> allbusList = new ArrayList<GraphBusBean>();  //车辆列表数据
    /**
     * Buses in state "2"; filled only when the executing tab (executeFlag "0") is shown.
     */
    private List<GraphBusBean> executebusList = new ArrayList<GraphBusBean>();  //车辆列表数据
    /**
     * Every bus whose state is not "2"; filled only when the waiting tab (executeFlag "1") is
     * shown.
     */
    private List<GraphBusBean> waitbusList = new ArrayList<GraphBusBean>();  //车辆列表数据
    /**
     * Waiting buses that have a real planned time; after sorting and appending the others, this is
     * the list the waiting tab shows.
     */
    private List<GraphBusBean> tem_hasplanetimeList = new ArrayList<GraphBusBean>();  //车辆列表数据
    /**
     * Waiting buses whose planned time equals the "1970-01-01 08:00:00" sentinel, which the code
     * treats as having no planned time.
     */
    private List<GraphBusBean> tem_hasnoplanetimeList = new ArrayList<GraphBusBean>();  //车辆列表数据

    /**
     * Empty until a line is picked; the up and down buttons refuse to load while it is empty.
     */
    private String mLineName = "";  //线路名称
    /**
     * "0" for up and "1" for down; sent as-is for the executing tab and flipped for the waiting
     * tab.
     */
    private String direction = "0"; //上下行
    /**
     * bus_num, old_state and oldPlanBusSendTime are copied from the tapped bus in showDialog;
     * line_name is set when a line is picked.
     */
    private String bus_num = "";
    private String line_name = "";
    private String old_state = "";
    /**
     * State code chosen in the edit panel ("2", "3" or "20"); empty when none has been chosen
     * since the panel opened.
     */
    private String new_state = "";
    private String oldPlanBusSendTime = "";
    /**
     * Planned time as "HHmm" digits, for example "0705", used only for comparisons before sending.
     */
    private String newPlanBusSendTime = "";
    private String RunType_No = "";

    private TimePickerDialog timePickerDialog;
    private ProgressDialog loadingDialog = null;
    /**
     * "0" selects the executing tab and "1" the waiting tab; it decides both the requested
     * direction and how displaybusList filters.
     */
    private String executeFlag = "0";      //执行车辆
    private String lastrequestlinename = "";       //此次请求的数据对应的线路
    /**
     * Set when back is pressed during a load, so the next onError consumes it instead of showing
     * an error toast.
     */
    private boolean isBack = false;        //请求时点击回退键标志
    private int change_direction = -1;             //改变上下行标记  初始值-1
    private int change_linename = -1;              //改变线路标记 初始值-1
    /**
     * Full "yyyy-MM-dd HH:mm:ss" timestamp sent as the new planned time; set by the time picker,
     * or from the old planned time at send.
     */
    private String requestTime="";
    /**
     * Replaced by each successful list response; it feeds the non-operating type picker.
     */
    private List<NonOperatingType> nonOperatingTypeList = new ArrayList<>();
    /**
     * Id of the non-operating type picked in the dialog, sent as the request's type.
     */
    private String nonOperatingType_No = "";
    private List<String> Non_operating_list=new ArrayList<>();
    private Boolean isRequestDispatch=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_bus);
        // Views must be bound before init, which touches the title views and listview.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        mLineNameList = application.getLinaName();
        init();
        Watermark.openWatermark(application.getUserName(),this.getSupportFragmentManager());
    }

    /**
     * Only prepares the title and an empty adapter; the list stays empty until a line is chosen,
     * because nothing is loaded here.
     */
    private void init() {
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_operation_dispatch_bus);

        v_mid = application.getV_mid();

        //车辆列表初始化
        adapter = new DispatchBusAdapter(this);
        listview.setAdapter(adapter);
    }

    /**
     * 提交后台修改调度信息
     */
    private void requestUpdateDispatch(String v_mid, String bus_num, String line_name, String old_state, String new_state, String oldPlanBusSendTime, String realnewPlanBusSendTime, String type) {
        // realnewPlanBusSendTime is used only for the not-before-now check below; the time
        // actually sent is the requestTime field, and type carries the non-operating id.
        DispatchBusUpdateRequestBeans requestBean = new DispatchBusUpdateRequestBeans();
        requestBean.setTokenId(application.getTokenId());
        requestBean.setLineId(application.getLineId(line_name));
        requestBean.setBus_num(bus_num);
        requestBean.setOld_state(old_state);
        requestBean.setNew_state(new_state);
        requestBean.setOldPlanBusSendTime(oldPlanBusSendTime);
        // "HHmm" parsed as an int gives minutes-of-day ordering, e.g. "0905" → 905 and "1430" →
        // 1430. It is parsed only when a new time was picked.
        int comparetime = dialogPlanSendTimeDone.getText().toString().equals("") ? 0 : Integer.parseInt(realnewPlanBusSendTime);
        // The current time is formatted as "HHmm" like the picked time, so both compare as ints:
        // at 14:07 nowtime is 1407, so picking 13:50 (1350) shows a toast and returns without
        // posting, while 14:07 itself passes.
        Time t = new Time();
        t.setToNow();               // 取得系统时间。
        int hour = t.hour;          // 0-23
        int minute = t.minute;
        String now_hour, now_minute;
        if (String.valueOf(hour).length() == 1) {
            now_hour = "0" + hour;
        } else {
            now_hour = String.valueOf(hour);
        }
        // Minute padding keeps the int ordering right: at 9:05, "0905" gives 905, whereas an
        // unpadded minute would give "95" and 95.
        if (String.valueOf(minute).length() == 1) {
            now_minute = "0" + minute;
        } else {
            now_minute = String.valueOf(minute);
        }
        String nowTime = now_hour + now_minute;
        int nowtime=Integer.parseInt(nowTime);
        // 选择了新时间时，新时间不能早于当前时间
        if (!dialogPlanSendTimeDone.getText().toString().equals("") && comparetime<nowtime) {
            ShowToastUtil.ShowToast_normal(DispatchBusActivity.this,"\u4fee\u6539\u65f6\u95f4\u9700\u5927\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u65f6\u95f4!");
            return;
        }
        // The picked or fallback full timestamp is sent, not the "HHmm" digits.
        requestBean.setNewPlanBusSendTime(requestTime);
        requestBean.setNonOperatingType(type);
        String jsonStr = JSON.toJSONString(requestBean);

        // 请求调度更新
        HttpClientUtil.post(ConstantUtil.getServerIp() + "statistics/dispatch_bus_update", jsonStr, DispatchBusActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The update itself opens no progress dialog, so this only closes one still
                // showing from a list load.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // After a back-key cancel the flag is reset and no error toast is shown.
                if (isBack) {
                    isBack = false;
                } else {
                    Toast.makeText(DispatchBusActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("", "onResponse: >>>>>>>>>>>>>>>>>");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // Only the result field decides success; on failure the server's recontent is
                // appended to the toast.
                DispatchGraphResponseBean loginResponseBean = JSON.parseObject(response, DispatchGraphResponseBean.class);
                if ("success".equals(loginResponseBean.getResult())) {
                    // On success the panel is closed and the list is reloaded for the same line,
                    // direction and tab, so the new state appears.
                    editDispatchBus.setVisibility(View.GONE);
                    isRequestDispatch=true;
                    requestDispatchBusData(mLineName, direction, executeFlag);
                } else {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8c03\u5ea6\u72b6\u6001\u4fee\u6539\u5931\u8d25,\u8bf7\u91cd\u65b0\u9009\u62e9\u7ebf\u8def\u5237\u65b0\u8f66\u8f86\u5217\u8868\uff0c\u67e5\u770b\u8f66\u8f86\u5f53\u524d\u72b6\u6001\uff0c\u518d\u786e\u8ba4\u662f\u5426\u4fee\u6539:" + loginResponseBean.getRecontent());
                }
            }
        });


    }

    //营运状态切换到 非营运显示的数据
    private void showNonOperatingNameList() {
        // The dialog reference is final so the item click handler can dismiss it after a choice.
        final Dialog nonOperatingNameDialog = new Dialog(this);
        LinearLayout nonOperatingNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
        ListView nonOperatingLV = (ListView) nonOperatingNameView.findViewById(R.id.normalNameLV);

        final NonOperatingNameAdapter nonOperatingAdapter = new NonOperatingNameAdapter(DispatchBusActivity.this);
        // The adapter starts with the types from the latest list response.
        nonOperatingAdapter.setList(nonOperatingTypeList);
        nonOperatingLV.setAdapter(nonOperatingAdapter);
        nonOperatingLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a type sets new_state to "20", stores its id for the request, shows its
                // name and relabels the time row.
                NonOperatingType selected_non = (NonOperatingType) parent.getItemAtPosition(position);
                editBusStateDone.setText(selected_non.getName());
                planeToSendBusTime.setText("\u4e0b\u7ebf\u65f6\u95f4");
                new_state = "20";
                nonOperatingType_No = selected_non.getId();
                if (nonOperatingNameDialog != null) {
                    nonOperatingNameDialog.dismiss();
                }
            }
        });

        final EditText nonOperatingNameET = (EditText) nonOperatingNameView.findViewById(R.id.normalNameET);
        nonOperatingNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; an empty text keeps every entry, since contains("")
                // is always true.
                if (nonOperatingNameET.getText() != null) {
                    String this_lineName = nonOperatingNameET.getText().toString();

                    List<NonOperatingType> newList = getNonOperatingNameNewData(nonOperatingTypeList, this_lineName);
                    nonOperatingAdapter.setList(newList);
                    nonOperatingAdapter.notifyDataSetChanged();
                } else {
                    nonOperatingAdapter.setList(nonOperatingTypeList);
                    nonOperatingAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
        // Android throws.
        nonOperatingNameDialog.requestWindowFeature(1);
        nonOperatingNameDialog.setContentView(nonOperatingNameView);
        nonOperatingNameDialog.show();
    }

    //显示所选车辆的调度编辑框
    private void showDialog(GraphBusBean item) {
        // Clear the previous edit's choices first. Submit relies on editBusStateDone being empty
        // to mean the state was not changed, and on new_state being empty when none was chosen.
        dialogPlanSendTimeDone.setText("");
        editBusStateDone.setText("");
        new_state = "";
        // The done rows, send button and type buttons are hidden, so the panel opens read-only
        // until a state or time is picked.
        planSendTimeDone.setVisibility(View.INVISIBLE);
        editBusStateLlDone.setVisibility(View.INVISIBLE);
        sendButtonRl.setVisibility(View.GONE);//提交button不显示
        typeRL.setVisibility(View.GONE);
        editDispatchBus.setVisibility(View.VISIBLE);
        // Read-only fields are filled from the tapped bus.
        dialogBusNo.setText(item.getBusName());
        dialogDriverName.setText(item.getDriver());
        dialogTimesCoefficient.setText(item.getTangci());

        if (!TextUtils.isEmpty(item.getPlanSendTime()) && item.getPlanSendTime().length() == 19) {
            dialogPlanSendTime.setText(item.getPlanSendTime().substring(11, 16)); //  yyyy-MM-dd HH:mm:ss 中取 HH:mm
        } else {
            dialogPlanSendTime.setText("--");
        }
        dialogDriverNum.setText(item.getDriverNum());

        // The planned arrival is shown like the send time: "HH:mm" from a 19-character timestamp,
        // otherwise "--".
        if (!TextUtils.isEmpty(item.getPlanArriveTime()) && item.getPlanArriveTime().length() == 19) {
            dialogPlaneArriveTime.setText(item.getPlanArriveTime().substring(11, 16));
        } else {
            dialogPlaneArriveTime.setText("--");
        }

        // The original values are kept here; the send button compares the user's choices against
        // them.
        bus_num = item.getBusName();
        old_state = item.getState();
        oldPlanBusSendTime = item.getPlanSendTime();
        // States "2", "3" and "20" each get their own status text, and any other code gets the
        // unknown text. For "20" the driver and times show "--", so at send the planned time
        // counts as absent.
        if (item.getState().equals("2")) {
            editBusState.setText("\u6b63\u5728\u6267\u884c");
        } else if (item.getState().equals("3")) {
            editBusState.setText("\u7b49\u5f85\u53d1\u8f66");
            planeToSendBusTime.setText(R.string.plan_send_bus);
        } else if (item.getState().equals("20")) {
            editBusState.setText("\u975e\u8425\u8fd0");
            planeToSendBusTime.setText(R.string.ontime);
            //非营运显示- -
            dialogDriverName.setText("--");
            dialogDriverNum.setText("--");
            dialogPlanSendTime.setText("--");
            dialogPlaneArriveTime.setText("--");
        } else {
            editBusState.setText("\u672a\u77e5\u72b6\u6001");
        }

        // An empty listener makes the panel clickable, so taps on its blank areas are consumed by
        // the panel and do not reach views behind it.
        editDispatchBus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    //展示车辆列表
    private void displaybusList(List<GraphBusBean> busList, final String executeFlag) {
        // Both lists are cleared on every call so a tab switch keeps no stale entries; only one of
        // them is filled per call.
        executebusList.clear();
        waitbusList.clear();
        if ("0".equals(executeFlag)) {
            // With flag "0" only state "2" buses are kept; otherwise every bus not in state "2" is
            // kept.
            for (int i = 0; i < busList.size(); i++) {
                if (busList.get(i).getState().equals("2")) {
                    executebusList.add(busList.get(i));
                }
            }
        } else {
            for (int i = 0; i < busList.size(); i++) {
                if (!busList.get(i).getState().equals("2")) {
                    waitbusList.add(busList.get(i));
                }
            }
        }
        //对检索到的可执行列表排序
        Collections.sort(executebusList, new Comparator<GraphBusBean>() {
            @Override
            public int compare(GraphBusBean lhs, GraphBusBean rhs) {
                return lhs.getSendTime().compareTo(rhs.getSendTime());
            }
        });
        //对待发车列表排序
        if ("1".equals(executeFlag)) {

            tem_hasplanetimeList.clear();
            tem_hasnoplanetimeList.clear();

            // Waiting buses are split on the sentinel planned time.
            for (int k = 0; k < waitbusList.size(); k++) {
                if (waitbusList.get(k).getPlanSendTime().equals("1970-01-01 08:00:00")) {
                    tem_hasnoplanetimeList.add(waitbusList.get(k));
                } else {
                    tem_hasplanetimeList.add(waitbusList.get(k));
                }
            }
            //对待上线列表中有上线调度时间的排序
            Collections.sort(tem_hasplanetimeList, new Comparator<GraphBusBean>() {
                @Override
                public int compare(GraphBusBean lhs, GraphBusBean rhs) {
                    return lhs.getPlanSendTime().compareTo(rhs.getPlanSendTime());
                }
            });
            // 将待上线列表中没有上线调度时间的元素放进有上线调度时间的列表中(没有进行排序)
            if (tem_hasnoplanetimeList.size() != 0 && tem_hasnoplanetimeList != null) {
                for (int j = 0; j < tem_hasnoplanetimeList.size(); j++) {
                    tem_hasplanetimeList.add(tem_hasnoplanetimeList.get(j));
                }
            }
        }

        // Only the flags "0" and "1" update the adapter; any other value leaves the list
        // unchanged.
        if (executeFlag.equals("0")) {// 显示正在执行
            adapter.setBusList(executebusList);
            adapter.setExcute_or_not(executeFlag);
            adapter.notifyDataSetChanged();
        } else if (executeFlag.equals("1")) {// 未执行

            adapter.setBusList(tem_hasplanetimeList);
            adapter.setExcute_or_not(executeFlag);
            adapter.notifyDataSetChanged();
        }
        // The listener is reinstalled on each display; rows in the executing tab ("0") never open
        // the edit panel.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!"0".equals(executeFlag)) {
                    GraphBusBean item = (GraphBusBean) parent.getItemAtPosition(position);
                    showDialog(item);
                }
            }

        });

    }

    /**
     * 按输入内容筛选线路名称
     */
    private List<LineNameBean> getLineNameNewData(List<LineNameBean> lineNameList, String filterText) {
        // Case-sensitive substring match that keeps the list's order; an empty filter returns a
        // copy of every line.
        List<LineNameBean> newLineNameList = new ArrayList<>();
        for (int i = 0; i < lineNameList.size(); i++) {
            LineNameBean domain = lineNameList.get(i);
            if (domain.getLineName().contains(filterText)) {
                newLineNameList.add(domain);
            }
        }

        return newLineNameList;
    }

    //  非营运显示下拉框中条件筛选
    private List<NonOperatingType> getNonOperatingNameNewData(List<NonOperatingType> nonOperatingNameList, String filterText) {
        // Same substring filter on type names; the result holds the original NonOperatingType
        // objects, so a picked item still carries its id.
        List<NonOperatingType> newNonOperatingNameList = new ArrayList<>();
        for (int i = 0; i < nonOperatingNameList.size(); i++) {
            String domain = nonOperatingNameList.get(i).getName();
            if (domain.contains(filterText)) {
                newNonOperatingNameList.add(nonOperatingNameList.get(i));
            }
        }
        return newNonOperatingNameList;

    }

    /**
     * 时间选择器
     */
    private void showTimePickerDialog() {
        /*
         * public TimePickerDialog (Context context,
         * TimePickerDialog.OnTimeSetListener callBack, int hourOfDay, int
         * minute,boolean is24HouView)
         该构造函数接受如下参数：
         * context ：上下文。
         * 字面意思，即显示此时间轴的环境。
         * callBack ：时间轴设置完毕的监听。
         * hourOfDay：初始小时。
         * minute：初始分钟。
         * is24HouView：是否用二十四小时制
         */
        Time t = new Time();
        // The current time is read once when the picker opens; both the date in requestTime and
        // the picker's initial hour and minute come from it.
        t.setToNow();               // 取得系统时间。
        int m_year = t.year;
        String m_month, m_day;
        // Time.month is 0-based, so one is added and the result is padded: month index 2 becomes
        // "03".
        if (String.valueOf(t.month + 1).length() == 1) {
            m_month = "0" + (t.month + 1);
        } else {
            m_month = String.valueOf(t.month + 1);
        }
        if (String.valueOf(t.monthDay).length() == 1) {
            m_day = "0" + t.monthDay;
        } else {
            m_day = String.valueOf(t.monthDay);
        }
        int m_hour = t.hour;          // 0-23
        int m_minute = t.minute;

        // The picker opens at the current hour and minute in 24-hour mode.
        timePickerDialog = new TimePickerDialog(DispatchBusActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String h, m;
                // Hour 7 and minute 5 become "07" and "05": the label shows "07:05",
                // newPlanBusSendTime is "0705", and requestTime ends in " 07:05:00".
                if (String.valueOf(hourOfDay).length() == 1) {
                    h = "0" + hourOfDay;
                } else {
                    h = String.valueOf(hourOfDay);
                }
                if (String.valueOf(minute).length() == 1) {
                    m = "0" + minute;
                } else {
                    m = String.valueOf(minute);
                }

                dialogPlanSendTimeDone.setText(h + ":" + m);
                newPlanBusSendTime = h + m;

                // The date is the one captured when the picker opened, so the new time always
                // falls on that day.
                requestTime = m_year + "-" + m_month + "-" + m_day + " " + h + ":" + m + ":" + "00";
                // The new-time row and send button appear only after a time is set.
                planSendTimeDone.setVisibility(View.VISIBLE);
                sendButtonRl.setVisibility(View.VISIBLE);
            }
        }, m_hour, m_minute, true);
        timePickerDialog.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Only the first back event of a press acts, so holding the key does not repeat. Back
        // closes an open edit panel first, and a later press finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (editDispatchBus.getVisibility() == View.VISIBLE) {
                editDispatchBus.setVisibility(View.GONE);
            } else {
                finish();
            }
            flag = true;
        } else {
            // Other keys get the default handling.
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }


    //请求所选线路和上下行的车辆列表
    private void requestDispatchBusData(final String linename, final String direction, final String executeType) {
        BusGraphRequestBean requestParams = new BusGraphRequestBean();
        requestParams.setTokenId(application.getTokenId());
        // The line id is looked up by name through the application.
        requestParams.setLineId(application.getLineId(linename));
        // The waiting tab asks for the direction opposite to the selected one.
        if ("1".equals(executeType)) {   //待发车 变换上下行数据
            requestParams.setDirection(changeDirection(direction));
        } else {
            requestParams.setDirection(direction);
        }
        final String requestStr = JSON.toJSONString(requestParams);
        // The dialog is not cancelable, so back does not dismiss it; the key listener below
        // handles back instead.
        loadingDialog = ProgressDialog.show(DispatchBusActivity.this, null, "\u6b63\u5728\u53d6\u5f97\u6570\u636e...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 返回键取消请求
                    flag = true;
                    isBack = true;
                    // Cancels through HttpClientUtil using this activity, the same object passed
                    // to post, after setting isBack so onError stays silent.
                    HttpClientUtil.cancel(DispatchBusActivity.this);
                }
                return flag;
            }
        });

        // 请求车辆列表
        HttpClientUtil.post(ConstantUtil.getServerIp() + "statistics/dispatch_bus", requestStr, DispatchBusActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                BusGraphResponseBean mResponseBean = JSON.parseObject(response, BusGraphResponseBean.class);
                // The list is updated only on success with a body; any other response shows a
                // toast with the server's recontent.
                if ("success".equals(mResponseBean.getResult()) && mResponseBean.getResponseBody() != null) {
                    String temp_str = "";
                    // Recomputes the direction this call sent, so it can be compared with the
                    // direction in the response.
                    if ("1".equals(executeType)) {   //需要变换上下行数据
                        temp_str = changeDirection(direction);

                    } else {
                        temp_str = direction;
                    }
                    // A response whose direction differs from the one requested is ignored, so the
                    // list is never filled with the other direction's buses.
                    if (temp_str.equals(mResponseBean.getResponseBody().getDirection())) {   //上下行都相同时才更新列表
                        // Stores the bus list, the line it belongs to and the non-operating types,
                        // then displays the list for the tab that made the request.
                        allbusList = mResponseBean.getResponseBody().getBusList();
                        lastrequestlinename = mLineName;
                        nonOperatingTypeList.clear();
                        nonOperatingTypeList = mResponseBean.getResponseBody().getNonOperatingTypeList();//非营运名称
                        displaybusList(allbusList, executeType);
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8f66\u8f86\u4fe1\u606f\u66f4\u65b0\u5931\u8d25...\u8bf7\u91cd\u8bd5" + mResponseBean.getRecontent());
                }
            }
        });
    }

    //按当前上下行取反
    private String changeDirection(String value) {
        // The result depends on the direction field, not on the argument: "0" gives "1", "1" gives
        // "0", and any other value returns the argument unchanged.
        if ("0".equals(direction)) {
            value = "1";
        } else if ("1".equals(direction)) {
            value = "0";
        }
        return value;

    }

    /**
     * ButterKnife routes clicks on every listed id to this one method.
     */
    @OnClick({R.id.up, R.id.down, R.id.linename, R.id.title_action_left
            , R.id.excute_bus, R.id.waitting_bus, R.id.waitting_bus, R.id.closeBT, R.id.plan_send_time_ll,
            R.id.edit_bus_state_ll, R.id.send_button, R.id.typeBT1, R.id.typeBT2, R.id.typeBT3})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.up: //上行
                // Direction is stored before the line check, so it is kept even without a line and
                // used by the next load.
                direction = "0";
                if (mLineName == "" || mLineName == null) {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8bf7\u9009\u62e9\u7ebf\u8def\u540d\u79f0\uff01");
                } else {
                    change_direction = 0;//上下行发生了调整，置零
                    isRequestDispatch=false;
                    requestDispatchBusData(mLineName, direction, executeFlag);
                }
                break;

            case R.id.down://下行
                direction = "1";
                if (mLineName == "" || mLineName == null) {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8bf7\u9009\u62e9\u7ebf\u8def\u540d\u79f0\uff01");
                } else {
                    change_direction = 1;
                    isRequestDispatch=false;
                    requestDispatchBusData(mLineName, direction, executeFlag);
                }
                break;

            case R.id.linename:         //线路选择器
                // A fresh picker is built on each click, starting from the full line list.
                final Dialog lineNameDialog = new Dialog(this);
                LinearLayout lineNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
                ListView lineNameLV = (ListView) lineNameView.findViewById(R.id.normalNameLV);
                final LineNameAdapter lineAdapter = new LineNameAdapter(DispatchBusActivity.this);
                lineAdapter.setItems(mLineNameList);
                lineNameLV.setAdapter(lineAdapter);
                lineNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LineNameBean lineNameBean = (LineNameBean) parent.getItemAtPosition(position);
                        // The chosen line goes into mLineName for loads and line_name for updates,
                        // appears in tvine, and triggers a reload.
                        mLineName = lineNameBean.getLineName();
                        tvine.setText(mLineName);
                        line_name = mLineName;
                        if (lineNameDialog != null) {
                            lineNameDialog.dismiss();
                        }
                        change_linename = 1;//线路发生了改变
                        isRequestDispatch=false;
                        requestDispatchBusData(mLineName, direction, executeFlag);
                    }
                });

                final EditText lineNameET = (EditText) lineNameView.findViewById(R.id.normalNameET);
                lineNameET.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (lineNameET.getText() != null) {
                            String this_lineName = lineNameET.getText().toString();
                            List<LineNameBean> newList = getLineNameNewData(mLineNameList, this_lineName);
                            lineAdapter.setItems(newList);
                            lineAdapter.notifyDataSetChanged();
                        } else {
                            // Restores the application's full list when the field has no text
                            // object.
                            lineAdapter.setItems(application.getLinaName());
                            lineAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                lineNameDialog.requestWindowFeature(1);
                lineNameDialog.setContentView(lineNameView);
                lineNameDialog.show();
                break;

            case R.id.excute_bus:  //点击执行车辆
                // The tabs check tvine's text, which is set together with mLineName when a line is
                // picked.
                if ("".equals(tvine.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8bf7\u5148\u9009\u62e9\u7ebf\u8def...");
                } else {
                    // Highlights the executing tab, greys out the waiting tab, then reloads with
                    // flag "0".
                    executeFlag = "0";
                    excuteBus.setTextColor(getResources().getColor(R.color.charcoalgrey_2f2f33));
                    excuteRL.setBackgroundColor(getResources().getColor(R.color.bus_line));

                    waittingBus.setTextColor(getResources().getColor(R.color.grey_8d8d99));
                    waitttingRL.setBackgroundColor(getResources().getColor(R.color.gray_f2f2f2));

                    requestDispatchBusData(mLineName, direction, executeFlag);
                }
                break;

            case R.id.waitting_bus://点击待发车
                if ("".equals(tvine.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8bf7\u5148\u9009\u62e9\u7ebf\u8def...");
                } else {
                    // Highlights the waiting tab and reloads with flag "1", which also flips the
                    // requested direction.
                    executeFlag = "1";
                    excuteBus.setTextColor(getResources().getColor(R.color.grey_8d8d99));
                    excuteRL.setBackgroundColor(getResources().getColor(R.color.gray_f2f2f2));
                    waittingBus.setTextColor(getResources().getColor(R.color.charcoalgrey_2f2f33));
                    waitttingRL.setBackgroundColor(getResources().getColor(R.color.bus_line));

                    requestDispatchBusData(mLineName, direction, executeFlag);
                }
                break;


            // Hides the edit panel without sending; the choices made so far are reset when
            // showDialog next opens it.
            case R.id.closeBT:
                if (editDispatchBus.getVisibility() == View.VISIBLE) {
                    editDispatchBus.setVisibility(View.GONE);
                }
                break;

            // typeBT1 and typeBT2 set the state code directly and show the chosen state with the
            // send button.
            case R.id.typeBT1://"手动发车"
                typeRL.setVisibility(View.GONE);
                editBusStateDone.setText("\u624b\u52a8\u53d1\u8f66");
                new_state = "2";
                editBusStateLlDone.setVisibility(View.VISIBLE);
                sendButtonRl.setVisibility(View.VISIBLE);
                break;
            case R.id.typeBT2://"等待发车"
                typeRL.setVisibility(View.GONE);
                editBusStateDone.setText("\u7b49\u5f85\u53d1\u8f66");
                new_state = "3";
                editBusStateLlDone.setVisibility(View.VISIBLE);
                sendButtonRl.setVisibility(View.VISIBLE);
                break;
            // The send button appears before a type is picked; new_state and the label are set
            // only when an item is chosen in the dialog.
            case R.id.typeBT3://"非营运"
                typeRL.setVisibility(View.GONE);
                editBusStateLlDone.setVisibility(View.VISIBLE);
                sendButtonRl.setVisibility(View.VISIBLE);
                showNonOperatingNameList();
                break;

            // For a bus in state "20" only typeBT2 stays visible, so it can move only to "3". The
            // send button hides while the type buttons are shown.
            case R.id.edit_bus_state_ll://"运营状态"

                if (old_state.equals("20")) {//非营运状态选择
                    typeBT1.setVisibility(View.GONE);
                    typeBT3.setVisibility(View.GONE);
                } else {
                    typeBT1.setVisibility(View.VISIBLE);
                    typeBT3.setVisibility(View.VISIBLE);
                }
                typeRL.setVisibility(View.VISIBLE);
                sendButtonRl.setVisibility(View.GONE);
                break;
            // Opens the time picker, which reveals the new-time row and send button once a time is
            // set.
            case R.id.plan_send_time_ll:
                showTimePickerDialog();
                break;
            case R.id.title_action_left:
                finish();
                break;

            case R.id.send_button:
                // With no new time picked, requestTime falls back to the original planned
                // timestamp, and newPlanBusSendTime takes the shown "HH:mm" digits, for example
                // "08:30" gives "0830".
                if (dialogPlanSendTimeDone.getText().toString().equals("")) {
                    requestTime = oldPlanBusSendTime;
                    if (!dialogPlanSendTime.getText().toString().equals("--")) {
                        newPlanBusSendTime = dialogPlanSendTime.getText().toString().substring(0, 2) + dialogPlanSendTime.getText().toString().substring(3, 5);
                    }
                }
                // A bus in state "20" must get a new state, and moving it to "3" also needs a new
                // time before anything is sent.
                if (old_state.equals("20")) {
                    if (new_state.equals("3") && dialogPlanSendTimeDone.getText().toString().equals("")) {
                        ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8bf7\u4fee\u6539\u4e0a\u7ebf\u65f6\u95f4\u540e\u63d0\u4ea4\uff01");
                        return;
                    }
                    if (new_state.equals("")) {
                        ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8bf7\u4fee\u6539\u8f66\u8f86\u72b6\u6001\u540e\u63d0\u4ea4\uff01");
                        return;
                    }
                }

                // An empty chosen-state label means no state was picked, so new_state takes the
                // old one and only the time can differ.
                if (editBusStateDone.getText().toString().equals("")) {
                    new_state = old_state;
                }

                // Nothing is sent when the state is unchanged and the time is too: with a shown
                // time of "08:30", picking 08:30 gives "0830" and a toast, while 09:00 gives
                // "0900" and is sent; with "--" shown, any picked time counts as a change.
                if (new_state.equals(old_state) && (dialogPlanSendTime.getText().toString().equals("--") ? dialogPlanSendTimeDone.getText().toString().equals("") : newPlanBusSendTime.equals(dialogPlanSendTime.getText().toString().substring(0, 2) + dialogPlanSendTime.getText().toString().substring(3, 5)))) {
                    ShowToastUtil.ShowToast_normal(DispatchBusActivity.this, "\u8c03\u5ea6\u72b6\u6001\u548c\u8ba1\u5212\u53d1\u8f66\u65f6\u95f4\u5747\u6ca1\u6709\u53d1\u751f\u6539\u53d8\uff0c\u65e0\u9700\u63d0\u4ea4\u8c03\u5ea6\u66f4\u65b0\uff01");
                    return;
                }

                // requestUpdateDispatch still checks that a picked time is not earlier than now
                // before posting.
                requestUpdateDispatch(v_mid, bus_num, line_name, old_state, new_state, oldPlanBusSendTime, newPlanBusSendTime, nonOperatingType_No);


                break;
            default:
                break;
        }

    }
}
