/* Dispatch server stand-in: the paths of bus search, track playback, mileage. */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Buses ("buses": line, company, fleet, crew, state, online status, position and GPS track) and
 * the stations of each line ("lineStations", by line id); kilometres per line and day
 * ("kilometres"), summed up over fleets, companies ("companies", "lines") and the group.
 */
final class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("query/get_bus_status_info", (r, s) -> busList(s, r));
        server.route("query/get_bus_info", (r, s) -> busInfo(s, r));
        server.route("query/trajectory_history_detail", (r, s) -> track(s, r));
        server.route("query/kilometers_msg", (r, s) -> kilometres(s, r));
    }

    /** The buses of the request's line, or else those whose number holds bus_name; none gives no body. */
    private static Object busList(DispatchServer s, JSONObject r) {
        String lineId = r.getString("lineId");
        String name = r.getString("bus_name");
        JSONArray list = new JSONArray();
        for (Object o : s.data().getJSONArray("buses")) {
            JSONObject bus = (JSONObject) o;
            boolean hit = lineId != null && !lineId.isEmpty()
                    ? lineId.equals(bus.getString("lineId"))
                    : name != null && bus.getString("busName").contains(name);
            if (hit) {
                JSONObject row = new JSONObject(true);
                row.put("busName", bus.getString("busName"));
                row.put("status", bus.getIntValue("status"));
                list.add(row);
            }
        }
        return DispatchServer.ok(list.isEmpty() ? null : list);
    }

    private static JSONObject bus(DispatchServer s, String name) {
        for (Object o : s.data().getJSONArray("buses")) {
            if (((JSONObject) o).getString("busName").equals(name)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static Object busInfo(DispatchServer s, JSONObject r) {
        JSONObject bus = bus(s, r.getString("bus_name"));
        if (bus == null) {
            return DispatchServer.fail("failed", "没有该车辆：" + r.getString("bus_name"));
        }
        JSONObject body = new JSONObject(true);
        for (String key : new String[]{"company", "fleet", "line", "driver", "steward", "state", "speed", "latitude", "longitude"}) {
            body.put(key, bus.get(key));
        }
        return DispatchServer.ok(body);
    }

    /** The bus's points from start_time to end_time (minutes included) and its line's stations. */
    private static Object track(DispatchServer s, JSONObject r) {
        JSONObject bus = bus(s, r.getString("bus_name"));
        if (bus == null || !bus.getString("lineId").equals(r.getString("lineId"))) {
            return DispatchServer.fail("failed", "该线路没有此车辆");
        }
        JSONArray points = new JSONArray();
        for (Object o : bus.getJSONArray("track")) {
            String minute = ((JSONObject) o).getString("GPSCreateTime").substring(0, 16);
            if (minute.compareTo(r.getString("start_time")) >= 0 && minute.compareTo(r.getString("end_time")) <= 0) {
                points.add(o);
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("gpsarray", points.isEmpty() ? null : points);
        body.put("stationList", s.data().getJSONObject("lineStations").get(bus.getString("lineId")));
        return DispatchServer.ok(body);
    }

    /**
     * The organisation's passenger and driven kilometres from dateStart to dateEnd, and each
     * sub-organisation's: a group's companies, a company's fleets, a fleet's lines.
     */
    private static Object kilometres(DispatchServer s, JSONObject r) {
        String type = r.getString("orgType");
        String orgId = r.getString("orgId");
        JSONObject km = s.data().getJSONObject("kilometres");
        String orgName = km.getString("groupName");
        Map<String, String> children = new LinkedHashMap<>();
        for (Object c : s.data().getJSONArray("companies")) {
            JSONObject company = (JSONObject) c;
            if ("1".equals(type)) {
                children.put(company.getString("companyId"), company.getString("companyName"));
            }
            for (Object f : company.getJSONArray("fleets")) {
                JSONObject fleet = (JSONObject) f;
                if ("2".equals(type) && company.getString("companyId").equals(orgId)) {
                    orgName = company.getString("companyName");
                    children.put(fleet.getString("fleetId"), fleet.getString("fleetName"));
                } else if ("3".equals(type) && fleet.getString("fleetId").equals(orgId)) {
                    orgName = fleet.getString("fleetName");
                    for (Object l : s.data().getJSONArray("lines")) {
                        JSONObject line = (JSONObject) l;
                        if (orgId.equals(line.getString("fleetId"))) {
                            children.put(line.getString("lineID"), line.getString("lineName"));
                        }
                    }
                }
            }
        }
        if (children.isEmpty()) {
            return DispatchServer.fail("failed", "没有该机构：" + orgId);
        }
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (String id : children.keySet()) {
            sums.put(id, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        }
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (Object o : km.getJSONArray("days")) {
            JSONObject day = (JSONObject) o;
            String date = day.getString("date");
            JSONObject line = line(s, day.getString("lineId"));
            String child = "1".equals(type) ? line.getString("companyId") : "2".equals(type) ? line.getString("fleetId") : line.getString("lineID");
            if (date.compareTo(r.getString("dateStart")) >= 0 && date.compareTo(r.getString("dateEnd")) <= 0 && sums.containsKey(child)) {
                for (BigDecimal[] sum : new BigDecimal[][]{sums.get(child), total}) {
                    sum[0] = sum[0].add(day.getBigDecimal("operationKM"));
                    sum[1] = sum[1].add(day.getBigDecimal("totalKM"));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, String> child : children.entrySet()) {
            BigDecimal[] sum = sums.get(child.getKey());
            JSONObject row = new JSONObject(true);
            row.put("groupId", child.getKey());
            row.put("groupName", child.getValue());
            row.put("operationKilometers", sum[0].toPlainString());
            row.put("totalOperationKM", sum[1].toPlainString());
            row.put("rateKilometers", rate(sum));
            list.add(row);
        }
        JSONObject body = new JSONObject(true);
        body.put("currGroupName", orgName);
        body.put("currOperationKM", total[0].toPlainString());
        body.put("currTotalOperationKM", total[1].toPlainString());
        body.put("currRateKM", rate(total));
        body.put("groupKLResultList", list);
        return DispatchServer.ok(body);
    }

    private static JSONObject line(DispatchServer s, String lineId) {
        for (Object o : s.data().getJSONArray("lines")) {
            if (((JSONObject) o).getString("lineID").equals(lineId)) {
                return (JSONObject) o;
            }
        }
        throw new IllegalStateException("no line " + lineId);
    }

    /** Passenger kilometres as a share of driven ones, e.g. "87.65%". */
    private static String rate(BigDecimal[] sum) {
        return sum[1].signum() == 0 ? "0.00%" : String.format("%.2f%%", sum[0].doubleValue() * 100 / sum[1].doubleValue());
    }
}
