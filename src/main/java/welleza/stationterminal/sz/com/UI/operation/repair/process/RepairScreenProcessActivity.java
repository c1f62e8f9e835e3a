/*
 * Shows the timeline of one repair order. onCreate reads the order from the intent, then initView
 * builds the title bar, the empty row list and the loading dialog, and initList posts the order id
 * to the server. The reply carries up to four lists of stage rows under the keys bxxx, pdxx, wxxx
 * and ysxx. Each row is labelled and given common person and info fields, then the rows are
 * merged, sorted by their "time" value and added to the list that RepairProcessAdapter draws. The
 * back key on the loading dialog cancels the request and sets isBack, so the error that follows
 * shows no toast.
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

public class RepairScreenProcessActivity extends BasicActivity {

	@BindView(R.id.imageView2)
	ImageView imageView2;
	@BindView(R.id.title_action_left)
	RelativeLayout titleActionLeft;
	@BindView(R.id.mainActivityTitleTV)
	TextView mainActivityTitleTV;
	@BindView(R.id.processListView)
	ListView processListView;

	/**
	 * Comes from the "repairOrder" intent extra. initList calls getOrderId() on it, so the
	 * activity must be started with that extra or the request throws.
	 */
	private RepairOrder repairOrder;

	/**
	 * The same list object is handed to the adapter, so rows added to it show up once
	 * notifyDataSetChanged is called.
	 */
	private List<Map<String, String>> processList;

	private RepairProcessAdapter adapter;

	private ProgressDialog loadingDialog;

	/**
	 * Set only by a back-key cancel and cleared by the next onError, so exactly one error after a
	 * user cancel goes without a toast.
	 */
	private boolean isBack = false;

	private WelleZaApplication application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_process);
		ButterKnife.bind(this);

		application = (WelleZaApplication) getApplication();
		repairOrder = (RepairOrder) getIntent().getSerializableExtra("repairOrder");
		
		initView();
		initList();

		// 开启水印
		Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
	}

	private void initView() {
		imageView2.setVisibility(View.GONE);

		titleActionLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RepairScreenProcessActivity.this.finish();
			}
		});
		mainActivityTitleTV.setText(R.string.repairprocess_title);

		// Must be created before initList runs, because the adapter keeps this reference; a later
		// reassignment would leave the adapter drawing a stale list.
		processList = new ArrayList<>();
		
		if (loadingDialog == null) {
			// ProgressDialog.show both creates and displays the dialog. The last argument makes it
			// non-cancelable, so the back key reaches only the key listener below.
			loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
		}
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean r = false;
				// Cancels every request tagged with this activity and marks the cancel, so onError
				// stays quiet. Returning true consumes the key, and other keys pass through.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isBack = true;
					HttpClientUtil.cancel(RepairScreenProcessActivity.this);
					loadingDialog.dismiss();
					r = true;
				}
				return r;
			}
		});
	}

	private void initList() {
		adapter = new RepairProcessAdapter(this, processList);
		processListView.setAdapter(adapter);
		
		// Emptied before the request so that a reload does not append to old rows.
		processList.clear();
		
		// The dialog is already showing after initView, so this call matters only when initList
		// runs again.
		loadingDialog.show();
		/**
		 * tokenId 当前用户令牌id orderId 报修单ID
		 */
		Map<String, String> param = new HashMap<>();
		param.put("tokenId", application.getTokenId());
		param.put("orderId", repairOrder.getOrderId());

		String jsonStr = JSON.toJSONString(param);
		HttpClientUtil.post(ConstantUtil.getServerIp() + "order/getDetailFaultApp", jsonStr, this,
				new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}

						// A failure caused by the user's own cancel resets the flag instead of
						// showing a toast.
						if (isBack) {
							isBack = false;
						} else {
							ShowToastUtil.ShowToast_normal(RepairScreenProcessActivity.this,
									"请求失败，请重试...");
						}
					}

					@Override
					public void onResponse(String response, int id) {
						Map<String, Object> responseMap = JSON.parseObject(response, Map.class);
						loadingDialog.dismiss();
						// Only a "result" exactly equal to "success" is parsed. Any other value,
						// or a missing one, falls through to the failure toast.
						if ("success".equals(responseMap.get("result"))) {
							Map<String, Object> rbMap = (Map<String, Object>) responseMap.get("responseBody");
							Log.v("rb", rbMap.toString());
							List<Map<String, String>> bxxxList = (List<Map<String, String>>) rbMap.get("bxxx");
							List<Map<String, String>> pdxxList = (List<Map<String, String>>) rbMap.get("pdxx");
							List<Map<String, String>> wxxxList = (List<Map<String, String>>) rbMap.get("wxxx");
							List<Map<String, String>> ysxxList = (List<Map<String, String>>) rbMap.get("ysxx");
							
							List<Map<String, String>> responseList = new ArrayList<>();
							
							// Any of the four lists may be absent or empty and is then skipped.
							// Rows are mutated in place and gain typeStr, personOne/personTwo,
							// their Tel and Type fields, and info, so that the adapter reads the
							// same keys whatever stage the row came from.
							if (bxxxList != null && bxxxList.size() > 0) {
								for (Map<String, String> bxxxRow : bxxxList) {
									bxxxRow.put("typeStr", "报修信息");
									bxxxRow.put("personOne", bxxxRow.get("person"));
									bxxxRow.put("personOneTel", bxxxRow.get("tel"));
									bxxxRow.put("personOneType", "报修人员");
									bxxxRow.put("personTwo", bxxxRow.get("fleeter"));
									bxxxRow.put("personTwoTel", bxxxRow.get("fleeterTel"));
									bxxxRow.put("personTwoType", "车队联系人员");
									bxxxRow.put("info", "故障类型:" + bxxxRow.get("remarks"));
									
									responseList.add(bxxxRow);
								}
							}
							
							if (pdxxList != null && pdxxList.size() > 0) {
								for (Map<String, String> pdxxRow : pdxxList) {
									pdxxRow.put("typeStr", "派单信息");
									pdxxRow.put("personOne", pdxxRow.get("person"));
									pdxxRow.put("personOneTel", pdxxRow.get("tel"));
									pdxxRow.put("personOneType", "派单人员");
									pdxxRow.put("personTwo", pdxxRow.get("repairer"));
									pdxxRow.put("personTwoTel", pdxxRow.get("repairerTel"));
									pdxxRow.put("personTwoType", "维修人员");
									pdxxRow.put("info", "维修类型:" + pdxxRow.get("type"));
									
									responseList.add(pdxxRow);
								}
							}
							
							if (wxxxList != null && wxxxList.size() > 0) {
								for (Map<String, String> wxxxRow : wxxxList) {
									wxxxRow.put("typeStr", "维修信息");
									wxxxRow.put("personOne", wxxxRow.get("repairer"));
									wxxxRow.put("personOneTel", wxxxRow.get("repairerTel"));
									wxxxRow.put("personOneType", "维修人员");
									wxxxRow.put("personTwo", wxxxRow.get("person"));
									wxxxRow.put("personTwoTel", wxxxRow.get("personTel"));
									wxxxRow.put("personTwoType", "维修完成人员");
									wxxxRow.put("info", "维修原因:" + wxxxRow.get("reason"));
									
									responseList.add(wxxxRow);
								}
							}
							
							// Rows from ysxx fill only the personOne fields, and no personTwo keys
							// are added to them.
							if (ysxxList != null && ysxxList.size() > 0) {
								for (Map<String, String> ysxxRow : ysxxList) {
									ysxxRow.put("typeStr", "验收信息");
									ysxxRow.put("personOne", ysxxRow.get("person"));
									ysxxRow.put("personOneTel", ysxxRow.get("personTel"));
									ysxxRow.put("personOneType", "验收人员");
									String remarks = ysxxRow.get("remarks");
									// An empty remark is replaced with fixed text, so the info
									// line is never left as a bare label.
									if (StringUtil.isEmpty(remarks)) {
										remarks = "故障已解决";
									}
									ysxxRow.put("info", "维修备注:" + remarks);
									
									responseList.add(ysxxRow);
								}
							}
							
							// 对查询到的数据按照时间先后顺序进行排序
							Collections.sort(responseList, new Comparator<Map<String, String>>() {
								@Override
								public int compare(Map<String, String> lhs, Map<String, String> rhs) {
									// Rows with an empty "time" sort before all others, and two
									// empty times compare equal. Otherwise the strings are
									// compared lexicographically, so times "", "b" and "a" come
									// out in the order "", "a", "b".
									boolean lhsEmpty = StringUtil.isEmpty(lhs.get("time"));
									boolean rhsEmpty = StringUtil.isEmpty(rhs.get("time"));
									if (lhsEmpty || rhsEmpty) {
										return lhsEmpty == rhsEmpty ? 0 : (lhsEmpty ? -1 : 1);
									}
									return lhs.get("time").compareTo(rhs.get("time"));
								}
							});

							// Rows are added only when at least one exists. An empty result shows
							// a toast and leaves the list empty.
							if (responseList.isEmpty()) {
								ShowToastUtil.ShowToast_normal(RepairScreenProcessActivity.this,
										"没有查询到所需数据");
							} else {
								processList.addAll(responseList);
							}
						} else {
							ShowToastUtil.ShowToast_normal(RepairScreenProcessActivity.this,
									"请求失败，无数据返回，请重试！");
						}

						// Runs on both the success and the failure branch, so the list view always
						// redraws after a reply.
						adapter.notifyDataSetChanged();
					}
				});
	}

}
