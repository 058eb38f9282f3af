package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Autoship & Save web pages, on the secure web domain that Paths.getSecureWebUrl() points at
 * (this server); the app's SubscriptionProcessor (deep-link target "Subscription") opens them in
 * WebView2Activity. Data from data/subscriptions.json and catalog.json:
 *
 *   GET  /myaccount/subscription/info  the subscription info / FAQ page (text/html, no script): the file's
 *                                      "info", the offered frequencies and the autoship discount; what the
 *                                      account hub's Autoship FAQ entry (AutoshipSaveFAQItemR) routes to
 *   GET  /myaccount/subscription[?subId=]  the caller's subscriptions (text/html): for a signed-in caller (the
 *                                      bearer of its session, or the WebView's web session cookie) each subscription of its customerId
 *                                      (or only subId), and those it subscribed to here, with the product's name, quantity, frequency,
 *                                      autoship price and next delivery (startDate plus whole periods, the first on
 *                                      or after today; none when cancelled); else a page asking to sign in.
 *                                      What the s_ss_list quick link routes to.
 *
 * The product page's Auto-Ship drawer (SubscriptionFlowDrawer, through the secure checkout website API):
 *
 *   GET  /api/SimpleSubscribe/Bundles?productId=&quantity=  SecureCheckoutWebsiteInterface.getSubscriptionBundle ->
 *                                      SubscriptionRaw<SubscriptionBundleData>: the signed-in caller's upcoming
 *                                      deliveries (her active subscriptions by their next delivery, shipped to the
 *                                      address and paid with the card of her "profiles" entry), each with the
 *                                      delivery it is (deliveryData: its date), isPreviousBundle (the delivery of the
 *                                      subscription she set up last), bulkDiscountMsg (from "bulkDiscount": the items in
 *                                      it with this product against minItems), remindMessages (a "Bogo" reminder for
 *                                      each product of "bogoProductIds" in it) and isMelatoninWarningProduct (it or this
 *                                      product holds melatonin, catalog.json); the frequencies and the default one
 *   POST /api/SimpleSubscribe/New      SubscribeRequestBody {targetDeliveryDate, product {productId, quantity,
 *                                      frequencyId}} (also the order page's SecureCheckoutApi.createSubscription):
 *                                      subscribes the caller to the product in the delivery of that date (kept in her
 *                                      state, user.extra "subscriptions") -> SubscriptionRaw<CreateSubscriptionResponse>
 */
final class SubscriptionEndpoints implements BackendServer.Endpoints {

    private volatile JsonObject subscriptions;

    @Override
    public void register(BackendServer s) {
        s.get("/myaccount/subscription/info", this::infoPage);
        s.get("/myaccount/subscription", this::listPage);
        s.get("/api/SimpleSubscribe/Bundles", this::bundles);
        s.post("/api/SimpleSubscribe/New", this::subscribe);
    }

    private JsonObject data(BackendServer.Call c) throws IOException {
        JsonObject d = subscriptions;
        if (d == null) {
            d = c.server.data().file("subscriptions.json");
            subscriptions = d;
        }
        return d;
    }

    Object infoPage(BackendServer.Call c) throws IOException {
        JsonObject d = data(c);
        JsonObject info = Data.obj(d, "info");
        StringBuilder html = BackendServer.Reply.page(str(info, "title")).append("<p>").append(Data.html(str(info, "intro"))).append("</p>");
        html.append("<p>Save ").append(discount(d)).append("% on every autoship order. Deliveries every ")
                .append(frequencies(d)).append(" weeks.</p>");
        for (JsonObject q : Data.objects(info, "questions")) {
            html.append("<h2>").append(Data.html(str(q, "q"))).append("</h2><p>").append(Data.html(str(q, "a"))).append("</p>");
        }
        return BackendServer.Reply.html(html);
    }

    Object listPage(BackendServer.Call c) throws IOException {
        JsonObject d = data(c);
        State.User u = State.signedIn(c);
        StringBuilder html = BackendServer.Reply.page("My subscriptions");
        if (u == null) {
            html.append("<p>Sign in to see and manage your subscriptions.</p>");
            return BackendServer.Reply.html(html);
        }
        String only = c.query("subId");
        LocalDate today = LocalDate.now();
        int shown = 0;
        for (JsonObject s : of(d, u)) {
            if (only != null && !only.equals(str(s, "subId"))) {
                continue;
            }
            JsonObject p = c.server.data().product(str(s, "productId"));
            if (p == null) {
                continue;
            }
            int qty = (int) Data.num(s, "quantity", 1);
            int weeks = (int) Data.num(s, "everyWeeks", 4);
            double price = autoshipPrice(d, p);
            html.append("<h2>").append(Data.html(str(p, "name"))).append("</h2><p>")
                    .append(Data.html(str(s, "subId"))).append(": ").append(qty).append(" every ").append(weeks)
                    .append(" weeks, ").append(String.format(Locale.US, "$%.2f each", price)).append("</p><p>");
            if ("Active".equalsIgnoreCase(str(s, "status"))) {
                html.append("Next delivery: ").append(nextDelivery(s, today));
            } else {
                html.append(Data.html(str(s, "status")));
            }
            html.append("</p>");
            shown++;
        }
        if (shown == 0) {
            html.append("<p>You have no subscriptions yet.</p>");
        }
        return BackendServer.Reply.html(html);
    }

    /** The user's subscriptions: those of subscriptions.json (d) with her customerId, then those she made here. */
    static List<JsonObject> of(JsonObject d, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : Data.objects(d, "subscriptions")) {
            if (u.id.equals(str(s, "customerId"))) {
                out.add(s);
            }
        }
        JsonElement made = u.extra.get("subscriptions");
        if (made != null) {
            for (JsonElement s : made.getAsJsonArray()) {
                out.add(s.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's upcoming deliveries: her active subscriptions by their next delivery, soonest first. */
    private static Map<LocalDate, List<JsonObject>> deliveries(JsonObject d, State.User u) {
        Map<LocalDate, List<JsonObject>> out = new TreeMap<>();
        LocalDate today = LocalDate.now();
        for (JsonObject s : of(d, u)) {
            if ("Active".equalsIgnoreCase(str(s, "status"))) {
                out.computeIfAbsent(nextDelivery(s, today), k -> new ArrayList<>()).add(s);
            }
        }
        return out;
    }

    private static String frequencyLabel(long weeks) {
        return "Every " + weeks + " weeks";
    }

    /** The offered frequencies as the app's models list them: each one's id and its label under labelKey. */
    private static JsonArray frequencyList(JsonObject d, String labelKey) {
        JsonArray frequencies = new JsonArray();
        for (JsonElement w : d.getAsJsonArray("frequencyWeeks")) {
            JsonObject f = new JsonObject();
            f.addProperty("frequencyId", w.getAsString());
            f.addProperty(labelKey, frequencyLabel(w.getAsLong()));
            frequencies.add(f);
        }
        return frequencies;
    }

    Object bundles(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in first");
        }
        JsonObject d = data(c);
        Data catalog = c.server.data();
        JsonObject product = catalog.product(c.query("productId"));
        if (product == null) {
            return BackendServer.Reply.error(404, "no product " + c.query("productId"));
        }
        int quantity = c.queryInt("quantity", 1);
        JsonObject profile = Data.obj(Data.obj(d, "profiles"), u.id);
        JsonObject address = Data.obj(profile, "address");
        JsonObject card = Data.obj(profile, "card");
        JsonObject bulk = Data.obj(d, "bulkDiscount");
        JsonObject latest = null;
        for (JsonObject s : of(d, u)) {
            if ("Active".equalsIgnoreCase(str(s, "status"))) {
                latest = s;
            }
        }
        DateTimeFormatter full = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US);
        JsonArray list = new JsonArray();
        // an account with no address and card to ship autoship orders with has no deliveries
        Map<LocalDate, List<JsonObject>> deliveries = address == null ? Map.of() : deliveries(d, u);
        for (Map.Entry<LocalDate, List<JsonObject>> e : deliveries.entrySet()) {
            LocalDate date = e.getKey();
            int items = quantity;
            boolean melatonin = Data.bool(product, "melatonin");
            JsonArray remind = new JsonArray();
            for (JsonObject s : e.getValue()) {
                JsonObject p = catalog.product(str(s, "productId"));
                items += (int) Data.num(s, "quantity", 1);
                melatonin |= Data.bool(p, "melatonin");
                if (p != null && d.getAsJsonArray("bogoProductIds").contains(new JsonPrimitive(str(p, "id")))) {
                    JsonObject m = new JsonObject();
                    m.addProperty("type", "Bogo");
                    m.addProperty("message", "Buy one, get one free: " + str(p, "name") + " in this delivery.");
                    remind.add(m);
                }
            }
            int minItems = (int) Data.num(bulk, "minItems", 0);
            int percent = (int) Data.num(bulk, "percentOff", 0);
            JsonObject o = new JsonObject();
            o.addProperty("deliveryData", date.toString());
            o.addProperty("nextTargetDeliveryDate", date + "T00:00:00Z");
            o.addProperty("nextTargetDeliveryDateFullText", date.format(full));
            o.addProperty("nextOrderDate", date.minusDays((long) Data.num(d, "orderDaysBefore", 0)) + "T00:00:00Z");
            o.addProperty("shippingCountry", str(address, "countryCode"));
            o.add("shippingAddress", address);
            o.addProperty("addressFullInfo", str(address, "firstName") + " " + str(address, "lastName") + ", "
                    + str(address, "addressLine1") + ", " + str(address, "city") + ", " + str(address, "regionName") + " "
                    + str(address, "postalCode"));
            JsonObject payment = new JsonObject();
            payment.addProperty("billingAddressId", address.get("addressId").getAsInt());
            payment.addProperty("cardTypeDisplayName", str(card, "cardType"));
            payment.addProperty("cardDigit", str(card, "last4"));
            payment.addProperty("expirationMonth", str(card, "expirationMonth"));
            payment.addProperty("expirationYear", str(card, "expirationYear"));
            o.add("paymentMethod", payment);
            o.addProperty("paymentFullInfo", str(card, "cardType") + " \u2022\u2022\u2022\u2022 " + str(card, "last4"));
            o.addProperty("isPreviousBundle", e.getValue().contains(latest));
            if (minItems > 0) {
                o.addProperty("bulkDiscountMsg", items >= minItems
                        ? "This delivery gets an extra " + percent + "% off with " + minItems + " or more items."
                        : "Add " + (minItems - items) + " more item" + (minItems - items == 1 ? "" : "s") + " to this delivery for an extra " + percent + "% off.");
            }
            o.addProperty("isMelatoninWarningProduct", melatonin);
            o.add("remindMessages", remind);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("deliveryList", list);
        data.addProperty("defaultFrequencyId", str(d, "defaultFrequencyWeeks"));
        data.add("frequencies", frequencyList(d, "frequencyText"));
        data.addProperty("isAutoshipNewCustomer", list.size() == 0);
        data.addProperty("itemQuantityLimit", str(product, "maxQuantity"));
        return raw(data);
    }

    Object subscribe(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "sign in first");
        }
        JsonObject d = data(c);
        JsonObject body = c.jsonObject();
        JsonObject item = Data.obj(body, "product");
        JsonObject p = c.server.data().product(str(item, "productId"));
        String target = str(body, "targetDeliveryDate");
        LocalDate date = target == null || target.length() < 10 ? null : LocalDate.parse(target.substring(0, 10));
        if (p == null || date == null || !deliveries(d, u).containsKey(date)) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "AS_DELIVERY_NOT_FOUND");
            error.addProperty("errorMsg", p == null ? "This product can't be subscribed to." : "This delivery is no longer scheduled.");
            JsonObject o = new JsonObject();
            o.addProperty("succeeded", false);
            o.add("error", error);
            return o;
        }
        long weeks = (long) Data.num(item, "frequencyId", Data.num(d, "defaultFrequencyWeeks", 4));
        int quantity = (int) Data.num(item, "quantity", 1);
        JsonObject s = new JsonObject();
        s.addProperty("subId", "AS-" + c.server.state().nextId());
        s.addProperty("customerId", u.id);
        s.addProperty("productId", str(p, "id"));
        s.addProperty("quantity", quantity);
        s.addProperty("everyWeeks", weeks);
        s.addProperty("startDate", date.toString());
        s.addProperty("status", "Active");
        synchronized (u.extra) {
            JsonElement made = u.extra.computeIfAbsent("subscriptions", k -> new JsonArray());
            made.getAsJsonArray().add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("subscriptionId", str(s, "subId"));
        data.addProperty("quantity", String.valueOf(quantity));
        data.addProperty("targetDeliveryDateText", date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)));
        data.addProperty("frequencyFullInfo", frequencyLabel(weeks));
        return raw(data);
    }

    /** SubscriptionRaw {succeeded, data}. */
    private static JsonObject raw(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("succeeded", true);
        o.add("data", data);
        return o;
    }

    /** The Auto-Ship offer of a product page (PalProductDetailPrice.subscription): the frequencies, the default, the discount. */
    static JsonObject offer(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("defaultFrequencyId", str(d, "defaultFrequencyWeeks"));
        o.add("frequencies", frequencyList(d, "label"));
        o.addProperty("discountPercentage", discount(d));
        return o;
    }

    /** The subscription's next delivery: its startDate plus whole periods (everyWeeks), the first on or after today. */
    static LocalDate nextDelivery(JsonObject s, LocalDate today) {
        LocalDate next = LocalDate.parse(str(s, "startDate"));
        while (next.isBefore(today)) {
            next = next.plusWeeks((long) Data.num(s, "everyWeeks", 4));
        }
        return next;
    }

    /** The product's price at the autoship discount of subscriptions.json (d). */
    static double autoshipPrice(JsonObject d, JsonObject p) {
        return Math.round(Data.num(p, "price", 0) * (100 - discount(d))) / 100.0;
    }

    private static int discount(JsonObject d) {
        return (int) Data.num(d, "discountPercent", 0);
    }

    private static String frequencies(JsonObject d) {
        StringBuilder out = new StringBuilder();
        JsonElement f = d.get("frequencyWeeks");
        if (f != null && f.isJsonArray()) {
            for (JsonElement w : f.getAsJsonArray()) {
                out.append(out.length() == 0 ? "" : ", ").append(w.getAsInt());
            }
        }
        return out.toString();
    }
}
