package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Quick search of the universal search box (UniversalSearchViewModel, catalog path), as the app's
 * interface declares it:
 *
 *   GET /suggestion?kw=&lc=&cid=&tcid=&ssid=&catId=   CatalogApiInterfaceV3.getSuggestion -> SuggestionResp
 *   GET /catalog/trendingkeywords?pageSize=          CatalogApiInterfaceV3.getCatalogTrendingKeywords -> List<String>
 *   GET /catalog/searchmenu                          CatalogApiInterfaceV3.getCatalogSearchMenu -> SearchMenu
 *
 * Computed from catalog.json: a product matches when every word of kw starts a word of its brand
 * and name (or its category's name, or its top-level category's), or when kw is its barcode (upcCode, what the app's barcode scan
 * searches for); catId narrows to that category. Suggestions are the
 * matching keyword phrases (a product name up to its first comma), the matching brands and
 * categories; products are the first matching products. Trending keywords are the keyword
 * phrases of the most reviewed products; the search menu lists the top categories (link /c/urlName,
 * as home's category links) and the promotions (link /specials?pcode=, as home's banners).
 */
final class SearchEndpoints implements BackendServer.Endpoints {

    private static final int MAX_SUGGESTIONS = 8;
    private static final int MAX_PRODUCTS = 4;

    @Override
    public void register(BackendServer s) {
        s.get("/suggestion", SearchEndpoints::suggestion);
        s.get("/catalog/trendingkeywords", SearchEndpoints::trendingKeywords);
        s.get("/catalog/searchmenu", SearchEndpoints::searchMenu);
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                out.add(w);
            }
        }
        return out;
    }

    /** True when every query word starts some word of the text. */
    static boolean matches(List<String> query, String text) {
        List<String> have = words(text);
        return !query.isEmpty() && query.stream().allMatch(q -> have.stream().anyMatch(w -> w.startsWith(q)));
    }

    private static JsonObject byId(List<JsonObject> items, String member, String value) {
        for (JsonObject o : items) {
            if (str(o, member).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The products a keyword finds (optionally within a category and its sub-categories). */
    static List<JsonObject> find(Data d, String kw, String catId) {
        List<String> query = words(kw == null ? "" : kw);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : d.products()) {
            JsonObject brand = byId(d.brands(), "code", str(p, "brandCode"));
            JsonObject cat = byId(d.categories(), "id", str(p, "categoryId"));
            if (catId != null && !catId.isEmpty() && !CatalogEndpoints.inCategory(d, p, byId(d.categories(), "id", catId))) {
                continue;
            }
            JsonObject top = byId(d.categories(), "id", CatalogEndpoints.topCategoryId(d, p));
            if (matches(query, str(brand, "name") + " " + str(p, "name") + " " + str(cat, "name") + " " + str(top, "name"))
                    || (kw != null && kw.trim().equals(str(p, "upcCode")))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The keyword phrase of a product: its name up to the first comma, lower case. */
    static String phrase(JsonObject p) {
        String name = str(p, "name");
        return (name.contains(",") ? name.substring(0, name.indexOf(',')) : name).toLowerCase(Locale.ROOT);
    }

    /** List<String>: keyword phrases of the products with the most reviews, at most pageSize. */
    static Object trendingKeywords(BackendServer.Call c) {
        List<JsonObject> products = new ArrayList<>(c.server.data().products());
        products.sort((a, b) -> Double.compare(Data.rating(b)[1], Data.rating(a)[1]));
        int size = Math.max(0, c.queryInt("pageSize", 10));
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject p : products) {
            if (out.size() >= size) {
                break;
            }
            out.add(phrase(p));
        }
        JsonArray array = new JsonArray();
        out.forEach(array::add);
        return array;
    }

    /** SearchMenu {categories: [Item {label, image, link}], specialDeals: [Item]}. */
    static Object searchMenu(BackendServer.Call c) {
        Data d = c.server.data();
        String base = c.base();
        JsonArray categories = new JsonArray();
        for (JsonObject cat : d.categories()) {
            if ("0".equals(str(cat, "parentId")) || str(cat, "parentId").isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("label", str(cat, "name"));
                item.addProperty("image", base + "/images/categories/" + str(cat, "urlName") + ".png");
                item.addProperty("link", base + "/c/" + str(cat, "urlName"));
                categories.add(item);
            }
        }
        JsonArray deals = new JsonArray();
        for (JsonObject promo : d.promotions()) {
            JsonObject item = new JsonObject();
            item.addProperty("label", str(promo, "description"));
            item.addProperty("link", base + "/specials?pcode=" + str(promo, "code"));
            deals.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        out.add("specialDeals", deals);
        return out;
    }

    /** SuggestionResp {suggestions: [Suggestion {text, type, category?, brand?}], products: [SuggestionProduct], srid}. */
    static Object suggestion(BackendServer.Call c) {
        Data d = c.server.data();
        String kw = c.query("kw", "").trim();
        List<String> query = words(kw);
        List<JsonObject> found = find(d, kw, c.query("catId", ""));
        JsonArray suggestions = new JsonArray();
        Set<String> phrases = new LinkedHashSet<>();
        for (JsonObject p : found) {
            phrases.add(phrase(p));
        }
        for (String phrase : phrases) {
            if (suggestions.size() >= MAX_SUGGESTIONS) {
                break;
            }
            JsonObject s = new JsonObject();
            s.addProperty("text", phrase);
            s.addProperty("type", "Keyword");
            suggestions.add(s);
        }
        for (JsonObject b : d.brands()) {
            if (suggestions.size() < MAX_SUGGESTIONS && matches(query, str(b, "name"))) {
                JsonObject brand = new JsonObject();
                brand.addProperty("code", str(b, "code"));
                brand.addProperty("name", str(b, "name"));
                JsonObject s = new JsonObject();
                s.addProperty("text", str(b, "name"));
                s.addProperty("type", "Brand");
                s.add("brand", brand);
                s.addProperty("url", c.base() + "/c/" + str(b, "urlName"));
                suggestions.add(s);
            }
        }
        for (JsonObject cat : d.categories()) {
            if (suggestions.size() < MAX_SUGGESTIONS && matches(query, str(cat, "name"))) {
                JsonObject category = new JsonObject();
                category.addProperty("id", Integer.parseInt(str(cat, "id")));
                category.addProperty("name", str(cat, "name"));
                JsonObject s = new JsonObject();
                s.addProperty("text", kw);
                s.addProperty("type", "InCategory");
                s.add("category", category);
                suggestions.add(s);
            }
        }
        State.Locale locale = c.locale();
        JsonArray products = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(MAX_PRODUCTS, found.size()))) {
            JsonObject card = CatalogEndpoints.product(c, p, locale);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            // SearchSuggestion splits it on "-" into ImageUtil.assembleImageURL(brand, part, index)
            o.addProperty("image", str(p, "partNumber").toLowerCase(Locale.ROOT) + "-0");
            o.add("displayName", card.get("displayName"));
            o.add("url", card.get("url"));
            o.add("ratingCount", card.get("ratingCount"));
            o.add("averageRating", card.get("rating"));
            o.add("listPrice", card.get("listPrice"));
            o.add("price", card.has("discountPrice") ? card.get("discountPrice") : card.get("listPrice"));
            if (card.has("discountPrice")) {
                o.add("discountPrice", card.get("discountPrice"));
                o.add("discountType", card.get("discountType"));
            }
            o.addProperty("isInCartDiscount", false);
            products.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("suggestions", suggestions);
        out.add("products", products);
        out.addProperty("srid", "s-" + Integer.toHexString(kw.toLowerCase(Locale.ROOT).hashCode()));
        return out;
    }
}
