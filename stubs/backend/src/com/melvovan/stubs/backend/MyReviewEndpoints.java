package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melvovan.stubs.backend.Data.str;

/**
 * My Reviews (product.reviewkt.newreviews): the signed-in customer's review profile and review history, as
 * SecureUgcApi and SecureUserGeneratedContentApiInterface declare them (base /ugc/api/; 401 when signed out). A
 * customer's reviews are those of catalog.json carrying its customerId and those it posted here
 * (State.User.reviews); its answers those carrying its customerId. settings.json "reviews" gives the badges, the
 * rewards a review earns and their yearly cap.
 *
 *   GET   profile                              getUGCProfile -> UGCProfile {displayname, username, firstName, country,
 *                                              countryCode, badge {name, type, translation {name, title, description}},
 *                                              image {id, thumbnails [{fullPath}]}, ugcSummary {reviewCount, helpfulCount,
 *                                              imageCount, answerCount}}: the display name and country the customer saved
 *                                              (else its first name and last initial, and the caller's country), the badge
 *                                              its helpful votes earn, the picture it uploaded
 *   POST  profile/image (multipart "file")     changeProfileImage: a new profile picture, kept as sent
 *   GET   profile/image/{userId}/{n}.{ext}     the picture that customer uploaded (UGCProfile's image), as the app sent it
 *   PATCH profile/v2 {displayname}             changeProfileName: 400 {displayname: [message]} when blank
 *   PATCH profile/country {countryCode}        changeProfileCountry: 400 {countryCode: [message]} for an unknown code
 *   GET   customer/review/history/summary      getReviewFilterSummary -> ReviewFilterModel [{id 2 not yet reviewed, id 3
 *                                              reviewed, number}]
 *   GET   customer/review/history/sort?filter  getReviewHistorySort -> SortFilterItem [{id, name, isDefault}] of that tab
 *   GET   customer/review/history?currentPage&filter&sort&pageSize&textToSearch
 *                                              getCustomerProductReviewHistory -> MyReviewsModel {items [MyReviewsItem
 *                                              {productInfo {productId, displayName, urlName, productImageUrl}, productReview,
 *                                              dateShipped, pendingRewards {rewards}}], totalCount}:
 *                                              filter 2 the products of the customer's orders that were not cancelled and
 *                                              that it has not reviewed (sort 1 newest order first, 2 oldest), filter 3 its
 *                                              reviews (sort 4 newest first, 5 oldest, 6 highest rated, 7 lowest); only
 *                                              those whose product name (or review title or text) holds textToSearch
 *   GET   customer/annual-rewards              getAnnualRewards -> AnnualRewardsModel {cap, capDisplay, rewarded,
 *                                              rewardedDisplay, isCapped}: the rewards its approved reviews of this year earned
 *   GET   customer/review-post-prediction?pid  getReviewsSubmittedMessage -> ReviewSubmittedMessageModel {isConfirmed,
 *                                              reviewId, rewardTipLocalized} of its review of pid (unconfirmed when none)
 */
final class MyReviewEndpoints implements BackendServer.Endpoints {

    static final int NOT_YET_REVIEWED = 2;
    static final int REVIEWED = 3;
    private static final int REVIEW_APPROVED = 3;
    private static final int ORDER_CANCELLED = 4;

    @Override
    public void register(BackendServer s) {
        s.get("/ugc/api/profile", MyReviewEndpoints::profile);
        s.post("/ugc/api/profile/image", MyReviewEndpoints::saveImage);
        s.get("/ugc/api/profile/image/{userId}/{name}", MyReviewEndpoints::image);
        s.patch("/ugc/api/profile/v2", MyReviewEndpoints::saveName);
        s.patch("/ugc/api/profile/country", MyReviewEndpoints::saveCountry);
        s.get("/ugc/api/customer/review/history/summary", MyReviewEndpoints::summary);
        s.get("/ugc/api/customer/review/history/sort", MyReviewEndpoints::sorts);
        s.get("/ugc/api/customer/review/history", MyReviewEndpoints::history);
        s.get("/ugc/api/customer/annual-rewards", MyReviewEndpoints::annualRewards);
        s.get("/ugc/api/customer/review-post-prediction", MyReviewEndpoints::postedMessage);
    }

    private static JsonObject settings(BackendServer.Call c) {
        JsonObject r = Data.obj(c.server.data().settings, "reviews");
        return r == null ? new JsonObject() : r;
    }

    /** A review of the customer's with the id of the product it is about. */
    private record Review(String pid, JsonObject r) {
    }

    /** The customer's reviews: the catalogue's carrying its customerId and those it posted here (not yet listed when rejected). */
    static List<Review> reviews(BackendServer.Call c, State.User u) {
        Map<JsonObject, Boolean> seen = new IdentityHashMap<>();
        List<Review> out = new ArrayList<>();
        for (JsonObject p : c.server.data().products()) {
            synchronized (p) {
                for (JsonObject r : Data.objects(p, "reviews")) {
                    if (u.id.equals(str(r, "customerId")) && seen.put(r, true) == null) out.add(new Review(str(p, "id"), r));
                }
            }
        }
        synchronized (u.reviews) {
            for (JsonObject r : u.reviews) {
                if (seen.put(r, true) == null) out.add(new Review(str(r, "pid"), r));
            }
        }
        return out;
    }

    /** The answers of the catalogue's questions carrying the customer's id. */
    private static List<JsonObject> answers(BackendServer.Call c, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.server.data().products()) {
            for (JsonObject q : Data.objects(p, "questions")) {
                for (JsonObject a : Data.objects(q, "answers")) {
                    if (u.id.equals(str(a, "customerId"))) out.add(a);
                }
            }
        }
        return out;
    }

    private static int helpful(BackendServer.Call c, JsonObject r) {
        return (int) Data.num(r, "helpful", 0) + ReviewEndpoints.votes(c, str(r, "id"), true);
    }

    private static String countryName(String code) {
        String name = new Locale("", code).getDisplayCountry(Locale.US);
        return name.isEmpty() ? code : name;
    }

    static Object profile(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to see your reviews");
        }
        List<Review> reviews = reviews(c, u);
        List<JsonObject> answers = answers(c, u);
        int helpful = 0;
        int images = 0;
        for (Review r : reviews) {
            helpful += helpful(c, r.r());
            images += r.r().get("images") instanceof JsonArray ? r.r().getAsJsonArray("images").size() : 0;
        }
        for (JsonObject a : answers) {
            helpful += helpful(c, a);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("reviewCount", reviews.size());
        summary.addProperty("helpfulCount", helpful);
        summary.addProperty("imageCount", images);
        summary.addProperty("answerCount", answers.size());
        JsonObject account = new AccountEndpoints().accountOf(c, u);
        String code = u.extra.containsKey("ugcCountry") ? u.extra.get("ugcCountry").getAsString() : c.locale().countryCode;
        JsonObject o = new JsonObject();
        o.addProperty("displayname", u.extra.containsKey("ugcDisplayName") ? u.extra.get("ugcDisplayName").getAsString()
                : ReviewEndpoints.nickname(c, u));
        o.addProperty("username", u.email == null ? null : u.email.substring(0, u.email.indexOf('@') < 0 ? u.email.length() : u.email.indexOf('@')));
        o.addProperty("firstName", account == null ? null : str(account, "firstName"));
        if (code != null) {
            o.addProperty("countryCode", code);
            o.addProperty("country", countryName(code));
        }
        for (JsonObject b : Data.objects(settings(c), "badges")) {
            if (helpful >= Data.num(b, "minHelpfulVotes", Double.MAX_VALUE)) {
                JsonObject t = new JsonObject();
                t.addProperty("name", str(b, "title"));
                t.addProperty("title", str(b, "title"));
                t.addProperty("description", str(b, "description"));
                JsonObject badge = new JsonObject();
                badge.addProperty("name", str(b, "name"));
                badge.addProperty("type", 0);
                badge.add("translation", t);
                o.add("badge", badge);
                break;
            }
        }
        if (u.extra.containsKey("ugcImage")) {
            JsonObject image = u.extra.get("ugcImage").getAsJsonObject();
            JsonObject thumb = new JsonObject();
            thumb.addProperty("id", str(image, "id"));
            thumb.addProperty("fullPath", c.base() + str(image, "path"));
            JsonArray thumbs = new JsonArray();
            thumbs.add(thumb);
            JsonObject img = new JsonObject();
            img.addProperty("id", str(image, "id"));
            img.addProperty("postedDate", str(image, "postedDate"));
            img.add("thumbnails", thumbs);
            o.add("image", img);
        }
        o.add("ugcSummary", summary);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        return o;
    }

    private static BackendServer.Reply refused(String field, String message) {
        JsonObject o = new JsonObject();
        JsonArray m = new JsonArray();
        m.add(message);
        o.add(field, m);
        return BackendServer.Reply.json(400, o);
    }

    /** The multipart body's "file" part becomes the customer's profile picture, kept as sent and served at its path. */
    static Object saveImage(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to change your profile");
        }
        // ISO-8859-1 keeps one char per byte: the file's bytes come back whole
        String body = new String(c.bytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        String type = String.valueOf(c.header("Content-Type"));
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"file\"; filename=\"[^\"]*?(\\.\\w+)?\"").matcher(body);
        int start = m.find() ? body.indexOf("\r\n\r\n", m.end()) : -1;
        int end = start < 0 ? -1 : body.indexOf(boundary, start + 4);
        if (end <= start + 4) {
            return refused("file", "Choose a picture.");
        }
        String id = String.valueOf(c.server.state().nextId());
        JsonObject image = new JsonObject();
        image.addProperty("id", id);
        image.addProperty("path", "/ugc/api/profile/image/" + u.id + "/" + id + (m.group(1) == null ? ".jpg" : m.group(1)));
        image.addProperty("data", java.util.Base64.getEncoder().encodeToString(
                body.substring(start + 4, end).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        image.addProperty("postedDate", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        u.extra.put("ugcImage", image);
        return ok();
    }

    /** The profile picture the customer uploaded last, as it was sent. */
    static Object image(BackendServer.Call c) throws IOException {
        State.User u = c.server.state().users().get(c.param("userId"));
        JsonElement image = u == null ? null : u.extra.get("ugcImage");
        if (image == null || !c.path.equals(str(image.getAsJsonObject(), "path"))) {
            return BackendServer.Reply.error(404, "no picture " + c.path);
        }
        byte[] bytes = java.util.Base64.getDecoder().decode(str(image.getAsJsonObject(), "data"));
        // the app labels its upload by a data: prefix it may not give: the type is read from the bytes
        String type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(bytes));
        return BackendServer.Reply.bytes(type == null ? "application/octet-stream" : type, bytes);
    }

    static Object saveName(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to change your profile");
        }
        String name = str(c.jsonObject(), "displayname");
        if (name == null || name.isBlank()) {
            return refused("displayname", "Enter a display name.");
        }
        u.extra.put("ugcDisplayName", new com.google.gson.JsonPrimitive(name.trim()));
        return ok();
    }

    static Object saveCountry(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to change your profile");
        }
        String code = str(c.jsonObject(), "countryCode");
        if (code == null || !java.util.Arrays.asList(Locale.getISOCountries()).contains(code.toUpperCase(Locale.ROOT))) {
            return refused("countryCode", "Choose a country.");
        }
        u.extra.put("ugcCountry", new com.google.gson.JsonPrimitive(code.toUpperCase(Locale.ROOT)));
        return ok();
    }

    /** A product of the customer's orders not yet reviewed, with the newest order that holds it. */
    private record Unreviewed(String pid, JsonObject order) {
    }

    private static List<Unreviewed> unreviewed(BackendServer.Call c, State.User u) throws IOException {
        List<String> reviewed = new ArrayList<>();
        for (Review r : reviews(c, u)) reviewed.add(r.pid());
        List<Unreviewed> out = new ArrayList<>();
        List<String> listed = new ArrayList<>();
        List<JsonObject> orders = OrderEndpoints.orders(c);
        for (JsonObject order : orders == null ? List.<JsonObject>of() : orders) {
            if (Data.num(order, "status", 0) == ORDER_CANCELLED) continue;
            for (JsonObject line : Data.objects(order, "lines")) {
                String pid = str(line, "pid");
                if (!reviewed.contains(pid) && !listed.contains(pid) && c.server.data().product(pid) != null) {
                    listed.add(pid);
                    out.add(new Unreviewed(pid, order));
                }
            }
        }
        return out;
    }

    static Object summary(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to see your reviews");
        }
        JsonArray out = new JsonArray();
        out.add(filter(c, NOT_YET_REVIEWED, "Not yet reviewed", unreviewed(c, u).size(), true));
        out.add(filter(c, REVIEWED, "Reviewed", reviews(c, u).size(), false));
        return out;
    }

    private static JsonObject filter(BackendServer.Call c, int id, String name, int count, boolean isDefault) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("number", String.valueOf(count));
        o.addProperty("isDefault", isDefault);
        o.addProperty("languageCode", c.query("languageCode", "en-US"));
        return o;
    }

    private static final Object[][] SORTS_NOT_YET = {{1, "Most recent order", true}, {2, "Oldest order", false}};
    private static final Object[][] SORTS_REVIEWED = {{4, "Most recent review", true}, {5, "Oldest review", false},
            {6, "Highest rating", false}, {7, "Lowest rating", false}};

    static Object sorts(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        for (Object[] s : c.queryInt("filter", NOT_YET_REVIEWED) == REVIEWED ? SORTS_REVIEWED : SORTS_NOT_YET) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) s[0]);
            o.addProperty("name", (String) s[1]);
            o.addProperty("isDefault", (Boolean) s[2]);
            out.add(o);
        }
        return out;
    }

    private static JsonObject productInfo(BackendServer.Call c, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", Integer.parseInt(str(p, "id")));
        o.addProperty("displayName", str(p, "name"));
        o.addProperty("urlName", str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", ""));
        o.addProperty("partNumber", str(p, "partNumber"));
        o.addProperty("brandCode", str(p, "brandCode"));
        o.addProperty("productImageUrl", c.base() + str(p, "image"));
        return o;
    }

    /** The rewards the customer's approved reviews of this year earned, at most the yearly cap. */
    private static int earnedThisYear(BackendServer.Call c, State.User u) {
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        int per = (int) Data.num(settings(c), "rewardPerReview", 0);
        int earned = 0;
        for (Review r : reviews(c, u)) {
            String date = str(r.r(), "date");
            if (Data.num(r.r(), "status", REVIEW_APPROVED) == REVIEW_APPROVED && date != null && date.startsWith(year + "-")) earned += per;
        }
        return Math.min(earned, (int) Data.num(settings(c), "yearlyRewardCap", 0));
    }

    static Object history(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to see your reviews");
        }
        String text = c.query("textToSearch", "").trim().toLowerCase(Locale.ROOT);
        int sort = c.queryInt("sort", 0);
        List<JsonObject> items = new ArrayList<>();
        if (c.queryInt("filter", NOT_YET_REVIEWED) == REVIEWED) {
            List<Review> mine = new ArrayList<>();
            for (Review r : reviews(c, u)) {
                JsonObject p = c.server.data().product(r.pid());
                String words = (str(p, "name") + " " + str(r.r(), "title") + " " + str(r.r(), "text")).toLowerCase(Locale.ROOT);
                if (p != null && words.contains(text)) mine.add(r);
            }
            Comparator<Review> newest = Comparator.comparing((Review r) -> String.valueOf(str(r.r(), "date"))).reversed();
            Comparator<Review> rating = Comparator.comparingDouble((Review r) -> Data.num(r.r(), "rating", 0));
            mine.sort(sort == 5 ? newest.reversed() : sort == 6 ? rating.reversed().thenComparing(newest)
                    : sort == 7 ? rating.thenComparing(newest) : newest);
            int per = (int) Data.num(settings(c), "rewardPerReview", 0);
            for (Review r : mine) {
                JsonObject review = new JsonObject();
                int status = (int) Data.num(r.r(), "status", REVIEW_APPROVED);
                review.addProperty("reviewId", str(r.r(), "id"));
                review.addProperty("reviewTitle", str(r.r(), "title"));
                review.addProperty("reviewText", str(r.r(), "text"));
                // tenths of a star, as the app reads it
                review.addProperty("ratingValue", (int) Data.num(r.r(), "rating", 0) * 10);
                review.addProperty("postedDate", str(r.r(), "date") + "T00:00:00.000");
                review.addProperty("postedDateLocalized", ReviewEndpoints.shown(str(r.r(), "date")));
                review.addProperty("helpfulYes", helpful(c, r.r()));
                review.addProperty("helpfulNo", ReviewEndpoints.votes(c, str(r.r(), "id"), false));
                review.addProperty("status", status);
                review.addProperty("visible", status == REVIEW_APPROVED);
                review.addProperty("revenue", status == REVIEW_APPROVED ? per : 0);
                review.add("images", ReviewEndpoints.photos(c, r.r()));
                JsonObject item = new JsonObject();
                item.add("productInfo", productInfo(c, c.server.data().product(r.pid())));
                item.add("productReview", review);
                items.add(item);
            }
        } else {
            List<Unreviewed> open = new ArrayList<>();
            for (Unreviewed n : unreviewed(c, u)) {
                if (str(c.server.data().product(n.pid()), "name").toLowerCase(Locale.ROOT).contains(text)) open.add(n);
            }
            // the orders come newest first
            if (sort == 2) java.util.Collections.reverse(open);
            boolean capped = earnedThisYear(c, u) >= (int) Data.num(settings(c), "yearlyRewardCap", 0);
            for (Unreviewed n : open) {
                JsonObject item = new JsonObject();
                item.add("productInfo", productInfo(c, c.server.data().product(n.pid())));
                String date = str(n.order(), "orderDate");
                item.addProperty("dateShipped", date);
                item.addProperty("dateShippedLocalized", ReviewEndpoints.shown(date.substring(0, 10)));
                if (!capped) {
                    JsonObject rewards = new JsonObject();
                    rewards.addProperty("productId", Integer.parseInt(n.pid()));
                    rewards.addProperty("rewards", String.valueOf(Data.num(settings(c), "rewardPerReview", 0)));
                    item.add("pendingRewards", rewards);
                }
                items.add(item);
            }
        }
        int size = Math.max(c.queryInt("pageSize", 10), 1);
        int page = Math.max(c.queryInt("currentPage", 1), 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, items.size()); i++) {
            out.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("items", out);
        o.addProperty("totalCount", items.size());
        o.addProperty("nextPageToken", page * size < items.size() ? String.valueOf(page + 1) : null);
        return o;
    }

    private static String currency(BackendServer.Call c) {
        return c.locale().currencyCode == null ? "USD" : c.locale().currencyCode;
    }

    static Object annualRewards(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to see your rewards");
        }
        Data d = c.server.data();
        int cap = (int) Data.num(settings(c), "yearlyRewardCap", 0);
        int earned = earnedThisYear(c, u);
        String currency = currency(c);
        JsonObject o = new JsonObject();
        o.addProperty("cap", cap);
        o.addProperty("capDisplay", HomeEndpoints.money(d, currency, cap));
        o.addProperty("rewarded", earned);
        o.addProperty("rewardedDisplay", HomeEndpoints.money(d, currency, earned));
        o.addProperty("isCapped", earned >= cap);
        return o;
    }

    /** The message shown over the product just reviewed: confirmed once the customer's review of pid is stored. */
    static Object postedMessage(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in to see your reviews");
        }
        String pid = c.query("pid");
        JsonObject o = new JsonObject();
        o.addProperty("isConfirmed", false);
        for (Review r : reviews(c, u)) {
            if (r.pid().equals(pid)) {
                boolean approved = Data.num(r.r(), "status", REVIEW_APPROVED) == REVIEW_APPROVED;
                int per = (int) Data.num(settings(c), "rewardPerReview", 0);
                o.addProperty("isConfirmed", true);
                o.addProperty("reviewId", str(r.r(), "id"));
                o.addProperty("rewardTipLocalized", approved
                        ? "Thanks for your review! It earned you " + HomeEndpoints.money(c.server.data(), currency(c), per) + " in rewards."
                        : "Thanks for your review! We'll check it before it's posted.");
            }
        }
        o.addProperty("languageCode", c.query("languageCode", "en-US"));
        return o;
    }
}
