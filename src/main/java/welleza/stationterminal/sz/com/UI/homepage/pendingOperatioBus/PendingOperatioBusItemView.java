/*
 * A list row for a pending bus entry. It inflates its own layout into itself, binds the row's
 * views, and bind copies one entry's name and number into them.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean.NonoperatingListBean;

public class PendingOperatioBusItemView extends RelativeLayout{

    @BindView(R.id.dyycl_TextView1)
    TextView dyyclTextView1;
    @BindView(R.id.dyyclNumET)
    TextView dyyclNumET;
    @BindView(R.id.relativeLayoutItemRoot)
    LinearLayout relativeLayoutItemRoot;
    @BindView(R.id.dyyclChildNameET)
    TextView dyyclChildNameET;

    private Context context;

    /**
     * Inflating with this as the parent attaches the layout's views under this RelativeLayout,
     * which is why ButterKnife.bind(this) can find them.
     */
    public PendingOperatioBusItemView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.itemview_pending_operatio_bus, this);
        ButterKnife.bind(this);
    }

    /**
     * Called with each entry when the row is filled; only the name and number views change, while
     * the other two bound views keep their layout values.
     */
    public void bind(NonoperatingListBean mNonoperatingListBean){
        dyyclChildNameET.setText(mNonoperatingListBean.getName());
        dyyclNumET.setText(mNonoperatingListBean.getNumber());
    }
}
