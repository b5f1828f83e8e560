/* Stand-in for the app's own REST server (API, CDN/image and H5 hosts `*.example`): a small in-process
 * replacement on 127.0.0.1 that answers the paths the app's request code calls, from the data files in
 * stubs/server/data (on the test class path under server/), shaped as the response beans read them.
 * What a user does (login, favorites, follow, downloads, history, uploads, portfolios, faces, AI jobs) is kept
 * in memory while it runs. The AI jobs are computed from the uploaded pictures by AiJobs. */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start with {@link #start()}: it serves on 127.0.0.1 and sets the one setting, the system property
 * {@value #SETTING}, to its base URL; the app's base-URL code (app.network.ApiClientConfig) reads it for every
 * host it names. Envelope: {"ret":200,"message":"ok","result":...,"serverTime":...}; an unknown id or path
 * answers {"ret":404,"message":"..."} with no result, the shape the client code checks (ret != 200).
 *
 * Paths served, by client: app.api.WallpaperApiService (all of /api/wallpaper/... and /api/face/myfaces/...),
 * app.api.ReceiptService (/api/wallpaper/pay/google/check/receipt: unpaid unless a test calls
 * {@link #setReceiptPaid}), app.api.RawUrlService and image loads (/files/..., any other picture path), H5 pages
 * (any other GET); app.cytelin.CartoonApiService (its paths are the /api/face/... ones in {@link #route}).
 */
public final class ContentServer {
    /** The one setting: base URL (scheme, host, port) that stands for every `*.example` host. */
    public static final String SETTING = "app.server";

    static final Gson GSON = new Gson();
    private static MockWebServer server;
    private static String base;
    private static boolean receiptPaid;
    private static final java.util.Set<String> adsOn = new java.util.HashSet<>();
    static JsonArray categories, wallpapers, imageSets, creators, stickers, fonts, products;
    static JsonObject config;
    static JsonObject ai;
    /** Pictures uploaded or computed while running, by path under /files/. */
    static final Map<String, byte[]> files = new HashMap<>();
    /** Users by token; requests without a token use the device's "tk". */
    static final Map<String, User> users = new HashMap<>();
    static int nextId = 9000;

    private ContentServer() {
    }

    /** Starts once per class loader and returns the base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public static synchronized String start() {
        if (server != null) {
            System.setProperty(SETTING, base);
            return base;
        }
        load();
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return ContentServer.dispatch(request);
                } catch (RuntimeException e) {
                    return json(error(500, String.valueOf(e)));
                }
            }
        });
        try {
            s.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server = s;
        base = "http://127.0.0.1:" + s.getPort();
        System.setProperty(SETTING, base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
            server = null;
            System.clearProperty(SETTING);
        }
    }

    /** Drops what users did (logins, favorites, uploads, jobs ...) and the paid flag; the data files stay. */
    public static synchronized void reset() {
        users.clear();
        files.clear();
        receiptPaid = false;
        adsOn.clear();
    }

    /** Switches an ad unit (a "level" of the ad config, e.g. DETAIL_REWARD) on in what the server answers; the data has all off. */
    public static synchronized void setAdOn(String level) {
        adsOn.add(level);
    }

    /** Only a test's own call makes the receipt check answer paid. */
    public static synchronized void setReceiptPaid(boolean paid) {
        receiptPaid = paid;
    }

    // ---- data ----

    static void load() {
        categories = read("categories.json").getAsJsonArray();
        wallpapers = read("wallpapers.json").getAsJsonArray();
        imageSets = read("imagesets.json").getAsJsonArray();
        creators = read("creators.json").getAsJsonArray();
        stickers = read("stickers.json").getAsJsonArray();
        fonts = read("fonts.json").getAsJsonArray();
        products = read("products.json").getAsJsonArray();
        config = read("config.json").getAsJsonObject();
        ai = read("ai.json").getAsJsonObject();
    }

    static JsonElement read(String name) {
        InputStream in = ContentServer.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            throw new IllegalStateException("missing server data " + name);
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    static byte[] fileBytes(String path) {
        byte[] kept = files.get(path);
        if (kept != null) {
            return kept;
        }
        try (InputStream in = ContentServer.class.getResourceAsStream("/server/files/" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    // ---- one request ----

    /** A request's parameters from query, form, multipart or JSON body, and its user. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        User user;

        String get(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        long getLong(String name, long fallback) {
            try {
                return Long.parseLong(get(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int page() {
            return (int) Math.max(1, getLong("curPage", getLong("page", 1)));
        }

        int pageSize() {
            return (int) Math.max(1, getLong("pageSize", getLong("size", 20)));
        }
    }

    /** What one user did. */
    static final class User {
        String token = "";
        String nickname = "";
        String avatar = "";
        final Set<Long> collect = new LinkedHashSet<>();
        final List<Long> history = new ArrayList<>();
        final List<Long> downloads = new ArrayList<>();
        final Set<Long> follow = new LinkedHashSet<>();
        final List<JsonObject> uploads = new ArrayList<>();
        final List<JsonObject> works = new ArrayList<>();
        final List<JsonObject> portfolios = new ArrayList<>();
        final List<JsonObject> myFaces = new ArrayList<>();
        final List<JsonObject> profiles = new ArrayList<>();
        final List<JsonObject> fusions = new ArrayList<>();
        final List<JsonObject> cartoons = new ArrayList<>();
        final List<JsonObject> babies = new ArrayList<>();
    }

    static synchronized MockResponse dispatch(RecordedRequest r) {
        Req q = new Req();
        q.method = r.getMethod();
        HttpUrl url = r.getRequestUrl();
        q.path = url.encodedPath().replaceAll("/{2,}", "/");
        for (String name : url.queryParameterNames()) {
            q.params.put(name, url.queryParameter(name));
        }
        readBody(r, q);
        String token = r.getHeader("token");
        String key = token != null && !token.isEmpty() ? token : "tk:" + q.get("tk", "");
        q.user = users.get(key);
        if (q.user == null) {
            q.user = new User();
            users.put(key, q.user);
        }
        if (q.path.startsWith("/files/")) {
            return file(q.path.substring("/files/".length()));
        }
        if (q.path.startsWith("/api/")) {
            Object result = route(q);
            if (result instanceof JsonObject && ((JsonObject) result).has("ret")) {
                return json((JsonObject) result);
            }
            return json(ok(result));
        }
        return page(q.path);
    }

    static void readBody(RecordedRequest r, Req q) {
        Buffer body = r.getBody();
        if (body.size() == 0) {
            return;
        }
        String type = String.valueOf(r.getHeader("Content-Type"));
        if (type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(body, MediaType.get(type).parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Headers h = part.headers();
                    String disposition = String.valueOf(h.get("Content-Disposition"));
                    String name = between(disposition, "name=\"", "\"");
                    byte[] bytes = part.body().readByteArray();
                    if (disposition.contains("filename=")) {
                        q.parts.put(name, bytes);
                    } else {
                        q.params.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        String text = body.readUtf8();
        if (type.contains("x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://f/?" + text);
            for (String name : form.queryParameterNames()) {
                q.params.put(name, form.queryParameter(name));
            }
        } else {
            try {
                q.body = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                q.params.put("body", text);
            }
        }
    }

    static String between(String s, String start, String end) {
        int i = s.indexOf(start);
        if (i < 0) {
            return "";
        }
        i += start.length();
        int j = s.indexOf(end, i);
        return j < 0 ? s.substring(i) : s.substring(i, j);
    }

    // ---- answers ----

    static JsonObject ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 200);
        o.addProperty("message", "ok");
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        o.addProperty("serverTime", System.currentTimeMillis());
        return o;
    }

    static JsonObject error(int ret, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("message", message);
        o.addProperty("serverTime", System.currentTimeMillis());
        return o;
    }

    /** Paths under /files/ in the data become absolute URLs on this server. */
    static MockResponse json(JsonObject o) {
        String text = GSON.toJson(o).replace("\"/files/", "\"" + base + "/files/");
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(text);
    }

    static MockResponse file(String path) {
        byte[] bytes = fileBytes(path);
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", contentType(path)).setBody(new Buffer().write(bytes));
    }

    static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (path.endsWith(".mp4")) {
            return "video/mp4";
        } else if (path.endsWith(".ttf")) {
            return "font/ttf";
        } else if (path.endsWith(".css")) {
            return "text/css";
        } else if (path.endsWith(".js")) {
            return "application/javascript";
        }
        return "application/octet-stream";
    }

    /** Other hosts' paths: a picture path gets a placeholder picture, a page path a small HTML page. */
    static MockResponse page(String path) {
        String lower = path.toLowerCase();
        if (lower.matches(".*\\.(png|jpg|jpeg|webp|gif)$")) {
            return file("wp_grey.png").setHeader("Content-Type", "image/png");
        }
        if (lower.endsWith(".css") || lower.endsWith(".js")) {
            return new MockResponse().setHeader("Content-Type", contentType(lower)).setBody("");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head>"
                + "<body><h1>Page</h1><p>" + path + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    // ---- the dispatcher: one entry per path ----

    static Object route(Req q) {
        String p = q.path;
        User u = q.user;
        switch (p) {
            // start and browse
            case "/api/wallpaper/config/get":
                return config.get("launch");
            case "/api/wallpaper/config/ad/gp": {
                JsonArray ads = config.get("ads").getAsJsonArray().deepCopy();
                for (JsonElement ad : ads) {
                    if (adsOn.contains(ad.getAsJsonObject().get("level").getAsString())) {
                        ad.getAsJsonObject().addProperty("ad_sw", true);
                    }
                }
                return ads;
            }
            case "/api/wallpaper/help/qq":
                return config.get("help");
            case "/api/wallpaper/category/get/v2":
                return categories;
            case "/api/wallpaper/category/random":
                return leafCategories();
            case "/api/wallpaper/category/getByType": {
                JsonArray out = new JsonArray();
                for (JsonElement e : config.getAsJsonArray("uploadCategories")) {
                    if (q.get("type", "").isEmpty() || e.getAsJsonObject().get("type").getAsString().equals(q.get("type", ""))) {
                        out.add(e);
                    }
                }
                return out;
            }
            case "/api/wallpaper/image/get": {
                long categoryId = q.getLong("categoryId", -1);
                if (categoryId != -1 && findCategory(categories, categoryId) == null) {
                    return error(404, "no category " + categoryId);
                }
                return pageOf(q, wallpapersWhere("categoryId", categoryId), u);
            }
            case "/api/wallpaper/image/get/all": {
                long categoryId = q.getLong("categoryId", -1);
                return wallpaperList(wallpapersWhere("categoryId", categoryId), u);
            }
            case "/api/wallpaper/image/get/random":
                return randomWallpaper(q);
            case "/api/wallpaper/series/get":
                return pageOf(q, series(u), u);
            case "/api/wallpaper/series/image/get": {
                // the day's picture of a series (a picture set): the "MM-dd" date picks one in turn
                JsonObject set = byId(asList(imageSets), q.getLong("seriesId", -1));
                if (set == null) {
                    return error(404, "no series " + q.get("seriesId", ""));
                }
                JsonArray ids = set.getAsJsonArray("images");
                int day = Math.abs(q.get("date", "01-01").hashCode());
                return wallpaperJson(wallpaper(ids.get(day % ids.size()).getAsLong()), u);
            }
            case "/api/wallpaper/image/getByLabel": {
                long labelId = q.getLong("labelId", -1);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : wallpapers) {
                    for (JsonElement l : e.getAsJsonObject().getAsJsonArray("labels")) {
                        if (l.getAsJsonObject().get("id").getAsLong() == labelId) {
                            found.add(e.getAsJsonObject());
                        }
                    }
                }
                return found.isEmpty() ? error(404, "no label " + labelId) : pageOf(q, found, u);
            }
            case "/api/wallpaper/image/imageSet/get":
                return imageSetPage(q, u);
            case "/api/wallpaper/sticker/stickerSet/get": {
                JsonObject o = paged(q, asList(stickers));
                o.addProperty("seed", 1);
                return o;
            }
            case "/api/wallpaper/sticker/get": {
                String imageId = q.get("imageId", "");
                for (JsonElement e : stickers) {
                    if (e.getAsJsonObject().get("imageId").getAsString().equals(imageId)) {
                        return e;
                    }
                }
                return error(404, "no sticker set for image " + imageId);
            }
            case "/api/wallpaper/text/font/get": {
                JsonObject o = paged(q, asList(fonts));
                o.addProperty("seed", 1);
                return o;
            }
            case "/api/wallpaper/pay/google/get/product/items":
                return products;
            case "/api/wallpaper/pay/google/check/receipt":
                return receiptPaid ? ok(null) : error(402, "unpaid");
            // creators and portfolios
            case "/api/wallpaper/creators/get":
                return authors(q, u);
            case "/api/wallpaper/creators/portfolio/get/v2": {
                JsonObject c = creator(q.getLong("creatorId", -1));
                return c == null ? error(404, "no creator") : authorPortfolio(c, u);
            }
            case "/api/wallpaper/creators/portfolio/getWorks": {
                JsonObject pf = portfolio(q.getLong("portfolioId", -1));
                return pf == null ? error(404, "no portfolio") : wallpaperList(idsToWallpapers(pf.getAsJsonArray("images")), u);
            }
            case "/api/wallpaper/creators/works/get": {
                long creatorId = q.getLong("creatorId", -1);
                if (creator(creatorId) == null) {
                    return error(404, "no creator " + creatorId);
                }
                return pageOf(q, wallpapersWhere("creatorId", creatorId), u);
            }
            // the user
            case "/api/wallpaper/user/login":
                return login(q);
            case "/api/wallpaper/user/logout":
                return null;
            case "/api/wallpaper/user/data/sync":
                addIds(u.collect, q.get("collect", ""));
                addIds(u.downloads, q.get("download", ""));
                addIds(u.history, q.get("history", ""));
                return null;
            case "/api/wallpaper/user/collect": {
                long id = q.getLong("imageId", -1);
                if (wallpaper(id) == null) {
                    return error(404, "no wallpaper " + id);
                }
                String op = q.get("op", "add");
                if (op.equals("add")) {
                    u.collect.add(id);
                } else {
                    u.collect.remove(id);
                }
                SocialApi.onCollect(u, id, op.equals("add"));
                return null;
            }
            case "/api/wallpaper/user/collect/list":
                return pageOf(q, idsToWallpapers(reversed(u.collect)), u);
            case "/api/wallpaper/user/history":
                return remember(u.history, q.getLong("imageId", -1));
            case "/api/wallpaper/user/history/list":
                return pageOf(q, idsToWallpapers(reversed(u.history)), u);
            case "/api/wallpaper/user/download":
                return remember(u.downloads, q.getLong("imageId", -1));
            case "/api/wallpaper/user/download/list":
                return pageOf(q, idsToWallpapers(reversed(u.downloads)), u);
            case "/api/wallpaper/user/follow": {
                long id = q.getLong("creatorId", -1);
                if (creator(id) == null) {
                    return error(404, "no creator " + id);
                }
                if (q.get("op", "add").equals("add")) {
                    u.follow.add(id);
                } else {
                    u.follow.remove(id);
                }
                return null;
            }
            case "/api/wallpaper/user/follow/status": {
                if (q.get("op", null) != null) { // the detail page's follow badge sends its follow (op add) here
                    u.follow.add(q.getLong("creatorId", -1));
                    return null;
                }
                JsonArray out = new JsonArray();
                for (String s : q.get("creatorIds", q.get("creatorId", "")).split(",")) {
                    if (!s.trim().isEmpty()) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", Long.parseLong(s.trim()));
                        o.addProperty("isFollow", u.follow.contains(Long.parseLong(s.trim())) ? 1 : 0);
                        out.add(o);
                    }
                }
                return out;
            }
            case "/api/wallpaper/user/follow/list": {
                List<JsonObject> list = new ArrayList<>();
                for (long id : reversed(u.follow)) {
                    JsonObject c = creator(id);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id);
                    o.add("name", c.get("creatorName"));
                    o.add("avatar", c.get("creatorAvatar"));
                    o.addProperty("isFollow", true);
                    list.add(o);
                }
                JsonObject o = paged(q, list);
                o.addProperty("seed", 1);
                return o;
            }
            case "/api/wallpaper/user/follow&fans/counts": {
                JsonObject o = new JsonObject();
                o.addProperty("follow", String.valueOf(u.follow.size()));
                o.addProperty("fans", String.valueOf(SearchProfileApi.fans(u).size()));
                return o;
            }
            case "/api/wallpaper/stat/image":
            case "/api/wallpaper/stat/report":
                return null;
            // uploads and the user's portfolios
            case "/api/wallpaper/user/creator/apply/result":
                return config.get("creatorCheck");
            case "/api/wallpaper/user/creator/upload":
                return upload(q, u);
            case "/api/wallpaper/user/creator/portfolio":
                return paged(q, u.portfolios);
            case "/api/wallpaper/user/creator/portfolio/add": {
                JsonObject pf = new JsonObject();
                pf.addProperty("id", nextId++);
                pf.add("name", field(q.body, "name"));
                pf.addProperty("auditStatus", 0);
                u.portfolios.add(pf);
                return pf;
            }
            case "/api/wallpaper/user/creator/portfolio/delete":
            case "/api/wallpaper/user/creator/portfolio/apply/cancel": {
                long id = field(q.body, "id").getAsLong();
                JsonObject pf = byId(u.portfolios, id);
                if (pf == null) {
                    return error(404, "no portfolio " + id);
                }
                if (p.endsWith("delete")) {
                    u.portfolios.remove(pf);
                } else {
                    pf.addProperty("auditStatus", 0);
                }
                return null;
            }
            case "/api/wallpaper/user/creator/works/apply":
                return applyWorks(q, u);
            case "/api/wallpaper/user/creator/works":
                return pageOf(q, u.works, u);
            case "/api/wallpaper/user/creator/portfolio/works": {
                long portfolioId = q.getLong("portfolioId", -1);
                if (byId(u.portfolios, portfolioId) == null) {
                    return error(404, "no portfolio " + portfolioId);
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject w : u.works) {
                    if (w.get("portfolioId").getAsLong() == portfolioId) {
                        list.add(w);
                    }
                }
                return pageOf(q, list, u);
            }
            case "/api/wallpaper/user/creator/works/delete":
            case "/api/wallpaper/user/creator/works/apply/cancel": {
                // one id, or several joined by commas
                List<JsonObject> found = new ArrayList<>();
                for (String id : field(q.body, "imageId").getAsString().split(",")) {
                    JsonObject w = id.trim().matches("\\d+") ? byId(u.works, Long.parseLong(id.trim())) : null;
                    if (w == null) {
                        return error(404, "no work " + id);
                    }
                    found.add(w);
                }
                // a withdrawn application (the app's delete of a work) takes the work off the lists too
                u.works.removeAll(found);
                return null;
            }
            default: {
                Object other = SocialApi.route(q);
                if (other == null) other = SearchProfileApi.route(q);
                if (other == null) other = CreatorEarningsApi.route(q);
                if (other == null) other = VipPayApi.route(q);
                if (other == null) other = OtherScreensApi.route(q);
                return other != null ? other : AiJobs.route(q);
            }
        }
    }

    // ---- helpers for the routes ----

    static JsonArray leafCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() != -1 && c.getAsJsonArray("children").size() == 0) {
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject findCategory(JsonArray list, long id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == id) {
                return c;
            }
            JsonObject child = findCategory(c.getAsJsonArray("children"), id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static List<JsonObject> asList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Wallpapers whose field equals value; -1 stands for all. */
    static List<JsonObject> wallpapersWhere(String field, long value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : wallpapers) {
            if (value == -1 || e.getAsJsonObject().get(field).getAsLong() == value) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject wallpaper(long id) {
        return byId(asList(wallpapers), id);
    }

    static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject o : list) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    static JsonObject creator(long creatorId) {
        for (JsonElement e : creators) {
            if (e.getAsJsonObject().get("creatorId").getAsLong() == creatorId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject portfolio(long id) {
        for (JsonElement e : creators) {
            JsonObject pf = byId(asList(e.getAsJsonObject().getAsJsonArray("portfolios")), id);
            if (pf != null) {
                return pf;
            }
        }
        return null;
    }

    static List<JsonObject> idsToWallpapers(Iterable<?> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (Object id : ids) {
            long v = id instanceof JsonElement ? ((JsonElement) id).getAsLong() : ((Number) id).longValue();
            JsonObject w = wallpaper(v);
            if (w != null) {
                list.add(w);
            }
        }
        return list;
    }

    static List<Long> reversed(Iterable<Long> ids) {
        List<Long> list = new ArrayList<>();
        for (Long id : ids) {
            list.add(0, id);
        }
        return list;
    }

    static Object remember(List<Long> list, long id) {
        if (wallpaper(id) == null) {
            return error(404, "no wallpaper " + id);
        }
        list.remove(id);
        list.add(id);
        return null;
    }

    /** Ids from a sync field: a JSON array of numbers or of objects with "id"/"imageId", or a comma list. */
    static void addIds(java.util.Collection<Long> into, String text) {
        if (text.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                JsonElement id = e.isJsonObject()
                        ? (e.getAsJsonObject().has("imageId") ? e.getAsJsonObject().get("imageId") : e.getAsJsonObject().get("id"))
                        : e;
                if (id != null && !into.contains(id.getAsLong())) {
                    into.add(id.getAsLong());
                }
            }
            return;
        }
        for (String s : text.split(",")) {
            if (s.trim().matches("\\d+") && !into.contains(Long.parseLong(s.trim()))) {
                into.add(Long.parseLong(s.trim()));
            }
        }
    }

    /** A wallpaper as WallpaperBean reads it, with this user's favorite and follow marks. */
    static JsonObject wallpaperJson(JsonObject w, User u) {
        JsonObject o = w.deepCopy();
        long id = o.get("id").getAsLong();
        boolean collected = u.collect.contains(id);
        o.addProperty("isCollection", collected);
        if (o.has("collect")) {
            o.addProperty("collect", o.get("collect").getAsInt() + (collected ? 1 : 0));
        }
        if (o.has("creatorId")) {
            o.addProperty("isFollow", u.follow.contains(o.get("creatorId").getAsLong()) ? 1 : 0);
        }
        JsonObject c = findCategory(categories, o.has("categoryId") ? o.get("categoryId").getAsLong() : 0);
        if (c != null) {
            o.add("categoryCode", c.get("code"));
        }
        return o;
    }

    static JsonArray wallpaperList(List<JsonObject> list, User u) {
        JsonArray out = new JsonArray();
        for (JsonObject w : list) {
            out.add(wallpaperJson(w, u));
        }
        return out;
    }

    /** The page the request's curPage/pageSize ask for: {curPage, pageSize, totalSize, data}. */
    static JsonObject paged(Req q, List<JsonObject> all) {
        int page = q.page();
        int size = q.pageSize();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("curPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalSize", all.size());
        o.add("data", data);
        return o;
    }

    /** A page of wallpapers as the bean WallPaper reads it: {seed, curPage, pageSize, totalSize, data}. */
    static JsonObject pageOf(Req q, List<JsonObject> all, User u) {
        JsonObject o = paged(q, all);
        o.add("data", wallpaperList(asList(o.getAsJsonArray("data")), u));
        o.addProperty("seed", q.getLong("seed", 1) <= 0 ? 1 : q.getLong("seed", 1));
        return o;
    }

    static JsonObject randomWallpaper(Req q) {
        String categoryIds = q.get("categoryIds", ""); // the chosen categories, comma-joined ("1,41,")
        List<JsonObject> list = new ArrayList<>();
        for (String id : categoryIds.split(",")) {
            if (!id.trim().isEmpty()) {
                list.addAll(wallpapersWhere("categoryId", Long.parseLong(id.trim())));
            }
        }
        if (list.isEmpty()) {
            return error(404, "no category " + categoryIds);
        }
        JsonObject w = list.get((int) (nextId++ % list.size()));
        JsonObject o = new JsonObject();
        o.add("id", w.get("id"));
        o.add("categoryId", w.get("categoryId"));
        JsonObject c = findCategory(categories, w.get("categoryId").getAsLong());
        o.add("categoryCode", c.get("code"));
        o.add("url", w.get("url"));
        o.add("preUrl", w.get("preUrl"));
        o.add("type", w.get("type"));
        if (w.has("movUrl")) {
            o.add("moveUrl", w.get("movUrl"));
        }
        o.add("high", w.get("high"));
        o.add("width", w.get("width"));
        o.addProperty("isImageSet", false);
        return o;
    }

    static JsonObject imageSetPage(Req q, User u) {
        long categoryId = q.getLong("categoryId", -1);
        List<JsonObject> sets = new ArrayList<>();
        for (JsonElement e : imageSets) {
            JsonObject s = e.getAsJsonObject();
            if (categoryId == -1 || s.get("categoryId").getAsLong() == categoryId) {
                JsonObject o = new JsonObject();
                o.add("id", s.get("id"));
                o.add("name", s.get("name"));
                o.add("images", wallpaperList(idsToWallpapers(s.getAsJsonArray("images")), u));
                sets.add(o);
            }
        }
        if (sets.isEmpty() && findCategory(categories, categoryId) == null) {
            return error(404, "no category " + categoryId);
        }
        return paged(q, sets);
    }

    /** The series for the auto-changer: each picture set as one WallpaperBean with its pictures under "imageSet". */
    static List<JsonObject> series(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : imageSets) {
            JsonObject set = e.getAsJsonObject();
            JsonObject o = wallpaper(set.getAsJsonArray("images").get(0).getAsLong()).deepCopy();
            o.add("id", set.get("id"));
            o.add("name", set.get("name"));
            o.addProperty("isImageSet", true);
            o.add("imageSet", wallpaperList(idsToWallpapers(set.getAsJsonArray("images")), u));
            list.add(o);
        }
        return list;
    }

    /** Creators' portfolios as AuthorBean items (portfolio id/name with its creator and pictures). */
    static JsonObject authors(Req q, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : creators) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement pe : c.getAsJsonArray("portfolios")) {
                JsonObject pf = pe.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("id", pf.get("id"));
                o.add("name", pf.get("name"));
                copyCreator(c, o, u);
                o.add("images", wallpaperList(idsToWallpapers(pf.getAsJsonArray("images")), u));
                list.add(o);
            }
        }
        JsonObject o = paged(q, list);
        o.addProperty("seed", 1);
        return o;
    }

    static void copyCreator(JsonObject c, JsonObject o, User u) {
        for (String k : new String[] {"creatorId", "creatorName", "creatorAvatar", "creatorDesc", "creatorSocialLinks"}) {
            o.add(k, c.get(k));
        }
        o.add("desc", c.get("creatorDesc"));
        o.addProperty("isFollow", u.follow.contains(c.get("creatorId").getAsLong()) ? 1 : 0);
    }

    static JsonObject authorPortfolio(JsonObject c, User u) {
        JsonObject o = new JsonObject();
        copyCreator(c, o, u);
        JsonArray list = new JsonArray();
        for (JsonElement pe : c.getAsJsonArray("portfolios")) {
            JsonObject pf = pe.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", pf.get("id"));
            item.add("name", pf.get("name"));
            item.addProperty("count", pf.getAsJsonArray("images").size());
            item.add("images", wallpaperList(idsToWallpapers(pf.getAsJsonArray("images")), u));
            list.add(item);
        }
        o.add("portfolioList", list);
        return o;
    }

    static JsonObject login(Req q) {
        String code = q.get("code", "{}");
        JsonObject info;
        try {
            info = JsonParser.parseString(code).getAsJsonObject();
        } catch (RuntimeException e) {
            info = new JsonObject();
        }
        String openId = q.get("type", "user") + ":" + text(info, "userId", text(info, "id", code));
        String token = "t" + md5(openId.getBytes(StandardCharsets.UTF_8)).substring(0, 16);
        User user = users.get(token);
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.token = token;
            users.put(token, user);
        }
        user.nickname = text(info, "displayName", text(info, "name", "User"));
        user.avatar = text(info, "photoUrl", "/files/avatar.png");
        JsonObject o = new JsonObject();
        o.addProperty("loginToken", token);
        o.addProperty("nickname", user.nickname);
        o.addProperty("headImgUrl", user.avatar.isEmpty() ? "/files/avatar.png" : user.avatar);
        o.addProperty("openId", openId);
        o.addProperty("isNew", isNew);
        for (JsonElement c : creators) { // an approved creator signs in with the account its works are under
            if (openId.endsWith(":" + text(c.getAsJsonObject(), "account", "\n"))) {
                o.addProperty("isCreator", 1);
            }
        }
        return ok(o);
    }

    static String text(JsonObject o, String name, String fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsString();
    }

    static JsonElement field(JsonElement body, String name) {
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has(name)) {
            return body.getAsJsonObject().get(name);
        }
        return new com.google.gson.JsonPrimitive(-1);
    }

    /** Keeps an uploaded picture; answers its key and URL (UploadImageBean). */
    static Object upload(Req q, User u) {
        if (q.parts.isEmpty()) {
            return error(400, "no file");
        }
        byte[] bytes = q.parts.values().iterator().next();
        String path = keep(bytes, "upload", AiJobs.isPng(bytes) ? ".png" : ".jpg");
        JsonObject o = new JsonObject();
        o.addProperty("key", nextId++);
        o.addProperty("url", "/files/" + path);
        o.addProperty("md5", md5(bytes));
        u.uploads.add(o);
        return o;
    }

    static String keep(byte[] bytes, String kind, String ext) {
        String path = kind + "/" + md5(bytes).substring(0, 12) + "_" + (nextId++) + ext;
        files.put(path, bytes);
        return path;
    }

    /** The user's uploaded pictures become works (in review) of a portfolio. */
    static Object applyWorks(Req q, User u) {
        if (!q.body.isJsonObject()) {
            return error(400, "no body");
        }
        JsonObject b = q.body.getAsJsonObject();
        JsonArray images = b.has("images") ? b.getAsJsonArray("images") : new JsonArray();
        for (JsonElement e : images) {
            String image = e.getAsString();
            String url = image;
            for (JsonObject up : u.uploads) {
                if (up.get("key").getAsString().equals(image)) {
                    url = up.get("url").getAsString();
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("id", nextId++);
            w.addProperty("url", url);
            w.addProperty("preUrl", url);
            w.addProperty("type", b.has("type") ? b.get("type").getAsString() : "static");
            w.add("categoryId", b.has("categoryId") ? b.get("categoryId") : new com.google.gson.JsonPrimitive(0));
            w.add("portfolioId", b.has("portfolioId") ? b.get("portfolioId") : new com.google.gson.JsonPrimitive(0));
            w.addProperty("auditStatus", 0);
            w.add("labels", new JsonArray());
            u.works.add(w);
        }
        return null;
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
