/*
 * Lets the user pick info-delivery recipients from a three-level department tree and, optionally,
 * from a stored custom group, then hands the picks back through the application object. onCreate
 * copies the application's depart list and calls init, which reads the InfoDeliveryPerResponseBody
 * passed as "DEPARTDATA", sorts its top level with orderCompany and flattens it in makeResultData
 * into elements (top level) and elementsData (all levels) for InfoDeliveryDepartTreeAdapter. On
 * confirm, onClick gathers checked leaves plus, if the custom-group radio is on, stored rows from
 * InfoDeliveryDepartDao, removes duplicates, stores three lists on the application and finishes
 * with RESULT_OK. The edit button marks rows in the same elementsData objects the adapter draws.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.customGroup.CustomGroupActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryDepartBean;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.infoDeliveryPerBeans.InfoDeliveryNextGroup;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.infoDeliveryPerBeans.InfoDeliveryPerResponseBody;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;
import welleza.stationterminal.sz.com.dao.infoDeliveryDepart.InfoDeliveryDepartDao;
import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;

public class InfoDeliveryDepartActivity extends BasicActivity {

    @BindView(R.id.confirmBtn)
    RelativeLayout confirmBtn;
    @BindView(R.id.userListLV)
    ListView userListLV;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.activity_add_info_delivery_user_list)
    RelativeLayout activityAddInfoDeliveryUserList;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.customGroupcontentTextIV)
    ImageView customGroupcontentTextIV;
    @BindView(R.id.customGroupcontentText)
    TextView customGroupcontentText;
    @BindView(R.id.customGroupPointLL_BT2)
    LinearLayout customGroupPointLLBT2;
    @BindView(R.id.addCustomGroupIV)
    ImageView addCustomGroupIV;
    @BindView(R.id.addCustomGroupcIVRL_BT3)
    RelativeLayout addCustomGroupcIVRLBT3;
    @BindView(R.id.customGroupPointLL_BT1)
    RelativeLayout customGroupPointLLBT1;
    @BindView(R.id.customGroupLL)
    LinearLayout customGroupLL;
    @BindView(R.id.itemline11)
    RelativeLayout itemline11;

    private WelleZaApplication application;
    /**
     * Copy of the application's depart list; each bean's current-checked flag is set from its
     * checked flag in onCreate.
     */
    private List<InfoDeliveryDepartBean> departs;
    private ProgressDialog loadingDialog = null;

    private String selectOrAdd = "select";
    private boolean isCustomGroupPointSelceted = false;         //自定义分组项是否被选择
    private boolean isCustomGroupShowSelectedBT = false;        //是否显示自定义分组项的选择按钮
    private List<String> needListID = new ArrayList<>();        //选择分组的id列表
    private List<String> needGroupListID = new ArrayList<>();   //选择组的id列表
    private List<String> needListName = new ArrayList<>();      //选择分组的Name列表
    /**
     * Replaced by a fresh query each time edit mode is switched on, and compared against
     * elementsData by id.
     */
    private List<InfoDeliveryDepartEntity> InfoDeliveryDepartList = new ArrayList<>();      //去数据库中读出来的自定义的列表

    //新的树形listview
    private InfoDeliveryPerResponseBody mBody;
    /**
     * Only the level-0 nodes, in the order orderCompany gives.
     */
    private ArrayList<InfoDeliveryDepartElement> elements;
    /**
     * Every node of all three levels in depth-first order, so each parent sits directly before its
     * own children; confirm and edit both walk this list.
     */
    private ArrayList<InfoDeliveryDepartElement> elementsData;
    private InfoDeliveryDepartTreeAdapter treeViewAdapter;

    //数据库操作
    private InfoDeliveryDepartDao dao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_delivery_depart);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        List<InfoDeliveryDepartBean> departList = application.getDepartList();
        departs = new ArrayList<InfoDeliveryDepartBean>();
        // A null or empty list from the application leaves departs empty instead of failing.
        if(departList!=null&&!departList.isEmpty()) {
            departs.addAll(departList);
        }
        // Each bean's current selection starts from its stored checked flag.
        for(InfoDeliveryDepartBean depart:departs){
            depart.setCurrentChecked(depart.isChecked());
        }
        init();
        //打开水印
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.info_delivery_send_to_title);
        //数据库操作
        dao = new InfoDeliveryDepartDao(this);
        //新的树形listview
        mBody = (InfoDeliveryPerResponseBody) getIntent().getSerializableExtra("DEPARTDATA");
        // The caller must supply the body under "DEPARTDATA"; without it mBody is null and this
        // line throws. The structure list is sorted in place.
        List<InfoDeliveryNextGroup> newCompanyList = orderCompany(mBody.getStructureList());
        showResultData(newCompanyList);
    }

    //树形listview需要的数据
    private void showResultData(List<InfoDeliveryNextGroup> mList){
        // makeResultData must run first because it creates the two lists the adapter is given.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        makeResultData(mList);
        treeViewAdapter = new InfoDeliveryDepartTreeAdapter(this, elements,elementsData,inflater);
        treeViewAdapter.setElements(elements);
        treeViewAdapter.setElementsData(elementsData);
        // The click listener gets the same adapter, so taps act on the same element lists this
        // activity reads on confirm.
        TreeViewItemClickListener treeViewItemClickListener = new TreeViewItemClickListener(treeViewAdapter);
        userListLV.setAdapter(treeViewAdapter);
        userListLV.setOnItemClickListener(treeViewItemClickListener);
        treeViewAdapter.notifyDataSetChanged();
    }

    /**
     * Builds both lists from a tree at most three levels deep; anything below level 2 is dropped
     * and level-2 nodes are always leaves. Ids go through Integer.parseInt, so a non-numeric id
     * throws NumberFormatException. Example: group id "5" with one child id "51", name "Li",
     * NextElementID "E7" and no children gives elements [5], elementsData [5, 51], child parent id
     * 5 and label "Li(E7)".
     */
    private void makeResultData(List<InfoDeliveryNextGroup> thisList){
        elements = new ArrayList<>();
        elementsData = new ArrayList<>();
        for(int i=0;i<thisList.size();i++){
            InfoDeliveryDepartElement el = new InfoDeliveryDepartElement();
            el.setId(Integer.parseInt(thisList.get(i).getId()));                            //当前id，用于验证父id
            el.setParendId(0);                                                              //分组的父id
            el.setContentText(thisList.get(i).getNextElementName());                        //分组的名字
            el.setContentID(thisList.get(i).getNextElementID());                            //分组的id
            el.setSign(thisList.get(i).getSign());
            el.setExpanded(false);                                                          //默认２级以上的以下框均隐藏
            if(thisList.get(i).getNextElementList()!=null){
                el.setHasChildren(true);                                                    //分组是否还有子分组（一级分组肯定有子分组）
            }else{
                el.setHasChildren(false);
            }
            el.setChecked(false);                                                           //一级分组是否被选择（没人选一级分组）
            // "0" means no edit marker; edit mode later sets "1" or "2".
            el.setItemFrontIcon("0");
            el.setLevel(0);
            elements.add(el);
            elementsData.add(el);

            // Level-1 and level-2 nodes go only into elementsData, not into elements.
            if(thisList.get(i).getNextElementList()!=null){
                for(int j = 0;j<thisList.get(i).getNextElementList().size();j++){
                    InfoDeliveryDepartElement ele = new InfoDeliveryDepartElement();
                    ele.setId(Integer.parseInt(thisList.get(i).getNextElementList().get(j).getId()));
                    ele.setParendId(Integer.parseInt(thisList.get(i).getId()));
                    ele.setLevel(1);
                    ele.setSign(thisList.get(i).getNextElementList().get(j).getSign());
                    ele.setContentID(thisList.get(i).getNextElementList().get(j).getNextElementID());
                    if(thisList.get(i).getNextElementList().get(j).getNextElementList()!=null){
                        ele.setHasChildren(true);
                        ele.setContentText(thisList.get(i).getNextElementList().get(j).getNextElementName());
                    }else{
                        ele.setHasChildren(false);
                        // A leaf's label gets its NextElementID in parentheses; this label is what
                        // confirm puts into the name list.
                        ele.setContentText(thisList.get(i).getNextElementList().get(j).getNextElementName()+"("+thisList.get(i).getNextElementList().get(j).getNextElementID()+")");
                    }
                    ele.setExpanded(false);
                    ele.setChecked(false);
                    ele.setItemFrontIcon("0");
                    elementsData.add(ele);

                    if(thisList.get(i).getNextElementList().get(j).getNextElementList()!=null){
                        for(int k=0;k<thisList.get(i).getNextElementList().get(j).getNextElementList().size();k++){
                            InfoDeliveryDepartElement elem = new InfoDeliveryDepartElement();
                            elem.setId(Integer.parseInt(thisList.get(i).getNextElementList().get(j).getNextElementList().get(k).getId()));   //id
                            elem.setParendId(Integer.parseInt(thisList.get(i).getNextElementList().get(j).getId()));
                            elem.setLevel(2);
                            elem.setSign(thisList.get(i).getNextElementList().get(j).getNextElementList().get(k).getSign());
                            elem.setHasChildren(false);
                            elem.setExpanded(false);
                            elem.setChecked(false);
                            elem.setItemFrontIcon("0");
                            elem.setContentID(thisList.get(i).getNextElementList().get(j).getNextElementList().get(k).getNextElementID());
                            // Level-2 nodes always get the id suffix, since they are always
                            // leaves.
                            elem.setContentText(thisList.get(i).getNextElementList().get(j).getNextElementList().get(k).getNextElementName()+"("+thisList.get(i).getNextElementList().get(j).getNextElementList().get(k).getNextElementID()+")");
                            elementsData.add(elem);
                        }
                    }

                }
            }

        }
    }

    /**
     * One handler for all six bound views, dispatched on the view id.
     */
    @OnClick({R.id.title_action_left, R.id.title_action_right, R.id.confirmBtn, R.id.customGroupPointLL_BT2, R.id.addCustomGroupcIVRL_BT3, R.id.customGroupPointLL_BT1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                break;
            case R.id.confirmBtn:
                // The three lists are emptied on each confirm so a repeated tap does not append to
                // earlier picks.
                if(needListID==null){
                    needListID = new ArrayList<String>();
                    needGroupListID = new ArrayList<String>();
                    needListName = new ArrayList<String>();
                }else{
                    needListID.clear();
                    needGroupListID.clear();
                    needListName.clear();
                }
                for(int i=0;i<elementsData.size();i++){
                    // Only checked leaves count; a checked group row adds nothing itself. Sign "0"
                    // sends the content id to needListID, sign "1" to needGroupListID, and any
                    // other sign adds only the name.
                    if(elementsData.get(i).isChecked()&&!elementsData.get(i).isHasChildren()) {
                        needListName.add(elementsData.get(i).getContentText());
                        if("0".equals(elementsData.get(i).getSign())){
                            needListID.add(elementsData.get(i).getContentID() + "");
                        }else if("1".equals(elementsData.get(i).getSign())){
                            needGroupListID.add(elementsData.get(i).getContentID()+"");
                        }
                    }
                }

                if(isCustomGroupPointSelceted){                                                     //如果自定义的分组项被选中
                    Log.e("byy","11111");
                    List<InfoDeliveryDepartEntity> dbList = null;
                    try {
                        // Rows are read by the application's V_mid. On SQLException a toast is
                        // shown and break skips storing results and finish, so the screen stays
                        // open.
                        dbList = dao.queryAll(application.getV_mid());
                    } catch (SQLException e) {
                        e.printStackTrace();
                        ShowToastUtil.ShowToast_normal(this,"读取自定义分组失败");
                        break;
                    }
                    for(int s=0;s<dbList.size();s++){
                        if("1".equals(dbList.get(s).getHaschild())){                               //含有子集的为数据库内选中的item（非自定义分组的子集就是没选中的）
                            needListName.add(dbList.get(s).getUsername());
                            if("0".equals(dbList.get(s).getSign())){                    //标记
                                needListID.add(dbList.get(s).getUserid());
                            }else if("1".equals(dbList.get(s).getSign())){              //标记
                                needGroupListID.add(dbList.get(s).getUserid());
                            }
                        }
                    }
                }

                // Duplicates can come from the same leaf picked in the tree and in the custom
                // group; each list is deduplicated and sorted.
                List<String> new_list1 = removeRepeatingListData(needListID);
                List<String> new_list2 = removeRepeatingListData(needGroupListID);
                List<String> new_list3 = removeRepeatingListData(needListName);

                // Results travel on the application object; the caller receives only RESULT_OK
                // with no data.
                application.setDepartListID_1(new_list1);
                application.setDepartListID_2(new_list2);
                application.setDepartListName_1(new_list3);
                setResult(RESULT_OK);
                for(int ppp=0;ppp<new_list3.size();ppp++){
                    Log.e("byy","选中的item = "+new_list3.get(ppp));
                }
                finish();
                break;
            case R.id.customGroupPointLL_BT2:
                // Toggles the custom-group radio; the flag is read only on confirm.
                if(isCustomGroupPointSelceted){
                    isCustomGroupPointSelceted = false;
                    customGroupcontentTextIV.setImageResource(R.drawable.radio_bt_unselected);
                }else{
                    customGroupcontentTextIV.setImageResource(R.drawable.radio_bt_selected);
                    isCustomGroupPointSelceted = true;
                }
                break;
            case R.id.addCustomGroupcIVRL_BT3:                      //编辑，显示选择按钮
                // Switching edit mode off resets every row's front icon to "0". Switching it on
                // sets "2" on rows whose content id matches a stored row's userid and "1" on all
                // others. If the query throws, the cleared list stays empty, so every row gets
                // "1".
                if(isCustomGroupShowSelectedBT){
                    addCustomGroupIV.setImageResource(R.drawable.edit_bt);
                    for(int i=0;i<elementsData.size();i++){
                        elementsData.get(i).setItemFrontIcon("0");
                    }
                    isCustomGroupShowSelectedBT = false;
                }else{
                    try {
                        InfoDeliveryDepartList.clear();
                        InfoDeliveryDepartList = dao.queryAll(application.getV_mid());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    addCustomGroupIV.setImageResource(R.drawable.complete_bt);
                    for(int j=0;j<elementsData.size();j++){
                        for(int jj=0;jj<InfoDeliveryDepartList.size();jj++){
                            if(elementsData.get(j).getContentID().equals(InfoDeliveryDepartList.get(jj).getUserid())){
                                elementsData.get(j).setItemFrontIcon("2");
                            }
                        }
                        if(!"2".equals(elementsData.get(j).getItemFrontIcon())){
                            elementsData.get(j).setItemFrontIcon("1");
                        }
                    }
                    isCustomGroupShowSelectedBT = true;
                }
                // The adapter is handed the same list again and redrawn so the new icons show.
                treeViewAdapter.setElementsData(elementsData);
                treeViewAdapter.notifyDataSetChanged();
                break;
            case R.id.customGroupPointLL_BT1:
                // Opens CustomGroupActivity with the stored rows serialized under "CUSTOMGROUP",
                // or shows a toast when there are none. A query failure shows a toast and skips
                // the rest.
                List<InfoDeliveryDepartEntity> temp_list = new ArrayList<>();
                try {
                    temp_list = dao.queryAll(application.getV_mid());
                } catch (SQLException e) {
                    e.printStackTrace();
                    ShowToastUtil.ShowToast_normal(this,"读取自定义分组失败");
                    break;
                }
                if(temp_list.size()==0){
                    ShowToastUtil.ShowToast_normal(this,"没有自定义分组，点击【编辑】添加分组");
                }else{
                    Intent temp_intent1 = new Intent(this, CustomGroupActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("CUSTOMGROUP", (Serializable) temp_list);
                    temp_intent1.putExtras(b);
                    startActivity(temp_intent1);
                }
                for(int k=0;k<temp_list.size();k++){
                    Log.e("byy","----"+temp_list.get(k).getUsername()+"---"+temp_list.get(k).getHaschild());
                }
                break;
        }
    }

    /**
     * Deduplicates through a TreeSet, so the result is also in natural String order; for example
     * ["b","a","b"] becomes ["a","b"]. A null element makes TreeSet throw NullPointerException.
     * The input list is not modified.
     */
    private List<String> removeRepeatingListData(List<String> strList){
        Log.e("byy","55555");
        Log.e("byy","strList.size = "+strList.size());
        List<String> new_list = new ArrayList<>();
        new_list.clear();

        Set<String> new_set = new TreeSet<String>();
        new_set.clear();
        for(int ss=0;ss<strList.size();ss++){
            new_set.add(strList.get(ss));
        }
        new_list.addAll(new_set);

        Log.e("byy","new_list.size = "+new_list.size());
        return new_list;
    }

    /**
     * Two sorts in a row: first lexicographic by NextElementID, then by id length.
     * Collections.sort is stable, so the result is ordered by length and then lexicographically
     * within equal lengths, which is numeric order for digit-only ids without leading zeros.
     * Example: "10","9","2" becomes "10","2","9" after the first sort and "2","9","10" after the
     * second. The list is sorted in place and the same list is returned.
     */
    private List<InfoDeliveryNextGroup> orderCompany(List<InfoDeliveryNextGroup> list) {
        Collections.sort(list, new Comparator<InfoDeliveryNextGroup>(){
            @Override
            public int compare(InfoDeliveryNextGroup lhs, InfoDeliveryNextGroup rhs) {
                return lhs.getNextElementID().compareTo(rhs.getNextElementID());
            }
        });
        Collections.sort(list, new Comparator<InfoDeliveryNextGroup>(){
            @Override
            public int compare(InfoDeliveryNextGroup lhs, InfoDeliveryNextGroup rhs) {
                return lhs.getNextElementID().length()-rhs.getNextElementID().length();
            }
        });
        return list;
    }

}
