// Backend stand-in (not the real server): projects, project groups, managers and roles, project members, teams.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

final class Projects {
    /** Project manager roles: type, title. */
    static final Object[][] ROLES = {{0, "Full access"}, {1, "Edit project info"}, {2, "Manage project settings"}, {3, "Archive project"},
            {4, "Delete project"}, {5, "Manage members"}, {6, "Manage managers"}, {7, "View reports"}, {8, "Manage tasks"},
            {9, "Manage task comments"}, {10, "Manage execute times"}, {11, "Manage task files"}};

    static void routes(Routes r) {
        // ---- projects ----
        r.get("core/v1/project", q -> {
            String member = q.p("memberId");
            boolean archived = q.pb("Archived"), all = member == null && Accounts.can(q, 600);
            return q.rows("project", p -> b(p, "isArchived") == archived && (all || in(p, "membersId", member != null ? member : q.meId())))
                    .map(p -> project(q, p)).collect(Collectors.toList());
        });
        r.get("core/v1/project/detail", q -> project(q, q.row("project", q.need("projectId"), "Project")));
        r.post("core/v1/project", q -> {
            String group = q.s("groupId");
            if (group != null) q.row("projectGroup", group, "Project group");
            Set<String> members = new LinkedHashSet<>(List.of(q.meId()));
            for (String m : q.l("membersId")) members.add(id(q.row("member", m, "Member")));
            for (String t : q.l("teamsId")) members.addAll(l(q.row("team", t, "Team"), "membersId"));
            JsonObject managers = o(q.meId(), List.of(0));
            for (JsonElement e : ja(q.body, "managers")) {
                String m = id(q.row("member", s(e.getAsJsonObject(), "memberId"), "Member"));
                managers.add(m, arr(l(e.getAsJsonObject(), "roles")));
                members.add(m);
            }
            JsonObject p = q.add("project", o("name", q.needS("name"), "aboutDesc", q.s("aboutDesc"), "profileImgFileId", q.s("profileImgFileId"), "colorHex", q.s("colorHex"),
                    "groupId", group, "isArchived", false, "membersId", members, "managers", managers, "creatorId", q.meId()));
            Tasks.copyDefaults(q, id(p));
            return id(p);
        });
        r.put("core/v1/project", q -> {
            JsonObject p = q.row("project", q.needS("id"), "Project");
            if (q.s("groupId") != null) q.row("projectGroup", q.s("groupId"), "Project group");
            set(p, q.body, "name", "aboutDesc", "colorHex", "groupId");
            if (q.s("profileImgFileId") != null) p.addProperty("profileImgFileId", q.s("profileImgFileId"));
            if (b(q.body, "deleteProfileImg")) p.remove("profileImgFileId");
            return null;
        });
        r.delete("core/v1/project", q -> {
            String id = id(q.row("project", q.need("id"), "Project"));
            q.rows("task", t -> id.equals(s(t, "projectId")) && s(t, "parentTaskId") == null).forEach(t -> Tasks.deleteTask(q, id(t)));
            for (String type : new String[]{"status", "priority", "cost", "tag"}) q.db.table(type).values().removeIf(x -> id.equals(s(x, "projectId")));
            q.db.del("project", id);
            return null;
        });
        r.patch("core/v1/project/toggle-archive", q -> Tasks.toggle(q.row("project", q.need("id"), "Project"), "isArchived"));

        // ---- roles and access ----
        r.get("core/v1/project/roles", q -> List.of(ROLES).stream().map(x -> role((int) x[0])).collect(Collectors.toList()));
        r.get("core/v1/project/member-roles", q -> roles(q, q.row("project", q.need("projectId"), "Project")).stream().map(Projects::role).collect(Collectors.toList()));
        r.get("core/v1/project/access-check", q -> has(roles(q, q.row("project", q.need("projectId"), "Project")), q.pi("roleType", -1)));
        r.get("core/v1/project/member-feature-access", q -> {
            // Without a project id the task's project answers; a task of no project is the work group's.
            JsonObject t = q.p("TaskId") == null ? null : q.row("task", q.p("TaskId"), "Task");
            String projectId = q.p("ProjectId") != null ? q.p("ProjectId") : t == null ? null : s(t, "projectId");
            JsonObject p = projectId == null ? null : q.row("project", projectId, "Project");
            List<Integer> roles = roles(q, p);
            boolean member = p == null || in(p, "membersId", q.meId()) || !roles.isEmpty(), mine = t != null && (Tasks.involved(t, q.meId()) || q.meId().equals(s(t, "creatorId")));
            return o("isEditProjectInfo", has(roles, 1), "isManageProjectSettings", has(roles, 2), "isArchiveProject", has(roles, 3), "isDeleteProject", has(roles, 4),
                    "isManageMembers", has(roles, 5), "isManageManagers", has(roles, 6), "isViewReport", has(roles, 7), "isViewTasks", member, "isAddTasks", member,
                    "isEditTasks", has(roles, 8) || mine, "isArchiveTasks", has(roles, 8) || mine, "isDeleteTasks", has(roles, 8) || t != null && q.meId().equals(s(t, "creatorId")),
                    "isManageCommentTasks", has(roles, 9) || mine, "isManageExecTimeTasks", has(roles, 10) || mine, "isManageFileTasks", has(roles, 11) || mine, "isAddPersonalTasks", true);
        });

        // ---- managers and members ----
        r.get("core/v1/project/managers", q -> {
            JsonObject p = q.row("project", q.need("projectId"), "Project");
            return q.page(jo(p, "managers").entrySet().stream().map(e -> {
                List<Integer> roles = ints(e.getValue().getAsJsonArray());
                return o("memberId", e.getKey(), "memberFullName", Accounts.memberName(q, e.getKey()), "memberProfileImgUrl", Accounts.memberImg(q, e.getKey()),
                        "isOwner", e.getKey().equals(s(p, "creatorId")), "roles", roles, "rolesNames", roles.stream().map(Projects::title).collect(Collectors.toList()));
            }).collect(Collectors.toList()));
        });
        r.put("core/v1/project/managers/change-role", q -> {
            JsonObject p = q.row("project", q.needS("projectId"), "Project");
            String m = id(q.row("member", q.needS("memberId"), "Member"));
            if (m.equals(s(p, "creatorId"))) throw bad("The project owner's roles cannot change");
            if (q.l("roles").isEmpty()) jo(p, "managers").remove(m);
            else { jo(p, "managers").add(m, arr(q.l("roles").stream().map(Integer::valueOf).collect(Collectors.toList()))); addMember(p, m); }
            return null;
        });
        r.get("core/v1/project/members", q -> {
            JsonObject p = q.row("project", q.need("projectId"), "Project");
            return q.page(l(p, "membersId").stream().map(m -> q.db.get("member", m)).filter(Objects::nonNull).map(m -> {
                JsonObject u = Accounts.user(q, m);
                return o("memberId", id(m), "fullName", s(u, "fullName"), "userName", s(u, "userName"), "aboutDesc", s(u, "aboutDesc"), "profileImgUrl", s(u, "profileImgUrl"),
                        "isManager", jo(p, "managers").has(id(m)), "status", i(m, "status"));
            }).collect(Collectors.toList()));
        });
        r.put("core/v1/project/member", q -> {
            JsonObject p = q.row("project", q.needS("projectId"), "Project");
            Set<String> members = new LinkedHashSet<>(l(p, "membersId"));
            for (String m : q.l("membersId")) members.add(id(q.row("member", m, "Member")));
            p.add("membersId", arr(members));
            return null;
        });
        r.delete("core/v1/project/member", q -> {
            JsonObject p = q.row("project", q.need("projectId"), "Project");
            String m = q.need("memberId");
            if (m.equals(s(p, "creatorId"))) throw bad("The project owner cannot be removed");
            if (!in(p, "membersId", m)) throw notFound("Project member");
            p.add("membersId", arr(l(p, "membersId").stream().filter(x -> !x.equals(m)).collect(Collectors.toList())));
            jo(p, "managers").remove(m);
            return null;
        });

        // ---- project groups ----
        r.get("core/v1/project/group", q -> q.rows("projectGroup").sorted(Comparator.comparing((JsonObject g) -> n(g, "priority")).thenComparing(g -> n(g, "seq")))
                .map(Projects::group).collect(Collectors.toList()));
        r.post("core/v1/project/group", q -> id(q.add("projectGroup", o("title", q.needS("title"), "description", q.s("description"),
                "priority", q.has("priority") ? n(q.body, "priority") : q.rows("projectGroup").count()))));
        // The edit body (CreateProjectGroupBodyModel) names no group: an "id" field sent with it picks the group.
        r.put("core/v1/project/group", q -> { set(q.row("projectGroup", q.needS("id"), "Project group"), q.body, "title", "description", "priority"); return null; });
        r.delete("core/v1/project/group", q -> {
            String id = id(q.row("projectGroup", q.need("id"), "Project group")), alt = q.p("alternateGroupId");
            if (alt != null) q.row("projectGroup", alt, "Project group");
            q.rows("project", p -> id.equals(s(p, "groupId"))).forEach(p -> p.addProperty("groupId", alt));
            q.db.del("projectGroup", id);
            return null;
        });

        // ---- teams ----
        r.get("core/v1/team", q -> {
            String search = Tasks.lower(q.p("search"));
            return q.page(q.rows("team", t -> search == null || Tasks.lower(s(t, "name")).contains(search)).map(t -> team(q, t)).collect(Collectors.toList()));
        });
        r.post("core/v1/team", q -> {
            for (String m : q.l("membersId")) q.row("member", m, "Member");
            return id(q.add("team", o("name", q.needS("name"), "aboutDesc", q.s("aboutDesc"), "profileImgFileId", q.s("profileImgFileId"), "colorHex", q.s("colorHex"),
                    "membersId", q.l("membersId"))));
        });
        // allTeamMembers sends the team id and the search text both as "search": a value naming a team picks it, the rest filter.
        r.get("core/v1/team/members", q -> {
            List<String> values = q.ps("search");
            JsonObject team = values.stream().map(v -> q.db.get("team", v)).filter(t -> t != null && q.wgId().equals(s(t, "wg"))).findFirst().orElseThrow(() -> notFound("Team"));
            List<String> text = values.stream().filter(v -> !v.equals(id(team))).map(v -> v.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
            return q.page(l(team, "membersId").stream().map(m -> q.db.get("member", m)).filter(Objects::nonNull).map(m -> Accounts.user(q, m))
                    .filter(u -> text.stream().allMatch(x -> (s(u, "fullName") + " " + s(u, "userName")).toLowerCase(Locale.ROOT).contains(x))).collect(Collectors.toList()));
        });
        r.post("core/v1/team/add-member", q -> {
            JsonObject t = q.row("team", q.needS("teamId"), "Team");
            String m = id(q.row("member", q.needS("memberId"), "Member"));
            if (in(t, "membersId", m)) throw bad("The member is already in the team");
            JsonArray a = ja(t, "membersId");
            a.add(m);
            t.add("membersId", a);
            return null;
        });
    }

    /** ProjectModel, with its task counts and execute time computed. */
    static JsonObject project(Req q, JsonObject p) {
        List<JsonObject> tasks = q.rows("task", t -> id(p).equals(s(t, "projectId")) && !b(t, "isArchived")).collect(Collectors.toList());
        Set<String> ids = tasks.stream().map(Api::id).collect(Collectors.toSet());
        JsonObject g = q.db.get("projectGroup", s(p, "groupId"));
        return o("id", id(p), "colorHex", s(p, "colorHex"), "profileImgUrl", Uploads.url(q, s(p, "profileImgFileId")), "name", s(p, "name"), "aboutDesc", s(p, "aboutDesc"),
                "taskCount", tasks.size(), "doneTaskCount", tasks.stream().filter(t -> b(t, "isDone")).count(),
                "totalExecTimeMin", q.rows("execTime", e -> ids.contains(s(e, "taskId")) && !b(e, "isDeleted")).mapToDouble(Tasks::spent).sum(),
                "group", g == null ? null : group(g), "isSelected", false, "isArchived", b(p, "isArchived"));
    }

    static JsonObject group(JsonObject g) { return o("id", id(g), "title", s(g, "title"), "description", s(g, "description"), "priority", i(g, "priority")); }

    static JsonObject team(Req q, JsonObject t) {
        return o("id", id(t), "name", s(t, "name"), "profileImgUrl", Uploads.url(q, s(t, "profileImgFileId")), "aboutDesc", s(t, "aboutDesc"), "colorHex", s(t, "colorHex"),
                "members", l(t, "membersId").stream().map(m -> q.db.get("member", m)).filter(Objects::nonNull).map(m -> Accounts.user(q, m)).collect(Collectors.toList()));
    }

    static void addMember(JsonObject p, String memberId) {
        if (in(p, "membersId", memberId)) return;
        JsonArray a = ja(p, "membersId");
        a.add(memberId);
        p.add("membersId", a);
    }

    /** The current member's roles in a project: full access for work group project managers. */
    static List<Integer> roles(Req q, JsonObject p) {
        if (Accounts.can(q, 600)) return List.of(0);
        JsonElement e = p == null ? null : jo(p, "managers").get(q.meId());
        return e == null ? List.of() : ints(e.getAsJsonArray());
    }

    static boolean has(List<Integer> roles, int role) { return roles.contains(0) || roles.contains(role); }
    static List<Integer> ints(JsonArray a) { List<Integer> out = new ArrayList<>(); a.forEach(x -> out.add(x.getAsInt())); return out; }
    static String title(int type) { for (Object[] x : ROLES) if ((int) x[0] == type) return (String) x[1]; return String.valueOf(type); }
    static JsonObject role(int type) { return o("title", title(type), "description", title(type), "type", type); }
}
