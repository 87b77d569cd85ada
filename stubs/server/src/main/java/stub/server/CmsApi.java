/*
 * The Baview CMS side of the backend stand-in (the app's com.ds.cms module), served below
 * /baview: the app reaches it through baview_api_url = http://<host>/baview (see baviewApiUrl),
 * under which it calls cms/public/... and cms/private/... (X-CSRF-Token required: 403 without
 * it, never 401, which the app takes for an expired login), the upload server that
 * cms/public/{pictures|videos}/uploader hands out, the public settings whose mweb base_url
 * serves the mobile web (its root, a plain page for every #/... route such as #/cms/stat, and
 * the content and preview pages), and the uploaded files. In memory and seeded with
 * a few columns, users, contents in every state, media and one multi-level audit flow: contents
 * are created, changed, submitted, audited, published, revoked and deleted for real, the upload
 * server stores the written blocks, and the multi-level audit moves its flows layer by layer.
 * Times are in seconds. JSON keys are those the app's entity classes read.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CmsApi implements StubServer.Api {

    /** Path prefix of everything Baview; baview_api_url points here. */
    public static final String PREFIX = "/baview";
    private static final String CMS = PREFIX + "/cms";
    private static final String[] PERMISSIONS = {"@select", "@add", "@edit", "@delete", "@publish", "@audit", "@revoke", "@push"};
    private static final Pattern MARKER = Pattern.compile("<!--(PICTURE|VIDEO)#(\\d+)[^>]*-->");

    /**
     * The baview_api_url the app must be given (internal/config) to reach this part: the host the
     * request came in on, then PREFIX.
     */
    public static String baviewApiUrl(StubServer.Request request) {
        return "http://" + host(request) + PREFIX;
    }

    static class User {
        long id;
        String username;
        String nickname;
        String role_name;
        String avatar_url;
        /** Column id to the permissions held there. */
        transient Map<Long, List<String>> rights = new HashMap<>();

        User(long id, String username, String nickname, String roleName) {
            this.id = id;
            this.username = username;
            this.nickname = nickname;
            this.role_name = roleName;
            this.avatar_url = "";
        }
    }

    static class Column {
        long id;
        String name;
        long parent_id;
        int weight;
        boolean visible;
        /** The multi-level audit flow of the column: one list of auditor ids per layer. */
        transient List<long[]> flow;
        transient List<String> flowMatch;

        Column(long id, String name, long parentId, int weight) {
            this.id = id;
            this.name = name;
            this.parent_id = parentId;
            this.weight = weight;
        }
    }

    static class Content {
        long id;
        String type;
        String title;
        String summary;
        String body;
        JsonObject body_components;
        long column_id;
        String column_name;
        List<Long> link_column_ids = new ArrayList<>();
        int list_item_mode;
        JsonArray thumbnails = new JsonArray();
        String source;
        long author_id;
        String author_name;
        String author_nickname;
        String editor_nickname;
        String publisher_nickname;
        Long publish_start_time;
        Long publish_stop_time;
        long creation_time;
        long edit_time;
        long publish_time;
        int audit_state;
        boolean published;
        JsonObject fields = new JsonObject();
        JsonArray professions = new JsonArray();
        transient String lock;
    }

    static class Video {
        long id;
        String title;
        long duration;
        String cover_url;
        String play_url;
        transient long category;

        Video(long id, String title, long duration, String coverUrl, String playUrl, long category) {
            this.id = id;
            this.title = title;
            this.duration = duration;
            this.cover_url = coverUrl;
            this.play_url = playUrl;
            this.category = category;
        }
    }

    static class Category {
        long id;
        long parent_id;
        String name;
        int weight;

        Category(long id, long parentId, String name, int weight) {
            this.id = id;
            this.parent_id = parentId;
            this.name = name;
            this.weight = weight;
        }
    }

    /** A file on the upload server. */
    static class Upload {
        String kind;
        String name;
        long declaredSize;
        byte[] data = new byte[0];
        boolean finished;
        String guid;
        String sourceUrl;
    }

    /** One multi-level audit flow of a content. */
    static class Flow {
        long id;
        long contentId;
        long creatorId;
        long createTime;
        String state;
        int currentLayer;
        List<String> match = new ArrayList<>();
        /** Per layer: auditor id to participant state, remark and time. */
        List<LinkedHashMap<Long, String[]>> layers = new ArrayList<>();
        List<JsonObject> records = new ArrayList<>();
    }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Column> columns = new LinkedHashMap<>();
    private final Map<Long, Content> contents = new LinkedHashMap<>();
    private final Map<Long, Video> videos = new LinkedHashMap<>();
    private final Map<Long, String> pictures = new LinkedHashMap<>();
    private final List<Category> categories = new ArrayList<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, JsonObject> previews = new HashMap<>();
    private final Map<Long, Flow> flows = new LinkedHashMap<>();
    private long currentUserId = 1;
    private long nextContentId = 200;
    private long nextMediaId = 3000;
    private long nextFlowId = 600;
    private long nextRecordId = 1;
    private long nextUploadName = 1;
    private long nextPreview = 1;
    private long nextLock = 1;

    public CmsApi() {
        seed();
    }

    // ------------------------------------------------------------------ seed

    private void seed() {
        User admin = new User(1, "admin", "管理员", "超级管理员");
        User editor = new User(2, "wangbian", "王编辑", "编辑");
        User auditor = new User(3, "lishen", "李审核", "审核员");
        users.put(1L, admin);
        users.put(2L, editor);
        users.put(3L, auditor);

        columns.put(1L, new Column(1, "新闻", 0, 10));
        columns.put(2L, new Column(2, "时政", 1, 6));
        columns.put(3L, new Column(3, "社会", 1, 5));
        columns.put(4L, new Column(4, "专题", 0, 8));
        columns.put(5L, new Column(5, "内部资料", 0, 1));
        // The admin holds every right in columns 1, 2 and 4, but may only read, add and edit in
        // column 3 and has nothing in column 5.
        for (long c : new long[]{1, 2, 4}) {
            admin.rights.put(c, Arrays.asList(PERMISSIONS));
        }
        admin.rights.put(3L, Arrays.asList("@select", "@add", "@edit"));
        editor.rights.put(2L, Arrays.asList("@select", "@add", "@edit"));
        auditor.rights.put(4L, Arrays.asList("@select", "@audit"));
        // Column 4 audits in two layers: anyone of the admin and the auditor, then again either.
        Column special = columns.get(4L);
        special.flow = Arrays.asList(new long[]{1, 3}, new long[]{1, 3});
        special.flowMatch = Arrays.asList("ANY_MATCH", "ANY_MATCH");

        categories.add(new Category(1, 0, "新闻素材", 5));
        categories.add(new Category(2, 1, "现场视频", 3));
        categories.add(new Category(3, 0, "专题素材", 4));
        videos.put(301L, new Video(301, "城市夜景航拍", 65, "", "/uploads/videos/seed301.mp4", 1));
        videos.put(302L, new Video(302, "暴雨现场", 128, "", "/uploads/videos/seed302.mp4", 2));
        videos.put(303L, new Video(303, "文化节开幕式", 300, "", "/uploads/videos/seed303.mp4", 3));
        for (long p = 2001; p <= 2004; p++) {
            pictures.put(p, "/uploads/pictures/seed" + p + ".jpg");
        }

        long now = now();
        seedContent(101, "default", "市政府召开新闻发布会", 2, 2, true, 1, now - 3600, "<p>今天上午，市政府召开新闻发布会。</p><!--PICTURE#2001,0,0-->", 2001);
        seedContent(102, "default", "暴雨预警发布", 2, 1, false, 0, now - 2 * 3600, "<p>气象台发布暴雨蓝色预警。</p>");
        seedContent(103, "default", "社区志愿者风采", 3, 0, false, 0, now - 3 * 3600, "<p>志愿者们走进社区。</p>");
        seedContent(104, "default", "春季运动会回顾", 2, 3, false, 0, now - 4 * 3600, "<p>运动会圆满落幕。</p>");
        seedContent(105, "default", "文化节专题报道", 4, 1, false, 0, now - 5 * 3600, "<p>第十届文化节开幕。</p>");
        Content video = seedContent(106, "video", "视频：城市夜景", 1, 2, false, 0, now - 6 * 3600, "");
        video.fields.addProperty("video_id", 301);
        seedContent(107, "default", "老旧小区改造进展", 2, 2, true, 3, now - 26 * 3600, "<p>改造工程进入收尾阶段。</p>", 2002, 2003, 2004);
        for (Content c : contents.values()) {
            c.body_components = components(c);
        }
        startFlow(contents.get(105L), 1);
    }

    private Content seedContent(long id, String type, String title, long column, int state, boolean published,
                                int mode, long time, String body, long... thumbnails) {
        Content c = new Content();
        c.id = id;
        c.type = type;
        c.title = title;
        c.summary = "";
        c.body = body;
        c.column_id = column;
        c.column_name = columns.get(column).name;
        c.list_item_mode = mode;
        for (long t : thumbnails) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t);
            o.addProperty("url", pictures.get(t));
            c.thumbnails.add(o);
        }
        c.source = "本台";
        c.author_id = 1;
        c.author_name = users.get(1L).nickname;
        c.author_nickname = users.get(1L).nickname;
        c.editor_nickname = users.get(1L).nickname;
        c.creation_time = time;
        c.edit_time = time;
        c.audit_state = state;
        c.published = published;
        if (published) {
            c.publish_time = time + 600;
            c.publisher_nickname = users.get(1L).nickname;
        }
        contents.put(id, c);
        return c;
    }

    // ------------------------------------------------------------------ routes

    @Override
    public void register(StubServer server) {
        on(server, "GET", PREFIX + "/public/settings", this::publicSettings);
        // the main server's login of its member on the Baview platform: the token the CMS calls carry
        on(server, "POST", "/api/internal/members/current/third-platform/baview/login", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", "baview-" + CoreApi.requireStaff(r).get("username"));
            return o;
        });
        on(server, "GET", CMS + "/public/pictures/uploader", r -> uploader(r, "pictures"));
        on(server, "GET", CMS + "/public/videos/uploader", r -> uploader(r, "videos"));

        on(server, "GET", CMS + "/private/users/current", this::currentUser);
        on(server, "GET", CMS + "/private/users", this::userList);
        on(server, "GET", CMS + "/private/columns", r -> columnList());
        on(server, "GET", CMS + "/private/visible-columns", r -> columnList());
        on(server, "GET", CMS + "/private/columns/contents", this::contentList);
        on(server, "POST", CMS + "/private/contents/preview", this::preview);
        on(server, "GET", CMS + "/private/contents/{id}", r -> content(r));
        on(server, "POST", CMS + "/private/contents", this::createContent);
        on(server, "PUT", CMS + "/private/contents/{id}", this::changeContent);
        on(server, "DELETE", CMS + "/private/contents/{id}", this::deleteContent);
        on(server, "POST", CMS + "/private/contents/{id}/audit", this::auditContent);
        on(server, "POST", CMS + "/private/contents/{id}/publish", this::publishContent);
        on(server, "POST", CMS + "/private/contents/{id}/lock-get", this::lockGet);
        on(server, "POST", CMS + "/private/contents/{id}/lock-release", this::lockRelease);
        on(server, "POST", CMS + "/private/body-components", this::bodyComponents);

        on(server, "GET", CMS + "/private/common/media-categories", r -> categories);
        on(server, "GET", CMS + "/private/common/videos", this::videoList);
        on(server, "GET", CMS + "/private/common/videos/{id}", r -> {
            JsonArray one = new JsonArray();
            one.add(videoJson(video(r), baviewApiUrl(r)));
            return one;
        });
        on(server, "GET", CMS + "/private/videos/{id}", r -> videoJson(video(r), baviewApiUrl(r)));
        on(server, "POST", CMS + "/private/videos", this::registerVideo);
        on(server, "POST", CMS + "/private/cms/pictures", this::registerPicture);

        on(server, "GET", CMS + "/private/audit-content/progress/content/{ids}", this::auditProgress);
        on(server, "GET", CMS + "/private/audit-content/{id}/topology", this::topology);
        on(server, "GET", CMS + "/private/audit-content/logs/v2/{type}/{contentId}", this::auditLogs);
        on(server, "POST", CMS + "/private/audit-content/{id}", this::multiAudit);
        on(server, "POST", CMS + "/private/audit-content/{id}/recall", this::multiRecall);
        on(server, "POST", CMS + "/private/audit-content/{id}/send-back", this::multiSendBack);

        on(server, "GET", PREFIX + "/uploader/{kind}", this::uploadStep);
        on(server, "POST", PREFIX + "/uploader/{kind}", this::uploadStep);
        on(server, "GET", PREFIX + "/uploads/{kind}/{name}", this::uploadedFile);
        on(server, "GET", PREFIX + "/mweb", r -> "<html><head><meta charset=\"utf-8\"><title>巴视云</title></head>"
                + "<body><h3>巴视云移动端</h3><p id=\"route\"></p>"
                + "<script>document.getElementById('route').textContent = location.hash;</script></body></html>");
        on(server, "GET", PREFIX + "/mweb/cms/content/{id}", r -> page(r, false));
        on(server, "GET", PREFIX + "/mweb/cms/content-preview/{id}", r -> page(r, true));
    }

    /** Registers a handler that runs under this object's lock; private routes need the token. */
    private void on(StubServer server, String method, String path, StubServer.Handler handler) {
        boolean needsToken = path.startsWith(CMS + "/");
        server.on(method, path, request -> {
            synchronized (CmsApi.this) {
                // Only the token's presence is checked: any non-empty value passes, and every call
                // acts as the user currentUserId names, the admin since nothing here changes it,
                // where a real login ties the calls to the token's own user.
                if (needsToken) {
                    String token = request.header("X-CSRF-Token");
                    if (token == null || token.isEmpty()) {
                        throw error(403, "未登录巴视云平台");
                    }
                }
                return handler.handle(request);
            }
        });
    }

    // ------------------------------------------------------------------ settings, users, columns

    private Object publicSettings(StubServer.Request r) {
        JsonObject settings = new JsonObject();
        settings.addProperty("name", "巴视云");
        settings.addProperty("api_version", "1.0.0");
        settings.addProperty("min_bc_api_version", "1.0.0");
        JsonObject mweb = new JsonObject();
        mweb.addProperty("key", "mweb");
        mweb.addProperty("base_url", baviewApiUrl(r) + "/mweb");
        settings.add("mweb", mweb);
        settings.add("api", new JsonArray());
        return settings;
    }

    private Object currentUser(StubServer.Request r) {
        User u = users.get(currentUserId);
        JsonObject o = StubServer.GSON.toJsonTree(u).getAsJsonObject();
        JsonArray permissions = new JsonArray();
        for (Map.Entry<Long, List<String>> e : u.rights.entrySet()) {
            for (String p : e.getValue()) {
                permissions.add("admin_content_" + e.getKey() + p);
            }
        }
        o.add("permissions", permissions);
        return o;
    }

    private Object userList(StubServer.Request r) {
        String name = r.query.getOrDefault("username", "");
        List<User> found = new ArrayList<>();
        for (User u : users.values()) {
            if (name.isEmpty() || u.username.contains(name) || u.nickname.contains(name)) {
                found.add(u);
            }
        }
        return page(found, r);
    }

    /**
     * Every column (hidden ones too, as the structure of the tree), visible where the current user
     * may add content.
     */
    private Object columnList() {
        User u = users.get(currentUserId);
        List<Column> list = new ArrayList<>();
        for (Column c : columns.values()) {
            c.visible = u.rights.containsKey(c.id) && u.rights.get(c.id).contains("@add");
            list.add(c);
        }
        return list;
    }

    private boolean can(long column, String permission) {
        List<String> rights = users.get(currentUserId).rights.get(column);
        return rights != null && rights.contains(permission);
    }

    private void require(long column, String permission, String what) throws StubServer.HttpError {
        if (!can(column, permission)) {
            throw error(403, "没有" + what + "权限");
        }
    }

    // ------------------------------------------------------------------ contents

    /** state: 0 all, 1 pending, 2 awaiting publication, 3 rejected, 4 published, 5 drafts. */
    private Object contentList(StubServer.Request r) {
        int state = r.intQuery("state", 0);
        String keyword = r.query.getOrDefault("keyword", "");
        long start = r.intQuery("start", 0);
        List<Content> list = new ArrayList<>();
        for (Content c : contents.values()) {
            boolean match;
            switch (state) {
                case 1: match = c.audit_state == 1; break;
                case 2: match = c.audit_state == 2 && !c.published; break;
                case 3: match = c.audit_state == 3; break;
                case 4: match = c.audit_state == 2 && c.published; break;
                case 5: match = c.audit_state == 0; break;
                default: match = true;
            }
            if (match && (keyword.isEmpty() || (c.title != null && c.title.contains(keyword)))
                    && c.creation_time >= start) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((Content c) -> c.creation_time).reversed());
        List<JsonObject> json = new ArrayList<>();
        for (Content c : list) {
            json.add(contentJson(c, r));
        }
        return page(json, r);
    }

    private Content find(StubServer.Request r) throws StubServer.HttpError {
        Content c = contents.get(longParam(r, "id"));
        if (c == null) {
            throw error(404, "稿件不存在");
        }
        return c;
    }

    private Object content(StubServer.Request r) throws StubServer.HttpError {
        return contentJson(find(r), r);
    }

    private Object createContent(StubServer.Request r) throws StubServer.HttpError {
        JsonObject body = r.json().getAsJsonObject();
        long column = longOf(body, "column_id");
        if (!columns.containsKey(column)) {
            throw error(400, "请选择栏目");
        }
        if (str(body, "title").isEmpty()) {
            throw error(400, "标题不能为空");
        }
        require(column, "@add", "新建");
        Content c = new Content();
        c.id = nextContentId++;
        c.creation_time = now();
        User me = users.get(currentUserId);
        c.author_id = me.id;
        c.author_name = me.nickname;
        c.author_nickname = me.nickname;
        apply(c, body);
        contents.put(c.id, c);
        submitOrDraft(c, body);
        return c.id;
    }

    private Object changeContent(StubServer.Request r) throws StubServer.HttpError {
        Content c = find(r);
        String credential = r.header("X-DFSX-Credential");
        if (c.lock != null && credential != null && !c.lock.equals(credential)) {
            throw error(409, "稿件正在被他人编辑");
        }
        require(c.column_id, "@edit", "编辑");
        JsonObject body = r.json().getAsJsonObject();
        apply(c, body);
        submitOrDraft(c, body);
        return "\"ok\"";
    }

    /** Copies the request's fields into the content and derives names and body components. */
    private void apply(Content c, JsonObject b) throws StubServer.HttpError {
        long column = longOf(b, "column_id");
        if (!columns.containsKey(column)) {
            throw error(400, "请选择栏目");
        }
        c.type = b.has("type") && !b.get("type").isJsonNull() ? b.get("type").getAsString() : "default";
        c.title = str(b, "title");
        c.summary = str(b, "summary");
        c.body = str(b, "body");
        c.column_id = column;
        c.column_name = columns.get(column).name;
        c.link_column_ids = new ArrayList<>();
        if (b.has("link_column_ids") && b.get("link_column_ids").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("link_column_ids")) {
                c.link_column_ids.add(e.getAsLong());
            }
        }
        c.list_item_mode = (int) longOf(b, "list_item_mode");
        c.thumbnails = new JsonArray();
        if (b.has("thumbnails") && b.get("thumbnails").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("thumbnails")) {
                JsonObject t = e.getAsJsonObject();
                long id = longOf(t, "id");
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("url", pictures.containsKey(id) ? pictures.get(id) : str(t, "url"));
                c.thumbnails.add(o);
            }
        }
        c.source = str(b, "source");
        long author = longOf(b, "author_id");
        if (author != 0 && users.containsKey(author)) {
            c.author_id = author;
            c.author_name = users.get(author).nickname;
            c.author_nickname = users.get(author).nickname;
        }
        c.publish_start_time = b.has("publish_start_time") && !b.get("publish_start_time").isJsonNull() ? b.get("publish_start_time").getAsLong() : null;
        c.publish_stop_time = b.has("publish_stop_time") && !b.get("publish_stop_time").isJsonNull() ? b.get("publish_stop_time").getAsLong() : null;
        c.fields = b.has("fields") && b.get("fields").isJsonObject() ? b.getAsJsonObject("fields") : new JsonObject();
        c.professions = new JsonArray();
        if (b.has("professions") && b.get("professions").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("professions")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", longOf(p, "id"));
                JsonArray names = p.has("users") && p.get("users").isJsonArray() ? p.getAsJsonArray("users") : new JsonArray();
                o.addProperty("name", names.size() > 0 ? names.get(0).getAsString() : "");
                c.professions.add(o);
            }
        }
        c.editor_nickname = users.get(currentUserId).nickname;
        c.edit_time = now();
        c.body_components = components(c);
    }

    /**
     * A draft stays editable (0); otherwise the content goes to audit (1), unpublished, and a
     * column with a multi-level flow starts one.
     */
    private void submitOrDraft(Content c, JsonObject b) {
        boolean draft = b.has("is_draft") && b.get("is_draft").getAsBoolean();
        Flow running = runningFlow(c.id);
        c.published = false;
        if (draft) {
            c.audit_state = 0;
            if (running != null) {
                running.state = "RECALLED";
            }
        } else {
            c.audit_state = 1;
            Column column = columns.get(c.column_id);
            if (column.flow != null && running == null) {
                startFlow(c, currentUserId);
            }
        }
    }

    private Object deleteContent(StubServer.Request r) throws StubServer.HttpError {
        Content c = find(r);
        require(c.column_id, "@delete", "删除");
        contents.remove(c.id);
        flows.values().removeIf(f -> f.contentId == c.id);
        return "\"ok\"";
    }

    private Object auditContent(StubServer.Request r) throws StubServer.HttpError {
        Content c = find(r);
        require(c.column_id, "@audit", "审核");
        if (c.audit_state != 0 && c.audit_state != 1) {
            throw error(400, "稿件当前状态不能审核");
        }
        JsonObject b = r.json().getAsJsonObject();
        boolean passed = b.has("passed") && b.get("passed").getAsBoolean();
        c.audit_state = passed ? 2 : 3;
        // A decision taken here also ends a running multi-level flow of the content.
        Flow running = runningFlow(c.id);
        if (running != null) {
            log(running, currentUserId, running.currentLayer, "AUDIT", str(b, "remark"));
            running.state = passed ? "PASSED" : "REJECTED";
        }
        c.published = false;
        c.edit_time = now();
        return "\"ok\"";
    }

    /** The body is true to publish and false to take the content offline. */
    private Object publishContent(StubServer.Request r) throws StubServer.HttpError {
        Content c = find(r);
        require(c.column_id, "@publish", "发布");
        boolean publish = !"false".equals(r.text().trim());
        if (publish && c.audit_state != 2) {
            throw error(400, "稿件未审核通过，不能发布");
        }
        c.published = publish;
        if (publish) {
            c.publish_time = now();
            c.publisher_nickname = users.get(currentUserId).nickname;
        }
        return "\"ok\"";
    }

    private Object lockGet(StubServer.Request r) throws StubServer.HttpError {
        Content c = find(r);
        JsonObject o = new JsonObject();
        if (c.lock != null) {
            o.addProperty("success", false);
            o.addProperty("message", "稿件正在被他人编辑");
        } else {
            c.lock = "lock-" + c.id + "-" + nextLock++;
            o.addProperty("success", true);
            o.addProperty("message", c.lock);
        }
        return o;
    }

    private Object lockRelease(StubServer.Request r) throws StubServer.HttpError {
        Content c = find(r);
        String credential = r.header("X-DFSX-Credential");
        if (c.lock != null && c.lock.equals(credential)) {
            c.lock = null;
        }
        return "\"ok\"";
    }

    /** Keeps a snapshot of the content as sent and answers with the id of its preview page. */
    private Object preview(StubServer.Request r) {
        String pid = "p" + nextPreview++;
        previews.put(pid, r.json().getAsJsonObject());
        return "\"" + pid + "\"";
    }

    /** The picture and video ids that the body markers and the video_id field refer to. */
    private JsonObject components(Content c) {
        JsonArray pics = new JsonArray();
        JsonArray vids = new JsonArray();
        if (c.body != null) {
            Matcher m = MARKER.matcher(c.body);
            while (m.find()) {
                (m.group(1).equals("PICTURE") ? pics : vids).add(Long.parseLong(m.group(2)));
            }
        }
        if (c.fields != null && c.fields.has("video_id")) {
            vids.add(c.fields.get("video_id").getAsLong());
        }
        JsonObject o = new JsonObject();
        o.add("pictures", pics);
        o.add("videos", vids);
        return o;
    }

    private Object bodyComponents(StubServer.Request r) {
        JsonElement in = r.json();
        JsonObject b = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        String base = baviewApiUrl(r);
        JsonArray pics = new JsonArray();
        if (b.has("pictures") && b.get("pictures").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("pictures")) {
                long id = e.getAsLong();
                if (pictures.containsKey(id)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id);
                    o.addProperty("url", base + pictures.get(id));
                    pics.add(o);
                }
            }
        }
        JsonArray vids = new JsonArray();
        if (b.has("videos") && b.get("videos").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("videos")) {
                Video v = videos.get(e.getAsLong());
                if (v != null) {
                    vids.add(videoJson(v, base));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("pictures", pics);
        o.add("videos", vids);
        return o;
    }

    // ------------------------------------------------------------------ media

    private Object videoList(StubServer.Request r) {
        long category = r.intQuery("category", 0);
        String keyword = r.query.getOrDefault("keyword", "");
        List<JsonElement> list = new ArrayList<>();
        for (Video v : videos.values()) {
            if ((category == 0 || inCategory(v.category, category)) && (keyword.isEmpty() || v.title.contains(keyword))) {
                list.add(videoJson(v, baviewApiUrl(r)));
            }
        }
        return page(list, r);
    }

    private boolean inCategory(long category, long wanted) {
        for (long c = category; c != 0; ) {
            if (c == wanted) {
                return true;
            }
            long parent = 0;
            for (Category k : categories) {
                if (k.id == c) {
                    parent = k.parent_id;
                }
            }
            c = parent;
        }
        return false;
    }

    private Video video(StubServer.Request r) throws StubServer.HttpError {
        Video v = videos.get(longParam(r, "id"));
        if (v == null) {
            throw error(404, "视频不存在");
        }
        return v;
    }

    private JsonObject videoJson(Video v, String base) {
        JsonObject o = StubServer.GSON.toJsonTree(v).getAsJsonObject();
        if (v.play_url != null && v.play_url.startsWith("/")) {
            o.addProperty("play_url", base + v.play_url);
        }
        return o;
    }

    private Object registerVideo(StubServer.Request r) throws StubServer.HttpError {
        JsonObject b = r.json().getAsJsonObject();
        JsonArray paths = b.has("paths") && b.get("paths").isJsonArray() ? b.getAsJsonArray("paths") : new JsonArray();
        if (paths.size() == 0) {
            throw error(400, "视频文件不能为空");
        }
        Upload u = uploadByPath(paths.get(0).getAsString());
        long category = 0;
        try {
            category = Long.parseLong(str(b, "category_id"));
        } catch (NumberFormatException ignored) {
        }
        long id = nextMediaId++;
        videos.put(id, new Video(id, str(b, "title"), 0, "", "/uploads/" + u.kind + "/" + u.name, category));
        return String.valueOf(id);
    }

    private Object registerPicture(StubServer.Request r) throws StubServer.HttpError {
        JsonObject b = r.json().getAsJsonObject();
        Upload u = uploadByPath(str(b, "path"));
        long id = nextMediaId++;
        pictures.put(id, "/uploads/" + u.kind + "/" + u.name);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("url", baviewApiUrl(r) + pictures.get(id));
        return o;
    }

    private Upload uploadByPath(String path) throws StubServer.HttpError {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Upload u = uploads.get(name);
        if (u == null || !u.finished) {
            throw error(400, "文件不存在或未上传完成");
        }
        return u;
    }

    // ------------------------------------------------------------------ upload server

    private Object uploader(StubServer.Request r, String kind) {
        return "\"" + baviewApiUrl(r) + "/uploader/" + kind + "?p=" + r.header("X-CSRF-Token") + "\"";
    }

    /**
     * One step of the upload protocol, chosen by type: createfile, writefile (a multipart block
     * at pos), fileexists, uploadover, checkfile, progress (of a fetched network file), or no type
     * with a form url: fetch that file.
     */
    private Object uploadStep(StubServer.Request r) throws Exception {
        String kind = r.params.get("kind");
        String type = r.query.getOrDefault("type", "");
        String name = r.query.getOrDefault("filename", "");
        Upload u = uploads.get(name);
        switch (type) {
            case "createfile": {
                Upload n = new Upload();
                n.kind = kind;
                n.name = "f" + (nextUploadName++) + "." + r.query.getOrDefault("fileext", "bin");
                n.declaredSize = r.intQuery("filesize", 0);
                uploads.put(n.name, n);
                return result(n, r);
            }
            case "writefile": {
                if (u == null) {
                    throw error(400, "文件不存在");
                }
                byte[] block = multipartFile(r);
                int pos = r.intQuery("pos", 0);
                int end = pos + block.length;
                if (u.data.length < end) {
                    u.data = Arrays.copyOf(u.data, end);
                }
                System.arraycopy(block, 0, u.data, pos, block.length);
                return result(u, r);
            }
            case "fileexists": {
                if (u == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("isOK", 0);
                    o.addProperty("message", "文件不存在");
                    return o;
                }
                return result(u, r);
            }
            case "uploadover": {
                if (u == null || (u.declaredSize > 0 && u.data.length != u.declaredSize)) {
                    throw error(400, "不是一个合法的上传文件");
                }
                u.finished = true;
                return result(u, r);
            }
            case "checkfile": {
                if (u == null) {
                    throw error(400, "文件不存在");
                }
                JsonObject o = result(u, r);
                o.addProperty("md5", md5(u.data));
                return o;
            }
            case "progress": {
                String guid = r.query.getOrDefault("guid", "");
                JsonObject o = new JsonObject();
                for (Upload f : uploads.values()) {
                    if (guid.equals(f.guid)) {
                        o.addProperty("total_size", Math.max(1, f.data.length));
                        o.addProperty("current_size", f.finished ? Math.max(1, f.data.length) : 0);
                        return o;
                    }
                }
                throw error(404, "没有该传输任务");
            }
            default:
                return fetch(r, kind);
        }
    }

    /**
     * Copies a network file to the upload server. A file the stand-in cannot reach is kept as a
     * reference to its address, with no bytes.
     */
    private Object fetch(StubServer.Request r, String kind) throws StubServer.HttpError {
        JsonObject form = r.json().getAsJsonObject();
        String url = str(form, "url");
        if (url.isEmpty()) {
            throw error(400, "缺少文件地址");
        }
        Upload n = new Upload();
        n.kind = kind;
        String path = url.replaceAll("[?#].*$", "");
        String ext = path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "bin";
        n.name = "f" + (nextUploadName++) + "." + ext;
        n.guid = str(form, "guid");
        n.sourceUrl = url;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                n.data = out.toByteArray();
            }
        } catch (Exception e) {
            n.data = new byte[0];
        }
        n.finished = true;
        uploads.put(n.name, n);
        return result(n, r);
    }

    private JsonObject result(Upload u, StubServer.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("isOK", 1);
        o.addProperty("name", u.name);
        o.addProperty("relativepath", u.kind + "/");
        o.addProperty("tmp_url", baviewApiUrl(r) + "/uploads/" + u.kind + "/" + u.name);
        o.addProperty("size", u.data.length);
        return o;
    }

    /** The bytes of the first part of a multipart/form-data body. */
    private static byte[] multipartFile(StubServer.Request r) throws StubServer.HttpError {
        String contentType = r.header("Content-Type");
        if (contentType == null || !contentType.contains("boundary=")) {
            return r.body;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] body = r.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int first = indexOf(body, delimiter, 0);
        int headersEnd = first < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), first);
        if (headersEnd < 0) {
            throw error(400, "上传数据格式错误");
        }
        int start = headersEnd + 4;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
        if (end < 0) {
            throw error(400, "上传数据格式错误");
        }
        return Arrays.copyOfRange(body, start, end);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** The stand-in answers text only, so an uploaded file is described rather than sent. */
    private Object uploadedFile(StubServer.Request r) throws StubServer.HttpError {
        Upload u = uploads.get(r.params.get("name"));
        if (u == null) {
            if (r.params.get("name").startsWith("seed")) {
                return "<html><body>seed file " + r.params.get("name") + "</body></html>";
            }
            throw error(404, "文件不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", u.name);
        o.addProperty("size", u.data.length);
        o.addProperty("source", u.sourceUrl);
        return o;
    }

    // ------------------------------------------------------------------ web pages

    private Object page(StubServer.Request r, boolean preview) throws StubServer.HttpError {
        String id = r.params.get("id");
        String title;
        String body;
        if (preview) {
            JsonObject p = previews.get(id);
            if (p == null) {
                throw error(404, "预览不存在");
            }
            title = str(p, "title");
            body = str(p, "body");
        } else {
            Content c = null;
            try {
                c = contents.get(Long.parseLong(id));
            } catch (NumberFormatException ignored) {
            }
            if (c == null || !c.published) {
                throw error(404, "稿件不存在或未发布");
            }
            title = c.title;
            body = c.body;
        }
        String base = baviewApiUrl(r);
        Matcher m = MARKER.matcher(body == null ? "" : body);
        StringBuffer html = new StringBuffer();
        while (m.find()) {
            long mid = Long.parseLong(m.group(2));
            String url = m.group(1).equals("PICTURE") ? (pictures.containsKey(mid) ? base + pictures.get(mid) : "")
                    : (videos.containsKey(mid) ? base + videos.get(mid).play_url : "");
            String tag = m.group(1).equals("PICTURE") ? "<img src=\"" + url + "\" width=\"100%\">" : "<video src=\"" + url + "\" controls></video>";
            m.appendReplacement(html, Matcher.quoteReplacement(tag));
        }
        m.appendTail(html);
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + html + "</body></html>";
    }

    // ------------------------------------------------------------------ multi-level audit

    private Flow runningFlow(long contentId) {
        for (Flow f : flows.values()) {
            if (f.contentId == contentId && "PENDING".equals(f.state)) {
                return f;
            }
        }
        return null;
    }

    private void startFlow(Content c, long creator) {
        Column column = columns.get(c.column_id);
        Flow f = new Flow();
        f.id = nextFlowId++;
        f.contentId = c.id;
        f.creatorId = creator;
        f.createTime = now();
        f.state = "PENDING";
        f.currentLayer = 1;
        for (int i = 0; i < column.flow.size(); i++) {
            LinkedHashMap<Long, String[]> layer = new LinkedHashMap<>();
            for (long auditor : column.flow.get(i)) {
                layer.put(auditor, new String[]{i == 0 ? "TODO" : "INIT", "", "0"});
            }
            f.layers.add(layer);
            f.match.add(column.flowMatch.get(i));
        }
        flows.put(f.id, f);
        log(f, creator, 0, "CREATE", "");
    }

    private void log(Flow f, long operator, int level, String type, String remark) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", nextRecordId++);
        rec.add("operator", person(operator));
        rec.addProperty("level_from", level);
        rec.addProperty("create_time", now());
        rec.addProperty("type", type);
        rec.addProperty("remark", remark);
        f.records.add(0, rec);
    }

    private JsonObject person(long id) {
        User u = users.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("username", u == null ? "" : u.username);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("avatar_url", u == null ? "" : u.avatar_url);
        o.add("verifications", new JsonArray());
        return o;
    }

    private JsonObject flowJson(Flow f) {
        Content c = contents.get(f.contentId);
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("title", c == null ? "" : c.title);
        o.addProperty("content_id", f.contentId);
        o.addProperty("content_type", "content");
        o.addProperty("create_time", f.createTime);
        o.addProperty("state", f.state);
        o.addProperty("total_layer", f.layers.size());
        o.addProperty("current_layer", f.currentLayer);
        o.add("creator", person(f.creatorId));
        return o;
    }

    /** The latest flow of each content asked for; contents without one are left out. */
    private Object auditProgress(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (String s : r.params.get("ids").split(",")) {
            long id;
            try {
                id = Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            Flow latest = null;
            for (Flow f : flows.values()) {
                if (f.contentId == id && !"RECALLED".equals(f.state)) {
                    latest = f;
                }
            }
            if (latest != null) {
                list.add(flowJson(latest));
            }
        }
        return list;
    }

    private Flow flow(StubServer.Request r) throws StubServer.HttpError {
        Flow f = flows.get(longParam(r, "id"));
        if (f == null) {
            throw error(404, "审核流程不存在");
        }
        return f;
    }

    private Object topology(StubServer.Request r) throws StubServer.HttpError {
        Flow f = flow(r);
        JsonArray steps = new JsonArray();
        for (int i = 0; i < f.layers.size(); i++) {
            JsonObject step = new JsonObject();
            step.addProperty("level", i + 1);
            step.addProperty("match_type", f.match.get(i));
            JsonArray auditors = new JsonArray();
            for (Map.Entry<Long, String[]> e : f.layers.get(i).entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("id", e.getKey());
                a.add("operator", person(e.getKey()));
                a.addProperty("flow_level", i + 1);
                a.addProperty("operate_time", Long.parseLong(e.getValue()[2]));
                a.addProperty("remark", e.getValue()[1]);
                a.addProperty("participant_state", e.getValue()[0]);
                auditors.add(a);
            }
            step.add("auditors", auditors);
            steps.add(step);
        }
        JsonObject o = new JsonObject();
        o.add("steps", steps);
        return o;
    }

    private Object auditLogs(StubServer.Request r) {
        long contentId = Long.parseLong(r.params.get("contentId"));
        List<JsonElement> groups = new ArrayList<>();
        for (Flow f : flows.values()) {
            if (f.contentId == contentId) {
                JsonObject g = new JsonObject();
                g.addProperty("audit_content_id", f.id);
                JsonArray records = new JsonArray();
                f.records.forEach(records::add);
                g.add("records", records);
                groups.add(0, g);
            }
        }
        return page(groups, r);
    }

    /** The current user's entry at the flow's current layer, which must be waiting for them. */
    private String[] myTurn(Flow f) throws StubServer.HttpError {
        if (!"PENDING".equals(f.state)) {
            throw error(400, "审核流程已结束");
        }
        String[] entry = f.layers.get(f.currentLayer - 1).get(currentUserId);
        if (entry == null || !"TODO".equals(entry[0])) {
            throw error(403, "当前不是您的审核环节");
        }
        return entry;
    }

    /**
     * PASS marks the user's entry; the layer is done when anyone (ANY_MATCH) or everyone
     * (ALL_MATCH) has passed, and after the last layer the content awaits publication. REJECT ends
     * the flow and rejects the content.
     */
    private Object multiAudit(StubServer.Request r) throws StubServer.HttpError {
        Flow f = flow(r);
        String[] entry = myTurn(f);
        JsonObject b = r.json().getAsJsonObject();
        String result = str(b, "result_type");
        String remark = str(b, "remark");
        int layer = f.currentLayer;
        entry[1] = remark;
        entry[2] = String.valueOf(now());
        Content c = contents.get(f.contentId);
        if ("REJECT".equals(result)) {
            entry[0] = "REJECTED";
            f.state = "REJECTED";
            if (c != null) {
                c.audit_state = 3;
            }
        } else if ("PASS".equals(result)) {
            entry[0] = "PASSED";
            LinkedHashMap<Long, String[]> current = f.layers.get(layer - 1);
            boolean done = "ANY_MATCH".equals(f.match.get(layer - 1))
                    || current.values().stream().allMatch(e -> "PASSED".equals(e[0]));
            if (done) {
                for (String[] e : current.values()) {
                    if ("TODO".equals(e[0])) {
                        e[0] = "IGNORED";
                    }
                }
                if (layer == f.layers.size()) {
                    f.state = "PASSED";
                    f.currentLayer = layer + 1;
                    if (c != null) {
                        c.audit_state = 2;
                        c.published = false;
                    }
                } else {
                    f.currentLayer = layer + 1;
                    for (String[] e : f.layers.get(layer).values()) {
                        e[0] = "TODO";
                    }
                }
            }
        } else {
            throw error(400, "审核结果无效");
        }
        log(f, currentUserId, layer, "AUDIT", remark);
        return new JsonObject();
    }

    /** Sends the flow back to a lower layer, whose auditors decide again. */
    private Object multiSendBack(StubServer.Request r) throws StubServer.HttpError {
        Flow f = flow(r);
        myTurn(f);
        JsonObject b = r.json().getAsJsonObject();
        int to = (int) longOf(b, "to_level");
        String remark = str(b, "remark");
        if (to < 1 || to >= f.currentLayer) {
            throw error(400, "退回的审核级别无效");
        }
        if (remark.isEmpty()) {
            throw error(400, "请填写退回原因");
        }
        int from = f.currentLayer;
        for (int i = to - 1; i < f.layers.size(); i++) {
            for (String[] e : f.layers.get(i).values()) {
                e[0] = i == to - 1 ? "TODO" : "INIT";
            }
        }
        f.currentLayer = to;
        log(f, currentUserId, from, "SEND_BACK", remark);
        return new JsonObject();
    }

    /** The submitter withdraws a running flow; the content becomes a draft again. */
    private Object multiRecall(StubServer.Request r) throws StubServer.HttpError {
        Flow f = flow(r);
        if (!"PENDING".equals(f.state)) {
            throw error(400, "审核流程已结束，不能撤回");
        }
        if (f.creatorId != currentUserId) {
            throw error(403, "只有提交人可以撤回");
        }
        String remark = str(r.json().getAsJsonObject(), "remark");
        log(f, currentUserId, 0, "RECALL", remark);
        f.state = "RECALLED";
        Content c = contents.get(f.contentId);
        if (c != null) {
            c.audit_state = 0;
            c.published = false;
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ helpers

    /** {total, list} of the asked page (page from 1, size default 20). */
    private static JsonObject page(List<?> all, StubServer.Request r) {
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 20));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", StubServer.GSON.toJsonTree(new ArrayList<>(all.subList(from, to))));
        return o;
    }

    /** A content as JSON, with the stand-in's own picture paths made absolute for this host. */
    private JsonObject contentJson(Content c, StubServer.Request r) {
        JsonObject o = StubServer.GSON.toJsonTree(c).getAsJsonObject();
        for (JsonElement e : o.getAsJsonArray("thumbnails")) {
            JsonObject t = e.getAsJsonObject();
            String url = str(t, "url");
            if (url.startsWith("/")) {
                t.addProperty("url", baviewApiUrl(r) + url);
            }
        }
        return o;
    }

    private static String host(StubServer.Request r) {
        String host = r.header("Host");
        return host == null || host.isEmpty() ? "127.0.0.1" : host;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long longParam(StubServer.Request r, String name) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get(name));
        } catch (NumberFormatException e) {
            throw error(400, "参数错误: " + name);
        }
    }

    private static long longOf(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        try {
            return o.get(key).getAsLong();
        } catch (NumberFormatException e) {
            return (long) o.get(key).getAsDouble();
        }
    }

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key) instanceof JsonNull) {
            return "";
        }
        return o.get(key).getAsString();
    }

    private static StubServer.HttpError error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new StubServer.HttpError(status, o);
    }
}
