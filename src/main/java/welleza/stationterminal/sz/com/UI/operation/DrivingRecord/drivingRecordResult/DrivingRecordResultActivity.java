/*
 * Shows one search result of driving records: the date, the line text, the kilometer totals and a
 * list of buses, all taken from the launching intent. Tapping a bus posts a trip-record request
 * for that bus and, on success, opens DrivingRecordTimesActivity with the reply and that bus's
 * kilometers. onCreate must read the extras before init(), because init() reads mBody, date and
 * info. requestBean, loadingDialog and isBack are shared between requestdata(), the dialog's key
 * listener and the network callbacks.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes.DrivingRecordTimesActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.requestBeans.RequestDrivingRecordMsgBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingBusMsgBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingRecordMsgResponseBody;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans.DrivingRecordTangciMsgResponseBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans.DrivingRecordTangciMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class DrivingRecordResultActivity extends BasicActivity {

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
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.lininfo)
    TextView lininfo;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.selectdate)
    TextView selectdate;
    @BindView(R.id.businesskilometersET)
    TextView businesskilometersET;
    @BindView(R.id.unbusinesskilometersET)
    TextView unbusinesskilometersET;
    @BindView(R.id.totalkilometers)
    TextView totalkilometers;
    @BindView(R.id.recordlist)
    ListView recordlist;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Search result from the "SEARCH_RECORD" extra; it supplies the header totals and the bus
     * list, and getBusList() is called on it directly, so the extra must be present.
     */
    private DrivingRecordMsgResponseBody mBody;
    private List<DrivingBusMsgBean> busLists = new ArrayList<>();
    private DrivingResultRecordResultAdapter adapter;
    /**
     * date and info are display texts that are also forwarded to the trip screen; request_date is
     * the form sent to the server.
     */
    private String date, info,request_date;
    private String result;
    private WelleZaApplication application;
    /**
     * One instance reused for every tap; requestdata() overwrites all six fields it sets before
     * each post.
     */
    private RequestDrivingRecordMsgBean requestBean = new RequestDrivingRecordMsgBean();//和后台交互时使用该bean
    private ProgressDialog loadingDialog = null;
    /**
     * Set when back is pressed on the loading dialog; onError reads it to skip the failure toast
     * for a request the user cancelled, then clears it.
     */
    private boolean isBack = false;
    /**
     * Key from the "requestline" extra, turned into a line id by the application when a request is
     * built.
     */
    private String requestLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_record_result);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        Intent intent = getIntent();
        // Read order matters: the fields below are all used by init().
        mBody = (DrivingRecordMsgResponseBody) intent.getSerializableExtra("SEARCH_RECORD");
        busLists = mBody.getBusList();
        date = intent.getStringExtra("date");
        request_date=intent.getStringExtra("request_date");
        info = intent.getStringExtra("info");
        requestLine=intent.getStringExtra("requestline");
        init();
        // Overlays a watermark carrying the logged-in user's name.
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    /**
     * Fills the header from mBody and shows busLists. On the first call the adapter is null, so it
     * creates it, attaches it and installs the click listener once; any later call only swaps the
     * items and refreshes the list.
     */
    private void init() {
        //设置本页面显示样式
        titleActionRight.setVisibility(View.INVISIBLE);//右上方的按钮隐藏
        mainActivityTitleTV.setText(R.string.mode_operation_driving_record);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4450a5));
        selectdate.setText(date);
        lininfo.setText(info);
        totalkilometers.setText(mBody.getTotalKilometers());
        businesskilometersET.setText(mBody.getCurrOperationKM());
        unbusinesskilometersET.setText(mBody.getCurrNonoperationKM());
        //将返回的列表信息展示在页面上
        if (adapter == null) {
            adapter = new DrivingResultRecordResultAdapter(this);
            adapter.setItem(busLists);
            recordlist.setAdapter(adapter);
            // Each tap sends the bus bean at that position to requestdata().
            recordlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    DrivingBusMsgBean item = (DrivingBusMsgBean) parent.getItemAtPosition(position);
                    requestdata(item);
                }
            });
        } else {
            adapter.setItem(busLists);
            adapter.notifyDataSetChanged();
        }
    }

    //请求所选车辆的趟次记录
    private void requestdata(final DrivingBusMsgBean item) {
        // Token, org id and org type come from the application. The line id comes from
        // requestLine. The date is request_date, not the display date.
        requestBean.setTokenId(application.getTokenId());
        requestBean.setLineId(application.getLineId(requestLine));//从全局变量中获得
        requestBean.setBusId(item.getBusId());
        requestBean.setDate(request_date);
        requestBean.setOrgId(application.getOrgId());
        requestBean.setOrgType(application.getOrgType());
        String jsonStr = JSON.toJSONString(requestBean);
        // Indeterminate and not cancelable, so it stays up until a callback dismisses it; back
        // presses are handled by the listener below instead.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true,
                false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels the requests tagged with this activity and marks isBack; returning
                // true consumes the key, so the dialog is not closed here.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(DrivingRecordResultActivity.this);
                    return true;
                }
                return false;
            }
        });
        // Posts the JSON to the server address plus the trip-record path, tagged with this
        // activity so HttpClientUtil.cancel can find it.
        HttpClientUtil.post(ConstantUtil.getServerIp()+"statistics/bus_trip_record",
                jsonStr, DrivingRecordResultActivity.this,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismissed and nulled, so the null check stays correct for the next
                        // request.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // A cancelled request only resets the flag; any other error shows the
                        // retry toast.
                        if (isBack) {
                            isBack = false;
                        } else {
                            Toast.makeText(DrivingRecordResultActivity.this,
                                    "请求失败，请重试...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // For example, a result of "success" with no body still gives a null
                        // responseBody and takes the error branch.
                        DrivingRecordTangciMsgResponseBean responseBean = JSON.parseObject(response, DrivingRecordTangciMsgResponseBean.class);
                        // Only a "success" result with a body opens the trip screen; any other
                        // answer toasts the server's message.
                        DrivingRecordTangciMsgResponseBody responseBody = "success".equals(responseBean.getResult()) ? responseBean.getResponseBody() : null;
                        //跳转到趟次记录界面（DrivingRecordTimesActivity）
                        if (responseBody != null) {
                            //使用intent传递参数
                            Intent intent = new Intent(DrivingRecordResultActivity.this, DrivingRecordTimesActivity.class);
                            // Carries the trip data, the tapped bus's name and its three kilometer
                            // values, plus the display date and line text (not request_date) to
                            // the trip screen.
                            Bundle b = new Bundle();
                            b.putSerializable("SEARCH_TANGCI",responseBody);
                            b.putString("bus_name",item.getBusName().toString());
                            b.putString("search_date", date);
                            b.putString("search_info",info);
                            b.putString("businessKilometers",item.getBusinessKilometers());
                            b.putString("nonoperatingKilometers",item.getNonoperatingKilometers());
                            b.putString("sumKilometers",item.getSumKilometers());
                            intent.putExtras(b);
                            startActivity(intent);
                        } else {//请求失败
                            // Shows the server's recontent message.
                            ShowToastUtil.ShowToast_normal(DrivingRecordResultActivity.this, "请求失败，错误信息：" + responseBean.getRecontent());
                        }
                    }
                });
    }

    /**
     * The left title button closes this screen.
     */
    @OnClick(R.id.title_action_left)
    public void onClick() {
        finish();
    }
}
