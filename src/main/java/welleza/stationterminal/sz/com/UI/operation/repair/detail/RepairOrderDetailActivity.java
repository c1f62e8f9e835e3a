/*
 * Shows one repair order passed in through the intent and, based on the "type" extra ("0", "1" or
 * "2"), reveals one of three action panels and sets up the title-bar icons. Clicks are routed
 * through onViewClicked, which either dials a phone number, opens the repairer picker, or posts a
 * JSON request. Plain submissions go through submit, which finishes the screen on a "success"
 * result. onActivityResult stores the picked repairer in currentSelected, which dispatch needs.
 * Returning from the finish screen also closes this one.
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
import welleza.stationterminal.sz.com.UI.operation.repair.finish.RepairFinishActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.process.RepairProcessActivity;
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

public class RepairOrderDetailActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.tvBusName)
    TextView tvBusName;
    @BindView(R.id.tvRepairTime)
    TextView tvRepairTime;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvRepairer)
    TextView tvRepairer;
    @BindView(R.id.tvRepairerTel)
    TextView tvRepairerTel;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvFaultRemarks)
    TextView tvFaultRemarks;
    @BindView(R.id.tvRepairRemarks)
    TextView tvRepairRemarks;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.layoutButtonToSolve)
    LinearLayout layoutButtonToSolve;
    @BindView(R.id.layoutButtonToDispatch)
    LinearLayout layoutButtonToDispatch;
    @BindView(R.id.layoutButtonToRepair)
    LinearLayout layoutButtonToRepair;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.btnNotSolve)
    Button btnNotSolve;
    @BindView(R.id.btnSolved)
    Button btnSolved;
    @BindView(R.id.btnSendSubmit)
    Button btnSendSubmit;
    @BindView(R.id.layoutSendTo)
    RelativeLayout layoutSendTo;
    @BindView(R.id.tvSendTo)
    TextView tvSendTo;
    @BindView(R.id.layoutRepairResult)
    RelativeLayout layoutRepairResult;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvFleeter)
    TextView tvFleeter;
    @BindView(R.id.tvFleeterTel)
    TextView tvFleeterTel;
    @BindView(R.id.btnSolveSubmit)
    Button btnSolveSubmit;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    /**
     * Copy of the "type" intent extra that selects the panel in onCreate. It must be present,
     * because a switch on a null String throws. A value outside "0" to "2" matches no case, so no
     * action panel is shown.
     */
    private String type;
    /**
     * Order read from the "repairOrder" intent extra. onCreate, both title-bar listeners and every
     * submit read it without a null check; only the fault-list response guards against null.
     */
    private RepairOrder repairOrder;
    private WelleZaApplication application;
    /**
     * Repairer chosen in SendToActivity. It stays null until that screen returns with
     * SEND_TO_RESULT_CODE, and each later visit to the picker receives the current value.
     */
    private Repairer currentSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_order_detail);
        // Binding must happen right after setContentView and before any annotated view field is
        // touched below, or those fields are still null.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        // Overlays the logged-in user name as a watermark through the support fragment manager.
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());//添加水印
        type = getIntent().getStringExtra("type");
        repairOrder = (RepairOrder) getIntent().getSerializableExtra("repairOrder");
        titleActionLeft.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        View.OnClickListener loactionListener = new View.OnClickListener() {//定位
            @Override
            public void onClick(View view) {
                Log.v("维修单详情点击: ", "location");
                Intent intent = new Intent(RepairOrderDetailActivity.this, BusLocationActivity.class);
                Bundle bundle = new Bundle();
                SearchBusMsgResponseBody mBusLocationBody = new SearchBusMsgResponseBody();
                // An empty latitude or longitude is replaced with "0", so the location screen
                // always receives numeric text. For example, an order with busLat "" and busLon
                // "114.05" sends latitude "0" and longitude "114.05".
                mBusLocationBody.setLatitude(!TextUtil.isEmpty(repairOrder.getBusLat()) ? repairOrder.getBusLat() : "0");
                mBusLocationBody.setLongitude(TextUtil.isEmpty(repairOrder.getBusLon()) ? "0" : repairOrder.getBusLon());
                mBusLocationBody.setState("0");
                bundle.putSerializable("BUSLOCATION", mBusLocationBody);
                intent.putExtra("BUSNAME", repairOrder.getBusName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        View.OnClickListener processListener = new View.OnClickListener() {//流程
            @Override
            public void onClick(View view) {

                Log.v("维修单详情点击: ", "process");
                Intent intent = new Intent(RepairOrderDetailActivity.this, RepairProcessActivity.class);
                // The whole order object is handed to the process screen under the same key this
                // screen reads it from.
                intent.putExtra("repairOrder", repairOrder);
                startActivity(intent);
            }
        };
        // Each case shows only its own panel. Type "0" gets both the location and the process
        // icons; types "1" and "2" hide imageView2 and put the location icon on imageView3.
        switch (type) {
            case "0":
                layoutRepairResult.setVisibility(View.VISIBLE);
                layoutButtonToSolve.setVisibility(View.VISIBLE);
                mainActivityTitleTV.setText(R.string.repairdetail_title_tosolve);
                imageView2.setImageResource(R.drawable.btn_title_location);
                imageView3.setImageResource(R.drawable.btn_title_flow);
                imageView2.setOnClickListener(loactionListener);
                imageView3.setOnClickListener(processListener);
                break;
            case "1":
                // Only the dispatch panel shows the "send to" row, whose click opens the repairer
                // picker.
                layoutSendTo.setVisibility(View.VISIBLE);
                layoutButtonToDispatch.setVisibility(View.VISIBLE);
                mainActivityTitleTV.setText(R.string.repairdetail_title_todispatch);
                imageView2.setVisibility(View.GONE);
                imageView3.setImageResource(R.drawable.btn_title_location);
                imageView3.setOnClickListener(loactionListener);
                break;
            case "2":
                layoutButtonToRepair.setVisibility(View.VISIBLE);
                mainActivityTitleTV.setText(R.string.repairdetail_title_torepair);
                imageView2.setVisibility(View.GONE);
                imageView3.setImageResource(R.drawable.btn_title_location);
                imageView3.setOnClickListener(loactionListener);
                break;
        }
        // Fills every field whatever the type, including views inside panels that stay hidden for
        // that type.
        tvBusName.setText(repairOrder.getBusName());
        tvType.setText(repairOrder.getType());
        tvLine.setText(repairOrder.getOrg());
        tvRepairTime.setText(repairOrder.getRepairTime());
        tvRepairer.setText(repairOrder.getRepairer());
        tvRepairerTel.setText(repairOrder.getRepairerTel());
        tvSupplier.setText(repairOrder.getSupplier());
        // The order's status code is shown through ConstantUtil.TYPE_NAME_MAPPING. A code with no
        // entry there looks up null.
        tvStatus.setText(ConstantUtil.TYPE_NAME_MAPPING.get(repairOrder.getOrderType()));
        tvNumber.setText(repairOrder.getNumber());
        tvFleeter.setText(repairOrder.getFleeter());
        tvFleeterTel.setText(repairOrder.getFleeterTel());
        tvOrderId.setText(repairOrder.getOrderId());
        tvAddress.setText(repairOrder.getAddress());
        tvFaultRemarks.setText(repairOrder.getFaultRemarks());
        tvRepairRemarks.setText(repairOrder.getRepairRemarks());
    }

    @OnClick({R.id.layoutSendTo, R.id.tvRepairerTel, R.id.tvFleeterTel, R.id.btnSolveSubmit, R.id.btnSendSubmit, R.id.btnNotSolve, R.id.btnSolved})
    public void onViewClicked(View view) {
        // A fresh parameter map is built for each click, so keys never carry over between
        // requests. Only the fault-list and dispatch cases add tokenId; the group-reply cases send
        // only orderId, userName and sign.
        Map<String, String> param = new HashMap<>();
        switch (view.getId()) {
            case R.id.layoutSendTo:
                Log.v("维修单详情点击：", "派发给");
                Intent intent = new Intent(this, SendToActivity.class);
                intent.putExtra("currentSelected", currentSelected);
                // The picked repairer comes back in onActivityResult under SEND_TO_REQUEST_CODE.
                startActivityForResult(intent, ConstantUtil.SEND_TO_REQUEST_CODE);
                break;
            case R.id.tvRepairerTel:
                // Dialing is refused with a toast when the text is empty or fails
                // AndroidUtil.isMobileNum. The CALL action places the call directly instead of
                // opening the dialer.
                if (TextUtil.isEmpty(tvRepairerTel.getText().toString()) || !AndroidUtil.isMobileNum(tvRepairerTel.getText().toString())) {
                    Toast.makeText(this, "电话号码格式不正确", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent myIntentDial = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tvRepairerTel.getText().toString()));
                startActivity(myIntentDial);
                break;
            case R.id.tvFleeterTel:
                // Same check and direct call as for the repairer number, applied to the fleet
                // contact's number.
                if (TextUtil.isEmpty(tvFleeterTel.getText().toString()) || !AndroidUtil.isMobileNum(tvFleeterTel.getText().toString())) {
                    Toast.makeText(this, "电话号码格式不正确", Toast.LENGTH_LONG).show();
                    break;
                }
                Intent myIntentDial1 = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tvFleeterTel.getText().toString()));
                startActivity(myIntentDial1);
                break;
            case R.id.btnSolveSubmit:
                Log.v("维修单详情点击：", "维修解决提交");
                // The dialog is indeterminate and not cancelable, so Back would otherwise do
                // nothing. The key listener below cancels the pending HTTP work through
                // HttpClientUtil, passing this activity (the same object given to post), and then
                // dismisses the dialog.
                final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
                //加载进度框添加按键监控
                loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_BACK) {
                            HttpClientUtil.cancel(RepairOrderDetailActivity.this);
                            loadingDialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                // Only the token is sent here. The reply is expected to hold a faultList used to
                // fill in the finish screen.
                param.put("tokenId", application.getTokenId());
                String jsonStr = JSON.toJSONString(param);
                HttpClientUtil.post(ConstantUtil.getServerIp() + "order/fault", jsonStr, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ShowToastUtil.ShowToast_normal(RepairOrderDetailActivity.this, "请求失败，请重试...");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The dialog is dismissed before the result is checked, so it closes on
                        // both the success path and the failure path.
                        Map<String, Object> responseMap = JSON.parseObject(s, Map.class);
                        loadingDialog.dismiss();
                        if ("success".equals(responseMap.get("result"))) {
                            Map<String, Object> responseBody = (Map<String, Object>) responseMap.get("responseBody");
                            List<Map<String, String>> faultList = null;
                            // A missing responseBody leaves faultList null, which falls into the
                            // "no data found" toast below instead of throwing.
                            if (responseBody != null) {
                                faultList = (List<Map<String, String>>) responseBody.get("faultList");
                            }
                            if (faultList == null) {
                                ShowToastUtil.ShowToast_normal(RepairOrderDetailActivity.this, "没有查询到所需数据");
                            } else {
                                // The list is copied into an ArrayList so it can travel through
                                // the Serializable overload of putExtra.
                                ArrayList<Map<String, String>> faultArrayList = new ArrayList<>();
                                faultArrayList.addAll(faultList);
                                Intent intent = new Intent(RepairOrderDetailActivity.this, RepairFinishActivity.class);
                                // Empty strings stand in for the id and report time if the order
                                // is null.
                                intent.putExtra("ORDER_ID", repairOrder != null ? repairOrder.getOrderId() : "");
                                intent.putExtra("REPORT_TIME", repairOrder != null ? repairOrder.getRepairTime() : "");
                                intent.putExtra("faultList", faultArrayList);
                                // Whatever the finish screen returns, onActivityResult closes this
                                // screen for REPAIR_FINISH_CODE.
                                startActivityForResult(intent, ConstantUtil.REPAIR_FINISH_CODE);
                            }
                        } else {
                            ShowToastUtil.ShowToast_normal(RepairOrderDetailActivity.this, "请求失败，请重试...");
                        }
                    }
                });
                break;
            case R.id.btnSendSubmit:
                // The token is added before the guard, which is harmless because the map is
                // dropped if the guard stops the request.
                param.put("tokenId", application.getTokenId());
                Log.v("维修单详情点击：", "派发确认提交");
                // Dispatch needs a repairer chosen through the "send to" row first; otherwise the
                // user gets a prompt and no request is sent.
                if (StringUtil.isEmpty(currentSelected)) {
                    ShowToastUtil.ShowToast_normal(this, "请先选择派发给");
                    break;
                }
                param.put("orderId", repairOrder.getOrderId());
                param.put("repairerId", currentSelected.getRepairerId());
                param.put("userName", application.getV_mid());
                // Posts the order id, the picked repairer's id and the user's v_mid.
                submit(ConstantUtil.getServerIp() + "order/send_order", param);
                break;
            case R.id.btnNotSolve:
                Log.v("维修单详情点击：", "集团未解决提交");
                param.put("orderId", repairOrder.getOrderId());
                param.put("userName", application.getV_mid());
                // Both group-reply buttons call the same endpoint and differ only in sign: "0"
                // here for not solved, "1" below for solved.
                param.put("sign", "0");
                submit(ConstantUtil.getServerIp() + "order/group_reply", param);
                break;
            case R.id.btnSolved:
                Log.v("维修单详情点击：", "集团解决提交");
                param.put("orderId", repairOrder.getOrderId());
                param.put("userName", application.getV_mid());
                param.put("sign", "1");
                submit(ConstantUtil.getServerIp() + "order/group_reply", param);
                break;
        }
    }

    /**
     * 提交方法的组织
     */
    private void submit(String url, Map<String, String> param) {
        // Same non-cancelable dialog as the fault-list request, with Back cancelling the request
        // and dismissing the dialog.
        final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        //加载进度框添加按键监控
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    HttpClientUtil.cancel(RepairOrderDetailActivity.this);
                    loadingDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        String jsonStr = JSON.toJSONString(param);
        HttpClientUtil.post(url, jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The dialog may already be gone if Back cancelled the request, so it is dismissed
                // only while still showing.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ShowToastUtil.ShowToast_normal(RepairOrderDetailActivity.this, "请求失败，请重试...");
            }

            @Override
            public void onResponse(String s, int i) {
                Map<String, Object> responseMap = JSON.parseObject(s, Map.class);
                loadingDialog.dismiss();
                // Only the literal string "success" in the result field counts as success; any
                // other value, or a missing one, is treated as a failure.
                if ("success".equals(responseMap.get("result"))) {
                    ShowToastUtil.ShowToast_normal(RepairOrderDetailActivity.this, "提交成功");
                    finish();
                } else {
                    ShowToastUtil.ShowToast_normal(RepairOrderDetailActivity.this, "请求失败，请重试...");
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes are launched from onViewClicked: the repairer picker and the finish
        // screen.
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is stored only when the picker returns SEND_TO_RESULT_CODE. This branch
        // reads data and its extra without a null check, so that result must carry a
        // "currentSelected" Repairer.
        if (requestCode == ConstantUtil.SEND_TO_REQUEST_CODE && resultCode == ConstantUtil.SEND_TO_RESULT_CODE) {
            currentSelected = (Repairer) data.getSerializableExtra("currentSelected");
            // The picked repairer's name is shown in the "send to" row, and the same object is
            // later used for its id in the dispatch request.
            tvSendTo.setText(currentSelected.getRepairer());
            Log.v("已选择派送人", currentSelected.getRepairerId());
        } else if (requestCode == ConstantUtil.REPAIR_FINISH_CODE) {
            finish();
        }
    }
}
