/*
 * Shows buses pending operation for the user's organisation. onCreate inflates the layout, binds
 * the views and then calls init, which sets up the title bar, shows a blocking progress dialog and
 * posts one JSON request built from the application's token and org fields. The response callback
 * dismisses the dialog and either fills the summary views and list through addResponseData or
 * shows a toast. The arrow toggles the list open or closed with an animation. The isBack flag is
 * shared between the dialog's key listener and the error callback, so that pressing back during
 * loading closes the screen.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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

import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalRequestBean;
import welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean.NonoperatingListBean;
import welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean.PendingOperatioBusResBean;
import welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean.PendingOperatioBusResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 *  待运营车辆
 */
public class PendingOperatioBusActivity extends BasicActivity {

    @BindView(R.id.activity_pending_operatio_bus)
    RelativeLayout activityPendingOperatioBus;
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
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.ddfcET)
    TextView ddfcET;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.fyyclET)
    TextView fyyclET;
    @BindView(R.id.arrow_rightIV)
    ImageView arrowRightIV;
    @BindView(R.id.dyycl_detailET)
    TextView dyyclDetailET;
    @BindView(R.id.dyycl_dateTV)
    TextView dyyclDateTV;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.dyycl_listView)
    ListView dyyclListView;
    @BindView(R.id.dyyclDetailRL)
    RelativeLayout dyyclDetailRL;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Read once in onCreate and used for the token, org id and org type sent with the request.
     */
    private WelleZaApplication application;
    /**
     * Set when back is pressed while the dialog is showing; onError reads it to choose between
     * finishing the activity and showing a toast.
     */
    private boolean isBack;
    private PendingOperatioBusAdapter mAdapter;
    private List<NonoperatingListBean> mList;
    /**
     * Nulled after dismissal, so each callback checks for null before touching it.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_operatio_bus);
        // Must follow setContentView, because the bound views exist only after the layout is
        // inflated; init depends on every bound field.
        ButterKnife.bind(this);

        application = (WelleZaApplication)getApplication();

        init();
    }

    private void init(){
        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.title_pending_operatio_bus);
        // The calendar icon is set but then hidden, so the right title slot keeps its space
        // without showing anything.
        imageView2.setVisibility(View.INVISIBLE);

        mAdapter = new PendingOperatioBusAdapter(this);

        // Created with cancelable set to false, so back does not dismiss the dialog by itself; the
        // key listener below handles back instead.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // Cancels requests tagged with this activity, the same tag passed to post
                    // below; returning true consumes the key.
                    HttpClientUtil.cancel(PendingOperatioBusActivity.this);
                    flag = true;
                }
                return flag;
            }
        });

        NormalRequestBean mRequest = new NormalRequestBean();
        mRequest.setTokenId(application.getTokenId());
        mRequest.setOrgId(application.getOrgId());
        mRequest.setOrgType(application.getOrgType());

        String jsonStr = JSON.toJSONString(mRequest);

        // Both callbacks dismiss the dialog first, so it closes whether the request fails or
        // succeeds.
        HttpClientUtil.post(ConstantUtil.getServerIp()+"system/pending_operation_bus",jsonStr, this,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // The flag is reset before finish so it cannot affect a later error.
                if (isBack) {
                    isBack = false;
                    finish();
                } else {
                    ShowToastUtil.ShowToast_normal(PendingOperatioBusActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                PendingOperatioBusResBean mResponse = JSON.parseObject(response,PendingOperatioBusResBean.class);
                // Writing the constant first avoids a NullPointerException when the result is
                // missing; a success with no body gets a separate toast from a failure, which
                // shows the server's message.
                if ("success".equals(mResponse.getResult())){
                    if (mResponse.getResponseBody()!=null){
                        addResponseData(mResponse.getResponseBody());
                    }else {
                        ShowToastUtil.ShowToast_normal(PendingOperatioBusActivity.this,"没有查询到所需数据");
                    }
                }else {
                    ShowToastUtil.ShowToast_normal(PendingOperatioBusActivity.this,"请求失败，错误信息："+mResponse.getRecontent());
                }
            }
        });
    }

    /**
     * Both title buttons are routed here, but only the left one does anything; a click on the
     * right one matches no case.
     */
    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
        }
    }

    /**
     * Toggles the list. On opening it sets a layout animation that plays the items in order, each
     * starting half an item's duration after the previous one. On closing it starts the slide-out
     * and hides the list at once.
     */
    @OnClick(R.id.arrow_rightIV)
    public void onClick(){
        if (dyyclListView.getVisibility() == View.GONE) {
            arrowRightIV.setImageResource(R.drawable.arrow_normal_down);
            dyyclListView.setVisibility(View.VISIBLE);

            LayoutAnimationController lac = AnimationUtils.loadLayoutAnimation(this, R.anim.listview_anim);
            lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
            lac.setDelay( 0.5f );

            dyyclListView.setLayoutAnimation(lac);
        } else {
            arrowRightIV.setImageResource(R.drawable.arrow_normal_right);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
            dyyclListView.startAnimation(animation);
            dyyclListView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the detail panel if hidden and stamps the current date. It then writes the three
     * counts and hands the bus list to the adapter. setAdapter is called on every response, so the
     * list is rebuilt from the new data.
     */
    private void addResponseData(PendingOperatioBusResBody responseBody){
        if (dyyclDetailRL.getVisibility() == View.GONE) {
            dyyclDetailRL.setVisibility(View.VISIBLE);
        }
        long nowTime = System.currentTimeMillis();
        dyyclDateTV.setText(DateUtil.getNowDate());

        dyyclDetailET.setText(responseBody.getTotalNum());
        ddfcET.setText(responseBody.getWaitDepartBusNum());
        fyyclET.setText(responseBody.getNonoperatingBusNum());

        mAdapter.setmList(responseBody.getNonoperatingList());
        dyyclListView.setAdapter(mAdapter);
    }
}
