/*
 * Lets the user pick a company, fleet and line from the hierarchy stored in the application at
 * login, or a line from a flat line list. It then posts the line to the server, shows the returned
 * buses, filters them by typed bus name and opens the video player for a tapped bus. The picker
 * dialogs write into tvcompany, tvmotorlcade and tvline, and later pickers read those texts to
 * find their rows. compareName and requestAgain are set by each response and decide whether
 * picking a line again sends a new request. allBusNamelist holds the last server result, and the
 * bus-name filter always works from it.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLine.BusLineNoSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchHistory.LineNameAdapter;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.singleBusVideoAccurate.SingleBusVideoAccurateActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.requestBeans.RequestDrivingRecordMsgBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingRecordMsgResponseBody;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.departBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.CompanyBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.FleetBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.NextDateName;
import welleza.stationterminal.sz.com.beans.searchBusBeans.requestBeans.RequestSearchBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBody;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.SearchVideoMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 搜索公交视频页面
 */

public class SearchBusVideoActivity extends BasicActivity {
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.tvmotorlcade)
    TextView tvmotorlcade;
    @BindView(R.id.tvline)
    TextView tvline;
    @BindView(R.id.clean)
    ImageView clean;
    @BindView(R.id.buslistview)
    ListView buslistview;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.busName)
    EditText busName;
    @BindView(R.id.companyname)
    RelativeLayout companyname;
    @BindView(R.id.motorcadename)
    RelativeLayout motorcadename;
    @BindView(R.id.linename)
    RelativeLayout linename;
    @BindView(R.id.busname)
    RelativeLayout busname;
    @BindView(R.id.searchBusLL)
    LinearLayout searchBusLL;
    /**
     * Assigned in init, so it is null until onCreate has run init; requestBusNum and the Watermark
     * call both rely on it.
     */
    private WelleZaApplication application;

    /**
     * ListView inside the picker dialog that is currently open; every call to addQueryDataByLogin
     * reassigns it.
     */
    public ListView listview;
    /**
     * Last bus list the server returned; the search box filter always starts from this list, so
     * deleting typed characters widens the result again.
     */
    private List<BusNumBean> allBusNamelist = new ArrayList<BusNumBean>();
    /**
     * Created in init and replaced by a new instance on every successful bus response in
     * addBusListData.
     */
    private SearchVideoViewAdapter adapter = null;
    //对话框
    private ProgressDialog loadingDialog = null;
    /**
     * The single company/fleet/line picker; onClick opens a new one only when this is null or not
     * showing, so pickers never stack.
     */
    private Dialog dialog;
    //选择的线路名称
    private String mLineName = "";
    private List<LineNameBean> mLineNameList = new ArrayList<LineNameBean>();
    //上次请求的线路名称，用于比较
    private String compareName = "";
    //判断是否按返回键
    private boolean isBack = false;
    // 全局共享mid
    private String v_mid = "";
    /**
     * The three tags pick the hierarchy level in addQueryDataByLogin and are compared with equals.
     */
    private String TAG_COMPANY = "company";
    private String TAG_FLEET = "fleet";
    private String TAG_LINE = "line";
    //请求回来的班次信息
    private DrivingRecordMsgResponseBody mBody;
    private String departNamePath;
    private List<departBean> companydepartBean = new ArrayList<departBean>();
    private List<departBean> fleetdepartBean = new ArrayList<departBean>();
    private List<departBean> linedepartBean = new ArrayList<departBean>();
    private RequestDrivingRecordMsgBean requestDrivingRecordMsgBean = new RequestDrivingRecordMsgBean();
    private boolean isfirsttime = true;
    /**
     * Names shown in the current picker; cleared and refilled each time a picker is built.
     */
    private List<String> list = new ArrayList<String>();
    private String depart_id = "";
    private List<CompanyBean> companyBeen = new ArrayList<CompanyBean>();
    /**
     * "firstRequest" after a non-empty successful result, "requestAgain" after an empty or failed
     * one; in the second state, choosing the same line again sends a new request.
     */
    private String requestAgain = "firstRequest";

    /**
     * bind must come before init because init uses the bound views, and init must come before
     * Watermark because init assigns application.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bus);
        ButterKnife.bind(this);
        init();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        imageView2.setBackgroundResource(R.drawable.bus_search);
        mainActivityTitleTV.setText(R.string.mode_search_video);
        //获取application中线路名称
        application = (WelleZaApplication) getApplication();
        mLineNameList = application.getLinaName();
        companyBeen = application.getCompanyBeen();
        // Only true on the first call, since init runs once from onCreate.
        if (adapter == null) {
            adapter = new SearchVideoViewAdapter(this);
            buslistview.setAdapter(adapter);
        }
        // A tap on a bus opens its video through requestChildData.
        buslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BusNumBean item = (BusNumBean) parent.getItemAtPosition(position);
                requestChildData(item);

            }
        });

        // 给搜索框添加文字变化监听事件
        busName.addTextChangedListener(new TextWatcher() {

            // Rebuilds the shown list from allBusNamelist on every change. Example: with buses
            // "A101", "A102" and "B201", typing "A1" shows the first two. Clearing the text
            // matches all, because every string contains "".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据输入的文字从所有车辆列表中筛选匹配项，并刷新适配器
                //EditText输入框有数据之后出现清除图标
                clean.setVisibility(View.VISIBLE);
                // Undoes the line above when the box has just been emptied, so the clear icon only
                // shows while there is text.
                if (busName.getText().length() == 0) {
                    clean.setVisibility(View.GONE);
                }
                if (busName.getText() != null) {
                    final String this_busName = busName.getText().toString();
                    List<BusNumBean> newAllBusNameList = getAllBusNameNewData(allBusNamelist, this_busName);
                    adapter.setItems(newAllBusNameList);
                    adapter.notifyDataSetChanged();
                } else {
                    // Restores the full list when the box reports no text.
                    adapter.setItems(allBusNamelist);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        v_mid = ((WelleZaApplication) this.getApplication()).getV_mid();
        //初始化公司、车队、线路数据
        initdata();
    }

    //初始化公司、车队、线路数据
    private void initdata() {
        // When the login data holds exactly one company, it is filled in and locked, and the same
        // is done one level down for a single fleet and a single line. Only when all three are
        // single is the bus list requested at once. A fleet without a line list fills in no line.
        if (companyBeen == null || companyBeen.size() == 0) {
            // No company data from login means no picker level can be pre-filled.
            Toast.makeText(this, "没有查询到所需数据", Toast.LENGTH_SHORT).show();
        } else if (companyBeen.size() == 1) {
            tvcompany.setText(companyBeen.get(0).getNextDataName());
            tvcompany.setTextColor(getResources().getColor(R.color.grey_8e8e99));
            companyname.setClickable(false);
            if (companyBeen.get(0).getNextDataList().size() == 1) {
                tvmotorlcade.setText(companyBeen.get(0).getNextDataList().get(0).getNextDataName());
                tvmotorlcade.setTextColor(getResources().getColor(R.color.grey_8e8e99));
                motorcadename.setClickable(false);
                // The fleet's line list is null-checked here, so a fleet without lines leaves the
                // line field open for the user to pick.
                if (companyBeen.get(0).getNextDataList().get(0).getNextDataList() != null && companyBeen.get(0).getNextDataList().get(0).getNextDataList().size() == 1) {
                    tvline.setText(companyBeen.get(0).getNextDataList().get(0).getNextDataList().get(0).getNextDataName());
                    tvline.setTextColor(getResources().getColor(R.color.grey_8e8e99));
                    linename.setClickable(false);
                    // Requests with the line name; requestBusNum turns it into a line id through
                    // the application.
                    requestBusNum(tvline.getText().toString());
                }
            }

        }
    }

    /**
     * 根据类型添加显示的数据列表
     *
     * @param queryLists 登录时获取的公司列表
     * @param type       列表类型（公司、车队、线路）
     */
    private void addQueryDataByLogin(List<CompanyBean> queryLists, final String type) {
        // Builds a picker whose rows come from the login hierarchy at the level named by type.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_select_driving_record, null);
        listview = (ListView) view.findViewById(R.id.dialogselectLV);
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<String>();
        }
        // Company lists every top-level name. Fleet lists only the fleets under the company whose
        // name equals tvcompany's text.
        if (type.equals(TAG_COMPANY)) {
            for (int i = 0; i < queryLists.size(); i++) {
                list.add(queryLists.get(i).getNextDataName());
            }
        } else if (type.equals(TAG_FLEET)) {
            for (int i = 0; i < queryLists.size(); i++) {
                if (tvcompany.getText().equals(queryLists.get(i).getNextDataName())) {
                    for (int j = 0; j < queryLists.get(i).getNextDataList().size(); j++) {
                        list.add(queryLists.get(i).getNextDataList().get(j).getNextDataName());
                    }
                }
            }
        } else if (type.equals(TAG_LINE)) {
            // Line walks every company, not only the chosen one, and lists the lines of each fleet
            // whose name equals tvmotorlcade's text.
            for (int i = 0; i < queryLists.size(); i++) {
                for (int j = 0; j < queryLists.get(i).getNextDataList().size(); j++) {
                    if (tvmotorlcade.getText().equals(queryLists.get(i).getNextDataList().get(j).getNextDataName())) {
                        if (queryLists.get(i).getNextDataList().get(j).getNextDataList() != null) {
                            for (int k = 0; k < queryLists.get(i).getNextDataList().get(j).getNextDataList().size(); k++) {
                                list.add(queryLists.get(i).getNextDataList().get(j).getNextDataList().get(k).getNextDataName());
                            }
                        }
                    }
                }
            }
        }


        // This local adapter shadows the field, so the bus list adapter is left untouched.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list);
        listview.setAdapter(adapter);
        // Choosing a higher level clears the lower fields, so a fleet or line from the old company
        // cannot remain.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type.equals(TAG_COMPANY)) {
                    tvcompany.setText(listview.getItemAtPosition(position).toString());
                    tvmotorlcade.setText("");
                    tvline.setText("");
                } else if (type.equals(TAG_FLEET)) {
                    tvmotorlcade.setText(listview.getItemAtPosition(position).toString());
                    tvline.setText("");
                } else if (type.equals(TAG_LINE)) {
                    tvline.setText(listview.getItemAtPosition(position).toString());
                    mLineName = tvline.getText().toString();
                    // A different line always gets a request. The same line gets one only when the
                    // last attempt was empty or failed. Example: "5" answered with buses, so
                    // picking "5" again only closes the dialog.
                    if (!compareName.equals(mLineName)) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        requestBusNum(mLineName);
                    } else {
                        if (requestAgain.toString().equals("requestAgain")) {
                            if (dialog != null) {
                                dialog.dismiss();

                            }
                            requestBusNum(mLineName);
                        } else {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                }
                // Dismissing twice is harmless for an Android Dialog. Clearing the field lets the
                // next onClick pass its null check and open a fresh picker.
                dialog.dismiss();
                dialog = null;
            }
        });
        // The item listener reads the dialog field, which is set here before the dialog is shown
        // and can be tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Each picker click first clears its own field and the fields below it. It then opens a picker
     * only if none is showing.
     */
    @OnClick({R.id.linename, R.id.companyname, R.id.motorcadename, R.id.clean, R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.companyname:
                if (companyBeen == null || companyBeen.size() == 0) {
                    Toast.makeText(this, "没有查询到所需数据", Toast.LENGTH_SHORT).show();
                } else {
                    if (dialog == null || dialog.isShowing() == false) {
                        tvcompany.setText("");
                        tvmotorlcade.setText("");
                        tvline.setText("");
                        addQueryDataByLogin(companyBeen, TAG_COMPANY);
                    }
                }
                break;
            case R.id.motorcadename:
                // A fleet can only be picked after a company, because the fleet rows are looked up
                // by the company text.
                if (!tvcompany.getText().equals("") && tvcompany.getText() != null) {
                    if (dialog == null || dialog.isShowing() == false) {
                        tvmotorlcade.setText("");
                        tvline.setText("");
                        addQueryDataByLogin(companyBeen, TAG_FLEET);
                    }
                } else {
                    Toast.makeText(this, "请选择公司名称", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.linename:
                // With no company chosen, the line picker falls back to the flat line list from
                // login and bypasses the company/fleet hierarchy entirely.
                if (tvcompany.getText().equals("") || tvcompany.getText() == null) {
                    final Dialog lineNameDialog = new Dialog(this);
                    final LinearLayout lineNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
                    final ListView lineNameLV = (ListView) lineNameView.findViewById(R.id.normalNameLV);
                    final LineNameAdapter lineAdapter = new LineNameAdapter(this);
                    lineAdapter.setItems(mLineNameList);
                    lineNameLV.setAdapter(lineAdapter);
                    lineNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Rows here are LineNameBean objects from LineNameAdapter, not the
                            // plain strings used by the hierarchy picker.
                            LineNameBean lineNameBean = (LineNameBean) parent.getItemAtPosition(position);
                            mLineName = lineNameBean.getLineName();
                            tvline.setText(mLineName);
                            if (lineNameDialog != null) {
                                lineNameDialog.dismiss();
                            }
                            // Same rule as the hierarchy picker: re-request after an empty or
                            // failed result, otherwise only when the line changed.
                            if (requestAgain.toString().equals("requestAgain")) {
                                requestBusNum(mLineName);
                            } else {
                                if (!compareName.equals(mLineName)) {
                                    requestBusNum(mLineName);
                                }
                            }

                        }

                    });
                    final EditText lineNameET = (EditText) lineNameView.findViewById(R.id.normalNameET);
                    lineNameET.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // Filters by substring against the full login line list, so the typed
                            // text narrows rather than accumulates.
                            if (lineNameET.getText() != null) {
                                final String this_lineName = lineNameET.getText().toString();
                                List<LineNameBean> newList = getLineNameNewData(mLineNameList, this_lineName);
                                lineAdapter.setItems(newList);
                                lineAdapter.notifyDataSetChanged();
                            } else {
                                // Resets to the application's line list, the same source
                                // mLineNameList was read from in init.
                                lineAdapter.setItems(application.getLinaName());
                                lineAdapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Android requires window features to be requested before setContentView, so
                    // this order must stay.
                    lineNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    lineNameDialog.setContentView(lineNameView);
                    lineNameDialog.show();
                } else {
                    if (tvmotorlcade.getText().equals("") || tvmotorlcade.getText() == null) {
                        Toast.makeText(this, "请选择车队名称", Toast.LENGTH_SHORT).show();
                    } else {
                        if (dialog == null || dialog.isShowing() == false) {
                            tvline.setText("");
                            addQueryDataByLogin(companyBeen, TAG_LINE);
                        }
                    }
                }
                break;
            case R.id.clean:
                // Setting empty text fires onTextChanged, which restores the full bus list and
                // hides the icon too.
                busName.setText("");
                clean.setVisibility(View.GONE);
                break;
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                // Opens the separate single-bus video search screen without passing any data.
                Intent intent = new Intent(this, SingleBusVideoAccurateActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 根据输入的车辆名称筛选车辆列表
     *
     * @param oldList 查询到的车辆集合
     * @param str     输入的车辆名称
     * @return 名称包含输入文字的车辆集合
     */
    private List<BusNumBean> getAllBusNameNewData(List<BusNumBean> oldList, String str) {
        // Keeps list order and uses case-sensitive String.contains, so "a1" does not match "A101".
        List<BusNumBean> new_allBusNameList = new ArrayList<BusNumBean>();
        for (int i = 0; i < oldList.size(); i++) {
            if (oldList.get(i).getBusName().contains(str)) {
                new_allBusNameList.add(oldList.get(i));
            }
        }
        return new_allBusNameList;
    }

    /**
     * 根据输入的文字筛选线路名称集合
     *
     * @param lineNameList 全部线路名称
     * @param str          输入的线路名称
     * @return 名称包含输入文字的线路集合
     */
    private List<LineNameBean> getLineNameNewData(List<LineNameBean> lineNameList, String str) {
        // Same substring rule as the bus filter, applied to line names; an empty input returns
        // every line.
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
     * Packs the bus search response as a Serializable under "BusLineInfo" and the name under
     * "busName", then opens the bus line screen.
     */
    private void addBusInfoData(SearchBusMsgResponseBody searchBusMsgResponseBody, String busName) {
        Intent intent = new Intent(SearchBusVideoActivity.this, BusLineNoSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BusLineInfo", searchBusMsgResponseBody);
        bundle.putString("busName", busName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends no request itself; it only opens the video player with the bus name in the "mDevName"
     * extra.
     */
    private void requestChildData(BusNumBean item) {
        Intent intent = new Intent(SearchBusVideoActivity.this, VideoPlayerActivity.class);
        intent.putExtra("mDevName", item.getBusName());
        startActivity(intent);
    }

    /**
     * Posts the token and the line id looked up from the line name as JSON to the bus status
     * endpoint. It then updates the list and the re-request state from the answer.
     */
    private void requestBusNum(final String requestLineName) {
        RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
        requestSearchBusMsgBean.setTokenId(application.getTokenId());
        requestSearchBusMsgBean.setLineId(application.getLineId(requestLineName));
        final String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);
        //加载中的对话框
        if (loadingDialog == null) {
            // Created only when none exists, so a request started while another is loading reuses
            // the open dialog. With cancelable false, only the key listener below can react to
            // back.
            loadingDialog = ProgressDialog
                    .show(this, null, "正在取得数据...", true, false);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    boolean result = false;
                    // Cancels the requests tagged with this activity and marks isBack so the
                    // resulting onError stays silent. Returning true consumes the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBack = true;
                        HttpClientUtil.cancel(SearchBusVideoActivity.this);
                        result = true;
                    }
                    return result;
                }
            });
        }
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/get_bus_status_info", jsonStr, this, new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                // Nulling the field makes the next request create a new dialog together with its
                // key listener.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                SearchVideoMsgResponseBean searchVideoMsgResponseBean = JSON.parseObject(response, SearchVideoMsgResponseBean.class);
                // Three outcomes: success with buses, success with a null body (no buses), or a
                // failed result carrying a message in recontent.
                if ("success".equals(searchVideoMsgResponseBean.getResult())) {
                    if (searchVideoMsgResponseBean.getResponseBody() != null) {
                        // The full new list is shown; text already in the search box is not
                        // applied to it until the box next changes.
                        allBusNamelist = searchVideoMsgResponseBean.getResponseBody();
                        compareName = requestLineName;
                        addBusListData(allBusNamelist);
                        requestAgain = "firstRequest";
                    } else {
                        compareName = requestLineName;
                        requestAgain = "requestAgain";
                        //设置listview为空
                        busname.setVisibility(View.GONE);
                        buslistview.setAdapter(null);
                        ShowToastUtil.ShowToast_normal(SearchBusVideoActivity.this, "没有查询到所需数据");
                    }
                } else {
                    // compareName is left unchanged here, but "requestAgain" still makes the same
                    // line request again next time.
                    requestAgain = "requestAgain";
                    ShowToastUtil.ShowToast_normal(SearchBusVideoActivity.this, "请求失败，错误信息：" + searchVideoMsgResponseBean.getRecontent());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // A cancel through the back key lands here; the flag is consumed once so later
                // real errors still show the toast.
                if (isBack) {
                    isBack = false;
                } else {
                    Toast.makeText(SearchBusVideoActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //根据车辆名称展示车辆列表
    private void addBusListData(List<BusNumBean> busList) {
        // Only one branch runs per call: when searchBusLL was invisible, busname's visibility is
        // not checked on that call.
        if (searchBusLL.getVisibility() == View.INVISIBLE) {
            searchBusLL.setVisibility(View.VISIBLE);
        } else if (busname.getVisibility() == View.GONE) {
            busname.setVisibility(View.VISIBLE);
        }
        // A new adapter each time replaces the field, so the search box filter then feeds this new
        // instance.
        adapter = new SearchVideoViewAdapter(this);
        buslistview.setAdapter(adapter);
        adapter.setItems(busList);
        adapter.notifyDataSetChanged();
    }


}
