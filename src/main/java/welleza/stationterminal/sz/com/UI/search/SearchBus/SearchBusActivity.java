/*
 * Lets an operator find a vehicle by number. Company, fleet and line are picked through cascading
 * dialogs built from the hierarchy stored in the application object. The chosen line is then
 * posted to the server, and the returned vehicle numbers fill a sorted list that the search box
 * filters by substring. Tapping a vehicle posts its number to a second endpoint and opens the line
 * detail screen. The texts of tvcompany, tvmotorlcade and tvline are the selection state each
 * dialog reads, while compareName and requestAgain decide whether re-picking a line sends again.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLine.BusLineNoSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.singleBusAccurate.SingleBusAccurateActivity;
import welleza.stationterminal.sz.com.UI.search.SearchHistory.LineNameAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.requestBeans.RequestDrivingRecordMsgBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingRecordMsgResponseBody;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.departBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.CompanyBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.FleetBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.NextDateName;
import welleza.stationterminal.sz.com.beans.searchBusBeans.requestBeans.RequestSearchBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBean;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBody;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.SearchVideoMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 车辆编号搜索页面
 */

public class SearchBusActivity extends BasicActivity {
	/**
	 * Assigned in init from getApplication(). It supplies the token, line ids, line names, the
	 * company hierarchy and the user name used throughout, so it must be set before onCreate calls
	 * Watermark.
	 */
	private WelleZaApplication application;
	@BindView(R.id.mainActivityTitleTV)
	TextView mainActivityTitleTV;
	@BindView(R.id.title_action_left)
	RelativeLayout titleActionLeft;
	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.imageView2)
	ImageView imageView2;
	@BindView(R.id.title_action_right)
	RelativeLayout titleActionRight;
	@BindView(R.id.searchBusLL)
	LinearLayout searchBusLL;
	@BindView(R.id.busName)
	EditText busName;
	@BindView(R.id.clean)
	ImageView clean;
	@BindView(R.id.buslistview)
	ListView buslistview;
	/**
	 * Points at the list inside whichever selection dialog was built last; the item click handlers
	 * read the tapped text back from it.
	 */
	public ListView listview;
	/**
	 * Holds the vehicle list of the last successful line request, already sorted. The search box
	 * always filters this list locally and never queries the server.
	 */
	private List<BusNumBean> allBusNamelist = new ArrayList<>();// 所有车辆编号
	private CompanyBusNoViewAdapter adapter = null;
	private ProgressDialog loadingDialog = null;
	private String mLineName = "";// 当前线路名称
	private List<LineNameBean> mLineNameList = new ArrayList<>();// 头部所有线路名称
	/**
	 * 保存上次请求的线路名称
	 */
	private String compareName = "";
	@BindView(R.id.busname)
	RelativeLayout busname;
	@BindView(R.id.companyname)
	RelativeLayout companyname;
	@BindView(R.id.motorcadename)
	RelativeLayout motorcadename;
	@BindView(R.id.linename)
	RelativeLayout linename;
	@BindView(R.id.tvcompany)
	TextView tvcompany;
	@BindView(R.id.tvmotorlcade)
	TextView tvmotorlcade;
	@BindView(R.id.tvline)
	TextView tvline;

	/**
	 * The one selection dialog opened by addQueryData or addQueryDataByLogin. onClick checks it so
	 * a second picker is not stacked, and item clicks dismiss and clear it.
	 */
	private Dialog dialog;
	/**
	 * Set when back is pressed on the progress dialog. The next onError consumes it and skips the
	 * server error toast, so a cancelled request stays silent.
	 */
	private boolean isBack = false;
	private String v_mid = "";
	private String TAG_COMPANY = "company";
	private String TAG_FLEET = "fleet";
	private String TAG_LINE = "line";
	private List<departBean> companydepartBean = new ArrayList<>();
	private List<departBean> fleetdepartBean = new ArrayList<>();
	private List<departBean> linedepartBean = new ArrayList<>();
	private RequestDrivingRecordMsgBean requestDrivingRecordMsgBean = new RequestDrivingRecordMsgBean();
	private String departNamePath;
	private boolean isfirsttime = true;
	private DrivingRecordMsgResponseBody mBody;
	/**
	 * Reused by every selection dialog: it is cleared and refilled with the names of the current
	 * level before being handed to a new ArrayAdapter.
	 */
	private List<String> list = new ArrayList<>();
	private String  depart_id  = "";
	private List<CompanyBean> companyBeen = new ArrayList<>();
	/**
	 * Holds "firstRequest" after a line request returned vehicles, and "requestAgain" after one
	 * failed or came back empty. In the latter state, picking the same line again still sends a
	 * request.
	 */
	private String requestAgain = "firstRequest";//再次请求的标识
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_bus);
		// Binding has to happen before init, because init writes to the bound views straight away.
		ButterKnife.bind(this);
		init();
		// Relies on init having assigned application; calling it earlier would use an unset field.
		Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
	}

	private void init() {
		imageView2.setBackgroundResource(R.drawable.bus_search);
		mainActivityTitleTV.setText(R.string.mode_search_bus);
		application = (WelleZaApplication) getApplication();
		mLineNameList = application.getLinaName();
		companyBeen = application.getCompanyBeen();

		// The adapter is null on first creation here. addBusListData later replaces it with a
		// fresh instance on every successful line load.
		if (adapter == null) {
			adapter = new CompanyBusNoViewAdapter(this);
			buslistview.setAdapter(adapter);
		}
		buslistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping a vehicle sends its number to the detail endpoint through requestData.
				BusNumBean item = (BusNumBean) parent.getItemAtPosition(position);
				requestChildData(item);
			}
		});
		busName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon appears on any change and is hidden again once the box is empty.
				clean.setVisibility(View.VISIBLE);
				if (busName.getText().length() == 0) {
					clean.setVisibility(View.GONE);
				}
				if (busName.getText() != null) {
					String this_busName = busName.getText().toString();
					// Filtering always starts from the full list, so deleting characters widens
					// the result again. An empty query matches every entry because contains("") is
					// true; for example, typing 12 keeps B120 and 312.
					List<BusNumBean> newAllBusNameList = getAllBusNameNewData(allBusNamelist, this_busName);
					adapter.setItems(newAllBusNameList);
					adapter.notifyDataSetChanged();
				} else {
					adapter.setItems(allBusNamelist);
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		v_mid = ((WelleZaApplication) getApplication()).getV_mid();
		initdata();
	}



	/**
	 * 初始化部门
	 */

	private void initdata() {
		// With no hierarchy, nothing can be chosen: a no-data toast is shown and all three pickers
		// stay empty.
		if (companyBeen == null||companyBeen.size()==0) {
			Toast.makeText(this, "没有查询到所需数据", Toast.LENGTH_SHORT).show();
			return;
		}
		//如果只有一个公司 直接加载该公司下的车队信息
		if(companyBeen.size()==1){
			// When the user has exactly one company, it is filled in, greyed and made unclickable.
			// The fleet and line levels are fixed the same way when each has exactly one entry.
			// Vehicles are requested at once only when all three levels are fixed; one company
			// with two fleets fixes just the company.
			tvcompany.setText(companyBeen.get(0).getNextDataName());
			tvcompany.setTextColor(getResources().getColor(R.color.grey_8e8e99));
			companyname.setClickable(false);
			if(companyBeen.get(0).getNextDataList().size()==1){
				tvmotorlcade.setText(companyBeen.get(0).getNextDataList().get(0).getNextDataName());
				tvmotorlcade.setTextColor(getResources().getColor(R.color.grey_8e8e99));
				motorcadename.setClickable(false);
				// The line level of a fleet may be null, so it is checked before its size.
				if(companyBeen.get(0).getNextDataList().get(0).getNextDataList()!=null&&companyBeen.get(0).getNextDataList().get(0).getNextDataList().size()==1){
					tvline.setText(companyBeen.get(0).getNextDataList().get(0).getNextDataList().get(0).getNextDataName());
					tvline.setTextColor(getResources().getColor(R.color.grey_8e8e99));
					linename.setClickable(false);
					requestBusNum(tvline.getText().toString());
				}
			}
		}
	}

	/**
	 * Builds a picker from a flat department list. Choosing an entry stores its department id and
	 * writes the name into the matching level, clearing the levels below it.
	 */
	private void addQueryData(final List<departBean> queryLists, final String type) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.layout_dialog_select_driving_record, null);
		listview = (ListView) view.findViewById(R.id.dialogselectLV);
		if (list != null) {
			list.clear();
		} else {
			list = new ArrayList<>();
		}
		for (int i = 0; i < queryLists.size(); i++) {
			list.add(queryLists.get(i).getO_DEPARTNAME());
		}
		ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The id is read from the same position in queryLists, which works because list
				// was filled in that order.
				depart_id = queryLists.get(position).getO_DEPARTID();
				if (type.equals("company")) {//加载公司列表
					tvcompany.setText(listview.getItemAtPosition(position).toString());
					tvmotorlcade.setText("");
					tvline.setText("");//清空线路
				} else if (type.equals("fleet")) {//加载车队列表
					tvmotorlcade.setText(listview.getItemAtPosition(position).toString());
					tvline.setText("");
				}else if (type.equals("line")) {//加载线路列表

					tvline.setText(listview.getItemAtPosition(position).toString());
					mLineName = tvline.getText().toString();
					// Picking the line of the last successful request closes the dialog without a
					// new request.
					if (compareName.equals(mLineName)) {//如果是同一个线路，不再进行请求
						if (dialog != null) {
							dialog.dismiss();
							dialog = null;
						}
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						requestBusNum(mLineName);
					}
				}
				dialog.dismiss();
				dialog = null;
			}
		});
		// The dialog is kept in the field so the click handler above and onClick can reach it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.create();
		dialog.show();
	}
	/**
	 * Builds the picker for one level of the companyBeen hierarchy. The names already shown in
	 * tvcompany and tvmotorlcade select which branch is listed.
	 */
	private void addQueryDataByLogin(final List<CompanyBean> queryLists, final String type) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.layout_dialog_select_driving_record, null);
		listview = (ListView) view.findViewById(R.id.dialogselectLV);
		if (list != null) {
			list.clear();
		} else {
			list = new ArrayList<>();
		}
		// The company level lists every company name in stored order.
		if(type.equals("company")){
			for (int i = 0; i < queryLists.size(); i++) {
				list.add(queryLists.get(i).getNextDataName());
			}
		}else if(type.equals("fleet")){
			for (int i = 0; i < queryLists.size(); i++) {
				// The fleet level takes only the fleets of the company whose name equals the text
				// in tvcompany.
				if(tvcompany.getText().equals(queryLists.get(i).getNextDataName())){
					for(int j=0;j<queryLists.get(i).getNextDataList().size();j++){
						list.add(queryLists.get(i).getNextDataList().get(j).getNextDataName());
					}
				}
			}
		}else if(type.equals("line")){
			// The line level scans every company and takes the lines of any fleet whose name
			// equals tvmotorlcade. Equally named fleets under different companies therefore
			// contribute lines together, and a fleet whose line list is null adds nothing.
			for (int i = 0; i < queryLists.size(); i++) {
				for(int j=0;j<queryLists.get(i).getNextDataList().size();j++){
					if(tvmotorlcade.getText().equals(queryLists.get(i).getNextDataList().get(j).getNextDataName())){
						if(queryLists.get(i).getNextDataList().get(j).getNextDataList()!=null){
							for(int k = 0;k<queryLists.get(i).getNextDataList().get(j).getNextDataList().size();k++){
								list.add(queryLists.get(i).getNextDataList().get(j).getNextDataList().get(k).getNextDataName());
							}
						}

					}
				}
			}
		}

		ArrayAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (type.equals("company")) {//加载公司列表
					tvcompany.setText(listview.getItemAtPosition(position).toString());
					tvmotorlcade.setText("");
					tvline.setText("");//清空线路
				} else if (type.equals("fleet")) {//加载车队列表
					tvmotorlcade.setText(listview.getItemAtPosition(position).toString());
					tvline.setText("");
				}else if (type.equals("line")) {//加载线路列表
					tvline.setText(listview.getItemAtPosition(position).toString());
					mLineName = tvline.getText().toString();
					// Re-picking the last successful line sends again only when requestAgain marks
					// that request as failed or empty; otherwise the dialog just closes.
					if (compareName.equals(mLineName)) {//如果是同一个线路，不再进行请求
						if(requestAgain.toString().equals("requestAgain")){
							if (dialog != null) {
								dialog.dismiss();
							}
							requestBusNum(mLineName);
						}else{
							if (dialog != null) {
								dialog.dismiss();
							}
						}
					} else {
						if (dialog != null) {
							dialog.dismiss();
						}
						requestBusNum(mLineName);
					}
				}
				dialog.dismiss();
				dialog = null;
			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(view);
		dialog = builder.create();
		dialog.show();
	}
	/**
	 * 请求数据
	 * @param busName
	 */
	private void requestData(final String busName) {
		// The request carries only the token and the vehicle number.
		RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
		requestSearchBusMsgBean.setTokenId(application.getTokenId());
		requestSearchBusMsgBean.setBus_name(busName);

		String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);
		// The progress dialog cannot be dismissed by touch. Only the back key, handled below, ends
		// the wait.
		loadingDialog = ProgressDialog.show(this, null, "正在取得数据...",
				true, false);
		loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
			                     KeyEvent event) {
				boolean flag = false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isBack = true;
					// Asks HttpClientUtil to cancel the call registered with this activity; isBack
					// then mutes the error that follows.
					HttpClientUtil.cancel(SearchBusActivity.this);
					flag = true;
				}
				return flag;
			}

		});

		HttpClientUtil.post(ConstantUtil.getServerIp() + "query/get_bus_info", jsonStr, SearchBusActivity.this, new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				// Both callbacks close and null the progress dialog first, so requestBusNum can
				// create a new one next time.
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}
				if (isBack) {
					isBack = false;
					return;
				} else {
					Toast.makeText(SearchBusActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onResponse(String response, int id) {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}

				SearchBusMsgResponseBean searchBusMsgResponseBean = JSON
						.parseObject(response, SearchBusMsgResponseBean.class);
				// A response counts as success only with result "success" and a body present;
				// otherwise the server's recontent text is shown.
				if ("success".equals(searchBusMsgResponseBean
						.getResult())&&searchBusMsgResponseBean.getResponseBody()!=null) {

					SearchBusMsgResponseBody searchBusMsgResponseBody = searchBusMsgResponseBean
							.getResponseBody();
					// The detail screen opens only when the body exists and the requested name is
					// not the empty string; otherwise a no-data toast is shown.
					if (searchBusMsgResponseBody == null || busName != null) {
						if (searchBusMsgResponseBody != null && !"".equals(busName)) {
							addBusInfoData(searchBusMsgResponseBody, busName);
						} else {ShowToastUtil.ShowToast_normal(SearchBusActivity.this,"没有查询到所需数据");

						}
					}
				} else {
					ShowToastUtil.ShowToast_normal(SearchBusActivity.this,"请求失败，错误信息："+searchBusMsgResponseBean
							.getRecontent());

				}

			}
		});
	}

	/**
	 * Passes the whole response body to BusLineNoSearchActivity as a Serializable extra, along
	 * with the number that was searched.
	 */
	private void addBusInfoData(SearchBusMsgResponseBody searchBusMsgResponseBody, String busName) {
		Intent intent = new Intent(this, BusLineNoSearchActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("BusLineInfo",searchBusMsgResponseBody);
		bundle.putString("busName",busName);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void requestChildData(BusNumBean item) {
		String mBusName = item.getBusName();
		requestData(mBusName);

	}

	/**
	 * One handler serves all clickable views. The three pickers cascade, and each level clears the
	 * levels below it before its dialog opens.
	 */
	@OnClick({R.id.linename,R.id.companyname, R.id.clean, R.id.title_action_left, R.id.title_action_right,R.id.motorcadename,R.id.busname})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.companyname://公司列表
				if (companyBeen == null||companyBeen.size()==0) {
					Toast.makeText(this, "没有查询到所需数据", Toast.LENGTH_SHORT).show();
					return;
				}
				// A picker already on screen blocks opening another one.
				if (dialog != null && dialog.isShowing()) {
					return;
				}
				tvcompany.setText("");
				tvmotorlcade.setText("");
				tvline.setText("");  //清空下边取到的数据
				addQueryDataByLogin(companyBeen,TAG_COMPANY);
				break;
			case R.id.motorcadename://车队列表

				// The fleet picker needs a company to be chosen first; the toast asks for it.
				if (tvcompany.getText().equals("") || tvcompany.getText() == null) {
					Toast.makeText(this, "请选择公司名称", Toast.LENGTH_SHORT).show();
					return;
				} else {
					if (dialog != null && dialog.isShowing()) {
						return;
					}
					tvmotorlcade.setText("");
					tvline.setText("");  //清空下边取到的数据
					addQueryDataByLogin(companyBeen,TAG_FLEET);
				}
				break;
			case R.id.linename://线路部门列表
				// With no company chosen, the line picker falls back to a flat, searchable list of
				// every line name from the application instead of the hierarchy. Choosing there
				// still requests the vehicles.
				if (tvcompany.getText().equals("") || tvcompany.getText() == null) {
					final Dialog lineNameDialog = new Dialog(this);
					LinearLayout lineNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
					final ListView lineNameLV = (ListView) lineNameView.findViewById(R.id.normalNameLV);
					final LineNameAdapter lineAdapter = new LineNameAdapter(this);
					lineAdapter.setItems(mLineNameList);
					lineNameLV.setAdapter(lineAdapter);
					lineNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							LineNameBean lineNameBean = (LineNameBean) parent.getItemAtPosition(position);
							mLineName = lineNameBean.getLineName();
							tvline.setText(mLineName);
							if (lineNameDialog != null) {
								lineNameDialog.dismiss();
							}
							// In this flat picker, "requestAgain" forces a request even for the
							// same line; otherwise the last successful line is skipped.
							if(requestAgain.toString().equals("requestAgain")){
								requestBusNum(mLineName);
							}else{
								if (compareName.equals(mLineName)) {//上次选择的线路，不再请求
									return;
								} else {
									requestBusNum(mLineName);
								}
							}

						}
					});
					final EditText lineNameET = (EditText) lineNameView.findViewById(R.id.normalNameET);
					lineNameET.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {
							// Each keystroke re-filters the full mLineNameList by substring.
							if (lineNameET.getText() != null) {
								String this_lineName = lineNameET.getText().toString();
								List<LineNameBean> newList = getLineNameNewData(mLineNameList, this_lineName);
								lineAdapter.setItems(newList);
								lineAdapter.notifyDataSetChanged();
							} else {
								lineAdapter.setItems(application.getLinaName());
								lineAdapter.notifyDataSetChanged();
							}
						}

						@Override
						public void afterTextChanged(Editable s) {
						}
					});
					lineNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					lineNameDialog.setContentView(lineNameView);
					lineNameDialog.show();
				}else if(tvmotorlcade.getText().equals("") || tvmotorlcade.getText() == null) {
					Toast.makeText(this, "请选择车队名称", Toast.LENGTH_SHORT).show();
					return;
				}else {
					if (dialog != null && dialog.isShowing()) {
						return;
					}
					tvline.setText("");
					addQueryDataByLogin(companyBeen,TAG_LINE);
				}
				break;
			case R.id.clean://清空
				// Setting empty text fires the watcher, which shows the full vehicle list again.
				busName.setText("");
				clean.setVisibility(View.GONE);
				break;
			case R.id.title_action_left:
				finish();
				break;
			case R.id.title_action_right://识别车辆编号
				Intent intent = new Intent(this, SingleBusAccurateActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}

	}

	/**
	 * 过滤车辆编号数据，得到新数据
	 *
	 * @param str
	 * @return
	 */
	private List<BusNumBean> getAllBusNameNewData(List<BusNumBean> oldList, String str) {
		// The original order is kept, so a filtered result stays in the sorted order. The match is
		// a case-sensitive substring test.
		List<BusNumBean> new_allBusNameList = new ArrayList<>();
		for (int i = 0; i < oldList.size(); i++) {
			if (oldList.get(i).getBusName().contains(str)) {
				new_allBusNameList.add(oldList.get(i));
			}
		}
		return new_allBusNameList;
	}

	/**
	 * 过滤线路数据,得到新数据
	 *
	 * @param str
	 * @return
	 */
	private List<LineNameBean> getLineNameNewData(List<LineNameBean> lineNameList, String str) {
		// Uses the same substring rule for line names; for example, the query 1 keeps both 10 and
		// 31.
		List<LineNameBean> newLineNameList = new ArrayList<>();
		LineNameBean domain;
		for (int i = 0; i < lineNameList.size(); i++) {
			if (lineNameList.get(i).getLineName().contains(str)) {
				domain = lineNameList.get(i);
				newLineNameList.add(domain);
			}
		}
		return newLineNameList;
	}


	/**
	 * 请求车辆编号
	 */
	private void requestBusNum(final String requestLineName) {
		// The application object converts the line name to its id. The server receives only the
		// token and that id.
		RequestSearchBusMsgBean requestSearchBusMsgBean = new RequestSearchBusMsgBean();
		requestSearchBusMsgBean.setTokenId(application.getTokenId());
		requestSearchBusMsgBean.setLineId(application.getLineId(requestLineName));

		String jsonStr = JSON.toJSONString(requestSearchBusMsgBean);
		// A progress dialog is created only when none exists, so a call made while one is open
		// reuses it.
		if (loadingDialog == null) {
			loadingDialog = ProgressDialog.show(this, null, "正在取得数据...",
					true, false);
			loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
				                     KeyEvent event) {
					boolean flag = false;
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						isBack = true;
						HttpClientUtil.cancel(SearchBusActivity.this);
						flag = true;
					}
					return flag;
				}

			});
		}

		HttpClientUtil.post(ConstantUtil.getServerIp() + "query/get_bus_status_info", jsonStr, SearchBusActivity.this, new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}
				if (isBack) {
					isBack = false;
					return;
				} else {
					Toast.makeText(SearchBusActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onResponse(String response, int id) {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}

				SearchVideoMsgResponseBean searchVideoMsgResponseBean = JSON
						.parseObject(response, SearchVideoMsgResponseBean.class);
				if ("success".equals(searchVideoMsgResponseBean
						.getResult())) {
					// The response body is the vehicle list itself and replaces the previous list
					// before the null check.
					allBusNamelist = searchVideoMsgResponseBean.getResponseBody();
					if (null != allBusNamelist) {
						// Two sorts give length-first order. The first orders names
						// alphabetically; the second orders by length, and because
						// Collections.sort is stable, equal-length names keep their alphabetical
						// order. For example, A10, A2, B1 stays A10, A2, B1 after the first sort
						// and becomes A2, B1, A10 after the second.
						Collections.sort(allBusNamelist, new Comparator<BusNumBean>() {
							@Override
							public int compare(BusNumBean lhs, BusNumBean rhs) {
								return lhs.getBusName().compareTo(rhs.getBusName());
							}
						});
						Collections.sort(allBusNamelist, new Comparator<BusNumBean>() {
							@Override
							public int compare(BusNumBean lhs, BusNumBean rhs) {
								return lhs.getBusName().length() - rhs.getBusName().length();
							}
						});
						//保存请求后的线路信息   用于再次比较，以判断是否是同一个线路查询到的车辆
						compareName = requestLineName;
						// The list is shown through a fresh adapter, then requestAgain is reset so
						// the same line is skipped next time.
						addBusListData(allBusNamelist);
						requestAgain = "firstRequest";//代表正常
					} else {
						//保存请求后的线路信息   用于再次比较，以判断是否是同一个线路查询到的车辆
						compareName = requestLineName;
						requestAgain = "requestAgain";//请求成功，但是数据是空
						// An empty result hides the vehicle header and detaches the adapter, so
						// the previous line's vehicles disappear from view.
						busname.setVisibility(View.GONE);
						buslistview.setAdapter(null);
						ShowToastUtil.ShowToast_normal(SearchBusActivity.this,"没有查询到所需数据");
					}
				} else {
					// Failure leaves compareName at the last success and marks requestAgain, so
					// re-picking that line still sends a request.
					requestAgain = "requestAgain";//请求失败
					ShowToastUtil.ShowToast_normal(SearchBusActivity.this,"请求失败，错误信息："+searchVideoMsgResponseBean
							.getRecontent());

				}

			}
		});
	}

	/**
	 * 显示所有车辆信息
	 */
	private void addBusListData(List<BusNumBean> busList) {
		// The outer panel is revealed on the first load. On later loads, only the header that an
		// empty result hid is restored.
		if (searchBusLL.getVisibility() == View.INVISIBLE) {
			searchBusLL.setVisibility(View.VISIBLE);
		} else if (busname.getVisibility() == View.GONE) {
			busname.setVisibility(View.VISIBLE);
		}
		// Each load gets a new adapter, and the search watcher reads the adapter field on each
		// keystroke, so it filters through this one.
		adapter = new CompanyBusNoViewAdapter(this);
		buslistview.setAdapter(adapter);
		adapter.setItems(busList);
		adapter.notifyDataSetChanged();
	}

}
