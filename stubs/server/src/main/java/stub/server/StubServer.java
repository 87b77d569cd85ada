/*
 * The backend stand-in: a small in-memory replacement of the server that the app talks to at
 * <gateway>[:port]/api/. Plain JDK HTTP server and Gson. Each part of the app adds its endpoints
 * in a class of its own (see Api) registered in start(). Not the real backend.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One part's endpoints. */
    public interface Api {
        void register(StubServer server);
    }

    /** Answers one request: the returned object is sent as JSON (a String as it is). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An error answer: the HTTP status and a JSON body. */
    public static class HttpError extends Exception {
        public final int status;
        public final Object body;

        public HttpError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public final byte[] body;
        /** Headers to send with the answer, e.g. Set-Cookie. */
        public final Map<String, String> responseHeaders = new LinkedHashMap<>();
        /** The status of a successful answer, e.g. 206 for a part of a file. */
        public int responseStatus = 200;

        Request(HttpExchange exchange, byte[] body) {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.headers = exchange.getRequestHeaders();
            this.body = body;
            parseForm(exchange.getRequestURI().getRawQuery(), query);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON, or the form fields as a JSON object. */
        public JsonElement json() {
            String t = text().trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                return JsonParser.parseString(t);
            }
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(t, form);
            return GSON.toJsonTree(form);
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public int intQuery(String name, int def) {
            String v = query.get(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer server;

    /**
     * Adds an endpoint. The path is below the host, e.g. "/api/members/login"; a segment
     * "{name}" matches one path segment and is put in request.params. An endpoint added once the
     * server runs (a test standing in for one endpoint) goes before those of the Api classes.
     */
    public StubServer on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(server == null ? routes.size() : 0, new Route(method, Pattern.compile(regex.toString().replaceAll("/+$", "") + "/?"), names, handler));
        return this;
    }

    public StubServer start(int port) throws IOException {
        MaterialApi material = new MaterialApi();
        SubjectApi subject = new SubjectApi(material);
        DocsApi docs = new DocsApi(material);
        for (Api api : new Api[]{new CoreApi(), new DocxApi(), material, subject, new CmsApi(), docs, new AnyiApi(), new EquipmentApi(), new NewsApi(material, docs), new MonitorApi(subject), new MeritsApi(), new CommandApi(subject), new LiveKitApi()}) {
            api.register(this);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        Request request = null;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            request = new Request(exchange, buf.toByteArray());
            answer = dispatch(request);
            status = request.responseStatus;
        } catch (HttpError e) {
            status = e.status;
            answer = e.body;
        } catch (Exception e) {
            status = 500;
            answer = Map.of("message", String.valueOf(e));
        }
        // A byte[] answer (a file) is sent as it is.
        boolean raw = answer instanceof byte[];
        byte[] bytes = raw ? (byte[]) answer : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        boolean html = answer instanceof String && ((String) answer).startsWith("<");
        exchange.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        if (request != null) {
            request.responseHeaders.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Request request) throws Exception {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (route.method.equalsIgnoreCase(request.method) && m.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                return route.handler.handle(request);
            }
        }
        throw new HttpError(404, Map.of("message", "no such endpoint: " + request.method + " " + request.path));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        StubServer s = new StubServer().start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/api/");
    }
}
