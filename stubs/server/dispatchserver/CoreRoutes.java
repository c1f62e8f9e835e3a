/* Dispatch server stand-in: the paths of login, user info, password (core issue). */
package dispatchserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class CoreRoutes {

    private CoreRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("system/login", (request, s) -> {
            JSONObject user = find(s, "userName", request.getString("v_mid"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户不存在");
            }
            if (!user.getString("password").equals(request.getString("pwd"))) {
                return DispatchServer.fail("refused", "密码错误");
            }
            return DispatchServer.ok(loginBody(s, user));
        });
        server.route("settings/user_info", (request, s) -> {
            JSONObject user = userByToken(s, request.getString("tokenId"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            JSONObject info = new JSONObject(true);
            info.put("userDisplayName", user.getString("displayName"));
            info.put("userName", user.getString("userName"));
            info.put("departName", user.getString("departName"));
            info.put("idCard", user.getString("idCard"));
            JSONObject body = new JSONObject(true);
            body.put("userInfo", info);
            return DispatchServer.ok(body);
        });
        server.route("app/version", (request, s) -> new DispatchServer.Raw("text/plain; charset=utf-8", s.data().getString("appVersion")));
        server.route("settings/modify_pwd", (request, s) -> {
            JSONObject user = userByToken(s, request.getString("tokenId"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            if (!user.getString("password").equals(request.getString("old_pwd"))) {
                return DispatchServer.fail("failed", "原密码错误");
            }
            user.put("password", request.getString("new_pwd"));
            return DispatchServer.ok(null);
        });
    }

    /** The user of a token (the tokenId login handed out), or null. */
    static JSONObject userByToken(DispatchServer s, String tokenId) {
        return find(s, "tokenId", tokenId);
    }

    private static JSONObject find(DispatchServer s, String key, String value) {
        for (Object o : s.data().getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString(key).equals(value)) {
                return user;
            }
        }
        return null;
    }

    /** Whether a line lies in the user's organisation: the group sees all, a company its own, a fleet its own. */
    private static boolean inOrg(JSONObject user, String companyId, String fleetId) {
        switch (user.getString("orgType")) {
            case "1":
                return true;
            case "2":
                return user.getString("orgId").equals(companyId);
            default:
                return user.getString("orgId").equals(fleetId);
        }
    }

    private static JSONObject loginBody(DispatchServer s, JSONObject user) {
        JSONObject body = new JSONObject(true);
        body.putAll(HomeRoutes.summary(s, user.getString("orgType"), user.getString("orgId"), 1));
        body.putAll(HomeRoutes.realtime(s, user.getString("orgType"), user.getString("orgId")));
        body.put("userName", user.getString("displayName"));
        body.put("tokenId", user.getString("tokenId"));
        body.put("orgId", user.getString("orgId"));
        body.put("orgType", user.getString("orgType"));
        JSONArray modes = new JSONArray();
        for (Object mode : user.getJSONArray("modes")) {
            JSONObject m = new JSONObject();
            m.put("modeName", mode);
            modes.add(m);
        }
        body.put("modeList", modes);
        JSONArray lineList = new JSONArray();
        JSONArray dataRange = new JSONArray();
        JSONArray lines = s.data().getJSONArray("lines");
        for (Object c : s.data().getJSONArray("companies")) {
            JSONObject company = (JSONObject) c;
            JSONArray fleets = new JSONArray();
            for (Object f : company.getJSONArray("fleets")) {
                JSONObject fleet = (JSONObject) f;
                JSONArray names = new JSONArray();
                for (Object l : lines) {
                    JSONObject line = (JSONObject) l;
                    if (line.getString("fleetId").equals(fleet.getString("fleetId"))
                            && inOrg(user, company.getString("companyId"), fleet.getString("fleetId"))) {
                        JSONObject name = new JSONObject();
                        name.put("nextDataName", line.getString("lineName"));
                        names.add(name);
                        JSONObject lineName = new JSONObject(true);
                        lineName.put("lineID", line.getString("lineID"));
                        lineName.put("lineName", line.getString("lineName"));
                        lineList.add(lineName);
                    }
                }
                if (!names.isEmpty()) {
                    JSONObject fleetBean = new JSONObject(true);
                    fleetBean.put("nextDataName", fleet.getString("fleetName"));
                    fleetBean.put("nextDataList", names);
                    fleets.add(fleetBean);
                }
            }
            if (!fleets.isEmpty()) {
                JSONObject companyBean = new JSONObject(true);
                companyBean.put("nextDataID", company.getString("companyId"));
                companyBean.put("nextDataName", company.getString("companyName"));
                companyBean.put("nextDataList", fleets);
                dataRange.add(companyBean);
            }
        }
        body.put("lineList", lineList);
        body.put("dataRangeList", dataRange);
        return body;
    }
}
