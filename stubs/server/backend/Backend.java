// Stand-in for the app's backend logic: accounts, shop, ranch/adoption, cards, travel and content, kept in memory and seeded from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * All state and one handler per path the app calls (paths as in UrlControl, "??" removed, slashes folded).
 * Every state object is a JsonObject loaded from the seed and changed in place; lists, counts and totals
 * are computed from them on each request. Requests are handled one at a time (dispatch is synchronized).
 */
class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final String base;
    private final JsonObject settings;
    private final List<JsonObject> users, addresses, goodsTypes, goods, carts, orders = new ArrayList<>(), payTypes,
            ranches, adoptedTypes, yaks, adoptions, reservations = new ArrayList<>(), shareCards, expTypes, expOrders,
            transfers = new ArrayList<>(), trades = new ArrayList<>(), videoTypes, ranchVideos, yakVideos, newsTypes,
            news, articles, ticketTypes, tickets, staff, travelRecords, footprints, messages, posters, ledger, integralRecords, travelRoutes;
    private final JsonObject shopHome, smartRanch, milkPlan, seckill, fosterageHome, travelHome, schoolHome;
    private final Map<String, Integer> tokens = new HashMap<>();
    private static final String ACCOUNT = "account", TRANSFER = "transfer";
    private final Map<String, String> liveCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Set<String> marks = new HashSet<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    private int tradeSeq;

    Backend(String base, String seedText) {
        this.base = base;
        String text = seedText.replaceAll("\\{img\\}([A-Za-z0-9_\\-]+)", base + "img/$1.png")
                .replaceAll("\\{doc\\}([A-Za-z0-9_\\-]+)", base + "doc/$1")
                .replaceAll("\\{media\\}([A-Za-z0-9_\\-]+)", base + "media/$1.mp4");
        JsonObject seed = new JsonParser().parse(text).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        users = list(seed, "users");
        addresses = list(seed, "addresses");
        goodsTypes = list(seed, "goods_types");
        goods = list(seed, "goods");
        carts = list(seed, "carts");
        payTypes = list(seed, "pay_types");
        ranches = list(seed, "ranches");
        adoptedTypes = list(seed, "adopted_types");
        yaks = list(seed, "yaks");
        adoptions = list(seed, "adoptions");
        shareCards = list(seed, "share_cards");
        expTypes = list(seed, "experience_types");
        expOrders = list(seed, "experience_orders");
        videoTypes = list(seed, "video_types");
        ranchVideos = list(seed, "ranch_videos");
        yakVideos = list(seed, "yak_videos");
        newsTypes = list(seed, "news_types");
        news = list(seed, "news");
        articles = list(seed, "articles");
        ticketTypes = list(seed, "ticket_types");
        travelRoutes = list(seed, "travel_routes");
        tickets = list(seed, "tickets");
        staff = list(seed, "staff");
        travelRecords = list(seed, "travel_records");
        footprints = list(seed, "footprints");
        messages = list(seed, "messages");
        posters = list(seed, "posters");
        ledger = list(seed, "ledger");
        integralRecords = list(seed, "integral_records");
        trades.addAll(list(seed, "trades"));
        shopHome = seed.getAsJsonObject("shop_home");
        smartRanch = seed.getAsJsonObject("smart_ranch");
        milkPlan = seed.getAsJsonObject("milk_plan");
        seckill = seed.getAsJsonObject("seckill");
        fosterageHome = seed.getAsJsonObject("fosterage_home");
        travelHome = seed.getAsJsonObject("travel_home");
        schoolHome = seed.getAsJsonObject("school_home");
        for (JsonObject u : users) {
            if (!str(u, "user_token").isEmpty()) {
                tokens.put(str(u, "user_token"), num(u, "uid"));
            }
        }
        for (JsonObject a : adoptions) {
            LocalDate start = LocalDate.now().minusDays(num(a, "days_ago"));
            a.addProperty("start_date", start.toString());
            a.addProperty("end_date", start.plusDays(num(a, "year_range")).toString());
            a.addProperty("create_date", start + " 10:00:00");
        }
        routes();
    }

    // ------------------------------------------------------------------ plumbing

    interface H {
        Object run(Req r);
    }

    private static final class Route {
        final boolean auth;
        final H h;

        Route(boolean auth, H h) {
            this.auth = auth;
            this.h = h;
        }
    }

    static final class Req {
        final JsonObject body;
        JsonObject user;

        Req(JsonObject body) {
            this.body = body;
        }

        /** The key's value (numbers and objects as text), trimmed; "" when missing. */
        String s(String key) {
            return str(body, key).trim();
        }

        int i(String key, int def) {
            return toInt(s(key), def);
        }

        int uid() {
            return num(user, "uid");
        }
    }

    static final class Reply {
        final int code;
        final String msg;
        final JsonElement data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = j(data);
        }

        String toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", data);
            return GSON.toJson(o);
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void on(String path, boolean auth, H h) {
        routes.put(path, new Route(auth, h));
    }

    synchronized Reply dispatch(String path, JsonObject body) {
        Route route = routes.get(path);
        if (route == null) {
            return new Reply(404, "接口不存在: " + path, null);
        }
        Req r = new Req(body);
        Integer uid = tokens.get(r.s("user_token"));
        r.user = uid == null ? null : user(uid);
        if (route.auth && r.user == null) {
            return new Reply(401, "登录已失效，请重新登录", null);
        }
        try {
            Object out = route.h.run(r);
            return out instanceof Reply ? (Reply) out : new Reply(200, "成功", out == null ? new JsonObject() : out);
        } catch (Fail f) {
            return new Reply(f.code, f.getMessage(), null);
        }
    }

    private static Reply ok(String msg, Object data) {
        return new Reply(200, msg, data == null ? new JsonObject() : data);
    }

    private static Fail fail(String msg) {
        return new Fail(201, msg);
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(j(x));
            }
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            out.add((String) kv[i], j(kv[i + 1]));
        }
        return out;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (src != null && src.has(k)) {
                out.add(k, src.get(k).deepCopy());
            }
        }
        return out;
    }

    static String str(JsonObject e, String k) {
        JsonElement v = e == null ? null : e.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int num(JsonObject e, String k) {
        return toInt(str(e, k), 0);
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (RuntimeException e2) {
                return def;
            }
        }
    }

    static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) {
            a.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> l, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject e : l) {
            if (str(e, key).equals(v)) {
                return e;
            }
        }
        return null;
    }

    /** find() limited to the rows of one user. */
    private static JsonObject own(List<JsonObject> l, String key, Object value, int uid) {
        JsonObject e = find(l, key, value);
        return e != null && num(e, "uid") == uid ? e : null;
    }

    private static int nextId(List<JsonObject> l, String key) {
        return l.stream().mapToInt(e -> num(e, key)).max().orElse(0) + 1;
    }

    private static <T> List<T> page(List<T> l, Req r, int defLimit) {
        int page = Math.max(1, r.i("page", 1));
        int limit = r.i("limit", defLimit);
        limit = limit <= 0 ? defLimit : limit;
        int from = Math.min(l.size(), (page - 1) * limit);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DT);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private String serial(String prefix) {
        return prefix + LocalDateTime.now().format(NO) + String.format("%03d", ++tradeSeq % 1000);
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonArray a = o == null ? null : o.getAsJsonArray(key);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    String doc(String name) {
        JsonObject docs = settings.getAsJsonObject("docs");
        return docs.has(name) ? docs.get(name).getAsString() : null;
    }

    // ------------------------------------------------------------------ users, codes, tokens

    private JsonObject user(int uid) {
        return find(users, "uid", uid);
    }

    /** The app sends "86"+number (or 852/853/886); users are kept under the bare number. */
    static String phone(String p) {
        String d = p.replaceAll("[^0-9]", "");
        if (d.length() == 13 && d.startsWith("86") && d.charAt(2) == '1') {
            return d.substring(2);
        }
        if (d.length() == 11 && (d.startsWith("852") || d.startsWith("853"))) {
            return d.substring(3);
        }
        if (d.length() == 13 && d.startsWith("886")) {
            return d.substring(3);
        }
        return d;
    }

    private JsonObject userByPhone(String p) {
        String n = phone(p);
        return n.isEmpty() ? null : find(users, "cellphone", n);
    }

    private JsonObject userByCode(String invitationCode) {
        for (JsonObject u : users) {
            if (str(u, "invitation_code").equalsIgnoreCase(invitationCode)) {
                return u;
            }
        }
        return null;
    }

    static String mask(String phone) {
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
    }

    /** Code type 7 is the card transfer's; every other type is for the account (login, register, binding). */
    private static String purpose(String type) {
        return "7".equals(type) ? TRANSFER : ACCOUNT;
    }

    private void sendCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        liveCodes.put(phone + "#" + purpose(type), code);
        sentCodes.put(phone, code);
        System.out.println("[SMS stand-in] to " + phone + " (type " + type + "): verification code " + code);
    }

    /** Checks the last code sent to this phone for this purpose and uses it up. */
    private void checkCode(String phone, String purpose, String code) {
        if (code.isEmpty()) {
            throw fail("请输入验证码");
        }
        if (!code.equals(liveCodes.get(phone + "#" + purpose))) {
            throw fail("验证码错误");
        }
        liveCodes.remove(phone + "#" + purpose);
    }

    synchronized String lastCode(String phoneNo) {
        return sentCodes.get(phone(phoneNo));
    }

    synchronized void authorizeTaobao(String phoneNo) {
        JsonObject u = userByPhone(phoneNo);
        if (u != null) {
            u.addProperty("taobao_auth", 1);
        }
    }

    synchronized JsonObject userCopy(String phoneNo) {
        JsonObject u = userByPhone(phoneNo);
        return u == null ? null : u.deepCopy();
    }

    synchronized void setUpgrade(JsonObject changes) {
        changes.entrySet().forEach(e -> settings.getAsJsonObject("upgrade").add(e.getKey(), e.getValue()));
    }

    /** Issues a fresh user_token and answers the LoginBean the app stores. */
    private JsonObject login(JsonObject u, String imei) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(u, "uid"));
        return o("uid", num(u, "uid"), "cellphone", str(u, "cellphone"), "user_token", token,
                "invitation_code", str(u, "invitation_code"), "imei", imei, "area_code", "86", "status", 0,
                "expire_time", (int) (System.currentTimeMillis() / 1000 + 30L * 24 * 3600), "relation_id", "");
    }

    private JsonObject newUser(String phone, String password, JsonObject inviter) {
        int uid = nextId(users, "uid");
        JsonObject u = o("uid", uid, "cellphone", phone, "password", password, "trans_password", "", "user_token", "",
                "nick_name", "牧友" + phone.substring(Math.max(0, phone.length() - 4)), "header_img_url", base + "img/avatar_new.png",
                "sex", 0, "invitation_code", String.format("TS%04d", uid), "recommender_uid", inviter == null ? 0 : num(inviter, "uid"),
                "user_level", 0, "certification_status", 0, "user_end_date", "", "create_date", now(),
                "amount_unwithdrawn", "0.00", "amount_frozen", "0.00", "total_integral", "0", "amount_unliquidated", "0.00",
                "wx_openid", "", "taobao_auth", 0);
        users.add(u);
        return u;
    }

    private void message(int uid, String title, String content) {
        messages.add(o("messages_id", nextId(messages, "messages_id"), "uid", uid, "messages_title", title,
                "messages_content", content, "create_date", now(), "is_new", 1, "is_top", 0, "status", 0));
    }

    // ------------------------------------------------------------------ derived values

    private JsonObject type(Object adoptedTypeId) {
        return find(adoptedTypes, "adopted_type_id", adoptedTypeId);
    }

    private JsonObject ranch(Object id) {
        return find(ranches, "ranch_id", id);
    }

    private JsonObject goodsOf(Object gid) {
        return find(goods, "gid", gid);
    }

    private boolean active(JsonObject a) {
        return num(a, "status") == 1 && !LocalDate.parse(str(a, "end_date")).isBefore(LocalDate.now());
    }

    private JsonObject activeAdoptionOf(JsonObject yak) {
        for (JsonObject a : adoptions) {
            if (num(a, "yaks_id") == num(yak, "yaks_id") && active(a)) {
                return a;
            }
        }
        return null;
    }

    private List<JsonObject> myAdoptions(int uid) {
        return where(adoptions, a -> num(a, "uid") == uid && active(a));
    }

    private int shares(int uid, Object adoptedTypeId) {
        JsonObject c = shareRow(uid, adoptedTypeId);
        return c == null ? 0 : num(c, "count");
    }

    private int heldShares(int uid) {
        return shareCards.stream().filter(c -> num(c, "uid") == uid).mapToInt(c -> num(c, "count")).sum();
    }

    private JsonObject shareRow(int uid, Object adoptedTypeId) {
        for (JsonObject c : shareCards) {
            if (num(c, "uid") == uid && str(c, "adopted_type_id").equals(String.valueOf(adoptedTypeId))) {
                return c;
            }
        }
        return null;
    }

    private void addShares(int uid, Object adoptedTypeId, int n) {
        JsonObject c = shareRow(uid, adoptedTypeId);
        if (c == null) {
            c = o("uid", uid, "adopted_type_id", toInt(String.valueOf(adoptedTypeId), 0), "count", 0);
            shareCards.add(c);
        }
        c.addProperty("count", num(c, "count") + n);
    }

    /** A yak as the list, card and detail beans read it, with its adoption type's fee, term and rights. */
    private JsonObject yakCard(JsonObject yak, JsonObject type) {
        JsonObject t = type != null ? type : type(num(yak, "adopted_type_id"));
        JsonObject out = pick(yak, "yaks_id", "yaks_no", "yaks_name", "yaks_sex", "longitude", "latitude", "weather_img",
                "weather_info", "yaks_img", "yaks_imgs", "ranch_id", "adopted_type_id", "yaks_area", "yaks_device_no");
        out.add("adopted_fee", t.get("adopted_fee"));
        out.add("year_range", t.get("year_range"));
        out.add("rights_interests", arr(t, "rights_interests"));
        out.addProperty("yaks_figure_img_id", 1);
        return out;
    }

    /** One of the user's yaks (an adoption) with these fields of the yak, as the ranch page and the my-yaks list show it. */
    private JsonObject adoptedYak(JsonObject a, String... yakKeys) {
        JsonObject y = find(yaks, "yaks_id", num(a, "yaks_id"));
        JsonObject x = pick(y, yakKeys);
        x.addProperty("adopted_id", num(a, "adopted_id"));
        x.addProperty("yaks_ranch_background", str(ranch(num(y, "ranch_id")), "ranch_background"));
        x.add("yaks_icon_img", y.get("yaks_img"));
        x.addProperty("yaks_icon_id", "1");
        x.addProperty("yaks_figure_img_id", 1);
        return x;
    }

    /** The name the user gave the yak, else the yak's own. */
    private String nickname(JsonObject a) {
        return str(a, "nickname").isEmpty() ? str(find(yaks, "yaks_id", num(a, "yaks_id")), "yaks_name") : str(a, "nickname");
    }

    private JsonObject goodsCard(JsonObject g) {
        JsonObject out = pick(g, "gid", "goods_img", "goods_title", "vip_price", "original_price", "use_integral", "is_shipping",
                "goods_tags", "goods_speci", "seller_title", "consume_reward", "stock_num");
        out.addProperty("is_use_integral", toInt(str(g, "use_integral"), 0) > 0 ? 1 : 0);
        out.addProperty("freight_fee", "0.00");
        out.addProperty("seller_id", 1);
        out.addProperty("source", 1);
        out.addProperty("sales_volume", 100);
        out.addProperty("use_coupons", 0);
        out.addProperty("limited_times", 0);
        out.addProperty("pickup_method", 1);
        out.add("agreement_supply_price", g.get("vip_price"));
        return out;
    }

    private static boolean has(JsonObject e, String arrayKey, String value) {
        for (JsonElement x : arr(e, arrayKey)) {
            if (x.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private JsonArray typesOf(JsonObject area) {
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(area, "goods_type_ids")) {
            out.add(pick(find(goodsTypes, "id", id.getAsString()), "id", "type_name", "desc"));
        }
        return out;
    }

    private JsonObject addressOf(int uid, String addressId) {
        JsonObject a = own(addresses, "id", addressId, uid);
        if (a == null) {
            List<JsonObject> mine = where(addresses, x -> num(x, "uid") == uid);
            a = mine.stream().filter(x -> num(x, "is_default") == 1).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
        }
        return a;
    }

    private static JsonObject addressJson(JsonObject a) {
        return a == null ? null : pick(a, "id", "name", "mobile_number", "province_name", "city_name", "region_name",
                "tower_name", "address", "tags", "is_default");
    }

    private List<JsonObject> invitees(int uid) {
        return where(users, u -> num(u, "recommender_uid") == uid);
    }

    private boolean boughtGift(int uid) {
        return orders.stream().anyMatch(x -> num(x, "uid") == uid && num(x, "order_type") == 4 && num(x, "status") >= 2);
    }

    // ------------------------------------------------------------------ payments

    private JsonObject payType(String id) {
        return find(payTypes, "pay_type_id", id);
    }

    private JsonObject newTrade(JsonObject user, String kind, String ref, BigDecimal amount, JsonObject pay, String returnType, String title) {
        JsonObject t = o("trade_no", serial("TN"), "uid", num(user, "uid"), "kind", kind, "ref", ref, "amount", money(amount),
                "pay_type_id", num(pay, "pay_type_id"), "pay_name", str(pay, "pay_name"), "bmethod", num(pay, "bmethod"),
                "pay_return_type", returnType, "title", title, "paid", false, "create_date", now());
        trades.add(t);
        return t;
    }

    synchronized boolean markPaid(String tradeNo) {
        JsonObject t = find(trades, "trade_no", tradeNo);
        if (t == null || t.get("paid").getAsBoolean()
                || "adopt".equals(str(t, "kind")) && activeAdoptionOf(find(yaks, "yaks_id", num(find(adoptions, "adopted_no", str(t, "ref")), "yaks_id"))) != null) {
            return false;
        }
        t.addProperty("paid", true);
        int uid = num(t, "uid");
        JsonObject u = user(uid);
        String ref = str(t, "ref");
        switch (str(t, "kind")) {
            case "adopt": {
                JsonObject a = find(adoptions, "adopted_no", ref);
                a.addProperty("status", 1);
                a.addProperty("start_date", today());
                a.addProperty("end_date", LocalDate.now().plusDays(num(a, "year_range")).toString());
                if (num(u, "user_level") == 0) {
                    u.addProperty("user_level", 1);
                }
                message(uid, "认养成功", "您已成功认养牦牛，认养编号" + ref);
                break;
            }
            case "exp": {
                JsonObject e = find(expOrders, "experience_no", ref);
                e.addProperty("order_status", 1);
                e.addProperty("pay_date", now());
                e.addProperty("pay_type_title", str(t, "pay_name"));
                addShares(uid, num(find(expTypes, "experience_type_id", num(e, "experience_type_id")), "adopted_type_id"), num(e, "experience_num"));
                message(uid, "放牧卡到账", "您购买的" + num(e, "experience_num") + "张体验卡已到账");
                break;
            }
            case "recharge":
                u.addProperty("amount_unwithdrawn", money(dec(str(u, "amount_unwithdrawn")).add(dec(str(t, "amount")))));
                message(uid, "充值成功", "您的账户已充值" + str(t, "amount") + "元");
                break;
            default: {
                JsonObject ord = find(orders, "order_no", ref);
                ord.addProperty("status", 2);
                ord.addProperty("pay_date", now());
                if (num(t, "bmethod") == 3) {
                    u.addProperty("amount_unwithdrawn", money(dec(str(u, "amount_unwithdrawn")).subtract(dec(str(t, "amount")))));
                }
                message(uid, "支付成功", "订单" + ref + "已支付，我们将尽快发货");
            }
        }
        ledger.add(o("trade_id", nextId(ledger, "trade_id"), "uid", uid, "trade_type", "recharge".equals(str(t, "kind")) ? 1 : 2, "trade_title", str(t, "title"),
                "total_fee", str(t, "amount"), "bmethod", str(t, "pay_name"), "trade_no", tradeNo, "create_date", now()));
        return true;
    }

    synchronized String markLatestTradePaid() {
        for (int i = trades.size() - 1; i >= 0; i--) {
            if (!trades.get(i).get("paid").getAsBoolean()) {
                String no = str(trades.get(i), "trade_no");
                markPaid(no);
                return no;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ shop orders

    /** The goods of a confirm/submit request: cart rows (cart_ids), else the order_list sent back, else gid + goods_num. */
    private List<JsonObject> orderItems(Req r, boolean submit) {
        List<JsonObject> items = new ArrayList<>();
        String cartIds = r.s("cart_ids");
        if (!cartIds.isEmpty()) {
            for (String id : ids(cartIds)) {
                JsonObject row = own(carts, "id", id, r.uid());
                if (row == null) {
                    throw fail("购物车商品不存在");
                }
                items.add(o("id", num(row, "id"), "gid", str(row, "gid"), "goods_num", num(row, "goods_num")));
            }
        } else if (submit && r.s("order_list").startsWith("[")) {
            for (JsonElement e : new JsonParser().parse(r.s("order_list")).getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                items.add(o("id", num(x, "id"), "gid", str(x, "gid"), "goods_num", Math.max(1, num(x, "goods_num"))));
            }
        } else if (!r.s("gid").isEmpty()) {
            items.add(o("id", 0, "gid", r.s("gid"), "goods_num", Math.max(1, r.i("goods_num", 1))));
        }
        if (items.isEmpty()) {
            throw fail("请选择商品");
        }
        String gift = str(settings.getAsJsonObject("activity"), "goods_gift_gid");
        for (JsonObject it : items) {
            if (goodsOf(str(it, "gid")) == null) {
                throw fail("商品不存在");
            }
            if ("4".equals(r.s("confirm_type")) != gift.equals(str(it, "gid"))) {
                throw fail("4".equals(r.s("confirm_type")) ? "该商品不是新人套餐" : "新人套餐请在活动页购买");
            }
        }
        return items;
    }

    private BigDecimal subtotal(List<JsonObject> items) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject it : items) {
            sum = sum.add(dec(str(goodsOf(str(it, "gid")), "vip_price")).multiply(BigDecimal.valueOf(num(it, "goods_num"))));
        }
        return sum;
    }

    private BigDecimal freight(BigDecimal subtotal, boolean gift) {
        JsonObject shop = settings.getAsJsonObject("shop");
        return gift || subtotal.compareTo(dec(str(shop, "free_shipping_over"))) >= 0 ? BigDecimal.ZERO : dec(str(shop, "freight"));
    }

    private int integralFor(JsonObject user, List<JsonObject> items) {
        int sum = 0;
        for (JsonObject it : items) {
            sum += toInt(str(goodsOf(str(it, "gid")), "use_integral"), 0) * num(it, "goods_num");
        }
        return Math.min(sum, toInt(str(user, "total_integral"), 0));
    }

    private Object confirm(Req r) {
        List<JsonObject> items = orderItems(r, false);
        boolean gift = "4".equals(r.s("confirm_type"));
        JsonArray list = new JsonArray();
        for (JsonObject it : items) {
            JsonObject g = goodsOf(str(it, "gid"));
            JsonObject row = pick(g, "gid", "goods_img", "goods_title", "vip_price", "original_price", "goods_speci");
            row.addProperty("id", num(it, "id"));
            row.addProperty("goods_num", num(it, "goods_num"));
            if (!r.s("goods_speci").isEmpty()) {
                row.addProperty("goods_speci", r.s("goods_speci"));
            }
            list.add(row);
        }
        BigDecimal sub = subtotal(items);
        return o("shipping_address", addressJson(addressOf(r.uid(), r.s("address_id"))), "order_list", list,
                "total_pay", money(sub), "total_fee", money(freight(sub, gift)),
                "total_use_integral", String.valueOf(gift ? 0 : integralFor(r.user, items)), "total_use_coupons", "0.00",
                "max_amount_fee", str(settings.getAsJsonObject("shop"), "free_shipping_over"), "fight_group_list", new JsonArray());
    }

    private Object submit(Req r) {
        List<JsonObject> items = orderItems(r, true);
        boolean gift = "4".equals(r.s("confirm_type"));
        JsonObject address = addressOf(r.uid(), r.s("address_id"));
        if (address == null) {
            throw fail("请选择收货地址");
        }
        if (gift && boughtGift(r.uid())) {
            return new Reply(5001, "您已购买过新人优惠套餐", null);
        }
        JsonArray missing = new JsonArray();
        for (JsonObject it : items) {
            JsonObject g = goodsOf(str(it, "gid"));
            if (num(g, "stock_num") < num(it, "goods_num")) {
                JsonObject row = pick(g, "goods_img", "goods_title", "vip_price");
                row.addProperty("id", num(it, "id"));
                row.addProperty("goods_num", num(it, "goods_num"));
                missing.add(row);
            }
        }
        if (missing.size() > 0) {
            return new Reply(203, "部分商品库存不足", missing);
        }
        BigDecimal sub = subtotal(items);
        if (!r.s("total_pay_amount").isEmpty() && dec(r.s("total_pay_amount")).compareTo(sub) != 0) {
            return new Reply(5001, "商品价格已变动，请重新下单", null);
        }
        int integral = "1".equals(r.s("is_use_integral")) ? Math.min(integralFor(r.user, items), toInt(r.s("total_use_integral"), 0)) : 0;
        BigDecimal fee = freight(sub, gift);
        JsonArray lines = new JsonArray();
        for (JsonObject it : items) {
            JsonObject g = goodsOf(str(it, "gid"));
            g.addProperty("stock_num", num(g, "stock_num") - num(it, "goods_num"));
            JsonObject line = pick(g, "gid", "goods_img", "goods_title", "vip_price", "goods_speci");
            line.addProperty("goods_num", num(it, "goods_num"));
            lines.add(line);
            if (num(it, "id") > 0) {
                carts.remove(own(carts, "id", num(it, "id"), r.uid()));
            }
        }
        r.user.addProperty("total_integral", String.valueOf(toInt(str(r.user, "total_integral"), 0) - integral));
        if (integral > 0) {
            integralRecords.add(o("id", nextId(integralRecords, "id"), "uid", r.uid(), "reward_title", "购物抵扣",
                    "reward_integral", -integral, "send_date", now()));
        }
        int id = nextId(orders, "order_id");
        JsonObject order = o("order_id", id, "order_no", serial("YX"), "uid", r.uid(), "order_type", gift ? 4 : 1,
                "items", lines, "total_pay", money(sub), "total_fee", money(fee), "use_integral", integral,
                "toal_actual_pay", money(sub.add(fee).subtract(BigDecimal.valueOf(integral))), "address", addressJson(address),
                "pickup_method", r.s("pickup_method"), "status", 1, "create_date", now(), "create_ms", System.currentTimeMillis());
        orders.add(order);
        return o("order_id", String.valueOf(id), "order_type", String.valueOf(num(order, "order_type")));
    }

    /** A stored order status (1 unpaid, 2 paid, 3 shipped) as the app's order list asks for it, and its name. */
    private static final int[] ORDER_LIST_STATUS = {0, 3, 2, 4};
    private static final String[] ORDER_STATUS_INFO = {"", "待付款", "待发货", "待收货"};

    /** A shop order as the cashier, the order list and the order details read it. */
    private static JsonObject orderJson(JsonObject ord) {
        JsonObject out = pick(ord, "order_no", "toal_actual_pay", "total_pay", "total_fee", "order_type", "status");
        out.addProperty("order_id", String.valueOf(num(ord, "order_id")));
        out.addProperty("order_status_info", ORDER_STATUS_INFO[num(ord, "status")]);
        out.add("shipping_address", ord.get("address"));
        out.add("order_list", ord.get("items"));
        return out;
    }

    private JsonObject cartRow(JsonObject c) {
        JsonObject g = goodsOf(str(c, "gid"));
        JsonObject out = pick(g, "gid", "goods_img", "goods_title", "goods_speci", "vip_price", "original_price", "use_integral",
                "seller_title", "stock_num");
        out.addProperty("id", num(c, "id"));
        out.addProperty("goods_num", num(c, "goods_num"));
        out.addProperty("num", num(c, "goods_num"));
        out.addProperty("is_stock", num(g, "stock_num") >= num(c, "goods_num") && num(g, "stock_num") > 0 ? 1 : 0);
        return out;
    }

    // ------------------------------------------------------------------ cards

    private JsonObject cardEntry(JsonObject type, JsonObject adoption, int uid) {
        return o("adopted_no", adoption == null ? "" : str(adoption, "adopted_no"),
                "rights_interests_card_img", str(type, "rights_interests_card_img"),
                "adopted_id", adoption == null ? 0 : num(adoption, "adopted_id"), "adopted_type_id", num(type, "adopted_type_id"),
                "year_range", num(type, "year_range"), "is_share", shares(uid, num(type, "adopted_type_id")) > 0 ? 1 : 0,
                "is_card_upgrade", num(type, "card_type") == 1 && adoption != null ? 1 : 0,
                "is_card_transfer", shares(uid, num(type, "adopted_type_id")) > 0 ? 1 : 0,
                "card_type", num(type, "card_type"), "rights_interests", arr(type, "rights_interests"));
    }

    private JsonObject transferJson(JsonObject t) {
        JsonObject type = type(num(t, "adopted_type_id"));
        JsonObject out = pick(t, "adopted_transfer_id", "adopted_id", "adopted_type_id", "card_type", "transfer_cellphone",
                "create_date", "transfer_get_date", "is_reback", "transfer_status_info", "card_num");
        out.add("adopted_type_name", type.get("adopted_type_name"));
        out.add("rights_interests_card_img", type.get("rights_interests_card_img"));
        out.add("year_range", type.get("year_range"));
        out.add("rights_interests", arr(type, "rights_interests"));
        return out;
    }

    // ------------------------------------------------------------------ the paths

    private void routes() {
        // --- accounts: codes, login, register, WeChat, protocols, upgrade
        on("/v1/accounts/opgetverifycode", false, r -> {
            String p = phone(r.s("cellphone"));
            if (p.isEmpty()) {
                throw fail("请输入手机号");
            }
            sendCode(p, r.s("type"));
            return ok("验证码已发送", null);
        });
        on("/v1/accounts/opcellphonecheck", false, r -> {
            JsonObject u = userByPhone(r.s("cellphone"));
            if (u == null) {
                return new Reply(201, "该手机号尚未注册", null);
            }
            return str(u, "password").isEmpty() ? new Reply(1001, "请先设置登录密码", null) : ok("该手机号已注册", null);
        });
        on("/v1/accounts/oplogin", false, r -> {
            JsonObject u = userByPhone(r.s("cellphone"));
            if (u == null) {
                throw fail("该手机号尚未注册");
            }
            String pwd = r.s("password"), code = r.s("code");
            if (str(u, "password").isEmpty() || pwd.isEmpty() && !code.isEmpty()) {
                // by code; a user without a password (the 1001 case) sets it here
                checkCode(str(u, "cellphone"), ACCOUNT, code);
                if (str(u, "password").isEmpty() && !pwd.isEmpty()) {
                    u.addProperty("password", pwd);
                }
            } else if (!pwd.equals(str(u, "password"))) {
                throw new Fail(202, pwd.isEmpty() ? "请输入密码" : "密码错误");
            }
            return ok("登录成功", login(u, r.s("imei")));
        });
        on("/v1/accounts/opregister", false, r -> {
            String p = phone(r.s("cellphone"));
            if (p.isEmpty()) {
                throw fail("请输入手机号");
            }
            if (userByPhone(p) != null) {
                throw fail("该手机号已注册");
            }
            JsonObject inviter = null;
            if (!r.s("invitation_code").isEmpty() && (inviter = userByCode(r.s("invitation_code"))) == null) {
                throw fail("邀请码不存在");
            }
            checkCode(p, ACCOUNT, r.s("code"));
            return ok("注册成功", login(newUser(p, r.s("password"), inviter), r.s("imei")));
        });
        on("/v1/accounts/opinvitationcodeverify", false, r -> {
            JsonObject u = userByCode(r.s("invitation_code"));
            if (u == null) {
                throw fail("邀请码不存在");
            }
            return pick(u, "invitation_code", "nick_name", "header_img_url");
        });
        on("/v1/accounts/opmemberwechatoauth", false, r -> {
            if (r.s("code").isEmpty()) {
                return new Reply(202, "微信授权失败", null);
            }
            String openid = "openid_" + r.s("code"), unionid = "unionid_" + r.s("code");
            JsonObject u = find(users, "wx_openid", openid);
            if (u == null) {
                return new Reply(201, "请绑定手机号", o("uid", "0", "cellphone", "", "user_token", "", "openid", openid, "unionid", unionid));
            }
            JsonObject l = login(u, r.s("imei"));
            return ok("登录成功", o("uid", String.valueOf(num(u, "uid")), "cellphone", str(u, "cellphone"),
                    "user_token", str(l, "user_token"), "openid", openid, "unionid", unionid));
        });
        on("/v1/accounts/opmemberbindcellphone", false, r -> {
            String p = phone(r.s("cellphone"));
            String openid = r.s("openid");
            if (p.isEmpty() || openid.isEmpty()) {
                throw fail("参数错误");
            }
            JsonObject bound = find(users, "wx_openid", openid);
            if (bound != null && !str(bound, "cellphone").equals(p)) {
                throw fail("该微信已绑定其他手机号");
            }
            checkCode(p, ACCOUNT, r.s("code"));
            JsonObject u = userByPhone(p);
            if (u == null) {
                JsonObject inviter = r.s("invitation_code").isEmpty() ? null : userByCode(r.s("invitation_code"));
                u = newUser(p, r.s("password"), inviter);
            }
            u.addProperty("wx_openid", openid);
            return ok("绑定成功", login(u, r.s("imei")));
        });
        on("/v1/accounts/opprotocollist", false, r -> settings.getAsJsonObject("protocols").deepCopy());
        on("/v1/accounts/opcontactusinfo", false, r -> settings.getAsJsonObject("contact").deepCopy());
        on("/v1/accounts/opsystemupgrade", false, r -> settings.getAsJsonObject("upgrade").deepCopy());

        // --- member: profile, transaction password, Taobao, invitation, fans, messages, ledger, footprints
        on("/v1/member/opmemberinfo", true, r -> {
            JsonObject u = r.user;
            int uid = r.uid();
            JsonObject vip = settings.getAsJsonObject("vip");
            BigDecimal balance = dec(str(u, "amount_unwithdrawn")), frozen = dec(str(u, "amount_frozen"));
            int level = num(u, "user_level");
            JsonObject out = pick(u, "nick_name", "header_img_url", "sex", "invitation_code", "create_date", "user_level",
                    "certification_status", "user_end_date", "total_integral", "amount_frozen");
            out.addProperty("uid", String.valueOf(uid));
            out.addProperty("user_title", arr(vip, "level_titles").get(Math.min(level, 4)).getAsString());
            out.addProperty("is_set_recommender", num(u, "recommender_uid") > 0 ? 1 : 0);
            out.addProperty("amount_unwithdrawn", money(balance));
            out.addProperty("total_asset_account", money(balance.add(frozen)));
            out.addProperty("total_amount_unliquidated", str(u, "amount_unliquidated"));
            out.addProperty("message_num", where(messages, m -> num(m, "uid") == uid && num(m, "status") == 0).size());
            out.addProperty("goods_order_nopay", where(orders, x -> num(x, "uid") == uid && num(x, "status") == 1).size());
            out.addProperty("goods_order_nosend", where(orders, x -> num(x, "uid") == uid && num(x, "status") == 2).size());
            out.addProperty("goods_order_noreceived", where(orders, x -> num(x, "uid") == uid && num(x, "status") == 3).size());
            out.addProperty("goods_order_noservice", 0);
            out.addProperty("goods_order_nocommission", 0);
            out.addProperty("total_yaks", myAdoptions(uid).size());
            out.addProperty("total_travel_ticket", where(tickets, t -> num(t, "uid") == uid).stream().mapToInt(t -> num(t, "total_travel_ticket")).sum());
            out.addProperty("is_trans_password", str(u, "trans_password").isEmpty() ? 0 : 1);
            out.addProperty("system_date", now());
            out.add("user_level_info", arr(vip, "user_level_info"));
            out.add("user_ad_list", arr(vip, "user_ad_list"));
            return out;
        });
        on("/v1/member/oploginout", true, r -> {
            tokens.remove(r.s("user_token"));
            return ok("退出成功", null);
        });
        on("/v1/member/opsetrecommender", true, r -> {
            JsonObject inviter = userByCode(r.s("invitation_code"));
            if (inviter == null) {
                throw fail("邀请码不存在");
            }
            if (num(inviter, "uid") == r.uid()) {
                throw fail("不能填写自己的邀请码");
            }
            if (num(r.user, "recommender_uid") > 0) {
                throw fail("已设置邀请人");
            }
            r.user.addProperty("recommender_uid", num(inviter, "uid"));
            return ok("邀请人设置成功", null);
        });
        // certification_status: 0 none, 1 certified, 2 refused (with a remark), 3 waiting for review
        on("/v1/member/opgetcertificationinfo", true, r -> o("certification_status", num(r.user, "certification_status"),
                "certification_remark", str(r.user, "certification_remark"), "real_name", str(r.user, "real_name"),
                "idcard", str(r.user, "idcard")));
        on("/v1/member/opcertificationadd", true, r -> {
            int status = num(r.user, "certification_status");
            if (status == 1 || status == 3) {
                throw fail(status == 1 ? "已完成实名认证" : "实名认证审核中");
            }
            if (r.s("real_name").isEmpty() || r.s("idcard").isEmpty()) {
                throw fail("请填写真实姓名和身份证号");
            }
            r.user.addProperty("real_name", r.s("real_name"));
            r.user.addProperty("idcard", r.s("idcard"));
            r.user.addProperty("certification_status", 3);
            r.user.addProperty("certification_remark", "");
            return ok("已提交，请等待审核", null);
        });
        on("/v1/member/opverifytranspassword", true, r -> {
            if (str(r.user, "trans_password").isEmpty()) {
                throw new Fail(202, "请先设置交易密码");
            }
            if (!str(r.user, "trans_password").equals(r.s("trans_password"))) {
                throw fail("交易密码错误");
            }
            return ok("验证成功", null);
        });
        on("/v1/member/opsettranspasswordsave", true, r -> {
            String pwd = r.s("trans_password");
            if (!pwd.matches("\\d{6}")) {
                throw fail("交易密码须为6位数字");
            }
            r.user.addProperty("trans_password", pwd);
            return ok("交易密码设置成功", null);
        });
        on("/v1/member/opmemberaccesstaobaooauthinfo", true, r -> {
            int state = num(r.user, "taobao_auth");
            if (state == 1) {
                r.user.addProperty("taobao_auth", 2);
                return ok("淘宝授权成功", o("info_msg", "淘宝授权成功"));
            }
            return state == 2 ? new Reply(201, "已完成淘宝授权", o("info_msg", "已完成淘宝授权"))
                    : new Reply(-1, "淘宝授权失败，请重新授权", o("info_msg", "淘宝授权未完成"));
        });
        on("/v1/member/opinvitationimagelist", true, r -> {
            String code = str(r.user, "invitation_code");
            JsonArray list = new JsonArray();
            for (JsonObject p : posters) {
                JsonObject x = pick(p, "invitation_id", "invitation_show_img");
                x.addProperty("invitation_img_url", base + "img/poster_" + num(p, "invitation_id") + "_" + code + ".png");
                list.add(x);
            }
            return o("invitation_url", str(settings, "invitation_url") + "?code=" + code, "invitation_code", code, "list", list);
        });
        on("/v1/member/opinvitationimageadd", true, r -> {
            JsonObject p = find(posters, "invitation_id", r.s("invitation_id"));
            if (p == null) {
                throw fail("海报不存在");
            }
            return o("invitation_img_url", base + "img/poster_" + num(p, "invitation_id") + "_" + str(r.user, "invitation_code") + ".png");
        });
        on("/v1/member/opmemberuserlist", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : invitees(r.uid())) {
                JsonObject x = pick(u, "uid", "nick_name", "header_img_url", "create_date", "user_level");
                x.addProperty("cellphone", mask(str(u, "cellphone")));
                x.addProperty("user_title", arr(settings.getAsJsonObject("vip"), "level_titles").get(Math.min(num(u, "user_level"), 4)).getAsString());
                out.add(x);
            }
            return page(out, r, 20);
        });
        on("/v1/message/opmessagelistall", true, r -> {
            List<JsonObject> mine = where(messages, m -> num(m, "uid") == r.uid());
            mine.sort(Comparator.comparing((JsonObject m) -> -num(m, "is_top")).thenComparing(m -> str(m, "create_date"), Comparator.reverseOrder()));
            return page(mine.stream().map(m -> pick(m, "messages_id", "messages_title", "messages_content", "create_date", "is_new",
                    "is_top", "status")).collect(Collectors.toList()), r, 20);
        });
        on("/v1/member/optransactionlist", true, r -> {
            List<JsonObject> mine = where(ledger, t -> num(t, "uid") == r.uid());
            mine.sort(Comparator.comparing((JsonObject t) -> str(t, "create_date")).reversed());
            return page(mine.stream().map(t -> pick(t, "trade_id", "trade_type", "trade_title", "total_fee", "bmethod", "trade_no",
                    "create_date")).collect(Collectors.toList()), r, 20);
        });
        on("/v1/member/opintegrallist", true, r -> {
            List<JsonObject> mine = where(integralRecords, x -> num(x, "uid") == r.uid());
            mine.sort(Comparator.comparing((JsonObject x) -> str(x, "send_date")).reversed());
            // One group a day, newest first, each with that day's records of the page.
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject x : page(mine, r, 20)) {
                String day = str(x, "send_date").substring(0, 10);
                if (days.isEmpty() || !str(days.get(days.size() - 1), "send_date").equals(day)) {
                    days.add(o("send_date", day, "list", new JsonArray()));
                }
                JsonObject record = pick(x, "id", "reward_title", "reward_integral", "send_date");
                record.addProperty("price_info", (num(x, "reward_integral") > 0 ? "+" : "") + num(x, "reward_integral") + "积分");
                days.get(days.size() - 1).getAsJsonArray("list").add(record);
            }
            return days;
        });
        on("/v1/home/opmemberbrowselist", true, r -> page(where(footprints, f -> num(f, "uid") == r.uid()).stream()
                .map(f -> pick(f, "itempic", "itemtitle", "itemprice", "itemendprice", "itemsale", "tkmoney", "shopname", "couponmoney", "shoptype"))
                .collect(Collectors.toList()), r, 20));

        // --- travel: travellers, tickets, records, home, articles
        on("/v1/member/optravelstafflist", true, r -> page(where(staff, s -> num(s, "uid") == r.uid()).stream().map(s -> {
            JsonObject x = pick(s, "staff_id", "staff_sex", "staff_name", "staff_mobile", "staff_idcard", "remark");
            x.addProperty("travel_staff_icon", base + "img/staff_" + (num(s, "staff_sex") == 2 ? "female" : "male") + ".png");
            return x;
        }).collect(Collectors.toList()), r, 10));
        H saveStaff = r -> {
            boolean add = r.s("staff_id").isEmpty();
            JsonObject s = add ? null : own(staff, "staff_id", r.s("staff_id"), r.uid());
            if (!add && s == null) {
                throw fail("出行人不存在");
            }
            if (r.s("staff_name").isEmpty() || r.s("staff_mobile").isEmpty() || r.s("staff_idcard").isEmpty()) {
                throw fail("请填写完整的出行人信息");
            }
            for (JsonObject other : where(staff, x -> num(x, "uid") == r.uid())) {
                if (other != s && str(other, "staff_idcard").equalsIgnoreCase(r.s("staff_idcard"))) {
                    throw fail("该身份证号已添加");
                }
            }
            if (add) {
                s = o("staff_id", nextId(staff, "staff_id"), "uid", r.uid());
                staff.add(s);
            }
            s.addProperty("staff_name", r.s("staff_name"));
            s.addProperty("staff_sex", r.i("staff_sex", 1));
            s.addProperty("staff_mobile", r.s("staff_mobile"));
            s.addProperty("staff_idcard", r.s("staff_idcard"));
            s.addProperty("remark", r.s("remark"));
            return ok(add ? "添加成功" : "保存成功", null);
        };
        on("/v1/member/optravelstaffadd", true, saveStaff);
        on("/v1/member/optravelstaffsave", true, saveStaff);
        on("/v1/member/optravelstaffdelete", true, r -> {
            JsonObject s = own(staff, "staff_id", r.s("staff_id"), r.uid());
            if (s == null) {
                throw fail("出行人不存在");
            }
            staff.remove(s);
            return ok("删除成功", null);
        });
        on("/v1/member/optravelrecordlist", true, r -> {
            // status as MyTravelActivity's tabs send it: 0 all, 1 done, 2 to go, 3 to pay, 4 under way, 5 refunded.
            List<JsonObject> mine = where(travelRecords, t -> num(t, "uid") == r.uid() && (r.i("status", 0) == 0 || num(t, "status") == r.i("status", 0)));
            mine.sort(Comparator.comparing((JsonObject t) -> num(t, "travel_record_id")).reversed());
            String[] status = {"", "已完成", "待进行", "待付款", "进行中", "退款"};
            return page(mine.stream().map(t -> {
                JsonObject tt = find(ticketTypes, "ticket_type_id", num(t, "ticket_type_id"));
                JsonArray people = new JsonArray();
                for (JsonElement id : arr(t, "staff_ids")) {
                    JsonObject s = find(staff, "staff_id", id.getAsString());
                    people.add(o("staff_id", id.getAsInt(), "staff_name", s == null ? "" : str(s, "staff_name")));
                }
                JsonObject x = pick(t, "travel_record_id", "travel_ticket_id", "ticket_type_id", "travel_date", "status");
                x.addProperty("ticket_type_name", str(tt, "ticket_type_name"));
                x.addProperty("travel_ticket_icon", str(tt, "ticket_type_url"));
                x.addProperty("status_info", status[Math.min(5, num(t, "status"))]);
                x.add("staff_ids", people);
                return x;
            }).collect(Collectors.toList()), r, 10);
        });
        on("/v1/member/optravelrecordcancel", true, r -> {
            JsonObject t = own(travelRecords, "travel_record_id", r.s("travel_record_id"), r.uid());
            if (t == null || num(t, "status") != 2) {
                throw fail("该行程无法撤回");
            }
            t.addProperty("status", 5);
            JsonObject ticket = find(tickets, "travel_ticket_id", num(t, "travel_ticket_id"));
            ticket.addProperty("total_travel_ticket", num(ticket, "total_travel_ticket") + 1);
            return ok("撤回成功", null);
        });
        on("/v1/travelrecord/optravellistinfo", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : where(tickets, t -> num(t, "uid") == r.uid())) {
                JsonObject x = pick(find(ticketTypes, "ticket_type_id", num(t, "ticket_type_id")), "ticket_type_id", "ticket_type_name",
                        "ticket_type_url", "price_amount", "use_staff");
                x.add("travel_ticket_id", t.get("travel_ticket_id"));
                x.add("total_travel_ticket", t.get("total_travel_ticket"));
                list.add(x);
            }
            return o("travel_ticket_list", list);
        });
        on("/v1/travelrecord/optravelapplysubmit", true, r -> {
            JsonObject t = own(tickets, "travel_ticket_id", r.s("travel_ticket_id"), r.uid());
            if (t == null || num(t, "total_travel_ticket") <= 0) {
                throw fail("旅行券不足");
            }
            JsonObject tt = find(ticketTypes, "ticket_type_id", num(t, "ticket_type_id"));
            List<String> people = ids(r.s("staff_ids"));
            if (people.isEmpty()) {
                throw fail("请添加人员");
            }
            if (people.size() > num(tt, "use_staff")) {
                throw fail("最多选择" + num(tt, "use_staff") + "人");
            }
            JsonArray staffIds = new JsonArray();
            for (String id : people) {
                if (own(staff, "staff_id", id, r.uid()) == null) {
                    throw fail("出行人不存在");
                }
                staffIds.add(toInt(id, 0));
            }
            t.addProperty("total_travel_ticket", num(t, "total_travel_ticket") - 1);
            travelRecords.add(o("travel_record_id", nextId(travelRecords, "travel_record_id"), "uid", r.uid(),
                    "travel_ticket_id", num(t, "travel_ticket_id"), "ticket_type_id", num(t, "ticket_type_id"),
                    "staff_ids", staffIds, "travel_date", now(), "status", 2));
            return ok("提交成功", null);
        });
        on("/v1/travelrecord/opTravelMadeRouteList", false, r -> {
            JsonObject tt = find(ticketTypes, "ticket_type_id", r.s("ticket_type_id"));
            if (tt == null) {
                throw fail("线路类型不存在");
            }
            return o("ticket_type_id", str(tt, "ticket_type_id"), "info", pick(tt, "ticket_type_id", "ticket_type_name"), "ticket_type_list",
                    where(travelRoutes, x -> num(x, "ticket_type_id") == num(tt, "ticket_type_id")).stream().map(x -> o("TicketTypeList",
                            num(x, "route_id"), "adopted_type_id", num(x, "adopted_type_id"), "ticket_type_name", str(x, "route_name")))
                            .collect(Collectors.toList()));
        });
        H articleHome = r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : articles) {
                JsonObject x = pick(a, "article_id", "article_title", "article_cover", "fabulous_num");
                x.addProperty("is_fabulous", r.user != null && marks.contains("article:" + r.uid() + ":" + num(a, "article_id")) ? 1 : 0);
                list.add(x);
            }
            return list;
        };
        on("/v1/travelrecord/optravelindex", false, r -> o("area_ad_list", arr(travelHome, "area_ad_list"),
                "area_article_list", articleHome.run(r), "area_travel_list", arr(travelHome, "area_travel_list")));
        on("/v1/articlecollege/opArticlecollegeIndex", false, r -> o("area_ad_list", arr(schoolHome, "area_ad_list"),
                "area_article_list", articleHome.run(r)));
        on("/v1/articlecollege/opArticlecollegefabulous", true, r -> {
            JsonObject a = find(articles, "article_id", r.s("article_id"));
            if (a == null) {
                throw fail("文章不存在");
            }
            if (!marks.add("article:" + r.uid() + ":" + num(a, "article_id"))) {
                return new Reply(201, "您已点过赞了", null);
            }
            a.addProperty("fabulous_num", num(a, "fabulous_num") + 1);
            return ok("点赞成功", new JsonArray());
        });

        // --- news
        on("/v1/news/opnewstypelist", false, r -> o("area_title_img", str(settings, "news_title_img"), "area_news_type",
                newsTypes.stream().map(t -> pick(t, "news_type_id", "news_type_name", "news_type_img", "news_background_img", "layout_type"))
                        .collect(Collectors.toList())));
        on("/v1/news/opnewslist", false, r -> {
            List<JsonObject> l = where(news, n -> r.s("news_type_id").isEmpty() || str(n, "news_type_id").equals(r.s("news_type_id")));
            l.sort(Comparator.comparing((JsonObject n) -> str(n, "create_date")).reversed());
            return o("area_list", page(l, r, 16).stream().map(n -> {
                JsonObject x = pick(n, "news_id", "news_type", "news_title", "create_date", "source", "read_num", "tag_img",
                        "news_cover_imgs", "itemType");
                x.addProperty("list_tag_img", "");
                x.add("news_content_type", n.get("news_type"));
                return x;
            }).collect(Collectors.toList()));
        });
        on("/v1/news/opnewsinfo", false, r -> {
            JsonObject n = find(news, "news_id", r.s("news_id"));
            if (n == null) {
                throw fail("资讯不存在");
            }
            n.addProperty("read_num", String.valueOf(toInt(str(n, "read_num"), 0) + 1));
            JsonObject info = pick(n, "news_id", "news_type", "news_title", "news_content", "source", "read_num", "fabulous_num",
                    "collect_num", "news_type_id", "create_date", "news_video_url");
            info.add("videoUrl", n.get("news_video_url"));
            return o("area_news_type", pick(find(newsTypes, "news_type_id", num(n, "news_type_id")), "news_type_name", "news_type_desc", "news_type_img"),
                    "area_info", info);
        });

        // --- shop: homes, goods, cart, addresses, orders, pay
        on("/v1/mallyou/opmallindex", false, r -> o("area_ad_list", arr(shopHome, "area_ad_list"), "area_position_list",
                arr(shopHome, "area_position_list"), "area_goods_position_list_new", arr(shopHome, "area_goods_position_list_new"),
                "area_goods_type_list", typesOf(shopHome)));
        on("/v1/smartranch/opsmartranchindex", false, r -> {
            JsonObject out = pick(smartRanch, "area_banner_list", "area_activity_list", "area_important_list", "area_details_list");
            out.add("area_goods_type_list", typesOf(smartRanch));
            return out;
        });
        on("/v1/milkplan/opmilkplanindex", false, r -> o("area_banner_list", arr(milkPlan, "area_banner_list"),
                "area_goods_type_list", typesOf(milkPlan)));
        on("/v1/smartranch/opsmartranchservice", false, r -> settings.getAsJsonObject("service").deepCopy());
        on("/v1/servicecenter/opservicecenter", false, r -> arr(settings, "service_center"));
        on("/v1/servicecenter/opservicecenterinfo", false, r -> where(list(settings, "service_questions"), q -> str(q, "service_id").equals(r.s("id"))));
        on("/v1/mallyou/opgoodsmalllist", false, r -> {
            String t = r.s("goods_type_id"), pos = r.s("goods_position_id");
            // "today" and "hao" (recommended) are flags, "-2" is the milk plan (all milk goods), any other id a goods type.
            List<JsonObject> l = where(goods, g -> !has(g, "flags", "gift") && (pos.isEmpty() || has(g, "position_ids", pos))
                    && (t.isEmpty() || t.equals("0") || (t.equals("today") || t.equals("hao") ? has(g, "flags", t)
                    : has(g, "type_ids", t.equals("-2") ? "2" : t))));
            return page(l.stream().map(this::goodsCard).collect(Collectors.toList()), r, 20);
        });
        on("/v1/mallyou/opgoodsmallspeciallist", false, r -> {
            String pos = r.s("goods_position_id");
            List<JsonObject> l = where(goods, g -> pos.isEmpty() ? has(g, "flags", "seckill") : has(g, "position_ids", pos));
            return o("area_ad_list", arr(seckill, "area_ad_list"),
                    "area_recommend_goods_list", where(goods, g -> has(g, "flags", "hao")).stream().map(this::goodsCard).collect(Collectors.toList()),
                    "area_goods_list", page(l.stream().map(this::goodsCard).collect(Collectors.toList()), r, 20));
        });
        on("/v1/mallyou/opgoodsmallsearch", false, r -> page(where(goods, g -> !has(g, "flags", "gift") && !r.s("keyword").isEmpty()
                && str(g, "goods_title").contains(r.s("keyword"))).stream().map(this::goodsCard).collect(Collectors.toList()), r, 20));
        on("/v1/mallyou/opgoodsmallinfo", false, r -> {
            JsonObject g = goodsOf(r.s("gid"));
            if (g == null) {
                throw fail("商品不存在");
            }
            JsonObject card = goodsCard(g);
            if (r.user != null) {
                // The latest view first, once per goods.
                footprints.removeIf(f -> num(f, "uid") == r.uid() && str(f, "gid").equals(str(g, "gid")));
                footprints.add(0, o("uid", r.uid(), "gid", str(g, "gid"), "itempic", str(g, "goods_img"), "itemtitle", str(g, "goods_title"),
                        "itemprice", str(g, "original_price"), "itemendprice", str(g, "vip_price"), "itemsale", str(card, "sales_volume"),
                        "tkmoney", str(g, "consume_reward"), "shopname", str(g, "seller_title"), "couponmoney", "0", "shoptype", "C"));
            }
            return card;
        });
        on("/v1/mallyou/opgoodscartlist", true, r -> {
            List<JsonObject> mine = where(carts, c -> num(c, "uid") == r.uid());
            return o("cart_num", mine.size(), "list", page(mine.stream().map(this::cartRow).collect(Collectors.toList()), r, 20));
        });
        on("/v1/mallyou/opgoodscartadd", true, r -> {
            if (goodsOf(r.s("gid")) == null) {
                throw fail("商品不存在");
            }
            JsonObject row = where(carts, c -> num(c, "uid") == r.uid() && str(c, "gid").equals(r.s("gid"))).stream().findFirst().orElse(null);
            if (row == null) {
                row = o("id", nextId(carts, "id"), "uid", r.uid(), "gid", r.s("gid"), "goods_num", 0);
                carts.add(row);
            }
            row.addProperty("goods_num", num(row, "goods_num") + Math.max(1, r.i("goods_num", 1)));
            return ok("加入购物车成功", o("info_msg", "加入购物车成功"));
        });
        on("/v1/mallyou/opgoodscartset", true, r -> {
            JsonObject row = own(carts, "id", r.s("id"), r.uid());
            if (row == null) {
                throw fail("购物车商品不存在");
            }
            int n = num(row, "goods_num");
            if ("asc".equals(r.s("set_type"))) {
                if (n <= 1) {
                    throw fail("不能再减了哦");
                }
                row.addProperty("goods_num", n - 1);
            } else if ("desc".equals(r.s("set_type"))) {
                if (n + 1 > num(goodsOf(str(row, "gid")), "stock_num")) {
                    throw fail("库存不足");
                }
                row.addProperty("goods_num", n + 1);
            } else {
                throw fail("参数错误");
            }
            return ok("修改成功", o("info_msg", "修改成功"));
        });
        on("/v1/mallyou/opgoodscartdelete", true, r -> {
            int removed = 0;
            for (String id : ids(r.s("cart_ids"))) {
                removed += carts.remove(own(carts, "id", id, r.uid())) ? 1 : 0;
            }
            if (removed == 0) {
                throw fail("请选择要删除的商品");
            }
            return ok("删除成功", o("info_msg", "删除成功"));
        });
        on("/v1/mallyou/opaddresslist", true, r -> {
            List<JsonObject> mine = where(addresses, a -> num(a, "uid") == r.uid());
            mine.sort(Comparator.comparing((JsonObject a) -> -num(a, "is_default")));
            return mine.stream().map(Backend::addressJson).collect(Collectors.toList());
        });
        H saveAddress = r -> {
            boolean add = r.s("address_id").isEmpty();
            JsonObject a = add ? null : own(addresses, "id", r.s("address_id"), r.uid());
            if (!add && a == null) {
                throw fail("地址不存在");
            }
            if (add && (r.s("name").isEmpty() || r.s("mobile_number").isEmpty() || r.s("address").isEmpty())) {
                throw fail("请填写完整的收货信息");
            }
            if (add) {
                a = o("id", nextId(addresses, "id"), "uid", r.uid(), "tower_name", "", "tags", 4,
                        "is_default", where(addresses, x -> num(x, "uid") == r.uid()).isEmpty() ? 1 : 0);
                addresses.add(a);
            }
            for (String k : new String[]{"name", "mobile_number", "province_name", "city_name", "region_name", "address"}) {
                if (!r.s(k).isEmpty()) {
                    a.addProperty(k, r.s(k));
                }
            }
            if (!r.s("tags").isEmpty()) {
                a.addProperty("tags", r.i("tags", 4));
            }
            if (r.i("is_default", 0) == 1) {
                setDefault(a);
            }
            return ok(add ? "添加成功" : "保存成功", addressJson(a));
        };
        on("/v1/mallyou/opaddressadd", true, saveAddress);
        on("/v1/mallyou/opaddresssave", true, saveAddress);
        on("/v1/mallyou/opaddressdelete", true, r -> {
            JsonObject a = own(addresses, "id", r.s("address_id"), r.uid());
            if (a == null) {
                throw fail("地址不存在");
            }
            addresses.remove(a);
            List<JsonObject> rest = where(addresses, x -> num(x, "uid") == r.uid());
            if (num(a, "is_default") == 1 && !rest.isEmpty()) {
                setDefault(rest.get(0));
            }
            return ok("删除成功", null);
        });
        on("/v1/mallyou/opordermallconfirm", true, this::confirm);
        on("/v1/mallyou/opordermalluserconfirm", true, this::confirm);
        on("/v1/fightgroup/opfightgrouporderconfirm", true, this::confirm);
        on("/v1/mallyou/opordermallsubmit", true, this::submit);
        on("/v1/mallyou/opordermallusersubmit", true, this::submit);
        on("/v1/fightgroup/opfightgroupordersubmit", true, this::submit);
        on("/v1/mallyou/opordermallinfo", true, r -> {
            JsonObject ord = own(orders, "order_id", r.s("order_id"), r.uid());
            if (ord == null) {
                throw fail("订单不存在");
            }
            long left = Long.parseLong(str(settings.getAsJsonObject("shop"), "order_pay_minutes"))
                    - (System.currentTimeMillis() - ord.get("create_ms").getAsLong()) / 60000;
            JsonObject out = orderJson(ord);
            out.addProperty("end_time", String.valueOf(num(ord, "status") == 1 ? Math.max(0, left) : 0));
            return out;
        });
        on("/v1/mallyou/opordermalllist", true, r -> {
            int status = r.i("order_status", 0);
            List<JsonObject> mine = where(orders, x -> num(x, "uid") == r.uid() && (status == 0 || ORDER_LIST_STATUS[num(x, "status")] == status));
            mine.sort(Comparator.comparing((JsonObject x) -> num(x, "order_id")).reversed());
            return page(mine.stream().map(Backend::orderJson).collect(Collectors.toList()), r, 10);
        });
        on("/v1/mallyou/opassetaccountinfo", true, r -> o("total_balance", money(dec(str(r.user, "amount_unwithdrawn")))));
        on("/v1/payyou/opunionpaymakeordernew", true, r -> {
            JsonObject ord = own(orders, "order_no", r.s("order_no"), r.uid());
            if (ord == null) {
                throw fail("订单不存在");
            }
            if (num(ord, "status") != 1) {
                throw fail("订单已支付");
            }
            JsonObject pay = find(payTypes, "bmethod", r.s("bmethod"));
            if (pay == null) {
                throw fail("请选择支付方式");
            }
            BigDecimal amount = dec(str(ord, "toal_actual_pay"));
            if (num(pay, "bmethod") == 3 && dec(str(r.user, "amount_unwithdrawn")).compareTo(amount) < 0) {
                throw fail("余额不足");
            }
            String tradeNo = str(newTrade(r.user, "order", str(ord, "order_no"), amount, pay, "order_pay", "商城订单"), "trade_no");
            if (num(pay, "bmethod") == 3) {
                // The balance ("爱心豆") is the platform's own account: the order is paid here, the cashier goes to success.
                markPaid(tradeNo);
            }
            return o("trade_no", tradeNo);
        });
        on("/v1/payyou/opunionpaymch", true, r -> {
            JsonObject t = own(trades, "trade_no", r.s("out_trade_no"), r.uid());
            if (t == null) {
                throw fail("交易不存在");
            }
            return o("alipay_str", "out_trade_no=" + str(t, "trade_no") + "&total_amount=" + str(t, "amount") + "&subject=" + str(t, "title"),
                    "appid", "wx_app_stand_in", "partnerid", "0000000000", "prepayid", "prepay_" + str(t, "trade_no"),
                    "noncestr", Integer.toHexString(random.nextInt()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "packageX", "Sign=WXPay", "sign", "");
        });
        on("/v1/activitynewuser/opactivitynewuserinfo", true, r -> {
            JsonObject act = settings.getAsJsonObject("activity");
            JsonObject gift = goodsOf(str(act, "goods_gift_gid"));
            List<JsonObject> friends = invitees(r.uid());
            int award = !boughtGift(r.uid()) ? 1 : friends.size() >= num(act, "invite_need") ? 2 : 3;
            JsonArray giftOrders = new JsonArray();
            for (JsonObject ord : where(orders, x -> num(x, "uid") == r.uid() && num(x, "order_type") == 4 && num(x, "status") >= 2)) {
                JsonArray lines = new JsonArray();
                for (JsonElement e : arr(ord, "items")) {
                    lines.add(pick(e.getAsJsonObject(), "goods_img", "goods_title", "goods_speci"));
                }
                giftOrders.add(o("order_list", lines));
            }
            return o("is_activity_award", award, "activity_background_image", str(act, "activity_background_image"),
                    "activity_title", str(act, "activity_title"), "activity_tips", str(act, "activity_tips"),
                    "activity_rule", str(act, "activity_rule"),
                    "activity_invitation_code", o("invitation_info", str(act, "invitation_info"), "invitation_code", str(r.user, "invitation_code")),
                    "activity_goods_list", j(List.of(o("goods_gift_gid", str(gift, "gid"), "vip_price", str(gift, "vip_price"),
                            "goods_list", arr(gift, "gift_items")))),
                    "activity_user_list", friends.stream().map(u -> pick(u, "header_img_url", "nick_name")).collect(Collectors.toList()),
                    "activity_goods_order_list", giftOrders);
        });

        // --- payments shared by adoption and experience cards
        on("/unionpay/unionpay/oppaytypelist", false, r -> where(payTypes, p -> r.s("pay_pages").isEmpty() || has(p, "pages", r.s("pay_pages")))
                .stream().map(p -> pick(p, "pay_type_id", "pay_name", "bmethod", "pay_platform", "pay_icon", "discount_icon", "discount_tips"))
                .collect(Collectors.toList()));
        on("/v1/payyou/opunionmakeorderpaymch", true, r -> {
            String no = r.s("adopted_no");
            JsonObject adoption = "5".equals(r.s("bgenre")) ? null : own(adoptions, "adopted_no", no, r.uid());
            JsonObject exp = "4".equals(r.s("bgenre")) ? null : own(expOrders, "experience_no", no, r.uid());
            if (adoption == null && exp == null) {
                throw fail("订单不存在");
            }
            if (adoption != null ? num(adoption, "status") != 0 : num(exp, "order_status") != 3) {
                throw fail("该订单已支付或已取消");
            }
            if (adoption != null && activeAdoptionOf(find(yaks, "yaks_id", num(adoption, "yaks_id"))) != null) {
                throw fail("该牦牛已被认养");
            }
            JsonObject pay = payType(r.s("pay_type_id"));
            if (pay == null) {
                throw fail("请选择支付方式");
            }
            JsonObject inviter = r.s("recommend_code").isEmpty() ? null : userByCode(r.s("recommend_code"));
            if (inviter != null && num(r.user, "recommender_uid") == 0 && inviter != r.user) {
                r.user.addProperty("recommender_uid", num(inviter, "uid"));
            }
            JsonObject t = adoption != null
                    ? newTrade(r.user, "adopt", no, dec(str(adoption, "adopted_fee")), pay, "pasture_pay", "牦牛认养")
                    : newTrade(r.user, "exp", no, dec(str(exp, "experience_price")), pay, "card_apy", "购买体验卡");
            String amount = dec(str(t, "amount")).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
            LocalDateTime at = LocalDateTime.now();
            return o("Version", "20140728", "MerId", "000000000000000", "MerOrderNo", str(t, "trade_no"),
                    "TranDate", at.format(DateTimeFormatter.ofPattern("yyyyMMdd")), "TranTime", at.format(DateTimeFormatter.ofPattern("HHmmss")),
                    "OrderAmt", amount, "TranType", "0001", "BusiType", "0001", "CurryNo", "CNY", "MerBgUrl", base + "notify/chinapay",
                    "CommodityMsg", str(t, "title"), "MerResv", GSON.toJson(o("out_trade_no", str(t, "trade_no"), "system_type", "2",
                            "pay_type_id", String.valueOf(num(pay, "pay_type_id")), "trade_no", str(t, "trade_no"), "version", "1")),
                    "RemoteAddr", "127.0.0.1", "RiskData", "", "TranReserved", "", "Signature", "",
                    "alipay_str", "out_trade_no=" + str(t, "trade_no") + "&total_amount=" + str(t, "amount") + "&subject=" + str(t, "title"));
        });
        on("/unionpay/unionpay/opunionpaytradenostatus", false, r -> {
            JsonObject t = find(trades, "trade_no", r.s("trade_no"));
            if (t == null) {
                throw fail("交易不存在");
            }
            JsonObject data = o("pay_return_type", str(t, "pay_return_type"), "trade_no", str(t, "trade_no"),
                    "trade_status", t.get("paid").getAsBoolean() ? "paid" : "unpaid");
            return t.get("paid").getAsBoolean() ? ok("支付成功", data) : new Reply(202, "订单尚未支付", null);
        });

        // --- ranch: grazing home, videos, types, yaks, details, adoption, reservation
        on("/v1/ranchyaks/opyaksindex", false, r -> {
            List<JsonObject> paid = where(adoptions, a -> num(a, "status") == 1);
            paid.sort(Comparator.comparing((JsonObject a) -> str(a, "create_date")).reversed());
            JsonArray records = new JsonArray();
            for (JsonObject a : paid.subList(0, Math.min(5, paid.size()))) {
                JsonObject y = find(yaks, "yaks_id", num(a, "yaks_id"));
                records.add(o("messages_title", mask(str(user(num(a, "uid")), "cellphone")) + " 认养了" + str(ranch(num(y, "ranch_id")), "ranch_name")
                        + "的牦牛" + str(y, "yaks_no")));
            }
            return o("area_ad_list", arr(fosterageHome, "area_ad_list"), "area_hot_activity_list", arr(fosterageHome, "area_hot_activity_list"),
                    "area_messages_record_list", records, "area_banner_list", arr(fosterageHome, "area_banner_list"),
                    "area_adopted_type_list", adoptedTypes.stream().map(t -> pick(t, "adopted_type_id", "adopted_type_name", "desc")).collect(Collectors.toList()),
                    "area_adopted_new_type_list", adoptedTypes.stream().map(t -> pick(t, "adopted_type_id", "adopted_type_name", "card_img")).collect(Collectors.toList()));
        });
        on("/v1/ranchvedio/opranchvediolist", false, r -> {
            String t = r.s("vedio_type_id");
            List<JsonObject> l = where(ranchVideos, v -> t.isEmpty() || t.equals("-1") || str(v, "vedio_type_id").equals(t));
            return o("area_vedio_list", page(l, r, 12).stream().map(v -> pick(v, "real_vedio_id", "ranch_vedio_name", "uuid", "status", "vedio_img"))
                    .collect(Collectors.toList()), "area_vedio_type_list", videoTypes);
        });
        on("/v1/ranchvedio/opranchvedioinfo", false, r -> {
            JsonObject v = video(r);
            v.addProperty("watch_num", num(v, "watch_num") + 1);
            JsonObject ranch = ranch(num(v, "ranch_id"));
            String u = r.user == null ? "-" : String.valueOf(r.uid());
            JsonObject info = pick(v, "real_vedio_id", "ranch_vedio_name", "uuid", "status", "status_text", "fabulous_num", "watch_num", "ranch_id");
            info.add("ranch_name", ranch.get("ranch_name"));
            info.add("ranch_desc_list", arr(ranch, "ranch_desc_list"));
            info.addProperty("is_collect", marks.contains("video2:" + u + ":" + num(v, "real_vedio_id")) ? 1 : 0);
            info.addProperty("is_fabulous", marks.contains("video1:" + u + ":" + num(v, "real_vedio_id")) ? 1 : 0);
            return o("area_ranch_info", info, "area_vedio_info", pick(v, "live_url", "vedio_url"), "area_ad_list", arr(fosterageHome, "area_ad_list"),
                    "area_hot_yaks_list", where(yaks, y -> num(y, "ranch_id") == num(v, "ranch_id") && activeAdoptionOf(y) == null
                            && num(type(num(y, "adopted_type_id")), "is_subscribe") == 0).stream().map(y -> yakCard(y, null)).collect(Collectors.toList()));
        });
        on("/v1/ranchvedio/opranchvedioothersomething", true, r -> {
            JsonObject v = video(r);
            String kind = r.s("something_type");
            String key = "video" + kind + ":" + r.uid() + ":" + num(v, "real_vedio_id");
            // The app shows is_fabulous on the icon that sends 1 and is_collect on the one that sends 2.
            switch (kind) {
                case "1":
                    if (!marks.add(key)) {
                        return new Reply(201, "您已点过赞了", null);
                    }
                    v.addProperty("fabulous_num", num(v, "fabulous_num") + 1);
                    return ok("点赞成功", null);
                case "2":
                    return marks.add(key) ? ok("收藏成功", null) : new Reply(201, "您已收藏过了", null);
                case "3":
                    v.addProperty("share_num", num(v, "share_num") + 1);
                    return ok("分享成功", null);
                default:
                    throw fail("参数错误");
            }
        });
        on("/v1/ranchyaks/opadoptedtyperanchlist", false, r -> {
            JsonObject t = type(r.s("adopted_type_id"));
            if (t == null) {
                throw fail("放牧类型不存在");
            }
            JsonObject out = pick(t, "adopted_type_name", "year_range", "rights_interests");
            out.addProperty("adopted_type_id", str(t, "adopted_type_id"));
            out.add("area_adopted_new_type_list", j(adoptedTypes.stream().map(x -> pick(x, "adopted_type_id", "adopted_type_name", "card_img")).collect(Collectors.toList())));
            out.add("area_banner_list", arr(fosterageHome, "area_banner_list"));
            out.add("area_ranch_list", j(where(ranches, rc -> yaks.stream().anyMatch(y -> num(y, "ranch_id") == num(rc, "ranch_id")
                    && num(y, "adopted_type_id") == num(t, "adopted_type_id"))).stream()
                    .map(rc -> o("ranch_id", num(rc, "ranch_id"), "ranch_name", str(rc, "ranch_name"), "ranch_img_url", str(rc, "ranch_img")))
                    .collect(Collectors.toList())));
            return out;
        });
        on("/v1/ranchyaks/opranchyakslist", false, r -> {
            List<JsonObject> inRanch = yaksIn(r, false);
            long adopted = inRanch.stream().filter(y -> activeAdoptionOf(y) != null).count();
            return o("ranch_count", o("total_yaks_info", "牧场牦牛共" + inRanch.size() + "头", "total_adopted_yaks_info", "已认养" + adopted + "头"),
                    "adopted_type_list", adoptedTypes.stream().map(t -> pick(t, "adopted_type_id", "adopted_type_name")).collect(Collectors.toList()),
                    "yaks_list", page(yaksIn(r, true), r, 16).stream().map(y -> yakCard(y, null)).collect(Collectors.toList()));
        });
        on("/v1/ranchyaks/opranchyakslists", false, r -> page(yaksIn(r, true), r, 16).stream().map(y -> yakCard(y, null)).collect(Collectors.toList()));
        on("/v1/ranchyaks/opranchyaksadoptedlist", false, r -> {
            String rid = r.s("ranch_id"), tid = r.s("adopted_type_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : where(adoptions, this::active)) {
                JsonObject y = find(yaks, "yaks_id", num(a, "yaks_id"));
                if ((rid.isEmpty() || str(y, "ranch_id").equals(rid)) && (tid.isEmpty() || str(a, "adopted_type_id").equals(tid))) {
                    JsonObject t = type(num(a, "adopted_type_id"));
                    JsonObject x = yakCard(y, t);
                    x.addProperty("adopted_id", num(a, "adopted_id"));
                    x.addProperty("adopted_cellphone", mask(str(user(num(a, "uid")), "cellphone")));
                    x.addProperty("adopted_type_name", str(t, "adopted_type_name"));
                    x.addProperty("adopted_start_date", str(a, "start_date"));
                    x.addProperty("adopted_fee", str(a, "adopted_fee"));
                    out.add(x);
                }
            }
            return o("yaks_list", page(out, r, 20));
        });
        on("/v1/ranchyaks/opranchadoptedtypelist", false, r -> where(adoptedTypes, t -> r.s("adopted_type_id").isEmpty()
                || r.s("adopted_type_id").equals("-1") || str(t, "adopted_type_id").equals(r.s("adopted_type_id"))).stream().map(t -> {
            JsonObject x = pick(t, "adopted_type_id", "adopted_type_name", "adopted_type_url", "rights_interests_type", "year_range", "rights_interests");
            x.addProperty("total_adopted", where(adoptions, a -> active(a) && num(a, "adopted_type_id") == num(t, "adopted_type_id")).size());
            JsonObject y = find(yaks, "adopted_type_id", num(t, "adopted_type_id"));
            x.addProperty("ranch_id", y == null ? 0 : num(y, "ranch_id"));
            x.addProperty("ranch_name", y == null ? "" : str(ranch(num(y, "ranch_id")), "ranch_name"));
            return x;
        }).collect(Collectors.toList()));
        on("/v1/ranchadopted/opranchadoptedinfo", false, r -> {
            JsonObject y = yak(r);
            JsonObject t = r.s("adopted_type_id").isEmpty() ? type(num(y, "adopted_type_id")) : type(r.s("adopted_type_id"));
            if (t == null) {
                throw fail("放牧类型不存在");
            }
            StringBuilder rights = new StringBuilder();
            arr(t, "rights_interests").forEach(e -> rights.append("<p>").append(e.getAsJsonObject().get("title").getAsString()).append("</p>"));
            JsonObject yi = yakCard(y, t);
            return o("area_yaks_info", yi, "area_adopted_info", pick(t, "rights_interests", "year_range", "adopted_fee"),
                    "area_rights_interests", rights.toString(), "area_risk_info", "牦牛放牧存在自然风险，牧场已为每头牦牛投保。",
                    "area_risk_file", base + "doc/risk", "area_ad_list", arr(fosterageHome, "area_ad_list"),
                    "is_subscribe_user", num(t, "is_subscribe") == 1 || activeAdoptionOf(y) != null ? 2 : 1);
        });
        on("/v1/ranchadopted/opranchadoptedsubmit", true, r -> {
            JsonObject y = yak(r);
            JsonObject t = type(r.s("adopted_type_id").isEmpty() ? str(y, "adopted_type_id") : r.s("adopted_type_id"));
            if (t == null) {
                throw fail("放牧类型不存在");
            }
            if (num(t, "is_subscribe") == 1) {
                throw fail("该放牧类型需先预约");
            }
            if (activeAdoptionOf(y) != null) {
                throw fail("该牦牛已被认养");
            }
            if (!r.s("adopted_fee").isEmpty() && dec(r.s("adopted_fee")).compareTo(dec(str(t, "adopted_fee"))) != 0) {
                throw fail("价格已变动，请刷新后重试");
            }
            JsonObject a = o("adopted_id", nextId(adoptions, "adopted_id"), "adopted_no", serial("AD"), "uid", r.uid(),
                    "yaks_id", num(y, "yaks_id"), "adopted_type_id", num(t, "adopted_type_id"), "adopted_fee", str(t, "adopted_fee"),
                    "year_range", num(t, "year_range"), "status", 0, "nickname", "", "create_date", now(),
                    "start_date", today(), "end_date", today());
            adoptions.add(a);
            return o("info", o("adopted_fee", str(a, "adopted_fee"), "adopted_no", str(a, "adopted_no")), "coupon_num", 0,
                    "is_recommend", num(r.user, "recommender_uid") == 0 ? 1 : 0);
        });
        on("/v1/ranchadopted/opranchadoptedsubscribe", true, r -> {
            JsonObject y = yak(r);
            JsonObject t = type(r.s("adopted_type_id").isEmpty() ? str(y, "adopted_type_id") : r.s("adopted_type_id"));
            if (t == null) {
                throw fail("放牧类型不存在");
            }
            return o("info", o("access_type", "1", "ranch_name", str(ranch(num(y, "ranch_id")), "ranch_name"), "yaks_no", str(y, "yaks_no"),
                    "ranch_id", str(y, "ranch_id"), "yaks_id", str(y, "yaks_id"), "adopted_type_id", str(t, "adopted_type_id"),
                    "adopted_fee", str(t, "adopted_fee"), "year_range", str(t, "year_range"), "is_risk_file", "1", "uid", r.uid()),
                    "rights_interests", arr(t, "rights_interests"));
        });
        on("/v1/ranchadopted/opranchadoptedconfirm", true, r -> {
            JsonObject y = yak(r);
            if (reservations.stream().anyMatch(x -> num(x, "uid") == r.uid() && num(x, "yaks_id") == num(y, "yaks_id"))) {
                return new Reply(201, "您已预约过该牦牛", new JsonObject());
            }
            reservations.add(o("reservation_id", nextId(reservations, "reservation_id"), "uid", r.uid(), "yaks_id", num(y, "yaks_id"),
                    "adopted_type_id", r.i("adopted_type_id", num(y, "adopted_type_id")), "ranch_id", num(y, "ranch_id"), "create_date", now()));
            message(r.uid(), "预约成功", "您已预约牦牛" + str(y, "yaks_no") + "，牧场将尽快与您联系");
            return ok("预约成功", o("info_msg", "预约成功"));
        });

        // --- my yaks: ranch page, introductions, milk, naming, list, trail, videos
        on("/v1/ranch/opranchindex", false, r -> {
            JsonArray mine = new JsonArray();
            if (r.user != null) {
                for (JsonObject a : myAdoptions(r.uid())) {
                    JsonObject x = adoptedYak(a, "yaks_id", "yaks_no", "yaks_name", "yaks_img", "ranch_id", "yaks_device_no", "yaks_area");
                    x.addProperty("yaks_nickname", nickname(a));
                    x.addProperty("yaks_update_status", 1);
                    x.addProperty("yaks_update_info", "今日位置已更新");
                    mine.add(x);
                }
            }
            return o("area_yaks_list", mine, "area_ranch_list", ranches.stream().map(rc -> pick(rc, "ranch_id", "ranch_name", "ranch_content", "ranch_img"))
                    .collect(Collectors.toList()), "area_ranch_background", ranches.isEmpty() ? "" : str(ranches.get(0), "ranch_background"));
        });
        on("/v1/ranch/opranchinfo", false, r -> {
            JsonObject rc = ranch(r.s("ranch_id"));
            if (rc == null) {
                throw fail("牧场不存在");
            }
            return o("ranch_id", str(rc, "ranch_id"), "area_ranch_list", arr(rc, "intro"));
        });
        on("/v1/ranch/opranchyaksinfo", false, r -> pick(yak(r), "yaks_content"));
        on("/v1/ranch/opranchyaksmall", false, r -> o("yaks_milk_content", str(yak(r), "yaks_milk_content"), "yaks_mall_list",
                where(goods, g -> has(g, "type_ids", "2")).stream().map(this::goodsCard).collect(Collectors.toList())));
        on("/v1/ranch/opranchyaksnicknamesave", true, r -> {
            String name = r.s("yaks_nickname");
            if (name.isEmpty()) {
                throw fail("请输入牦牛名字");
            }
            JsonObject a = myAdoptions(r.uid()).stream().filter(x -> str(x, "adopted_id").equals(r.s("adopted_id"))
                    || r.s("adopted_id").isEmpty() && str(x, "yaks_id").equals(r.s("yaks_id"))).findFirst().orElse(null);
            if (a == null) {
                throw fail("您没有认养这头牦牛");
            }
            a.addProperty("nickname", name);
            return ok("命名成功", o("info_msg", "命名成功"));
        });
        on("/v1/member/opadoptedyakslist", true, r -> {
            String kind = r.s("adopted_type");
            List<JsonObject> mine = where(adoptions, a -> num(a, "uid") == r.uid() && num(a, "status") == 1
                    && ("1".equals(kind) ? active(a) : !"2".equals(kind) || !active(a)));
            mine.sort(Comparator.comparing((JsonObject a) -> str(a, "start_date")).reversed());
            return page(mine.stream().map(a -> {
                JsonObject x = adoptedYak(a, "yaks_id", "yaks_no", "yaks_sex", "longitude", "latitude", "weather_img", "weather_info", "yaks_img",
                        "yaks_imgs", "yaks_device_no", "yaks_area");
                x.addProperty("yaks_name", nickname(a));
                x.addProperty("adopted_end_date", str(a, "end_date"));
                return x;
            }).collect(Collectors.toList()), r, 10);
        });
        on("/v1/ranch/opadoptedyaksdevicetraillist", true, r -> {
            JsonObject y = yak(r);
            if (adoptions.stream().noneMatch(a -> num(a, "uid") == r.uid() && num(a, "status") == 1 && num(a, "yaks_id") == num(y, "yaks_id"))) {
                throw fail("无权查看该牦牛的轨迹");
            }
            int days = "2".equals(r.s("trail_date_type")) ? 7 : "3".equals(r.s("trail_date_type")) ? 30 : 1;
            double lon = Double.parseDouble(str(y, "longitude")), lat = Double.parseDouble(str(y, "latitude"));
            JsonArray points = new JsonArray();
            for (int d = 0; d < days; d++) {
                LocalDate day = LocalDate.now().minusDays(d);
                points.add(o("create_date_date", day.toString(), "create_date_day", day.getMonthValue() + "月" + day.getDayOfMonth() + "日",
                        "longitude", String.format("%.4f", lon + Math.sin(d + num(y, "yaks_id")) * 0.005),
                        "latitude", String.format("%.4f", lat + Math.cos(d + num(y, "yaks_id")) * 0.005)));
            }
            return o("data_link", base + "doc/trail?yaks_id=" + num(y, "yaks_id") + "&days=" + days, "data_list", points);
        });
        on("/v1/member/opyaksvideolist", true, r -> {
            Set<Integer> mineRanches = myAdoptions(r.uid()).stream().map(a -> num(find(yaks, "yaks_id", num(a, "yaks_id")), "ranch_id")).collect(Collectors.toSet());
            return page(where(yakVideos, v -> mineRanches.contains(num(v, "ranch_id"))).stream()
                    .map(v -> pick(v, "video_url", "video_cover_img", "video_name", "create_date", "total_num")).collect(Collectors.toList()), r, 10);
        });

        // --- graze cards, transfers, experience cards
        on("/v1/member/opadoptedcardindex", true, r -> {
            int uid = r.uid();
            JsonArray cards = new JsonArray();
            Set<Integer> typesWithYak = new HashSet<>();
            for (JsonObject a : myAdoptions(uid)) {
                cards.add(cardEntry(type(num(a, "adopted_type_id")), a, uid));
                typesWithYak.add(num(a, "adopted_type_id"));
            }
            for (JsonObject t : adoptedTypes) {
                if (shares(uid, num(t, "adopted_type_id")) > 0 && !typesWithYak.contains(num(t, "adopted_type_id"))) {
                    cards.add(cardEntry(t, null, uid));
                }
            }
            // Totals at 0-2 (love beans, graze cards, transferred cards), the usable amounts of the same at 3-5.
            int held = heldShares(uid);
            int yakCards = myAdoptions(uid).size();
            int sent = where(transfers, t -> num(t, "uid") == uid).stream().mapToInt(t -> num(t, "card_num")).sum();
            JsonArray data = new JsonArray();
            data.add(o("item_title", "爱心豆", "data", money(dec(str(r.user, "amount_unwithdrawn")).add(dec(str(r.user, "amount_frozen"))))));
            data.add(o("item_title", "放牧卡", "data", String.valueOf(yakCards + held + sent)));
            data.add(o("item_title", "已转赠", "data", String.valueOf(sent)));
            data.add(o("item_title", "可用爱心豆", "data", money(dec(str(r.user, "amount_unwithdrawn")))));
            data.add(o("item_title", "可用放牧卡", "data", String.valueOf(yakCards + held)));
            data.add(o("item_title", "可转赠", "data", String.valueOf(held)));
            return o("area_adopted_card_list", cards, "area_data_list", data, "area_date", today());
        });
        on("/v1/member/opadoptedcardlist", true, r -> {
            // The held cards' worth in yuan: each card at its adoption type's fee.
            BigDecimal total = where(shareCards, c -> num(c, "uid") == r.uid()).stream()
                    .map(c -> dec(str(type(num(c, "adopted_type_id")), "adopted_fee")).multiply(BigDecimal.valueOf(num(c, "count")))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return o("share_balance_account", total.signum() > 0 ? money(total) : "", "adopted_type_list", adoptedTypes.stream().map(t -> {
                JsonObject x = pick(t, "adopted_type_id", "adopted_type_name", "year_range", "adopted_fee", "card_share_img");
                x.addProperty("is_share", shares(r.uid(), num(t, "adopted_type_id")) > 0 ? 1 : 0);
                return x;
            }).collect(Collectors.toList()));
        });
        on("/v1/member/opadoptedcardtransferinfo", true, r -> {
            JsonObject t = type(r.s("adopted_type_id"));
            if (t == null) {
                throw fail("放牧类型不存在");
            }
            int held = shares(r.uid(), num(t, "adopted_type_id"));
            int n = r.s("card_num").isEmpty() ? held : r.i("card_num", 0);
            if (!r.s("card_num").isEmpty() && (n < 1 || n > held)) {
                throw fail("放牧卡数量不足");
            }
            JsonObject a = own(adoptions, "adopted_id", r.s("adopted_id"), r.uid());
            return o("card_num", String.valueOf(n), "total_adopted_fee", money(dec(str(t, "adopted_fee")).multiply(BigDecimal.valueOf(n))),
                    "adopted_id", a == null ? 0 : num(a, "adopted_id"), "adopted_no", a == null ? "" : str(a, "adopted_no"),
                    "adopted_type_id", num(t, "adopted_type_id"), "adopted_type_name", str(t, "adopted_type_name"),
                    "transfer_file_url", base + "doc/transfer", "year_range", str(t, "year_range"),
                    "rights_interests_card_img", str(t, "rights_interests_card_img"), "rights_interests", arr(t, "rights_interests"));
        });
        on("/v1/member/opadoptedcardtransfersave", true, r -> {
            JsonObject t = type(r.s("adopted_type_id"));
            if (t == null) {
                throw fail("放牧类型不存在");
            }
            JsonObject to = userByPhone(r.s("transfer_cellphone"));
            if (to == null) {
                throw fail("对方尚未注册");
            }
            if (to == r.user) {
                throw fail("不能转赠给自己");
            }
            int n = r.i("card_num", 0);
            if (n < 1 || n > shares(r.uid(), num(t, "adopted_type_id"))) {
                throw fail("放牧卡数量不足");
            }
            JsonObject a = null;
            if ("1".equals(r.s("is_yaks"))) {
                a = own(adoptions, "adopted_id", r.s("adopted_id"), r.uid());
                if (a == null || !active(a)) {
                    throw fail("没有可转赠的牦牛");
                }
            }
            checkCode(str(r.user, "cellphone"), TRANSFER, r.s("verify_code"));
            addShares(r.uid(), num(t, "adopted_type_id"), -n);
            addShares(num(to, "uid"), num(t, "adopted_type_id"), n);
            if (a != null) {
                a.addProperty("uid", num(to, "uid"));
            }
            transfers.add(o("adopted_transfer_id", nextId(transfers, "adopted_transfer_id"), "uid", r.uid(), "to_uid", num(to, "uid"),
                    "adopted_id", a == null ? 0 : num(a, "adopted_id"), "adopted_type_id", num(t, "adopted_type_id"),
                    "card_type", num(t, "card_type"), "card_num", n, "transfer_cellphone", str(to, "cellphone"), "create_date", now(),
                    "transfer_get_date", now(), "is_reback", 0, "transfer_status_info", "已领取"));
            message(num(to, "uid"), "收到转赠", mask(str(r.user, "cellphone")) + "转赠给您" + n + "张" + str(t, "adopted_type_name")
                    + (a == null ? "" : "及认养的牦牛"));
            return ok("转赠成功", o("info_msg", "转赠成功"));
        });
        on("/v1/member/opadoptedcardtransferlist", true, r -> {
            List<JsonObject> mine = where(transfers, t -> num(t, "uid") == r.uid());
            mine.sort(Comparator.comparing((JsonObject t) -> num(t, "adopted_transfer_id")).reversed());
            return page(mine.stream().map(this::transferJson).collect(Collectors.toList()), r, 10);
        });
        on("/v1/ranchadopted/opranchexperienceindex", false, r -> {
            List<JsonObject> paid = where(expOrders, e -> num(e, "order_status") == 1);
            paid.sort(Comparator.comparing((JsonObject e) -> str(e, "pay_date")).reversed());
            return o("area_experience_card_list", expTypes.stream().map(e -> {
                JsonObject x = pick(e, "experience_type_id", "is_limit", "rights_interests_card_img", "experience_file_url",
                        "experience_file_title", "experience_tips", "experience_price_list");
                x.add("rights_interests", arr(type(num(e, "adopted_type_id")), "rights_interests"));
                return x;
            }).collect(Collectors.toList()), "area_experience_order_list", paid.subList(0, Math.min(5, paid.size())).stream()
                    .map(e -> o("info", mask(str(user(num(e, "uid")), "cellphone")) + " 购买了" + str(find(expTypes, "experience_type_id",
                            num(e, "experience_type_id")), "experience_title") + "×" + num(e, "experience_num"))).collect(Collectors.toList()));
        });
        on("/v1/ranchadopted/opranchexperiencesubmit", true, r -> {
            JsonObject e = find(expTypes, "experience_type_id", r.s("experience_type_id"));
            if (e == null) {
                throw fail("体验卡不存在");
            }
            JsonObject price = null;
            for (JsonElement p : arr(e, "experience_price_list")) {
                if (str(p.getAsJsonObject(), "experience_price_id").equals(r.s("experience_price_id"))) {
                    price = p.getAsJsonObject();
                }
            }
            if (price == null) {
                throw fail("请选择金额");
            }
            int n = r.i("experience_num", 1);
            if (n < 1 || n > (num(e, "is_limit") == 1 ? 1 : num(e, "is_limit") == 2 ? 2 : Integer.MAX_VALUE)) {
                throw fail("超过最大购买数量");
            }
            JsonObject order = o("experience_order_id", nextId(expOrders, "experience_order_id"), "experience_no", serial("EX"), "uid", r.uid(),
                    "experience_type_id", num(e, "experience_type_id"), "experience_price_id", num(price, "experience_price_id"),
                    "experience_num", n, "experience_price", money(dec(str(price, "experience_price")).multiply(BigDecimal.valueOf(n))),
                    "order_status", 3, "create_date", now(), "pay_date", "", "pay_type_title", "");
            expOrders.add(order);
            JsonObject t = type(num(e, "adopted_type_id"));
            return o("info", o("experience_num", String.valueOf(n), "adopted_type_name", str(t, "adopted_type_name"),
                    "experience_price", str(order, "experience_price"), "experience_no", str(order, "experience_no"),
                    "experience_title", str(e, "experience_title")), "coupon_num", 0,
                    "is_recommend", num(r.user, "recommender_uid") == 0 ? 1 : 0, "rights_interests", arr(t, "rights_interests"));
        });
        on("/v1/ranchadopted/opranchexperiencelist", true, r -> {
            String pt = r.s("pay_type");
            List<JsonObject> mine = where(expOrders, e -> num(e, "uid") == r.uid() && ("1".equals(pt) ? num(e, "order_status") == 1
                    : !"2".equals(pt) || num(e, "order_status") == 3));
            mine.sort(Comparator.comparing((JsonObject e) -> num(e, "experience_order_id")).reversed());
            String[] info = {"", "已支付", "已取消", "待支付"};
            return page(mine.stream().map(e -> {
                JsonObject et = find(expTypes, "experience_type_id", num(e, "experience_type_id"));
                JsonObject x = pick(e, "experience_num", "experience_price_id", "experience_order_id", "experience_price", "experience_type_id",
                        "create_date", "pay_date", "pay_type_title", "order_status");
                x.add("rights_interests_card_img", et.get("rights_interests_card_img"));
                x.add("rights_interests_list", arr(type(num(et, "adopted_type_id")), "rights_interests"));
                x.addProperty("order_status_info", info[Math.min(3, num(e, "order_status"))]);
                return x;
            }).collect(Collectors.toList()), r, 10);
        });
        on("/v1/ranchadopted/opranchexperiencecancel", true, r -> {
            JsonObject e = own(expOrders, "experience_order_id", r.s("experience_order_id"), r.uid());
            if (e == null || num(e, "order_status") != 3) {
                throw fail("该订单无法取消");
            }
            e.addProperty("order_status", 2);
            return ok("取消成功", o("info_msg", "取消成功"));
        });
    }

    private JsonObject video(Req r) {
        JsonObject v = find(ranchVideos, "real_vedio_id", r.s("real_vedio_id"));
        v = v != null ? v : find(ranchVideos, "uuid", r.s("uuid"));
        if (v == null) {
            throw fail("视频不存在");
        }
        return v;
    }

    private JsonObject yak(Req r) {
        JsonObject y = find(yaks, "yaks_id", r.s("yaks_id"));
        if (y == null) {
            throw fail("牦牛不存在");
        }
        return y;
    }

    /** Yaks of the request's ranch and adoption type (either may be absent); free ones only when asked. */
    private List<JsonObject> yaksIn(Req r, boolean freeOnly) {
        String rid = r.s("ranch_id"), tid = r.s("adopted_type_id");
        return where(yaks, y -> (rid.isEmpty() || rid.equals("0") || str(y, "ranch_id").equals(rid))
                && (tid.isEmpty() || tid.equals("0") || str(y, "adopted_type_id").equals(tid))
                && (!freeOnly || activeAdoptionOf(y) == null));
    }

    private void setDefault(JsonObject a) {
        for (JsonObject x : addresses) {
            if (num(x, "uid") == num(a, "uid")) {
                x.addProperty("is_default", x == a ? 1 : 0);
            }
        }
    }
}
