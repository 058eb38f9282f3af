package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Promotion strips and the blog home's GraphQL content (the home / store landing / blog paths):
 *
 *   GET  /content/stickybanners     catalog v3 CatalogApiInterfaceV3/CatalogV3Api.getStickyBanners (Jackson) ->
 *                                   [StickyBanner {displayName, secondaryDisplayName, backgroundColor, primaryFontColor,
 *                                   secondaryFontColor, url, urlName, isFlashDeal, timeLeft, pageInfo {pageType, pageName,
 *                                   data, promoCode, rewardsCode}, trackingInfo {promoId, promoName, creativeName,
 *                                   creativeSlot}}]: one per catalog.json promotion open to every customer, in the
 *                                   colours and code label of settings.json "stickyBanners"; pageType 3 is
 *                                   Constants.PageType.SPECIALS, data the promotion code
 *   POST /  GetBlogHomeContent      GraphqlServiceImpl.getBlogHomeContent (Apollo, through HomeEndpoints.graphql) ->
 *                                   {blogHome {sections [{type, content {title, list [{iconImage {url}, title, url}]}}]}}:
 *                                   the "learn about" row (BlogLearAbout reads the first section) of the blog
 *                                   categories of settings.json "blog", titled "blog.learnAboutTitle"
 *   POST /deal/v2/specials/carousels CatalogV3Api.getDealPageCarouselsV2 (the specials page the banners open; its
 *                                   product list is CatalogEndpoints' deal/specials) -> VisualFilterCarouselsModel
 */
final class BannerEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/content/stickybanners", BannerEndpoints::stickyBanners);
        s.post("/deal/v2/specials/carousels", BannerEndpoints::specialsCarousels);
    }

    /** The specials (the banners' page, Constants.CatalogV3DealsType.SPECIALS): the products sold below their list price. */
    static List<JsonObject> specials(Data d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : d.products()) {
            if (Data.num(p, "price", 0) < Data.num(p, "listPrice", 0)) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * VisualFilterCarouselsModel {categories [VisualFilterCategory {categoryId, categoryDisplayName, urlName, url,
     * iconUrl, filterQuery "cids"}], brands [NewBrands {brandCode, brandLogoUrl, url, displayName}], isBrandCarouselSubNav}:
     * the top-level categories and the brands that hold specials.
     */
    static Object specialsCarousels(BackendServer.Call c) {
        Data d = c.server.data();
        Set<String> topIds = new LinkedHashSet<>();
        Set<String> brandCodes = new LinkedHashSet<>();
        for (JsonObject p : specials(d)) {
            String id = str(p, "categoryId");
            for (int guard = 0; guard < 10; guard++) {
                JsonObject cat = category(d, id);
                if (cat == null || Data.num(cat, "parentId", 0) == 0) {
                    break;
                }
                id = str(cat, "parentId");
            }
            topIds.add(id);
            brandCodes.add(str(p, "brandCode"));
        }
        JsonArray categories = new JsonArray();
        for (JsonObject cat : d.categories()) {
            if (topIds.contains(str(cat, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("categoryId", Integer.parseInt(str(cat, "id")));
                o.addProperty("categoryDisplayName", str(cat, "name"));
                o.addProperty("urlName", str(cat, "urlName"));
                o.addProperty("url", ContentEndpoints.WEB + "/specials?cids=" + str(cat, "id"));
                o.addProperty("iconUrl", c.base() + "/images/categories/" + str(cat, "urlName") + ".png");
                o.addProperty("filterQuery", "cids");
                categories.add(o);
            }
        }
        JsonArray brands = new JsonArray();
        for (JsonObject b : d.brands()) {
            if (brandCodes.contains(str(b, "code"))) {
                JsonObject o = new JsonObject();
                o.addProperty("brandCode", str(b, "code"));
                o.addProperty("brandLogoUrl", c.base() + "/images/brands/" + str(b, "urlName") + ".png");
                o.addProperty("url", ContentEndpoints.WEB + "/specials?brands=" + str(b, "code"));
                o.addProperty("displayName", str(b, "name"));
                brands.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("categories", categories);
        o.add("brands", brands);
        o.addProperty("isBrandCarouselSubNav", false);
        return o;
    }

    private static JsonObject category(Data d, String id) {
        for (JsonObject cat : d.categories()) {
            if (str(cat, "id").equals(id)) {
                return cat;
            }
        }
        return null;
    }

    static Object stickyBanners(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject style = Data.obj(d.settings, "stickyBanners");
        style = style == null ? new JsonObject() : style;
        JsonArray out = new JsonArray();
        int slot = 1;
        for (JsonObject promo : d.promotions()) {
            if (promo.has("newCustomersOnly") && promo.get("newCustomersOnly").getAsBoolean()) {
                continue;
            }
            String code = str(promo, "code");
            boolean auto = promo.has("autoApply") && promo.get("autoApply").getAsBoolean();
            JsonObject b = new JsonObject();
            b.addProperty("displayName", str(promo, "description"));
            if (!auto) {
                b.addProperty("secondaryDisplayName", str(style, "codeLabel") + " <b>" + code + "</b>");
            }
            b.addProperty("backgroundColor", str(style, "backgroundColor"));
            b.addProperty("primaryFontColor", str(style, "primaryFontColor"));
            b.addProperty("secondaryFontColor", str(style, "secondaryFontColor"));
            b.addProperty("url", ContentEndpoints.WEB + "/specials?pcode=" + code);
            b.addProperty("urlName", code.toLowerCase(java.util.Locale.ROOT));
            b.addProperty("isFlashDeal", false);
            JsonObject page = new JsonObject();
            page.addProperty("pageType", 3);
            page.addProperty("pageName", str(promo, "description"));
            page.addProperty("data", code);
            page.addProperty("promoCode", auto ? "" : code);
            page.addProperty("rewardsCode", "");
            b.add("pageInfo", page);
            JsonObject tracking = new JsonObject();
            tracking.addProperty("promoId", code);
            tracking.addProperty("promoName", str(promo, "description"));
            tracking.addProperty("creativeName", "sticky banner");
            tracking.addProperty("creativeSlot", String.valueOf(slot++));
            b.add("trackingInfo", tracking);
            out.add(b);
        }
        return out;
    }

    /** The GraphQL answer {data: {blogHome: ...}} for operation GetBlogHomeContent. */
    static JsonObject blogHome(BackendServer.Call c) {
        JsonObject blog = Data.obj(c.server.data().settings, "blog");
        blog = blog == null ? new JsonObject() : blog;
        JsonArray list = new JsonArray();
        for (JsonObject cat : Data.objects(blog, "categories")) {
            JsonObject icon = new JsonObject();
            icon.addProperty("url", c.base() + "/images/blog/categories/" + str(cat, "urlName") + ".png");
            JsonObject item = new JsonObject();
            item.add("iconImage", icon);
            item.addProperty("title", str(cat, "displayName"));
            item.addProperty("url", ContentEndpoints.WEB + "/blog/category/" + str(cat, "urlName"));
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.addProperty("title", str(blog, "learnAboutTitle"));
        content.add("list", list);
        JsonObject section = new JsonObject();
        section.addProperty("type", "learnAbout");
        section.add("content", content);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject home = new JsonObject();
        home.add("sections", sections);
        JsonObject data = new JsonObject();
        data.add("blogHome", home);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }
}
