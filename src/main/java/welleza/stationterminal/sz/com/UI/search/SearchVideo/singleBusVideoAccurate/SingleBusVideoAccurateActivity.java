/*
 * Lets the user search for a bus by its own number and pick one to watch video. Pressing the
 * search row posts the typed number and the session token to the server and shows a loading
 * dialog. On success it stores the returned buses in allBusNamelist and pushes them to the
 * adapter. Typing in the box afterwards filters that stored list by substring without a new
 * request. Tapping a row records the bus name in the application's history list and opens
 * VideoPlayerActivity for that bus.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo.singleBusVideoAccurate;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import welleza.stationterminal.sz.com.UI.search.SearchVideo.SearchVideoViewAdapter;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.VideoPlayerActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchBusBeans.requestBeans.RequestSearchBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.SearchVideoMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class SingleBusVideoAccurateActivity extends BasicActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.busName)
    EditText busName;
    @BindView(R.id.singleBusSearchRL)
    RelativeLayout singleBusSearchRL;
    @BindView(R.id.buslistview)
    ListView buslistview;
    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.clean)
    ImageView clean;
    //服务器请求loading对话框
    private ProgressDialog loadingDialog = null;
    //输入是否返回
    private boolean isBack = false;
    //全车自编号列表
    private List<BusNumBean> allBusNamelist = new ArrayList<>();
    private List<String> busList = new ArrayList<>();
    /**
     * Created once in init and reused; the text watcher and addBusListData both replace its items
     * and call notifyDataSetChanged so the list redraws.
     */
    private SearchVideoViewAdapter adapter = null;
    //需要请求的自编号
    private String requestBus;
    /**
     * Cast from getApplication in onCreate; it supplies the token for requests, the user name for
     * the watermark and the history list that row clicks append to.
     */
    private WelleZaApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bus_accurate);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and init uses them right away.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        // 开启水印
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    private void init() {
        titleActionRight.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.mode_search_video);
        // The null check keeps a single adapter; the list stays empty until a search succeeds.
        if (adapter==null){
             adapter = new SearchVideoViewAdapter(this);
            buslistview.setAdapter(adapter);
        }
        buslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item, so this cast expects the adapter
                // to hold BusNumBean objects.
                BusNumBean item = (BusNumBean) parent.getItemAtPosition(position);
                // The name is recorded before the player screen opens.
                application.getHistoryVideoBusList().add(item.getBusName());
                requestChildData(item);
            }
        });
        //对自编号 搜索框做了一个监听，如果没有输入内容就全显是所有的自编号，否则只显示包含关键字的自编号列表
        busName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears on any change and is hidden again when the box is empty,
                // for example after the clean button sets empty text.
                clean.setVisibility(View.VISIBLE);
                if (busName.getText().length()==0){
                    clean.setVisibility(View.GONE);
                }
                if (busName.getText() != null){
                    String this_busName = busName.getText().toString();
                    // Filtering always starts from the full stored list, so deleting characters
                    // widens the result again; empty text matches every name because contains with
                    // an empty string is true.
                    List<BusNumBean> newAllBusNameList = getAllBusNameNewData(allBusNamelist,this_busName);
                    adapter.setItems(newAllBusNameList);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter.setItems(allBusNamelist);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts the player with only the bus name, under the extra key mDevName; no server call
     * happens here.
     */
    private void requestChildData(BusNumBean item) {
        Intent intent = new Intent(this,VideoPlayerActivity.class);
        intent.putExtra("mDevName",item.getBusName());
        startActivity(intent);
    }

    /**
     * The parameter shadows the busName EditText field, so inside this method busName is the
     * string being searched.
     */
    private void requestData(String busName) {
        RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
        requestSearchBusMsgBean.setTokenId(application.getTokenId());
        requestSearchBusMsgBean.setBus_name(busName);
        String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);
        //打开提示框，如果取消，这终止请求
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Back cancels the request through HttpClientUtil and sets isBack, so an error
                // reported for the cancelled call skips the server-error toast; the dialog itself
                // is not dismissed here.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    //请求取消
                    HttpClientUtil.cancel(SingleBusVideoAccurateActivity.this);
                    // The activity finishes only when the searched string is empty; otherwise it
                    // stays open.
                    if ("".equals(busName)) {
                        finish();
                    }
                    handled = true;
                }
                return handled; // 是否消费事件
            }
        });
        // Posts the JSON body to query/get_bus_status_info under the configured server address;
        // both callbacks first dismiss the loading dialog and clear its reference.
        HttpClientUtil.post(ConstantUtil.getServerIp()+"query/get_bus_status_info", jsonStr,
                SingleBusVideoAccurateActivity.this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        //如果取消就不提示服务器异常
                        if (isBack) {
                            // Resetting the flag lets the next real failure show its toast.
                            isBack = false;
                            return;
                        }
                        Toast.makeText(SingleBusVideoAccurateActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // A result other than success, or a missing body, leads to the toast that
                        // shows the server's recontent text.
                        SearchVideoMsgResponseBean searchVideoMsgResponseBean = JSON.parseObject(response, SearchVideoMsgResponseBean.class);
                        if ("success".equals(searchVideoMsgResponseBean.getResult())
                                && searchVideoMsgResponseBean.getResponseBody()!=null) {
                            List<BusNumBean> responseBody = searchVideoMsgResponseBean.getResponseBody();
                        if (responseBody != null) {
                            // Replacing the stored list means later typing filters the new
                            // results, not the old ones.
                            allBusNamelist = responseBody;
                            addBusListData(allBusNamelist);
                        } else {
                            ShowToastUtil.ShowToast_normal(SingleBusVideoAccurateActivity.this, "没有查询到所需数据");
                        }
                    } else {
                        ShowToastUtil.ShowToast_normal(SingleBusVideoAccurateActivity.this, "请求失败，错误信息：" + searchVideoMsgResponseBean.getRecontent());
                    }
                }
        }
        );
    }

    /**
     * 更新或添加
     * 请求到的自编号列表，放到布局中
     * @param allBusNamelist
     */
    private void addBusListData(List<BusNumBean> allBusNamelist) {
        adapter.setItems(allBusNamelist);
        adapter.notifyDataSetChanged();
    }

    /**
     * 用来更新原自编号列表，返回匹配了关键字的自编号列表
     * @param oldList 原自编号列表
     * @param keyword 关键字
     * @return 返回匹配了关键字的自编号列表
     */
    private List<BusNumBean> getAllBusNameNewData(List<BusNumBean> oldList, String keyword) {
        // Matching is a case-sensitive substring test; for example, names 112, 203 and 312 with
        // keyword 12 give 112 and 312 in their original order, and an empty oldList gives an empty
        // result.
        List<BusNumBean> new_allBusNameList = new ArrayList<>();
        for (int i = 0;i < oldList.size();i ++){
            if (oldList.get(i).getBusName().contains(keyword)){
                new_allBusNameList.add(oldList.get(i));
            }
        }
        return new_allBusNameList;
    }
    /**
     * One handler serves three ids: the left title action closes the screen, the search row checks
     * the input and sends it, and the clean icon empties the box.
     */
    @OnClick({R.id.title_action_left, R.id.singleBusSearchRL,R.id.clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left://标题栏左，返回
                finish();
                break;
            case R.id.singleBusSearchRL://查询
                // Empty input only shows a prompt, so requestData always receives at least one
                // character from here.
                if (busName.getText().length()==0){
                    ShowToastUtil.ShowToast_normal(this,"请输入要查询的车辆自编号！");
                }else {
                    requestData(busName.getText().toString());
                }
                break;
            case R.id.clean:
                // Setting empty text fires the text watcher, which shows the full stored list
                // again.
                busName.setText("");
                clean.setVisibility(View.GONE);
                break;
        }
    }
}
