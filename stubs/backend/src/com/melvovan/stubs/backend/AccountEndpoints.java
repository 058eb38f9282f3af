package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the account hub and its entries, as the app's interfaces
 * declare them; data from data/account.json and the caller's State.User:
 *
 *   GET   /api/v2/myaccount/quick/link              PALCentralApi.getQuickLinks -> PALQuickLinks (PalModel<List<QuickLinkItem>>);
 *                                                   the links marked signedIn only for a signed-in caller
 *   GET   /api/v1/promiseFooter                     login PALApi.getPromiseFooter -> PromiseFooterModel {code, msg, data: PromiseFooter}
 *   GET   /auth/antiforgery/token                   LoginInterface.getAntiforgeryToken: token in the body, its cookie in Set-Cookie
 *   POST  /auth/api/account/exists                  LoginInterface.getAccountExists {userName} -> AccountExistResponse {exist};
 *                                                   400 {code, message} for a bad token or user name
 *   GET   /gateway/MessageCenter/GetFilterMessages  CommsPreferenceApi.getFilterMessages (filterType, messageType, page),
 *                                                   getNewFilterImportantMessages / getNewFilterStandardMessages (filterType
 *                                                   9 / 10, DefaultRows)
 *                                                   -> MessageApi {FilterType, MessageType, PaginationInfo {TotalCount,
 *                                                   CurrentPageNumber, TotalNumberOfPages, Result: [Message]}}
 *   GET   /gateway/MessageCenter/GetMessagesCount   -> NewMessageCounts {Account, Important, Order, Reminder, Deal} (unread)
 *   GET   /gateway/MessageCenter/importantUnreadCount -> ImportantUnreadCount {count}
 *   PUT   /gateway/MessageCenter/markMessages       MarkMessageRequest {markAs, messageIds, property} -> true
 *   PUT   /gateway/MessageCenter/SetRead, SetUnRead {messageIds} -> true; SetReadByTraceId?traceId -> found
 *   DELETE /gateway/MessageCenter/messages          body [messageId] -> 200
 */
final class AccountEndpoints implements BackendServer.Endpoints {

    private volatile JsonObject account;
    /** Antiforgery cookie value -> the request token handed out with it. */
    private static final Map<String, String> ANTIFORGERY = new ConcurrentHashMap<>();
    static final String ANTIFORGERY_COOKIE = ".AspNetCore.Antiforgery.stub";

    @Override
    public void register(BackendServer s) {
        s.get("/api/v2/myaccount/quick/link", this::quickLinks);
        s.get("/api/v1/promiseFooter", this::promiseFooter);
        s.get("/auth/antiforgery/token", AccountEndpoints::antiforgeryToken);
        s.post("/auth/api/account/exists", this::accountExists);
        s.get("/gateway/MessageCenter/GetFilterMessages", this::filterMessages);
        s.get("/gateway/MessageCenter/GetMessagesCount", this::messagesCount);
        s.get("/gateway/MessageCenter/importantUnreadCount", c -> {
            messages(c);
            JsonObject o = new JsonObject();
            o.addProperty("count", unreadImportant(c.user()));
            return o;
        });
        s.put("/gateway/MessageCenter/markMessages", this::markMessages);
        s.put("/gateway/MessageCenter/SetRead", c -> setRead(c, true));
        s.put("/gateway/MessageCenter/SetUnRead", c -> setRead(c, false));
        s.put("/gateway/MessageCenter/SetReadByTraceId", this::setReadByTraceId);
        s.delete("/gateway/MessageCenter/messages", this::deleteMessages);
    }

    /** data/account.json, read once from the same place as the other data files. */
    JsonObject account(BackendServer.Call c) throws IOException {
        JsonObject a = account;
        if (a == null) {
            a = c.server.data().file("account.json");
            account = a;
        }
        return a;
    }

    /**
     * QuickLinkItem {itemTitle, iconURL, iconDarkURL, linkURL, itemName, locationDetail, interactionType, messageCount};
     * links marked signedIn (e.g. s_ss_list, the subscriptions) only for a signed-in caller.
     */
    Object quickLinks(BackendServer.Call c) throws IOException {
        JsonArray links = new JsonArray();
        boolean signedIn = State.signedIn(c) != null;
        for (JsonObject q : Data.objects(account(c), "quickLinks")) {
            if (Data.bool(q, "signedIn") && !signedIn) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("itemTitle", str(q, "itemTitle"));
            o.addProperty("iconURL", c.base() + "/images/quicklinks/" + str(q, "itemName") + ".png");
            o.addProperty("iconDarkURL", c.base() + "/images/quicklinks/" + str(q, "itemName") + "-dark.png");
            o.addProperty("linkURL", c.base() + str(q, "link"));
            o.addProperty("itemName", str(q, "itemName"));
            o.addProperty("locationDetail", str(q, "locationDetail"));
            o.addProperty("interactionType", str(q, "interactionType"));
            o.addProperty("messageCount", unreadImportant(c.user()));
            links.add(o);
        }
        return pal(links);
    }

    /**
     * PromiseFooter {qualityPromise {title, content, actionText, actionUrl, iconUrl, itemList [{content, iconUrl}]},
     * qualityPromiseFooter {topQualityStore, storeReviews {score, title, ...}}}; the review score and
     * count are the average and number of all product reviews in the catalogue.
     */
    Object promiseFooter(BackendServer.Call c) throws IOException {
        JsonObject p = Data.obj(account(c), "promise");
        String img = c.base() + "/images/promise/";
        JsonObject promise = new JsonObject();
        promise.addProperty("title", str(p, "title"));
        promise.addProperty("content", str(p, "content"));
        promise.addProperty("actionText", str(p, "actionText"));
        promise.addProperty("actionUrl", c.base() + str(p, "actionLink"));
        promise.addProperty("iconUrl", img + "promise.png");
        promise.addProperty("iconDarkUrl", img + "promise-dark.png");
        JsonArray items = new JsonArray();
        int n = 0;
        if (p != null && p.has("items")) {
            for (com.google.gson.JsonElement e : p.getAsJsonArray("items")) {
                JsonObject it = new JsonObject();
                it.addProperty("content", e.getAsString());
                it.addProperty("iconUrl", img + "item-" + (++n) + ".png");
                it.addProperty("iconDarkUrl", img + "item-" + n + "-dark.png");
                items.add(it);
            }
        }
        promise.add("itemList", items);

        double sum = 0;
        int count = 0;
        for (JsonObject product : c.server.data().products()) {
            for (JsonObject r : Data.objects(product, "reviews")) {
                sum += Data.num(r, "rating", 0);
                count++;
            }
        }
        JsonObject reviews = new JsonObject();
        reviews.addProperty("score", count == 0 ? "0.0" : String.format(java.util.Locale.US, "%.1f", sum / count));
        reviews.addProperty("title", count + " reviews");
        reviews.addProperty("melvovanIconUrl", img + "store.png");
        reviews.addProperty("melvovanIconUrlDark", img + "store-dark.png");
        reviews.addProperty("starPicUrl", img + "stars.png");
        reviews.addProperty("starPicUrlDark", img + "stars-dark.png");
        JsonObject store = new JsonObject();
        store.addProperty("title", str(p, "storeTitle"));
        store.addProperty("subTitle", str(p, "storeSubTitle"));
        store.addProperty("storeIconUrl", img + "badge.png");
        store.addProperty("storeIconUrlDark", img + "badge-dark.png");
        JsonObject footer = new JsonObject();
        footer.add("topQualityStore", store);
        footer.add("storeReviews", reviews);

        JsonObject data = new JsonObject();
        data.add("qualityPromise", promise);
        data.add("qualityPromiseFooter", footer);
        return pal(data);
    }

    /** A fresh request token in the body (a JSON string) and the cookie it belongs to. */
    static Object antiforgeryToken(BackendServer.Call c) {
        String cookie = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        ANTIFORGERY.put(cookie, token);
        return BackendServer.Reply.json(200, new com.google.gson.JsonPrimitive(token))
                .header("Set-Cookie", ANTIFORGERY_COOKIE + "=" + cookie + "; path=/; samesite=strict; httponly");
    }

    /**
     * {userName} is an email or a phone number with its calling code; exist is whether an account
     * in data/account.json (or one registered on this server) has it. The x-csrf-token must be
     * the one handed out with the antiforgery cookie sent back.
     */
    Object accountExists(BackendServer.Call c) throws IOException {
        String cookie = c.cookie(ANTIFORGERY_COOKIE);
        String token = c.header("x-csrf-token");
        if (cookie == null || token == null || !token.equals(ANTIFORGERY.get(cookie))) {
            return BackendServer.Reply.json(400, error("antiforgery_invalid", "Your session has expired. Please try again."));
        }
        String userName = str(c.jsonObject(), "userName");
        if (userName == null || userName.isBlank()) {
            return BackendServer.Reply.json(400, error("username_required", "Please enter your email or mobile number."));
        }
        JsonObject o = new JsonObject();
        o.addProperty("exist", findAccount(c, userName.trim()) != null);
        return o;
    }

    /** The user's record in account.json (by customer id, then email), or null. */
    JsonObject accountOf(BackendServer.Call c, State.User u) throws IOException {
        for (JsonObject a : Data.objects(account(c), "accounts")) {
            if (u.id.equals(str(a, "customerId"))) {
                return a;
            }
        }
        return u.email == null ? null : findAccount(c, u.email);
    }

    /** The account whose email (any case) or phone (digits only) is userName, or null. */
    JsonObject findAccount(BackendServer.Call c, String userName) throws IOException {
        String digits = userName.replaceAll("[^0-9]", "");
        for (JsonObject a : Data.objects(account(c), "accounts")) {
            if (userName.equalsIgnoreCase(str(a, "email"))
                    || (!digits.isEmpty() && !userName.contains("@") && digits.equals(String.valueOf(str(a, "phone")).replaceAll("[^0-9]", "")))) {
                return a;
            }
        }
        return LoginEndpoints.registeredAccount(userName);
    }

    private static JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        return e;
    }

    // ---------------------------------------------------------------- message center

    static final int PAGE_SIZE = 20;
    static final int TYPE_ORDER = 7, TYPE_ACCOUNT = 3, TYPE_DEAL = 6, TYPE_REMINDER = 8;

    /**
     * The user's messages, newest first: account and reminder messages from data/account.json and one
     * deal message per catalogue promotion the user may use, seeded once per user; and one order message
     * per order of the signed-in user, added when asked, dated and worded from the order and its status.
     */
    java.util.List<JsonObject> messages(BackendServer.Call c) throws IOException {
        State.User u = c.user();
        java.util.List<JsonObject> orders = OrderEndpoints.orders(c);
        synchronized (u) {
            if (!u.extra.containsKey("messagesSeeded")) {
                java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
                for (JsonObject m : Data.objects(account(c), "messages")) {
                    u.messages.add(message(c, (int) Data.num(m, "messageType", TYPE_ACCOUNT), str(m, "subject"), str(m, "body"),
                            now.minusDays((long) Data.num(m, "daysAgo", 0)), Data.bool(m, "important"), str(m, "link")));
                }
                int day = 1;
                for (JsonObject promo : c.server.data().promotions()) {
                    if (Data.bool(promo, "newCustomersOnly") && !u.newCustomer) {
                        continue;
                    }
                    u.messages.add(message(c, TYPE_DEAL, "Use code " + str(promo, "code") + ": " + str(promo, "description"),
                            Data.num(promo, "minSubtotal", 0) > 0
                                    ? String.format(java.util.Locale.US, "On orders of $%.2f or more. Enter the code at checkout.", Data.num(promo, "minSubtotal", 0))
                                    : "Enter the code at checkout.",
                            now.minusDays(day++).minusHours(3), false, "/specials"));
                }
                u.extra.put("messagesSeeded", new com.google.gson.JsonPrimitive(true));
            }
            for (JsonObject order : orders == null ? java.util.List.<JsonObject>of() : orders) {
                String number = str(order, "orderNumber");
                if (u.extra.containsKey("message:" + number)) {
                    continue;
                }
                String status = String.valueOf(str(order, "statusText")).toLowerCase(java.util.Locale.ROOT);
                u.messages.add(message(c, TYPE_ORDER, "Order " + number + " " + status,
                        "received".equals(status) ? "We got your order and will let you know when it ships." : "Your order was " + status + ".",
                        java.time.LocalDateTime.ofInstant(java.time.Instant.parse(str(order, "orderDate")), java.time.ZoneId.systemDefault()),
                        true, "/myaccount/ordersummary?on=" + number));
                u.extra.put("message:" + number, new com.google.gson.JsonPrimitive(true));
            }
            u.messages.sort((a, b) -> str(b, "DateCreated").compareTo(str(a, "DateCreated")));
            return u.messages;
        }
    }

    private JsonObject message(BackendServer.Call c, int type, String subject, String body, java.time.LocalDateTime created,
                               boolean important, String link) {
        JsonObject m = new JsonObject();
        m.addProperty("MessageId", String.valueOf(c.server.state().nextId()));
        m.addProperty("CustomerId", c.user().id);
        m.addProperty("MessageType", type);
        m.addProperty("Subject", subject);
        m.addProperty("Body", body);
        m.addProperty("DateCreated", created.toString());
        m.addProperty("DisplayTime", created.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US)));
        m.addProperty("IsRead", false);
        m.addProperty("isStar", false);
        m.addProperty("IsDeleted", false);
        m.addProperty("ImageUrl", c.base() + "/images/messages/type-" + type + ".png");
        m.addProperty("Link", c.base() + link);
        m.addProperty("Language", c.locale().languageCode);
        m.addProperty("important", important);
        return m;
    }

    /**
     * messageType 0 = all, 2 and 7 = order, else that type; filterType 1 = unread, 7 = starred, 9 = important (the
     * unread messages marked important, which the new message centre's All page lists apart, as importantUnreadCount
     * counts them), 10 = standard (every other message), else all.
     */
    static boolean matches(JsonObject m, int filterType, int messageType) {
        int type = (int) Data.num(m, "MessageType", 0);
        boolean typeOk = messageType == 0 || type == messageType || (messageType == 2 && type == TYPE_ORDER);
        boolean important = !Data.bool(m, "IsRead") && Data.bool(m, "important");
        boolean filterOk = filterType == 1 ? !Data.bool(m, "IsRead")
                : filterType == 9 ? important
                : filterType == 10 ? !important
                : filterType != 7 || Data.bool(m, "isStar");
        return typeOk && filterOk && !Data.bool(m, "IsDeleted");
    }

    Object filterMessages(BackendServer.Call c) throws IOException {
        int filterType = c.queryInt("filterType", 0);
        int messageType = c.queryInt("messageType", 0);
        int page = Math.max(1, c.queryInt("page", 1));
        int rows = Math.max(1, c.queryInt("DefaultRows", PAGE_SIZE));
        java.util.List<JsonObject> all = messages(c);
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        synchronized (all) {
            for (JsonObject m : all) {
                if (matches(m, filterType, messageType)) {
                    hits.add(m);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(hits.size(), page * rows); i++) {
            JsonObject m = hits.get(i).deepCopy();
            m.remove("important");
            result.add(m);
        }
        JsonObject info = new JsonObject();
        info.addProperty("TotalCount", hits.size());
        info.addProperty("CurrentPageNumber", page);
        info.addProperty("TotalNumberOfPages", (hits.size() + rows - 1) / rows);
        info.add("Result", result);
        JsonObject o = new JsonObject();
        o.addProperty("FilterType", filterType);
        o.addProperty("MessageType", messageType);
        o.add("PaginationInfo", info);
        return o;
    }

    /** Unread messages per kind. */
    Object messagesCount(BackendServer.Call c) throws IOException {
        int account = 0, order = 0, reminder = 0, deal = 0;
        java.util.List<JsonObject> all = messages(c);
        synchronized (all) {
            for (JsonObject m : all) {
                if (Data.bool(m, "IsRead") || Data.bool(m, "IsDeleted")) {
                    continue;
                }
                switch ((int) Data.num(m, "MessageType", 0)) {
                    case TYPE_ACCOUNT: account++; break;
                    case TYPE_ORDER: order++; break;
                    case TYPE_REMINDER: reminder++; break;
                    case TYPE_DEAL: deal++; break;
                    default: break;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Account", account);
        o.addProperty("Important", unreadImportant(c.user()));
        o.addProperty("Order", order);
        o.addProperty("Reminder", reminder);
        o.addProperty("Deal", deal);
        return o;
    }

    /** Marks the listed messages (all when messageIds is empty): property 1 = starred, 2 = read. */
    Object markMessages(BackendServer.Call c) throws IOException {
        JsonObject req = c.jsonObject();
        boolean markAs = !req.has("markAs") || req.get("markAs").isJsonNull() || req.get("markAs").getAsBoolean();
        int property = (int) Data.num(req, "property", 2);
        java.util.Set<String> ids = new java.util.HashSet<>();
        if (req.has("messageIds") && req.get("messageIds").isJsonArray()) {
            req.getAsJsonArray("messageIds").forEach(e -> ids.add(e.getAsString()));
        }
        String field = property == 1 ? "isStar" : "IsRead";
        java.util.List<JsonObject> all = messages(c);
        synchronized (all) {
            for (JsonObject m : all) {
                if (ids.isEmpty() || ids.contains(str(m, "MessageId"))) {
                    m.addProperty(field, markAs);
                }
            }
        }
        return true;
    }

    /** SetRead / SetUnRead {messageIds: [..]} -> true: the listed messages become read / unread. */
    Object setRead(BackendServer.Call c, boolean read) throws IOException {
        java.util.Set<String> ids = new java.util.HashSet<>();
        JsonObject req = c.jsonObject();
        if (req.has("messageIds") && req.get("messageIds").isJsonArray()) {
            req.getAsJsonArray("messageIds").forEach(e -> ids.add(e.getAsString()));
        }
        java.util.List<JsonObject> all = messages(c);
        synchronized (all) {
            for (JsonObject m : all) {
                if (ids.contains(str(m, "MessageId"))) {
                    m.addProperty("IsRead", read);
                }
            }
        }
        return true;
    }

    /** SetReadByTraceId?traceId= -> whether a message with that id (a push's notification id) was found and read. */
    Object setReadByTraceId(BackendServer.Call c) throws IOException {
        String id = c.query("traceId", "");
        boolean found = false;
        java.util.List<JsonObject> all = messages(c);
        synchronized (all) {
            for (JsonObject m : all) {
                if (id.equals(str(m, "MessageId"))) {
                    m.addProperty("IsRead", true);
                    found = true;
                }
            }
        }
        return found;
    }

    /** DELETE messages with the bare id array as body -> 200, no body: the messages are marked deleted. */
    Object deleteMessages(BackendServer.Call c) throws IOException {
        java.util.Set<String> ids = new java.util.HashSet<>();
        com.google.gson.JsonElement body = c.json();
        if (body != null && body.isJsonArray()) {
            body.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        }
        java.util.List<JsonObject> all = messages(c);
        synchronized (all) {
            for (JsonObject m : all) {
                if (ids.contains(str(m, "MessageId"))) {
                    m.addProperty("IsDeleted", true);
                }
            }
        }
        return BackendServer.Reply.empty(200);
    }

    /** Unread messages of the user marked important. */
    static int unreadImportant(State.User u) {
        int n = 0;
        synchronized (u.messages) {
            for (JsonObject m : u.messages) {
                if (!Data.bool(m, "IsRead") && !Data.bool(m, "IsDeleted") && Data.bool(m, "important")) {
                    n++;
                }
            }
        }
        return n;
    }
}
