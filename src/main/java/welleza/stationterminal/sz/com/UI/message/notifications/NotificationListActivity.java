/*
 * Shows a pull-to-refresh list of notifications, each row a string map, and opens a detail screen
 * for the tapped row. Every onResume runs initList, which builds a fresh adapter over the shared
 * messageList, wires the pull, back-key and click listeners, and reloads from offset 0. loadData
 * shows the loading dialog and builds the tokenId/count/index parameters. After 1500 ms a Handler
 * either replaces messageList (reload) or appends to it, then hides the dialog, ends the refresh
 * animation and notifies the adapter. initView must run before initList, because it is what
 * creates messageList.
 */
package welleza.stationterminal.sz.com.UI.message.notifications;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.message.notifications.detail.NotificationDetailActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 描述：通知列表界面
 */

public class NotificationListActivity extends BasicActivity {
        /**
         * Application object cast in onCreate; it supplies the user name for the watermark and the
         * tokenId sent with each load.
         */
        private WelleZaApplication application;
        /**
         * Page size sent as the count parameter; kept as a String because the request parameters
         * are a String-to-String map.
         */
        private static final String PAGE_SIZE = "20";
        /**
         * Rows shown by the list, each a map with title, time, person, sign and content keys;
         * created once in initView and then cleared or appended in place by loadData, so the
         * adapter built in initList and the click handler work on the same instance.
         */
        private List<Map<String, String>> messageList;
        /**
         * Replaced with a new instance on each initList call, which means on each onResume.
         */
        private NotificationListAdapter adapter;
        @BindView(R.id.notificationListView)
        PullToRefreshListView notificationListView;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.mainActivityTitleTV)
        TextView mainActivityTitleTV;
        @BindView(R.id.title_action_left)
        RelativeLayout titleActionLeft;
        /**
         * Created lazily on the first initList and reused across resumes; loadData re-shows it and
         * the delayed load hides it again.
         */
        private ProgressDialog loadingDialog; // 加载中

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_notification_list);
                // Must follow setContentView, since the @BindView fields are looked up in the
                // inflated layout and initView below uses them straight away.
                ButterKnife.bind(this); // 绑定ButterKnife

                application = (WelleZaApplication) getApplication();

                // Runs in onCreate, before the first onResume, so messageList already exists when
                // initList and loadData touch it.
                initView(); // 初始化视图

                // 打开水印
                Watermark.openWatermark(application.getUserName(), this.getSupportFragmentManager());
        }

        /**
         * 描述: 初始化视图
         */
        private void initView() {
                imageView2.setVisibility(View.GONE);

                // 返回
                titleActionLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                NotificationListActivity.this.finish();
                        }
                });

                mainActivityTitleTV.setText(R.string.message_notification_title);
                messageList = new ArrayList<>(); // 初始化列表
        }

        /**
         * 描述: 初始化列表数据（注：调用该方法会重新加载通知列表信息）
         */
        private void initList() {
                // A new adapter over the same messageList replaces any earlier one each time the
                // screen comes back to the foreground.
                adapter = new NotificationListAdapter(NotificationListActivity.this, messageList);
                notificationListView.setAdapter(adapter);

                notificationListView.setMode(PullToRefreshBase.Mode.BOTH);//上拉加载更多 + 下拉刷新

                // 设置下拉标签
                notificationListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
                notificationListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载");
                notificationListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开加载数据");
                // 设置上拉标签
                notificationListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
                notificationListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
                notificationListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载数据");

                //  刷新列表事件（注：刷新）
                notificationListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                        // 刷新
                        @Override
                        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                                // getCurrentMode reports which end the user pulled: a pull from
                                // the top reloads from offset 0 and clears the old rows, while a
                                // pull from the bottom asks for the next page starting at the
                                // current row count.
                                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {// 下拉刷新
                                        loadData(0, true); // 重新加载0-20条数据
                                }
                                // 上拉加载更多
                                else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                                        // The offset is read at pull time, so rows appended by
                                        // earlier loads are skipped; after two loads of eight rows
                                        // each, the next request uses index 16.
                                        loadData(messageList.size(), false); // 加载第messageList.size()条到第messageList.size()+20条数据
                                }
                        }
                });

                // 初始化加载中对话框
                if (loadingDialog == null) {
                        // show() with indeterminate true and cancelable false makes the dialog
                        // visible at once and stops back from closing it by default. Because of
                        // the null check, it is created only on the first resume, and the first
                        // loadData call then finds it already showing.
                        loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
                }

                // 监听返回键
                loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back is handled here instead: it cancels the HTTP requests tied
                                // to this activity and dismisses the dialog, returning true to
                                // consume the key. Any other key returns false and passes through.
                                // The listener is set again on every initList call, replacing the
                                // earlier one.
                                boolean flag = false;
                                if (keyCode == event.KEYCODE_BACK) {
                                        HttpClientUtil.cancel(NotificationListActivity.this);
                                        loadingDialog.dismiss();
                                        flag = true;
                                }
                                return flag;
                        }
                });

                // 通知列表点击监听
                notificationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> mAdapterView, View mView,
                                                int index, long arg3) {
                                Map<String, String> map = new HashMap<>();
                                // ListView positions count header views such as the
                                // pull-to-refresh header, so subtracting getHeaderViewsCount maps
                                // the clicked position onto messageList; with one header, position
                                // 1 is row 0. The row is copied into a HashMap so it can travel as
                                // an Intent extra.
                                map.putAll(messageList.get(index - notificationListView.getRefreshableView().getHeaderViewsCount()));

                                Intent intent = new Intent(NotificationListActivity.this, NotificationDetailActivity.class);
                                // The cast to HashMap selects the putExtra(String, Serializable)
                                // overload.
                                intent.putExtra("message", (HashMap) map);
                                startActivity(intent);
                        }
                });

                // 加载第一页的（20条）数据
                loadData(0, true);
        }

        /**
         * 描述: 加载列表数据
         *
         * @param index    索引位值
         * @param isReload 是否重新加载列表数据
         */
        private void loadData(final Integer index, final boolean isReload) {
                // Loads started by pulling arrive while the dialog is hidden, so it is shown again
                // here; the first call from initList finds it already showing from
                // ProgressDialog.show.
                if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                }

                Log.v("当前请求下标：","" + index);

                // Request parameters: the application's tokenId, the page size as count and the
                // starting row offset as index, serialized to JSON with fastjson just below.
                Map<String, String> param = new HashMap<>();
                param.put("tokenId", application.getTokenId());
                param.put("count", PAGE_SIZE);
                param.put("index", String.valueOf(index));

                String paramStr = JSON.toJSONString(param);
                if (index == 0) {

                }

                // The Handler binds to the looper of the calling thread, the UI thread here, so
                // the runnable may update views; it runs 1500 ms after the call.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                                // TODO 测试数据
                                List<Map<String, String>> list1 = new ArrayList<>();
                                // The loop runs for i = 1 to 4 and adds two rows per pass, one
                                // unread (sign 0) and one read (sign 1), giving eight rows per
                                // load.
                                for (int i = 1; i < 5; i++) {
                                        Map<String, String> map1 = new HashMap<>();
                                        map1.put("title", "检查要求");
                                        map1.put("time", "2017-09-10 14:00:00");
                                        map1.put("person", "张某某");
                                        map1.put("sign", "0"); // 未读
                                        map1.put("content", "今天各级分公司领导安全检查，请各车队做好准备工\n" +
                                                "作。马拉松，深南大道路段临时交通管制，请相关线\n" +
                                                "路调整运营方案。集团考核线路运营发车准点，请各\n" +
                                                "车队规范执行。");
                                        list1.add(map1);
                                        Map<String, String> map2 = new HashMap<>();
                                        map2.put("title", "交通管制路段交通管理消息测试长度");
                                        map2.put("time", "2017-09-02 14:00:00");
                                        map2.put("person", "张某某");
                                        map2.put("sign", "1"); // 已读
                                        map2.put("content", "\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c\u4eca\u5929\u5404\u7ea7\u5206\u516c\u53f8\u9886\u5bfc\u5b89\u5168\u68c0\u67e5\uff0c\u8bf7\u5404\u8f66\u961f\u505a\u597d\u51c6\u5907\u5de5\u4f5c\u3002\u9a6c\u62c9\u677e\uff0c\u6df1\u5357\u5927\u9053\u8def\u6bb5\u4e34\u65f6\u4ea4\u901a\u7ba1\u5236\uff0c\u8bf7\u76f8\u5173\u7ebf\u8def\u8c03\u6574\u8fd0\u8425\u65b9\u6848\u3002\u96c6\u56e2\u8003\u6838\u7ebf\u8def\u8fd0\u8425\u53d1\u8f66\u51c6\u70b9\uff0c\u8bf7\u5404\u8f66\u961f\u89c4\u8303\u6267\u884c");
                                        list1.add(map2);
                                }

                                List<Map<String, String>> responseList = list1;

                                // Toast text used when nothing comes back. A reload empties the
                                // list first, so the toast reports that there is no information at
                                // all; a load-more keeps the existing rows, so it reports only
                                // that there is nothing more.
                                String msg = "无更多信息";
                                if (isReload) { // 重新加载列表数据
                                        messageList.clear();
                                        msg = "暂无信息";
                                }

                                // A null or empty response leaves messageList unchanged, apart
                                // from the clear already done for a reload.
                                if (responseList != null && !responseList.isEmpty()) { // 返回数据不为空
                                        messageList.addAll(responseList);
                                } else {
                                        ShowToastUtil.ShowToast_normal(NotificationListActivity.this, msg);
                                }

                                // The back key may already have dismissed the dialog, so it is
                                // checked before dismissing.
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                }
                                // This cleanup runs on both the data path and the empty path, so
                                // neither the dialog nor the pull header stays stuck.
                                // notifyDataSetChanged then makes the adapter redraw from the list
                                // that was changed in place.
                                notificationListView.onRefreshComplete(); // 取消刷新动画
                                adapter.notifyDataSetChanged();
                        }
                }, 1500);
        }

        /**
         * 界面回到前台时重新加载列表
         */
        @Override
        protected void onResume() {
                super.onResume();
                // Because the list is rebuilt here, coming back from the detail screen throws away
                // any pages loaded by pulling up and reloads from offset 0.
                initList();
        }
}
