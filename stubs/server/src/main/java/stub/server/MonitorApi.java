/*
 * The monitoring and joint-task side of the backend stand-in: the endpoints of the app's
 * com.ds.jsrt.monitor (MonitorApi) and com.ds.jointtask (JointTaskApi).
 *
 * Monitoring (monitor/internal): the monitor types by category (machine-room, signal, device,
 * app), resource groups, the persons in charge, the paged device and app lists (filters type,
 * resourceGroup, level, manager), machine rooms with their devices, signal channels and their
 * signals, and the paged alarm list (filters type, level, status 1 alarming / 2 recovered,
 * manager). A value of 0 or "" in a filter means all. Status of a target: 0 normal, 1 offline,
 * 2 exception.
 *
 * Joint tasks are the tasks of SubjectApi (subject/internal/tasks), created and changed there
 * through the app's appoint screen; here they are listed (created by me, received by me, all;
 * filters status, type, dept, name, start) and worked on: accept, begin, finish, end, delete and
 * comment, each checked against the task's state and the member's part in it.
 *
 * In memory, seeded with a little data; every endpoint needs a signed-in member
 * (CoreApi.requireStaff). Times are in seconds. JSON keys are those the app's entity classes read.
 * The detail pages the app opens (#/alarms/{id}, #/devices/{id}, #/apps/{id}, #/signals/{id},
 * #/machine-roomes/devices/{id}, #/tasks/{id}) are hash routes of the mobile web root, which the
 * stand-in serves as one plain page showing the route.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MonitorApi implements StubServer.Api {

    private static final String MON = "/api/monitor/internal";
    private static final String TASKS = "/api/subject/internal/tasks";
    private static final int TASK_PAGE_SIZE = 10;

    /** A monitored device, app or signal. */
    static class Target {
        final long id;
        final String category;
        final String type;
        final String name;
        final long groupId;
        final int level;
        final int status;
        final long channelId;
        final long lastUpload;
        final List<Long> managers;

        Target(long id, String category, String type, String name, long groupId, int level, int status,
               long channelId, long lastUpload, List<Long> managers) {
            this.id = id;
            this.category = category;
            this.type = type;
            this.name = name;
            this.groupId = groupId;
            this.level = level;
            this.status = status;
            this.channelId = channelId;
            this.lastUpload = lastUpload;
            this.managers = managers;
        }
    }

    static class Room {
        final long id;
        final String name;
        final String position;
        final List<Target> devices = new ArrayList<>();
        final List<Long> managers;

        Room(long id, String name, String position, List<Long> managers) {
            this.id = id;
            this.name = name;
            this.position = position;
            this.managers = managers;
        }
    }

    static class Alarm {
        final long id;
        final Target target;
        final int level;
        final String detail;
        final long time;
        final boolean alarming;

        Alarm(long id, Target target, int level, String detail, long time, boolean alarming) {
            this.id = id;
            this.target = target;
            this.level = level;
            this.detail = detail;
            this.time = time;
            this.alarming = alarming;
        }
    }

    private final SubjectApi subject;
    /** Type key to {category, category name, type name}, in the order of the monitor-types list. */
    private final Map<String, String[]> types = new LinkedHashMap<>();
    private final Map<Long, String> groups = new LinkedHashMap<>();
    private final Map<Long, String> people = new LinkedHashMap<>();
    private final Map<Long, String> channels = new LinkedHashMap<>();
    private final List<Target> targets = new ArrayList<>();
    private final List<Room> rooms = new ArrayList<>();
    private final List<Alarm> alarms = new ArrayList<>();

    public MonitorApi(SubjectApi subject) {
        this.subject = subject;
        type("machine-room", "机房", "machine-room", "机房");
        type("signal", "信号", "tv-signal", "电视信号");
        type("device", "主机", "server", "服务器");
        type("device", "主机", "switchboard", "交换机");
        type("device", "主机", "cloud-storage", "云存储");
        type("device", "主机", "ib", "IB网卡");
        type("device", "主机", "ups", "UPS");
        type("device", "主机", "detector", "探测器");
        type("app", "应用", "web", "Web服务");
        type("app", "应用", "database", "数据库");
        type("app", "应用", "process", "进程");
        groups.put(1L, "核心业务");
        groups.put(2L, "播出系统");
        groups.put(3L, "办公网络");
        people.put(1L, "管理员");
        people.put(2L, "编辑");
        people.put(3L, "运维小张");
        people.put(4L, "运维小李");
        channels.put(1L, "卫星接收");
        channels.put(2L, "有线电视");
        channels.put(3L, "IPTV");

        long now = now();
        Target web = target(101, "app", "web", "融媒体门户", 1, 5, 0, now - 60, 3, 1);
        target(102, "app", "web", "移动客户端接口", 1, 4, 2, now - 120, 3);
        Target db = target(103, "app", "database", "稿件数据库", 1, 5, 0, now - 60, 4);
        target(104, "app", "process", "转码进程", 2, 3, 1, now - 7200, 4, 2);
        target(105, "app", "database", "日志库", 3, 1, 0, now - 300, 2);
        Target srv = target(201, "device", "server", "应用服务器-01", 1, 5, 0, now - 30, 3);
        target(202, "device", "server", "应用服务器-02", 1, 4, 2, now - 30, 3, 4);
        Target sw = target(203, "device", "switchboard", "核心交换机", 3, 5, 0, now - 45, 4);
        target(204, "device", "cloud-storage", "媒资云存储", 2, 4, 0, now - 90, 4);
        target(205, "device", "ib", "IB网卡-A", 2, 2, 1, now - 86400, 3);
        Target ups = target(206, "device", "ups", "机房UPS", 2, 3, 2, now - 60, 1, 4);
        target(207, "device", "detector", "温湿度探测器", 3, 1, 0, now - 60, 4);
        Target cctv = signal(301, 1, "CCTV-1 卫星信号", 0, now - 10);
        signal(302, 1, "CCTV-13 卫星信号", 2, now - 10);
        signal(303, 2, "本地新闻频道", 0, now - 20);
        signal(304, 2, "本地生活频道", 1, now - 3600);
        signal(305, 3, "IPTV 直播流", 0, now - 15);

        Room a = new Room(1, "一号机房", "主楼三层", List.of(3L, 4L));
        a.devices.add(roomDevice(401, "server", "播出服务器", 0, now - 30));
        a.devices.add(roomDevice(402, "switchboard", "接入交换机", 0, now - 30));
        a.devices.add(roomDevice(403, "ups", "一号UPS", 2, now - 30));
        rooms.add(a);
        Room b = new Room(2, "二号机房", "副楼一层", List.of(4L));
        b.devices.add(roomDevice(404, "cloud-storage", "备份存储", 0, now - 60));
        b.devices.add(roomDevice(405, "detector", "烟感探测器", 1, now - 7200));
        rooms.add(b);

        alarms.add(new Alarm(1, srv, 3, "CPU 使用率超过 90%", now - 600, true));
        alarms.add(new Alarm(2, ups, 4, "UPS 电池电量低", now - 1800, true));
        alarms.add(new Alarm(3, cctv, 2, "信号中断 5 秒", now - 5400, false));
        alarms.add(new Alarm(4, db, 2, "慢查询增多", now - 2 * 3600, true));
        alarms.add(new Alarm(5, sw, 1, "端口流量波动", now - 26 * 3600, false));
        alarms.add(new Alarm(6, web, 1, "响应时间超过 2 秒", now - 3 * 86400, false));

        seedTask("城市地铁新线开通首日采访", 1, 2, 1, 3, List.of(), 1, now - 1200);
        seedTask("两会代表专访拍摄", 2, 3, 2, 1, List.of(5L), 1, now - 3600);
        seedTask("防汛准备工作检查报道", 3, 1, 2, 1, List.of(3L), 3, now - 26 * 3600);
        seedTask("社区养老服务中心走访", 1, 2, 1, 4, List.of(), 4, now - 4 * 86400);
    }

    private void type(String category, String categoryName, String type, String typeName) {
        types.put(type, new String[]{category, categoryName, typeName});
    }

    private Target target(long id, String category, String type, String name, long group, int level, int status,
                          long lastUpload, long... managers) {
        Target t = new Target(id, category, type, name, group, level, status, 0, lastUpload,
                Arrays.stream(managers).boxed().collect(Collectors.toList()));
        targets.add(t);
        return t;
    }

    private Target signal(long id, long channel, String name, int status, long lastUpload) {
        Target t = new Target(id, "signal", "tv-signal", name, 2, 5, status, channel, lastUpload, List.of(3L));
        targets.add(t);
        return t;
    }

    private static Target roomDevice(long id, String type, String name, int status, long lastUpload) {
        return new Target(id, "machine-room", type, name, 2, 3, status, 0, lastUpload, List.of(3L));
    }

    private void seedTask(String name, long type, long dept, long creator, long leader, List<Long> users, int status,
                          long editTime) {
        SubjectApi.Task t = new SubjectApi.Task();
        t.id = subject.nextTaskId++;
        t.name = name;
        t.content = "<p>" + name + "</p>";
        t.type = type;
        t.deptId = dept;
        t.creatorId = creator;
        t.leaderId = leader;
        t.users.addAll(users);
        t.status = status;
        t.creationTime = editTime - 3600;
        t.editTime = editTime;
        t.expireTime = editTime + 3 * 86400;
        if (status >= 2) {
            t.acceptTime = editTime - 1800;
        }
        if (status >= 3) {
            t.startTime = editTime - 1200;
        }
        if (status == 4) {
            t.finishTime = editTime;
        }
        subject.tasks.put(t.id, t);
    }

    @Override
    public void register(StubServer server) {
        on(server, "GET", MON + "/monitor-types", r -> types.entrySet().stream()
                .map(e -> map("category", e.getValue()[0], "category_name", e.getValue()[1],
                        "type", e.getKey(), "type_name", e.getValue()[2]))
                .collect(Collectors.toList()));
        on(server, "GET", MON + "/resource-groups", r -> idNames(groups, "name"));
        on(server, "GET", MON + "/categories/{category}/managers", r -> {
            String category = r.params.get("category");
            List<Long> ids = new ArrayList<>();
            targets.stream().filter(t -> t.category.equals(category)).forEach(t -> ids.addAll(t.managers));
            rooms.stream().filter(x -> category.equals("machine-room")).forEach(x -> ids.addAll(x.managers));
            return managers(ids);
        });
        on(server, "GET", MON + "/managers", r -> {
            String type = r.query.getOrDefault("type", "");
            List<Long> ids = new ArrayList<>();
            alarms.stream().filter(a -> type.isEmpty() || a.target.type.equals(type)).forEach(a -> ids.addAll(a.target.managers));
            return managers(ids);
        });
        on(server, "GET", MON + "/devices", r -> targetPage(r, "device"));
        on(server, "GET", MON + "/apps", r -> targetPage(r, "app"));
        on(server, "GET", MON + "/machine-rooms", r -> rooms.stream().map(this::roomJson).collect(Collectors.toList()));
        on(server, "GET", MON + "/channels", r -> idNames(channels, "name"));
        on(server, "GET", MON + "/signals", r -> {
            long channel = longQuery(r, "channel", 0);
            return targets.stream().filter(t -> t.category.equals("signal"))
                    .filter(t -> channel == 0 || t.channelId == channel)
                    .map(this::signalJson).collect(Collectors.toList());
        });
        on(server, "GET", MON + "/alarms", this::alarmPage);

        onTask(server, "GET", TASKS, this::taskPage);
        onTask(server, "PUT", TASKS + "/{id}/accept", this::accept);
        onTask(server, "PUT", TASKS + "/{id}/begin", this::begin);
        onTask(server, "PUT", TASKS + "/{id}/finish", this::finish);
        onTask(server, "PUT", TASKS + "/{id}/end", this::end);
        onTask(server, "DELETE", TASKS + "/{id}", this::delete);
        onTask(server, "POST", TASKS + "/{id}/comments", this::comment);
    }

    /** Monitoring endpoints need a signed-in member and run under this object's lock. */
    private void on(StubServer server, String method, String path, StubServer.Handler handler) {
        server.on(method, path, request -> {
            CoreApi.requireStaff(request);
            synchronized (MonitorApi.this) {
                return handler.handle(request);
            }
        });
    }

    interface TaskHandler {
        Object handle(StubServer.Request request, long staffId) throws Exception;
    }

    /** Joint-task endpoints work on SubjectApi's tasks, so they run under its lock. */
    private void onTask(StubServer server, String method, String path, TaskHandler handler) {
        server.on(method, path, request -> {
            long staffId = ((Number) CoreApi.requireStaff(request).get("id")).longValue();
            synchronized (subject) {
                return handler.handle(request, staffId);
            }
        });
    }

    // ------------------------------------------------------------------ monitoring

    private Object targetPage(StubServer.Request r, String category) {
        String type = r.query.getOrDefault("type", "");
        long group = longQuery(r, "resourceGroup", 0);
        long level = longQuery(r, "level", 0);
        long manager = longQuery(r, "manager", 0);
        List<Target> found = targets.stream().filter(t -> t.category.equals(category))
                .filter(t -> type.isEmpty() || t.type.equals(type))
                .filter(t -> group == 0 || t.groupId == group)
                .filter(t -> level == 0 || t.level == level)
                .filter(t -> manager == 0 || t.managers.contains(manager))
                .collect(Collectors.toList());
        return page(r, found, t -> map("id", t.id, "name", t.name, "type", t.type, "type_name", typeName(t.type),
                "resource_group_id", t.groupId, "resource_group_name", groups.get(t.groupId), "level", t.level,
                "last_upload_data_time", t.lastUpload, "status", t.status, "managers", managers(t.managers)));
    }

    private Map<String, Object> roomJson(Room x) {
        int status = x.devices.stream().mapToInt(d -> d.status).max().orElse(0);
        long last = x.devices.stream().mapToLong(d -> d.lastUpload).max().orElse(0);
        return map("id", x.id, "name", x.name, "position", x.position, "description", x.name + "，" + x.position,
                "last_upload_data_time", last, "status", status,
                "devices", x.devices.stream().map(d -> map("id", d.id, "name", d.name, "type", d.type,
                        "last_upload_data_time", d.lastUpload, "status", d.status)).collect(Collectors.toList()),
                "managers", managers(x.managers));
    }

    private Map<String, Object> signalJson(Target t) {
        return map("id", t.id, "name", t.name, "channel_id", t.channelId, "channel_name", channels.get(t.channelId),
                "stream_address", "udp://239.1.1.1:" + (5000 + t.id), "last_upload_data_time", t.lastUpload,
                "type", t.type, "type_name", typeName(t.type), "status", t.status,
                "managers", managers(t.managers), "level", t.level);
    }

    private Object alarmPage(StubServer.Request r) {
        String type = r.query.getOrDefault("type", "");
        long level = longQuery(r, "level", 0);
        long status = longQuery(r, "status", 0);
        long manager = longQuery(r, "manager", 0);
        List<Alarm> found = alarms.stream()
                .filter(a -> type.isEmpty() || a.target.type.equals(type))
                .filter(a -> level == 0 || a.level == level)
                .filter(a -> status == 0 || (status == 1) == a.alarming)
                .filter(a -> manager == 0 || a.target.managers.contains(manager))
                .sorted(Comparator.comparingLong((Alarm a) -> a.time).reversed())
                .collect(Collectors.toList());
        return page(r, found, a -> map("id", a.id, "type", a.target.type, "type_name", typeName(a.target.type),
                "target_id", a.target.id, "target_name", a.target.name, "level", a.level, "detail", a.detail,
                "alarm_time", a.time, "is_alarming", a.alarming, "managers", managers(a.target.managers)));
    }

    /** One page as {total, list}; page from 1, size 20 unless given. */
    private static <T> Map<String, Object> page(StubServer.Request r, List<T> found, java.util.function.Function<T, Object> json) {
        int size = Math.max(1, r.intQuery("size", 20));
        int page = Math.max(1, r.intQuery("page", 1));
        return map("total", found.size(), "list", found.stream().skip((long) (page - 1) * size).limit(size)
                .map(json).collect(Collectors.toList()));
    }

    private List<Object> managers(List<Long> ids) {
        return ids.stream().distinct().map(id -> map("id", id, "nickname", people.get(id))).collect(Collectors.toList());
    }

    private String typeName(String type) {
        String[] t = types.get(type);
        return t == null ? "" : t[2];
    }

    // ------------------------------------------------------------------ joint tasks

    private Object taskPage(StubServer.Request r, long me) {
        long status = longQuery(r, "status", 0);
        long type = longQuery(r, "type", -1);
        long dept = longQuery(r, "dept", 0);
        long creator = longQuery(r, "creator", 0);
        long leader = longQuery(r, "leader", 0);
        long start = longQuery(r, "start", 0);
        String name = r.query.get("name");
        Predicate<SubjectApi.Task> state = t -> status == 0 || (status == 3 ? t.status == 2 || t.status == 3 : t.status == status);
        List<SubjectApi.Task> found = subject.tasks.values().stream()
                .filter(state)
                .filter(t -> type < 0 || t.type == type)
                .filter(t -> dept == 0 || t.deptId == dept)
                .filter(t -> creator == 0 || t.creatorId == creator)
                .filter(t -> leader == 0 || SubjectApi.takesPart(t, leader))
                .filter(t -> name == null || name.isEmpty() || t.name.contains(name))
                .filter(t -> t.editTime >= start)
                .sorted(Comparator.comparingLong((SubjectApi.Task t) -> t.editTime).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", TASK_PAGE_SIZE));
        List<Object> data = found.stream().skip((long) (page - 1) * size).limit(size)
                .map(t -> subject.taskJson(t, me)).collect(Collectors.toList());
        return map("total", found.size(), "data", data);
    }

    /** Accepting a waiting task; an accepted one stays accepted (the app accepts, then begins). */
    private Object accept(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.Task t = taskOf(r, me, false);
        if (t.status != 1 && t.status != 2) {
            throw CoreApi.error(40021, "任务不是待接受状态");
        }
        if (t.status == 1) {
            t.status = 2;
            t.acceptTime = now();
            t.editTime = t.acceptTime;
        }
        return String.valueOf(t.id);
    }

    private Object begin(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.Task t = taskOf(r, me, false);
        if (t.status != 2) {
            throw CoreApi.error(40022, "任务尚未接受");
        }
        t.status = 3;
        t.startTime = now();
        t.editTime = t.startTime;
        return String.valueOf(t.id);
    }

    private Object finish(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.Task t = taskOf(r, me, false);
        if (t.status != 2 && t.status != 3) {
            throw CoreApi.error(40023, "任务不在执行中");
        }
        t.status = 4;
        t.finishTime = now();
        t.editTime = t.finishTime;
        return String.valueOf(t.id);
    }

    private Object end(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.Task t = taskOf(r, me, true);
        if (t.status > 3) {
            throw CoreApi.error(40024, "任务已结束");
        }
        t.status = 5;
        t.overTime = now();
        t.editTime = t.overTime;
        return String.valueOf(t.id);
    }

    private Object delete(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.Task t = taskOf(r, me, true);
        subject.tasks.remove(t.id);
        return "";
    }

    private Object comment(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.Task t = subject.task(longParam(r));
        if (t.creatorId != me && !SubjectApi.takesPart(t, me)) {
            throw CoreApi.error(40025, "没有权限");
        }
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
        if (content.trim().isEmpty()) {
            throw CoreApi.error(40026, "批注内容不能为空");
        }
        t.comments.add(map("user", subject.nickname(me), "content", content, "time", now()));
        t.editTime = now();
        return "";
    }

    /** The task of the path, if the member created it (byCreator) or takes part in it. */
    private SubjectApi.Task taskOf(StubServer.Request r, long me, boolean byCreator) throws StubServer.HttpError {
        SubjectApi.Task t = subject.task(longParam(r));
        if (byCreator ? t.creatorId != me : !SubjectApi.takesPart(t, me)) {
            throw CoreApi.error(40025, "没有权限");
        }
        return t;
    }

    // ------------------------------------------------------------------ helpers

    private static List<Object> idNames(Map<Long, String> names, String key) {
        List<Object> out = new ArrayList<>();
        names.forEach((id, name) -> out.add(map("id", id, key, name)));
        return out;
    }

    private static long longParam(StubServer.Request r) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get("id"));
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

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> map(Object... kv) {
        return SubjectApi.map(kv);
    }
}
