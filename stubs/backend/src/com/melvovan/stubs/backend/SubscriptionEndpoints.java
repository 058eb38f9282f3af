package com.melvovan.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Locale;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Autoship & Save web pages (J16), on the secure web domain that Paths.getSecureWebUrl() points at
 * (this server); the app's SubscriptionProcessor (deep-link target "Subscription") opens them in
 * WebView2Activity. Data from data/subscriptions.json and catalog.json:
 *
 *   GET  /myaccount/subscription/info  the subscription info / FAQ page (text/html, no script): the file's
 *                                      "info", the offered frequencies and the autoship discount; what the
 *                                      account hub's Autoship FAQ entry (AutoshipSaveFAQItemR) routes to
 *   GET  /myaccount/subscription[?subId=]  the caller's subscriptions (text/html): for a signed-in caller (the
 *                                      bearer of its session, or the WebView's web session cookie) each subscription of its customerId
 *                                      (or only subId) with the product's name, quantity, frequency,
 *                                      autoship price and next delivery (startDate plus whole periods, the first on
 *                                      or after today; none when cancelled); else a page asking to sign in.
 *                                      What the s_ss_list quick link routes to.
 */
final class SubscriptionEndpoints implements BackendServer.Endpoints {

    private volatile JsonObject subscriptions;

    @Override
    public void register(BackendServer s) {
        s.get("/myaccount/subscription/info", this::infoPage);
        s.get("/myaccount/subscription", this::listPage);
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
        for (JsonObject s : Data.objects(d, "subscriptions")) {
            if (!u.id.equals(str(s, "customerId")) || (only != null && !only.equals(str(s, "subId")))) {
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
