package contentserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Part of the content server replacement: the endpoints of search, explore, good pictures, videos, profile editing and preferences (the other version's screens). */
final class SearchProfileApi {

    /** Each user's number (as other users see it in their fans lists) and the users they follow. */
    private static final Map<ContentServer.User, Integer> ids = new WeakHashMap<>();
    private static final Map<ContentServer.User, Set<Integer>> followsUsers = new WeakHashMap<>();
    private static int lastId = 1000;

    private SearchProfileApi() {
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        ContentServer.User u = q.user;
        switch (q.path) {
            // profile
            case "/api/wallpaper/user/info": {
                JsonObject o = new JsonObject();
                o.addProperty("id", id(u));
                o.addProperty("nickname", u.nickname);
                o.addProperty("headImgUrl", u.avatar);
                return o;
            }
            case "/api/wallpaper/user/info/update":
                return updateInfo(q, u);
            // fans: the other users who follow this one, in the order they came to the server
            case "/api/wallpaper/user/fans/list":
                return ContentServer.paged(q, fans(u));
            case "/api/wallpaper/user/follow/user": {
                long other = q.getLong("userId", -1);
                if (other == id(u) || byId(other) == null) {
                    return ContentServer.error(404, "no user " + other);
                }
                Set<Integer> set = followsUsers.computeIfAbsent(u, k -> new LinkedHashSet<>());
                if (q.get("op", "add").equals("add")) {
                    set.add((int) other);
                } else {
                    set.remove((int) other);
                }
                return SocialApi.DONE;
            }
            // preferences (profile completion and the preference settings): the types are the categories, the
            // styles the image sets; a user's saved choice is kept per user
            case "/api/wallpaper/user/preference/list": {
                JsonObject o = new JsonObject();
                com.google.gson.JsonArray types = new com.google.gson.JsonArray();
                for (JsonObject c : ContentServer.asList(ContentServer.categories)) {
                    if (c.get("id").getAsLong() > 0) {
                        types.add(preferenceItem(c.get("id").getAsInt(), c.get("name").getAsString(), c.get("preUrl").getAsString()));
                    }
                }
                com.google.gson.JsonArray styles = new com.google.gson.JsonArray();
                for (JsonObject set : ContentServer.asList(ContentServer.imageSets)) {
                    JsonObject first = ContentServer.wallpaper(set.getAsJsonArray("images").get(0).getAsLong());
                    styles.add(preferenceItem(set.get("id").getAsInt(), set.get("name").getAsString(), first == null ? "" : first.get("preUrl").getAsString()));
                }
                o.add("types", types);
                o.add("styles", styles);
                return o;
            }
            case "/api/wallpaper/user/preference":
                return preferences.computeIfAbsent(u, k -> new JsonObject()).deepCopy();
            case "/api/wallpaper/user/preference/save": {
                if (!q.body.isJsonObject()) {
                    return ContentServer.error(400, "no preferences sent");
                }
                JsonObject saved = preferences.computeIfAbsent(u, k -> new JsonObject());
                for (Map.Entry<String, com.google.gson.JsonElement> e : q.body.getAsJsonObject().entrySet()) {
                    if (e.getKey().equals("sex") || e.getKey().equals("birthday") || e.getKey().equals("imageTypes") || e.getKey().equals("imageStyles")) {
                        saved.add(e.getKey(), e.getValue());
                    }
                }
                return SocialApi.DONE;
            }
            // search: the word sent matched, case ignored, against wallpaper names, label names and creator names
            case "/api/wallpaper/search/all": {
                String word = q.get("keyword", "");
                JsonObject o = new JsonObject();
                o.add("creator", typed("creator", ContentServer.GSON.toJsonTree(creatorsMatching(word, u))));
                // the first page of wallpapers only: the all page then asks search/wallpaper from page 2
                o.add("image", typed("image", ContentServer.pageOf(q, wallpapersMatching(word, false), u).get("data")));
                // the sectioned "all" page reads the wallpapers and, apart, those whose label matches
                o.add("wallpaper", typed("wallpaper", ContentServer.wallpaperList(wallpapersMatching(word, false), u)));
                o.add("sticker", typed("sticker", ContentServer.wallpaperList(wallpapersMatching(word, true), u)));
                return o;
            }
            case "/api/wallpaper/search/creator":
                return ContentServer.paged(q, creatorsMatching(q.get("keyword", ""), u));
            case "/api/wallpaper/search/wallpaper":
                return ContentServer.pageOf(q, wallpapersMatching(q.get("keyword", ""), false), u);
            case "/api/wallpaper/search/tag":
                return ContentServer.pageOf(q, wallpapersMatching(q.get("keyword", ""), true), u);
            default:
                return null;
        }
    }

    /** Each user's saved sex, birthday and preferred type and style ids. */
    static final Map<ContentServer.User, JsonObject> preferences = new WeakHashMap<>();

    static JsonObject preferenceItem(int id, String name, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("url", url);
        return o;
    }

    static JsonObject typed(String type, com.google.gson.JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("data", data);
        return o;
    }

    static boolean matches(String text, String word) {
        return !word.isEmpty() && text != null && text.toLowerCase(java.util.Locale.ROOT).contains(word.toLowerCase(java.util.Locale.ROOT));
    }

    /** Wallpapers whose name (or, for a tag search, one of whose label names) holds the word. */
    static List<JsonObject> wallpapersMatching(String word, boolean byLabel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : ContentServer.asList(ContentServer.wallpapers)) {
            boolean hit = !byLabel && matches(ContentServer.text(w, "name", ""), word);
            if (w.has("labels")) {
                for (JsonObject l : ContentServer.asList(w.getAsJsonArray("labels"))) {
                    hit |= matches(ContentServer.text(l, "name", ""), word);
                }
            }
            if (hit) {
                out.add(w);
            }
        }
        return out;
    }

    /** Creators whose name holds the word, as MyFunsBean reads them ("1" when U follows them). */
    static List<JsonObject> creatorsMatching(String word, ContentServer.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ContentServer.asList(ContentServer.creators)) {
            if (matches(ContentServer.text(c, "creatorName", ""), word)) {
                JsonObject o = new JsonObject();
                long id = c.get("creatorId").getAsLong();
                o.addProperty("id", id);
                o.addProperty("name", ContentServer.text(c, "creatorName", ""));
                o.addProperty("avatar", ContentServer.text(c, "creatorAvatar", ""));
                o.addProperty("follow", u.follow.contains(id) ? "1" : "0");
                out.add(o);
            }
        }
        return out;
    }

    static synchronized int id(ContentServer.User u) {
        return ids.computeIfAbsent(u, k -> ++lastId);
    }

    static ContentServer.User byId(long id) {
        for (ContentServer.User v : ContentServer.users.values()) {
            if (ids.containsKey(v) && ids.get(v) == id) {
                return v;
            }
        }
        return null;
    }

    /** The other users who follow U, in the order they came to the server. */
    static List<JsonObject> fans(ContentServer.User u) {
        List<JsonObject> fans = new ArrayList<>();
        int me = id(u);
        for (Map.Entry<ContentServer.User, Set<Integer>> e : followsUsers.entrySet()) {
            if (e.getKey() != u && e.getValue().contains(me) && ContentServer.users.containsValue(e.getKey())) {
                fans.add(person(e.getKey(), u));
            }
        }
        fans.sort(java.util.Comparator.comparingInt(o -> o.get("id").getAsInt()));
        return fans;
    }

    /** Another user as a fans list shows them to U: number, name, avatar, and "1" when U follows them back. */
    static JsonObject person(ContentServer.User v, ContentServer.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id(v));
        o.addProperty("name", v.nickname);
        o.addProperty("avatar", v.avatar);
        Set<Integer> mine = followsUsers.get(u);
        o.addProperty("follow", mine != null && mine.contains(id(v)) ? "1" : "0");
        return o;
    }

    /**
     * Saves a profile field. A nickname has 2 to 12 characters (9406) and is no user's already, the user's own
     * included (9402); an introduction has 2 to 52 (9407). The answer holds the saved value and what may still change.
     */
    static Object updateInfo(ContentServer.Req q, ContentServer.User u) {
        String field = q.get("field", "");
        String value = q.get("value", "").trim();
        if (u.token.isEmpty()) {
            return ContentServer.error(401, "not signed in");
        }
        if (field.equals("nickname")) {
            if (value.length() < 2 || value.length() > 12) {
                return ContentServer.error(9406, "nickname length");
            }
            for (ContentServer.User v : ContentServer.users.values()) {
                if (value.equals(v.nickname)) {
                    return ContentServer.error(9402, "nickname in use");
                }
            }
            u.nickname = value;
        } else if (field.equals("desc")) {
            if (value.length() < 2 || value.length() > 52) {
                return ContentServer.error(9407, "introduction length");
            }
        } else {
            return ContentServer.error(400, "no field " + field);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userUpdateEnable", true);
        o.addProperty("userUpdateNickNameEnable", true);
        o.addProperty("userUpdateDescEnable", true);
        o.addProperty("userUpdateHeadImageEnable", true);
        o.addProperty("newValue", value);
        return o;
    }
}
