/*
 * A screen for picking operators from groups that returns the picks to the caller. onCreate takes
 * the group list from the serializable extra MAINTAIN_PER and hands it to an expandable-list
 * adapter, whose group and operator rows change the selection flags on those same bean objects.
 * The confirm button turns the flags into a new list holding only the groups with at least one
 * selected operator. It sets that list as an OK result under PER_LIST and closes the screen. The
 * left title action closes the screen without setting a result.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerGroupBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerResponseBody;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 功能介绍：运营人员分组页面
 */
public class SelectMaintainPerActivity extends BasicActivity {
    private WelleZaApplication application;

    /**
     * Replaced in onCreate by the list from the intent; both the adapter and
     * makeActivityResultData work on that list.
     */
    private List<MaintainPerGroupBean> mList =new ArrayList<>();
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.maintainPerELV)
    ExpandableListView maintainPerELV;
    @BindView(R.id.maintainPerBT)
    Button maintainPerBT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_maintain_per);
        ButterKnife.bind(this);
        application=(WelleZaApplication) getApplication();

        // Expects the caller to supply this extra; the adapter edits the flags on the objects
        // inside it.
        MaintainPerResponseBody mBody=(MaintainPerResponseBody)getIntent().getSerializableExtra("MAINTAIN_PER");
        mList=mBody.getOperaterGroupList();

        init();
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    private void init(){
        //隐藏标题栏右侧控件
        titleActionRight.setVisibility(View.INVISIBLE);

        AddMaintainPerAdapter mAdapter=new AddMaintainPerAdapter(this,mList);
        maintainPerELV.setAdapter(mAdapter);
    }

    @OnClick({R.id.maintainPerBT, R.id.title_action_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.maintainPerBT:
                //维修人员分组集合
                makeActivityResultData();
                finish();
                break;
            // Closing without calling setResult leaves the default cancelled result, so the caller
            // receives no PER_LIST.
            case R.id.title_action_left:

                finish();
                break;
        }
    }

    //组装ActivityResult数据，返回选中的运维人员
    private void makeActivityResultData(){
        // Null means the current group has no selected operator yet; it is reset to null after
        // each group.
        List<MaintainPerBean> mPerList=null;
        List<MaintainPerGroupBean> mGroupList=new ArrayList<>();

        for(int i=0;i< mList.size();i++){
            MaintainPerGroupBean mGroupBean=new MaintainPerGroupBean();
            for (int j=0;j<mList.get(i).getOperaterList().size();j++){
                if(mList.get(i).getOperaterList().get(j).isPerRaidoSelected()){
                    // On the first selected operator in this group, the code starts the list and
                    // copies the group name, so groups with no selection never get a name.
                    if(mPerList==null){
                        mPerList=new ArrayList<>();
                        mGroupBean.setOperaterGroupName(mList.get(i).getOperaterGroupName());
                    }
                    // Only the name is copied into the new bean that goes into the result.
                    MaintainPerBean mPerBean=new MaintainPerBean();
                    mPerBean.setOperaterName(mList.get(i).getOperaterList().get(j).getOperaterName());
                    mPerList.add(mPerBean);
                }
            }
            if(mPerList!=null){
                mGroupBean.setOperaterList(mPerList);
                mPerList=null;//排空数据
            }else{
                // Groups with no selected operator are dropped. For example, group A with operator
                // x selected and y not, plus group B with none selected, yields one group A
                // holding only x.
                mGroupBean=null;
            }
            if(mGroupBean!=null){
                mGroupList.add(mGroupBean);
            }
        }

        Intent intent=new Intent();
        Bundle b=new Bundle();
        // The cast holds because mGroupList is an ArrayList, which is Serializable.
        b.putSerializable("PER_LIST", (Serializable) mGroupList);
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
    }
}
