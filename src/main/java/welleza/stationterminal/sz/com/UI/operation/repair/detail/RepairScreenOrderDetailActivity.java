/*
 * Shows one repair work order passed in through the intent and, according to the "type" extra,
 * exposes the actions for that stage: picking a repairer and dispatching, calling the repairer or
 * fleet contact, or reporting whether the group solved the fault. onCreate reads the extras, shows
 * the layouts for the stage and fills the text fields, and onViewClicked routes every bound click.
 * The dispatch and both feedback actions build a parameter map and go through submit, which posts
 * it as JSON and closes the screen on success. Dispatch needs currentSelected, which is only set
 * in onActivityResult when SendToActivity returns a choice, and a return from the finish screen
 * also closes this one.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.detail;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.Repairer;
import welleza.stationterminal.sz.com.UI.operation.repair.finish.RepairScreenFinishActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.process.RepairScreenProcessActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.sendto.SendToActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLocation.BusLocationActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.AndroidUtil;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 *  安排维修中工单详情
 */
public class RepairScreenOrderDetailActivity extends BasicActivity {

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.tvBusName)
    TextView tvBusName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvRepairTime)
    TextView tvRepairTime;
    @BindView(R.id.tvRepairer)
    TextView tvRepairer;
    @BindView(R.id.tvRepairerTel)
    TextView tvRepairerTel;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvFleeter)
    TextView tvFleeter;
    @BindView(R.id.tvFleeterTel)
    TextView tvFleeterTel;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvFaultRemarks)
    TextView tvFaultRemarks;
    @BindView(R.id.tvRepairRemarks)
    TextView tvRepairRemarks;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.layoutButtonToRepair)//电话
    LinearLayout layoutButtonToRepair;
    @BindView(R.id.layoutButtonToDispatch)//派发
    LinearLayout layoutButtonToDispatch;
    @BindView(R.id.layoutButtonToSolve)//确认
    LinearLayout layoutButtonToSolve;
    @BindView(R.id.btnSendSubmit)
    Button btnSendSubmit;
    @BindView(R.id.btnNotSolve)
    Button btnNotSolve;
    @BindView(R.id.btnSolved)
    Button btnSolved;
    @BindView(R.id.layoutSendTo)
    RelativeLayout layoutSendTo;//工单下发人
    @BindView(R.id.tvSendTo)
    TextView tvSendTo;
    @BindView(R.id.layoutRepairResult)
    RelativeLayout layoutRepairResult;//工单维修记录
    @BindView(R.id.imageView2)
    ImageView imageView2;//左按钮
    @BindView(R.id.imageView3)
    ImageView imageView3;//右按钮
    /**
     * Stage key from the intent: "1", "2" and "0" each reveal one action panel, and any other
     * value leaves the layouts at their defaults. It must be present, because switching on a null
     * String throws.
     */
    private String type; //页面标识
    /**
     * Read once in onCreate and dereferenced there without a check, so callers must always supply
     * it. The listeners and request parameters read it afterwards.
     */
    private RepairOrder repairOrder; //传来的实体类
    /**
     * Null until SendToActivity returns a choice. It is handed back to that activity as an extra,
     * and its repairerId is sent on dispatch.
     */
    private Repairer currentSelected; //选中要派发人
    private WelleZaApplication application;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_screen_order_detail);
        ButterKnife.bind(this);
        // The application object supplies the user name for the watermark, and the token id and
        // v_mid values sent with requests.
        application = (WelleZaApplication) getApplication();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
        // Both extras are read before the switch and the field fill below, which depend on them.
        type = getIntent().getStringExtra("type");
        repairOrder = (RepairOrder) getIntent().getSerializableExtra("repairOrder");

        titleActionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //车辆位置点击监听
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("维修单详情点击: ", "location");
                Intent intent = new Intent(RepairScreenOrderDetailActivity.this, BusLocationActivity.class);
                Bundle bundle = new Bundle();
                SearchBusMsgResponseBody mBusLocationBody = new SearchBusMsgResponseBody();
                mBusLocationBody.setLatitude(repairOrder.getBusLat());
                mBusLocationBody.setLongitude(repairOrder.getBusLon());
                mBusLocationBody.setState("0");
                bundle.putSerializable("BUSLOCATION", mBusLocationBody);
                intent.putExtra("BUSNAME", repairOrder.getBusName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        //维修工单执行点击监听
        View.OnClickListener processListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("维修单详情点击: ", "process");
                Intent intent = new Intent(RepairScreenOrderDetailActivity.this, RepairScreenProcessActivity.class);
                intent.putExtra("repairOrder", repairOrder);
                startActivity(intent);
            }
        };


        //隐藏左侧按钮
        imageView2.setVisibility(View.GONE);

        //通用三角形右侧按钮绑定执行点击监听
        imageView3.setImageResource(R.drawable.btn_title_flow);
        // The right title arrow opens the process screen at every stage, since it is set before
        // and outside the stage switch.
        imageView3.setOnClickListener(processListener);

        //根据状态进行UI隐藏操作
        switch (type) {
            case "1"://待派发工单
                layoutSendTo.setVisibility(View.VISIBLE);
                layoutButtonToDispatch.setVisibility(View.VISIBLE);
                mainActivityTitleTV.setText(R.string.repairdetail_title_todispatch);
                break;
            case "2"://待维修工单
                layoutButtonToRepair.setVisibility(View.VISIBLE);
                mainActivityTitleTV.setText(R.string.repairdetail_title_torepair);
                break;
            case "0"://待处理工单
                layoutRepairResult.setVisibility(View.VISIBLE);
                layoutButtonToSolve.setVisibility(View.VISIBLE);
                mainActivityTitleTV.setText(R.string.repairdetail_title_tosolve);
                break;
        }

        // The order's fields are copied into the views once, so later changes to repairOrder are
        // not reflected on screen.
        tvBusName.setText(repairOrder.getBusName());
        tvType.setText(repairOrder.getType());
        tvRepairTime.setText(repairOrder.getRepairTime());
        tvRepairer.setText(repairOrder.getRepairer());
        tvRepairerTel.setText(repairOrder.getRepairerTel());
        tvNumber.setText(repairOrder.getNumber());
        tvFleeter.setText(repairOrder.getFleeter());
        tvFleeterTel.setText(repairOrder.getFleeterTel());
        tvOrderId.setText(repairOrder.getOrderId());
        tvFaultRemarks.setText(repairOrder.getFaultRemarks());
        tvRepairRemarks.setText(repairOrder.getRepairRemarks());
        // The status label is looked up by the order's type in ConstantUtil.TYPE_NAME_MAPPING
        // rather than shown raw.
        tvStatus.setText(ConstantUtil.TYPE_NAME_MAPPING.get(repairOrder.getOrderType()));
        tvLine.setText(repairOrder.getOrg());
    }

    /**
     * One handler serves all listed ids. A fresh param map is created per click, so no keys leak
     * from an earlier action.
     */
    @OnClick({R.id.tvRepairerTel, R.id.tvFleeterTel, R.id.btnSolveSubmit, R.id.btnNotSolve, R.id.btnSolved,
            R.id.btnSendSubmit, R.id.layoutSendTo})
    public void onViewClicked(View view) {
        Map<String, String> param = new HashMap<>();
        switch (view.getId()) {
            // Started for a result with SEND_TO_REQUEST_CODE. The chosen repairer arrives in
            // onActivityResult, which must match this code.
            case R.id.layoutSendTo: //派发给
                Log.v("维修单详情点击：", "派发给");
                Intent intent = new Intent(RepairScreenOrderDetailActivity.this, SendToActivity.class);
                intent.putExtra("currentSelected", currentSelected);
                startActivityForResult(intent, ConstantUtil.SEND_TO_REQUEST_CODE.intValue());
                break;
            case R.id.btnSendSubmit://派发提交
                // tokenId is added before the selection check. With nothing chosen, a toast is
                // shown and the method returns without any request.
                param.put("tokenId", application.getTokenId());
                Log.v("维修单详情点击：", "派发确认提交");
                if (StringUtil.isEmpty(currentSelected)) {
                    ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "请先选择派发给");
                    return;
                }

                // Dispatch sends orderId, repairerId and userName (taken from v_mid, not the
                // display user name) to order/display_order.
                param.put("orderId", repairOrder.getOrderId());
                param.put("repairerId", currentSelected.getRepairerId());
                param.put("userName", application.getV_mid());
                submit(ConstantUtil.getServerIp() + "order/display_order", param);
                break;
            case R.id.btnNotSolve://集团未解决
                Log.v("维修单详情点击：", "集团未解决提交");
                param.put("orderId", repairOrder.getOrderId());
                param.put("userName", application.getV_mid());
                // Both feedback buttons post to the same order/feedback_result endpoint, and only
                // sign differs: "0" for not solved, "1" for solved.
                param.put("sign", "0");
                submit(ConstantUtil.getServerIp() + "order/feedback_result", param);
                break;
            case R.id.btnSolved://集团解决
                Log.v("维修单详情点击：", "集团解决提交");
                param.put("orderId", repairOrder.getOrderId());
                param.put("userName", application.getV_mid());
                param.put("sign", "1");
                submit(ConstantUtil.getServerIp() + "order/feedback_result", param);
                break;
            case R.id.btnSolveSubmit://维修解决提交
                Log.v("维修单详情点击：", "维修解决提交");
                //1.弹出进度条
                final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
                loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        boolean handled = false;
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            HttpClientUtil.cancel(RepairScreenOrderDetailActivity.this);
                            loadingDialog.dismiss();
                            handled = true;
                        }
                        return handled;
                    }
                });
                //2.提交参数
                param.put("tokenId", application.getTokenId());
                String jsonStr = JSON.toJSONString(param);
                //POST请求
                HttpClientUtil.post(ConstantUtil.getServerIp() + "order/display_fault", jsonStr, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //关闭progressbar
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "请求失败，请重试...");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //3. 获得反馈
                        Map<String, Object> responseMap = JSON.parseObject(response, Map.class);
                        //关闭progressbar
                        loadingDialog.dismiss();
                        // Only an exact "success" result counts; any other value, including a
                        // missing one, falls to the retry toast.
                        if ("success".equals(responseMap.get("result"))) {
                            //4. 进行页面跳转
                            Map<String, Object> responseBody = (Map<String, Object>) responseMap.get("responseBody");
                            // faultList stays null when responseBody is absent or has no
                            // "faultList" key. Both cases end with the "no data" toast instead of
                            // opening the next screen.
                            List<Map<String, String>> faultList = null;
                            if (responseBody != null) {
                                faultList = (List<Map<String, String>>) responseBody.get("faultList");
                            }
                            if (faultList == null) {
                                ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "没有查询到所需数据");
                            } else {
                                // Copied into an ArrayList so it can be passed as a Serializable
                                // intent extra, which the List interface type alone does not
                                // allow.
                                ArrayList<Map<String, String>> faultArrayList = new ArrayList<Map<String, String>>();
                                faultArrayList.addAll(faultList);
                                //此处开启activity
                                Intent intent = new Intent(RepairScreenOrderDetailActivity.this, RepairScreenFinishActivity.class);
                                // 回传工单号和上报时间
                                intent.putExtra("ORDER_ID", repairOrder != null ? repairOrder.getOrderId() : "");
                                intent.putExtra("REPORT_TIME", repairOrder != null ? repairOrder.getRepairTime() : "");
                                intent.putExtra("faultList", faultArrayList);
                                // Started with REPAIR_FINISH_CODE, so onActivityResult closes this
                                // screen whenever the finish screen returns.
                                RepairScreenOrderDetailActivity.this.startActivityForResult(intent, ConstantUtil.REPAIR_FINISH_CODE.intValue());
                            }

                        } else {
                            ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "请求失败，请重试...");
                        }
                    }
                });
                break;
            case R.id.tvRepairerTel:
                // A call is placed only when the text is non-empty and AndroidUtil.isMobileNum
                // accepts it. Otherwise a long toast reports a bad number. ACTION_CALL dials
                // directly, which Android allows only with the CALL_PHONE permission.
                if (!TextUtil.isEmpty(tvRepairerTel.getText().toString()) && AndroidUtil.isMobileNum(tvRepairerTel.getText().toString())) {
                    Intent myIntentDial = new Intent("android.intent.action.CALL",
                            Uri.parse("tel:" + tvRepairerTel.getText().toString()));
                    startActivity(myIntentDial);
                } else {
                    Toast.makeText(RepairScreenOrderDetailActivity.this, "电话号码格式不正确", Toast.LENGTH_LONG).show();
                }
                break;
            // Same check and direct call as for the repairer, using the fleet contact's number.
            case R.id.tvFleeterTel:
                if (!TextUtil.isEmpty(tvFleeterTel.getText().toString()) && AndroidUtil.isMobileNum(tvFleeterTel.getText().toString())) {
                    Intent myIntentDial = new Intent("android.intent.action.CALL",
                            Uri.parse("tel:" + tvFleeterTel.getText().toString()));
                    startActivity(myIntentDial);
                } else {
                    Toast.makeText(RepairScreenOrderDetailActivity.this, "电话号码格式不正确", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * 通用提交方法
     */
    private void submit(String url, Map<String, String> param) {
        //1.弹出进度条
        final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Cancelling by this activity's tag stops the pending post, so its callbacks
                    // should not run after the user backs out.
                    HttpClientUtil.cancel(RepairScreenOrderDetailActivity.this);
                    loadingDialog.dismiss();
                    handled = true;
                }
                return handled;
            }
        });
        //2.提交参数
        String jsonStr = JSON.toJSONString(param);
        HttpClientUtil.post(url, jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //关闭progressbar
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "请求失败，请重试...");
            }

            @Override
            public void onResponse(String response, int id) {
                //3. 获得反馈
                Map<String, Object> responseMap = JSON.parseObject(response, Map.class);
                //关闭progressbar
                loadingDialog.dismiss();
                // On success the screen closes and returns to the previous list. Otherwise it
                // stays open so the user can retry the same action.
                if ("success".equals(responseMap.get("result"))) {
                    ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "提交成功");
                    RepairScreenOrderDetailActivity.this.finish();
                } else {
                    ShowToastUtil.ShowToast_normal(RepairScreenOrderDetailActivity.this, "请求失败，请重试...");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is replaced only when both the request and result codes match. Backing out
        // of SendToActivity keeps the earlier choice and its label.
        if (requestCode == ConstantUtil.SEND_TO_REQUEST_CODE.intValue()
                && resultCode == ConstantUtil.SEND_TO_RESULT_CODE.intValue()) {
            // The recipient label and the repairerId used on dispatch both come from this returned
            // Repairer.
            currentSelected = (Repairer) data.getSerializableExtra("currentSelected");
            tvSendTo.setText(currentSelected.getRepairer());
            Log.v("已选择派送人", currentSelected.getRepairerId());
        } else if (requestCode == ConstantUtil.REPAIR_FINISH_CODE.intValue()) {
            finish();
        }
    }


}
