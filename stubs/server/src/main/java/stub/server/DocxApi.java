/*
 * Endpoints of the app shell (com.norrenia.docx.app) in the backend stand-in: the signed-in
 * member's profile, avatar upload and password change, the home page (notices, applets, the
 * applets shown at home, quick and hot jumps, home tab settings), the message centre (categories,
 * unread counts, paged lists, read, read all, delete, clear), the agreement pages and the attachment
 * files that pages hand to the attachment screen. In memory,
 * seeded with a little data; JSON shapes as the app's entity classes read them.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Serves the app shell's routes from lists and maps held on one instance: register binds each path
 * to a handler, and most handlers call CoreApi.requireStaff first. Pictures stored by
 * uploadPicture supply avatar_url when changeStaff receives a new avatar_id. The text saved
 * through PUT app/setting later sets the order and enable flags of the hot jumps that homeConfig
 * returns.
 */
public class DocxApi implements StubServer.Api {

    private static final String API = "/api/internal";

    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> applets = new ArrayList<>();
    private final List<Map<String, Object>> quickJumps = new ArrayList<>();
    private final List<Map<String, Object>> hotJumps = new ArrayList<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();

    /** Ids of the applets shown at home, as the app stores them: a JSON string such as "3,5". */
    private volatile String myStyle = "\"\"";
    /** Home tab settings, stored as the JSON array text the app sends. */
    private volatile String appSetting = "[]";

    /** Attachment files that the subject, doc and clue pages hand to the app (JS toMedia), by name. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private long nextMessageId = 1;
    private long nextPictureId = 1;

    public DocxApi() {
        files.put("minutes.txt", "本周选题会纪要\n一、选题安排\n二、人员分工\n".getBytes(StandardCharsets.UTF_8));

        notices.add(map("id", 1L, "name", "关于系统升级维护的通知", "read", false));
        notices.add(map("id", 2L, "name", "本周选题会安排", "read", false));
        notices.add(map("id", 3L, "name", "新版客户端使用说明", "read", true));

        applet(1, "选题", "subject", 1, "内容生产", 1, null);
        applet(2, "电视文稿", "doc", 1, "内容生产", 1, null);
        applet(3, "通稿", "clue", 1, "内容生产", 1, null);
        applet(4, "新闻", "news", 1, "内容生产", 1, null);
        applet(5, "媒资", "media", 2, "资源管理", 1, null);
        applet(6, "设备", "device", 2, "资源管理", 1, null);
        applet(7, "协同任务", "task", 3, "协同办公", 1, null);
        applet(8, "监控", "monitor", 3, "协同办公", 1, null);
        applet(9, "绩效", "merits", 3, "协同办公", 1, null);
        applet(11, "新媒体", "cms", 1, "内容生产", 1, null);
        applet(10, "网页应用", "web", 0, null, 2, "/share/static/webapplet.html");
        applet(12, "审片", "nle", 2, "资源管理", 1, null);
        applet(13, "指挥调度", "dashboard", 3, "协同办公", 1, null);
        applet(14, "微信", "weixin", 1, "内容生产", 1, null);
        applet(15, "微博", "microblog", 1, "内容生产", 1, null);
        applet(16, "系列报道", "series-apo", 1, "内容生产", 1, null);
        applet(17, "导播连线", "director_connection", 3, "协同办公", 1, null);

        quickJumps.add(map("key", "subject", "value", "报选题", "enable", true));
        quickJumps.add(map("key", "clue", "value", "写通稿", "enable", true));
        quickJumps.add(map("key", "doc", "value", "写文稿", "enable", true));
        quickJumps.add(map("key", "media", "value", "传媒资", "enable", true));
        quickJumps.add(map("key", "audit", "value", "审片", "enable", true));
        quickJumps.add(map("key", "stream", "value", "直播", "enable", true));
        hotJumps.add(map("key", "subject", "value", "选题", "enable", true));
        hotJumps.add(map("key", "task", "value", "协同任务", "enable", true));
        hotJumps.add(map("key", "clue", "value", "通稿", "enable", true));
        hotJumps.add(map("key", "doc", "value", "电视文稿", "enable", true));
        hotJumps.add(map("key", "cms", "value", "新媒体", "enable", true));
        hotJumps.add(map("key", "weixin", "value", "微信", "enable", true));
        hotJumps.add(map("key", "microblog", "value", "微博", "enable", true));

        categories.add(map("key", "system", "name", "系统消息", "icon_url", ""));
        categories.add(map("key", "notice", "name", "公告通知", "icon_url", ""));
        categories.add(map("key", "task", "name", "任务消息", "icon_url", ""));
        categories.add(map("key", "doc", "name", "文稿消息", "icon_url", ""));
        categories.add(map("key", "subject", "name", "选题消息", "icon_url", ""));
        categories.add(map("key", "clue", "name", "通稿消息", "icon_url", ""));
        categories.add(map("key", "media", "name", "媒资消息", "icon_url", ""));

        long now = System.currentTimeMillis();
        addMessage("notice", "notice", "关于系统升级维护的通知", "{\"id\":1}", now - 3_600_000L);
        addMessage("notice", "notice", "本周选题会安排", "{\"id\":2}", now - 1_800_000L);
        addMessage("system", "notice", "新版客户端使用说明", "{\"id\":3}", now - 7_200_000L);
        addMessage("task", "task", "您有一个新的协同任务", "{\"id\":1}", now - 600_000L);
    }

    private void applet(long id, String name, String key, long categoryId, String categoryName, int type, String url) {
        applets.add(map("id", id, "name", name, "description", name, "app_key", key, "type", type,
                "weight", (int) id, "url", url, "sub_url", null, "app_icon_url", "",
                "category_id", categoryId, "category_name", categoryName));
    }

    /**
     * Adds a message, as the server does when something happens, and returns it in the form the
     * app reads, which is also the push payload's "info".
     */
    public synchronized Map<String, Object> addMessage(String category, String type, String content, String extension, long creationTime) {
        Map<String, Object> m = map("id", nextMessageId++, "category", category, "type", type, "content", content,
                "extension", extension, "creation_time", creationTime, "has_read", false);
        messages.add(m);
        return m;
    }

    @Override
    public void register(StubServer server) {
        // profile, avatar, password
        // GET members/current and logout: CoreApi (the session's member)
        server.on("PUT", API + "/members/current", this::changeStaff);
        server.on("POST", API + "/members/current/change-password", this::changePassword);
        server.on("GET", API + "/pictures/uploader", r -> "\"internal/pictures\"");
        server.on("POST", API + "/pictures", this::uploadPicture);

        // home, and the messages below: for the signed-in member only (401 without a session)
        server.on("GET", API + "/notices", r -> {
            CoreApi.requireStaff(r);
            return notices;
        });
        server.on("GET", API + "/members/current/entries", r -> {
            CoreApi.requireStaff(r);
            return withAbsoluteUrls(r);
        });
        server.on("GET", API + "/members/current/personal-settings/app", r -> {
            CoreApi.requireStaff(r);
            return myStyle;
        });
        server.on("PUT", API + "/members/current/personal-settings/app", r -> {
            CoreApi.requireStaff(r);
            myStyle = r.text().trim();
            return myStyle;
        });
        server.on("GET", API + "/members/current/config", r -> {
            CoreApi.requireStaff(r);
            return homeConfig();
        });
        server.on("GET", API + "/members/current/app/setting", r -> {
            CoreApi.requireStaff(r);
            return appSetting;
        });
        server.on("PUT", API + "/members/current/app/setting", r -> {
            CoreApi.requireStaff(r);
            appSetting = unwrap(r.text());
            return Map.of();
        });

        // messages
        server.on("GET", API + "/messages/categories", r -> {
            CoreApi.requireStaff(r);
            return categories;
        });
        server.on("GET", API + "/members/current/messages/unread-count", r -> {
            CoreApi.requireStaff(r);
            return unreadCount();
        });
        server.on("GET", API + "/members/current/messages", this::messageList);
        server.on("POST", API + "/members/current/messages/read", r -> {
            CoreApi.requireStaff(r);
            forCategory(r.query.get("category")).forEach(m -> m.put("has_read", true));
            return Map.of();
        });
        server.on("POST", API + "/members/current/messages/{ids}/read", r -> {
            CoreApi.requireStaff(r);
            Set<Long> ids = ids(r.params.get("ids"));
            forCategory(null).stream().filter(m -> ids.contains(m.get("id"))).forEach(m -> m.put("has_read", true));
            return Map.of();
        });
        server.on("DELETE", API + "/members/current/messages/clear", r -> {
            CoreApi.requireStaff(r);
            synchronized (this) {
                messages.removeAll(forCategory(r.query.get("category")));
            }
            return Map.of();
        });
        server.on("DELETE", API + "/members/current/messages/{ids}/delete", r -> {
            CoreApi.requireStaff(r);
            Set<Long> ids = ids(r.params.get("ids"));
            synchronized (this) {
                messages.removeIf(m -> ids.contains(m.get("id")));
            }
            return Map.of();
        });

        // pages
        server.on("GET", "/share/static/useragreement.html", r -> page("用户协议", "欢迎使用本应用。使用前请阅读本用户协议。"));
        server.on("GET", "/share/static/privateagreement.html", r -> page("隐私权条款", "我们重视您的个人信息和隐私保护。"));
        server.on("GET", "/share/files/{name}", r -> {
            byte[] file = files.get(r.params.get("name"));
            if (file == null) {
                throw new StubServer.HttpError(404, Map.of("message", "文件不存在"));
            }
            return file;
        });
        server.on("GET", "/share/static/webapplet.html", r -> page("网页应用", "网页应用页面。"));
    }

    private Object changeStaff(StubServer.Request r) throws StubServer.HttpError {
        // the signed-in member's staff, the one that login and GET members/current answer
        Map<String, Object> staff = CoreApi.requireStaff(r);
        JsonObject body = r.json().getAsJsonObject();
        for (String key : new String[]{"nickname", "staff_number", "phone", "email"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                staff.put(key, body.get(key).getAsString());
            }
        }
        if (body.has("sex") && !body.get("sex").isJsonNull()) {
            staff.put("sex", body.get("sex").getAsInt());
        }
        if (body.has("avatar_id") && !body.get("avatar_id").isJsonNull()) {
            long avatarId = body.get("avatar_id").getAsLong();
            if (avatarId != ((Number) staff.get("avatar_id")).longValue()) {
                staff.put("avatar_id", avatarId);
                staff.put("avatar_url", pictures.getOrDefault(avatarId, ""));
            }
        }
        return staff;
    }

    private Object changePassword(StubServer.Request r) throws StubServer.HttpError {
        JsonObject body = r.json().getAsJsonObject();
        String oldPassword = body.has("old_password") ? body.get("old_password").getAsString() : "";
        String newPassword = body.has("new_password") ? body.get("new_password").getAsString() : "";
        CoreApi.Member member = CoreApi.member(r);
        if (!member.password.equals(oldPassword)) {
            throw new StubServer.HttpError(400, Map.of("message", "旧密码错误"));
        }
        if (newPassword.isEmpty()) {
            throw new StubServer.HttpError(400, Map.of("message", "新密码不能为空"));
        }
        member.password = newPassword;
        return "\"\"";
    }

    /** Uploaded pictures by id, kept as data: URLs that the app's image loader can show. */
    private final Map<Long, String> pictures = new LinkedHashMap<>();

    private synchronized Object uploadPicture(StubServer.Request r) throws StubServer.HttpError {
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new StubServer.HttpError(400, Map.of("message", "缺少文件"));
        }
        byte[] file = firstPart(r.body, type.substring(b + 9).replace("\"", ""));
        if (file == null || file.length == 0) {
            throw new StubServer.HttpError(400, Map.of("message", "缺少文件"));
        }
        long id = nextPictureId++;
        String url = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(file);
        pictures.put(id, url);
        return map("id", id, "url", url);
    }

    /** The content of the first part of a multipart body. */
    private static byte[] firstPart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) {
            return null;
        }
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) {
            return null;
        }
        int dataStart = headersEnd + 4;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), dataStart);
        return end < 0 ? null : Arrays.copyOfRange(body, dataStart, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The applets, with the web applet's page made absolute on the host the app called. */
    private List<Map<String, Object>> withAbsoluteUrls(StubServer.Request r) {
        String host = "http://" + r.header("Host");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : applets) {
            Map<String, Object> copy = new LinkedHashMap<>(a);
            Object url = copy.get("url");
            if (url instanceof String && ((String) url).startsWith("/")) {
                copy.put("url", host + url);
            }
            out.add(copy);
        }
        return out;
    }

    /**
     * Quick and hot jumps. Hot jumps follow the home tab settings saved by the app (order and
     * enable flags, matched by key) when they are in the new form (key, value, enable).
     */
    private Object homeConfig() {
        List<Map<String, Object>> hot = new ArrayList<>();
        try {
            JsonElement saved = JsonParser.parseString(appSetting);
            if (saved.isJsonArray()) {
                for (JsonElement e : saved.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    if (!o.has("key") || !o.has("enable")) {
                        continue;
                    }
                    String key = o.get("key").getAsString();
                    for (Map<String, Object> h : hotJumps) {
                        if (key.equals(h.get("key"))) {
                            Map<String, Object> copy = new LinkedHashMap<>(h);
                            copy.put("enable", o.get("enable").getAsBoolean());
                            hot.add(copy);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        for (Map<String, Object> h : hotJumps) {
            if (hot.stream().noneMatch(x -> x.get("key").equals(h.get("key")))) {
                hot.add(h);
            }
        }
        return map("quick_jumps", quickJumps, "hot_jumps", hot);
    }

    private synchronized Map<String, Integer> unreadCount() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> c : categories) {
            counts.put((String) c.get("key"), 0);
        }
        for (Map<String, Object> m : messages) {
            if (!Boolean.TRUE.equals(m.get("has_read"))) {
                counts.merge((String) m.get("category"), 1, Integer::sum);
            }
        }
        return counts;
    }

    /** A page of a category's messages, newest first: {total, list}. */
    private Object messageList(StubServer.Request r) throws StubServer.HttpError {
        CoreApi.requireStaff(r);
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 20));
        List<Map<String, Object>> all = forCategory(r.query.get("category"));
        all.sort((a, b) -> Long.compare((Long) b.get("creation_time"), (Long) a.get("creation_time")));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return map("total", all.size(), "page", page, "size", size, "list", new ArrayList<>(all.subList(from, to)));
    }

    /** The messages of a category, or all messages for null or empty. */
    private synchronized List<Map<String, Object>> forCategory(String category) {
        return messages.stream()
                .filter(m -> category == null || category.isEmpty() || category.equals(m.get("category")))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private static Set<Long> ids(String raw) {
        Set<Long> ids = new HashSet<>();
        for (String s : raw.split(",")) {
            try {
                ids.add(Long.parseLong(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    /** The app may send its settings as a JSON string holding the JSON text; keep the text. */
    private static String unwrap(String text) {
        String t = text.trim();
        try {
            JsonElement e = JsonParser.parseString(t);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                return e.getAsString();
            }
        } catch (Exception ignored) {
        }
        return t.isEmpty() ? "[]" : t;
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
