// Backend stand-in (not the real server): member, work group and project reports computed from the stored tasks, execute times and time cards; system messages; activity notices.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Reports {
    static void routes(Routes r) {
        String m = "reports/v1/member-report/", w = "reports/v1/workgroup-report/", p = "reports/v1/project-report/";
        r.get(m + "task-done", q -> done(tasks(q, mine(q))));
        r.get(m + "task-status", q -> counts(q, tasks(q, mine(q))));
        r.get(m + "project-task-status", q -> byProject(q, tasks(q, mine(q)), (name, ts) -> { JsonObject c = counts(q, ts); c.addProperty("projectName", name); return c; }));
        r.get(m + "task-exec", q -> perDay(execs(q, tasks(q, t -> true), member(q)), e -> ms(e, "startAt"), Tasks::spent, member(q), q));
        r.get(m + "project-task-exec", q -> byProject(q, tasks(q, t -> true), (name, ts) -> o("projectName", name, "totalMins", sum(execs(q, ts, member(q))))));
        r.get(m + "project-task-cost", q -> byProject(q, tasks(q, mine(q)), (name, ts) -> o("projectName", name, "totalCost", cost(q, ts))));
        r.get(m + "timecard", q -> perDay(cards(q, member(q)), c -> ms(c, "checkinAt"), Reports::cardMins, member(q), q));
        r.get(m + "task-exec-week", q -> week(execs(q, tasks(q, t -> true), member(q))));

        r.get(w + "task-status", q -> counts(q, tasks(q, t -> true)));
        r.get(w + "task-done", q -> done(tasks(q, t -> true)));
        r.get(w + "task-exec", q -> perDay(execs(q, tasks(q, t -> true), null), e -> ms(e, "startAt"), Tasks::spent, null, q));
        r.get(w + "member-task-exec", q -> perMember(q, execs(q, tasks(q, t -> true), null), Tasks::spent));
        r.get(w + "member-timecard", q -> perMember(q, cards(q, null), Reports::cardMins));
        r.get(w + "timecard", q -> perDay(cards(q, null), c -> ms(c, "checkinAt"), Reports::cardMins, null, q));
        r.get(w + "project-task-status", q -> byProject(q, tasks(q, t -> true), (name, ts) -> { JsonObject c = counts(q, ts); c.addProperty("projectName", name); return c; }));
        r.get(w + "project-cost", q -> byProject(q, tasks(q, t -> true), (name, ts) -> o("projectName", name, "totalCost", cost(q, ts),
                "doneTotalCost", cost(q, ts.stream().filter(t -> b(t, "isDone")).collect(Collectors.toList())), "notDoneTotalCost", cost(q, ts.stream().filter(t -> !b(t, "isDone")).collect(Collectors.toList())))));
        r.get(w + "project-task-done", q -> byProject(q, tasks(q, t -> true), (name, ts) -> o("projectName", name, "doneCount", ts.stream().filter(t -> b(t, "isDone")).count(),
                "notDoneCount", ts.stream().filter(t -> !b(t, "isDone")).count())));
        r.get(w + "project-task-exec", q -> byProject(q, tasks(q, t -> true), (name, ts) -> o("projectName", name, "totalMins", sum(execs(q, ts, null)))));

        r.get(p + "task-status", q -> {
            List<JsonObject> ts = tasks(q, inProject(q));
            return Tasks.scoped(q, "status", q.need("projectId")).stream().map(st -> o("statusTitle", s(st, "title"), "statusColorHex", s(st, "colorHex"),
                    "statusTaskCount", ts.stream().filter(t -> id(st).equals(s(t, "statusId"))).count())).collect(Collectors.toList());
        });
        r.get(p + "task-done-status", q -> done(tasks(q, inProject(q))));
        r.get(p + "member-task-status", q -> {
            List<JsonObject> ts = tasks(q, inProject(q)), sts = Tasks.scoped(q, "status", q.need("projectId"));
            return projectMembers(q).stream().map(mm -> {
                JsonObject o = who(q, mm);
                List<JsonObject> theirs = ts.stream().filter(t -> Tasks.involved(t, mm)).collect(Collectors.toList());
                o.add("statusTitles", arr(sts.stream().map(st -> s(st, "title")).collect(Collectors.toList())));
                o.add("statusColorsHex", arr(sts.stream().map(st -> s(st, "colorHex")).collect(Collectors.toList())));
                o.add("statusCount", arr(sts.stream().map(st -> theirs.stream().filter(t -> id(st).equals(s(t, "statusId"))).count()).collect(Collectors.toList())));
                return o;
            }).collect(Collectors.toList());
        });
        r.get(p + "member-task-exec", q -> {
            List<JsonObject> ts = tasks(q, inProject(q));
            return projectMembers(q).stream().map(mm -> { JsonObject o = who(q, mm); o.addProperty("totalMins", sum(execs(q, ts, mm))); return o; }).collect(Collectors.toList());
        });
        r.get(p + "member-task-exec-week", q -> week(execs(q, tasks(q, inProject(q)), null)));
        r.get(p + "member-task-done", q -> {
            List<JsonObject> ts = tasks(q, inProject(q));
            return projectMembers(q).stream().map(mm -> {
                JsonObject o = who(q, mm);
                o.addProperty("doneCount", ts.stream().filter(t -> Tasks.involved(t, mm) && b(t, "isDone")).count());
                o.addProperty("notDoneCount", ts.stream().filter(t -> Tasks.involved(t, mm) && !b(t, "isDone")).count());
                return o;
            }).collect(Collectors.toList());
        });

        // ---- system messages (published by BackendServer.postSystemMessage) and activity notices ----
        r.get("core/v1/system-message", q -> {
            String a = id(q.acct());
            List<JsonObject> out = q.db.rows("systemMessage").map(x -> {
                JsonObject o = copy(x), seen = jo(x, "seen");
                o.remove("seen");
                o.addProperty("isSeen", seen.has(a));
                o.addProperty("seenAt", seen.has(a) ? iso(n(seen, a)) : null);
                if (!seen.has(a)) seen.addProperty(a, now());
                return o;
            }).collect(Collectors.toList());
            java.util.Collections.reverse(out);
            return out;
        });
        r.get("core/v1/system-message/isnew-message", q -> q.db.rows("systemMessage").anyMatch(x -> !jo(x, "seen").has(id(q.acct()))));
        r.get("core/v1/member/activity-notice", q -> {
            List<JsonObject> out = q.rows("notice", x -> q.meId().equals(s(x, "memberId"))).map(x -> { JsonObject o = copy(x); x.addProperty("isSeen", true); return o; })
                    .collect(Collectors.toList());
            java.util.Collections.reverse(out);
            return out;
        });
        r.get("core/v1/member/isnew-activity-notice", q -> q.rows("notice", x -> q.meId().equals(s(x, "memberId")) && !b(x, "isSeen")).findAny().isPresent());
    }

    /** An activity notice for another member (ActivityTypeEnum: 0 task, 1 event). */
    static void notice(Req q, String memberId, String typeTitle, String title, String description, String dataId, int dataType) {
        if (memberId.equals(q.meId()) || q.db.get("member", memberId) == null) return;
        q.add("notice", o("memberId", memberId, "type", 100, "typeTitle", typeTitle, "title", title, "description", description, "isSeen", false,
                "additionalData", dataId, "activityByMemberFullName", Accounts.name(q.acct()), "additionalDataType", dataType));
    }

    static void notice(Req q, String memberId, String typeTitle, JsonObject task, String description) {
        notice(q, memberId, typeTitle, s(task, "number"), description, id(task), 0);
    }

    // ---- helpers ----

    static String member(Req q) { return q.p("memberId") != null ? id(q.row("member", q.p("memberId"), "Member")) : q.meId(); }
    static Predicate<JsonObject> mine(Req q) { String mm = member(q); return t -> Tasks.involved(t, mm); }
    static Predicate<JsonObject> inProject(Req q) { String pid = id(q.row("project", q.need("projectId"), "Project")); return t -> pid.equals(s(t, "projectId")); }

    static List<JsonObject> tasks(Req q, Predicate<JsonObject> f) { boolean archived = q.pb("isContainArchived"); return q.rows("task", t -> (archived || !b(t, "isArchived")) && f.test(t)).collect(Collectors.toList()); }

    static JsonObject counts(Req q, List<JsonObject> ts) {
        int[] c = new int[4];
        for (JsonObject t : ts) c[Math.max(0, Math.min(3, i(q.db.get("status", s(t, "statusId")), "type") / 100))]++;
        return o("todoCount", c[1] + c[0], "doingCount", c[2], "doneCount", c[3]);
    }

    static JsonObject done(List<JsonObject> ts) {
        long nowMs = now();
        return o("totalTaskCount", ts.size(), "taskDoneCount", ts.stream().filter(t -> b(t, "isDone")).count(), "taskNotDoneCount", ts.stream().filter(t -> !b(t, "isDone")).count(),
                "taskDueDateRemainingCount", ts.stream().filter(t -> !b(t, "isDone") && ms(t, "endAt") != null && ms(t, "endAt") >= nowMs).count(),
                "taskDueDateExpiredCount", ts.stream().filter(t -> !b(t, "isDone") && ms(t, "endAt") != null && ms(t, "endAt") < nowMs).count());
    }

    /** Execute times on these tasks (of one member, or all), started within fromDateAt / toDateAt. */
    static List<JsonObject> execs(Req q, List<JsonObject> ts, String memberId) {
        java.util.Set<String> ids = ts.stream().map(Api::id).collect(Collectors.toSet());
        Long from = q.pt("fromDateAt"), to = q.pt("toDateAt");
        return q.rows("execTime", e -> ids.contains(s(e, "taskId")) && !b(e, "isDeleted") && (memberId == null || memberId.equals(s(e, "memberId")))
                && within(ms(e, "startAt"), from, to)).collect(Collectors.toList());
    }

    static List<JsonObject> cards(Req q, String memberId) {
        Long from = q.pt("fromDateAt"), to = q.pt("toDateAt");
        return q.rows("timecard", c -> (memberId == null || memberId.equals(s(c, "memberId"))) && within(ms(c, "checkinAt"), from, to)).collect(Collectors.toList());
    }

    static double cardMins(JsonObject c) { return b(c, "isInProcess") ? minutes(ms(c, "checkinAt"), now()) : d(c, "totalMin"); }
    static double sum(List<JsonObject> execs) { return execs.stream().mapToDouble(Tasks::spent).sum(); }
    static long cost(Req q, List<JsonObject> ts) { return ts.stream().mapToLong(t -> n(q.db.get("cost", s(t, "costId")), "amount")).sum(); }

    static JsonObject who(Req q, String memberId) { return o("memberName", Accounts.memberName(q, memberId), "memberProfileImgUrl", Accounts.memberImg(q, memberId)); }

    static List<String> projectMembers(Req q) { return l(q.row("project", q.need("projectId"), "Project"), "membersId"); }

    /** TimeSpentReportModel per day. */
    static List<JsonObject> perDay(List<JsonObject> rows, Function<JsonObject, Long> when, java.util.function.ToDoubleFunction<JsonObject> mins, String memberId, Req q) {
        Map<LocalDate, Double> days = new TreeMap<>();
        // Every day of the range asked for, as the pages join the reports by day.
        Long from = q.pt("fromDateAt"), to = q.pt("toDateAt");
        if (from != null && to != null) for (LocalDate d = day(from); !d.isAfter(day(to)); d = d.plusDays(1)) days.put(d, 0.0);
        for (JsonObject x : rows) days.merge(day(when.apply(x)), mins.applyAsDouble(x), Double::sum);
        return days.entrySet().stream().map(e -> {
            JsonObject o = who(q, memberId);
            time(o, "dateAt", start(e.getKey()));
            o.addProperty("totalMins", e.getValue());
            return o;
        }).collect(Collectors.toList());
    }

    static List<JsonObject> perMember(Req q, List<JsonObject> rows, java.util.function.ToDoubleFunction<JsonObject> mins) {
        Map<String, Double> by = new LinkedHashMap<>();
        q.rows("member", x -> i(x, "status") == Accounts.JOINED).forEach(x -> by.put(id(x), 0.0));
        for (JsonObject x : rows) by.merge(s(x, "memberId"), mins.applyAsDouble(x), Double::sum);
        return by.entrySet().stream().map(e -> { JsonObject o = who(q, e.getKey()); o.addProperty("totalMins", e.getValue()); return o; }).collect(Collectors.toList());
    }

    /** Minutes per week day, Sunday = 0. */
    static List<JsonObject> week(List<JsonObject> execs) {
        double[] days = new double[7];
        for (JsonObject e : execs) days[weekDay(day(ms(e, "startAt")))] += Tasks.spent(e);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) out.add(o("dayOfWeek", i, "totalMins", days[i]));
        return out;
    }

    /** One row per project of the work group that has tasks here (tasks with no project are left out). */
    static List<JsonObject> byProject(Req q, List<JsonObject> ts, java.util.function.BiFunction<String, List<JsonObject>, JsonObject> row) {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject t : ts) if (s(t, "projectId") != null) by.computeIfAbsent(s(t, "projectId"), k -> new ArrayList<>()).add(t);
        return by.entrySet().stream().map(e -> row.apply(s(q.db.get("project", e.getKey()), "name"), e.getValue())).filter(Objects::nonNull).collect(Collectors.toList());
    }
}
