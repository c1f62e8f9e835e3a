/*
 * Shows the processing history of one repair order. It reads the order from the launching Intent
 * and posts the order id and session token to the server's order/process endpoint. It then turns
 * the four returned record lists (report, dispatch, repair, acceptance) into rows that use one
 * shared set of keys, the keys RepairProcessItemView.bind reads. The rows are sorted by their time
 * string, added to processList and the adapter is notified. A loading dialog covers the request,
 * and the isBack flag keeps the error callback of a deliberately cancelled request from showing a
 * failure toast.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.process;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 维修单流程列表
 */

public class RepairProcessActivity extends BasicActivity {
    @BindView(R.id.processListView)
    ListView processListView;

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    private RepairProcessAdapter adapter;
    private WelleZaApplication application;
    private RepairOrder repairOrder;
    private List<Map<String,String>> processList;
    private ProgressDialog loadingDialog;
    /**
     * Set true when the request is cancelled on purpose; onError checks it to stay silent once and
     * then clears it.
     */
    private boolean isBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_process);
        ButterKnife.bind(this);
        application = ((WelleZaApplication)getApplication());
        // The launching Intent must carry a RepairOrder under the key repairOrder, because
        // initList reads its orderId to build the request.
        repairOrder = (RepairOrder)getIntent().getSerializableExtra("repairOrder");
        initView();
        initList();
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        // Raised before cancelling so that an onError caused by the cancellation shows no toast
        // for a screen that is closing.
        isBack = true;
        HttpClientUtil.cancel(this);
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void initView() {
        imageView2.setVisibility(View.GONE);
        titleActionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();}
        });
        mainActivityTitleTV.setText(R.string.repairprocess_title);
        processList = new ArrayList<>();
        // ProgressDialog.show already displays the dialog, and its last argument false makes it
        // non-cancelable, so the back key reaches only the key listener below.
        if (loadingDialog == null){
            loadingDialog = ProgressDialog.show(this,null,"正在加载...",true,false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back while loading cancels the request and closes the dialog but stays on this
                // screen; returning true consumes the key.
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(RepairProcessActivity.this);
                    loadingDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void initList() {
        // The adapter is created before any data arrives; processList is filled in onResponse, and
        // notifyDataSetChanged then refreshes the list.
        adapter = new RepairProcessAdapter(this,processList);
        processListView.setAdapter(adapter);
        processList.clear();
        loadingDialog.show();

        // The body is a JSON object with tokenId and orderId. This activity is passed to post and
        // also to HttpClientUtil.cancel in the back-key handler and in onDestroy.
        Map<String,String> param = new HashMap<>();
        param.put("tokenId",application.getTokenId());
        param.put("orderId",repairOrder.getOrderId());
        String jsonStr = JSON.toJSONString(param);
        HttpClientUtil.post(ConstantUtil.getServerIp()+"order/process", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null){
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }
                // A flagged error comes from a deliberate cancel, so the flag is cleared and no
                // toast is shown; any other failure asks the user to retry.
                if (isBack) {
                    isBack = false;
                }else {
                    ShowToastUtil.ShowToast_normal(RepairProcessActivity.this, "请求失败，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A success reply carries responseBody with the lists bxxx, pdxx, wxxx and ysxx;
                // any other result value shows the no-data toast instead.
                Map<String,Object> responseMap = JSON.parseObject(response,Map.class);
                loadingDialog.dismiss();
                if ("success".equals(responseMap.get("result"))){
                    Map<String,Object> rbMap = (Map<String, Object>) responseMap.get("responseBody");
                    Log.v("rb",rbMap.toString());
                    List<Map<String,String>> bxxxList = (List<Map<String, String>>) rbMap.get("bxxx");//报修信息
                    List<Map<String,String>> pdxxList = (List<Map<String, String>>) rbMap.get("pdxx");//派单信息
                    List<Map<String,String>> wxxxList = (List<Map<String, String>>) rbMap.get("wxxx");//维修信息
                    List<Map<String,String>> ysxxList = (List<Map<String, String>>) rbMap.get("ysxx");//验收信息
                    List<Map<String,String>> responseList = new ArrayList<>();
                    // Each loop copies its section's own field names into shared keys (typeStr,
                    // personOne, personOneTel, personOneType, personTwo, personTwoTel,
                    // personTwoType, info), so one row layout can show any record. The maps are
                    // changed in place and appended in section order.
                    for (Map<String,String> bxxxRow : bxxxList){
                        bxxxRow.put("typeStr","报修信息");
                        bxxxRow.put("personOne",bxxxRow.get("person"));
                        bxxxRow.put("personOneTel",bxxxRow.get("tel"));
                        bxxxRow.put("personOneType","报修人员");
                        bxxxRow.put("personTwo",bxxxRow.get("fleeter"));
                        bxxxRow.put("personTwoTel",bxxxRow.get("fleeterTel"));
                        bxxxRow.put("personTwoType","车队联系人员");
                        bxxxRow.put("info","故障类型:"+bxxxRow.get("remarks"));
                        responseList.add(bxxxRow);
                    }
                    for (Map<String,String> pdxxRow : pdxxList){
                        pdxxRow.put("typeStr","派单信息");
                        pdxxRow.put("personOne",pdxxRow.get("person"));
                        pdxxRow.put("personOneTel",pdxxRow.get("tel"));
                        pdxxRow.put("personOneType","派单人员");
                        pdxxRow.put("personTwo",pdxxRow.get("repairer"));
                        pdxxRow.put("personTwoTel",pdxxRow.get("repairerTel"));
                        pdxxRow.put("personTwoType","维修人员");
                        pdxxRow.put("info","维修类型:"+pdxxRow.get("type"));
                        responseList.add(pdxxRow);
                    }
                    for (Map<String,String> wxxxRow : wxxxList){
                        wxxxRow.put("typeStr","维修信息");
                        // In repair records the repairer comes first and the person field becomes
                        // the second contact, the reverse of the dispatch mapping.
                        wxxxRow.put("personOne",wxxxRow.get("repairer"));
                        wxxxRow.put("personOneTel",wxxxRow.get("repairerTel"));
                        wxxxRow.put("personOneType","维修人员");
                        wxxxRow.put("personTwo",wxxxRow.get("person"));
                        wxxxRow.put("personTwoTel",wxxxRow.get("personTel"));
                        wxxxRow.put("personTwoType","维修完成人员");
                        wxxxRow.put("info","维修原因:"+wxxxRow.get("reason"));
                        responseList.add(wxxxRow);
                    }
                    for (Map<String,String> ysxxRow : ysxxList){
                        ysxxRow.put("typeStr","验收信息");
                        ysxxRow.put("personOne",ysxxRow.get("person"));
                        ysxxRow.put("personOneTel",ysxxRow.get("personTel"));
                        ysxxRow.put("personOneType","验收人员");
                        // Acceptance rows get no personTwo keys from this code, so bind finds no
                        // personTwoType and hides the second contact. An empty remark is replaced
                        // by a fixed default text.
                        String remarks = ysxxRow.get("remarks");
                        if (StringUtil.isEmpty(remarks)){
                            remarks = "故障已解决";
                        }
                        ysxxRow.put("info","维修备注:"+remarks);
                        responseList.add(ysxxRow);
                    }

                    // Times are compared with String.compareTo, so the order is chronological only
                    // if all times share one fixed-width format; for example "9" sorts after "10".
                    // Collections.sort is stable, so rows with equal or missing times keep the
                    // section order built above.
                    Collections.sort(responseList, new Comparator<Map<String,String>>() {
                        @Override
                        public int compare(Map<String,String> lhs, Map<String,String> rhs) {
                            // 无时间的记录排在最前
                            String lhsTime = lhs.get("time");
                            String rhsTime = rhs.get("time");
                            if (StringUtil.isEmpty(lhsTime)) {
                                return StringUtil.isEmpty(rhsTime) ? 0 : -1;
                            }
                            if (StringUtil.isEmpty(rhsTime)) {
                                return 1;
                            }
                            return lhsTime.compareTo(rhsTime);
                        }
                    });
                    // If all four sections were empty, a toast is shown and processList stays
                    // cleared.
                    if (responseList.isEmpty()){
                        ShowToastUtil.ShowToast_normal(RepairProcessActivity.this, "没有查询到所需数据");
                    }else {
                        processList.addAll(responseList);
                    }
                }else {
                    ShowToastUtil.ShowToast_normal(RepairProcessActivity.this, "请求失败，无数据返回，请重试！");
                }
                // Runs for success, empty and failed results alike, so the list shows whatever
                // processList now holds.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
