/*
 * Shows the department entries passed in by the launching screen in a list backed by
 * CustomGroupAdapter, keeping only entries flagged as having child departments. onCreate binds the
 * views and fetches the application object, then calls init. init sets the title, hides the right
 * title action, rebuilds the filtered list from the intent extra and attaches the adapter. The
 * left title action closes the screen.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.customGroup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.dao.infoDeliveryDepart.InfoDeliveryDepartDao;
import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;

public class CustomGroupActivity extends Activity {
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.customGroupLV)
    ListView customGroupLV;
    @BindView(R.id.activity_custom_group)
    LinearLayout activityCustomGroup;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    private CustomGroupAdapter mAdapter;
    private WelleZaApplication application;
    private InfoDeliveryDepartDao dao;


    /**
     * Holds the unfiltered entries; init replaces this list with the one read from the intent, so
     * the initial empty list is only a placeholder.
     */
    private List<InfoDeliveryDepartEntity> infoDeliveryDepartList = new ArrayList<InfoDeliveryDepartEntity>();
    /**
     * Only the entries whose haschild value is "1"; this is the list handed to the adapter.
     */
    private List<InfoDeliveryDepartEntity> mList = new ArrayList<InfoDeliveryDepartEntity>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_group);

        ButterKnife.bind(this);


        application = (WelleZaApplication) getApplication();

        init();


    }

    private void init() {
        mainActivityTitleTV.setText(R.string.info_delivery_custom_group);
        titleActionRight.setVisibility(View.INVISIBLE);

        if (infoDeliveryDepartList == null) {
            infoDeliveryDepartList = new ArrayList<>();
            mList = new ArrayList<>();

        } else {
            // Both lists are emptied before refilling, so a repeated call to init does not append
            // duplicates to mList.
            infoDeliveryDepartList.clear();
            mList.clear();
        }
        // Precondition: the intent must carry a serializable list under the key "CUSTOMGROUP",
        // because its size is read without a null check.
        infoDeliveryDepartList = (List<InfoDeliveryDepartEntity>) getIntent().getSerializableExtra("CUSTOMGROUP");
        for (int i = 0; i < infoDeliveryDepartList.size(); i++) {
            // The constant-first equals skips entries whose flag is null; for flags "1", "0", "1",
            // the first and third entries go to mList.
            if ("1".equals(infoDeliveryDepartList.get(i).getHaschild())) {
                //有子部门
                mList.add(infoDeliveryDepartList.get(i));
            }
        }
        mAdapter = new CustomGroupAdapter(this);
        mAdapter.setItems(mList);
        customGroupLV.setAdapter(mAdapter);
        customGroupLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }


    @OnClick(R.id.title_action_left)
    public void onClick() {
        finish();
    }

}
