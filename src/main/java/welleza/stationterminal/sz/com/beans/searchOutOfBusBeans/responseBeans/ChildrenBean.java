/*
 * Holds one child grade row of an out-of-service-bus search result, together with its own list of
 * departure-time details and a display flag. Values are stored exactly as set and returned by the
 * plain getters. No field is parsed or checked, so the bus counts stay as text until a caller
 * converts them.
 */
package welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class ChildrenBean implements Serializable {

    private String childrenGradeId;        //当前班次组ID
    private String childrenGrade;        //当前班次等级
    private String childrenGradeName;        //当前班次名称
    /**
     * Plan and real counts are not compared or summed here; any difference between them has to be
     * worked out by the caller after parsing both strings.
     */
    private String childrenPlanBusNum;        //当前班次的计划发车班次数
    private String childrenRealBusNum;        //当前班次的实际发车班次数

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side show up in this bean; the field is null until set.
     */
    private List<DetailBean> timeDepartNumList;   //发车时间和班次数列表

    /**
     * Each new instance starts at false, and only setOpenDetail changes it; it is the only
     * non-String value in this bean.
     */
    private boolean isOpenDetail = false;        //是否展开发车时间和班次数


    public String getChildrenGradeId() {
        return childrenGradeId;
    }

    public void setChildrenGradeId(String childrenGradeId) {
        this.childrenGradeId = childrenGradeId;
    }

    public String getChildrenGrade() {
        return childrenGrade;
    }

    public void setChildrenGrade(String childrenGrade) {
        this.childrenGrade = childrenGrade;
    }

    public String getChildrenGradeName() {
        return childrenGradeName;
    }

    public void setChildrenGradeName(String childrenGradeName) {
        this.childrenGradeName = childrenGradeName;
    }

    public String getChildrenPlanBusNum() {
        return childrenPlanBusNum;
    }

    public void setChildrenPlanBusNum(String childrenPlanBusNum) {
        this.childrenPlanBusNum = childrenPlanBusNum;
    }

    public String getChildrenRealBusNum() {
        return childrenRealBusNum;
    }

    public void setChildrenRealBusNum(String childrenRealBusNum) {
        this.childrenRealBusNum = childrenRealBusNum;
    }

    public List<DetailBean> getTimeDepartNumList() {
        return timeDepartNumList;
    }

    public void setTimeDepartNumList(List<DetailBean> timeDepartNumList) {
        this.timeDepartNumList = timeDepartNumList;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    /**
     * With the is/set pair, JavaBeans introspection sees a property named openDetail, while the
     * field itself is named isOpenDetail.
     */
    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }
}
