/*
 * Answers the social endpoints from per-user state held in memory: route picks a handler by path
 * and gives a JSON answer, DONE for a request done with no result, an error, or null for a path it
 * does not handle. Each user's Social is made on first use by of(), in a WeakHashMap keyed by the
 * user, and starts with a read welcome notice and an unread reply naming the first creator. A
 * report adds a system notice to that user's messages. Listing a message kind answers copies of
 * the page's entries and then marks those entries read. Folders hold wallpaper ids: onCollect puts
 * a new favourite into the folder made last, and taking a favourite back removes it from every
 * folder.
 */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Part of the content server replacement: the endpoints of messages, favourite folders, follows, report (the
 * other version's social screens). What a user does here is kept per user (ContentServer.User) while it runs:
 * reports sent, the messages they bring (a system notice per report), folders made and their wallpapers.
 */
final class SocialApi {

    /** One user's social state. */
    static final class Social {
        final List<JsonObject> reports = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> folders = new ArrayList<>();
    }

    /** The answer of a request done that has no result (null would mean "not one of these paths"). */
    static final JsonNull DONE = JsonNull.INSTANCE;

    static final Map<ContentServer.User, Social> socials = new WeakHashMap<>();

    private SocialApi() {
    }

    /** A user's state; a new user's message center holds one read welcome notice and one unread comment (the first creator's reply). */
    static Social of(ContentServer.User u) {
        return socials.computeIfAbsent(u, k -> {
            Social s = new Social();
            JsonObject welcome = message("system", "welcome", "Welcome", "Welcome to the message center");
            welcome.addProperty("isRead", 1);
            s.messages.add(welcome);
            JsonObject creator = ContentServer.creators.get(0).getAsJsonObject();
            s.messages.add(message("comment", "comment_reply", ContentServer.text(creator, "creatorName", "") + " replied", "Thanks, glad you like it"));
            return s;
        });
    }

    /** The answer for the request's path (DONE when it has no result), or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        Social s = of(q.user);
        switch (q.path) {
            case "/api/wallpaper/discover/get":
                return discover(q);
            case "/api/wallpaper/user/report":
                return report(q, s);
            case "/api/wallpaper/user/follow/creators": {
                // the creators the user follows, newest first; none: the creators to follow, flagged isRecommend
                JsonArray followed = new JsonArray();
                for (long id : ContentServer.reversed(q.user.follow)) {
                    followed.add(CreatorEarningsApi.creatorVo(ContentServer.creator(id), q.user));
                }
                JsonObject o = new JsonObject();
                o.addProperty("isRecommend", followed.size() == 0 ? 1 : 0);
                o.add("creatorVoList", followed.size() == 0 ? CreatorEarningsApi.recommended(q.user) : followed);
                return o;
            }
            case "/api/wallpaper/user/follow/wallpapers": {
                // the followed creators' wallpapers (or the one followed creator asked), the newest (highest id) first
                long creatorId = q.getLong("creatorId", -1988);
                List<JsonObject> list = new ArrayList<>();
                for (long id : q.user.follow) {
                    if (creatorId == -1988 || creatorId == id) {
                        list.addAll(ContentServer.wallpapersWhere("creatorId", id));
                    }
                }
                list.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
                return ContentServer.pageOf(q, list, q.user);
            }
            case "/api/wallpaper/user/message/overview":
                return overview(s);
            case "/api/wallpaper/user/message/list": {
                String type = q.get("type", "");
                List<JsonObject> list = new ArrayList<>();
                for (int i = s.messages.size() - 1; i >= 0; i--) {
                    if (s.messages.get(i).get("type").getAsString().equals(type)) {
                        list.add(s.messages.get(i));
                    }
                }
                JsonObject page = ContentServer.paged(q, list);
                JsonArray shown = new JsonArray();
                for (JsonElement e : page.getAsJsonArray("data")) {
                    shown.add(e.deepCopy());
                    e.getAsJsonObject().addProperty("isRead", 1);
                }
                page.add("data", shown);
                return page;
            }
            case "/api/wallpaper/user/message/read":
                for (JsonObject m : s.messages) {
                    m.addProperty("isRead", 1);
                }
                return DONE;
            case "/api/wallpaper/user/collect/folder/create": {
                String title = ContentServer.text(body(q), "title", "").trim();
                if (title.isEmpty()) {
                    return ContentServer.error(400, "a folder needs a title");
                }
                JsonObject f = new JsonObject();
                f.addProperty("folderId", ContentServer.nextId++);
                f.addProperty("title", title);
                f.addProperty("description", ContentServer.text(body(q), "description", ""));
                f.add("images", new JsonArray());
                s.folders.add(f);
                return folderJson(f, q.user);
            }
            case "/api/wallpaper/user/collect/folder/update": {
                JsonObject f = folder(s, ContentServer.field(q.body, "id").getAsLong());
                String title = ContentServer.text(body(q), "title", "").trim();
                if (f == null || title.isEmpty()) {
                    return ContentServer.error(f == null ? 404 : 400, f == null ? "no such folder" : "a folder needs a title");
                }
                f.addProperty("title", title);
                f.addProperty("description", ContentServer.text(body(q), "description", ""));
                return DONE;
            }
            case "/api/wallpaper/user/collect/folder/delete": {
                JsonObject f = folder(s, ContentServer.field(q.body, "folderId").getAsLong());
                if (f == null) {
                    return ContentServer.error(404, "no such folder");
                }
                s.folders.remove(f);
                return DONE;
            }
            case "/api/wallpaper/user/collect/folder/list": {
                List<JsonObject> list = new ArrayList<>();
                for (int i = s.folders.size() - 1; i >= 0; i--) {
                    list.add(folderJson(s.folders.get(i), q.user));
                }
                return ContentServer.paged(q, list);
            }
            case "/api/wallpaper/user/collect/folder/count": {
                JsonObject o = new JsonObject();
                o.addProperty("imageCount", q.user.collect.size());
                o.addProperty("folderCount", s.folders.size());
                return o;
            }
            case "/api/wallpaper/user/collect/folder/info": {
                JsonObject f = folder(s, q.getLong("folderId", -1));
                if (f == null) {
                    return ContentServer.error(404, "no such folder");
                }
                JsonObject o = folderJson(f, q.user);
                o.remove("imageApiVos");
                return o;
            }
            case "/api/wallpaper/user/collect/folder/images": {
                JsonObject f = folder(s, q.getLong("folderId", -1));
                if (f == null) {
                    return ContentServer.error(404, "no such folder");
                }
                List<Long> ids = new ArrayList<>();
                for (JsonElement e : f.getAsJsonArray("images")) {
                    ids.add(0, e.getAsLong());
                }
                return ContentServer.pageOf(q, ContentServer.idsToWallpapers(ids), q.user);
            }
            default:
                return null;
        }
    }

    static JsonObject body(ContentServer.Req q) {
        return q.body != null && q.body.isJsonObject() ? q.body.getAsJsonObject() : new JsonObject();
    }

    /** A wallpaper made a favorite (W's heart names no folder) goes into the folder the user made last; taken back, out of every folder. */
    static void onCollect(ContentServer.User u, long imageId, boolean add) {
        Social s = of(u);
        for (JsonObject f : s.folders) {
            f.getAsJsonArray("images").remove(new com.google.gson.JsonPrimitive(imageId));
        }
        if (add && !s.folders.isEmpty()) {
            s.folders.get(s.folders.size() - 1).getAsJsonArray("images").add(imageId);
        }
    }

    static JsonObject folder(Social s, long id) {
        for (JsonObject f : s.folders) {
            if (f.get("folderId").getAsLong() == id) {
                return f;
            }
        }
        return null;
    }

    /** A folder as CollectFolderBean.FolderBean reads it: its newest wallpapers first. */
    static JsonObject folderJson(JsonObject f, ContentServer.User u) {
        JsonObject o = new JsonObject();
        o.add("folderId", f.get("folderId"));
        o.add("title", f.get("title"));
        o.add("description", f.get("description"));
        JsonArray images = f.getAsJsonArray("images");
        o.addProperty("imageCount", images.size());
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : images) {
            ids.add(0, e.getAsLong());
        }
        o.add("imageApiVos", ContentServer.wallpaperList(ContentServer.idsToWallpapers(ids), u));
        return o;
    }

    /** A report needs a wallpaper the server knows and a description; it is kept, and a system notice tells the user it came in. */
    static Object report(ContentServer.Req q, Social s) {
        long imageId = q.getLong("imageId", -1);
        JsonObject w = ContentServer.wallpaper(imageId);
        String content = q.get("content", "").trim();
        if (w == null) {
            return ContentServer.error(404, "no wallpaper " + imageId);
        }
        if (content.isEmpty()) {
            return ContentServer.error(400, "a report needs a description");
        }
        JsonObject r = new JsonObject();
        r.addProperty("imageId", imageId);
        r.addProperty("content", content);
        r.addProperty("contact", q.get("contact", ""));
        r.addProperty("images", q.get("images", ""));
        s.reports.add(r);
        JsonObject m = message("system", "report_received", "Report received",
                "We received your report of \"" + ContentServer.text(w, "name", "#" + imageId) + "\": " + content);
        m.addProperty("thumbnail", ContentServer.text(w, "url", ""));
        s.messages.add(m);
        return DONE;
    }

    static JsonObject message(String type, String msgType, String title, String msg) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("msgType", msgType);
        m.addProperty("title", title);
        m.addProperty("msg", msg);
        m.addProperty("noticeTime", String.valueOf(System.currentTimeMillis()));
        m.addProperty("isRead", 0);
        m.addProperty("thumbnail", "");
        return m;
    }

    /** Per kind: the unread count and the newest notice (MessageOverview). */
    static JsonObject overview(Social s) {
        JsonObject o = new JsonObject();
        for (String type : new String[]{"system", "collect", "comment", "transaction", "follow"}) {
            int count = 0;
            JsonObject last = null;
            for (JsonObject m : s.messages) {
                if (m.get("type").getAsString().equals(type)) {
                    last = m;
                    if (m.get("isRead").getAsInt() == 0) {
                        count++;
                    }
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("count", count);
            if (last != null) {
                c.add("lastNotice", last);
            }
            o.add(type, c);
        }
        return o;
    }

    /**
     * The explore page: banners (each picture set as type 1 with its pictures, each category as type 2 with its
     * code) and one type per category with its first {@code size} wallpapers (6 unless the app asks otherwise).
     */
    static JsonObject discover(ContentServer.Req q) {
        int size = (int) Math.max(1, q.getLong("size", 6));
        JsonArray banner = new JsonArray();
        JsonArray types = new JsonArray();
        for (JsonElement e : ContentServer.imageSets) {
            JsonObject set = e.getAsJsonObject();
            JsonArray images = ContentServer.wallpaperList(ContentServer.idsToWallpapers(set.getAsJsonArray("images")), q.user);
            JsonObject b = new JsonObject();
            b.add("id", set.get("id"));
            b.add("name", set.get("name"));
            b.addProperty("bannerType", 1);
            b.add("image", images.get(0).getAsJsonObject().get("preUrl"));
            b.add("images", images);
            banner.add(b);
        }
        for (JsonElement e : ContentServer.leafCategories()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.add("id", c.get("id"));
            b.add("name", c.get("name"));
            b.addProperty("bannerType", 2);
            b.add("code", c.get("code"));
            b.add("image", c.get("preUrl"));
            banner.add(b);
            List<JsonObject> all = ContentServer.wallpapersWhere("categoryId", c.get("id").getAsLong());
            JsonObject t = new JsonObject();
            t.add("id", c.get("id"));
            t.add("name", c.get("name"));
            t.add("code", c.get("code"));
            t.add("wallpapers", ContentServer.wallpaperList(all.subList(0, Math.min(size, all.size())), q.user));
            types.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("banner", banner);
        o.add("types", types);
        return o;
    }
}
