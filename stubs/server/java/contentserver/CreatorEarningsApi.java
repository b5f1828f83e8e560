package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Part of the content server replacement: the endpoints of creator earnings, withdrawals, real-name, ranks and
 * works data (the other version's screens). Each signed-in user has a ledger in memory: the earnings the platform
 * credited (a test credits them, as the platform's payout would: {@link #credit}), the receiving account, and the
 * withdrawals asked for, and the cheers the user gave creators (another user's cheers: {@link #cheer}). A withdrawal
 * is only recorded as asked for: nothing is paid, it stays pending. No identity is verified and no contract signed
 * (verify and sign stay 0).
 */
public final class CreatorEarningsApi {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One user's earnings and withdrawals. */
    static final class Ledger {
        /** Day (yyyy-MM-dd) to the sum credited that day. */
        final TreeMap<String, BigDecimal> earned = new TreeMap<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        String nickName = "";
        String mobile = "";
        /** The cheers this user gave. */
        final List<Cheer> cheers = new ArrayList<>();
        /** The real-name form last sent (status 0: pending; nothing here verifies it), or null. */
        JsonObject realName;
    }

    static final Map<ContentServer.User, Ledger> ledgers = new WeakHashMap<>();

    /** One cheer: for whom (creator, wallpaper; 0 = any) and when. */
    static final class Cheer {
        long creatorId, wallpaperId;
        LocalDateTime at;
    }

    private CreatorEarningsApi() {
    }

    /** The platform credits AMOUNT earned on DAY (yyyy-MM-dd) to every user signed in as NICKNAME. */
    public static void credit(String nickname, String day, String amount) {
        synchronized (ContentServer.class) {
            for (ContentServer.User u : ContentServer.users.values()) {
                if (nickname.equals(u.nickname)) {
                    ledger(u).earned.merge(day, new BigDecimal(amount), BigDecimal::add);
                }
            }
        }
    }

    /** Another user, NAME, cheers TIMES for the creator CREATOR_ID (as that user's taps would). */
    public static void cheer(String name, long creatorId, int times) {
        synchronized (ContentServer.class) {
            ContentServer.User u = ContentServer.users.computeIfAbsent("cheer:" + name, k -> new ContentServer.User());
            u.nickname = name;
            u.avatar = "/files/avatar.png";
            for (int i = 0; i < times; i++) {
                Cheer c = new Cheer();
                c.creatorId = creatorId;
                c.at = LocalDateTime.now();
                ledger(u).cheers.add(c);
            }
        }
    }

    /** The platform approves a work (DESC, shown from DAY, yyyy-MM-dd) of every user signed in as NICKNAME, as the
     *  review of an upload would; answers the work's id. */
    public static long publish(String nickname, String desc, String day) {
        return publish(nickname, desc, day, 0);
    }

    /** As above, the work in the user's portfolio PORTFOLIO_ID. */
    public static long publish(String nickname, String desc, String day, long portfolioId) {
        synchronized (ContentServer.class) {
            long id = ContentServer.nextId++;
            for (ContentServer.User u : ContentServer.users.values()) {
                if (nickname.equals(u.nickname)) {
                    JsonObject w = new JsonObject();
                    w.addProperty("id", id);
                    w.addProperty("url", "/files/avatar.png");
                    w.addProperty("preUrl", "/files/avatar.png");
                    w.addProperty("desc", desc);
                    w.addProperty("enableTime", day);
                    w.addProperty("auditStatus", 1);
                    w.addProperty("type", "static");
                    w.addProperty("portfolioId", portfolioId);
                    u.works.add(w);
                }
            }
            return id;
        }
    }

    /** The platform's review refuses the portfolio ID of every user signed in as NICKNAME. */
    public static void refusePortfolio(String nickname, long id) {
        synchronized (ContentServer.class) {
            for (ContentServer.User u : ContentServer.users.values()) {
                JsonObject portfolio = ContentServer.byId(u.portfolios, id);
                if (nickname.equals(u.nickname) && portfolio != null) {
                    portfolio.addProperty("auditStatus", 2);
                }
            }
        }
    }

    /** The real-name form that the user signed in as NICKNAME sent last, with its status; null when none. */
    public static JsonObject realName(String nickname) {
        synchronized (ContentServer.class) {
            for (ContentServer.User u : ContentServer.users.values()) {
                if (nickname.equals(u.nickname) && ledger(u).realName != null) {
                    return ledger(u).realName.deepCopy();
                }
            }
            return null;
        }
    }

    static synchronized Ledger ledger(ContentServer.User u) {
        return ledgers.computeIfAbsent(u, k -> new Ledger());
    }

    /** The answer for the request's path, or null when the path is not one of these. */
    static Object route(ContentServer.Req q) {
        switch (q.path) {
            case "/api/wallpaper/user/income/get":
                return income(signedIn(q));
            case "/api/wallpaper/user/records/works":
                return worksAnalysis(q);
            case "/api/wallpaper/user/records/center":
                return recordsCenter(q);
            case "/api/wallpaper/user/records/work":
                return workRecords(q);
            case "/api/wallpaper/user/records/work/trend":
                return workTrend(q);
            case "/api/wallpaper/user/income/record":
                return records(q, signedIn(q));
            case "/api/wallpaper/user/income/chart":
                return chart(signedIn(q), (int) Math.max(1, Math.min(90, q.getLong("days", 7))));
            case "/api/wallpaper/user/withdraw/status":
                return status(signedIn(q));
            case "/api/wallpaper/user/withdraw/account":
                return account(signedIn(q));
            case "/api/wallpaper/user/withdraw/account/bind": {
                Ledger l = signedIn(q);
                String name = q.get("nickName", "").trim();
                String mobile = q.get("mobile", "").trim();
                if (l == null) {
                    return ContentServer.error(401, "not signed in");
                }
                if (name.isEmpty() || !mobile.matches("\\+?\\d{6,15}")) {
                    return ContentServer.error(400, "a name and a phone number are needed");
                }
                l.nickName = name;
                l.mobile = mobile;
                return account(l);
            }
            case "/api/wallpaper/user/realname/verify": {
                Ledger l = signedIn(q);
                if (l == null) {
                    return ContentServer.error(401, "not signed in");
                }
                JsonObject form = new JsonObject();
                for (String k : new String[]{"realName", "certNo", "mobile", "idCardFrontPic", "idCardBackPic"}) {
                    JsonElement v = ContentServer.field(q.body, k);
                    String text = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString().trim() : "";
                    if (text.isEmpty()) {
                        return ContentServer.error(400, "the form lacks " + k);
                    }
                    form.addProperty(k, text);
                }
                // Identity verification is a service this replacement does not have: the form is kept, pending.
                form.addProperty("status", 0);
                form.addProperty("submitTime", LocalDateTime.now().format(TIME));
                l.realName = form;
                return ContentServer.ok(0);
            }
            case "/api/wallpaper/user/withdraw/apply":
                return apply(q, signedIn(q));
            case "/api/wallpaper/user/withdraw/record": {
                Ledger l = signedIn(q);
                List<JsonObject> all = new ArrayList<>();
                if (l != null) {
                    for (int i = l.withdrawals.size() - 1; i >= 0; i--) {
                        all.add(l.withdrawals.get(i));
                    }
                }
                return page(q, all);
            }
            case "/api/wallpaper/cheer": {
                if (signedIn(q) == null) {
                    return ContentServer.error(401, "not signed in");
                }
                Cheer c = new Cheer();
                c.creatorId = q.getLong("creatorId", 0);
                c.wallpaperId = q.getLong("wallpaperId", 0);
                c.at = LocalDateTime.now();
                signedIn(q).cheers.add(c);
                return ContentServer.ok(null);
            }
            case "/api/wallpaper/cheer/rank":
                return cheerRank(q);
            case "/api/wallpaper/creators/recommend": {
                JsonObject o = new JsonObject();
                o.add("creatorVoList", recommended(q.user));
                return o;
            }
            default:
                return null;
        }
    }

    /** The creators the user does not follow yet, the most followed (then the one with most works) first. */
    static synchronized JsonArray recommended(ContentServer.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (com.google.gson.JsonElement e : ContentServer.creators) {
            if (!u.follow.contains(e.getAsJsonObject().get("creatorId").getAsLong())) {
                list.add(creatorVo(e.getAsJsonObject(), u));
            }
        }
        list.sort((a, b) -> a.get("fans").getAsInt() != b.get("fans").getAsInt()
                ? b.get("fans").getAsInt() - a.get("fans").getAsInt() : b.get("works").getAsInt() - a.get("works").getAsInt());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** A creator as ListUserFollowBean.CreatorVoListBean reads it: its fans (users following it), works, and whether
     *  this user follows it. */
    static JsonObject creatorVo(JsonObject c, ContentServer.User u) {
        long id = c.get("creatorId").getAsLong();
        int fans = 0;
        for (ContentServer.User other : ContentServer.users.values()) {
            fans += other.follow.contains(id) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String k : new String[] {"creatorId", "creatorName", "creatorAvatar", "creatorDesc", "creatorSocialLinks"}) {
            o.add(k, c.get(k));
        }
        o.add("name", c.get("creatorName"));
        o.add("desc", c.get("creatorDesc"));
        o.add("introduction", c.get("creatorDesc"));
        o.addProperty("fans", fans);
        o.addProperty("works", ContentServer.wallpapersWhere("creatorId", id).size());
        o.addProperty("isFollow", u.follow.contains(id) ? 1 : 0);
        return o;
    }

    /** Who cheered most for the creator (and wallpaper) asked, this week (type 0) or in all, and the caller's place. */
    static synchronized Object cheerRank(ContentServer.Req q) {
        long creatorId = q.getLong("creatorId", 0);
        long wallpaperId = q.getLong("wallpaperId", 0);
        boolean week = q.getLong("type", 0) == 0;
        LocalDateTime since = LocalDateTime.now().minusDays(7);
        Map<ContentServer.User, JsonObject> byUser = new java.util.LinkedHashMap<>();
        for (ContentServer.User user : ContentServer.users.values()) {
            int count = 0;
            for (Cheer c : ledger(user).cheers) {
                if ((creatorId == 0 || c.creatorId == creatorId) && (wallpaperId == 0 || c.wallpaperId == wallpaperId)
                        && !(week && c.at.isBefore(since))) {
                    count++;
                }
            }
            if (count > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", byUser.size() + 1);
                o.addProperty("name", user.nickname);
                o.addProperty("avatar", user.avatar);
                o.addProperty("count", count);
                byUser.put(user, o);
            }
        }
        List<Map.Entry<ContentServer.User, JsonObject>> ranked = new ArrayList<>(byUser.entrySet());
        ranked.sort((a, b) -> b.getValue().get("count").getAsInt() - a.getValue().get("count").getAsInt());
        List<JsonObject> all = new ArrayList<>();
        JsonObject mine = new JsonObject();
        mine.addProperty("rank", 0);
        mine.addProperty("count", 0);
        for (int i = 0; i < ranked.size(); i++) {
            if (i < 100) {
                all.add(ranked.get(i).getValue());
            }
            if (ranked.get(i).getKey() == q.user) {
                mine.addProperty("rank", i + 1);
                mine.addProperty("count", ranked.get(i).getValue().get("count").getAsInt());
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", page(q, all));
        o.add("mine", mine);
        return o;
    }

    /** The ledger of the request's user; null when the request carries no signed-in user's token. */
    static Ledger signedIn(ContentServer.Req q) {
        return q.user == null || q.user.token.isEmpty() ? null : ledger(q.user);
    }

    static BigDecimal total(Ledger l) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal v : l.earned.values()) {
            sum = sum.add(v);
        }
        return sum;
    }

    static BigDecimal withdrawn(Ledger l, boolean pendingOnly) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : l.withdrawals) {
            if (!pendingOnly || w.get("status").getAsInt() == 0) {
                sum = sum.add(new BigDecimal(w.get("amount").getAsString()));
            }
        }
        return sum;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.DOWN).toPlainString();
    }

    static Object income(Ledger l) {
        if (l == null) {
            return ContentServer.error(401, "not signed in");
        }
        BigDecimal total = total(l);
        JsonObject o = new JsonObject();
        o.addProperty("available", money(total.subtract(withdrawn(l, false))));
        o.addProperty("pending", money(withdrawn(l, true)));
        o.addProperty("total", money(total));
        return o;
    }

    /** Days with earnings, newest first: that day's increase and the running total up to it. */
    static Object records(ContentServer.Req q, Ledger l) {
        if (l == null) {
            return ContentServer.error(401, "not signed in");
        }
        List<JsonObject> all = new ArrayList<>();
        BigDecimal running = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : l.earned.entrySet()) {
            running = running.add(e.getValue());
            JsonObject o = new JsonObject();
            o.addProperty("date", e.getKey());
            o.addProperty("increase", money(e.getValue()));
            o.addProperty("total", money(running));
            o.addProperty("others", "0.00");
            all.add(0, o);
        }
        return page(q, all);
    }

    static Object chart(Ledger l, int days) {
        if (l == null) {
            return ContentServer.error(401, "not signed in");
        }
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = days - 1; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("date", d.format(DateTimeFormatter.ofPattern("MM-dd")));
            o.addProperty("fullDate", d.format(DAY));
            o.addProperty("value", l.earned.getOrDefault(d.format(DAY), BigDecimal.ZERO).floatValue());
            out.add(o);
        }
        return out;
    }

    static Object status(Ledger l) {
        if (l == null) {
            return ContentServer.error(401, "not signed in");
        }
        JsonObject o = new JsonObject();
        o.addProperty("alipay", l.mobile.isEmpty() ? "" : l.nickName + " " + l.mobile);
        o.addProperty("bank", "");
        o.addProperty("sign", 0);
        o.addProperty("verify", 0);
        o.addProperty("wechat", 0);
        o.addProperty("wechatNickName", "");
        o.addProperty("withdrawPending", withdrawn(l, true).signum() > 0 ? 1 : 0);
        o.addProperty("status", 0);
        return o;
    }

    static Object account(Ledger l) {
        if (l == null) {
            return ContentServer.error(401, "not signed in");
        }
        JsonObject o = new JsonObject();
        o.addProperty("nickName", l.nickName);
        o.addProperty("mobile", l.mobile);
        return o;
    }

    /** Records a withdrawal of the amount asked for, if the account is bound, none is pending and the balance holds it. */
    static Object apply(ContentServer.Req q, Ledger l) {
        if (l == null) {
            return ContentServer.error(401, "not signed in");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.get("amount", "").trim());
        } catch (NumberFormatException e) {
            return ContentServer.error(400, "no amount");
        }
        BigDecimal available = total(l).subtract(withdrawn(l, false));
        if (l.mobile.isEmpty()) {
            return ContentServer.error(403, "no receiving account");
        }
        if (withdrawn(l, true).signum() > 0) {
            return ContentServer.error(409, "a withdrawal is pending");
        }
        if (amount.signum() <= 0 || amount.compareTo(available) > 0) {
            return ContentServer.error(400, "the amount is not within the balance");
        }
        JsonObject w = new JsonObject();
        w.addProperty("amount", money(amount));
        w.addProperty("applyTime", LocalDateTime.now().format(TIME));
        w.addProperty("balance", money(available.subtract(amount)));
        w.addProperty("finishTime", "");
        w.addProperty("status", 0);
        l.withdrawals.add(w);
        return ContentServer.ok(null);
    }

    /** The signed-in creator's totals over its works (as the works list counts them) and the applause of the last
     *  day; views, saves and downloads carry no time here, so their change stays 0. */
    static Object recordsCenter(ContentServer.Req q) {
        Object works = worksAnalysis(q);
        if (!(works instanceof JsonObject) || ((JsonObject) works).has("ret")) {
            return works;
        }
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (JsonObject w : q.user.works) {
            ids.add(w.get("id").getAsLong());
        }
        long show = 0, collect = 0, download = 0, applause = 0, applauseToday = 0;
        for (ContentServer.User u : ContentServer.users.values()) {
            for (Long id : ids) {
                show += u.history.contains(id) ? 1 : 0;
                collect += u.collect.contains(id) ? 1 : 0;
                download += u.downloads.stream().filter(id::equals).count();
            }
        }
        LocalDateTime dayAgo = LocalDateTime.now().minusDays(1);
        for (Ledger l : ledgers.values()) {
            for (Cheer c : l.cheers) {
                if (ids.contains(c.wallpaperId)) {
                    applause++;
                    applauseToday += c.at.isAfter(dayAgo) ? 1 : 0;
                }
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("show", String.valueOf(show));
        total.addProperty("click", String.valueOf(show));
        total.addProperty("collect", String.valueOf(collect));
        total.addProperty("download", String.valueOf(download));
        total.addProperty("homepage", "0");
        total.addProperty("fans", "0");
        total.addProperty("favorite", String.valueOf(applause));
        JsonObject increase = new JsonObject();
        for (String k : new String[]{"show", "click", "collect", "download", "homepage", "fans"}) {
            increase.addProperty(k, "0");
        }
        increase.addProperty("favorite", String.valueOf(applauseToday));
        JsonObject r = new JsonObject();
        r.add("total", total);
        r.add("increase", increase);
        return r;
    }

    /** Per work, its counts (views, saves, downloads) as the server saw them on each day they were asked for. Views,
     *  saves and downloads carry no time here: what was added since the last day seen counts on the day it was seen. */
    static final Map<Long, TreeMap<String, long[]>> workDays = new java.util.HashMap<>();

    /** The signed-in creator's work of the request's imageId, or null when it is not one of theirs. */
    static JsonObject ownWork(ContentServer.Req q) {
        long id = q.getLong("imageId", -1);
        if (signedIn(q) != null) {
            for (JsonObject w : q.user.works) {
                if (w.get("id").getAsLong() == id) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The work's views, saves and downloads over all users now, kept as today's. */
    static long[] countsToday(long id) {
        long[] c = new long[3];
        for (ContentServer.User u : ContentServer.users.values()) {
            c[0] += u.history.contains(id) ? 1 : 0;
            c[1] += u.collect.contains(id) ? 1 : 0;
            c[2] += u.downloads.stream().filter(d -> d == id).count();
        }
        workDays.computeIfAbsent(id, k -> new TreeMap<>()).put(LocalDate.now().format(DAY), c);
        return c;
    }

    /** What the work's count I (0 views, 1 saves, 2 downloads) grew by on DAY: its count then less the last day seen before. */
    static long grew(long id, String day, int i) {
        TreeMap<String, long[]> days = workDays.getOrDefault(id, new TreeMap<>());
        long[] then = days.get(day);
        if (then == null) {
            return 0;
        }
        Map.Entry<String, long[]> before = days.lowerEntry(day);
        return then[i] - (before == null ? 0 : before.getValue()[i]);
    }

    /** Cheers given for the work from FROM (inclusive) to TO (exclusive). */
    static long cheers(long id, LocalDateTime from, LocalDateTime to) {
        long n = 0;
        for (Ledger l : ledgers.values()) {
            for (Cheer c : l.cheers) {
                n += c.wallpaperId == id && !c.at.isBefore(from) && c.at.isBefore(to) ? 1 : 0;
            }
        }
        return n;
    }

    /** One of the creator's works: its totals, and what each grew by since yesterday (cheers: the last day). */
    static synchronized Object workRecords(ContentServer.Req q) {
        JsonObject work = ownWork(q);
        if (work == null) {
            return ContentServer.error(404, "not one of your works");
        }
        long id = work.get("id").getAsLong();
        long[] c = countsToday(id);
        String today = LocalDate.now().format(DAY);
        LocalDateTime now = LocalDateTime.now();
        JsonObject total = new JsonObject();
        JsonObject increase = new JsonObject();
        String[] keys = {"show", "collect", "download"};
        for (int i = 0; i < 3; i++) {
            total.addProperty(keys[i], String.valueOf(c[i]));
            increase.addProperty(keys[i], String.valueOf(grew(id, today, i)));
        }
        total.addProperty("click", String.valueOf(c[0]));
        increase.addProperty("click", String.valueOf(grew(id, today, 0)));
        total.addProperty("favorite", String.valueOf(cheers(id, LocalDateTime.MIN, now.plusSeconds(1))));
        increase.addProperty("favorite", String.valueOf(cheers(id, now.minusDays(1), now.plusSeconds(1))));
        JsonObject r = new JsonObject();
        r.add("total", total);
        r.add("increase", increase);
        return r;
    }

    /** One of the creator's works: per day from startDate to endDate (at most 90 days), views (also clicks), saves,
     *  downloads (as they grew on the days seen) and cheers. */
    static synchronized Object workTrend(ContentServer.Req q) {
        JsonObject work = ownWork(q);
        if (work == null) {
            return ContentServer.error(404, "not one of your works");
        }
        long id = work.get("id").getAsLong();
        countsToday(id);
        LocalDate end, start;
        try {
            end = LocalDate.parse(q.get("endDate", LocalDate.now().format(DAY)), DAY);
            start = LocalDate.parse(q.get("startDate", end.minusDays(6).format(DAY)), DAY);
        } catch (java.time.format.DateTimeParseException e) {
            return ContentServer.error(400, "dates are yyyy-MM-dd");
        }
        if (start.isAfter(end) || start.plusDays(90).isBefore(end)) {
            return ContentServer.error(400, "the days asked are not 1 to 90");
        }
        String[] keys = {"show", "collect", "download", "click", "favorite"};
        JsonObject r = new JsonObject();
        for (String k : keys) {
            r.add(k, new JsonArray());
        }
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            String day = d.format(DAY);
            long[] v = {grew(id, day, 0), grew(id, day, 1), grew(id, day, 2), grew(id, day, 0),
                    cheers(id, d.atStartOfDay(), d.plusDays(1).atStartOfDay())};
            for (int i = 0; i < keys.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("date", d.format(DateTimeFormatter.ofPattern("MM-dd")));
                o.addProperty("fullDate", day);
                o.addProperty("value", v[i]);
                r.getAsJsonArray(keys[i]).add(o);
            }
        }
        return r;
    }

    /** The signed-in creator's works with their counts (views = users who opened one, saves = users who saved it,
     *  applause = cheers given for it), newest first or ("click") most viewed first, a page at a time. */
    static Object worksAnalysis(ContentServer.Req q) {
        if (signedIn(q) == null) {
            return ContentServer.error(401, "not signed in");
        }
        List<JsonObject> all = new ArrayList<>();
        for (int i = q.user.works.size() - 1; i >= 0; i--) {
            JsonObject w = q.user.works.get(i);
            long id = w.get("id").getAsLong();
            int show = 0, collect = 0, applause = 0;
            for (ContentServer.User u : ContentServer.users.values()) {
                show += u.history.contains(id) ? 1 : 0;
                collect += u.collect.contains(id) ? 1 : 0;
            }
            for (Ledger l : ledgers.values()) {
                for (Cheer c : l.cheers) {
                    applause += c.wallpaperId == id ? 1 : 0;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("preUrl", w.get("preUrl").getAsString());
            o.addProperty("desc", w.has("desc") ? w.get("desc").getAsString() : "");
            o.addProperty("show", show);
            o.addProperty("collect", collect);
            o.addProperty("favorite", applause);
            o.addProperty("enableTime", w.has("enableTime") ? w.get("enableTime").getAsString() : LocalDate.now().format(DAY));
            all.add(o);
        }
        if ("click".equals(q.get("sort", "time"))) {
            all.sort((a, b) -> b.get("show").getAsInt() - a.get("show").getAsInt());
        }
        JsonArray data = page(q, all);
        JsonObject r = new JsonObject();
        r.addProperty("curPage", q.page());
        r.addProperty("pageSize", q.pageSize());
        r.addProperty("totalSize", all.size());
        r.addProperty("hasNext", q.page() * q.pageSize() < all.size() ? 1 : 0);
        r.addProperty("hasWorks", all.isEmpty() ? 0 : 1);
        r.add("data", data);
        return r;
    }

    static JsonArray page(ContentServer.Req q, List<JsonObject> all) {
        JsonArray out = new JsonArray();
        int page = q.page();
        int size = q.pageSize();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
