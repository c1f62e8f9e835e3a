/*
 * Shows one list row from itemview_line_name holding a line name, a bus name or a username. The
 * constructor inflates the layout and binds its four child views, so the bind methods work only
 * after construction. Line and bus names fill the first row, while the username path hides the
 * first row and shows the second.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;
import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;

public class NormalItemView extends LinearLayout {

     @BindView(R.id.normalNameTV1)
    TextView normalNameTV1;
    @BindView(R.id.normalNameTV2)
    TextView normalNameTV2;
    @BindView(R.id.normalRL1)
    RelativeLayout normalRL1;
    @BindView(R.id.normalRL2)
    RelativeLayout normalRL2;
    private String lastname;

    /**
     * Inflation must come before ButterKnife.bind, because binding looks the child views up by id
     * inside this inflated layout.
     */
    public NormalItemView(Context context){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_line_name,this);
        ButterKnife.bind(this);
    }

    public void bindLineName(LineNameBean item) {
        // Append the route suffix unless the name already ends with it
        lastname = item.getLineName().substring(item.getLineName().length()-1,item.getLineName().length());
        if (lastname.equals("路")){
            normalNameTV1.setText(item.getLineName());
        }
        else {
            normalNameTV1.setText(item.getLineName()+ "路");
        }
    }

    public void bindBusName(BusNumBean item) {
        normalNameTV1.setText(item.getBusName());
    }

    public void bindText2(InfoDeliveryDepartEntity item) {
        normalRL1.setVisibility(GONE);
        normalRL2.setVisibility(VISIBLE);
        normalNameTV2.setText(item.getUsername());
    }
}
