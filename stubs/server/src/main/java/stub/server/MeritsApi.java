/*
 * The merits side of the backend stand-in, for the app's com.ds.merits module: the scoring of
 * clues (clue/internal/merits/...) and docs (doc/internal/merits/...), the same endpoints under
 * either prefix, each kind with a store of its own.
 *
 * Per kind: the columns on which the signed-in member holds one of the asked operations, the
 * paged manuscript list (column, state 0 not graded / 1 graded / -1 all, title search), a
 * manuscript's merits (grade, tag, annotations, the members whose work is scored), the settings
 * (grades, tags, max score), each work's score records (read, the member's own score added or
 * changed), grading (grade, tag and the member's own scores, saved together), annotations, the
 * per-person statistics (order=11: by total score, highest first; column and date range
 * filters) and one person's manuscripts.
 *
 * In memory, seeded with a few manuscripts in the columns of the clue and doc stores of NewsApi
 * and DocsApi (same ids, names and titles, so the #/clues/{id} and #/docs/{id} pages name the
 * same manuscripts) and the members CoreApi seeds (admin may grade and see statistics
 * everywhere, editor may only view docs) plus one reporter who never signs in. Everything needs
 * the session of CoreApi. Times are in seconds. Errors: HTTP 500 with {"error", "message"}.
 * JSON keys are those the app's entity classes read.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MeritsApi implements StubServer.Api {

    public static final int ERROR_INVALID = 31001;
    public static final int ERROR_FORBIDDEN = 31003;
    public static final int ERROR_NOT_FOUND = 31004;

    static final int MAX_SCORE = 100;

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

    /** One member's work on a manuscript, with each rater's score of it (rater id to score). */
    static class Work {
        final long id;
        final long memberId;
        final String name;
        final Map<Long, Integer> scores = new LinkedHashMap<>();

        Work(long id, long memberId, String name) {
            this.id = id;
            this.memberId = memberId;
            this.name = name;
        }

        int total() {
            return scores.values().stream().mapToInt(Integer::intValue).sum();
        }
    }

    static class Manuscript {
        long id;
        String title;
        long columnId;
        long time;
        int refCount;
        /** 0 while not graded. */
        long gradeNumber;
        long tagId;
        final List<Map<String, Object>> annotations = new ArrayList<>();
        final List<Work> works = new ArrayList<>();
    }

    /** The clue or the doc store, with the operation names of that kind. */
    class Store {
        final String prefix;
        final String rate;
        final String statistic;
        /** The operations that let a member see a column's manuscripts in the score list. */
        final Set<String> listOps;
        final Map<Long, Column> columns = new LinkedHashMap<>();
        /** Member id to column id to the operations held there. */
        final Map<Long, Map<Long, Set<String>>> rights = new LinkedHashMap<>();
        final Map<Long, Manuscript> manuscripts = new LinkedHashMap<>();
        long nextWorkId = 1;

        Store(String prefix, String rate, String statistic, String... listOps) {
            this.prefix = prefix;
            this.rate = rate;
            this.statistic = statistic;
            this.listOps = new HashSet<>(Arrays.asList(listOps));
        }

        void column(long id, String name, int type, long parentId) {
            columns.put(id, new Column(id, name, type, parentId));
        }

        void grant(long memberId, String ops, long... columnIds) {
            Map<Long, Set<String>> byColumn = rights.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
            for (long c : columnIds) {
                byColumn.computeIfAbsent(c, k -> new LinkedHashSet<>()).addAll(Arrays.asList(ops.split(",")));
            }
        }

        boolean has(long memberId, long columnId, Set<String> ops) {
            Set<String> held = rights.getOrDefault(memberId, Map.of()).get(columnId);
            if (held != null) {
                for (String op : ops) {
                    if (held.contains(op)) {
                        return true;
                    }
                }
            }
            return false;
        }

        Manuscript manuscript(long id, String title, long columnId, long time, int refCount) {
            Manuscript m = new Manuscript();
            m.id = id;
            m.title = title;
            m.columnId = columnId;
            m.time = time;
            m.refCount = refCount;
            manuscripts.put(id, m);
            return m;
        }

        Work work(Manuscript m, long memberId, String name) {
            Work w = new Work(nextWorkId++, memberId, name);
            m.works.add(w);
            return w;
        }
    }

    private final Map<Long, Person> persons = new LinkedHashMap<>();
    private final List<Map<String, Object>> grades = new ArrayList<>();
    private final List<Map<String, Object>> tags = new ArrayList<>();
    private final Store clue = new Store("/api/clue/internal/merits", "clue_grade", "column_clue_statistic",
            "clue_grade");
    private final Store doc = new Store("/api/doc/internal/merits", "doc.rate", "doc.grade_statistic",
            "doc.rate", "doc.view");

    public MeritsApi() {
        persons.put(1L, new Person(1, "admin", "管理员"));
        persons.put(2L, new Person(2, "editor", "编辑"));
        persons.put(3L, new Person(3, "reporter", "记者小王"));

        grades.add(Map.of("number", 1, "name", "优秀"));
        grades.add(Map.of("number", 2, "name", "良好"));
        grades.add(Map.of("number", 3, "name", "合格"));
        tags.add(Map.of("id", 1, "name", "原创", "is_default", true));
        tags.add(Map.of("id", 2, "name", "转载", "is_default", false));
        tags.add(Map.of("id", 3, "name", "编译", "is_default", false));

        long now = now();
        // The clue columns and clues of NewsApi.
        clue.column(10, "新闻中心", 2, 0);
        clue.column(11, "时政要闻", 1, 10);
        clue.column(12, "社会民生", 1, 10);
        clue.column(20, "融媒体部", 2, 0);
        clue.column(21, "专题报道", 1, 20);
        clue.grant(1, "clue_grade,update_score,column_clue_statistic", 11, 12, 21);
        Manuscript m = clue.manuscript(1, "市政府召开新闻发布会", 11, now - 1800, 2);
        clue.work(m, 1, "文字记者");
        clue.work(m, 3, "摄像");
        m = clue.manuscript(2, "暴雨预警：全市启动应急响应", 12, now - 3600, 5);
        clue.work(m, 2, "文字记者");
        m = clue.manuscript(3, "新能源汽车产业发展调研", 11, now - 7200, 3);
        m.gradeNumber = 1;
        m.tagId = 1;
        clue.work(m, 1, "文字记者").scores.put(1L, 90);
        clue.work(m, 3, "摄像").scores.put(1L, 80);
        m.annotations.add(annotation("选题扎实，采访充分。", now - 3600));
        m = clue.manuscript(4, "老旧小区改造进展", 12, now - 3 * 86400, 1);
        m.gradeNumber = 2;
        m.tagId = 1;
        clue.work(m, 2, "文字记者").scores.put(1L, 75);
        clue.work(m, 3, "摄像").scores.put(1L, 70);

        // The doc columns and docs of DocsApi.
        doc.column(1, "新闻中心", 2, 0);
        doc.column(2, "新闻联播", 1, 1);
        doc.column(3, "早间新闻", 1, 1);
        doc.column(4, "专题节目", 1, 0);
        doc.grant(1, "doc.view,doc.rate,doc.update_score,doc.grade_statistic", 2, 3, 4);
        doc.grant(2, "doc.view", 2, 3, 4);
        m = doc.manuscript(1, "早间新闻：城市交通新规今日实施", 3, now - 2 * 3600, 4);
        m.gradeNumber = 1;
        m.tagId = 2;
        doc.work(m, 1, "文字记者").scores.put(1L, 88);
        doc.work(m, 2, "摄像记者").scores.put(1L, 82);
        m = doc.manuscript(2, "新闻联播：春耕生产全面展开", 2, now - 3 * 3600, 2);
        doc.work(m, 2, "文字记者");
        doc.work(m, 3, "摄像记者");
        m = doc.manuscript(3, "专题：非遗传承人的一天", 4, now - 26 * 3600, 0);
        doc.work(m, 1, "编导");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> annotation(String content, long time) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("content", content);
        a.put("time", time);
        return a;
    }

    // ------------------------------------------------------------------ routes

    @Override
    public void register(StubServer server) {
        for (Store s : new Store[]{clue, doc}) {
            String p = s.prefix;
            on(server, "GET", p + "/columns", r -> columns(s, r));
            on(server, "GET", p, r -> list(s, r));
            on(server, "GET", p + "/settings", r -> {
                me(r);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("tags", tags);
                o.put("grades", grades);
                o.put("max_score", MAX_SCORE);
                return o;
            });
            on(server, "GET", p + "/grades", r -> {
                me(r);
                return grades;
            });
            on(server, "GET", p + "/tags", r -> {
                me(r);
                return tags;
            });
            on(server, "GET", p + "/members/statistics", r -> statistics(s, r));
            on(server, "GET", p + "/members/{member}/detail", r -> personal(s, r));
            on(server, "POST", p + "/grades/{id}", r -> grade(s, r));
            on(server, "POST", p + "/{id}/annotations", r -> annotate(s, r));
            on(server, "GET", p + "/{id}/members/{member}/works/{work}/score-records", r -> {
                me(r);
                return records(work(s, r));
            });
            on(server, "POST", p + "/{id}/members/{member}/works/{work}/score-records", r -> {
                long me = me(r);
                Manuscript m = rated(s, r, me);
                // The body is a bare int.
                int score;
                try {
                    score = Integer.parseInt(r.text().trim());
                } catch (NumberFormatException e) {
                    throw CoreApi.error(ERROR_INVALID, "参数错误");
                }
                score(work(m, r), me, score);
                return "{}";
            });
            on(server, "PUT", p + "/{id}/members/{member}/works/{work}/score-records", r -> {
                long me = me(r);
                Manuscript m = rated(s, r, me);
                JsonObject in = r.json().getAsJsonObject();
                if (in.has("id") && in.get("id").getAsLong() != me) {
                    throw CoreApi.error(ERROR_FORBIDDEN, "只能修改自己的评分");
                }
                score(work(m, r), me, in.get("score").getAsInt());
                return "{}";
            });
            on(server, "GET", p + "/{id}", r -> details(s, r));
        }
    }

    /** Registers a handler that runs under this object's lock. */
    private void on(StubServer server, String method, String path, StubServer.Handler handler) {
        server.on(method, path, request -> {
            synchronized (MeritsApi.this) {
                return handler.handle(request);
            }
        });
    }

    private static long me(StubServer.Request r) throws StubServer.HttpError {
        return ((Number) CoreApi.requireStaff(r).get("id")).longValue();
    }

    private static long longParam(StubServer.Request r, String name) throws StubServer.HttpError {
        try {
            return Long.parseLong(r.params.get(name));
        } catch (NumberFormatException e) {
            throw CoreApi.error(ERROR_INVALID, "参数错误");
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

    private static Map<String, Object> page(List<?> all, StubServer.Request r) {
        int size = Math.max(1, r.intQuery("size", 20));
        int page = Math.max(1, r.intQuery("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("total", all.size());
        o.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return o;
    }

    private Manuscript manuscript(Store s, StubServer.Request r) throws StubServer.HttpError {
        Manuscript m = s.manuscripts.get(longParam(r, "id"));
        if (m == null) {
            throw CoreApi.error(ERROR_NOT_FOUND, "稿件不存在");
        }
        return m;
    }

    /** The manuscript of the path, which the member must be allowed to grade. */
    private Manuscript rated(Store s, StubServer.Request r, long me) throws StubServer.HttpError {
        Manuscript m = manuscript(s, r);
        if (!s.has(me, m.columnId, Set.of(s.rate))) {
            throw CoreApi.error(ERROR_FORBIDDEN, "没有权限");
        }
        return m;
    }

    private Work work(Manuscript m, StubServer.Request r) throws StubServer.HttpError {
        long member = longParam(r, "member");
        long work = longParam(r, "work");
        for (Work w : m.works) {
            if (w.id == work && w.memberId == member) {
                return w;
            }
        }
        throw CoreApi.error(ERROR_NOT_FOUND, "作品不存在");
    }

    private Work work(Store s, StubServer.Request r) throws StubServer.HttpError {
        return work(manuscript(s, r), r);
    }

    private static List<Map<String, Object>> records(Work w) {
        List<Map<String, Object>> out = new ArrayList<>();
        w.scores.forEach((rater, score) -> {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", rater);
            o.put("score", score);
            out.add(o);
        });
        return out;
    }

    private static void score(Work w, long rater, int score) throws StubServer.HttpError {
        if (score < 1 || score > MAX_SCORE) {
            throw CoreApi.error(ERROR_INVALID, "分数须在1～" + MAX_SCORE + "之间");
        }
        w.scores.put(rater, score);
    }

    private String gradeName(long number) {
        for (Map<String, Object> g : grades) {
            if (((Number) g.get("number")).longValue() == number) {
                return (String) g.get("name");
            }
        }
        return "";
    }

    private String tagName(long id) {
        for (Map<String, Object> t : tags) {
            if (((Number) t.get("id")).longValue() == id) {
                return (String) t.get("name");
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ columns and lists

    /**
     * The columns on which the member holds one of the comma-separated operations, as a flat list
     * (the app hangs each column under its parent through parent_id; a column whose parent is not
     * listed is shown at the top level).
     */
    private List<Map<String, Object>> columns(Store s, StubServer.Request r) throws StubServer.HttpError {
        long me = me(r);
        Set<String> ops = new HashSet<>(Arrays.asList(r.query.getOrDefault("operations", "").split(",")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Column c : s.columns.values()) {
            if (s.has(me, c.id, ops)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", c.id);
                o.put("name", c.name);
                o.put("parent_id", c.parentId);
                o.put("type", c.type);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The manuscripts of the asked column (0 or none: every column the operations allow), or
     * none when the member may not see that column.
     */
    private List<Manuscript> inColumns(Store s, long me, long column, Set<String> ops) {
        List<Manuscript> out = new ArrayList<>();
        for (Manuscript m : s.manuscripts.values()) {
            if ((column <= 0 ? column == 0 : m.columnId == column) && s.has(me, m.columnId, ops)) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong((Manuscript m) -> m.time).reversed());
        return out;
    }

    private static boolean stateMatches(Manuscript m, long state) {
        return state < 0 || (state == 0) == (m.gradeNumber == 0);
    }

    private Map<String, Object> list(Store s, StubServer.Request r) throws StubServer.HttpError {
        long me = me(r);
        long state = longQuery(r, "state", -1);
        String title = r.query.getOrDefault("title", "").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Manuscript m : inColumns(s, me, longQuery(r, "column", 0), s.listOps)) {
            if (stateMatches(m, state) && (title.isEmpty() || m.title.contains(title))) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", m.id);
                o.put("title", m.title);
                o.put("column_id", m.columnId);
                o.put("grade_name", gradeName(m.gradeNumber));
                o.put("ref_count", m.refCount);
                o.put("state", m.gradeNumber == 0 ? 0 : 1);
                rows.add(o);
            }
        }
        return page(rows, r);
    }

    private Map<String, Object> details(Store s, StubServer.Request r) throws StubServer.HttpError {
        me(r);
        Manuscript m = manuscript(s, r);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("grade_number", m.gradeNumber);
        o.put("grade_name", gradeName(m.gradeNumber));
        o.put("tag_id", m.tagId);
        o.put("tag_name", tagName(m.tagId));
        o.put("annotations", m.annotations);
        List<Map<String, Object>> members = new ArrayList<>();
        for (Work w : m.works) {
            Person p = persons.get(w.memberId);
            Map<String, Object> mo = new LinkedHashMap<>();
            mo.put("id", w.memberId);
            mo.put("work_id", w.id);
            mo.put("username", p.username);
            mo.put("nickname", p.nickname);
            mo.put("work_name", w.name);
            mo.put("total_score", w.total());
            mo.put("score_times", w.scores.size());
            members.add(mo);
        }
        o.put("members", members);
        return o;
    }

    // ------------------------------------------------------------------ grading

    /**
     * Saves the grade, the tag (0: the default tag) and, for each member's work, the signed-in
     * member's own score (rater_id 0 or the member's id; other raters' scores stay as they are).
     */
    private String grade(Store s, StubServer.Request r) throws StubServer.HttpError {
        long me = me(r);
        Manuscript m = rated(s, r, me);
        JsonObject in = r.json().getAsJsonObject();
        long number = in.has("grade_number") ? in.get("grade_number").getAsLong() : 0;
        if (gradeName(number).isEmpty()) {
            throw CoreApi.error(ERROR_INVALID, "请选择等级");
        }
        long tag = in.has("tag_id") ? in.get("tag_id").getAsLong() : 0;
        if (tag == 0) {
            for (Map<String, Object> t : tags) {
                if (Boolean.TRUE.equals(t.get("is_default"))) {
                    tag = ((Number) t.get("id")).longValue();
                }
            }
        }
        if (tagName(tag).isEmpty()) {
            throw CoreApi.error(ERROR_INVALID, "标签不存在");
        }
        Map<Work, Integer> mine = new LinkedHashMap<>();
        if (in.has("members") && in.get("members").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("members")) {
                JsonObject member = e.getAsJsonObject();
                Work w = null;
                for (Work x : m.works) {
                    if (x.id == member.get("work_id").getAsLong() && x.memberId == member.get("member_id").getAsLong()) {
                        w = x;
                    }
                }
                if (w == null) {
                    throw CoreApi.error(ERROR_NOT_FOUND, "作品不存在");
                }
                if (member.has("scores") && member.get("scores").isJsonArray()) {
                    for (JsonElement se : member.getAsJsonArray("scores")) {
                        JsonObject sc = se.getAsJsonObject();
                        long rater = sc.get("rater_id").getAsLong();
                        if (rater == 0 || rater == me) {
                            int score = sc.get("score").getAsInt();
                            if (score < 1 || score > MAX_SCORE) {
                                throw CoreApi.error(ERROR_INVALID, "分数须在1～" + MAX_SCORE + "之间");
                            }
                            mine.put(w, score);
                        }
                    }
                }
            }
        }
        mine.forEach((w, score) -> w.scores.put(me, score));
        m.gradeNumber = number;
        m.tagId = tag;
        return "{}";
    }

    private String annotate(Store s, StubServer.Request r) throws StubServer.HttpError {
        long me = me(r);
        Manuscript m = rated(s, r, me);
        JsonObject in = r.json().getAsJsonObject();
        String content = in.has("content") && !in.get("content").isJsonNull() ? in.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            throw CoreApi.error(ERROR_INVALID, "批注内容不能为空");
        }
        m.annotations.add(annotation(content, now()));
        return "{}";
    }

    // ------------------------------------------------------------------ statistics

    /** The column of a statistics request: absent means every column, -1 none. */
    private static long statisticsColumn(StubServer.Request r) {
        return longQuery(r, "column", 0);
    }

    private List<Manuscript> statisticsManuscripts(Store s, StubServer.Request r, long me) {
        long start = longQuery(r, "start", 0);
        long stop = longQuery(r, "stop", 0);
        long state = longQuery(r, "state", -1);
        List<Manuscript> out = new ArrayList<>();
        for (Manuscript m : inColumns(s, me, statisticsColumn(r), Set.of(s.statistic))) {
            if (stateMatches(m, state) && (start == 0 || m.time >= start) && (stop == 0 || m.time <= stop)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Each person who worked on the manuscripts: the total score and the count per grade. */
    private Map<String, Object> statistics(Store s, StubServer.Request r) throws StubServer.HttpError {
        long me = me(r);
        Map<Long, int[]> totals = new LinkedHashMap<>();
        Map<Long, Map<Long, Integer>> counts = new LinkedHashMap<>();
        for (Manuscript m : statisticsManuscripts(s, r, me)) {
            Set<Long> counted = new HashSet<>();
            for (Work w : m.works) {
                totals.computeIfAbsent(w.memberId, k -> new int[1])[0] += w.total();
                if (counted.add(w.memberId)) {
                    counts.computeIfAbsent(w.memberId, k -> new TreeMap<>()).merge(m.gradeNumber, 1, Integer::sum);
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        totals.forEach((id, total) -> {
            Person p = persons.get(id);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", p.id);
            o.put("username", p.username);
            o.put("nickname", p.nickname);
            o.put("total_score", total[0]);
            o.put("grade_counts", counts.get(id));
            rows.add(o);
        });
        rows.sort(Comparator.comparingInt((Map<String, Object> o) -> (Integer) o.get("total_score")).reversed()
                .thenComparingLong(o -> (Long) o.get("id")));
        return page(rows, r);
    }

    /** One person's works on the manuscripts of the column, newest first. */
    private Map<String, Object> personal(Store s, StubServer.Request r) throws StubServer.HttpError {
        long me = me(r);
        long member = longParam(r, "member");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Manuscript m : statisticsManuscripts(s, r, me)) {
            for (Work w : m.works) {
                if (w.memberId == member) {
                    Map<String, Object> o = new LinkedHashMap<>();
                    o.put("id", m.id);
                    o.put("title", m.title);
                    o.put("state", m.gradeNumber == 0 ? 0 : 1);
                    o.put("grade_name", gradeName(m.gradeNumber));
                    o.put("work_name", w.name);
                    o.put("member_score", w.total());
                    rows.add(o);
                }
            }
        }
        return page(rows, r);
    }
}
