// Stand-in for the app's server: accounts and SMS codes, oil cards, addresses, cars with their violations, coupons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Keeps users, oil cards, addresses, cars, coupons, card stock and SMS codes in static in-memory
 * lists: reset refills them from the seed JSON, and routes registers the account, card, address,
 * vehicle, violation and coupon handlers through on. Every user, seeded or new, goes through add,
 * which fills in a missing token, invite code, nickname and head and gives the seed's new-user
 * coupons an expiry that many days from now. Handlers find the caller through q.user(), reach a
 * row only through own, which fails with 6000 when the id or owner does not match, and turn bad
 * input into numbered fail codes. A coupon's status is 0 when usable, 1 when used and 2 once its
 * expiry has passed. SMS codes can be resent only after 60 seconds, are accepted for five minutes
 * and are removed once accepted.
 */
final class Accounts {
    static final class User {
        String id, mobile, pwd, nickname, head, invitedCode, inviterId, token, isMember = "N", memberType = "0";
        long memberEndTime;
        int creditAmount, creditConditions;
    }

    static class Row { String id; transient String userId; }

    static final class Card extends Row { String cardNo, type, name, mobile; }

    static final class Address extends Row { String consignee, mobilePhone, area, detailedAddress, postcode, tag; }

    static final class Car extends Row {
        String licensePlateNum, engineNum, carDiscernCode, violationsNum, fen, money;
        int licensePlateType;
    }

    static final class Coupon extends Row {
        String amount, scope, kind, useType, text, rechargeId;
        int conditionValue, monthValue, monthMoneyValue, days, onlyFirst, monthlyRefuelingAmount;
        long overdue;
        boolean used;
    }

    record Sms(String code, long sentAt) {}

    static final List<User> users = new ArrayList<>();
    static final List<Card> cards = new ArrayList<>();
    static final List<Address> addresses = new ArrayList<>();
    static final List<Car> cars = new ArrayList<>();
    static final List<Coupon> coupons = new ArrayList<>();
    static final Map<String, Sms> sms = new HashMap<>();
    static final int[] stock = new int[2];
    private static final SecureRandom RND = new SecureRandom();

    static void reset() {
        users.clear(); cards.clear(); addresses.clear(); cars.clear(); coupons.clear(); sms.clear();
        JsonObject st = seed.getAsJsonObject("cardStock");
        stock[0] = i(st, "sinopec");
        stock[1] = i(st, "petrochina");
        for (JsonObject o : list("users")) {
            User u = GSON.fromJson(o, User.class);
            add(u);
            for (JsonElement e : arr(o, "cards")) { Card c = GSON.fromJson(e, Card.class); c.id = id(); c.userId = u.id; cards.add(c); }
            for (JsonElement e : arr(o, "addresses")) { Address a = GSON.fromJson(e, Address.class); a.id = id(); a.userId = u.id; addresses.add(a); }
            for (JsonElement e : arr(o, "cars")) { Car c = GSON.fromJson(e, Car.class); c.id = id(); c.userId = u.id; cars.add(c); }
        }
    }

    private static User add(User u) {
        u.id = id();
        if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
        if (u.invitedCode == null) u.invitedCode = Long.toString(Long.parseLong(u.id) * 7919 + 100000, 36).toUpperCase();
        if (u.nickname == null) u.nickname = "车主" + u.mobile.substring(7);
        if (u.head == null) u.head = s(seed, "defaultHead");
        users.add(u);
        for (JsonObject t : list("newUserCoupons")) {
            Coupon c = GSON.fromJson(t, Coupon.class);
            c.id = id();
            c.userId = u.id;
            c.overdue = now() + c.days * 86_400_000L;
            coupons.add(c);
        }
        return u;
    }

    private static User newUser(String mobile) { User u = new User(); u.mobile = mobile; return add(u); }

    static User byToken(String t) { return users.stream().filter(u -> u.token.equals(t)).findFirst().orElse(null); }

    static User byMobile(String m) { return users.stream().filter(u -> u.mobile.equals(m)).findFirst().orElse(null); }

    static String code(String phone) { Sms s = sms.get(phone); return s == null ? null : s.code; }

    private static void checkCode(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || !s.code.equals(code) || now() - s.sentAt > 300_000) throw fail(3002);
        sms.remove(mobile);
    }

    private static Map<String, Object> login(User u) { return m("token", u.token, "invitedCode", u.invitedCode); }

    static <T extends Row> T own(List<T> l, String id, String userId) {
        return l.stream().filter(r -> r.id.equals(id) && r.userId.equals(userId)).findFirst().orElseThrow(() -> fail(6000));
    }

    static List<Card> cards(User u) { return cards.stream().filter(c -> c.userId.equals(u.id)).collect(Collectors.toList()); }

    private static List<Address> addresses(User u) {
        return addresses.stream().filter(a -> a.userId.equals(u.id)).sorted(Comparator.comparing(a -> !"1".equals(a.tag))).collect(Collectors.toList());
    }

    static Card newCard(User u, int type) {
        Card c = new Card();
        c.id = id();
        c.userId = u.id;
        c.type = String.valueOf(type);
        c.cardNo = type == 0 ? String.format("100011%013d", Long.parseLong(c.id)) : String.format("9%015d", Long.parseLong(c.id));
        cards.add(0, c);
        return c;
    }

    static void routes() {
        on("account/vcode", q -> {
            String tel = q.need("tel");
            if (!tel.matches("1\\d{10}")) throw fail(3000);
            Sms old = sms.get(tel);
            if (old != null && now() - old.sentAt < 60_000) throw fail(3025);
            sms.put(tel, new Sms(String.format("%06d", RND.nextInt(1_000_000)), now()));
            return m("tel", tel, "id", id());
        });
        on("account/register", q -> {
            String mobile = q.need("mobile"), pwd = q.need("pwd"), inviter = q.get("inviterNumber");
            if (byMobile(mobile) != null) throw fail(3009);
            User by = inviter == null ? null : users.stream().filter(u -> inviter.equals(u.mobile) || inviter.equalsIgnoreCase(u.invitedCode)).findFirst().orElseThrow(() -> fail(3014));
            checkCode(mobile, q.need("vcode"));
            User u = newUser(mobile);
            u.pwd = pwd;
            u.inviterId = by == null ? null : by.id;
            return login(u);
        });
        on("account/login", q -> {
            String mobile = q.need("mobile");
            User u = byMobile(mobile);
            if (q.num("type", 2) == 1) {
                checkCode(mobile, q.need("vcode"));
                return login(u != null ? u : newUser(mobile));
            }
            if (u == null) throw fail(3003);
            if (u.pwd == null || !u.pwd.equals(q.get("pwd"))) throw fail(3004);
            return login(u);
        });
        on("account/flashMobileLogin", q -> { q.need("mobileToken"); throw fail(3030); });
        on("account/forgot/pwd", q -> {
            User u = byMobile(q.need("mobile"));
            String pwd = q.need("pwd");
            if (u == null) throw fail(3003);
            checkCode(u.mobile, q.need("vcode"));
            u.pwd = pwd;
            return null;
        });
        on("account/modify/mobile/phone", q -> {
            User u = q.user();
            String mobile = q.need("mobile");
            if (byMobile(mobile) != null && byMobile(mobile) != u) throw fail(3009);
            checkCode(mobile, q.need("vcode"));
            u.mobile = mobile;
            return null;
        });
        on("account/modifyPwd", q -> {
            User u = q.user();
            if (u.pwd != null && !u.pwd.equals(q.get("oldPwd"))) throw fail(3006);
            u.pwd = q.need("newPwd");
            return null;
        });
        on("account/fill/register/invitation", q -> {
            User u = q.user(), by = byMobile(q.need("invitePhone"));
            if (by == null || by == u) throw fail(3014);
            if (u.inviterId != null) throw fail(3015);
            u.inviterId = by.id;
            return null;
        });
        on("account/update/nickname", q -> { q.user().nickname = q.need("nickName"); return null; });
        on("account/upload/head", q -> {
            User u = q.user();
            if (q.file == null || q.file.length == 0) throw fail(3011);
            String path = "/img/head/" + u.id + "-" + now() + ".png";
            files.put(path, q.file);
            u.head = IMG_HOST + path;
            return u.head;
        });
        on("account/detail", q -> {
            User u = q.user();
            return m("mobile", u.mobile, "nickname", u.nickname, "head", u.head, "isMember", u.isMember, "memberType", u.memberType,
                    "memberEndTime", u.memberEndTime, "creditConditions", u.creditConditions, "creditAmount", u.creditAmount, "money", "0.00",
                    "couponCount", String.valueOf(coupons.stream().filter(c -> c.userId.equals(u.id) && status(c) == 0).count()),
                    "recentTopUpAmount", Orders.recentTopUp(u), "oilCardCount", String.valueOf(cards(u).size()));
        });
        on("account/cancellation", q -> {
            User u = q.user();
            if (Orders.running(u)) throw fail(3027);
            users.remove(u);
            cards.removeIf(c -> c.userId.equals(u.id));
            addresses.removeIf(a -> a.userId.equals(u.id));
            cars.removeIf(c -> c.userId.equals(u.id));
            coupons.removeIf(c -> c.userId.equals(u.id));
            return m();
        });
        on("account/get/userId", q -> "u" + q.user().id);
        on("account/about_us", q -> s(seed, "aboutUs"));

        on("oil/card/oilCard", q -> rows(q, cards(q.user())));
        on("oil/card/bindOilCard", q -> {
            User u = q.user();
            String no = q.need("cardNo"), type = String.valueOf(q.num("type", -1));
            if (!no.matches(type.equals("0") ? "100011\\d{13}" : type.equals("1") ? "9\\d{15}" : "-")) throw fail(3032);
            Card c = new Card();
            c.name = q.need("name");
            c.mobile = q.need("mobile");
            if (cards.stream().anyMatch(x -> x.cardNo.equals(no))) throw fail(3008);
            c.id = id(); c.userId = u.id; c.cardNo = no; c.type = type;
            cards.add(0, c);
            return null;
        });
        on("oil/card/unBindOilCard", q -> { cards.remove(own(cards, q.need("id"), q.user().id)); return null; });
        on("oil/card/gain/oilcard/num", q -> m("sinopec", String.valueOf(stock[0]), "petrochina", String.valueOf(stock[1])));

        on("address/gain", q -> page(q, addresses(q.user())));
        on("address/gain/default", q -> addresses(q.user()).stream().findFirst().map(a -> (Object) a).orElse(m()));
        on("address/add/update", q -> {
            User u = q.user();
            Address a = q.get("id") == null ? new Address() : own(addresses, q.get("id"), u.id);
            String mobile = q.need("mobilePhone");
            if (mobile.length() < 6) throw fail(3000);
            a.consignee = q.need("consignee"); a.mobilePhone = mobile; a.area = q.need("area");
            a.detailedAddress = q.need("detailedAddress"); a.postcode = Objects.toString(q.get("postcode"), "");
            if (a.id == null) { a.id = id(); a.userId = u.id; addresses.add(a); }
            boolean first = addresses(u).size() == 1;
            a.tag = first || "1".equals(q.get("tag")) ? "1" : "0";
            if (a.tag.equals("1")) addresses.stream().filter(x -> x.userId.equals(u.id) && x != a).forEach(x -> x.tag = "0");
            return null;
        });
        on("address/del", q -> {
            User u = q.user();
            Address a = own(addresses, q.need("id"), u.id);
            if ("1".equals(a.tag) && addresses(u).size() > 1) throw fail(3018);
            addresses.remove(a);
            return null;
        });

        on("car/business/gain/bind/vehicle", q -> {
            List<Car> l = cars.stream().filter(c -> c.userId.equals(q.user().id)).collect(Collectors.toList());
            for (Car c : l) {
                JsonArray v = violations(c);
                int fen = 0, money = 0;
                for (JsonElement e : v) { fen += i(e.getAsJsonObject(), "fen"); money += i(e.getAsJsonObject(), "money"); }
                c.violationsNum = String.valueOf(v.size()); c.fen = String.valueOf(fen); c.money = String.valueOf(money);
            }
            return page(q, l);
        });
        on("car/business/add/vehicle", q -> { saveCar(q, new Car()); return null; });
        on("car/business/update/vehicle", q -> { saveCar(q, own(cars, q.need("avId"), q.user().id)); return null; });
        on("car/business/delete/vehicle", q -> { cars.remove(own(cars, q.need("avId"), q.user().id)); return null; });
        on("car/business/vehicle/violations/details", q -> {
            Car c = own(cars, q.need("id"), q.user().id);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : violations(c)) l.add(e.getAsJsonObject().deepCopy());
            l.forEach(o -> o.addProperty("licensePlateNum", c.licensePlateNum));
            return page(q, l);
        });
        on("jvhePort/violation", q -> {
            String plate = q.need("licencePlate");
            JsonArray v = violations(plate, q.need("engineNumber"), q.need("frameNumber"));
            if (v == null || q.get("engineNumber").length() < 6 || q.get("frameNumber").length() < 6) throw fail(3021);
            return m("hphm", plate, "lists", v);
        });

        on("coupon/myCoupon", q -> {
            int st = q.num("status", 0);
            return rows(q, mine(q.user(), null, null).stream().filter(c -> status(c) == st)
                    .map(c -> m("id", c.id, "amount", c.amount, "useType", c.text, "days", String.valueOf(c.days), "onlyFirst", c.onlyFirst,
                            "rechargeId", c.rechargeId, "monthlyRefuelingAmount", c.monthlyRefuelingAmount, "minAmount", String.valueOf(c.conditionValue)))
                    .collect(Collectors.toList()));
        });
        for (String scope : new String[]{"oil", "phone"}) {
            String pre = scope.equals("oil") ? "coupon/gain/" : "coupon/gain/cost/";
            on(pre + "available/appoint/coupon", q -> {
                User u = q.optUser();
                return u == null ? List.of() : page(q, mine(u, scope, q.get("topUpType")).stream().filter(c -> status(c) == 0)
                        .map(c -> m("id", c.id, "amount", c.amount, "useType", c.useType, "conditionValue", c.conditionValue, "monthValue", c.monthValue,
                                "monthMoneyValue", c.monthMoneyValue, "moneyValue", c.conditionValue, "overdueTime", time(c.overdue)))
                        .collect(Collectors.toList()));
            });
            on(pre + "usable/coupon", q -> {
                User u = q.user();
                JsonObject meal = Orders.meal(q.get("rechargeId"), scope);
                int months = meal == null ? 1 : i(meal, "months");
                double total = q.amount("usedAmount");
                if (meal != null && "N".equals(s(meal, "couponFlag"))) return List.of();
                return page(q, mine(u, scope, meal == null ? "1" : "0").stream().filter(c -> status(c) == 0 && fits(c, months, (int) (total / months), total))
                        .map(c -> m("id", c.id, "amount", c.amount, "useType", c.text, "conditions", c.text, "minAmount", String.valueOf(c.conditionValue),
                                "days", String.valueOf(c.days), "overdueTime", time(c.overdue), "onlyFirst", c.onlyFirst))
                        .collect(Collectors.toList()));
            });
        }
    }

    private static void saveCar(Backend.Req q, Car c) {
        User u = q.user();
        String plate = q.need("licensePlateNum").toUpperCase();
        int type = q.num("licensePlateType", 0);
        if (plate.length() < 7 || plate.length() > 8 || Character.UnicodeScript.of(plate.codePointAt(0)) != Character.UnicodeScript.HAN
                || !List.of(1, 2, 51, 52).contains(type) || q.get("engineNum") == null || q.get("carDiscernCode") == null
                || cars.stream().anyMatch(x -> x != c && x.userId.equals(u.id) && x.licensePlateNum.equals(plate))) throw fail(3021);
        c.licensePlateNum = plate; c.licensePlateType = type; c.engineNum = q.get("engineNum"); c.carDiscernCode = q.get("carDiscernCode");
        if (c.id == null) { c.id = id(); c.userId = u.id; cars.add(c); }
    }

    /** Seed violations of a plate: [] for an unknown plate, null when the engine or frame number does not match it. */
    static JsonArray violations(String plate, String engine, String frame) {
        for (JsonObject v : list("violations"))
            if (s(v, "plate").equalsIgnoreCase(plate)) return same(engine, s(v, "engineNum")) && same(frame, s(v, "frameNum")) ? arr(v, "lists") : null;
        return new JsonArray();
    }

    private static JsonArray violations(Car c) {
        return Objects.requireNonNullElseGet(violations(c.licensePlateNum, c.engineNum, c.carDiscernCode), JsonArray::new);
    }

    private static boolean same(String given, String real) {
        return given != null && (real.equalsIgnoreCase(given) || given.length() >= 6 && real.toUpperCase().endsWith(given.toUpperCase()));
    }

    static int status(Coupon c) { return c.used ? 1 : c.overdue < now() ? 2 : 0; }

    private static List<Coupon> mine(User u, String scope, String kind) {
        return coupons.stream().filter(c -> c.userId.equals(u.id) && (scope == null || scope.equals(c.scope)) && (kind == null || kind.equals(c.kind)))
                .collect(Collectors.toList());
    }

    /** useType 0: months ≥ condition; 2: monthly and months at least; otherwise the total. */
    private static boolean fits(Coupon c, int months, int monthly, double total) {
        return switch (c.useType) {
            case "0" -> months >= c.conditionValue;
            case "2" -> monthly >= c.monthMoneyValue && months >= c.monthValue;
            default -> total >= c.conditionValue;
        };
    }

    /** The coupon an order names, checked; null when none is named. */
    static Coupon coupon(User u, String id, String scope, String kind, int months, int monthly, double total) {
        if (id == null) return null;
        return mine(u, scope, kind).stream().filter(c -> c.id.equals(id) && status(c) == 0 && fits(c, months, monthly, total)).findFirst().orElseThrow(() -> fail(3010));
    }
}
