package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Stand-in for the shop's server: one request's form fields and uploaded files, parsed from the
 * query string and an application/x-www-form-urlencoded or multipart/form-data body. Keys are kept
 * as sent (PHP-style lists like door_pic[0]). A field that is absent, empty or "null" is not given.
 */
public class Req {
    /** An uploaded file, kept in memory. */
    public static class Upload {
        public String field;
        public String filename;
        public String contentType;
        public byte[] bytes;
    }

    final List<String[]> fields = new ArrayList<>();
    final List<Upload> files = new ArrayList<>();
    Store store;

    /** The field's value, or null when it is not given. */
    public String get(String name) {
        String v = null;
        for (String[] f : fields) {
            if (f[0].equals(name)) v = f[1];
        }
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    /** The field's value, "" when it is not given. */
    public String str(String name) {
        String v = get(name);
        return v == null ? "" : v;
    }

    /** The field's value; refused with the message when it is not given. */
    public String need(String name, String message) {
        String v = get(name);
        if (v == null) throw new Refused(message);
        return v;
    }

    /** The values of a list field sent as name[0], name[1] ... (or name[]), in index order. */
    public List<String> list(String name) {
        TreeMap<Integer, String> byIndex = new TreeMap<>();
        for (String[] f : fields) {
            Integer i = index(f[0], name, byIndex.size());
            String v = f[1];
            if (i != null && !v.isEmpty() && !v.equals("null")) byIndex.put(i, v);
        }
        return new ArrayList<>(byIndex.values());
    }

    /** The uploaded file of a field, or null. */
    public Upload file(String name) {
        for (Upload u : files) {
            if (u.field.equals(name) && u.bytes.length > 0) return u;
        }
        return null;
    }

    /** The uploaded files of a list field sent as name[0], name[1] ..., in index order. */
    public List<Upload> fileList(String name) {
        TreeMap<Integer, Upload> byIndex = new TreeMap<>();
        for (Upload u : files) {
            Integer i = index(u.field, name, byIndex.size());
            if (i != null && u.bytes.length > 0) byIndex.put(i, u);
        }
        return new ArrayList<>(byIndex.values());
    }

    private static Integer index(String key, String name, int next) {
        if (!key.startsWith(name + "[") || !key.endsWith("]")) return null;
        String text = key.substring(name.length() + 1, key.length() - 1);
        try {
            return text.isEmpty() ? next : Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user named by the field uid; refused when there is none. */
    public com.alibaba.fastjson.JSONObject user() {
        String uid = get("uid");
        com.alibaba.fastjson.JSONObject u = uid == null ? null : store.user(uid);
        if (u == null) throw new Refused("用户不存在");
        return u;
    }

    void parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.add(new String[]{decode(k), decode(v)});
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the boundary
            byte[] data = new byte[Math.max(0, dataEnd - headerEnd - 4)];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = param(headers, "name");
            String filename = param(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    Upload u = new Upload();
                    u.field = name;
                    u.filename = filename;
                    u.contentType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) u.contentType = line.substring(13).trim();
                    }
                    u.bytes = data;
                    files.add(u);
                } else {
                    fields.add(new String[]{name, new String(data, StandardCharsets.UTF_8)});
                }
            }
            pos = next;
        }
    }

    private static String param(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
