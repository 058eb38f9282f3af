/*
 * Maps each GET route to a static handler; every handler reads the server's current Data anew and
 * builds a Gson tree or an HTML page from it. Blog handlers work from the settings "blog" object,
 * which blog() turns into an empty object when it is absent. Catalogue handlers look up a category
 * by urlName ignoring case, collect its products through CatalogEndpoints.inCategory, order them
 * by the first rating value, highest first, and wrap the result with BackendServer.pal. The l1
 * routes accept only a category whose parentId is 0 and take the first match, while storeLanding
 * accepts any level and keeps the last match. An unknown category or article yields a 404 reply.
 */
package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Content pages reached by deep links: the blog (catalog v3 CatalogApiInterfaceV3 / continuation
 * CatalogApi, read with Jackson) from settings.json "blog", and the store landing page (PALApi) of a
 * catalogue category from catalog.json:
 *
 *   GET  /blog/categories             [Category {categoryId, displayName, url, categoryPath, blogId, hasArticles, sequence}]
 *   GET  /blog/source/top             [Expert {sourceID, name, path, sourceFooter, priority, socialMedias}]
 *   GET  /blog/articles?page&pageSize&cid   BlogArticlesV3 {articles [BlogArticleV3]}, newest first, cid = blog category
 *     ...&kw&sortBy (blog search: SearchBlogViewModel.searchBlogList, BlogListPresenter.getBlogArticles)
 *     BlogArticleResponse {articles, sortOptions [BlogOption {text, value, selected}], totalSize}: the articles whose
 *     title or summary holds every word of kw (any case); sortBy 6 relevance (title hits first, then the most read),
 *     3 newest, 4 oldest, 5 most read; the options are settings "blog.sortOptions"
 *   GET  /blog/randomarticles?pageSize      [BlogArticleV3], the most read first
 *   GET  /blog/homepagebanners        [BlogHomeBanner {imageUrl, rawHtml, url, isGam}] (settings "blog.banners")
 *     BlogArticleV3 = {articleId, imageUrl, title, summary, url, categoryId, categoryDisplayName, pageView,
 *     sourceName, contentType}
 *   GET  /recommendations/blog-article/{articleId}/product   [content.plp Product] the article's "productIds"
 *   GET  /blog/{urlName}/{articleId}  the article's web page (text/html, no script), which BlogActivityKt loads
 *     into its WebViewFragment from the mobile web domain (the stub)
 *   GET  /api/v1/products/l1/category/{urlName}        PALApi.getL1Category -> PalResponse<L1CategoryModel {id, label,
 *     categories {label, list [CategoryModel {id, label, url}]}}> of a top-level category, the category landing page:
 *     its sub-categories (parentId), under its subCategoriesLabel (none when it has no sub-categories)
 *   GET  /api/v1/products/l1/category/{urlName}/list   PALApi.getL1CategoryProductList -> PalResponse<L1CategoryProductsModel
 *     {bestSellers {products [content.plp Product], url}}>: the category's products, best rated first
 *   GET  /help/contact                the customer service web page (text/html) from settings.json "help.contact",
 *     which the account hub's "Customer service" loads into WebView2Activity
 *   GET  /api/store/{catPath}/{urlName}/components   PalResponse<StoreLandingData {backgroundColor, storeTypeName,
 *     components [{type, title | trendingBrandLogos | productCarousel}]}> for a top-level category: its name and
 *     description, the brands with products in it (each to /c/{brand}/{category}, the brand's products there), and its
 *     products (content.plp Product, best rated first)
 */
final class ContentEndpoints implements BackendServer.Endpoints {

    /**
     * Links inside these pages are on the shop's web host, as the app builds them itself
     * (Paths.DEFAULT_DOMAIN_MOBILE_WEB, PopularCategory "https://www.melvovan.com/c/..."): the
     * pages' UriHandlers route only hosts containing "melvovan" in-app (StoreLandingUriHandler,
     * BlogUriHandler) and the deep-link router reads the path only. Nothing is fetched from it.
     */
    static final String WEB = "https://www.melvovan.com";

    @Override
    public void register(BackendServer s) {
        s.get("/blog/categories", ContentEndpoints::blogCategories);
        s.get("/blog/source/top", ContentEndpoints::blogSources);
        s.get("/blog/articles", ContentEndpoints::blogArticles);
        s.get("/blog/randomarticles", ContentEndpoints::popularArticles);
        s.get("/blog/homepagebanners", ContentEndpoints::blogBanners);
        s.get("/recommendations/blog-article/{articleId}/product", ContentEndpoints::articleProducts);
        s.get("/blog/{path}/{articleId}", ContentEndpoints::articlePage);
        s.get("/api/store/{catPath}/{urlName}/components", ContentEndpoints::storeLanding);
        s.get("/help/contact", ContentEndpoints::contactPage);
        s.get("/api/v1/products/l1/category/{urlName}", ContentEndpoints::l1Category);
        s.get("/api/v1/products/l1/category/{urlName}/list", ContentEndpoints::l1CategoryProducts);
    }

    /** The top-level category of the urlName, or null. */
    private static JsonObject topCategory(Data d, String urlName) {
        for (JsonObject k : d.categories()) {
            if (urlName.equalsIgnoreCase(str(k, "urlName")) && Data.num(k, "parentId", 0) == 0) {
                return k;
            }
        }
        return null;
    }

    static Object l1Category(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject cat = topCategory(d, c.param("urlName"));
        if (cat == null) {
            return BackendServer.Reply.error(404, "no category " + c.param("urlName"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject k : d.categories()) {
            if (str(k, "parentId").equals(str(cat, "id"))) {
                list.add(categoryModel(k));
            }
        }
        JsonObject categories = new JsonObject();
        categories.addProperty("label", str(cat, "subCategoriesLabel"));
        categories.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("id", Data.num(cat, "id", 0));
        o.addProperty("label", str(cat, "name"));
        o.add("categories", categories);
        return BackendServer.pal(o);
    }

    private static JsonObject categoryModel(JsonObject cat) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(cat, "id"));
        o.addProperty("label", str(cat, "name"));
        o.addProperty("url", WEB + "/c/" + str(cat, "urlName"));
        return o;
    }

    static Object l1CategoryProducts(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject cat = topCategory(d, c.param("urlName"));
        if (cat == null) {
            return BackendServer.Reply.error(404, "no category " + c.param("urlName"));
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : d.products()) {
            if (CatalogEndpoints.inCategory(d, p, cat)) {
                products.add(p);
            }
        }
        products.sort(Comparator.comparingDouble((JsonObject p) -> Data.rating(p)[0]).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject p : products) {
            list.add(CatalogEndpoints.product(c, p, c.locale()));
        }
        JsonObject bestSellers = new JsonObject();
        bestSellers.add("products", list);
        bestSellers.addProperty("url", WEB + "/c/" + str(cat, "urlName"));
        JsonObject o = new JsonObject();
        o.add("bestSellers", bestSellers);
        return BackendServer.pal(o);
    }

    private static JsonObject blog(Data d) {
        JsonObject b = Data.obj(d.settings, "blog");
        return b == null ? new JsonObject() : b;
    }

    static Object blogCategories(BackendServer.Call c) {
        Data d = c.server.data();
        List<JsonObject> articles = Data.objects(blog(d), "articles");
        JsonArray out = new JsonArray();
        for (JsonObject cat : Data.objects(blog(d), "categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", (int) Data.num(cat, "categoryId", 0));
            o.addProperty("displayName", str(cat, "displayName"));
            o.addProperty("url", WEB + "/blog/category/" + str(cat, "urlName"));
            o.addProperty("categoryPath", str(cat, "urlName"));
            o.addProperty("blogId", 1);
            o.addProperty("hasArticles", articles.stream().anyMatch(a -> str(a, "categoryId").equals(str(cat, "categoryId"))));
            o.addProperty("sequence", (int) Data.num(cat, "sequence", 0));
            out.add(o);
        }
        return out;
    }

    static Object blogSources(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        List<JsonObject> sources = new ArrayList<>(Data.objects(blog(c.server.data()), "sources"));
        sources.sort(Comparator.comparingDouble(s -> Data.num(s, "priority", 0)));
        for (JsonObject s : sources) {
            JsonObject o = s.deepCopy();
            o.add("socialMedias", new JsonArray());
            out.add(o);
        }
        return out;
    }

    private static final int RELEVANCE = 6;
    private static final int NEWEST = 3;
    private static final int OLDEST = 4;

    static Object blogArticles(BackendServer.Call c) {
        Data d = c.server.data();
        String cid = c.query("cid", "");
        String kw = c.query("kw", "").trim().toLowerCase(Locale.ROOT);
        String[] words = kw.isEmpty() ? new String[0] : kw.split("\\s+");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Data.objects(blog(d), "articles")) {
            String text = (str(a, "title") + " " + str(a, "summary")).toLowerCase(Locale.ROOT);
            boolean all = cid.isEmpty() || cid.equals(str(a, "categoryId"));
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                list.add(a);
            }
        }
        int sortBy = kw.isEmpty() ? NEWEST : c.queryInt("sortBy", RELEVANCE);
        Comparator<JsonObject> mostRead = Comparator.comparingDouble((JsonObject a) -> Data.num(a, "pageView", 0)).reversed();
        if (sortBy == NEWEST) {
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        } else if (sortBy == OLDEST) {
            list.sort(Comparator.comparing((JsonObject a) -> str(a, "date")));
        } else if (sortBy == RELEVANCE) {
            list.sort(Comparator.comparingInt((JsonObject a) -> titleHits(a, words)).reversed().thenComparing(mostRead));
        } else {
            list.sort(mostRead);
        }
        int page = Math.max(1, c.queryInt("page", 1));
        int size = Math.max(1, c.queryInt("pageSize", kw.isEmpty() ? 5 : 10));
        JsonArray articles = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            articles.add(article(c, list.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("articles", articles);
        if (!kw.isEmpty()) {
            JsonArray options = new JsonArray();
            for (JsonObject opt : Data.objects(blog(d), "sortOptions")) {
                JsonObject x = opt.deepCopy();
                x.addProperty("selected", (int) Data.num(opt, "value", 0) == sortBy);
                options.add(x);
            }
            o.add("sortOptions", options);
            o.addProperty("totalSize", list.size());
        }
        return o;
    }

    private static int titleHits(JsonObject a, String[] words) {
        String title = str(a, "title").toLowerCase(Locale.ROOT);
        int n = 0;
        for (String w : words) {
            n += title.contains(w) ? 1 : 0;
        }
        return n;
    }

    static Object popularArticles(BackendServer.Call c) {
        List<JsonObject> list = new ArrayList<>(Data.objects(blog(c.server.data()), "articles"));
        list.sort(Comparator.comparingDouble((JsonObject a) -> Data.num(a, "pageView", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : list.subList(0, Math.min(list.size(), Math.max(1, c.queryInt("pageSize", 6))))) {
            out.add(article(c, a));
        }
        return out;
    }

    static Object blogBanners(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        Data.objects(blog(c.server.data()), "banners").forEach(out::add);
        return out;
    }

    private static JsonObject articleById(Data d, String id) {
        for (JsonObject a : Data.objects(blog(d), "articles")) {
            if (str(a, "articleId").equals(id)) {
                return a;
            }
        }
        return null;
    }

    static Object articleProducts(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject a = articleById(d, c.param("articleId"));
        if (a == null) {
            return BackendServer.Reply.error(404, "no blog article " + c.param("articleId"));
        }
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement id : a.has("productIds") ? a.getAsJsonArray("productIds") : new JsonArray()) {
            JsonObject p = d.product(id.getAsString());
            if (p != null) {
                out.add(CatalogEndpoints.product(c, p, c.locale()));
            }
        }
        return out;
    }

    /** The article as the shop's web page: title, author, date, text and links to its products. */
    static Object articlePage(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject a = articleById(d, c.param("articleId"));
        if (a == null || !str(a, "urlName").equals(c.param("path"))) {
            return BackendServer.Reply.error(404, "no blog article /blog/" + c.param("path") + "/" + c.param("articleId"));
        }
        String author = "";
        for (JsonObject s : Data.objects(blog(d), "sources")) {
            if (str(s, "sourceID").equals(str(a, "sourceID"))) {
                author = str(s, "name");
            }
        }
        StringBuilder html = BackendServer.Reply.page(str(a, "title"))
                .append("<p>By ").append(Data.html(author)).append(", ").append(Data.html(str(a, "date"))).append("</p><p>")
                .append(Data.html(str(a, "summary"))).append("</p>");
        for (com.google.gson.JsonElement id : a.has("productIds") ? a.getAsJsonArray("productIds") : new JsonArray()) {
            JsonObject p = d.product(id.getAsString());
            if (p != null) {
                html.append("<p><a href=\"").append(WEB).append("/pr/").append(str(p, "id")).append("\">")
                        .append(Data.html(str(p, "name"))).append("</a></p>");
            }
        }
        return BackendServer.Reply.html(html);
    }

    static Object contactPage(BackendServer.Call c) {
        JsonObject contact = Data.obj(Data.obj(c.server.data().settings, "help"), "contact");
        if (contact == null) {
            return BackendServer.Reply.error(404, "no help page");
        }
        StringBuilder html = BackendServer.Reply.page(str(contact, "title"))
                .append("<p>").append(Data.html(str(contact, "intro"))).append("</p>");
        for (JsonObject ch : Data.objects(contact, "channels")) {
            html.append("<h2>").append(Data.html(str(ch, "name"))).append(str(ch, "link") == null ? "</h2><p>" + Data.html(str(ch, "value")) : "</h2><a href=\"" + Data.html(str(ch, "link")) + "\">" + Data.html(str(ch, "value")) + "</a><p>")
                    .append("</p><p>").append(Data.html(str(ch, "note"))).append("</p>");
        }
        return BackendServer.Reply.html(html);
    }

    /** A BlogArticleV3; its url is the article's blog link (/blog/{urlName}/{articleId}, deeplink "blog"). */
    private static JsonObject article(BackendServer.Call c, JsonObject a) {
        JsonObject b = blog(c.server.data());
        JsonObject o = new JsonObject();
        o.addProperty("articleId", (int) Data.num(a, "articleId", 0));
        o.addProperty("title", str(a, "title"));
        o.addProperty("summary", str(a, "summary"));
        o.addProperty("url", WEB + "/blog/" + str(a, "urlName") + "/" + str(a, "articleId"));
        o.addProperty("categoryId", (int) Data.num(a, "categoryId", 0));
        for (JsonObject cat : Data.objects(b, "categories")) {
            if (str(cat, "categoryId").equals(str(a, "categoryId"))) {
                o.addProperty("categoryDisplayName", str(cat, "displayName"));
            }
        }
        o.addProperty("pageView", (int) Data.num(a, "pageView", 0));
        for (JsonObject s : Data.objects(b, "sources")) {
            if (str(s, "sourceID").equals(str(a, "sourceID"))) {
                o.addProperty("sourceName", str(s, "name"));
            }
        }
        o.addProperty("contentType", 1);
        return o;
    }

    // ---------------------------------------------------------------- store landing page

    static Object storeLanding(BackendServer.Call c) {
        Data d = c.server.data();
        String urlName = c.param("urlName");
        JsonObject cat = null;
        for (JsonObject k : d.categories()) {
            if (urlName.equalsIgnoreCase(str(k, "urlName"))) {
                cat = k;
            }
        }
        if (cat == null) {
            return BackendServer.Reply.error(404, "no store " + c.param("catPath") + "/" + urlName);
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : d.products()) {
            if (CatalogEndpoints.inCategory(d, p, cat)) {
                products.add(p);
            }
        }
        products.sort(Comparator.comparingDouble((JsonObject p) -> Data.rating(p)[0]).reversed());
        String web = WEB;
        JsonArray components = new JsonArray();

        JsonObject title = new JsonObject();
        title.addProperty("storeName", str(cat, "name"));
        title.addProperty("slogan", str(cat, "description"));
        JsonObject t = new JsonObject();
        t.addProperty("type", "title");
        t.add("title", title);
        components.add(t);

        JsonArray brandLinks = new JsonArray();
        for (JsonObject b : d.brands()) {
            if (products.stream().anyMatch(p -> str(p, "brandCode").equals(str(b, "code")))) {
                JsonObject l = new JsonObject();
                l.addProperty("title", str(b, "name"));
                l.addProperty("url", web + "/c/" + str(b, "urlName") + "/" + str(cat, "urlName"));
                brandLinks.add(l);
            }
        }
        if (!brandLinks.isEmpty()) {
            JsonObject brands = new JsonObject();
            brands.addProperty("label", "Brands in " + str(cat, "name"));
            brands.add("links", brandLinks);
            JsonObject b = new JsonObject();
            b.addProperty("type", "trendingBrandLogos");
            b.add("trendingBrandLogos", brands);
            components.add(b);
        }

        if (!products.isEmpty()) {
            State.Locale locale = c.locale();
            JsonArray cards = new JsonArray();
            for (JsonObject p : products) {
                cards.add(CatalogEndpoints.product(c, p, locale));
            }
            JsonObject carousel = new JsonObject();
            carousel.addProperty("label", "Top rated in " + str(cat, "name"));
            carousel.addProperty("viewAllLabel", "View all");
            carousel.addProperty("viewAllUrl", web + "/c/" + str(cat, "urlName"));
            carousel.add("products", cards);
            JsonObject pc = new JsonObject();
            pc.addProperty("type", "productCarousel");
            pc.add("productCarousel", carousel);
            components.add(pc);
        }

        JsonObject data = new JsonObject();
        data.addProperty("storeTypeName", str(cat, "name"));
        data.add("components", components);
        return BackendServer.pal(data);
    }
}
