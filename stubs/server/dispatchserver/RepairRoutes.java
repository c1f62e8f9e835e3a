/* Dispatch server stand-in: the paths of repair orders. */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Repair orders ("repairOrders", kind "device" or "screen") move through orderType 2 (to dispatch),
 * 3 (to repair), 4 (to confirm) and 5 (solved); each step is kept in the order's history.
 */
final class RepairRoutes {

    private RepairRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("order/get_datas", (r, s) -> list(s, "device", r));
        server.route("order/get_datas_byUser", (r, s) -> list(s, "device", r));
        server.route("order/proScreenWarnList", (r, s) -> list(s, "screen", r));
        server.route("order/screenRepairList", (r, s) -> list(s, "screen", r));
        server.route("order/process", (r, s) -> history(s, "device", r));
        server.route("order/getDetailFaultApp", (r, s) -> history(s, "screen", r));
        server.route("order/repairer", (r, s) -> {
            JSONObject body = new JSONObject();
            body.put("repairerList", s.data().getJSONArray("repairers"));
            return DispatchServer.ok(body);
        });
        server.route("order/send_order", (r, s) -> send(s, "device", r));
        server.route("order/display_order", (r, s) -> send(s, "screen", r));
        server.route("order/group_reply", (r, s) -> confirm(s, "device", r));
        server.route("order/feedback_result", (r, s) -> confirm(s, "screen", r));
        server.route("order/fault", (r, s) -> faults(s, "device"));
        server.route("order/display_fault", (r, s) -> faults(s, "screen"));
        server.route("order/reply", (r, s) -> finish(s, "device", r));
        server.route("order/screenRepairWxSaveApp", (r, s) -> finish(s, "screen", r));
    }

    /** The orders of a kind whose orderType is the request's type, from index, count at most. */
    private static Object list(DispatchServer s, String kind, JSONObject r) {
        JSONArray all = new JSONArray();
        for (Object o : s.data().getJSONArray("repairOrders")) {
            JSONObject order = (JSONObject) o;
            if (kind.equals(order.getString("kind")) && order.getString("orderType").equals(r.getString("type"))) {
                JSONObject row = (JSONObject) order.clone();
                row.remove("history");
                all.add(row);
            }
        }
        int from = Math.min(all.size(), r.getIntValue("index"));
        JSONObject body = new JSONObject();
        body.put("sumCount", all.size());
        body.put("orderList", all.subList(from, Math.min(all.size(), from + r.getIntValue("count"))));
        return DispatchServer.ok(body);
    }

    private static JSONObject order(DispatchServer s, String kind, JSONObject r) {
        for (Object o : s.data().getJSONArray("repairOrders")) {
            JSONObject order = (JSONObject) o;
            if (kind.equals(order.getString("kind")) && order.getString("orderId").equals(r.getString("orderId"))) {
                return order;
            }
        }
        return null;
    }

    private static Object history(DispatchServer s, String kind, JSONObject r) {
        JSONObject order = order(s, kind, r);
        return order == null ? DispatchServer.fail("failed", "无此工单") : DispatchServer.ok(order.getJSONObject("history"));
    }

    /** Assigns a repairer to an order waiting for dispatch. */
    private static Object send(DispatchServer s, String kind, JSONObject r) {
        JSONObject order = order(s, kind, r);
        JSONObject repairer = find(s.data().getJSONArray("repairers"), "repairerId", r.getString("repairerId"));
        if (order == null || repairer == null || !"2".equals(order.getString("orderType"))) {
            return DispatchServer.fail("failed", "派单失败");
        }
        JSONObject user = user(s, r.getString("userName"));
        order.put("orderType", "3");
        order.put("repairerId", repairer.getString("repairerId"));
        step(order, "pdxx", "person", user.getString("name"), "tel", user.getString("tel"), "repairer", repairer.getString("repairer"),
                "repairerTel", repairer.getString("repairerTel"), "type", order.getString("type"));
        return DispatchServer.ok(null);
    }

    /** The group's check of a repaired order: sign "1" solved, "0" back to its repairer. */
    private static Object confirm(DispatchServer s, String kind, JSONObject r) {
        JSONObject order = order(s, kind, r);
        if (order == null || !"4".equals(order.getString("orderType"))) {
            return DispatchServer.fail("failed", "提交失败");
        }
        boolean solved = "1".equals(r.getString("sign"));
        JSONObject user = user(s, r.getString("userName"));
        order.put("orderType", solved ? "5" : "3");
        step(order, "ysxx", "person", user.getString("name"), "personTel", user.getString("tel"), "remarks", solved ? "" : "故障未解决");
        return DispatchServer.ok(null);
    }

    private static Object faults(DispatchServer s, String kind) {
        JSONArray list = new JSONArray();
        for (Object o : s.data().getJSONArray("faultReasons")) {
            JSONObject fault = (JSONObject) o;
            if (kind.equals(fault.getString("kind"))) {
                JSONObject row = new JSONObject();
                row.put("faultId", fault.getString("faultId"));
                row.put("fault", fault.getString("fault"));
                list.add(row);
            }
        }
        JSONObject body = new JSONObject();
        body.put("faultList", list);
        return DispatchServer.ok(body);
    }

    /** A repairer's finish: the reason, cards, remarks and photo are kept, the order goes to the group. */
    private static Object finish(DispatchServer s, String kind, JSONObject r) {
        JSONObject order = order(s, kind, r);
        JSONObject fault = find(s.data().getJSONArray("faultReasons"), "faultId", r.getString("reason"));
        if (order == null || fault == null || !"3".equals(order.getString("orderType"))) {
            return DispatchServer.fail("failed", "提交失败");
        }
        JSONObject repairer = find(s.data().getJSONArray("repairers"), "repairerId", order.getString("repairerId"));
        JSONObject user = user(s, r.getString("repairerName"));
        order.put("orderType", "4");
        order.put("repairRemarks", r.getString("remarks"));
        for (String key : new String[]{"reason", "oldCard", "newCard", "filename", "pic64"}) {
            order.put(key, r.getString(key));
        }
        step(order, "wxxx", "repairer", repairer == null ? null : repairer.getString("repairer"),
                "repairerTel", repairer == null ? null : repairer.getString("repairerTel"),
                "person", user.getString("name"), "personTel", user.getString("tel"), "reason", fault.getString("fault"));
        JSONObject body = new JSONObject();
        body.put("result", "维修成功");
        return DispatchServer.ok(body);
    }

    private static JSONObject find(JSONArray rows, String key, String value) {
        for (Object o : rows) {
            if (((JSONObject) o).getString(key).equals(value)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** The poster's name and phone from the users of the data file (the account itself if unknown). */
    private static JSONObject user(DispatchServer s, String account) {
        JSONObject found = find(s.data().getJSONArray("users"), "userName", account);
        JSONObject user = new JSONObject();
        user.put("name", found == null ? account : found.getString("displayName"));
        user.put("tel", found == null ? null : found.getString("tel"));
        return user;
    }

    private static void step(JSONObject order, String group, String... pairs) {
        JSONObject row = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1]);
        }
        row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.getJSONObject("history").getJSONArray(group).add(row);
    }
}
