package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Reviews and Q&A of a product (UGC), from the "reviews" and "questions" of its catalog.json entry,
 * as the app's interfaces declare them (base /ugc/api/):
 *
 *   GET review/v1/search?pid&ratings&page&limit          SecureUserGeneratedContentApiInterface.getAllReviews
 *                                                        -> AllReviewResponse {items: ReviewItem[], totalCount, nextPageToken}
 *   GET product/{pid}/review/summary/v2                  getReviewSummary -> AllReviewSummary {productId, rating, languages}
 *   GET product/{pid}/review/summarization               getReviewSummarization -> ReviewSummarization (none: {})
 *   GET tag/ai/{pid}                                     getAITag -> AiTag {tags: []}
 *   GET product/{pid}/review/images                      getAllReviewImages -> AllReviewImage (the data has no images)
 *   GET question/category                                SecureUgcApi.getProductQuestionCategory -> [] (no categories)
 *   GET question/sorter/v2                               SecureUgcApi.getProductQuestionSortBy -> ReviewFilterModel[]
 *   GET product/{pid}/question/search?SortId&Limit&Npt&TextToSearch  SecureUgcApi.searchQuestions
 *                                                        -> QuestionsPagedResponse {items: Question[], totalCount}
 *
 * Review pages are numbered from 1; nextPageToken is the next page number, null after the last.
 */
final class ReviewEndpoints implements BackendServer.Endpoints {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    /** Question sort ids: 5 most answered first (the app's default), 2 newest first. */
    private static final int SORT_MOST_ANSWERED = 5;
    private static final int SORT_NEWEST = 2;

    @Override
    public void register(BackendServer s) {
        s.get("/ugc/api/review/v1/search", ReviewEndpoints::searchReviews);
        s.get("/ugc/api/product/{pid}/review/summary/v2", ReviewEndpoints::summary);
        s.get("/ugc/api/product/{pid}/review/summarization", c -> new JsonObject());
        s.get("/ugc/api/tag/ai/{pid}", ReviewEndpoints::aiTags);
        s.get("/ugc/api/product/{pid}/review/images", ReviewEndpoints::images);
        s.get("/ugc/api/question/sorter/v2", ReviewEndpoints::questionSorters);
        // the catalogue's questions carry no category
        s.get("/ugc/api/question/category", c -> new JsonArray());
        s.get("/ugc/api/product/{pid}/question/search", ReviewEndpoints::searchQuestions);
    }

    private static JsonObject product(BackendServer.Call c, String pid) {
        return pid == null ? null : c.server.data().product(pid);
    }

    private static String shown(String isoDate) {
        try {
            return LocalDate.parse(isoDate).format(SHOWN);
        } catch (Exception e) {
            return isoDate;
        }
    }

    private static JsonObject reviewItem(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "id"));
        o.addProperty("reviewTitle", str(r, "title"));
        o.addProperty("reviewText", str(r, "text"));
        o.addProperty("ratingValue", (int) Data.num(r, "rating", 0));
        o.addProperty("customerNickname", str(r, "author"));
        o.addProperty("postedDate", str(r, "date") + "T00:00:00Z");
        o.addProperty("postedDateLocalized", shown(str(r, "date")));
        o.addProperty("languageCode", "en-US");
        o.addProperty("languageName", "English");
        o.addProperty("helpfulYes", (int) Data.num(r, "helpful", 0));
        o.addProperty("helpfulNo", 0);
        o.addProperty("verifiedPurchase", true);
        o.add("images", new JsonArray());
        return o;
    }

    /** Reviews newest first, only the asked star ratings when given; pages of limit (default 5). */
    static Object searchReviews(BackendServer.Call c) {
        JsonObject p = product(c, c.query("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("pid"));
        }
        List<String> ratings = c.queryAll("ratings");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject r : Data.objects(p, "reviews")) {
            if (ratings.isEmpty() || ratings.contains(String.valueOf((int) Data.num(r, "rating", 0)))) {
                reviews.add(r);
            }
        }
        reviews.sort(Comparator.comparing((JsonObject r) -> str(r, "date")).reversed());
        int limit = c.queryInt("limit", 5);
        // the app asks page "null" after the last page (it formats a null token): past the end
        String asked = c.query("page");
        int page = asked == null || asked.isEmpty() ? 1 : c.queryInt("page", 0);
        JsonArray items = new JsonArray();
        int from = (page - 1) * limit;
        for (int i = Math.max(from, 0); i < Math.min(from + limit, reviews.size()) && page >= 1; i++) {
            items.add(reviewItem(reviews.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalCount", reviews.size());
        o.addProperty("nextPageToken", page >= 1 && from + limit < reviews.size() ? String.valueOf(page + 1) : null);
        return o;
    }

    /** Star counts and percentages, average, and the top positive (>= 4) and critical (<= 3) review. */
    static Object summary(BackendServer.Call c) {
        JsonObject p = product(c, c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        List<JsonObject> reviews = Data.objects(p, "reviews");
        double[] avg = Data.rating(p);
        int[] stars = new int[6];
        JsonObject positive = null;
        JsonObject critical = null;
        for (JsonObject r : reviews) {
            int v = (int) Data.num(r, "rating", 0);
            if (v >= 1 && v <= 5) stars[v]++;
            if (v >= 4 && (positive == null || Data.num(r, "helpful", 0) > Data.num(positive, "helpful", 0))) positive = r;
            if (v <= 3 && (critical == null || Data.num(r, "helpful", 0) > Data.num(critical, "helpful", 0))) critical = r;
        }
        JsonObject rating = new JsonObject();
        String[] names = {null, "oneStar", "twoStar", "threeStar", "fourStar", "fiveStar"};
        for (int v = 1; v <= 5; v++) {
            JsonObject star = new JsonObject();
            star.addProperty("count", stars[v]);
            star.addProperty("countLocalized", String.valueOf(stars[v]));
            star.addProperty("percentage", reviews.isEmpty() ? 0 : Math.round(stars[v] * 100f / reviews.size()));
            rating.add(names[v], star);
        }
        rating.addProperty("count", reviews.size());
        rating.addProperty("countLocalized", String.valueOf(reviews.size()));
        rating.addProperty("averageRating", avg[0]);
        rating.addProperty("calculatedRating", avg[0]);
        JsonObject lang = new JsonObject();
        lang.addProperty("languageCode", "en-US");
        lang.addProperty("languageName", "English");
        lang.addProperty("count", reviews.size());
        if (positive != null) lang.add("topPositiveReview", reviewItem(positive));
        if (critical != null) lang.add("topCriticalReview", reviewItem(critical));
        JsonArray languages = new JsonArray();
        if (!reviews.isEmpty()) languages.add(lang);
        JsonObject o = new JsonObject();
        o.addProperty("productId", Integer.parseInt(str(p, "id")));
        o.add("rating", rating);
        o.add("languages", languages);
        return o;
    }

    /** The catalogue has no review tags. */
    static Object aiTags(BackendServer.Call c) {
        JsonObject o = new JsonObject();
        o.add("tags", new JsonArray());
        o.addProperty("adoptedLanguageCode", c.query("lc", "en-US"));
        return o;
    }

    /** The catalogue's reviews carry no images. */
    static Object images(BackendServer.Call c) {
        JsonObject o = new JsonObject();
        o.add("items", new JsonArray());
        o.addProperty("totalCount", 0);
        return o;
    }

    static Object questionSorters(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        String lc = c.query("languageCode", "en-US");
        Object[][] sorters = {{SORT_MOST_ANSWERED, "Most answered", true}, {SORT_NEWEST, "Newest", false}};
        for (Object[] s : sorters) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) s[0]);
            o.addProperty("number", String.valueOf(s[0]));
            o.addProperty("name", (String) s[1]);
            o.addProperty("isDefault", (Boolean) s[2]);
            o.addProperty("languageCode", lc);
            out.add(o);
        }
        return out;
    }

    private static JsonObject answer(JsonObject a, String questionId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "id"));
        o.addProperty("customerNickname", str(a, "author"));
        o.addProperty("content", str(a, "text"));
        o.addProperty("postedDate", str(a, "date") + "T00:00:00Z");
        o.addProperty("postedDateLocalized", shown(str(a, "date")));
        o.addProperty("questionId", questionId);
        o.addProperty("helpfulYes", (int) Data.num(a, "helpful", 0));
        o.addProperty("helpfulNo", 0);
        o.addProperty("isBest", Data.bool(a, "best"));
        o.addProperty("hasRewarded", false);
        o.addProperty("verifiedPurchase", false);
        o.addProperty("userType", "Customer");
        return o;
    }

    /** Questions containing TextToSearch, sorted by SortId, page Npt (from 1) of Limit. */
    static Object searchQuestions(BackendServer.Call c) {
        JsonObject p = product(c, c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        String text = c.query("TextToSearch", "").toLowerCase(Locale.ROOT);
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : Data.objects(p, "questions")) {
            if (text.isEmpty() || str(q, "text").toLowerCase(Locale.ROOT).contains(text)) {
                questions.add(q);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject q) -> str(q, "date")).reversed();
        if (c.queryInt("SortId", SORT_MOST_ANSWERED) == SORT_NEWEST) {
            questions.sort(newest);
        } else {
            questions.sort(Comparator.comparing((JsonObject q) -> -Data.objects(q, "answers").size()).thenComparing(newest));
        }
        int limit = c.queryInt("Limit", 3);
        int page = c.queryInt("Npt", 1);
        JsonArray items = new JsonArray();
        int from = (page - 1) * limit;
        for (int i = Math.max(from, 0); i < Math.min(from + limit, questions.size()); i++) {
            JsonObject q = questions.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(q, "id"));
            o.addProperty("customerNickname", str(q, "author"));
            o.addProperty("content", str(q, "text"));
            o.addProperty("postedDate", str(q, "date") + "T00:00:00Z");
            o.addProperty("postedDateLocalized", shown(str(q, "date")));
            JsonArray answers = new JsonArray();
            for (JsonObject a : Data.objects(q, "answers")) {
                answers.add(answer(a, str(q, "id")));
            }
            o.add("answers", answers);
            o.addProperty("answerCount", answers.size());
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalCount", questions.size());
        return o;
    }
}
