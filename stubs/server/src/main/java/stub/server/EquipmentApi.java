/*
 * The equipment lease endpoints of the backend stand-in (com.ds.equipment's EquipmentApi), under
 * /api/device/public/: the catalogue (categories, paged device models, name suggestions, bar code
 * lookup), device groups, the system config, each member's cart, orders and their audits.
 *
 * In memory, seeded with a few categories, models with single devices, groups and orders. The
 * work is real: an order takes its devices out of stock (their idle count drops) and the ordered
 * counts out of the cart; passing its audit makes it wait for pick-up, rejecting or cancelling it
 * puts the devices back; a deleted order is gone. Orders, carts and the audit list are per member
 * (the session of CoreApi.requireStaff); every seeded audit step has the members admin and editor
 * as auditors, any one of whom decides. Times are in seconds, prices in cents. JSON keys are those
 * the app's entity classes read.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the equipment state in linked maps on one instance: each Model owns its Device objects,
 * and a device's orderId is the only mark that it is lent, so idle stock is found by scanning the
 * devices rather than kept as a count. Orders are built through take and newAudit, both by
 * seedOrder at start-up and by createOrder, and are undone through release, which clears only
 * devices still pointing at that order. An audit is settled by decide, which records the deciding
 * member, marks the other pending auditors IGNORED and copies the result onto the audit. The
 * handlers that read or change this state lock the instance, so the maps and id counters change
 * for one request at a time.
 */
public class EquipmentApi implements StubServer.Api {

    private static final String BASE = "/api/device/public";
    /** Code of a request the equipment endpoints refuse (bad input, no stock, wrong state). */
    public static final int ERROR_EQUIPMENT = 30001;
    /** Code of an unknown order, audit, device or group. */
    public static final int ERROR_NOT_FOUND = 30004;
    /** The category id under which the app asks for the group categories. */
    private static final long GROUP_CATEGORY = 1000;

    static final String WAIT_REVIEW = "WAIT_REVIEW";
    static final String FAIL = "FAIL";
    static final String WAIT_RECEIVE = "WAIT_RECEIVE";
    static final String WAIT_REVERT = "WAIT_REVERT";
    static final String COMPLETE = "COMPLETE";
    static final String CANCEL = "CANCEL";

    static final String TODO = "TODO";
    static final String PASS = "PASS";
    static final String REJECT = "REJECT";
    static final String IGNORED = "IGNORED";

    /** The members (CoreApi's admin and editor) who audit every order. */
    private static final long[] AUDITORS = {1, 2};
    private static final Map<Long, String> NICKNAMES = Map.of(1L, "管理员", 2L, "编辑");

    static class Category {
        final long id;
        final long parentId;
        final String name;
        final int weight;

        Category(long id, long parentId, String name, int weight) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.weight = weight;
        }
    }

    static class Device {
        final long id;
        final String barCode;
        final Model model;
        /** null while idle, else the order holding it. */
        Long orderId;

        Device(long id, Model model) {
            this.id = id;
            this.barCode = "SN" + id;
            this.model = model;
        }
    }

    static class Model {
        final long id;
        final long categoryId;
        final String name;
        final String model;
        final long price;
        final List<Device> devices = new ArrayList<>();

        Model(long id, long categoryId, String name, String model, long price, int deviceCount) {
            this.id = id;
            this.categoryId = categoryId;
            this.name = name;
            this.model = model;
            this.price = price;
            for (int i = 1; i <= deviceCount; i++) {
                devices.add(new Device(id * 100 + i, this));
            }
        }

        List<Device> idle() {
            List<Device> idle = new ArrayList<>();
            for (Device d : devices) {
                if (d.orderId == null) {
                    idle.add(d);
                }
            }
            return idle;
        }
    }

    static class Group {
        final long id;
        final long category;
        final String name;
        final String des;
        final int type;
        /** Combination: model id and count per line. */
        final long[][] lines;
        /** Fixed set (type 4): the exact devices. */
        final long[] deviceIds;

        Group(long id, long category, String name, String des, int type, long[][] lines, long[] deviceIds) {
            this.id = id;
            this.category = category;
            this.name = name;
            this.des = des;
            this.type = type;
            this.lines = lines;
            this.deviceIds = deviceIds;
        }
    }

    static class Line {
        final Model model;
        final long count;

        Line(Model model, long count) {
            this.model = model;
            this.count = count;
        }
    }

    static class Auditor {
        final long id;
        final long staffId;
        String state = TODO;
        long operateTime;
        String remark = "";

        Auditor(long id, long staffId) {
            this.id = id;
            this.staffId = staffId;
        }
    }

    static class Audit {
        final long id;
        final Order order;
        final List<Auditor> auditors = new ArrayList<>();
        String state = TODO;

        Audit(long id, Order order) {
            this.id = id;
            this.order = order;
        }
    }

    static class Order {
        final long orderId;
        final long borrowerId;
        final String title;
        final String des;
        final List<Line> lines;
        final List<Device> devices = new ArrayList<>();
        final long createTime;
        String status = WAIT_REVIEW;
        Audit audit;
        long receiveTime;
        long revertTime;

        Order(long orderId, long borrowerId, String title, String des, List<Line> lines, long createTime) {
            this.orderId = orderId;
            this.borrowerId = borrowerId;
            this.title = title;
            this.des = des;
            this.lines = lines;
            this.createTime = createTime;
        }
    }

    private final Map<Long, Category> categories = new LinkedHashMap<>();
    private final Map<Long, Model> models = new LinkedHashMap<>();
    private final Map<Long, Model> groupCategories = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Audit> audits = new LinkedHashMap<>();
    /** Per member: device model id to count, in the order added. */
    private final Map<Long, LinkedHashMap<Long, Long>> carts = new LinkedHashMap<>();
    private long nextOrderId = 1;
    private long nextAuditId = 1;
    private long nextAuditorId = 1;

    public EquipmentApi() {
        seed();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void seed() {
        for (Category c : new Category[]{
                new Category(1, 0, "摄像机", 30),
                new Category(2, 0, "音频设备", 20),
                new Category(21, 2, "麦克风", 5),
                new Category(22, 2, "录音笔", 3),
                new Category(3, 0, "灯光", 10)}) {
            categories.put(c.id, c);
        }
        for (Model m : new Model[]{
                new Model(101, 1, "摄像机", "Sony FS7", 5000, 3),
                new Model(102, 1, "摄像机", "Canon C300", 4500, 2),
                new Model(103, 1, "运动相机", "GoPro 9", 1000, 0),
                new Model(211, 21, "无线麦克风", "Sony UWP-D21", 800, 4),
                new Model(212, 21, "领夹麦", "Rode Wireless GO", 600, 2),
                new Model(221, 22, "录音笔", "Zoom H6", 500, 2),
                new Model(301, 3, "补光灯", "Aputure 120D", 1200, 3)}) {
            models.put(m.id, m);
        }
        groupCategories.put(1001L, new Model(1001, GROUP_CATEGORY, "新闻采访", "", 0, 0));
        groupCategories.put(1002L, new Model(1002, GROUP_CATEGORY, "直播", "", 0, 0));
        groups.put(501L, new Group(501, 1001, "采访套装A", "摄像机与无线麦克风各一", 4, null, new long[]{10101, 21101}));
        groups.put(502L, new Group(502, 1001, "单机位采访", "", 1, new long[][]{{102, 1}, {212, 1}}, null));
        groups.put(503L, new Group(503, 1002, "直播套装", "", 1, new long[][]{{101, 2}, {211, 2}, {301, 2}}, null));

        long t = now();
        Order done = seedOrder(1, "演播室录制", new long[][]{{101, 1}, {211, 1}}, t - 3 * 86400, 2, PASS);
        done.status = COMPLETE;
        done.receiveTime = t - 3 * 86400 + 3600;
        done.revertTime = done.receiveTime + 5 * 3600;
        release(done);
        Order out = seedOrder(1, "外景拍摄", new long[][]{{301, 1}}, t - 86400, 2, PASS);
        out.status = WAIT_REVERT;
        out.receiveTime = t - 7200;
        Order ready = seedOrder(1, "现场连线", new long[][]{{212, 1}}, t - 3600, 2, PASS);
        ready.status = WAIT_RECEIVE;
        seedOrder(2, "晚会直播", new long[][]{{102, 1}, {221, 1}}, t - 1800, 0, null);
        Order refused = seedOrder(2, "节目彩排", new long[][]{{101, 3}}, t - 5400, 1, REJECT);
        refused.status = FAIL;
        release(refused);
    }

    /** An order with its devices taken and its audit, decided by the given member when decidedBy is not 0. */
    private Order seedOrder(long borrower, String title, long[][] lines, long time, long decidedBy, String result) {
        List<Line> list = new ArrayList<>();
        for (long[] l : lines) {
            list.add(new Line(models.get(l[0]), l[1]));
        }
        Order order = new Order(nextOrderId++, borrower, title, "", list, time);
        for (Line line : list) {
            for (Device d : line.model.idle().subList(0, (int) line.count)) {
                take(order, d);
            }
        }
        newAudit(order);
        if (decidedBy != 0) {
            decide(order.audit, decidedBy, result, time + 600);
        }
        orders.put(order.orderId, order);
        return order;
    }

    private void take(Order order, Device device) {
        device.orderId = order.orderId;
        order.devices.add(device);
    }

    private void release(Order order) {
        for (Device d : order.devices) {
            if (Long.valueOf(order.orderId).equals(d.orderId)) {
                d.orderId = null;
            }
        }
    }

    private void newAudit(Order order) {
        Audit audit = new Audit(nextAuditId++, order);
        for (long staffId : AUDITORS) {
            audit.auditors.add(new Auditor(nextAuditorId++, staffId));
        }
        order.audit = audit;
        audits.put(audit.id, audit);
    }

    private static void decide(Audit audit, long staffId, String result, long time) {
        for (Auditor a : audit.auditors) {
            if (a.staffId == staffId) {
                a.state = result;
                a.operateTime = time;
            } else if (TODO.equals(a.state)) {
                a.state = IGNORED;
            }
        }
        audit.state = result;
    }

    // ---------------------------------------------------------------- JSON

    private static Map<String, Object> member(long id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("nickname", NICKNAMES.getOrDefault(id, "成员" + id));
        return m;
    }

    private static Map<String, Object> deviceJson(Device d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("bar_code", d.barCode);
        m.put("device_model_name", d.model.name + " " + d.model.model);
        m.put("device_model_cover_url", "");
        return m;
    }

    private static Map<String, Object> modelJson(Model model, List<Device> devices) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", model.id);
        m.put("name", model.name);
        m.put("model", model.model);
        m.put("cover_url", "");
        m.put("price", model.price);
        m.put("idle_device_count", model.idle().size());
        if (devices != null) {
            List<Object> list = new ArrayList<>();
            for (Device d : devices) {
                list.add(deviceJson(d));
            }
            m.put("devices", list);
        }
        return m;
    }

    private static Map<String, Object> lineJson(Model model, long count, List<Device> devices) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", count);
        m.put("device_model", modelJson(model, devices));
        return m;
    }

    private static long deviceCount(Group g) {
        if (g.deviceIds != null) {
            return g.deviceIds.length;
        }
        long n = 0;
        for (long[] l : g.lines) {
            n += l[1];
        }
        return n;
    }

    private static Map<String, Object> groupJson(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("name", g.name);
        m.put("cover_url", "");
        m.put("count", deviceCount(g));
        m.put("des", g.des);
        m.put("bar_code", "GR" + g.id);
        m.put("type", g.type);
        return m;
    }

    private static Map<String, Object> orderJson(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        long cast = 0;
        List<Object> dep = new ArrayList<>();
        for (Line l : o.lines) {
            dep.add(lineJson(l.model, l.count, null));
            cast += l.count * l.model.price;
        }
        Map<String, Object> department = new LinkedHashMap<>();
        department.put("id", 1);
        department.put("name", "新闻中心");
        m.put("audit_id", o.audit == null ? 0 : o.audit.id);
        m.put("borrower", member(o.borrowerId));
        m.put("cast", cast);
        m.put("complete_des", "");
        m.put("cover_url", "");
        m.put("dep", dep);
        m.put("department", department);
        m.put("des", o.des);
        m.put("id", String.format("DO%06d", o.orderId));
        m.put("order_id", o.orderId);
        m.put("receive_time", o.receiveTime);
        m.put("revert_time", o.revertTime);
        m.put("status", o.status);
        m.put("title", o.title);
        return m;
    }

    private static Map<String, Object> page(List<?> all, StubServer.Request r) {
        int page = Math.max(1, r.intQuery("page", 1));
        int size = Math.max(1, r.intQuery("size", 20));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("list", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    // ---------------------------------------------------------------- helpers

    private static long staffId(StubServer.Request r) throws StubServer.HttpError {
        return ((Number) CoreApi.requireStaff(r).get("id")).longValue();
    }

    private static long pathId(StubServer.Request r, String name) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get(name));
        } catch (NumberFormatException e) {
            throw CoreApi.error(ERROR_NOT_FOUND, "参数错误");
        }
    }

    private static List<String> csv(String value) {
        return value == null || value.isEmpty() ? null : Arrays.asList(value.split(","));
    }

    private static boolean matches(String key, String... texts) {
        if (key == null || key.isEmpty()) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.toLowerCase().contains(key.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private boolean inCategory(long categoryId, long wanted) {
        for (Category c = categories.get(categoryId); c != null; c = categories.get(c.parentId)) {
            if (c.id == wanted) {
                return true;
            }
        }
        return false;
    }

    private Model model(long id) throws StubServer.HttpError {
        Model m = models.get(id);
        if (m == null) {
            throw CoreApi.error(ERROR_NOT_FOUND, "设备不存在");
        }
        return m;
    }

    private Order ownOrder(StubServer.Request r) throws StubServer.HttpError {
        Order o = orders.get(pathId(r, "id"));
        if (o == null || o.borrowerId != staffId(r)) {
            throw CoreApi.error(ERROR_NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private LinkedHashMap<Long, Long> cart(long staffId) {
        return carts.computeIfAbsent(staffId, k -> new LinkedHashMap<>());
    }

    private static long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    // ---------------------------------------------------------------- endpoints

    @Override
    public void register(StubServer server) {
        server.on("GET", BASE + "/system", r -> {
            CoreApi.requireStaff(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("group_category", true);
            return m;
        });
        server.on("GET", BASE + "/device/category/list", this::categoryList);
        server.on("GET", BASE + "/device/name/list", this::nameList);
        server.on("GET", BASE + "/device/page", this::devicePage);
        server.on("GET", BASE + "/device/page/group/model", this::groupPage);
        server.on("GET", BASE + "/device/page/group/model/dev", this::groupDevices);
        server.on("GET", BASE + "/device/detail/barCode/{code}", this::barCode);
        server.on("GET", BASE + "/order/cart", this::cartPage);
        server.on("POST", BASE + "/order/cart", this::addCart);
        server.on("PUT", BASE + "/order/cart/{id}", this::changeCart);
        server.on("POST", BASE + "/order", this::createOrder);
        server.on("GET", BASE + "/order", this::orderPage);
        server.on("GET", BASE + "/order/audit", this::auditPage);
        server.on("GET", BASE + "/order/audit/{id}/topology", this::topology);
        server.on("POST", BASE + "/order/audit/{id}", this::auditOrder);
        server.on("DELETE", BASE + "/order/del/{id}", this::deleteOrder);
        server.on("DELETE", BASE + "/order/cancel/{id}", this::cancelOrder);
        server.on("GET", BASE + "/order/{id}", r -> {
            synchronized (this) {
                return orderJson(ownOrAuditedOrder(r));
            }
        });
    }

    private synchronized Object categoryList(StubServer.Request r) throws Exception {
        CoreApi.requireStaff(r);
        List<Object> list = new ArrayList<>();
        for (Category c : categories.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("parent_id", c.parentId);
            m.put("name", c.name);
            m.put("weight", c.weight);
            list.add(m);
        }
        return list;
    }

    private synchronized Object nameList(StubServer.Request r) throws Exception {
        CoreApi.requireStaff(r);
        String name = r.query.get("name");
        int size = Math.max(1, r.intQuery("size", 10));
        List<String> names = new ArrayList<>();
        for (Model m : models.values()) {
            if (names.size() < size && matches(name, m.name, m.model) && !names.contains(m.name)) {
                names.add(m.name);
            }
        }
        return names;
    }

    private synchronized Object devicePage(StubServer.Request r) throws Exception {
        CoreApi.requireStaff(r);
        String categoryId = r.query.get("categoryId");
        List<Object> list = new ArrayList<>();
        if (String.valueOf(GROUP_CATEGORY).equals(categoryId)) {
            for (Model m : groupCategories.values()) {
                list.add(modelJson(m, null));
            }
            return page(list, r);
        }
        long wanted = categoryId == null || categoryId.isEmpty() ? -1 : Long.parseLong(categoryId);
        String name = r.query.get("name");
        for (Model m : models.values()) {
            if ((wanted == -1 || inCategory(m.categoryId, wanted)) && matches(name, m.name, m.model)) {
                list.add(modelJson(m, null));
            }
        }
        return page(list, r);
    }

    private synchronized Object groupPage(StubServer.Request r) throws Exception {
        CoreApi.requireStaff(r);
        String group = r.query.get("group");
        String name = r.query.get("name");
        List<Object> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if ((group == null || group.isEmpty() || group.equals(String.valueOf(g.category))) && matches(name, g.name)) {
                list.add(groupJson(g));
            }
        }
        return page(list, r);
    }

    private synchronized Object groupDevices(StubServer.Request r) throws Exception {
        CoreApi.requireStaff(r);
        Group g;
        try {
            g = groups.get(Long.parseLong(r.query.get("group_model")));
        } catch (NumberFormatException e) {
            g = null;
        }
        if (g == null) {
            throw CoreApi.error(ERROR_NOT_FOUND, "设备组不存在");
        }
        List<Object> list = new ArrayList<>();
        if (g.deviceIds != null) {
            Map<Model, List<Device>> byModel = new LinkedHashMap<>();
            for (long id : g.deviceIds) {
                Device d = device(id);
                byModel.computeIfAbsent(d.model, k -> new ArrayList<>()).add(d);
            }
            for (Map.Entry<Model, List<Device>> e : byModel.entrySet()) {
                list.add(lineJson(e.getKey(), e.getValue().size(), e.getValue()));
            }
        } else {
            for (long[] l : g.lines) {
                list.add(lineJson(model(l[0]), l[1], null));
            }
        }
        return list;
    }

    private Device device(long id) throws StubServer.HttpError {
        for (Model m : models.values()) {
            for (Device d : m.devices) {
                if (d.id == id) {
                    return d;
                }
            }
        }
        throw CoreApi.error(ERROR_NOT_FOUND, "未找到相关设备");
    }

    private synchronized Object barCode(StubServer.Request r) throws Exception {
        CoreApi.requireStaff(r);
        String code = r.params.get("code");
        for (Model m : models.values()) {
            for (Device d : m.devices) {
                if (d.barCode.equalsIgnoreCase(code)) {
                    return deviceJson(d);
                }
            }
        }
        throw CoreApi.error(ERROR_NOT_FOUND, "未找到相关设备");
    }

    private synchronized Object cartPage(StubServer.Request r) throws Exception {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : cart(staffId(r)).entrySet()) {
            Map<String, Object> line = lineJson(model(e.getKey()), e.getValue(), null);
            line.put("device", new ArrayList<>());
            list.add(line);
        }
        return page(list, r);
    }

    private synchronized Object addCart(StubServer.Request r) throws Exception {
        LinkedHashMap<Long, Long> cart = cart(staffId(r));
        JsonElement body = r.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw CoreApi.error(ERROR_EQUIPMENT, "请选择设备");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            long count = longOf(line, "count");
            Model m = model(longOf(line, "device_model_id"));
            if (count <= 0) {
                throw CoreApi.error(ERROR_EQUIPMENT, "数量错误");
            }
            cart.merge(m.id, count, Long::sum);
        }
        return "{}";
    }

    private synchronized Object changeCart(StubServer.Request r) throws Exception {
        LinkedHashMap<Long, Long> cart = cart(staffId(r));
        long modelId = pathId(r, "id");
        long count = longOf(r.json().getAsJsonObject(), "count");
        if (!cart.containsKey(modelId)) {
            throw CoreApi.error(ERROR_NOT_FOUND, "购物车中没有该设备");
        }
        if (count < 0) {
            throw CoreApi.error(ERROR_EQUIPMENT, "数量错误");
        }
        if (count == 0) {
            cart.remove(modelId);
        } else {
            cart.put(modelId, count);
        }
        return "{}";
    }

    /**
     * Body {title, des, dep:[{count, device_model_id[, device_ids, group_model_id]}]}: with
     * device_ids those exact devices are ordered, else count idle devices of the model.
     */
    private synchronized Object createOrder(StubServer.Request r) throws Exception {
        long staffId = staffId(r);
        JsonObject body = r.json().getAsJsonObject();
        String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString().trim() : "";
        if (title.isEmpty()) {
            throw CoreApi.error(ERROR_EQUIPMENT, "订单名称不能为空");
        }
        JsonArray dep = body.has("dep") && body.get("dep").isJsonArray() ? body.getAsJsonArray("dep") : new JsonArray();
        if (dep.size() == 0) {
            throw CoreApi.error(ERROR_EQUIPMENT, "请选择设备");
        }
        List<Line> lines = new ArrayList<>();
        List<Device> chosen = new ArrayList<>();
        for (JsonElement e : dep) {
            JsonObject line = e.getAsJsonObject();
            Model m = model(longOf(line, "device_model_id"));
            List<Device> devices = new ArrayList<>();
            if (line.has("device_ids") && line.get("device_ids").isJsonArray()) {
                for (JsonElement id : line.getAsJsonArray("device_ids")) {
                    Device d = device(id.getAsLong());
                    if (d.model != m || d.orderId != null || chosen.contains(d)) {
                        throw CoreApi.error(ERROR_EQUIPMENT, d.model.name + "(" + d.barCode + ")已被借出");
                    }
                    devices.add(d);
                }
            } else {
                long count = longOf(line, "count");
                List<Device> idle = m.idle();
                idle.removeAll(chosen);
                if (count <= 0) {
                    throw CoreApi.error(ERROR_EQUIPMENT, "数量错误");
                }
                if (idle.size() < count) {
                    throw CoreApi.error(ERROR_EQUIPMENT, m.name + "库存不足");
                }
                devices.addAll(idle.subList(0, (int) count));
            }
            chosen.addAll(devices);
            lines.add(new Line(m, devices.size()));
        }
        String des = body.has("des") && !body.get("des").isJsonNull() ? body.get("des").getAsString() : "";
        Order order = new Order(nextOrderId++, staffId, title, des, lines, now());
        for (Device d : chosen) {
            take(order, d);
        }
        newAudit(order);
        orders.put(order.orderId, order);
        LinkedHashMap<Long, Long> cart = cart(staffId);
        for (Line l : lines) {
            Long inCart = cart.get(l.model.id);
            if (inCart != null) {
                if (inCart > l.count) {
                    cart.put(l.model.id, inCart - l.count);
                } else {
                    cart.remove(l.model.id);
                }
            }
        }
        return "{}";
    }

    private synchronized Object orderPage(StubServer.Request r) throws Exception {
        long staffId = staffId(r);
        List<String> status = csv(r.query.get("status"));
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.borrowerId == staffId && (status == null || status.contains(o.status))) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        List<Object> list = new ArrayList<>();
        for (Order o : mine) {
            list.add(orderJson(o));
        }
        return page(list, r);
    }

    /** The borrower reads an order, and so does any auditor of it. */
    private Order ownOrAuditedOrder(StubServer.Request r) throws StubServer.HttpError {
        long staffId = staffId(r);
        Order o = orders.get(pathId(r, "id"));
        if (o != null && (o.borrowerId == staffId || isAuditor(o.audit, staffId))) {
            return o;
        }
        throw CoreApi.error(ERROR_NOT_FOUND, "订单不存在");
    }

    private static boolean isAuditor(Audit audit, long staffId) {
        if (audit != null) {
            for (Auditor a : audit.auditors) {
                if (a.staffId == staffId) {
                    return true;
                }
            }
        }
        return false;
    }

    private synchronized Object cancelOrder(StubServer.Request r) throws Exception {
        Order o = ownOrder(r);
        if (!WAIT_REVIEW.equals(o.status) && !WAIT_RECEIVE.equals(o.status)) {
            throw CoreApi.error(ERROR_EQUIPMENT, "当前订单不能取消");
        }
        o.status = CANCEL;
        release(o);
        if (o.audit != null && TODO.equals(o.audit.state)) {
            o.audit.state = CANCEL;
        }
        return "{}";
    }

    private synchronized Object deleteOrder(StubServer.Request r) throws Exception {
        Order o = ownOrder(r);
        if (!CANCEL.equals(o.status) && !COMPLETE.equals(o.status) && !FAIL.equals(o.status)) {
            throw CoreApi.error(ERROR_EQUIPMENT, "当前订单不能删除");
        }
        orders.remove(o.orderId);
        if (o.audit != null) {
            audits.remove(o.audit.id);
        }
        return "{}";
    }

    private synchronized Object auditPage(StubServer.Request r) throws Exception {
        long staffId = staffId(r);
        List<String> state = csv(r.query.get("state"));
        List<Audit> mine = new ArrayList<>();
        for (Audit a : audits.values()) {
            if (isAuditor(a, staffId) && (state == null || state.contains(a.state))) {
                mine.add(a);
            }
        }
        mine.sort((a, b) -> Long.compare(b.order.createTime, a.order.createTime));
        List<Object> list = new ArrayList<>();
        for (Audit a : mine) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("content_id", a.order.orderId);
            m.put("title", a.order.title);
            m.put("cover_url", "");
            m.put("state", a.state);
            list.add(m);
        }
        return page(list, r);
    }

    private Audit audit(StubServer.Request r) throws StubServer.HttpError {
        long staffId = staffId(r);
        Audit a = audits.get(pathId(r, "id"));
        if (a == null || (a.order.borrowerId != staffId && !isAuditor(a, staffId))) {
            throw CoreApi.error(ERROR_NOT_FOUND, "审核不存在");
        }
        return a;
    }

    private synchronized Object topology(StubServer.Request r) throws Exception {
        Audit audit = audit(r);
        List<Object> auditors = new ArrayList<>();
        for (Auditor a : audit.auditors) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("flow_level", 1);
            m.put("operate_time", a.operateTime);
            m.put("operator", member(a.staffId));
            m.put("participant_state", a.state);
            m.put("remark", a.remark);
            auditors.add(m);
        }
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("level", 1);
        step.put("match_type", "ANY");
        step.put("auditors", auditors);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("steps", List.of(step));
        return out;
    }

    /** Body {result_type: PASS|REJECT, remark}. */
    private synchronized Object auditOrder(StubServer.Request r) throws Exception {
        long staffId = staffId(r);
        Audit audit = audit(r);
        if (!isAuditor(audit, staffId)) {
            throw CoreApi.error(ERROR_EQUIPMENT, "无审核权限");
        }
        if (!TODO.equals(audit.state)) {
            throw CoreApi.error(ERROR_EQUIPMENT, "该订单已审核");
        }
        JsonObject body = r.json().getAsJsonObject();
        String result = body.has("result_type") ? body.get("result_type").getAsString() : "";
        if (!PASS.equals(result) && !REJECT.equals(result)) {
            throw CoreApi.error(ERROR_EQUIPMENT, "审核结果错误");
        }
        decide(audit, staffId, result, now());
        for (Auditor a : audit.auditors) {
            if (a.staffId == staffId && body.has("remark") && !body.get("remark").isJsonNull()) {
                a.remark = body.get("remark").getAsString();
            }
        }
        if (PASS.equals(result)) {
            audit.order.status = WAIT_RECEIVE;
        } else {
            audit.order.status = FAIL;
            release(audit.order);
        }
        return "{}";
    }
}
