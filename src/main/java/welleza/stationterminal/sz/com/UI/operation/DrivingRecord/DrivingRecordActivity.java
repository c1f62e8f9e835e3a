/*
 * Lets the user run a driving-record query: a date defaulting to yesterday, then a company, a
 * fleet and a line taken from the hierarchy stored in WelleZaApplication. Each choice is kept only
 * as TextView text; the date view also keeps a yyyy-MM-dd tag, and that tag is what the request
 * sends. The choices must be made in order, company, then fleet, then line, and picking a higher
 * level clears the lower ones. The fleet lookup stores the chosen company's fleets in
 * temp_fleet_list, which the line lookup reads later; when the hierarchy has only one company and
 * one fleet, tLinelist already holds the lines. A successful search posts JSON to the server and
 * opens DrivingRecordResultActivity with the response body and the chosen labels.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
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
import java.util.List;

import okhttp3.Call;

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult.DrivingRecordResultActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.requestBeans.RequestDrivingRecordMsgBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingRecordMsgResponseBean;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingRecordMsgResponseBody;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.CompanyBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.FleetBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.NextDateName;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class DrivingRecordActivity extends BasicActivity
{
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;

    @BindView(R.id.dateimg)
    ImageView dateimg;
    @BindView(R.id.tvdate)
    TextView tvdate;
    @BindView(R.id.selectdate)
    RelativeLayout selectdate;

    @BindView(R.id.companyimg)
    ImageView companyimg;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.companyname)
    RelativeLayout companyname;

    @BindView(R.id.motorcadeimg)
    ImageView motorcadeimg;
    @BindView(R.id.tvmotorcade)
    TextView tvmotorcade;
    @BindView(R.id.motorcadename)
    RelativeLayout motorcadename;

    @BindView(R.id.lineimg)
    ImageView lineimg;
    @BindView(R.id.tvline)
    TextView tvline;
    @BindView(R.id.linename)
    RelativeLayout linename;
    @BindView(R.id.searchBtn)
    Button searchBtn;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    /**
     * Created for each search and set back to null once the response or error arrives.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * These three keys select the level in queryRangeData; addQueryData compares against string
     * literals that have the same values.
     */
    private String TAG_COMPANY = "company";
    private String TAG_FLEET = "fleet";
    private String TAG_LINE = "line";
    private String v_mid = "";
    private String depart_id = "";
    private WelleZaApplication application;
    private DatePickerDialog mDatePickerDialog;
    /**
     * Backing list for the selection dialog's adapter; it is emptied and refilled each time a
     * dialog opens.
     */
    private List<String> list = new ArrayList<String>();
    public ListView listview;

    private String departNamePath;

    private boolean isfirsttime = true;
    /**
     * Set when the user presses back on the loading dialog, so the error caused by cancelling
     * shows no failure toast.
     */
    private boolean isBack = false;
    private List<CompanyBean> companyList;
    private DrivingRecordMsgResponseBody mBody;
    /**
     * Fleets of the company last matched by the fleet lookup; the line lookup searches this list
     * when tLinelist is null.
     */
    private List<FleetBean> temp_fleet_list = new ArrayList<>();
    /**
     * Set only when there is exactly one company with exactly one fleet whose line list is not a
     * single entry; the line lookup then reads it directly.
     */
    private List<NextDateName> tLinelist;
    private TimeSelector timeSelector;
    /**
     * The selection dialog that is showing; the item click handler dismisses it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_record);
        ButterKnife.bind(this);
        // application must be assigned before init(), because getRangeDataList reads the company
        // hierarchy from it.
        application = (WelleZaApplication) getApplication();
        init();
        initTimeSelector();

        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init()
    {
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_operation_driving_record);
        //设置当前日期为昨天
        tvdate.setText(DateUtil.getYesterdayUserDate());
        tvdate.setTag(DateUtil.getYesterdayNetDate());

        v_mid = ((WelleZaApplication) getApplication()).getV_mid();
        getRangeDataList();
    }

    private void initTimeSelector()
    {
        // The selectable range runs from a fixed lower bound up to yesterday at midnight, so today
        // and later dates cannot be picked.
        timeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler()
        {
            @Override
            public void handle(String time)
            {
                // Expects time shaped yyyy-MM-dd HH:mm: substrings 0-4, 5-7 and 8-10 give year,
                // month and day, which become the text yyyy年MM月dd日 and the tag yyyy-MM-dd.
                String userDate = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String netDate = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);
                tvdate.setText(userDate);
                tvdate.setTag(netDate);
            }

        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }

    private void showStartDatePicker()
    {
        timeSelector.show();
    }

    private void getRangeDataList()
    {
        // companyList must not be null here, since its size is read at once.
        companyList = application.getCompanyBeen();
        //添加完之后如果只有一个元素默认显示
        if (1 == companyList.size())
        {
            tvcompany.setText(companyList.get(0).getNextDataName());
            tvcompany.setTextColor(getResources().getColor(R.color.grey_8e8e99));
            companyname.setClickable(false);
            if (1 == companyList.get(0).getNextDataList().size())
            {
                tvmotorcade.setText(companyList.get(0).getNextDataList().get(0).getNextDataName());
                tvmotorcade.setTextColor(getResources().getColor(R.color.grey_8e8e99));
                motorcadename.setClickable(false);
                // The fleet's line list may be null; in that case, or when it holds several lines,
                // the else branch keeps it for the line dialog.
                if (companyList.get(0).getNextDataList().get(0).getNextDataList() != null && 1 == companyList.get(0).getNextDataList().get(0).getNextDataList().size())
                {
                    tvline.setText(companyList.get(0).getNextDataList().get(0).getNextDataList().get(0).getNextDataName());
                    tvline.setTextColor(getResources().getColor(R.color.grey_8e8e99));
                    linename.setClickable(false);
                } else
                {
                    tLinelist = companyList.get(0).getNextDataList().get(0).getNextDataList();
                }

            }
        }
    }

    public void setIsfirsttime(boolean isfirsttimeTemp)
    {
        isfirsttime = isfirsttimeTemp;
    }


    /**
     * One handler serves every listed view and branches on the clicked id.
     */
    @OnClick({R.id.linename, R.id.companyname, R.id.motorcadename, R.id.selectdate, R.id.searchBtn, R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.title_action_left:
                //返回
                finish();
                break;
            // The line dialog needs both the company and the fleet already chosen, because
            // queryRangeData finds the lines through those names.
            case R.id.linename:
                //line列表数据
                if (tvcompany.getText().equals("") || tvcompany.getText() == null)
                {
                    Toast.makeText(this, "请选择公司名称", Toast.LENGTH_SHORT).show();
                } else if (tvmotorcade.getText().equals("") || tvmotorcade.getText() == null)
                {
                    Toast.makeText(this, "请选择车队名称", Toast.LENGTH_SHORT).show();
                } else
                {
                    List<String> temp_linelist = queryRangeData(TAG_LINE);
                    addQueryData(temp_linelist, TAG_LINE);
                }
                break;
            case R.id.companyname:
                //查询公司列表数据
                if (companyList == null || companyList.size() == 0)
                {
                    Toast.makeText(this, "未查询出公司信息", Toast.LENGTH_SHORT).show();
                } else
                {
                    // The company text is cleared before the dialog opens, and the fleet and line
                    // texts are cleared with it, so closing the dialog without a choice leaves all
                    // three empty.
                    tvcompany.setText("");
                    List<String> temp_companylist = queryRangeData(TAG_COMPANY);
                    addQueryData(temp_companylist, TAG_COMPANY);
                    tvmotorcade.setText("");
                    tvline.setText("");
                }
                break;
            case R.id.motorcadename:
                //查询某公司下车队列表数据
                //判断“查询公司名称”是否已经具备查询条件
                if (tvcompany.getText().equals("") || tvcompany.getText() == null)
                {
                    Toast.makeText(this, "请选择公司名称", Toast.LENGTH_SHORT).show();
                } else
                {
                    // The fleet query also refreshes temp_fleet_list, which the line dialog
                    // depends on.
                    tvmotorcade.setText("");
                    List<String> temp_fleetlist = queryRangeData(TAG_FLEET);
                    addQueryData(temp_fleetlist, TAG_FLEET);
                    tvline.setText("");
                }
                break;
            case R.id.selectdate:
                //日期
                showStartDatePicker();
                break;
            case R.id.searchBtn:
                //查询
                if (tvcompany.getText().equals("") || tvcompany.getText() == null)
                {
                    Toast.makeText(this, "请选择公司名称", Toast.LENGTH_SHORT).show();
                } else if (tvmotorcade.getText().equals("") || tvmotorcade.getText() == null)
                {
                    Toast.makeText(this, "请选择车队名称", Toast.LENGTH_SHORT).show();
                } else if (tvline.getText().toString().equals("") || tvline.getText().toString() == null)
                {
                    Toast.makeText(this, "请选择线路名称", Toast.LENGTH_SHORT).show();
                } else
                {
                    RequestDrivingRecordMsgBean requestDate = new RequestDrivingRecordMsgBean();
                    requestDate.setTokenId(application.getTokenId());
                    requestDate.setOrgId(application.getOrgId());
                    requestDate.setOrgType(application.getOrgType());
                    // The server takes a line id, which the application resolves from the
                    // displayed line name.
                    requestDate.setLineId(application.getLineId(tvline.getText().toString()));
                    requestDate.setDate(tvdate.getTag().toString());
                    String jsonStr = JSON.toJSONString(requestDate);

                    // The last argument makes the dialog non-cancelable, so the back key is
                    // handled only by the listener below.
                    loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
                    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
                    {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                        {
                            // Back cancels the requests tagged with this activity and is consumed;
                            // cancelling arrives as onError, and isBack tells that handler to stay
                            // quiet.
                            if (keyCode == KeyEvent.KEYCODE_BACK)
                            {
                                isBack = true;
                                HttpClientUtil.cancel(DrivingRecordActivity.this);
                                return true;
                            } else
                            {
                                return false;
                            }
                        }
                    });
                    // The request is tagged with this activity so the back-key handler can cancel
                    // it.
                    HttpClientUtil.post(ConstantUtil.getServerIp() + "statistics/bus_record", jsonStr,this, new StringCallback()
                    {
                        @Override
                        public void onError(Call call, Exception e, int id)
                        {
                            // The dialog may already be gone, so it is dismissed only if it still
                            // exists and is showing.
                            if (loadingDialog != null && loadingDialog.isShowing())
                            {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                            if (isBack)
                            {
                                // The flag is reset so the next real failure shows its toast
                                // again.
                                isBack = false;
                            } else
                            {
                                Toast.makeText(DrivingRecordActivity.this, "请求失败，请重试...", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id)
                        {
                            if (loadingDialog != null && loadingDialog.isShowing())
                            {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                            DrivingRecordMsgResponseBean drivingRecordMsgResponseBean = JSON.parseObject(response, DrivingRecordMsgResponseBean.class);
                            // Both result "success" and a non-null response body are needed to
                            // open the result screen; otherwise the server's message is appended
                            // to a not-found toast.
                            if ("success".equals(drivingRecordMsgResponseBean.getResult()) && drivingRecordMsgResponseBean.getResponseBody() != null)
                            {
                                DrivingRecordMsgResponseBody drivingRecordMsgResponseBody = drivingRecordMsgResponseBean.getResponseBody();
                                if (drivingRecordMsgResponseBody != null)
                                {
                                    Intent intent = new Intent(DrivingRecordActivity.this, DrivingRecordResultActivity.class);
                                    Bundle b = new Bundle();
                                    b.putSerializable("SEARCH_RECORD", drivingRecordMsgResponseBody);
                                    b.putString("date", tvdate.getText().toString());
                                    b.putString("request_date", tvdate.getTag().toString());
                                    // The labels are joined with hyphens, so company A, fleet B
                                    // and line C give "A-B-C".
                                    b.putString("info", tvcompany.getText().toString() + "-" + tvmotorcade.getText().toString() + "-" + tvline.getText().toString());
                                    b.putString("requestline", tvline.getText().toString());
                                    intent.putExtras(b);
                                    startActivity(intent);
                                } else
                                {
                                    ShowToastUtil.ShowToast_normal(DrivingRecordActivity.this, "未查询到信息" + drivingRecordMsgResponseBean.getRecontent());
                                }

                            } else
                            {
                                ShowToastUtil.ShowToast_normal(DrivingRecordActivity.this, "未查询到信息" + drivingRecordMsgResponseBean.getRecontent());
                            }

                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    private void showDatePicker()
    {
        // Parses the readable text yyyy年MM月dd日 by the positions of 年, 月 and 日.
        String beginDateStr = tvdate.getText().toString();
        int year = Integer.parseInt(beginDateStr.substring(0, beginDateStr.indexOf("年")));
        int month = Integer.parseInt(beginDateStr.substring(beginDateStr.indexOf("年") + 1, beginDateStr.indexOf("月"))) - 1;  //java里1月是0，2月是1....12月是11
        int day = Integer.parseInt(beginDateStr.substring(beginDateStr.indexOf("月") + 1, beginDateStr.indexOf("日")));
        mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                String monthStr;
                // Pads to two digits: month index 2 becomes "03", while day 12 stays "12".
                if (String.valueOf(monthOfYear + 1).length() == 1)
                {
                    monthStr = "0" + (monthOfYear + 1);
                } else
                {
                    monthStr = String.valueOf(monthOfYear + 1);
                }
                String s;
                if (String.valueOf(dayOfMonth).length() == 1)
                {
                    s = "0" + dayOfMonth;
                } else
                {
                    s = String.valueOf(dayOfMonth);
                }

                tvdate.setText(year + "年" + monthStr + "月" + s + "日");
                // The tag is kept in the same yyyy-MM-dd form that the time selector writes.
                tvdate.setTag(year + "-" + monthStr + "-" + s);
            }
        }, year, month, day);

        mDatePickerDialog.getDatePicker().setMaxDate(DateUtil.date.getTime());//设置可选的最大日期为当前日期
        mDatePickerDialog.show();
    }

    /**
     * Opens a dialog listing the given names; tapping one writes it into the field for that level,
     * clears the lower levels and closes the dialog.
     */
    private void addQueryData(final List<String> queryLists, final String type)
    {
        //将相应的数据对象复制到view中
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_select_driving_record, null);
        listview = (ListView) view.findViewById(R.id.dialogselectLV);
        // The adapter wraps this same list, so it is cleared first to keep entries from an earlier
        // dialog out.
        if (list != null)
        {
            list.clear();
        } else
        {
            list = new ArrayList<>();
        }
        for (int i = 0; i < queryLists.size(); i++)
        {
            list.add(queryLists.get(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Choosing a company clears fleet and line, and choosing a fleet clears line, so
                // no stale lower choice survives.
                if (type.equals("company"))
                {
                    tvcompany.setText(listview.getItemAtPosition(position).toString());
                    tvmotorcade.setText("");
                    tvline.setText("");
                } else if (type.equals("fleet"))
                {
                    tvmotorcade.setText(listview.getItemAtPosition(position).toString());
                    tvline.setText("");
                } else if (type.equals("line"))
                {
                    tvline.setText(listview.getItemAtPosition(position).toString());
                }
                // dialog is assigned below before show(), so it is set by the time any item can be
                // tapped.
                dialog.dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 查询相应的数据表
     *
     * @param tempType 数据表的类型（公司名称公司名称还是车队路线）
     */
    private List<String> queryRangeData(String tempType)
    {
        // Returns the names for the requested level; an unknown type, or no matching company or
        // fleet, gives an empty list.
        List<String> tempRangeData = new ArrayList<>();
        if (TAG_COMPANY.equals(tempType))
        {
            tempRangeData.clear();
            for (int i = 0; i < companyList.size(); i++)
            {
                tempRangeData.add(companyList.get(i).getNextDataName());
            }
        } else if (TAG_FLEET.equals(tempType))
        {
            tempRangeData.clear();
            // Only the first company whose name equals the chosen text is used, and its fleets are
            // stored in temp_fleet_list for the line lookup.
            for (int j = 0; j < companyList.size(); j++)
            {
                if (companyList.get(j).getNextDataName().equals(tvcompany.getText().toString()))
                {
                    temp_fleet_list = companyList.get(j).getNextDataList();
                    for (int jj = 0; jj < companyList.get(j).getNextDataList().size(); jj++)
                    {
                        tempRangeData.add(companyList.get(j).getNextDataList().get(jj).getNextDataName());
                    }
                    break;
                }
            }
        } else if (TAG_LINE.equals(tempType))
        {
            tempRangeData.clear();
            // Without preset lines, the line names come from the first fleet in temp_fleet_list
            // whose name matches the chosen fleet; a fleet with a null line list gives no names.
            if (tLinelist == null)
            {
                for (int k = 0; k < temp_fleet_list.size(); k++)
                {
                    if (temp_fleet_list.get(k).getNextDataName().equals(tvmotorcade.getText().toString()))
                    {
                        if (temp_fleet_list.get(k).getNextDataList() != null)
                        {
                            for (int kk = 0; kk < temp_fleet_list.get(k).getNextDataList().size(); kk++)
                            {
                                tempRangeData.add(temp_fleet_list.get(k).getNextDataList().get(kk).getNextDataName());
                            }
                        }
                        break;
                    }
                }
            } else
            {
                for (int tt = 0; tt < tLinelist.size(); tt++)
                {
                    tempRangeData.add(tLinelist.get(tt).getNextDataName());
                }
            }
        }
        return tempRangeData;
    }
}
