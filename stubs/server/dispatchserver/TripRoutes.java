/* Dispatch server stand-in: the paths of out-of-bus and trip counts. */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One record per line and day ("busOutDays", dated in days before today): planned buses out, the
 * real ones by hour of departure, and trips. An org is the group (1), a company (2) or a fleet (3);
 * its children are the companies, fleets or lines below it ("group", "companies", "lines").
 */
final class TripRoutes {

    private TripRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("query/search_out_of_bus", TripRoutes::outOfBus);
        server.route("query/trip_bus_msg", TripRoutes::trips);
    }

    /** The org's name, then its children's names by id; null for an unknown org. */
    private static Map<String, String> org(DispatchServer s, String type, String id) {
        Map<String, String> org = new LinkedHashMap<>();
        JSONObject group = s.data().getJSONObject("group");
        if ("1".equals(type) && group.getString("groupId").equals(id)) {
            org.put(null, group.getString("groupName"));
        }
        for (Object c : s.data().getJSONArray("companies")) {
            JSONObject company = (JSONObject) c;
            if ("1".equals(type) && org.containsKey(null)) {
                org.put(company.getString("companyId"), company.getString("companyName"));
            }
            for (Object f : company.getJSONArray("fleets")) {
                JSONObject fleet = (JSONObject) f;
                if ("2".equals(type) && company.getString("companyId").equals(id)) {
                    org.put(null, company.getString("companyName"));
                    org.put(fleet.getString("fleetId"), fleet.getString("fleetName"));
                } else if ("3".equals(type) && fleet.getString("fleetId").equals(id)) {
                    org.put(null, fleet.getString("fleetName"));
                    for (Object l : s.data().getJSONArray("lines")) {
                        JSONObject line = (JSONObject) l;
                        if (line.getString("fleetId").equals(id)) {
                            org.put(line.getString("lineID"), line.getString("lineName"));
                        }
                    }
                }
            }
        }
        return org.isEmpty() ? null : org;
    }

    /** The date's records of the org's lines, by child id. */
    private static Map<String, List<JSONObject>> days(DispatchServer s, Map<String, String> org, String type, String date) {
        long ago = ChronoUnit.DAYS.between(LocalDate.parse(date), LocalDate.now());
        String key = "1".equals(type) ? "companyId" : "2".equals(type) ? "fleetId" : "lineID";
        Map<String, List<JSONObject>> byChild = new LinkedHashMap<>();
        for (String id : org.keySet()) {
            if (id != null) {
                byChild.put(id, new ArrayList<>());
            }
        }
        for (Object o : s.data().getJSONArray("busOutDays")) {
            JSONObject day = (JSONObject) o;
            for (Object l : s.data().getJSONArray("lines")) {
                JSONObject line = (JSONObject) l;
                if (day.getLongValue("daysAgo") == ago && line.getString("lineID").equals(day.getString("lineID"))
                        && byChild.containsKey(line.getString(key))) {
                    byChild.get(line.getString(key)).add(day);
                }
            }
        }
        return byChild;
    }

    private static Object outOfBus(JSONObject r, DispatchServer s) {
        String type = r.getString("orgType");
        Map<String, String> org = org(s, type, r.getString("orgId"));
        if (org == null) {
            return DispatchServer.fail("failed", "没有该机构：" + r.getString("orgId"));
        }
        int plan = 0;
        int real = 0;
        JSONArray children = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : days(s, org, type, r.getString("date")).entrySet()) {
            int childPlan = 0;
            int childReal = 0;
            Map<Integer, Integer> slots = new TreeMap<>();
            for (JSONObject day : e.getValue()) {
                childPlan += day.getIntValue("planOut");
                JSONObject byHour = day.getJSONObject("outByHour");
                for (String hour : byHour.keySet()) {
                    slots.merge(Integer.valueOf(hour), byHour.getIntValue(hour), Integer::sum);
                    childReal += byHour.getIntValue(hour);
                }
            }
            JSONArray slotList = new JSONArray();
            for (Map.Entry<Integer, Integer> slot : slots.entrySet()) {
                JSONObject d = new JSONObject(true);
                d.put("time", slot.getKey().toString());
                d.put("content", slot.getValue().toString());
                slotList.add(d);
            }
            JSONObject child = new JSONObject(true);
            child.put("childrenGradeId", e.getKey());
            child.put("childrenGrade", String.valueOf(Integer.parseInt(type) + 1));
            child.put("childrenGradeName", org.get(e.getKey()));
            child.put("childrenPlanBusNum", String.valueOf(childPlan));
            child.put("childrenRealBusNum", String.valueOf(childReal));
            child.put("timeDepartNumList", slotList);
            children.add(child);
            plan += childPlan;
            real += childReal;
        }
        JSONObject body = new JSONObject(true);
        body.put("fatherGradeId", r.getString("orgId"));
        body.put("fatherGrade", type);
        body.put("fatherGradeName", org.get(null));
        body.put("fatherPlanBusNum", String.valueOf(plan));
        body.put("fatherRealBusNum", String.valueOf(real));
        body.put("childrenList", children);
        return DispatchServer.ok(body);
    }

    private static Object trips(JSONObject r, DispatchServer s) {
        String type = r.getString("orgType");
        Map<String, String> org = org(s, type, r.getString("orgId"));
        if (org == null) {
            return DispatchServer.fail("failed", "没有该机构：" + r.getString("orgId"));
        }
        int total = 0;
        JSONArray list = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : days(s, org, type, r.getString("date")).entrySet()) {
            int trips = 0;
            for (JSONObject day : e.getValue()) {
                trips += day.getIntValue("trips");
            }
            JSONObject row = new JSONObject(true);
            row.put("groupId", e.getKey());
            row.put("groupName", org.get(e.getKey()));
            row.put("groupDepartNum", String.valueOf(trips));
            list.add(row);
            total += trips;
        }
        JSONObject body = new JSONObject(true);
        body.put("currTripBusNum", String.valueOf(total));
        body.put("currGroupName", org.get(null));
        body.put("currGroupId", r.getString("orgId"));
        body.put("groupTBResultList", list);
        return DispatchServer.ok(body);
    }
}
