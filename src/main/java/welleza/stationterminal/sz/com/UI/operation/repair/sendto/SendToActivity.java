/*
 * Lets the user pick a repairer and returns the choice to the calling activity. onCreate builds
 * the title bar and the loading dialog, attaches the adapter and its check listener, and posts a
 * request for the repairer list. When the reply arrives, each row becomes a Repairer. The
 * selection passed in by the caller is then marked, and tapping a row sets the result with
 * SEND_TO_RESULT_CODE and finishes.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.Repairer;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.repairBeans.requestBean.RepairerListRequestBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class SendToActivity extends BasicActivity {

	@BindView(R.id.repairListView)
	ListView repairListView;
	@BindView(R.id.container)
	FrameLayout container;
	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.imageView2)
	ImageView imageView2;
	@BindView(R.id.mainActivityTitleTV)
	TextView mainActivityTitleTV;

	/**
	 * The previous choice passed in by the caller. It is applied to the adapter only in the
	 * response handler, which is why reading it after initList still takes effect for the checked
	 * state.
	 */
	private Repairer currentSelected;

	private List<Repairer> repairerList;

	private SendToAdapter sendToAdapter;

	private ProgressDialog loadingDialog;

	/**
	 * Set by a back-key cancel so that the next onError skips its toast, and cleared there.
	 */
	private boolean isBack = false;

	private WelleZaApplication application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_to);
		ButterKnife.bind(this);

		application = (WelleZaApplication) getApplication();

		repairerList = new ArrayList<>();

		initView();
		initList();

		// 开启水印
		Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());

		currentSelected = (Repairer) getIntent().getSerializableExtra("currentSelected");
	}

	private void initView() {
		imageView2.setVisibility(View.GONE);

		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SendToActivity.this.finish();
			}
		});
		mainActivityTitleTV.setText(R.string.repairsendto_title_selectsendto);

		if (loadingDialog == null) {
			// Created already showing and non-cancelable, so the back key is handled only by the
			// key listener below, which cancels this activity's requests.
			loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
		}
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean r = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isBack = true;
					HttpClientUtil.cancel(SendToActivity.this);
					loadingDialog.dismiss();
					r = true;
				}
				return r;
			}
		});
	}

	private void initList() {
		sendToAdapter = new SendToAdapter(this, repairerList);
		repairListView.setAdapter(sendToAdapter);

		// Set before any rows exist, so the adapter hands the listener to every row view it
		// creates.
		sendToAdapter.setSendToListItemCheckedListener(new SendToListItemCheckedListener() {
			@Override
			public void onItemChecked(SendToListItemView sendToListItemView, Repairer repairer) {
				// The Repairer received here is built from the row's text fields, so it carries
				// only a name and an id. The same object is returned to the caller under the
				// "currentSelected" extra.
				sendToAdapter.setCurrentSelected(repairer);
				sendToAdapter.notifyDataSetChanged();

				Log.v("sendto item clicked", repairer.getRepairerId());
				Intent intent = new Intent();
				intent.putExtra("currentSelected", repairer);
				setResult(ConstantUtil.SEND_TO_RESULT_CODE, intent);

				SendToActivity.this.finish();
			}
		});

		// Cleared before the request so that a repeated load does not append duplicates.
		repairerList.clear();

		loadingDialog.show();
		// myVmid 当前用户运营商id
		RepairerListRequestBean repairerListRequestBean = new RepairerListRequestBean();
		repairerListRequestBean.setTokenId(application.getTokenId());
		repairerListRequestBean.setUserName(application.getV_mid());

		String jsonStr = JSON.toJSONString(repairerListRequestBean);
		HttpClientUtil.post(ConstantUtil.getServerIp() + "order/repairer", jsonStr, this,
				new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
							// The dialog reference is dropped after an error. initView's null
							// check would then create a fresh dialog if the view were set up
							// again.
							loadingDialog = null;
						}

						if (isBack) {
							isBack = false;
						} else {
							ShowToastUtil.ShowToast_normal(SendToActivity.this, "请求失败，请重试...");
						}
					}

					@Override
					public void onResponse(String response, int id) {
						Map<String, Object> responseMap = JSON.parseObject(response, Map.class);
						loadingDialog.dismiss();

						// Only an exact "success" result is parsed. Each row of "repairerList"
						// becomes a Repairer holding just its "repairer" and "repairerId" values.
						if ("success".equals(responseMap.get("result"))) {
							Map<String, Object> rbMap = (Map<String, Object>) responseMap.get("responseBody");
							Log.v("rb", rbMap.toString());
							List<Map<String, String>> repairers = (List<Map<String, String>>) rbMap.get("repairerList");

							List<Repairer> responseList = new ArrayList<>();
							for (Map<String, String> row : repairers) {
								Repairer repairer = new Repairer();
								repairer.setRepairer(row.get("repairer"));
								repairer.setRepairerId(row.get("repairerId"));

								responseList.add(repairer);
							}

							if (responseList.isEmpty()) {
								ShowToastUtil.ShowToast_normal(SendToActivity.this, "没有查询到所需数据");
							} else {
								repairerList.addAll(responseList);
							}
						} else {
							ShowToastUtil.ShowToast_normal(SendToActivity.this, "请求失败，无数据返回，请重试！");
						}

						// Marks the caller's earlier choice after the rows arrive, so its radio
						// button shows as checked on the redraw.
						if (currentSelected != null) {
							sendToAdapter.setCurrentSelected(currentSelected);
						}
						sendToAdapter.notifyDataSetChanged();
					}
				});
	}

}
