// Stand-in for the app's server: recharge products, orders and their payment, group buys, goods orders.
package backend;

import backend.Accounts.Address;
import backend.Accounts.Card;
import backend.Accounts.Coupon;
import backend.Accounts.User;
import backend.Backend.Req;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.Backend.*;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Orders {
    static final class Order {
        String id, orderNo, userId, kind, title, refId, cardNo, cardType, mobile, couponId, payType, cover;
        int orderType, months, monthly, ship;
        double total, couponAmount;
        long createdAt, paidAt;
        boolean deleted;
        Address addr;
    }

    static final List<Order> orders = new ArrayList<>();
    private static final Set<String> PLANS = Set.of("PLAN", "CARD", "GROUP_PLAN", "PHONE_PLAN"), SPECIAL = Set.of("6", "7", "9");

    static void reset() {
        orders.clear();
        for (JsonObject g : list("groups"))
            for (var mobile : arr(g, "members")) {
                Order o = order(Accounts.byMobile(mobile.getAsString()), "GROUP_IMPREST", 4, s(g, "title") + " 参团经费", d(g, "imprest"), "0");
                o.refId = s(g, "id");
                paid(o);
            }
    }

    static String lastId() { return orders.isEmpty() ? null : orders.get(orders.size() - 1).id; }

    static JsonObject meal(String id, String scope) { JsonObject m = find("meals", id); return m != null && scope.equals(s(m, "scope")) ? m : null; }

    private static Stream<JsonObject> meals(String scope, String... tags) {
        return list("meals").stream().filter(m -> scope.equals(s(m, "scope")) && (tags.length == 0 || List.of(tags).contains(s(m, "activityTag"))));
    }

    /** What a meal costs at a monthly amount, before coupons: the app's own sum. */
    private static double price(JsonObject m, int monthly) {
        return monthly * i(m, "months") * d(m, "discount") - (SPECIAL.contains(s(m, "activityTag")) ? d(m, "discountAmount") : 0);
    }

    private static Stream<Order> mine(User u) { return orders.stream().filter(o -> o.userId.equals(u.id) && !o.deleted); }

    private static boolean bought(User u, String ref) { return u != null && mine(u).anyMatch(o -> o.paidAt > 0 && ref.equals(o.refId)); }

    static boolean running(User u) { return mine(u).anyMatch(o -> status(o) == 0); }

    static String recentTopUp(User u) {
        return mine(u).filter(o -> o.paidAt > 0).max(Comparator.comparingLong(o -> o.paidAt)).map(o -> money(o.total)).orElse("0");
    }

    static Order own(User u, String id) {
        return orders.stream().filter(o -> (o.id.equals(id) || o.orderNo.equals(id)) && !o.deleted && (u == null || o.userId.equals(u.id))).findFirst().orElseThrow(() -> fail(3028));
    }

    private static long due(Order o, int period) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(o.paidAt), ZoneId.systemDefault()).plusMonths(period - 1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** 2 unpaid, 0 a plan still running, 1 done. */
    static int status(Order o) { return o.paidAt == 0 ? 2 : PLANS.contains(o.kind) && due(o, o.months) > now() ? 0 : 1; }

    private static Order order(User u, String kind, int orderType, String title, double total, String payType) {
        if (!"0".equals(payType) && !"1".equals(payType)) throw fail(3000);
        Order o = new Order();
        o.id = id();
        o.createdAt = now();
        o.orderNo = "CZ" + time(o.createdAt).replaceAll("\\D", "") + o.id;
        o.userId = u.id; o.kind = kind; o.orderType = orderType; o.title = title; o.total = total; o.payType = payType;
        orders.add(o);
        return o;
    }

    private static void check(double given, double expected) { if (Math.abs(given - round1(expected)) > 0.11) throw fail(3016); }

    private static Order plan(Req q, User u, String scope, String kind, int orderType, String couponKey, String totalKey) {
        JsonObject m = meal(q.need("rechargeId"), scope);
        if (m == null) throw fail(6000);
        int months = i(m, "months"), monthly = q.num("monthly", 0), step = scope.equals("oil") ? 100 : 50;
        String tag = s(m, "activityTag"), couponId = q.get(couponKey);
        if (SPECIAL.contains(tag) ? monthly != i(m, "monthAmount") : monthly < step || monthly % step != 0) throw fail(3000);
        if (tag.equals("6") && i(m, "rechargeCount") <= 0) throw fail(6000);
        if (tag.equals("7") && bought(u, s(m, "id"))) throw fail(3034);
        if (couponId != null && "N".equals(s(m, "couponFlag"))) throw fail(3035);
        Coupon c = Accounts.coupon(u, couponId, scope, "0", months, monthly, monthly * months);
        double expected = price(m, monthly) - (c == null ? 0 : Double.parseDouble(c.amount));
        if (scope.equals("oil") && "Y".equals(u.isMember) && u.memberEndTime > now() && expected >= u.creditConditions) expected -= u.creditAmount;
        check(q.amount(totalKey), expected);
        Order o = order(u, kind, orderType, months + (scope.equals("oil") ? "个月加油套餐 每月" : "个月话费套餐 每月") + monthly + "元", q.amount(totalKey), q.get("payType"));
        o.refId = s(m, "id"); o.months = months; o.monthly = monthly; o.couponId = couponId; o.couponAmount = c == null ? 0 : Double.parseDouble(c.amount);
        return o;
    }

    private static Order direct(Req q, User u, String scope, String kind) {
        JsonObject p = find("qb", q.need("qbId"));
        if (p == null || !scope.equals(s(p, "scope"))) throw fail(6000);
        if (mine(u).anyMatch(o -> o.kind.equals(kind) && o.paidAt > 0 && LocalDate.ofInstant(Instant.ofEpochMilli(o.paidAt), ZoneId.systemDefault()).equals(LocalDate.now())))
            throw fail(3023);
        Coupon c = Accounts.coupon(u, q.get("accountCouponId"), scope, "1", 1, 0, d(p, "needMoney"));
        double total = q.amount("totalPayment");
        check(total, d(p, "needMoney") - (c == null ? 0 : Double.parseDouble(c.amount)));
        Order o = order(u, kind, 1, (scope.equals("oil") ? "油卡直充" : "话费直充") + s(p, "originalMoney") + "元", total, q.get("payType"));
        o.refId = s(p, "id"); o.months = 1; o.monthly = i(p, "originalMoney"); o.couponId = c == null ? null : c.id; o.couponAmount = c == null ? 0 : Double.parseDouble(c.amount);
        return o;
    }

    private static Order withCard(Order o, Card c) { o.cardNo = c.cardNo; o.cardType = c.type; return o; }

    private static Address address(Req q) {
        Address a = new Address();
        a.consignee = q.need("consignee"); a.mobilePhone = q.need("mobilePhone"); a.area = q.need("area");
        a.detailedAddress = q.need("detailedAddress"); a.postcode = Objects.toString(q.get("postcode"), "");
        return a;
    }

    /** A new card of that type can be posted: the stock must hold one. */
    private static int inStock(int type) {
        if (type != 0 && type != 1) throw fail(3000);
        if (Accounts.stock[type] <= 0) throw fail(6000);
        return type;
    }

    private static Order withNewCard(Order o, Address a, int type) { o.addr = a; o.cardType = String.valueOf(type); return o; }

    /** What the app hands to the payment SDK: Alipay's order string, or WeChat's fields, all strings. */
    private static Object payload(Order o) {
        String amount = money(o.total), nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(now() / 1000);
        if ("1".equals(o.payType)) {
            Map<String, Object> w = m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + o.orderNo, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts);
            // The sign here is the uppercase MD5 hex of this map's toString text, with no merchant
            // key. WeChat's app-pay sign is instead taken over the fields sorted by name, joined
            // as key=value pairs with &, with the merchant key appended.
            w.put("sign", sign(w.toString()));
            return w;
        }
        String biz = GSON.toJson(m("out_trade_no", o.orderNo, "total_amount", amount, "subject", o.title, "product_code", "QUICK_MSECURITY_PAY"));
        String s = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(time(now()), UTF_8) + "&version=1.0";
        // Alipay's sign for sign_type=RSA2 is a Base64 RSA signature with SHA-256 over the sorted
        // parameters. Here it is only the uppercase MD5 hex of this string as built, and it is
        // appended without URL encoding.
        return s + "&sign=" + sign(s);
    }

    private static String sign(String s) {
        try { return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The provider reported the order paid: coupon used, stock taken, card issued. */
    static void paid(Order o) {
        if (o.paidAt != 0) return;
        o.paidAt = now();
        Accounts.coupons.stream().filter(c -> c.id.equals(o.couponId)).forEach(c -> c.used = true);
        JsonObject m = o.kind.equals("PLAN") ? meal(o.refId, "oil") : null;
        if (m != null && "6".equals(s(m, "activityTag"))) m.addProperty("rechargeCount", i(m, "rechargeCount") - 1);
        if (o.addr != null && o.cardType != null) {
            User u = Accounts.users.stream().filter(x -> x.id.equals(o.userId)).findFirst().orElseThrow();
            int type = Integer.parseInt(o.cardType);
            Accounts.stock[type]--;
            o.cardNo = Accounts.newCard(u, type).cardNo;
        }
        JsonObject g = o.kind.equals("GOODS") ? find("goods", o.refId) : null;
        if (g != null) g.addProperty("sales", String.valueOf(i(g, "sales") + 1));
    }

    private static Map<String, Object> row(Order o) {
        String t = time(o.createdAt), total = money(o.total);
        return m("id", o.id, "title", o.title, "placeOrderTime", t, "createTime", t, "totalPayment", total, "payAmount", total, "orderType", o.orderType, "cover", o.cover);
    }

    private static String carrier(String mobile) {
        return mobile.matches("^1(3[4-9]|47|5[012789]|7[28]|8[23478]|98).*") ? "中国移动" : mobile.matches("^1(3[0-2]|45|5[56]|66|7[156]|8[56]).*") ? "中国联通" : "中国电信";
    }

    private static Map<String, Object> detail(Order o) {
        List<Map<String, Object>> plan = new ArrayList<>();
        int periods = PLANS.contains(o.kind) ? o.months : o.kind.endsWith("DIRECT") ? 1 : 0;
        for (int n = 1; n <= periods; n++) {
            long at = o.paidAt == 0 ? 0 : due(o, n);
            plan.add(m("serial", String.valueOf(n), "topUpAmount", String.valueOf(o.monthly), "topUpTime", time(at), "state", at != 0 && at <= now() ? 1 : 0));
        }
        return m("orderNo", o.orderNo, "orderContent", o.title, "cardType", o.mobile != null ? carrier(o.mobile) : "0".equals(o.cardType) ? "中石化" : "1".equals(o.cardType) ? "中石油" : "",
                "cardNo", o.mobile != null ? o.mobile : Objects.toString(o.cardNo, ""), "rechargeType", o.kind.startsWith("GROUP") ? "1" : "0",
                "planNum", String.valueOf(o.months), "monthTopUp", String.valueOf(o.monthly), "useCoupons", o.couponId == null ? "无" : money(o.couponAmount) + "元",
                "payMethod", "1".equals(o.payType) ? "微信" : "支付宝", "payTime", time(o.paidAt), "payAmount", money(o.total), "plan", plan);
    }

    private static String groupStatus(JsonObject g) {
        long now = now();
        return now < epoch + i(g, "startMin") * 60_000L ? "R" : now < epoch + i(g, "endMin") * 60_000L ? "U" : "O";
    }

    private static List<Order> members(JsonObject g) {
        return orders.stream().filter(o -> o.kind.equals("GROUP_IMPREST") && o.paidAt > 0 && o.refId.equals(s(g, "id"))).collect(Collectors.toList());
    }

    private static JsonObject group(Req q) {
        JsonObject g = find("groups", q.need("groupBuyingId"));
        if (g == null) throw fail(6000);
        return g;
    }

    private static Map<String, Object> limited(JsonObject m) {
        int months = i(m, "months"), monthly = i(m, "monthAmount");
        return m("id", s(m, "id"), "title", s(m, "title"), "months", String.valueOf(months), "monthAmount", String.valueOf(monthly), "discount", s(m, "discount"),
                "originalDiscount", s(m, "originalDiscount"), "amount", String.valueOf(monthly), "economyMoney", money(months * monthly - price(m, monthly)),
                "activityTag", s(m, "activityTag"), "rechargeCount", s(m, "rechargeCount"),
                "remainingTime", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - now());
    }

    private static Map<String, Object> special(JsonObject m, User u) {
        Map<String, Object> r = limited(m);
        r.put("originalCost", String.valueOf(i(m, "months") * i(m, "monthAmount")));
        r.put("oilCostTotal", r.get("originalCost"));
        r.put("shaJia", money(round1(price(m, i(m, "monthAmount")))));
        r.put("discountAmount", s(m, "discountAmount"));
        r.put("purchasedFlag", bought(u, s(m, "id")) ? "Y" : "N");
        return r;
    }

    private static List<Map<String, Object>> homeMeals() {
        List<JsonObject> l = meals("oil", "0", "1", "2", "3", "4").collect(Collectors.toList());
        List<Map<String, Object>> r = new ArrayList<>();
        for (JsonObject m : l) {
            Map<String, Object> x = limited(m);
            double price = round1(price(m, i(m, "monthAmount")));
            r.add(m("id", x.get("id"), "months", x.get("months"), "monthly", x.get("monthAmount"), "economyMoney", x.get("economyMoney"),
                    "discount", "扣后价" + money(price), "discountedPrice", money(price), "monthSspread", x.get("amount"), "position", r.size()));
        }
        return r;
    }

    static void routes() {
        on("top/up/show/recharge", q -> rows(q, meals("oil").collect(Collectors.toList())));
        on("top/up/show/cost/recharge", q -> rows(q, meals("phone").collect(Collectors.toList())));
        on("top/up/show/qb", q -> page(q, list("qb").stream().filter(p -> "oil".equals(s(p, "scope"))).collect(Collectors.toList())));
        on("top/up/show/cost/qb", q -> page(q, list("qb").stream().filter(p -> "phone".equals(s(p, "scope"))).collect(Collectors.toList())));
        on("top/up/new/fixed/recharge", q -> page(q, homeMeals()));
        on("top/up/fixed/recharge", q -> m("position", 0, "rows", page(q, homeMeals())));
        on("top/up/show/timeLimitRecharge", q -> meals("oil", "5").findFirst().map(m -> {
            Map<String, Object> x = limited(m);
            return m("id", x.get("id"), "months", i(m, "months"), "monthly", i(m, "monthAmount"), "discount", d(m, "discount"), "originalDiscount", d(m, "originalDiscount"),
                    "economyMoney", (int) Double.parseDouble((String) x.get("economyMoney")), "remainingTime", x.get("remainingTime"));
        }).orElse(null));
        on("top/up/show/homePageRecharge", q -> {
            User u = q.optUser();
            List<Map<String, Object>> limit = meals("oil", "5").map(Orders::limited).collect(Collectors.toList());
            Map<String, Object> r = m("timLimitList", limit, "timeLimit", limit.isEmpty() ? null : limit.get(0),
                    "sellHot", meals("oil", "1").findFirst().map(m -> { JsonObject h = m.deepCopy(); h.addProperty("rechargeCount", i(m, "sold")); return h; }).orElse(null),
                    "seckill", meals("oil", "6").findFirst().map(m -> special(m, u)).orElse(null),
                    "exclusive", meals("oil", "7").findFirst().map(m -> special(m, u)).orElse(null),
                    "oldUserRecharge", u != null && mine(u).anyMatch(o -> o.paidAt > 0) ? meals("oil", "9").findFirst().map(m -> special(m, u)).orElse(null) : null);
            list("groups").stream().filter(g -> !groupStatus(g).equals("O"))
                    .reduce((a, b) -> groupStatus(a).equals("R") && !groupStatus(b).equals("R") ? a : b).ifPresent(g -> r.put("groupBuying",
                    m("id", s(g, "id"), "title", s(g, "title"), "imprest", s(g, "imprest"), "rechargeDiscountPrice", s(g, "rechargeDiscountPrice"),
                            "rechargeId", s(g, "mealId"), "monthAmount", s(meal(s(g, "mealId"), "oil"), "monthAmount"), "groupBuyingStatus", groupStatus(g))));
            seed.getAsJsonObject("homeAds").entrySet().forEach(e -> { if (u == null || !e.getKey().equals("notLoginHint")) r.put(e.getKey(), e.getValue()); });
            return r;
        });

        on("top/up/oil/ccard/recharge", q -> {
            User u = q.user();
            Card c = Accounts.own(Accounts.cards, q.need("accountOilCardId"), u.id);
            return payload(withCard(plan(q, u, "oil", "PLAN", 0, "accountCouponId", "totalPayment"), c));
        });
        on("top/up/oil/ccard/qb", q -> {
            User u = q.user();
            Card c = Accounts.own(Accounts.cards, q.need("accountOilCardId"), u.id);
            return payload(withCard(direct(q, u, "oil", "DIRECT"), c));
        });
        on("oil/card/card/apply", q -> {
            User u = q.user();
            Address a = address(q);
            int type = inStock(q.num("type", -1));
            JsonObject m = meal(q.need("rechargeId"), "oil");
            if (type == 1 && m != null && (i(m, "months") < 6 || i(m, "months") * q.num("monthly", 0) < 1800)) throw fail(3024);
            Order o = withNewCard(plan(q, u, "oil", "CARD", 2, "couponId", "totalPayAmount"), a, type);
            o.title = "领卡 " + o.title;
            return payload(o);
        });
        on("top/up/cost/recharge", q -> {
            User u = q.user();
            String mobile = q.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail(3000);
            Order o = plan(q, u, "phone", "PHONE_PLAN", 0, "accountCouponId", "totalPayment");
            o.mobile = mobile;
            return payload(o);
        });
        on("top/up/cost/qb", q -> {
            User u = q.user();
            String mobile = q.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail(3000);
            Order o = direct(q, u, "phone", "PHONE_DIRECT");
            o.mobile = mobile;
            return payload(o);
        });

        on("order/newest/notPaid", q -> {
            Set<String> kinds = "1".equals(q.get("type")) ? Set.of("DIRECT") : Set.of("PLAN", "CARD");
            return mine(q.user()).filter(o -> o.paidAt == 0 && kinds.contains(o.kind)).reduce((a, b) -> b).map(o -> m("id", o.id)).orElse(null);
        });
        for (String path : new String[]{"oilcard", "cost"}) {
            Set<String> kinds = path.equals("oilcard") ? Set.of("PLAN", "DIRECT", "CARD", "GROUP_PLAN") : Set.of("PHONE_PLAN", "PHONE_DIRECT");
            on("order/account/" + path + "/order", q -> {
                int st = q.num("stateType", 2);
                return page(q, mine(q.user()).filter(o -> kinds.contains(o.kind) && status(o) == st)
                        .sorted(Comparator.comparing((Order o) -> o.createdAt).reversed()).map(Orders::row).collect(Collectors.toList()));
            });
            on("order/account/" + path + "/order/details", q -> detail(own(q.user(), q.need("orderId"))));
        }
        on("order/again/pay", q -> {
            Order o = own(q.user(), q.need("id"));
            if (o.paidAt != 0) throw fail(3028);
            if (q.get("payType") != null) o.payType = q.get("payType");
            return payload(o);
        });
        on("order/delete", q -> {
            Order o = own(q.user(), q.need("id"));
            if (status(o) == 0) throw fail(5003);
            o.deleted = true;
            return m();
        });

        on("mall/pay", q -> {
            User u = q.user();
            JsonObject g = find("goods", q.need("giId"));
            if (g == null) throw fail(6000);
            Address a = Accounts.own(Accounts.addresses, q.need("addressId"), u.id);
            Order o = order(u, "GOODS", 0, s(g, "title"), d(g, "price"), q.get("payType"));
            o.refId = s(g, "id"); o.cover = s(g, "cover"); o.addr = a;
            return payload(o);
        });
        on("mall/orders", q -> {
            String kind = "1".equals(q.get("type")) ? "CARD" : "GOODS";
            int st = q.num("statusType", 0);
            return page(q, mine(q.user()).filter(o -> o.kind.equals(kind) && o.paidAt > 0 && o.ship == st)
                    .sorted(Comparator.comparing((Order o) -> o.createdAt).reversed()).map(Orders::row).collect(Collectors.toList()));
        });
        on("mall/confirm", q -> {
            Order o = own(q.user(), q.need("orderId"));
            if (o.ship != 1) throw fail(6000);
            o.ship = 2;
            return null;
        });

        on("groupBuying/get", q -> {
            JsonObject g = group(q), meal = meal(s(g, "mealId"), "oil");
            User u = q.optUser();
            List<Order> members = members(g);
            double price = d(g, "rechargeDiscountPrice"), imprest = d(g, "imprest");
            return m("id", s(g, "id"), "title", s(g, "title"), "groupBuyingStatus", groupStatus(g),
                    "tuxedoStatus", u != null && members.stream().anyMatch(o -> o.userId.equals(u.id)) ? "Y" : "N",
                    "rechargeStatus", u != null && mine(u).anyMatch(o -> o.kind.equals("GROUP_PLAN") && o.paidAt > 0 && o.refId.equals(s(g, "id"))) ? "Y" : "N",
                    "startTime", epoch + i(g, "startMin") * 60_000L, "endTime", epoch + i(g, "endMin") * 60_000L, "maxMember", i(g, "maxMember"),
                    "currentMember", i(g, "maxMember") - members.size(), "imprest", s(g, "imprest"), "rechargeDiscountPrice", s(g, "rechargeDiscountPrice"),
                    "rechargePrice", money(price - imprest), "rechargeOriginalCost", i(g, "rechargeOriginalCost"), "economyMoney", (int) (d(g, "rechargeOriginalCost") - price),
                    "accountMobileList", members.stream().map(o -> Accounts.users.stream().filter(x -> x.id.equals(o.userId)).findFirst()
                            .map(x -> x.mobile.substring(0, 3) + "****" + x.mobile.substring(7)).orElse("***")).collect(Collectors.toList()),
                    "rechargeId", s(g, "mealId"), "recharge", meal);
        });
        on("groupBuying/imprestOrder", q -> {
            User u = q.user();
            String st = q.get("groupBuyingStatus");
            return page(q, mine(u).filter(o -> o.kind.equals("GROUP_IMPREST") && o.paidAt > 0).map(o -> find("groups", o.refId)).filter(g -> groupStatus(g).equals(st))
                    .map(g -> m("id", s(g, "id"), "title", s(g, "title"), "imprest", s(g, "imprest"), "groupBuyingStatus", st,
                            "paymentTime", mine(u).filter(o -> o.kind.equals("GROUP_IMPREST") && o.paidAt > 0 && o.refId.equals(s(g, "id"))).findFirst().get().paidAt))
                    .collect(Collectors.toList()));
        });
        on("groupBuying/imprestPay", q -> {
            User u = q.user();
            JsonObject g = group(q);
            if (!groupStatus(g).equals("R")) throw fail(3038);
            if (members(g).stream().anyMatch(o -> o.userId.equals(u.id))) throw fail(3042);
            if (members(g).size() >= i(g, "maxMember")) throw fail(3043);
            check(q.amount("totalPayment"), d(g, "imprest"));
            Order o = order(u, "GROUP_IMPREST", 4, s(g, "title") + " 参团经费", d(g, "imprest"), q.get("payType"));
            o.refId = s(g, "id");
            return payload(o);
        });
        on("groupBuying/orderPay", q -> {
            User u = q.user();
            JsonObject g = group(q), meal = meal(s(g, "mealId"), "oil");
            String st = groupStatus(g);
            if (st.equals("R")) throw fail(3039);
            if (st.equals("O")) throw fail(3040);
            if (members(g).stream().noneMatch(o -> o.userId.equals(u.id))) throw fail(3041);
            if (mine(u).anyMatch(o -> o.kind.equals("GROUP_PLAN") && o.paidAt > 0 && o.refId.equals(s(g, "id")))) throw fail(3042);
            double price = d(g, "rechargeDiscountPrice") - d(g, "imprest");
            check(q.amount("totalPayment"), price);
            boolean newCard = "1".equals(q.get("rechargeType"));
            Card c = newCard ? null : Accounts.own(Accounts.cards, q.need("accountOilCardId"), u.id);
            Address a = newCard ? address(q) : null;
            int type = newCard ? inStock(q.num("type", -1)) : 0;
            Order o = order(u, "GROUP_PLAN", 3, s(g, "title"), price, q.get("payType"));
            o.refId = s(g, "id"); o.months = i(meal, "months"); o.monthly = i(meal, "monthAmount");
            return payload(newCard ? withNewCard(o, a, type) : withCard(o, c));
        });
        on("groupBuying/againOrderPay", q -> {
            Order o = own(q.user(), q.need("id"));
            if (o.paidAt != 0 || !o.kind.startsWith("GROUP")) throw fail(3028);
            if (q.get("payType") != null) o.payType = q.get("payType");
            return payload(o);
        });
    }
}
