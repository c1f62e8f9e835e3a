/* Dispatch server stand-in: the paths of dispatch bus, graph, log, driving record. */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Each line's stations and timetable by direction ("dispatchLines", down = the stations reversed),
 * its buses ("dispatchBuses"), the non-operating reasons, the dispatch logs (kept) and the driving
 * records per bus and day with their trips (kilometres summed from the trips).
 */
final class DispatchRoutes {

    private DispatchRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("statistics/dispatch_bus", (r, s) -> busAnswer(s, r, false));
        server.route("statistics/dispatch_map_bus", (r, s) -> busAnswer(s, r, true));
        server.route("statistics/dispatch_bus_update", DispatchRoutes::updateBus);
        server.route("statistics/dispatch_map", DispatchRoutes::map);
        server.route("statistics/dispatch_log_detail", DispatchRoutes::logs);
        server.route("statistics/add_dispatch_log", (r, s) -> saveLog(s, r, false));
        server.route("statistics/update_dispatch_log", (r, s) -> saveLog(s, r, true));
        server.route("statistics/bus_record", DispatchRoutes::busRecord);
        server.route("statistics/bus_trip_record", DispatchRoutes::tripRecord);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The stations of a line in one direction ("1" runs them backwards), or null for no such line. */
    private static JSONArray stations(DispatchServer s, String lineId, String direction) {
        JSONObject line = s.data().getJSONObject("dispatchLines").getJSONObject(lineId);
        if (line == null) {
            return null;
        }
        JSONArray list = new JSONArray(new ArrayList<>(line.getJSONArray("stations")));
        if ("1".equals(direction)) {
            Collections.reverse(list);
        }
        return list;
    }

    /** The line's buses in the direction, placed at their station; on the map the running ones move on a station. */
    private static Object busAnswer(DispatchServer s, JSONObject r, boolean move) {
        if (CoreRoutes.userByToken(s, r.getString("tokenId")) == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        String direction = r.getString("direction");
        JSONArray stations = stations(s, r.getString("lineId"), direction);
        if (stations == null) {
            return DispatchServer.fail("failed", "该线路暂无调度信息");
        }
        JSONArray list = new JSONArray();
        for (Object o : s.data().getJSONArray("dispatchBuses")) {
            JSONObject bus = (JSONObject) o;
            if (!bus.getString("lineId").equals(r.getString("lineId")) || !bus.getString("direction").equals(direction)) {
                continue;
            }
            if (move && "2".equals(bus.getString("state"))) {
                bus.put("stationNum", String.valueOf(bus.getIntValue("stationNum") % stations.size() + 1));
            }
            JSONObject station = stations.getJSONObject(Math.max(bus.getIntValue("stationNum"), 1) - 1);
            JSONObject row = new JSONObject(true);
            row.putAll(bus);
            row.remove("lineId");
            row.remove("direction");
            row.put("buslat", station.getString("stationLat"));
            row.put("buslon", station.getString("stationLon"));
            list.add(row);
        }
        JSONObject body = new JSONObject(true);
        body.put("direction", direction);
        body.put("busList", list);
        body.put("nonOperatingTypeList", s.data().getJSONArray("nonOperatingTypes"));
        return DispatchServer.ok(body);
    }

    /** Changes a bus's state and planned send time, if its state is still the one the client saw. */
    private static Object updateBus(JSONObject r, DispatchServer s) {
        if (CoreRoutes.userByToken(s, r.getString("tokenId")) == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        for (Object o : s.data().getJSONArray("dispatchBuses")) {
            JSONObject bus = (JSONObject) o;
            if (bus.getString("lineId").equals(r.getString("lineId")) && bus.getString("busName").equals(r.getString("bus_num"))) {
                if (!bus.getString("state").equals(r.getString("old_state"))) {
                    return DispatchServer.fail("failed", "车辆状态已改变");
                }
                bus.put("state", r.getString("new_state"));
                bus.put("planSendTime", r.getString("newPlanBusSendTime"));
                bus.put("nonOperatingType", "20".equals(r.getString("new_state")) ? r.getString("nonOperatingType") : "");
                if ("2".equals(r.getString("new_state"))) {
                    bus.put("sendTime", now("yyyy-MM-dd HH:mm:ss"));
                    bus.put("stationNum", "1");
                }
                return DispatchServer.ok(null);
            }
        }
        return DispatchServer.fail("failed", "该线路没有此车辆");
    }

    /** The line's name and, per direction, its terminals, first and last bus (seconds), stations and route. */
    private static Object map(JSONObject r, DispatchServer s) {
        String lineId = r.getString("lineId");
        JSONObject line = s.data().getJSONObject("dispatchLines").getJSONObject(lineId);
        if (CoreRoutes.userByToken(s, r.getString("tokenId")) == null || line == null) {
            return DispatchServer.fail("failed", "该线路暂无线路图");
        }
        JSONArray infos = new JSONArray();
        for (int d = 0; d < 2; d++) {
            JSONArray stations = stations(s, lineId, String.valueOf(d));
            JSONArray route = new JSONArray();
            for (int i = 0; i < stations.size(); i++) {
                JSONObject point = new JSONObject(true);
                point.put("trajectoryNo", String.valueOf(i + 1));
                point.put("trajectoryLon", stations.getJSONObject(i).getString("stationLon"));
                point.put("trajectoryLat", stations.getJSONObject(i).getString("stationLat"));
                route.add(point);
            }
            JSONObject info = new JSONObject(true);
            info.put("direction", String.valueOf(d));
            info.put("startStationName", stations.getJSONObject(0).getString("stationName"));
            info.put("endStationName", stations.getJSONObject(stations.size() - 1).getString("stationName"));
            info.put("startBusTime", line.getJSONArray("times").getJSONArray(d).getString(0));
            info.put("endBusTime", line.getJSONArray("times").getJSONArray(d).getString(1));
            info.put("stationList", stations);
            info.put("trajectoryList", route);
            infos.add(info);
        }
        JSONObject body = new JSONObject(true);
        for (Object o : s.data().getJSONArray("lines")) {
            if (((JSONObject) o).getString("lineID").equals(lineId)) {
                body.put("linename", ((JSONObject) o).getString("lineName"));
            }
        }
        body.put("graphLineInfoList", infos);
        return DispatchServer.ok(body);
    }

    /** A page of the line's logs, newest first: page_count from item_index. */
    private static Object logs(JSONObject r, DispatchServer s) {
        if (CoreRoutes.userByToken(s, r.getString("tokenId")) == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        JSONArray all = new JSONArray();
        for (Object o : s.data().getJSONArray("dispatchLogs")) {
            if (((JSONObject) o).getString("lineId").equals(r.getString("line_name"))) {
                all.add(o);
            }
        }
        all.sort((a, b) -> ((JSONObject) b).getString("createDate").compareTo(((JSONObject) a).getString("createDate")));
        int from = Math.min(r.getIntValue("item_index"), all.size());
        JSONObject body = new JSONObject(true);
        body.put("logList", new JSONArray(all.subList(from, Math.min(from + r.getIntValue("page_count"), all.size()))));
        return DispatchServer.ok(body);
    }

    /** Adds a log to the line, or changes the text of one written on the request's date. */
    private static Object saveLog(DispatchServer s, JSONObject r, boolean update) {
        JSONObject user = CoreRoutes.userByToken(s, r.getString("tokenId"));
        if (user == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        JSONArray logs = s.data().getJSONArray("dispatchLogs");
        if (!update) {
            JSONObject log = new JSONObject(true);
            log.put("id", "L" + (logs.size() + 1));
            log.put("lineId", r.getString("line_name"));
            log.put("content", r.getString("content"));
            log.put("createDate", now("yyyy-MM-dd HH:mm:ss"));
            log.put("createUserName", user.getString("displayName"));
            log.put("updateUserName", "");
            log.put("updateDate", "");
            logs.add(log);
            return DispatchServer.ok(null);
        }
        for (Object o : logs) {
            JSONObject log = (JSONObject) o;
            if (log.getString("id").equals(r.getString("id"))) {
                if (!log.getString("createDate").startsWith(r.getString("date"))) {
                    return DispatchServer.fail("failed", "只能修改当天的日志");
                }
                log.put("content", r.getString("content"));
                log.put("updateUserName", user.getString("displayName"));
                log.put("updateDate", now("yyyy-MM-dd HH:mm:ss"));
                return DispatchServer.ok(null);
            }
        }
        return DispatchServer.fail("failed", "日志不存在");
    }

    /** The driving records of the request's line and date (and bus, when it names one). */
    private static JSONArray records(DispatchServer s, JSONObject r) {
        JSONArray list = new JSONArray();
        for (Object o : s.data().getJSONArray("drivingRecords")) {
            JSONObject rec = (JSONObject) o;
            if (rec.getString("lineId").equals(r.getString("lineId")) && rec.getString("date").equals(r.getString("date"))
                    && (r.getString("busId") == null || rec.getString("busId").equals(r.getString("busId")))) {
                list.add(rec);
            }
        }
        return list;
    }

    /** Kilometres of the trips with status "1" (operating) or "2" (non-operating). */
    private static double km(JSONObject rec, String status) {
        double sum = 0;
        for (Object t : rec.getJSONArray("trips")) {
            if (status.equals(((JSONObject) t).getString("status"))) {
                sum += ((JSONObject) t).getDoubleValue("realKilometer");
            }
        }
        return sum;
    }

    private static String fmt(double km) {
        return String.format(Locale.ROOT, "%.2f", km);
    }

    /** Each bus's kilometres on the line and date, the line's totals and its company and fleet. */
    private static Object busRecord(JSONObject r, DispatchServer s) {
        if (CoreRoutes.userByToken(s, r.getString("tokenId")) == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        JSONArray records = records(s, r);
        if (records.isEmpty()) {
            return DispatchServer.fail("failed", "该线路当日无行车记录");
        }
        JSONArray buses = new JSONArray();
        double operating = 0;
        double nonOperating = 0;
        for (Object o : records) {
            JSONObject rec = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("busName", rec.getString("busName"));
            row.put("busId", rec.getString("busId"));
            row.put("driver", rec.getString("driver"));
            row.put("businessKilometers", fmt(km(rec, "1")));
            row.put("nonoperatingKilometers", fmt(km(rec, "2")));
            row.put("sumKilometers", fmt(km(rec, "1") + km(rec, "2")));
            operating += km(rec, "1");
            nonOperating += km(rec, "2");
            buses.add(row);
        }
        JSONArray departs = new JSONArray();
        for (Object o : s.data().getJSONArray("lines")) {
            JSONObject line = (JSONObject) o;
            if (line.getString("lineID").equals(r.getString("lineId"))) {
                for (Object c : s.data().getJSONArray("companies")) {
                    JSONObject company = (JSONObject) c;
                    if (company.getString("companyId").equals(line.getString("companyId"))) {
                        departs.add(depart(company.getString("companyId"), company.getString("companyName")));
                        for (Object f : company.getJSONArray("fleets")) {
                            if (((JSONObject) f).getString("fleetId").equals(line.getString("fleetId"))) {
                                departs.add(depart(line.getString("fleetId"), ((JSONObject) f).getString("fleetName")));
                            }
                        }
                    }
                }
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("busList", buses);
        body.put("departList", departs);
        body.put("currOperationKM", fmt(operating));
        body.put("currNonoperationKM", fmt(nonOperating));
        body.put("totalKilometers", fmt(operating + nonOperating));
        return DispatchServer.ok(body);
    }

    private static JSONObject depart(String id, String name) {
        JSONObject depart = new JSONObject(true);
        depart.put("O_DEPARTID", id);
        depart.put("O_DEPARTNAME", name);
        return depart;
    }

    /** The trips of one bus on the line and date. */
    private static Object tripRecord(JSONObject r, DispatchServer s) {
        if (CoreRoutes.userByToken(s, r.getString("tokenId")) == null) {
            return DispatchServer.fail("failed", "用户未登录");
        }
        JSONArray records = records(s, r);
        if (r.getString("busId") == null || records.isEmpty()) {
            return DispatchServer.fail("failed", "该车当日无趟次记录");
        }
        JSONObject body = new JSONObject(true);
        body.put("tripList", records.getJSONObject(0).getJSONArray("trips"));
        return DispatchServer.ok(body);
    }
}
