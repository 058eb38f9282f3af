package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the product list (ProductListActivity / ProductListDataSource), as the app's
 * interfaces declare them:
 *
 *   POST /api/{v1|v1patch1|v2|v2patch1}/products/{plType}/{plUrl}  product PALApi.getProductsByType* -> PalResponse<AggregateProductList>
 *     .../products/brand/{brand}/categories/{category}              PALApi.getBrandsProducts (a brand's products in a category)
 *   POST /{prefix}/v2/{name}/filters                               CatalogV3Api.getFilters            -> PLFilters
 *   GET  /catalog/allbrands                                        CatalogApiInterfaceV3.getCatalogAllBrands -> CatalogBrandResponse
 *     {brandsDictionary {brandsStartWithNumber, brandsStartWithA..Z: [Brand {displayName, url, urlName}]}, totalCount}:
 *     the catalogue's brands by first character, each linked to its page on the shop's web host (/c/{urlName})
 *   GET  /api/v1/products/filters                                  product PALApi.getFiltersSortOrder -> PalResponse<FiltersSortOrder>
 *   GET  /product/{pid}                                            CatalogV3Api.getProductDetail      -> ProductDetailBeanV3
 *   GET  /api/pdp/price?productId=                                 product PALApi.getProductDetailPrice -> PalResponse<PalProductDetailPrice>
 *   GET  /recommendations/related-categories/{pid}                 CatalogV3Api.getRelatedCategories  -> [RelatedCategory]
 *
 * The list is computed from catalog.json: plType category (urlName, with its sub-categories, or a
 * brand's urlName: brand pages share the category path), brand (urlName, or {brand}/categories/{category}),
 * search (plUrl = the keyword, as SearchEndpoints finds it) or deal/specials (the products on sale,
 * BannerEndpoints.specials), narrowed by the request's ProductListRequestForm (categoryIds, brandCodes,
 * priceRanges, ratings, showOnlyAvailable), sorted by its sort value and cut to its page. Sort
 * options, price ranges, rating steps and filter names are data/plp.json.
 */
final class CatalogEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/api/v1/products/filters", CatalogEndpoints::filtersSortOrder);
        s.post("/api/{version}/products/{plType}/{plUrl...}", CatalogEndpoints::productList);
        s.post("/{prefix}/v2/{name...}/filters", CatalogEndpoints::filters);
        s.get("/catalog/allbrands", CatalogEndpoints::allBrands);
        s.get("/product/{pid}", CatalogEndpoints::productDetail);
        s.get("/api/pdp/price", CatalogEndpoints::productPrice);
        s.get("/recommendations/related-categories/{pid}", CatalogEndpoints::relatedCategories);
    }

    // ---------------------------------------------------------------- data

    private static JsonObject brandOf(Data d, JsonObject p) {
        for (JsonObject b : d.brands()) {
            if (str(b, "code").equals(str(p, "brandCode"))) {
                return b;
            }
        }
        return null;
    }

    static JsonObject category(Data d, String idOrUrlName) {
        for (JsonObject cat : d.categories()) {
            if (str(cat, "urlName").equals(idOrUrlName) || str(cat, "id").equals(idOrUrlName)) {
                return cat;
            }
        }
        return null;
    }

    /** True when the product's category is the given one or below it. */
    static boolean inCategory(Data d, JsonObject p, JsonObject cat) {
        String id = str(p, "categoryId");
        for (int guard = 0; guard < 10 && !id.isEmpty() && !"0".equals(id); guard++) {
            if (id.equals(str(cat, "id"))) {
                return true;
            }
            JsonObject parent = category(d, id);
            id = parent == null ? "" : str(parent, "parentId");
        }
        return false;
    }

    /** The id of the product's top-level category: its category's, or that of the one its category sits below. */
    static String topCategoryId(Data d, JsonObject p) {
        JsonObject cat = category(d, str(p, "categoryId"));
        for (int guard = 0; guard < 10 && cat != null && Data.num(cat, "parentId", 0) != 0; guard++) {
            cat = category(d, str(cat, "parentId"));
        }
        return cat == null ? str(p, "categoryId") : str(cat, "id");
    }

    private static List<String> strings(JsonObject o, String member) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(member) && o.get(member).isJsonArray()) {
            o.getAsJsonArray(member).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** The products of a list page before the request's own filters: null when plType/plUrl names nothing. */
    private static List<JsonObject> scope(Data d, String plType, String plUrl) {
        List<JsonObject> out = new ArrayList<>();
        if ("category".equalsIgnoreCase(plType)) {
            JsonObject cat = category(d, plUrl);
            if (cat == null) {
                // a brand's page is on the category path too (/c/{brand}, the brands page's links)
                return scope(d, "brand", plUrl);
            }
            for (JsonObject p : d.products()) {
                if (inCategory(d, p, cat)) {
                    out.add(p);
                }
            }
        } else if ("brand".equalsIgnoreCase(plType) || "brands".equalsIgnoreCase(plType)) {
            // brand/{brand}/categories/{category}: the brand's products in that category
            String[] parts = plUrl.split("/categories/", 2);
            String brand = parts[0];
            JsonObject cat = parts.length > 1 ? category(d, parts[1]) : null;
            for (JsonObject p : d.products()) {
                JsonObject b = brandOf(d, p);
                if (b != null && (str(b, "urlName").equals(brand) || str(b, "code").equalsIgnoreCase(brand)) && (cat == null || inCategory(d, p, cat))) {
                    out.add(p);
                }
            }
            if (out.isEmpty()) {
                return null;
            }
        } else if ("search".equalsIgnoreCase(plType)) {
            out.addAll(SearchEndpoints.find(d, plUrl, null));
        } else if ("deal".equalsIgnoreCase(plType) && "specials".equalsIgnoreCase(plUrl)) {
            out.addAll(BannerEndpoints.specials(d));
        } else {
            return null;
        }
        return out;
    }

    private static String displayName(Data d, String plType, String plUrl) {
        if ("category".equalsIgnoreCase(plType)) {
            JsonObject cat = category(d, plUrl);
            if (cat != null) {
                return str(cat, "name");
            }
        }
        if ("search".equalsIgnoreCase(plType)) {
            return plUrl;
        }
        for (JsonObject b : d.brands()) {
            if (str(b, "urlName").equals(plUrl.split("/categories/")[0])) {
                return str(b, "name");
            }
        }
        return plUrl;
    }

    /** The request's filters applied (all but the one named by except, for counting its options). */
    private static List<JsonObject> narrow(Data d, JsonObject plp, List<JsonObject> in, JsonObject req, String except) {
        List<String> cats = "CategoryIds".equals(except) ? List.of() : strings(req, "categoryIds");
        List<String> brands = "BrandCodes".equals(except) ? List.of() : strings(req, "brandCodes");
        List<String> prices = "PriceRanges".equals(except) ? List.of() : strings(req, "priceRanges");
        List<String> ratings = "Ratings".equals(except) ? List.of() : strings(req, "ratings");
        boolean onlyAvailable = req != null && req.has("showOnlyAvailable") && !req.get("showOnlyAvailable").isJsonNull()
                && req.get("showOnlyAvailable").getAsBoolean();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : in) {
            if (!cats.isEmpty() && cats.stream().noneMatch(id -> {
                JsonObject cat = category(d, id);
                return cat != null && inCategory(d, p, cat);
            })) {
                continue;
            }
            if (!brands.isEmpty() && brands.stream().noneMatch(b -> b.equalsIgnoreCase(str(p, "brandCode")))) {
                continue;
            }
            double price = Data.num(p, "price", 0);
            if (!prices.isEmpty() && prices.stream().noneMatch(r -> inRange(range(plp, r), price))) {
                continue;
            }
            double rating = Data.rating(p)[0];
            if (!ratings.isEmpty() && ratings.stream().noneMatch(r -> rating >= parse(r, 0))) {
                continue;
            }
            if (onlyAvailable && Data.num(p, "stock", 0) <= 0) {
                continue;
            }
            out.add(p);
        }
        return out;
    }

    private static JsonObject range(JsonObject plp, String id) {
        for (JsonObject r : Data.objects(plp, "priceRanges")) {
            if (str(r, "value").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private static boolean inRange(JsonObject range, double usd) {
        if (range == null) {
            return false;
        }
        double min = Data.num(range, "min", 0);
        double max = range.has("max") && !range.get("max").isJsonNull() ? Data.num(range, "max", 0) : Double.MAX_VALUE;
        return usd >= min && usd < max;
    }

    private static double parse(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static void sort(JsonObject plp, List<JsonObject> list, JsonObject req) {
        String sort = req != null && req.has("sort") && !req.get("sort").isJsonNull() ? req.get("sort").getAsString() : "0";
        String by = "catalog";
        for (JsonObject o : Data.objects(plp, "sortOptions")) {
            if (str(o, "value").equals(sort)) {
                by = str(o, "by");
            }
        }
        Comparator<JsonObject> cmp;
        switch (by.replace("-", "")) {
            case "price": cmp = Comparator.comparingDouble(p -> Data.num(p, "price", 0)); break;
            case "rating": cmp = Comparator.comparingDouble(p -> Data.rating(p)[0]); break;
            case "reviews": cmp = Comparator.comparingDouble(p -> Data.rating(p)[1]); break;
            default: return;
        }
        list.sort(by.startsWith("-") ? cmp.reversed() : cmp);
    }

    // ---------------------------------------------------------------- product list

    /** PalResponse<AggregateProductList>: one page of products (content.plp.model.Product) and the filters. */
    static Object productList(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        JsonObject plp = d.file("plp.json");
        JsonElement body = c.json();
        JsonObject req = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String plType = c.param("plType");
        String plUrl = c.param("plUrl");
        List<JsonObject> all = scope(d, plType, plUrl);
        if (all == null) {
            return BackendServer.Reply.error(404, "no product list " + plType + "/" + plUrl);
        }
        List<JsonObject> list = narrow(d, plp, all, req, null);
        sort(plp, list, req);
        int page = Math.max(1, (int) Data.num(req, "page", 1));
        int size = Math.max(1, (int) Data.num(req, "pageSize", Data.num(plp, "pageSize", 24)));
        State.Locale locale = c.locale();
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            products.add(product(c, list.get(i), locale));
        }
        JsonObject data = new JsonObject();
        data.addProperty("displayName", displayName(d, plType, plUrl));
        JsonObject cat = "category".equalsIgnoreCase(plType) ? category(d, plUrl) : null;
        if (cat != null) {
            data.addProperty("categoryId", Integer.parseInt(str(cat, "id")));
            data.addProperty("description", str(cat, "description"));
        }
        data.addProperty("pageType", plType.toLowerCase(Locale.ROOT));
        data.addProperty("totalSize", list.size());
        data.add("products", products);
        data.add("filters", filterList(c, plp, all, req));
        return pal(data);
    }

    /** A content.plp.model.Product of a catalogue product, prices in the caller's currency. */
    static JsonObject product(BackendServer.Call c, JsonObject p, State.Locale locale) {
        Data d = c.server.data();
        double[] rating = Data.rating(p);
        double price = Data.num(p, "price", 0);
        double list = Data.num(p, "listPrice", price);
        JsonObject brand = brandOf(d, p);
        JsonObject cur = d.currency(locale.currencyCode);
        String slug = str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        JsonObject o = new JsonObject();
        o.addProperty("productId", Integer.parseInt(str(p, "id")));
        o.addProperty("pid", Integer.parseInt(str(p, "id")));
        o.addProperty("partNumber", str(p, "partNumber"));
        o.addProperty("brandCode", str(p, "brandCode"));
        o.addProperty("brandName", str(brand, "name"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("displayName", str(brand, "name") + ", " + str(p, "name"));
        o.addProperty("url", c.base() + "/pr/" + slug + "/" + str(p, "id"));
        o.addProperty("imageUrl", c.base() + str(p, "image"));
        o.addProperty("primaryImageIndex", 0);
        o.addProperty("currencySymbol", cur == null ? "$" : str(cur, "symbol"));
        o.addProperty("isCurrencySymbolOnLeft", true);
        o.addProperty("listPrice", HomeEndpoints.money(d, locale.currencyCode, list));
        if (list > price) {
            long percent = Math.round((1 - price / list) * 100);
            o.addProperty("discountPrice", HomeEndpoints.money(d, locale.currencyCode, price));
            o.addProperty("discountedPrice", HomeEndpoints.money(d, locale.currencyCode, price));
            o.addProperty("discountPriceValue", String.valueOf(HomeEndpoints.convert(d, locale.currencyCode, price)));
            o.addProperty("discountPercentage", percent + "%");
            o.addProperty("salesDiscountPercentage", (double) percent);
            o.addProperty("showDiscount", true);
            o.addProperty("discountType", 1);
        }
        o.addProperty("hasRating", rating[1] > 0);
        o.addProperty("rating", rating[0]);
        o.addProperty("ratingCount", (int) rating[1]);
        boolean inStock = Data.num(p, "stock", 0) > 0;
        o.addProperty("isOutOfStock", !inStock);
        o.addProperty("isNew", p.has("tags") && p.get("tags").toString().contains("\"new\""));
        return o;
    }

    // ---------------------------------------------------------------- filters

    /** content.plp.model.filter.Filter list: sort, categories, brands, price, rating, with counts of the list under the other filters. */
    private static JsonArray filterList(BackendServer.Call c, JsonObject plp, List<JsonObject> all, JsonObject req) {
        Data d = c.server.data();
        JsonObject names = Data.obj(plp, "filterNames");
        JsonArray filters = new JsonArray();

        JsonArray sortOptions = new JsonArray();
        for (JsonObject o : Data.objects(plp, "sortOptions")) {
            sortOptions.add(option(str(o, "displayName"), str(o, "value"), null, sortOptions.size()));
        }
        filters.add(filter("Sort", str(names, "Sort"), sortOptions));

        Map<String, Integer> cats = new LinkedHashMap<>();
        Map<String, Integer> brands = new LinkedHashMap<>();
        for (JsonObject p : narrow(d, plp, all, req, "CategoryIds")) {
            cats.merge(str(p, "categoryId"), 1, Integer::sum);
        }
        for (JsonObject p : narrow(d, plp, all, req, "BrandCodes")) {
            brands.merge(str(p, "brandCode"), 1, Integer::sum);
        }
        JsonArray catOptions = new JsonArray();
        cats.forEach((id, n) -> catOptions.add(option(str(category(d, id), "name"), id, n, catOptions.size())));
        filters.add(filter("CategoryIds", str(names, "CategoryIds"), catOptions));
        JsonArray brandOptions = new JsonArray();
        brands.forEach((code, n) -> {
            JsonObject b = null;
            for (JsonObject x : d.brands()) {
                if (str(x, "code").equals(code)) {
                    b = x;
                }
            }
            brandOptions.add(option(str(b, "name"), code, n, brandOptions.size()));
        });
        filters.add(filter("BrandCodes", str(names, "BrandCodes"), brandOptions));

        List<JsonObject> forPrice = narrow(d, plp, all, req, "PriceRanges");
        JsonArray priceOptions = new JsonArray();
        for (JsonObject r : Data.objects(plp, "priceRanges")) {
            int n = (int) forPrice.stream().filter(p -> inRange(r, Data.num(p, "price", 0))).count();
            if (n > 0) {
                priceOptions.add(option(str(r, "displayName"), str(r, "value"), n, priceOptions.size()));
            }
        }
        filters.add(filter("PriceRanges", str(names, "PriceRanges"), priceOptions));

        List<JsonObject> forRating = narrow(d, plp, all, req, "Ratings");
        JsonArray ratingOptions = new JsonArray();
        for (JsonObject r : Data.objects(plp, "ratings")) {
            int n = (int) forRating.stream().filter(p -> Data.rating(p)[0] >= parse(str(r, "value"), 0)).count();
            if (n > 0) {
                ratingOptions.add(option(str(r, "displayName"), str(r, "value"), n, ratingOptions.size()));
            }
        }
        filters.add(filter("Ratings", str(names, "Ratings"), ratingOptions));
        return filters;
    }

    private static JsonObject filter(String key, String displayName, JsonArray options) {
        JsonObject f = new JsonObject();
        f.addProperty("key", key);
        f.addProperty("filterName", key);
        f.addProperty("displayName", displayName);
        f.add("options", options);
        return f;
    }

    private static JsonObject option(String displayName, String value, Integer count, int priority) {
        JsonObject o = new JsonObject();
        o.addProperty("displayName", displayName);
        o.addProperty("value", value);
        if (count != null) {
            o.addProperty("count", count);
        }
        o.addProperty("priority", priority);
        return o;
    }

    /** PLFilters {filters, totalProductCount} for /{prefix}/v2/{name}/filters (prefix category or brand). */
    static Object filters(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        JsonObject plp = d.file("plp.json");
        JsonElement body = c.json();
        JsonObject req = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        List<JsonObject> all = scope(d, c.param("prefix"), c.param("name"));
        if (all == null) {
            return BackendServer.Reply.error(404, "no product list " + c.param("prefix") + "/" + c.param("name"));
        }
        JsonObject out = new JsonObject();
        out.add("filters", filterList(c, plp, all, req));
        out.addProperty("totalProductCount", narrow(d, plp, all, req, null).size());
        return out;
    }

    /** CatalogBrandResponse: the brands A-Z, grouped by their first character (a digit, or a letter A-Z). */
    static Object allBrands(BackendServer.Call c) {
        List<JsonObject> brands = new ArrayList<>(c.server.data().brands());
        brands.sort(Comparator.comparing((JsonObject b) -> str(b, "name").toUpperCase(Locale.ROOT)));
        JsonObject dictionary = new JsonObject();
        for (JsonObject b : brands) {
            char first = str(b, "name").toUpperCase(Locale.ROOT).charAt(0);
            String group = Character.isDigit(first) ? "brandsStartWithNumber" : "brandsStartWith" + first;
            JsonObject o = new JsonObject();
            o.addProperty("displayName", str(b, "name"));
            o.addProperty("url", ExploreEndpoints.WEB + "/c/" + str(b, "urlName"));
            o.addProperty("urlName", str(b, "urlName"));
            if (!dictionary.has(group)) {
                dictionary.add(group, new JsonArray());
            }
            dictionary.getAsJsonArray(group).add(o);
        }
        JsonObject out = new JsonObject();
        out.add("brandsDictionary", dictionary);
        out.addProperty("totalCount", brands.size());
        return out;
    }

    /** PalResponse<FiltersSortOrder {quickFilters, popularFilters}> of FilterOrderItem {displayName, key}. */
    static Object filtersSortOrder(BackendServer.Call c) throws Exception {
        JsonObject plp = c.server.data().file("plp.json");
        JsonObject names = Data.obj(plp, "filterNames");
        JsonObject data = new JsonObject();
        for (String list : new String[]{"quickFilters", "popularFilters"}) {
            JsonArray items = new JsonArray();
            plp.getAsJsonArray(list).forEach(k -> {
                JsonObject item = new JsonObject();
                item.addProperty("key", k.getAsString());
                item.addProperty("displayName", str(names, k.getAsString()));
                items.add(item);
            });
            data.add(list, items);
        }
        return pal(data);
    }

    // ---------------------------------------------------------------- product detail

    /**
     * ProductDetailBeanV3 of a catalogue product (by id or part number), prices in the caller's
     * currency; productStatus 3 and not purchasable when it has no stock.
     */
    static Object productDetail(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject p = d.product(c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        State.Locale locale = c.locale();
        JsonObject brand = brandOf(d, p);
        JsonObject cat = category(d, str(p, "categoryId"));
        double[] rating = Data.rating(p);
        double price = Data.num(p, "price", 0);
        double list = Data.num(p, "listPrice", price);
        boolean inStock = Data.num(p, "stock", 0) > 0;
        String slug = str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(str(p, "id")));
        o.addProperty("pid", str(p, "id"));
        o.addProperty("displayName", str(brand, "name") + ", " + str(p, "name"));
        o.addProperty("partNumber", str(p, "partNumber"));
        o.addProperty("brandCode", str(p, "brandCode"));
        o.addProperty("brandName", str(brand, "name"));
        o.addProperty("brandUrl", c.base() + "/c/" + str(brand, "urlName"));
        if (cat != null) {
            o.addProperty("rootCategoryId", Integer.parseInt(topCategoryId(d, p)));
            o.addProperty("category", str(cat, "name"));
        }
        o.addProperty("listPrice", HomeEndpoints.money(d, locale.currencyCode, list));
        if (list > price) {
            o.addProperty("discountPrice", HomeEndpoints.money(d, locale.currencyCode, price));
            o.addProperty("discountAmt", HomeEndpoints.money(d, locale.currencyCode, list - price));
            o.addProperty("discountType", 1);
            o.addProperty("salesDiscountPercentage", (double) Math.round((1 - price / list) * 100));
        }
        o.addProperty("isInCartDiscount", false);
        o.addProperty("stockStatus", inStock ? 0 : 3);
        o.addProperty("productStatus", inStock ? 0 : 3);
        o.addProperty("isAvailableToPurchase", inStock);
        o.addProperty("customerVisible", false);
        o.addProperty("isDiscontinued", false);
        o.addProperty("prohibited", false);
        o.addProperty("isNew", p.has("tags") && p.get("tags").toString().contains("\"new\""));
        o.addProperty("minQuantity", 1);
        o.addProperty("quantityLimit", (int) Data.num(p, "maxQuantity", 10));
        o.addProperty("qtyLimit", String.valueOf((int) Data.num(p, "maxQuantity", 10)));
        o.addProperty("quantity", (long) Data.num(p, "stock", 0));
        o.addProperty("averageRating", rating[0]);
        o.addProperty("totalRatingCount", (int) rating[1]);
        o.addProperty("primaryImageIndex", 0);
        JsonArray images = new JsonArray();
        for (int i = 0; i < (int) Data.num(p, "imageCount", 1); i++) {
            images.add(i);
        }
        o.add("imageIndices", images);
        o.addProperty("weight", Data.num(p, "weightLb", 0) + " lb");
        o.addProperty("packageQuantity", str(p, "size"));
        o.addProperty("urlName", slug);
        JsonObject qna = new JsonObject();
        List<JsonObject> questions = Data.objects(p, "questions");
        qna.addProperty("questionCount", questions.size());
        qna.addProperty("answerCount", questions.stream().mapToInt(q -> Data.objects(q, "answers").size()).sum());
        o.add("qna", qna);
        return o;
    }

    /** [RelatedCategory {displayName, url}]: the product's category and those above it, each linked to its page (/c/{urlName}). */
    static Object relatedCategories(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject p = d.product(c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        JsonArray out = new JsonArray();
        JsonObject cat = category(d, str(p, "categoryId"));
        for (int guard = 0; guard < 10 && cat != null; guard++) {
            JsonObject o = new JsonObject();
            o.addProperty("displayName", str(cat, "name"));
            o.addProperty("url", ExploreEndpoints.WEB + "/c/" + str(cat, "urlName"));
            out.add(o);
            cat = "0".equals(str(cat, "parentId")) ? null : category(d, str(cat, "parentId"));
        }
        return out;
    }

    /**
     * PalResponse<PalProductDetailPrice {productDetailPrice: PalPriceDetail, subscription}>: the one-time purchase
     * price (primary), the list price struck through (secondary) and "N% off" when discounted; the Autoship & Save
     * price and offer (SubscriptionEndpoints.offer).
     */
    static Object productPrice(BackendServer.Call c) throws java.io.IOException {
        Data d = c.server.data();
        JsonObject p = d.product(c.query("productId"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("productId"));
        }
        String currency = c.locale().currencyCode;
        double price = Data.num(p, "price", 0);
        double list = Data.num(p, "listPrice", price);
        JsonObject primary = new JsonObject();
        primary.addProperty("formattedPrice", HomeEndpoints.money(d, currency, price));
        JsonObject oneTime = new JsonObject();
        oneTime.add("primaryPrice", primary);
        JsonObject detail = new JsonObject();
        if (list > price) {
            JsonObject secondary = new JsonObject();
            secondary.addProperty("formattedPrice", HomeEndpoints.money(d, currency, list));
            oneTime.add("secondaryPrice", secondary);
            JsonObject discount = new JsonObject();
            discount.addProperty("message", Math.round((1 - price / list) * 100) + "% off");
            oneTime.add("discountInfo", discount);
            detail.addProperty("discountType", 1);
        }
        oneTime.addProperty("inCartDiscount", false);
        detail.add("oneTimePurchasePrice", oneTime);
        // Autoship & Save: every product, at the discount and frequencies of subscriptions.json
        JsonObject subs = d.file("subscriptions.json");
        JsonObject asPrimary = new JsonObject();
        asPrimary.addProperty("formattedPrice", HomeEndpoints.money(d, currency, SubscriptionEndpoints.autoshipPrice(subs, p)));
        JsonObject autoship = new JsonObject();
        autoship.add("primaryPrice", asPrimary);
        detail.add("subscriptionPrice", autoship);
        JsonObject data = new JsonObject();
        data.add("productDetailPrice", detail);
        data.add("subscription", SubscriptionEndpoints.offer(subs));
        return pal(data);
    }
}
