/*
 * The start, the login and the shared endpoints of the backend stand-in: app config, app version,
 * login/logout, the current member and device registration, and the agreement pages.
 *
 * Sessions: a login checks the name and password against the seeded members (admin / 123456) and
 * issues a token, answered in the body and set as the cookie "token" (the app's cookie jar sends it
 * back). requireStaff finds the session by that cookie, an X-CSRF-Token header or a ?token= query
 * parameter; other parts call it to guard their endpoints.
 *
 * Errors follow one shape for every part: a non-2xx status with {"error": code, "message": text}.
 * A business error is HTTP 500 (error() below); a missing, unknown or expired token is HTTP 401,
 * which the app maps to ApiException.ERROR.tokenExpired and sends the user to login.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CoreApi implements StubServer.Api {

    public static final String TOKEN_COOKIE = "token";
    /** Code of a wrong name or password. */
    public static final int ERROR_LOGIN = 10011;

    private static final long DAY = 24L * 3600;

    static class Member {
        String password;
        final Map<String, Object> staff;

        Member(String password, Map<String, Object> staff) {
            this.password = password;
            this.staff = staff;
        }
    }

    static class Session {
        final Member member;
        final long expiresAt;
        String deviceId;

        Session(Member member, long expiresAt) {
            this.member = member;
            this.expiresAt = expiresAt;
        }
    }

    private static final Map<String, Member> members = new ConcurrentHashMap<>();
    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();

    static {
        members.put("admin", new Member("123456", staff(1, "admin", "管理员", "新闻中心")));
        members.put("editor", new Member("123456", staff(2, "editor", "编辑", "新闻中心")));
    }

    private static Map<String, Object> staff(long id, String username, String nickname, String department) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("username", username);
        s.put("nickname", nickname);
        s.put("staff_number", String.format("%04d", id));
        s.put("sex", 1);
        s.put("phone", "1380000000" + id);
        s.put("email", username + "@example.com");
        s.put("avatar_id", 0);
        s.put("avatar_url", "");
        s.put("department_id", 1);
        s.put("department_name", department);
        s.put("is_enable", true);
        return s;
    }

    /** A business error answer: HTTP 500 with {"error": code, "message": message}. */
    public static StubServer.HttpError error(int code, String message) {
        return new StubServer.HttpError(500, body(code, message));
    }

    private static Map<String, Object> body(int code, String message) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("error", code);
        b.put("message", message);
        return b;
    }

    private static String token(StubServer.Request request) {
        String cookies = request.header("Cookie");
        if (cookies != null) {
            for (String part : cookies.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(TOKEN_COOKIE)) {
                    return kv[1];
                }
            }
        }
        String header = request.header("X-CSRF-Token");
        return header != null ? header : request.query.get("token");
    }

    private static Session session(StubServer.Request request) throws StubServer.HttpError {
        String token = token(request);
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            if (session != null) {
                sessions.remove(token);
            }
            throw new StubServer.HttpError(401, body(401, "登录已过期，请重新登录"));
        }
        return session;
    }

    /** The member of the request's session (its password and staff); HTTP 401 as requireStaff. */
    static Member member(StubServer.Request request) throws StubServer.HttpError {
        return session(request).member;
    }

    /** The staff of the request's session; HTTP 401 when the token is missing, unknown or expired. */
    public static Map<String, Object> requireStaff(StubServer.Request request) throws StubServer.HttpError {
        return session(request).member.staff;
    }

    @Override
    public void register(StubServer server) {
        server.on("GET", "/api/internal/config", CoreApi::appInfo);

        server.on("GET", "/api/version", r -> {
            Map<String, Object> dependencies = new LinkedHashMap<>();
            for (String service : List.of("mps-api", "mss-api", "mis-api", "imsc-service", "sns-service")) {
                dependencies.put(service, "3.0.0");
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", "3.0.0");
            v.put("description", "stub server");
            v.put("dependencies", dependencies);
            return v;
        });

        server.on("POST", "/api/internal/members/login", r -> {
            JsonObject in = r.json().getAsJsonObject();
            String username = in.has("username") ? in.get("username").getAsString() : "";
            String password = in.has("password") ? in.get("password").getAsString() : "";
            boolean remember = in.has("remember_login") && in.get("remember_login").getAsBoolean();
            Member member = members.get(username);
            if (member == null || !member.password.equals(password)) {
                throw error(ERROR_LOGIN, "用户名或密码错误");
            }
            long expiresIn = remember ? 30 * DAY : DAY;
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, new Session(member, System.currentTimeMillis() + expiresIn * 1000));
            r.responseHeaders.put("Set-Cookie", TOKEN_COOKIE + "=" + token + "; Path=/; Max-Age=" + expiresIn + "; HttpOnly");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("token", token);
            out.put("expires_in", expiresIn);
            out.put("staff", member.staff);
            return out;
        });

        server.on("GET", "/api/internal/members/current", CoreApi::requireStaff);

        server.on("PUT", "/api/internal/members/current/device", r -> {
            Session session = session(r);
            JsonObject in = r.json().getAsJsonObject();
            session.deviceId = in.has("device_id") ? in.get("device_id").getAsString() : null;
            return "{}";
        });

        server.on("POST", "/api/internal/members/current/logout", r -> {
            Session session = session(r);
            sessions.values().remove(session);
            r.responseHeaders.put("Set-Cookie", TOKEN_COOKIE + "=; Path=/; Max-Age=0");
            return "{}";
        });

        server.on("GET", "/share/static/useragreement.html", r -> page("用户协议"));
        server.on("GET", "/share/static/privateagreement.html", r -> page("隐私权条款"));
    }

    private static Map<String, Object> appInfo(StubServer.Request r) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("province", "江苏省");
        address.put("city", "南京市");
        address.put("district", "玄武区");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("site_title", "融媒体平台");
        info.put("site_sub_title", "");
        info.put("app_title", "融媒体中心");
        info.put("app_portal_title", "融媒体");
        info.put("enable_request_method_switch", false);
        info.put("app_quick_jump", List.of());
        info.put("android_download_url", "");
        info.put("android_update_explain", "");
        info.put("default_address", address);
        info.put("weather_city_code", "");
        info.put("baview_api_url", CmsApi.baviewApiUrl(r));
        return info;
    }

    private static String page(String title) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>(stub server)</p></body></html>";
    }
}
