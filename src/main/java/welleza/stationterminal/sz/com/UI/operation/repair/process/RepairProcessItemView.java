/*
 * Lays out one row of the repair process list. bind copies a row map's typeStr, time, info and
 * first contact into fixed TextViews, and shows the second-contact views only when the map holds a
 * personTwoType key. The phone TextViews get click listeners that pass their current text to
 * PhoneUtil.daillPhone, and onViewClicked is the click method the ViewBinding class wires to the
 * same two views.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.process;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.comutil.AndroidUtil;
import welleza.stationterminal.sz.com.comutil.PhoneUtil;

/**
 * 维修单流程列表项
 */

public class RepairProcessItemView extends RelativeLayout {

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTypeInfo)
    TextView tvTypeInfo;
    @BindView(R.id.tvPersonOneType)
    TextView tvPersonOneType;
    @BindView(R.id.tvPersonOne)
    TextView tvPersonOne;
    @BindView(R.id.tvPersonOneTel)
    TextView tvPersonOneTel;
    @BindView(R.id.tvPersonTwoType)
    TextView tvPersonTwoType;
    @BindView(R.id.tvPersonTwo)
    TextView tvPersonTwo;
    @BindView(R.id.tvPersonTwoTel)
    TextView tvPersonTwoTel;

    /**
     * Used by onViewClicked for its toast and call intent; the constructor's listeners use the
     * constructor parameter directly.
     */
    private Context context;
    public RepairProcessItemView(final Context context) {
        super(context);
        this.context = context;
        // ButterKnife.bind must come after inflation so the bound ids exist in this view; a
        // missing required view would make it throw.
        LayoutInflater.from(context).inflate(R.layout.itemview_repair_process_list,this);
        ButterKnife.bind(this);
        // Each listener reads the TextView's text at click time, so it dials whatever number the
        // last bind call set.
        tvPersonOneTel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.daillPhone(tvPersonOneTel.getText().toString(), context);
            }
        });
        tvPersonTwoTel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.daillPhone(tvPersonTwoTel.getText().toString(), context);
            }
        });
    }

    public void bind(Map<String,String> rowMap){
        tvType.setText(rowMap.get("typeStr"));
        tvTime.setText(rowMap.get("time"));
        tvTypeInfo.setText(rowMap.get("info"));
        tvPersonOneType.setText(rowMap.get("personOneType"));
        tvPersonOne.setText(rowMap.get("personOne"));
        tvPersonOneTel.setText(rowMap.get("personOneTel"));
        //有第二个人员信息
        if (rowMap.containsKey("personTwoType")){
            // Both branches set visibility, so a view that is bound again keeps no visibility left
            // over from an earlier row.
            tvPersonTwoType.setVisibility(VISIBLE);
            tvPersonTwo.setVisibility(VISIBLE);
            tvPersonTwoTel.setVisibility(VISIBLE);
            tvPersonTwoType.setText(rowMap.get("personTwoType"));
            tvPersonTwo.setText(rowMap.get("personTwo"));
            tvPersonTwoTel.setText(rowMap.get("personTwoTel"));
        }else {
            tvPersonTwoType.setVisibility(GONE);
            tvPersonTwo.setVisibility(GONE);
            tvPersonTwoTel.setVisibility(GONE);
        }
    }

    @OnClick({R.id.tvPersonOneTel, R.id.tvPersonTwoTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPersonOneTel:
                // A number is dialed only if it is non-empty and accepted by
                // AndroidUtil.isMobileNum; otherwise a long toast reports a bad format.
                if (TextUtil.isEmpty(tvPersonOneTel.getText().toString()) || !AndroidUtil.isMobileNum(tvPersonOneTel.getText().toString())) {
                    Toast.makeText(context, "电话号码格式不正确", Toast.LENGTH_LONG).show();
                } else {
                    Intent myIntentDial = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPersonOneTel.getText().toString()));
                    context.startActivity(myIntentDial);
                }
                break;
            case R.id.tvPersonTwoTel:
                if (TextUtil.isEmpty(tvPersonTwoTel.getText().toString()) || !AndroidUtil.isMobileNum(tvPersonTwoTel.getText().toString())) {
                    Toast.makeText(context, "电话号码格式不正确", Toast.LENGTH_LONG).show();
                } else {
                    Intent myIntentDial = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPersonTwoTel.getText().toString()));
                    context.startActivity(myIntentDial);
                }
                break;
        }
    }
}
