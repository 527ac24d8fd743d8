// Backend stand-in (not the real server): an in-memory HTTP(S) server answering the app's ApiService and UploaderApiService.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start with {@link #start(int)} (plain HTTP on loopback) or {@link #startTls(int, Path)} (HTTPS for {@link #HOSTS});
 * every answer is computed from the state this instance keeps in memory. Test-only calls: {@link #lastCode},
 * {@link #activateSubscription}, {@link #postSystemMessage}, {@link #publishAppVersion}, {@link #expireAccessTokens}.
 */
public final class BackendServer {
    /** The host names the app's code calls; the TLS certificate covers them (and localhost / 127.0.0.1). */
    public static final String[] HOSTS = {"api.tasks-service.example", "api.service.example", "api.app-backend.example",
            "api.tasks.example", "api.notes-service.example", "api.worktrack.example", "localhost"};
    public static final String STORE_PASSWORD = "changeit";

    private final Db db = new Db();
    private final Routes routes = new Routes();
    private HttpServer server;
    private String url;

    public BackendServer() {
        Accounts.routes(routes);
        Tasks.routes(routes);
        Projects.routes(routes);
        Events.routes(routes);
        Traffic.routes(routes);
        Uploads.routes(routes);
        Reports.routes(routes);
        Accounts.seed(db);
    }

    /** Plain HTTP on 127.0.0.1; port 0 picks a free one. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + listen() + "/api/";
        return this;
    }

    /**
     * HTTPS on 127.0.0.1 with the key in the PKCS12 file keyStore (password {@link #STORE_PASSWORD}); when the file
     * does not exist it is made, with its trust store "backend-truststore.p12" beside it (see {@link #writeKeyStores}).
     */
    public BackendServer startTls(int port, Path keyStore) throws Exception {
        return startTls(InetAddress.getLoopbackAddress(), port, keyStore);
    }

    /** HTTPS as above, on the given loopback address (so that several test runs can each have port 443). */
    public BackendServer startTls(InetAddress address, int port, Path keyStore) throws Exception {
        if (!Files.exists(keyStore)) writeKeyStores(keyStore, keyStore.resolveSibling("backend-truststore.p12"));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) { ks.load(in, STORE_PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server = https;
        int p = listen();
        url = "https://" + HOSTS[0] + (p == 443 ? "" : ":" + p) + "/api/";
        return this;
    }

    private int listen() {
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() { if (server != null) server.stop(0); server = null; }

    /** Base URL ending in /api/, as the app's base URLs do. */
    public String url() { return url; }

    /** The confirmation code last issued for a phone number or e-mail (no SMS is sent); null when none. */
    public String lastCode(String mobileOrEmail) { synchronized (db) { return db.codes.get(mobileOrEmail.trim().toLowerCase()); } }

    /** Billing stand-in: marks the work groups with this id or name paid for the given days (every joined member). */
    public int activateSubscription(String workGroupIdOrName, int days) { synchronized (db) { return Accounts.activate(db, workGroupIdOrName, days); } }

    /** Publishes a system message to every account, as the operator would. */
    public void postSystemMessage(String title, String summary, String description) {
        synchronized (db) { db.add("systemMessage", o("title", title, "summary", summary, "description", description, "type", 0, "iconType", 0, "seen", new JsonObject())); }
    }

    /** Publishes an app version: update-check answers it to an older VersionCode. */
    public void publishAppVersion(int versionCode, String versionName, boolean deadForOlder) {
        publishAppVersion(versionCode, versionName, deadForOlder, List.of(), List.of());
    }

    /** As above, with its change-log lines and its links (each with AppUpdateModel.Link's fields: title, desc, linkUrl, colorHex, bgColorHex, iconUrl). */
    public void publishAppVersion(int versionCode, String versionName, boolean deadForOlder, List<String> changeLog, List<?> links) {
        synchronized (db) { db.settings.add("version", o("code", versionCode, "name", versionName, "dead", deadForOlder, "changeLog", changeLog, "links", links)); }
    }

    /** Makes every issued access token expired, so the next call answers 401 and the app refreshes. */
    public void expireAccessTokens() { synchronized (db) { db.tokens.values().forEach(t -> t[1] = 0L); } }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith("/api/")) throw notFound("Path " + path);
            String rel = path.substring(5).replaceAll("/+$", ""), key = ex.getRequestMethod() + " " + rel;
            Handler h = routes.map.get(key);
            if (h == null) throw notFound("Endpoint " + key);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = (server instanceof HttpsServer ? "https://" : "http://") + (host == null ? "127.0.0.1" : host) + "/api/";
            Req q = new Req(db, ex.getRequestMethod(), rel, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), raw, base,
                    ex.getRemoteAddress().getAddress().getHostAddress());
            synchronized (db) {
                if (!routes.open.contains(key)) q.acct();
                out = h.handle(q);
            }
        } catch (Fail f) {
            code = f.code;
            out = error(f.getMessage());
        } catch (Exception e) {
            code = e instanceof RuntimeException && !(e instanceof NullPointerException) ? 400 : 500;
            out = error(e.toString());
        }
        byte[] bytes;
        if (out instanceof Raw r) {
            bytes = r.bytes();
            ex.getResponseHeaders().set("Content-Type", r.type());
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + r.name() + "\"");
        } else {
            bytes = GSON.toJson(code == 200 ? envelope(out) : out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** ResponseModel: data plus paging computed from the list answered. */
    static JsonObject envelope(Object data) {
        int size = 0, number = 0, total = 0;
        if (data instanceof Page p) {
            total = p.all().size();
            size = p.size() > 0 ? p.size() : Math.max(1, total);
            number = Math.max(1, p.number());
            int from = (int) Math.min(total, (long) (number - 1) * size);
            data = p.all().subList(from, Math.min(total, from + size));
        } else if (data instanceof List<?> l) {
            total = size = l.size();
            number = 1;
        }
        int pages = size == 0 ? 0 : (total + size - 1) / size;
        return o("data", data, "message", "Done", "succeeded", true, "failed", false, "isWarning", false, "isSubscriptionLimit", false,
                "planLimitation", false, "currentPage", number, "totalPages", pages, "pageCount", pages, "pageSize", size,
                "pageNumber", number, "totalCount", total, "hasPreviousPage", number > 1, "hasNextPage", number < pages);
    }

    /** ErrorResponseModel for a refused request. */
    static JsonObject error(String message) {
        return o("error", new JsonArray(), "message", message, "title", message, "succeeded", false, "failed", true, "isWarning", false,
                "planLimitation", false, "isSubscriptionLimit", false, "planLimitationType", null);
    }

    // ---- certificate: a self-signed RSA certificate for HOSTS, DER-encoded here ----

    /** Writes a PKCS12 key store (key "backend") and a trust store holding only its certificate, both with STORE_PASSWORD. */
    public static void writeKeyStores(Path keyStore, Path trustStore) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        KeyPair kp = g.generateKeyPair();
        byte[] alg = der(0x30, new byte[]{6, 9, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 1, 1, 0x0b}, new byte[]{5, 0});
        byte[] name = der(0x30, der(0x31, der(0x30, new byte[]{6, 3, 0x55, 4, 3}, der(0x0c, "Backend stand-in".getBytes(StandardCharsets.UTF_8)))));
        DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        byte[] validity = der(0x30, der(0x17, now.minusDays(1).format(utc).getBytes()), der(0x17, now.plusYears(10).format(utc).getBytes()));
        ByteArrayOutputStream names = new ByteArrayOutputStream();
        for (String h : HOSTS) names.writeBytes(der(0x82, h.getBytes(StandardCharsets.US_ASCII)));
        names.writeBytes(der(0x87, new byte[]{127, 0, 0, 1}));
        byte[] san = der(0xa3, der(0x30, der(0x30, new byte[]{6, 3, 0x55, 0x1d, 0x11}, der(0x04, der(0x30, names.toByteArray())))));
        byte[] tbs = der(0x30, der(0xa0, der(2, new byte[]{2})), der(2, BigInteger.valueOf(System.nanoTime()).abs().toByteArray()),
                alg, name, validity, name, kp.getPublic().getEncoded(), san);
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(kp.getPrivate());
        sig.update(tbs);
        byte[] signature = sig.sign(), bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der(0x30, tbs, alg, der(3, bits))));
        char[] pw = STORE_PASSWORD.toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12"), ts = KeyStore.getInstance("PKCS12");
        ks.load(null, pw);
        ks.setKeyEntry("backend", kp.getPrivate(), pw, new Certificate[]{cert});
        ts.load(null, pw);
        ts.setCertificateEntry("backend", cert);
        for (Object[] f : new Object[][]{{keyStore, ks}, {trustStore, ts}}) {
            Path p = ((Path) f[0]).toAbsolutePath();
            Files.createDirectories(p.getParent());
            try (OutputStream os = Files.newOutputStream(p)) { ((KeyStore) f[1]).store(os, pw); }
        }
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (byte[] p : parts) content.writeBytes(p);
        int n = content.size();
        out.write(tag);
        if (n < 128) out.write(n);
        else {
            byte[] len = BigInteger.valueOf(n).toByteArray();
            int skip = len[0] == 0 ? 1 : 0;
            out.write(0x80 | (len.length - skip));
            out.write(len, skip, len.length - skip);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    /** README start command: java ... BackendServer [port] [keystore.p12 for HTTPS]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = new BackendServer();
        if (args.length > 1) s.startTls(port, Path.of(args[1]));
        else s.start(port);
        System.out.println("Backend stand-in listening at " + s.url());
        Thread.currentThread().join();
    }
}
