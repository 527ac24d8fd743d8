// Backend stand-in (not the real server): events with repeats (expanded per date), event reminders, today's reminders.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Events {
    static void routes(Routes r) {
        r.post("events/v1/work-events", q -> {
            JsonObject e = o("id", java.util.UUID.randomUUID().toString(), "creatorId", q.meId(), "ignoreDates", new ArrayList<>());
            apply(q, e);
            q.add("event", e);
            return id(e);
        });
        // justUpdateAt on a repeating event changes that one date only: it leaves the series and becomes an event of its own.
        r.put("events/v1/work-events", q -> {
            JsonObject e = q.row("event", q.needS("id"), "Event");
            Long only = q.t("justUpdateAt");
            if (only == null || i(e, "repetitiveType") == 0) { apply(q, e); return id(e); }
            LocalDate d = day(only);
            ja(e, "ignoreDates").add(d.toString());
            JsonObject one = copy(e);
            one.addProperty("id", java.util.UUID.randomUUID().toString());
            one.remove("seq");
            one.add("ignoreDates", new com.google.gson.JsonArray());
            apply(q, one);
            Long start = ms(one, "startTimeAt");
            time(one, "startTimeAt", start(d) + (start - start(day(start))));
            one.addProperty("repetitiveType", 0);
            return id(q.add("event", one));
        });
        r.delete("events/v1/work-events", q -> {
            JsonObject e = q.row("event", q.need("id"), "Event");
            Long ignore = q.pt("ignoreDate");
            if (ignore != null && i(e, "repetitiveType") != 0) ja(e, "ignoreDates").add(day(ignore).toString());
            else {
                q.db.del("event", id(e));
                q.db.table("eventReminder").values().removeIf(x -> id(e).equals(s(x, "eventId")));
            }
            return null;
        });
        r.post("events/v1/work-events/list", q -> {
            LocalDate from = q.t("fromDateAt") == null ? LocalDate.now(ZONE) : day(q.t("fromDateAt"));
            LocalDate to = q.t("toDateAt") == null ? from.plusDays(30) : day(q.t("toDateAt"));
            if (to.isAfter(from.plusDays(400))) to = from.plusDays(400);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : q.rows("event", e -> visible(q, e)).collect(Collectors.toList()))
                for (LocalDate d : dates(e, from, to)) out.add(event(q, e, d));
            out.sort(Comparator.comparing(x -> n(x, "eventDateUnix")));
            return out;
        });
        r.get("events/v1/work-events/creator-list", q -> q.page(q.rows("event", e -> q.meId().equals(s(e, "creatorId")) && (q.p("eventId") == null || q.p("eventId").equals(id(e))))
                .map(e -> event(q, e, day(ms(e, "startTimeAt")))).collect(Collectors.toList())));
        r.get("events/v1/work-events/detail", q -> {
            JsonObject e = q.row("event", q.need("id"), "Event");
            if (!visible(q, e)) throw notFound("Event");
            return event(q, e, day(ms(e, "startTimeAt")));
        });
        r.post("events/v1/reminders", q -> {
            JsonObject e = q.row("event", q.needS("eventId"), "Event");
            if (!visible(q, e)) throw notFound("Event");
            return id(q.add("eventReminder", o("eventId", id(e), "memberId", q.meId(), "remindBeforeMins", i(q.body, "remindBeforeMins"))));
        });
        r.delete("events/v1/reminders", q -> { q.db.del("eventReminder", id(q.row("eventReminder", q.need("id"), "Reminder"))); return null; });
        r.get("events/v1/reminders/today", q -> {
            LocalDate today = LocalDate.now(ZONE);
            List<JsonObject> out = new ArrayList<>();
            q.rows("taskReminder", x -> q.meId().equals(s(x, "memberId")) && today.equals(day(ms(x, "reminderAt")))).forEach(x -> {
                JsonObject t = q.db.get("task", s(x, "taskId"));
                out.add(o("id", id(x), "title", s(t, "title"), "taskId", id(t), "eventId", null, "isTaskReminder", true, "taskCode", s(t, "number"),
                        "remindAt", s(x, "reminderAt"), "remindAtUnix", ms(x, "reminderAt")));
            });
            q.rows("eventReminder", x -> q.meId().equals(s(x, "memberId"))).forEach(x -> {
                JsonObject e = q.db.get("event", s(x, "eventId"));
                for (LocalDate d : dates(e, today, today.plusDays(1))) {
                    long at = n(event(q, e, d), "eventDateUnix") - n(x, "remindBeforeMins") * 60_000L;
                    if (today.equals(day(at))) out.add(o("id", id(x), "title", s(e, "title"), "taskId", null, "eventId", id(e), "isTaskReminder", false,
                            "taskCode", null, "remindAt", iso(at), "remindAtUnix", at));
                }
            });
            out.sort(Comparator.comparing(x -> n(x, "remindAtUnix")));
            return out;
        });
    }

    static void apply(Req q, JsonObject e) {
        if (q.s("title") == null && !e.has("title")) throw bad("title is required");
        if (q.t("startTimeAt") == null && !e.has("startTimeAtUnix")) throw bad("startTimeAt is required");
        set(e, q.body, "icon", "title", "summary", "description", "colorHex", "calendarCulture", "durationTimeMin", "repetitiveValues");
        e.addProperty("isPersonal", b(q.body, "isPersonal") || b(e, "isPersonal") && !q.has("isPersonal"));
        e.addProperty("repetitiveType", q.has("repetitiveType") ? i(q.body, "repetitiveType") : i(e, "repetitiveType"));
        if (q.t("startTimeAt") != null) time(e, "startTimeAt", q.t("startTimeAt"));
        if (q.has("repetitiveUntilAt") || !e.has("repetitiveUntilAtUnix")) time(e, "repetitiveUntilAt", q.t("repetitiveUntilAt"));
        if (q.has("membersId")) {
            List<String> before = l(e, "membersId");
            for (String m : q.l("membersId")) {
                q.row("member", m, "Member");
                if (!before.contains(m)) Reports.notice(q, m, "Invited you to an event", q.s("title"), q.s("summary"), id(e), 1);
            }
            e.add("membersId", arr(q.l("membersId")));
        }
    }

    /** The creator, the members named, or everyone in the work group for a shared event that names none. */
    static boolean visible(Req q, JsonObject e) {
        String me = q.meId();
        return me.equals(s(e, "creatorId")) || in(e, "membersId", me) || !b(e, "isPersonal") && l(e, "membersId").isEmpty();
    }

    /** The dates in [from, to] an event falls on (RepetitiveDateType: once (its start, or the day / month / year values), weekly, monthly, yearly; Gregorian values). */
    static List<LocalDate> dates(JsonObject e, LocalDate from, LocalDate to) {
        LocalDate first = day(ms(e, "startTimeAt"));
        int type = i(e, "repetitiveType");
        Long until = ms(e, "repetitiveUntilAt");
        boolean dated = type == 0 && ja(e, "repetitiveValues").size() > 0;
        LocalDate end = type == 0 && !dated ? first : until != null && day(until).isBefore(to) ? day(until) : to;
        if (end.isAfter(to)) end = to;
        List<String> ignored = l(e, "ignoreDates");
        List<LocalDate> out = new ArrayList<>();
        for (LocalDate d = first.isAfter(from) && !dated ? first : from; !d.isAfter(end); d = d.plusDays(1))
            if (!ignored.contains(d.toString()) && falls(e, type, first, d)) out.add(d);
        return out;
    }

    static boolean falls(JsonObject e, int type, LocalDate first, LocalDate d) {
        List<JsonObject> values = new ArrayList<>();
        for (JsonElement v : ja(e, "repetitiveValues")) values.add(v.getAsJsonObject());
        if (values.isEmpty()) values.add(o("repeatDayOfWeek", weekDay(first), "repeatDay", first.getDayOfMonth(), "repeatMonth", first.getMonthValue(), "repeatYear", first.getYear()));
        for (JsonObject v : values) {
            int day = i(v, "repeatDay");
            boolean dayOk = day == d.getDayOfMonth() || day > d.lengthOfMonth() && d.getDayOfMonth() == d.lengthOfMonth();
            if (type == 1 && v.has("repeatDayOfWeek") && !v.get("repeatDayOfWeek").isJsonNull() && i(v, "repeatDayOfWeek") == weekDay(d)) return true;
            if (type == 2 && dayOk) return true;
            if (type == 3 && dayOk && i(v, "repeatMonth") == d.getMonthValue()) return true;
            if (type == 0 && day == d.getDayOfMonth() && i(v, "repeatMonth") == d.getMonthValue() && i(v, "repeatYear") == d.getYear()) return true;
        }
        return false;
    }

    /** EventModel of one date of an event. */
    static JsonObject event(Req q, JsonObject e, LocalDate d) {
        JsonObject o = copy(e);
        long start = ms(e, "startTimeAt");
        LocalTime at = LocalTime.from(java.time.Instant.ofEpochMilli(start).atZone(ZONE));
        time(o, "eventDate", d.atTime(at).atZone(ZONE).toInstant().toEpochMilli());
        o.addProperty("startTimeAtText", String.format("%02d:%02d", at.getHour(), at.getMinute()));
        List<String> members = new ArrayList<>(List.of(s(e, "creatorId")));
        l(e, "membersId").stream().filter(m -> !members.contains(m)).forEach(members::add);
        o.add("members", arr(members.stream().map(m -> o("memberId", m, "memberName", Accounts.memberName(q, m), "memberProfileImgUrl", Accounts.memberImg(q, m),
                "isCreator", m.equals(s(e, "creatorId")))).collect(Collectors.toList())));
        o.add("reminders", arr(q.rows("eventReminder", x -> id(e).equals(s(x, "eventId")) && q.meId().equals(s(x, "memberId")))
                .map(x -> o("id", id(x), "remindBeforeMins", i(x, "remindBeforeMins"))).collect(Collectors.toList())));
        if (!o.has("repetitiveValues") || o.get("repetitiveValues").isJsonNull()) o.add("repetitiveValues", new com.google.gson.JsonArray());
        return o;
    }
}
