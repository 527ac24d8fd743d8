// Backend stand-in (not the real server): sign-in, accounts, work groups, members and roles, subscriptions (billing: unpaid), configs.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

final class Accounts {
    /** Member status, as MemberStatusType numbers it. */
    static final int JOINED = 0, GUEST = 1, DE_ACTIVE = 2, LEAVED = 3, REJECTED = 4;
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;

    /** Work group manager roles (ValueConstants): value, title. */
    static final Object[][] WG_ROLES = {{0, "Full access"}, {100, "Manage work group info"}, {101, "Manage work group settings"},
            {102, "Manage work group roles"}, {200, "Manage tasks"}, {300, "Manage time cards"}, {301, "Manage time card settings"},
            {302, "Manage work leaves"}, {400, "Manage events"}, {500, "View work group reports"}, {501, "View member reports"},
            {502, "View project reports"}, {600, "Manage projects"}, {700, "Manage members"}};

    /** What a fresh server holds: its work group types and its subscription plan catalog. */
    static void seed(Db db) {
        for (String t : new String[]{"Company", "Team", "Education"}) db.add("workgroupType", o("title", t, "description", t + " work group"));
        db.add("plan", o("id", "plan-basic", "groupName", "Team", "groupId", "1", "title", "Basic", "description", "Small teams",
                "isSuggestion", false, "price", 100000, "priceBeforeDiscount", null, "subscriptionDays", 30, "type", 0, "maxActiveProjectCount", 5,
                "maxArchiveProjectCount", 5, "maxTaskInProjectCount", 200, "fileStorageCapacityMB", 1024.0, "maxTimecardSettingsCount", 2));
        db.add("plan", o("id", "plan-pro", "groupName", "Team", "groupId", "1", "title", "Pro", "description", "Growing teams",
                "isSuggestion", true, "price", 250000, "priceBeforeDiscount", 300000, "subscriptionDays", 30, "type", 1, "maxActiveProjectCount", 50,
                "maxArchiveProjectCount", 50, "maxTaskInProjectCount", 2000, "fileStorageCapacityMB", 10240.0, "maxTimecardSettingsCount", 10));
    }

    static void routes(Routes r) {
        // ---- sign-in ----
        r.open("GET", "authorize/account-status", q -> {
            JsonObject a = find(q.db, q.need("username"));
            boolean done = b(a, "signupDone");
            return o("isExist", a != null, "accountStatus", a == null ? null : done ? 2 : 0, "canSignin", done, "canSignup", !done);
        });
        r.open("POST", "authorize/validate", q -> {
            String key = q.needS("mobileOrEmail").toLowerCase(Locale.ROOT);
            q.db.codes.put(key, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
            long resend = now() + 120_000;
            return o("message", "The code was sent", "status", 0, "resendOn", iso(resend), "resendOnUnix", resend);
        });
        r.open("POST", "authorize/signup", q -> {
            String mobile = q.needS("mobileNumber");
            checkCode(q.db, mobile, q.s("verifyCode"));
            JsonObject a = find(q.db, mobile);
            if (b(a, "signupDone")) throw bad("This account is already registered");
            if (a == null) a = create(q.db, mobile);
            return issue(q.db, a, null);
        });
        // A code sign-in of an unknown number opens its account; need-complete-signup then asks for the rest.
        r.open("POST", "authorize/by-code", q -> {
            checkCode(q.db, q.needS("mobileNumber"), q.s("verifyCode"));
            JsonObject a = find(q.db, q.s("mobileNumber"));
            if (a == null) a = create(q.db, q.s("mobileNumber"));
            set(a, q.body, "fcmToken");
            return issue(q.db, a, null);
        });
        r.open("POST", "authorize", q -> {
            JsonObject a = find(q.db, q.needS("userName"));
            if (a == null || s(a, "password") == null || !s(a, "password").equals(q.s("password"))) throw bad("The username or password is wrong");
            set(a, q.body, "fcmToken");
            return issue(q.db, a, null);
        });
        r.open("GET", "authorize/token", q -> {
            String rt = q.need("refreshToken"), a = q.db.refresh.get(rt);
            if (a == null) throw new Fail(401, "The refresh token is not valid");
            if (q.p("fcmToken") != null) q.db.get("account", a).addProperty("fcmToken", q.p("fcmToken"));
            return issue(q.db, q.db.get("account", a), rt);
        });
        r.post("authorize/complete-signup", q -> {
            JsonObject a = q.acct();
            password(q.needS("password"), q.s("confirmPassword"));
            userName(q, q.needS("userName"));
            a.addProperty("password", q.s("password"));
            a.addProperty("userName", q.s("userName"));
            if (q.s("profileImgFileId") != null) a.addProperty("profileImgFileId", q.s("profileImgFileId"));
            a.addProperty("signupDone", true);
            return null;
        });
        r.open("POST", "authorize/check-username", q -> {
            String u = q.s("userName");
            JsonObject other = u == null ? null : find(q.db, u);
            return u != null && u.matches("[A-Za-z][A-Za-z0-9_.]{2,}") && (other == null || other == signedIn(q));
        });
        r.post("authorize/need-complete-signup", q -> !b(q.acct(), "signupDone"));
        r.open("POST", "authorize/reset-password", q -> {
            JsonObject a = find(q.db, q.needS("mobileOrEmail"));
            if (a == null) throw notFound("Account");
            password(q.needS("password"), q.s("confirmPassword"));
            checkCode(q.db, q.s("mobileOrEmail"), q.s("verifyCode"));
            a.addProperty("password", q.s("password"));
            return null;
        });
        r.get("authorize/signout", q -> {
            q.db.refresh.remove(q.need("refreshToken"));
            q.db.tokens.remove(token(q));
            return null;
        });
        r.post("authorize/change-password", q -> {
            JsonObject a = q.acct();
            if (s(a, "password") != null && !s(a, "password").equals(q.s("currentPassword"))) throw bad("The current password is wrong");
            password(q.needS("password"), q.s("confirmPassword"));
            a.addProperty("password", q.s("password"));
            return null;
        });

        // ---- account ----
        r.get("account/info", q -> {
            JsonObject a = q.acct();
            return o("id", id(a), "firstName", s(a, "firstName"), "lastName", s(a, "lastName"), "fullName", name(a), "mobileNumber", s(a, "mobileNumber"),
                    "email", s(a, "email"), "userName", s(a, "userName"), "aboutDesc", s(a, "aboutDesc"), "profileImgUrl", Uploads.url(q, s(a, "profileImgFileId")),
                    "status", JOINED, "isOwner", false);
        });
        r.put("account/assign-email", q -> assign(q, "email", q.needS("email")));
        r.put("account/assign-mobile", q -> assign(q, "mobileNumber", q.needS("mobileNumber")));
        r.put("account/change-username", q -> { userName(q, q.needS("username")); q.acct().addProperty("userName", q.s("username")); return null; });
        r.put("account/change-profile-img", q -> { q.acct().add("profileImgFileId", q.body.get("profileImgFileId")); return null; });
        r.put("account/change-fullname", q -> { set(q.acct(), q.body, "firstName", "lastName"); return null; });

        // ---- work groups ----
        r.get("core/v1/workgroup/types", q -> q.db.rows("workgroupType").map(t -> o("id", id(t), "title", s(t, "title"), "description", s(t, "description"))).collect(Collectors.toList()));
        r.get("core/v1/workgroup", q -> {
            int status = q.pb("isInvited") ? GUEST : JOINED;
            return q.db.rows("member").filter(m -> id(q.acct()).equals(s(m, "accountId")) && i(m, "status") == status)
                    .map(m -> workGroup(q, q.db.get("workgroup", s(m, "wg")))).collect(Collectors.toList());
        });
        r.put("core/v1/workgroup/confirm-invite", q -> { invitation(q).addProperty("status", JOINED); return null; });
        r.put("core/v1/workgroup/reject-invite", q -> { invitation(q).addProperty("status", REJECTED); return null; });
        r.post("core/v1/workgroup", q -> {
            if (q.s("workGroupTypeId") != null && q.db.get("workgroupType", q.s("workGroupTypeId")) == null) throw notFound("Work group type");
            JsonObject w = createWorkGroup(q.db, q.acct(), q.needS("name"), false);
            set(w, q.body, "aboutDesc", "profileImgFileId", "colorHex", "workGroupTypeId");
            return id(w);
        });
        r.put("core/v1/workgroup", q -> {
            q.me();
            JsonObject w = q.wg();
            set(w, q.body, "name", "aboutDesc", "colorHex");
            if (q.s("profileImgFileId") != null) w.addProperty("profileImgFileId", q.s("profileImgFileId"));
            if (b(q.body, "deleteProfileImg")) w.remove("profileImgFileId");
            return workGroup(q, w);
        });
        r.delete("core/v1/workgroup", q -> {
            if (!b(q.me(), "isOwner")) throw new Fail(403, "Only the owner can delete the work group");
            String w = q.wgId();
            q.db.tables.values().forEach(t -> t.values().removeIf(x -> w.equals(s(x, "wg"))));
            q.db.del("workgroup", w);
            return null;
        });
        r.put("core/v1/workgroup/left", q -> {
            if (b(q.me(), "isOwner")) throw bad("The owner cannot leave the work group");
            q.me().addProperty("status", LEAVED);
            return null;
        });
        r.get("core/v1/workgroup/info", q -> { q.me(); return workGroup(q, q.wg()); });

        // ---- members ----
        r.get("core/v1/member/current-id", q -> {
            String w = q.need("WorkgroupId");
            return q.db.rows("member").filter(m -> w.equals(s(m, "wg")) && id(q.acct()).equals(s(m, "accountId")) && i(m, "status") == JOINED)
                    .findFirst().map(Api::id).orElseThrow(() -> new Fail(403, "You are not a member of this work group"));
        });
        r.get("core/v1/member", q -> {
            String search = q.p("search") == null ? null : q.p("search").toLowerCase(Locale.ROOT);
            JsonObject project = q.p("projectId") == null ? null : q.row("project", q.p("projectId"), "Project");
            return q.page(q.rows("member", m -> i(m, "status") <= DE_ACTIVE && (project == null || in(project, "membersId", id(m))))
                    .map(m -> user(q, m)).filter(u -> search == null || (s(u, "fullName") + " " + s(u, "userName") + " " + s(u, "mobileNumber")).toLowerCase(Locale.ROOT).contains(search))
                    .collect(Collectors.toList()));
        });
        r.post("core/v1/member", q -> {
            JsonObject a = find(q.db, q.needS("userName"));
            if (a == null) throw notFound("User " + q.s("userName"));
            JsonObject m = q.rows("member", x -> id(a).equals(s(x, "accountId"))).findFirst().orElse(null);
            if (m != null && i(m, "status") == JOINED) throw bad("This user is already a member");
            if (m == null) m = q.add("member", o("accountId", id(a), "roles", new ArrayList<>(), "isOwner", false));
            m.addProperty("status", GUEST);
            if (q.s("projectId") != null) Projects.addMember(q.row("project", q.s("projectId"), "Project"), id(m));
            return id(m);
        });
        r.put("core/v1/member", q -> { set(q.row("member", q.needS("id"), "Member"), q.body, "aboutDesc"); return null; });
        r.patch("core/v1/member/deactive", q -> { notOwner(q).addProperty("status", DE_ACTIVE); return null; });
        r.patch("core/v1/member/remove", q -> { notOwner(q).addProperty("status", LEAVED); return null; });
        r.delete("core/v1/member", q -> { q.db.del("member", id(notOwner(q))); return null; });
        r.get("core/v1/member/active-count", q -> q.rows("member", m -> i(m, "status") == JOINED).count());

        // ---- roles ----
        r.get("core/v1/workgroup-managers/get-roles", q -> List.of(WG_ROLES).stream()
                .map(x -> o("title", x[1], "description", x[1], "value", x[0], "type", x[0])).collect(Collectors.toList()));
        r.get("core/v1/member/workgroup-roles", q -> roleList(q.me()).stream().map(v -> o("title", roleTitle(v), "description", roleTitle(v), "type", v)).collect(Collectors.toList()));
        r.get("core/v1/workgroup-managers/get-members-roles", q -> q.rows("member", m -> i(m, "status") == JOINED && !l(m, "roles").isEmpty())
                .map(m -> o("memberId", id(m), "memberFullName", memberName(q, id(m)), "memberProfileImgUrl", memberImg(q, id(m)), "memberIsOwner", b(m, "isOwner"),
                        "memberIsCurrent", id(m).equals(q.meId()), "roles", roleList(m).stream().map(v -> o("roleValue", v, "roleTitle", roleTitle(v))).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        r.put("core/v1/workgroup-managers/change-role", q -> {
            JsonObject m = q.row("member", q.needS("memberId"), "Member");
            if (b(m, "isOwner")) throw bad("The owner's roles cannot change");
            m.add("roles", arr(q.l("roles")));
            return null;
        });
        r.get("core/v1/workgroup-managers/feature-access", q -> {
            boolean owner = b(q.me(), "isOwner");
            return o("isEditWorkGroupInfo", can(q, 100), "isManageWorkGroupSettings", can(q, 101), "isManageWorkMemberRoles", can(q, 102),
                    "isDeleteWorkGroup", owner, "isManageSubscriptions", owner || can(q), "isManageTimecard", can(q, 300), "isManageTimecardSettings", can(q, 301),
                    "isManageWorkLeaves", can(q, 302), "isManageTasks", can(q, 200), "isAddWorkGroupEvent", can(q, 400), "isManageWorkGroupEvent", can(q, 400),
                    "isAddPersonalEvent", true, "isViewWorkGroupReports", can(q, 500), "isViewMemberReports", can(q, 501), "isViewProjectReports", can(q, 502),
                    "isAddProject", can(q, 600), "isDeleteProject", can(q, 600), "isAddProjectCategory", can(q, 600), "isDeleteProjectCategory", can(q, 600),
                    "isAddMember", can(q, 700), "isDeactiveMember", can(q, 700), "isDeleteMember", can(q, 700), "isEditMember", can(q, 700));
        });

        // ---- subscriptions: listed and ordered, never paid here ----
        r.get("core/v1/subscription", q -> q.db.rows("plan").map(Accounts::plan).collect(Collectors.toList()));
        r.get("core/v1/subscription/detail", q -> plan(plan(q, q.need("Id"))));
        r.get("core/v1/subscription/is-order-possible", q -> { plan(q, q.need("PlanId")); q.me(); return null; });
        r.get("core/v1/subscription/renewal-is-available", q -> q.rows("memberSubscription").findAny().isPresent());
        r.get("core/v1/subscription/is-active", q -> { q.me(); return n(q.wg(), "subscriptionExpireAtUnix") > now(); });
        r.post("core/v1/order", q -> {
            JsonObject p = plan(q, q.needS("planId"));
            if (n(q.body, "memberCount") < 1) throw bad("memberCount must be at least 1");
            return order(q, n(p, "price") * n(q.body, "memberCount"));
        });
        r.post("core/v1/order/renewal", q -> {
            List<String> ids = q.l("renewalMemberSubscriptionIds");
            if (ids.isEmpty() && n(q.body, "extraMemberCount") < 1) throw bad("Nothing to renew");
            long amount = 0;
            for (String id : ids) amount += n(q.db.get("plan", s(q.row("memberSubscription", id, "Subscription"), "planId")), "price");
            String planId = s(q.wg(), "subscriptionPlanId");
            if (n(q.body, "extraMemberCount") > 0 && planId == null) throw bad("The work group has no plan to extend");
            return order(q, amount + n(q.body, "extraMemberCount") * n(q.db.get("plan", planId), "price"));
        });
        r.post("core/v1/order/check-coupon", q -> { throw notFound("Coupon " + q.s("code")); });
        r.open("GET", "order/pay", q -> { throw new Fail(402, "Payment is not available on this server"); });
        r.get("core/v1/subscription/member-status", q -> q.rows("memberSubscription", x -> q.meId().equals(s(x, "memberId")))
                .findFirst().map(x -> o("planId", s(x, "planId"), "title", s(q.db.get("plan", s(x, "planId")), "title"), "expireAt", s(x, "expireAt"))).orElse(null));
        r.get("core/v1/subscription/all-member-status", q -> q.rows("memberSubscription").map(x -> o("id", id(x), "planId", s(x, "planId"), "memberId", s(x, "memberId"),
                "memberFullName", memberName(q, s(x, "memberId")), "memberProfileImgUrl", memberImg(q, s(x, "memberId")), "expireAt", s(x, "expireAt"))).collect(Collectors.toList()));
        r.get("core/v1/subscription/summary-status", q -> {
            q.me();
            JsonObject p = n(q.wg(), "subscriptionExpireAtUnix") > now() ? q.db.get("plan", s(q.wg(), "subscriptionPlanId")) : null;
            long active = q.rows("memberSubscription", x -> n(x, "expireAtUnix") > now()).count();
            return o("subscriptionTitle", s(p, "title"), "activeSubscriptionCount", active, "expiredSubscriptionCount", q.rows("memberSubscription").count() - active,
                    "maxActiveProjectCount", p == null ? null : p.get("maxActiveProjectCount"), "currentActiveProjectCount", q.rows("project", x -> !b(x, "isArchived")).count(),
                    "maxArchiveProjectCount", p == null ? null : p.get("maxArchiveProjectCount"), "currentArchiveProjectCount", q.rows("project", x -> b(x, "isArchived")).count(),
                    "maxTaskInProjectCount", p == null ? null : p.get("maxTaskInProjectCount"), "fileStorageCapacityMB", p == null ? null : p.get("fileStorageCapacityMB"),
                    "currentFileStorageCapacityMB", q.db.rows("upload").filter(u -> q.wgId().equals(s(u, "wg"))).mapToDouble(u -> d(u, "sizeMB")).sum(),
                    "maxTimecardSettingsCount", p == null ? null : p.get("maxTimecardSettingsCount"), "currentTimecardSettingsCount", q.rows("timecardConfig").count());
        });

        // ---- app configs ----
        r.open("GET", "app-base/configs", q -> o("viewSubscriptionsIsActive", true, "orderSubscriptionIsActive", true));
        r.open("GET", "app-base/update-check", q -> {
            JsonObject v = jo(q.db.settings, "version");
            boolean newer = v != null && n(v, "code") > q.pi("VersionCode", 5);
            return o("versionName", newer ? s(v, "name") : null, "isDeadVersion", newer && b(v, "dead"), "showInStartup", newer, "changeLog", newer ? v.get("changeLog") : List.of(), "links", newer ? v.get("links") : List.of());
        });
    }

    // ---- helpers ----

    static JsonObject find(Db db, String key) {
        String k = key.trim();
        return db.rows("account").filter(a -> k.equalsIgnoreCase(s(a, "userName")) || k.equalsIgnoreCase(s(a, "mobileNumber")) || k.equalsIgnoreCase(s(a, "email")))
                .findFirst().orElse(null);
    }

    static JsonObject create(Db db, String mobileOrEmail) {
        JsonObject a = db.add("account", o(mobileOrEmail.contains("@") ? "email" : "mobileNumber", mobileOrEmail, "signupDone", false));
        createWorkGroup(db, a, "Personal", true);
        return a;
    }

    static JsonObject createWorkGroup(Db db, JsonObject account, String name, boolean personal) {
        JsonObject w = db.add("workgroup", o("name", name, "isPersonal", personal));
        w.addProperty("wg", id(w));
        db.add("member", o("wg", id(w), "accountId", id(account), "status", JOINED, "isOwner", true, "roles", List.of(0)));
        Tasks.defaults(db, id(w));
        return w;
    }

    static void checkCode(Db db, String key, String code) {
        String k = key.trim().toLowerCase(Locale.ROOT);
        if (code == null || !code.equals(db.codes.get(k))) throw bad("The confirmation code is not valid");
        db.codes.remove(k);
    }

    static void password(String password, String confirm) { if (!password.equals(confirm)) throw bad("The passwords do not match"); }

    static void userName(Req q, String u) {
        if (!u.matches("[A-Za-z][A-Za-z0-9_.]{2,}")) throw bad("The username is not valid");
        JsonObject other = find(q.db, u);
        if (other != null && other != q.acct()) throw bad("This username is taken");
    }

    static JsonObject signedIn(Req q) { try { return q.acct(); } catch (Fail f) { return null; } }

    static String token(Req q) { String h = q.header("Authorization"); return h == null ? "" : h.replaceFirst("(?i)^Bearer\\s*", "").trim(); }

    static Object assign(Req q, String field, String value) {
        checkCode(q.db, value, q.s("verifyCode"));
        JsonObject other = find(q.db, value);
        if (other != null && other != q.acct()) throw bad("This " + field + " is used by another account");
        q.acct().addProperty(field, value);
        return null;
    }

    static JsonObject issue(Db db, JsonObject a, String refresh) {
        String at = UUID.randomUUID().toString(), rt = refresh != null ? refresh : UUID.randomUUID().toString();
        long exp = now() + HOUR;
        db.tokens.put(at, new Object[]{id(a), exp});
        db.refresh.put(rt, id(a));
        return o("userId", id(a), "userName", s(a, "userName"), "fullName", name(a), "accessToken", at, "accessTokenExpireAt", iso(exp),
                "refreshToken", rt, "refreshTokenExpireAt", iso(now() + 30 * DAY));
    }

    static String name(JsonObject a) {
        String n = ((s(a, "firstName") == null ? "" : s(a, "firstName")) + " " + (s(a, "lastName") == null ? "" : s(a, "lastName"))).trim();
        return !n.isEmpty() ? n : s(a, "userName") != null ? s(a, "userName") : s(a, "mobileNumber") != null ? s(a, "mobileNumber") : s(a, "email");
    }

    static JsonObject workGroup(Req q, JsonObject w) {
        String img = Uploads.url(q, s(w, "profileImgFileId"));
        return o("id", id(w), "name", s(w, "name"), "projectCount", q.db.rows("project").filter(p -> id(w).equals(s(p, "wg"))).count(), "profileImageUrl", img,
                "profileImgUrl", img, "isPersonal", b(w, "isPersonal"), "aboutDesc", s(w, "aboutDesc"), "colorHex", s(w, "colorHex"));
    }

    static JsonObject invitation(Req q) {
        String w = q.need("WorkGroupId");
        return q.db.rows("member").filter(m -> w.equals(s(m, "wg")) && id(q.acct()).equals(s(m, "accountId")) && i(m, "status") == GUEST)
                .findFirst().orElseThrow(() -> notFound("Invitation"));
    }

    static JsonObject notOwner(Req q) {
        JsonObject m = q.row("member", q.need("id"), "Member");
        if (b(m, "isOwner")) throw bad("The owner cannot be changed");
        return m;
    }

    static JsonObject account(Req q, String memberId) { JsonObject m = q.db.get("member", memberId); return m == null ? null : q.db.get("account", s(m, "accountId")); }
    static String memberName(Req q, String memberId) { JsonObject a = account(q, memberId); return a == null ? null : name(a); }
    static String memberImg(Req q, String memberId) { JsonObject a = account(q, memberId); return a == null ? null : Uploads.url(q, s(a, "profileImgFileId")); }

    /** UserModel of a member: id is the member id. */
    static JsonObject user(Req q, JsonObject m) {
        JsonObject a = q.db.get("account", s(m, "accountId"));
        return o("id", id(m), "firstName", s(a, "firstName"), "lastName", s(a, "lastName"), "fullName", name(a), "mobileNumber", s(a, "mobileNumber"),
                "email", s(a, "email"), "userName", s(a, "userName"), "aboutDesc", s(m, "aboutDesc") != null ? s(m, "aboutDesc") : s(a, "aboutDesc"),
                "profileImgUrl", Uploads.url(q, s(a, "profileImgFileId")), "status", i(m, "status"), "isOwner", b(m, "isOwner"));
    }

    static List<Integer> roleList(JsonObject m) { return l(m, "roles").stream().map(Integer::valueOf).collect(Collectors.toList()); }
    static String roleTitle(int v) { for (Object[] x : WG_ROLES) if ((int) x[0] == v) return (String) x[1]; return String.valueOf(v); }

    /** Whether the current member holds full access or one of the given work group roles. */
    static boolean can(Req q, int... values) {
        List<Integer> roles = roleList(q.me());
        if (b(q.me(), "isOwner") || roles.contains(0)) return true;
        for (int v : values) if (roles.contains(v)) return true;
        return false;
    }

    static JsonObject plan(Req q, String id) { JsonObject p = q.db.get("plan", id); if (p == null) throw notFound("Plan"); return p; }
    static JsonObject plan(JsonObject p) { JsonObject c = copy(p); c.remove("seq"); c.addProperty("isExpanded", false); c.addProperty("isLoading", false); return c; }

    /** An order waits for payment; nothing here pays it. */
    static JsonObject order(Req q, long amount) {
        if (q.s("discountCode") != null) throw bad("The discount code is not valid");
        JsonObject order = q.add("order", o("memberId", q.meId(), "amount", amount, "paid", false, "request", q.body));
        return o("payUrl", q.base + "order/pay?id=" + id(order), "orderId", id(order), "needPayment", true, "gatewayType", 0, "additionalData", null);
    }

    /** Test-only: the billing side marks work groups paid (see BackendServer.activateSubscription). */
    static int activate(Db db, String idOrName, int days) {
        JsonObject plan = db.rows("plan").findFirst().orElseThrow();
        List<JsonObject> groups = db.rows("workgroup").filter(w -> idOrName.equals(id(w)) || idOrName.equals(s(w, "name"))).collect(Collectors.toList());
        long until = now() + days * DAY;
        for (JsonObject w : groups) {
            w.addProperty("subscriptionPlanId", id(plan));
            w.addProperty("subscriptionExpireAtUnix", until);
            db.table("memberSubscription").values().removeIf(x -> id(w).equals(s(x, "wg")));
            db.rows("member").filter(m -> id(w).equals(s(m, "wg")) && i(m, "status") == JOINED).forEach(m -> {
                JsonObject sub = db.add("memberSubscription", o("wg", id(w), "planId", id(plan), "memberId", id(m)));
                time(sub, "expireAt", until);
            });
        }
        return groups.size();
    }
}
