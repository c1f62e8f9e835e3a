/*
 * Builds a maintenance message from a form and posts it to the server. Tapping the operator row
 * fetches the operator list from the server and opens SelectMaintainPerActivity with it. The
 * chosen groups come back through onActivityResult and are flattened into the operator text.
 * Tapping the type row shows a panel of five buttons, and each button writes a fixed label into
 * the type field and hides the panel. The send button checks operator, type, title and content in
 * that order, then serializes them with the tel and the application's v_mid to JSON and posts it;
 * a success result sets RESULT_OK and closes the screen. Both requests share one loadingDialog
 * field, which is created only when null and set back to null whenever a callback dismisses it.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalRequestBean;
import welleza.stationterminal.sz.com.beans.NormalResponseBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.requestBean.AddMaintainMsgRequestBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerGroupBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * Screen for composing a maintenance message; the view fields below are filled by ButterKnife.bind
 * in onCreate and must not be used before that call.
 */
public class AddMaintainMsgActivity extends BasicActivity {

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
    @BindView(R.id.addMaintainPerTV)
    TextView addMaintainPerTV;
    /**
     * Read-only text holding the flattened operator selection built in onActivityResult; the send
     * check treats an empty string here as no operator chosen.
     */
    @BindView(R.id.addMaintainPerET)
    TextView addMaintainPerET;
    @BindView(R.id.addMaintainPerRL)
    RelativeLayout addMaintainPerRL;
    @BindView(R.id.addMaintainTypeTV)
    TextView addMaintainTypeTV;
    /**
     * Holds one of the five fixed type labels written by the typeBT buttons; a zero length blocks
     * sending.
     */
    @BindView(R.id.addMaintainTypeET)
    TextView addMaintainTypeET;
    @BindView(R.id.addMaintainTypeRL)
    RelativeLayout addMaintainTypeRL;
    @BindView(R.id.addMaintainTitleET)
    EditText addMaintainTitleET;
    @BindView(R.id.addMaintainTitleLL)
    LinearLayout addMaintainTitleLL;
    @BindView(R.id.addMaintainContentET)
    EditText addMaintainContentET;
    @BindView(R.id.addMaintainContentLL)
    LinearLayout addMaintainContentLL;
    @BindView(R.id.typeBT1)
    Button typeBT1;
    @BindView(R.id.typeBT2)
    Button typeBT2;
    @BindView(R.id.typeBT3)
    Button typeBT3;
    @BindView(R.id.typeBT4)
    Button typeBT4;
    @BindView(R.id.typeBT5)
    Button typeBT5;
    /**
     * Drop-down panel of type buttons, shown by the type row and hidden again by any type button.
     */
    @BindView(R.id.typeRL)
    RelativeLayout typeRL;
    @BindView(R.id.typeIV)
    ImageView typeIV;
    @BindView(R.id.addMaintainSendBT)
    Button addMaintainSendBT;

    @BindView(R.id.perIV)
    ImageView perIV;
    @BindView(R.id.addMaintainTelTV)
    TextView addMaintainTelTV;
    @BindView(R.id.addMaintainTelET)
    EditText addMaintainTelET;
    @BindView(R.id.addMaintainTelLL)
    LinearLayout addMaintainTelLL;



    /**
     * Source of v_mid for the send request, cast from getApplication in onCreate.
     */
    private WelleZaApplication application;
    /**
     * One progress dialog shared by both requests; null means none is up, so a tap while a request
     * is running reuses the open dialog instead of stacking another.
     */
    private ProgressDialog loadingDialog=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks up the bound views in this
        // layout, and init must follow bind because it touches bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_maintain_msg);
        ButterKnife.bind(this);
        application=(WelleZaApplication)getApplication();
        init();
    }

    /**
     * Sets the title text, shows the close icon on the left action and hides the right action
     * while keeping its space in the layout.
     */
    private void init() {
        mainActivityTitleTV.setText(R.string.tool_add_maintain);
        imageView.setImageResource(R.drawable.close);
        titleActionRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Single click handler for the nine views listed here, dispatched by view id.
     */
    @OnClick({R.id.title_action_left, R.id.addMaintainPerRL, R.id.addMaintainTypeRL, R.id.typeBT1, R.id.typeBT2, R.id.typeBT3, R.id.typeBT4, R.id.typeBT5, R.id.addMaintainSendBT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addMaintainPerRL:
                //选择维修人员
                addMaintainPer();
                break;
            case R.id.addMaintainTypeRL:
                // Opening the panel turns the row arrow to point down; each type button below
                // turns it back to the right.
                typeIV.setImageResource(R.drawable.arrow_normal_down);
                typeRL.setVisibility(View.VISIBLE);
                break;
            // Each type button writes its fixed label, collapses the panel and restores the right
            // arrow.
            case R.id.typeBT1:
                addMaintainTypeET.setText("软件");
                typeRL.setVisibility(View.GONE);
                typeIV.setImageResource(R.drawable.arrow_normal_right);
                break;
            case R.id.typeBT2:
                addMaintainTypeET.setText("硬件");
                typeRL.setVisibility(View.GONE);
                typeIV.setImageResource(R.drawable.arrow_normal_right);
                break;
            case R.id.typeBT3:
                addMaintainTypeET.setText("网络");
                typeRL.setVisibility(View.GONE);
                typeIV.setImageResource(R.drawable.arrow_normal_right);
                break;
            case R.id.typeBT4:
                addMaintainTypeET.setText("车辆");
                typeRL.setVisibility(View.GONE);
                typeIV.setImageResource(R.drawable.arrow_normal_right);
                break;
            case R.id.typeBT5:
                addMaintainTypeET.setText("其他");
                typeRL.setVisibility(View.GONE);
                typeIV.setImageResource(R.drawable.arrow_normal_right);
                break;
            case R.id.addMaintainSendBT:
                // Checks run in this order: operator, type, title, content; the first empty one
                // shows a toast and break leaves the switch, so no request is sent. The tel field
                // is not checked, so an empty tel is sent as an empty string.
                if ("".equals(addMaintainPerET.getText().toString())){
                    ShowToastUtil.ShowToast_normal(getApplicationContext(),"维修人员不能为空");
                    break;
                }
                if (addMaintainTypeET.length()==0){
                    ShowToastUtil.ShowToast_normal(getApplicationContext(),"维修类型不能为空");
                    break;
                }
                if (addMaintainTitleET.length()==0){
                    ShowToastUtil.ShowToast_normal(getApplicationContext(),"维修标题不能为空");
                    break;
                }
                if (addMaintainContentET.length()==0){
                    ShowToastUtil.ShowToast_normal(getApplicationContext(),"维修内容不能为空");
                    break;
                }
                // The last argument makes the dialog non-cancelable, so it stays up until a
                // callback dismisses it.
                if(loadingDialog==null){
                    loadingDialog=ProgressDialog.show(AddMaintainMsgActivity.this, null, "正在发送...", true, false);
                }
                AddMaintainMsgRequestBean addMaintainMsgRequestBean =new AddMaintainMsgRequestBean();
                // v_mid comes from the application object rather than the form.
                addMaintainMsgRequestBean.setV_mid(application.getV_mid());
                addMaintainMsgRequestBean.setSend_to_operater(addMaintainPerET.getText().toString());
                addMaintainMsgRequestBean.setMaintainType(addMaintainTypeET.getText().toString());
                addMaintainMsgRequestBean.setTitle(addMaintainTitleET.getText().toString());
                addMaintainMsgRequestBean.setTel(addMaintainTelET.getText().toString());
                addMaintainMsgRequestBean.setContent(addMaintainContentET.getText().toString());
                // fastjson serializes the bean's getters into the JSON body posted below.
                String jsonStr=JSON.toJSONString(addMaintainMsgRequestBean);
                // Posts to the save endpoint under the configured server address; the callbacks
                // below run when the request finishes.
                HttpClientUtil.post(ConstantUtil.getServerIp()+"utility/save_operation_msg", jsonStr, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error toast is shown only when the dialog was still up; the dialog
                        // is then set to null so the next tap creates a fresh one.
                        if(loadingDialog!=null&&loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                            loadingDialog=null;
                            ShowToastUtil.ShowToast_normal(AddMaintainMsgActivity.this,"服务器异常，请重试...");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Dismisses the dialog before parsing, so it goes away on both success and
                        // failure.
                        if(loadingDialog!=null&&loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                            loadingDialog=null;
                        }
                        NormalResponseBean normalResponseBean=JSON.parseObject(response, NormalResponseBean.class);
                        // Only a result of exactly "success" counts. RESULT_OK is returned to
                        // whoever started this screen, and finish closes the form. Any other
                        // result shows the server's recontent text and keeps the form open for
                        // another try.
                        if("success".equals(normalResponseBean.getResult())){
                            ShowToastUtil.ShowToast_normal(AddMaintainMsgActivity.this,"发送成功！");
                            setResult(RESULT_OK);
                            finish();
                        }else {
                            ShowToastUtil.ShowToast_normal(AddMaintainMsgActivity.this,"请求失败，错误信息："+normalResponseBean.getRecontent());
                        }
                    }
                });
                break;
            // The left title action closes the screen without setting a result.
            case R.id.title_action_left:
                finish();
                break;
        }
    }

    /**
     * Requests the operator list and, when it has groups, opens the selection screen with it; the
     * selection comes back in onActivityResult.
     */
    private void addMaintainPer() {
        if(loadingDialog==null){
            loadingDialog=ProgressDialog.show(AddMaintainMsgActivity.this, null, "正在加载...", true, false);
        }
        // The request body is a newly constructed NormalRequestBean with nothing set on it here,
        // serialized to JSON.
        NormalRequestBean addMaintainPerBean=new NormalRequestBean();
        String jsonStr=JSON.toJSONString(addMaintainPerBean);
        HttpClientUtil.post(ConstantUtil.getServerIp()+"utility/get_operaters", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                    loadingDialog=null;
                    ShowToastUtil.ShowToast_normal(AddMaintainMsgActivity.this,"服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                //解析返回的
                MaintainPerResponseBean maintainPerResponseBean=JSON.parseObject(response, MaintainPerResponseBean.class);
                // A non-success result or a missing body both end in the failure toast with
                // recontent. Only a body with a non-null group list opens the selection screen; a
                // null list shows a no-operators toast instead.
                if(!"success".equals(maintainPerResponseBean.getResult())||maintainPerResponseBean.getResponseBody()==null){
                    ShowToastUtil.ShowToast_normal(AddMaintainMsgActivity.this,"请求失败！错误信息："+maintainPerResponseBean.getRecontent());
                }else {
                    if (maintainPerResponseBean.getResponseBody().getOperaterGroupList()==null){
                        ShowToastUtil.ShowToast_normal(AddMaintainMsgActivity.this,"暂无运维人员！");
                    }else {
                        Intent intent=new Intent(AddMaintainMsgActivity.this,SelectMaintainPerActivity.class);
                        Bundle b=new Bundle();
                        // The whole response body is passed as a Serializable extra under
                        // MAINTAIN_PER.
                        b.putSerializable("MAINTAIN_PER",maintainPerResponseBean.getResponseBody());
                        intent.putExtras(b);
                        // Request code 0; onActivityResult below does not check it.
                        startActivityForResult(intent,0);
                    }
                }
                // Here the dialog is dismissed after the response is handled, unlike the send
                // callback, which dismisses it first.
                if(loadingDialog!=null&&loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                    loadingDialog=null;
                }
            }
        });

    }

    /**
     * Rebuilds the operator text from the PER_LIST extra whenever a RESULT_OK with data arrives;
     * other results leave the text unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(RESULT_OK==resultCode){
            if (data!=null){
                List<MaintainPerGroupBean> mGroupList=(List<MaintainPerGroupBean>)data.getSerializableExtra("PER_LIST");
                // Each group becomes its name, a colon, then its operator names joined by commas
                // with a semicolon after the last. Example: group A with x and y, then group B
                // with z, gives "A:x,y;B:z;". A group with no operators contributes only "A:".
                String groupStr="";
                for (int i=0;i<mGroupList.size();i++){
                    groupStr+=mGroupList.get(i).getOperaterGroupName();
                    groupStr+=":";
                    for (int j=0;j<mGroupList.get(i).getOperaterList().size();j++){
                        // Each operator list element is cast to MaintainPerBean to read its name.
                        String perStr=((MaintainPerBean)mGroupList.get(i).getOperaterList().get(j)).getOperaterName();
                        if (j==mGroupList.get(i).getOperaterList().size()-1){
                            perStr+=";";
                        }else {
                            perStr+=",";
                        }
                        groupStr+=perStr;
                    }
                }
                // Overwrites any earlier selection rather than appending to it.
                addMaintainPerET.setText(groupStr);
            }
        }
    }


}
