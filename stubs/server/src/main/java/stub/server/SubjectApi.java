/*
 * The subject (选题), WeChat and microblog side of the backend stand-in: the endpoints of the app's
 * com.ds.subject (SubjectApi), com.ds.weixin (WeixinApi) and com.ds.weibo (WeiboApi).
 *
 * Subjects: columns (a tree, each with its review levels and members), categories, sources,
 * publishing targets, custom fields, users and departments; subjects are listed (mine, library,
 * review queue, recycle bin, recent), created, changed, submitted, reviewed level by level (pass,
 * or send back to an earlier state), revoked, annotated, deleted to the recycle bin, restored and
 * deleted for good. Status: 0 draft, 1-3 in first to third review, 10 passed, 11 assigned. A
 * subject's operate_able lists what the signed-in member may do with it (1 edit, 2 review,
 * 3 delete, 4 restore, 5 revoke, 6 appoint, 8 annotate, 9 submit, 10 delete for good, 11 produce,
 * 20 pass and appoint). Tasks are created (a task made from a subject assigns it), read and
 * changed; a task is also a joint task with a creator, a state (1 to accept, 2 accepted,
 * 3 in progress, 4 finished, 5 ended), times and comments, and its JSON tells the signed-in member
 * what he may do with it (operate_able: 1 edit, 2 delete, 3/4 claim, 5 finish, 6 comment, 7 end);
 * MonitorApi serves the joint-task list and actions on these tasks. WeChat and microblog: the
 * paged article lists of the home tabs.
 *
 * In memory, seeded with a little data; every endpoint needs a signed-in member
 * (CoreApi.requireStaff). Times are in seconds. JSON keys are those the app's entity classes read.
 * The web pages the app opens (#/subjects/{id}, #/weixin..., #/weibo...) are hash routes of the
 * mobile web root, which the stand-in serves as one plain page showing the route.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SubjectApi implements StubServer.Api {

    private static final String SJ = "/api/subject/internal";
    private static final int PAGE_SIZE = 10;

    public static final int DRAFT = 0;
    public static final int PASSED = 10;
    public static final int ASSIGNED = 11;

    static class Column {
        long id;
        String name;
        long parentId;
        int type;
        int auditLevels;
        List<Long> members;

        Column(long id, String name, long parentId, int type, int auditLevels, List<Long> members) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
            this.type = type;
            this.auditLevels = auditLevels;
            this.members = members;
        }
    }

    static class User {
        long id;
        String nickname;
        long deptId;

        User(long id, String nickname, long deptId) {
            this.id = id;
            this.nickname = nickname;
            this.deptId = deptId;
        }
    }

    static class Subject {
        long id;
        String title;
        String content;
        long colId;
        long categoryId;
        long sourceId;
        String geoAddress;
        double geoLatitude;
        double geoLongitude;
        List<Long> targets = new ArrayList<>();
        /** Custom field values: field id to {content, users}. */
        Map<Long, JsonObject> fields = new LinkedHashMap<>();
        /** Attachment ids with where they come from: app 2 a library material, 0 an upload. */
        List<JsonObject> attachments = new ArrayList<>();
        List<Map<String, Object>> comments = new ArrayList<>();
        int status;
        long creatorId;
        long creationTime;
        long editTime;
        long deleteTime;
    }

    static class Task {
        long id;
        String name;
        String content;
        long type;
        long deptId;
        long leaderId;
        List<Long> users = new ArrayList<>();
        long expireTime;
        long subjectId;
        long creatorId;
        /** 1 waiting to be accepted, 2 and 3 under way, 4 done, 5 stopped. */
        int status = 1;
        long creationTime;
        long editTime;
        long acceptTime;
        long startTime;
        long finishTime;
        long overTime;
        List<Map<String, Object>> comments = new ArrayList<>();
    }

    private final Map<Long, Column> columns = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, String> departments = new LinkedHashMap<>();
    private final Map<Long, String> categories = new LinkedHashMap<>();
    private final Map<Long, String> sources = new LinkedHashMap<>();
    private final Map<Long, String> targets = new LinkedHashMap<>();
    final Map<Long, String> taskTypes = new LinkedHashMap<>();
    private final List<Map<String, Object>> fieldDefs = new ArrayList<>();
    private final Map<Long, Subject> subjects = new LinkedHashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    private final List<Map<String, Object>> weixinArticles = new ArrayList<>();
    private final List<Map<String, Object>> weiboArticles = new ArrayList<>();
    private long nextSubjectId = 1;
    long nextTaskId = 1;

    /** The media library, whose materials the attachments name. */
    private final MaterialApi material;

    public SubjectApi(MaterialApi material) {
        this.material = material;
        departments.put(1L, "新闻中心");
        departments.put(2L, "采访部");
        departments.put(3L, "摄像部");
        users.put(1L, new User(1, "管理员", 1));
        users.put(2L, new User(2, "编辑", 1));
        users.put(3L, new User(3, "记者小王", 2));
        users.put(4L, new User(4, "记者小李", 2));
        users.put(5L, new User(5, "摄像老张", 3));

        columns.put(1L, new Column(1, "新闻", 0, 2, 1, List.of(1L, 2L, 3L)));
        columns.put(2L, new Column(2, "时政新闻", 1, 1, 1, List.of(1L, 3L, 4L)));
        columns.put(3L, new Column(3, "社会新闻", 1, 1, 2, List.of(2L, 4L, 5L)));
        columns.put(4L, new Column(4, "专题", 0, 1, 1, List.of(1L, 2L, 5L)));

        categories.put(1L, "时政");
        categories.put(2L, "民生");
        categories.put(3L, "经济");
        sources.put(1L, "记者报料");
        sources.put(2L, "群众来电");
        sources.put(3L, "网络舆情");
        targets.put(1L, "电视");
        targets.put(2L, "广播");
        targets.put(3L, "客户端");
        targets.put(4L, "微信");
        taskTypes.put(1L, "采访");
        taskTypes.put(2L, "拍摄");
        taskTypes.put(3L, "编辑");
        fieldDefs.add(map("id", 1L, "name", "备注", "type", 0));
        fieldDefs.add(map("id", 2L, "name", "参与人员", "type", 1));
        fieldDefs.add(map("id", 3L, "name", "采访时间", "type", 2));

        long now = now();
        seed("城市地铁新线开通首日客流观察", 2, 2, 1, DRAFT, 1, now - 1800);
        seed("老旧小区加装电梯进展调查", 3, 2, 2, 1, 2, now - 3600);
        seed("春季农产品价格走势", 2, 3, 3, 1, 1, now - 5 * 3600);
        seed("全市两会代表建议办理情况", 2, 1, 1, PASSED, 2, now - 26 * 3600);
        seed("夜间经济街区改造", 3, 3, 1, ASSIGNED, 1, now - 3 * 86400);
        seed("社区养老服务中心走访", 3, 2, 2, 2, 2, now - 4 * 86400);
        seed("高校毕业生就业双选会", 4, 2, 1, DRAFT, 2, now - 6 * 86400);
        seed("防汛准备工作检查", 2, 1, 3, PASSED, 1, now - 8 * 86400);
        Subject deleted = seed("旧选题：冬季供暖", 4, 2, 2, DRAFT, 1, now - 10 * 86400);
        deleted.deleteTime = now - 86400;

        weixin(1, 101, "融媒体发布", 5001, "今日要闻速览", "编辑", 20, now - 3600);
        weixin(2, 101, "融媒体发布", 5002, "周末出行提示", "编辑", 0, now - 7200);
        weixin(3, 102, "城市生活", 5003, "城市书房开放时间调整", "记者小王", 20, now - 30 * 3600);
        weixin(4, 102, "城市生活", 5004, "本月文化活动一览", "记者小李", 20, now - 5 * 86400);
        weibo(1, "融媒体官方微博", "早间新闻播报", "编辑", 20, now - 1800);
        weibo(2, "融媒体官方微博", "暴雨蓝色预警发布", "记者小王", 20, now - 4 * 3600);
        weibo(3, "融媒体官方微博", "草稿：活动预告", "编辑", 0, now - 5 * 3600);
        weibo(4, "城市生活", "周末好去处", "记者小李", 20, now - 4 * 86400);
    }

    private Subject seed(String title, long colId, long categoryId, long sourceId, int status, long creatorId, long editTime) {
        Subject s = new Subject();
        s.id = nextSubjectId++;
        s.title = title;
        s.content = "<p>" + title + "</p>";
        s.colId = colId;
        s.categoryId = categoryId;
        s.sourceId = sourceId;
        s.geoAddress = "江苏省南京市玄武区";
        s.geoLatitude = 32.0485;
        s.geoLongitude = 118.7969;
        s.targets.add(1L);
        s.status = status;
        s.creatorId = creatorId;
        s.creationTime = editTime;
        s.editTime = editTime;
        subjects.put(s.id, s);
        return s;
    }

    private void weixin(long id, long accountId, String account, long contentId, String title, String author, int state, long time) {
        weixinArticles.add(map("id", id, "account_id", accountId, "account_name", account, "content_id", contentId,
                "title", title, "author", author, "state", state, "state_name", state == 20 ? "已发布" : "待发布",
                "publish_time", time));
    }

    private void weibo(long id, String account, String title, String author, int state, long time) {
        weiboArticles.add(map("id", id, "account_name", account, "title", title, "author", author, "state", state,
                "state_name", state == 20 ? "已发布" : "待发布", "publish_time", time));
    }

    @Override
    public void register(StubServer server) {
        on(server, "GET", SJ + "/columns", (r, me) -> columns.values().stream().map(this::columnJson).collect(Collectors.toList()));
        on(server, "GET", SJ + "/columns/edit", (r, me) -> columns.values().stream().map(this::columnJson).collect(Collectors.toList()));
        on(server, "GET", SJ + "/columns/{id}/users", (r, me) -> column(longParam(r, "id")).members.stream()
                .map(id -> userJson(users.get(id))).collect(Collectors.toList()));
        on(server, "GET", SJ + "/users", this::userPage);
        on(server, "GET", SJ + "/tasks/types", (r, me) -> idNames(taskTypes));
        on(server, "GET", SJ + "/tasks/departments", (r, me) -> idNames(departments));
        on(server, "POST", SJ + "/tasks", this::createTask);
        on(server, "GET", SJ + "/tasks/{id}", (r, me) -> taskJson(task(longParam(r, "id")), me));
        on(server, "PUT", SJ + "/tasks/{id}", this::changeTask);

        on(server, "GET", SJ + "/subjects/categories", (r, me) -> idNames(categories));
        on(server, "GET", SJ + "/subjects/sources", (r, me) -> idNames(sources));
        on(server, "GET", SJ + "/subjects/publish/targets", (r, me) -> idNames(targets));
        on(server, "GET", SJ + "/subjects/fields", (r, me) -> map("list", fieldDefs));
        on(server, "GET", SJ + "/subjects/mine", (r, me) -> subjectPage(r, s -> s.deleteTime == 0 && s.creatorId == me));
        on(server, "GET", SJ + "/subjects/audit", (r, me) -> subjectPage(r, s -> s.deleteTime == 0 && inReview(s)));
        on(server, "GET", SJ + "/subjects/recycle", (r, me) -> subjectPage(r, s -> s.deleteTime > 0));
        on(server, "GET", SJ + "/subjects/recent", (r, me) -> subjectPage(r, s -> s.deleteTime == 0));
        on(server, "GET", SJ + "/subjects", (r, me) -> subjectPage(r, s -> s.deleteTime == 0));
        on(server, "POST", SJ + "/subjects", this::createSubject);
        on(server, "POST", SJ + "/subjects/recycle/restore", this::restore);
        on(server, "DELETE", SJ + "/subjects/recycle/{id}", this::deleteForGood);
        on(server, "GET", SJ + "/subjects/{id}", (r, me) -> subjectDetail(r, subject(longParam(r, "id")), me));
        on(server, "PUT", SJ + "/subjects/{id}", this::changeSubject);
        on(server, "DELETE", SJ + "/subjects/{id}", this::deleteSubject);
        on(server, "POST", SJ + "/subjects/{id}/commit", this::commit);
        on(server, "POST", SJ + "/subjects/{id}/audit", this::audit);
        on(server, "GET", SJ + "/subjects/{id}/revoke/status", (r, me) -> backStates(subject(longParam(r, "id"))));
        on(server, "PUT", SJ + "/subjects/{id}/revoke", this::revoke);
        on(server, "POST", SJ + "/subjects/{id}/comments", this::comment);

        on(server, "GET", "/api/weixin/internal/articles", (r, me) -> articlePage(r, weixinArticles));
        on(server, "GET", "/api/microblog/internal/articles", (r, me) -> articlePage(r, weiboArticles));
    }

    interface StaffHandler {
        Object handle(StubServer.Request request, long staffId) throws Exception;
    }

    /** Every endpoint needs a signed-in member and runs under this object's lock. */
    private void on(StubServer server, String method, String path, StaffHandler handler) {
        server.on(method, path, request -> {
            long staffId = ((Number) CoreApi.requireStaff(request).get("id")).longValue();
            synchronized (SubjectApi.this) {
                return handler.handle(request, staffId);
            }
        });
    }

    // ------------------------------------------------------------------ subjects

    private Object subjectPage(StubServer.Request r, java.util.function.Predicate<Subject> scope) {
        long status = longQuery(r, "status", -1);
        long col = longQuery(r, "col", -1);
        long category = longQuery(r, "category", -1);
        long start = longQuery(r, "start", 0);
        String name = r.query.get("name");
        List<Subject> found = subjects.values().stream()
                .filter(scope)
                .filter(s -> status < 0 || (status == 9 ? inReview(s) : s.status == status))
                .filter(s -> col < 0 || s.colId == col || columns.get(s.colId).parentId == col)
                .filter(s -> category < 0 || s.categoryId == category)
                .filter(s -> name == null || name.isEmpty() || s.title.contains(name))
                .filter(s -> s.editTime >= start)
                .sorted(Comparator.comparingLong((Subject s) -> s.editTime).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, r.intQuery("page", 1));
        List<Object> data = found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(this::subjectJson).collect(Collectors.toList());
        return map("total", found.size(), "data", data);
    }

    private Map<String, Object> subjectJson(Subject s) {
        return map("id", s.id, "title", s.title, "col_id", s.colId, "col_name", columnName(s.colId),
                "category_id", s.categoryId, "category_name", categories.get(s.categoryId),
                "creator_id", s.creatorId, "creator_nickname", nickname(s.creatorId),
                "status", s.status, "status_name", statusName(s.status),
                "creation_time", s.creationTime, "edit_time", s.editTime, "delete_time", s.deleteTime,
                "geo_address", s.geoAddress, "geo_latitude", s.geoLatitude, "geo_longitude", s.geoLongitude);
    }

    private Map<String, Object> subjectDetail(StubServer.Request r, Subject s, long me) {
        Map<String, Object> o = subjectJson(s);
        o.put("content", s.content);
        o.put("body_components", null);
        o.put("source_id", s.sourceId);
        o.put("source_name", sources.get(s.sourceId));
        o.put("operate_able", operations(s, me));
        o.put("targets", s.targets.stream().map(id -> map("id", id, "name", targets.get(id))).collect(Collectors.toList()));
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> def : fieldDefs) {
            JsonObject value = s.fields.get((Long) def.get("id"));
            List<Object> items = new ArrayList<>();
            if (value != null && value.has("users") && value.get("users").isJsonArray()) {
                for (JsonElement u : value.getAsJsonArray("users")) {
                    items.add(map("id", u.getAsLong(), "name", nickname(u.getAsLong())));
                }
            }
            fields.add(map("id", def.get("id"), "name", def.get("name"), "type", def.get("type"),
                    "content", value != null && value.has("content") && !value.get("content").isJsonNull() ? value.get("content").getAsString() : "",
                    "items", items));
        }
        o.put("fields", fields);
        List<Object> atts = new ArrayList<>();
        for (JsonObject a : s.attachments) {
            String id = a.get("id").getAsString();
            Map<String, String> m = material.attachment(r, id);
            atts.add(map("id", id, "name", m.get("name"), "url", m.get("url"), "thumbnail_url", ""));
        }
        o.put("attachments", atts);
        o.put("comments", s.comments);
        return o;
    }

    private List<Integer> operations(Subject s, long me) {
        List<Integer> ops = new ArrayList<>();
        if (s.deleteTime > 0) {
            ops.add(4);
            ops.add(10);
            return ops;
        }
        boolean mine = s.creatorId == me;
        if (s.status == DRAFT) {
            if (mine) {
                ops.add(1);
                ops.add(9);
                ops.add(3);
            }
        } else if (inReview(s)) {
            ops.add(2);
            ops.add(8);
            ops.add(20);
            if (mine) {
                ops.add(5);
            }
        } else if (s.status == PASSED) {
            ops.add(6);
            ops.add(8);
            ops.add(11);
            if (mine) {
                ops.add(3);
            }
        } else if (s.status == ASSIGNED) {
            ops.add(8);
            ops.add(11);
        }
        return ops;
    }

    private Object createSubject(StubServer.Request r, long me) throws StubServer.HttpError {
        JsonObject in = r.json().getAsJsonObject();
        Subject s = new Subject();
        apply(s, in);
        s.id = nextSubjectId++;
        s.status = DRAFT;
        s.creatorId = me;
        s.creationTime = now();
        s.editTime = s.creationTime;
        subjects.put(s.id, s);
        return String.valueOf(s.id);
    }

    private Object changeSubject(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        if (s.deleteTime > 0) {
            throw CoreApi.error(40003, "选题已删除");
        }
        apply(s, r.json().getAsJsonObject());
        s.editTime = now();
        return String.valueOf(s.id);
    }

    /** Copies a CreatSubjectRequest body into the subject, checking what the form requires. */
    private void apply(Subject s, JsonObject in) throws StubServer.HttpError {
        String title = str(in, "title");
        if (title == null || title.trim().isEmpty()) {
            throw CoreApi.error(40001, "标题不能为空");
        }
        long colId = num(in, "col_id");
        Column column = columns.get(colId);
        if (column == null || column.type == 2) {
            throw CoreApi.error(40002, "请选择可报选题的栏目");
        }
        s.title = title.trim();
        s.content = str(in, "content");
        s.colId = colId;
        s.categoryId = num(in, "category_id");
        s.sourceId = num(in, "source_id");
        s.geoAddress = str(in, "geo_address");
        s.geoLatitude = in.has("geo_latitude") ? in.get("geo_latitude").getAsDouble() : 0;
        s.geoLongitude = in.has("geo_longitude") ? in.get("geo_longitude").getAsDouble() : 0;
        if (in.has("targets") && in.get("targets").isJsonArray()) {
            s.targets.clear();
            for (JsonElement t : in.getAsJsonArray("targets")) {
                s.targets.add(t.getAsLong());
            }
        }
        if (in.has("fields") && in.get("fields").isJsonArray()) {
            s.fields.clear();
            for (JsonElement f : in.getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject();
                s.fields.put(num(field, "id"), field);
            }
        }
        if (in.has("attachments") && in.get("attachments").isJsonArray()) {
            s.attachments.clear();
            for (JsonElement a : in.getAsJsonArray("attachments")) {
                s.attachments.add(a.getAsJsonObject());
            }
        }
    }

    private Object commit(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        if (s.status != DRAFT || s.deleteTime > 0) {
            throw CoreApi.error(40004, "只有草稿可以提交");
        }
        s.status = 1;
        s.editTime = now();
        return "";
    }

    /** Pass: one review level up, or passed after the column's last level. Send back: the state given. */
    private Object audit(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        if (!inReview(s) || s.deleteTime > 0) {
            throw CoreApi.error(40005, "选题不在审核中");
        }
        JsonObject in = r.json().getAsJsonObject();
        boolean approved = in.has("is_approved") && in.get("is_approved").getAsBoolean();
        String comment = str(in, "comment");
        if (approved) {
            s.status = s.status < column(s.colId).auditLevels ? s.status + 1 : PASSED;
        } else {
            int back = (int) num(in, "status");
            if (back < 0 || back >= s.status) {
                throw CoreApi.error(40006, "不能退回到该状态");
            }
            s.status = back;
        }
        if (comment != null && !comment.isEmpty()) {
            s.comments.add(map("user", nickname(me), "content", comment, "time", now()));
        }
        s.editTime = now();
        return "";
    }

    /** The states a subject in review can be sent back to: the draft and the earlier levels. */
    private Object backStates(Subject s) {
        List<Object> states = new ArrayList<>();
        if (inReview(s)) {
            for (int status = 0; status < s.status; status++) {
                states.add(map("status", status, "name", statusName(status)));
            }
        }
        return states;
    }

    private Object revoke(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        if (!inReview(s) || s.creatorId != me) {
            throw CoreApi.error(40007, "只能撤销自己提交的审核中选题");
        }
        s.status = DRAFT;
        s.editTime = now();
        return "";
    }

    private Object comment(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        // The app sends the text as a JSON string ("\"text\""); anything else is taken as it is.
        String text = r.text().trim();
        String content = text;
        try {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonPrimitive()) {
                content = body.getAsString();
            }
        } catch (RuntimeException e) {
            content = text;
        }
        if (content.isEmpty()) {
            throw CoreApi.error(40008, "批注内容不能为空");
        }
        s.comments.add(map("user", nickname(me), "content", content, "time", now()));
        return "";
    }

    private Object deleteSubject(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        if (s.deleteTime > 0) {
            throw CoreApi.error(40003, "选题已删除");
        }
        s.deleteTime = now();
        return "";
    }

    private Object deleteForGood(StubServer.Request r, long me) throws StubServer.HttpError {
        Subject s = subject(longParam(r, "id"));
        if (s.deleteTime == 0) {
            throw CoreApi.error(40009, "只能彻底删除回收站中的选题");
        }
        subjects.remove(s.id);
        return "";
    }

    private Object restore(StubServer.Request r, long me) throws StubServer.HttpError {
        JsonArray ids = r.json().getAsJsonArray();
        for (JsonElement id : ids) {
            subject(id.getAsLong());
        }
        for (JsonElement id : ids) {
            Subject s = subjects.get(id.getAsLong());
            s.deleteTime = 0;
            s.editTime = now();
        }
        return "";
    }

    // ------------------------------------------------------------------ users and tasks

    private Object userPage(StubServer.Request r, long me) {
        long dept = longQuery(r, "dept", -1);
        String name = r.query.get("name");
        int page = Math.max(1, r.intQuery("page", 1));
        List<Object> data = users.values().stream()
                .filter(u -> dept < 0 || u.deptId == dept)
                .filter(u -> name == null || name.isEmpty() || u.nickname.contains(name))
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(this::userJson).collect(Collectors.toList());
        return map("data", data);
    }

    private Object createTask(StubServer.Request r, long me) throws StubServer.HttpError {
        Task t = new Task();
        applyTask(t, r.json().getAsJsonObject());
        t.id = nextTaskId++;
        t.creatorId = me;
        t.creationTime = now();
        t.editTime = t.creationTime;
        t.subjectId = num(r.json().getAsJsonObject(), "subject_id");
        if (t.subjectId != 0) {
            Subject s = subject(t.subjectId);
            if (s.status != PASSED && s.status != ASSIGNED) {
                throw CoreApi.error(40010, "选题未通过审核，不能指派");
            }
            s.status = ASSIGNED;
            s.editTime = now();
        }
        tasks.put(t.id, t);
        return String.valueOf(t.id);
    }

    private Object changeTask(StubServer.Request r, long me) throws StubServer.HttpError {
        Task t = task(longParam(r, "id"));
        applyTask(t, r.json().getAsJsonObject());
        t.editTime = now();
        return String.valueOf(t.id);
    }

    private void applyTask(Task t, JsonObject in) throws StubServer.HttpError {
        String name = str(in, "name");
        if (name == null || name.trim().isEmpty()) {
            throw CoreApi.error(40011, "任务名称不能为空");
        }
        long leader = num(in, "leader_id");
        if (!users.containsKey(leader)) {
            throw CoreApi.error(40012, "请选择负责人");
        }
        t.name = name.trim();
        t.content = str(in, "content");
        t.type = num(in, "type");
        t.deptId = num(in, "dept_id");
        t.leaderId = leader;
        t.expireTime = num(in, "expire_time");
        t.editTime = now();
        t.users.clear();
        if (in.has("users") && in.get("users").isJsonArray()) {
            for (JsonElement u : in.getAsJsonArray("users")) {
                t.users.add(u.getAsLong());
            }
        }
    }

    Map<String, Object> taskJson(Task t, long me) {
        return map("id", t.id, "name", t.name, "content", t.content, "body_components", null,
                "type", t.type, "type_name", taskTypes.get(t.type), "dept_id", t.deptId,
                "dept_name", departments.get(t.deptId), "expire_time", t.expireTime,
                "leader_id", t.leaderId, "leader_nickname", nickname(t.leaderId), "subject_id", t.subjectId,
                "users", t.users.stream().map(id -> map("id", id, "nickname", nickname(id))).collect(Collectors.toList()),
                "status", t.status, "status_name", taskStatusName(t.status),
                "creator_id", t.creatorId, "creator_nickname", nickname(t.creatorId),
                "creation_time", t.creationTime, "edit_time", t.editTime, "accept_time", t.acceptTime,
                "start_time", t.startTime, "finish_time", t.finishTime, "over_time", t.overTime,
                "comments", t.comments, "operate_able", taskOperations(t, me));
    }

    /** Whether the member leads or executes the task. */
    static boolean takesPart(Task t, long me) {
        return t.leaderId == me || t.users.contains(me);
    }

    /**
     * What the member may do: the creator edits, ends (until finished or ended) and deletes; the
     * leader and executors claim a waiting task (3), begin an accepted one (4) and finish one in
     * progress (5); all of them comment.
     */
    private static List<Integer> taskOperations(Task t, long me) {
        boolean creator = t.creatorId == me;
        boolean open = t.status <= 3;
        List<Integer> ops = new ArrayList<>();
        if (creator && open) {
            ops.add(1);
        }
        if (creator) {
            ops.add(2);
        }
        if (takesPart(t, me) && t.status == 1) {
            ops.add(3);
        }
        if (takesPart(t, me) && t.status == 2) {
            ops.add(4);
        }
        if (takesPart(t, me) && (t.status == 2 || t.status == 3)) {
            ops.add(5);
        }
        if (creator || takesPart(t, me)) {
            ops.add(6);
        }
        if (creator && open) {
            ops.add(7);
        }
        return ops;
    }

    private static String taskStatusName(int status) {
        switch (status) {
            case 1:
                return "待接受";
            case 2:
            case 3:
                return "执行中";
            case 4:
                return "已完成";
            case 5:
                return "已终止";
            default:
                return "";
        }
    }

    // ------------------------------------------------------------------ WeChat and microblog

    private Object articlePage(StubServer.Request r, List<Map<String, Object>> articles) {
        long state = longQuery(r, "state", -1);
        long start = longQuery(r, "start", 0);
        int size = Math.max(1, r.intQuery("size", 20));
        int page = Math.max(1, r.intQuery("page", 1));
        List<Map<String, Object>> found = articles.stream()
                .filter(a -> state < 0 || ((Number) a.get("state")).longValue() == state)
                .filter(a -> ((Number) a.get("publish_time")).longValue() >= start)
                .sorted(Comparator.comparingLong((Map<String, Object> a) -> ((Number) a.get("publish_time")).longValue()).reversed())
                .collect(Collectors.toList());
        return map("total", found.size(), "list", found.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
    }

    // ------------------------------------------------------------------ helpers

    private static boolean inReview(Subject s) {
        return s.status >= 1 && s.status <= 3;
    }

    private static String statusName(int status) {
        switch (status) {
            case DRAFT:
                return "草稿";
            case 1:
                return "一审中";
            case 2:
                return "二审中";
            case 3:
                return "三审中";
            case PASSED:
                return "已通过";
            case ASSIGNED:
                return "已分派";
            default:
                return "未知";
        }
    }

    private Map<String, Object> columnJson(Column c) {
        return map("id", c.id, "name", c.name, "parent_id", c.parentId, "type", c.type);
    }

    private Map<String, Object> userJson(User u) {
        return map("id", u.id, "nickname", u.nickname, "avatar_url", "", "department_id", u.deptId);
    }

    private static List<Object> idNames(Map<Long, String> names) {
        List<Object> out = new ArrayList<>();
        names.forEach((id, name) -> out.add(map("id", id, "name", name)));
        return out;
    }

    private String columnName(long id) {
        Column c = columns.get(id);
        return c == null ? "" : c.name;
    }

    String nickname(long id) {
        User u = users.get(id);
        return u == null ? "" : u.nickname;
    }

    private Column column(long id) throws StubServer.HttpError {
        Column c = columns.get(id);
        if (c == null) {
            throw new StubServer.HttpError(404, map("error", 404, "message", "栏目不存在"));
        }
        return c;
    }

    private Subject subject(long id) throws StubServer.HttpError {
        Subject s = subjects.get(id);
        if (s == null) {
            throw new StubServer.HttpError(404, map("error", 404, "message", "选题不存在"));
        }
        return s;
    }

    Task task(long id) throws StubServer.HttpError {
        Task t = tasks.get(id);
        if (t == null) {
            throw new StubServer.HttpError(404, map("error", 404, "message", "任务不存在"));
        }
        return t;
    }

    private static long longParam(StubServer.Request r, String name) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get(name));
        } catch (NumberFormatException e) {
            throw new StubServer.HttpError(404, map("error", 404, "message", "无效的编号"));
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

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
