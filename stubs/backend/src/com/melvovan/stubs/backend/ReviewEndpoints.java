package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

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
 *   GET product/{pid}/review/images                      getAllReviewImages -> AllReviewImage: the photos of its reviews
 *   GET question/category                                SecureUgcApi.getProductQuestionCategory -> [] (no categories)
 *   GET question/sorter/v2                               SecureUgcApi.getProductQuestionSortBy -> ReviewFilterModel[]
 *   GET product/{pid}/question/search?SortId&Limit&Npt&TextToSearch  SecureUgcApi.searchQuestions
 *                                                        -> QuestionsPagedResponse {items: Question[], totalCount}
 *
 * Writing a review (WriteReviewActivity; signed in, the reviews kept in State.User.reviews):
 *   GET customer/review?pid                              SecureUserGeneratedContentApiInterface.getSpecificCustomerProductReview
 *                                                        -> ItemsItem (ratingValue in tenths of stars), 204 when none
 *   GET content-score/{pid}/keywords                     SecureUgcApi.getContentScoreKeywords -> [keyword]: the words
 *                                                        (4+ letters) of the product's review titles
 *   POST content-score                                   getContentScore(ContentScoreRequest) -> ContentScoreResponse
 *   POST contentvalidator                                contentValidator(ReviewContentValidate) -> {businessViolations, statusCode}
 *   GET customer/review-prediction?pid                   getCustomerRewardsEligibility -> RewardsEligibility from the
 *                                                        newest order holding the product ({} when none)
 *   POST review, PATCH review/{rid}, DELETE review/{rid} postAddReview / patchUpdateReview / deleteReview (WriteReviewModel)
 *
 * Asking a question (product page, Q&A; the questions kept in State.User.extra "questions"):
 *   GET product/{id}/action-permissions?action           SecureUgcApi.getProductActionPermissions -> {businessViolations}:
 *                                                        review and answer need an order of the product that was not cancelled
 *   GET customer/canPostQuestion                         checkCanPostQuestion -> CanPostResponse {result: signed in, firstTime}
 *   POST product/{pid}/question                          postQuestion(Submission {content}) -> the question; listed in question search
 *
 * Helpful votes of a signed-in customer on reviews and answers (State.User.extra "helpful": {id: true helpful, false
 * not}), counted into the items' helpfulYes / helpfulNo:
 *   GET helpful/status?ids                               SecureUgcApi.getHelpfulStatus(Coroutine) -> HelpfulStatus[] {id, vote}
 *                                                        of the given ids the caller has voted on
 *   PATCH review/{id}/helpful, POST answer/{id}/helpful  patchHelpfulReview / postHelpfulAnswerCoroutine (ResponseStatus
 *                                                        {response}) -> ReviewThumbResponse {statusCode, payload}
 *   DELETE review/{id}/helpful, answer/{id}/helpful      deleteHelpfulReview / deleteHelpfulAnswer: the vote taken back
 *
 * Reporting a review, question or answer (signed in; the reports kept in State.User.extra "abuseReports"), for the
 * reasons of settings.json "reviews":
 *   GET abuse/report/reason/setting                      SecureUgcApi.getAbuseReportReasons -> AbuseReportReasonItem [{id, content}]
 *   GET abuse/report/{rid}/status                        getAbuseReportStatus -> AbuseReported {hasReported}: by the caller
 *   POST abuse/report/{type}/{rid}                       postAbuseReport(ReportReason {reason, reasonType}): 400 for an unknown
 *                                                        reason, the reason named Other without words, or words over abuseTextMax
 *
 * Review pages are numbered from 1; nextPageToken is the next page number, null after the last.
 * A posted review is approved (status 3) and listed with the catalogue's unless the validator finds
 * a violation (status 2, kept only for its author).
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
        s.get("/ugc/api/customer/review", ReviewEndpoints::customerReview);
        s.get("/ugc/api/content-score/{pid}/keywords", ReviewEndpoints::keywords);
        s.post("/ugc/api/content-score", ReviewEndpoints::contentScore);
        s.post("/ugc/api/contentvalidator", c -> validate(str(c.jsonObject(), "content")));
        s.get("/ugc/api/customer/review-prediction", ReviewEndpoints::rewardsEligibility);
        s.post("/ugc/api/review", c -> saveReview(c, null));
        s.patch("/ugc/api/review/{rid}", c -> saveReview(c, c.param("rid")));
        s.delete("/ugc/api/review/{rid}", ReviewEndpoints::deleteReview);
        s.get("/ugc/api/product/{pid}/action-permissions", ReviewEndpoints::actionPermissions);
        s.get("/ugc/api/customer/canPostQuestion", ReviewEndpoints::canPostQuestion);
        s.post("/ugc/api/product/{pid}/question", ReviewEndpoints::postQuestion);
        s.get("/ugc/api/helpful/status", ReviewEndpoints::helpfulStatus);
        s.patch("/ugc/api/review/{id}/helpful", c -> vote(c, true));
        s.post("/ugc/api/answer/{id}/helpful", c -> vote(c, true));
        s.delete("/ugc/api/review/{id}/helpful", c -> vote(c, false));
        s.delete("/ugc/api/answer/{id}/helpful", c -> vote(c, false));
        s.get("/ugc/api/abuse/report/reason/setting", ReviewEndpoints::abuseReasons);
        s.get("/ugc/api/abuse/report/{rid}/status", ReviewEndpoints::abuseStatus);
        s.post("/ugc/api/abuse/report/{type}/{rid}", ReviewEndpoints::reportAbuse);
    }

    private static JsonObject product(BackendServer.Call c, String pid) {
        return pid == null ? null : c.server.data().product(pid);
    }

    static String shown(String isoDate) {
        try {
            return LocalDate.parse(isoDate).format(SHOWN);
        } catch (Exception e) {
            return isoDate;
        }
    }

    private static JsonObject reviewItem(BackendServer.Call c, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "id"));
        o.addProperty("reviewTitle", str(r, "title"));
        o.addProperty("reviewText", str(r, "text"));
        // the app reads ratingValue in tenths of a star (45 = 4.5 stars)
        o.addProperty("ratingValue", (int) Data.num(r, "rating", 0) * 10);
        o.addProperty("customerNickname", str(r, "author"));
        o.addProperty("postedDate", str(r, "date") + "T00:00:00Z");
        o.addProperty("postedDateLocalized", shown(str(r, "date")));
        o.addProperty("languageCode", "en-US");
        o.addProperty("languageName", "English");
        o.addProperty("helpfulYes", (int) Data.num(r, "helpful", 0) + votes(c, str(r, "id"), true));
        o.addProperty("helpfulNo", votes(c, str(r, "id"), false));
        o.addProperty("verifiedPurchase", true);
        o.add("images", photos(c, r));
        return o;
    }

    /** The review's photos (its "images" paths) as ReviewImage / ImagesItem {id, paths {s, m, l}, isClean}. */
    static JsonArray photos(BackendServer.Call c, JsonObject r) {
        JsonArray out = new JsonArray();
        if (r.get("images") instanceof JsonArray) {
            int n = 0;
            for (JsonElement path : r.getAsJsonArray("images")) {
                JsonObject paths = new JsonObject();
                for (String size : new String[]{"s", "m", "l"}) {
                    paths.addProperty(size, c.base() + path.getAsString());
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", str(r, "id") + "-" + ++n);
                o.add("paths", paths);
                o.addProperty("isClean", true);
                out.add(o);
            }
        }
        return out;
    }

    /** Reviews newest first, only the asked star ratings when given; pages of limit (default 5). */
    static Object searchReviews(BackendServer.Call c) {
        JsonObject p = product(c, c.query("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("pid"));
        }
        List<String> ratings = c.queryAll("ratings");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject r : reviews(p)) {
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
            items.add(reviewItem(c, reviews.get(i)));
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
        List<JsonObject> reviews = reviews(p);
        double sum = 0;
        int[] stars = new int[6];
        JsonObject positive = null;
        JsonObject critical = null;
        for (JsonObject r : reviews) {
            int v = (int) Data.num(r, "rating", 0);
            sum += v;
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
        double avg = reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
        rating.addProperty("averageRating", avg);
        rating.addProperty("calculatedRating", avg);
        JsonObject lang = new JsonObject();
        lang.addProperty("languageCode", "en-US");
        lang.addProperty("languageName", "English");
        lang.addProperty("count", reviews.size());
        if (positive != null) lang.add("topPositiveReview", reviewItem(c, positive));
        if (critical != null) lang.add("topCriticalReview", reviewItem(c, critical));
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

    /** The photos of the product's reviews (AllReviewImage {items [{productId, reviewId, paths}], totalCount}). */
    static Object images(BackendServer.Call c) {
        JsonObject p = product(c, c.param("pid"));
        JsonArray items = new JsonArray();
        for (JsonObject r : p == null ? List.<JsonObject>of() : reviews(p)) {
            for (JsonElement photo : photos(c, r)) {
                JsonObject o = photo.getAsJsonObject().deepCopy();
                o.addProperty("productId", Integer.parseInt(str(p, "id")));
                o.addProperty("reviewId", str(r, "id"));
                o.addProperty("assetId", str(o, "id"));
                o.addProperty("reviewPostedDate", str(r, "date") + "T00:00:00Z");
                items.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalCount", items.size());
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

    private static JsonObject answer(BackendServer.Call c, JsonObject a, String questionId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(a, "id"));
        o.addProperty("customerNickname", str(a, "author"));
        o.addProperty("content", str(a, "text"));
        o.addProperty("postedDate", str(a, "date") + "T00:00:00Z");
        o.addProperty("postedDateLocalized", shown(str(a, "date")));
        o.addProperty("questionId", questionId);
        o.addProperty("helpfulYes", (int) Data.num(a, "helpful", 0) + votes(c, str(a, "id"), true));
        o.addProperty("helpfulNo", votes(c, str(a, "id"), false));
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
        List<JsonObject> asked = new ArrayList<>(Data.objects(p, "questions"));
        for (State.User u : c.server.state().users().values()) {
            if (u.extra.get("questions") instanceof JsonArray) {
                for (com.google.gson.JsonElement q : (JsonArray) u.extra.get("questions")) {
                    if (str(q.getAsJsonObject(), "pid").equals(str(p, "id"))) asked.add(q.getAsJsonObject());
                }
            }
        }
        for (JsonObject q : asked) {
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
                answers.add(answer(c, a, str(q, "id")));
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
    // ---------------------------------------------------------------- writing a review

    /** Longest review text and title the content score lets through (longer ones: message level 3, not submittable). */
    private static final int MAX_TEXT = 5000;
    private static final int MAX_TITLE = 100;
    /** Text length that earns the full length score. */
    private static final int FULL_TEXT = 200;
    private static final int REVIEW_APPROVED = 3;
    private static final int REVIEW_REJECTED = 2;
    /** An order's status in data/orders.json after OrderEndpoints maps it: 4 is cancelled. */
    private static final int ORDER_CANCELLED = 4;
    private static final Pattern LINK = Pattern.compile("(?i)\\b(https?://|www\\.)\\S+");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+\\.[\\w.]+");

    /** The product's reviews: the catalogue's, then the approved ones customers posted here (see list). */
    private static List<JsonObject> reviews(JsonObject p) {
        synchronized (p) {
            return Data.objects(p, "reviews");
        }
    }

    /** Lists r among product p's reviews, which every rating reader (Data.rating) counts, while approved. */
    private static void list(JsonObject p, JsonObject r, boolean approved) {
        synchronized (p) {
            if (!p.has("reviews")) p.add("reviews", new JsonArray());
            JsonArray all = p.getAsJsonArray("reviews");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i) == r) all.remove(i);
            }
            if (approved) all.add(r);
        }
    }

    /** The user's own review of the product (by product id) or with this review id, or null. */
    private static JsonObject ownReview(State.User u, String pid, String rid) {
        synchronized (u.reviews) {
            for (JsonObject r : u.reviews) {
                if (pid != null ? pid.equals(str(r, "pid")) : str(r, "id").equals(rid)) {
                    return r;
                }
            }
        }
        return null;
    }

    /** How the customer is shown on reviews and questions: first name and last initial ("Dana K."). */
    static String nickname(BackendServer.Call c, State.User u) throws IOException {
        JsonObject a = new AccountEndpoints().accountOf(c, u);
        String first = a == null ? null : str(a, "firstName");
        String last = a == null ? null : str(a, "lastName");
        return first == null ? "Customer" : first + (last == null || last.isEmpty() ? "" : " " + last.charAt(0) + ".");
    }

    /** The signed-in customer's review of pid as ItemsItem, or 204 when there is none. */
    static Object customerReview(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to review");
        }
        JsonObject r = ownReview(u, c.query("pid"), null);
        if (r == null) {
            return BackendServer.Reply.empty(204);
        }
        JsonObject o = reviewItem(c, r);
        o.addProperty("productId", Integer.parseInt(str(r, "pid")));
        o.addProperty("status", (int) Data.num(r, "status", 0));
        o.addProperty("languageCode", str(r, "languageCode"));
        o.addProperty("violationTranslation", str(r, "violations"));
        return o;
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String w : (text == null ? "" : text).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) out.add(w);
        }
        return out;
    }

    /** What reviewers of this product wrote about: the distinct words of 4+ letters in its review titles. */
    private static List<String> keywordsOf(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : Data.objects(p, "reviews")) {
            for (String w : words(str(r, "title"))) {
                if (w.length() >= 4 && !out.contains(w)) out.add(w);
            }
        }
        return out;
    }

    static Object keywords(BackendServer.Call c) {
        JsonObject p = product(c, c.param("pid"));
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        JsonArray out = new JsonArray();
        keywordsOf(p).forEach(out::add);
        return out;
    }

    private static JsonObject message(int level, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("messageLevel", level);
        m.addProperty("messageKey", level);
        m.addProperty("message", text);
        return m;
    }

    /**
     * Score of the text being written: which keywords the title and text name, a keyword score
     * (share of keywords named) and a length score (share of FULL_TEXT characters), their mean as sum
     * (0-100, the app's progress bar); messages: over MAX_TEXT / MAX_TITLE characters level 3
     * (blocks submitting), a text under FULL_TEXT characters level 1 with what is missing, else level 0.
     */
    static Object contentScore(BackendServer.Call c) throws Exception {
        JsonObject req = c.jsonObject();
        JsonObject p = product(c, str(req, "productId"));
        List<String> keywords = new ArrayList<>();
        if (req.get("keywords") instanceof JsonArray) {
            req.getAsJsonArray("keywords").forEach(k -> keywords.add(k.getAsString()));
        }
        if (keywords.isEmpty() && p != null) {
            keywords.addAll(keywordsOf(p));
        }
        String text = str(req, "text") == null ? "" : str(req, "text");
        String title = str(req, "title") == null ? "" : str(req, "title");
        List<String> written = words(title + " " + text);
        JsonArray matched = new JsonArray();
        for (String k : keywords) {
            if (written.contains(k.toLowerCase(Locale.ROOT))) matched.add(k);
        }
        int keywordScore = keywords.isEmpty() ? 0 : matched.size() * 100 / keywords.size();
        int lengthScore = Math.min(100, text.trim().length() * 100 / FULL_TEXT);
        JsonObject score = new JsonObject();
        score.addProperty("keyword", keywordScore);
        score.add("keywordsMatched", matched);
        score.addProperty("length", lengthScore);
        score.addProperty("sum", (keywordScore + lengthScore) / 2);
        String lang = c.locale().languageCode;
        JsonObject o = new JsonObject();
        o.addProperty("characterLength", text.length());
        o.addProperty("wordCount", words(text).size());
        o.addProperty("detectedLanguage", lang);
        o.addProperty("keywordsLanguage", lang);
        JsonArray kw = new JsonArray();
        keywords.forEach(kw::add);
        o.add("keywords", kw);
        o.add("score", score);
        int len = text.trim().length();
        if (len > MAX_TEXT) {
            o.add("textMessage", message(3, "A review can have at most " + MAX_TEXT + " characters."));
        } else if (len > 0 && len < FULL_TEXT) {
            o.add("textMessage", message(1, "Add " + (FULL_TEXT - len) + " more characters to make your review more helpful."));
        } else if (len > 0) {
            o.add("textMessage", message(0, "Great, your review is detailed."));
        }
        if (title.trim().length() > MAX_TITLE) {
            o.add("titleMessage", message(3, "A title can have at most " + MAX_TITLE + " characters."));
        }
        return o;
    }

    /** The rules a review text breaks: no links, no email addresses. */
    static JsonObject validate(String content) {
        JsonArray violations = new JsonArray();
        String text = content == null ? "" : content;
        if (LINK.matcher(text).find()) violations.add(violation(1, "link", "Reviews can't contain links."));
        if (EMAIL.matcher(text).find()) violations.add(violation(2, "email", "Reviews can't contain email addresses."));
        JsonObject o = new JsonObject();
        o.add("businessViolations", violations);
        o.addProperty("statusCode", 200);
        return o;
    }

    private static JsonObject violation(int code, String detail, String message) {
        JsonObject v = new JsonObject();
        v.addProperty("code", code);
        v.addProperty("detail", detail);
        v.addProperty("message", message);
        return v;
    }

    /**
     * Whether reviewing pid earns rewards: from the signed-in customer's newest order holding the
     * product (none: {}, which the app takes as nothing to show); a cancelled order earns none.
     */
    static Object rewardsEligibility(BackendServer.Call c) throws Exception {
        List<JsonObject> orders = OrderEndpoints.orders(c);
        if (orders == null) {
            return BackendServer.Reply.error(401, "sign in to review");
        }
        JsonObject order = orderOf(orders, c.query("pid"), true);
        if (order == null) {
            return new JsonObject();
        }
        boolean cancelled = Data.num(order, "status", 0) == ORDER_CANCELLED;
        String date = str(order, "orderDate");
        JsonObject o = new JsonObject();
        o.addProperty("eligibleRewarded", !cancelled);
        o.addProperty("orderedDate", date);
        o.addProperty("orderedDateLocalized", shown(date.substring(0, 10)));
        if (cancelled) {
            o.addProperty("ineligibelReason", 1);
            o.addProperty("ineligibelReasonLocalized", "Order " + str(order, "orderNumber") + " was cancelled, so this review earns no rewards.");
        }
        return o;
    }

    /**
     * Posts (rid null) or updates the signed-in customer's review from a WriteReviewModel: the product
     * must exist, the rating be 1-5 and the text not blank; one review per customer and product.
     * The validator's violations reject it (status 2); else it is approved (status 3). Answers the review.
     */
    static Object saveReview(BackendServer.Call c, String rid) throws Exception {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to review");
        }
        JsonObject m = c.jsonObject();
        synchronized (u.reviews) {
            JsonObject r = rid == null ? null : ownReview(u, null, rid);
            if (rid != null && r == null) {
                return BackendServer.Reply.error(404, "no review " + rid);
            }
            String pid = r != null ? str(r, "pid") : str(m, "productId");
            JsonObject p = product(c, pid);
            if (p == null) {
                return BackendServer.Reply.error(404, "no product " + pid);
            }
            if (r == null && ownReview(u, pid, null) != null) {
                return BackendServer.Reply.error(409, "already reviewed " + pid);
            }
            int rating = (int) Data.num(m, "ratingValue", r == null ? 0 : Data.num(r, "rating", 0));
            String text = str(m, "reviewText") != null ? str(m, "reviewText") : str(r, "text");
            if (rating < 1 || rating > 5 || text == null || text.isBlank()) {
                return BackendServer.Reply.error(400, "a review needs a rating of 1 to 5 stars and a text");
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("id", String.valueOf(c.server.state().nextId()));
                r.addProperty("pid", pid);
                r.addProperty("author", nickname(c, u));
                r.addProperty("customerId", u.id);
                r.addProperty("helpful", 0);
                u.reviews.add(r);
            }
            r.addProperty("rating", rating);
            r.addProperty("title", str(m, "reviewTitle"));
            r.addProperty("text", text);
            r.addProperty("languageCode", str(m, "languageCode"));
            r.addProperty("date", LocalDate.now().toString());
            StringBuilder violations = new StringBuilder();
            Data.objects(validate(text), "businessViolations").forEach(v -> violations.append(str(v, "message")));
            r.addProperty("status", violations.length() > 0 ? REVIEW_REJECTED : REVIEW_APPROVED);
            r.addProperty("violations", violations.length() > 0 ? violations.toString() : null);
            list(p, r, violations.length() == 0);
            return reviewItem(c, r);
        }
    }

    static Object deleteReview(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to review");
        }
        JsonObject r = ownReview(u, null, c.param("rid"));
        if (r == null) {
            return BackendServer.Reply.error(404, "no review " + c.param("rid"));
        }
        u.reviews.remove(r);
        list(product(c, str(r, "pid")), r, false);
        return BackendServer.Reply.empty(204);
    }
    // ---------------------------------------------------------------- asking a question

    /** Whether the caller has an order of the product that was not cancelled. */
    private static boolean bought(BackendServer.Call c, String pid) throws IOException {
        List<JsonObject> orders = OrderEndpoints.orders(c);
        return orders != null && orderOf(orders, pid, false) != null;
    }

    /** The newest of orders holding pid (the list is newest first); a cancelled one counts only if withCancelled. */
    private static JsonObject orderOf(List<JsonObject> orders, String pid, boolean withCancelled) {
        for (JsonObject order : orders) {
            boolean cancelled = Data.num(order, "status", 0) == ORDER_CANCELLED;
            for (JsonObject line : Data.objects(order, "lines")) {
                if (str(line, "pid").equals(pid) && (withCancelled || !cancelled)) return order;
            }
        }
        return null;
    }

    /** The rules the caller breaks doing action on the product: a review or an answer needs the product bought. */
    static Object actionPermissions(BackendServer.Call c) throws IOException {
        String action = c.query("action", "");
        JsonArray violations = new JsonArray();
        if ((action.equals("review") || action.equals("answer")) && !bought(c, c.param("pid"))) {
            JsonObject v = new JsonObject();
            v.addProperty("bussinessCode", action.equals("review") ? 100007 : 100009);
            v.addProperty("message", "Only customers who bought this product can " + action + " it.");
            violations.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("businessViolations", violations);
        return o;
    }

    static Object canPostQuestion(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        JsonObject o = new JsonObject();
        o.addProperty("result", u != null);
        o.addProperty("firstTime", u != null && !(u.extra.get("questions") instanceof JsonArray));
        o.addProperty("isPosted", false);
        return o;
    }

    /** Stores the signed-in customer's question (Submission {content, languageCode, categoryId}) on the product. */
    static Object postQuestion(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to ask");
        }
        JsonObject p = product(c, c.param("pid"));
        String text = str(c.jsonObject(), "content");
        if (p == null) {
            return BackendServer.Reply.error(404, "no product " + c.param("pid"));
        }
        if (text == null || text.isBlank()) {
            return BackendServer.Reply.error(400, "a question needs a text");
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", String.valueOf(c.server.state().nextId()));
        q.addProperty("pid", str(p, "id"));
        q.addProperty("author", nickname(c, u));
        q.addProperty("text", text.trim());
        q.addProperty("date", LocalDate.now().toString());
        q.add("answers", new JsonArray());
        synchronized (u) {
            JsonArray mine = u.extra.get("questions") instanceof JsonArray ? (JsonArray) u.extra.get("questions") : new JsonArray();
            mine.add(q);
            u.extra.put("questions", mine);
        }
        return q;
    }
    // ---------------------------------------------------------------- helpful votes

    /** The customer's votes: review or answer id -> true (helpful) or false (not helpful). */
    private static JsonObject votes(State.User u) {
        return (JsonObject) u.extra.computeIfAbsent("helpful", k -> new JsonObject());
    }

    /** How many customers voted the review or answer helpful (or not helpful). */
    static int votes(BackendServer.Call c, String id, boolean helpful) {
        int n = 0;
        for (State.User u : c.server.state().users().values()) {
            JsonElement v = u.extra.get("helpful") instanceof JsonObject ? votes(u).get(id) : null;
            if (v != null && v.getAsBoolean() == helpful) n++;
        }
        return n;
    }

    /** The caller's votes on the given ids; a signed-out caller has none. */
    static Object helpfulStatus(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        JsonArray out = new JsonArray();
        for (String id : c.queryAll("ids")) {
            if (u != null && votes(u).has(id)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("vote", votes(u).get(id).getAsBoolean());
                out.add(o);
            }
        }
        return out;
    }

    /** Casts the caller's vote (ResponseStatus {response}) on the review or answer, or takes it back. */
    static Object vote(BackendServer.Call c, boolean cast) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to vote");
        }
        synchronized (u) {
            if (cast) {
                votes(u).addProperty(c.param("id"), Data.bool(c.jsonObject(), "response"));
            } else {
                votes(u).remove(c.param("id"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("payload", true);
        return o;
    }
    // ---------------------------------------------------------------- reporting abuse

    private static JsonObject reviewSettings(BackendServer.Call c) {
        JsonObject r = Data.obj(c.server.data().settings, "reviews");
        return r == null ? new JsonObject() : r;
    }

    static Object abuseReasons(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        Data.objects(reviewSettings(c), "abuseReasons").forEach(out::add);
        return out;
    }

    /** The caller's reports: {type, id, reasonType, reason}. */
    private static JsonArray reports(State.User u) {
        return (JsonArray) u.extra.computeIfAbsent("abuseReports", k -> new JsonArray());
    }

    static Object abuseStatus(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to report");
        }
        boolean reported = false;
        synchronized (u) {
            for (JsonElement r : reports(u)) {
                reported |= c.param("rid").equals(str(r.getAsJsonObject(), "id"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("hasReported", reported);
        return o;
    }

    static Object reportAbuse(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to report");
        }
        JsonObject m = c.jsonObject();
        int type = (int) Data.num(m, "reasonType", -1);
        String words = str(m, "reason") == null ? "" : str(m, "reason").trim();
        JsonObject reason = null;
        for (JsonObject r : Data.objects(reviewSettings(c), "abuseReasons")) {
            if (Data.num(r, "id", 0) == type) reason = r;
        }
        if (reason == null) {
            return BackendServer.Reply.error(400, "no report reason " + type);
        }
        if ("other".equalsIgnoreCase(str(reason, "content").trim()) && words.isEmpty()) {
            return BackendServer.Reply.error(400, "tell us what is wrong");
        }
        if (words.length() > Data.num(reviewSettings(c), "abuseTextMax", Integer.MAX_VALUE)) {
            return BackendServer.Reply.error(400, "a report can have at most " + (int) Data.num(reviewSettings(c), "abuseTextMax", 0) + " characters");
        }
        JsonObject report = new JsonObject();
        report.addProperty("type", c.param("type"));
        report.addProperty("id", c.param("rid"));
        report.addProperty("reasonType", type);
        report.addProperty("reason", words);
        synchronized (u) {
            reports(u).add(report);
        }
        return BackendServer.Reply.empty(200);
    }
}
