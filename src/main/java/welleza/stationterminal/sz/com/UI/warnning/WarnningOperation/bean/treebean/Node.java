/*
 * Holds the links TreeListViewAdapter builds from beans: parent and children are filled there, and
 * the expand flag, changed by clicks, decides through isParentExpand which nodes are listed.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.treebean;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean.Bean;

/**
 * 树的一个节点：数据、父节点、子节点和展开状态
 */
public class Node {
    private Bean bean;
    private Node parent;
    private List<Node> children = new ArrayList<>();
    private boolean isExpand = false;

    public Node(Bean bean) {
        this.bean = bean;
    }

    public Bean getBean() {
        return bean;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    /**
     * Counts ancestors by walking up: a top-level node is 0, its child 1, a grandchild 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 收起时子节点一并收起
     */
    public void setExpand(boolean isExpand) {
        // Expanding changes only this node, so children collapsed earlier stay collapsed:
        // reopening a grandparent shows its children but not theirs.
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isParentExpand() {
        // True only when every ancestor is expanded; a top-level node always shows.
        return parent == null || parent.isExpand() && parent.isParentExpand();
    }
}
