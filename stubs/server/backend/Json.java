// Server stand-in (test only): JSON writing and reading for the answers and the test API (Gson, already on the
// class path).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

final class Json {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static String write(Object o) {
        return GSON.toJson(o);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> read(String s) {
        return GSON.fromJson(s, Map.class);
    }
}
