package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the explore page (ExploreActivity / ExploreViewModel, ComponentsViewModel), as product PALApi declares them:
 *
 *   GET  /api/explorepage/category/components     getCategoriesData   -> PalResponse<ExploreCategories> (categories tab)
 *   GET  /api/explorepage/explore/components      getExploreMetadata  -> PalResponse<ExploreMetadata> (layout: type + query)
 *   POST /api/explorepage/explore/components/query getExploreComponents(["query"]) -> PalResponse<ExploreMetadata> (content)
 *   GET  /api/v1/referral/redirect?url=            base PALApi.getRedirectUrl   -> PalResponse<PALRedirectResponse {url}>
 *   POST /api/v2/referral/redirect {url}           base PALApi.getRedirectUrlV2 (links tapped on home and explore)
 *
 * Computed from catalog.json: the categories tab lists the top-level categories (L1) with their
 * sub-categories (L2, parentId; none for a category without any); "featuredL2Categories" shows the top-level categories, "featuredBrands" the brands
 * (each to its page /c/{brand}, which the app lists as a category; "View all" to the brands page /catalog/brandsaz).
 * The stub's own links are canonical already, so a redirect answers the link as it was asked for.
 * Explore's links are on the shop's web host (WEB, the host the app's manifest declares for its own
 * links): explore opens them through StoreLandingUriHandler2, which routes in-app only a host that
 * names the shop and offers any other host as a page outside the app.
 */
final class ExploreEndpoints implements BackendServer.Endpoints {

    private static final String[] SECTIONS = {"featuredL2Categories", "featuredBrands"};

    /** The shop's web host, as the app's manifest declares it for its own links. */
    static final String WEB = "https://www.melvovan.com";

    @Override
    public void register(BackendServer s) {
        s.get("/api/explorepage/category/components", ExploreEndpoints::categories);
        s.get("/api/explorepage/explore/components", ExploreEndpoints::layout);
        s.post("/api/explorepage/explore/components/query", ExploreEndpoints::query);
        s.get("/api/v1/referral/redirect", c -> redirect(c.query("url")));
        s.post("/api/v2/referral/redirect", c -> redirect(str(c.jsonObject(), "url")));
    }

    /** ExploreCategories {items: [Item {type, layoutId, categoriesComponent {shopByCategories, shopByHelpWith}}]}. */
    static Object categories(BackendServer.Call c) {
        Data d = c.server.data();
        String base = c.base();
        JsonArray l1s = new JsonArray();
        for (JsonObject top : children(d, 0)) {
            JsonArray l2s = new JsonArray();
            for (JsonObject sub : children(d, Data.num(top, "id", -1))) {
                l2s.add(l2(base, sub));
            }
            JsonObject l1 = new JsonObject();
            l1.addProperty("label", str(top, "name"));
            l1.addProperty("iconUrl", base + "/images/categories/" + str(top, "urlName") + ".png");
            l1.add("l2Categories", l2s);
            l1s.add(l1);
        }
        JsonObject shopByCategories = new JsonObject();
        shopByCategories.addProperty("label", "Shop by category");
        shopByCategories.add("l1Categories", l1s);
        JsonObject shopByHelpWith = new JsonObject();
        shopByHelpWith.addProperty("label", "Shop by need");
        shopByHelpWith.add("topics", new JsonArray());
        JsonObject component = new JsonObject();
        component.add("shopByCategories", shopByCategories);
        component.add("shopByHelpWith", shopByHelpWith);
        JsonObject item = new JsonObject();
        item.addProperty("type", "categories");
        item.addProperty("layoutId", "categories");
        item.add("categoriesComponent", component);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.add("items", items);
        return pal(data);
    }

    /** ExploreMetadata with the layout only: each section's type and the query the app sends back for its content. */
    static Object layout(BackendServer.Call c) {
        JsonArray items = new JsonArray();
        for (String type : SECTIONS) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("layoutId", type);
            o.addProperty("query", type);
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return pal(data);
    }

    /** ExploreMetadata {items: [ExploreComponent]}: the content of each asked query (a section type). */
    static Object query(BackendServer.Call c) throws Exception {
        JsonArray items = new JsonArray();
        JsonElement body = c.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement q : body.getAsJsonArray()) {
                JsonObject o = content(c, q.isJsonPrimitive() ? q.getAsString() : "");
                if (o != null) {
                    items.add(o);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return pal(data);
    }

    private static JsonObject content(BackendServer.Call c, String query) {
        Data d = c.server.data();
        String base = c.base();
        JsonObject o = new JsonObject();
        o.addProperty("type", query);
        o.addProperty("layoutId", query);
        JsonArray list = new JsonArray();
        switch (query) {
            case "featuredL2Categories": {
                // ExplorePopularCategories {label, items: [ExploreCategory {displayName, imageUrl, deeplink}]}
                for (JsonObject cat : children(d, 0)) {
                    JsonObject e = new JsonObject();
                    e.addProperty("displayName", str(cat, "name"));
                    e.addProperty("imageUrl", base + "/images/categories/" + str(cat, "urlName") + ".png");
                    e.addProperty("deeplink", WEB + "/c/" + str(cat, "urlName"));
                    list.add(e);
                }
                JsonObject f = new JsonObject();
                f.addProperty("label", "Popular categories");
                f.add("items", list);
                o.add("featuredL2Categories", f);
                return o;
            }
            case "featuredBrands": {
                // PopularBrands {label, items: [ExploreBrand {imageUrl, deeplink}], actionText, actionDeeplink}
                for (JsonObject brand : d.brands()) {
                    JsonObject e = new JsonObject();
                    e.addProperty("imageUrl", base + "/images/brands/" + str(brand, "urlName") + ".png");
                    e.addProperty("deeplink", WEB + "/c/" + str(brand, "urlName"));
                    list.add(e);
                }
                JsonObject f = new JsonObject();
                f.addProperty("label", "Popular brands");
                f.add("items", list);
                f.addProperty("actionText", "View all");
                f.addProperty("actionDeeplink", WEB + "/catalog/brandsaz");
                o.add("featuredBrandsComponent", f);
                return o;
            }
            default:
                return null;
        }
    }

    private static Object redirect(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url == null ? "" : url);
        return pal(o);
    }

    private static List<JsonObject> children(Data d, double parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : d.categories()) {
            if (Data.num(cat, "parentId", 0) == parentId) {
                out.add(cat);
            }
        }
        return out;
    }

    private static JsonObject l2(String base, JsonObject cat) {
        JsonObject o = new JsonObject();
        o.addProperty("label", str(cat, "name"));
        o.addProperty("deeplink", WEB + "/c/" + str(cat, "urlName"));
        return o;
    }
}
