// Backend stand-in (not the real server): tasks, statuses, priorities, costs, tags, comments, task files, execute times, reminders, quick-access filters.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Tasks {
    static final int TODO = 100, DOING = 200, DONE = 300;

    /** The statuses and priorities a new work group starts with. */
    static void defaults(Db db, String wg) {
        Object[][] statuses = {{"To do", "#9E9E9E", TODO, true, false}, {"Doing", "#2196F3", DOING, false, null}, {"Done", "#4CAF50", DONE, false, true}};
        int i = 0;
        for (Object[] s : statuses)
            db.add("status", o("wg", wg, "projectId", null, "title", s[0], "colorHex", s[1], "type", s[2], "isDefault", s[3], "checkBoxState", s[4], "isCustom", false, "sort", i++));
        i = 0;
        for (Object[] p : new Object[][]{{"Low", "#4CAF50", false}, {"Medium", "#FF9800", true}, {"High", "#F44336", false}})
            db.add("priority", o("wg", wg, "projectId", null, "title", p[0], "colorHex", p[1], "isDefault", p[2], "sort", i++));
    }

    /** A new project gets its own copy of the work group's statuses and priorities. */
    static void copyDefaults(Req q, String projectId) {
        for (String type : new String[]{"status", "priority"})
            scoped(q, type, null).forEach(r -> { JsonObject c = copy(r); c.remove("id"); c.remove("seq"); c.addProperty("projectId", projectId); q.add(type, c); });
    }

    static void routes(Routes r) {
        // ---- statuses, priorities, costs and tags: work group scope (no projectId) or one project's ----
        r.get("task-management/v1/status/workgroup", q -> scoped(q, "status", null));
        r.get("task-management/v1/status", q -> scoped(q, "status", q.p("projectId")));
        r.post("task-management/v1/status", q -> create(q, "status", o("type", q.has("type") ? q.body.get("type") : TODO, "isDefault", false, "checkBoxState", null, "isCustom", true)));
        r.put("task-management/v1/status", q -> edit(q, "status", "title", "colorHex", "type"));
        r.patch("task-management/v1/status/set-checked", q -> mark(q, "status", "checkBoxState", true));
        r.patch("task-management/v1/status/set-unchecked", q -> mark(q, "status", "checkBoxState", false));
        r.patch("task-management/v1/status/set-default", q -> mark(q, "status", "isDefault", true));
        r.delete("task-management/v1/status", q -> remove(q, "status", "statusId", q.p("alternateStatusId")));
        r.put("task-management/v1/status/sort", q -> sort(q, "status", q.l("statusesId")));

        r.get("task-management/v1/priority/workgroup", q -> scoped(q, "priority", null));
        r.get("task-management/v1/priority", q -> scoped(q, "priority", q.p("projectId")));
        r.post("task-management/v1/priority", q -> create(q, "priority", o("isDefault", false)));
        r.put("task-management/v1/priority", q -> edit(q, "priority", "title", "colorHex"));
        r.patch("task-management/v1/priority/set-default", q -> mark(q, "priority", "isDefault", true));
        r.delete("task-management/v1/priority", q -> remove(q, "priority", "priorityId", q.p("alternatePriorityId")));
        r.put("task-management/v1/priority/sort", q -> sort(q, "priority", q.l("prioritiesId")));

        r.get("task-management/v1/cost", q -> scoped(q, "cost", q.p("projectId")));
        r.post("task-management/v1/cost", q -> create(q, "cost", o("amount", q.body.get("amount"), "isDefault", false)));
        // editCost and deleteCost share PUT .../cost: a body id edits, a query id deletes.
        r.put("task-management/v1/cost", q -> q.p("id") != null && !q.has("id") ? remove(q, "cost", "costId", q.p("alternateCostId")) : edit(q, "cost", "title", "amount"));
        r.patch("task-management/v1/cost/set-default", q -> mark(q, "cost", "isDefault", true));

        r.get("core/v1/label-tag", q -> {
            String search = lower(q.p("search"));
            return q.page(q.rows("tag", t -> q.p("projectId") == null ? s(t, "projectId") == null : q.p("projectId").equals(s(t, "projectId")) || s(t, "projectId") == null)
                    .filter(t -> search == null || lower(s(t, "title")).contains(search)).map(t -> {
                        JsonObject c = copy(t);
                        c.addProperty("usedCount", q.rows("task", x -> in(x, "tagsId", id(t))).count());
                        return c;
                    }).collect(Collectors.toList()));
        });
        r.post("core/v1/label-tag", q -> create(q, "tag", new JsonObject()));
        r.put("core/v1/label-tag", q -> edit(q, "tag", "title", "colorHex"));
        r.delete("core/v1/label-tag", q -> {
            String id = id(q.row("tag", q.need("id"), "Tag"));
            q.rows("task", t -> in(t, "tagsId", id)).forEach(t -> t.add("tagsId", arr(l(t, "tagsId").stream().filter(x -> !x.equals(id)).collect(Collectors.toList()))));
            q.db.del("tag", id);
            return null;
        });

        // ---- tasks ----
        r.post("task-management/v1/task/get-by-filter", q -> {
            JsonObject f = jo(q.body, "filter");
            int owner = f != null && f.has("taskOwnerType") ? i(f, "taskOwnerType") : 1;
            if (q.s("filterId") != null) f = jo(quickFilter(q, q.s("filterId")), "filter");
            String parent = q.s("parentTaskId"), search = lower(q.s("search"));
            JsonObject filter = f;
            boolean archived = b(q.body, "archiveTask");
            List<JsonObject> list = q.rows("task", t -> b(t, "isArchived") == archived && Objects.equals(parent, s(t, "parentTaskId"))
                    && (parent != null || visible(q, t, owner)) && match(q, t, filter)
                    && (search == null || (lower(s(t, "title")) + " " + s(t, "number") + " " + lower(s(t, "description"))).contains(search)))
                    .sorted(order(q, i(q.body, "order"), i(q.body, "sortType") == 1)).map(t -> task(q, t)).collect(Collectors.toList());
            return new Page(list, q.has("pageSize") ? i(q.body, "pageSize") : 30, q.has("pageNumber") ? i(q.body, "pageNumber") : 1);
        });
        r.post("task-management/v1/task/count", q -> {
            JsonObject f = q.s("filterId") != null ? jo(quickFilter(q, q.s("filterId")), "filter") : jo(q.body, "filter");
            int owner = q.has("taskMemberType") ? i(q.body, "taskMemberType") : 1;
            Map<LocalDate, Integer> days = new java.util.TreeMap<>();
            q.rows("task", t -> !b(t, "isArchived") && ms(t, "endAt") != null && (q.s("projectId") == null || q.s("projectId").equals(s(t, "projectId")))
                    && visible(q, t, owner) && match(q, t, f)).forEach(t -> days.merge(day(ms(t, "endAt")), 1, Integer::sum));
            return days.entrySet().stream().map(e -> { JsonObject c = o("count", e.getValue()); time(c, "endAt", start(e.getKey())); return c; }).collect(Collectors.toList());
        });
        r.get("task-management/v1/task", q -> {
            JsonObject t = q.row("task", q.need("taskId"), "Task");
            if (q.p("parentTaskId") != null && !q.p("parentTaskId").equals(s(t, "parentTaskId"))) throw notFound("Sub task");
            return q.page(List.of(task(q, t)));
        });
        r.get("task-management/v1/task/detail", q -> task(q, q.row("task", q.need("id"), "Task")));
        r.get("task-management/v1/task/activities", q -> q.rows("taskActivity", a -> q.need("taskId").equals(s(a, "taskId"))).map(a -> {
            JsonObject c = copy(a);
            c.addProperty("memberFullName", Accounts.memberName(q, s(a, "memberId")));
            c.addProperty("memberUserName", s(Accounts.account(q, s(a, "memberId")), "userName"));
            return c;
        }).sorted(Comparator.comparing((JsonObject a) -> n(a, "seq")).reversed()).collect(Collectors.toList()));
        r.post("task-management/v1/task", q -> {
            JsonObject t = o("id", UUID.randomUUID().toString());
            JsonObject wg = q.wg();
            wg.addProperty("taskSeq", n(wg, "taskSeq") + 1);
            t.addProperty("number", String.valueOf(n(wg, "taskSeq")));
            t.addProperty("creatorId", q.meId());
            t.addProperty("isDone", false);
            t.addProperty("isArchived", false);
            apply(q, t);
            q.add("task", t);
            activity(q, id(t), 0, "Task created");
            return id(t);
        });
        r.put("task-management/v1/task", q -> { apply(q, q.row("task", q.needS("id"), "Task")); activity(q, q.s("id"), 1, "Task edited"); return null; });
        r.put("task-management/v1/task/change-status", q -> {
            JsonObject t = q.row("task", q.needS("taskId"), "Task"), st = q.row("status", q.needS("statusId"), "Status");
            setStatus(t, st);
            activity(q, id(t), 2, "Status changed to " + s(st, "title"));
            return null;
        });
        r.patch("task-management/v1/task/toggle-done", q -> {
            JsonObject t = q.row("task", q.need("taskId"), "Task");
            boolean done = !b(t, "isDone");
            List<JsonObject> sts = scoped(q, "status", s(t, "projectId"));
            JsonObject st = sts.stream().filter(x -> b(x, "checkBoxState") == done && x.has("checkBoxState") && !x.get("checkBoxState").isJsonNull()).findFirst()
                    .or(() -> sts.stream().filter(x -> i(x, "type") == (done ? DONE : TODO)).findFirst()).orElseThrow(() -> bad("No status to move the task to"));
            setStatus(t, st);
            t.addProperty("isDone", done);
            activity(q, id(t), 3, done ? "Task done" : "Task not done");
            return o("id", id(st), "title", s(st, "title"), "colorHex", s(st, "colorHex"), "type", i(st, "type"));
        });
        r.patch("task-management/v1/task/toggle-archive", q -> {
            JsonObject t = q.row("task", q.need("taskId"), "Task");
            t.addProperty("isArchived", !b(t, "isArchived"));
            activity(q, id(t), 4, b(t, "isArchived") ? "Task archived" : "Task unarchived");
            return null;
        });
        // DeleteTemplate: repeating tasks are stored as one task here, so deleting the task is the whole answer.
        r.delete("task-management/v1/task", q -> { deleteTask(q, id(q.row("task", q.need("taskId"), "Task"))); return null; });
        r.get("task-management/v1/task/summary-activity", q -> {
            List<JsonObject> mine = q.rows("task", t -> !b(t, "isArchived") && involved(t, q.meId())).collect(Collectors.toList());
            long endOfToday = start(LocalDate.now(ZONE).plusDays(1));
            return o("totalTaskCount", mine.size(), "taskDoneCount", mine.stream().filter(t -> b(t, "isDone")).count(),
                    "dueDateTaskCount", mine.stream().filter(t -> !b(t, "isDone") && ms(t, "endAt") != null && ms(t, "endAt") < endOfToday).count(),
                    "todayTaskExecTime", q.rows("execTime", e -> q.meId().equals(s(e, "memberId")) && !b(e, "isDeleted") && day(ms(e, "startAt")).equals(LocalDate.now(ZONE)))
                            .mapToDouble(Tasks::spent).sum());
        });

        // ---- comments ----
        r.get("task-management/v1/comment", q -> {
            String reply = q.p("replyToCommentId"), task = q.p("taskId");
            return q.page(q.rows("comment", c -> Objects.equals(reply, s(c, "replyToCommentId")) && (task == null || task.equals(s(c, "taskId"))))
                    .map(c -> comment(q, c)).collect(Collectors.toList()));
        });
        r.post("task-management/v1/comment", q -> {
            String taskId = q.s("taskId");
            if (q.s("replyToCommentId") != null) taskId = s(q.row("comment", q.s("replyToCommentId"), "Comment"), "taskId");
            JsonObject t = q.row("task", taskId, "Task");
            if (q.s("comment") == null && q.l("filesId").isEmpty()) throw bad("The comment is empty");
            for (String f : q.l("filesId")) Uploads.upload(q, f);
            JsonObject c = q.add("comment", o("taskId", id(t), "memberId", q.meId(), "comment", q.s("comment"), "replyToCommentId", q.s("replyToCommentId"),
                    "isQuestion", b(q.body, "isQuestion"), "isPin", false, "isAnswer", false, "isEdited", false, "filesId", q.l("filesId"),
                    "mentionMembersId", q.l("mentionMembersId"), "mentionTasksId", q.l("mentionTasksId")));
            activity(q, id(t), 5, "Comment added");
            for (String m : q.l("mentionMembersId")) Reports.notice(q, m, "Mentioned you", t, "comment " + s(c, "comment"));
            return id(c);
        });
        r.put("task-management/v1/comment", q -> {
            JsonObject c = q.row("comment", q.needS("id"), "Comment");
            List<String> files = new ArrayList<>(l(c, "filesId"));
            files.removeAll(q.l("deleteFilesId"));
            for (String f : q.l("filesId")) { Uploads.upload(q, f); if (!files.contains(f)) files.add(f); }
            c.add("filesId", arr(files));
            set(c, q.body, "comment", "mentionMembersId", "mentionTasksId");
            c.addProperty("isEdited", true);
            return id(c);
        });
        r.delete("task-management/v1/comment", q -> {
            String id = id(q.row("comment", q.need("Id"), "Comment"));
            q.db.table("comment").values().removeIf(c -> id.equals(id(c)) || id.equals(s(c, "replyToCommentId")));
            return null;
        });
        r.get("task-management/v1/comment/toggle-answer", q -> toggle(q.row("comment", q.need("CommentId"), "Comment"), "isAnswer"));
        r.get("task-management/v1/comment/toggle-pin", q -> toggle(q.row("comment", q.need("CommentId"), "Comment"), "isPin"));

        // ---- task files ----
        r.get("task-management/v1/task-file", q -> {
            String search = lower(q.p("search"));
            return q.rows("taskFile", f -> q.need("taskId").equals(s(f, "taskId"))).map(f -> taskFile(q, f))
                    .filter(f -> search == null || (lower(s(f, "fileName")) + " " + lower(s(f, "description"))).contains(search)).collect(Collectors.toList());
        });
        r.post("task-management/v1/task-file", q -> {
            JsonObject t = q.row("task", q.needS("taskId"), "Task");
            if (q.l("filesId").isEmpty()) throw bad("filesId is required");
            String group = q.s("groupId") != null ? q.s("groupId") : UUID.randomUUID().toString();
            for (String f : q.l("filesId")) {
                Uploads.upload(q, f);
                q.add("taskFile", o("taskId", id(t), "fileId", f, "groupId", group, "description", q.s("description"), "memberId", q.meId()));
            }
            activity(q, id(t), 6, "Files added");
            return group;
        });
        r.delete("task-management/v1/task-file", q -> {
            String file = q.p("FileId"), group = q.p("GroupId");
            if (file == null && group == null) throw bad("FileId or GroupId is required");
            List<JsonObject> gone = q.rows("taskFile", f -> file != null ? file.equals(id(f)) || file.equals(s(f, "fileId")) : group.equals(s(f, "groupId"))).collect(Collectors.toList());
            if (gone.isEmpty()) throw notFound("File");
            gone.forEach(f -> q.db.del("taskFile", id(f)));
            return null;
        });

        // ---- execute times ----
        r.get("task-management/v1/exec-time/list", q -> q.page(execs(q, e -> q.need("taskId").equals(s(e, "taskId")))));
        r.get("task-management/v1/exec-time/list/by-member", q -> q.page(execs(q, e -> q.need("memberId").equals(s(e, "memberId")))));
        r.post("task-management/v1/exec-time/start", q -> {
            JsonObject t = q.row("task", q.needS("taskId"), "Task");
            running(q).ifPresent(e -> stop(e));
            JsonObject e = o("taskId", id(t), "memberId", q.meId(), "isEdited", false, "isDeleted", false);
            time(e, "startAt", now());
            time(e, "autoStartAt", now());
            time(e, "endAt", null);
            q.add("execTime", e);
            activity(q, id(t), 7, "Timer started");
            return null;
        });
        r.get("task-management/v1/exec-time/stop", q -> stop(running(q).orElseThrow(() -> bad("No task is running"))));
        r.get("task-management/v1/exec-time/run", q -> running(q).map(e -> {
            JsonObject t = q.db.get("task", s(e, "taskId")), p = q.db.get("task", s(t, "parentTaskId"));
            return o("id", id(e), "startAt", s(e, "startAt"), "startAtUnix", ms(e, "startAt"), "taskId", id(t), "taskTitle", s(t, "title"), "taskNumber", s(t, "number"),
                    "parentTask", p == null ? null : o("id", id(p), "title", s(p, "title"), "number", s(p, "number")));
        }).orElse(null));
        r.put("task-management/v1/exec-time", q -> {
            JsonObject e = q.row("execTime", q.needS("id"), "Execute time");
            Long from = q.has("startAt") ? q.t("startAt") : ms(e, "startAt"), to = q.has("endAt") ? q.t("endAt") : ms(e, "endAt");
            if (from == null || to != null && to < from) throw bad("The end must be after the start");
            time(e, "startAt", from);
            time(e, "endAt", to);
            if (to != null) e.addProperty("totalMin", minutes(from, to));
            e.addProperty("isEdited", true);
            e.addProperty("memberChangerId", q.meId());
            return null;
        });
        r.delete("task-management/v1/exec-time", q -> { q.row("execTime", q.need("id"), "Execute time").addProperty("isDeleted", true); return null; });

        // ---- reminders ----
        r.post("task-management/v1/reminder", q -> {
            JsonObject t = q.row("task", q.needS("taskId"), "Task");
            Long at = q.t("reminderAt");
            int before = i(q.body, "remindBeforeMins");
            if (at == null) at = ms(t, "endAt") != null ? ms(t, "endAt") : ms(t, "startAt");
            if (at == null) throw bad("reminderAt is required");
            JsonObject rm = o("taskId", id(t), "memberId", q.meId(), "remindBeforeMins", before);
            time(rm, "reminderAt", at - before * 60_000L);
            return id(q.add("taskReminder", rm));
        });
        r.get("task-management/v1/reminder", q -> q.rows("taskReminder", x -> q.meId().equals(s(x, "memberId")) && (q.p("taskId") == null || q.p("taskId").equals(s(x, "taskId"))))
                .collect(Collectors.toList()));
        r.delete("task-management/v1/reminder", q -> { q.db.del("taskReminder", id(q.row("taskReminder", q.need("id"), "Reminder"))); return null; });

        // ---- quick-access filters ----
        r.get("task-management/v1/task-filter", q -> q.rows("taskFilter", f -> q.meId().equals(s(f, "memberId"))).map(Tasks::quick).collect(Collectors.toList()));
        r.get("task-management/v1/task-filter/detail", q -> quick(quickFilter(q, q.need("id"))));
        r.post("task-management/v1/task-filter", q -> id(q.add("taskFilter", o("memberId", q.meId(), "title", q.needS("title"), "filter", q.body.get("filter"),
                "priority", q.rows("taskFilter", f -> q.meId().equals(s(f, "memberId"))).count()))));
        r.delete("task-management/v1/task-filter", q -> { q.db.del("taskFilter", id(quickFilter(q, q.need("id")))); return null; });
    }

    // ---- scoped settings (status, priority, cost, tag) ----

    static List<JsonObject> scoped(Req q, String type, String projectId) {
        if (projectId != null) q.row("project", projectId, "Project");
        return q.rows(type, x -> Objects.equals(projectId, s(x, "projectId"))).sorted(Comparator.comparing((JsonObject x) -> n(x, "sort")).thenComparing(x -> n(x, "seq")))
                .collect(Collectors.toList());
    }

    static Object create(Req q, String type, JsonObject row) {
        String project = q.s("projectId");
        if (project != null) q.row("project", project, "Project");
        row.addProperty("title", q.needS("title"));
        row.addProperty("colorHex", q.s("colorHex"));
        row.addProperty("projectId", project);
        row.addProperty("sort", scoped(q, type, project).size());
        return id(q.add(type, row));
    }

    static Object edit(Req q, String type, String... keys) { set(q.row(type, q.needS("id"), type), q.body, keys); return null; }

    /** Sets a flag on one row and clears it from the others of the same scope. */
    static Object mark(Req q, String type, String key, boolean value) {
        JsonObject x = q.row(type, q.need("id"), type);
        for (JsonObject y : scoped(q, type, s(x, "projectId"))) if (b(y, key) == value && y.has(key) && !y.get(key).isJsonNull()) y.add(key, key.equals("isDefault") ? GSON.toJsonTree(false) : JsonNull.INSTANCE);
        x.addProperty(key, value);
        return null;
    }

    /** Deletes a row; tasks using it move to the alternate (or to none). */
    static Object remove(Req q, String type, String taskField, String alternate) {
        JsonObject x = q.row(type, q.need("id"), type);
        if (alternate != null) q.row(type, alternate, type);
        if (alternate == null && type.equals("status") && q.rows("task", t -> id(x).equals(s(t, taskField))).findAny().isPresent()) throw bad("alternateStatusId is required: tasks use this status");
        q.rows("task", t -> id(x).equals(s(t, taskField))).forEach(t -> t.addProperty(taskField, alternate));
        q.db.del(type, id(x));
        return null;
    }

    static Object sort(Req q, String type, List<String> ids) {
        for (int i = 0; i < ids.size(); i++) q.row(type, ids.get(i), type).addProperty("sort", i);
        return null;
    }

    // ---- tasks ----

    /** Copies the create / edit body into a task row. */
    static void apply(Req q, JsonObject t) {
        if (q.s("title") == null && !t.has("title")) throw bad("title is required");
        set(t, q.body, "title", "description", "colorHex", "spendTimeMin", "repetitiveType", "repetitiveUntilAt");
        if (q.has("isPersonal")) t.addProperty("isPersonal", b(q.body, "isPersonal"));
        if (q.has("startAt") || !t.has("startAtUnix")) time(t, "startAt", q.t("startAt"));
        if (q.has("endAt") || !t.has("endAtUnix")) time(t, "endAt", q.t("endAt"));
        if (q.has("repetitivesAt")) t.add("repetitives", q.body.get("repetitivesAt"));
        String parent = q.s("parentTaskId") != null ? q.s("parentTaskId") : s(t, "parentTaskId");
        if (parent != null) t.addProperty("parentTaskId", id(q.row("task", parent, "Parent task")));
        String project = q.s("projectId") != null ? q.s("projectId") : parent != null && s(t, "projectId") == null ? s(q.db.get("task", parent), "projectId") : s(t, "projectId");
        if (project != null) q.row("project", project, "Project");
        t.addProperty("projectId", project);
        String status = q.s("statusId") != null ? id(q.row("status", q.s("statusId"), "Status")) : s(t, "statusId");
        if (status == null || !Objects.equals(project, s(q.db.get("status", status), "projectId")))
            status = scoped(q, "status", project).stream().filter(x -> b(x, "isDefault")).findFirst().or(() -> scoped(q, "status", project).stream().findFirst()).map(Api::id).orElse(null);
        setStatus(t, q.db.get("status", status));
        for (String[] f : new String[][]{{"priorityTypeId", "priorityId", "priority"}, {"costId", "costId", "cost"}}) {
            String v = q.s(f[0]) != null ? id(q.row(f[2], q.s(f[0]), f[2])) : s(t, f[1]);
            if (v == null) v = scoped(q, f[2], project).stream().filter(x -> b(x, "isDefault")).findFirst().map(Api::id).orElse(null);
            t.addProperty(f[1], v);
        }
        for (String k : new String[]{"tagsId", "coWorkersId", "ownersId"}) if (q.has(k) || !t.has(k)) {
            for (String id : q.l(k)) q.row(k.equals("tagsId") ? "tag" : "member", id, k.equals("tagsId") ? "Tag" : "Member");
            List<String> before = l(t, "ownersId");
            before.addAll(l(t, "coWorkersId"));
            t.add(k, arr(q.l(k)));
            if (!k.equals("tagsId")) for (String m : q.l(k)) if (!before.contains(m)) Reports.notice(q, m, "Assigned you", t, s(t, "title"));
        }
        if (l(t, "ownersId").isEmpty()) t.add("ownersId", arr(List.of(q.meId())));
        t.addProperty("modifiedAtUnix", now());
    }

    static void setStatus(JsonObject t, JsonObject st) {
        t.addProperty("statusId", id(st));
        t.addProperty("isDone", st != null && i(st, "type") == DONE);
    }

    static boolean involved(JsonObject t, String member) { return in(t, "ownersId", member) || in(t, "coWorkersId", member); }

    /** FilterTaskMemberType: 0 all tasks one may see, 1 my tasks, 2 my personal tasks. */
    static boolean visible(Req q, JsonObject t, int ownerType) {
        String me = q.meId();
        boolean mine = involved(t, me) || me.equals(s(t, "creatorId"));
        return switch (ownerType) {
            case 1 -> involved(t, me);
            case 2 -> b(t, "isPersonal") && me.equals(s(t, "creatorId"));
            default -> !b(t, "isPersonal") || mine;
        };
    }

    /** Applies a task filter body (FilterTaskBodyModel / FilterTaskCountBodyModel / a quick-access filter). */
    static boolean match(Req q, JsonObject t, JsonObject f) {
        if (f == null) return true;
        if (!range(ms(t, "startAt"), ms(f.has("minStartAt") ? s(f, "minStartAt") : s(f, "startAt")), ms(s(f, "maxStartAt")))) return false;
        if (!range(ms(t, "endAt"), ms(s(f, "minEndAt")), ms(f.has("maxEndAt") ? s(f, "maxEndAt") : s(f, "endAt")))) return false;
        Long spend = t.has("spendTimeMin") && !t.get("spendTimeMin").isJsonNull() ? n(t, "spendTimeMin") : null;
        if (!range(spend, f.has("minSpendTimeMin") && !f.get("minSpendTimeMin").isJsonNull() ? n(f, "minSpendTimeMin") : null,
                f.has("maxSpendTimeMin") && !f.get("maxSpendTimeMin").isJsonNull() ? n(f, "maxSpendTimeMin") : null)) return false;
        List<String> members = new ArrayList<>(l(t, "ownersId"));
        members.addAll(l(t, "coWorkersId"));
        if (!any(l(f, "membersId"), members) || !any(l(f, "tagsId"), l(t, "tagsId")) || !any(l(f, "costsId"), listOf(s(t, "costId")))) return false;
        boolean hasSub = q.rows("task", x -> id(t).equals(s(x, "parentTaskId"))).findAny().isPresent();
        if (!any(l(f, "subTaskState"), List.of(hasSub ? "0" : "1"))) return false;
        JsonObject st = q.db.get("status", s(t, "statusId"));
        if (!any(l(f, "doneState"), List.of(String.valueOf(i(st, "type") / 100 - 1)))) return false;
        if (f.has("isDone") && !f.get("isDone").isJsonNull() && b(f, "isDone") != b(t, "isDone")) return false;
        JsonArray items = ja(f, "projectItems").size() > 0 ? ja(f, "projectItems") : ja(f, "items");
        if (items.size() > 0) {
            boolean ok = false;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                ok |= Objects.equals(s(it, "projectId"), s(t, "projectId")) && any(l(it, "statusId"), listOf(s(t, "statusId")))
                        && any(l(it, "priorityId"), listOf(s(t, "priorityId"))) && any(l(it, "tagId"), l(t, "tagsId"))
                        && any(l(it, "memberId"), members) && any(l(it, "costId"), listOf(s(t, "costId")));
            }
            if (!ok) return false;
        }
        if (f.has("dueDate") && !f.get("dueDate").isJsonNull()) {
            LocalDate today = LocalDate.now(ZONE);
            int k = i(f, "dueDate");
            LocalDate from = k == 1 ? today.plusDays(1) : k == 2 ? today.plusDays(2) : today;
            LocalDate to = switch (k) {
                case 0 -> today; case 1 -> today.plusDays(1); case 2 -> today.plusDays(2);
                case 3 -> today.with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
                case 4 -> today.with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)).plusWeeks(1);
                case 5 -> today.plusDays(7); case 6 -> today.plusDays(14); default -> today.plusMonths(1);
            };
            Long end = ms(t, "endAt");
            if (end == null || end < start(from) || end >= start(to.plusDays(1))) return false;
        }
        return true;
    }

    static boolean range(Long v, Long min, Long max) { return min == null && max == null || v != null && (min == null || v >= min) && (max == null || v <= max); }
    static boolean any(List<String> wanted, List<String> have) { return wanted.isEmpty() || have.stream().anyMatch(wanted::contains); }
    static List<String> listOf(String v) { return v == null ? List.of() : List.of(v); }
    static String lower(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }

    /** OrderType ordering; DEFAULT is creation order. */
    @SuppressWarnings("unchecked")
    static Comparator<JsonObject> order(Req q, int order, boolean desc) {
        Function<JsonObject, Object> key = switch (order) {
            case 1 -> t -> n(t, "createdAtUnix");
            case 2 -> t -> n(t, "modifiedAtUnix");
            case 3 -> t -> ms(t, "startAt") == null ? Long.MAX_VALUE : ms(t, "startAt");
            case 4 -> t -> ms(t, "endAt") == null ? Long.MAX_VALUE : ms(t, "endAt");
            case 5 -> t -> n(q.db.get("priority", s(t, "priorityId")), "sort");
            case 6 -> t -> n(q.db.get("cost", s(t, "costId")), "amount");
            case 7 -> t -> n(t, "spendTimeMin");
            case 8 -> t -> String.valueOf(s(q.db.get("project", s(t, "projectId")), "name"));
            case 9 -> t -> Long.parseLong(s(t, "number"));
            case 10 -> t -> String.valueOf(s(t, "title")).toLowerCase(Locale.ROOT);
            case 11 -> t -> n(q.db.get("status", s(t, "statusId")), "sort");
            default -> t -> n(t, "seq");
        };
        Comparator<JsonObject> c = (a, b) -> ((Comparable<Object>) key.apply(a)).compareTo(key.apply(b));
        c = c.thenComparing(t -> n(t, "seq"));
        return desc ? c.reversed() : c;
    }

    /** TaskModel of a stored task. */
    static JsonObject task(Req q, JsonObject t) {
        JsonObject o = copy(t), parent = q.db.get("task", s(t, "parentTaskId"));
        String me = q.meId(), id = id(t);
        o.add("project", s(t, "projectId") == null ? JsonNull.INSTANCE : Projects.project(q, q.db.get("project", s(t, "projectId"))));
        o.add("status", ref(q, "status", s(t, "statusId")));
        o.add("priority", ref(q, "priority", s(t, "priorityId")));
        o.add("cost", ref(q, "cost", s(t, "costId")));
        List<JsonObject> members = new ArrayList<>();
        for (String k : new String[]{"ownersId", "coWorkersId"})
            for (String m : l(t, k)) members.add(o("id", m, "memberId", m, "memberName", Accounts.memberName(q, m), "memberProfileImgUrl", Accounts.memberImg(q, m), "type", k.equals("ownersId") ? 0 : 1));
        o.add("taskMembers", arr(members));
        o.add("tags", arr(l(t, "tagsId").stream().map(x -> q.db.get("tag", x)).filter(Objects::nonNull).map(x -> o("id", id(x), "title", s(x, "title"), "colorHex", s(x, "colorHex"))).collect(Collectors.toList())));
        o.addProperty("subTasksCount", q.rows("task", x -> id.equals(s(x, "parentTaskId"))).count());
        o.addProperty("commentsCount", q.rows("comment", x -> id.equals(s(x, "taskId"))).count());
        o.addProperty("filesCount", q.rows("taskFile", x -> id.equals(s(x, "taskId"))).count());
        List<JsonObject> execs = q.rows("execTime", e -> id.equals(s(e, "taskId")) && !b(e, "isDeleted")).collect(Collectors.toList());
        o.addProperty("totalSpentTimeMin", execs.stream().mapToDouble(Tasks::spent).sum());
        o.addProperty("memberSpentTimeMin", execs.stream().filter(e -> me.equals(s(e, "memberId"))).mapToDouble(Tasks::spent).sum());
        o.addProperty("canStartTask", involved(t, me) && !b(t, "isDone"));
        o.addProperty("canCheckTask", involved(t, me) || me.equals(s(t, "creatorId")));
        for (String k : new String[]{"creatorMember", "memberCreator"}) {
            o.addProperty(k.equals("creatorMember") ? "creatorMemberId" : "memberCreatorId", s(t, "creatorId"));
            o.addProperty(k.equals("creatorMember") ? "creatorMemberName" : "memberCreatorName", Accounts.memberName(q, s(t, "creatorId")));
        }
        o.addProperty("isSubTask", parent != null);
        o.addProperty("isPublic", !b(t, "isPersonal"));
        o.addProperty("isHavePrerequisite", false);
        o.addProperty("parentTaskNumber", s(parent, "number"));
        o.add("parentTask", parent == null ? JsonNull.INSTANCE : o("id", id(parent), "title", s(parent, "title"), "number", s(parent, "number")));
        if (!o.has("repetitives")) o.add("repetitives", new JsonArray());
        return o;
    }

    static JsonElement ref(Req q, String type, String id) { JsonObject x = q.db.get(type, id); return x == null ? JsonNull.INSTANCE : copy(x); }

    static void deleteTask(Req q, String id) {
        q.rows("task", t -> id.equals(s(t, "parentTaskId"))).forEach(t -> deleteTask(q, id(t)));
        for (String type : new String[]{"comment", "taskFile", "execTime", "taskReminder", "taskActivity"}) q.db.table(type).values().removeIf(x -> id.equals(s(x, "taskId")));
        q.db.del("task", id);
    }

    static void activity(Req q, String taskId, int type, String title) { q.add("taskActivity", o("taskId", taskId, "type", type, "title", title, "memberId", q.meId())); }

    static Object toggle(JsonObject row, String key) { row.addProperty(key, !b(row, key)); return b(row, key); }

    // ---- comments, files, execute times, filters ----

    static JsonObject comment(Req q, JsonObject c) {
        JsonObject o = copy(c);
        String m = s(c, "memberId");
        o.add("memberCreator", o("memberId", m, "memberName", Accounts.memberName(q, m), "memberProfileImgUrl", Accounts.memberImg(q, m), "currentMemberIsOwner", q.meId().equals(m)));
        o.addProperty("repliesCount", q.rows("comment", x -> id(c).equals(s(x, "replyToCommentId"))).count());
        o.add("files", arr(l(c, "filesId").stream().map(f -> Uploads.file(q, f)).filter(Objects::nonNull).collect(Collectors.toList())));
        o.add("memberMentions", arr(l(c, "mentionMembersId").stream().map(x -> o("memberId", x, "memberName", Accounts.memberName(q, x), "memberProfileImgUrl", Accounts.memberImg(q, x))).collect(Collectors.toList())));
        o.add("taskMentions", arr(l(c, "mentionTasksId").stream().map(x -> q.db.get("task", x)).filter(Objects::nonNull)
                .map(x -> o("taskId", id(x), "title", s(x, "title"), "number", s(x, "number"), "isSubtask", s(x, "parentTaskId") != null)).collect(Collectors.toList())));
        o.addProperty("isReply", s(c, "replyToCommentId") != null);
        return o;
    }

    static JsonObject taskFile(Req q, JsonObject f) {
        JsonObject o = Uploads.file(q, s(f, "fileId"));
        String m = s(f, "memberId");
        o.addProperty("id", id(f));
        for (String k : new String[]{"description", "groupId", "createdAt", "createdAtUnix", "memberId"}) o.add(k, f.get(k));
        o.addProperty("memberName", Accounts.memberName(q, m));
        o.addProperty("memberProfileImgUrl", Accounts.memberImg(q, m));
        o.addProperty("currentMemberIsOwner", q.meId().equals(m));
        return o;
    }

    static double spent(JsonObject e) { return ms(e, "endAt") == null ? minutes(ms(e, "startAt"), now()) : d(e, "totalMin"); }

    static List<JsonObject> execs(Req q, java.util.function.Predicate<JsonObject> f) {
        return q.rows("execTime", f).sorted(Comparator.comparing((JsonObject e) -> n(e, "seq")).reversed()).map(e -> {
            JsonObject o = copy(e);
            o.addProperty("memberName", Accounts.memberName(q, s(e, "memberId")));
            o.addProperty("memberProfileImgUrl", Accounts.memberImg(q, s(e, "memberId")));
            o.addProperty("memberChangerName", Accounts.memberName(q, s(e, "memberChangerId")));
            o.addProperty("autoTotalMin", minutes(ms(e, "autoStartAt"), ms(e, "autoEndAt")));
            return o;
        }).collect(Collectors.toList());
    }

    static java.util.Optional<JsonObject> running(Req q) { return q.rows("execTime", e -> q.meId().equals(s(e, "memberId")) && ms(e, "endAt") == null && !b(e, "isDeleted")).findFirst(); }

    static double stop(JsonObject e) {
        time(e, "endAt", now());
        time(e, "autoEndAt", now());
        e.addProperty("totalMin", minutes(ms(e, "startAt"), ms(e, "endAt")));
        return d(e, "totalMin");
    }

    static JsonObject quickFilter(Req q, String id) {
        JsonObject f = q.row("taskFilter", id, "Filter");
        if (!q.meId().equals(s(f, "memberId"))) throw notFound("Filter");
        return f;
    }

    static JsonObject quick(JsonObject f) { return o("id", id(f), "title", s(f, "title"), "priority", i(f, "priority"), "isEditable", true, "filter", f.get("filter")); }
}
