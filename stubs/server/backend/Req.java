// Server stand-in (test only): one request as the handlers see it: its parameters (query string, form or
// multipart body, and the /key/value pairs LiteHttp appends to upload paths), its files, and who sent it.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Req {

    /** A file of a multipart body. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler: answered as a failure with this text (success 0, or the given code). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int NEED_LOGIN = 8;

    final String host;
    final String path;
    final Map<String, String> p = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    /** Seeker and employer records of the caller's account, when its token names one. */
    Map<String, Object> user;
    Map<String, Object> company;
    /** The token was built with the company id (the app is in employer mode). */
    boolean dz;

    Req(String host, String path) {
        this.host = host;
        this.path = path;
    }

    String get(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** The first of the keys that the request carries with a value. */
    String any(String... keys) {
        for (String k : keys) {
            if (!get(k).isEmpty()) {
                return get(k);
            }
        }
        return "";
    }

    int num(String key, int def) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean has(String key) {
        return !get(key).isEmpty();
    }

    /** The caller's seeker record; refuses a caller that is not logged in. */
    Map<String, Object> user() {
        if (user == null) {
            throw new Fail(NEED_LOGIN, "请先登录");
        }
        return user;
    }

    /** The caller's employer record; refuses a caller that is not logged in. */
    Map<String, Object> company() {
        if (company == null) {
            throw new Fail(NEED_LOGIN, "请先登录");
        }
        return company;
    }

    /** The parameter, or a failure naming what is missing. */
    String need(String key, String what) {
        String v = get(key);
        if (v.isEmpty()) {
            throw new Fail(0, "请填写" + what);
        }
        return v;
    }
}
