package com.melvovan.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.gson.JsonArray;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Product images as the app builds their addresses (commons ImageUtil.assembleImageURL):
 *
 *   GET /api/v1/rec/intermediary?productId&pageSize  PALApi.getIntermediaryPageSections (after an add to cart)
 *       -> PalResponse<IntermediatePageData {recommendations: [IntermediatePageSections {carouselDisplayName, products: ProductCardV5Data[]}]}>
 *       one carousel: the other in-stock products of the product's top-level category, best rated first
 *   POST /recommendations/cart?page&pageSize&returnCount  CatalogV3Api.getRecommendationsByExisting ([RecommendationRequest
 *       {productId, storeId}]: a list folder's products, MyListItemsViewModel.fetchRecommendations)
 *       -> RecommendationResponse {Products: RecommendationItem[], TotalNumberFound}: up to returnCount in-stock products of
 *       their categories, then the best sellers, none of the given (OrderExtrasEndpoints.pick), paged by page and pageSize
 *   GET {secure images url}/{brand}/{brand}{part}/{size}/{index}.jpg, all lower case, e.g. /nrf/nrf00110/r/0.jpg
 *   GET /api/pdp/comprehensive?productId  PALApi.getProductComprehensive (the product page's lower sections)
 *       -> PalResponse<PdpComprehensive {similarItems {itemsV2}, freqPurchasedTogetherItems {items},
 *       inspiredByYourBrowsingItems {items}: ProductCardV5Data[]}>: similar items as the intermediary carousel; bought
 *       together, the in-stock products that data/orders.json's orders hold with it; customers also viewed, the
 *       pick of its category then the best sellers (OrderExtrasEndpoints.pick)
 *   GET /product/v2/{pid}/combo?allowNoDiscount  CatalogV3Api.getProductDetailComboOfferV2 (the product page's combo offer)
 *       -> [ComboOffer {products: Product[], comboPrice, separatePrice}]: the product and the first of its similar items
 *       at the sum of their prices
 *
 * The product is the catalogue entry whose partNumber without its dash is {brand}{part}; the
 * catalogue has "imageCount" images per product (1 when absent: indices 0..imageCount-1,
 * ProductDetailBeanV3.imageIndices), each answered with the stub's placeholder picture.
 */
final class ProductEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/{brand}/{key}/{size}/{index}.jpg", ProductEndpoints::image);
        s.get("/api/v1/rec/intermediary", ProductEndpoints::intermediary);
        s.post("/recommendations/cart", ProductEndpoints::byProducts);
        s.get("/api/pdp/comprehensive", ProductEndpoints::comprehensive);
        s.get("/product/v2/{pid}/combo", ProductEndpoints::combo);
    }

    static Object image(BackendServer.Call c) {
        String key = c.param("key");
        for (JsonObject p : c.server.data().products()) {
            String part = str(p, "partNumber");
            if (part != null && part.replace("-", "").toLowerCase(Locale.ROOT).equals(key)
                    && key.startsWith(c.param("brand")) && c.param("index").matches("\\d+")
                    && Integer.parseInt(c.param("index")) < (int) Data.num(p, "imageCount", 1)) {
                return LaunchEndpoints.image(c);
            }
        }
        return BackendServer.Reply.error(404, "no product image " + c.path);
    }

    static Object intermediary(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject p = d.product(c.query("productId"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("productId"));
        }
        List<JsonObject> same = similar(d, p);
        String label = str(Data.obj(d.settings, "home"), "addToCartButton");
        JsonArray cards = new JsonArray();
        for (JsonObject o : same.subList(0, Math.min(same.size(), c.queryInt("pageSize", 10)))) {
            cards.add(HomeEndpoints.card(c, o, c.locale(), label));
        }
        JsonArray sections = new JsonArray();
        if (cards.size() > 0) {
            JsonObject section = new JsonObject();
            JsonObject cat = CatalogEndpoints.category(d, CatalogEndpoints.topCategoryId(d, p));
            section.addProperty("carouselDisplayName", cat == null ? "" : str(cat, "name"));
            section.add("products", cards);
            sections.add(section);
        }
        JsonObject data = new JsonObject();
        data.add("recommendations", sections);
        return BackendServer.pal(data);
    }

    /** The other in-stock products of the product's top-level category, best rated first. */
    static List<JsonObject> similar(Data d, JsonObject p) {
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject o : d.products()) {
            if (!str(o, "id").equals(str(p, "id")) && CatalogEndpoints.topCategoryId(d, o).equals(CatalogEndpoints.topCategoryId(d, p))
                    && Data.num(o, "stock", 0) > 0) {
                same.add(o);
            }
        }
        same.sort(Comparator.comparingDouble((JsonObject o) -> -Data.rating(o)[0]));
        return same;
    }

    /**
     * [ComboOffer {products, comboPrice, separatePrice}]: the product with the best rated other in-stock product of its
     * category (as the intermediary carousel), at the sum of their prices; the catalogue has no combo discount, so no
     * offer unless allowNoDiscount.
     */
    static Object combo(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject p = d.product(c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        JsonArray offers = new JsonArray();
        List<JsonObject> same = similar(d, p);
        if (!same.isEmpty() && !"false".equals(c.query("allowNoDiscount"))) {
            JsonObject other = same.get(0);
            State.Locale locale = c.locale();
            JsonArray products = new JsonArray();
            products.add(CatalogEndpoints.product(c, p, locale));
            products.add(CatalogEndpoints.product(c, other, locale));
            String total = HomeEndpoints.money(d, locale.currencyCode, Data.num(p, "price", 0) + Data.num(other, "price", 0));
            JsonObject offer = new JsonObject();
            offer.add("products", products);
            offer.addProperty("comboPrice", total);
            offer.addProperty("separatePrice", total);
            offers.add(offer);
        }
        return offers;
    }

    static Object comprehensive(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        JsonObject p = d.product(c.query("productId"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("productId"));
        }
        Set<String> together = new LinkedHashSet<>();
        for (JsonObject order : Data.objects(d.file("orders.json"), "orders")) {
            Set<String> pids = new LinkedHashSet<>();
            for (JsonObject line : Data.objects(order, "lines")) {
                pids.add(String.valueOf((int) Data.num(line, "pid", 0)));
            }
            if (pids.remove(str(p, "id"))) {
                together.addAll(pids);
            }
        }
        List<JsonObject> bought = new ArrayList<>();
        for (String id : together) {
            JsonObject o = d.product(id);
            if (o != null && Data.num(o, "stock", 0) > 0) {
                bought.add(o);
            }
        }
        Set<String> skip = new HashSet<>(Set.of(str(p, "id")));
        String label = str(Data.obj(d.settings, "home"), "addToCartButton");
        JsonObject data = new JsonObject();
        data.add("similarItems", section("itemsV2", c, similar(d, p), label));
        data.add("freqPurchasedTogetherItems", section("items", c, bought, label));
        data.add("inspiredByYourBrowsingItems",
                section("items", c, OrderExtrasEndpoints.pick(d, skip, Set.of(CatalogEndpoints.topCategoryId(d, p)), 10), label));
        return BackendServer.pal(data);
    }

    private static JsonObject section(String member, BackendServer.Call c, List<JsonObject> products, String label) {
        JsonArray cards = new JsonArray();
        for (JsonObject o : products) {
            cards.add(HomeEndpoints.card(c, o, c.locale(), label));
        }
        JsonObject o = new JsonObject();
        o.add(member, cards);
        return o;
    }

    /** Recommendations for the given products (a list folder's): RecommendationResponse. */
    static Object byProducts(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        Set<String> skip = new HashSet<>();
        Set<String> categories = new LinkedHashSet<>();
        if (c.json().isJsonArray()) {
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject p = d.product(str(e.getAsJsonObject(), "productId"));
                if (p != null) {
                    skip.add(str(p, "id"));
                    categories.add(CatalogEndpoints.topCategoryId(d, p));
                }
            }
        }
        List<JsonObject> picked = OrderExtrasEndpoints.pick(d, skip, categories, c.queryInt("returnCount", 15));
        int size = c.queryInt("pageSize", 15), from = Math.max(c.queryInt("page", 1) - 1, 0) * size;
        String currency = c.locale().currencyCode;
        JsonArray products = new JsonArray();
        for (JsonObject p : picked.subList(Math.min(from, picked.size()), Math.min(from + size, picked.size()))) {
            double price = Data.num(p, "price", 0), list = Data.num(p, "listPrice", price);
            double[] rating = Data.rating(p);
            JsonObject o = new JsonObject();
            o.addProperty("ID", p.get("id").getAsInt());
            o.addProperty("Name", str(p, "name"));
            o.addProperty("BrandCode", str(p, "brandCode"));
            o.addProperty("PartNumber", str(p, "partNumber"));
            o.addProperty("ProductImageMobile", c.base() + str(p, "image"));
            o.addProperty("PrimaryImageIndex", 0);
            o.addProperty("ListPrice", HomeEndpoints.money(d, currency, list));
            o.addProperty("ListPriceValue", HomeEndpoints.convert(d, currency, list));
            if (list > price) {
                o.addProperty("DiscountedPrice", HomeEndpoints.money(d, currency, price));
                o.addProperty("DiscountedPriceValue", HomeEndpoints.convert(d, currency, price));
                o.addProperty("DiscountType", 1);
            }
            o.addProperty("Rating", rating[0]);
            o.addProperty("RatingCount", (int) rating[1]);
            o.addProperty("HasRating", rating[1] > 0);
            o.addProperty("InStock", true);
            o.addProperty("OutOfStock", false);
            products.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("Products", products);
        o.addProperty("TotalNumberFound", picked.size());
        return o;
    }
}
