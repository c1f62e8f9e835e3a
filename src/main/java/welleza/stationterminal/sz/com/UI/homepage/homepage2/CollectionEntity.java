/*
 * Describes one home-screen module by icon ids, a name string id and a string modeID, and is
 * Serializable so a list of it can travel in an Intent extra. Equality and hashing use only the
 * runtime class and modeID, which lets List.contains find collected modules when the add list is
 * built. forwardToMyMode is the per-module action and does nothing in this base class.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.app.Activity;

import java.io.Serializable;

public class CollectionEntity implements Serializable {

    /**
     * modeID values are what the collection table stores in its activityname column, so these
     * strings must stay stable across installs.
     */
    public static final String MODEID_SEARCH_OUT_OF_BUS = "search_out_of_bus"; ///车外
    public static final String MODEID_OPERATION_DRIVING_RECORD = "operation_driving_record";///行车记录
    public static final String MODEID_TOOL_MAINTAIN = "tool_maintain";///保养维修
    public static final String MODEID_SEARCH_BUS = "search_bus";///车辆
    public static final String MODEID_SEARCH_TRIP_BUS = "search_trip_bus";///车辆行程
    public static final String MODEID_SEARCH_KILOMETRES = "search_kilometres";///公里数
    public static final String MODEID_ONTIME = "search_ontime";///准点率
    public static final String MODEID_WARNNING_SAFETY = "warnning_safety";
    public static final String MODEID_WARNNING_OPERATION = "warnning_operation";
    public static final String MODEID_WARNNING_DISPATCH = "warnning_dispatch";
    public static final String MODEID_OPERATION_DISPATCH_GRAPH = "operation_dispatch_graph";
    public static final String MODEID_OPERATION_DISPATCH_LOG = "operation_dispatch_log";
    public static final String MODEID_OPERATION_DISPATCHING_BUS = "operation_dispatch_bus";///调度公交
    public static final String MODEID_SEARCH_HISTORY = "search_history";
    public static final String MODEID_SEARCH_VIDEO = "search_video";///视频
    public static final String MODEID_TOOL_INFORMATION_DELIVERY = "tool_information_delivery";///信息发布
    public static final String MODEID_ADD_MODE = "add_mode";///添加模块
    public static final String MODEID_TOOL_TRACK_ACQUISITION = "tool_track_acquisition";
    public static final String MODEID_TOOL_KNOWLEDGE = "tool_knowledge";
    public static final String MSG_DISPATCH_ORDER = "dispatch_order";
    public static final String MSG_MILEAGE_ACCOUNTS = "mileage_accounts";
    /**
     * Icon resource ids; the grid cells draw normalIcon.
     */
    public int normalIcon = 0;
    public int pressIcon = 0;
    /**
     * Defaults to an empty string rather than null, though equals and hashCode still handle null.
     */
    public String modeID = "";
    public int modeName = 0;
    public String toastMsg = "暂未开放该功能，如需要请与管理员联系！";

    /**
     * Called when a collected module is tapped; the base version does nothing, so an entry of this
     * exact class has no action.
     */
    public void forwardToMyMode(Activity preAct) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing runtime classes means a subclass instance never equals a base instance with
        // the same modeID.
        if (getClass() != obj.getClass())
            return false;
        CollectionEntity other = (CollectionEntity) obj;
        if (modeID != null) {
            if (!modeID.equals(other.modeID))
                return false;
        } else if (other.modeID != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null modeID hashes to 0, matching equals, which treats two null ids as equal.
        int hashCode = 0;
        if (modeID != null)
            hashCode = modeID.hashCode();
        return hashCode;
    }
}
