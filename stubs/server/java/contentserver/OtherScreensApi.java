package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Part of the content server replacement: the endpoints of the other version's remaining screens (tags, one category, series pictures, word wallpaper, debug forms, news, creator questions, wallpapers added to a folder). */
final class OtherScreensApi {

    private OtherScreensApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            case "/api/wallpaper/label/primary":
                return primaryLabels();
            case "/api/wallpaper/debug/data/add":
                return keep(q, "data", "viewCount", "getCount", "mediaType", "date");
            case "/api/wallpaper/debug/income/add":
                return keep(q, "income", "iconId", "ecpm", "date");
            case "/api/wallpaper/news/list":
                return news(q.get("channel", ""), (int) q.getLong("curPage", 1), (int) q.getLong("pageSize", 20));
            case "/api/wallpaper/creator/question/list":
                return creatorQuestions();
            case "/api/wallpaper/user/collect/folder/images/add":
                return addToFolder(q);
            default:
                return null;
        }
    }

    /** A page of the news of CHANNEL (data/news.json), newest first. */
    static JsonArray news(String channel, int page, int pageSize) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : ContentServer.read("news.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("channel").getAsString().equals(channel)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((x, y) -> Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong()));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(mine.size(), page * pageSize); i++) {
            out.add(mine.get(i));
        }
        return out;
    }

    /** What the debug forms saved, per user and form. */
    static final Map<ContentServer.User, Map<String, List<JsonObject>>> debugForms = new IdentityHashMap<>();

    /** Keeps a debug form's FIELDS under FORM for the user (a number field must be a number); answers how many are kept. */
    static Object keep(ContentServer.Req q, String form, String... fields) {
        JsonObject row = new JsonObject();
        for (String f : fields) {
            String v = q.get(f, "");
            if (v.isEmpty()) {
                return ContentServer.error(400, "no " + f);
            }
            row.addProperty(f, v);
        }
        for (String n : new String[] {"viewCount", "getCount", "ecpm"}) {
            if (row.has(n)) {
                try {
                    Double.parseDouble(row.get(n).getAsString());
                } catch (NumberFormatException e) {
                    return ContentServer.error(400, n + " is no number");
                }
            }
        }
        List<JsonObject> rows = debugForms.computeIfAbsent(q.user, u -> new HashMap<>()).computeIfAbsent(form, f -> new ArrayList<>());
        rows.add(row);
        return rows.size();
    }

    /** The creators' questions by topic (data creator_questions.json); an answer naming {uploadCategories} lists the categories config.json takes uploads in. */
    static JsonObject creatorQuestions() {
        List<String> names = new ArrayList<>();
        for (JsonElement c : ContentServer.config.getAsJsonArray("uploadCategories")) {
            names.add(c.getAsJsonObject().get("name").getAsString());
        }
        JsonArray tabs = ContentServer.read("creator_questions.json").getAsJsonArray();
        for (JsonElement tab : tabs) {
            for (JsonElement e : tab.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = e.getAsJsonObject();
                question.addProperty("answer", question.get("answer").getAsString().replace("{uploadCategories}", String.join(", ", names)));
            }
        }
        JsonObject o = new JsonObject();
        o.add("questionTabVos", tabs);
        return o;
    }

    /** Adds the wallpapers (imageIds, comma-separated) to one of the user's favourite folders, each once, newest last; they count as favourites. Answers the folder's count. */
    static Object addToFolder(ContentServer.Req q) {
        JsonObject folder = SocialApi.folder(SocialApi.of(q.user), q.getLong("folderId", -1));
        if (folder == null) {
            return ContentServer.error(404, "no such folder");
        }
        List<Long> ids = new ArrayList<>();
        for (String id : q.get("imageIds", "").split(",")) {
            long v = id.trim().matches("\\d+") ? Long.parseLong(id.trim()) : -1;
            if (ContentServer.wallpaper(v) == null) {
                return ContentServer.error(404, "no wallpaper " + id.trim());
            }
            ids.add(v);
        }
        JsonArray images = folder.getAsJsonArray("images");
        for (long id : ids) {
            q.user.collect.add(id);
            if (!images.contains(new com.google.gson.JsonPrimitive(id))) {
                images.add(id);
            }
        }
        return images.size();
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
