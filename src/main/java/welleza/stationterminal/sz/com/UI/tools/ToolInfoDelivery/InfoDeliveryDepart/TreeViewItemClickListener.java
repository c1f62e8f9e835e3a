/*
 * Handles row clicks on the department tree by changing the adapter's visible row list in place. A
 * row with children is either collapsed, by removing the deeper rows after it, or expanded, by
 * inserting its direct children from the full data set. The adapter is then told to redraw.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击部门树的一行：展开或收起它的子节点
 */
public class TreeViewItemClickListener implements AdapterView.OnItemClickListener {

    private InfoDeliveryDepartTreeAdapter treeViewAdapter;

    public TreeViewItemClickListener(InfoDeliveryDepartTreeAdapter treeViewAdapter) {
        this.treeViewAdapter = treeViewAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<InfoDeliveryDepartElement> elements = treeViewAdapter.getElements();
        InfoDeliveryDepartElement element = elements.get(position);
        if (!element.isHasChildren()) {
            return;
        }
        if (element.isExpanded()) {
            element.setExpanded(false);
            //收起：去掉其后层级更深的行
            while (position + 1 < elements.size() && elements.get(position + 1).getLevel() > element.getLevel()) {
                elements.get(position + 1).setExpanded(false);
                elements.remove(position + 1);
            }
        } else {
            element.setExpanded(true);
            //展开：插入直接子节点
            List<InfoDeliveryDepartElement> children = new ArrayList<>();
            for (InfoDeliveryDepartElement e : treeViewAdapter.getElementsData()) {
                if (e.getParendId() == element.getId()) {
                    children.add(e);
                }
            }
            elements.addAll(position + 1, children);
        }
        treeViewAdapter.notifyDataSetChanged();
    }
}
