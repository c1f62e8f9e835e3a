/*
 * Shows the trip count and mileage for a date range. It starts with yesterday's figures and lets
 * the user choose other dates in a panel. onCreate binds the views and registers the activity with
 * MyActivityManager, then loads yesterday's data and builds the two date pickers. Each picker
 * stores a display text and a hyphenated date tag on its TextView. The query button checks both
 * tags and passes them to requestMileageAccountsData. That method posts a JSON request under a
 * progress dialog and writes the result into tangciTV and lichengTV. The isBack flag links the
 * dialog's back key to the error callback, so a cancel made by the user does not show an error
 * toast.
 */
package welleza.stationterminal.sz.com.UI.message.msgMileageAccounts;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.mileageAccountsBeans.requestBeans.MileageAccountsReqBean;
import welleza.stationterminal.sz.com.beans.mileageAccountsBeans.responseBeans.MileageAccountsResBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;
import welleza.stationterminal.sz.com.manager.MyActivityManager;

public class MileageAccountsActivity extends AppCompatActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.startDateIV)
    ImageView startDateIV;
    @BindView(R.id.startDateTV)
    TextView startDateTV;
    @BindView(R.id.startDateLL)
    LinearLayout startDateLL;
    @BindView(R.id.endDateIV)
    ImageView endDateIV;
    @BindView(R.id.endDateTV)
    TextView endDateTV;
    @BindView(R.id.endDateLL)
    LinearLayout endDateLL;
    @BindView(R.id.selectDateBT)
    Button selectDateBT;
    @BindView(R.id.selectDateLayout)
    RelativeLayout selectDateLayout;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.lichengTV)
    TextView lichengTV;
    @BindView(R.id.tangciTV)
    TextView tangciTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Supplies the token and org type for requests, and is told when this screen is resumed or
     * paused.
     */
    private WelleZaApplication application;
    /**
     * Picker for the end date; it writes to endDateTV.
     */
    private TimeSelector eTimeSelector;
    /**
     * Picker for the start date; it writes to startDateTV.
     */
    private TimeSelector sTimeSelector;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.activity_mileage_accounts)
    LinearLayout activityMileageAccounts;

    /**
     * The dialog shown during a request; it is set back to null once dismissed by either callback.
     */
    private ProgressDialog loadingDialog = null;

    /**
     * Set when the user presses back during a request, and cleared by onError so that only that
     * one error skips the toast.
     */
    private boolean isBack = false;

    private MyActivityManager myActivityManager;

    /**
     * ButterKnife.bind must come before init, because init writes to bound views and starts a
     * request whose callbacks use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileage_accounts);
        ButterKnife.bind(this);
        application = (WelleZaApplication) this.getApplication();
        myActivityManager = MyActivityManager.getInstance();
        myActivityManager.addActivity(this);
        init();
        initDateSelector();
    }

    /**
     * Passes false as the last argument, because dateTV is set here and the response must not
     * overwrite it.
     */
    private void init() {
        mainActivityTitleTV.setText(R.string.mode_mileage_accounts);

        imageView2.setImageResource(R.drawable.calendar_white);
        dateTV.setText(DateUtil.getYesterdayNetDate());

        requestMileageAccountsData(DateUtil.getYesterdayNetDate(), DateUtil.getYesterdayNetDate(), false);
    }

    private void initDateSelector() {
        // The two boolean arguments and the date bounds are passed unchanged to TimeSelector; the
        // newest selectable date is yesterday.
        sTimeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked time string is read by position: characters 0–3 are the year, 5–6 the
                // month and 8–9 the day. From these come a Chinese display string and a
                // hyphen-joined date for the server.
                String user_dateStr = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String net_dateStr = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
                startDateTV.setText(user_dateStr);
                // The query reads the tag, not the displayed text, so the tag must hold the
                // server-format date.
                startDateTV.setTag(net_dateStr);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");


        eTimeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String user_dateStr = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String net_dateStr = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
                endDateTV.setText(user_dateStr);
                endDateTV.setTag(net_dateStr);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports 0 to the application while this screen is in the foreground; onPause reports 1.
        application.setMileageAccountsActivity(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        application.setMileageAccountsActivity(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity list that onCreate joined.
        myActivityManager.removeActivity(this);
    }

    private void showStartDatePicker() {
        sTimeSelector.show();
    }

    private void showEndDatePicker() {
        eTimeSelector.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean used = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && selectDateLayout.getVisibility() != View.GONE) {
            selectDateLayout.setVisibility(View.GONE);
            used = true;
        } else {
            used = super.onKeyDown(keyCode, event);
        }
        return used;
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right, R.id.startDateLL, R.id.endDateLL, R.id.selectDateBT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                if (selectDateLayout.getVisibility() == View.GONE) {
                    finish();
                } else {
                    selectDateLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.title_action_right:
                if (selectDateLayout.getVisibility() == View.GONE) {
                    selectDateLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.startDateLL:
                showStartDatePicker();
                break;
            case R.id.endDateLL:
                showEndDatePicker();
                break;
            case R.id.selectDateBT:
                // The tags are empty until each picker has returned a date, because init sets only
                // dateTV. So the first query needs both a start and an end date to be picked.
                if (StringUtil.isEmpty(startDateTV.getTag()) || StringUtil.isEmpty(endDateTV.getTag())) {
                    ShowToastUtil.ShowToast_normal(this, "请选择日期后查询！");
                } else {
                    // The request is sent only when compareDate accepts the start/end pair;
                    // otherwise a toast is shown and nothing is requested.
                    if (DateUtil.compareDate(startDateTV.getTag().toString(), endDateTV.getTag().toString())) {
                        // Passes true, so that on success dateTV shows the newly chosen range.
                        requestMileageAccountsData(startDateTV.getTag().toString(), endDateTV.getTag().toString(), true);
                    } else {
                        ShowToastUtil.ShowToast_normal(this, "起始日期不能大于终止日期！");
                    }
                }
                break;
        }
    }

    /**
     * Each call shows a new progress dialog and sends one POST. The response updates the figures
     * and, when isDateSelectorReq is true, also updates dateTV.
     */
    private void requestMileageAccountsData(final String sTime, final String eTime, final boolean isDateSelectorReq) {
        // The last argument makes the dialog non-cancelable, so the back key reaches the
        // OnKeyListener below rather than simply closing the dialog.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);

        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean used = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // isBack is set before the cancel, so an error reported for the cancelled call
                    // is not shown as a server error.
                    isBack = true;
                    HttpClientUtil.cancel(MileageAccountsActivity.this);
                    used = true;
                }
                return used;
            }
        });

        MileageAccountsReqBean mileageAccountsReqBean = new MileageAccountsReqBean();
        mileageAccountsReqBean.setTokenId(application.getTokenId());
        mileageAccountsReqBean.setType(application.getOrgType());
        mileageAccountsReqBean.setDateStart(sTime);
        mileageAccountsReqBean.setDateEnd(eTime);

        // fastjson serializes the token, org type and the two dates into the request body.
        String jsonStr = JSON.toJSONString(mileageAccountsReqBean);

        HttpClientUtil.post(ConstantUtil.getServerIp() + "msg/mileage_accounts_msg", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks dismiss the dialog first, so it closes whatever the outcome.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(MileageAccountsActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A result of "success" with a non-null body fills the figures. "success" with a
                // null body shows a no-data toast. Any other result shows a toast with the
                // server's recontent.
                MileageAccountsResBean mileageAccountsResBean = JSON.parseObject(response, MileageAccountsResBean.class);
                if ("success".equals(mileageAccountsResBean.getResult())) {
                    if (mileageAccountsResBean.getResponseBody() != null) {
                        if (isDateSelectorReq) {
                            // The same start and end shows a single date; otherwise the text is
                            // "start ~ end".
                            if (sTime.equals(eTime)) {
                                dateTV.setText(sTime);
                            } else {
                                dateTV.setText(sTime + " ~ " + eTime);
                            }
                        }

                        // A successful query closes the date panel so the figures can be seen.
                        if (selectDateLayout.getVisibility() == View.VISIBLE) {
                            selectDateLayout.setVisibility(View.GONE);
                        }

                        tangciTV.setText(mileageAccountsResBean.getResponseBody().getTripNum() + "次");
                        // An empty mileage value is shown as "0公里", not as an empty value followed
                        // by the unit.
                        if (StringUtil.isEmpty(mileageAccountsResBean
                                .getResponseBody().getMileage())) {
                            lichengTV.setText("0公里");
                        } else {
                            lichengTV.setText(mileageAccountsResBean
                                    .getResponseBody().getMileage() + "公里");
                        }

                    } else {
                        ShowToastUtil.ShowToast_normal(MileageAccountsActivity.this, "没有查询到所需数据");
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(MileageAccountsActivity.this, "请求失败，错误信息：" + mileageAccountsResBean.getRecontent());
                }
            }
        });
    }
}
