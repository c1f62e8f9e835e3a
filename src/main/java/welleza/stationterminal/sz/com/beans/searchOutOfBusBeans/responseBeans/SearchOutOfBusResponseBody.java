/*
 * Forms the top level of a two-level grade tree: one parent grade with its ID, level, name and
 * plan and real bus counts, plus a list of ChildrenBean entries, each of which has its own detail
 * list. Every value is kept as set, with the counts held as strings.
 */
package welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class SearchOutOfBusResponseBody implements Serializable {
    private String fatherGradeId;        //父班次组ID
    private String fatherGrade;        //父班次等级
    private String fatherGradeName;        //父班次名称
    /**
     * The parent counts are stored independently of the children; nothing in this class derives
     * them from childrenList or checks them against it.
     */
    private String fatherPlanBusNum;        //父班次计划发车班次数
    private String fatherRealBusNum;        //父班次实际发车班次数

    /**
     * This field holds the list reference passed to the setter and is null until it is set, so
     * code that iterates it should allow for null.
     */
    private List<ChildrenBean> childrenList;    //子班次列表


    public String getFatherGradeId() {
        return fatherGradeId;
    }

    public void setFatherGradeId(String fatherGradeId) {
        this.fatherGradeId = fatherGradeId;
    }

    public String getFatherGrade() {
        return fatherGrade;
    }

    public void setFatherGrade(String fatherGrade) {
        this.fatherGrade = fatherGrade;
    }

    public String getFatherGradeName() {
        return fatherGradeName;
    }

    public void setFatherGradeName(String fatherGradeName) {
        this.fatherGradeName = fatherGradeName;
    }

    public String getFatherPlanBusNum() {
        return fatherPlanBusNum;
    }

    public void setFatherPlanBusNum(String fatherPlanBusNum) {
        this.fatherPlanBusNum = fatherPlanBusNum;
    }

    public String getFatherRealBusNum() {
        return fatherRealBusNum;
    }

    public void setFatherRealBusNum(String fatherRealBusNum) {
        this.fatherRealBusNum = fatherRealBusNum;
    }

    public List<ChildrenBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ChildrenBean> childrenList) {
        this.childrenList = childrenList;
    }
}
