/*
 * The clue (com.ds.draft, "clue/internal/...") and news (com.ds.clue, "news/public/...") side of
 * the backend stand-in, in memory and seeded with a few columns, signs, custom fields, clues in
 * every state and a page of news.
 *
 * Clues: created, saved, committed, audited (pass / send back), revoked, pushed, collected,
 * annotated, moved to the recycle bin, recovered and deleted for real; every list (mine,
 * collected, audit, committed, common, recycle bin, recent) is filtered, searched and paged from
 * the same store. States: 0 not committed, 1 committed, 2 published, 3 / 4 recycled (from mine /
 * from common); audit states: 0 none, 9 waiting, 10 passed. Each clue carries the operation codes
 * (OperationView.Permission) that the caller's column rights allow in its state. The caller is the
 * logged-in member (CoreApi.requireStaff); rights per column are in RIGHTS.
 *
 * The content edit lock (internal/members/content/...) and the rich editor's uploader
 * (media/internal/common/uploader) are shared with the doc module and served by DocsApi; a save
 * by the lock's holder (client_id) releases it. A clue's attachments (mobject ids) name materials
 * of the media library (MaterialApi), whose names and files they show. Also here: a share page per
 * clue and the news counters. Times are in seconds. JSON keys are those the app's entity classes read.
 * Errors: HTTP 500 with {"error": code, "message": text}.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class NewsApi implements StubServer.Api {

    private static final String C = "/api/clue/internal";
    private static final String NEWS = "/api/news/public";

    /** Code of a request made against a state that has changed meanwhile (the app refreshes). */
    public static final int ERROR_STATE_CHANGED = 31011;
    public static final int ERROR_INVALID = 31001;
    public static final int ERROR_FORBIDDEN = 31003;
    public static final int ERROR_NOT_FOUND = 31004;

    /** Operation codes of OperationView.Permission. */
    static final int OP_MODIFY = 1, OP_AUDIT = 2, OP_DELETE = 3, OP_REVERT = 4, OP_REVOKE = 5,
            OP_POSTILS = 6, OP_COMMIT = 9, OP_COLLECT = 11, OP_POST_CMS = 16, OP_POST_DOC = 17, OP_POST_WX = 21;

    static final int AUDIT_NONE = 0, AUDIT_WAITING = 9, AUDIT_PASSED = 10;

    /** The clue configuration: 2 = commits go through an audit. */
    static final int CLUE_STATE_MODE = 2;

    static final List<String> ALL_RIGHTS = List.of("clue_creat", "clue_edit", "clue_delete", "clue_commit",
            "clue_audit", "clue_collect", "push_cms", "push_television", "push_wechat",
            "clue_grade", "update_score", "column_clue_statistic");
    static final List<String> EDITOR_RIGHTS = List.of("clue_creat", "clue_edit", "clue_commit",
            "clue_self_delete", "clue_collect");

    static class Column {
        final long id;
        final long parentId;
        final String name;
        /** 2: a title row that cannot be chosen. */
        final int type;

        Column(long id, long parentId, String name, int type) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.type = type;
        }
    }

    static class Person {
        final long id;
        final String username;
        final String nickname;

        Person(long id, String username, String nickname) {
            this.id = id;
            this.username = username;
            this.nickname = nickname;
        }
    }

    static class Field {
        final long id;
        final String key;
        final String name;
        /** 1 text, 2 select (people), 3 date. */
        final int inputType;
        final boolean multiple;
        final boolean readOnly;

        Field(long id, String key, String name, int inputType, boolean multiple, boolean readOnly) {
            this.id = id;
            this.key = key;
            this.name = name;
            this.inputType = inputType;
            this.multiple = multiple;
            this.readOnly = readOnly;
        }
    }

    static class Clue {
        long id;
        String title = "";
        String content = "";
        String text = "";
        String keyWords = "";
        long columnId;
        int privacy = 1;
        int state;
        int auditState;
        String auditComment = "";
        long creatorId;
        long creationTime;
        long modifyTime;
        long recycleId;
        long recycleTime;
        List<Long> signIds = new ArrayList<>();
        List<String> mobjectIds = new ArrayList<>();
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> pushed = new ArrayList<>();
        List<String> postils = new ArrayList<>();
        Set<Long> collectors = new HashSet<>();
    }

    /** The request body of a create or save (the app's PostClueModel). */
    static class ClueBody {
        String key_words;
        String title;
        long column_id;
        int privacy;
        String content;
        List<String> mobject_ids;
        List<Long> sign_ids;
        List<Map<String, String>> fields;
        String text;
        boolean is_commit;
        int audit_state;
        String client_id;
    }

    static class News {
        long id;
        String title;
        String content;
        long publishTime;
        String site;
        long sourceId;
        String thumbnail = "";
        final Map<String, Integer> counters = new LinkedHashMap<>();
    }

    private final Map<Long, Column> columns = new LinkedHashMap<>();
    private final Map<Long, Person> persons = new LinkedHashMap<>();
    private final Map<Long, Map<Long, List<String>>> rights = new HashMap<>();
    private final List<Field> fields = new ArrayList<>();
    private final Map<Long, String> signs = new LinkedHashMap<>();
    private final Map<Long, Clue> clues = new LinkedHashMap<>();
    private final Map<Long, String> sources = new LinkedHashMap<>();
    private final Map<Long, News> news = new LinkedHashMap<>();
    private long nextClueId = 1;
    private final MaterialApi material;
    private final DocsApi docs;

    public NewsApi(MaterialApi material, DocsApi docs) {
        this.material = material;
        this.docs = docs;
        seed();
    }

    // ------------------------------------------------------------------ seed

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void seed() {
        for (Column c : List.of(new Column(10, 0, "新闻中心", 2), new Column(11, 10, "时政要闻", 1),
                new Column(12, 10, "社会民生", 1), new Column(20, 0, "融媒体部", 2), new Column(21, 20, "专题报道", 1))) {
            columns.put(c.id, c);
        }
        // the members CoreApi seeds: admin (1) and editor (2)
        persons.put(1L, new Person(1, "admin", "管理员"));
        persons.put(2L, new Person(2, "editor", "编辑"));
        Map<Long, List<String>> admin = new LinkedHashMap<>();
        admin.put(11L, ALL_RIGHTS);
        admin.put(12L, ALL_RIGHTS);
        admin.put(21L, ALL_RIGHTS);
        rights.put(1L, admin);
        Map<Long, List<String>> editor = new LinkedHashMap<>();
        editor.put(11L, EDITOR_RIGHTS);
        editor.put(12L, EDITOR_RIGHTS);
        rights.put(2L, editor);

        fields.add(new Field(1, "source", "线索来源", 1, false, false));
        fields.add(new Field(2, "reporter", "记者", 2, true, false));
        fields.add(new Field(3, "deadline", "截稿时间", 3, false, false));
        fields.add(new Field(4, "serial", "线索编号", 1, false, true));

        signs.put(1L, "重要");
        signs.put(2L, "紧急");
        signs.put(3L, "独家");

        long t = now();
        seedClue("市政府召开新闻发布会", "<p>市政府今天上午召开新闻发布会，通报上半年经济运行情况。</p>", 11, 1, 0, AUDIT_NONE, t - 1800);
        seedClue("暴雨预警：全市启动应急响应", "<p>气象台发布暴雨橙色预警，各区启动防汛应急响应。</p>", 12, 2, 1, AUDIT_WAITING, t - 3600);
        Clue c3 = seedClue("新能源汽车产业发展调研", "<p>记者走访本地三家新能源汽车企业。</p>", 11, 1, 1, AUDIT_PASSED, t - 7200);
        c3.pushed.add("cms");
        c3.signIds.add(1L);
        Clue c4 = seedClue("老旧小区改造进展", "<p>今年计划改造老旧小区一百二十个，已完工过半。</p>", 12, 2, 2, AUDIT_PASSED, t - 3 * 86400);
        c4.pushed.add("wechat");
        c4.pushed.add("doc");
        c4.signIds.add(2L);
        c4.fields.put("source", "市民来电");
        Clue c5 = seedClue("夜市经济调查（已回收）", "<p>夜市经济调查初稿。</p>", 11, 1, 3, AUDIT_NONE, t - 5 * 86400);
        c5.recycleId = 1;
        c5.recycleTime = t - 4 * 86400;

        sources.put(1L, "网站");
        sources.put(2L, "微信公众号");
        sources.put(3L, "微博");
        String[] sites = {"新华网", "人民网", "央视网", "澎湃新闻"};
        String[] topics = {"城市更新", "乡村振兴", "科技创新", "文化旅游", "交通出行", "教育改革"};
        for (int i = 1; i <= 24; i++) {
            News n = new News();
            n.id = i;
            n.title = topics[i % topics.length] + "：" + sites[i % sites.length] + "报道第" + i + "篇";
            n.content = "<p>" + n.title + "。这是一条示例新闻的正文。</p>";
            n.publishTime = t - i * 3600L;
            n.site = sites[i % sites.length];
            n.sourceId = 1 + (i % 3);
            if (i % 3 == 0) {
                // a placeholder address: no picture is served
                n.thumbnail = "/api/news/public/thumbnails/" + i + ".jpg";
            }
            news.put(n.id, n);
        }
    }

    private Clue seedClue(String title, String content, long column, long creator, int state, int audit, long time) {
        Clue c = new Clue();
        c.id = nextClueId++;
        c.title = title;
        c.content = content;
        c.text = content.replaceAll("<[^>]+>", "");
        c.columnId = column;
        c.creatorId = creator;
        c.state = state;
        c.auditState = audit;
        c.creationTime = time;
        c.modifyTime = time;
        clues.put(c.id, c);
        return c;
    }

    // ------------------------------------------------------------------ routes

    @Override
    public void register(StubServer server) {
        on(server, "GET", "/api/clue/version", r -> obj("version", "2.5.0"));
        on(server, "GET", C + "/config", r -> obj("clue_state_mode", CLUE_STATE_MODE, "clue_edit_lock_enabled", true));
        on(server, "GET", C + "/users/current", this::currentUser);
        on(server, "GET", C + "/users/column/tree", r -> columnTree(0));
        on(server, "GET", C + "/users/columns/{col}/privacy", r -> List.of(1, 2, 3));
        on(server, "GET", C + "/signs", r -> signList());
        on(server, "GET", C + "/fields", r -> fieldList(null));
        on(server, "GET", C + "/columns/{col}/users", r -> personList());

        // lists (before clues/{id}, which would match them)
        on(server, "GET", C + "/clues/with/field", this::mineList);
        on(server, "GET", C + "/clues/collections", this::collectList);
        on(server, "GET", C + "/clues/audit", this::auditList);
        on(server, "GET", C + "/clues/commit", this::commitList);
        on(server, "GET", C + "/clues/recent", this::recentList);
        on(server, "GET", C + "/common/{col}/clues/with/fields", this::commonList);
        on(server, "GET", C + "/recyclebin/clues", this::recycleList);

        on(server, "GET", C + "/clues/{id}/publish/audit", this::shareUrl);
        on(server, "GET", C + "/clues/{id}/revoke/status", r -> {
            clue(r);
            return List.of(obj("status", 0, "status_name", "退回给作者"));
        });
        on(server, "GET", C + "/clues/{id}", this::detail);
        on(server, "GET", C + "/common/clues/{id}", this::detail);
        on(server, "GET", C + "/recyclebin/clues/{id}", this::detail);

        on(server, "POST", C + "/{col}/clues/v2", r -> String.valueOf(create(r, false, true)));
        on(server, "PUT", C + "/clues/{id}/v2", r -> String.valueOf(save(r, true)));
        on(server, "POST", C + "/{col}/clues", r -> String.valueOf(create(r, false, false)));
        on(server, "POST", C + "/common/{col}/clues", r -> String.valueOf(create(r, true, false)));
        on(server, "PUT", C + "/clues/{id}", r -> String.valueOf(save(r, false)));
        on(server, "PUT", C + "/common/{col}/clues/{id}", r -> String.valueOf(save(r, false)));
        on(server, "POST", C + "/clues/{id}/commit", r -> {
            commit(requireStaffId(r), clue(r));
            return "{}";
        });
        on(server, "POST", C + "/clues/{id}/attachments", this::attachments);
        on(server, "POST", C + "/clues/{id}/audit", this::audit);
        on(server, "PUT", C + "/clues/{id}/revoke", r -> revoke(r, null));
        on(server, "PUT", C + "/clues/{id}/revoke/v2", r -> revoke(r, r.json().getAsJsonObject()));
        on(server, "DELETE", C + "/clues/{id}", r -> recycle(r, 3));
        on(server, "PUT", C + "/common/clues/{id}/recyclebin", r -> recycle(r, 4));
        on(server, "PUT", C + "/recyclebin/clues/{id}/recover", this::recover);
        on(server, "DELETE", C + "/recyclebin/clues/{id}", this::remove);
        on(server, "POST", C + "/common/{col}/clues/{id}/collection", r -> collect(r, true));
        on(server, "POST", C + "/common/clues/{id}/collection/cancel", r -> collect(r, false));
        on(server, "POST", C + "/clues/{id}/push", this::push);
        on(server, "POST", C + "/common/clues/{id}/postils", this::postil);

        on(server, "GET", "/share/clues/{id}", this::sharePage);

        on(server, "GET", NEWS + "/news", this::newsList);
        on(server, "GET", NEWS + "/news/{id}", r -> newsItem(r, news(r), null));
        on(server, "GET", NEWS + "/sites", this::siteList);
        on(server, "GET", NEWS + "/sources", r -> {
            List<Object> out = new ArrayList<>();
            sources.forEach((id, name) -> out.add(obj("id", id, "name", name)));
            return out;
        });
        on(server, "POST", NEWS + "/news/{id}/{kind}", this::newsCount);
    }

    /** Every handler runs under this object's lock: the store is plain collections. */
    private void on(StubServer server, String method, String path, StubServer.Handler handler) {
        server.on(method, path, request -> {
            synchronized (NewsApi.this) {
                return handler.handle(request);
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static StubServer.HttpError error(int code, String message) {
        return CoreApi.error(code, message);
    }

    private static long requireStaffId(StubServer.Request r) throws StubServer.HttpError {
        return ((Number) CoreApi.requireStaff(r).get("id")).longValue();
    }

    private static String host(StubServer.Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    private static long longParam(StubServer.Request r, String name) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get(name));
        } catch (NumberFormatException e) {
            throw new StubServer.HttpError(404, obj("error", ERROR_NOT_FOUND, "message", "not found: " + r.path));
        }
    }

    private static long longQuery(StubServer.Request r, String name, long def) {
        String v = r.query.get(name);
        try {
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private Clue clue(StubServer.Request r) throws StubServer.HttpError {
        Clue c = clues.get(longParam(r, "id"));
        if (c == null) {
            throw error(ERROR_NOT_FOUND, "通稿不存在或已删除");
        }
        return c;
    }

    private List<String> rightsOf(long staffId, long columnId) {
        Map<Long, List<String>> byColumn = rights.get(staffId);
        List<String> r = byColumn == null ? null : byColumn.get(columnId);
        return r == null ? List.of() : r;
    }

    private boolean may(long staffId, Clue c, String right) {
        return rightsOf(staffId, c.columnId).contains(right);
    }

    private String nickname(long personId) {
        Person p = persons.get(personId);
        return p == null ? "" : p.nickname;
    }

    private String username(long personId) {
        Person p = persons.get(personId);
        return p == null ? "" : p.username;
    }

    private String columnName(long id) {
        Column c = columns.get(id);
        return c == null ? "" : c.name;
    }

    private static String stateName(int state) {
        switch (state) {
            case 0:
                return "未提交";
            case 1:
                return "已提交";
            case 2:
                return "已发布";
            default:
                return "已回收";
        }
    }

    private static String auditStateName(Clue c) {
        if (c.auditState == AUDIT_WAITING) {
            return "待审核";
        }
        if (c.auditState == AUDIT_PASSED) {
            return "审核通过";
        }
        return c.auditComment.isEmpty() || c.state != 0 ? "未审核" : "已退回";
    }

    /** The operation codes that the member may run on the clue in its state. */
    private List<Integer> operations(long staffId, Clue c) {
        List<Integer> ops = new ArrayList<>();
        if (c.state >= 3) {
            ops.add(OP_DELETE);
            ops.add(OP_REVERT);
            return ops;
        }
        boolean own = c.creatorId == staffId;
        if (c.state == 0) {
            if (may(staffId, c, "clue_edit")) ops.add(OP_MODIFY);
            if (may(staffId, c, "clue_commit")) ops.add(OP_COMMIT);
        } else if (c.auditState == AUDIT_WAITING) {
            if (may(staffId, c, "clue_audit")) ops.add(OP_AUDIT);
            if (own) ops.add(OP_REVOKE);
        } else {
            if (may(staffId, c, "clue_edit")) ops.add(OP_MODIFY);
            if (may(staffId, c, "push_cms")) ops.add(OP_POST_CMS);
            if (may(staffId, c, "push_television")) ops.add(OP_POST_DOC);
            if (may(staffId, c, "push_wechat")) ops.add(OP_POST_WX);
        }
        ops.add(OP_POSTILS);
        if (may(staffId, c, "clue_collect")) ops.add(OP_COLLECT);
        if (may(staffId, c, "clue_delete") || (own && may(staffId, c, "clue_self_delete"))) ops.add(OP_DELETE);
        return ops;
    }

    private List<Object> signsOf(Clue c) {
        List<Object> out = new ArrayList<>();
        for (Long id : c.signIds) {
            if (signs.containsKey(id)) {
                out.add(obj("id", id, "name", signs.get(id), "icon_url", ""));
            }
        }
        return out;
    }

    private List<Object> pushedOf(Clue c) {
        List<Object> out = new ArrayList<>();
        for (String channel : c.pushed) {
            out.add(obj("channel", channel));
        }
        return out;
    }

    /** A row of the lists, as DraftModel reads it. */
    private Map<String, Object> listItem(long staffId, Clue c) {
        return obj("id", c.id, "title", c.title, "column_name", columnName(c.columnId), "state", c.state,
                "creator_name", username(c.creatorId), "creator_nickname", nickname(c.creatorId),
                "creator_user_name", username(c.creatorId), "creation_time", c.creationTime, "version", 1,
                "content", c.content, "column_id", c.columnId, "creator_id", c.creatorId,
                "material_ids", c.mobjectIds, "recycle_id", c.recycleId, "recycle_nickname", nickname(c.recycleId),
                "recycleUsername", username(c.recycleId), "recycle_time", c.recycleTime, "state_name", stateName(c.state),
                "collection", c.collectors.contains(staffId), "audit_state", c.auditState,
                "audit_state_name", auditStateName(c), "modify_time", c.modifyTime,
                "create_time", String.valueOf(c.creationTime), "pushed", pushedOf(c), "signs", signsOf(c),
                "operations", operations(staffId, c));
    }

    // ------------------------------------------------------------------ user, columns, signs, fields

    private Object currentUser(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Map<String, Object> ops = new LinkedHashMap<>();
        Map<Long, List<String>> byColumn = rights.getOrDefault(staffId, Map.of());
        byColumn.forEach((col, list) -> ops.put(String.valueOf(col), list));
        return obj("id", staffId, "operations", ops);
    }

    private List<Object> columnTree(long parentId) {
        List<Object> out = new ArrayList<>();
        for (Column c : columns.values()) {
            if (c.parentId == parentId) {
                out.add(obj("id", c.id, "name", c.name, "parent_id", c.parentId, "column_type", c.type,
                        "media_column_id", 0, "children", columnTree(c.id)));
            }
        }
        return out;
    }

    private List<Object> signList() {
        List<Object> out = new ArrayList<>();
        signs.forEach((id, name) -> out.add(obj("id", id, "name", name, "icon_url", "")));
        return out;
    }

    private List<Object> personList() {
        List<Object> out = new ArrayList<>();
        for (Person p : persons.values()) {
            out.add(obj("id", p.id, "nickname", p.nickname, "avatar_url", ""));
        }
        return out;
    }

    /** The custom fields, with the clue's values when a clue is given, as KeyModel reads them. */
    private List<Object> fieldList(Clue c) {
        List<Object> out = new ArrayList<>();
        for (Field f : fields) {
            Object value = null;
            String raw = c == null ? null : c.fields.get(f.key);
            if (raw != null && !raw.isEmpty()) {
                if (f.inputType == 2) {
                    List<Object> picked = new ArrayList<>();
                    for (String id : raw.split(",")) {
                        try {
                            long pid = Long.parseLong(id.trim());
                            picked.add(obj("id", pid, "nick", nickname(pid), "name", username(pid)));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    value = picked;
                } else {
                    value = raw;
                }
            }
            if (c != null && value == null && f.inputType == 3) {
                // a date without a value is "0", which the app shows as empty
                value = "0";
            }
            if (c != null && f.readOnly) {
                value = "XS-" + c.id;
            }
            out.add(obj("id", f.id, "key", f.key, "name", f.name, "description", "", "input_type", f.inputType,
                    "multiple", f.multiple, "read_only", f.readOnly, "value", value));
        }
        return out;
    }

    // ------------------------------------------------------------------ lists

    /** Filters the store, newest change first, and answers one page as {total, list}. */
    private Object page(StubServer.Request r, long staffId, Predicate<Clue> filter) {
        String keyword = r.query.containsKey("title") ? r.query.get("title") : r.query.get("name");
        List<Clue> hits = new ArrayList<>();
        for (Clue c : clues.values()) {
            if (filter.test(c) && (keyword == null || keyword.isEmpty() || c.title.contains(keyword))) {
                hits.add(c);
            }
        }
        hits.sort(Comparator.comparingLong((Clue c) -> c.modifyTime).thenComparingLong(c -> c.id).reversed());
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 20));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) {
            list.add(listItem(staffId, hits.get(i)));
        }
        return obj("total", hits.size(), "list", list);
    }

    private static boolean inColumn(Clue c, long column) {
        return column <= 0 || c.columnId == column;
    }

    private Object mineList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long column = longQuery(r, "column", 0);
        long state = longQuery(r, "state", -1);
        return page(r, staffId, c -> c.creatorId == staffId && c.state < 3 && inColumn(c, column)
                && (state < 0 || c.state == state));
    }

    private Object collectList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long column = longQuery(r, "column", 0);
        return page(r, staffId, c -> c.collectors.contains(staffId) && c.state < 3 && inColumn(c, column));
    }

    /** all=0: the clues waiting for the member's audit; all=1: every clue that went through audit. */
    private Object auditList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long column = longQuery(r, "col", 0);
        boolean all = longQuery(r, "all", 0) == 1;
        return page(r, staffId, c -> (c.state == 1 || c.state == 2) && inColumn(c, column)
                && (all ? c.auditState != AUDIT_NONE : c.auditState == AUDIT_WAITING && may(staffId, c, "clue_audit")));
    }

    private Object commitList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long column = longQuery(r, "col", 0);
        return page(r, staffId, c -> c.creatorId == staffId && (c.state == 1 || c.state == 2) && inColumn(c, column));
    }

    private Object commonList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long column = longParam(r, "col");
        long auditState = longQuery(r, "auditState", 0);
        return page(r, staffId, c -> (c.state == 1 || c.state == 2) && inColumn(c, column)
                && (auditState == 0 || c.auditState == auditState));
    }

    private Object recycleList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        return page(r, staffId, c -> c.state >= 3 && (c.creatorId == staffId || c.recycleId == staffId
                || may(staffId, c, "clue_delete")));
    }

    /** The clues changed since start (seconds) that the member can see: own drafts and common ones. */
    private Object recentList(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long start = longQuery(r, "start", 0);
        long column = longQuery(r, "column", -1);
        long status = longQuery(r, "status", -1);
        return page(r, staffId, c -> c.state < 3 && (c.state > 0 || c.creatorId == staffId) && c.modifyTime >= start
                && inColumn(c, column) && (status < 0 || c.state == status));
    }

    // ------------------------------------------------------------------ detail

    private Object detail(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        if (c.state == 0 && c.creatorId != staffId) {
            throw error(ERROR_FORBIDDEN, "无权查看该通稿");
        }
        List<Object> mobjects = new ArrayList<>();
        for (String id : c.mobjectIds) {
            Map<String, String> m = material.attachment(r, id);
            mobjects.add(obj("id", id, "mobject_name", m.get("name"), "mobject_url", m.get("url"),
                    "cover_url", "", "type", 0, "creation_time", c.modifyTime));
        }
        Map<String, Object> out = obj("id", c.id, "title", c.title, "content", c.content, "key_words", c.keyWords,
                "privacy", c.privacy, "state", c.state, "audit_state", c.auditState, "audit_state_name", auditStateName(c),
                "column_id", c.columnId, "column_name", columnName(c.columnId), "creator_id", c.creatorId,
                "creator_nick_name", nickname(c.creatorId), "creator_user_name", username(c.creatorId),
                "creation_time", c.creationTime, "modify_time", c.modifyTime, "recycle_id", c.recycleId,
                "recycle_nickname", nickname(c.recycleId), "recycle_username", username(c.recycleId),
                "recycle_time", c.recycleTime, "signs_root", false, "collection", c.collectors.contains(staffId),
                "pushed", pushedOf(c), "signs", signsOf(c), "fields", fieldList(c), "mobject_ids", c.mobjectIds,
                "mobjects", mobjects, "body_components", obj("pictures", List.of(), "videos", List.of()),
                "operations", operations(staffId, c));
        return out;
    }

    // ------------------------------------------------------------------ create, save, commit

    private ClueBody body(StubServer.Request r) throws StubServer.HttpError {
        ClueBody b = StubServer.GSON.fromJson(r.text(), ClueBody.class);
        if (b == null) {
            throw error(ERROR_INVALID, "请求内容为空");
        }
        if (b.title == null || b.title.trim().isEmpty()) {
            throw error(ERROR_INVALID, "标题不能为空");
        }
        return b;
    }

    private void checkColumn(long staffId, long column) throws StubServer.HttpError {
        Column col = columns.get(column);
        if (col == null || col.type == 2) {
            throw error(ERROR_INVALID, "栏目不存在");
        }
        if (!rightsOf(staffId, column).contains("clue_creat")) {
            throw error(ERROR_FORBIDDEN, "没有该栏目的新建权限");
        }
    }

    private void apply(Clue c, ClueBody b) {
        c.title = b.title.trim();
        c.content = b.content == null ? "" : b.content;
        c.text = b.text == null ? c.content.replaceAll("<[^>]+>", "") : b.text;
        c.keyWords = b.key_words == null ? "" : b.key_words;
        c.privacy = b.privacy;
        if (b.mobject_ids != null) {
            c.mobjectIds = new ArrayList<>(b.mobject_ids);
        }
        if (b.sign_ids != null) {
            c.signIds = new ArrayList<>(b.sign_ids);
        }
        if (b.fields != null) {
            for (Map<String, String> f : b.fields) {
                // {"key": k, "value": v} from the editor, or {k: v} from the upload hand-off
                if (f.containsKey("key")) {
                    c.fields.put(f.get("key"), f.get("value") == null ? "" : f.get("value"));
                } else {
                    c.fields.putAll(f);
                }
            }
        }
        c.modifyTime = now();
    }

    /** POST {col}/clues[/v2] and common/{col}/clues: a new clue, committed at once when asked. */
    private long create(StubServer.Request r, boolean common, boolean v2) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        long column = longParam(r, "col");
        checkColumn(staffId, column);
        ClueBody b = body(r);
        Clue c = new Clue();
        c.id = nextClueId++;
        c.columnId = column;
        c.creatorId = staffId;
        c.creationTime = now();
        apply(c, b);
        clues.put(c.id, c);
        if (common || (v2 && b.is_commit)) {
            commit(staffId, c);
        }
        return c.id;
    }

    /** PUT clues/{id}[/v2] and common/{col}/clues/{id}: saves the clue, committing it when asked. */
    private long save(StubServer.Request r, boolean v2) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        ClueBody b = body(r);
        if (c.state >= 3) {
            throw error(ERROR_STATE_CHANGED, "通稿已移入回收站");
        }
        if (!may(staffId, c, "clue_edit") && c.creatorId != staffId) {
            throw error(ERROR_FORBIDDEN, "没有编辑该通稿的权限");
        }
        if (b.column_id != 0 && b.column_id != c.columnId && c.state == 0) {
            checkColumn(staffId, b.column_id);
            c.columnId = b.column_id;
        }
        apply(c, b);
        if (v2 && b.is_commit && c.state == 0) {
            commit(staffId, c);
        }
        // the holder saved: the editor closes, so its lock ends
        docs.release("clue-" + c.id, b.client_id);
        return c.id;
    }

    private void commit(long staffId, Clue c) throws StubServer.HttpError {
        if (c.state != 0) {
            throw error(ERROR_STATE_CHANGED, "通稿已提交");
        }
        if (!may(staffId, c, "clue_commit")) {
            throw error(ERROR_FORBIDDEN, "没有提交该通稿的权限");
        }
        c.state = 1;
        c.auditState = CLUE_STATE_MODE == 2 ? AUDIT_WAITING : AUDIT_PASSED;
        c.auditComment = "";
        c.modifyTime = now();
    }

    private Object attachments(StubServer.Request r) throws StubServer.HttpError {
        requireStaffId(r);
        Clue c = clue(r);
        List<String> ids = StubServer.GSON.fromJson(r.text(), new TypeToken<List<String>>() { }.getType());
        c.mobjectIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        c.modifyTime = now();
        return "{}";
    }

    // ------------------------------------------------------------------ audit, revoke, push, postils

    private Object audit(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        JsonObject in = r.json().getAsJsonObject();
        if (c.state != 1 || c.auditState != AUDIT_WAITING
                || (in.has("audit_state") && in.get("audit_state").getAsInt() != c.auditState)) {
            throw error(ERROR_STATE_CHANGED, "通稿状态已变更，请刷新");
        }
        if (!may(staffId, c, "clue_audit")) {
            throw error(ERROR_FORBIDDEN, "没有审核该通稿的权限");
        }
        boolean approved = in.has("is_approved") && in.get("is_approved").getAsBoolean();
        c.auditComment = in.has("comment") && !in.get("comment").isJsonNull() ? in.get("comment").getAsString() : "";
        if (approved) {
            c.auditState = AUDIT_PASSED;
        } else {
            // the only send-back status (see revoke/status): back to the author's drafts
            c.state = 0;
            c.auditState = AUDIT_NONE;
            if (c.auditComment.isEmpty()) {
                c.auditComment = "退回";
            }
        }
        c.modifyTime = now();
        return "{}";
    }

    private Object revoke(StubServer.Request r, JsonObject in) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        if (c.state != 1 || c.auditState != AUDIT_WAITING
                || (in != null && in.has("cur_status") && in.get("cur_status").getAsInt() != c.auditState)) {
            throw error(ERROR_STATE_CHANGED, "通稿状态已变更，请刷新");
        }
        if (c.creatorId != staffId) {
            throw error(ERROR_FORBIDDEN, "只能撤销自己提交的通稿");
        }
        c.state = 0;
        c.auditState = AUDIT_NONE;
        c.auditComment = "";
        c.modifyTime = now();
        return "{}";
    }

    private Object push(StubServer.Request r) throws StubServer.HttpError {
        requireStaffId(r);
        Clue c = clue(r);
        JsonObject in = r.json().getAsJsonObject();
        String channel = in.has("channel") ? in.get("channel").getAsString() : "";
        if (!List.of("cms", "doc", "wechat", "microblog").contains(channel)) {
            throw error(ERROR_INVALID, "未知的发布渠道");
        }
        if (c.state != 1 && c.state != 2) {
            throw error(ERROR_STATE_CHANGED, "通稿状态已变更，请刷新");
        }
        c.pushed.add(channel);
        c.state = 2;
        c.modifyTime = now();
        return "{}";
    }

    private Object postil(StubServer.Request r) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        // the body is the postil as a JSON string, e.g. "hi" with its quotes
        String text = r.text().trim();
        try {
            JsonElement in = JsonParser.parseString(text);
            if (in.isJsonPrimitive()) {
                text = in.getAsString();
            }
        } catch (RuntimeException ignored) {
        }
        if (text.trim().isEmpty()) {
            throw error(ERROR_INVALID, "批注内容不能为空");
        }
        c.postils.add(nickname(staffId) + "：" + text);
        return "{}";
    }

    // ------------------------------------------------------------------ recycle bin, collection

    private Object recycle(StubServer.Request r, int recycledState) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        if (c.state >= 3) {
            throw error(ERROR_STATE_CHANGED, "通稿已在回收站");
        }
        if (!may(staffId, c, "clue_delete") && !(c.creatorId == staffId && may(staffId, c, "clue_self_delete"))) {
            throw error(ERROR_FORBIDDEN, "没有删除该通稿的权限");
        }
        // a draft goes back to the drafts (3), a committed one to the common list (4) on recovery
        c.state = c.state == 0 ? 3 : Math.max(recycledState, 3);
        c.recycleId = staffId;
        c.recycleTime = now();
        c.modifyTime = c.recycleTime;
        return "{}";
    }

    private Object recover(StubServer.Request r) throws StubServer.HttpError {
        requireStaffId(r);
        Clue c = clue(r);
        if (c.state < 3) {
            throw error(ERROR_STATE_CHANGED, "通稿不在回收站");
        }
        c.state = c.state == 3 ? 0 : 1;
        c.recycleId = 0;
        c.recycleTime = 0;
        c.modifyTime = now();
        return "{}";
    }

    private Object remove(StubServer.Request r) throws StubServer.HttpError {
        requireStaffId(r);
        Clue c = clue(r);
        if (c.state < 3) {
            throw error(ERROR_STATE_CHANGED, "通稿不在回收站");
        }
        clues.remove(c.id);
        return "{}";
    }

    private Object collect(StubServer.Request r, boolean on) throws StubServer.HttpError {
        long staffId = requireStaffId(r);
        Clue c = clue(r);
        if (on) {
            c.collectors.add(staffId);
        } else {
            c.collectors.remove(staffId);
        }
        return "{}";
    }

    // ------------------------------------------------------------------ share

    private Object shareUrl(StubServer.Request r) throws StubServer.HttpError {
        requireStaffId(r);
        Clue c = clue(r);
        // a JSON string: the app strips the quotes itself
        return StubServer.GSON.toJson(host(r) + "/share/clues/" + c.id);
    }

    private Object sharePage(StubServer.Request r) throws StubServer.HttpError {
        Clue c = clues.get(longParam(r, "id"));
        if (c == null || c.state >= 3) {
            return "<html><head><meta charset=\"utf-8\"><title>通稿</title></head><body><p>通稿不存在或已删除</p></body></html>";
        }
        StringBuilder postils = new StringBuilder();
        for (String p : c.postils) {
            postils.append("<li>").append(escape(p)).append("</li>");
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + escape(c.title) + "</title></head><body><h3>"
                + escape(c.title) + "</h3><p>" + escape(columnName(c.columnId)) + " · " + escape(nickname(c.creatorId))
                + " · " + stateName(c.state) + "</p>" + c.content + "<ul>" + postils + "</ul></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ news

    private News news(StubServer.Request r) throws StubServer.HttpError {
        News n = news.get(longParam(r, "id"));
        if (n == null) {
            throw error(ERROR_NOT_FOUND, "新闻不存在");
        }
        return n;
    }

    private Map<String, Object> newsItem(StubServer.Request r, News n, String keyword) {
        int refs = 0;
        for (int v : n.counters.values()) {
            refs += v;
        }
        String highLight = keyword == null || keyword.isEmpty() ? n.title : n.title.replace(keyword, "<em>" + keyword + "</em>");
        return obj("id", n.id, "title", n.title, "high_light_title", highLight, "content", n.content,
                "publish_time", n.publishTime, "ref_count", refs, "site", n.site,
                "source_name", sources.getOrDefault(n.sourceId, ""),
                "thumbnail", n.thumbnail.isEmpty() ? "" : host(r) + n.thumbnail,
                "body_components", obj("pictures", List.of(), "videos", List.of()));
    }

    private static Set<String> csv(String v) {
        Set<String> out = new HashSet<>();
        if (v != null) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    /** page (from 1, 10 a page), sources (ids), sites (names), keyword, orderby 0 = newest. */
    private Object newsList(StubServer.Request r) {
        Set<String> wantSources = csv(r.query.get("sources"));
        Set<String> wantSites = csv(r.query.get("sites"));
        String keyword = r.query.get("keyword");
        List<News> hits = new ArrayList<>();
        for (News n : news.values()) {
            if ((wantSources.isEmpty() || wantSources.contains(String.valueOf(n.sourceId)))
                    && (wantSites.isEmpty() || wantSites.contains(n.site))
                    && (keyword == null || keyword.isEmpty() || n.title.contains(keyword) || n.content.contains(keyword))) {
                hits.add(n);
            }
        }
        hits.sort(Comparator.comparingLong((News n) -> n.publishTime).reversed());
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 10));
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < hits.size() && i < page * size; i++) {
            data.add(newsItem(r, hits.get(i), keyword));
        }
        return obj("total", hits.size(), "data", data);
    }

    /** The sites of the news of the given sources (all when none). */
    private Object siteList(StubServer.Request r) {
        Set<String> wantSources = csv(r.query.get("sources"));
        List<String> out = new ArrayList<>();
        for (News n : news.values()) {
            if ((wantSources.isEmpty() || wantSources.contains(String.valueOf(n.sourceId))) && !out.contains(n.site)) {
                out.add(n.site);
            }
        }
        Collections.sort(out);
        return out;
    }

    /** POST news/{id}/topic|draft|media|copy: counts a use of the news by another module. */
    private Object newsCount(StubServer.Request r) throws StubServer.HttpError {
        News n = news(r);
        String kind = r.params.get("kind");
        if (!Arrays.asList("topic", "draft", "media", "copy").contains(kind)) {
            throw new StubServer.HttpError(404, obj("error", ERROR_NOT_FOUND, "message", "no such counter: " + kind));
        }
        n.counters.merge(kind, 1, Integer::sum);
        return n.counters;
    }
}
