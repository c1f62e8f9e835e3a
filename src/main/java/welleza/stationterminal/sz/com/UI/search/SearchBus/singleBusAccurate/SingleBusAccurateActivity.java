/*
 * Two-step bus search screen. Tapping the search bar sends the typed number to
 * query/get_bus_status_info and lists the returned buses. Typing then filters that stored list by
 * substring on the device, with no new request. Tapping a row sends that bus's name to
 * query/get_bus_info, and a successful body is passed along with the name to
 * BusLineNoSearchActivity. Both requests share one loading-dialog field and the isBack flag, which
 * lets a back press cancel a request without a server-error toast.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.singleBusAccurate;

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
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLine.BusLineNoSearchActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchBusBeans.requestBeans.RequestSearchBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBean;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBody;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.SearchVideoMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class SingleBusAccurateActivity extends BasicActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.busName)
    EditText busName;
    @BindView(R.id.clean)
    ImageView clean;
    @BindView(R.id.singleBusSearchRL)
    RelativeLayout singleBusSearchRL;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.buslistview)
    ListView buslistview;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    private WelleZaApplication application=null;
    /**
     * Holds the dialog of whichever request is running. Each callback dismisses it and sets the
     * field to null, so the null check also stops a second dismiss.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * Set by the dialog's back-key handler just before it cancels. onError reads it to skip the
     * error toast and then resets it, so the next real failure shows the toast again.
     */
    private boolean isBack=false;
    /**
     * The last list returned by get_bus_status_info. The text filter always searches this list,
     * not the rows on screen, so narrowing and then widening the query brings rows back.
     */
    private List<BusNumBean> allBusNamelist=new ArrayList<>();
    private List<String> busList=new ArrayList<>();
    private CompanyBusNoViewAccAdapter adapter=null;
    private String requestBus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bus_accurate);
        ButterKnife.bind(this);
        // The cast only succeeds when the running Application is a WelleZaApplication. Its token
        // id is sent with every request, and its user name goes into the watermark.
        application= (WelleZaApplication) getApplication();
        init();
        /** Put the watermark **/
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    private void init(){
        titleActionRight.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.mode_search_bus);
        // The adapter is created only once. Later list changes go through setItems and
        // notifyDataSetChanged instead of a new adapter.
        if (adapter == null) {
            adapter = new CompanyBusNoViewAccAdapter(this);
            buslistview.setAdapter(adapter);
        }
        //setListViewOnItemClickListener
        buslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's bus name, not the text in the box, becomes the get_bus_info
                // query.
                BusNumBean item = (BusNumBean) adapterView.getItemAtPosition(i);
                requestChildData(item);
            }
        });
        busName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown on every change and hidden again when the box is empty,
                // so it is visible only while there is text.
                clean.setVisibility(View.VISIBLE);
                if(busName.getText().length()==0){
                    clean.setVisibility(View.GONE);
                }
                // An empty box matches every name, because contains("") is true, so clearing the
                // text shows the full stored list again. For stored names A123 and B120, typing 12
                // keeps both rows and typing 123 keeps only A123.
                if(busName.getText()!=null){
                    //获取框中内容
                    String this_busName=busName.getText().toString();
                    //在list数据中搜索
                    List<BusNumBean> newAllBusNameList=getAllBusNameNewData(allBusNamelist,this_busName);
                    //设置适配器
                    adapter.setItems(newAllBusNameList);
                    adapter.notifyDataSetChanged();

                }else{
                    adapter.setItems(allBusNamelist);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * listview点击后
     * @param item
     */
    private void requestChildData(BusNumBean item) {
        String this_busName=item.getBusName();
        requestData(this_busName);
    }

    /**
     * 查询完整信息
     */
    private void requestData(final String busName){

        // Uses the same request bean and token as the list query; only the endpoint differs.
        RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
        requestSearchBusMsgBean.setTokenId(application.getTokenId());
        requestSearchBusMsgBean.setBus_name(busName);
        String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);
        // The dialog is indeterminate and not cancelable, so the back key does not close it by
        // itself; the key listener below handles back instead.
        loadingDialog = ProgressDialog.show(this,null, "正在取得数据...",
                true,false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the pending calls tagged with this activity. The activity closes
                // only when the requested name was empty. Returning true consumes the key, so the
                // dialog does nothing more with it.
                if(keyCode==KeyEvent.KEYCODE_BACK){
                    isBack=true;
                    HttpClientUtil.cancel(SingleBusAccurateActivity.this);
                    if("".equals(busName)){
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
        // The endpoint path is appended to the server address from ConstantUtil.
        String url = ConstantUtil.getServerIp()+ "query/get_bus_info";
        HttpClientUtil.post(url, jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if(isBack){
                    isBack=false;
                }else{
                    Toast.makeText(SingleBusAccurateActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // The reply is parsed before the result is checked. A result other than success,
                // or a missing body, shows the server's recontent text in the toast.
                SearchBusMsgResponseBean searchBusMsgResponseBean= JSON.parseObject(response,SearchBusMsgResponseBean.class);
                if("success".equals(searchBusMsgResponseBean.getResult())&&null!=searchBusMsgResponseBean.getResponseBody()){
                    SearchBusMsgResponseBody searchBusMsgResponseBody=searchBusMsgResponseBean.getResponseBody();
                    if(searchBusMsgResponseBody!=null){
                        //跳转界面
                        addBusInfoData(searchBusMsgResponseBody,busName);
                    }else {
                        ShowToastUtil.ShowToast_normal(SingleBusAccurateActivity.this, "没有查询到所需数据");
                    }
                }else{
                    ShowToastUtil.ShowToast_normal(SingleBusAccurateActivity.this,"请求失败，错误信息："+searchBusMsgResponseBean.getRecontent());
                }
            }
        });
    }

    private void addBusListData(List<BusNumBean> allBusNamelist) {
        adapter.setItems(allBusNamelist);
        adapter.notifyDataSetChanged();
    }

    /**
     * 跳转到线路信息界面
     * @param searchBusMsgResponseBody
     */
    private void addBusInfoData(SearchBusMsgResponseBody searchBusMsgResponseBody,String busName) {
        // The body goes in as a Serializable under BusLineInfo and the name under busName, so the
        // target screen must read these same keys.
        Intent intent = new Intent(this, BusLineNoSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BusLineInfo",searchBusMsgResponseBody);
        bundle.putString("busName",busName);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * 在所有数据中寻找
     * @param item
     * @return
     */
    private List<BusNumBean> getAllBusNameNewData(List<BusNumBean> oldList,String item) {
        //在list数据中搜索
        List<BusNumBean> new_allBusNameList=new ArrayList<>();
        // A linear scan that keeps the original order. A new list is built on each call, so
        // oldList itself is never changed.
        for(int i=0;i<oldList.size();i++){
            if(oldList.get(i).getBusName().contains(item)){
                new_allBusNameList.add(oldList.get(i));
            }
        }
        return new_allBusNameList;
    }

    @OnClick({R.id.title_action_left, R.id.clean, R.id.singleBusSearchRL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.clean:
                // Setting empty text fires onTextChanged, which shows the full stored list again.
                busName.setText("");
                clean.setVisibility(View.GONE);
                break;
            case R.id.singleBusSearchRL:
                // An empty box only shows a hint. Otherwise the stored list is emptied before the
                // new query, so until a reply arrives, typing finds nothing from the previous
                // search.
                if(busName.getText().length()==0){
                    ShowToastUtil.ShowToast_normal(this,"请输入要查询的车辆自编号！");
                }else{
                    allBusNamelist.clear();
                    requestAllBusList(busName.getText().toString());
                }
                break;
        }
    }

    /**
     * 查询车辆信息
     */
    private void requestAllBusList(String busName){

        RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
        requestSearchBusMsgBean.setTokenId(application.getTokenId());
        requestSearchBusMsgBean.setBus_name(busName);
        String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);
        loadingDialog = ProgressDialog.show(this,null, "正在取得数据...",
                true,false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Unlike the detail request, back here only cancels and never finishes the
                // activity.
                if(keyCode==KeyEvent.KEYCODE_BACK){
                    isBack=true;
                    HttpClientUtil.cancel(SingleBusAccurateActivity.this);
                    return true;
                }
                return false;
            }
        });
        String url = ConstantUtil.getServerIp()+ "query/get_bus_status_info";
        HttpClientUtil.post(url, jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // A cancel made through the back key is not reported as a server error.
                if(isBack){
                    isBack=false;
                }else{
                    Toast.makeText(SingleBusAccurateActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // This endpoint replies in the SearchVideoMsgResponseBean shape, whose body is the
                // list of BusNumBean rows.
                SearchVideoMsgResponseBean searchVideoMsgResponseBean=JSON.parseObject(response,SearchVideoMsgResponseBean.class);
                if("success".equals(searchVideoMsgResponseBean.getResult())&&null!=searchVideoMsgResponseBean.getResponseBody()){
                    List<BusNumBean> responseBody=searchVideoMsgResponseBean.getResponseBody();
                    if(responseBody!=null){
                        // The field now points at the response list, so later typing filters these
                        // buses.
                        allBusNamelist=responseBody;
                        addBusListData(allBusNamelist);
                    }else {
                        ShowToastUtil.ShowToast_normal(SingleBusAccurateActivity.this, "没有查询到所需数据");
                    }
                }else{
                    ShowToastUtil.ShowToast_normal(SingleBusAccurateActivity.this,"请求失败，错误信息："+searchVideoMsgResponseBean.getRecontent());
                }
            }
        });
    }
}
