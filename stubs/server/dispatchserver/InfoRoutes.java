/* Dispatch server stand-in: the paths of information delivery and knowledge base. */
package dispatchserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class InfoRoutes {

    private InfoRoutes() {
    }

    static void register(DispatchServer server) {
        server.route("utility/get_sub_company", (request, s) -> {
            JSONObject body = new JSONObject();
            body.put("structureList", s.data().getJSONArray("infoOrg"));
            return DispatchServer.ok(body);
        });
        server.route("utility/get_msg", (request, s) -> {
            JSONArray org = s.data().getJSONArray("infoOrg");
            JSONObject person = node(org, "userName", request.getString("v_mid"));
            if (person == null) {
                return DispatchServer.fail("failed", "用户不在组织中");
            }
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : s.data().getJSONArray("infoMessages")) {
                JSONObject msg = (JSONObject) o;
                if (addressedTo(org, msg, person)) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"msgId", "releaseDate", "releaseUser", "releaseUserName", "content"}) {
                        row.put(key, msg.get(key));
                    }
                    mine.add(row);
                }
            }
            mine.sort((a, b) -> b.getString("releaseDate").compareTo(a.getString("releaseDate")));
            int from = Math.min(request.getIntValue("item_index"), mine.size());
            JSONObject body = new JSONObject(true);
            body.put("departType", person.getString("departType"));
            body.put("msgList", mine.subList(from, Math.min(from + request.getIntValue("page_count"), mine.size())));
            return DispatchServer.ok(body);
        });
        server.route("utility/save_msg", (request, s) -> {
            JSONObject user = null;
            for (Object o : s.data().getJSONArray("users")) {
                if (((JSONObject) o).getString("userName").equals(request.getString("v_mid"))) {
                    user = (JSONObject) o;
                }
            }
            if (user == null) {
                return DispatchServer.fail("failed", "用户不存在");
            }
            JSONArray messages = s.data().getJSONArray("infoMessages");
            JSONObject msg = new JSONObject(true);
            msg.put("msgId", String.valueOf(messages.size() + 1));
            msg.put("releaseDate", now());
            msg.put("releaseUser", user.getString("userName"));
            msg.put("releaseUserName", user.getString("displayName"));
            msg.put("content", request.getString("content"));
            msg.put("recipient", JSON.parseArray(request.getString("recipient")));
            msg.put("recipientGroup", JSON.parseArray(request.getString("recipientGroup")));
            messages.add(msg);
            return DispatchServer.ok(null);
        });

        server.route("kms/knowledge_history", (request, s) -> {
            JSONObject user = CoreRoutes.userByToken(s, request.getString("tokenId"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            JSONArray list = new JSONArray();
            for (Object keyword : perUser(s, "knowledgeHistory", user)) {
                if (list.size() < request.getIntValue("count")) {
                    JSONObject row = new JSONObject();
                    row.put("content", keyword);
                    list.add(row);
                }
            }
            JSONObject body = new JSONObject();
            body.put("historyList", list);
            return DispatchServer.ok(body);
        });
        server.route("kms/knowledge_search", (request, s) -> {
            JSONObject user = CoreRoutes.userByToken(s, request.getString("tokenId"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            String keyword = request.getString("keyword");
            JSONArray history = perUser(s, "knowledgeHistory", user);
            history.remove(keyword);
            history.add(0, keyword);
            JSONArray list = new JSONArray();
            for (Object o : s.data().getJSONArray("knowledgeEntries")) {
                JSONObject entry = (JSONObject) o;
                if ((entry.getString("title").contains(keyword) || entry.getString("content").contains(keyword))
                        && list.size() < request.getIntValue("count")) {
                    list.add(summary(entry));
                }
            }
            return DispatchServer.ok(list.isEmpty() ? null : dataList(list));
        });
        server.route("kms/knowledge_content", (request, s) -> {
            JSONObject user = CoreRoutes.userByToken(s, request.getString("tokenId"));
            JSONObject entry = entry(s, request.getString("id"));
            if (user == null || entry == null || !entry.getString("idversion").equals(request.getString("idversion"))) {
                return DispatchServer.fail("failed", user == null ? "用户未登录" : "知识不存在");
            }
            JSONObject body = summary(entry);
            body.put("sign", perUser(s, "knowledgeFavourites", user).contains(entry.getString("id")) ? "1" : "0");
            body.put("url", s.baseUrl() + "kms/page/" + entry.getString("id"));
            return DispatchServer.ok(body);
        });
        for (Object o : server.data().getJSONArray("knowledgeEntries")) {
            String id = ((JSONObject) o).getString("id");
            server.route("kms/page/" + id, (request, s) -> {
                JSONObject entry = entry(s, id);
                return new DispatchServer.Raw("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>"
                        + entry.getString("title") + "</title></head><body>" + entry.getString("page") + "</body></html>");
            });
        }
        server.route("kms/knowledge_collection", (request, s) -> {
            JSONObject user = CoreRoutes.userByToken(s, request.getString("tokenId"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            JSONArray list = new JSONArray();
            for (Object id : perUser(s, "knowledgeFavourites", user)) {
                list.add(summary(entry(s, (String) id)));
            }
            return DispatchServer.ok(list.isEmpty() ? null : dataList(list));
        });
        server.route("kms/knowledge_collectionthis", (request, s) -> {
            JSONObject user = CoreRoutes.userByToken(s, request.getString("tokenId"));
            if (user == null || entry(s, request.getString("id")) == null) {
                return DispatchServer.fail("failed", user == null ? "用户未登录" : "知识不存在");
            }
            JSONArray favourites = perUser(s, "knowledgeFavourites", user);
            favourites.remove(request.getString("id"));
            if ("1".equals(request.getString("state"))) {
                favourites.add(request.getString("id"));
            }
            return DispatchServer.ok(null);
        });
        server.route("kms/knowledge_comment_msg", (request, s) -> {
            JSONObject body = new JSONObject();
            body.put("commentList", comments(s, request.getString("id")));
            return DispatchServer.ok(body);
        });
        server.route("kms/knowledge_comment", (request, s) -> {
            JSONObject user = CoreRoutes.userByToken(s, request.getString("tokenId"));
            if (user == null) {
                return DispatchServer.fail("failed", "用户未登录");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("discussantCompany", user.getString("departName"));
            comment.put("discussantName", request.getString("userName"));
            comment.put("commentTime", now());
            comment.put("commentContent", request.getString("content"));
            comments(s, request.getString("id")).add(comment);
            return DispatchServer.ok(null);
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The first node of the organisation tree (at any depth) whose key holds the value. */
    private static JSONObject node(JSONArray nodes, String key, String value) {
        for (Object o : nodes) {
            JSONObject n = (JSONObject) o;
            JSONArray children = n.getJSONArray("nextElementList");
            JSONObject found = value.equals(n.getString(key)) ? n : children == null ? null : node(children, key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The person ids of a node: itself if a person, its group's members, and all people below it. */
    private static Set<String> persons(JSONObject n) {
        Set<String> ids = new HashSet<>();
        if ("0".equals(n.getString("sign"))) {
            ids.add(n.getString("nextElementID"));
        }
        if (n.getJSONArray("members") != null) {
            ids.addAll(n.getJSONArray("members").toJavaList(String.class));
        }
        if (n.getJSONArray("nextElementList") != null) {
            for (Object c : n.getJSONArray("nextElementList")) {
                ids.addAll(persons((JSONObject) c));
            }
        }
        return ids;
    }

    /** A message is the person's if they sent it, or it names them or a group that holds them. */
    private static boolean addressedTo(JSONArray org, JSONObject msg, JSONObject person) {
        String id = person.getString("nextElementID");
        if (person.getString("userName").equals(msg.getString("releaseUser")) || msg.getJSONArray("recipient").contains(id)) {
            return true;
        }
        for (Object g : msg.getJSONArray("recipientGroup")) {
            JSONObject group = node(org, "nextElementID", (String) g);
            if (group != null && persons(group).contains(id)) {
                return true;
            }
        }
        return false;
    }

    /** The user's list under a per-user key (search history, favourites), made when missing. */
    private static JSONArray perUser(DispatchServer s, String key, JSONObject user) {
        return (JSONArray) s.data().getJSONObject(key).computeIfAbsent(user.getString("userName"), k -> new JSONArray());
    }

    private static JSONArray comments(DispatchServer s, String id) {
        return (JSONArray) s.data().getJSONObject("knowledgeComments").computeIfAbsent(id, k -> new JSONArray());
    }

    private static JSONObject entry(DispatchServer s, String id) {
        for (Object o : s.data().getJSONArray("knowledgeEntries")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject summary(JSONObject entry) {
        JSONObject row = new JSONObject(true);
        for (String key : new String[]{"id", "idversion", "title", "content"}) {
            row.put(key, entry.get(key));
        }
        return row;
    }

    private static JSONObject dataList(JSONArray list) {
        JSONObject body = new JSONObject();
        body.put("dataList", list);
        return body;
    }
}
