/*
 * Shows one maintenance message passed in through the launching Intent, lets the user pick a new
 * handling state with four radio buttons, and posts that state to the server. init fills the text
 * views and preselects the button that matches the message's current state. The send button copies
 * the checked button into radioState, shows a loading dialog and calls forwardToDetailActivity,
 * which serializes the request with fastjson and posts it. getInformationCallBack handles the
 * reply: on success it writes radioState into msgBean, returns it to the caller with RESULT_OK and
 * finishes. loadingDialog and radioState are the state shared between the click handler and the
 * callback.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.ToolMaintainDetail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalResponseBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.requestBean.UpdateMaintainStateBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainMsgBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class ToolMaintainDetailActivity extends BasicActivity {

    private WelleZaApplication application;   //全局变量
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.maintainDetailPerTV)
    TextView maintainDetailPerTV;
    @BindView(R.id.maintainDetailPerET1)
    TextView maintainDetailPerET1;
    @BindView(R.id.detailperIV)
    ImageView detailperIV;
    @BindView(R.id.maintainDetailPerRL1)
    RelativeLayout maintainDetailPerRL1;
    @BindView(R.id.maintainDetailPerET2)
    TextView maintainDetailPerET2;
    @BindView(R.id.maintainDetailPerRL2)
    RelativeLayout maintainDetailPerRL2;
    @BindView(R.id.maintainDetailTypeTV)
    TextView maintainDetailTypeTV;
    @BindView(R.id.maintainDetailTypeET)
    TextView maintainDetailTypeET;
    @BindView(R.id.detailtypeIV)
    ImageView detailtypeIV;
    @BindView(R.id.maintaindetailTypeRL)
    RelativeLayout maintaindetailTypeRL;
    @BindView(R.id.maintainDetailTelTV)
    TextView maintainDetailTelTV;
    @BindView(R.id.maintainDetailTelET)
    TextView maintainDetailTelET;
    @BindView(R.id.maintainDetailTelLL)
    LinearLayout maintainDetailTelLL;
    @BindView(R.id.maintainDetailTitleET)
    TextView maintainDetailTitleET;
    @BindView(R.id.maintainDetailTitleLL)
    LinearLayout maintainDetailTitleLL;
    @BindView(R.id.maintainDetailContentET)
    TextView maintainDetailContentET;
    @BindView(R.id.maintainDetailContentLL)
    LinearLayout maintainDetailContentLL;
    @BindView(R.id.radioGroupButton0)
    RadioButton radioGroupButton0;
    @BindView(R.id.radioGroupButton1)
    RadioButton radioGroupButton1;
    @BindView(R.id.radioGroupButton2)
    RadioButton radioGroupButton2;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.maintainDetailSendBT)
    Button maintainDetailSendBT;
    @BindView(R.id.maintainDetailSendLL)
    LinearLayout maintainDetailSendLL;
    @BindView(R.id.radioGroupButton3)
    RadioButton radioGroupButton3;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Read from the "MAINTAINMSGDETAIL" extra in init; its ID goes into the request, and after a
     * successful update its state is overwritten and it is sent back as the result.
     */
    private MaintainMsgBean msgBean;    //运维信息bean
    /**
     * Starts as "-1" and is set to "0" to "3" only when the send button finds a checked radio
     * button; the callback copies it into msgBean on success.
     */
    private String radioState="-1";     //处理状态
    /**
     * Created only when null at send time, so taps made while one exists reuse it; the callback
     * paths that dismiss it also reset it to null, so the next send creates a fresh one.
     */
    private ProgressDialog loadingDialog;   //菊花

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_maintain_detail);
        // Must run after setContentView so ButterKnife can find the views by id, and before init,
        // which uses those fields.
        ButterKnife.bind(this);
        application=(WelleZaApplication)getApplication();
        init();
        // Overlays a watermark carrying the logged-in user's name, added through the support
        // fragment manager.
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    private void init() {
        imageView2.setVisibility(View.INVISIBLE);

        // The caller must put a MaintainMsgBean under this key, because every line below reads
        // from it.
        msgBean=(MaintainMsgBean)getIntent().getSerializableExtra("MAINTAINMSGDETAIL");

        // The same contact text goes into both the collapsed row (ET1) and the expanded row (ET2),
        // so either one shows it.
        maintainDetailPerET1.setText(msgBean.getMaintainMsgPer());
        maintainDetailPerET2.setText(msgBean.getMaintainMsgPer());

        maintainDetailTypeET.setText(msgBean.getMaintainMsgType());
        maintainDetailTelET.setText(msgBean.getMaintainMsgTel());
        maintainDetailTitleET.setText(msgBean.getMaintainMsgTitle());
        maintainDetailContentET.setText(msgBean.getMaintainMsgContent());

        //设置默认选中的按钮
        if ("0".equals(msgBean.getMaintainMsgState())){
            radioGroupButton0.setChecked(true);
        }else if ("1".equals(msgBean.getMaintainMsgState())){
            radioGroupButton1.setChecked(true);
        }else if ("2".equals(msgBean.getMaintainMsgState())){
            radioGroupButton2.setChecked(true);
        }else {
            // Any other state value, null included, selects button 3, since equals on a literal
            // never matches null.
            radioGroupButton3.setChecked(true);
        }
    }

    /**
     * ButterKnife routes clicks on these three views here; the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.title_action_left, R.id.maintainDetailPerRL1, R.id.maintainDetailSendBT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:    //返回
                finish();
                break;
            case R.id.maintainDetailPerRL1: //联系人的显示与隐藏
                // Expanding shows RL2, makes ET1 INVISIBLE (so it keeps its space in the row) and
                // turns the arrow down; collapsing reverses all three.
                if (maintainDetailPerRL2.getVisibility()==View.GONE){
                    maintainDetailPerRL2.setVisibility(View.VISIBLE);
                    maintainDetailPerET1.setVisibility(View.INVISIBLE);
                    detailperIV.setImageResource(R.drawable.arrow_normal_down);
                }else {
                    maintainDetailPerRL2.setVisibility(View.GONE);
                    maintainDetailPerET1.setVisibility(View.VISIBLE);
                    detailperIV.setImageResource(R.drawable.arrow_normal_right);
                }
                break;
            case R.id.maintainDetailSendBT: //更改处理状态
                Intent intent=new Intent();

                // Maps the checked button to a state code; for example, button 2 checked gives
                // "2". If none is checked, radioState keeps its earlier value, which is "-1" on
                // the first send.
                if(radioGroupButton0.isChecked()){
                    radioState="0";
                }else if (radioGroupButton1.isChecked()){
                    radioState="1";
                }else if (radioGroupButton2.isChecked()){
                    radioState="2";
                }else if(radioGroupButton3.isChecked()){
                    radioState="3";
                }

                // The last argument makes the dialog non-cancelable, so it stays on screen until a
                // callback dismisses it.
                if (loadingDialog == null) {
                    loadingDialog = ProgressDialog.show(ToolMaintainDetailActivity.this, null, "正在加载...", true, false);
                }

                forwardToDetailActivity();
                break;
        }
    }

    /**
     * Builds the request from the application's V_mid, the chosen radioState and the message ID,
     * posts it as a JSON body to the change_maintain_msg_state endpoint, and leaves the reply to
     * getInformationCallBack.
     */
    private void forwardToDetailActivity() {
        final UpdateMaintainStateBean updateMaintainStateBean=new UpdateMaintainStateBean();
        updateMaintainStateBean.setV_mid(application.getV_mid());
        updateMaintainStateBean.setMaintain_msg_state(radioState);
        updateMaintainStateBean.setMaintain_msg_id(msgBean.getMaintainMsgID());

        String jsonStr = JSON.toJSONString(updateMaintainStateBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "utility/change_maintain_msg_state", jsonStr, this, new getInformationCallBack());
    }

    /**
     * An inner class, so both callbacks read and reset the activity's loadingDialog, msgBean and
     * radioState directly.
     */
    class getInformationCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // The error toast is shown only while the dialog is still showing, and the dialog is
            // cleared at the same time.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
                ShowToastUtil.ShowToast_normal(ToolMaintainDetailActivity.this,"服务器异常，请重试...");
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // Only a result of exactly "success" counts as success; anything else shows the
            // server's recontent in the toast.
            NormalResponseBean changeMaintainStateBean= JSON.parseObject(response,NormalResponseBean.class);
            if ("success".equals(changeMaintainStateBean.getResult())){
                ShowToastUtil.ShowToast_normal(ToolMaintainDetailActivity.this,"状态更改成功！");
                Intent intent=new Intent();

                // msgBean changes only after the server confirms, so the caller receives the new
                // state only on success.
                msgBean.setMaintainMsgState(radioState);

                Bundle b=new Bundle(); //创建Bundle对象
                b.putSerializable("RADIO_STATE", msgBean);
                intent.putExtras(b);

                // The caller reads the updated bean from the "RADIO_STATE" extra of this RESULT_OK
                // result.
                setResult(RESULT_OK,intent);
                finish();
            }else {
                ShowToastUtil.ShowToast_normal(ToolMaintainDetailActivity.this,"请求失败！错误信息："+changeMaintainStateBean.getRecontent());
            }

            // Runs on both branches. On success finish() has already been requested, but the
            // dialog is still dismissed and reset here.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }
}
