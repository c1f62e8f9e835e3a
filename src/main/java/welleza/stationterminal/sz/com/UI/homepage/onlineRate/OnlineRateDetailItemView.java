/*
 * Builds one row of the online-rate list. The constructor inflates itemview_online_rate into this
 * view and binds its children, then bind fills them for one group: its name and rate, whether the
 * arrow area shows, and a colour marker chosen from the last character of position.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.GroupOnlineRateListBean;

public class OnlineRateDetailItemView extends RelativeLayout {
    @BindView(R.id.online_color_signIV)
    ImageView onlineColorSignIV;
    @BindView(R.id.onlineChildNameET)
    TextView onlineChildNameET;
    @BindView(R.id.OnlineNumET)
    TextView OnlineNumET;
    @BindView(R.id.onlineTV1)
    TextView onlineTV1;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.relativeLayoutItemRoot)
    LinearLayout relativeLayoutItemRoot;
    private Context context;

    public OnlineRateDetailItemView(Context context) {
        super(context);
        this.context=context;
        // Passing this as the root attaches the inflated children directly under this
        // RelativeLayout, which is where ButterKnife.bind(this) then finds them.
        LayoutInflater.from(context).inflate(R.layout.itemview_online_rate, this);

        ButterKnife.bind(this);
    }

    /**
     * position must be a non-empty string, because its last character is read.
     */
    public void bind(GroupOnlineRateListBean item, String position, boolean showarrow) {
        onlineChildNameET.setText(item.getGroupName());
        OnlineNumET.setText(item.getOnLineRate());
        // INVISIBLE keeps the arrow area's space in the layout, so rows with and without an arrow
        // stay aligned.
        if(showarrow){
            relativeLayout8.setVisibility(VISIBLE);
        }else {
            relativeLayout8.setVisibility(INVISIBLE);
        }
        //按位置的最后一位数字选择颜色标记
        int index;
        // Example: position "12" gives "2", index 2, and the marker green_1ce5bb. Colours repeat
        // every ten rows, so "10" and "20" both give orange.
        String last_num = position.substring(position.length() - 1, position.length());
        switch (last_num) {
            case "0":
                index = 0;
                break;
            case "1":
                index = 1;
                break;
            case "2":
                index = 2;
                break;
            case "3":
                index = 3;
                break;
            case "4":
                index = 4;
                break;
            case "5":
                index = 5;
                break;
            case "6":
                index = 6;
                break;
            case "7":
                index = 7;
                break;
            case "8":
                index = 8;
                break;
            case "9":
                index = 9;
                break;
            // A last character that is not a digit gives -1. No case below handles it, so the
            // marker keeps whatever image it already had.
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                onlineColorSignIV.setImageResource(R.color.orange_fd7038);
                break;
            case 1:
                onlineColorSignIV.setImageResource(R.color.blue_5b9cff);
                break;
            case 2:
                onlineColorSignIV.setImageResource(R.color.green_1ce5bb);
                break;
            case 3:
                onlineColorSignIV.setImageResource(R.color.yellow_fce026);
                break;
            case 4:
                onlineColorSignIV.setImageResource(R.color.blue_acb6ff);
                break;
            case 5:
                onlineColorSignIV.setImageResource(R.color.green_77e276);
                break;
            case 6:
                onlineColorSignIV.setImageResource(R.color.violet_cf76e2);
                break;
            case 7:
                onlineColorSignIV.setImageResource(R.color.violet_7438fd);
                break;
            case 8:
                onlineColorSignIV.setImageResource(R.color.red_fd3838);
                break;
            case 9:
                onlineColorSignIV.setImageResource(R.color.green_0ba630);
                break;
        }
    }

}
