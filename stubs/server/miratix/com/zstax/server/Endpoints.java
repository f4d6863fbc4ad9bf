// Stand-in for the vendor's backend (used by the start command and the tests): the routes of
// StandInServer. The gateway's endpoints (IAPI's /zsapp, /oauth, /authority paths) answer the
// PageResult envelope {code, msg, data, pager}; the old server's (/order, /alipay, /feedback,
// /expert) and the log server's answer Result1 {success, code, message, result}. A call that needs
// a user and has no valid token gets code 401 in its envelope. /ticket/recognize recognises no
// invoice (nothing here can read one): it keeps the picture and records a ticket with none of an
// invoice's fields (numbers, parties, amounts).
package miratix.com.zstax.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import miratix.com.zstax.server.StandInServer.Raw;
import miratix.com.zstax.server.StandInServer.Req;
import miratix.com.zstax.server.Store.Account;

import static miratix.com.zstax.server.Store.now;
import static miratix.com.zstax.server.Store.str;

final class Endpoints {

    /**
     * One endpoint's logic: it gets the request with r.vars already filled by the matching route
     * and returns a JsonObject envelope or a Raw.
     */
    private interface Handler {
        Object handle(Req r);
    }

    /** NONE: open; USER: needs a token (PageResult 401); USER1: needs a token (Result1 401). */
    private enum Auth { NONE, USER, USER1 }

    /**
     * A registered endpoint: its method ("*" accepts any), its pattern split into path segments,
     * its Auth level and its handler.
     */
    private static final class Route {
        final String method;
        final String[] segments;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            // The leading "/" is dropped before splitting, so "/files/{*}" gives [files, {*}] and
            // the root pattern "/" gives the single empty segment [""].
            this.segments = pattern.substring(1).split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /**
         * Matches segment by segment and binds {name} and {*} variables into r.vars as a side
         * effect, so a true result leaves the request ready for the handler.
         */
        boolean matches(Req r) {
            if (!method.equals("*") && !method.equals(r.method)) return false;
            // Limit -1 keeps trailing empty parts, so "/files/a/" splits to [files, a, ""] and
            // does not match a two-segment route, and "/" splits to [""], which matches only the
            // root route.
            String[] parts = r.path.substring(1).split("/", -1);
            // A last segment "{*}" takes the rest of the path, so the path only needs at least as
            // many parts as there are segments; e.g. /files/u5/a.png has 3 parts, which is at
            // least the 2 segments of /files/{*}.
            boolean rest = segments[segments.length - 1].equals("{*}");
            if (rest ? parts.length < segments.length : parts.length != segments.length) return false;
            // Cleared first, so variables bound by an earlier route that matched partway and then
            // failed do not reach this route's handler.
            r.vars.clear();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("{*}")) {
                    // The remaining parts are joined back with "/", so the example above binds *
                    // to "u5/a.png"; "/files/" binds * to the empty string.
                    r.vars.put("*", String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)));
                    return true;
                }
                // {name} binds whatever the part holds; any other segment must equal the part
                // exactly.
                if (s.startsWith("{")) r.vars.put(s.substring(1, s.length() - 1), parts[i]);
                else if (!s.equals(parts[i])) return false;
            }
            return true;
        }
    }

    /**
     * Shared prefix of the gateway's app routes; the search-dict route and the oss/sign route
     * spell out their full paths instead.
     */
    private static final String APP = "/zsapp/api/zstax/v1/app";
    /** A 1x1 PNG, the picture behind every seed image address. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final StandInServer server;
    private final Store st;
    /**
     * Filled once by the constructor and searched in insertion order, so when two patterns could
     * match one request, the one registered first wins.
     */
    private final List<Route> routes = new ArrayList<>();

    Endpoints(StandInServer server) {
        this.server = server;
        this.st = server.store;
        // Route groups are registered in this order, which is also the order dispatch tries them
        // in.
        accountRoutes();
        contentRoutes();
        liveRoutes();
        actionRoutes();
        oldServerRoutes();
        fileRoutes();
    }

    private void on(String method, String pattern, Auth auth, Handler h) {
        routes.add(new Route(method, pattern, auth, h));
    }

    /**
     * Auth is checked only after a route matches, so an unknown path gives 404 even without a
     * token. A USER route without a token answers the PageResult 401, and a USER1 route answers
     * the Result1 401.
     */
    Object dispatch(Req r) {
        for (Route route : routes) {
            if (!route.matches(r)) continue;
            // A USER route with no token never reaches its handler, which is why those handlers
            // can use r.user without a null check.
            if (route.auth == Auth.USER && r.user == null) return fail(401, "请先登录");
            if (route.auth == Auth.USER1 && r.user == null) return r1Fail(401, "请先登录");
            return route.handler.handle(r);
        }
        // No route matched: a Raw with status 404 whose body is a PageResult failure naming the
        // method and path.
        return new Raw(404, "application/json;charset=UTF-8",
                StandInServer.GSON.toJson(fail(404, "no such endpoint: " + r.method + " " + r.path)).getBytes(StandardCharsets.UTF_8));
    }

    // ---- envelopes ----

    static JsonObject ok(Object data) {
        // PageResult success: code 200, a fixed message, and data converted by tree().
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "操作成功");
        o.add("data", tree(data));
        return o;
    }

    static JsonObject fail(int code, String msg) {
        // PageResult failure without a data member; the three-argument form below adds data, which
        // many account routes set to false.
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(int code, String msg, Object data) {
        JsonObject o = fail(code, msg);
        o.add("data", tree(data));
        return o;
    }

    private static JsonObject r1(Object result, String message) {
        // Result1 success, used by the old server and the log server: success true, code 200, the
        // given message, the result through tree(), and the current time in milliseconds.
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.add("result", tree(result));
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static JsonObject r1Fail(int code, String message) {
        // Result1 failure; like fail(), it carries no result member.
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private static JsonElement tree(Object data) {
        // null becomes JSON null, so the data member is still present. A JsonElement is used as it
        // is, not copied, and anything else goes through Gson's toJsonTree.
        if (data == null) return JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        return StandInServer.GSON.toJsonTree(data);
    }

    /** pageNum and pageSize from body.pager, body or query pageNo/pageSize, page/size, or a query "pager" JSON. */
    private static int[] paging(Req r) {
        Integer num = null;
        Integer size = null;
        // body.pager is used first; a query parameter "pager" is parsed as JSON only when the body
        // has no pager object.
        JsonObject pager = r.body.has("pager") && r.body.get("pager").isJsonObject() ? r.body.getAsJsonObject("pager") : null;
        if (pager == null && r.query.get("pager") != null) {
            try {
                // A query pager that is not a JSON object (bad syntax, or e.g. a bare number)
                // throws from the parser or from getAsJsonObject; the error is dropped and the
                // flat parameters are used instead.
                pager = JsonParser.parseString(r.query.get("pager")).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not a pager
            }
        }
        if (pager != null) {
            // A pager field that is present but null counts as absent and falls through to the
            // flat parameters below.
            num = pager.has("pageNum") && !pager.get("pageNum").isJsonNull() ? pager.get("pageNum").getAsInt() : null;
            size = pager.has("pageSize") && !pager.get("pageSize").isJsonNull() ? pager.get("pageSize").getAsInt() : null;
        }
        // pageNo is preferred to page, and pageSize is preferred to size.
        if (num == null) num = r.i("pageNo") != null ? r.i("pageNo") : r.i("page");
        if (size == null) size = r.i("pageSize") != null ? r.i("pageSize") : r.i("size");
        // A missing value, or one below 1, takes a default: page 1, size 10. E.g. pageNo=0 with
        // size=-5 gives [1, 10].
        return new int[]{num == null || num < 1 ? 1 : num, size == null || size < 1 ? 10 : size};
    }

    private static JsonArray slice(List<JsonObject> all, int[] p) {
        JsonArray page = new JsonArray();
        // Takes items (num-1)*size up to num*size-1, cut at the list's end. Page 3 of size 10 over
        // 25 items gives items 20..24, and page 4 gives an empty array.
        for (int i = (p[0] - 1) * p[1]; i < all.size() && i < p[0] * p[1]; i++) page.add(all.get(i));
        return page;
    }

    /** PageResult of one page of the list, with pager.total the size of the whole list. */
    private static JsonObject page(List<JsonObject> all, Req r) {
        int[] p = paging(r);
        JsonObject o = ok(slice(all, p));
        // The pager echoes the normalised page number and size rather than the raw request values,
        // and total counts the whole list before slicing.
        o.add("pager", pagerJson(p, all.size()));
        return o;
    }

    private static JsonObject pagerJson(int[] p, int total) {
        JsonObject pager = new JsonObject();
        pager.addProperty("pageNum", p[0]);
        pager.addProperty("pageSize", p[1]);
        pager.addProperty("total", total);
        return pager;
    }

    /** The paged "records" form (BookResponse, MediaLiveResponse, ScoreResponse). */
    private static JsonObject records(List<JsonObject> all, int[] p) {
        JsonObject o = new JsonObject();
        o.add("records", slice(all, p));
        o.addProperty("total", all.size());
        o.addProperty("size", p[1]);
        o.addProperty("current", p[0]);
        // pages rounds up: 25 items at size 10 give (25+9)/10 = 3, and an empty list gives 0.
        o.addProperty("pages", (all.size() + p[1] - 1) / p[1]);
        // Fixed members that complete the records shape; no sort order is reported.
        o.add("orders", new JsonArray());
        o.addProperty("searchCount", true);
        return o;
    }

    private static JsonObject copy(JsonObject o) {
        JsonObject c = new JsonObject();
        // Each member is deep-copied, so changes to the answer leave the store alone. Keys
        // starting with "_" (such as _live and _published) are dropped, but only at the top level:
        // nested objects keep theirs.
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(copy(o));
        return out;
    }

    private static long userIdOf(JsonObject o) {
        // str() reads the stored userId as text.
        String id = str(o, "userId");
        try {
            // A missing or non-numeric id gives -1 instead of throwing.
            return id == null ? -1 : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The caller: the token's account, else the given user id (open endpoints). */
    private Long viewer(Req r, String key) {
        // The token's account wins. Without a token, the id comes from the parameter named by key,
        // and the result is null when that parameter is also absent.
        if (r.user != null) return r.user.userId;
        return r.l(key);
    }

    // ---- accounts ----

    private void accountRoutes() {
        // Both send paths share sendCode, with the same checks.
        on("POST", "/oauth/auth/sendValidCode", Auth.NONE, this::sendCode);
        on("POST", "/authority/sms/code/send", Auth.NONE, this::sendCode);
        // Checks mobile and smsCode through st.useCode; data is true on success and false with
        // code 500 on failure.
        on("POST", "/authority/sms/code/use", Auth.NONE, r ->
                st.useCode(r.s("mobile"), r.s("smsCode")) ? ok(true) : fail(500, "验证码错误", false));
        on("POST", "/oauth/auth/login", Auth.NONE, this::login);
        on("POST", "/oauth/auth/forgetPassword", Auth.NONE, this::forgetPassword);
        on("POST", "/oauth/auth/logout", Auth.USER, r -> {
            // Removes only the token this request presented from st.tokens.
            st.tokens.remove(r.token);
            return ok(true);
        });
        // Answers true when some account has that mobile; the parameter is named username.
        on("GET", "/authority/user/noToken/checkIsExistByUsername", Auth.NONE, r -> ok(st.byMobile(r.s("username")) != null));
        on("POST", "/authority/open/user/update-username", Auth.USER, r -> {
            String mobile = r.s("username");
            // The new number must be non-empty and must not belong to another account; setting the
            // caller's current number again is allowed.
            if (mobile == null || mobile.isEmpty()) return fail(500, "手机号不能为空", false);
            Account other = st.byMobile(mobile);
            if (other != null && other != r.user) return fail(500, "该手机号已注册", false);
            r.user.mobile = mobile;
            return ok(true);
        });
        on("POST", "/authority/open/user/update-password", Auth.USER, r -> {
            // Both passwords arrive encrypted; a null result from server.decrypt is treated as a
            // bad format for the new one and a wrong old one.
            String newPwd = server.decrypt(r.s("newPwd"));
            String oldPwd = server.decrypt(r.s("oldPwd"));
            if (newPwd == null) return fail(500, "密码格式错误", false);
            // An account whose passwordHash is null may set a password without giving the old one;
            // otherwise the SHA-256 of the old password must equal the stored hash.
            if (r.user.passwordHash != null && (oldPwd == null || !Store.sha256(oldPwd).equals(r.user.passwordHash))) {
                return fail(500, "旧密码错误", false);
            }
            r.user.passwordHash = Store.sha256(newPwd);
            return ok(true);
        });
        // Only the Auth.USER check does anything here: a valid token gets true, and no token gets
        // the 401 envelope.
        on("GET", "/oauth/user/justToken", Auth.USER, r -> ok(true));
        on("POST", "/oauth/user/cancel", Auth.USER, r -> {
            // st.removeAccount drops the caller's account; the answer's data is null, not true.
            st.removeAccount(r.user);
            return ok(null);
        });
        // Passes the request's own token, so the answer has the same shape as a login answer.
        on("GET", "/oauth/user/getUserInfo", Auth.USER, r -> ok(st.loginJson(r.user, r.token)));
        on("GET", "/authority/user/{userId}/info", Auth.NONE, r -> {
            Account a = account(r.vars.get("userId"));
            // Another user's info uses the login shape with null passed for the token.
            return a == null ? fail(500, "用户不存在") : ok(st.loginJson(a, null));
        });
        // The data is the caller's imcode.
        on("POST", APP + "/user/loginIM", Auth.USER, r -> ok(r.user.imcode));
        // The IM UserSig for the caller's own imcode (the IM stand-in takes any non-empty sig).
        on("GET", APP + "/user/im/sign", Auth.USER, r -> r.user.imcode.equals(r.s("imcode"))
                ? ok("sig" + Store.sha256(r.user.imcode + ":" + r.token).substring(0, 32)) : fail(500, "签名获取失败"));
        on("POST", APP + "/user/getAll", Auth.USER, r -> {
            // userId names another account; an unknown or missing id falls back to the caller.
            Account a = account(r.s("userId"));
            return ok(st.userAllJson(a == null ? r.user : a));
        });
        on("POST", APP + "/user/updateUserAll", Auth.USER, this::updateUserAll);
        on("POST", APP + "/user/update", Auth.USER, this::updateUser);
        on("POST", APP + "/user/queryQyxxLikeName", Auth.USER, r -> {
            String name = r.s("companyName");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.content.get("companies")) {
                // Keeps the seed companies whose Name contains companyName; without companyName,
                // every company is listed.
                if (name == null || str(c, "Name").contains(name)) list.add(copy(c));
            }
            return ok(list);
        });
        on("POST", APP + "/user/cert/save", Auth.USER, this::saveCert);
        on("POST", APP + "/user/cert/queryById/{userId}", Auth.USER, r -> {
            Account a = account(r.vars.get("userId"));
            // The stored certification of the path's account, or of the caller when that id is
            // unknown; data is null when none was saved.
            JsonObject cert = st.certs.get(a == null ? r.user.userId : a.userId);
            return ok(cert == null ? null : copy(cert));
        });
        on("POST", APP + "/user/open", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            // Values from st.right; checkUserEP below reads 1 as granted.
            o.addProperty("qiyeban", st.right(r.user, "qiyeban"));
            o.addProperty("shuiwen", st.right(r.user, "shuiwen"));
            return ok(o);
        });
        on("POST", APP + "/context/forum/checkUserEP", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("isOpen", st.right(r.user, "qiyeban") == 1);
            return ok(o);
        });
        on("GET", APP + "/basic/liveOpen/power/{userId}", Auth.USER, r -> {
            Account a = account(r.vars.get("userId"));
            // True only when the liver right is 1 for the path's account, or for the caller when
            // the id is unknown.
            return ok(st.right(a == null ? r.user : a, "liver") == 1);
        });
        on("GET", APP + "/market/open/getUserMarketStatus", Auth.USER, r -> {
            // The account is found by the mobile parameter and falls back to the caller; the right
            // checked is named by the code parameter, and success answers the string "1".
            Account a = st.byMobile(r.s("mobile"));
            if (a == null) a = r.user;
            return st.right(a, r.s("code")) == 1 ? ok("1") : fail(500, "未开通服务");
        });
        on("POST", APP + "/user/score/listByUserId", Auth.USER, r -> {
            Account a = account(r.s("userId"));
            List<JsonObject> list = st.scores.getOrDefault((a == null ? r.user : a).userId, new ArrayList<>());
            List<JsonObject> rows = new ArrayList<>();
            Integer reason = r.i("reason");
            // Walks the stored scores backwards, so the newest added comes first; when reason is
            // given, only scores with that reason are kept, then the rows are paged in the records
            // form.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (reason == null || list.get(i).get("reason").getAsInt() == reason) rows.add(copy(list.get(i)));
            }
            return ok(records(rows, paging(r)));
        });
        on("POST", APP + "/user/rightAllListByParams", Auth.USER, r -> {
            String key = r.s("mobile");
            List<JsonObject> list = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                // Only mobiles containing a non-empty key are listed, so a missing or empty mobile
                // gives an empty page rather than every account.
                if (key != null && !key.isEmpty() && a.mobile.contains(key)) list.add(st.userAllJson(a));
            }
            return page(list, r);
        });
    }

    private Account account(String id) {
        try {
            // The id is trimmed and parsed; null, non-numeric or unknown ids give null, and the
            // callers then fall back to the caller's own account.
            return id == null ? null : st.accounts.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object sendCode(Req r) {
        String mobile = r.s("mobile");
        // Accepts 11 digits starting with 1; anything else gives data false.
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail(500, "手机号格式不正确", false);
        // Scene 4 sends to the new number of a phone change, which must be free.
        if (r.i("scene") != null && r.i("scene") == 4 && st.byMobile(mobile) != null) return fail(500, "该手机号已注册", false);
        // The scene goes to st.sendCode as given, null when absent.
        st.sendCode(mobile, r.i("scene"));
        return ok(true);
    }

    /** loginType 1: password (RSA); 2: SMS code, which makes the account on a first login. */
    private Object login(Req r) {
        String mobile = r.s("username");
        Integer type = r.i("loginType");
        // The lookup happens before the type check, so SMS login can create the account when it is
        // missing.
        Account a = st.byMobile(mobile);
        if (type != null && type == 2) {
            // The code is checked before any account is created, so a wrong code never makes an
            // account.
            if (!st.useCode(mobile, r.s("smsCode"))) return fail(500, "验证码错误");
            if (a == null) a = st.createAccount(mobile);
        } else if (type != null && type == 1) {
            if (a == null) return fail(500, "该账号未注册");
            if (a.passwordHash == null) return fail(500, "未设置密码，请使用验证码登录");
            // Only the SHA-256 of the decrypted password is compared with the stored hash.
            String password = server.decrypt(r.s("password"));
            if (password == null || !Store.sha256(password).equals(a.passwordHash)) return fail(500, "账号或密码错误");
        } else {
            return fail(500, "不支持的登录方式");
        }
        // The result of st.login(a) is passed as the token, so the login answer carries it.
        return ok(st.loginJson(a, st.login(a)));
    }

    /** Sets the password of the phone's account after the code check; a new phone gets an account. */
    private Object forgetPassword(Req r) {
        String mobile = r.s("username");
        // The code is checked first, and a failed check leaves the account untouched.
        if (!st.useCode(mobile, r.s("smsCode"))) return fail(500, "验证码错误", false);
        String password = server.decrypt(r.s("password"));
        if (password == null) return fail(500, "密码格式错误", false);
        Account a = st.byMobile(mobile);
        // An unknown phone gets a new account here, so this route also registers a number.
        if (a == null) a = st.createAccount(mobile);
        a.passwordHash = Store.sha256(password);
        return ok(true);
    }

    private Object updateUserAll(Req r) {
        // Each field changes only when its parameter is non-null, so a partial form leaves the
        // other fields as they were. This route reads nickName and photo, where updateUser reads
        // nickname and avatar.
        Account a = r.user;
        if (r.s("nickName") != null) a.nickname = r.s("nickName");
        if (r.s("photo") != null) a.avatar = r.s("photo");
        if (r.i("gender") != null) a.gender = r.i("gender");
        if (r.s("realName") != null) a.realName = r.s("realName");
        if (r.s("companyName") != null) a.companyName = r.s("companyName");
        if (r.s("jobTitle") != null) a.jobTitle = r.s("jobTitle");
        if (r.s("industry") != null) a.industry = r.s("industry");
        if (r.s("provinceName") != null) a.provinceName = r.s("provinceName");
        if (r.s("cityName") != null) a.cityName = r.s("cityName");
        if (r.s("areaName") != null) a.areaName = r.s("areaName");
        return ok(st.userLoginJson(a));
    }

    private Object updateUser(Req r) {
        Account a = r.user;
        // Accepts both nickname and nickName and prefers the lower-case one; realName and realname
        // at 841 work the same way, preferring realName.
        String nick = r.s("nickname") != null ? r.s("nickname") : r.s("nickName");
        if (nick != null) a.nickname = nick;
        if (r.s("avatar") != null) a.avatar = r.s("avatar");
        if (r.i("gender") != null) a.gender = r.i("gender");
        if (r.s("email") != null) a.email = r.s("email");
        if (r.s("companyName") != null) a.companyName = r.s("companyName");
        if (r.s("companyCode") != null) a.companyCode = r.s("companyCode");
        if (r.i("companyIdentity") != null) a.companyIdentity = r.i("companyIdentity");
        if (r.s("provinceName") != null) a.provinceName = r.s("provinceName");
        if (r.s("cityName") != null) a.cityName = r.s("cityName");
        if (r.s("areaName") != null) a.areaName = r.s("areaName");
        if (r.s("jobTitle") != null) a.jobTitle = r.s("jobTitle");
        if (r.s("isZxkf") != null) a.isZxkf = r.s("isZxkf");
        String real = r.s("realName") != null ? r.s("realName") : r.s("realname");
        if (real != null) a.realName = real;
        return ok(st.userLoginJson(a));
    }

    private Object saveCert(Req r) {
        Account a = r.user;
        // Name and ID number are required; the other listed fields are stored as given, null when
        // absent.
        if (r.s("uname") == null || r.s("identityNum") == null) return fail(500, "请填写姓名和身份证号");
        JsonObject cert = new JsonObject();
        for (String k : new String[]{"uname", "identityNum", "bankName", "bankAcc", "mobile", "imgFront", "imgObverse", "ext"}) {
            cert.addProperty(k, r.s(k));
        }
        // A missing sex is stored as -1; a present sex of 0 or more also sets the account's gender
        // below.
        cert.addProperty("sex", r.l("sex") == null ? -1 : r.l("sex"));
        cert.addProperty("userId", String.valueOf(a.userId));
        cert.addProperty("createTime", now());
        // One certification per account: saving again replaces the earlier one.
        st.certs.put(a.userId, cert);
        a.realName = r.s("uname");
        a.certType = 0;
        if (r.l("sex") != null && r.l("sex") >= 0) a.gender = r.i("sex");
        return ok(st.userJson(a));
    }

    // ---- content ----

    private void contentRoutes() {
        on("POST", APP + "/context/information/list/noToken", Auth.NONE, r -> {
            List<JsonObject> list = copies(st.content.get("information"));
            // Higher toTop comes first (2 before 1 before 0), then newest createTime first,
            // compared as text.
            list.sort(Comparator.comparing((JsonObject o) -> -o.get("toTop").getAsInt())
                    .thenComparing(o -> str(o, "createTime"), Comparator.reverseOrder()));
            for (JsonObject o : list) {
                // The seed count plus the topicType 1 likes counted by st.likeCount.
                o.addProperty("thumbsUpCustom", o.get("thumbsUpCustom").getAsInt() + st.likeCount(1, str(o, "id")));
            }
            return page(list, r);
        });
        on("GET", APP + "/context/information/queryDetailById/noToken", Auth.NONE, r -> {
            JsonObject o = st.find("information", r.s("id"));
            if (o == null) return fail(500, "资讯不存在");
            JsonObject d = copy(o);
            // baseUrl points at this server's /article/{id} route, which renders the same item as
            // HTML.
            d.addProperty("baseUrl", st.root + "/article/" + str(o, "id"));
            d.addProperty("thumbsUpCustom", o.get("thumbsUpCustom").getAsInt() + st.likeCount(1, str(o, "id")));
            return ok(d);
        });
        // These four lists are seed copies, paged with no sorting or filtering.
        on("POST", APP + "/context/policy/list/noToken", Auth.NONE, r -> page(copies(st.content.get("policy")), r));
        on("POST", APP + "/context/mentoring/list/noToken", Auth.NONE, r -> page(copies(st.content.get("mentoring")), r));
        on("POST", APP + "/question/list/noToken", Auth.NONE, r -> page(copies(st.content.get("question")), r));
        on("POST", APP + "/context/forum/homeList/noToken", Auth.NONE, r -> page(copies(st.content.get("forum")), r));
        // Resources and columns are filtered by location through byLocation, unpaged; functions
        // are all returned.
        on("POST", APP + "/context/resource/select/noToken", Auth.NONE, r -> ok(byLocation("resources", r)));
        on("POST", APP + "/context/application/select/noToken", Auth.NONE, r -> ok(copies(st.content.get("functions"))));
        on("POST", APP + "/context/column/select/noToken", Auth.NONE, r -> ok(byLocation("columns", r)));
        on("POST", APP + "/context/special/list/noToken", Auth.NONE, r -> {
            List<JsonObject> list = copies(st.content.get("specials"));
            // contents is removed from each copy; the items are served one by one through
            // content/listApp.
            for (JsonObject o : list) o.remove("contents");
            return page(list, r);
        });
        on("POST", APP + "/context/special/content/listApp", Auth.USER, r -> {
            JsonObject special = st.find("specials", r.s("specialId"));
            if (special == null) return fail(500, "专题不存在");
            // Counts the view on the stored special itself, not on a copy.
            special.addProperty("click", special.get("click").getAsInt() + 1);
            List<JsonObject> list = new ArrayList<>();
            int n = 0;
            for (JsonElement e : special.getAsJsonArray("contents")) {
                JsonObject ref = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                // Item ids are the special's id times 100 plus the position counted from 1, e.g.
                // the third item of special 7 gets 703.
                item.addProperty("id", special.get("id").getAsLong() * 100 + ++n);
                item.addProperty("contentType", ref.get("contentType").getAsInt());
                item.add("content", specialContent(ref.get("contentType").getAsInt(), ref.get("ref").getAsString(), r));
                list.add(item);
            }
            return page(list, r);
        });
        // Spelled out in full: this path lacks the /app part of APP.
        on("GET", "/zsapp/api/zstax/v1/context/dict/getDict/search_app/search/noToken", Auth.NONE, r -> ok(st.hotWord));
        on("GET", APP + "/appInstallPackage/getNewVersion/{type}/noToken", Auth.NONE, r -> ok(copy(st.version)));
        on("POST", APP + "/basic/pact/getByType/noToken", Auth.NONE, r -> {
            for (JsonObject a : st.content.get("agreements")) {
                // Compares type as text, so "1" matches a stored 1 but "01" does not; the first
                // match is returned.
                if (String.valueOf(a.get("type").getAsInt()).equals(r.s("type"))) return ok(copy(a));
            }
            return fail(500, "协议不存在");
        });
        on("GET", APP + "/market/product/noToken", Auth.NONE, r -> {
            String key = r.s("keyword");
            Integer validity = r.i("validity");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : st.content.get("products")) {
                // A missing or empty keyword matches every product; otherwise it must appear in
                // name or description. A given validity must match exactly.
                boolean hit = key == null || key.isEmpty() || str(p, "name").contains(key) || str(p, "description").contains(key);
                if (hit && (validity == null || p.get("validity").getAsInt() == validity)) list.add(copy(p));
            }
            // Nothing found answers data null, no empty page.
            return list.isEmpty() ? ok(null) : page(list, r);
        });
    }

    private List<JsonObject> byLocation(String kind, Req r) {
        Integer location = r.i("location");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.content.get(kind)) {
            // Without location, every item of that kind is returned as a copy.
            if (location == null || o.get("location").getAsInt() == location) list.add(copy(o));
        }
        return list;
    }

    /** A special topic's item: 1 information, 3 policy (LawBean), 4 course, 5 live, 6 expert. */
    private JsonElement specialContent(int type, String id, Req r) {
        switch (type) {
            case 1:
                JsonObject info = st.find("information", id);
                return info == null ? JsonNull.INSTANCE : copy(info);
            case 3:
                JsonObject policy = st.find("policy", id);
                if (policy == null) return JsonNull.INSTANCE;
                JsonObject law = copy(policy);
                // The LawBean shape reads plainText, which is filled from the policy's docNo.
                law.addProperty("plainText", str(policy, "docNo"));
                return law;
            case 4:
                JsonObject course = st.course(id);
                return course == null ? JsonNull.INSTANCE : courseJson(course, viewerOf(r));
            case 5:
                JsonObject live = st.video(id);
                return live == null ? JsonNull.INSTANCE : videoJson(live, r.user == null ? null : r.user.userId);
            case 6:
                JsonObject expert = st.find("experts", id);
                return expert == null ? JsonNull.INSTANCE : copy(expert);
            // Any other type, 2 included, gives JSON null in the content slot.
            default:
                return JsonNull.INSTANCE;
        }
    }

    // ---- lives, courses, drafts ----

    /** A LiveAndCourse as the viewer sees it: ifPay 1 once the viewer's order for it is paid. */
    private JsonObject courseJson(JsonObject set, Long viewer) {
        JsonObject c = copy(set);
        JsonArray list = new JsonArray();
        // Each section goes through videoJson with the same viewer and replaces the stored
        // liveVideos array in the copy.
        for (JsonElement v : set.getAsJsonArray("liveVideos")) list.add(videoJson(v.getAsJsonObject(), viewer));
        c.add("liveVideos", list);
        // Course favourites are counted under topicType 2, the same type as single videos.
        c.addProperty("favoritesNums", favoriteCount(2, str(set, "id")));
        int paid = 0;
        for (JsonObject o : st.orders) {
            // Any order of this viewer for this course id with orderState 2 sets ifPay; an
            // anonymous viewer (null) always gets 0.
            if (viewer != null && userIdOf(o) == viewer && str(set, "id").equals(str(o, "goodsId")) && o.get("orderState").getAsInt() == 2) paid = 1;
        }
        c.addProperty("ifPay", paid);
        return c;
    }

    private static Long viewerOf(Req r) {
        // Uses the token only; unlike viewer(), it has no parameter fallback.
        return r.user == null ? null : r.user.userId;
    }

    /** A LiveVideosBean as the viewer sees it: counts, reservation, push address. */
    private JsonObject videoJson(JsonObject v, Long viewer) {
        JsonObject o = copy(v);
        String id = str(v, "id");
        int base = v.has("thumbsUpCustom") ? v.get("thumbsUpCustom").getAsInt() : 0;
        // thumbsUpCustom is the seed base plus topicType 2 likes, while likeNum carries the likes
        // alone.
        o.addProperty("thumbsUpCustom", base + st.likeCount(2, id));
        o.addProperty("likeNum", st.likeCount(2, id));
        // Reservation and progress keys are "videoId:userId", e.g. "42:7". With no viewer,
        // reservation is false and userTimeStr is null.
        o.addProperty("reservation", viewer != null && st.reservations.contains(id + ":" + viewer));
        o.addProperty("userTimeStr", viewer == null ? null : st.progress.get(id + ":" + viewer));
        int comments = 0;
        // Comments and forwards are counted by scanning every stored record of topicType 2 for
        // this id.
        for (JsonObject c : st.comments) if (c.get("topicType").getAsInt() == 2 && id.equals(str(c, "topicId"))) comments++;
        o.addProperty("commentNum", comments);
        o.addProperty("favoritesNums", favoriteCount(2, id));
        int forwards = 0;
        for (JsonObject f : st.forwards) if (f.get("topicType").getAsInt() == 2 && id.equals(str(f, "topicId"))) forwards++;
        o.addProperty("forwardNum", forwards);
        if (v.has("_live")) o.addProperty("pushStreamUrl", st.root.replace("http://", "rtmp://") + "/live/" + id);
        return o;
    }

    private int favoriteCount(int topicType, String topicId) {
        int n = 0;
        for (JsonObject f : st.favorites) if (f.get("topicType").getAsInt() == topicType && topicId.equals(str(f, "topicId"))) n++;
        return n;
    }

    private List<JsonObject> videoList(List<JsonObject> list, Long viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list) out.add(videoJson(v, viewer));
        return out;
    }

    /** Lives in the order the lists show them: running, then upcoming soonest first, then replays newest first. */
    private static void sortLives(List<JsonObject> lives) {
        lives.sort((a, b) -> {
            // rank puts state 1 first, state 0 next, and any other state last.
            int sa = rank(a.get("state").getAsInt());
            int sb = rank(b.get("state").getAsInt());
            if (sa != sb) return sa - sb;
            int byDate = str(a, "liveDate").compareTo(str(b, "liveDate"));
            // Within one rank, liveDate is compared as text: ascending for state 0, so the soonest
            // comes first; descending for the rest, so the latest comes first.
            return a.get("state").getAsInt() == 0 ? byDate : -byDate;
        });
    }

    private static int rank(int state) {
        return state == 1 ? 0 : state == 0 ? 1 : 2;
    }

    private JsonObject ownLive(Req r, String id) {
        JsonObject v = st.video(id);
        // Returns the video only when it is a published live of the caller; seed videos without
        // _live and other users' lives give null.
        return v != null && v.has("_live") && userIdOf(v) == r.user.userId ? v : null;
    }

    private void liveRoutes() {
        on("POST", APP + "/live/new/ssbkcList/noToken", Auth.NONE, r -> {
            Integer tab = r.i("tabType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.courses.values()) {
                if (tab == null || c.get("courseType").getAsInt() == tab) list.add(courseJson(c, viewerOf(r)));
            }
            // Higher recommend comes first, then newest createDate.
            list.sort(Comparator.comparing((JsonObject o) -> -o.get("recommend").getAsInt())
                    .thenComparing(o -> str(o, "createDate"), Comparator.reverseOrder()));
            return page(list, r);
        });
        on("GET", APP + "/live/new/getUserVideoSet", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            // userId is compared as text with the stored id, so "7" matches but " 7" does not.
            for (JsonObject c : st.courses.values()) if (String.valueOf(userIdOf(c)).equals(r.s("userId"))) list.add(courseJson(c, viewerOf(r)));
            return ok(list);
        });
        on("POST", APP + "/live/new/getVideoSetById/noToken", Auth.NONE, r -> {
            JsonObject c = st.course(r.s("id"));
            return c == null ? fail(500, "课程不存在") : ok(courseJson(c, viewerOf(r)));
        });
        on("POST", APP + "/live/new/getVideoSetByLiveId/noToken", Auth.NONE, r -> {
            JsonObject v = st.video(r.s("id"));
            // Finds the course through the video's liveSetId.
            JsonObject c = v == null ? null : st.course(str(v, "liveSetId"));
            return c == null ? fail(500, "课程不存在") : ok(courseJson(c, viewerOf(r)));
        });
        on("POST", APP + "/live/new/getUserVideos/noToken", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : st.lives()) if (String.valueOf(userIdOf(v)).equals(r.s("userId"))) list.add(v);
            sortLives(list);
            // Without a token, the viewer id is taken from the reservationId parameter.
            return page(videoList(list, r.user != null ? Long.valueOf(r.user.userId) : r.l("reservationId")), r);
        });
        on("POST", APP + "/live/new/getSPageLiveVideos/noToken", Auth.NONE, r -> {
            String name = r.s("liveName");
            Integer state = r.i("state");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : st.lives()) {
                // Both filters are optional: liveName as a substring, state as an exact value.
                if ((name == null || str(v, "liveName").contains(name)) && (state == null || v.get("state").getAsInt() == state)) list.add(v);
            }
            sortLives(list);
            return page(videoList(list, viewer(r, "userId")), r);
        });
        on("POST", APP + "/live/new/reservation", Auth.USER, r -> {
            JsonObject v = st.video(r.s("id"));
            // Only published lives that have not started (state 0) can be reserved.
            if (v == null || !v.has("_live")) return fail(500, "直播不存在");
            if (v.get("state").getAsInt() != 0) return fail(500, "直播已开始，无需预约");
            // reservationNum, kept as a string, rises only when st.reservations.add reports the
            // key as new.
            if (st.reservations.add(str(v, "id") + ":" + r.user.userId)) {
                int n = v.has("reservationNum") ? Integer.parseInt(str(v, "reservationNum")) : 0;
                v.addProperty("reservationNum", String.valueOf(n + 1));
            }
            return ok("预约成功");
        });
        on("POST", APP + "/live/new/getVideoById", Auth.NONE, r -> {
            JsonObject v = st.video(r.s("id"));
            return v == null ? fail(500, "直播不存在") : ok(videoJson(v, r.user == null ? null : r.user.userId));
        });
        on("POST", APP + "/live/new/getThumbsUpCustom", Auth.NONE, r -> {
            JsonObject v = st.video(r.s("id"));
            if (v == null) return fail(500, "直播不存在");
            // Answers the total (seed plus likes) as a string, computed without a viewer.
            return ok(String.valueOf(videoJson(v, null).get("thumbsUpCustom").getAsInt()));
        });
        on("POST", APP + "/live/new/getJoinVideos", Auth.NONE, r -> {
            String id = r.s("liveId");
            List<JsonObject> list = new ArrayList<>();
            JsonObject set = st.course(id);
            JsonObject v = st.video(id);
            // liveId may be a course id or a video id; a seed section (no _live) leads to its
            // course.
            if (set == null && v != null && !v.has("_live")) set = st.course(str(v, "liveSetId"));
            if (set != null) {
                // A course's sections; for one without, those of its host's courses.
                for (JsonObject c : st.courses.values()) {
                    // A course with sections lists only its own. A course without sections lists
                    // the sections of every course by the same host.
                    if (c == set || set.getAsJsonArray("liveVideos").size() == 0 && userIdOf(c) == userIdOf(set)) {
                        for (JsonElement e : c.getAsJsonArray("liveVideos")) list.add(e.getAsJsonObject());
                    }
                }
            } else if (v != null) {
                // A published live lists its host's other lives, sorted as in the live lists.
                for (JsonObject o : st.lives()) if (userIdOf(o) == userIdOf(v) && o != v) list.add(o);
                sortLives(list);
            }
            return page(videoList(list, r.user == null ? null : r.user.userId), r);
        });
        on("POST", APP + "/live/new/updateStudyNum", Auth.NONE, r -> {
            JsonObject v = st.video(r.s("liveId"));
            if (v == null) return fail(500, "直播不存在");
            // Adds one to the video's studyNum and to its course's, then answers the video's new
            // count through str().
            v.addProperty("studyNum", (v.has("studyNum") ? v.get("studyNum").getAsInt() : 0) + 1);
            JsonObject set = st.course(str(v, "liveSetId"));
            if (set != null) set.addProperty("studyNum", set.get("studyNum").getAsInt() + 1);
            return ok(str(v, "studyNum"));
        });
        // POST and PUT share saveProgress.
        on("POST", APP + "/live/new/video/save", Auth.USER, this::saveProgress);
        on("PUT", APP + "/live/new/video/saveTime", Auth.USER, this::saveProgress);
        on("POST", APP + "/live/new/getUserVideoDraftNum/noToken", Auth.NONE, r -> {
            String userId = r.s("userId");
            int lives = 0;
            int drafts = 0;
            // Counts published lives and drafts whose userId matches the parameter as text.
            for (JsonObject v : st.lives()) if (String.valueOf(userIdOf(v)).equals(userId)) lives++;
            for (JsonObject d : st.drafts.values()) if (String.valueOf(userIdOf(d)).equals(userId)) drafts++;
            JsonObject o = new JsonObject();
            o.addProperty("totalVideo", lives);
            o.addProperty("totalDraft", drafts);
            return ok(o);
        });
        on("POST", APP + "/live/draft/add", Auth.USER, r -> {
            // Only accounts with the liver right may create drafts.
            if (st.right(r.user, "liver") != 1) return fail(500, "未开通直播权限");
            JsonObject d = new JsonObject();
            long id = st.newId();
            d.addProperty("id", id);
            d.addProperty("userId", String.valueOf(r.user.userId));
            d.addProperty("createDate", now());
            d.addProperty("type", 1);
            // After the given fields, fillDraft sets liveDate to now, liveType to 1 and state to 0
            // unless they were given.
            fillDraft(d, r);
            st.drafts.put(id, d);
            return ok(copy(d));
        });
        on("POST", APP + "/live/draft/check", Auth.USER, this::checkLive);
        on("POST", APP + "/live/draft/update", Auth.USER, r -> {
            JsonObject d = st.drafts.get(r.l("id"));
            // id may name the caller's draft or one of the caller's published lives; another
            // user's draft is treated as missing.
            if (d == null || userIdOf(d) != r.user.userId) d = ownLive(r, r.s("id"));
            // Published lives can be edited only before they start (state 0).
            if (d == null || (d.has("_live") && d.get("state").getAsInt() != 0)) return fail(500, "直播不存在或已开始");
            fillDraft(d, r);
            // Published lives answer in the viewer form, drafts as a plain copy.
            return ok(d.has("_live") ? videoJson(d, r.user.userId) : copy(d));
        });
        on("POST", APP + "/live/draft/list", Auth.USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            // Inserting at the front reverses st.drafts' iteration order.
            for (JsonObject d : st.drafts.values()) if (userIdOf(d) == r.user.userId) list.add(0, copy(d));
            return page(list, r);
        });
        on("POST", APP + "/live/draft/publish", Auth.USER, r -> {
            JsonObject d = st.drafts.get(r.l("id"));
            // An id that is not the caller's draft may be an already published live: the caller's
            // own live is answered again, so a repeated publish gives the same answer.
            if (d == null || userIdOf(d) != r.user.userId) {
                JsonObject live = ownLive(r, r.s("id"));
                return live == null ? fail(500, "草稿不存在") : ok(videoJson(live, r.user.userId));
            }
            // The draft moves into st.videos under the same id and gets the _live and _published
            // marks that ownLive and videoJson check.
            st.drafts.remove(d.get("id").getAsLong());
            d.addProperty("_live", true);
            d.addProperty("_published", true);
            // liveType 3 is published as already finished (state 2, ended now); other types wait
            // at state 0 for /live/new/start.
            if (d.get("liveType").getAsInt() == 3) {
                d.addProperty("state", 2);
                d.addProperty("endLiveDate", now());
            } else {
                d.addProperty("state", 0);
            }
            st.videos.put(d.get("id").getAsLong(), d);
            // st.openLiveRoom gets the live after it is stored and its state is set.
            st.openLiveRoom(d);
            return ok(videoJson(d, r.user.userId));
        });
        on("POST", APP + "/live/draft/delete", Auth.USER, r -> {
            JsonElement ids = r.body.get("ids");
            int n = 0;
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    JsonObject d = st.drafts.get(e.getAsLong());
                    // Only the caller's drafts are removed and counted; other ids are skipped.
                    if (d != null && userIdOf(d) == r.user.userId) {
                        st.drafts.remove(e.getAsLong());
                        n++;
                    }
                }
            }
            // data reports the count, while msg is replaced by a fixed text.
            JsonObject o = ok("删除" + n + "条");
            o.addProperty("msg", "删除成功");
            return o;
        });
        on("POST", APP + "/live/new/revoke", Auth.USER, r -> {
            JsonObject v = ownLive(r, r.s("id"));
            if (v == null) return fail(500, "直播不存在");
            // Running lives cannot be revoked; upcoming and finished ones can.
            if (v.get("state").getAsInt() == 1) return fail(500, "直播进行中，不能撤销");
            st.videos.remove(v.get("id").getAsLong());
            // Drops the reservations whose key starts with "id:", so "42:" clears "42:7" but not
            // "420:7".
            st.reservations.removeIf(k -> k.startsWith(str(v, "id") + ":"));
            // Calls LocalIMService's dismissGroup with null as its first argument and the live's
            // id as the group id.
            com.tencent.imsdk.LocalIMService.get().dismissGroup(null, str(v, "id"));
            JsonObject o = ok("");
            o.addProperty("msg", "撤销成功");
            return o;
        });
        on("POST", APP + "/live/new/start", Auth.USER, r -> {
            JsonObject v = ownLive(r, r.s("id"));
            if (v == null) return fail(500, "不是本人的直播");
            // A finished live cannot start again; starting sets liveDate to now, which close later
            // measures from.
            if (v.get("state").getAsInt() == 2) return fail(500, "直播已结束");
            v.addProperty("state", 1);
            v.addProperty("liveDate", now());
            return ok("");
        });
        on("POST", APP + "/live/new/close", Auth.USER, r -> {
            JsonObject v = ownLive(r, r.s("id"));
            if (v == null) return fail(500, "不是本人的直播");
            // A second close keeps the first end time and total.
            if (v.get("state").getAsInt() != 2) {
                v.addProperty("state", 2);
                v.addProperty("endLiveDate", now());
                // timeTotal is the seconds since liveDate, floored at 0: a start 90,500 ms ago
                // gives 90. A live closed without starting counts from its scheduled liveDate, and
                // a future date gives 0.
                long seconds = (System.currentTimeMillis() - Store.parse(str(v, "liveDate"))) / 1000;
                v.addProperty("timeTotal", Math.max(0, seconds));
            }
            return ok("");
        });
        on("POST", APP + "/imgroup/shutUp", Auth.USER, r -> {
            JsonObject v = ownLive(r, r.s("groupId"));
            if (v == null) return fail(500, "不是本人的直播");
            // groupId is the live's id; the shutUp value is stored as given and echoed back.
            st.mutes.put(r.s("groupId"), r.s("shutUp"));
            return ok(r.s("shutUp"));
        });
    }

    /** Keeps the viewer's watched position of a video (saveStudy when playing starts, saveTime after). */
    private Object saveProgress(Req r) {
        JsonObject v = st.video(r.s("liveId"));
        if (v == null) return fail(500, "视频不存在");
        // A missing timeStr saves "0"; each call overwrites the last position.
        st.progress.put(str(v, "id") + ":" + r.user.userId, r.s("timeStr") == null ? "0" : r.s("timeStr"));
        return ok("");
    }

    private static void fillDraft(JsonObject d, Req r) {
        // Strings and integers are copied only when present, and acrossCover also fills imageUrl.
        // Defaults apply only when the object lacks the field, so an update keeps earlier values.
        for (String k : new String[]{"liveName", "detailExplain", "acrossCover", "liveDate", "seePwd", "videoUrl"}) {
            if (r.s(k) != null) d.addProperty(k, r.s(k));
        }
        for (String k : new String[]{"personNum", "state", "verifyState", "columnId", "commentRule", "liveType"}) {
            if (r.i(k) != null) d.addProperty(k, r.i(k));
        }
        if (r.s("acrossCover") != null) d.addProperty("imageUrl", r.s("acrossCover"));
        if (!d.has("liveDate")) d.addProperty("liveDate", now());
        if (!d.has("liveType")) d.addProperty("liveType", 1);
        if (!d.has("state")) d.addProperty("state", 0);
    }

    /** A user may not start a live while one runs, nor schedule two within 30 minutes. */
    private Object checkLive(Req r) {
        if (st.right(r.user, "liver") != 1) return fail(500, "未开通直播权限");
        // Without liveDate, the proposed time is now.
        long at = r.s("liveDate") == null ? System.currentTimeMillis() : Store.parse(r.s("liveDate"));
        for (JsonObject v : st.lives()) {
            // Only the caller's own lives count, and the one being edited (same id) is skipped.
            if (userIdOf(v) != r.user.userId || str(v, "id").equals(r.s("id"))) continue;
            int state = v.get("state").getAsInt();
            // A running live blocks at once, and its data comes with the failure.
            if (state == 1) return fail(500, "Running", videoJson(v, r.user.userId));
            if (state == 0) {
                long other = Store.parse(str(v, "liveDate"));
                // Upcoming lives less than 30 minutes (1,800,000 ms) away in either direction
                // conflict: one at 10:00 conflicts with 10:20 but not with 10:30.
                if (Math.abs(other - at) < 30 * 60_000L) {
                    // The message tells whether the existing live is at or after the proposed
                    // time, or before it.
                    return fail(500, other >= at ? "AfterImplict" : "BeforeImplict", videoJson(v, r.user.userId));
                }
            }
        }
        return ok(null);
    }

    // ---- what users do: likes, favourites, comments, history, reports, forwards ----

    private void actionRoutes() {
        on("POST", APP + "/action/forward/add", Auth.NONE, r -> {
            JsonObject f = new JsonObject();
            f.addProperty("id", st.newId());
            f.addProperty("topicType", r.i("topicType") == null ? 0 : r.i("topicType"));
            f.addProperty("topicId", r.s("topicId"));
            // Open route: the user id comes from the token or the userId parameter and may be
            // null. Each call adds a record, so forwardNum counts repeats.
            f.addProperty("userId", viewer(r, "userId"));
            f.addProperty("createTime", now());
            st.forwards.add(f);
            return ok(true);
        });
        on("POST", APP + "/action/favorites/list", Auth.USER, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : st.favorites) {
                // Lists the caller's favourites of topicId; an empty list means the topic is not
                // favourited.
                if (f.get("userId").getAsLong() == r.user.userId && str(f, "topicId").equals(r.s("topicId"))
                        && (r.i("topicType") == null || f.get("topicType").getAsInt() == r.i("topicType"))) list.add(copy(f));
            }
            return ok(list);
        });
        on("POST", APP + "/action/favorites/addOrCancel", Auth.USER, r -> {
            String topicId = r.s("topicId");
            int topicType = r.i("topicType") == null ? 0 : r.i("topicType");
            // Any earlier record is removed first, so status 1 leaves exactly one record and any
            // other status cancels.
            st.favorites.removeIf(f -> f.get("userId").getAsLong() == r.user.userId
                    && str(f, "topicId").equals(topicId) && f.get("topicType").getAsInt() == topicType);
            if (r.i("status") != null && r.i("status") == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("id", st.newId());
                f.addProperty("status", 1);
                f.addProperty("topicId", topicId);
                f.addProperty("topicType", topicType);
                f.addProperty("userId", r.user.userId);
                f.addProperty("createTime", now());
                st.favorites.add(f);
            }
            return ok(true);
        });
        on("GET", APP + "/action/favorites/qylistPageMyFavorites", Auth.USER, r -> {
            Integer type = r.i("topicType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : st.favorites) {
                if (f.get("userId").getAsLong() != r.user.userId || (type != null && f.get("topicType").getAsInt() != type)) continue;
                // st.topic builds the row for the favourited item as the caller sees it;
                // favoritesId keeps the record's id for deletion.
                JsonObject row = st.topic(f.get("topicType").getAsInt(), str(f, "topicId"), r.user.userId);
                row.addProperty("favoritesId", f.get("id").getAsLong());
                row.addProperty("topicId", str(f, "topicId"));
                row.addProperty("topicType", f.get("topicType").getAsInt());
                // Front insertion puts the newest first.
                list.add(0, row);
            }
            return page(list, r);
        });
        on("DELETE", APP + "/action/favorites/logicDeleteByIds", Auth.USER, r -> {
            List<Long> ids = longs(r.body.get("idList"));
            // idList holds favourite record ids; only the caller's records are removed, and other
            // ids are left alone.
            st.favorites.removeIf(f -> f.get("userId").getAsLong() == r.user.userId && ids.contains(f.get("id").getAsLong()));
            return ok(true);
        });
        on("POST", APP + "/action/thumbsup/list", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : st.likes) {
                // Lists like records of any status for the topic, optionally filtered by type.
                if (str(l, "topicId").equals(r.s("topicId")) && (r.i("topicType") == null || l.get("topicType").getAsInt() == r.i("topicType"))) {
                    list.add(copy(l));
                }
            }
            return page(list, r);
        });
        on("POST", APP + "/action/thumbsup/giveOrCancel", Auth.USER, r -> {
            String topicId = r.s("topicId");
            int topicType = r.i("topicType") == null ? 0 : r.i("topicType");
            // Status is 1 only when the parameter is 1, and 0 otherwise.
            int status = r.i("status") != null && r.i("status") == 1 ? 1 : 0;
            for (JsonObject l : st.likes) {
                // One record per user, topic and type: a repeat call updates its status instead of
                // adding a record.
                if (l.get("userId").getAsLong() == r.user.userId && str(l, "topicId").equals(topicId) && l.get("topicType").getAsInt() == topicType) {
                    l.addProperty("status", status);
                    l.addProperty("updateTime", now());
                    return ok(true);
                }
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", st.newId());
            l.addProperty("userId", r.user.userId);
            l.addProperty("topicId", topicId);
            l.addProperty("topicType", topicType);
            l.addProperty("status", status);
            l.addProperty("updateTime", now());
            st.likes.add(l);
            return ok(true);
        });
        on("POST", APP + "/action/comment/add", Auth.USER, r -> {
            String content = r.s("content");
            // Empty or whitespace-only content is refused; the answer is the new comment as its
            // author sees it.
            if (content == null || content.trim().isEmpty()) return fail(500, "评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("userId", r.user.userId);
            c.addProperty("topicId", r.s("topicId"));
            c.addProperty("topicType", r.i("topicType") == null ? 0 : r.i("topicType"));
            c.addProperty("content", content);
            c.addProperty("createTime", now());
            st.comments.add(c);
            return ok(commentJson(c, r.user.userId));
        });
        on("POST", APP + "/action/comment/listPageByCondition", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            Long viewer = viewer(r, "userId");
            for (JsonObject c : st.comments) {
                if (str(c, "topicId").equals(r.s("topicId")) && (r.i("topicType") == null || c.get("topicType").getAsInt() == r.i("topicType"))) {
                    // Front insertion puts the newest first.
                    list.add(0, commentJson(c, viewer));
                }
            }
            return page(list, r);
        });
        on("GET", APP + "/action/reply/listByCondition", Auth.NONE, r -> {
            List<JsonObject> list = new ArrayList<>();
            Long viewer = viewer(r, "userId");
            // Replies keep insertion order, oldest first, unlike the comment list.
            for (JsonObject p : st.replies) if (str(p, "commentId").equals(r.s("commentId"))) list.add(replyJson(p, viewer));
            return page(list, r);
        });
        on("DELETE", APP + "/action/comment/logicDelete", Auth.USER, r -> {
            JsonObject c = byId(st.comments, r.l("id"));
            if (c == null) return fail(500, "评论不存在", false);
            if (c.get("userId").getAsLong() != r.user.userId) return fail(500, "只能删除自己的评论", false);
            st.comments.remove(c);
            // Deleting a comment also removes its replies, matched by commentId as text.
            st.replies.removeIf(p -> str(p, "commentId").equals(str(c, "id")));
            return ok(true);
        });
        on("DELETE", APP + "/action/reply/logicDelete", Auth.USER, r -> {
            JsonObject p = byId(st.replies, r.l("id"));
            if (p == null) return fail(500, "回复不存在", false);
            // Only the author may delete a reply. Replies that answered it keep their replyId, and
            // replyJson then finds no target and gives toContent null.
            if (p.get("fromUserId").getAsLong() != r.user.userId) return fail(500, "只能删除自己的回复", false);
            st.replies.remove(p);
            return ok(true);
        });
        on("POST", APP + "/action/reply/add", Auth.USER, r -> {
            JsonObject comment = byId(st.comments, r.l("commentId"));
            if (comment == null) return fail(500, "评论不存在");
            String content = r.s("content");
            if (content == null || content.trim().isEmpty()) return fail(500, "回复内容不能为空");
            // replyId names the reply being answered; without it, the reply answers the comment.
            JsonObject to = r.l("replyId") == null ? null : byId(st.replies, r.l("replyId"));
            JsonObject p = new JsonObject();
            p.addProperty("id", st.newId());
            p.addProperty("commentId", comment.get("id").getAsLong());
            p.addProperty("fromUserId", r.user.userId);
            // The addressee is the answered reply's author, else an explicit toUserId, else the
            // comment's author.
            p.addProperty("toUserId", to != null ? to.get("fromUserId").getAsLong() : r.l("toUserId") != null ? r.l("toUserId") : comment.get("userId").getAsLong());
            // replyId 0 marks a reply to the comment itself, which replyJson reads to find
            // toContent.
            p.addProperty("replyId", to == null ? 0 : to.get("id").getAsLong());
            p.addProperty("replyType", r.i("replyType") == null ? 0 : r.i("replyType"));
            p.addProperty("content", content);
            p.addProperty("createTime", now());
            st.replies.add(p);
            JsonObject o = new JsonObject();
            // The answer takes the ids as stored but gives fromUserId and toUserId as text and
            // updateTime equal to createTime.
            for (String k : new String[]{"id", "commentId", "replyId", "replyType", "content", "createTime"}) o.add(k, p.get(k));
            o.addProperty("fromUserId", String.valueOf(r.user.userId));
            o.addProperty("fromUserName", r.user.nickname);
            o.addProperty("toUserId", str(p, "toUserId"));
            o.addProperty("updateTime", str(p, "createTime"));
            o.addProperty("deleted", 0);
            o.addProperty("valid", 1);
            return ok(o);
        });
        on("POST", APP + "/action/report/add", Auth.USER, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", st.newId());
            o.addProperty("userId", r.user.userId);
            o.addProperty("topicId", r.s("topicId"));
            // topicType stays null when absent here, where the other action routes default it to
            // 0.
            o.addProperty("topicType", r.i("topicType"));
            o.addProperty("content", r.s("content"));
            o.addProperty("createTime", now());
            st.reports.add(o);
            return ok(true);
        });
        on("GET", APP + "/action/browse/qylist", Auth.USER, r -> {
            Integer type = r.i("topicType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : st.browses) {
                if (b.get("userId").getAsLong() != r.user.userId || (type != null && b.get("topicType").getAsInt() != type)) continue;
                JsonObject row = st.topic(b.get("topicType").getAsInt(), str(b, "topicId"), r.user.userId);
                // Every member of the history record, its id and times included, overwrites the
                // topic row's member of the same name, and userId is then set as text.
                for (Map.Entry<String, JsonElement> e : b.entrySet()) row.add(e.getKey(), e.getValue());
                row.addProperty("userId", String.valueOf(r.user.userId));
                // Front insertion puts the newest first.
                list.add(0, row);
            }
            return page(list, r);
        });
        on("POST", APP + "/action/browse/add", Auth.USER, r -> {
            addBrowse(r.user, r.i("topicType") == null ? 0 : r.i("topicType"), r.s("topicId"), r.s("expertTag"));
            return ok(true);
        });
        on("DELETE", APP + "/action/browse/deleteBatch", Auth.USER, r -> {
            List<Long> ids = new ArrayList<>();
            // ids may come as "1,2", "[1, 2]" or space-separated. Splitting on commas, whitespace
            // and brackets and keeping digit-only parts turns "[3, x, 5]" into 3 and 5. A missing
            // ids becomes "null" and yields none.
            for (String s : String.valueOf(r.s("ids")).split("[,\\s\\[\\]]+")) {
                if (s.matches("\\d+")) ids.add(Long.parseLong(s));
            }
            st.browses.removeIf(b -> b.get("userId").getAsLong() == r.user.userId && ids.contains(b.get("id").getAsLong()));
            return ok(true);
        });
    }

    /** Puts the topic first in the user's history (an earlier visit of it is dropped). */
    private void addBrowse(Account user, int type, String topicId, String expertTag) {
        // Removing the earlier visit first keeps one history record per topic, now with fresh
        // times.
        st.browses.removeIf(b -> b.get("userId").getAsLong() == user.userId && b.get("topicType").getAsInt() == type
                && str(b, "topicId").equals(topicId));
        JsonObject b = new JsonObject();
        b.addProperty("id", st.newId());
        b.addProperty("userId", user.userId);
        b.addProperty("topicType", type);
        b.addProperty("topicId", topicId);
        b.addProperty("expertTag", expertTag);
        b.addProperty("insertTime", now());
        b.addProperty("updateTime", now());
        st.browses.add(b);
        JsonObject info = type == 1 ? st.find("information", topicId) : null;
        // Each visit to an information item (type 1) also adds one to its stored
        // clickNumberCustom.
        if (info != null) info.addProperty("clickNumberCustom", info.get("clickNumberCustom").getAsInt() + 1);
    }

    private static JsonObject byId(List<JsonObject> list, Long id) {
        if (id == null) return null;
        // Linear search on the numeric id; a null id gives null.
        for (JsonObject o : list) if (o.get("id").getAsLong() == id) return o;
        return null;
    }

    private static List<Long> longs(JsonElement e) {
        List<Long> ids = new ArrayList<>();
        // Non-array or missing input gives an empty list.
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsLong());
        return ids;
    }

    /** A Comment as the viewer sees it; topicType 3 likes are comment likes. */
    private JsonObject commentJson(JsonObject c, Long viewer) {
        JsonObject o = copy(c);
        Account a = st.accounts.get(c.get("userId").getAsLong());
        String id = str(c, "id");
        // A removed author shows a fixed name; an author without a nickname shows the masked
        // mobile.
        o.addProperty("nickname", a == null ? "已注销用户" : a.nickname != null ? a.nickname : mask(a.mobile));
        o.addProperty("photo", a == null ? null : a.avatar);
        o.addProperty("area", a == null ? null : a.provinceName);
        o.addProperty("cityName", a == null ? null : a.cityName);
        o.addProperty("thumbsUpNums", st.likeCount(3, id));
        // 1 when st.liked finds a topicType 3 like by the viewer on this comment; a null viewer is
        // passed through.
        o.addProperty("whetherThumsUp", st.liked(3, id, viewer) ? 1 : 0);
        int replies = 0;
        for (JsonObject p : st.replies) if (str(p, "commentId").equals(id)) replies++;
        o.addProperty("replyNums", replies);
        o.addProperty("valid", 1);
        return o;
    }

    /** A CommentReply as the viewer sees it; topicType 4 likes are reply likes. */
    private JsonObject replyJson(JsonObject p, Long viewer) {
        JsonObject o = copy(p);
        Account from = st.accounts.get(p.get("fromUserId").getAsLong());
        Account to = st.accounts.get(p.get("toUserId").getAsLong());
        String id = str(p, "id");
        o.addProperty("fromNickname", from == null ? "已注销用户" : from.nickname != null ? from.nickname : mask(from.mobile));
        o.addProperty("fromPhoto", from == null ? null : from.avatar);
        o.addProperty("fromAreaName", from == null ? null : from.provinceName);
        o.addProperty("fromCityName", from == null ? null : from.cityName);
        o.addProperty("toNickname", to == null ? "已注销用户" : to.nickname != null ? to.nickname : mask(to.mobile));
        // toContent is the answered reply's text, or the comment's text when replyId is 0.
        JsonObject target = p.get("replyId").getAsLong() == 0 ? byId(st.comments, p.get("commentId").getAsLong()) : byId(st.replies, p.get("replyId").getAsLong());
        o.addProperty("toContent", target == null ? null : str(target, "content"));
        o.addProperty("userId", str(p, "fromUserId"));
        o.addProperty("updateTime", str(p, "createTime"));
        o.addProperty("deleted", 0);
        o.addProperty("valid", 1);
        o.addProperty("thumbsUpNums", st.likeCount(4, id));
        o.addProperty("whetherThumsUp", st.liked(4, id, viewer) ? 1 : 0);
        return o;
    }

    private static String mask(String mobile) {
        // Keeps the first 3 and last 4 characters of an 11-character mobile: 12345678901 gives
        // 123****8901. Other lengths and null come back unchanged.
        return mobile == null || mobile.length() != 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // ---- the old server (Result1) and the log server ----

    private void oldServerRoutes() {
        on("POST", "/log_post", Auth.NONE, r -> {
            // Stores the parsed body as sent, without auth.
            st.appLogs.add(r.body);
            return r1("", "ok");
        });
        on("POST", "/feedback/submit", Auth.USER1, r -> {
            if (r.s("content") == null || r.s("content").trim().isEmpty()) return r1Fail(500, "请填写投诉内容");
            // Keeps the whole body, adding id, the caller's id as text, and the time.
            JsonObject o = r.body.deepCopy();
            o.addProperty("id", st.newId());
            o.addProperty("userId", String.valueOf(r.user.userId));
            o.addProperty("createTime", now());
            st.feedbacks.add(o);
            return r1("", "提交成功");
        });
        on("GET", "/expert/queryById", Auth.NONE, r -> {
            JsonObject e = st.find("experts", r.s("id"));
            if (e == null) {
                // Falls back to the expert whose userId equals id; when several match, the last
                // one wins.
                for (JsonObject x : st.content.get("experts")) if (str(x, "userId").equals(r.s("id"))) e = x;
            }
            return e == null ? r1Fail(500, "专家不存在") : r1(copy(e), "操作成功");
        });
        on("POST", "/order/add", Auth.USER1, r -> {
            JsonObject o = new JsonObject();
            long id = st.newId();
            o.addProperty("id", id);
            // orderNo is "ZS", then the current milliseconds, then the new id.
            o.addProperty("orderNo", "ZS" + System.currentTimeMillis() + id);
            o.addProperty("goodsId", r.s("goodsId"));
            o.addProperty("goodsName", r.s("goodsName"));
            // A missing price is stored as 0.0.
            o.addProperty("goodsPrice", r.s("goodsPrice") == null ? 0.0 : Double.parseDouble(r.s("goodsPrice")));
            o.addProperty("orderType", r.i("orderType") == null ? 1 : r.i("orderType"));
            JsonObject course = st.course(r.s("goodsId"));
            o.addProperty("goodsUrl", course == null ? null : str(course, "acrossCover"));
            // New orders start unpaid: orderState 1, payState 0.
            o.addProperty("orderState", 1);
            o.addProperty("payState", 0);
            o.addProperty("userId", String.valueOf(r.user.userId));
            o.addProperty("userName", r.user.nickname);
            o.addProperty("createTime", now());
            st.orders.add(o);
            return r1(o.deepCopy(), "下单成功");
        });
        on("GET", "/order/list", Auth.USER1, r -> {
            Integer state = r.i("orderState");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.orders) {
                // Front insertion puts the newest first; orderState filters when given.
                if (userIdOf(o) == r.user.userId && (state == null || o.get("orderState").getAsInt() == state)) list.add(0, o.deepCopy());
            }
            return r1(records(list, paging(r)), "操作成功");
        });
        on("GET", "/order/payList", Auth.USER1, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.orders) {
                JsonObject course = st.course(str(o, "goodsId"));
                // Paid orders (state 2) whose goodsId is a course, shown as that course in the
                // caller's view.
                if (userIdOf(o) == r.user.userId && o.get("orderState").getAsInt() == 2 && course != null) {
                    list.add(0, courseJson(course, r.user.userId));
                }
            }
            return r1(records(list, paging(r)), "操作成功");
        });
        on("DELETE", "/order/delete", Auth.USER1, r -> {
            for (Iterator<JsonObject> it = st.orders.iterator(); it.hasNext(); ) {
                JsonObject o = it.next();
                // id may be the order's id or its orderNo; only the first matching order of the
                // caller is removed.
                if (userIdOf(o) == r.user.userId && (str(o, "id").equals(r.s("id")) || str(o, "orderNo").equals(r.s("id")))) {
                    it.remove();
                    return r1("", "删除成功");
                }
            }
            return r1Fail(500, "订单不存在");
        });
        on("GET", "/alipay/getAppPagePay", Auth.USER1, r -> {
            for (JsonObject o : st.orders) {
                if (userIdOf(o) == r.user.userId && str(o, "orderNo").equals(r.s("outTradeNo"))) {
                    // An order string is built only while the order is in state 1; this route does
                    // not change the order's state.
                    if (o.get("orderState").getAsInt() != 1) return r1Fail(500, "订单状态不可支付");
                    String pay = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + str(o, "orderNo")
                            + "&subject=" + r.s("subject") + "&total_amount=" + r.s("totalAmount");
                    return r1(pay, "操作成功");
                }
            }
            return r1Fail(500, "订单不存在");
        });
        on("POST", "/ticket/recognize", Auth.NONE, r -> {
            JsonObject ticket = new JsonObject();
            long id = st.newId();
            ticket.addProperty("id", id);
            ticket.addProperty("ticketId", id);
            // The picture is kept through keep() with the prefix "ticket".
            ticket.addProperty("ticketUrl", keep(r, "ticket"));
            // userId is null when no token was given.
            ticket.addProperty("userId", r.user == null ? null : String.valueOf(r.user.userId));
            ticket.addProperty("verifyState", 0);
            ticket.addProperty("createTime", now());
            st.tickets.add(ticket);
            // The result wraps the ticket in an inner {code 0, data} object, unlike the other
            // Result1 answers.
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 0);
            inner.add("data", ticket.deepCopy());
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("code", 200);
            o.addProperty("message", "上传成功");
            o.add("result", inner);
            return o;
        });
        on("POST", "/login/scan/redirect", Auth.NONE, r -> {
            JsonObject o = new JsonObject();
            String quid = r.s("quid");
            if (r.user == null) {
                o.addProperty("code", 401);
                o.addProperty("msg", "请先登录");
            } else if (quid == null || !st.scanLogins.containsKey(quid) || st.scanLogins.get(quid) != null) {
                o.addProperty("code", 500);
                o.addProperty("msg", "二维码已失效");
            } else {
                st.scanLogins.put(quid, r.user.userId);
                o.addProperty("code", 200);
                o.addProperty("msg", "登录成功");
            }
            // A plain {code, msg} object without data.
            return o;
        });
    }

    // ---- uploads and files ----

    /** Keeps the request's file (first file part, else the raw body) and answers its address. */
    private String keep(Req r, String prefix) {
        StandInServer.Part part = r.parts.isEmpty() ? null : r.parts.get(0);
        // The first file part wins; without parts, the raw body is stored under the request's
        // content type.
        byte[] data = part != null ? part.data : r.raw;
        String type = part != null && part.type != null ? part.type : r.contentType;
        String name = part != null && part.fileName != null ? part.fileName : "file";
        // The key is prefix, a new id, "/" and the file name with every character outside A-Z,
        // a-z, 0-9, '.', '_' and '-' changed to '_'; e.g. prefix u, id 12 and "my pic.png" give
        // u12/my_pic.png.
        String key = prefix + st.newId() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        // An empty or missing content type is stored as application/octet-stream.
        st.files.put(key, new Store.StoredFile(data, type == null || type.isEmpty() ? "application/octet-stream" : type));
        // The address is the one GET /files/{*} serves.
        return st.root + "/files/" + key;
    }

    private void fileRoutes() {
        on("POST", APP + "/oss/uploadOne", Auth.USER, r -> {
            // Refuses a request with neither file parts nor body bytes.
            if (r.parts.isEmpty() && r.raw.length == 0) return fail(500, "未收到文件");
            JsonObject file = new JsonObject();
            file.addProperty("url", keep(r, "u"));
            // The answer holds both envelopes' fields, PageResult's code/msg/data and Result1's
            // success/message/result, each carrying the url.
            JsonObject o = ok(file);
            o.addProperty("msg", "上传成功");
            o.addProperty("success", true);
            o.addProperty("message", "上传成功");
            o.add("result", file.deepCopy());
            return o;
        });
        // Accepts any method, and the path lacks the /zsapp prefix.
        on("*", "/api/zstax/v1/app/oss/sign", Auth.USER, r -> {
            String name = null;
            // The first of fileName, name, filename and objectName that is present names the file,
            // else "video".
            for (String k : new String[]{"fileName", "name", "filename", "objectName"}) if (name == null) name = r.s(k);
            if (name == null) name = "video";
            String key = "v" + st.newId() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            // The key is remembered so that a PUT to /oss/put/{key} is accepted.
            st.signedKeys.add(key);
            JsonObject sign = new JsonObject();
            sign.addProperty("filePath", key);
            sign.addProperty("allFilePath", st.root + "/files/" + key);
            sign.addProperty("url", st.root + "/oss/put/" + key);
            return ok(sign);
        });
        on("PUT", "/oss/put/{*}", Auth.NONE, r -> {
            // remove() both checks and spends the signature, so each signed key takes one upload;
            // unsigned or reused keys get 403.
            if (!st.signedKeys.remove(r.vars.get("*"))) return new Raw(403, "text/plain", "not signed".getBytes(StandardCharsets.UTF_8));
            // Stored under the signed key, so the allFilePath from the sign answer serves it.
            st.files.put(r.vars.get("*"), new Store.StoredFile(r.raw, r.contentType.isEmpty() ? "application/octet-stream" : r.contentType));
            return new Raw(200, "text/plain", new byte[0]);
        });
        on("GET", "/files/{*}", Auth.NONE, r -> {
            Store.StoredFile f = st.files.get(r.vars.get("*"));
            // Unknown keys get 404.
            return f == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)) : new Raw(200, f.type, f.bytes);
        });
        // Every /img address answers the same picture.
        on("GET", "/img/{*}", Auth.NONE, r -> new Raw(200, "image/png", PNG));
        // Paths ending in .m3u8 get the HLS playlist type and all others video/mp4; the body is a
        // short text naming the path.
        on("GET", "/media/{*}", Auth.NONE, r -> new Raw(200, r.path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4",
                ("stand-in media " + r.vars.get("*")).getBytes(StandardCharsets.UTF_8)));
        on("GET", "/attachments/{name}", Auth.NONE, r -> {
            // Looks up the attachment's text in st.attachments by the path name.
            String text = str(st.attachments, r.vars.get("name"));
            return text == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                    : new Raw(200, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        });
        // Any download path answers a short text body with the Android package type.
        on("GET", "/download/{*}", Auth.NONE, r -> new Raw(200, "application/vnd.android.package-archive",
                ("stand-in package " + r.vars.get("*")).getBytes(StandardCharsets.UTF_8)));
        on("GET", "/article/{id}", Auth.NONE, r -> {
            JsonObject o = st.find("information", r.vars.get("id"));
            if (o == null) return new Raw(404, "text/html;charset=UTF-8", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
            // The title is the item's longTitle and the body its stored content.
            return html(str(o, "longTitle"), str(o, "content"));
        });
        // The root path answers a fixed tool page.
        on("GET", "/", Auth.NONE, r -> html("工具", "<p>财税工具页</p>"));
    }

    private static Raw html(String title, String body) {
        // The title goes into both <title> and <h2>, and the body is inserted as given.
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
        return new Raw(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
