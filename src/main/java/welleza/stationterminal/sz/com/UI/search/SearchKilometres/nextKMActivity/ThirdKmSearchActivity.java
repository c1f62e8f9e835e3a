/*
 * Shows a kilometre summary for an organisation chosen on the previous screen. onCreate binds the
 * views, then init() reads the date and gradeId extras and starts requestKMData(). That method
 * posts a JSON query and, on success, passes the body to addResponseData(), which fills the header
 * figures and then calls addOnlineRateListData() for the list. A non-cancelable progress dialog
 * covers the screen while the request runs. Pressing back during that time cancels the request
 * through HttpClientUtil, and the isBack flag turns the resulting error into a plain finish().
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import welleza.stationterminal.sz.com.UI.search.SearchKilometres.CompanyKMListViewAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.requestBeans.RequestKilometersMsgBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.GroupKLResultBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.KilometersMsgResponseBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.KilometersMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class ThirdKmSearchActivity extends BasicActivity{
  /**
   * Filled by ButterKnife.bind(this) in onCreate through ThirdKmSearchActivity_ViewBinding, so
   * these fields must not be private and are usable only after that call.
   */
  @BindView(R.id.imageView) ImageView imageView;
  @BindView(R.id.title_action_left) RelativeLayout titleActionLeft;
  @BindView(R.id.mainActivityTitleTV) TextView mainActivityTitleTV;
  @BindView(R.id.imageView2) ImageView imageView2;
  @BindView(R.id.title_action_right) RelativeLayout titleActionRight;
  @BindView(R.id.titleRL) RelativeLayout titleRL;
  @BindView(R.id.km_typeNameIV) ImageView kmTypeNameIV;
  @BindView(R.id.groupKMNameTV1) TextView groupKMNameTV1;
  @BindView(R.id.km_dateTV) TextView kmDateTV;
  @BindView(R.id.business_kmET) TextView businessKmET;
  @BindView(R.id.business_kmTV) TextView businessKmTV;
  @BindView(R.id.linearLayout2) LinearLayout linearLayout2;
  @BindView(R.id.gongli_listView) ListView gongliListView;
  @BindView(R.id.searchKMRL) RelativeLayout searchKMRL;
  @BindView(R.id.startDateIV) ImageView startDateIV;
  @BindView(R.id.startDateTV) TextView startDateTV;
  @BindView(R.id.startDateLL) LinearLayout startDateLL;
  @BindView(R.id.endDateIV) ImageView endDateIV;
  @BindView(R.id.endDateTV) TextView endDateTV;
  @BindView(R.id.endDateLL) LinearLayout endDateLL;
  @BindView(R.id.selectDateBT) Button selectDateBT;
  @BindView(R.id.selectDateLayout) RelativeLayout selectDateLayout;
  @BindView(R.id.container) FrameLayout container;
  @BindView(R.id.total_kmET) TextView totalKmET;
  @BindView(R.id.total_kmTV) TextView totalKmTV;
  @BindView(R.id.rate_kmET) TextView rateKmET;
  @BindView(R.id.rate_kmTV) TextView rateKmTV;

  /**
   * Holds either a single day or a range; init() decides which from its length.
   */
  private String date = "";
  private String gradeName = "";
  private String gradeId = "";

  private WelleZaApplication application;
  //查询进度对话框
  private ProgressDialog loadingDialog;
  /**
   * Set only by the back key while the loading dialog is up, and read and reset in onError.
   */
  private boolean isBack;

  /**
   * Created in init() with "3" as its second argument, the same value requestKMData() sends as
   * orgType.
   */
  private CompanyKMListViewAdapter mAdapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_kilometres);
    // Must follow setContentView, because the binder looks the views up in the inflated layout.
    ButterKnife.bind(this);
    application = (WelleZaApplication) getApplication();
    init();
    // Runs after init() has already posted the request, so the watermark is added while the
    // loading dialog is showing.
    Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
  }

  /**
   * Replaced by each successful response in addResponseData().
   */
  private List<GroupKLResultBean> mList = new ArrayList<>();

  private void init(){
    //title部分
    imageView2.setVisibility(View.INVISIBLE);
    mainActivityTitleTV.setText(R.string.mode_search_kilometres);
    linearLayout2.setBackgroundResource(R.drawable.fleet_bg);//默认是车队
    kmTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
    titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));

    //获得上一页面传递的数据
    Intent intent = getIntent();
    // getStringExtra returns null for a missing extra, so the caller must supply date.
    date = intent.getStringExtra("date");
    gradeName = intent.getStringExtra("gradeName");
    gradeId = intent.getStringExtra("gradeId");

    mAdapter = new CompanyKMListViewAdapter(this, "3");
    gongliListView.setAdapter(mAdapter);

    // A value shorter than 15 characters counts as one day and is sent as both start and end. A
    // longer value is split by position: characters 0–9 are the start, character 10 is skipped as
    // the separator, and characters 11–20 are the end. A range string therefore needs at least 21
    // characters.
    if (date.length() < 15){
      requestKMData(date,date);
    }else {
      requestKMData(date.substring(0,10), date.substring(11, 21));
    }


  }
  //---------------------------------------------------------------------
  //-------------------------事件处理------------------------------------
  //---------------------------------------------------------------------
  @OnClick(R.id.title_action_left)
  public void onClick() {
    // Only finishes the activity; it does not cancel a request that is still running.
    finish();

  }


  //---------------------------------------------------------------------
  //-------------------------业务逻辑部分--------------------------------
  //---------------------------------------------------------------------
  private void requestKMData(final String dateStart, final String dateEnd){
    //弹框进度框
    loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);

    // The dialog was created non-cancelable, so back does not dismiss it. This listener instead
    // sets isBack, cancels the requests tagged with this activity and returns true to consume the
    // key, while other keys pass through.
    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
          isBack = true;
          HttpClientUtil.cancel(ThirdKmSearchActivity.this);
          return true;
        }
        return false;
      }
    });

    // The body carries the session token from the application, both dates, gradeId as the
    // organisation and a fixed organisation type, and is serialised to JSON by fastjson.
    RequestKilometersMsgBean requestKilometersMsgBean = new RequestKilometersMsgBean();
    requestKilometersMsgBean.setTokenId(application.getTokenId());
    requestKilometersMsgBean.setDateStart(dateStart);
    requestKilometersMsgBean.setDateEnd(dateEnd);
    requestKilometersMsgBean.setOrgId(gradeId);
    requestKilometersMsgBean.setOrgType("3");

    String json = JSON.toJSONString(requestKilometersMsgBean);

    String url = ConstantUtil.getServerIp() + "query/kilometers_msg";
    // Passing this tags the call so that HttpClientUtil.cancel(ThirdKmSearchActivity.this) in the
    // back-key handler can find it.
    HttpClientUtil.post(url, json, this, new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        // Both callbacks dismiss the dialog and null it first, and the null check skips a second
        // dismissal.
        if (loadingDialog != null && loadingDialog.isShowing()){
          loadingDialog.dismiss();
          loadingDialog = null;
        }
        // A failure that follows a back-key cancel closes the screen without a toast; isBack is
        // reset first.
        if (isBack){
          isBack = false;
          finish();
        }else {
          ShowToastUtil.ShowToast_normal(ThirdKmSearchActivity.this,"服务器异常，请重试...");
        }
      }

      @Override
      public void onResponse(String response, int id) {
        if (loadingDialog != null && loadingDialog.isShowing()){
          loadingDialog.dismiss();
          loadingDialog = null;
        }
        //请求结束，将返回的字符串解析成bean
        KilometersMsgResponseBean kilometersMsgResponseBean = JSON.parseObject(response,KilometersMsgResponseBean.class);
        // Only the exact result "success" counts. Any other result shows getRecontent() in a
        // toast, and a success with a null body shows a no-data toast and leaves the views as
        // init() set them.
        if (kilometersMsgResponseBean.getResult().equals("success")){
          if (kilometersMsgResponseBean.getResponseBody() != null){
            addResponseData(dateStart, dateEnd, kilometersMsgResponseBean.getResponseBody());
          }else {
            ShowToastUtil.ShowToast_normal(ThirdKmSearchActivity.this, "没有查询到所需数据");
          }
        }else {
          ShowToastUtil.ShowToast_normal(ThirdKmSearchActivity.this, "请求失败，错误信息：" + kilometersMsgResponseBean.getRecontent());
        }
      }
    });
  }

  /**
   * 请求完成，返回的数据
   * @param kilometersMsgResponseBody
   */
  private void addResponseData(String dateStart, String dateEnd, KilometersMsgResponseBody kilometersMsgResponseBody){
    //日期
    if (dateStart.equals(dateEnd)){//如果查询的日期是一个就只显示一个
      // A single-day query shows one date; a range is shown as start~end.
      kmDateTV.setText(dateStart);
    }else {//反之，则显示日期段
      kmDateTV.setText(dateStart + "~" + dateEnd);
    }
    //分公司，分公司下的车队，车队名称
    groupKMNameTV1.setText(kilometersMsgResponseBody.getCurrGroupName());

    // mList now refers to the response's list, which the adapter receives in
    // addOnlineRateListData().
    mList = kilometersMsgResponseBody.getGroupKLResultList();

    // The unit is chosen from the total alone. Above 10000, both figures are divided by 10000 and
    // printed with two decimals: a total of 25000 with business 12345 shows 2.50 and 1.23 under
    // the ten-thousand-kilometre labels. The rate text is shown unchanged in both branches, and
    // totals of 10000 or less show the server's strings with the plain kilometre labels.
    if (Double.parseDouble(kilometersMsgResponseBody.getCurrTotalOperationKM()) > 10000){
      Double bussinessKM = Double.parseDouble(kilometersMsgResponseBody.getCurrOperationKM());
      Double totalKm = Double.parseDouble(kilometersMsgResponseBody.getCurrTotalOperationKM());
      //如果里程大于一万公里，那么就要除以10000，转换成万公里为单位
      businessKmET.setText(String.format("%.2f",bussinessKM/10000));
      totalKmET.setText(String.format("%.2f",totalKm/10000));
      rateKmET.setText(kilometersMsgResponseBody.getCurrRateKM());
      businessKmTV.setText("载客里程(万公里)");
      totalKmTV.setText("行驶里程(万公里)");
    }else {
      businessKmET.setText(kilometersMsgResponseBody.getCurrOperationKM());
      totalKmET.setText(kilometersMsgResponseBody.getCurrTotalOperationKM());
      rateKmET.setText(kilometersMsgResponseBody.getCurrRateKM());
      businessKmTV.setText("载客里程(公里)");
      totalKmTV.setText("行驶里程(公里)");
    }


    //头布局背景颜色改变
    titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
    // These repeat the styling applied in init(), so the header looks the same after each load.
    kmTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
    linearLayout2.setBackgroundResource(R.drawable.fleet_bg);

    // Hands over the same list object that was stored in mList.
    addOnlineRateListData(mList);
  }

  /**
   * 加载里程列表数据
   * @param list 里程列表数据
   */
  private void addOnlineRateListData(List<GroupKLResultBean> list){
    //如果列表区域被隐藏了，需要显示出来
    if (searchKMRL.getVisibility() == View.GONE){
      // Shows the list area on the first load if the layout hid it; later loads leave it as it is.
      searchKMRL.setVisibility(View.VISIBLE);
    }
    //把数据放到adapter中
    mAdapter.setItems(list);
    // After the adapter receives the list, notifyDataSetChanged makes the ListView redraw its rows
    // from the adapter.
    mAdapter.notifyDataSetChanged();
  }
}
