// Server stand-in (test only): helpers shared by the route groups: answers (ok, paged list), records,
// time, distance, the views of users, companies, stores and jobs that several paths answer with.
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Util {

    static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Util() {
    }

    /** A record from key, value, key, value, ... */
    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /** A success answer (success 1 for the PHP paths, code 1 for the Java ones) with the given fields. */
    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = rec("success", 1, "code", 1, "error", "", "msg", "操作成功");
        m.putAll(rec(kv));
        return m;
    }

    static Req.Fail fail(String text) {
        return new Req.Fail(0, text);
    }

    /** The page the request asks for (page_id, pageId or page; 10 a page) of items, with pageInfo. */
    static Map<String, Object> page(Req r, List<? extends Map<String, Object>> items, Object... kv) {
        int page = Math.max(1, Integer.parseInt("0" + r.any("page_id", "pageId", "page").replaceAll("\\D", "")));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        List<Map<String, Object>> slice = new ArrayList<>(items.subList(from, to));
        Map<String, Object> m = ok(kv);
        m.put("list", slice);
        m.put("pageInfo", rec("num", slice.size(), "total", items.size(),
                "pageCount", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** A random six-digit verification code. */
    static String code() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    static String text(Object o) {
        return Shape.text(o);
    }

    static boolean blank(Object o) {
        return text(o).trim().isEmpty();
    }

    /** Copies the request's non-empty values of the given keys into rec. */
    static void copy(Req r, Map<String, Object> rec, String... keys) {
        for (String k : keys) {
            if (r.p.containsKey(k)) {
                rec.put(k, r.get(k));
            }
        }
    }

    /** Great-circle distance in metres, or -1 when a point is missing. */
    static double metres(Object lat1, Object lng1, Object lat2, Object lng2) {
        if (blank(lat1) || blank(lng1) || blank(lat2) || blank(lng2)) {
            return -1;
        }
        double a1 = Math.toRadians(Shape.number(lat1)), a2 = Math.toRadians(Shape.number(lat2));
        double dLat = a2 - a1, dLng = Math.toRadians(Shape.number(lng2) - Shape.number(lng1));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(a1) * Math.cos(a2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Sorts records by their distance from the request's point (lat, lng), nearest first, and writes dist. */
    static List<Map<String, Object>> byDistance(Req r, List<Map<String, Object>> items) {
        final String lat = r.any("lat", "user_lat"), lng = r.any("lng", "user_lng");
        List<Map<String, Object>> out = new ArrayList<>(items);
        for (Map<String, Object> m : out) {
            double d = metres(lat, lng, m.get("lat"), m.get("lng"));
            m.put("dist_m", d);
            if (d >= 0) {
                m.put("dist", d < 1000 ? String.valueOf(Math.round(d)) : String.format(Locale.US, "%.1f", d / 1000));
                m.put("dist_unit", d < 1000 ? "m" : "km");
                m.put("distance", m.get("dist") + m.get("dist_unit").toString());
            }
        }
        if (!blank(lat) && !blank(lng)) {
            Collections.sort(out, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return Double.compare(far(a), far(b));
                }
            });
        }
        return out;
    }

    private static double far(Map<String, Object> m) {
        double d = Shape.number(m.get("dist_m"));
        return d < 0 ? Double.MAX_VALUE : d;
    }

    /** Newest first (by addtime, then id). */
    static List<Map<String, Object>> newest(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>(items);
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int c = text(b.get("addtime")).compareTo(text(a.get("addtime")));
                return c != 0 ? c : Double.compare(Shape.number(b.get("id")), Shape.number(a.get("id")));
            }
        });
        return out;
    }

    /** The title of a reference record (city, district, industry, position...) by id, or "". */
    static String title(String kind, Object id) {
        Map<String, Object> r = Store.get(kind, text(id));
        return r == null ? "" : text(r.get("title"));
    }

    /** An uploaded file kept by the server; returns the URL it is served at. */
    static String keep(Req.Upload upload) {
        String ext = upload.fileName.toLowerCase(Locale.US).endsWith(".png") ? ".png" : ".jpg";
        String name = Store.nextId() + ext;
        Store.files().put(name, upload.bytes);
        return "http://img.jobapp.example/upload/" + name;
    }

    /** URLs of all files of the request, in order. */
    static List<String> keepAll(Req r) {
        List<String> out = new ArrayList<>();
        for (Req.Upload u : r.files.values()) {
            out.add(keep(u));
        }
        return out;
    }
}
