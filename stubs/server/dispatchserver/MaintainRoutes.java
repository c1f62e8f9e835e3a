/* Dispatch server stand-in: the paths of maintenance messages and warnings. */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class MaintainRoutes {

    private static final String[] MSG_KEYS = {"maintainMsgID", "maintainMsgTitle", "maintainMsgType", "maintainMsgPer",
            "maintainMsgDate", "maintainMsgContent", "maintainMsgTel", "maintainMsgState", "maintainMsgName"};

    private MaintainRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("utility/get_operation_msg", (request, s) -> {
            JSONObject user = user(s, request.getString("v_mid"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户不存在");
            }
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : s.data().getJSONArray("maintainMessages")) {
                JSONObject msg = (JSONObject) o;
                if (msg.getString("sender").equals(user.getString("userName"))
                        || msg.getString("maintainMsgPer").contains(user.getString("displayName"))) {
                    JSONObject row = new JSONObject(true);
                    for (String key : MSG_KEYS) {
                        row.put(key, msg.get(key));
                    }
                    mine.add(row);
                }
            }
            mine.sort((a, b) -> b.getString("maintainMsgDate").compareTo(a.getString("maintainMsgDate")));
            int count = request.getIntValue("page_count");
            int from = Math.min((request.getIntValue("item_index") - 1) * count, mine.size());
            JSONObject body = new JSONObject();
            body.put("maintainMsgList", mine.subList(from, Math.min(from + count, mine.size())));
            return DispatchServer.ok(body);
        });
        server.route("utility/save_operation_msg", (request, s) -> {
            JSONObject user = user(s, request.getString("v_mid"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户不存在");
            }
            JSONArray messages = s.data().getJSONArray("maintainMessages");
            JSONObject msg = new JSONObject(true);
            msg.put("maintainMsgID", String.valueOf(messages.size() + 1));
            msg.put("maintainMsgTitle", request.getString("title"));
            msg.put("maintainMsgType", request.getString("maintainType"));
            msg.put("maintainMsgPer", request.getString("send_to_operater"));
            msg.put("maintainMsgDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            msg.put("maintainMsgContent", request.getString("content"));
            msg.put("maintainMsgTel", request.getString("tel"));
            msg.put("maintainMsgState", "0");
            msg.put("maintainMsgName", user.getString("displayName"));
            msg.put("sender", user.getString("userName"));
            messages.add(msg);
            return DispatchServer.ok(null);
        });
        server.route("utility/change_maintain_msg_state", (request, s) -> {
            for (Object o : s.data().getJSONArray("maintainMessages")) {
                JSONObject msg = (JSONObject) o;
                if (msg.getString("maintainMsgID").equals(request.getString("maintain_msg_id"))) {
                    msg.put("maintainMsgState", request.getString("maintain_msg_state"));
                    return DispatchServer.ok(null);
                }
            }
            return DispatchServer.fail("failed", "运维信息不存在");
        });
        server.route("utility/get_operaters", (request, s) -> {
            JSONObject body = new JSONObject();
            body.put("operaterGroupList", s.data().getJSONArray("operaterGroups"));
            return DispatchServer.ok(body);
        });
        server.route("warning/warning", (request, s) -> {
            if (CoreRoutes.userByToken(s, request.getString("tokenId")) == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            JSONObject org = org(s.data().getJSONArray("warningOrgs"), request.getString("orgId"));
            if (org == null) {
                return DispatchServer.ok(null);
            }
            LocalDate today = LocalDate.now();
            LocalDate start = LocalDate.parse(request.getString("dateStart"));
            LocalDate end = LocalDate.parse(request.getString("dateEnd"));
            JSONObject first = count(org, request.getString("warning_type"), today, start, end, 1);
            first.put("warningName", s.data().getJSONObject("warningTypes").getString(request.getString("warning_type")));
            JSONObject body = new JSONObject(true);
            body.put("warningNum", first.getString("warningNum"));
            JSONArray list = new JSONArray();
            list.add(first);
            body.put("subGroupWarningList", list);
            return DispatchServer.ok(body);
        });
    }

    private static JSONObject user(DispatchServer s, String userName) {
        for (Object o : s.data().getJSONArray("users")) {
            if (((JSONObject) o).getString("userName").equals(userName)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The node of the warning organisation tree with this orgId, at any depth. */
    private static JSONObject org(JSONArray nodes, String orgId) {
        for (Object o : nodes) {
            JSONObject n = (JSONObject) o;
            JSONObject found = n.getString("orgId").equals(orgId) ? n
                    : n.containsKey("children") ? org(n.getJSONArray("children"), orgId) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A node's warnings of one type between the dates, summed over its subtree; four levels are answered. */
    private static JSONObject count(JSONObject n, String type, LocalDate today, LocalDate start, LocalDate end, int level) {
        JSONObject row = new JSONObject(true);
        row.put("id", n.getString("id"));
        row.put("orgName", n.getString("orgName"));
        row.put("orgType", n.getString("orgType"));
        row.put("groupLevel", String.valueOf(level));
        int sum = 0;
        Set<String> names = new LinkedHashSet<>();
        JSONArray subs = new JSONArray();
        for (Object o : n.containsKey("children") ? n.getJSONArray("children") : new JSONArray()) {
            JSONObject sub = count((JSONObject) o, type, today, start, end, level + 1);
            sum += sub.getIntValue("warningNum");
            subs.add(sub);
        }
        for (Object o : n.containsKey("warnings") ? n.getJSONArray("warnings") : new JSONArray()) {
            JSONObject w = (JSONObject) o;
            LocalDate day = today.minusDays(w.getIntValue("daysAgo"));
            if (w.getString("type").equals(type) && !day.isBefore(start) && !day.isAfter(end)) {
                sum += w.getIntValue("count");
                names.add(w.getString("name"));
            }
        }
        row.put("warningNum", String.valueOf(sum));
        row.put("warningName", subs.isEmpty() && !names.isEmpty() ? String.join("、", names) : "无");
        if (!subs.isEmpty() && level < 4) {
            row.put("subGroupWarningList", subs);
        }
        return row;
    }
}
