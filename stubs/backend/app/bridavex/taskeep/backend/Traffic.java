// Backend stand-in (not the real server): time cards (check in / out), check-in configs, work leaves.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Traffic {
    /** TimeCardCheckInTypeEnum. */
    static final int FREE = 0, IP = 1, APPLICATION = 2, LOCATION = 3;

    static void routes(Routes r) {
        String tc = "timecard/v1/member-timecard/", cf = "timecard/v1/timecard-config";
        r.post(tc + "checkin", q -> {
            allowed(q);
            if (running(q) != null) throw bad("You are already checked in");
            JsonObject c = o("memberId", q.meId(), "isInProcess", true);
            time(c, "checkinAt", now());
            time(c, "autoCheckinAt", now());
            time(c, "checkoutAt", null);
            q.add("timecard", c);
            log(q, c, 0, "Check in");
            return null;
        });
        r.post(tc + "checkout", q -> {
            // A card named by id is closed from its menu (the member's own list, or a manager's traffic report) without a way of checking out.
            if (q.s("timecardId") == null) allowed(q);
            JsonObject c = q.s("timecardId") != null ? q.row("timecard", q.s("timecardId"), "Time card") : running(q);
            if (c == null || !b(c, "isInProcess")) throw bad("You are not checked in");
            time(c, "checkoutAt", now());
            time(c, "autoCheckoutAt", now());
            c.addProperty("isInProcess", false);
            c.addProperty("totalMin", minutes(ms(c, "checkinAt"), ms(c, "checkoutAt")));
            log(q, c, 1, "Check out");
            return null;
        });
        r.get(tc + "list", q -> q.page(cards(q, List.of(q.meId()))));
        r.get(tc + "all", q -> q.page(cards(q, q.ps("membersId"))));
        r.get(tc + "grouped-list", q -> q.page(grouped(cards(q, List.of(q.meId())))));
        r.get(tc + "grouped-all", q -> q.page(grouped(cards(q, q.ps("membersId")))));
        r.get(tc + "run-timecard", q -> { JsonObject c = running(q); if (c == null) throw notFound("Running time card"); return card(q, c); });
        r.get(tc + "activities", q -> q.rows("timecardActivity", a -> q.p("timecardId") == null || q.p("timecardId").equals(s(a, "timecardId"))).map(a -> {
            JsonObject o = copy(a);
            o.addProperty("memberFullName", Accounts.memberName(q, s(a, "memberId")));
            o.addProperty("memberUserName", s(Accounts.account(q, s(a, "memberId")), "userName"));
            return o;
        }).collect(Collectors.toList()));
        r.get(tc + "total-mins", q -> cards(q, List.of(q.meId())).stream().mapToDouble(c -> d(c, "totalMin")).sum());
        r.get(tc + "total-mins-all", q -> cards(q, q.ps("membersId")).stream().mapToDouble(c -> d(c, "totalMin")).sum());
        r.put(tc + "edit", q -> {
            JsonObject c = q.row("timecard", q.needS("id"), "Time card");
            Long in = q.t("checkinAt") != null ? q.t("checkinAt") : ms(c, "checkinAt"), out = q.t("checkoutAt") != null ? q.t("checkoutAt") : ms(c, "checkoutAt");
            if (out != null && out < in) throw bad("The check out must be after the check in");
            if (q.t("checkinAt") != null) { time(c, "checkinAt", in); log(q, c, 2, "Check in time edited"); }
            if (q.t("checkoutAt") != null) { time(c, "checkoutAt", out); c.addProperty("isInProcess", false); log(q, c, 3, "Check out time edited"); }
            if (out != null) c.addProperty("totalMin", minutes(in, out));
            return null;
        });
        r.get(tc + "export-excel", q -> {
            StringBuilder sb = new StringBuilder("Member,Check in,Check out,Total minutes\n");
            for (JsonObject c : cards(q, q.ps("membersId")))
                sb.append(s(c, "memberName")).append(',').append(s(c, "checkinAt")).append(',').append(s(c, "checkoutAt") == null ? "" : s(c, "checkoutAt"))
                        .append(',').append(String.format("%.1f", d(c, "totalMin"))).append('\n');
            return new Raw(sb.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8", "timecards.csv");
        });

        // ---- check-in configs: groups of members per way of checking in ----
        r.get(cf, q -> q.rows("timecardConfig").map(c -> {
            JsonObject o = copy(c);
            o.addProperty("typeIsActive", typeActive(q, i(c, "type")));
            o.add("members", arr(l(c, "membersId").stream().map(m -> o("memberId", m, "memberName", Accounts.memberName(q, m), "memberProfileImgUrl", Accounts.memberImg(q, m)))
                    .collect(Collectors.toList())));
            return o;
        }).collect(Collectors.toList()));
        r.delete(cf, q -> { q.db.del("timecardConfig", id(q.row("timecardConfig", q.need("id"), "Config"))); return null; });
        r.get(cf + "/member-configs", q -> {
            boolean free = !mine(q, FREE).isEmpty(), ip = !mine(q, IP).isEmpty(), app = !mine(q, APPLICATION).isEmpty(), loc = !mine(q, LOCATION).isEmpty();
            return o("isAnyActive", free || ip || app || loc, "isFreeAccessActive", free, "isIPAddressActive", ip, "isApplicationActive", app, "isLocationActive", loc);
        });
        r.put(cf + "/toggle-active-group", q -> { q.row("timecardConfig", q.needS("groupId"), "Config").addProperty("isActive", b(q.body, "isActive")); return null; });
        r.put(cf + "/toggle-active-type", q -> {
            JsonObject types = jo(q.wg(), "timecardTypes");
            if (types == null) q.wg().add("timecardTypes", types = new JsonObject());
            types.addProperty(q.needS("type"), b(q.body, "isActive"));
            return null;
        });
        r.post(cf + "/free-access-config", q -> {
            JsonObject c = q.rows("timecardConfig", x -> i(x, "type") == FREE).findFirst().orElse(null);
            save(q, c == null ? null : id(c), FREE, "Free access", List.of());
            return null;
        });
        // The application code (configValues' first, which the settings page copies and the device scans) is the config's id.
        r.post(cf + "/application-config", q -> { JsonObject c = save(q, q.s("id"), APPLICATION, q.s("groupTitle"), List.of()); c.add("configValues", arr(List.of(id(c)))); return null; });
        r.post(cf + "/ip-address-config", q -> {
            List<String> ips = new ArrayList<>();
            for (JsonElement e : ja(q.body, "ipAddressList")) if (s(e.getAsJsonObject(), "ipAddress") != null) ips.add(s(e.getAsJsonObject(), "ipAddress"));
            save(q, q.s("id"), IP, q.s("groupTitle"), ips);
            return null;
        });
        r.post(cf + "/location-config", q -> {
            List<String> places = new ArrayList<>();
            for (JsonElement e : ja(q.body, "locationList")) {
                JsonObject p = e.getAsJsonObject();
                places.add(Double.parseDouble(s(p, "latitude")) + "," + Double.parseDouble(s(p, "longitude")) + "," + n(p, "distance"));
            }
            save(q, q.s("id"), LOCATION, q.s("groupTitle"), places);
            return null;
        });

        // ---- work leaves ----
        String wl = "timecard/v1/work-leave";
        r.post(wl, q -> {
            Long from = q.t("startAt"), to = q.t("endAt");
            if (from == null || to == null || to < from) throw bad("A work leave needs a start before its end");
            JsonObject w = o("memberId", q.meId(), "description", q.s("description"), "type", i(q.body, "type"), "statusType", 0);
            time(w, "startAt", from);
            time(w, "endAt", to);
            q.add("workLeave", w);
            return null;
        });
        r.get(wl, q -> q.page(leaves(q, w -> q.meId().equals(s(w, "memberId")))));
        r.get(wl + "/all", q -> q.page(leaves(q, w -> q.p("status") == null || q.pi("status", 0) == i(w, "statusType"))));
        r.delete(wl, q -> { q.db.del("workLeave", id(q.row("workLeave", q.need("id"), "Work leave"))); return null; });
        r.post(wl + "/confirm", q -> decide(q, 2));
        r.post(wl + "/reject", q -> decide(q, 3));
    }

    static JsonObject running(Req q) { return q.rows("timecard", c -> q.meId().equals(s(c, "memberId")) && b(c, "isInProcess")).findFirst().orElse(null); }

    static void log(Req q, JsonObject c, int type, String title) {
        q.add("timecardActivity", o("timecardId", id(c), "title", title, "description", title + " at " + iso(now()), "type", type, "memberId", q.meId()));
    }

    /** Time cards of the members named (none named: everyone), within fromDate / toDate, newest first. */
    static List<JsonObject> cards(Req q, List<String> members) {
        Long from = q.pt("fromDate"), to = q.pt("toDate");
        return q.rows("timecard", c -> (members.isEmpty() || members.contains(s(c, "memberId"))) && within(ms(c, "checkinAt"), from, to))
                .sorted(Comparator.comparing((JsonObject c) -> ms(c, "checkinAt")).reversed()).map(c -> card(q, c)).collect(Collectors.toList());
    }

    static JsonObject card(Req q, JsonObject c) {
        JsonObject o = copy(c);
        o.addProperty("memberName", Accounts.memberName(q, s(c, "memberId")));
        o.addProperty("memberProfileImgUrl", Accounts.memberImg(q, s(c, "memberId")));
        o.addProperty("totalMin", b(c, "isInProcess") ? minutes(ms(c, "checkinAt"), now()) : d(c, "totalMin"));
        o.addProperty("autoTotalMin", minutes(ms(c, "autoCheckinAt"), ms(c, "autoCheckoutAt") == null ? (Long) now() : ms(c, "autoCheckoutAt")));
        return o;
    }

    static List<JsonObject> grouped(List<JsonObject> cards) {
        Map<LocalDate, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject c : cards) days.computeIfAbsent(day(ms(c, "checkinAt")), k -> new ArrayList<>()).add(c);
        return days.entrySet().stream().map(e -> {
            JsonObject g = o("id", e.getKey().toString(), "items", e.getValue(), "isInProcess", e.getValue().stream().anyMatch(c -> b(c, "isInProcess")));
            time(g, "timecardDate", start(e.getKey()));
            return g;
        }).collect(Collectors.toList());
    }

    static boolean typeActive(Req q, int type) { JsonObject t = jo(q.wg(), "timecardTypes"); return t == null || !t.has(String.valueOf(type)) || b(t, String.valueOf(type)); }

    static List<JsonObject> mine(Req q, int type) {
        return typeActive(q, type) ? q.rows("timecardConfig", c -> i(c, "type") == type && b(c, "isActive") && in(c, "membersId", q.meId())).collect(Collectors.toList()) : List.of();
    }

    /** Refuses a check in / out that none of the member's active configs allows. */
    static void allowed(Req q) {
        if (!mine(q, FREE).isEmpty()) return;
        if (mine(q, APPLICATION).stream().anyMatch(c -> id(c).equals(q.s("code")))) return;
        if (mine(q, IP).stream().anyMatch(c -> l(c, "configValues").contains(q.remoteIp))) return;
        String loc = q.s("location");
        if (loc != null && loc.contains(",")) {
            double lat = Double.parseDouble(loc.split(",")[0].trim()), lng = Double.parseDouble(loc.split(",")[1].trim());
            for (JsonObject c : mine(q, LOCATION)) for (String p : l(c, "configValues")) {
                String[] v = p.split(",");
                if (meters(lat, lng, Double.parseDouble(v[0]), Double.parseDouble(v[1])) <= Double.parseDouble(v[2])) return;
            }
        }
        throw new Fail(403, "You cannot check in or out this way");
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject save(Req q, String id, int type, String title, List<String> values) {
        for (String m : q.l("membersId")) q.row("member", m, "Member");
        JsonObject c = id == null ? q.add("timecardConfig", o("type", type, "isActive", true)) : q.row("timecardConfig", id, "Config");
        c.addProperty("groupTitle", title);
        c.add("configValues", arr(values));
        c.add("membersId", arr(q.l("membersId")));
        return c;
    }

    static List<JsonObject> leaves(Req q, java.util.function.Predicate<JsonObject> f) {
        return q.rows("workLeave", f).sorted(Comparator.comparing((JsonObject w) -> n(w, "seq")).reversed()).map(w -> {
            JsonObject o = copy(w);
            o.addProperty("memberName", Accounts.memberName(q, s(w, "memberId")));
            o.addProperty("memberProfileImgUrl", Accounts.memberImg(q, s(w, "memberId")));
            o.addProperty("memberSupervisorName", Accounts.memberName(q, s(w, "memberSupervisorId")));
            return o;
        }).collect(Collectors.toList());
    }

    /** WorkLeaveStatusEnum: 2 confirm, 3 reject; a decided leave's status may be changed again (the requests page edits it). */
    static Object decide(Req q, int status) {
        JsonObject w = q.row("workLeave", q.needS("workLeaveId"), "Work leave");
        w.addProperty("statusType", status);
        w.addProperty("supervisorDescription", q.s("description"));
        w.addProperty("memberSupervisorId", q.meId());
        return null;
    }
}
