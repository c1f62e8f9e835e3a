/*
 * Lets the user write a text message, choose recipients on a separate screen, and post the message
 * to the server. Recipient choices are kept in lists on the shared application object. Tapping the
 * title row fetches the department tree from utility/get_sub_company and opens
 * InfoDeliveryDepartActivity with it. When that screen returns OK, the names in the application's
 * first name list are joined into the send-to label. Sending puts the application's two ID lists
 * into the request as JSON strings and posts it to utility/save_msg. The shared lists are cleared
 * after a successful send or when the left title button closes the screen, so the next message
 * starts with no recipients.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.AddInfoDelivery;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart.InfoDeliveryDepartActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalRequestBean;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.requestBeans.AddInfoDeliveryRequestBean;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryMsgResponseBean;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.infoDeliveryPerBeans.InfoDeliveryPerResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class AddInfoDeliveryActivity extends BasicActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.sendToBtn)
    RelativeLayout sendToBtn;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.sendToTV)
    TextView sendToTV;
    @BindView(R.id.contentET)
    EditText contentET;

    /**
     * One dialog field serves both the send and the department requests. It is set to null
     * whenever it is dismissed, so requestDepartData can tell whether it needs to open a new one.
     */
    private ProgressDialog loadingDialog;
    /**
     * Names shown in the send-to label. sendTo only checks whether the list is empty to decide if
     * recipients were picked. The list starts empty and is replaced by the application's name list
     * when the picker returns OK.
     */
    private List<String> departNameList;
    /**
     * Set when the back key cancels a request, so that onError skips its failure toast. onError
     * resets it to false.
     */
    private boolean isBack = false;
    private String departType;
    /**
     * Holds the recipient ID and name lists that this screen reads and clears.
     */
    private WelleZaApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_info_delivery);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();

        // Created before any click can reach sendTo, which calls isEmpty on it.
        departNameList = new ArrayList<>();
        init();
    }

    private void init() {
        imageView.setImageResource(R.drawable.ico_close);
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.info_delivery_send_title);

        // The label stays blank until the picker returns a selection.
        sendToTV.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                // Closing the screen discards every recipient selection held on the application,
                // so a later message does not inherit it.
                application.getDepartList().clear();
                application.getDepartListID_1().clear();
                application.getDepartListID_2().clear();
                application.getDepartListName_1().clear();
                application.getDepartListName_2().clear();
                finish();
                break;
            case R.id.title_action_right:
                break;
        }
    }

    @OnClick(R.id.sendToBtn)
    public void sendTo(View view){
        // Checks recipients first, then content. Only the exact empty string is rejected, so
        // content made only of spaces passes.
        if (departNameList.isEmpty()) {
            Toast.makeText(this, "请选择接收信息用户", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(String.valueOf(contentET.getText()))) {
            Toast.makeText(this, "请输入信息内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is indeterminate and not cancelable, so back presses reach only the key
        // listener below.
        loadingDialog = ProgressDialog.show(AddInfoDeliveryActivity.this, null, "正在发送...",
                true, false);
        /**设置返回取消网络*/
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Cancels the request but returns true without dismissing the dialog. The
                // callbacks dismiss it, and isBack keeps onError from showing its failure toast.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(AddInfoDeliveryActivity.this);
                    return true;
                }
                return false;
            }
        });

        AddInfoDeliveryRequestBean addInfoDeliveryRequestBean = new AddInfoDeliveryRequestBean();
        addInfoDeliveryRequestBean.setV_mid(application.getV_mid());
        addInfoDeliveryRequestBean.setContent(String.valueOf(contentET.getText()));

        // Each ID list is serialised to a JSON array text and stored as a string field. The
        // request body therefore nests JSON inside a string. List 1 fills recipient and list 2
        // fills recipientGroup.
        String departJsonStr = JSON.toJSONString(application.getDepartListID_1());
        String departJsonGroupStr = JSON.toJSONString(application.getDepartListID_2());
        addInfoDeliveryRequestBean.setRecipient(departJsonStr);
        addInfoDeliveryRequestBean.setRecipientGroup(departJsonGroupStr);

        String requestJsonStr = JSON.toJSONString(addInfoDeliveryRequestBean);
        // The activity passed here is the same object given to HttpClientUtil.cancel in the
        // back-key handler.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "utility/save_msg", requestJsonStr, AddInfoDeliveryActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks dismiss and null the dialog before anything else, so the next
                // request starts from a null field.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                } else {
                    Toast.makeText(AddInfoDeliveryActivity.this, "发送失败，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                InfoDeliveryMsgResponseBean infoDeliveryMsgResponseBean = JSON.parseObject(response, InfoDeliveryMsgResponseBean.class);
                // Any result other than "success" closes the dialog and shows a failure message;
                // the screen stays open.
                if ("success".equals(infoDeliveryMsgResponseBean.getResult())) {
                    Toast.makeText(AddInfoDeliveryActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    //将添加与返回页面的用户信息清空
                    application.getDepartListID_1().clear();
                    application.getDepartListID_2().clear();
                    application.getDepartListName_1().clear();
                    application.getDepartListName_2().clear();
                    // Stores the sent text on the application before the screen finishes.
                    application.setMessageStr(String.valueOf(contentET.getText()));
                    finish();
                } else {
                    Toast.makeText(AddInfoDeliveryActivity.this, "发送失败，请重试...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.titleRL)
    public void showDeparts() {
        requestDepartData();
    }

    /**
     * 请求部门数据
     */
    private void requestDepartData() {
        // Reuses a dialog that is still set instead of opening a second one.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(AddInfoDeliveryActivity.this, null, "正在加载...",
                    true, false);
        }
        // The body is a newly constructed NormalRequestBean with no fields set here.
        NormalRequestBean infoDeliveryRequestBean = new NormalRequestBean();
        String jsonStr = JSON.toJSONString(infoDeliveryRequestBean);
        /**设置返回取消网络*/
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Unlike the send dialog, back here cancels the request and dismisses the dialog
                // at once. isBack is set only when a showing dialog was actually dismissed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    HttpClientUtil.cancel(AddInfoDeliveryActivity.this);
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                        isBack = true;
                    }
                    return true;
                }
                return false;
            }
        });
        HttpClientUtil.post(ConstantUtil.getServerIp() + "utility/get_sub_company", jsonStr, AddInfoDeliveryActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(AddInfoDeliveryActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                InfoDeliveryPerResponseBean infoDeliveryPerResponseBean = JSON.parseObject(response, InfoDeliveryPerResponseBean.class);
                // The tree is passed on only if the result is "success" and a body is present.
                // Otherwise the server's recontent text is shown in a toast.
                if ("success".equals(infoDeliveryPerResponseBean.getResult()) && (infoDeliveryPerResponseBean.getResponseBody()!=null)) {
                    Intent intent = new Intent(AddInfoDeliveryActivity.this, InfoDeliveryDepartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DEPARTDATA", infoDeliveryPerResponseBean.getResponseBody());
                    intent.putExtras(bundle);
                    // onActivityResult ignores request code 0 and reacts only to the result code.
                    startActivityForResult(intent, 0);
                } else {
                    ShowToastUtil.ShowToast_normal(AddInfoDeliveryActivity.this, "请求失败，错误信息：" + infoDeliveryPerResponseBean.getRecontent());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. Any other result, including backing out of the picker, blanks
        // the label.
        if (-1 == resultCode) {
            StringBuilder departNames = new StringBuilder();
            departNameList = application.getDepartListName_1();
            //拼接用户名称字符串
            for (String depart : departNameList) {
                // A comma goes before every name after the first. For example, A, B, C gives
                // "A,B,C", and an empty list gives an empty label.
                if (!departNames.toString().isEmpty()){
                    departNames.append(",");
                }
                departNames.append(depart);
            }
            sendToTV.setText(departNames.toString());
        } else {
            sendToTV.setText("");
        }


    }
}
