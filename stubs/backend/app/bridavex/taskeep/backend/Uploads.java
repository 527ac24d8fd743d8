// Backend stand-in (not the real server): multipart uploads kept in memory, and the downloads that serve them.
package app.bridavex.taskeep.backend;

import static app.bridavex.taskeep.backend.Api.*;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

final class Uploads {
    static void routes(Routes r) {
        r.post("file/upload", Uploads::store);
        r.post("file/upload-image", Uploads::store);
        // fileUrl of every stored file: images are loaded without the app's headers.
        r.open("GET", "file/download", q -> raw(q, q.need("id")));
        r.get("task-management/v1/task-file/download", q -> {
            String id = q.need("id");
            JsonObject f = q.rows("taskFile", x -> id.equals(id(x)) || id.equals(s(x, "fileId"))).findFirst().orElseThrow(() -> notFound("File"));
            return raw(q, s(f, "fileId"));
        });
        // The comment file download URL the app builds (not an ApiService method).
        r.get("task-management/v1/comment/download", q -> raw(q, q.need("id")));
    }

    /** Keeps the multipart request's file part; answers FileUploadedModel. */
    static Object store(Req q) {
        String ct = q.header("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw bad("A multipart body with a file is required");
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] raw = q.raw, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = find(raw, delim, 0); at >= 0; ) {
            int next = find(raw, delim, at + delim.length);
            if (next < 0) break;
            int head = at + delim.length + 2, split = find(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            if (split < 0 || split > next) break;
            String headers = new String(raw, head, split - head, StandardCharsets.UTF_8);
            String name = value(headers, "filename=\"", "\""), type = value(headers, "Content-Type:", "\r\n");
            if (name != null) {
                byte[] bytes = Arrays.copyOfRange(raw, split + 4, next - 2);
                type = type == null ? "application/octet-stream" : type.trim();
                JsonObject u = q.db.add("upload", o("fileName", name, "contentType", type, "sizeMB", bytes.length / 1048576.0, "fileType", fileType(type, name),
                        "accountId", id(q.acct()), "wg", q.header("workgroup-id")));
                q.db.blobs.put(id(u), bytes);
                return o("fileId", id(u), "fileName", name, "fileUrl", url(q, id(u)), "sizeMB", d(u, "sizeMB"), "fileType", i(u, "fileType"));
            }
            at = next;
        }
        throw bad("The multipart body holds no file");
    }

    static int find(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String value(String headers, String start, String end) {
        int i = headers.toLowerCase(Locale.ROOT).indexOf(start.toLowerCase(Locale.ROOT));
        if (i < 0) return null;
        int from = i + start.length(), to = headers.indexOf(end, from);
        return headers.substring(from, to < 0 ? headers.length() : to);
    }

    /** FileType: image, video, audio, document, archive, others. */
    static int fileType(String type, String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (type.startsWith("image/")) return 0;
        if (type.startsWith("video/")) return 1;
        if (type.startsWith("audio/")) return 2;
        if (n.matches(".*\\.(zip|rar|7z|tar|gz)$")) return 4;
        if (type.startsWith("text/") || n.matches(".*\\.(pdf|docx?|xlsx?|pptx?|txt|csv)$")) return 3;
        return 5;
    }

    static String url(Req q, String fileId) { return fileId == null ? null : q.base + "file/download?id=" + fileId; }

    static JsonObject upload(Req q, String fileId) { JsonObject u = q.db.get("upload", fileId); if (u == null) throw notFound("File " + fileId); return u; }

    /** FileModel of an uploaded file. */
    static JsonObject file(Req q, String fileId) {
        JsonObject u = q.db.get("upload", fileId);
        if (u == null) return null;
        return o("id", id(u), "fileId", id(u), "fileName", s(u, "fileName"), "sizeMB", d(u, "sizeMB"), "fileType", i(u, "fileType"), "fileUrl", url(q, id(u)),
                "createdAt", s(u, "createdAt"), "createdAtUnix", n(u, "createdAtUnix"));
    }

    static Raw raw(Req q, String fileId) {
        JsonObject u = upload(q, fileId);
        return new Raw(q.db.blobs.get(fileId), s(u, "contentType"), s(u, "fileName"));
    }
}
