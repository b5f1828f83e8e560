package util;

import com.google.gson.Gson;

/** Gson under the name the other version's reports call it by. */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
