/*
 * Lets a repairer close out a screen repair order. onCreate binds the views and reads the order
 * ID, report time and candidate fault rows from the launching Intent. Tapping the reason row opens
 * a dialog whose pick puts the fault text in tvFaultRemarks and the fault ID in that view's tag.
 * The photo button opens a picker whose result onActivityResult decodes into a Base64 string. On
 * submit, onViewClicked merges these values with the application's token and user fields, posts
 * them as JSON behind a blocking progress dialog, and on a success reply returns RESULT_OK and
 * closes; a reason is required and the photo is optional.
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

public class RepairScreenFinishActivity extends BasicActivity {

    /**
     * Fault IDs kept parallel to the labels shown in the fault dialog, so list position i maps to
     * faultIDs.get(i); rebuilt each time the dialog opens.
     */
    private List<String> faultIDs = new ArrayList<>();

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tvFaultRemarks)
    TextView tvFaultRemarks;
    @BindView(R.id.layoutRepairReason)
    RelativeLayout layoutRepairReason;
    @BindView(R.id.tvRepairer)
    TextView tvRepairer;
    @BindView(R.id.edRepairRemarks)
    EditText edRepairRemarks;
    @BindView(R.id.btnConfirmSubmit)
    Button btnConfirmSubmit;
    @BindView(R.id.btnAddPhoto)
    ImageView btnAddPhoto;
    /**
     * Set by PhotoUtil.makePicName on each photo tap; the camera branch of onActivityResult reads
     * the picture from external storage under this name, and submit sends it as the upload's file
     * name.
     */
    private String filename;
    /**
     * Base64 of the last picture that decoded; stays null until one does, and while null no photo
     * fields are submitted.
     */
    private String bitmapBase64;


    private WelleZaApplication application;
    /**
     * Fault rows from the faultList extra; each map is read for its fault label and its faultId
     * key.
     */
    private ArrayList<Map<String, String>> dataList;
    private String orderId;
    private String reportTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_screen_finish);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
        // init must run after ButterKnife.bind, since it sets text and listeners on the bound
        // views.
        init();
    }

    private void init() {
        // showFaultList iterates this list with no null check, so the caller must supply the
        // faultList extra.
        dataList = (ArrayList<Map<String, String>>) getIntent().getSerializableExtra("faultList");
        orderId = getIntent().getStringExtra("ORDER_ID");
        reportTime = getIntent().getStringExtra("REPORT_TIME");
        titleActionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepairScreenFinishActivity.this.finish();
            }
        });
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.repairfinish_title);
        // Shows the display user name; the submitted repairerName comes from getV_mid instead.
        tvRepairer.setText(application.getUserName());
        layoutRepairReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFaultList();
            }
        });
    }

    /**
     * One handler serves both buttons; any ID other than btnAddPhoto takes the submit branch.
     */
    @OnClick({R.id.btnConfirmSubmit,R.id.btnAddPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddPhoto:
                ShowToastUtil.ShowToast_normal(this, "选择上传图片");
                // A new name is made on every tap, so a camera result is read from the newest
                // name, while bitmapBase64 from an earlier photo is kept until a new picture
                // decodes.
                filename = PhotoUtil.makePicName();
                PhotoUtil.showPicturePicker(this, filename);
                break;
            default: //维修完成
                Log.v("维修完成", "确认提交点击");
                String reason = tvFaultRemarks.getText().toString();

                // The tag is set only by the fault dialog, so text without a dialog pick is
                // rejected; the tag holds the fault ID, which is what the server receives as
                // reason.
                if (StringUtil.isEmpty(reason) || tvFaultRemarks.getTag() == null) {
                    ShowToastUtil.ShowToast_normal(this, "请先选择故障原因");
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("tokenId", application.getTokenId());

                param.put("orderId", orderId);
                param.put("repairerName", application.getV_mid());
                param.put("reason", tvFaultRemarks.getTag().toString());

                param.put("remarks", edRepairRemarks.getText().toString());

                /**
                 * 提交照片
                 */
                if (!TextUtil.isEmpty(filename) && !TextUtil.isEmpty(bitmapBase64)) {
                    // Both values are needed: a filename with no decoded picture, such as after a
                    // cancelled pick, adds no photo fields.
                    param.put("filename", filename);
                    param.put("pic64", bitmapBase64);
                }

                param.put("reportTime", reportTime);

                /**
                 * 开始请求
                 */
                final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
                // The dialog was shown as non-cancelable, so this listener is how Back leaves it:
                // it cancels the request tagged with this activity, dismisses the dialog and
                // consumes the key.
                loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            HttpClientUtil.cancel(RepairScreenFinishActivity.this);
                            loadingDialog.dismiss();
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                // The parameters go out as one JSON string body, not as form fields.
                String jsonStr = JSON.toJSONString(param);
                HttpClientUtil.post(ConstantUtil.getServerIp() + "order/screenRepairWxSaveApp", jsonStr,
                        this, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Guarded because a Back press may already have dismissed the
                                // dialog.
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ShowToastUtil.ShowToast_normal(RepairScreenFinishActivity.this, "请求失败，请重试...");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The reply must be a JSON object whose responseBody map holds a
                                // result string; success is detected only by that string
                                // containing 成功, and any other shape shows the retry toast and
                                // keeps the screen open.
                                Map responseMap = JSON.parseObject(response, Map.class);
                                loadingDialog.dismiss();
                                if (responseMap != null) {
                                    Map responseBodyMap = (Map) responseMap.get("responseBody");
                                    if (responseBodyMap != null
                                            && responseBodyMap.get("result") != null
                                            && responseBodyMap.get("result").toString().contains("成功")) {
                                        ShowToastUtil.ShowToast_normal(RepairScreenFinishActivity.this, "提交成功");
                                        // RESULT_OK tells the launching screen that the order was
                                        // completed.
                                        RepairScreenFinishActivity.this.setResult(RESULT_OK);
                                        RepairScreenFinishActivity.this.finish();
                                    } else {
                                        ShowToastUtil.ShowToast_normal(RepairScreenFinishActivity.this, "请求失败，请重试...");
                                    }
                                } else {
                                    ShowToastUtil.ShowToast_normal(RepairScreenFinishActivity.this, "请求失败，请重试...");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Rebuilds labels and IDs from dataList on every call; for rows {fault A, faultId 7} and
     * {fault B, faultId 9} the list shows A, B and faultIDs becomes [7, 9].
     */
    private void showFaultList() {
        final View layout;
        LayoutInflater factory = LayoutInflater.from(this);
        layout = factory.inflate(R.layout.layout_dialog_select_driving_record, null);
        ListView listview = (ListView) layout.findViewById(R.id.dialogselectLV);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.show();

        List<String> list = new ArrayList<>();
        // Cleared first so that reopening the dialog does not append duplicates and shift the
        // position mapping.
        faultIDs.clear();
        for (Map<String, String> row : dataList) {
            String fault = row.get("fault");
            list.add(fault);
            faultIDs.add(row.get("faultId"));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_list_item_1, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In the example, tapping position 1 sets the text to B and the tag to 9, which
                // submit later sends as reason.
                tvFaultRemarks.setText(String.valueOf(parent.getAdapter().getItem(position)));
                tvFaultRemarks.setTag(faultIDs.get(position));
                Log.v("selectedId: ", dataList.get(position).get("faultId"));
                dialog.dismiss();
            }
        });
    }

    /**
     * Each branch decodes a picture, shows BitmapUtil.comp of it on the photo button and stores
     * its Base64; resultCode is not checked, so when decoding yields null, for instance because
     * nothing was saved, the earlier photo state remains.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PhotoUtil.CAMERA_REQUEST_CODE) { // 调用相机拍照
            // The camera result carries no path here, so the file is located again from filename
            // at the root of external storage.
            Bitmap bitmap = BitmapFactory.decodeFile(Environment
                    .getExternalStorageDirectory().getPath()
                    + "/" + filename);
            if (bitmap != null) {
                btnAddPhoto.setImageBitmap(BitmapUtil.comp(bitmap));
                // The Base64 is taken from the decoded bitmap, and gcBitmap is called only after
                // both the preview and the encoding have used it.
                bitmapBase64 = BitmapUtil.bitmapToBase64(bitmap);
                BitmapUtil.gcBitmap(bitmap);
            }
        } else if (requestCode == PhotoUtil.GALLERY_REQUEST_CODE) {
            // Gallery results carry the picked URI in data; a null Intent is ignored.
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(BitmapUtil.getAbsoluteImagePath(data.getData(), this));
                if (bitmap != null) {
                    btnAddPhoto.setImageBitmap(BitmapUtil.comp(bitmap));
                    bitmapBase64 = BitmapUtil.bitmapToBase64(bitmap);
                    BitmapUtil.gcBitmap(bitmap);
                }
            }

        } else if (requestCode == PhotoUtil.GALLERY_REQUEST_CODE_KITKAT) {
            if (data != null) {
                // For this request code the URI is resolved by PhotoUtil.getPath instead of
                // BitmapUtil.getAbsoluteImagePath.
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
