package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Sales and offers, as myaccount's CatalogV3Api declares them; computed from catalog.json
 * (promotions, brands, products) and regional.json (free shipping threshold):
 *
 *   GET /info/promotions          getInfoOfPromotions -> SalesAndOffersPromoInfo {filters [Filter {count, description,
 *                                 label, name, promoType}], freeShippingBannerFomatted {title, description, bannerUrl},
 *                                 promoBoxesFomatted [{promoTitle, description, promoCode, ctaButton, promoUrl}],
 *                                 promos [Promo {promotionId, promotionName, promoTitle, description, promoCode,
 *                                 promoType, promoTypeLabel, termsAndConditions, promoUrl}]}
 *   GET /content/brandsoftheweek  getBrandsOfTheWeek -> {label, labelBOW, labelDiscount, offerEndsFormatted, time,
 *                                 list [{id, brandCode, brandLogoUrl, imageUrl, url}]}
 */
final class OffersEndpoints implements BackendServer.Endpoints {

    static final int TYPE_PERCENT_OFF = 1, TYPE_FREE_SHIPPING = 2;

    @Override
    public void register(BackendServer s) {
        s.get("/info/promotions", OffersEndpoints::promotions);
        s.get("/content/brandsoftheweek", OffersEndpoints::brandsOfTheWeek);
    }

    /** The promotions the caller may use: new-customer ones only while the user has not ordered. */
    static Object promotions(BackendServer.Call c) {
        Data d = c.server.data();
        State.User u = c.user();
        String base = c.base();
        String currency = c.locale().currencyCode;
        JsonArray promos = new JsonArray();
        JsonArray boxes = new JsonArray();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : d.promotions()) {
            if (Data.bool(p, "newCustomersOnly") && !u.newCustomer) {
                continue;
            }
            String code = str(p, "code");
            int type = Data.bool(p, "freeShipping") ? TYPE_FREE_SHIPPING : TYPE_PERCENT_OFF;
            counts.merge(type, 1, Integer::sum);
            double min = Data.num(p, "minSubtotal", 0);
            String terms = (min > 0 ? "Valid on orders of " + HomeEndpoints.money(d, currency, min) + " or more. " : "")
                    + (Data.bool(p, "newCustomersOnly") ? "New customers only. " : "")
                    + "One code per order; enter it at checkout.";
            JsonObject o = new JsonObject();
            o.addProperty("promotionId", code);
            o.addProperty("promotionName", code);
            o.addProperty("promoTitle", str(p, "description"));
            o.addProperty("description", str(p, "description"));
            o.addProperty("promoCode", code);
            o.addProperty("promoType", type);
            o.addProperty("promoTypeLabel", label(type));
            o.addProperty("termsAndConditions", terms);
            o.addProperty("promoUrl", base + "/specials");
            promos.add(o);
            if (Data.bool(p, "newCustomersOnly")) {
                JsonObject box = new JsonObject();
                box.addProperty("promoTitle", str(p, "description"));
                box.addProperty("description", terms);
                box.addProperty("promoCode", code);
                box.addProperty("ctaButton", "Shop now");
                box.addProperty("promoUrl", base + "/specials");
                boxes.add(box);
            }
        }
        JsonArray filters = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("promoType", e.getKey());
            f.addProperty("name", e.getKey() == TYPE_FREE_SHIPPING ? "free-shipping" : "percent-off");
            f.addProperty("label", label(e.getKey()));
            f.addProperty("count", e.getValue());
            f.addProperty("description", e.getKey() == TYPE_FREE_SHIPPING
                    ? "<p>Codes for free standard shipping.</p>" : "<p>Codes that take a percentage off your order.</p>");
            filters.add(f);
        }
        JsonObject fs = Data.obj(d.regional, "freeShipping");
        double threshold = Data.num(fs, u.newCustomer ? "newCustomerThresholdUSD" : "thresholdUSD", Data.num(fs, "thresholdUSD", 0));
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "Free shipping on orders over " + HomeEndpoints.money(d, currency, threshold));
        banner.addProperty("description", u.newCustomer ? "First order threshold for new customers." : "Standard shipping, no code needed.");
        banner.addProperty("bannerUrl", base + "/images/offers/free-shipping.png");

        JsonObject o = new JsonObject();
        o.add("filters", filters);
        o.addProperty("freeShippingBanner", str(banner, "title"));
        o.add("freeShippingBannerFomatted", banner);
        o.add("promoBoxesFomatted", boxes);
        o.add("promos", promos);
        return o;
    }

    private static String label(int type) {
        return type == TYPE_FREE_SHIPPING ? "Free shipping" : "Percent off";
    }

    /**
     * The brands whose products are on sale this week (price below list price), biggest discount
     * first; the offer ends at the end of the week (Sunday 23:59:59, server time).
     */
    static Object brandsOfTheWeek(BackendServer.Call c) {
        Data d = c.server.data();
        String base = c.base();
        Map<String, Integer> best = new LinkedHashMap<>();
        for (JsonObject p : d.products()) {
            double list = Data.num(p, "listPrice", 0);
            double price = Data.num(p, "price", list);
            if (list > 0 && price < list) {
                best.merge(str(p, "brandCode"), (int) Math.round((list - price) * 100 / list), Math::max);
            }
        }
        List<Map.Entry<String, Integer>> onSale = new ArrayList<>(best.entrySet());
        onSale.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray items = new JsonArray();
        int upTo = 0;
        for (Map.Entry<String, Integer> e : onSale) {
            for (JsonObject brand : Data.objects(d.catalog, "brands")) {
                if (e.getKey().equals(str(brand, "code"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", (long) Data.num(brand, "id", 0));
                    o.addProperty("brandCode", str(brand, "code"));
                    o.addProperty("brandLogoUrl", base + "/images/brands/" + str(brand, "urlName") + "-logo.png");
                    o.addProperty("imageUrl", base + "/images/brands/" + str(brand, "urlName") + ".png");
                    o.addProperty("url", base + "/c/" + str(brand, "urlName"));
                    items.add(o);
                    upTo = Math.max(upTo, e.getValue());
                }
            }
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime ends = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(23, 59, 59);
        JsonObject o = new JsonObject();
        o.addProperty("label", "Brands of the week");
        o.addProperty("labelBOW", "Brands of the week");
        o.addProperty("labelDiscount", "Up to " + upTo + "% off");
        o.addProperty("offerEndsFormatted", "Offer ends " + ends.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)));
        o.addProperty("time", (int) Math.max(0, Duration.between(now, ends).getSeconds()));
        o.add("list", items);
        return o;
    }
}
