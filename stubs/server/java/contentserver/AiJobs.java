/* Stand-in for the app server's AI photo service (/api/face/...): face pictures, face profiles, templates, and
 * the jobs face fusion, cartoon, baby prediction and the mirror list. A job's picture is computed here from the
 * user's uploaded picture(s): fusion blends the face into the template, cartoon filters the picture, baby
 * blends the two parents. Face "detection" takes the middle of the picture as the one face. */
package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static contentserver.ContentServer.ai;
import static contentserver.ContentServer.error;
import static contentserver.ContentServer.fileBytes;
import static contentserver.ContentServer.keep;
import static contentserver.ContentServer.md5;

/**
 * The paths below are the ones app.cytelin.CartoonApiService (and api.MirrorApi) are to name; by the method names
 * their callers use: uploadImage/upload -> POST /api/face/image/upload (multipart); addMyFaces -> POST
 * /api/face/myfaces/add [{md5}]; POST /api/face/myfaces/delete {ids}; fetchProfiles(type),
 * getSingleFaceRecords, getMultiFaceRecords -> GET /api/face/profile/list?profileType=; createProfile [{md5}] /
 * updateProfile [{profileBatchId}] -> POST /api/face/profile/add|update; deletePostIds/deleteTelbeLio/deleteProfiles -> POST
 * /api/face/profile/delete {ids}; setDefaultTelbeLio -> POST /api/face/profile/default {id}; fetchBanner -> GET
 * /api/face/banner; fetchCategories -> GET /api/face/category/list; templates of a category -> GET
 * /api/face/template/list?categoryId=&curPage=&pageSize=; getTemplateModels/getTemplateDetails(id) -> GET
 * /api/face/template/models?activityId=; uploadTemplate (exposure report) -> POST /api/face/report;
 * submitMakePhoto -> POST /api/face/fusion/submit (SubmitMakePhotoReqBean); fetchTaskState(batchId) -> GET
 * /api/face/fusion/state?batchId=; getMirrorList(page, size) -> GET /api/face/fusion/list?curPage=&pageSize=;
 * fetchTypes -> GET /api/face/cartoon/types; fetchCartoonTemplates -> GET /api/face/cartoon/templates;
 * createCartoon {md5, type} -> POST /api/face/cartoon/create; fetchRecords(page, size) -> GET
 * /api/face/cartoon/records; submit {dadImage, momImage, mode} -> POST /api/face/baby/submit;
 * queryBabyRecord(batchId) -> GET /api/face/baby/record?batchId=; baby records -> GET /api/face/baby/records.
 * Bodies may be JSON or form fields.
 */
final class AiJobs {
    /** Size of every computed picture. */
    static final int W = 180;
    static final int H = 320;

    private AiJobs() {
    }

    static Object route(ContentServer.Req q) {
        ContentServer.User u = q.user;
        switch (q.path) {
            // face pictures and profiles
            case "/api/face/image/upload":
                return uploadFace(q, u);
            case "/api/face/myfaces/get":
                return list(u.myFaces);
            case "/api/face/myfaces/add": {
                JsonArray out = new JsonArray();
                for (JsonElement e : array(q.body)) {
                    JsonObject face = faceFor(u, str(e, "md5"));
                    if (face == null) {
                        return error(404, "no picture " + str(e, "md5"));
                    }
                    JsonObject my = face.deepCopy();
                    my.addProperty("id", ContentServer.nextId++);
                    my.addProperty("quality", 1);
                    u.myFaces.add(my);
                    // the face is one of the user's several-person faces (profileType 2), which the multi-face
                    // strip lists the next time (fetchProfiles(2)) and deletes by its profileId
                    JsonObject p = face.deepCopy();
                    p.add("id", my.get("id"));
                    p.addProperty("profileType", 2);
                    p.addProperty("profileUpdateTime", System.currentTimeMillis());
                    p.addProperty("profileBatchId", "p" + my.get("id").getAsLong());
                    p.addProperty("isDefault", u.profiles.isEmpty());
                    JsonObject box = new JsonObject();
                    for (String k : new String[] {"x", "y", "width", "height"}) {
                        box.add(k, face.get(k));
                    }
                    p.add("userFaceAttr", box);
                    p.add("thumbUrl", face.get("url"));
                    p.add("miniFaceUrl", face.get("url"));
                    p.addProperty("quality", 1);
                    p.addProperty("profileNum", nextNum(u, 2));
                    u.profiles.add(p);
                    my.add("profileId", my.get("id"));
                    out.add(my);
                }
                return out;
            }
            case "/api/face/myfaces/delete":
                return deleteIds(u.myFaces, q.body);
            case "/api/face/profile/list": {
                long type = q.getLong("profileType", q.getLong("type", 0));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : u.profiles) {
                    if (type == 0 || p.get("profileType").getAsLong() == type) {
                        // the default profile first: the app marks the list's first row as the default
                        out.add(p.get("isDefault").getAsBoolean() ? 0 : out.size(), p);
                    }
                }
                return list(out);
            }
            case "/api/face/profile/add":
            case "/api/face/profile/update":
                return makeProfile(q, u);
            case "/api/face/profile/delete": {
                Object answer = deleteIds(u.profiles, q.body);
                // the default profile deleted: the oldest one left becomes the default
                if (!u.profiles.isEmpty() && u.profiles.stream().noneMatch(p -> p.get("isDefault").getAsBoolean())) {
                    u.profiles.get(0).addProperty("isDefault", true);
                }
                return answer;
            }
            case "/api/face/profile/default": {
                long id = q.body.isJsonObject() ? q.body.getAsJsonObject().get("id").getAsLong() : q.getLong("id", -1);
                JsonObject found = ContentServer.byId(u.profiles, id);
                if (found == null) {
                    return error(404, "no profile " + id);
                }
                for (JsonObject p : u.profiles) {
                    p.addProperty("isDefault", p == found);
                }
                return null;
            }
            // templates
            case "/api/face/banner":
                return ai.get("banners");
            case "/api/face/category/list":
                return ai.get("categories");
            case "/api/face/template/list": {
                long categoryId = q.getLong("categoryId", -1);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : ai.getAsJsonArray("templates")) {
                    if (categoryId == -1 || e.getAsJsonObject().get("categoryId").getAsLong() == categoryId) {
                        found.add(e.getAsJsonObject());
                    }
                }
                return found.isEmpty() ? error(404, "no category " + categoryId) : ContentServer.paged(q, found);
            }
            case "/api/face/template/models": {
                JsonObject t = template(q.getLong("activityId", q.getLong("id", -1)));
                return t == null ? error(404, "no template") : models(t);
            }
            case "/api/face/report":
                return null;
            // face fusion and the mirror list
            case "/api/face/fusion/submit":
                return fusion(q, u);
            case "/api/face/fusion/state": {
                JsonObject job = batch(u.fusions, q.get("batchId", ""));
                if (job == null) {
                    return error(404, "no batch " + q.get("batchId", ""));
                }
                // waiting (0) -> making (3) -> done (1), one step per poll
                int status = job.get("dealStatus").getAsInt();
                job.addProperty("dealStatus", status == 0 ? 3 : 1);
                if (status == 0) {
                    JsonObject making = job.deepCopy();
                    making.remove("fusedImageUrls");
                    making.remove("fusedImageVos");
                    return making;
                }
                return job;
            }
            case "/api/face/fusion/list": {
                JsonObject o = ContentServer.paged(q, reversed(u.fusions));
                o.add("extra", new JsonObject());
                return o;
            }
            // cartoon
            case "/api/face/cartoon/types":
                return ai.get("cartoonTypes");
            case "/api/face/cartoon/templates":
                return ai.get("cartoonTemplates");
            case "/api/face/cartoon/create":
                return cartoon(q, u);
            case "/api/face/cartoon/records":
                return ContentServer.paged(q, reversed(u.cartoons));
            // baby prediction
            case "/api/face/baby/submit":
                return baby(q, u);
            case "/api/face/baby/record": {
                JsonObject job = batch(u.babies, q.get("batchId", ""));
                return job == null ? error(404, "no batch " + q.get("batchId", "")) : job;
            }
            case "/api/face/baby/records":
                return ContentServer.paged(q, reversed(u.babies));
            default:
                return error(404, "no such path " + q.path);
        }
    }

    // ---- faces ----

    /** Keeps the picture and finds its one face: the middle half of the picture. */
    static Object uploadFace(ContentServer.Req q, ContentServer.User u) {
        if (q.parts.isEmpty()) {
            return error(400, "no file");
        }
        byte[] bytes = q.parts.values().iterator().next();
        BufferedImage image = decode(bytes);
        JsonObject o = new JsonObject();
        if (image == null) {
            o.addProperty("success", false);
            o.addProperty("errorCode", 1);
            o.addProperty("errorMessage", "not a picture");
            return o;
        }
        String md5 = md5(bytes);
        String path = keep(bytes, "upload", isPng(bytes) ? ".png" : ".jpg");
        JsonObject face = new JsonObject();
        face.addProperty("userFaceId", "f" + md5.substring(0, 10));
        face.addProperty("key", md5);
        face.addProperty("md5", md5);
        face.addProperty("url", "/files/" + path);
        face.addProperty("x", image.getWidth() / 4);
        face.addProperty("y", image.getHeight() / 4);
        face.addProperty("width", image.getWidth() / 2);
        face.addProperty("height", image.getHeight() / 2);
        JsonArray faces = new JsonArray();
        faces.add(face);
        o.addProperty("url", "/files/" + path);
        o.addProperty("md5", md5);
        o.addProperty("success", true);
        o.addProperty("errorCode", 0);
        o.addProperty("width", image.getWidth());
        o.addProperty("height", image.getHeight());
        o.add("userFaceList", faces);
        u.uploads.add(o);
        return o;
    }

    static JsonObject faceFor(ContentServer.User u, String md5) {
        for (JsonObject up : u.uploads) {
            if (up.has("userFaceList") && md5.equals(up.get("md5").getAsString())) {
                return up.getAsJsonArray("userFaceList").get(0).getAsJsonObject();
            }
        }
        return null;
    }

    /** A profile from uploaded pictures (add: [{md5}], update: [{md5, profileBatchId}]); type 1 one picture, 2
     *  several. An update remakes the batch's profile from the new pictures, keeping its id and default mark. */
    static Object makeProfile(ContentServer.Req q, ContentServer.User u) {
        JsonArray items = array(q.body);
        JsonObject face = null;
        JsonObject old = null;
        String batch = "p" + (ContentServer.nextId++);
        for (JsonElement e : items) {
            if (e.isJsonObject() && e.getAsJsonObject().has("profileBatchId")) {
                batch = str(e, "profileBatchId");
                for (JsonObject p : u.profiles) {
                    if (batch.equals(p.get("profileBatchId").getAsString())) {
                        old = p;
                    }
                }
            }
            if (face == null && e.isJsonObject() && e.getAsJsonObject().has("md5")) {
                face = faceFor(u, str(e, "md5"));
            }
        }
        if (face == null) {
            face = old;
        }
        if (face == null) {
            return error(404, "no picture for the profile");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", old != null ? old.get("id").getAsLong() : ContentServer.nextId++);
        p.addProperty("profileType", items.size() > 1 ? 2 : 1);
        p.addProperty("profileUpdateTime", System.currentTimeMillis());
        p.addProperty("profileBatchId", batch);
        p.addProperty("isDefault", old != null ? old.get("isDefault").getAsBoolean() : u.profiles.isEmpty());
        for (String k : new String[] {"url", "md5", "userFaceId", "x", "y", "width", "height"}) {
            p.add(k, face.get(k));
        }
        JsonObject box = new JsonObject(); // where the face is, as AiCyteLin.userFaceAttr reads it
        for (String k : new String[] {"x", "y", "width", "height"}) {
            box.add(k, face.get(k));
        }
        p.add("userFaceAttr", box);
        p.add("thumbUrl", face.get("url"));
        p.add("miniFaceUrl", face.get("url"));
        p.addProperty("quality", 1);
        // the profile's number among the user's own of its kind: a redo keeps it, a new one takes the next
        p.addProperty("profileNum", old != null ? old.get("profileNum").getAsInt() : nextNum(u, items.size() > 1 ? 2 : 1));
        int at = old != null ? u.profiles.indexOf(old) : u.profiles.size();
        u.profiles.remove(old);
        u.profiles.add(at, p);
        return p;
    }

    /** One past the highest number that the user's profiles of the kind (profileType) hold. */
    static int nextNum(ContentServer.User u, int type) {
        return u.profiles.stream().filter(p -> p.get("profileType").getAsInt() == type)
                .mapToInt(p -> p.get("profileNum").getAsInt()).max().orElse(0) + 1;
    }

    static Object deleteIds(List<JsonObject> from, JsonElement body) {
        JsonArray ids = body.isJsonObject() && body.getAsJsonObject().has("ids")
                ? body.getAsJsonObject().getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) {
            if (ContentServer.byId(from, id.getAsLong()) == null) {
                return error(404, "no id " + id);
            }
        }
        for (JsonElement id : ids) {
            from.remove(ContentServer.byId(from, id.getAsLong()));
        }
        return null;
    }

    // ---- templates and fusion ----

    static JsonObject template(long id) {
        for (JsonElement e : ai.getAsJsonArray("templates")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One model per template: its picture and where each face goes (side by side in the upper half). */
    static JsonArray models(JsonObject t) {
        int faces = t.get("faceCount").getAsInt();
        JsonArray list = new JsonArray();
        for (int f = 0; f < faces; f++) {
            JsonObject m = new JsonObject();
            m.addProperty("templateFaceId", "tf" + t.get("id").getAsLong() + "_" + f);
            m.addProperty("x", W * f / faces + W / (4 * faces));
            m.addProperty("y", H / 6);
            m.addProperty("width", W / (2 * faces));
            m.addProperty("height", W / (2 * faces));
            list.add(m);
        }
        JsonObject model = new JsonObject();
        model.add("id", t.get("id"));
        model.add("activityId", t.get("id"));
        model.add("imageUrl", t.get("preUrl"));
        model.add("thumbUrl", t.get("thumbUrl"));
        model.addProperty("faceCount", faces);
        model.add("materialFaceList", list);
        JsonArray out = new JsonArray();
        out.add(model);
        return out;
    }

    /** Blends each user face (the mergeInfos entry of the place's templateFaceId, else the profile's picture) into the template at its face box. */
    static Object fusion(ContentServer.Req q, ContentServer.User u) {
        JsonObject b = q.body.isJsonObject() ? q.body.getAsJsonObject() : new JsonObject();
        JsonObject t = template(b.has("activityId") ? b.get("activityId").getAsLong() : -1);
        if (t == null) {
            return error(404, "no template");
        }
        JsonArray faces = models(t).get(0).getAsJsonObject().getAsJsonArray("materialFaceList");
        JsonArray merges = b.has("mergeInfos") && b.get("mergeInfos").isJsonArray() ? b.getAsJsonArray("mergeInfos") : new JsonArray();
        String profileUrl = null;
        for (JsonObject p : u.profiles) {
            if (b.has("profileBatchId") && p.get("profileBatchId").getAsString().equals(str(b, "profileBatchId"))) {
                profileUrl = p.get("url").getAsString();
            }
        }
        BufferedImage out = scaled(decode(fileBytes(path(t.get("preUrl").getAsString()))), W, H);
        int used = 0;
        for (int f = 0; f < faces.size(); f++) {
            String userUrl = profileUrl;
            for (JsonElement m : merges) { // the face the app chose for this place (its templateFaceId)
                if (str(m, "templateFaceId").equals(str(faces.get(f), "templateFaceId"))) {
                    userUrl = str(m, "userUrl");
                }
            }
            BufferedImage face = userUrl == null ? null : decode(fileBytes(path(userUrl)));
            if (face == null) {
                continue;
            }
            JsonObject box = faces.get(f).getAsJsonObject();
            blend(out, scaled(face, box.get("width").getAsInt(), box.get("height").getAsInt()),
                    box.get("x").getAsInt(), box.get("y").getAsInt(), 0.7f);
            used++;
        }
        if (used == 0) {
            return error(400, "no face picture");
        }
        String batchId = "b" + (ContentServer.nextId++);
        String url = "/files/" + keep(png(out), "fusion", ".png");
        JsonObject job = new JsonObject();
        job.add("activityId", t.get("id"));
        job.addProperty("batchId", batchId);
        job.add("batchName", t.get("name"));
        job.addProperty("dealStatus", 0);
        job.addProperty("estimatedTime", 2);
        job.addProperty("imageCount", 1);
        job.add("activityThumbUrl", t.get("thumbUrl"));
        job.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonArray vos = new JsonArray();
        JsonObject vo = new JsonObject();
        vo.addProperty("url", url);
        vo.addProperty("preUrl", url);
        vos.add(vo);
        job.add("fusedImageUrls", urls);
        job.add("fusedImageVos", vos);
        u.fusions.add(job);
        JsonObject answer = job.deepCopy();
        answer.remove("fusedImageUrls");
        answer.remove("fusedImageVos");
        return answer;
    }

    // ---- cartoon and baby ----

    /** Filters the uploaded picture (by its md5) by the chosen type: posterize, mono or warm. */
    static Object cartoon(ContentServer.Req q, ContentServer.User u) {
        String md5 = q.body.isJsonObject() ? str(q.body, "md5") : q.get("md5", "");
        String type = q.body.isJsonObject() ? str(q.body, "type") : q.get("type", "posterize");
        JsonObject face = faceFor(u, md5);
        JsonObject result = new JsonObject();
        if (face == null) {
            result.addProperty("isSuccess", 0);
            result.addProperty("errorCode", "no_picture");
            return result;
        }
        BufferedImage img = scaled(decode(fileBytes(path(face.get("url").getAsString()))), W, H);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                int r = rgb >> 16 & 255;
                int g = rgb >> 8 & 255;
                int bl = rgb & 255;
                if ("mono".equals(type)) {
                    r = g = bl = (r * 30 + g * 59 + bl * 11) / 100;
                } else if ("warm".equals(type)) {
                    r = Math.min(255, r + 40);
                    bl = Math.max(0, bl - 30);
                } else {
                    r = r / 64 * 85;
                    g = g / 64 * 85;
                    bl = bl / 64 * 85;
                }
                img.setRGB(x, y, 0xff000000 | r << 16 | g << 8 | bl);
            }
        }
        String url = "/files/" + keep(png(img), "cartoon", ".png");
        result.addProperty("url", url);
        result.addProperty("isSuccess", 1);
        result.addProperty("errorCode", "");
        JsonObject record = new JsonObject();
        record.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        record.addProperty("thumb", url);
        record.addProperty("type", type);
        record.addProperty("url", url);
        u.cartoons.add(record);
        return result;
    }

    /** Blends the two parents' pictures (dadImage, momImage URLs) half and half. */
    static Object baby(ContentServer.Req q, ContentServer.User u) {
        JsonObject b = q.body.isJsonObject() ? q.body.getAsJsonObject() : new JsonObject();
        String dadUrl = b.has("dadImage") ? str(b, "dadImage") : q.get("dadImage", "");
        String momUrl = b.has("momImage") ? str(b, "momImage") : q.get("momImage", "");
        int mode = b.has("mode") ? b.get("mode").getAsInt() : (int) q.getLong("mode", 2);
        BufferedImage dad = decode(fileBytes(path(dadUrl)));
        BufferedImage mom = decode(fileBytes(path(momUrl)));
        JsonObject result = new JsonObject();
        String batchId = "y" + (ContentServer.nextId++);
        result.addProperty("batchId", batchId);
        result.addProperty("mode", mode);
        if (dad == null || mom == null) {
            result.addProperty("dealStatus", 2);
            result.addProperty("code", 13);
            return result;
        }
        BufferedImage out = scaled(dad, W, W);
        blend(out, scaled(mom, W, W), 0, 0, 0.5f);
        String url = "/files/" + keep(png(out), "baby", ".png");
        result.addProperty("babyImage", url);
        result.addProperty("dealStatus", 1);
        result.addProperty("code", 0);
        JsonObject record = new JsonObject();
        record.addProperty("batchId", batchId);
        record.addProperty("dadImage", dadUrl);
        record.addProperty("dadImageThumb", dadUrl);
        record.addProperty("momImage", momUrl);
        record.addProperty("momImageThumb", momUrl);
        record.addProperty("babyImage", url);
        record.addProperty("babyImageThumb", url);
        record.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        record.addProperty("dealStatus", 1);
        record.addProperty("mode", mode);
        u.babies.add(record);
        return result;
    }

    // ---- small helpers ----

    static JsonObject batch(List<JsonObject> jobs, String batchId) {
        for (JsonObject j : jobs) {
            if (j.get("batchId").getAsString().equals(batchId)) {
                return j;
            }
        }
        return null;
    }

    static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static JsonArray array(JsonElement body) {
        if (body.isJsonArray()) {
            return body.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        if (body.isJsonObject()) {
            one.add(body);
        }
        return one;
    }

    static String str(JsonElement o, String name) {
        JsonElement e = o.isJsonObject() ? o.getAsJsonObject().get(name) : null;
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The part after /files/ of a URL on this server (or of a data path). */
    static String path(String url) {
        int i = url.indexOf("/files/");
        return i < 0 ? url : url.substring(i + "/files/".length());
    }

    static boolean isPng(byte[] bytes) {
        return bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
    }

    static BufferedImage decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    static BufferedImage scaled(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** Mixes top into base at (x, y) with the given weight of top. */
    static void blend(BufferedImage base, BufferedImage top, int x0, int y0, float weight) {
        for (int y = 0; y < top.getHeight() && y0 + y < base.getHeight(); y++) {
            for (int x = 0; x < top.getWidth() && x0 + x < base.getWidth(); x++) {
                int a = base.getRGB(x0 + x, y0 + y);
                int b = top.getRGB(x, y);
                int rgb = 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int c = Math.round((a >> shift & 255) * (1 - weight) + (b >> shift & 255) * weight);
                    rgb |= c << shift;
                }
                base.setRGB(x0 + x, y0 + y, rgb);
            }
        }
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

}
