package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the home page (ShopActivity / NeoHomeViewModel), as the app's interfaces declare them:
 *
 *   GET  /api/homepage/components                product PALApi.getHomeConfig        -> PalResponse<HomeConfig> (layout)
 *   POST /api/homepage/components/query          product PALApi.getHomeConfigByQuery -> PalResponse<HomeConfig> (section data)
 *   GET  /api/pdp/free-shipping-info             product PALApi.getFreeShippingInfo  -> PalResponse<FreeShippingInfo>
 *   GET  /api/v1/onboarding/welcome              NewPalApi.getWelcomePopup           -> PalResponse<WelcomePopupResponse>
 *   GET  /v1/cfg/gvi                             SecureMyAccountApiInterface.getVersionInfo -> {versionInfo}
 *   GET  /v1/cfg/gcl                             CountryStateCityAsync -> {countryList, cityStateLists}
 *   POST /                                       GraphqlServiceImpl (Apollo): operations GetExperimentsInfo,
 *                                                ProductFreeShippingThreshold (the add-to-cart page's free-shipping threshold),
 *                                                ProductPrimaryIndexQuery, EstimatedDeliveryDate (the product page)
 *
 * The home layout (section types, order, titles) is settings.json "home"; every section's content
 * is computed from catalog.json: banners from the promotions, carousels from the products with a
 * tag, categories from the top-level categories. Prices are converted to the caller's currency.
 */
final class HomeEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/api/homepage/components", HomeEndpoints::homeLayout);
        s.post("/api/homepage/components/query", HomeEndpoints::homeQuery);
        s.get("/api/pdp/free-shipping-info", HomeEndpoints::freeShipping);
        s.get("/api/v1/onboarding/welcome", HomeEndpoints::welcome);
        s.get("/v1/cfg/gvi", HomeEndpoints::versionInfo);
        s.get("/v1/cfg/gcl", HomeEndpoints::countryList);
        s.post("/", HomeEndpoints::graphql);
    }

    // ---------------------------------------------------------------- home page

    private static List<JsonObject> sections(BackendServer.Call c) {
        return Data.objects(Data.obj(c.server.data().settings, "home"), "sections");
    }

    /** The section's type as the app gets it: the banner is a bento banner when asked for bannerType=bento. */
    private static String type(BackendServer.Call c, JsonObject section) {
        String type = str(section, "type");
        return "banner".equals(type) && "bento".equals(c.query("bannerType")) ? "bentoBanner" : type;
    }

    /**
     * HomeConfig {items: [ItemConfig]} with the layout only: type, layoutId, eventTargetId and the
     * query the app sends back to /query for the content. The L1 navigation needs no second call,
     * so it comes with its data.
     */
    static Object homeLayout(BackendServer.Call c) {
        JsonArray items = new JsonArray();
        for (JsonObject section : sections(c)) {
            String type = type(c, section);
            JsonObject item = item(section, type);
            if ("l1CategoriesNavigation".equals(type)) {
                item.add("l1CategoriesNavigation", content(c, section, type));
            } else {
                item.addProperty("query", str(section, "layoutId"));
            }
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return pal(data);
    }

    /** HomeConfig with the content of each section whose query (its layoutId) is in the body; refreshQuery is that query. */
    static Object homeQuery(BackendServer.Call c) throws Exception {
        Set<String> queries = new LinkedHashSet<>();
        JsonElement body = c.json();
        if (body.isJsonArray()) {
            body.getAsJsonArray().forEach(q -> queries.add(q.getAsString()));
        }
        JsonArray items = new JsonArray();
        for (JsonObject section : sections(c)) {
            String query = str(section, "layoutId");
            if (!queries.contains(query)) {
                continue;
            }
            String type = type(c, section);
            JsonElement content = content(c, section, type);
            if (content == null) {
                continue;
            }
            JsonObject item = item(section, type);
            item.addProperty("query", query);
            item.addProperty("refreshQuery", query);
            item.add(dataKey(type), content);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return pal(data);
    }

    private static JsonObject item(JsonObject section, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("layoutId", str(section, "layoutId"));
        item.addProperty("eventTargetId", str(section, "layoutId"));
        return item;
    }

    /** The JSON key each ItemConfig subclass reads its data from. */
    private static String dataKey(String type) {
        return switch (type) {
            case "bentoBanner" -> "bentoBanner";
            case "banner" -> "banner";
            default -> type;
        };
    }

    private static JsonElement content(BackendServer.Call c, JsonObject section, String type) {
        Data d = c.server.data();
        String base = c.base();
        JsonObject home = Data.obj(d.settings, "home");
        switch (type) {
            case "l1CategoriesNavigation": {
                // L1CategoriesNavigation {categories: [L1Category {label, link, l1CategoryId}]}; "-1" is "All".
                JsonArray categories = new JsonArray();
                categories.add(l1(str(home, "allLabel"), null, "-1"));
                for (JsonObject cat : topCategories(d)) {
                    categories.add(l1(str(cat, "name"), categoryLink(base, cat), str(cat, "id")));
                }
                JsonObject o = new JsonObject();
                o.add("categories", categories);
                return o;
            }
            case "banner":
            case "bentoBanner": {
                // Banner {items: [Item {imageUrl, url, id, trackingInfo}]}: one per promotion.
                JsonArray items = new JsonArray();
                int slot = 1;
                for (JsonObject promo : d.promotions()) {
                    String code = str(promo, "code");
                    JsonObject item = new JsonObject();
                    item.addProperty("id", code);
                    item.addProperty("imageUrl", base + "/images/banners/" + code.toLowerCase(Locale.ROOT) + ".png");
                    item.addProperty("url", base + "/specials?pcode=" + code);
                    JsonObject tracking = new JsonObject();
                    tracking.addProperty("promoId", code);
                    tracking.addProperty("promoName", str(promo, "description"));
                    tracking.addProperty("creativeName", str(section, "layoutId"));
                    tracking.addProperty("creativeSlot", String.valueOf(slot++));
                    item.add("trackingInfo", tracking);
                    items.add(item);
                }
                JsonObject o = new JsonObject();
                o.add("items", items);
                return o;
            }
            case "productCarousel": {
                // ProductCarousel {title, type, sectionId, eventTargetId, products: [ProductCardV5Data]}:
                // the products with the section's tag, most reviewed first.
                String tag = str(section, "tag");
                List<JsonObject> products = new ArrayList<>();
                for (JsonObject p : d.products()) {
                    if (tag == null || (p.has("tags") && p.getAsJsonArray("tags").toString().contains("\"" + tag + "\""))) {
                        products.add(p);
                    }
                }
                products.sort(Comparator.comparingDouble((JsonObject p) -> -Data.rating(p)[1]));
                JsonArray cards = new JsonArray();
                State.Locale locale = c.locale();
                for (JsonObject p : products) {
                    cards.add(card(c, p, locale, str(home, "addToCartButton")));
                }
                if (cards.isEmpty()) {
                    return null;
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", str(section, "title"));
                o.addProperty("type", str(section, "carouselType"));
                o.addProperty("sectionId", str(section, "layoutId"));
                o.addProperty("eventTargetId", str(section, "layoutId"));
                o.add("products", cards);
                return o;
            }
            case "shopByCategory": {
                // ShopByCategory {l2Categories: [ShopByL2Category {displayName, imageUrl, link, eventTargetId}]}.
                JsonArray cats = new JsonArray();
                for (JsonObject cat : topCategories(d)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("displayName", str(cat, "name"));
                    o.addProperty("imageUrl", base + "/images/categories/" + str(cat, "urlName") + ".png");
                    o.addProperty("link", categoryLink(base, cat));
                    o.addProperty("eventTargetId", "category " + str(cat, "urlName"));
                    o.addProperty("viewAllLabel", str(home, "viewAllLabel"));
                    o.add("l3Categories", new JsonArray());
                    cats.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("l2Categories", cats);
                return o;
            }
            case "socialVideo":
                return VideoEndpoints.socialVideo(c, section);
            default:
                return null;
        }
    }

    private static List<JsonObject> topCategories(Data d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : d.categories()) {
            if (Data.num(cat, "parentId", 0) == 0) {
                out.add(cat);
            }
        }
        return out;
    }

    private static String categoryLink(String base, JsonObject cat) {
        return base + "/c/" + str(cat, "urlName");
    }

    private static JsonObject l1(String label, String link, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        if (link != null) {
            o.addProperty("link", link);
        }
        o.addProperty("l1CategoryId", id);
        return o;
    }

    /** ProductCardV5Data of a catalogue product, prices in the caller's currency. */
    static JsonObject card(BackendServer.Call c, JsonObject p, State.Locale locale, String addToCart) {
        Data d = c.server.data();
        double[] rating = Data.rating(p);
        double price = Data.num(p, "price", 0);
        double list = Data.num(p, "listPrice", price);
        JsonObject brand = null;
        for (JsonObject b : d.brands()) {
            if (str(b, "code").equals(str(p, "brandCode"))) {
                brand = b;
            }
        }
        String slug = str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        JsonObject o = new JsonObject();
        o.addProperty("productId", str(p, "id"));
        o.addProperty("partNumber", str(p, "partNumber"));
        o.addProperty("brandName", str(brand, "name"));
        o.addProperty("productDisplayName", str(p, "name"));
        o.addProperty("productPageDeeplink", c.base() + "/pr/" + slug + "/" + str(p, "id"));
        o.addProperty("productImageUrl", c.base() + str(p, "image"));
        o.addProperty("ratingScore", String.valueOf(rating[0]));
        o.addProperty("numberOfTotalReviews", String.valueOf((int) rating[1]));
        o.addProperty("primaryPrice", money(d, locale.currencyCode, price));
        if (list > price) {
            o.addProperty("secondaryPrice", money(d, locale.currencyCode, list));
            o.addProperty("discountPercentage", Math.round((1 - price / list) * 100));
            o.addProperty("discount", Math.round((1 - price / list) * 100) + "%");
        }
        boolean inStock = Data.num(p, "stock", 0) > 0;
        o.addProperty("actionType", inStock ? "addToCart" : "notifyMe");
        o.addProperty("addToCartButton", addToCart);
        return o;
    }

    /** An amount in USD as the caller's currency shows it, e.g. "$15.19", "¥2,294". */
    static String money(Data d, String currencyCode, double usd) {
        JsonObject cur = d.currency(currencyCode);
        if (cur == null) {
            cur = d.currency("USD");
        }
        int decimals = (int) Data.num(cur, "decimals", 2);
        double amount = convert(d, currencyCode, usd);
        return str(cur, "symbol") + String.format(Locale.US, "%,." + decimals + "f", amount);
    }

    static double convert(Data d, String currencyCode, double usd) {
        JsonObject cur = d.currency(currencyCode);
        int decimals = (int) Data.num(cur, "decimals", 2);
        double scale = Math.pow(10, decimals);
        return Math.round(usd * Data.num(cur, "ratePerUSD", 1) * scale) / scale;
    }

    // ---------------------------------------------------------------- free shipping, welcome popup

    /**
     * PalResponse<FreeShippingInfo {value, message, hideFreeShippingThreshold}> with the threshold
     * of regional.json "freeShipping" (the new-customer one for isNewUser=true) in the caller's
     * currency. The same path is also read, unwrapped, as RegionalViewModel.FreeShippingInfo
     * {value}, so the value is given at the top level too.
     */
    static Object freeShipping(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject fs = Data.obj(d.regional, "freeShipping");
        boolean newUser = c.query("isNewUser") != null ? Boolean.parseBoolean(c.query("isNewUser")) : c.user().newCustomer;
        double usd = Data.num(fs, newUser ? "newCustomerThresholdUSD" : "thresholdUSD", Data.num(fs, "thresholdUSD", 0));
        String currency = c.locale().currencyCode;
        double amount = convert(d, currency, usd);
        Number value = amount == Math.rint(amount) ? (Number) Math.round(amount) : (Number) amount;
        JsonObject data = new JsonObject();
        data.addProperty("value", value);
        data.addProperty("message", "Free shipping on orders over " + money(d, currency, usd));
        data.addProperty("hideFreeShippingThreshold", false);
        JsonObject o = pal(data);
        o.addProperty("value", value);
        return o;
    }

    /** PalResponse<WelcomePopupResponse> for a new customer: the automatic new-customer promotion; data null otherwise. */
    static Object welcome(BackendServer.Call c) {
        Data d = c.server.data();
        State.User user = c.user();
        JsonObject texts = Data.obj(d.settings, "welcome");
        for (JsonObject promo : d.promotions()) {
            if (user.newCustomer && Data.bool(promo, "newCustomersOnly") && Data.bool(promo, "autoApply")) {
                JsonObject o = new JsonObject();
                o.addProperty("icon", c.base() + str(texts, "icon"));
                o.addProperty("title", str(texts, "title"));
                o.addProperty("promoCode", str(promo, "code"));
                o.addProperty("description", str(promo, "description"));
                o.addProperty("promoToast", str(promo, "code") + " applied: " + str(promo, "description"));
                o.addProperty("buttonText", str(texts, "buttonText"));
                return pal(o);
            }
        }
        return pal(JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- my-account config

    /**
     * {versionInfo: {isOutdated, isMandatory, title, body, buttons}}: outdated below settings.json
     * appVersion.latest, mandatory below appVersion.minimum.
     */
    static Object versionInfo(BackendServer.Call c) {
        JsonObject v = Data.obj(c.server.data().settings, "appVersion");
        int app = c.queryInt("appVersion", Integer.MAX_VALUE);
        JsonObject info = new JsonObject();
        boolean outdated = app < Data.num(v, "latest", 0);
        info.addProperty("isOutdated", outdated);
        info.addProperty("isMandatory", app < Data.num(v, "minimum", 0));
        if (outdated) {
            info.addProperty("title", str(v, "title"));
            info.addProperty("body", str(v, "body"));
            info.add("buttons", v.get("buttons"));
        }
        JsonObject o = new JsonObject();
        o.add("versionInfo", info);
        return o;
    }

    /**
     * {countryList: [{code, name, requiresZip}] sorted by name in the caller's language,
     * cityStateLists: [{countryCode, stateList: [{code, name}], cityList: [{name}]}]} from
     * regional.json (states and cities from each country's postal codes and cities).
     */
    static Object countryList(BackendServer.Call c) {
        Data d = c.server.data();
        String lang = c.locale().languageCode;
        List<JsonObject> countries = new ArrayList<>();
        JsonArray cityStates = new JsonArray();
        for (JsonObject co : d.countries()) {
            List<JsonObject> postal = Data.objects(co, "postalCodes");
            JsonObject item = new JsonObject();
            item.addProperty("code", str(co, "cclCode"));
            item.addProperty("name", Data.displayName(co, lang));
            item.addProperty("requiresZip", !postal.isEmpty());
            countries.add(item);

            Set<String> states = new LinkedHashSet<>();
            Set<String> cities = new LinkedHashSet<>();
            for (JsonObject pc : postal) {
                if (str(pc, "state") != null && !str(pc, "state").isEmpty()) {
                    states.add(str(pc, "state"));
                }
                cities.add(str(pc, "city"));
            }
            for (JsonObject ci : Data.objects(co, "cities")) {
                cities.add(Data.displayName(ci, lang));
            }
            JsonArray stateList = new JsonArray();
            for (String st : states) {
                JsonObject o = new JsonObject();
                o.addProperty("code", st);
                o.addProperty("name", st);
                stateList.add(o);
            }
            JsonArray cityList = new JsonArray();
            for (String ci : cities) {
                JsonObject o = new JsonObject();
                o.addProperty("name", ci);
                cityList.add(o);
            }
            JsonObject cs = new JsonObject();
            cs.addProperty("countryCode", str(co, "cclCode"));
            cs.add("stateList", stateList);
            cs.add("cityList", cityList);
            cityStates.add(cs);
        }
        countries.sort(Comparator.comparing((JsonObject o) -> str(o, "name")));
        JsonObject o = new JsonObject();
        o.add("countryList", Data.array(countries));
        o.add("cityStateLists", cityStates);
        return o;
    }

    // ---------------------------------------------------------------- GraphQL (Apollo, posted to the root)

    /** {formatted, value}: the threshold of freeShipping() (the new-customer one for a new customer) in the caller's currency. */
    private static JsonObject thresholdAmount(BackendServer.Call c) {
        JsonObject fs = Data.obj(c.server.data().regional, "freeShipping");
        double usd = Data.num(fs, c.user().newCustomer ? "newCustomerThresholdUSD" : "thresholdUSD", Data.num(fs, "thresholdUSD", 0));
        String currency = c.locale().currencyCode;
        JsonObject amount = new JsonObject();
        amount.addProperty("formatted", money(c.server.data(), currency, usd));
        amount.addProperty("value", convert(c.server.data(), currency, usd));
        return amount;
    }

    /**
     * Apollo posts {operationName, variables, query}. Served: GetExperimentsInfo(id) ->
     * {getExperimentsInfo: {base64, experiments: [{chosenVariant, endDate, id}]}} from settings.json
     * "experiments", the variant picked from the user id; GetBlogHomeContent: BannerEndpoints.blogHome;
     * ProductFreeShippingThreshold(input {productId}) -> {getProductFreeShippingThreshold: {hideFreeShippingThreshold,
     * amount {formatted, value}}}, the threshold of freeShipping() for a catalogue product, else null;
     * ProductPrimaryIndexQuery(id, input) -> {getImageEnhanceIndexList: product {id, partNumber, images {enhanceList}}
     * (the catalogue has no enhanced images: empty), getFreeShippingThreshold: the same threshold};
     * EstimatedDeliveryDate(ids) -> {estimatedDeliveryDate: [{freeShippingThreshold, isExpressDelivery}]} per catalogue id
     * (the catalogue holds no delivery dates: null).
     * Other operations answer a GraphQL error
     * and are logged like unmatched requests.
     */
    static Object graphql(BackendServer.Call c) throws Exception {
        JsonObject req = c.jsonObject();
        String op = str(req, "operationName");
        if ("GetExperimentsInfo".equals(op)) {
            String userId = str(Data.obj(req, "variables"), "id");
            JsonArray experiments = new JsonArray();
            StringBuilder assigned = new StringBuilder();
            for (JsonObject e : Data.objects(c.server.data().settings, "experiments")) {
                int variants = Math.max(1, (int) Data.num(e, "variants", 1));
                int chosen = Math.floorMod((userId + ":" + str(e, "id")).hashCode(), variants);
                JsonObject o = new JsonObject();
                o.addProperty("chosenVariant", chosen);
                o.addProperty("endDate", str(e, "endDate"));
                o.addProperty("id", str(e, "id"));
                experiments.add(o);
                assigned.append(assigned.length() == 0 ? "" : ",").append(str(e, "id")).append('=').append(chosen);
            }
            JsonObject info = new JsonObject();
            info.addProperty("base64", Base64.getEncoder().encodeToString(assigned.toString().getBytes(StandardCharsets.UTF_8)));
            info.add("experiments", experiments);
            JsonObject data = new JsonObject();
            data.add("getExperimentsInfo", info);
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        }
        if ("GetBlogHomeContent".equals(op)) return BannerEndpoints.blogHome(c);
        if ("ProductFreeShippingThreshold".equals(op)) {
            JsonObject input = Data.obj(Data.obj(req, "variables"), "input");
            JsonObject threshold = null;
            if (input != null && c.server.data().product(str(input, "productId")) != null) {
                threshold = new JsonObject();
                threshold.addProperty("hideFreeShippingThreshold", false);
                threshold.add("amount", thresholdAmount(c));
            }
            JsonObject data = new JsonObject();
            data.add("getProductFreeShippingThreshold", threshold == null ? JsonNull.INSTANCE : threshold);
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        }
        if ("ProductPrimaryIndexQuery".equals(op)) {
            JsonObject p = c.server.data().product(String.valueOf(Data.obj(req, "variables").get("id")));
            JsonObject data = new JsonObject();
            if (p == null) {
                data.add("getImageEnhanceIndexList", JsonNull.INSTANCE);
            } else {
                JsonObject images = new JsonObject();
                images.add("enhanceList", new JsonArray());
                JsonObject product = new JsonObject();
                product.addProperty("id", Integer.parseInt(str(p, "id")));
                product.addProperty("partNumber", str(p, "partNumber"));
                product.add("images", images);
                data.add("getImageEnhanceIndexList", product);
            }
            JsonObject threshold = new JsonObject();
            threshold.addProperty("hideFreeShippingThreshold", false);
            threshold.add("amount", thresholdAmount(c));
            data.add("getFreeShippingThreshold", threshold);
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        }
        if ("EstimatedDeliveryDate".equals(op)) {
            JsonArray dates = new JsonArray();
            for (JsonElement id : Data.obj(req, "variables").getAsJsonArray("ids")) {
                if (c.server.data().product(id.getAsString()) == null) {
                    continue;
                }
                JsonObject eta = new JsonObject();
                eta.add("deliveryFrom", JsonNull.INSTANCE);
                eta.add("deliveryTo", JsonNull.INSTANCE);
                eta.add("freeShippingThreshold", thresholdAmount(c));
                eta.add("estimatedCarrierShippingDate", JsonNull.INSTANCE);
                eta.addProperty("isExpressDelivery", false);
                dates.add(eta);
            }
            JsonObject data = new JsonObject();
            data.add("estimatedDeliveryDate", dates);
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        }
        System.err.println("[stub-backend] 404 POST / graphql operation " + op);
        JsonObject err = new JsonObject();
        err.addProperty("message", "operation " + op + " is not served by the stub back-end");
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        return o;
    }
}
