package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/** Part of the content server replacement: the endpoints of the other version's remaining screens (tags, one category, series pictures, word wallpaper, debug forms). */
final class OtherScreensApi {

    private OtherScreensApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            case "/api/wallpaper/label/primary":
                return primaryLabels();
            default:
                return null;
        }
    }

    /** The tags the wallpapers carry, each once, in the order first met: what an upload's primary tags are picked from. */
    static JsonArray primaryLabels() {
        JsonArray out = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (JsonElement w : ContentServer.wallpapers) {
            JsonElement labels = w.getAsJsonObject().get("labels");
            if (labels == null || !labels.isJsonArray()) continue;
            for (JsonElement l : labels.getAsJsonArray()) {
                JsonObject label = l.getAsJsonObject();
                if (seen.add(label.get("id").getAsLong())) {
                    JsonObject tag = new JsonObject();
                    tag.add("id", label.get("id"));
                    tag.add("name", label.get("name"));
                    tag.addProperty("defaultPage", 0);
                    out.add(tag);
                }
            }
        }
        return out;
    }
}
