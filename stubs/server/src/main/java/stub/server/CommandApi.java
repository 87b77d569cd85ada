/*
 * The command (指挥调度) side of the backend stand-in: the endpoints of the app's com.ds.command
 * (CmdApi) and of the call screens (io.agora.openvcall.http.Api).
 *
 * The dashboard has one project whose map module names the departments shown. Staff are the
 * subject side's users (SubjectApi.users); each has the last place it sent (PUT
 * internal/members/current/geo) and counts as online while that is under 15 minutes old. The
 * online list filters by department, name and "before" (places sent since then), online staff
 * first, newest place first, paged. A reporter's tasks are the subject side's tasks
 * (SubjectApi.tasks) that the reporter leads or takes part in, keyed by the reporter's id. A video
 * call to a staff member is recorded with its channel. Subjects with their places come from
 * SubjectApi's subject list.
 *
 * In memory, seeded with a few places and tasks; every endpoint needs a signed-in member
 * (CoreApi.requireStaff). Times are in seconds. JSON keys are those the app's entity classes read.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CommandApi implements StubServer.Api {

    private static final int PAGE_SIZE = 10;
    /** A place older than this (seconds) leaves its staff offline. */
    private static final long ONLINE_WINDOW = 15 * 60;
    private static final long MAP_MODULE_ID = 2;

    static class Geo {
        final double latitude;
        final double longitude;
        final String address;
        final long time;

        Geo(double latitude, double longitude, String address, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.time = time;
        }
    }

    static class Call {
        final long callerId;
        final long staffId;
        final String channelId;
        final long time;

        Call(long callerId, long staffId, String channelId, long time) {
            this.callerId = callerId;
            this.staffId = staffId;
            this.channelId = channelId;
            this.time = time;
        }
    }

    /** Staff, tasks and the subjects' places live there. */
    private final SubjectApi subjects;
    private final Map<Long, Geo> places = new LinkedHashMap<>();
    private final List<Long> mapDepts = List.of(1L, 2L, 3L);
    private final List<Call> calls = new ArrayList<>();

    public CommandApi(SubjectApi subjects) {
        this.subjects = subjects;
        long now = now();
        places.put(2L, new Geo(32.0603, 118.7969, "江苏省南京市鼓楼区中山路", now - 120));
        places.put(3L, new Geo(32.0415, 118.7844, "江苏省南京市秦淮区夫子庙", now - 300));
        places.put(4L, new Geo(32.0750, 118.8230, "江苏省南京市玄武区玄武湖", now - 600));
        places.put(5L, new Geo(31.9900, 118.7600, "江苏省南京市雨花台区软件大道", now - 3 * 3600));
        synchronized (subjects) {
            seedTask("夜间经济街区采访", 1, 2, 3, List.of(3L), 2, now - 3600, 5);
            seedTask("防汛准备工作拍摄", 2, 3, 4, List.of(4L, 5L), 1, now - 2 * 3600, 0);
            seedTask("春季农产品价格走访", 1, 2, 5, List.of(5L), 4, now - 26 * 3600, 0);
        }
    }

    private void seedTask(String name, long type, long deptId, long leaderId, List<Long> users, int status, long editTime, long subjectId) {
        SubjectApi.Task t = new SubjectApi.Task();
        t.id = subjects.nextTaskId++;
        t.name = name;
        t.content = "<p>" + name + "</p>";
        t.type = type;
        t.deptId = deptId;
        t.leaderId = leaderId;
        t.users.addAll(users);
        t.expireTime = editTime + 3 * 86400;
        t.subjectId = subjectId;
        t.status = status;
        t.editTime = editTime;
        subjects.tasks.put(t.id, t);
    }

    @Override
    public void register(StubServer server) {
        on(server, "GET", "/api/dashboard/internal/modules", (r, me) -> List.of(
                SubjectApi.map("id", 1L, "name", "数据概览", "type_key", "overview", "type_name", "概览", "config", "",
                        "category_id", 1L, "category_name", "指挥大厅", "background_image_id", 0L, "background_image_url", ""),
                SubjectApi.map("id", MAP_MODULE_ID, "name", "人员分布", "type_key", "map", "type_name", "地图", "config", mapConfig(),
                        "category_id", 1L, "category_name", "指挥大厅", "background_image_id", 0L, "background_image_url", "")));
        on(server, "GET", "/api/dashboard/internal/members/current/projects", (r, me) -> List.of(
                SubjectApi.map("id", 1L, "name", "融媒体指挥调度", "modules", List.of(
                        SubjectApi.map("id", 1L, "config", ""),
                        SubjectApi.map("id", MAP_MODULE_ID, "config", mapConfig())))));
        on(server, "GET", "/api/internal/dashboard/staffs/online", this::onlineStaff);
        on(server, "GET", "/api/internal/dashboard/staffs/{id}", (r, me) -> profile(staff(longParam(r, "id"))));
        on(server, "POST", "/api/internal/dashboard/staffs/{id}/video/call", this::videoCall);
        on(server, "PUT", "/api/internal/members/current/geo", this::changeGeo);
        on(server, "GET", "/api/subject/internal/users/{ids}/tasks", this::userTasks);
    }

    interface StaffHandler {
        Object handle(StubServer.Request request, long staffId) throws Exception;
    }

    /** Every endpoint needs a signed-in member and runs under the subject side's lock. */
    private void on(StubServer server, String method, String path, StaffHandler handler) {
        server.on(method, path, request -> {
            long staffId = ((Number) CoreApi.requireStaff(request).get("id")).longValue();
            synchronized (subjects) {
                return handler.handle(request, staffId);
            }
        });
    }

    /** The map module's config: JSON text naming the departments shown. */
    private String mapConfig() {
        return "{\"depts\":" + mapDepts.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]")) + "}";
    }

    private Object onlineStaff(StubServer.Request r, long me) {
        Set<Long> depts = new HashSet<>();
        String dept = r.query.get("dept");
        if (dept != null) {
            for (String id : dept.split(",")) {
                if (!id.trim().isEmpty()) {
                    try {
                        depts.add(Long.parseLong(id.trim()));
                    } catch (NumberFormatException e) {
                        // not a department id: ignored
                    }
                }
            }
        }
        String name = r.query.get("username");
        long before = longQuery(r, "before", 0);
        long now = now();
        List<SubjectApi.User> found = subjects.users.values().stream()
                .filter(u -> depts.isEmpty() || depts.contains(u.deptId))
                .filter(u -> name == null || name.isEmpty() || u.nickname.contains(name))
                .filter(u -> before <= 0 || (places.containsKey(u.id) && places.get(u.id).time >= before))
                .sorted(Comparator.comparing((SubjectApi.User u) -> !online(u.id, now))
                        .thenComparing(u -> places.containsKey(u.id) ? -places.get(u.id).time : 0))
                .collect(Collectors.toList());
        int page = Math.max(1, r.intQuery("page", 1));
        List<Object> data = found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(u -> staffJson(u, now)).collect(Collectors.toList());
        return SubjectApi.map("total", found.size(), "data", data);
    }

    private boolean online(long id, long now) {
        Geo g = places.get(id);
        return g != null && now - g.time <= ONLINE_WINDOW;
    }

    private Map<String, Object> staffJson(SubjectApi.User u, long now) {
        Geo g = places.get(u.id);
        return SubjectApi.map("id", u.id, "nickname", u.nickname, "avatar_url", "", "department_id", u.deptId,
                "geo_address", g == null ? "" : g.address,
                "geo_latitude", g == null ? 0d : g.latitude,
                "geo_longitude", g == null ? 0d : g.longitude,
                "geo_time", g == null ? 0L : g.time,
                "online", online(u.id, now));
    }

    private Map<String, Object> profile(SubjectApi.User u) {
        return SubjectApi.map("id", u.id, "nickname", u.nickname, "avatar_url", "");
    }

    private Object changeGeo(StubServer.Request r, long me) throws StubServer.HttpError {
        JsonObject in = r.json().getAsJsonObject();
        if (!in.has("geo_latitude") || !in.has("geo_longitude")) {
            throw CoreApi.error(50001, "缺少位置");
        }
        double lat = in.get("geo_latitude").getAsDouble();
        double lon = in.get("geo_longitude").getAsDouble();
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180) {
            throw CoreApi.error(50002, "位置无效");
        }
        String address = in.has("geo_address") && !in.get("geo_address").isJsonNull() ? in.get("geo_address").getAsString() : "";
        places.put(me, new Geo(lat, lon, address, now()));
        return "";
    }

    private Object videoCall(StubServer.Request r, long me) throws StubServer.HttpError {
        SubjectApi.User callee = staff(longParam(r, "id"));
        if (callee.id == me) {
            throw CoreApi.error(50003, "不能和自己进行通话");
        }
        JsonObject in = r.json().getAsJsonObject();
        String channel = in.has("channel_id") && !in.get("channel_id").isJsonNull() ? in.get("channel_id").getAsString() : "";
        if (channel.trim().isEmpty()) {
            throw CoreApi.error(50004, "缺少通话频道");
        }
        calls.add(new Call(me, callee.id, channel, now()));
        return "";
    }

    /** {"<user id>": [task, ...]} for each id asked for; a user without tasks gets an empty list. */
    private Object userTasks(StubServer.Request r, long me) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String part : r.params.get("ids").split(",")) {
            long id;
            try {
                id = Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            out.put(String.valueOf(id), subjects.tasks.values().stream()
                    .filter(t -> t.leaderId == id || t.users.contains(id))
                    .map(this::taskJson).collect(Collectors.toList()));
        }
        return out;
    }

    private Map<String, Object> taskJson(SubjectApi.Task t) {
        SubjectApi.User leader = subjects.users.get(t.leaderId);
        return SubjectApi.map("id", t.id, "name", t.name, "type", t.type, "type_name", subjects.taskTypes.get(t.type),
                "status", t.status, "edit_time", t.editTime, "expire_time", t.expireTime,
                "leader_id", t.leaderId, "leader", leader == null ? "" : leader.nickname, "subject_id", t.subjectId);
    }

    private SubjectApi.User staff(long id) throws StubServer.HttpError {
        SubjectApi.User u = subjects.users.get(id);
        if (u == null) {
            throw new StubServer.HttpError(404, SubjectApi.map("error", 404, "message", "人员不存在"));
        }
        return u;
    }

    private static long longParam(StubServer.Request r, String name) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get(name));
        } catch (NumberFormatException e) {
            throw new StubServer.HttpError(404, SubjectApi.map("error", 404, "message", "无效的编号"));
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
}
