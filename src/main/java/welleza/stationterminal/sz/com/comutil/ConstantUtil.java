/*
 * Holds the app's shared request settings: base addresses, relative endpoint paths, result
 * markers, user-facing messages, activity request codes and a table of repair-order status names.
 * Two values can change at run time, the selected server address and server type, which sit in
 * private static fields behind static getters and setters. Everything else is a constant or is
 * filled in once by the static initializer. The endpoint paths have no leading slash, and
 * SERVER_IP1 ends with one, so a path can be appended to that base directly.
 */
package welleza.stationterminal.sz.com.comutil;

import java.util.HashMap;
import java.util.Map;

/**
 * Des:请求常量
 */

public class ConstantUtil {
    /**
     * 服务器地址ip1
     */
    public static final String SERVER_IP1 = "https://api.app.busops.example/StationTerminalServiceSZ/service/sz/v1.0/";

    /**
     * 服务器地址ip1知识管理地址
     */
    public static final String SERVER_IP1_KNOWLEDGE = "https://wiki.dispatch.busops.example";

    /**
     * 服务器地址ip2
     */
    public static final String SERVER_IP2 = "";

    /**
     * 服务器地址ip2 知识管理地址
     */
    public static final String SERVER_IP2_KNOWLEDGE = "";

    /**
     * 服务器地址
     */
    private static String SERVER_IP = "";
    /**
     * 服务器类型
     */
    private static String SERVER_TYPE = "0";






    /**
     * Returns the empty string until setServerIp runs. It is one static value for the whole
     * process with no synchronization, so every caller sees whatever was set last.
     */
    public static String getServerIp() {
        return SERVER_IP;
    }
    /**
     * Nothing is checked, so null or any string replaces the shared address for all later callers.
     */
    public static void setServerIp(String serverIp) {
        SERVER_IP = serverIp;
    }

    /**
     * Starts as "0" until setServerType is called and, like the address, is shared process-wide.
     */
    public static String getServerType() {
        return SERVER_TYPE;
    }
    /**
     * Any string, including null, replaces the current type unchecked.
     */
    public static void setServerType(String serverType) {
        SERVER_TYPE = serverType;
    }

    /**
     * 成功调用标致
     */
    public static final String RESULT_SUCCESS = "success";
    /**
     * 失败调用标致
     */
    public static final String RESULT_FAILED = "failed";
    /**
     * 服务器异常标致
     */
    public static final String RESULT_ERROR = "服务器异常，请重试...";
    /**
     * 拒绝标致
     */
    public static final String RESULT_REFUSED = "refused";

    /**
     * 请求失败，错误信息：
     */
    public static final String REQUEST_ERROR = "请求失败，错误信息：";
    /**
     * 没有查询到所需数据
     */
    public static final String REQUEST_NO_DATA = "没有查询到所需数据";

    public static final String REQUEST_NO_DATA_UD = "优点数据问题";

    /**
     * Paths from here on are relative and grouped by their first segment: system, query,
     * statistics, settings, kms, msg and utility.
     */
    public static final String LOGIN_URL = "system/login"; // 登陆

    public static final String OUT_OF_BUS_MSG_URL = "query/search_out_of_bus";  // 出车情况
    public static final String BUS_MSG_URL = "query/get_bus_info";  // 车辆信息
    public static final String KILOMETERS_MSG_URL = "query/kilometers_msg";  // 里程情况

    public static final String SUMMARY_URL = "system/summary"; // 总概况
    public static final String PENDING_OPERATION_BUS_URL = "system/pending_operation_bus"; // 待营运车辆数
    public static final String ONLINE_BUS_URL = "system/on_line_rate"; // 在线车辆数
    public static final String ONTIME_BUS_URL = "system/on_time_rate"; // 准点运营率
    public static final String WARNING_SAFETY_MSG_URL = "warning/warning"; // 安全预警信息

    public static final String REALTIME_BUS_NUM_URL = "query/real_time_on_line_rate"; // 实时在线车辆数

    public static final String DISPATCH_GRAPH_BUS = "statistics/dispatch_map_bus"; // 调度图获取车辆信息
    public static final String DISPATCH_GRAPH_STATION = "statistics/dispatch_map"; // 调度图获取站点信息

    public static final String ADD_DISPATCH_LOG = "statistics/add_dispatch_log"; // 新增调度日志
    public static final String DISPATCH_BUS = "statistics/dispatch_bus"; // 执行调度
    public static final String SEARCH_TRIP_BUS = "query/trip_bus_msg"; // 线路车辆信息

    public static final String SEARCH_TANGCI = "statistics/bus_trip_record"; // 趟次
    public static final String SEARCH_RECORD = "statistics/bus_record"; // 车辆记录
    public static final String SEARCH_HISTORY = "query/trajectory_history_detail"; // 车辆历史轨迹
    public static final String SEARCH_BUS_AND_STATUS = "query/get_bus_status_info"; // 车辆和状态

    public static final String UPDATE_DISPATCH_LOG = "statistics/update_dispatch_log"; // 编辑调度日志
    public static final String DISPATCH_LOG_DETAIL = "statistics/dispatch_log_detail"; // 调度日志详情

    /***运营服务***/
    public static final String SETTING_CHANGE_PWD = "settings/modify_pwd"; // 修改密码
    public static final String SETTING_USER_INFO = "settings/user_info"; // 查询个人信息

    public static final String KNOWLEDGE_SEA_MSG = "kms/knowledge_search"; // 知识搜索
    public static final String KNOWLEDGE_HIS_MSG = "kms/knowledge_history"; // 知识历史
    public static final String KNOWLEDGE_COLL_MSG = "kms/knowledge_collection"; // 知识收藏
    /**
     * Differs from KNOWLEDGE_COLL_MSG only by the trailing "this", so the two are easy to swap by
     * mistake.
     */
    public static final String KNOWLEDGE_COLL_REQ = "kms/knowledge_collectionthis"; // 知识收藏状态
    public static final String KNOWLEDGE_COMMENT = "kms/knowledge_comment"; // 知识评论
    public static final String KNOWLEDGE_COMMENT_MSG = "kms/knowledge_comment_msg"; // 知识评论信息
    public static final String KNOWLEDGE_DETAIL_MSG = "kms/knowledge_content"; // 知识详情信息

    /**
     * 消息推送
     */
    public static final String MSG_DISPATCH_ORDERS = "msg/depart_bus_msg";  // 车辆出车状况
    public static final String MSG_MILEAGE_ACCOUNTS = "msg/mileage_accounts_msg"; // 当日累计里程

    public static final String ADD_MAINTAIN_MSG = "utility/save_operation_msg"; // 新增维保信息
    /**
     * Pairs with ADD_MAINTAIN_MSG; the two paths differ only by the get_ and save_ prefix on
     * operation_msg.
     */
    public static final String MAINTAIN_MSG = "utility/get_operation_msg";
    public static final String CHANGE_MAINTAIN_MSG_STATE = "utility/change_maintain_msg_state";

    public static final String INFO_DELIVERY_SEND = "utility/save_msg";
    public static final String INFO_COMPANY = "query/get_company";
    public static final String INFO_DELIVERY_MSG = "utility/get_msg";
    public static final String INFO_DELIVERY_DEPART = "utility/get_sub_company";
    public static final String INFO_FLEET = "query/get_fleet";
    public static final String INFO_LINE = "query/get_line";
    public static final String SELECT_MAINTAIN_PER = "utility/get_operaters";

    /**
     * 用户信息的sp key
     */
    public static final String USER_INFO_SP_KEY = "userInfo";

    /**
     * 派发、维修完成的请求码与返回码
     */
    public static final Integer SEND_TO_REQUEST_CODE = 1001;
    /**
     * These codes are boxed Integers above 127, outside the range Integer caching guarantees.
     * Compare them with equals or after unboxing, not with == against another Integer.
     */
    public static final Integer SEND_TO_RESULT_CODE = 1002;
    public static final Integer REPAIR_FINISH_CODE = 1003;

    /**
     * 维修单类型对应的名称
     */
    public static final Map<String, String> TYPE_NAME_MAPPING = new HashMap<>();

    static {
        // Keys are status codes held as strings, so a lookup must pass "2", not the int 2. Any
        // other key gets null from get. The map is public and mutable, so any caller can add or
        // replace entries after this block runs.
        TYPE_NAME_MAPPING.put("2", "待派发");
        TYPE_NAME_MAPPING.put("3", "待维修");
        TYPE_NAME_MAPPING.put("4", "待确认");
    }

    /**
     * 视频服务器地址
     */
    public static final String VIDEO_HOST = "203.0.113.10";

}
