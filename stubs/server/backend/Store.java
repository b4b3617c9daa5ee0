// Server stand-in (test only): the backend's data, in memory. Every table is a list of records (string keys,
// values strings, numbers, lists or maps), made by the requests; the reference data (cities, districts,
// industries, positions, tags) is read from refdata.tsv beside this file at start and after each reset.
package backend;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data lives in one map of plain JDK objects kept in the system properties, so that every copy of these
 * classes in the JVM (Robolectric may load the test classes once per sandbox) sees the same data as the copy
 * whose handlers serve the requests. All access goes through {@link #LOCK}.
 */
final class Store {

    static final String DATA_FILE = "stubs/server/backend/refdata.tsv";

    /** Tables made from refdata.tsv: kept by reset. */
    private static final String[] REF_KINDS = {"province", "city", "district", "industry", "position", "welfare",
            "jobadv", "storetype", "redrule", "package", "givingup"};

    static final Map<String, Object> LOCK = global();

    private Store() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> global() {
        synchronized (System.getProperties()) {
            Object db = System.getProperties().get("backend.store");
            if (db == null) {
                db = new HashMap<String, Object>();
                System.getProperties().put("backend.store", db);
            }
            return (Map<String, Object>) db;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T slot(String name, Object empty) {
        Object o = LOCK.get(name);
        if (o == null) {
            o = empty;
            LOCK.put(name, o);
        }
        return (T) o;
    }

    static Map<String, List<Map<String, Object>>> tables() {
        return slot("tables", new HashMap<String, List<Map<String, Object>>>());
    }

    /** Last verification code sent to each phone, and every code each phone was ever sent. */
    static Map<String, List<String>> codes() {
        return slot("codes", new HashMap<String, List<String>>());
    }

    /** Paths asked for that the server does not answer, in order. */
    static List<String> unknown() {
        return slot("unknown", new ArrayList<String>());
    }

    /** The requests answered over plain HTTP (host and path). */
    static List<String> plain() {
        return slot("plain", new ArrayList<String>());
    }

    /** Uploaded files by id. */
    static Map<String, byte[]> files() {
        return slot("files", new HashMap<String, byte[]>());
    }

    static List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables().get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables().put(name, t);
        }
        return t;
    }

    static String nextId() {
        long[] seq = slot("seq", new long[]{1000});
        return String.valueOf(++seq[0]);
    }

    /** Adds rec to the table under a new id (kept in "id"); returns rec. */
    static Map<String, Object> insert(String table, Map<String, Object> rec) {
        if (!rec.containsKey("id")) {
            rec.put("id", nextId());
        }
        if (!rec.containsKey("addtime")) {
            rec.put("addtime", Util.now());
        }
        table(table).add(rec);
        return rec;
    }

    static Map<String, Object> get(String table, Object id) {
        return first(table, "id", id);
    }

    /** The records whose values for the given keys read as the given values (compared as text). */
    static List<Map<String, Object>> where(String table, Object... keyValues) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (matches(r, keyValues)) {
                out.add(r);
            }
        }
        return out;
    }

    static Map<String, Object> first(String table, Object... keyValues) {
        for (Map<String, Object> r : table(table)) {
            if (matches(r, keyValues)) {
                return r;
            }
        }
        return null;
    }

    static int removeWhere(String table, Object... keyValues) {
        List<Map<String, Object>> t = table(table);
        int n = t.size();
        t.removeAll(where(table, keyValues));
        return n - t.size();
    }

    private static boolean matches(Map<String, Object> r, Object[] keyValues) {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!Shape.text(r.get(String.valueOf(keyValues[i]))).equals(Shape.text(keyValues[i + 1]))) {
                return false;
            }
        }
        return true;
    }

    /** Forgets everything the requests made; reloads the reference data. */
    static void reset() {
        tables().clear();
        codes().clear();
        unknown().clear();
        plain().clear();
        files().clear();
        loadReferenceData();
    }

    static boolean loaded() {
        return !table("city").isEmpty();
    }

    /**
     * refdata.tsv: one record a line, tab-separated: kind, id, parent id, title, then for a city or district
     * its lat and lng, for a package its price; '#' starts a comment line.
     */
    static void loadReferenceData() {
        for (String kind : REF_KINDS) {
            table(kind).clear();
        }
        File f = new File(DATA_FILE);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] c = line.split("\t", -1);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c[1]);
                r.put("parent", c.length > 2 ? c[2] : "");
                r.put("title", c.length > 3 ? c[3] : "");
                if (c.length > 5 && ("city".equals(c[0]) || "district".equals(c[0]))) {
                    r.put("lat", c[4]);
                    r.put("lng", c[5]);
                } else if (c.length > 4) {
                    r.put("price", c[4]);
                }
                table(c[0]).add(r);
            }
        } catch (IOException e) {
            throw new IllegalStateException("reference data " + f.getAbsolutePath() + " unreadable", e);
        }
    }
}
