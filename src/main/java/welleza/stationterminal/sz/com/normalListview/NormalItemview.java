/*
 * Custom list row that inflates itemview_normal into itself and binds its views with ButterKnife.
 * bind(item) puts the item's name into the first text view and keeps its id as that view's tag.
 */
package welleza.stationterminal.sz.com.normalListview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

/**
 * Listview的每行的布局
 */
public class NormalItemview extends RelativeLayout {

    @BindView(R.id.normalNameTV1)
    TextView normalNameTV1;
    @BindView(R.id.normalRL1)
    RelativeLayout normalRL1;
    @BindView(R.id.normalNameTV2)
    TextView normalNameTV2;
    @BindView(R.id.normalRL2)
    RelativeLayout normalRL2;

    public NormalItemview(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_normal, this);
        // Must follow inflate: binding looks up views that only exist once the layout is inside
        // this view.
        ButterKnife.bind(this);
    }

    /**
     * 设置内容显示
     */
    public void bind(NormalItemBean item) {
        normalNameTV1.setText(item.getName());
        // The id rides on the TextView tag, so code holding the view can read it back with getTag.
        normalNameTV1.setTag(item.getId());
    }
}
