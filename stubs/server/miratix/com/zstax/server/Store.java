// Stand-in for the vendor's backend (used by the start command and the tests): the in-memory state
// behind StandInServer. It loads seed.json from the class path (content, a few host accounts and
// their past orders) and keeps everything users do: accounts, tokens, SMS codes, comments, likes,
// favourites, history, lives and drafts, orders, uploads.
package miratix.com.zstax.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.LocalIMService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {

    /** One user of the app; created at the first SMS login of a phone number, or from the seed. */
    static final class Account {
        long userId;
        String mobile;
        String nickname;
        String avatar;
        Integer gender;
        String email;
        String realName;
        String birthDate;
        String companyName;
        String companyCode;
        Integer companyIdentity;
        String provinceName;
        String cityName;
        String areaName;
        String jobTitle;
        String industry;
        String passwordHash;
        String imcode;
        Integer certType;
        int roleType = 1;
        int liveScore;
        String isZxkf = "0";
        String createTime;
        String lastLoginTime;
        final Map<String, Integer> rights = new HashMap<>();
    }

    /** An uploaded file, served back at the URL the upload answered. */
    static final class StoredFile {
        final byte[] bytes;
        final String type;

        StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    final String root;
    final Random random = new Random();
    long nextId = 100000;

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** The code each phone may still use, and the last one sent to it. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final List<String> smsLog = new ArrayList<>();
    final JsonObject defaultRights;

    /** Seed lists by kind: information, policy, mentoring, question, forum, experts, resources... */
    final Map<String, List<JsonObject>> content = new HashMap<>();
    /** Course sets (LiveAndCourse), each with its videos under "liveVideos". */
    final Map<Long, JsonObject> courses = new LinkedHashMap<>();
    /** Course videos and lives (LiveVideosBean); lives carry "_live": true. */
    final Map<Long, JsonObject> videos = new LinkedHashMap<>();
    final Map<Long, JsonObject> drafts = new LinkedHashMap<>();
    final JsonObject version;
    final String hotWord;
    /** Article attachments by file name (text). */
    final JsonObject attachments;

    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> replies = new ArrayList<>();
    final List<JsonObject> likes = new ArrayList<>();
    final List<JsonObject> favorites = new ArrayList<>();
    final List<JsonObject> browses = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> forwards = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> appLogs = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> tickets = new ArrayList<>();
    final Set<String> reservations = new HashSet<>();
    /** Watched position (ms, as text) by "videoId:userId", answered as a video's userTimeStr. */
    final Map<String, String> progress = new HashMap<>();
    final Map<String, String> mutes = new HashMap<>();
    final Map<Long, JsonObject> certs = new HashMap<>();
    final Map<Long, List<JsonObject>> scores = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    /** Keys handed out by the OSS sign, the only ones a PUT may fill. */
    final Set<String> signedKeys = new HashSet<>();
    final Map<String, Long> scanLogins = new HashMap<>();

    Store(String root) {
        this.root = root;
        JsonObject seed = loadSeed(root);
        defaultRights = seed.getAsJsonObject("defaultRights");
        for (String kind : new String[]{"information", "policy", "mentoring", "question", "forum", "experts",
                "resources", "functions", "columns", "products", "companies", "agreements", "specials"}) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(kind)) list.add(e.getAsJsonObject());
            content.put(kind, list);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.userId = o.get("userId").getAsLong();
            a.mobile = str(o, "mobile");
            a.nickname = str(o, "nickname");
            a.avatar = str(o, "avatar");
            a.gender = o.has("gender") ? o.get("gender").getAsInt() : null;
            a.realName = str(o, "realName");
            a.companyName = str(o, "companyName");
            a.jobTitle = str(o, "jobTitle");
            a.provinceName = str(o, "provinceName");
            a.cityName = str(o, "cityName");
            a.areaName = str(o, "areaName");
            a.certType = o.has("certType") ? o.get("certType").getAsInt() : null;
            a.roleType = o.has("roleType") ? o.get("roleType").getAsInt() : 1;
            a.liveScore = o.has("liveScore") ? o.get("liveScore").getAsInt() : 0;
            a.imcode = String.valueOf(a.userId);
            a.createTime = now();
            for (Map.Entry<String, JsonElement> r : o.getAsJsonObject("rights").entrySet()) {
                a.rights.put(r.getKey(), r.getValue().getAsInt());
            }
            accounts.put(a.userId, a);
            LocalIMService.get().importAccount(a.imcode, a.nickname, a.avatar);
        }
        // The backend's own IM account, which answers the tax questions.
        LocalIMService.get().importAccount(StandInServer.TAX_SERVICE_IM, "税问客服", null);
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("scores").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement s : e.getValue().getAsJsonArray()) {
                JsonObject o = s.getAsJsonObject();
                o.addProperty("id", newId());
                list.add(o);
            }
            scores.put(Long.parseLong(e.getKey()), list);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject set = e.getAsJsonObject();
            long setId = set.get("id").getAsLong();
            JsonArray list = new JsonArray();
            for (JsonElement v : set.remove("videos").getAsJsonArray()) {
                JsonObject video = v.getAsJsonObject();
                video.addProperty("liveSetId", String.valueOf(setId));
                video.addProperty("userId", str(set, "userId"));
                video.addProperty("acrossCover", str(set, "acrossCover"));
                video.addProperty("imageUrl", str(set, "imageUrl"));
                video.addProperty("state", 2);
                video.addProperty("type", 2);
                video.addProperty("courseSetType", 1);
                video.add("fee", set.get("fee"));
                video.addProperty("charge", set.get("charge").getAsInt());
                video.addProperty("createDate", str(set, "createDate"));
                videos.put(video.get("id").getAsLong(), video);
                list.add(video);
            }
            set.add("liveVideos", list);
            set.addProperty("episodes", list.size());
            courses.put(setId, set);
        }
        long start = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("lives")) {
            JsonObject live = e.getAsJsonObject();
            long at = start + live.remove("liveDateOffsetHours").getAsLong() * 3600_000L;
            live.addProperty("liveDate", format(at));
            live.addProperty("createDate", format(at - 86_400_000L));
            live.addProperty("type", 1);
            live.addProperty("_live", true);
            live.addProperty("_published", true);
            if (live.get("state").getAsInt() == 2) live.addProperty("endLiveDate", format(at + 3600_000L));
            videos.put(live.get("id").getAsLong(), live);
            openLiveRoom(live);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        version = seed.getAsJsonObject("version");
        hotWord = seed.get("hotWord").getAsString();
        attachments = seed.getAsJsonObject("attachments");
    }

    private static JsonObject loadSeed(String root) {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", root);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the live's chat room on the IM service, as the backend does through the IM REST API
     * when a live is published: an AVChatRoom whose id is the live's id, owned by its host's imcode
     * (the user id). A room left from an earlier server in the same JVM is dismissed first.
     */
    void openLiveRoom(JsonObject live) {
        LocalIMService im = LocalIMService.get();
        Account host = accounts.get(Long.parseLong(str(live, "userId")));
        if (host != null) im.importAccount(host.imcode, host.nickname, host.avatar);
        im.dismissGroup(null, str(live, "id"));
        im.createGroup(host == null ? str(live, "userId") : host.imcode, str(live, "id"), "AVChatRoom",
                str(live, "liveName"), LocalIMService.ADD_OPT_ANY, null);
    }

    long newId() {
        return ++nextId;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts and codes ----

    Account byMobile(String mobile) {
        for (Account a : accounts.values()) if (a.mobile != null && a.mobile.equals(mobile)) return a;
        return null;
    }

    Account createAccount(String mobile) {
        Account a = new Account();
        a.userId = newId();
        a.mobile = mobile;
        a.imcode = String.valueOf(a.userId);
        a.createTime = now();
        for (Map.Entry<String, JsonElement> r : defaultRights.entrySet()) a.rights.put(r.getKey(), r.getValue().getAsInt());
        accounts.put(a.userId, a);
        // The backend imports each new user into IM, as it does through the IM REST API.
        LocalIMService.get().importAccount(a.imcode, a.nickname, a.avatar);
        return a;
    }

    String login(Account a) {
        String token = "tk" + Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, a.userId);
        a.lastLoginTime = now();
        return token;
    }

    void removeAccount(Account a) {
        accounts.remove(a.userId);
        tokens.values().removeIf(id -> id == a.userId);
    }

    /** Makes a new six-digit code for the phone; the log stands in for the SMS gateway. */
    String sendCode(String mobile, Integer scene) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        lastCodes.put(mobile, code);
        String line = "SMS to " + mobile + " (scene " + scene + "): code " + code;
        smsLog.add(line);
        System.out.println("[stand-in server] " + line);
        return code;
    }

    /** True when the code is the last one sent to the phone; a code works once. */
    boolean useCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    int right(Account a, String code) {
        Integer v = a.rights.get(code);
        return v == null ? 0 : v;
    }

    // ---- JSON forms of an account ----

    JsonObject userJson(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", a.userId);
        u.addProperty("username", a.mobile);
        u.addProperty("mobile", a.mobile);
        u.addProperty("nickname", a.nickname);
        u.addProperty("nickName", a.nickname);
        u.addProperty("avatar", a.avatar);
        u.addProperty("email", a.email);
        u.addProperty("gender", a.gender);
        u.addProperty("userType", String.valueOf(right(a, "qiyeban")));
        u.addProperty("state", 1);
        u.addProperty("tenantCode", "");
        u.addProperty("imcode", a.imcode);
        u.addProperty("roleType", a.roleType);
        u.addProperty("certType", a.certType);
        u.addProperty("realname", a.realName);
        u.addProperty("realName", a.realName);
        u.addProperty("companyName", a.companyName);
        u.addProperty("companyCode", a.companyCode);
        u.addProperty("companyIdentity", a.companyIdentity);
        u.addProperty("provinceName", a.provinceName);
        u.addProperty("cityName", a.cityName);
        u.addProperty("areaName", a.areaName);
        u.addProperty("job", a.jobTitle);
        u.addProperty("jobTitle", a.jobTitle);
        u.addProperty("isZxkf", a.isZxkf);
        u.addProperty("liveScore", a.liveScore);
        // the industry category (Constant.industryMap's 1..n); 0: not classified
        u.addProperty("industryLargeClassId", 0);
        return u;
    }

    JsonObject detailJson(Account a) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", a.userId);
        d.addProperty("companyCode", a.companyCode);
        d.addProperty("companyName", a.companyName);
        d.addProperty("provinceName", a.provinceName);
        d.addProperty("cityName", a.cityName);
        d.addProperty("areaName", a.areaName);
        d.addProperty("jobTitle", a.jobTitle);
        d.addProperty("industry", a.industry);
        d.addProperty("userType", String.valueOf(right(a, "qiyeban")));
        d.addProperty("isZxkf", a.isZxkf);
        d.addProperty("liveScore", a.liveScore);
        d.addProperty("liver", right(a, "liver"));
        d.addProperty("certType", a.certType);
        d.addProperty("roleType", a.roleType);
        return d;
    }

    /** LoginResponse; token is null when another user's profile is asked for. */
    JsonObject loginJson(Account a, String token) {
        JsonObject o = new JsonObject();
        JsonObject user = userJson(a);
        if (token != null) {
            o.addProperty("accessToken", token);
            o.addProperty("refreshToken", token);
            o.addProperty("expiresTime", System.currentTimeMillis() + 30L * 86_400_000L);
            user.addProperty("accessToken", token);
        }
        o.addProperty("tenantCode", "");
        o.addProperty("userId", String.valueOf(a.userId));
        o.add("user", user);
        o.add("detail", detailJson(a));
        return o;
    }

    JsonObject userLoginJson(Account a) {
        JsonObject o = new JsonObject();
        o.add("user", userJson(a));
        o.add("detail", detailJson(a));
        return o;
    }

    /** UserAll / UserSearchInfo: the flat profile with detailDTO. */
    JsonObject userAllJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(a.userId));
        o.addProperty("username", a.mobile);
        o.addProperty("mobile", a.mobile);
        o.addProperty("nickname", a.nickname);
        o.addProperty("photo", a.avatar);
        o.addProperty("realname", a.realName);
        o.addProperty("gender", a.gender);
        o.addProperty("email", a.email);
        o.addProperty("birthDate", a.birthDate);
        o.addProperty("imcode", a.imcode);
        o.addProperty("imstate", "1");
        o.addProperty("state", 1);
        o.addProperty("deleted", 0);
        o.addProperty("createTime", a.createTime);
        o.addProperty("updateTime", a.createTime);
        o.addProperty("lastLoginTime", a.lastLoginTime);
        JsonObject d = detailJson(a);
        d.addProperty("userId", String.valueOf(a.userId));
        d.addProperty("deleted", 0);
        o.add("detailDTO", d);
        return o;
    }

    // ---- content ----

    JsonObject find(String kind, String id) {
        if (id == null) return null;
        for (JsonObject o : content.get(kind)) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    JsonObject video(String id) {
        try {
            return id == null ? null : videos.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject course(String id) {
        try {
            return id == null ? null : courses.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Published lives, not course videos. */
    List<JsonObject> lives() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) if (v.has("_live")) list.add(v);
        return list;
    }

    int likeCount(int topicType, String topicId) {
        int n = 0;
        for (JsonObject l : likes) {
            if (l.get("topicType").getAsInt() == topicType && topicId.equals(str(l, "topicId"))
                    && l.get("status").getAsInt() == 1) n++;
        }
        return n;
    }

    boolean liked(int topicType, String topicId, Long userId) {
        if (userId == null) return false;
        for (JsonObject l : likes) {
            if (l.get("topicType").getAsInt() == topicType && topicId.equals(str(l, "topicId"))
                    && l.get("userId").getAsLong() == userId) return l.get("status").getAsInt() == 1;
        }
        return false;
    }

    /**
     * The shared fields of a history or favourite row for one topic: 1 information, 2 course,
     * 3 live, 4 expert, 6 official Q&A, 7 policy, 9 service, 10 tax question, 11 forum (the
     * types the app's history and favourite tabs and its detail screens use).
     */
    JsonObject topic(int topicType, String topicId, Long userId) {
        JsonObject t = new JsonObject();
        JsonObject o;
        switch (topicType) {
            case 1:
                o = find("information", topicId);
                if (o == null) break;
                put(t, str(o, "shortTitle"), str(o, "thumbnail"), str(o, "summary"), str(o, "createTime"));
                t.addProperty("sourceName", str(o, "source"));
                t.add("clickNumberCustom", o.get("clickNumberCustom"));
                t.addProperty("thumbsUpCustom", o.get("thumbsUpCustom").getAsInt() + likeCount(1, topicId));
                break;
            case 3:
                o = video(topicId);
                if (o == null) break;
                put(t, str(o, "liveName"), str(o, "acrossCover"), str(o, "detailExplain"), str(o, "liveDate"));
                t.addProperty("acrossCover", str(o, "acrossCover"));
                t.add("state", o.get("state"));
                t.add("studyNum", o.get("studyNum"));
                t.add("timeTotal", o.get("timeTotal"));
                t.add("fee", o.get("fee"));
                t.addProperty("userTimeStr", userId == null ? null : progress.get(topicId + ":" + userId));
                t.addProperty("reservation", userId != null && reservations.contains(topicId + ":" + userId));
                break;
            case 2:
                o = course(topicId);
                if (o == null) break;
                put(t, str(o, "liveName"), str(o, "acrossCover"), str(o, "courseDescription"), str(o, "createDate"));
                t.addProperty("acrossCover", str(o, "acrossCover"));
                t.add("state", o.get("state"));
                t.add("studyNum", o.get("studyNum"));
                t.add("timeTotal", o.get("timeTotal"));
                t.add("fee", o.get("fee"));
                t.add("episodes", o.get("episodes"));
                break;
            case 4:
                o = find("experts", topicId);
                if (o == null) break;
                put(t, str(o, "name"), str(o, "avatar"), str(o, "description"), null);
                break;
            case 6:
                o = find("mentoring", topicId);
                if (o == null) break;
                put(t, str(o, "title"), null, null, str(o, "publishDate"));
                t.addProperty("sourceName", str(o, "poster"));
                break;
            case 7:
                o = find("policy", topicId);
                if (o == null) break;
                put(t, str(o, "title"), null, null, str(o, "publishDate"));
                t.addProperty("articleNo", str(o, "docNo"));
                break;
            case 9:
                o = find("products", topicId);
                if (o == null) break;
                put(t, str(o, "name"), str(o, "cover"), str(o, "description"), null);
                break;
            case 10:
                o = find("question", topicId);
                if (o == null) break;
                put(t, str(o, "description"), null, str(o, "answer"), str(o, "questionTime"));
                t.addProperty("questionSource", str(o, "questionSource"));
                break;
            case 11:
                o = find("forum", topicId);
                if (o == null) break;
                put(t, str(o, "title"), null, str(o, "content"), str(o, "createTime"));
                t.add("special", o.get("special"));
                break;
            default:
                break;
        }
        return t;
    }

    private static void put(JsonObject t, String title, String thumbnail, String description, String date) {
        t.addProperty("title", title);
        t.addProperty("browseName", title);
        t.addProperty("thumbnail", thumbnail);
        t.addProperty("description", description);
        t.addProperty("publishDate", date);
        t.addProperty("releaseTime", date == null ? "" : date);
    }
}
