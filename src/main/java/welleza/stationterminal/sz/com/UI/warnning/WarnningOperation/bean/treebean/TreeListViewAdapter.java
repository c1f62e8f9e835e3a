/*
 * Builds a tree from a flat bean list in three passes: one node per bean indexed by id, a link
 * from each node to the node whose id equals its parent id, then a depth-first walk from each
 * parentless node that fixes the first expand state. The depth-first list holds every node
 * reachable from a parentless one; the visible list is refiltered from it after each click on a
 * branch. getView asks the subclass for the row and indents it by depth.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.treebean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.Bean;

/**
 * 由id和父id建成树的列表适配器，只显示展开的节点，点击节点展开或收起
 */
public abstract class TreeListViewAdapter<T extends Bean> extends BaseAdapter {

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    protected Context mContext;
    /**
     * All nodes in depth-first order, so each child follows its parent and the filtered list keeps
     * that order.
     */
    private List<Node> mAllNodes = new ArrayList<>();
    /**
     * Only the rows currently shown; positions from the list view index this list.
     */
    private List<Node> mNodes = new ArrayList<>();
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel) {
        mContext = context;
        Map<Integer, Node> nodeMap = new HashMap<>();
        List<Node> nodes = new ArrayList<>();
        for (T bean : datas) {
            Node node = new Node(bean);
            nodes.add(node);
            // With duplicate ids the later bean wins the map entry, so children attach to it.
            nodeMap.put(bean.get_id(), node);
        }
        for (Node node : nodes) {
            Node parent = nodeMap.get(node.getBean().getParentId());
            // A bean naming its own id as parent stays top-level instead of becoming its own
            // child.
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        // Top-level nodes are walked in input order, which becomes their order on screen.
        for (Node node : nodes) {
            if (node.getParent() == null) {
                addTree(node, defaultExpandLevel);
            }
        }
        filterVisibleNodes();

        tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = mNodes.get(position);
                // Leaves don't toggle, but the listener below still hears about them.
                if (!node.isLeaf()) {
                    node.setExpand(!node.isExpand());
                    // Refiltering before notifyDataSetChanged makes getCount and getView see the
                    // new visible set.
                    filterVisibleNodes();
                    notifyDataSetChanged();
                }
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, position);
                }
            }
        });
    }

    private void addTree(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // Nodes above the given depth start expanded: with 1, top-level nodes are open and their
        // children show collapsed; with 0, only top-level nodes show.
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Node child : node.getChildren()) {
            addTree(child, defaultExpandLevel);
        }
    }

    private void filterVisibleNodes() {
        // Rebuilt from scratch each time, so the visible list always follows the depth-first
        // order.
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isParentExpand()) {
                mNodes.add(node);
            }
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // Replaces any padding set by the row layout, indenting 50 pixels per level, so a level-2
        // row starts 100 pixels in.
        view.setPadding(node.getLevel() * 50, 0, 0, 0);
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
