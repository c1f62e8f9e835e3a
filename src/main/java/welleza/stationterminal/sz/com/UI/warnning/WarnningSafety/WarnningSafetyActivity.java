/*
 * Shows how many warnings of one type an organisation had over a date range, as a collapsible tree
 * of sub-organisations. On creation it reads the warning type from the launching intent, sets the
 * title and requests yesterday's figures at once. The user can open a date panel, pick start and
 * end dates with two TimeSelectors and submit; requestData posts the query while a blocking
 * progress dialog is shown. On success, addWSResponseData fills the header and flattens the nested
 * response through makeWarningData into id/parentId rows for SimpleTreeAdapter. The isBack flag is
 * shared by the dialog's back-key handler and onError, so a request the user cancels does not show
 * an error toast.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningSafety;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.SimpleTreeAdapter;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.Bean;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.treebean.Node;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.treebean.TreeListViewAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.requestBeans.RequestWarningSafetyMsgBean;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans.FirstWarningMsgBean;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans.FourthWarningMsgBean;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans.SecondWarningMsgBean;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans.ThirdWarningMsgBean;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans.WarningMsgResponseBean;
import welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans.WarningMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class WarnningSafetyActivity extends BasicActivity {

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.selectdate)
    TextView selectdate;
    @BindView(R.id.operationtotalcount)
    TextView operationtotalcount;
    @BindView(R.id.warningTypeTV)
    TextView warningTypeTV;
    @BindView(R.id.selectDateLayout)
    RelativeLayout selectDateLayout;
    @BindView(R.id.mTreeListView)
    ListView mTreeListView;
    @BindView(R.id.startDateLL)
    LinearLayout startDateLL;
    @BindView(R.id.endDateLL)
    LinearLayout endDateLL;
    @BindView(R.id.startDateIV)
    ImageView startDateIV;
    @BindView(R.id.startDateTV)
    TextView startDateTV;
    @BindView(R.id.endDateIV)
    ImageView endDateIV;
    @BindView(R.id.endDateTV)
    TextView endDateTV;
    @BindView(R.id.selectDateBT)
    Button selectDateBT;
    @BindView(R.id.warningSafetyLL)
    LinearLayout warningSafetyLL;

    private WelleZaApplication application;

    /**
     * Flat rows for the tree adapter; each row links to its parent by id, with 0 marking a
     * top-level row. The list is replaced on every successful response.
     */
    private List<Bean> mDatas = new ArrayList<Bean>();
    private SimpleTreeAdapter mAdapter;

    /**
     * Static, so it outlives this activity instance. It is set from the org type of the first
     * top-level entry of each non-empty response and keeps its old value otherwise.
     */
    public static String currentlevel = "";

    private DatePickerDialog mDatePickerDialog;
    private TimeSelector timeSelectorStart;
    private TimeSelector timeSelectorEnd;

    private Date date;

    private ProgressDialog loadingDialog = null;
    private List<FirstWarningMsgBean> mFirstWarningMsgBean = new ArrayList<>();
    private List<SecondWarningMsgBean> mSecondWarningMsgBean = new ArrayList<>();
    private List<ThirdWarningMsgBean> mThirdWarningMsgBean = new ArrayList<>();

    /**
     * Sent unchanged as the request's warning type. "1" selects the operation title and label and
     * "2" the safety ones; any other value, including null when the intent lacks the extra, leaves
     * the title and label untouched.
     */
    private String warningType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warnning_safety);
        ButterKnife.bind(this);

        application = (WelleZaApplication) getApplication();

        warningType = getIntent().getStringExtra("WARNINGTYPE");

        init();
        initTimeSelector();

        // Runs only after init and initTimeSelector, so the watermark is laid over a layout that
        // is already bound and filled.
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        imageView2.setImageResource(R.drawable.calendar_white);
        titleRL.setBackgroundColor(getResources().getColor(R.color.orange_ed6934));
        if ("1".equals(warningType)) {
            mainActivityTitleTV.setText(R.string.mode_warnning_operation);
        } else if ("2".equals(warningType)) {
            mainActivityTitleTV.setText(R.string.mode_warnning_safety);
        }
        // The first query covers a single day, yesterday, for both ends. The dash-separated form
        // goes to the server and the user form is shown in the header.
        requestData(DateUtil.getYesterdayNetDate(), DateUtil.getYesterdayNetDate(),
                DateUtil.getYesterdayUserDate(), DateUtil.getYesterdayUserDate());
    }

    private void initTimeSelector() {
        // Both selectors share the same range, from the start of 2015 up to midnight of yesterday,
        // so a day later than yesterday cannot be chosen.
        timeSelectorStart = new TimeSelector(WarnningSafetyActivity.this, true,
                false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The fixed substring offsets expect the handler string to begin with a yyyy-MM-dd
                // date. For example "YYYY-MM-DD hh:mm" yields the display text "YYYY年MM月DD日" and
                // the request value "YYYY-MM-DD"; a string shorter than ten characters would
                // throw.
                String userDate = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String netDate = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
                startDateTV.setText(userDate);
                // The tag holds the request-format date, and the submit button checks it. Until
                // this picker has been used once, its tag stays null and the query is refused.
                startDateTV.setTag(netDate);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");

        timeSelectorEnd = new TimeSelector(WarnningSafetyActivity.this, true,
                false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String userDate = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String netDate = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
                endDateTV.setText(userDate);
                // Same conversion as the start picker, written into the end field's text and tag.
                endDateTV.setTag(netDate);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }

    private void showStartDatePicker() {
        timeSelectorStart.show();
    }

    private void showEndDatePicker() {
        timeSelectorEnd.show();
    }

    //-------------------网络请求---------------------------------
    private void requestData(final String startNetDateStr, final String endNetDateStr,
                             final String startUserDateStr, final String endUserDateStr) {
        // Starting a query closes the date panel, so the result tree is visible again while data
        // loads.
        if (selectDateLayout.getVisibility() == View.VISIBLE) {
            selectDateLayout.setVisibility(View.GONE);
        }

        RequestWarningSafetyMsgBean requestWarningSafetyMsgBean = new RequestWarningSafetyMsgBean();
        requestWarningSafetyMsgBean.setTokenId(application.getTokenId());
        requestWarningSafetyMsgBean.setWarning_type(warningType);
        requestWarningSafetyMsgBean.setDateStart(startNetDateStr);
        requestWarningSafetyMsgBean.setDateEnd(endNetDateStr);
        requestWarningSafetyMsgBean.setOrgId(application.getOrgId());
        requestWarningSafetyMsgBean.setOrgType(application.getOrgType());

        String jsonStr = JSON.toJSONString(requestWarningSafetyMsgBean);

        // The dialog is indeterminate and not cancelable, so the back key would not dismiss it.
        // The key listener below handles back by hand instead.
        loadingDialog = android.app.ProgressDialog.show(WarnningSafetyActivity.this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back sets isBack before cancelling every request tagged with this activity. The
                // cancelled call then reaches onError, which sees the flag and stays silent.
                // Returning true consumes the key, so the dialog stays until onError dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(WarnningSafetyActivity.this);
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });

        // The endpoint path is appended directly to the configured server address. The activity is
        // passed as the request tag that the cancel call above matches.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "warning/warning", jsonStr, WarnningSafetyActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is nulled after dismissal so that the later isShowing checks, here or
                // in addWSResponseData, do nothing for a dialog already closed.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A user cancel clears the flag without a toast, so the next real failure is
                // reported normally.
                if (isBack) {
                    isBack = false;
                } else {
                    Toast.makeText(WarnningSafetyActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                WarningMsgResponseBean warningMsgResponseBean = JSON.parseObject(response, WarningMsgResponseBean.class);
                // Only the exact result string "success" counts as success. Anything else is
                // treated as failure and shows the server's message.
                if ("success".equals(warningMsgResponseBean.getResult())) {

                    WarningMsgResponseBody warningMsgResponseBody = warningMsgResponseBean.getResponseBody();
                    if (warningMsgResponseBody != null) {
                        // addWSResponseData dismisses and nulls the dialog itself, so the check
                        // after this branch finds null in that case. It only closes the dialog on
                        // the empty-body path.
                        addWSResponseData(warningMsgResponseBody, startUserDateStr, endUserDateStr);
                    } else {
                        ShowToastUtil.ShowToast_normal(WarnningSafetyActivity.this, "暂无数据！");
                    }
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } else {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    ShowToastUtil.ShowToast_normal(WarnningSafetyActivity.this, "请求失败，错误信息：" + warningMsgResponseBean.getRecontent());

                }
            }
        });
    }

    private void addWSResponseData(WarningMsgResponseBody mWSBody, String startUserDateStr, String endUserDateStr) {
        // The result area starts hidden and is revealed only once a response body arrives.
        warningSafetyLL.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);

        // A one-day range shows a single date, while a longer one shows "start ~ end" using the
        // display-format strings.
        if (startUserDateStr.equals(endUserDateStr)) {
            selectdate.setText(endUserDateStr);
        } else {
            selectdate.setText(startUserDateStr + " ~ " + endUserDateStr);
        }

        operationtotalcount.setText(mWSBody.getWarningNum());
        if ("1".equals(warningType)) {
            warningTypeTV.setText(R.string.warning_operation_count);
        } else if ("2".equals(warningType)) {
            warningTypeTV.setText(R.string.warning_safety_count);
        }

        if (mWSBody.getSubGroupWarningList() != null && mWSBody.getSubGroupWarningList().size() != 0) {
            currentlevel = mWSBody.getSubGroupWarningList().get(0).getOrgType();
        }

        // Clearing matters when the new response has no children: the old rows are dropped before
        // the adapter is detached below. Otherwise the list is replaced outright.
        if (mDatas == null) {
            mDatas = new ArrayList<Bean>();
        } else {
            mDatas.clear();
        }

        // When the list is null or empty, the ListView adapter is removed so the tree is cleared.
        if (mWSBody.getSubGroupWarningList() != null && mWSBody.getSubGroupWarningList().size() != 0) {

            mDatas = makeWarningData(mWSBody.getSubGroupWarningList());

            try {
                // If building the adapter throws, the error is only logged and mAdapter keeps its
                // earlier value, which is what gets attached below.
                mAdapter = new SimpleTreeAdapter<Bean>(mTreeListView, WarnningSafetyActivity.this,
                        mDatas, 0);
                mAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                    @Override
                    public void onClick(Node node, int position) {
                        if (node.isLeaf()) {
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("byy1", "e = " + e.getMessage());
                e.printStackTrace();
            }

            mTreeListView.setAdapter(mAdapter);
        } else {
            mTreeListView.setAdapter(null);
        }

        // Closes the dialog from inside the success path, before onResponse's own check runs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Walks the response depth first, four levels at most, emitting each parent before its
     * children. For example, a top entry with id "10", its child "11" and grandchild "12" become
     * rows (10, parent 0), (11, parent 10), (12, parent 11). Only top-level rows get a type label,
     * the warning name plus "告警次数"; deeper rows get an empty one.
     */
    private List<Bean> makeWarningData(List<FirstWarningMsgBean> mBeanList) {
        List<Bean> temp_mBeanList = new ArrayList<Bean>();

        for (int f = 0; f < mBeanList.size(); f++) {
            Bean firse_Bean = new Bean();
            // Ids arrive as strings and are parsed here. A non-numeric or out-of-range id throws
            // NumberFormatException, which is not caught in this method.
            firse_Bean.set_id(Integer.parseInt(mBeanList.get(f).getId()));
            firse_Bean.setParentId(0);
            firse_Bean.setName(mBeanList.get(f).getOrgName());
            firse_Bean.setWarningtype(mBeanList.get(f).getWarningName() + "告警次数");
            firse_Bean.setWarningcount(mBeanList.get(f).getWarningNum());
            temp_mBeanList.add(firse_Bean);

            // A null or empty child list simply ends that branch, so uneven trees are allowed.
            if (mBeanList.get(f).getSubGroupWarningList() != null && mBeanList.get(f).getSubGroupWarningList().size() != 0) {
                for (int s = 0; s < mBeanList.get(f).getSubGroupWarningList().size(); s++) {
                    Bean sec_Bean = new Bean();
                    sec_Bean.set_id(Integer.parseInt(mBeanList.get(f).getSubGroupWarningList().get(s).getId()));
                    sec_Bean.setParentId(Integer.parseInt(mBeanList.get(f).getId()));
                    sec_Bean.setName(mBeanList.get(f).getSubGroupWarningList().get(s).getOrgName());
                    sec_Bean.setWarningtype("");
                    sec_Bean.setWarningcount(mBeanList.get(f).getSubGroupWarningList().get(s).getWarningNum());
                    temp_mBeanList.add(sec_Bean);

                    if (mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList() != null &&
                            mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().size() != 0) {
                        for (int t = 0; t < mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().size(); t++) {
                            Bean third_Bean = new Bean();
                            third_Bean.set_id(Integer.parseInt(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getId()));
                            third_Bean.setParentId(Integer.parseInt(mBeanList.get(f).getSubGroupWarningList().get(s).getId()));
                            third_Bean.setName(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getOrgName());
                            third_Bean.setWarningtype("");
                            third_Bean.setWarningcount(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getWarningNum());
                            temp_mBeanList.add(third_Bean);

                            if (mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getSubGroupWarningList() != null &&
                                    mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getSubGroupWarningList().size() != 0) {
                                // Children of fourth-level entries are not read; the tree stops at
                                // this depth.
                                for (int z = 0; z < mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getSubGroupWarningList().size(); z++) {
                                    Bean forth_Bean = new Bean();
                                    forth_Bean.set_id(Integer.parseInt(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getSubGroupWarningList().get(z).getId()));
                                    forth_Bean.setParentId(Integer.parseInt(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getId()));
                                    forth_Bean.setName(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getSubGroupWarningList().get(z).getOrgName());
                                    forth_Bean.setWarningtype("");
                                    forth_Bean.setWarningcount(mBeanList.get(f).getSubGroupWarningList().get(s).getSubGroupWarningList().get(t).getSubGroupWarningList().get(z).getWarningNum());
                                    temp_mBeanList.add(forth_Bean);
                                }
                            }
                        }
                    }
                }
            }
        }
        return temp_mBeanList;
    }

    /**
     * Set only by the progress dialog's back-key handler and cleared by onError, marking a failure
     * the user caused by cancelling.
     */
    private boolean isBack = false;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back release acts. It closes the date panel if open and
        // otherwise leaves the screen, and the key is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (selectDateLayout.getVisibility() == View.VISIBLE) {
                selectDateLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @OnClick({R.id.startDateTV, R.id.endDateTV, R.id.title_action_left, R.id.title_action_right, R.id.selectDateBT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left://返回上一级
                finish();
                break;
            case R.id.title_action_right://选择日期
                // The empty click listener makes the panel clickable, so taps on its background
                // are consumed by the panel instead of reaching the list beneath it.
                selectDateLayout.setVisibility(View.VISIBLE);
                selectDateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case R.id.startDateTV:
                showStartDatePicker();
                break;
            case R.id.endDateTV:
                showEndDatePicker();
                break;
            case R.id.selectDateBT:
                // Both tags must be set, meaning both pickers were used, and DateUtil.compareDate
                // must return true for the pair. Only then does the query run with the tags as
                // request dates and the visible texts as header dates.
                if (startDateTV.getTag() != null && endDateTV.getTag() != null) {
                    boolean date_sign = DateUtil.compareDate(startDateTV.getTag().toString(), endDateTV.getTag().toString());
                    if (date_sign) {
                        requestData(startDateTV.getTag().toString(), endDateTV.getTag().toString(),
                                startDateTV.getText().toString(), endDateTV.getText().toString());
                    } else {
                        ShowToastUtil.ShowToast_normal(WarnningSafetyActivity.this, "时间选择有误，请重新选择！");
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(WarnningSafetyActivity.this, "请选择时间查询！");
                }
                break;
        }
    }
}
