/*
 * Builds a grid menu of repair entries, where each entry is a CollectionEntity that opens its own
 * screen when tapped. onCreate binds the views, keeps the application object and calls init. If no
 * v_mid is stored, init sends the user to the login screen; otherwise the title shows that value
 * and opens the notification list when tapped. The grid's entries depend on the application's
 * orgType. The right part of the title opens settings.
 */
package welleza.stationterminal.sz.com.UI.operation.RepariDevice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.LoginActivity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.UserCollectionGridViewAdapter;
import welleza.stationterminal.sz.com.UI.message.notifications.NotificationListActivity;
import welleza.stationterminal.sz.com.UI.operation.entity.DeviceFaultReportCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.ScreenFaultReportCollEntity;
import welleza.stationterminal.sz.com.UI.settings.SettingActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

public class RepairDeviceActivity extends BasicActivity {

    @BindView(R.id.titleMainIV)
    ImageView titleMainIV;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.mainActivityTitleRightTL)
    RelativeLayout mainActivityTitleRightTL;
    @BindView(R.id.repair_device_gv)
    GridView repair_device_gv;

    /**
     * Set in onCreate before init runs; init reads v_mid and orgType from it.
     */
    private WelleZaApplication application = null;
    private ProgressDialog loadingDialog = null;
    private boolean isBack = false;
    /* 下面是我的模块的相关操作 */
    private ArrayList<CollectionEntity> mUserCollList;
    /**
     * Built over mUserCollList, so grid positions and list indexes match.
     */
    private UserCollectionGridViewAdapter mUserCollAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_device);

        ButterKnife.bind(this);
        // Must be assigned before init, which dereferences it right away.
        application = (WelleZaApplication) this.getApplication();
        init();
    }

    private void init() {
        // 如果没有登录成功，就直接跳转到登录界面
        if (TextUtil.isEmpty(application.getV_mid())) {
            // 直接转向登录
            Intent intent = new Intent(this, LoginActivity.class);
            // With CLEAR_TOP, if a login activity is already in the task, the activities above it
            // are removed and it is brought forward rather than stacked again.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // init does not return here, so the grid below is still built before this screen
            // closes.
            finish();
        } else {
            // 已经登录了，修改当前页面的Title
            mainActivityTitleTV.setText("公交运营管理系统" + "    ✎" + application.getV_mid());
            // 点击标题跳转到消息列表
            mainActivityTitleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opened from the title, using this activity as the context.
                    Intent intent = new Intent(RepairDeviceActivity.this, NotificationListActivity.class);
                    startActivity(intent);
                }
            });
        }
        // 下面是我的模块的点击图标方式
        mUserCollList = new ArrayList<CollectionEntity>();
        // 根据orgType的权限集合添加图标
        if (application != null && !TextUtil.isEmpty(application.getOrgType()) && ("1".equals(application.getOrgType()) || "2".equals(application.getOrgType()) || "3".equals(application.getOrgType()))) {
            // Reached only when orgType is "1", "2" or "3". For example, orgType "4", null or
            // empty adds nothing, and the grid shows no icons.
            mUserCollList.add(new DeviceFaultReportCollEntity());
            mUserCollList.add(new ScreenFaultReportCollEntity());
        }
        // The adapter and the click handler share one list, so position 0 is the device fault
        // report entry and position 1 is the screen fault report entry.
        mUserCollAdapter = new UserCollectionGridViewAdapter(RepairDeviceActivity.this, mUserCollList);
        repair_device_gv.setAdapter(mUserCollAdapter);
        repair_device_gv.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                CollectionEntity cEntity = mUserCollList.get(position);
                // Each entity chooses its destination screen and starts it from this activity.
                cEntity.forwardToMyMode(RepairDeviceActivity.this);
            }

        });

    }

    @OnClick(R.id.mainActivityTitleRightTL)
    public void onClick() {
        // Bound through the view binder's click listener on the right title area.
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }
}
