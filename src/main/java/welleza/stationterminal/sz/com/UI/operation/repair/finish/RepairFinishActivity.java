/*
 * Lets a repairer close a work order: the fault list, order id and report time come from the
 * launching Intent, a dialog lets the user pick the fault cause, and a photo can be taken or
 * picked and kept as Base64. On submit, the chosen fault id (held in the fault text view's tag),
 * card numbers, remarks and optional photo are posted as JSON to the order reply endpoint while a
 * progress dialog blocks the screen. A reply whose result contains "成功" sets RESULT_OK and closes
 * the screen; any other reply or a request error only shows a retry toast.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.finish;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.BitmapUtil;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.PhotoUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class RepairFinishActivity extends BasicActivity {


    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tvFaultRemarks)
    TextView tvFaultRemarks;
    @BindView(R.id.tvRepairer)
    TextView tvRepairer;
    @BindView(R.id.edOldCardNo)
    EditText edOldCardNo;
    @BindView(R.id.edNewCardNo)
    EditText edNewCardNo;
    @BindView(R.id.edRepairRemarks)
    EditText edRepairRemarks;
    @BindView(R.id.btnConfirmSubmit)
    Button btnConfirmSubmit;
    @BindView(R.id.layoutRepairReason)
    RelativeLayout layoutRepairReason;
    @BindView(R.id.btnAddPhoto)
    ImageView btnAddPhoto;

    /**
     * Rows carry a "fault" label and a "faultId"; their order is the order of the rows in the
     * fault dialog, so a clicked position maps straight back to a row.
     */
    private ArrayList<Map<String, String>> dataList;  //故障原因
    private WelleZaApplication application;
    private String orderId;  //工单id
    /**
     * Picked on each add-photo tap before the picker opens; a camera result is read back from the
     * external storage root under this name, and the name is posted as "filename".
     */
    private String filename;  //上传的照片名
    /**
     * Set only when a returned image decodes, so together with filename it decides whether any
     * photo fields are posted.
     */
    private String bitmapBase64; //图片的base64编码
    /**
     * Rebuilt in step with dataList each time the dialog opens, so index i holds the id of the
     * i-th list row.
     */
    private List<String> faultIDs = new ArrayList<>();  //故障代码
    private String reportTime; //报障时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_finish);
        // Binding must come before init(), which sets text and listeners on the bound views.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
        init();

    }

    /**
     * Reads the extras the rest of the screen relies on: dataList feeds the fault dialog, while
     * orderId and reportTime are sent unchanged on submit.
     */
    private void init() {
        dataList = (ArrayList<Map<String, String>>) getIntent().getSerializableExtra("faultList");
        orderId = getIntent().getStringExtra("ORDER_ID");
        reportTime = getIntent().getStringExtra("REPORT_TIME");
        titleActionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.repairfinish_title);
        tvRepairer.setText(application.getUserName());   //当前维修工姓名
        layoutRepairReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFaultList();
            }
        });
    }


    /**
     * Reached from both bound buttons through the click listeners set up in
     * RepairFinishActivity_ViewBinding.
     */
    @OnClick({R.id.btnConfirmSubmit, R.id.btnAddPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirmSubmit:
                Log.v("维修完成", "确认提交点击");
                final String reason = tvFaultRemarks.getText().toString();
                // A cause counts as chosen only when the text is filled; the fault dialog's item
                // click sets the text and the tag together.
                if (StringUtil.isEmpty(reason) || tvFaultRemarks.getTag().toString() == null) {
                    ShowToastUtil.ShowToast_normal(this, "请先选择故障原因");
                    break;
                } else {
                    Map<String, String> param = new HashMap<>();
                    param.put("tokenId", application.getTokenId());   //tokenId
                    param.put("orderId", orderId);   //工单id
                    param.put("repairerName", application.getV_mid());   //维修工姓名
                    param.put("reason", tvFaultRemarks.getTag().toString());   //维修原因
                    param.put("oldCard", edOldCardNo.getText().toString());   //旧卡号
                    param.put("newCard", edNewCardNo.getText().toString());   //新卡号
                    param.put("remarks", edRepairRemarks.getText().toString());   //维修备注
                    // filename is set as soon as the add-photo button is tapped, even if no image
                    // comes back, so the Base64 check is what keeps a name from being sent without
                    // a picture.
                    if (!TextUtil.isEmpty(filename) && !TextUtil.isEmpty(bitmapBase64)) {   //图片存在时上传
                        param.put("filename", filename);   //图片名
                        param.put("pic64", bitmapBase64);   //图片的base64
                    }
                    param.put("reportTime", reportTime);   //报障时间
                    // Arguments are indeterminate=true and cancelable=false, so the dialog can't
                    // be closed by an outside tap; the key listener below instead maps the back
                    // key to cancelling the request and dismissing.
                    final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
                    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                // Cancels through HttpClientUtil with this activity, the same
                                // object passed as the second-to-last argument of post below.
                                HttpClientUtil.cancel(RepairFinishActivity.this);
                                loadingDialog.dismiss();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    String jsonStr = JSON.toJSONString(param);
                    HttpClientUtil.post(ConstantUtil.getServerIp() + "order/reply", jsonStr, this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Guarded because the back key may already have dismissed the dialog
                            // before the error arrives.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ShowToastUtil.ShowToast_normal(RepairFinishActivity.this, "请求失败，请重试...");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Success needs a responseBody map whose result text contains "成功":
                            // {"responseBody":{"result":"提交成功"}} closes the screen with RESULT_OK,
                            // while a missing responseBody or any other result shows the retry
                            // toast.
                            final Map<String, Object> responseMap = JSON.parseObject(response, Map.class);
                            loadingDialog.dismiss();
                            if (responseMap != null) {
                                Map<String, Object> responseBodyMap = (Map<String, Object>) responseMap.get("responseBody");
                                if (responseBodyMap != null && responseBodyMap.get("result") != null && responseBodyMap.get("result").toString().contains("成功")) {
                                    ShowToastUtil.ShowToast_normal(RepairFinishActivity.this, "提交成功");
                                    RepairFinishActivity.this.setResult(RESULT_OK);
                                    RepairFinishActivity.this.finish();
                                } else {
                                    ShowToastUtil.ShowToast_normal(RepairFinishActivity.this, "请求失败，请重试...");
                                }
                            } else {
                                ShowToastUtil.ShowToast_normal(RepairFinishActivity.this, "请求失败，请重试...");
                            }
                        }
                    });
                }
                break;
            case R.id.btnAddPhoto:   //图片上传
                ShowToastUtil.ShowToast_normal(this, "选择上传图片");
                // A fresh name is made on each tap so the camera writes a new file.
                filename = PhotoUtil.makePicName();
                PhotoUtil.showPicturePicker(this, filename);
                break;
        }
    }

    /**
     * Builds a plain list dialog from dataList; picking a row sets the fault text and stores its
     * id as the text view's tag.
     */
    private void showFaultList() {
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_select_driving_record, null);
        final ListView listview = (ListView) view.findViewById(R.id.dialogselectLV);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.show();
        List<String> list = new ArrayList<>();
        // Cleared so that reopening the dialog doesn't append a second copy of the ids and shift
        // them away from their list positions.
        faultIDs.clear();
        for (Map<String, String> row : dataList) {
            String fault = row.get("fault");
            faultIDs.add(row.get("faultId"));
            list.add(fault);
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter list and faultIDs alike because both were filled in
                // the same loop.
                tvFaultRemarks.setText(parent.getAdapter().getItem(position) + "");
                tvFaultRemarks.setTag(faultIDs.get(position));
                Log.v("selectedId: ", dataList.get(position).get("faultId"));
                dialog.dismiss();
            }
        });
    }

    /**
     * 拍照,选择照片回传
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera image is decoded from the external storage root plus the filename chosen
        // before the picker opened.
        if (requestCode == PhotoUtil.CAMERA_REQUEST_CODE) {       //相机回调拍照
            Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath() + "/" + filename);
            if (bitmap != null) {
                // The preview shows the result of BitmapUtil.comp, while the Base64 upload is
                // encoded from the full decoded bitmap before gcBitmap is called on it.
                btnAddPhoto.setImageBitmap(BitmapUtil.comp(bitmap));
                bitmapBase64 = BitmapUtil.bitmapToBase64(bitmap);
                BitmapUtil.gcBitmap(bitmap);
            }
        } else if (requestCode == PhotoUtil.GALLERY_REQUEST_CODE) {   //相册回调照片
            // Without a returned Intent there is no image URI, so the preview and the stored
            // Base64 stay as they were.
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(BitmapUtil.getAbsoluteImagePath(data.getData(), this));
                if (bitmap != null) {
                    btnAddPhoto.setImageBitmap(BitmapUtil.comp(bitmap));
                    bitmapBase64 = BitmapUtil.bitmapToBase64(bitmap);
                    BitmapUtil.gcBitmap(bitmap);
                }
            }
        } else if (requestCode == PhotoUtil.GALLERY_REQUEST_CODE_KITKAT) {   //相册照片回调，4.4以上
            if (data != null) {
                // Same as the gallery branch, but the file path is resolved through
                // PhotoUtil.getPath instead.
                Bitmap bitmap = BitmapFactory.decodeFile(PhotoUtil.getPath(this, data.getData()));
                if (bitmap != null) {
                    btnAddPhoto.setImageBitmap(BitmapUtil.comp(bitmap));
                    bitmapBase64 = BitmapUtil.bitmapToBase64(bitmap);
                    BitmapUtil.gcBitmap(bitmap);
                }
            }
        }
    }

}
