/*
 * Dispatch server stand-in: the paths of home pages, rates, messages.
 * Day figures ("lineDays") and dispatch orders ("dispatchOrders") are dated in days before today
 * ("daysAgo"), so the data always holds recent days; an org is the group (1), a company (2) or a
 * fleet (3), and its children are the companies, fleets or lines below it.
 */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("system/summary", HomeRoutes::summary);
        server.route("query/real_time_on_line_rate", HomeRoutes::realtime);
        server.route("system/on_line_rate", (r, s) -> rates(r, s, false));
        server.route("system/on_time_rate", (r, s) -> rates(r, s, true));
        server.route("system/pending_operation_bus", HomeRoutes::pending);
        server.route("msg/depart_bus_msg", HomeRoutes::dispatchOrders);
        server.route("msg/mileage_accounts_msg", HomeRoutes::mileage);
    }

    private static long daysAgo(String date) {
        return ChronoUnit.DAYS.between(LocalDate.parse(date), LocalDate.now());
    }

    private static boolean inOrg(JSONObject line, String orgType, String orgId) {
        return "1".equals(orgType) || line.getString("2".equals(orgType) ? "companyId" : "fleetId").equals(orgId);
    }

    private static String lineOf(DispatchServer s, String lineId, String key) {
        for (Object o : s.data().getJSONArray("lines")) {
            if (((JSONObject) o).getString("lineID").equals(lineId)) {
                return ((JSONObject) o).getString(key);
            }
        }
        return null;
    }

    /** The org's name and its children as {id, name, type}. */
    private static JSONObject org(DispatchServer s, String orgType, String orgId) {
        JSONObject org = new JSONObject();
        JSONArray children = new JSONArray();
        org.put("children", children);
        if ("1".equals(orgType)) {
            org.put("name", s.data().getJSONObject("group").getString("groupName"));
        }
        for (Object c : s.data().getJSONArray("companies")) {
            JSONObject company = (JSONObject) c;
            if ("1".equals(orgType)) {
                children.add(child(company.getString("companyId"), company.getString("companyName"), "2"));
            }
            for (Object f : company.getJSONArray("fleets")) {
                JSONObject fleet = (JSONObject) f;
                if ("2".equals(orgType) && company.getString("companyId").equals(orgId)) {
                    org.put("name", company.getString("companyName"));
                    children.add(child(fleet.getString("fleetId"), fleet.getString("fleetName"), "3"));
                } else if ("3".equals(orgType) && fleet.getString("fleetId").equals(orgId)) {
                    org.put("name", fleet.getString("fleetName"));
                    for (Object l : s.data().getJSONArray("lines")) {
                        JSONObject line = (JSONObject) l;
                        if (inOrg(line, "3", orgId)) {
                            children.add(child(line.getString("lineID"), line.getString("lineName"), "4"));
                        }
                    }
                }
            }
        }
        return org;
    }

    private static JSONObject child(String id, String name, String type) {
        JSONObject c = new JSONObject();
        c.put("id", id);
        c.put("name", name);
        c.put("type", type);
        return c;
    }

    /** Sums of one day's line figures over an org ("4" is a single line). */
    private static JSONObject day(DispatchServer s, String orgType, String orgId, long daysAgo) {
        JSONObject sum = new JSONObject();
        for (Object o : s.data().getJSONArray("lineDays")) {
            JSONObject d = (JSONObject) o;
            String lineId = d.getString("lineID");
            boolean in = "4".equals(orgType) ? lineId.equals(orgId)
                    : inOrg(s.data().getJSONArray("lines").getJSONObject(indexOfLine(s, lineId)), orgType, orgId);
            if (in && d.getLongValue("daysAgo") == daysAgo) {
                for (String key : d.keySet()) {
                    if (!"lineID".equals(key) && !"daysAgo".equals(key)) {
                        sum.put(key, sum.getDoubleValue(key) + d.getDoubleValue(key));
                    }
                }
                sum.put("lines", sum.getIntValue("lines") + 1);
            }
        }
        return sum;
    }

    private static int indexOfLine(DispatchServer s, String lineId) {
        JSONArray lines = s.data().getJSONArray("lines");
        for (int i = 0; i < lines.size(); i++) {
            if (lines.getJSONObject(i).getString("lineID").equals(lineId)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no line " + lineId);
    }

    private static String percent(double part, double whole) {
        return whole == 0 ? "0.0%" : String.format("%.1f%%", part * 100 / whole);
    }

    private static String signed(double value, String format) {
        return (value > 0 ? "+" : "") + String.format(format, value);
    }

    private static Object summary(JSONObject r, DispatchServer s) {
        return DispatchServer.ok(summary(s, r.getString("orgType"), r.getString("orgId"), daysAgo(r.getString("date"))));
    }

    /** An org's figures of a day, with their changes against the day before (_YD) and a week before (_LW). */
    static JSONObject summary(DispatchServer s, String orgType, String orgId, long ago) {
        JSONObject d = day(s, orgType, orgId, ago);
        JSONObject body = new JSONObject(true);
        body.put("realBusNum", String.valueOf(d.getIntValue("buses")));
        body.put("operatingKM", String.valueOf(d.getIntValue("km")));
        body.put("departNum", String.valueOf(d.getIntValue("trips")));
        body.put("onTimeRate", percent(d.getDoubleValue("onTimeTrips"), d.getDoubleValue("trips")));
        for (String[] than : new String[][]{{"_YD", "1"}, {"_LW", "7"}}) {
            JSONObject p = day(s, orgType, orgId, ago + Long.parseLong(than[1]));
            body.put("realBusNum" + than[0], signed(d.getIntValue("buses") - p.getIntValue("buses"), "%.0f"));
            body.put("operatingKM" + than[0], p.getDoubleValue("km") == 0 ? "0.0%"
                    : signed((d.getDoubleValue("km") / p.getDoubleValue("km") - 1) * 100, "%.1f") + "%");
            body.put("departNum" + than[0], signed(d.getIntValue("trips") - p.getIntValue("trips"), "%.0f"));
            double rateNow = d.getDoubleValue("trips") == 0 ? 0 : d.getDoubleValue("onTimeTrips") * 100 / d.getDoubleValue("trips");
            double ratePast = p.getDoubleValue("trips") == 0 ? 0 : p.getDoubleValue("onTimeTrips") * 100 / p.getDoubleValue("trips");
            body.put("onTimeRate" + than[0], signed(rateNow - ratePast, "%.1f") + "%");
        }
        return body;
    }

    /** Counts of the org's buses by state: 2 running, 3 waiting, 20 not operating. */
    private static int[] busStates(DispatchServer s, String orgType, String orgId) {
        int[] n = new int[3];
        for (Object o : s.data().getJSONArray("buses")) {
            JSONObject bus = (JSONObject) o;
            JSONObject line = s.data().getJSONArray("lines").getJSONObject(indexOfLine(s, bus.getString("lineId")));
            if ("4".equals(orgType) ? line.getString("lineID").equals(orgId) : inOrg(line, orgType, orgId)) {
                n["2".equals(bus.getString("state")) ? 0 : "3".equals(bus.getString("state")) ? 1 : 2]++;
            }
        }
        return n;
    }

    private static Object realtime(JSONObject r, DispatchServer s) {
        return DispatchServer.ok(realtime(s, r.getString("orgType"), r.getString("orgId")));
    }

    /** An org's online rate now and its buses by state. */
    static JSONObject realtime(DispatchServer s, String orgType, String orgId) {
        JSONObject d = day(s, orgType, orgId, 0);
        int[] n = busStates(s, orgType, orgId);
        JSONObject body = new JSONObject(true);
        body.put("onlineRate", percent(d.getDoubleValue("onlineBuses"), d.getDoubleValue("buses")));
        body.put("onlineRateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        body.put("operatioTotalBusNum", String.valueOf(n[0] + n[1] + n[2]));
        body.put("realExecuteBusNum", String.valueOf(n[0]));
        body.put("pendingOperatioBusNum", String.valueOf(n[1] + n[2]));
        return body;
    }

    private static void putRates(JSONObject into, String prefix, JSONObject d, boolean onTime) {
        if (!onTime) {
            into.put(prefix.isEmpty() ? "onLineRate" : "currOnLineRate", percent(d.getDoubleValue("onlineBuses"), d.getDoubleValue("buses")));
            return;
        }
        for (String key : new String[]{"firstUp", "lastUp", "firstDown", "lastDown"}) {
            String name = key.startsWith("first") ? "First" : "Last";
            String dir = key.endsWith("Up") ? "Up" : "Down";
            String field = prefix + name + "OnTimeRate" + dir;
            into.put(field.substring(0, 1).toLowerCase() + field.substring(1), percent(d.getDoubleValue(key), d.getDoubleValue("lines")));
        }
    }

    private static Object rates(JSONObject r, DispatchServer s, boolean onTime) {
        String orgType = r.getString("orgType");
        String orgId = r.getString("orgId");
        long ago = daysAgo(r.getString("date"));
        JSONObject org = org(s, orgType, orgId);
        if (org.getString("name") == null) {
            return DispatchServer.fail("failed", "组织不存在");
        }
        JSONObject body = new JSONObject(true);
        body.put("currGroupId", orgId);
        body.put("currGroupName", org.getString("name"));
        body.put("currLevel", orgType);
        putRates(body, "curr", day(s, orgType, orgId, ago), onTime);
        JSONArray list = new JSONArray();
        for (Object o : org.getJSONArray("children")) {
            JSONObject c = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("groupId", c.getString("id"));
            item.put("groupName", c.getString("name"));
            putRates(item, "", day(s, c.getString("type"), c.getString("id"), ago), onTime);
            list.add(item);
        }
        body.put(onTime ? "groupOTResultList" : "groupOLResultList", list);
        return DispatchServer.ok(body);
    }

    private static Object pending(JSONObject r, DispatchServer s) {
        int[] n = busStates(s, r.getString("orgType"), r.getString("orgId"));
        JSONArray list = new JSONArray();
        for (Object o : org(s, r.getString("orgType"), r.getString("orgId")).getJSONArray("children")) {
            JSONObject c = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("name", c.getString("name"));
            item.put("number", String.valueOf(busStates(s, c.getString("type"), c.getString("id"))[2]));
            list.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("totalNum", String.valueOf(n[1] + n[2]));
        body.put("waitDepartBusNum", String.valueOf(n[1]));
        body.put("nonoperatingBusNum", String.valueOf(n[2]));
        body.put("nonoperatingList", list);
        return DispatchServer.ok(body);
    }

    /** The user's orders: a driver (5) his own, a dispatcher (4) those of his fleet's lines. */
    private static boolean mine(DispatchServer s, JSONObject user, JSONObject order) {
        if ("5".equals(user.getString("orgType"))) {
            return user.getString("displayName").equals(order.getString("driver"));
        }
        return user.getString("orgId").equals(lineOf(s, order.getString("lineID"), "fleetId"));
    }

    private static Object dispatchOrders(JSONObject r, DispatchServer s) {
        JSONObject user = CoreRoutes.userByToken(s, r.getString("tokenId"));
        if (user == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        String date = r.getString("time");
        long ago = daysAgo(date);
        JSONArray list = new JSONArray();
        for (Object o : s.data().getJSONArray("dispatchOrders")) {
            JSONObject order = (JSONObject) o;
            if (order.getLongValue("daysAgo") == ago && mine(s, user, order)) {
                JSONObject item = new JSONObject(true);
                item.put("linename", lineOf(s, order.getString("lineID"), "lineName"));
                item.put("status", order.getString("status"));
                item.put("msgTime", date + " " + order.getString("msgTime"));
                item.put("busTime", order.getString("busTime"));
                item.put("busNo", order.getString("busNo"));
                item.put("driver", order.getString("driver"));
                item.put("singleTime", order.getString("singleTime"));
                item.put("dispatcher", order.getString("dispatcher"));
                item.put("comment", order.getString("comment"));
                list.add(item);
            }
        }
        String fleetId = "5".equals(user.getString("orgType")) || "4".equals(user.getString("orgType")) ? user.getString("orgId") : null;
        String structure = user.getString("departName");
        for (Object c : s.data().getJSONArray("companies")) {
            for (Object f : ((JSONObject) c).getJSONArray("fleets")) {
                if (((JSONObject) f).getString("fleetId").equals(fleetId)) {
                    structure = ((JSONObject) c).getString("companyName") + " " + ((JSONObject) f).getString("fleetName");
                }
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("structure", structure);
        body.put("contentList", list);
        return DispatchServer.ok(body);
    }

    private static Object mileage(JSONObject r, DispatchServer s) {
        JSONObject user = CoreRoutes.userByToken(s, r.getString("tokenId"));
        if (user == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        long from = daysAgo(r.getString("dateStart"));
        long to = daysAgo(r.getString("dateEnd"));
        int trips = 0;
        double km = 0;
        for (Object o : s.data().getJSONArray("dispatchOrders")) {
            JSONObject order = (JSONObject) o;
            long ago = order.getLongValue("daysAgo");
            if (ago <= from && ago >= to && "完成车次".equals(order.getString("status")) && mine(s, user, order)) {
                trips++;
                km += order.getDoubleValue("km");
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("tripNum", String.valueOf(trips));
        body.put("mileage", trips == 0 ? "" : String.format("%.1f", km));
        return DispatchServer.ok(body);
    }
}
