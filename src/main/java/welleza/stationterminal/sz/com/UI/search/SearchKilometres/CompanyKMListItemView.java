/*
 * Fills one list row with a group's kilometre figures and a colour marker. The constructor
 * inflates the row layout into this view and binds its child views, so bind may only run after
 * construction. bind picks the unit from the total, hides one block for level "3", and chooses the
 * marker colour from the last character of the position string.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.GroupKLResultBean;

/**
 * Row view created once per list item; it keeps the Context it was built with.
 */
public class CompanyKMListItemView extends RelativeLayout{

    private Context context;

    public CompanyKMListItemView(Context context) {
        super(context);
        this.context=context;
        // Inflating with this as root attaches the layout's views as children of this view, and
        // they must exist before ButterKnife.bind can find them by id.
        LayoutInflater.from(context).inflate(R.layout.itemview_search_company_km,this);
        ButterKnife.bind(this);
    }
    @BindView(R.id.km_color_signIV)
    ImageView kmColorSignIV;
    @BindView(R.id.childKMNameET)
    TextView childKMNameET;
    @BindView(R.id.km_TextView1)
    TextView kmTextView1;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.business_kmET)
    TextView businessKmET;
    @BindView(R.id.total_kmET)
    TextView totalKmET;
    @BindView(R.id.rate_kmET)
    TextView rateKmET;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.relativeLayoutItemRoot)
    LinearLayout relativeLayoutItemRoot;

    /**
     * All values arrive as strings, and the total is parsed as a double, so a non-numeric total
     * throws NumberFormatException. Example: total "25000" with operation "18000" shows "2.50" and
     * "1.80" under "(万公里)". A total of exactly "10000" fails the strict > test and is shown as
     * received under "(公里)". The rate is shown unchanged in both branches.
     */
    public void bind(GroupKLResultBean item,String currDepartLevel,String position) {
        // 超过一万公里时以万公里为单位显示
        if(Double.parseDouble(item.getTotalOperationKM())>10000)
        {
            childKMNameET.setText(item.getGroupName());
            Double busKM = Double.parseDouble(item.getOperationKilometers());
            Double sumKM = Double.parseDouble(item.getTotalOperationKM());
            businessKmET.setText(String.format("%.2f",busKM/10000));
            totalKmET.setText(String.format("%.2f",sumKM/10000));
            rateKmET.setText(item.getRateKilometers());
            kmTextView1.setText("(万公里)");
        }
        else
        {
            childKMNameET.setText(item.getGroupName());
            businessKmET.setText(item.getOperationKilometers());
            totalKmET.setText(item.getTotalOperationKM());
            rateKmET.setText(item.getRateKilometers());
            kmTextView1.setText("(公里)");
        }

        // Only level "3" changes visibility here; for any other level relativeLayout8 keeps
        // whatever visibility it already has.
        switch (currDepartLevel) {
            case "3":
                relativeLayout8.setVisibility(INVISIBLE);
                break;
        }

        // Takes only the final character, so position "12" uses "2" and gets the green marker; an
        // empty string throws StringIndexOutOfBoundsException.
        String last_num=position.substring(position.length()-1,position.length());
        // The ten digits map to ten colours, so markers repeat every ten rows; a last character
        // that is not a digit matches no case and leaves the image as it was.
        switch (last_num)
        {
            case "0":
                kmColorSignIV.setImageResource(R.color.orange_fd7038);
                break;
            case "1":
                kmColorSignIV.setImageResource(R.color.blue_5b9cff);

                break;
            case "2":
                kmColorSignIV.setImageResource(R.color.green_1ce5bb);

                break;
            case "3":
                kmColorSignIV.setImageResource(R.color.yellow_fce026);

                break;
            case "4":
                kmColorSignIV.setImageResource(R.color.blue_acb6ff);

                break;
            case "5":
                kmColorSignIV.setImageResource(R.color.green_77e276);

                break;
            case "6":
                kmColorSignIV.setImageResource(R.color.violet_cf76e2);

                break;
            case "7":
                kmColorSignIV.setImageResource(R.color.violet_7438fd);

                break;
            case "8":
                kmColorSignIV.setImageResource(R.color.red_fd3838);

                break;
            case "9":
                kmColorSignIV.setImageResource(R.color.green_0ba630);

                break;
        }
    }
}
