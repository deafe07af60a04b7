/*
 * Stand-in for the app's backend server (every ApiService path and LoginActivity's
 * Login/qq_do_login), which cannot be had here. A small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) answering in the app's ReqModel shape {status, msg, data, count}, status 0
 * meaning success. Each answer is computed from the request and an in-memory store seeded from
 * backend/seed.json on the test class path; start() and reset() begin from a fresh copy of the seed.
 * Billing stays unpaid: pay orders are written unpaid and answered with their WeChat prepay fields.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] TABLES = {"users", "articles", "categories", "goods", "fenbi", "vips",
            "user_vips", "banners", "orders", "fenbi_logs", "moods", "likes", "comments", "seen"};
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final String base;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** "sign|uid|date" and "share|uid|date" to the times done that day. */
    private final Map<String, Integer> daily = new HashMap<>();
    /** Routes whose next request fails with HTTP 500, as a broken connection would. */
    private final Set<String> failing = new HashSet<>();
    private JsonObject settings;
    private JsonObject pay;
    private String marquee;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Puts the store back to the seed, as a new start would. */
    public synchronized void reset() throws IOException {
        db.clear();
        files.clear();
        daily.clear();
        failing.clear();
        JsonObject seed = JsonParser.parseString(readSeed().replace("{base}", base)).getAsJsonObject();
        for (String t : TABLES) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(t)) {
                rows.add(e.getAsJsonObject());
            }
            db.put(t, rows);
        }
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
        settings = seed.getAsJsonObject("settings");
        pay = seed.getAsJsonObject("pay");
        marquee = seed.get("marquee").getAsString();
        // the app unboxes input_open_2..4, so every category carries all four input slots
        for (JsonObject c : db.get("categories")) {
            for (int i = 1; i <= 4; i++) {
                def(c, "input_open_" + i, new JsonPrimitive(i == 1 ? 1 : 0));
                def(c, "input_desc_" + i, new JsonPrimitive(""));
                def(c, "input_tip_" + i, new JsonPrimitive(""));
            }
        }
    }

    /** Starts a server with a fresh store from the seed, on an ephemeral port. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    /** Base URL, e.g. "http://127.0.0.1:PORT/", for the system property api.base. */
    public String url() {
        return base;
    }

    /** Makes the next request to the route (lower case, e.g. "mood/get_mood_list") fail. */
    public synchronized void failNext(String route) {
        failing.add(route);
    }

    /** A copy of the user as the server holds it, or null. */
    public synchronized JsonObject user(int id) {
        JsonObject u = find("users", id);
        return u == null ? null : u.deepCopy();
    }

    /** Copies of a table's rows: users, orders, fenbi_logs, moods, likes, comments, ... */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.get(table)) {
            out.add(o.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+(api/)?", "");
            String route = path.toLowerCase(Locale.ROOT);
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            List<Object[]> uploads = new ArrayList<>();
            if (ct != null && ct.startsWith("multipart/")) {
                multipart(body, ct, p, uploads);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            synchronized (this) {
                if (route.startsWith("upload/file/") && files.containsKey(path.substring(12))) {
                    String guess = URLConnection.guessContentTypeFromName(path);
                    type = guess != null ? guess : "application/octet-stream";
                    out = files.get(path.substring(12));
                } else if (failing.remove(route)) {
                    code = 500;
                    out = GSON.toJson(reply(500, "failing: " + path, JsonNull.INSTANCE, 0)).getBytes(StandardCharsets.UTF_8);
                } else {
                    JsonObject r = answer(route, p, uploads);
                    if (r == null) {
                        code = 404;
                        r = reply(404, "no such api: " + path, JsonNull.INSTANCE, 0);
                    }
                    out = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(reply(500, "server error: " + e, JsonNull.INSTANCE, 0)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer to one API path (lower case, relative to the base), or null when there is none. */
    private JsonObject answer(String route, Map<String, String> p, List<Object[]> uploads) {
        int uid = num(p, "uid");
        JsonObject user = find("users", uid);
        switch (route) {
            case "article/get_article_list":
                return list(sorted("articles", "id", false), 0, num(p, "size"));
            case "goods_category/get_goods_cate_list":
                return list(sort(where("categories", "art_id", num(p, "art_id")), "sort", false), 0, 0);
            case "goods/get_goods_list":
                return list(sort(where("goods", "cate_id", num(p, "id")), "sort", false), 0, 0);
            case "adv/get_adv_list":
                return list(sort(num(p, "type") > 0 ? where("banners", "type", num(p, "type")) : db.get("banners"), "sort", false), 0, num(p, "size"));
            case "goods/get_vip_list":
                return list(sorted("vips", "sort", false), 0, 0);
            case "goods/get_fenbi_list":
                return list(sorted("fenbi", "id", false), 0, 0);
            case "index/get_marquee_text":
                return ok(new JsonPrimitive(marquee), "", 0);
            case "setting/get_sys_setting":
                return ok(settings.deepCopy(), "", 0);
            case "user/get_user_info":
                return user == null ? fail("用户不存在") : ok(user.deepCopy(), "", 0);
            case "user/get_user_vip":
                return userVip(user);
            case "user/user_register":
                return ok(newUser(0, "", "游客").deepCopy(), "注册成功", 0);
            case "login/wx_do_login":
                return login(1, s(p, "code").isEmpty() ? "" : "wx_" + s(p, "code"), "微信用户");
            case "login/qq_do_login":
                return login(2, s(p, "access_token").isEmpty() ? "" : s(p, "openid"), "QQ用户");
            case "user/user_sign_in":
                return signIn(user);
            case "user/user_share":
                return share(user);
            case "user/get_first_recharge":
                return firstRecharge(user);
            case "user/get_fenbi_log_list":
                return list(sort(where("fenbi_logs", "user_id", uid), "id", true), num(p, "offset"), num(p, "limit"));
            case "user/get_order_log_list":
                return orderLogs(uid, num(p, "offset"), num(p, "limit"));
            case "order/buy_goods":
                return buyGoods(user, find("goods", num(p, "gid")), p);
            case "order/buy_fenbi":
                return buyFenbi(user, num(p, "gid"), num(p, "pid"), num(p, "count"));
            case "order/buy_vip":
                return buyVip(user, find("vips", num(p, "vid")), num(p, "pid"));
            case "order/buy_first_fenbi":
                return buyFirstFenbi(user, num(p, "pid"));
            case "mood/get_mood_list":
                return moodList(uid, num(p, "offset"), num(p, "limit"));
            case "mood/update_like_info":
                return like(user, find("moods", num(p, "mid")));
            case "mood/get_mood_like_list":
                return list(withAuthor(sort(where("likes", "mood_id", num(p, "mid")), "id", true)), 0, 0);
            case "mood/get_mood_cmt_list":
                return list(withAuthor(sort(where("comments", "mood_id", num(p, "mid")), "id", true)), 0, 0);
            case "mood/save_user_mood":
                return saveMood(user, s(p, "content").trim(), s(p, "pics"));
            case "mood/save_mood_cmt":
                return saveComment(user, find("moods", num(p, "mid")), s(p, "content").trim());
            case "mood/get_mood_count":
                int unseen = unseen(uid).size();
                return ok(new JsonPrimitive(unseen), "", unseen);
            case "mood/updatae_mood_status":
                List<JsonObject> marked = unseen(uid);
                for (JsonObject m : marked) {
                    JsonObject s = new JsonObject();
                    s.addProperty("user_id", uid);
                    s.addProperty("mood_id", n(m, "id"));
                    db.get("seen").add(s);
                }
                return ok(new JsonPrimitive(marked.size()), "", marked.size());
            case "upload/upload":
                return upload(uploads);
            case "top/get_top_list":
                return topList(uid);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users

    private JsonObject userVip(JsonObject user) {
        if (user == null) {
            return reply(0, "用户不存在", JsonNull.INSTANCE, 0);
        }
        List<JsonObject> vips = sort(where("user_vips", "user_id", n(user, "id")), "id", true);
        int level = n(user, "vip_level");
        return reply(level, level > 0 ? "VIP" + level : "普通用户", vips.isEmpty() ? JsonNull.INSTANCE : vips.get(0).deepCopy(), 0);
    }

    private JsonObject newUser(int loginType, String openid, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("openid", openid);
        u.addProperty("account", openid);
        u.addProperty("login_type", loginType);
        u.addProperty("gender", 0);
        u.addProperty("avatar", "");
        u.addProperty("vip", 0);
        u.addProperty("vip_level", 0);
        u.addProperty("balance", 0.0);
        insert("users", u);
        u.addProperty("username", name + n(u, "id"));
        if (openid.isEmpty()) {
            u.addProperty("account", "guest" + n(u, "id"));
        }
        return u;
    }

    /** Finds the user of the openid or makes one; an empty openid (no code / token) is refused. */
    private JsonObject login(int loginType, String openid, String name) {
        if (openid.isEmpty()) {
            return fail("登录失败,请重试!");
        }
        for (JsonObject u : db.get("users")) {
            if (openid.equals(str(u, "openid"))) {
                return ok(u.deepCopy(), "登录成功", 0);
            }
        }
        return ok(newUser(loginType, openid, name).deepCopy(), "登录成功", 0);
    }

    private JsonObject signIn(JsonObject user) {
        if (user == null) {
            return fail("请先登录");
        }
        String key = "sign|" + n(user, "id") + "|" + LocalDate.now();
        if (daily.containsKey(key)) {
            return fail("今天已经签到过了,明天再来吧!");
        }
        daily.put(key, 1);
        double reward = Double.parseDouble(str(settings, "sign_in"));
        credit(user, reward, "每日签到");
        return ok(user.deepCopy(), "签到成功,获得" + fmt(reward) + "金币", 0);
    }

    /** Pays the share reward up to share_max times a day; after that data is "Max". */
    private JsonObject share(JsonObject user) {
        if (user == null) {
            return fail("请先登录");
        }
        String key = "share|" + n(user, "id") + "|" + LocalDate.now();
        int done = daily.containsKey(key) ? daily.get(key) : 0;
        int max = Integer.parseInt(str(settings, "share_max"));
        if (done >= max) {
            return ok(new JsonPrimitive("Max"), "今日分享奖励已达上限(" + max + "次),明天再来吧!", done);
        }
        daily.put(key, done + 1);
        double reward = Double.parseDouble(str(settings, "share"));
        credit(user, reward, "分享奖励");
        return ok(user.deepCopy(), "分享成功,获得" + fmt(reward) + "金币", done + 1);
    }

    private void credit(JsonObject user, double amount, String name) {
        user.addProperty("balance", money(d(user, "balance") + amount));
        fenbiLog(user, 1, "+" + fmt(amount), name);
    }

    private void fenbiLog(JsonObject user, int type, String count, String name) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", n(user, "id"));
        log.addProperty("log_type", type);
        log.addProperty("count", count);
        log.addProperty("log_name", name);
        insert("fenbi_logs", log);
    }

    /** A user has recharged once a recharge or first-recharge order of theirs is paid. */
    private boolean recharged(int uid) {
        for (JsonObject o : where("orders", "user_id", uid)) {
            if ((n(o, "buy_type") == 2 || n(o, "buy_type") == 4) && n(o, "order_status") >= 1) {
                return true;
            }
        }
        return false;
    }

    private JsonObject firstRecharge(JsonObject user) {
        if (user == null) {
            return fail("请先登录");
        }
        JsonObject fr = new JsonObject();
        fr.addProperty("fr", str(settings, "fr"));
        fr.addProperty("fr_price", str(settings, "fr_price"));
        fr.addProperty("fr_send", str(settings, "fr_send"));
        fr.addProperty("show", !recharged(n(user, "id")));
        return ok(fr, "", 0);
    }

    private JsonObject topList(int uid) {
        List<JsonObject> users = sorted("users", "balance", true);
        List<JsonObject> top = new ArrayList<>();
        int place = 0;
        for (JsonObject u : users) {
            JsonObject t = new JsonObject();
            t.addProperty("top", top.size() + 1);
            t.addProperty("user_id", n(u, "id"));
            t.addProperty("username", str(u, "username"));
            t.addProperty("avatar", str(u, "avatar"));
            t.addProperty("total", fmt(d(u, "balance")));
            top.add(t);
            place = n(u, "id") == uid ? top.size() : place;
        }
        return ok(arr(top), "", place);
    }

    // ---------------------------------------------------------------- orders

    private JsonObject buyGoods(JsonObject user, JsonObject goods, Map<String, String> p) {
        if (user == null) {
            return fail("请先登录");
        }
        if (goods == null) {
            return fail("请选择您需要购买的次数");
        }
        JsonObject cate = find("categories", n(goods, "cate_id"));
        StringBuilder remark = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            String c = s(p, "content" + i).trim();
            if (c.isEmpty() && (i == 1 || (cate != null && n(cate, "input_open_" + i) == 1))) {
                return fail("请按要求填写您的信息");
            }
            remark.append(c.isEmpty() ? "" : (remark.length() > 0 ? " | " : "") + c);
        }
        double price = d(goods, "price");
        if (d(user, "balance") < price) {
            return fail("您的金币不足,请先购买金币!");
        }
        user.addProperty("balance", money(d(user, "balance") - price));
        String cateName = cate == null ? "" : str(cate, "cate_name");
        JsonObject o = order(user, 1, n(goods, "id"), n(goods, "cate_id"), cateName, n(goods, "count"), price, 0);
        o.addProperty("remark", remark.toString());
        o.addProperty("order_status", 2);
        o.addProperty("pay_name", "金币");
        o.addProperty("pay_time", now());
        fenbiLog(user, 2, "-" + fmt(price), "购买" + cateName);
        return ok(user.deepCopy(), "购买成功,您的订单即将开工!", 0);
    }

    private JsonObject buyFenbi(JsonObject user, int gid, int pid, int count) {
        if (user == null) {
            return fail("请先登录");
        }
        JsonObject pkg = gid > 0 ? find("fenbi", gid) : null;
        if (gid > 0 && pkg == null) {
            return fail("请选择需要购买的数量");
        }
        int coins = pkg != null ? n(pkg, "count") : count;
        double price = pkg != null ? d(pkg, "price") : count / 10;
        price = money(n(user, "vip_level") >= 1 ? price * 0.8 : price);
        if (price <= 0) {
            return fail("输入购买的金币必须大于0元");
        }
        return payOrder(user, pid, 2, gid, "金币充值", coins, price);
    }

    private JsonObject buyVip(JsonObject user, JsonObject vip, int pid) {
        if (user == null) {
            return fail("请先登录");
        }
        if (vip == null) {
            return fail("请选择VIP套餐");
        }
        if (n(vip, "level") < n(user, "vip_level")) {
            return fail("不能购买低于当前等级的VIP");
        }
        return payOrder(user, pid, 3, n(vip, "id"), "VIP" + n(vip, "level") + " " + str(vip, "duration_tip"), n(vip, "duration"), d(vip, "sale_price"));
    }

    private JsonObject buyFirstFenbi(JsonObject user, int pid) {
        if (user == null) {
            return fail("请先登录");
        }
        if (recharged(n(user, "id"))) {
            return fail("您已参与过首充活动");
        }
        int coins = Integer.parseInt(str(settings, "fr")) + Integer.parseInt(str(settings, "fr_send"));
        return payOrder(user, pid, 4, 0, "首充礼包", coins, Double.parseDouble(str(settings, "fr_price")));
    }

    /** Writes an unpaid order and answers its WeChat prepay fields (billing stays unpaid). */
    private JsonObject payOrder(JsonObject user, int pid, int buyType, int goodsId, String name, int count, double price) {
        if (pid != 2) {
            return fail("暂不支持该支付方式!");
        }
        JsonObject o = order(user, buyType, goodsId, 0, name, count, price, pid);
        o.addProperty("pay_name", "微信支付");
        JsonObject w = new JsonObject();
        w.addProperty("appid", str(pay, "appid"));
        w.addProperty("partnerid", str(pay, "partnerid"));
        w.addProperty("prepayid", "wx" + str(o, "order_sn"));
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat's app-pay signature: the fields in key order, then the merchant key, MD5, upper case
        StringBuilder sign = new StringBuilder();
        for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            sign.append(k).append('=').append(str(w, k)).append('&');
        }
        w.addProperty("sign", md5(sign + "key=" + str(pay, "key")));
        w.addProperty("order_sn", str(o, "order_sn"));
        o.addProperty("pay_code", str(w, "prepayid"));
        return ok(w, "下单成功", 0);
    }

    private JsonObject order(JsonObject user, int buyType, int goodsId, int cateId, String cateName, int count, double price, int pid) {
        JsonObject o = new JsonObject();
        o.addProperty("buy_type", buyType);
        o.addProperty("goods_id", goodsId);
        o.addProperty("cate_id", cateId);
        o.addProperty("cate_name", cateName);
        o.addProperty("user_id", n(user, "id"));
        o.addProperty("username", str(user, "username"));
        o.addProperty("goods_count", count);
        o.addProperty("goods_price", price);
        o.addProperty("buy_count", 1);
        o.addProperty("remark", "");
        o.addProperty("pay_id", pid);
        o.addProperty("pay_code", "");
        o.addProperty("order_status", 0);
        o.addProperty("buy_time", now());
        insert("orders", o);
        o.addProperty("order_sn", "SN" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", n(o, "id")));
        return o;
    }

    private static final String[] ORDER_STATUS = {"未支付", "已支付", "处理中", "已完成"};

    /** Orders of the user, newest first, in the OrderLog shape. */
    private JsonObject orderLogs(int uid, int offset, int limit) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject o : sort(where("orders", "user_id", uid), "id", true)) {
            JsonObject l = new JsonObject();
            l.addProperty("id", n(o, "id"));
            l.addProperty("user_id", uid);
            l.addProperty("order_sn", str(o, "order_sn"));
            l.addProperty("order_type", n(o, "buy_type"));
            l.addProperty("order_status", ORDER_STATUS[Math.min(n(o, "order_status"), 3)]);
            l.addProperty("desc", str(o, "cate_name") + " ×" + n(o, "goods_count") + (n(o, "buy_type") == 1
                    ? " 花费" + fmt(d(o, "goods_price")) + "金币" : " ¥" + String.format("%.2f", d(o, "goods_price"))));
            l.addProperty("add_time", str(o, "add_time"));
            logs.add(l);
        }
        return list(logs, offset, limit);
    }

    // ---------------------------------------------------------------- moods

    /** The mood as the user sees it: author, like and comment counts, and whether they liked it. */
    private JsonObject moodView(JsonObject m, int uid) {
        JsonObject v = withAuthor(m);
        int mid = n(m, "id");
        v.addProperty("like_num", where("likes", "mood_id", mid).size());
        v.addProperty("cmt_num", where("comments", "mood_id", mid).size());
        v.addProperty("i_like", likeOf(uid, mid) != null);
        def(v, "is_show", new JsonPrimitive(1));
        def(v, "is_top", new JsonPrimitive(0));
        def(v, "top_end_time", new JsonPrimitive(""));
        return v;
    }

    private List<JsonObject> visibleMoods() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.get("moods")) {
            if (!m.has("is_show") || n(m, "is_show") == 1) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject m) -> m.has("is_top") ? n(m, "is_top") : 0)
                .thenComparingInt(m -> n(m, "id")).reversed());
        return out;
    }

    private JsonObject moodList(int uid, int offset, int limit) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : visibleMoods()) {
            views.add(moodView(m, uid));
        }
        return list(views, offset, limit);
    }

    /** Others' moods that the user has not seen yet. */
    private List<JsonObject> unseen(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : visibleMoods()) {
            boolean seen = n(m, "user_id") == uid;
            for (JsonObject s : where("seen", "user_id", uid)) {
                seen |= n(s, "mood_id") == n(m, "id");
            }
            if (uid > 0 && !seen) {
                out.add(m);
            }
        }
        return out;
    }

    private JsonObject likeOf(int uid, int mid) {
        for (JsonObject l : where("likes", "mood_id", mid)) {
            if (n(l, "user_id") == uid) {
                return l;
            }
        }
        return null;
    }

    private JsonObject like(JsonObject user, JsonObject mood) {
        if (user == null) {
            return fail("请先登录!");
        }
        if (mood == null) {
            return fail("动态不存在");
        }
        JsonObject l = likeOf(n(user, "id"), n(mood, "id"));
        if (l != null) {
            db.get("likes").remove(l);
        } else {
            l = new JsonObject();
            l.addProperty("mood_id", n(mood, "id"));
            l.addProperty("user_id", n(user, "id"));
            insert("likes", l);
        }
        JsonObject v = moodView(mood, n(user, "id"));
        return ok(v, v.get("i_like").getAsBoolean() ? "点赞成功" : "已取消点赞", n(v, "like_num"));
    }

    private JsonObject saveMood(JsonObject user, String content, String pics) {
        if (user == null) {
            return fail("请先登录");
        }
        if (content.isEmpty() && pics.isEmpty()) {
            return fail("说点什么吧");
        }
        JsonObject m = new JsonObject();
        m.addProperty("user_id", n(user, "id"));
        m.addProperty("content", content);
        m.addProperty("pics", pics);
        m.addProperty("is_show", 1);
        m.addProperty("is_top", 0);
        insert("moods", m);
        return ok(moodView(m, n(user, "id")), "发布成功", 0);
    }

    private JsonObject saveComment(JsonObject user, JsonObject mood, String content) {
        if (user == null) {
            return fail("请先登录");
        }
        if (mood == null) {
            return fail("动态不存在");
        }
        if (content.isEmpty()) {
            return fail("评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("mood_id", n(mood, "id"));
        c.addProperty("user_id", n(user, "id"));
        c.addProperty("content", content);
        insert("comments", c);
        return ok(withAuthor(c), "评论成功", where("comments", "mood_id", n(mood, "id")).size());
    }

    /** Keeps the file[] parts and answers their paths joined by commas. */
    private JsonObject upload(List<Object[]> uploads) {
        if (uploads.isEmpty()) {
            return fail("请选择图片");
        }
        StringBuilder paths = new StringBuilder();
        for (Object[] f : uploads) {
            String name = String.valueOf(f[0]);
            String file = "u" + (files.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            files.put(file, (byte[]) f[1]);
            paths.append(paths.length() > 0 ? "," : "").append(base).append("Upload/file/").append(file);
        }
        return ok(new JsonPrimitive(paths.toString()), "上传成功", uploads.size());
    }

    // ---------------------------------------------------------------- store helpers

    private JsonObject find(String table, int id) {
        for (JsonObject o : db.get(table)) {
            if (o.has("id") && n(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> where(String table, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.get(table)) {
            if (o.has(field) && n(o, field) == value) {
                out.add(o);
            }
        }
        return out;
    }

    private List<JsonObject> sorted(String table, String field, boolean desc) {
        return sort(new ArrayList<>(db.get(table)), field, desc);
    }

    private static List<JsonObject> sort(List<JsonObject> rows, String field, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, field));
        rows.sort(desc ? c.reversed() : c);
        return rows;
    }

    /** Adds a row with the next id and the current time. */
    private void insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject o : db.get(table)) {
            id = Math.max(id, n(o, "id"));
        }
        row.addProperty("id", id + 1);
        row.addProperty("add_time", now());
        db.get(table).add(row);
    }

    /** Copies of the rows with the username and avatar of their user_id. */
    private List<JsonObject> withAuthor(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(withAuthor(r));
        }
        return out;
    }

    private JsonObject withAuthor(JsonObject row) {
        JsonObject v = row.deepCopy();
        JsonObject u = find("users", n(row, "user_id"));
        v.addProperty("username", u == null ? "" : str(u, "username"));
        v.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        return v;
    }

    // ---------------------------------------------------------------- answers

    private static JsonObject reply(int status, String msg, JsonElement data, int count) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        r.add("data", data);
        r.addProperty("count", count);
        return r;
    }

    private static JsonObject ok(JsonElement data, String msg, int count) {
        return reply(0, msg, data, count);
    }

    private static JsonObject fail(String msg) {
        return reply(1, msg, JsonNull.INSTANCE, 0);
    }

    /** A page of copies from offset, at most limit long (0: all); count is the total. */
    private static JsonObject list(List<JsonObject> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit > 0 ? Math.min(from + limit, all.size()) : all.size();
        return ok(arr(all.subList(from, to)), "", all.size());
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o.deepCopy());
        }
        return a;
    }

    // ---------------------------------------------------------------- values

    private static int n(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static double d(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static void def(JsonObject o, String k, JsonElement v) {
        if (!o.has(k)) {
            o.add(k, v);
        }
    }

    private static int num(Map<String, String> p, String k) {
        try {
            return Integer.parseInt(s(p, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String s(Map<String, String> p, String k) {
        return p.containsKey(k) ? p.get(k) : "";
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 10.0 as "10", 8.5 as "8.5". */
    private static String fmt(double v) {
        return new BigDecimal(String.valueOf(money(v))).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- request reading

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("backend/seed.json is not on the class path");
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    /** Adds the pairs of a query string or url-encoded form. */
    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Splits a multipart body: file[] parts go to uploads as {filename, bytes}, the others to p. */
    private static void multipart(byte[] body, String ct, Map<String, String> p, List<Object[]> uploads) {
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String value = part.substring(h + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            Matcher name = PART_NAME.matcher(head);
            Matcher file = PART_FILE.matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(1).equals("file[]")) {
                uploads.add(new Object[]{file.find() ? file.group(1) : "", bytes});
            } else {
                p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
