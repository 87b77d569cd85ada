/*
 * The document ("Doc", TV manuscripts) side of the backend stand-in, for the app's com.ds.tvdraft
 * module: doc/version, doc/internal/... (params, current user, columns with their statuses, users
 * and privacy, play types, custom fields, the doc lists mine / favorite / common / audit / recycle
 * / recent with column, status and title filters and paging, detail, create, modify, commit,
 * audit, revoke, recycle, restore, delete for good, favourites, postils, attachments and the
 * review-share page), the content edit lock (internal/members/content/...) and the upload address
 * and upload server of media/internal/common/uploader.
 *
 * In memory and seeded with four columns (one a title column), two users (the members CoreApi
 * seeds: admin may do everything, editor may write in two columns but not audit) and a few docs
 * in every state. Everything needs the session of CoreApi. Times are in seconds. Statuses: 0
 * draft, 9 waiting for audit, 10 passed. Error 31011 means the doc's status changed meanwhile.
 *
 * The edit lock: the real server keeps a room locked while the editor's websocket stays open.
 * This HTTP server cannot keep a websocket open, so the handshake request itself joins the room
 * (takes the lock) and is answered with plain JSON; the lock is released when the holder saves
 * the doc or the clue (client_id in the body) or after LOCK_MINUTES.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every route is registered through on(), so each handler runs synchronized on this one instance,
 * and the in-memory maps need no other guard. Handlers first resolve the caller with me(), which
 * takes the staff id from the CoreApi session and rejects one missing from users with 31003. Most
 * write actions allow a step only when operations() lists its code for that user and doc, so the
 * operate_able codes in the lists match what the server accepts. Expired edit locks are dropped
 * only when lock() next reads their room.
 */
public class DocsApi implements StubServer.Api {

    private static final String DOC = "/api/doc/internal";
    private static final String CONTENT = "/api/internal/members/content";
    private static final String MEDIA = "/api/media/internal/common";

    /** The doc's status changed since the app read it. */
    public static final int ERROR_STATUS_CHANGED = 31011;
    public static final int ERROR_INVALID = 31001;
    public static final int ERROR_FORBIDDEN = 31003;
    public static final int ERROR_NOT_FOUND = 31004;
    public static final int ERROR_LOCKED = 31005;

    static final int DRAFT = 0;
    static final int WAITING = 9;
    static final int PASSED = 10;

    private static final long LOCK_MINUTES = 10;
    private static final Pattern MARKER = Pattern.compile("<!--(PICTURE|VIDEO)#(\\w+)[^>]*-->");

    static class Column {
        final long id;
        final String name;
        /** 2 is a title column (only groups others). */
        final int type;
        final long parentId;

        Column(long id, String name, int type, long parentId) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.parentId = parentId;
        }
    }

    static class User {
        final long id;
        final String username;
        final String nickname;
        /** Highest privacy level the user may give a doc. */
        final int privacy;
        /** Column id to the permissions held there (@view, @add, @edit, ...). */
        final Map<Long, Set<String>> rights = new HashMap<>();
        final Set<Long> favorites = new LinkedHashSet<>();

        User(long id, String username, String nickname, int privacy) {
            this.id = id;
            this.username = username;
            this.nickname = nickname;
            this.privacy = privacy;
        }

        boolean has(long colId, String permission) {
            Set<String> p = rights.get(colId);
            return p != null && p.contains(permission);
        }
    }

    static class Attachment {
        String id;
        String name;
    }

    static class Doc {
        long id;
        String title;
        String content = "";
        String text = "";
        String keyword = "";
        long colId;
        int status;
        int privacy = 1;
        long planTime;
        long playTime;
        long playTypeId;
        long creatorId;
        long creationTime;
        long editorId;
        long editTime;
        boolean deleted;
        long deleteTime;
        List<Attachment> attachments = new ArrayList<>();
        /** Custom field id to its stored value: {"content": ...} or {"items": [ids]}. */
        Map<Long, JsonObject> fields = new LinkedHashMap<>();
        JsonArray related = new JsonArray();
        List<Map<String, Object>> postils = new ArrayList<>();
    }

    static class Lock {
        final String client;
        final long userId;
        final long since;

        Lock(String client, long userId) {
            this.client = client;
            this.userId = userId;
            this.since = System.currentTimeMillis();
        }

        boolean expired() {
            return System.currentTimeMillis() - since > LOCK_MINUTES * 60_000;
        }
    }

    static class Upload {
        String id;
        String name;
        byte[] bytes;
    }

    private final Map<Long, Column> columns = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Doc> docs = new LinkedHashMap<>();
    private final Map<Long, String> playTypes = new LinkedHashMap<>();
    /** Content client id (as minted, without "@manager") to the user it was minted for. */
    private final Map<String, Long> clients = new HashMap<>();
    /** Room ("doc-<id>", "clue-<id>", ...) to the lock on it. */
    private final Map<String, Lock> locks = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private long nextDocId = 1;
    /** The media library, whose materials the attachments name. */
    private final MaterialApi material;

    public DocsApi(MaterialApi material) {
        this.material = material;
        columns.put(1L, new Column(1, "新闻中心", 2, 0));
        columns.put(2L, new Column(2, "新闻联播", 1, 1));
        columns.put(3L, new Column(3, "早间新闻", 1, 1));
        columns.put(4L, new Column(4, "专题节目", 1, 0));

        // The members CoreApi seeds (same ids and nicknames).
        User admin = new User(1, "admin", "管理员", 4);
        for (long col : new long[]{2, 3, 4}) {
            admin.rights.put(col, new HashSet<>(Arrays.asList("@view", "@add", "@edit", "@delete", "@comment",
                    "@audit", "@revoke", "@full", "@rate", "@update_score", "@grade_statistic")));
        }
        User editor = new User(2, "editor", "编辑", 2);
        for (long col : new long[]{2, 3}) {
            editor.rights.put(col, new HashSet<>(Arrays.asList("@view", "@add", "@edit", "@delete_mine", "@comment")));
        }
        editor.rights.put(4L, new HashSet<>(Arrays.asList("@view")));
        users.put(admin.id, admin);
        users.put(editor.id, editor);

        playTypes.put(1L, "直播");
        playTypes.put(2L, "录播");
        playTypes.put(3L, "重播");

        long now = now();
        Doc d = seed("早间新闻：城市交通新规今日实施", 3, PASSED, 1, now - 2 * 3600);
        d.content = "<p>【导语】今天起，本市交通新规正式实施。</p><p>【正文】新规涉及电动自行车管理等内容。</p>";
        d.text = "【导语】今天起，本市交通新规正式实施。\n【正文】新规涉及电动自行车管理等内容。";
        d.playTypeId = 1;
        d.playTime = now + 3600;
        field(d, 5, "content", "已完成配音");
        d = seed("新闻联播：春耕生产全面展开", 2, WAITING, 2, now - 3 * 3600);
        d.content = "<p>【导语】各地抓住农时，春耕生产全面展开。</p>";
        d.text = "【导语】各地抓住农时，春耕生产全面展开。";
        JsonObject reporter = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(2);
        reporter.add("items", items);
        d.fields.put(4L, reporter);
        d = seed("专题：非遗传承人的一天", 4, DRAFT, 1, now - 26 * 3600);
        d.content = "<p>【正文】走进非遗传承人的工作室。</p>";
        d.text = "【正文】走进非遗传承人的工作室。";
        d = seed("节前安全检查", 2, DRAFT, 1, now - 50 * 3600);
        d.deleted = true;
        d.deleteTime = now - 24 * 3600;
        users.get(1L).favorites.add(1L);
    }

    private Doc seed(String title, long colId, int status, long creatorId, long time) {
        Doc d = new Doc();
        d.id = nextDocId++;
        d.title = title;
        d.colId = colId;
        d.status = status;
        d.creatorId = creatorId;
        d.editorId = creatorId;
        d.creationTime = time;
        d.editTime = time;
        docs.put(d.id, d);
        return d;
    }

    private static void field(Doc d, long fieldId, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        d.fields.put(fieldId, o);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ------------------------------------------------------------------ routes

    @Override
    public void register(StubServer server) {
        on(server, "GET", "/api/doc/version", r -> Map.of("version", "2.8.3"));
        on(server, "GET", DOC + "/params", r -> List.of(Map.of("key", "lock_enabled", "val", "true")));
        on(server, "GET", DOC + "/users/current", r -> currentUser(me(r)));

        on(server, "GET", DOC + "/columns", r -> columns(me(r), r.query.getOrDefault("pk", "doc.view")));
        on(server, "GET", DOC + "/columns/edit", r -> columns(me(r), "doc.add"));
        on(server, "GET", DOC + "/columns/{col}/doc/status", r -> {
            me(r);
            return List.of(status(WAITING), status(PASSED), status(DRAFT));
        });
        on(server, "GET", DOC + "/columns/{col}/users", r -> columnUsers(me(r), column(r)));
        on(server, "GET", DOC + "/columns/{col}/privacy", r -> {
            User me = me(r);
            column(r);
            List<Integer> levels = new ArrayList<>();
            for (int i = 1; i <= me.privacy; i++) {
                levels.add(i);
            }
            return levels;
        });
        on(server, "GET", DOC + "/series/items/ptype", r -> {
            me(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, String> e : playTypes.entrySet()) {
                out.add(Map.of("id", e.getKey(), "key", "ptype_" + e.getKey(), "name", e.getValue()));
            }
            return out;
        });
        on(server, "GET", DOC + "/docs/fields/custom", r -> {
            me(r);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", fieldDefinitions());
            out.put("select", fieldDefinitions());
            return out;
        });

        // The fixed sub-paths of docs come before docs/{id}.
        on(server, "GET", DOC + "/docs", r -> list(r, ""));
        on(server, "GET", DOC + "/docs/mine", r -> list(r, "/mine"));
        on(server, "GET", DOC + "/docs/favorite", r -> list(r, "/favorite"));
        on(server, "GET", DOC + "/docs/audit", r -> list(r, "/audit"));
        on(server, "GET", DOC + "/docs/recycle", r -> list(r, "/recycle"));
        on(server, "GET", DOC + "/docs/recent", r -> list(r, "/recent"));
        on(server, "POST", DOC + "/docs/favorite", this::collect);
        on(server, "DELETE", DOC + "/docs/favorite/{id}", r -> {
            User me = me(r);
            me.favorites.remove(doc(r).id);
            return "{}";
        });
        on(server, "POST", DOC + "/docs/recycle/restore", this::restore);
        on(server, "DELETE", DOC + "/docs/recycle/{id}", this::deleteForGood);

        on(server, "POST", DOC + "/docs", this::create);
        on(server, "GET", DOC + "/docs/{id}", r -> details(r, me(r), doc(r)));
        on(server, "PUT", DOC + "/docs/{id}", this::modify);
        on(server, "DELETE", DOC + "/docs/{id}", this::recycle);
        on(server, "POST", DOC + "/docs/{id}/commit", this::commit);
        on(server, "POST", DOC + "/docs/{id}/audit", this::audit);
        on(server, "PUT", DOC + "/docs/{id}/revoke", this::revoke);
        on(server, "GET", DOC + "/docs/{id}/revoke/status", r -> {
            me(r);
            Doc d = doc(r);
            List<Map<String, Object>> out = new ArrayList<>();
            if (d.status == PASSED) {
                out.add(status(WAITING));
            }
            if (d.status != DRAFT) {
                out.add(status(DRAFT));
            }
            return out;
        });
        on(server, "POST", DOC + "/docs/{id}/comments", this::postil);
        on(server, "GET", DOC + "/docs/{id}/publish/audit", r -> {
            me(r);
            return StubServer.GSON.toJson("http://" + host(r) + "/doc/review/" + doc(r).id);
        });
        on(server, "POST", DOC + "/docs/{id}/attachments/v2", this::setAttachments);
        on(server, "DELETE", DOC + "/docs/{id}/attachments/{ids}", this::deleteAttachments);
        on(server, "GET", "/doc/review/{id}", this::reviewPage);

        on(server, "GET", CONTENT + "/check", r -> {
            User me = me(r);
            String client = UUID.randomUUID().toString().replace("-", "");
            clients.put(client, me.id);
            Map<String, Object> out = new LinkedHashMap<>();
            // The client id travels as JSON text (the app reads it back with Gson).
            out.put("client_id", StubServer.GSON.toJson(client));
            out.put("tcp_address", "");
            out.put("ws_address", "/internal/members/content/ws");
            return out;
        });
        on(server, "GET", CONTENT + "/ws", this::joinRoom);
        on(server, "POST", CONTENT + "/{room}/check", this::lockState);

        on(server, "GET", MEDIA + "/uploader", r -> {
            me(r);
            return StubServer.GSON.toJson("http://" + host(r) + MEDIA + "/upload");
        });
        on(server, "POST", MEDIA + "/upload", this::upload);
        on(server, "GET", MEDIA + "/files/{id}", r -> {
            Upload u = uploads.get(r.params.get("id"));
            if (u == null) {
                throw new StubServer.HttpError(404, Map.of("error", 404, "message", "no such file"));
            }
            return u.bytes;
        });
    }

    /** Registers a handler that runs under this object's lock. */
    private void on(StubServer server, String method, String path, StubServer.Handler handler) {
        server.on(method, path, request -> {
            synchronized (DocsApi.this) {
                return handler.handle(request);
            }
        });
    }

    private static String host(StubServer.Request r) {
        String host = r.header("Host");
        return host == null ? "127.0.0.1" : host;
    }

    private User me(StubServer.Request r) throws StubServer.HttpError {
        Map<String, Object> staff = CoreApi.requireStaff(r);
        User u = users.get(((Number) staff.get("id")).longValue());
        if (u == null) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有文稿权限");
        }
        return u;
    }

    private Column column(StubServer.Request r) throws StubServer.HttpError {
        Column c = null;
        try {
            c = columns.get(Long.parseLong(r.params.get("col")));
        } catch (NumberFormatException ignored) {
        }
        if (c == null) {
            throw CoreApi.error(ERROR_NOT_FOUND, "栏目不存在");
        }
        return c;
    }

    private Doc doc(StubServer.Request r) throws StubServer.HttpError {
        Doc d = null;
        try {
            d = docs.get(Long.parseLong(r.params.get("id")));
        } catch (NumberFormatException ignored) {
        }
        if (d == null) {
            throw CoreApi.error(ERROR_NOT_FOUND, "文稿不存在");
        }
        return d;
    }

    // ------------------------------------------------------------------ user, columns, fields

    private Object currentUser(User me) {
        List<String> permissions = new ArrayList<>();
        for (Map.Entry<Long, Set<String>> e : me.rights.entrySet()) {
            for (String p : e.getValue()) {
                permissions.add("doc_" + e.getKey() + p);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", me.id);
        out.put("username", me.username);
        out.put("nickname", me.nickname);
        out.put("permissions", permissions);
        return out;
    }

    /**
     * The columns on which the user holds one of the permissions the comma-separated keys name
     * (doc.view, doc.view_self, doc.audit, doc.add), with their parents so the app can build the
     * tree.
     */
    private Object columns(User me, String pk) {
        Set<String> wanted = new HashSet<>();
        for (String key : pk.split(",")) {
            String k = key.trim();
            wanted.add(k.equals("doc.view_self") ? "@view" : "@" + k.substring(k.indexOf('.') + 1));
        }
        Set<Long> ids = new LinkedHashSet<>();
        for (Column c : columns.values()) {
            for (String p : wanted) {
                if (me.has(c.id, p)) {
                    for (Column at = c; at != null; at = columns.get(at.parentId)) {
                        ids.add(at.id);
                    }
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Column c : columns.values()) {
            if (ids.contains(c.id)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", c.id);
                o.put("name", c.name);
                o.put("type", c.type);
                o.put("parent_id", c.parentId);
                out.add(o);
            }
        }
        return out;
    }

    private Object columnUsers(User me, Column c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u.has(c.id, "@view")) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", u.id);
                o.put("nickname", u.nickname);
                o.put("avatar_url", "");
                out.add(o);
            }
        }
        return out;
    }

    private static Map<String, Object> status(int status) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("status", status);
        o.put("status_name", statusName(status));
        return o;
    }

    static String statusName(int status) {
        switch (status) {
            case WAITING:
                return "待审";
            case PASSED:
                return "通过";
            default:
                return "草稿";
        }
    }

    /**
     * The custom fields of the doc form. Types: 0 text, 1 staff select, 2 date, 4 options. System
     * fields are kept in the doc itself (plan_time, play_time, play_type_id, or read-only values
     * read by their code).
     */
    private List<Map<String, Object>> fieldDefinitions() {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(fieldDefinition(1, "planTime", "计划时间", 2, true));
        out.add(fieldDefinition(2, "playTime", "播出时间", 2, true));
        out.add(fieldDefinition(3, "playType", "播出类型", 4, true));
        out.add(fieldDefinition(4, "f_jizhe", "记者", 1, false));
        out.add(fieldDefinition(5, "f_beizhu", "备注", 0, false));
        out.add(fieldDefinition(6, "statusName", "状态", 0, true));
        out.add(fieldDefinition(7, "creatorNickname", "创建人", 0, true));
        out.add(fieldDefinition(8, "creationTime", "创建时间", 2, true));
        return out;
    }

    private Map<String, Object> fieldDefinition(long id, String key, String name, int type, boolean system) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("key", key);
        o.put("name", name);
        o.put("type", type);
        o.put("is_system", system);
        if (system) {
            o.put("code", key);
        }
        if (key.equals("playType")) {
            o.put("contents", new ArrayList<>(playTypes.values()));
        }
        return o;
    }

    private boolean isCustomField(long id) {
        return id == 4 || id == 5;
    }

    // ------------------------------------------------------------------ lists and details

    private boolean canView(User me, Doc d) {
        return d.creatorId == me.id || (me.has(d.colId, "@view") && d.status != DRAFT);
    }

    private boolean canDelete(User me, Doc d) {
        return me.has(d.colId, "@delete") || (d.creatorId == me.id && me.has(d.colId, "@delete_mine"));
    }

    private Object list(StubServer.Request r, String type) throws StubServer.HttpError {
        User me = me(r);
        long col = longQuery(r, "col", -1);
        String statusParam = r.query.get("status");
        int status = statusParam == null || statusParam.isEmpty() ? -1 : r.intQuery("status", -1);
        if (type.equals("/audit") && statusParam == null) {
            status = WAITING;
        }
        String name = r.query.getOrDefault("name", "").trim();
        long start = longQuery(r, "start", 0);
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 20));

        List<Doc> found = new ArrayList<>();
        for (Doc d : docs.values()) {
            boolean in;
            switch (type) {
                case "/mine":
                    in = !d.deleted && d.creatorId == me.id;
                    break;
                case "/favorite":
                    in = !d.deleted && me.favorites.contains(d.id) && canView(me, d);
                    break;
                case "/audit":
                    in = !d.deleted && me.has(d.colId, "@audit") && d.status != DRAFT;
                    break;
                case "/recycle":
                    in = d.deleted && (d.creatorId == me.id || canDelete(me, d));
                    break;
                case "/recent":
                    in = !d.deleted && canView(me, d) && d.editTime >= start;
                    break;
                default:
                    in = !d.deleted && canView(me, d);
                    break;
            }
            if (in && col > 0 && d.colId != col) {
                in = false;
            }
            if (in && status >= 0 && d.status != status) {
                in = false;
            }
            if (in && !name.isEmpty() && !d.title.contains(name)) {
                in = false;
            }
            if (in) {
                found.add(d);
            }
        }
        found.sort(Comparator.comparingLong((Doc d) -> type.equals("/recycle") ? d.deleteTime : d.editTime).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(listItem(me, found.get(i), name));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", found.size());
        out.put("list", list);
        return out;
    }

    private Map<String, Object> listItem(User me, Doc d, String highlight) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", d.id);
        // A search marks the matched words of the title with <em>.
        o.put("title", highlight.isEmpty() ? d.title : d.title.replace(highlight, "<em>" + highlight + "</em>"));
        o.put("col_id", d.colId);
        o.put("col_name", columns.get(d.colId).name);
        o.put("project_id", d.colId);
        o.put("content", d.content);
        o.put("text", d.text);
        o.put("summary", d.text.length() > 60 ? d.text.substring(0, 60) : d.text);
        o.put("status", d.status);
        o.put("status_name", statusName(d.status));
        o.put("creator_id", d.creatorId);
        o.put("creator_username", users.get(d.creatorId).username);
        o.put("creator_nickname", users.get(d.creatorId).nickname);
        o.put("creation_time", d.creationTime);
        o.put("editor_id", d.editorId);
        o.put("editor_username", users.get(d.editorId).username);
        o.put("editor_nickname", users.get(d.editorId).nickname);
        o.put("edit_time", d.editTime);
        o.put("plan_time", d.planTime);
        o.put("play_time", d.playTime);
        o.put("att_num", d.attachments.size());
        o.put("is_fav", me.favorites.contains(d.id));
        o.put("delete_time", d.deleted ? d.deleteTime : 0);
        o.put("operate_able", operations(me, d));
        return o;
    }

    /**
     * The operation codes the user may perform on the doc: 1 edit, 2 audit, 3 delete, 4 revert,
     * 5 revoke, 6 postil, 9 commit, 10 delete for good, 11 collect, 16 review share.
     */
    private List<Integer> operations(User me, Doc d) {
        List<Integer> ops = new ArrayList<>();
        if (d.deleted) {
            if (d.creatorId == me.id || canDelete(me, d)) {
                ops.add(4);
                ops.add(10);
            }
            return ops;
        }
        boolean mine = d.creatorId == me.id;
        if (me.has(d.colId, "@edit") && (mine || me.has(d.colId, "@audit"))) {
            ops.add(1);
        }
        if (d.status == WAITING && me.has(d.colId, "@audit")) {
            ops.add(2);
        }
        if (canDelete(me, d)) {
            ops.add(3);
        }
        if ((d.status == WAITING && mine) || (d.status == PASSED && me.has(d.colId, "@revoke"))) {
            ops.add(5);
        }
        if (me.has(d.colId, "@comment")) {
            ops.add(6);
        }
        if (d.status == DRAFT && mine && me.has(d.colId, "@edit")) {
            ops.add(9);
        }
        ops.add(11);
        if (d.status == PASSED) {
            ops.add(16);
        }
        return ops;
    }

    private Object details(StubServer.Request r, User me, Doc d) throws StubServer.HttpError {
        if (!canView(me, d) && !(d.deleted && canDelete(me, d))) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有查看该文稿的权限");
        }
        Map<String, Object> o = listItem(me, d, "");
        o.put("keyword", d.keyword);
        o.put("privacy", d.privacy);
        o.put("play_type_id", d.playTypeId);
        o.put("play_type_name", playTypes.getOrDefault(d.playTypeId, ""));
        o.put("deleted", d.deleted);
        o.put("fields", fieldValues(d));
        List<Map<String, Object>> attachments = new ArrayList<>();
        for (Attachment a : d.attachments) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("name", a.name);
            m.put("url", uploads.containsKey(a.id) ? fileUrl(r, a.id) : material.attachment(r, a.id).get("url"));
            attachments.add(m);
        }
        o.put("attachments", attachments);
        o.put("body_components", bodyComponents(r, d.content));
        o.put("related", d.related);
        o.put("postils", d.postils);
        return o;
    }

    private List<Map<String, Object>> fieldValues(Doc d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> def : fieldDefinitions()) {
            long id = ((Number) def.get("id")).longValue();
            JsonObject value = d.fields.get(id);
            if (!isCustomField(id) || value == null) {
                continue;
            }
            Map<String, Object> o = new LinkedHashMap<>(def);
            if (value.has("items")) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement e : value.getAsJsonArray("items")) {
                    User u = users.get(e.getAsLong());
                    items.add(Map.of("id", e.getAsLong(), "name", u == null ? String.valueOf(e.getAsLong()) : u.nickname));
                }
                o.put("items", items);
            } else if (value.has("content") && !value.get("content").isJsonNull()) {
                o.put("content", value.get("content").getAsString());
            }
            out.add(o);
        }
        return out;
    }

    /** The pictures and videos the body's <!--PICTURE#id--> / <!--VIDEO#id--> markers refer to. */
    private Map<String, Object> bodyComponents(StubServer.Request r, String content) {
        List<Map<String, Object>> pictures = new ArrayList<>();
        List<Map<String, Object>> videos = new ArrayList<>();
        Matcher m = MARKER.matcher(content == null ? "" : content);
        while (m.find()) {
            String id = m.group(2);
            if (m.group(1).equals("PICTURE")) {
                pictures.add(Map.of("id", id, "url", fileUrl(r, id)));
            } else {
                Map<String, Object> version = new LinkedHashMap<>();
                version.put("id", id);
                version.put("name", uploads.containsKey(id) ? uploads.get(id).name : id);
                version.put("url", fileUrl(r, id));
                version.put("cover_url", "");
                videos.add(Map.of("id", id, "versions", List.of(version)));
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pictures", pictures);
        out.put("videos", videos);
        return out;
    }

    /** The address of a file uploaded here; files uploaded elsewhere have none here. */
    private String fileUrl(StubServer.Request r, String id) {
        Upload u = uploads.get(id);
        return u == null ? "" : "http://" + host(r) + MEDIA + "/files/" + u.id;
    }

    // ------------------------------------------------------------------ create, modify, actions

    private Object create(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        JsonObject in = r.json().getAsJsonObject();
        long colId = optLong(in, "col_id");
        if (!columns.containsKey(colId) || columns.get(colId).type == 2) {
            throw CoreApi.error(ERROR_INVALID, "请选择栏目");
        }
        if (!me.has(colId, "@add")) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有在该栏目下新建文稿的权限");
        }
        Doc d = new Doc();
        d.creatorId = me.id;
        d.creationTime = now();
        apply(me, d, in);
        d.status = optBoolean(in, "is_commit") ? WAITING : DRAFT;
        if (in.has("related") && in.get("related").isJsonArray()) {
            d.related = in.getAsJsonArray("related");
        }
        d.id = nextDocId++;
        docs.put(d.id, d);
        return String.valueOf(d.id);
    }

    private Object modify(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (d.deleted) {
            throw CoreApi.error(ERROR_INVALID, "文稿已移入回收站");
        }
        if (!operations(me, d).contains(1)) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有编辑该文稿的权限");
        }
        JsonObject in = r.json().getAsJsonObject();
        String client = in.has("client_id") && !in.get("client_id").isJsonNull() ? in.get("client_id").getAsString() : null;
        String room = "doc-" + d.id;
        Lock lock = lock(room);
        if (lock != null && lock.userId != me.id) {
            throw CoreApi.error(ERROR_LOCKED, "文稿已被" + users.get(lock.userId).nickname + "锁定，无法更改");
        }
        long colId = optLong(in, "col_id");
        if (!columns.containsKey(colId) || columns.get(colId).type == 2) {
            throw CoreApi.error(ERROR_INVALID, "请选择栏目");
        }
        Set<String> ids = new HashSet<>();
        if (in.has("attachments") && in.get("attachments").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("attachments")) {
                if (!ids.add(e.getAsJsonObject().get("id").getAsString())) {
                    throw CoreApi.error(ERROR_INVALID, "存在相同附件");
                }
            }
        }
        apply(me, d, in);
        if (optBoolean(in, "is_commit") && d.status == DRAFT) {
            d.status = WAITING;
        }
        // The holder saved: the editor closes, so its lock ends.
        release(room, client);
        return "{}";
    }

    /** Copies the posted editor fields (PostDocModel) into the doc. */
    private void apply(User me, Doc d, JsonObject in) throws StubServer.HttpError {
        String title = optString(in, "title").trim();
        if (title.isEmpty()) {
            throw CoreApi.error(ERROR_INVALID, "请输入标题");
        }
        d.title = title;
        d.colId = optLong(in, "col_id");
        d.keyword = optString(in, "keyword");
        d.content = optString(in, "content");
        d.text = optString(in, "text");
        d.privacy = Math.max(1, Math.min(me.privacy, (int) optLong(in, "privacy")));
        d.planTime = optLong(in, "plan_time");
        d.playTime = optLong(in, "play_time");
        d.playTypeId = optLong(in, "play_type_id");
        if (in.has("attachments") && in.get("attachments").isJsonArray()) {
            List<Attachment> list = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("attachments")) {
                JsonObject o = e.getAsJsonObject();
                Attachment a = new Attachment();
                a.id = optString(o, "id");
                a.name = optString(o, "name");
                if (!a.id.isEmpty()) {
                    list.add(a);
                }
            }
            d.attachments = list;
        }
        if (in.has("fields") && in.get("fields").isJsonArray()) {
            Map<Long, JsonObject> fields = new LinkedHashMap<>();
            for (JsonElement e : in.getAsJsonArray("fields")) {
                JsonObject o = e.getAsJsonObject();
                long id = optLong(o, "id");
                if (!isCustomField(id)) {
                    continue;
                }
                JsonObject value = new JsonObject();
                if (o.has("items") && o.get("items").isJsonArray()) {
                    value.add("items", o.getAsJsonArray("items"));
                } else {
                    value.addProperty("content", optString(o, "content"));
                }
                fields.put(id, value);
            }
            d.fields = fields;
        }
        d.editorId = me.id;
        d.editTime = now();
    }

    private Object commit(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (d.deleted || !operations(me, d).contains(9)) {
            throw CoreApi.error(ERROR_STATUS_CHANGED, "文稿不能提交");
        }
        d.status = WAITING;
        d.editTime = now();
        return "{}";
    }

    private Object audit(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        JsonObject in = r.json().getAsJsonObject();
        if (in.has("cur_status") && optLong(in, "cur_status") != d.status) {
            throw CoreApi.error(ERROR_STATUS_CHANGED, "文稿状态已变更");
        }
        if (d.deleted || !operations(me, d).contains(2)) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有审核该文稿的权限");
        }
        boolean approved = optBoolean(in, "is_approved");
        int target = approved ? PASSED : (int) optLong(in, "status");
        if (!approved && target != DRAFT) {
            throw CoreApi.error(ERROR_INVALID, "请选择退回的状态");
        }
        d.status = target;
        d.editTime = now();
        String comment = optString(in, "comment");
        addPostil(me, d, (approved ? "审核通过" : "审核退回") + (comment.isEmpty() ? "" : "：" + comment));
        return "{}";
    }

    private Object revoke(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        JsonObject in = r.json().getAsJsonObject();
        if (in.has("cur_status") && optLong(in, "cur_status") != d.status) {
            throw CoreApi.error(ERROR_STATUS_CHANGED, "文稿状态已变更");
        }
        if (d.deleted || !operations(me, d).contains(5)) {
            throw CoreApi.error(ERROR_STATUS_CHANGED, "文稿不能撤回");
        }
        long target = optLong(in, "status");
        // -1: one step back, a passed doc waits for audit again and a waiting one is a draft again.
        d.status = target >= 0 ? (int) target : d.status == PASSED ? WAITING : DRAFT;
        d.editTime = now();
        return "{}";
    }

    private Object recycle(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (d.deleted || !canDelete(me, d)) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有删除该文稿的权限");
        }
        d.deleted = true;
        d.deleteTime = now();
        return "{}";
    }

    private Object restore(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        for (JsonElement e : r.json().getAsJsonArray()) {
            Doc d = docs.get(e.getAsLong());
            if (d == null || !d.deleted || !operations(me, d).contains(4)) {
                throw CoreApi.error(ERROR_STATUS_CHANGED, "文稿不能还原");
            }
            d.deleted = false;
            d.deleteTime = 0;
        }
        return "{}";
    }

    private Object deleteForGood(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (!d.deleted || !operations(me, d).contains(10)) {
            throw CoreApi.error(ERROR_STATUS_CHANGED, "文稿不能彻底删除");
        }
        docs.remove(d.id);
        for (User u : users.values()) {
            u.favorites.remove(d.id);
        }
        return "{}";
    }

    private Object collect(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        for (JsonElement e : r.json().getAsJsonArray()) {
            Doc d = docs.get(e.getAsLong());
            if (d == null || d.deleted) {
                throw CoreApi.error(ERROR_NOT_FOUND, "文稿不存在");
            }
            me.favorites.add(d.id);
        }
        return "{}";
    }

    private Object postil(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (!operations(me, d).contains(6)) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有批注该文稿的权限");
        }
        // The body is the postil as a JSON string.
        JsonElement body = JsonParser.parseString(r.text());
        String text = body.isJsonPrimitive() ? body.getAsString() : body.toString();
        if (text.trim().isEmpty()) {
            throw CoreApi.error(ERROR_INVALID, "请输入批注内容");
        }
        addPostil(me, d, text.trim());
        return "{}";
    }

    private void addPostil(User me, Doc d, String text) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", d.postils.size() + 1);
        p.put("content", text);
        p.put("creator_nickname", me.nickname);
        p.put("creation_time", now());
        d.postils.add(p);
    }

    private Object setAttachments(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (!operations(me, d).contains(1)) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有编辑该文稿的权限");
        }
        Map<String, String> names = new HashMap<>();
        for (Attachment a : d.attachments) {
            names.put(a.id, a.name);
        }
        List<Attachment> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : r.json().getAsJsonArray()) {
            String id = e.getAsString();
            if (seen.add(id)) {
                Attachment a = new Attachment();
                a.id = id;
                a.name = names.containsKey(id) ? names.get(id) : uploads.containsKey(id) ? uploads.get(id).name : material.attachment(r, id).get("name");
                list.add(a);
            }
        }
        d.attachments = list;
        return StubServer.GSON.toJson("ok");
    }

    private Object deleteAttachments(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Doc d = doc(r);
        if (!operations(me, d).contains(1)) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有编辑该文稿的权限");
        }
        Set<String> ids = new HashSet<>(Arrays.asList(r.params.get("ids").split(",")));
        d.attachments.removeIf(a -> ids.contains(a.id));
        return StubServer.GSON.toJson("ok");
    }

    /** The page the review share hands out: the doc as it reads, no login needed. */
    private Object reviewPage(StubServer.Request r) throws StubServer.HttpError {
        Doc d = doc(r);
        return "<html><head><meta charset=\"utf-8\"><title>" + escape(d.title) + "</title></head><body>"
                + "<h3>" + escape(d.title) + "</h3><p>" + statusName(d.status) + " · "
                + escape(columns.get(d.colId).name) + "</p><div>" + (d.content == null ? "" : d.content)
                + "</div></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ edit lock

    private Lock lock(String room) {
        Lock lock = locks.get(room);
        if (lock != null && lock.expired()) {
            locks.remove(room);
            return null;
        }
        return lock;
    }

    /** Ends the lock on a room when the client that holds it (client_id of a save) is given; the clue save calls it too. */
    synchronized void release(String room, String client) {
        Lock lock = lock(room);
        if (lock != null && client != null && stripManager(client).equals(stripManager(lock.client))) {
            locks.remove(room);
        }
    }

    private static String stripManager(String client) {
        return client.endsWith("@manager") ? client.substring(0, client.length() - "@manager".length()) : client;
    }

    /** Whether another user holds the room (e.g. "doc-5") the app is about to edit. */
    private Object lockState(StubServer.Request r) throws StubServer.HttpError {
        User me = me(r);
        Lock lock = lock(r.params.get("room"));
        boolean locked = lock != null && lock.userId != me.id;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("is_locked", locked);
        out.put("lock_user_nickname", locked ? users.get(lock.userId).nickname : "");
        return out;
    }

    /**
     * The editor's websocket handshake (?room=doc-5&client=<id>): joins the room, that is takes its
     * lock for the user the client id was minted for. Answered with plain JSON (see the top).
     */
    private Object joinRoom(StubServer.Request r) throws StubServer.HttpError {
        String room = r.query.getOrDefault("room", "");
        String client = r.query.getOrDefault("client", "");
        Long userId = clients.get(stripManager(client));
        if (room.isEmpty() || userId == null) {
            throw new StubServer.HttpError(400, Map.of("error", 400, "message", "unknown client"));
        }
        Lock lock = lock(room);
        if (lock != null && lock.userId != userId) {
            throw CoreApi.error(ERROR_LOCKED, "已被" + users.get(lock.userId).nickname + "锁定");
        }
        locks.put(room, new Lock(client, userId));
        return Map.of("room", room, "locked", true);
    }

    // ------------------------------------------------------------------ uploads

    /** A multipart upload (part "file"): stored in memory, answered as the app's upload result. */
    private Object upload(StubServer.Request r) throws StubServer.HttpError {
        me(r);
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new StubServer.HttpError(400, Map.of("isOK", 0, "message", "multipart expected"));
        }
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headersStart = at + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int next = indexOf(body, boundary, headersEnd + 4);
            if (next < 0) {
                break;
            }
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("name=\"file\"") && name.find()) {
                Upload u = new Upload();
                u.id = UUID.randomUUID().toString().replace("-", "");
                u.name = name.group(1);
                u.bytes = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                uploads.put(u.id, u);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("isOK", 1);
                out.put("id", u.id);
                out.put("name", u.name);
                out.put("size", u.bytes.length);
                out.put("url", fileUrl(r, u.id));
                return out;
            }
            at = next;
        }
        throw new StubServer.HttpError(400, Map.of("isOK", 0, "message", "no file"));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ json helpers

    private static long longQuery(StubServer.Request r, String name, long def) {
        try {
            String v = r.query.get(name);
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String optString(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long optLong(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean optBoolean(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
