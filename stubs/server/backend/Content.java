// Stand-in for the app's server: read-only content from the seed (pages, banners, news, goods, stations, oil prices).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.*;

/**
 * Registers route handlers that answer from the seed data: mall goods are filtered by category, by
 * id list or by sale column, and unknown goods ids fail with 6000. Oil prices match the city with
 * its province or city suffix stripped, else "default". Stations come back as the ten nearest
 * copies, each with a "lon,lat" position.
 */
final class Content {
    private static List<JsonObject> goods(Predicate<JsonObject> p) { return list("goods").stream().filter(p).collect(Collectors.toList()); }

    private static List<JsonObject> goods(Iterable<JsonElement> ids) {
        List<String> l = new ArrayList<>();
        ids.forEach(e -> l.add(e.getAsString()));
        return goods(g -> l.contains(s(g, "id")));
    }

    static void routes() {
        on("startupPage/index", q -> list("startupPages").stream().filter(p -> i(p, "category") == q.num("category", 0)).findFirst().orElse(null));
        String[][] paged = {{"slideshow/index", "banners"}, {"slideshow/indexHistory", "events"}, {"communique/list", "communiques"},
                {"media_report/list", "mediaReports"}, {"real/time/info/index", "news"}, {"question/problems", "faq"}};
        for (String[] r : paged) on(r[0], q -> rows(q, list(r[1])));
        String[][] lists = {{"slideshow/notice", "notices"}, {"news/dynamic/dynamic/exhibition", "homeFunctions"}, {"payInfo/getPayInfos", "payInfos"},
                {"mall/slideshow", "mallSlides"}, {"mall/category", "categories"}, {"mall/notice", "mallNotices"}};
        for (String[] r : lists) on(r[0], q -> page(q, list(r[1])));

        on("mall/goods/info", q -> page(q, goods(g -> s(g, "categoryId").equals(q.get("categoryId")))));
        on("mall/time/limit/sell", q -> page(q, goods(seed.getAsJsonArray("limitSell"))));
        on("mall/sell/column", q -> page(q, list("sellColumns").stream().filter(c -> q.get("showType") == null || s(c, "showType").equals(q.get("showType")))
                .map(c -> m("columnTitle", s(c, "columnTitle"), "sellColumnLinks", goods(arr(c, "goodsIds")))).collect(Collectors.toList())));
        on("mall/goods/info/details", q -> {
            JsonObject g = find("goods", q.need("id"));
            if (g == null) throw fail(6000);
            return g;
        });

        on("oil/card/today/oil/price", q -> {
            String city = String.valueOf(q.get("city")).replaceAll("(省|市|壮族自治区|回族自治区|维吾尔自治区|自治区)$", "");
            JsonObject prices = seed.getAsJsonObject("oilPrices");
            return prices.has(city) ? prices.get(city) : prices.get("default");
        });
        on("car/business/retrieval/petrol/station", q -> {
            double lon, lat;
            try { lon = Double.parseDouble(q.need("lon")); lat = Double.parseDouble(q.need("lat")); } catch (NumberFormatException e) { throw fail(3000); }
            double cos = Math.cos(Math.toRadians(lat));
            return list("stations").stream()
                    .sorted(Comparator.comparingDouble(st -> Math.hypot((d(st, "lon") - lon) * cos, d(st, "lat") - lat)))
                    .limit(10).map(st -> { JsonObject o = st.deepCopy(); o.addProperty("position", s(st, "lon") + "," + s(st, "lat")); return o; })
                    .collect(Collectors.toList());
        });
    }
}
