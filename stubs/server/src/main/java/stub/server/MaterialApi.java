/*
 * The material library part of the backend stand-in (com.ds.material): columns, personal and
 * public libraries with folders, search, detail, versions, collections, sharing to members and to
 * columns, rename / move / delete, download (with Range) and download applications, the chunked
 * uploader and the registration of uploaded files, upload tasks and their processing graph, upload
 * and download audits with audit nodes, audit marks and audit records, the exchange push tasks,
 * and the NLE projects audited as streams with their comments. In memory, seeded with a little
 * data; every answer is shaped as the app's entity classes read it (com.ds.material.entity).
 *
 * Times of the material service are second stamps; the NLE ones too. Ids of materials and folders
 * share one sequence (the lists mix them, a folder has type -1). Files live in "mobjects" served
 * at /api/media/internal/mobjects/{id}/{name}; the uploader is served at /uploader/upload and
 * hands back the same kind of object.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MaterialApi implements StubServer.Api {

    /** Media types as the app reads them. */
    static final int FOLDER = -1, PICTURE = 1, VIDEO = 2, AUDIO = 3, DOCUMENT = 4, NLE = 5, OTHER = 10;
    /** Task operations: 5 audit an upload, 6 audit a download, 25 commit, 26 revoke. */
    static final int OP_AUDIT_UPLOAD = 5, OP_AUDIT_DOWNLOAD = 6, OP_COMMIT = 25, OP_REVOKE = 26;
    /** Task states: 0 auditing, 1 passed, 2 rejected, 3 waiting to be committed. */
    static final int AUDITING = 0, PASSED = 1, REJECTED = 2, WAITING = 3;
    /** Operation log types (OperationRecordsAdapter). */
    static final int LOG_MOVE = 1, LOG_UPLOAD = 2, LOG_DOWNLOAD = 3, LOG_EDIT = 4, LOG_UPLOAD_AUDIT = 5, LOG_DOWNLOAD_AUDIT = 6,
            LOG_SHARE = 7, LOG_CANCEL_SHARE = 8, LOG_COLLECT = 9, LOG_CANCEL_COLLECT = 10, LOG_DISTRIBUTE = 11, LOG_PUSH = 12,
            LOG_RECYCLE = 14;
    static final String SOURCE = "source";
    static final String MEDIA_VERSION = "2.3.0";

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- data

    static class Member {
        final long id;
        final String username, nickname;
        final long departmentId;

        Member(long id, String username, String nickname, long departmentId) {
            this.id = id;
            this.username = username;
            this.nickname = nickname;
            this.departmentId = departmentId;
        }
    }

    static class Column {
        long id, parentId;
        String name;
        int type = 1, privacy;
        boolean share, nle, needUploadAudit;
        List<String> permissions = new ArrayList<>(List.of("upload", "download", "edit", "delete", "move", "push", "shareToColumn", "publishAudit"));
        List<String> operations = new ArrayList<>(List.of("upload", "download", "edit", "delete", "move"));
    }

    static class Share {
        long memberId, time;
        List<Integer> permissions;
    }

    static class Log {
        int type;
        String detail;
        long time, memberId;
    }

    static class Item {
        long id, columnId, folderId, creatorId, created, modified;
        String name, description = "", keyWords = "", mobjectId;
        int type, privacy, auditState = PASSED, transcodeStatus = 3;
        int viewCount, downloadCount, pushCount, distributeCount;
        boolean recycled;
        final Map<Long, Long> collectors = new LinkedHashMap<>();
        final Map<Long, Share> shares = new LinkedHashMap<>();
        final Set<String> sharedColumns = new LinkedHashSet<>();
        final List<Log> logs = new ArrayList<>();
        Long lockedBy;
        long lockTime;

        boolean folder() {
            return type == FOLDER;
        }
    }

    static class Blob {
        final String id, name;
        final byte[] bytes;

        Blob(String id, String name, byte[] bytes) {
            this.id = id;
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** A file being written through the uploader. */
    static class Upload {
        String guid, filename;
        long totalsize;
        byte[] data = new byte[0];
    }

    static class Task {
        long id, materialId, creatorId, auditorId, created, nodeId;
        int kind; // 1 upload, 2 download application
        int state;
        String remark = "", auditRemark = "";
        final List<Integer> operations = new ArrayList<>();
        final List<int[]> graph = new ArrayList<>(); // {step, status}
        long graphTime;
    }

    static class Mark {
        long id, mediaId, position, creatorId, created;
        String description = "", pictureUrl = "", audioUrl = "";
        int audioDuration;
        boolean marked;
    }

    static class AuditLog {
        long mediaId, creatorId, created;
        int state; // 1 pass, 2 back, 3 re-edit, 4 commit
        String node = "", description = "", pictureUrl = "";
    }

    static class Section {
        long id;
        String name;
        final Map<Long, String> columns = new LinkedHashMap<>();
    }

    static class PushTask {
        long id, creatorId, created, sectionId, colId;
        String title, srcSection = "素材库";
        int status; // as PushTaskInfoActivity reads it: 1 not run, 2 running, 3 paused, 4 failed, 5 done, 6 awaiting feedback, 7 feedback failed, 8 feedback done
    }

    static class Project {
        long id, columnId, created, modified, duration;
        String name, creator;
        Long lockedBy;
        long lockUntil, position;
        boolean playing;
    }

    static class Comment {
        long id, projectId, timeline, modified, creatorId;
        String text = "", audioUrl = "";
        int audioDuration, status = 1;
    }

    private final Object lock = new Object();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Long, Member> members = new LinkedHashMap<>();
    private final Map<Long, String> departments = new LinkedHashMap<>();
    private final Map<Long, Column> columns = new LinkedHashMap<>();
    private final Map<Long, Item> items = new LinkedHashMap<>();
    private final Map<String, Blob> blobs = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<Long, Task> tasks = new LinkedHashMap<>();
    private final Map<Long, Mark> marks = new LinkedHashMap<>();
    private final List<AuditLog> auditLogs = new ArrayList<>();
    private final Map<Long, Section> sections = new LinkedHashMap<>();
    private final Map<Long, PushTask> pushTasks = new LinkedHashMap<>();
    private final Map<Long, Project> projects = new LinkedHashMap<>();
    private final Map<Long, Comment> comments = new LinkedHashMap<>();

    /** An 8x8 blue PNG, the content of the seeded pictures. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAFklEQVR4nGNgoBAwUcH+UQ2jGoYVAAALgwAP+Rc4qQAAAABJRU5ErkJggg==");

    public MaterialApi() {
        seed();
        seedApplicationsAndPushes();
    }

    private void seed() {
        departments.put(1L, "新闻中心");
        departments.put(2L, "融媒体中心");
        member(1, "admin", "管理员", 1);
        member(2, "editor", "编辑", 1);
        member(3, "reporter", "记者", 2);
        member(4, "producer", "制片", 2);

        Column news = column(1, 0, "新闻素材库", 0);
        news.needUploadAudit = true;
        column(2, 1, "图片", 0);
        column(3, 1, "视频", 0);
        Column group = column(4, 0, "专题栏目组", 0);
        group.type = 2;
        Column special = column(5, 4, "专题素材", 1);
        special.operations = new ArrayList<>(List.of("upload", "edit"));
        special.permissions.remove("download");
        Column shared = column(6, 0, "共享素材", 0);
        shared.share = true;
        Column brother = column(7, 0, "兄弟台共享", 0);
        brother.share = true;
        Column nle = column(8, 0, "新闻节目", 0);
        nle.nle = true;
        Column nle2 = column(9, 0, "专题节目", 0);
        nle2.nle = true;

        Item personalFolder = folder(0, 0, "我的文件夹", 1);
        Item photo = media(0, 0, "个人照片.png", PICTURE, 1);
        share(photo, 2, 1);
        media(0, personalFolder.id, "采访提纲.docx", DOCUMENT, 1);
        Item fromEditor = media(0, 0, "编辑的素材.jpg", PICTURE, 2);
        share(fromEditor, 1, 2);
        Item newsFolder = folder(1, 0, "2024年素材", 1);
        Item scene = media(1, 0, "新闻现场.jpg", PICTURE, 1);
        scene.sharedColumns.add("6");
        Item video = media(1, 0, "采访视频.mp4", VIDEO, 2);
        video.auditState = AUDITING;
        media(1, 0, "会议录音.mp3", AUDIO, 2);
        media(1, 0, "新闻稿件.docx", DOCUMENT, 1);
        media(1, newsFolder.id, "航拍.jpg", PICTURE, 1);
        media(2, 0, "街景.jpg", PICTURE, 1);
        media(3, 0, "开幕式.mp4", VIDEO, 1);
        media(5, 0, "专题片.mp4", VIDEO, 2);

        // an upload of the editor waiting for the audit of admin, and one of admin not committed
        Task audit = uploadTask(video, AUDITING);
        audit.auditorId = 1;
        Item draft = media(1, 0, "待提交素材.jpg", PICTURE, 1);
        draft.auditState = AUDITING;
        uploadTask(draft, WAITING);
        auditLog(video.id, 2, 4, "提交审核", "");

        Section s1 = section(1, "省台新闻");
        s1.columns.put(11L, "要闻");
        s1.columns.put(12L, "民生");
        Section s2 = section(2, "市台新闻");
        s2.columns.put(21L, "本地");
        PushTask push = new PushTask();
        push.id = ids.incrementAndGet();
        push.title = scene.name;
        push.creatorId = 1;
        push.created = now() - 3600;
        push.sectionId = 1;
        push.colId = 11;
        push.status = 5;
        pushTasks.put(push.id, push);

        project(8, "晚间新闻", 600_000, "编辑");
        project(8, "早间新闻", 420_000, "记者");
        project(9, "专题片", 900_000, "制片");
    }

    private Member member(long id, String username, String nickname, long department) {
        Member m = new Member(id, username, nickname, department);
        members.put(id, m);
        return m;
    }

    private Column column(long id, long parent, String name, int privacy) {
        Column c = new Column();
        c.id = id;
        c.parentId = parent;
        c.name = name;
        c.privacy = privacy;
        columns.put(id, c);
        return c;
    }

    private Item folder(long column, long parent, String name, long creator) {
        Item f = new Item();
        f.id = ids.incrementAndGet();
        f.type = FOLDER;
        f.columnId = column;
        f.folderId = parent;
        f.name = name;
        f.creatorId = creator;
        f.created = f.modified = now();
        f.transcodeStatus = -1;
        items.put(f.id, f);
        return f;
    }

    private Item media(long column, long folder, String name, int type, long creator) {
        byte[] bytes;
        if (type == PICTURE) {
            bytes = PNG;
        } else {
            StringBuilder sb = new StringBuilder();
            while (sb.length() < 64 * 1024) {
                sb.append("stub material ").append(name).append(' ').append(sb.length()).append('\n');
            }
            bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        }
        Blob blob = blob(name, bytes);
        return register(column, folder, name, type, creator, blob);
    }

    private Blob blob(String name, byte[] bytes) {
        String id = Long.toString(ids.incrementAndGet());
        Blob b = new Blob(id, name, bytes);
        blobs.put(id, b);
        return b;
    }

    private Item register(long column, long folder, String name, int type, long creator, Blob blob) {
        Item m = new Item();
        m.id = ids.incrementAndGet();
        m.type = type;
        m.columnId = column;
        m.folderId = folder;
        m.name = name;
        m.keyWords = name;
        m.creatorId = creator;
        m.created = m.modified = now() - items.size() * 60L;
        m.mobjectId = blob.id;
        items.put(m.id, m);
        log(m, LOG_UPLOAD, creator, "");
        return m;
    }

    private void share(Item item, long to, long by) {
        Share s = new Share();
        s.memberId = to;
        s.time = now();
        s.permissions = List.of(1);
        item.shares.put(to, s);
    }

    private Task uploadTask(Item item, int state) {
        Task t = new Task();
        t.id = ids.incrementAndGet();
        t.kind = 1;
        t.materialId = item.id;
        t.creatorId = item.creatorId;
        t.created = now();
        t.state = state;
        t.operations.add(state == WAITING ? OP_COMMIT : OP_REVOKE);
        if (state == AUDITING) {
            t.operations.add(OP_AUDIT_UPLOAD);
        }
        t.graphTime = now();
        for (int step = 1; step <= 5; step++) {
            t.graph.add(new int[]{step, 4});
        }
        tasks.put(t.id, t);
        return t;
    }

    private void auditLog(long mediaId, long creator, int state, String node, String description) {
        AuditLog l = new AuditLog();
        l.mediaId = mediaId;
        l.creatorId = creator;
        l.created = now();
        l.state = state;
        l.node = node;
        l.description = description;
        auditLogs.add(l);
    }

    private Section section(long id, String name) {
        Section s = new Section();
        s.id = id;
        s.name = name;
        sections.put(id, s);
        return s;
    }

    private void project(long column, String name, long duration, String creator) {
        Project p = new Project();
        p.id = ids.incrementAndGet();
        p.columnId = column;
        p.name = name;
        p.duration = duration;
        p.creator = creator;
        p.created = p.modified = now() - projects.size() * 3600L;
        projects.put(p.id, p);
        Comment c = new Comment();
        c.id = ids.incrementAndGet();
        c.projectId = p.id;
        c.timeline = 15_000;
        c.text = "片头字幕需要修改";
        c.modified = now();
        c.creatorId = 2;
        comments.put(c.id, c);
    }

    private void log(Item item, int type, long member, String detail) {
        Log l = new Log();
        l.type = type;
        l.memberId = member;
        l.detail = detail;
        l.time = now();
        item.logs.add(0, l);
    }

    // ---------------------------------------------------------------- helpers

    private static long me(StubServer.Request r) throws StubServer.HttpError {
        Object id = CoreApi.requireStaff(r).get("id");
        return ((Number) id).longValue();
    }

    private static String host(StubServer.Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    private static long longParam(Map<String, String> m, String name, long def) {
        String v = m.get(name);
        try {
            return v == null || v.isEmpty() ? def : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String param(StubServer.Request r, String name) {
        String v = r.query.get(name);
        return v == null ? "" : v.trim();
    }

    private static JsonObject body(StubServer.Request r) {
        JsonElement e = r.json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static long num(JsonObject o, String name, long def) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    private Item item(String id) throws StubServer.HttpError {
        Item i = items.get(Long.parseLong(id));
        if (i == null || i.recycled) {
            throw CoreApi.error(40401, "素材不存在");
        }
        return i;
    }

    private Task task(String id) throws StubServer.HttpError {
        Task t = tasks.get(Long.parseLong(id));
        if (t == null) {
            throw CoreApi.error(40402, "任务不存在");
        }
        return t;
    }

    private Project project(String id) throws StubServer.HttpError {
        Project p = projects.get(Long.parseLong(id));
        if (p == null) {
            throw CoreApi.error(40403, "工程不存在");
        }
        return p;
    }

    private static <T> Map<String, Object> page(StubServer.Request r, List<T> all, java.util.function.Function<T, Object> map) {
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 20));
        List<Object> data = all.stream().skip((long) (page - 1) * size).limit(size).map(map).collect(Collectors.toList());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", all.size());
        out.put("data", data);
        return out;
    }

    private String mobjectUrl(StubServer.Request r, Item i) {
        Blob b = blobs.get(i.mobjectId);
        return b == null ? "" : fileUrl(r, b);
    }

    private static String fileUrl(StubServer.Request r, Blob b) {
        return host(r) + "/api/media/internal/mobjects/" + b.id + "/"
                + java.net.URLEncoder.encode(b.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private long size(Item i) {
        Blob b = blobs.get(i.mobjectId);
        return b == null ? 0 : b.bytes.length;
    }

    private String columnName(long id) {
        Column c = columns.get(id);
        return c == null ? "个人素材" : c.name;
    }

    /** The folder path below the column, e.g. "/2024年素材" ("" at its top): the app puts the column name in front. */
    private String namePath(Item i) {
        StringBuilder sb = new StringBuilder();
        List<String> parts = new ArrayList<>();
        Item f = items.get(i.folderId);
        while (f != null) {
            parts.add(0, f.name);
            f = items.get(f.folderId);
        }
        for (String p : parts) {
            sb.append('/').append(p);
        }
        return sb.toString();
    }

    /**
     * The name and file address ({"name", "url"}) of the material that an attachment id of a clue,
     * subject or doc names: the material's id, its file's (as the material selector hands it over)
     * or the one the registration of an upload answers (its task's); the bare id and no address
     * when it names none.
     */
    Map<String, String> attachment(StubServer.Request r, String id) {
        synchronized (lock) {
            Item i = null;
            try {
                long n = Long.parseLong(id);
                i = items.get(tasks.containsKey(n) ? tasks.get(n).materialId : n);
            } catch (NumberFormatException ignored) {
            }
            if (i == null) {
                i = items.values().stream().filter(m -> id.equals(m.mobjectId)).findFirst().orElse(null);
            }
            return i == null || i.folder() ? Map.of("name", id, "url", "") : Map.of("name", i.name, "url", mobjectUrl(r, i));
        }
    }

    private Map<String, Object> creator(Map<String, Object> out, long id) {
        Member m = members.get(id);
        out.put("creator_id", id);
        out.put("creator_username", m == null ? "" : m.username);
        out.put("creator_nickname", m == null ? "" : m.nickname);
        out.put("creator_avatar_url", "");
        return out;
    }

    private Integer downloadAuditState(Item i, long me) {
        Integer state = null;
        for (Task t : tasks.values()) {
            if (t.kind == 2 && t.materialId == i.id && t.creatorId == me) {
                state = t.state;
            }
        }
        return state;
    }

    /** MyMaterialListBean.DataBean. */
    private Map<String, Object> dataBean(StubServer.Request r, Item i, long me) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", i.id);
        o.put("name", i.name);
        o.put("type", i.type);
        o.put("description", i.description);
        o.put("column_id", i.columnId);
        o.put("column_name", columnName(i.columnId));
        o.put("metadata", null);
        o.put("cover_url", i.type == PICTURE ? mobjectUrl(r, i) : "");
        o.put("privacy", i.privacy);
        o.put("transcode_status", i.transcodeStatus);
        o.put("audit_state", i.auditState);
        o.put("mobject_id", i.mobjectId);
        o.put("mobject_url", i.folder() ? "" : mobjectUrl(r, i));
        o.put("upload_audit", null);
        o.put("download_audits", null);
        o.put("download_audit_state", downloadAuditState(i, me));
        o.put("key_words", i.keyWords);
        o.put("collection", i.collectors.containsKey(me));
        o.put("collection_count", i.collectors.size());
        o.put("collection_time", i.collectors.getOrDefault(me, 0L));
        o.put("share_count", i.shares.size());
        Share mine = i.shares.get(me);
        o.put("share_time", mine != null ? mine.time : i.shares.values().stream().mapToLong(s -> s.time).max().orElse(0));
        o.put("creation_time", i.created);
        o.put("last_modification_time", i.modified);
        creator(o, i.creatorId);
        o.put("view_count", i.viewCount);
        o.put("download_count", i.downloadCount);
        o.put("push_count", i.pushCount);
        o.put("distribute_count", i.distributeCount);
        o.put("size", i.folder() ? 0 : size(i));
        List<Map<String, Object>> shareMembers = new ArrayList<>();
        for (Share s : i.shares.values()) {
            Member m = members.get(s.memberId);
            Map<String, Object> sm = new LinkedHashMap<>();
            sm.put("id", s.memberId);
            sm.put("avatar_url", "");
            sm.put("username", m == null ? "" : m.username);
            sm.put("nickname", m == null ? "" : m.nickname);
            sm.put("share_time", s.time);
            sm.put("permissions", s.permissions);
            shareMembers.add(sm);
        }
        o.put("share_members", shareMembers);
        o.put("versions", i.folder() ? List.of() : List.of(SOURCE));
        o.put("version", SOURCE);
        o.put("name_path", namePath(i));
        o.put("shared_columns", new ArrayList<>(i.sharedColumns));
        return o;
    }

    /** MaterialInfoBean. */
    private Map<String, Object> infoBean(StubServer.Request r, Item i, long me) {
        Map<String, Object> o = dataBean(r, i, me);
        o.put("share_members", null);
        o.put("download_audits", List.of());
        o.put("snapshot_urls", i.type == VIDEO ? List.of(host(r) + "/api/media/internal/mobjects/" + i.mobjectId + "/snapshot.png") : List.of());
        return o;
    }

    private List<Item> filter(StubServer.Request r, Predicate<Item> scope, boolean folderFilter) {
        String type = param(r, "type");
        if (type.isEmpty()) {
            type = param(r, "mobjectType");
        }
        String keyword = param(r, "keyword");
        long folder = longParam(r.query, "folder", 0);
        final String t = type;
        List<Item> list = items.values().stream()
                .filter(i -> !i.recycled)
                .filter(scope)
                .filter(i -> !keyword.isEmpty() ? i.name.contains(keyword) : !folderFilter || i.folderId == Math.max(0, folder))
                .filter(i -> {
                    if (t.isEmpty()) {
                        return true;
                    }
                    // one type, or several separated by commas (the video editor asks for "-1,5")
                    for (String one : t.split(",")) {
                        int want = Integer.parseInt(one.trim());
                        if (want == OTHER ? !i.folder() && (i.type < PICTURE || i.type > NLE) : i.type == want) {
                            return true;
                        }
                    }
                    return false;
                })
                .collect(Collectors.toList());
        list.sort(Comparator.comparing((Item i) -> !i.folder()).thenComparing((Item i) -> -i.created));
        return list;
    }

    private Map<String, Object> columnBean(Column c) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", c.id);
        o.put("name", c.name);
        o.put("parent_id", c.parentId);
        o.put("type", c.type);
        o.put("privacy", c.privacy);
        o.put("is_member", true);
        o.put("visible", true);
        o.put("has_permission", c.permissions.contains("upload"));
        o.put("member_permissions", c.permissions);
        o.put("operations", c.operations);
        return o;
    }

    private List<Map<String, Object>> columnList(Predicate<Column> which) {
        return columns.values().stream().filter(which).map(this::columnBean).collect(Collectors.toList());
    }

    private Map<String, Object> relatedBean(StubServer.Request r, Item i) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", i.id);
        o.put("mobject_id", i.mobjectId);
        o.put("cover_url", i.type == PICTURE ? mobjectUrl(r, i) : "");
        o.put("mobject_url", mobjectUrl(r, i));
        o.put("column_name", columnName(i.columnId));
        o.put("name", i.name);
        o.put("description", i.description);
        o.put("column_id", i.columnId);
        o.put("type", i.type);
        o.put("privacy", i.privacy);
        o.put("size", size(i));
        creator(o, i.creatorId);
        o.put("creation_time", i.created);
        o.put("last_modification_time", i.modified);
        o.put("transcode_status", i.transcodeStatus);
        o.put("versions", SOURCE);
        return o;
    }

    /** UploadTaskBean.DataBean / UploadAuditsBean.DataBean (the audit rows carry both). */
    private Map<String, Object> taskBean(StubServer.Request r, Task t, long me) {
        Item i = items.get(t.materialId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", t.id);
        o.put("material_id", t.materialId);
        o.put("type", t.kind);
        o.put("state", t.state);
        o.put("remark", t.remark);
        o.put("audit_remark", t.auditRemark);
        o.put("creation_time", t.created);
        o.put("name", i == null ? "" : i.name);
        o.put("mobject_id", i == null ? "" : i.mobjectId);
        o.put("mobject_type", i == null ? 0 : i.type);
        o.put("cover_url", i != null && i.type == PICTURE ? mobjectUrl(r, i) : "");
        o.put("transcode_status", i == null ? 3 : i.transcodeStatus);
        o.put("column_id", i == null ? 0 : i.columnId);
        o.put("column_name", i == null ? "" : columnName(i.columnId));
        creator(o, t.creatorId);
        Member auditor = members.get(t.auditorId);
        o.put("auditor_id", t.auditorId);
        o.put("auditor_username", auditor == null ? "" : auditor.username);
        o.put("auditor_nickname", auditor == null ? "" : auditor.nickname);
        o.put("agent", 0);
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", t.nodeId == 0 ? 1 : t.nodeId);
        node.put("name", t.kind == 1 ? "上传审核" : "下载审核");
        node.put("status_name", t.state == AUDITING ? "待审核" : t.state == PASSED ? "已通过" : t.state == REJECTED ? "已驳回" : "待提交");
        node.put("users", "管理员");
        o.put("flow_node", node);
        o.put("flow_node_id", node.get("id"));
        o.put("flow_node_status_name", node.get("status_name"));
        o.put("isVideoCheck", i != null && i.type == VIDEO && t.state == AUDITING);
        List<Integer> ops = new ArrayList<>();
        for (int op : t.operations) {
            // the audit operations belong to the auditors, commit and revoke to the applicant
            boolean auditOp = op == OP_AUDIT_UPLOAD || op == OP_AUDIT_DOWNLOAD;
            if (auditOp ? t.creatorId != me || me == 1 : t.creatorId == me || op == OP_REVOKE) {
                ops.add(op);
            }
        }
        o.put("operations", ops);
        o.put("canAudit", false);
        o.put("canAuditRevoke", false);
        return o;
    }

    private void afterAudit(Task t, boolean pass, String remark, long me) {
        t.state = pass ? PASSED : REJECTED;
        t.auditRemark = remark == null ? "" : remark;
        t.auditorId = me;
        t.operations.clear();
        Item i = items.get(t.materialId);
        if (i != null) {
            if (t.kind == 1) {
                i.auditState = t.state;
                log(i, LOG_UPLOAD_AUDIT, me, "");
            } else {
                log(i, LOG_DOWNLOAD_AUDIT, me, "");
            }
            auditLog(i.id, me, pass ? 1 : 2, t.kind == 1 ? "上传审核" : "下载审核", t.auditRemark);
        }
    }

    private Map<String, Object> markBean(Mark m) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", m.id);
        o.put("position", m.position);
        o.put("description", m.description);
        o.put("picture_url", m.pictureUrl);
        o.put("audio_url", m.audioUrl);
        o.put("audio_duration", m.audioDuration);
        o.put("create_time", m.created);
        o.put("marked", m.marked);
        o.put("creator", memberBean(m.creatorId));
        return o;
    }

    private Map<String, Object> memberBean(long id) {
        Member m = members.get(id);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("username", m == null ? "" : m.username);
        o.put("nickname", m == null ? "" : m.nickname);
        o.put("avatar_url", "");
        o.put("department_name", m == null ? "" : departments.get(m.departmentId));
        return o;
    }

    private Map<String, Object> pushBean(PushTask p) {
        Section s = sections.get(p.sectionId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", p.id);
        o.put("title", p.title);
        o.put("src_section_name", p.srcSection);
        o.put("section_name", s == null ? "" : s.name);
        o.put("col_name", s == null ? "" : s.columns.getOrDefault(p.colId, ""));
        o.put("status", p.status);
        o.put("creation_time", p.created);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int step = 1; step <= 3; step++) {
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("step", String.valueOf(step));
            // step status as PushTaskInfoAdapter reads it: 1 not run, 2 running, 3 failed, 4 done
            int status = p.status >= 5 ? 4 : p.status == 1 ? 1 : step == 1 ? 4 : step > 2 ? 1 : p.status == 4 ? 3 : p.status == 2 ? 2 : 1;
            st.put("status", status);
            if (status >= 2) {
                Map<String, Object> work = new LinkedHashMap<>();
                work.put("node_address", "exchange-node-" + step);
                work.put("creation_time", (p.created + step) * 1000);
                work.put("complete_time", status == 4 ? (p.created + step + 1) * 1000 : 0);
                st.put("work", work);
            }
            steps.add(st);
        }
        o.put("steps", steps);
        return o;
    }

    private Map<String, Object> projectBean(StubServer.Request r, Project p, boolean detail) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", p.id);
        o.put("name", p.name);
        o.put("creation_time", p.created);
        o.put("modify_time", p.modified);
        o.put("creator_nickname", p.creator);
        if (detail) {
            o.put("duration", p.duration);
            o.put("stream_url", host(r) + "/api/nle/internal/streams/" + p.id + "/live.flv");
        }
        return o;
    }

    private Map<String, Object> commentBean(Comment c) {
        Member m = members.get(c.creatorId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", c.id);
        o.put("text", c.text);
        o.put("timeline", c.timeline);
        o.put("audio_url", c.audioUrl);
        o.put("audio_duration", c.audioDuration);
        o.put("status", c.status);
        o.put("modify_time", c.modified);
        o.put("creator_nickname", m == null ? "" : m.nickname);
        o.put("creator_avatar_url", "");
        return o;
    }

    private static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p><p>(stub server)</p></body></html>";
    }

    private void on(StubServer server, String method, String path, StubServer.Handler handler) {
        server.on(method, path, r -> {
            synchronized (lock) {
                return handler.handle(r);
            }
        });
    }

    /** Parts of a multipart body: the bytes of each part's content. */
    private static List<byte[]> multipart(StubServer.Request r) {
        List<byte[]> parts = new ArrayList<>();
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // the CRLF before the delimiter
            if (contentEnd >= contentStart) {
                byte[] part = new byte[contentEnd - contentStart];
                System.arraycopy(body, contentStart, part, 0, part.length);
                parts.add(part);
            }
            pos = next;
        }
        return parts;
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

    private static Map<String, Object> result(int error, String id, String guid, String message) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("error", error);
        o.put("id", id);
        o.put("guid", guid);
        o.put("message", message);
        return o;
    }

    private static int typeOf(String name) {
        String n = name.toLowerCase();
        if (n.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$")) {
            return PICTURE;
        }
        if (n.matches(".*\\.(mp4|mov|avi|mkv|flv|3gp)$")) {
            return VIDEO;
        }
        if (n.matches(".*\\.(mp3|wav|aac|amr|m4a)$")) {
            return AUDIO;
        }
        if (n.matches(".*\\.(doc|docx|pdf|ppt|pptx|xls|xlsx|txt)$")) {
            return DOCUMENT;
        }
        if (n.endsWith(".xeproj")) {
            return NLE;
        }
        return OTHER;
    }

    // ---------------------------------------------------------------- endpoints

    @Override
    public void register(StubServer server) {
        String m = "/api/media/internal";

        // -- user and service
        on(server, "GET", "/api/media/version", r -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", MEDIA_VERSION);
            v.put("description", "stub media service");
            v.put("dependencies", Map.of("mss-api", "3.0.0", "mis-api", "3.0.0"));
            return v;
        });
        on(server, "GET", m + "/users/current", r -> {
            me(r);
            return Map.of("personal_enabled", true);
        });

        // -- columns
        on(server, "GET", m + "/columns/all", r -> {
            me(r);
            boolean share = "true".equals(param(r, "share"));
            return columnList(c -> !c.nle && c.share == share);
        });
        on(server, "GET", m + "/columns/move-columns", r -> {
            me(r);
            return columnList(c -> !c.nle && !c.share);
        });
        on(server, "GET", m + "/columns/operation-columns/{operation}", r -> {
            me(r);
            String op = r.params.get("operation");
            return columnList(c -> !c.nle && !c.share && (c.type == 2 || c.permissions.contains(op)));
        });
        on(server, "GET", m + "/columns/{id}", r -> {
            me(r);
            Column c = columns.get(Long.parseLong(r.params.get("id")));
            if (c == null) {
                throw CoreApi.error(40404, "栏目不存在");
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", c.id);
            o.put("name", c.name);
            o.put("is_member", true);
            o.put("attentioned", false);
            o.put("parent_id", c.parentId);
            o.put("clear_days", 0);
            o.put("need_upload_audit", c.needUploadAudit);
            o.put("need_download_audit", !c.operations.contains("download"));
            o.put("operations", c.operations);
            o.put("download_versions", List.of(SOURCE));
            o.put("has_download_audit_flow", !c.operations.contains("download"));
            o.put("type", c.type);
            long used = items.values().stream().filter(i -> i.columnId == c.id && !i.recycled && !i.folder()).mapToLong(this::size).sum();
            o.put("quota", 10L * 1024 * 1024 * 1024);
            o.put("used_quota", (int) Math.min(Integer.MAX_VALUE, used));
            return o;
        });

        // -- lists
        on(server, "GET", m + "/users/current/media", r -> {
            long me = me(r);
            return page(r, filter(r, i -> i.columnId == 0 && i.creatorId == me, true), i -> dataBean(r, i, me));
        });
        on(server, "GET", m + "/users/current/shares", r -> {
            long me = me(r);
            List<Item> list = filter(r, i -> i.creatorId == me && !i.shares.isEmpty(), false);
            return page(r, list, i -> dataBean(r, i, me));
        });
        on(server, "GET", m + "/users/current/collections", r -> {
            long me = me(r);
            List<Item> list = filter(r, i -> i.collectors.containsKey(me), false);
            list.sort(Comparator.comparing((Item i) -> -i.collectors.get(me)));
            return page(r, list, i -> dataBean(r, i, me));
        });
        on(server, "GET", m + "/users/current/receive-shares", r -> {
            long me = me(r);
            List<Item> list = filter(r, i -> i.shares.containsKey(me), false);
            list.sort(Comparator.comparing((Item i) -> -i.shares.get(me).time));
            return page(r, list, i -> dataBean(r, i, me));
        });
        on(server, "GET", m + "/media", r -> {
            long me = me(r);
            long column = longParam(r.query, "column", 0);
            boolean share = "true".equals(param(r, "share"));
            List<Item> list;
            if (share) {
                list = filter(r, i -> !i.folder() && (column == 0 ? !i.sharedColumns.isEmpty() : i.sharedColumns.contains(String.valueOf(column))), false);
            } else {
                list = filter(r, i -> i.columnId != 0 && (column == 0 || i.columnId == column), column != 0);
            }
            String state = param(r, "state");
            if (!state.isEmpty()) {
                int s = Integer.parseInt(state);
                list.removeIf(i -> !i.folder() && i.auditState != s);
            }
            return page(r, list, i -> dataBean(r, i, me));
        });
        on(server, "GET", m + "/media/multi/{ids}", r -> {
            long me = me(r);
            List<Object> out = new ArrayList<>();
            for (String id : r.params.get("ids").split(",")) {
                Item i = items.get(Long.parseLong(id.trim()));
                if (i != null && !i.recycled) {
                    out.add(infoBean(r, i, me));
                }
            }
            return out;
        });

        // -- download of a material, from a byte on (Range); before media/{id}, which would match it
        on(server, "GET", m + "/media/download", r -> {
            long me = me(r);
            JsonObject media = JsonParser.parseString(param(r, "media")).getAsJsonObject();
            String id = media.keySet().iterator().next();
            Item i = item(id);
            Blob b = blobs.get(i.mobjectId);
            long from = 0;
            String range = r.header("Range");
            if (range != null && range.startsWith("bytes=")) {
                String start = range.substring(6).split("-")[0];
                from = start.isEmpty() ? 0 : Long.parseLong(start);
            }
            if (from == 0) {
                i.downloadCount++;
                log(i, LOG_DOWNLOAD, me, "");
            }
            byte[] all = b.bytes;
            int start = (int) Math.min(from, all.length);
            byte[] part = new byte[all.length - start];
            System.arraycopy(all, start, part, 0, part.length);
            if (start > 0) {
                r.responseStatus = 206;
                r.responseHeaders.put("Content-Range", "bytes " + start + "-" + (all.length - 1) + "/" + all.length);
            }
            return part;
        });

        // -- detail
        on(server, "GET", m + "/media/{id}", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            i.viewCount++;
            return infoBean(r, i, me);
        });
        on(server, "GET", m + "/media/{id}/logs", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            return page(r, i.logs, l -> {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("type", l.type);
                o.put("detail", l.detail);
                o.put("creation_time", l.time);
                Member mb = members.get(l.memberId);
                o.put("creator_username", mb == null ? "" : mb.username);
                o.put("creator_nickname", mb == null ? "" : mb.nickname);
                o.put("creator_avatar_url", "");
                return o;
            });
        });
        on(server, "GET", m + "/media/correlation/{id}", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            return items.values().stream()
                    .filter(o -> !o.recycled && !o.folder() && o.id != i.id && o.columnId == i.columnId && (i.columnId != 0 || o.creatorId == i.creatorId))
                    .limit(10).map(o -> relatedBean(r, o)).collect(Collectors.toList());
        });
        on(server, "GET", m + "/media/{id}/versions-detail", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("name", "源文件");
            v.put("version", SOURCE);
            v.put("size", size(i));
            v.put("url", mobjectUrl(r, i));
            out.add(v);
            if (i.type == VIDEO || i.type == AUDIO) {
                Map<String, Object> low = new LinkedHashMap<>(v);
                low.put("name", "标清");
                low.put("version", "sd");
                out.add(low);
            }
            return out;
        });
        on(server, "GET", m + "/media/{id}/view", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            return "\"" + host(r) + m + "/media/" + i.id + "/page\"";
        });
        on(server, "GET", m + "/media/{id}/page", r -> {
            Item i = item(r.params.get("id"));
            return page(i.name, "素材预览：" + i.name + "（" + columnName(i.columnId) + "）");
        });
        on(server, "GET", m + "/media/{id}/publish/audit", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            return host(r) + m + "/media/" + i.id + "/wxshare";
        });
        on(server, "GET", m + "/media/{id}/wxshare", r -> {
            Item i = item(r.params.get("id"));
            return page(i.name, "公众号分享：" + i.name);
        });

        // -- files
        on(server, "GET", m + "/mobjects/{id}/{name}", r -> {
            Blob b = blobs.get(r.params.get("id"));
            if (b == null) {
                throw CoreApi.error(40405, "文件不存在");
            }
            return b.bytes;
        });
        // -- folders
        on(server, "POST", m + "/folders", r -> {
            long me = me(r);
            JsonObject in = body(r);
            String name = str(in, "name");
            if (name == null || name.trim().isEmpty()) {
                throw CoreApi.error(40001, "文件夹名称不能为空");
            }
            Item f = folder(num(in, "column_id", 0), num(in, "folder_id", 0), name.trim(), me);
            return f.id;
        });
        on(server, "PUT", m + "/folders/{id}", r -> {
            me(r);
            Item f = item(r.params.get("id"));
            String name = str(body(r), "name");
            if (name == null || name.trim().isEmpty()) {
                throw CoreApi.error(40001, "名称不能为空");
            }
            f.name = name.trim();
            f.modified = now();
            return "{}";
        });

        // -- changes on material
        on(server, "PUT", m + "/media/{id}", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            JsonObject in = body(r);
            String name = str(in, "name");
            if (name != null) {
                if (name.trim().isEmpty()) {
                    throw CoreApi.error(40001, "名称不能为空");
                }
                i.name = name.trim();
            }
            if (in.has("privacy")) {
                i.privacy = (int) num(in, "privacy", i.privacy);
            }
            if (str(in, "key_words") != null) {
                i.keyWords = str(in, "key_words");
            }
            if (str(in, "description") != null) {
                i.description = str(in, "description");
            }
            i.modified = now();
            log(i, LOG_EDIT, me, "");
            return "{}";
        });
        on(server, "PUT", m + "/collections/{id}", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            i.collectors.put(me, now());
            log(i, LOG_COLLECT, me, "");
            return "{}";
        });
        on(server, "DELETE", m + "/users/current/collections/{id}", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            i.collectors.remove(me);
            log(i, LOG_CANCEL_COLLECT, me, "");
            return "{}";
        });
        on(server, "PUT", m + "/recycle-bin/{ids}/recycle", r -> {
            long me = me(r);
            for (String id : r.params.get("ids").split(",")) {
                Item i = items.get(Long.parseLong(id.trim()));
                if (i == null) {
                    continue;
                }
                i.recycled = true;
                log(i, LOG_RECYCLE, me, "");
                // what lies in a recycled folder goes with it
                for (Item child : items.values()) {
                    for (Item f = items.get(child.folderId); f != null; f = items.get(f.folderId)) {
                        if (f == i) {
                            child.recycled = true;
                            break;
                        }
                    }
                }
            }
            return "{}";
        });
        on(server, "POST", m + "/media/move/{source}/to/{target}", r -> {
            long me = me(r);
            long target = Long.parseLong(r.params.get("target"));
            JsonObject in = body(r);
            long folder = num(in, "folder_id", 0);
            if (in.has("media")) {
                for (JsonElement e : in.getAsJsonArray("media")) {
                    Item i = item(e.getAsString());
                    if (i.id == folder) {
                        throw CoreApi.error(40002, "不能移动到自身");
                    }
                    i.columnId = target;
                    i.folderId = folder;
                    i.modified = now();
                    log(i, LOG_MOVE, me, "");
                }
            }
            return "{}";
        });
        StubServer.Handler shares = r -> {
            long me = me(r);
            JsonObject in = body(r);
            List<Long> media = new ArrayList<>();
            for (String key : List.of("media", "folders")) {
                if (in.has(key) && in.get(key).isJsonArray()) {
                    for (JsonElement e : in.getAsJsonArray(key)) {
                        media.add(e.getAsLong());
                    }
                }
            }
            JsonArray to = in.has("members") && in.get("members").isJsonArray() ? in.getAsJsonArray("members") : new JsonArray();
            for (long id : media) {
                Item i = item(String.valueOf(id));
                if (to.size() == 0) {
                    i.shares.clear();
                    log(i, LOG_CANCEL_SHARE, me, "");
                    continue;
                }
                for (JsonElement e : to) {
                    JsonObject mb = e.getAsJsonObject();
                    Share s = new Share();
                    s.memberId = num(mb, "id", 0);
                    s.time = now();
                    List<Integer> perms = new ArrayList<>();
                    if (mb.has("permissions")) {
                        for (JsonElement p : mb.getAsJsonArray("permissions")) {
                            perms.add(p.getAsInt());
                        }
                    }
                    s.permissions = perms;
                    i.shares.put(s.memberId, s);
                }
                log(i, LOG_SHARE, me, "");
            }
            return "{}";
        };
        on(server, "PUT", m + "/shares", shares);
        on(server, "PUT", m + "/media/{id}/share", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            i.sharedColumns.clear();
            JsonElement in = r.json();
            if (in.isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray()) {
                    i.sharedColumns.add(e.getAsString());
                }
            }
            log(i, i.sharedColumns.isEmpty() ? LOG_CANCEL_SHARE : LOG_SHARE, me, "共享到栏目");
            return "{}";
        });
        on(server, "POST", m + "/videos/{ids}/distribute", r -> {
            long me = me(r);
            for (String id : r.params.get("ids").split(",")) {
                Item i = item(id.trim());
                i.distributeCount++;
                log(i, LOG_DISTRIBUTE, me, "");
            }
            return "{}";
        });

        // -- lock for editing
        on(server, "GET", m + "/media/{id}/lock", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            if (i.lockedBy == null) {
                return "";
            }
            Member mb = members.get(i.lockedBy);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("lock_time", i.lockTime);
            o.put("creator_id", i.lockedBy);
            o.put("creator_username", mb == null ? "" : mb.username);
            o.put("creator_nickname", mb == null ? "" : mb.nickname);
            return o;
        });
        on(server, "POST", m + "/media/{id}/lock", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            if (i.lockedBy != null && i.lockedBy != me) {
                throw CoreApi.error(40901, "素材正在被他人编辑");
            }
            i.lockedBy = me;
            i.lockTime = now();
            return "{}";
        });
        on(server, "POST", m + "/media/{id}/unlock", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            if (i.lockedBy != null && i.lockedBy == me) {
                i.lockedBy = null;
            }
            return "{}";
        });

        // -- members
        on(server, "GET", m + "/members", r -> {
            me(r);
            long department = longParam(r.query, "department", 0);
            String username = param(r, "username");
            List<Member> list = members.values().stream()
                    .filter(mb -> department == 0 || mb.departmentId == department)
                    .filter(mb -> username.isEmpty() || mb.username.contains(username) || mb.nickname.contains(username))
                    .collect(Collectors.toList());
            return page(r, list, mb -> {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", mb.id);
                o.put("username", mb.username);
                o.put("nickname", mb.nickname);
                o.put("avatar_url", "");
                return o;
            });
        });
        on(server, "GET", m + "/departments", r -> {
            me(r);
            List<Object> out = new ArrayList<>();
            departments.forEach((id, name) -> out.add(Map.of("id", id, "name", name)));
            return out;
        });

        // -- download applications
        on(server, "POST", m + "/media/download/apply", r -> {
            long me = me(r);
            JsonObject in = body(r);
            if (!in.has("materials") || in.getAsJsonArray("materials").size() == 0) {
                throw CoreApi.error(40003, "请选择素材");
            }
            for (JsonElement e : in.getAsJsonArray("materials")) {
                Item i = item(e.getAsString());
                Task t = new Task();
                t.id = ids.incrementAndGet();
                t.kind = 2;
                t.materialId = i.id;
                t.creatorId = me;
                t.created = now();
                t.state = AUDITING;
                t.remark = str(in, "remark") == null ? "" : str(in, "remark");
                t.operations.add(OP_AUDIT_DOWNLOAD);
                t.operations.add(OP_REVOKE);
                tasks.put(t.id, t);
            }
            return "{}";
        });

        // -- tasks
        on(server, "GET", m + "/users/current/tasks/upload", r -> {
            long me = me(r);
            return page(r, taskList(r, t -> t.kind == 1 && t.creatorId == me), t -> taskBean(r, t, me));
        });
        on(server, "GET", m + "/users/current/tasks/download/apply", r -> {
            long me = me(r);
            return page(r, taskList(r, t -> t.kind == 2 && t.creatorId == me), t -> taskBean(r, t, me));
        });
        StubServer.Handler audits = r -> {
            long me = me(r);
            int kind = (int) longParam(r.query, "type", 1);
            return page(r, taskList(r, t -> t.kind == kind && t.state != WAITING), t -> taskBean(r, t, me));
        };
        on(server, "GET", m + "/users/current/tasks/audits", audits);
        on(server, "GET", m + "/users/current/tasks/audits/all", audits);
        on(server, "GET", m + "/users/current/tasks/audits/{id}", r -> {
            long me = me(r);
            return taskBean(r, task(r.params.get("id")), me);
        });
        on(server, "GET", m + "/users/current/tasks/{taskId}/nodes", r -> {
            me(r);
            Task t = task(r.params.get("taskId"));
            List<Object> out = new ArrayList<>();
            if (t.state == AUDITING) {
                boolean back = longParam(r.query, "mode", 0) == 1;
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("id", back ? 2 : 1);
                node.put("name", back ? "退回提交人" : (t.kind == 1 ? "上传审核" : "下载审核"));
                node.put("status_name", back ? "已退回" : "待审核");
                node.put("desc", "");
                node.put("weight", 1);
                out.add(node);
            }
            return out;
        });
        on(server, "PUT", m + "/tasks/audit/{id}", r -> {
            long me = me(r);
            Task t = task(r.params.get("id"));
            if (t.state != AUDITING) {
                throw CoreApi.error(40004, "任务不在审核中");
            }
            JsonObject in = body(r);
            boolean pass = in.has("pass") && in.get("pass").getAsBoolean();
            t.nodeId = num(in, "node_id", 0);
            afterAudit(t, pass, str(in, "remark"), me);
            return "{}";
        });
        on(server, "PUT", m + "/tasks/revoke/{id}", r -> {
            long me = me(r);
            Task t = task(r.params.get("id"));
            if (t.kind == 1) {
                t.state = WAITING;
                t.operations.clear();
                t.operations.add(OP_COMMIT);
                auditLog(t.materialId, me, 3, "撤回", "");
            } else {
                t.state = REJECTED;
                t.operations.clear();
            }
            return "{}";
        });
        on(server, "POST", m + "/users/current/tasks/{ids}/commit", r -> {
            long me = me(r);
            for (String id : r.params.get("ids").split(",")) {
                Task t = task(id.trim());
                t.state = AUDITING;
                t.operations.clear();
                t.operations.add(OP_REVOKE);
                t.operations.add(OP_AUDIT_UPLOAD);
                auditLog(t.materialId, me, 4, "提交审核", "");
            }
            return "{}";
        });
        on(server, "GET", m + "/tasks/{id}/status", r -> {
            me(r);
            Task t = task(r.params.get("id"));
            Item i = items.get(t.materialId);
            List<Object> graph = new ArrayList<>();
            for (int[] step : t.graph) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("step", String.valueOf(step[0]));
                g.put("status", step[1]);
                if (step[1] >= 2) {
                    Map<String, Object> work = new LinkedHashMap<>();
                    work.put("node_address", "media-node-" + step[0]);
                    work.put("creation_time", t.graphTime + step[0]);
                    work.put("completion_time", step[1] == 4 ? t.graphTime + step[0] + 1 : 0);
                    g.put("work", work);
                }
                graph.add(g);
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("type", i != null && i.type == NLE ? "nle" : "media");
            o.put("graph", graph);
            return o;
        });
        on(server, "POST", m + "/tasks/{id}/reprocess", r -> {
            me(r);
            Task t = task(r.params.get("id"));
            t.graphTime = now();
            for (int[] step : t.graph) {
                step[1] = 4;
            }
            Item i = items.get(t.materialId);
            if (i != null) {
                i.transcodeStatus = 3;
            }
            return "{}";
        });

        // -- audit marks and records
        on(server, "GET", m + "/media/{id}/audit-mark", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            List<Mark> list = marks.values().stream().filter(k -> k.mediaId == i.id)
                    .sorted(Comparator.comparingLong(k -> k.position)).collect(Collectors.toList());
            return page(r, list, this::markBean);
        });
        on(server, "POST", m + "/media/{id}/audit-mark", r -> {
            long me = me(r);
            Item i = item(r.params.get("id"));
            JsonObject in = body(r);
            String pictureId = str(in, "picture_id");
            String audioId = str(in, "audio_id");
            String description = str(in, "description");
            if ((description == null || description.isEmpty()) && pictureId == null && audioId == null) {
                throw CoreApi.error(40005, "标注内容不能为空");
            }
            Mark k = new Mark();
            k.id = ids.incrementAndGet();
            k.mediaId = i.id;
            k.position = num(in, "position", 0);
            k.description = description == null ? "" : description;
            k.creatorId = me;
            k.created = now();
            k.marked = pictureId != null && !pictureId.isEmpty();
            Blob picture = pictureId == null ? null : blobs.get(pictureId);
            k.pictureUrl = picture == null ? "" : fileUrl(r, picture);
            Blob audio = audioId == null ? null : blobs.get(audioId);
            k.audioUrl = audio == null ? "" : fileUrl(r, audio);
            k.audioDuration = (int) num(in, "audio_duration", 0);
            marks.put(k.id, k);
            return String.valueOf(k.id);
        });
        on(server, "DELETE", m + "/media/audit-mark/{id}", r -> {
            me(r);
            if (marks.remove(Long.parseLong(r.params.get("id"))) == null) {
                throw CoreApi.error(40406, "标注不存在");
            }
            return "{}";
        });
        on(server, "GET", m + "/media/{id}/audit-logs", r -> {
            me(r);
            Item i = item(r.params.get("id"));
            List<Object> out = new ArrayList<>();
            for (AuditLog l : auditLogs) {
                if (l.mediaId != i.id) {
                    continue;
                }
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", out.size() + 1);
                o.put("audit_node_name", l.node);
                o.put("audit_state", l.state);
                o.put("description", l.description);
                o.put("picture_url", l.pictureUrl);
                o.put("create_time", l.created);
                o.put("creator", memberBean(l.creatorId));
                out.add(o);
            }
            return out;
        });

        // -- uploader: hands out the URL, then the blocks come to /uploader/upload
        StubServer.Handler uploader = r -> {
            me(r);
            return "\"" + host(r) + "/uploader/upload?key=" + Long.toHexString(ids.incrementAndGet()) + "\"";
        };
        on(server, "GET", m + "/users/current/uploader", uploader);
        on(server, "GET", m + "/uploader/{column}", uploader);
        on(server, "GET", "/api/nle/internal/comment/uploader", uploader);
        StubServer.Handler upload = r -> {
            String type = param(r, "type");
            String guid = param(r, "guid");
            Upload u = uploads.get(guid);
            switch (type) {
                case "create": {
                    Upload n = new Upload();
                    n.guid = Long.toHexString(ids.incrementAndGet()).toUpperCase();
                    n.filename = param(r, "uri");
                    uploads.put(n.guid, n);
                    return result(0, "", n.guid, "");
                }
                case "exists":
                    return u == null ? result(1, "", guid, "文件不存在") : result(0, "", guid, "");
                case "createfile":
                    if (u == null) {
                        return result(1, "", guid, "文件不存在");
                    }
                    u.filename = param(r, "filename");
                    u.totalsize = longParam(r.query, "totalsize", 0);
                    return result(0, "", guid, "");
                case "writefile": {
                    if (u == null) {
                        return result(1, "", guid, "文件不存在");
                    }
                    long offset = longParam(r.query, "offset", 0);
                    List<byte[]> parts = multipart(r);
                    byte[] block = parts.isEmpty() ? r.body : parts.get(0);
                    if (offset > u.data.length) {
                        return result(1, "", guid, "偏移错误");
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write(u.data, 0, (int) offset);
                    out.write(block, 0, block.length);
                    // a block written back into the file (a muxer patching a size) keeps what follows
                    int end = (int) offset + block.length;
                    if (end < u.data.length) {
                        out.write(u.data, end, u.data.length - end);
                    }
                    u.data = out.toByteArray();
                    return result(0, "", guid, "");
                }
                case "close": {
                    if (u == null) {
                        return result(1, "", guid, "文件不存在");
                    }
                    if (u.totalsize > 0 && u.data.length != u.totalsize) {
                        return result(1, "", guid, "文件不完整");
                    }
                    uploads.remove(guid);
                    Blob b = blob(u.filename, u.data);
                    return result(0, b.id, guid, "");
                }
                case "checkfile":
                    return result(u == null ? 1 : 0, "", guid, "");
                default: {
                    // a plain one-part upload (mark pictures, voice comments)
                    String name = param(r, "uri_name");
                    List<byte[]> parts = multipart(r);
                    if (parts.isEmpty()) {
                        return result(1, "", "", "没有文件");
                    }
                    Blob b = blob(name.isEmpty() ? "file" : name, parts.get(0));
                    return result(0, b.id, "", "");
                }
            }
        };
        on(server, "POST", "/uploader/upload", upload);
        on(server, "GET", "/uploader/upload", upload);

        // registration of uploaded files as material
        on(server, "POST", m + "/media", r -> {
            long me = me(r);
            JsonObject in = body(r);
            long column = num(in, "column_id", 0);
            if (column != 0 && !columns.containsKey(column)) {
                throw CoreApi.error(40404, "栏目不存在");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonElement e : in.getAsJsonArray("media")) {
                JsonObject md = e.getAsJsonObject();
                Blob b = blobs.get(str(md, "mobject_id"));
                if (b == null) {
                    throw CoreApi.error(40405, "文件不存在");
                }
                String name = str(md, "name");
                Item i = register(column, num(md, "folder_id", 0), name == null || name.isEmpty() ? b.name : name, typeOf(b.name), me, b);
                i.created = i.modified = now();
                i.privacy = (int) num(md, "privacy", 0);
                i.keyWords = str(md, "key_words") == null ? "" : str(md, "key_words");
                i.description = str(md, "description") == null ? "" : str(md, "description");
                Column c = columns.get(column);
                Task t = null;
                if (c != null) {
                    t = uploadTask(i, c.needUploadAudit ? AUDITING : PASSED);
                    if (!c.needUploadAudit) {
                        t.operations.clear();
                    } else {
                        i.auditState = AUDITING;
                        auditLog(i.id, me, 4, "提交审核", "");
                    }
                }
                out.put(String.valueOf(i.id), t == null ? b.id : String.valueOf(t.id));
            }
            return out;
        });
        on(server, "POST", m + "/nle/media/replace", r -> {
            long me = me(r);
            JsonObject in = body(r);
            Item target = item(String.valueOf(num(in, "target_id", 0)));
            String source = str(in, "source_id");
            if (source == null || !blobs.containsKey(source)) {
                throw CoreApi.error(40405, "文件不存在");
            }
            target.mobjectId = source;
            target.modified = now();
            log(target, LOG_EDIT, me, "替换了素材");
            return "{}";
        });

        // -- exchange push tasks
        on(server, "GET", "/api/exchange/internal/sections", r -> {
            me(r);
            List<Object> out = new ArrayList<>();
            for (Section s : sections.values()) {
                List<Object> cols = new ArrayList<>();
                s.columns.forEach((id, name) -> cols.add(Map.of("id", id, "name", name)));
                out.add(Map.of("id", s.id, "name", s.name, "columns", cols));
            }
            return out;
        });
        on(server, "GET", "/api/exchange/internal/tasks", r -> {
            long me = me(r);
            // status 0 or none: every task
            String status = "0".equals(param(r, "status")) ? "" : param(r, "status");
            String keyword = param(r, "name").isEmpty() ? param(r, "keyword") : param(r, "name");
            List<PushTask> list = pushTasks.values().stream()
                    .filter(p -> p.creatorId == me)
                    .filter(p -> status.isEmpty() || String.valueOf(p.status).equals(status))
                    .filter(p -> keyword.isEmpty() || p.title.contains(keyword))
                    .sorted(Comparator.comparingLong((PushTask p) -> -p.created))
                    .collect(Collectors.toList());
            return page(r, list, this::pushBean);
        });
        on(server, "POST", "/api/exchange/internal/tasks", r -> {
            long me = me(r);
            JsonObject in = body(r);
            JsonArray medias = in.has("medias") ? in.getAsJsonArray("medias") : new JsonArray();
            JsonArray targets = in.has("targets") ? in.getAsJsonArray("targets") : new JsonArray();
            if (medias.size() == 0 || targets.size() == 0) {
                throw CoreApi.error(40006, "请选择素材和模块");
            }
            List<Long> created = new ArrayList<>();
            for (JsonElement md : medias) {
                JsonObject mo = md.getAsJsonObject();
                String title = str(mo, "rename");
                for (JsonElement tg : targets) {
                    JsonObject to = tg.getAsJsonObject();
                    PushTask p = new PushTask();
                    p.id = ids.incrementAndGet();
                    p.creatorId = me;
                    p.created = now();
                    p.title = title == null ? "" : title;
                    p.sectionId = num(to, "section_id", 0);
                    p.colId = num(to, "col_id", 0);
                    p.status = 5;
                    pushTasks.put(p.id, p);
                    created.add(p.id);
                }
                for (Item i : items.values()) {
                    if (String.valueOf(i.mobjectId).equals(str(mo, "id"))) {
                        i.pushCount++;
                        log(i, LOG_PUSH, me, "");
                    }
                }
            }
            return StubServer.GSON.toJson(created);
        });
        on(server, "POST", "/api/exchange/internal/tasks/{id}/redo", r -> {
            me(r);
            PushTask p = pushTasks.get(Long.parseLong(r.params.get("id")));
            if (p == null) {
                throw CoreApi.error(40402, "任务不存在");
            }
            p.status = 5;
            p.created = now();
            return "{}";
        });
        on(server, "DELETE", "/api/exchange/internal/tasks/{id}", r -> {
            me(r);
            if (pushTasks.remove(Long.parseLong(r.params.get("id"))) == null) {
                throw CoreApi.error(40402, "任务不存在");
            }
            return "{}";
        });

        // -- NLE stream audit
        String n = "/api/nle/internal";
        on(server, "GET", n + "/columns", r -> {
            me(r);
            return columnList(c -> c.nle);
        });
        on(server, "GET", n + "/projects", r -> {
            me(r);
            long column = longParam(r.query, "column", 0);
            String name = param(r, "name");
            long cs = longParam(r.query, "create_start", 0), ce = longParam(r.query, "create_stop", 0);
            long ms = longParam(r.query, "modify_start", 0), me2 = longParam(r.query, "modify_stop", 0);
            List<Project> list = projects.values().stream()
                    .filter(p -> column == 0 || p.columnId == column)
                    .filter(p -> name.isEmpty() || p.name.contains(name))
                    .filter(p -> (cs == 0 || p.created >= cs) && (ce == 0 || p.created <= ce))
                    .filter(p -> (ms == 0 || p.modified >= ms) && (me2 == 0 || p.modified <= me2))
                    .sorted(Comparator.comparingLong((Project p) -> -p.modified))
                    .collect(Collectors.toList());
            return page(r, list, p -> projectBean(r, p, false));
        });
        on(server, "GET", n + "/projects/{id}", r -> {
            me(r);
            return projectBean(r, project(r.params.get("id")), true);
        });
        on(server, "POST", n + "/projects/{id}/start", r -> {
            long me = me(r);
            Project p = project(r.params.get("id"));
            if (p.lockedBy != null && p.lockedBy != me && p.lockUntil > now()) {
                throw CoreApi.error(40901, "工程正被他人审看");
            }
            p.lockedBy = me;
            p.lockUntil = now() + 330;
            p.position = num(body(r), "time_in", 0);
            p.playing = true;
            return "{}";
        });
        on(server, "POST", n + "/projects/{id}/seek", r -> {
            me(r);
            Project p = project(r.params.get("id"));
            p.position = num(body(r), "time_in", p.position);
            return "{}";
        });
        on(server, "POST", n + "/projects/{id}/pause", r -> {
            me(r);
            project(r.params.get("id")).playing = false;
            return "{}";
        });
        on(server, "POST", n + "/projects/{id}/resume", r -> {
            me(r);
            project(r.params.get("id")).playing = true;
            return "{}";
        });
        on(server, "POST", n + "/projects/{id}/close", r -> {
            long me = me(r);
            Project p = project(r.params.get("id"));
            p.playing = false;
            if (p.lockedBy != null && p.lockedBy == me) {
                p.lockedBy = null;
            }
            return "{}";
        });
        on(server, "POST", n + "/projects/{id}/lock", r -> {
            long me = me(r);
            Project p = project(r.params.get("id"));
            if (p.lockedBy != null && p.lockedBy != me && p.lockUntil > now()) {
                throw CoreApi.error(40901, "工程正被他人审看");
            }
            p.lockedBy = me;
            p.lockUntil = now() + 330;
            return "{}";
        });
        on(server, "GET", n + "/projects/{id}/position", r -> {
            me(r);
            return project(r.params.get("id")).position;
        });
        on(server, "GET", n + "/streams/{id}/{name}", r -> {
            Project p = project(r.params.get("id"));
            return ("stub stream of " + p.name + "\n").getBytes(StandardCharsets.UTF_8);
        });
        on(server, "GET", n + "/projects/{id}/comments", r -> {
            me(r);
            Project p = project(r.params.get("id"));
            String order = param(r, "order");
            Comparator<Comment> by = "modify_time".equals(param(r, "orderKey")) || "2".equals(order)
                    ? Comparator.comparingLong((Comment c) -> -c.modified) : Comparator.comparingLong((Comment c) -> c.timeline);
            List<Comment> list = comments.values().stream().filter(c -> c.projectId == p.id).sorted(by).collect(Collectors.toList());
            return page(r, list, this::commentBean);
        });
        on(server, "POST", n + "/projects/{id}/comments", r -> {
            long me = me(r);
            Project p = project(r.params.get("id"));
            JsonObject in = body(r);
            String text = str(in, "text");
            String audioId = str(in, "audio_id");
            if ((text == null || text.trim().isEmpty()) && (audioId == null || audioId.isEmpty())) {
                throw CoreApi.error(40005, "批注内容不能为空");
            }
            Comment c = new Comment();
            c.id = ids.incrementAndGet();
            c.projectId = p.id;
            c.timeline = num(in, "timeline", 0);
            c.text = text == null ? "" : text.trim();
            Blob audio = audioId == null ? null : blobs.get(audioId);
            c.audioUrl = audio == null ? "" : fileUrl(r, audio);
            c.audioDuration = (int) num(in, "audio_duration", 0);
            c.modified = now();
            c.creatorId = me;
            comments.put(c.id, c);
            p.modified = now();
            return String.valueOf(c.id);
        });
        on(server, "PUT", n + "/projects/{id}/comments/{comment}", r -> {
            me(r);
            Comment c = comments.get(Long.parseLong(r.params.get("comment")));
            if (c == null) {
                throw CoreApi.error(40407, "批注不存在");
            }
            JsonObject in = body(r);
            if (str(in, "text") != null) {
                c.text = str(in, "text");
            }
            if (in.has("status")) {
                c.status = (int) num(in, "status", c.status);
            }
            if (in.has("timeline")) {
                c.timeline = num(in, "timeline", c.timeline);
            }
            c.modified = now();
            return "{}";
        });
        on(server, "DELETE", n + "/projects/{id}/comments/{comment}", r -> {
            me(r);
            if (comments.remove(Long.parseLong(r.params.get("comment"))) == null) {
                throw CoreApi.error(40407, "批注不存在");
            }
            return "{}";
        });
    }

    private List<Task> taskList(StubServer.Request r, Predicate<Task> which) {
        String state = "-1".equals(param(r, "state")) ? "" : param(r, "state");
        String type = param(r, "mobjectType");
        String keyword = param(r, "name").isEmpty() ? param(r, "keyword") : param(r, "name");
        return tasks.values().stream()
                .filter(which)
                .filter(t -> state.isEmpty() || String.valueOf(t.state).equals(state))
                .filter(t -> {
                    Item i = items.get(t.materialId);
                    if (i == null) {
                        return false;
                    }
                    if (!keyword.isEmpty() && !i.name.contains(keyword)) {
                        return false;
                    }
                    return type.isEmpty() || String.valueOf(i.type).equals(type)
                            || "10".equals(type) && (i.type < PICTURE || i.type > NLE);
                })
                .sorted(Comparator.comparingLong((Task t) -> -t.created))
                .collect(Collectors.toList());
    }

    /** Download applications of admin (one refused, one granted) and of the editor (to audit), an
     *  upload of the editor to audit, push tasks of admin that failed or are running, and a mark
     *  on the video under audit. */
    private void seedApplicationsAndPushes() {
        Item doc = items.values().stream().filter(i -> i.name.equals("新闻稿件.docx")).findFirst().get();
        Item street = items.values().stream().filter(i -> i.name.equals("街景.jpg")).findFirst().get();
        Item opening = items.values().stream().filter(i -> i.name.equals("开幕式.mp4")).findFirst().get();
        downloadApplication(doc, 1, REJECTED, "写稿参考", 2, "稿件未定稿");
        downloadApplication(street, 1, PASSED, "做封面", 2, "同意");
        downloadApplication(opening, 2, AUDITING, "剪辑宣传片", 0, "");
        Item outdoor = media(1, 0, "外景照片.jpg", PICTURE, 2);
        outdoor.auditState = AUDITING;
        uploadTask(outdoor, AUDITING).auditorId = 1;
        auditLog(outdoor.id, 2, 4, "提交审核", "");
        pushTask("会议录音.mp3", 4, 2, 21);
        pushTask("开幕式.mp4", 2, 1, 11);
        // a mark of the editor on the video waiting for its audit
        Item video = items.values().stream().filter(i -> i.name.equals("采访视频.mp4")).findFirst().get();
        Mark k = new Mark();
        k.id = ids.incrementAndGet();
        k.mediaId = video.id;
        k.position = 5000;
        k.description = "开头画面偏暗";
        k.creatorId = 2;
        k.created = now() - 300;
        marks.put(k.id, k);
    }

    private void downloadApplication(Item item, long creator, int state, String remark, long auditor, String auditRemark) {
        Task t = new Task();
        t.id = ids.incrementAndGet();
        t.kind = 2;
        t.materialId = item.id;
        t.creatorId = creator;
        t.created = now() - 600;
        t.state = state;
        t.remark = remark;
        t.auditorId = auditor;
        t.auditRemark = auditRemark;
        if (state == AUDITING) {
            t.operations.add(OP_AUDIT_DOWNLOAD);
            t.operations.add(OP_REVOKE);
        }
        tasks.put(t.id, t);
    }

    private void pushTask(String title, int status, long section, long col) {
        PushTask p = new PushTask();
        p.id = ids.incrementAndGet();
        p.title = title;
        p.creatorId = 1;
        p.created = now() - 1800 + pushTasks.size();
        p.sectionId = section;
        p.colId = col;
        p.status = status;
        pushTasks.put(p.id, p);
    }
}
