/*
 * Stand-in for the dispatch server (the app's backend, which is not to be had here).
 * A JDK HttpServer on loopback that answers the app's JSON POSTs from data.json beside this file.
 * Each area's paths are registered by its own *Routes class; what is posted is kept in the
 * server's copy of the data, so a later read shows it.
 */
package dispatchserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DispatchServer {

    /** One path's answer: the request's JSON body in, the object to send back out. */
    public interface Route {
        Object handle(JSONObject request, DispatchServer server);
    }

    /** An answer sent as it is (a page), not as JSON. */
    public static class Raw {
        final String contentType;
        final String text;

        public Raw(String contentType, String text) {
            this.contentType = contentType;
            this.text = text;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final JSONObject data;
    private HttpServer http;

    public DispatchServer() {
        try (InputStream in = DispatchServer.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(readAll(in), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CoreRoutes.register(this);
        HomeRoutes.register(this);
        SearchRoutes.register(this);
        TripRoutes.register(this);
        DispatchRoutes.register(this);
        RepairRoutes.register(this);
        InfoRoutes.register(this);
        MaintainRoutes.register(this);
    }

    /** Starts on loopback; port 0 takes a free one. */
    public static DispatchServer start(int port) throws IOException {
        DispatchServer server = new DispatchServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        DispatchServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("dispatch server stand-in at " + server.baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app takes through ConstantUtil.setServerIp. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** This server's own copy of data.json; routes read and change it. */
    public JSONObject data() {
        return data;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The usual envelope of a successful answer. */
    public static JSONObject ok(Object body) {
        JSONObject answer = new JSONObject(true);
        answer.put("result", "success");
        answer.put("recontent", "");
        answer.put("responseBody", body);
        return answer;
    }

    /** An answer with another result ("failed", "refused", ...) and its message. */
    public static JSONObject fail(String result, String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("result", result);
        answer.put("recontent", message);
        return answer;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String body = readAll(exchange.getRequestBody());
            JSONObject request = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
            Route route = routes.get(path);
            Object answer;
            if (route == null) {
                status = 404;
                answer = fail("failed", "no such path: " + path);
            } else {
                synchronized (this) {
                    answer = route.handle(request, this);
                }
            }
            if (answer instanceof Raw) {
                type = ((Raw) answer).contentType;
                out = ((Raw) answer).text.getBytes(StandardCharsets.UTF_8);
            } else {
                out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"result\":\"error\",\"recontent\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
