package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Blog search (J27): the blog article list asked with a keyword, as catalog v3 CatalogApiInterfaceV3 sends it
 * (searchBlogList from plp.compose.SearchBlogViewModel, getBlogArticles from blogkt.BlogListPresenter):
 *
 *   GET  /blog/articles?kw&page&pageSize&sortBy[&cid]   BlogArticleResponse {articles [BlogArticle], sortOptions
 *     [BlogOption {text, value, selected}], totalSize}: the articles of settings.json "blog" whose title or summary
 *     holds every word of kw (any case); sortBy 6 relevance (title hits first, then the most read), 3 newest,
 *     4 oldest, 5 most read; the options are settings "blog.sortOptions".
 *
 * Without kw it is the blog's own list, answered by ContentEndpoints.blogArticles; this class is listed before
 * ContentEndpoints in BackendServer.MODULES so that the route reaches it first.
 */
final class BlogSearchEndpoints implements BackendServer.Endpoints {

    private static final int RELEVANCE = 6;
    private static final int NEWEST = 3;
    private static final int OLDEST = 4;

    @Override
    public void register(BackendServer s) {
        s.get("/blog/articles", BlogSearchEndpoints::articles);
    }

    static Object articles(BackendServer.Call c) {
        String kw = c.query("kw", "").trim().toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) {
            return ContentEndpoints.blogArticles(c);
        }
        JsonObject blog = Data.obj(c.server.data().settings, "blog");
        blog = blog == null ? new JsonObject() : blog;
        String[] words = kw.split("\\s+");
        String cid = c.query("cid", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : Data.objects(blog, "articles")) {
            String text = (str(a, "title") + " " + str(a, "summary")).toLowerCase(Locale.ROOT);
            boolean all = cid.isEmpty() || cid.equals(str(a, "categoryId"));
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                found.add(a);
            }
        }
        int sortBy = c.queryInt("sortBy", RELEVANCE);
        Comparator<JsonObject> mostRead = Comparator.comparingDouble((JsonObject a) -> Data.num(a, "pageView", 0)).reversed();
        if (sortBy == NEWEST) {
            found.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        } else if (sortBy == OLDEST) {
            found.sort(Comparator.comparing((JsonObject a) -> str(a, "date")));
        } else if (sortBy == RELEVANCE) {
            found.sort(Comparator.comparingInt((JsonObject a) -> titleHits(a, words)).reversed().thenComparing(mostRead));
        } else {
            found.sort(mostRead);
        }
        int page = Math.max(1, c.queryInt("page", 1));
        int size = Math.max(1, c.queryInt("pageSize", 10));
        JsonArray articles = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            articles.add(ContentEndpoints.article(c, found.get(i)));
        }
        JsonArray options = new JsonArray();
        for (JsonObject o : Data.objects(blog, "sortOptions")) {
            JsonObject opt = o.deepCopy();
            opt.addProperty("selected", (int) Data.num(o, "value", 0) == sortBy);
            options.add(opt);
        }
        JsonObject out = new JsonObject();
        out.add("articles", articles);
        out.add("sortOptions", options);
        out.addProperty("totalSize", found.size());
        return out;
    }

    private static int titleHits(JsonObject a, String[] words) {
        String title = str(a, "title").toLowerCase(Locale.ROOT);
        int n = 0;
        for (String w : words) {
            n += title.contains(w) ? 1 : 0;
        }
        return n;
    }
}
