/*
 * Lists the modules passed under the ADDMODE extra and, when one is tapped, inserts a collection
 * row for its modeID and finishes with RESULT_OK so the caller refreshes its grid. The row is
 * built and written inside the click handler, and a failed insert finishes with RESULT_CANCELED
 * instead. The left title action closes the screen without setting a result, and the right one is
 * hidden.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.sql.SQLException;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.dao.userCollection.UserCollectionDao;
import welleza.stationterminal.sz.com.entity.collection.UserCollectionBean;

public class AllModeCollActivity extends BasicActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.allModeLV)
    ListView allModeLV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_mode_coll);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; init then uses them.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        mainActivityTitleTV.setText(R.string.title_addmode);
        titleActionRight.setVisibility(View.INVISIBLE);

        //取出未收藏的模块列表
        final List<CollectionEntity> mAllModeList = (List<CollectionEntity>)this.getIntent().getSerializableExtra("ADDMODE");

        // The list is the one Homepage2Fragment built of modules not yet collected; ListView
        // positions index straight into it.
        final AllModeListViewAdapter mAllModeListViewAdapter = new AllModeListViewAdapter(this, mAllModeList);
        allModeLV.setAdapter(mAllModeListViewAdapter);

        allModeLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //创建UserCollectionDao对象
                UserCollectionDao dao = new UserCollectionDao(getApplicationContext());
                //定义一个UserCollectionBean的实体对象
                UserCollectionBean userCollectionBean;
                //实例化UserCollectionBean对象
                userCollectionBean = new UserCollectionBean();
                // The username column always gets the literal "username"; the activityname column
                // holds the modeID that the fragment's delete later matches on.
                userCollectionBean.setUsername("username");
                userCollectionBean.setActivityname(mAllModeList.get(position).modeID);
                try{
                    // A SQLException is printed and the screen closes with RESULT_CANCELED.
                    dao.insert(userCollectionBean);
                } catch (SQLException e) {
                    e.printStackTrace();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }

                // One module is added per visit: the screen closes right after the first
                // successful insert.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                // Finishing here leaves the result unset, which the caller receives as
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.title_action_right:
                // The right action is made invisible in init, so this branch does nothing.
                break;
        }
    }
}
