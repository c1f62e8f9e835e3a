/*
 * Plain data holder for one row of the department tree. id and parendId link a row to its parent,
 * level gives its depth, and expanded, hasChildren and checked carry row state.
 * TreeViewItemClickListener reads hasChildren, expanded, level, id and parendId to insert or
 * remove rows, and it sets expanded on each click it handles.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

/**
 * 部门树的一个节点
 */
public class InfoDeliveryDepartElement {
    private int id;
    /**
     * TreeViewItemClickListener compares this value with a clicked row's id to find that row's
     * direct children. A row whose parendId matches no id is never inserted by that listener.
     */
    private int parendId;
    private String contentText;
    private String contentID;
    private String sign;            //0 人员, 1 组
    private boolean expanded;
    private boolean hasChildren;
    private boolean checked;
    private String itemFrontIcon;   //0 选择, 1 添加, 2 删除
    /**
     * TreeViewItemClickListener compares levels when collapsing a row: the rows after it with a
     * greater level are removed.
     */
    private int level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParendId() {
        return parendId;
    }

    public void setParendId(int parendId) {
        this.parendId = parendId;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getItemFrontIcon() {
        return itemFrontIcon;
    }

    public void setItemFrontIcon(String itemFrontIcon) {
        this.itemFrontIcon = itemFrontIcon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
