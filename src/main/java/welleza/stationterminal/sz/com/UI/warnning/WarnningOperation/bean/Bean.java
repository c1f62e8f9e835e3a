/*
 * Plain data holder the tree adapter reads: get_id and getParentId decide where a node hangs, and
 * the three strings fill a row's text fields.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningOperation.bean;

/**
 * 预警统计树的一个分组：id和父id（第一级为0）、名称、预警类型和预警次数
 */
public class Bean {
    private int _id;
    /**
     * A parent id that matches no bean's id leaves the node at the top level.
     */
    private int parentId;
    private String name;
    private String warningtype;
    /**
     * Kept as a string and shown as text unchanged; no counting is done on it.
     */
    private String warningcount;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWarningtype() {
        return warningtype;
    }

    public void setWarningtype(String warningtype) {
        this.warningtype = warningtype;
    }

    public String getWarningcount() {
        return warningcount;
    }

    public void setWarningcount(String warningcount) {
        this.warningcount = warningcount;
    }
}
