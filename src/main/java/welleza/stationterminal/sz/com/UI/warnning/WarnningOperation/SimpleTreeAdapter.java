/*
 * Draws one row of the tree for the base TreeListViewAdapter: the base class picks the visible
 * node, calls getConvertView, then indents the returned row by depth. A recycled row is reused
 * when given, and every field is set each time, so nothing from the node previously shown in that
 * row remains.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningOperation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.Bean;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.treebean.Node;
import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.treebean.TreeListViewAdapter;

/**
 * 预警统计树的行：展开图标、分组名称、预警类型和预警次数
 */
public class SimpleTreeAdapter<T extends Bean> extends TreeListViewAdapter<T> {

    public SimpleTreeAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel) {
        super(tree, context, datas, defaultExpandLevel);
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false because the list view adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.itemview_warning_tree, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.warningTreeIconIV);
        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the icon's space, so leaf names line up with those
            // of branch rows.
            icon.setVisibility(View.INVISIBLE);
        } else {
            icon.setVisibility(View.VISIBLE);
            // Down arrow for an open branch, right arrow for a closed one; the base adapter flips
            // the state on click and redraws.
            icon.setImageResource(node.isExpand() ? R.drawable.arrow_normal_down : R.drawable.arrow_normal_right);
        }
        ((TextView) convertView.findViewById(R.id.warningTreeNameTV)).setText(node.getBean().getName());
        ((TextView) convertView.findViewById(R.id.warningTreeTypeTV)).setText(node.getBean().getWarningtype());
        ((TextView) convertView.findViewById(R.id.warningTreeCountTV)).setText(node.getBean().getWarningcount());
        return convertView;
    }
}
