// Backend stand-in (not the real server): shared request context, in-memory store, JSON, time and paging helpers.
package app.bridavex.taskeep.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Api {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    interface Handler { Object handle(Req q) throws Exception; }

    /** A refused request: answered with this status and an ErrorResponseModel carrying the message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One page of a list; the envelope's paging fields are computed from it. */
    record Page(List<?> all, int size, int number) {}

    /** A file answer (downloads, exports), sent as bytes instead of the JSON envelope. */
    record Raw(byte[] bytes, String type, String name) {}

    static Fail bad(String message) { return new Fail(400, message); }
    static Fail notFound(String what) { return new Fail(404, what + " not found"); }

    /** Routes keyed by "METHOD path", path relative to /api/ without a trailing slash. */
    static final class Routes {
        final Map<String, Handler> map = new HashMap<>();
        final java.util.Set<String> open = new java.util.HashSet<>();
        void on(String method, String path, Handler h) { map.put(method + " " + path, h); }
        void get(String path, Handler h) { on("GET", path, h); }
        void post(String path, Handler h) { on("POST", path, h); }
        void put(String path, Handler h) { on("PUT", path, h); }
        void patch(String path, Handler h) { on("PATCH", path, h); }
        void delete(String path, Handler h) { on("DELETE", path, h); }
        /** Marks a route as answered without a signed-in account. */
        void open(String method, String path, Handler h) { on(method, path, h); open.add(method + " " + path); }
    }

    /** The whole server state: rows by entity type, plus tokens, codes and uploaded bytes. */
    static final class Db {
        final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
        final Map<String, String> codes = new HashMap<>();
        final Map<String, Object[]> tokens = new HashMap<>();
        final Map<String, String> refresh = new HashMap<>();
        final Map<String, byte[]> blobs = new HashMap<>();
        final JsonObject settings = new JsonObject();
        long seq;

        Map<String, JsonObject> table(String type) { return tables.computeIfAbsent(type, k -> new LinkedHashMap<>()); }
        JsonObject get(String type, String id) { return id == null ? null : table(type).get(id); }
        Stream<JsonObject> rows(String type) { return new ArrayList<>(table(type).values()).stream(); }
        void del(String type, String id) { table(type).remove(id); }
        JsonObject add(String type, JsonObject row) {
            if (!row.has("id") || row.get("id").isJsonNull()) row.addProperty("id", UUID.randomUUID().toString());
            if (!row.has("createdAtUnix")) time(row, "createdAt", now());
            row.addProperty("seq", ++seq);
            table(type).put(row.get("id").getAsString(), row);
            return row;
        }
    }

    /** One request: its query, body and headers, and the account, work group and member it acts as. */
    static final class Req {
        final Db db;
        final String method, path, base, remoteIp;
        final Map<String, List<String>> query;
        final Map<String, List<String>> headers;
        final byte[] raw;
        final JsonObject body;
        JsonObject account, member;

        Req(Db db, String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] raw, String base, String remoteIp) {
            this.db = db; this.method = method; this.path = path; this.headers = headers; this.raw = raw; this.base = base; this.remoteIp = remoteIp;
            query = new HashMap<>();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)).toLowerCase(), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            JsonObject b = new JsonObject();
            String ct = header("Content-Type");
            if (raw.length > 0 && (ct == null || !ct.startsWith("multipart"))) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) b = e.getAsJsonObject();
            }
            body = b;
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name)) for (String v : e.getValue()) if (v != null && !v.isBlank()) return v;
            return null;
        }

        /** Query value (names match case-insensitively); null when absent or blank. */
        String p(String k) { List<String> v = query.get(k.toLowerCase()); return v == null || v.isEmpty() || v.get(0).isBlank() ? null : v.get(0); }
        List<String> ps(String k) { List<String> v = query.getOrDefault(k.toLowerCase(), List.of()); return v.stream().filter(s -> !s.isBlank()).collect(Collectors.toList()); }
        String need(String k) { String v = p(k); if (v == null) throw bad(k + " is required"); return v; }
        int pi(String k, int def) { String v = p(k); return v == null ? def : Integer.parseInt(v); }
        boolean pb(String k) { return "true".equalsIgnoreCase(p(k)); }
        Long pt(String k) { return ms(p(k)); }

        String s(String k) { return Api.s(body, k); }
        String needS(String k) { String v = s(k); if (v == null) throw bad(k + " is required"); return v; }
        List<String> l(String k) { return Api.l(body, k); }
        Long t(String k) { return ms(s(k)); }
        boolean has(String k) { return body.has(k) && !body.get(k).isJsonNull(); }

        /** The signed-in account, from the Bearer token; 401 when missing or expired. */
        JsonObject acct() {
            if (account != null) return account;
            String h = header("Authorization");
            Object[] t = h == null ? null : db.tokens.get(h.replaceFirst("(?i)^Bearer\\s*", "").trim());
            if (t == null || (long) t[1] < now()) throw new Fail(401, "Unauthorized");
            return account = db.get("account", (String) t[0]);
        }

        String wgId() {
            String w = header("workgroup-id");
            if (w == null) throw bad("workgroup-id header is required");
            return w;
        }

        JsonObject wg() { JsonObject w = db.get("workgroup", wgId()); if (w == null) throw notFound("Work group"); return w; }

        /** The current account's joined member row in the selected work group; 403 otherwise. */
        JsonObject me() {
            if (member != null) return member;
            String a = id(acct()), w = id(wg());
            member = db.rows("member").filter(m -> w.equals(Api.s(m, "wg")) && a.equals(Api.s(m, "accountId")) && i(m, "status") == 0).findFirst()
                    .orElseThrow(() -> new Fail(403, "You are not a member of this work group"));
            return member;
        }
        String meId() { return id(me()); }

        /** Rows of a type in the selected work group. */
        Stream<JsonObject> rows(String type) { me(); String w = wgId(); return db.rows(type).filter(r -> w.equals(Api.s(r, "wg"))); }
        Stream<JsonObject> rows(String type, Predicate<JsonObject> f) { return rows(type).filter(f); }
        JsonObject row(String type, String id, String what) {
            JsonObject r = db.get(type, id);
            if (r == null || !wgId().equals(Api.s(r, "wg"))) throw notFound(what);
            me();
            return r;
        }
        JsonObject add(String type, JsonObject row) { row.addProperty("wg", id(wg())); return db.add(type, row); }

        /** Lists paged by pageSize / pageNumber of the query (or of the given body). */
        Page page(List<?> all) { return new Page(all, pi("pageSize", 30), pi("pageNumber", 1)); }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    static JsonArray arr(Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(x instanceof JsonElement e ? e : GSON.toJsonTree(x)); return a; }
    static String id(JsonObject o) { return s(o, "id"); }
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isBlank() ? null : v;
    }
    static long n(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? 0 : e.getAsLong(); }
    static int i(JsonObject o, String k) { return (int) n(o, k); }
    static double d(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    static boolean b(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static List<String> l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isBlank()) out.add(x.getAsString());
        return out;
    }
    static JsonArray ja(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    static JsonObject jo(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }
    static JsonObject copy(JsonObject o) { return o.deepCopy(); }
    /** Copies the given body fields into a row, leaving the others as they are. */
    static void set(JsonObject row, JsonObject body, String... keys) { for (String k : keys) if (body.has(k)) row.add(k, body.get(k)); }
    static boolean in(JsonObject o, String k, String v) { return v != null && l(o, k).contains(v); }

    // ---- time helpers: every date is stored as "name" (text) and "nameUnix" (epoch millis) ----

    static long now() { return System.currentTimeMillis(); }
    static String iso(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(ISO); }
    static void time(JsonObject o, String k, Long ms) {
        o.add(k, ms == null ? JsonNull.INSTANCE : GSON.toJsonTree(iso(ms)));
        o.add(k + "Unix", ms == null ? JsonNull.INSTANCE : GSON.toJsonTree(ms));
    }
    static Long ms(JsonObject o, String k) { JsonElement e = o.get(k + "Unix"); return e == null || e.isJsonNull() ? null : e.getAsLong(); }
    /** Reads a date the app sends: ISO date-time (with or without offset), a plain date, or epoch millis. */
    static Long ms(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim().replace(' ', 'T');
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        try { return OffsetDateTime.parse(s).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        try { return Instant.parse(s).toEpochMilli(); } catch (Exception ignored) { }
        try { return LocalDateTime.parse(s).atZone(ZONE).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay(ZONE).toInstant().toEpochMilli(); } catch (Exception ignored) { }
        throw bad("Invalid date: " + s);
    }
    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }
    static long start(LocalDate d) { return d.atStartOfDay(ZONE).toInstant().toEpochMilli(); }
    /** True when ms lies in [from, to]; a missing bound is open, and a bound at midnight covers that whole day for "to". */
    static boolean within(Long ms, Long from, Long to) {
        if (ms == null) return from == null && to == null;
        if (to != null && day(to).atStartOfDay(ZONE).toInstant().toEpochMilli() == to) to = start(day(to).plusDays(1)) - 1;
        return (from == null || ms >= from) && (to == null || ms <= to);
    }
    /** Sunday = 0 ... Saturday = 6, as the app numbers week days. */
    static int weekDay(LocalDate d) { return d.getDayOfWeek().getValue() % 7; }
    static double minutes(Long from, Long to) { return from == null || to == null ? 0 : (to - from) / 60000.0; }
}
