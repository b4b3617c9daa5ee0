// Server stand-in (test only): JSON writing of the answers (Gson, already on the class path).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class Json {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static String write(Object o) {
        return GSON.toJson(o);
    }
}
