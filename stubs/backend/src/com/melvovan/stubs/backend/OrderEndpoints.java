package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Order history, over the signed-in user's State.User.orders (orders placed through
 * CheckoutEndpoints, plus the account's past orders from data/orders.json, added once):
 *
 *   GET /api/v1/orders/listing        PALCentralApi.getOrderHistoryList (page, pageSize, orderStatus, date,
 *                                     callToActionOnly) -> PalModel<OrderHistoryList>; newest first
 *   GET /api/v1/orders/search         PALCentralApi.getSearchedOrdersByKeyword: order number or product name
 *   GET /api/v1/orders/{id}/details   PALCentralApi.getOrderDetail -> PalModel<OrderDetail>
 *   GET /api/v3/orders/recent/order   PALCentralApi.getRecentOrderV3 -> PalModel<RecentOrders {orderGroups, recentOrderTitle}>:
 *                                     one group per order of the last 30 days that is not cancelled, newest first, at most 3
 *   GET /api/v1/orders/tracking       PALCentralApi.getOrdersTracking (orderNumberWithExtensionNumber "W100231-1",
 *                                     trackingNumber, header device-timezoneid) -> PalOrderTrackingModel: the parcel of
 *                                     a shipped or delivered order (orders.json "tracking"): shipped the day after the
 *                                     order, delivered (or due) transitDays after it at the shipping address
 *   PUT /api/v1/OrderModification/PutCancelOrder  OrdersOrderApi.cancelOrder (on, cancelReasonCode, otherReason,
 *                                     refundOption) -> ErrorJsonModel {errCode, errMsg}: a received order (not yet shipped)
 *                                     with one of the reasons orders.json "cancellation" lists becomes cancelled (errCode "0");
 *                                     a shipped, delivered or already cancelled order, or no reason, is refused (errCode "1",
 *                                     the data's message)
 *
 * orderStatus: 1337 all, 99 processing (received), 0 shipped, 42 delivered, 1 cancelled, -1 requires
 * attention (none). date (OrderHistoryDateRange): 1 last 30 days, 0 last 6 months, 2 this year,
 * 3 one year ago, 4 two years ago, 5 three years and older.
 */
final class OrderEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/api/v1/orders/listing", this::listing);
        s.get("/api/v1/orders/search", this::search);
        s.get("/api/v1/orders/{id}/details", this::details);
        s.get("/api/v3/orders/recent/order", this::recent);
        s.get("/api/v1/orders/tracking", this::tracking);
        s.put("/api/v1/OrderModification/PutCancelOrder", this::cancel);
    }

    /** The caller's orders (its past ones from data/orders.json seeded on first use), newest first; null when nobody is signed in. */
    static List<JsonObject> orders(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return null;
        }
        synchronized (u) {
            if (!u.extra.containsKey("ordersSeeded")) {
                Data d = c.server.data();
                for (JsonObject s : Data.objects(c.server.data().file("orders.json"), "orders")) {
                    if (!u.id.equals(str(s, "customerId"))) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("orderNumber", str(s, "orderNumber"));
                    o.addProperty("orderDate", Instant.now().minusSeconds(86400L * (long) Data.num(s, "daysAgo", 0))
                            .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
                    String status = str(s, "status");
                    o.addProperty("status", "shipped".equals(status) ? 2 : "delivered".equals(status) ? 3 : "cancelled".equals(status) ? 4 : 1);
                    o.addProperty("statusText", status == null ? "Received" : Character.toUpperCase(status.charAt(0)) + status.substring(1));
                    o.addProperty("currencyCode", "USD");
                    JsonArray lines = new JsonArray();
                    double sub = 0;
                    for (JsonObject l : Data.objects(s, "lines")) {
                        JsonObject p = d.product(String.valueOf((int) Data.num(l, "pid", 0)));
                        if (p == null) {
                            continue;
                        }
                        int qty = (int) Data.num(l, "qty", 1);
                        double price = Data.num(p, "price", 0);
                        JsonObject line = new JsonObject();
                        line.addProperty("pid", (int) Data.num(p, "id", 0));
                        line.addProperty("partNumber", str(p, "partNumber"));
                        line.addProperty("name", str(p, "name"));
                        line.addProperty("image", c.base() + str(p, "image"));
                        line.addProperty("qty", qty);
                        line.addProperty("unitPrice", HomeEndpoints.money(d, "USD", price));
                        line.addProperty("rawUnitPrice", price);
                        line.addProperty("total", HomeEndpoints.money(d, "USD", price * qty));
                        lines.add(line);
                        sub += price * qty;
                    }
                    double ship = Data.num(s, "shippingTotal", 0);
                    o.addProperty("rawTotal", Math.round((sub + ship) * 100) / 100.0);
                    o.addProperty("total", HomeEndpoints.money(d, "USD", sub + ship));
                    o.addProperty("subtotal", HomeEndpoints.money(d, "USD", sub));
                    o.addProperty("shippingTotal", HomeEndpoints.money(d, "USD", ship));
                    o.add("shippingMethod", Data.obj(s, "shippingMethod"));
                    JsonObject addr = Data.obj(s, "address").deepCopy();
                    addr.addProperty("addressId", String.valueOf(c.server.state().nextId()));
                    o.add("shippingAddress", addr);
                    o.add("payment", Data.obj(s, "payment"));
                    o.add("tracking", Data.obj(s, "tracking"));
                    o.add("lines", lines);
                    u.orders.add(o);
                    u.newCustomer = false;
                }
                u.extra.put("ordersSeeded", new com.google.gson.JsonPrimitive(true));
            }
            List<JsonObject> all;
            synchronized (u.orders) {
                all = new ArrayList<>(u.orders);
            }
            all.sort((a, b) -> str(b, "orderDate").compareTo(str(a, "orderDate")));
            return all;
        }
    }

    /** The caller's order with this number, or null (also when nobody is signed in). */
    static JsonObject order(BackendServer.Call c, String orderNumber) throws IOException {
        List<JsonObject> all = orders(c);
        for (JsonObject o : all == null ? List.<JsonObject>of() : all) {
            if (orderNumber != null && orderNumber.equalsIgnoreCase(str(o, "orderNumber"))) {
                return o;
            }
        }
        return null;
    }

    /** App status type of an order: 99 processing, 0 shipped, 42 delivered, 1 cancelled. */
    private static int statusType(JsonObject o) {
        switch ((int) Data.num(o, "status", 1)) {
            case 2: return 0;
            case 3: return 42;
            case 4: return 1;
            default: return 99;
        }
    }

    private static ZonedDateTime date(JsonObject o) {
        return Instant.parse(str(o, "orderDate")).atZone(ZoneOffset.UTC);
    }

    private static boolean inRange(JsonObject o, int range) {
        ZonedDateTime d = date(o);
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        switch (range) {
            case 1: return d.isAfter(now.minusDays(30));
            case 0: return d.isAfter(now.minusMonths(6));
            case 2: return d.getYear() == now.getYear();
            case 3: return d.getYear() == now.getYear() - 1;
            case 4: return d.getYear() == now.getYear() - 2;
            case 5: return d.getYear() <= now.getYear() - 3;
            default: return true;
        }
    }

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);

    private static JsonObject product(JsonObject line) {
        JsonObject p = new JsonObject();
        p.addProperty("pid", String.valueOf(line.get("pid").getAsInt()));
        p.addProperty("pn", str(line, "partNumber"));
        p.addProperty("prodName", str(line, "name"));
        p.addProperty("frontImg", str(line, "image"));
        p.addProperty("listPrice", str(line, "unitPrice"));
        p.addProperty("discountedPrice", str(line, "unitPrice"));
        p.addProperty("prodQty", String.valueOf(line.get("qty").getAsInt()));
        p.addProperty("totalPrice", str(line, "total"));
        return p;
    }

    /** OrderHistoryListItem with one shipment (OrderHistoryOrderModel) holding all its products. */
    private static JsonObject item(JsonObject o) {
        JsonObject i = new JsonObject();
        String shown = date(o).format(SHOWN);
        i.addProperty("on", str(o, "orderNumber"));
        i.addProperty("dateCreated", str(o, "orderDate"));
        i.addProperty("formattedCreatedDate", shown);
        i.addProperty("status", str(o, "statusText"));
        i.addProperty("statusType", statusType(o));
        i.addProperty("orderTotal", str(o, "total"));
        i.addProperty("canModifyOrder", false);
        JsonArray prods = new JsonArray();
        JsonArray imgs = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            prods.add(product(e.getAsJsonObject()));
            JsonObject img = new JsonObject();
            img.addProperty("frontImg", str(e.getAsJsonObject(), "image"));
            imgs.add(img);
        }
        i.add("prodList", prods);
        JsonObject ship = new JsonObject();
        ship.addProperty("statusCode", statusType(o));
        ship.addProperty("orderExt", 1);
        ship.addProperty("orderNumber", str(o, "orderNumber"));
        ship.addProperty("deliveryStatus", str(o, "statusText"));
        ship.add("productList", imgs);
        JsonObject app = new JsonObject();
        app.addProperty("status", str(o, "statusText"));
        app.addProperty("titleString", str(o, "statusText"));
        ship.add("appOrderStatus", app);
        JsonArray orders = new JsonArray();
        orders.add(ship);
        i.add("Orders", orders);
        i.addProperty("shippingCountryCode", str(Data.obj(o, "shippingAddress"), "countryCode"));
        return i;
    }

    private static JsonObject page(List<JsonObject> hits, int page, int size) {
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(hits.size(), page * size); k++) {
            list.add(item(hits.get(k)));
        }
        JsonObject h = new JsonObject();
        h.add("orderList", list);
        h.addProperty("orderCount", hits.size());
        h.addProperty("pageCount", (hits.size() + size - 1) / size);
        h.addProperty("pageSize", size);
        h.addProperty("page", page);
        h.addProperty("numberOfOrdersWithCallToAction", 0);
        h.addProperty("hasAgedOrderHidden", false);
        h.addProperty("showVitacostHistoryEntry", false);
        return h;
    }

    Object listing(BackendServer.Call c) throws IOException {
        List<JsonObject> all = orders(c);
        if (all == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        int status = c.queryInt("orderStatus", 1337);
        int range = c.queryInt("date", -100);
        boolean ctaOnly = c.queryInt("callToActionOnly", 0) == 1;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : all) {
            if (ctaOnly || status == -1) {
                continue; // no order asks for an action here
            }
            if (status != 1337 && statusType(o) != status) {
                continue;
            }
            if (range != -100 && !inRange(o, range)) {
                continue;
            }
            hits.add(o);
        }
        return pal(page(hits, Math.max(1, c.queryInt("page", 1)), Math.max(1, c.queryInt("pageSize", 10))));
    }

    Object search(BackendServer.Call c) throws IOException {
        List<JsonObject> all = orders(c);
        if (all == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        String k = c.query("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : all) {
            boolean hit = k.isEmpty() || str(o, "orderNumber").toLowerCase(Locale.ROOT).contains(k);
            for (JsonElement e : o.getAsJsonArray("lines")) {
                hit |= String.valueOf(str(e.getAsJsonObject(), "name")).toLowerCase(Locale.ROOT).contains(k);
            }
            if (hit) {
                hits.add(o);
            }
        }
        return pal(page(hits, Math.max(1, c.queryInt("page", 1)), Math.max(1, c.queryInt("pageSize", 10))));
    }

    /**
     * OrderDetail {on, status, statusType, formattedCreatedDate, canCancel (received orders) with orderCancelReasonDescriptions
     * (orders.json "cancellation"), InvoiceUrl (OrderExtrasEndpoints' invoice page), orderCart {packList [Pack], totals},
     * breakdownList [BreakdownModel: the order's package with its lineItems, its parcel's tracking number, a cancelled
     * order's refund, and its latest return (rmaNumber, rmaInfo)], shipAddr, paymMethod, paymentInfoList [PaymentInfo
     * {displayName, displayValue}], shipMethodList}.
     */
    Object details(BackendServer.Call c) throws IOException {
        List<JsonObject> all = orders(c);
        if (all == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject o = order(c, c.param("id"));
        if (o == null) {
            return BackendServer.Reply.error(404, "Order not found");
        }
        JsonObject d = new JsonObject();
        d.addProperty("on", str(o, "orderNumber"));
        d.addProperty("status", str(o, "statusText"));
        d.addProperty("statusType", statusType(o));
        d.addProperty("orderStatus", statusType(o));
        d.addProperty("dateCreated", str(o, "orderDate"));
        d.addProperty("formattedCreatedDate", date(o).format(SHOWN));
        d.addProperty("canCancel", statusType(o) == 99);
        JsonObject rules = cancellation(c);
        JsonObject reasons = new JsonObject();
        reasons.add("cancelReasons", rules.getAsJsonArray("reasons"));
        reasons.addProperty("surveyDescription", str(rules, "surveyDescription"));
        reasons.addProperty("otherReasonHintText", str(rules, "otherReasonHintText"));
        d.add("orderCancelReasonDescriptions", reasons);
        d.addProperty("InvoiceUrl", c.base() + "/myaccount/invoice?on=" + str(o, "orderNumber"));
        d.addProperty("canCreateRMA", ReturnEndpoints.canReturn(c, c.user(), o));
        d.addProperty("canModifAddr", false);
        d.addProperty("canModifItems", false);
        d.addProperty("canModifMethod", false);
        d.addProperty("showOrderSummary", true);
        d.addProperty("showReorder", true);
        JsonObject pack = new JsonObject();
        pack.addProperty("orderExt", 1);
        pack.addProperty("status", str(o, "statusText"));
        pack.addProperty("statusType", statusType(o));
        pack.addProperty("statusGrouping", statusType(o) == 1 ? 0 : statusType(o) == 99 ? 1 : 2);
        JsonArray prods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            prods.add(product(e.getAsJsonObject()));
        }
        pack.add("prodList", prods);
        JsonArray packs = new JsonArray();
        packs.add(pack);
        JsonObject cart = new JsonObject();
        cart.addProperty("amount", Data.num(o, "rawTotal", 0));
        cart.addProperty("currencyCode", str(o, "currencyCode"));
        cart.addProperty("orderTotal", str(o, "total"));
        cart.addProperty("grandTotal", str(o, "total"));
        cart.addProperty("subTotal", str(o, "subtotal"));
        cart.addProperty("shippingCost", str(o, "shippingTotal"));
        cart.add("packList", packs);
        d.add("orderCart", cart);
        d.add("breakdownList", breakdowns(c, o, rules));
        JsonObject a = Data.obj(o, "shippingAddress");
        if (a != null) {
            JsonObject s = new JsonObject();
            String name = String.valueOf(str(a, "fullName"));
            int sp = name.indexOf(' ');
            s.addProperty("firstName", sp < 0 ? name : name.substring(0, sp));
            s.addProperty("lastName", sp < 0 ? "" : name.substring(sp + 1));
            s.addProperty("addr1", str(a, "addressLine1"));
            s.addProperty("addr2", str(a, "addressLine2"));
            s.addProperty("city", str(a, "city"));
            s.addProperty("region", str(a, "regionName"));
            s.addProperty("postalCode", str(a, "postalCode"));
            s.addProperty("countryCode", str(a, "countryCode"));
            s.addProperty("telNb", str(a, "phoneNumber"));
            d.add("shipAddr", s);
        }
        JsonObject p = Data.obj(o, "payment");
        if (p != null) {
            JsonObject pm = new JsonObject();
            pm.addProperty("cardType", str(p, "cardType"));
            pm.addProperty("cardTypeDisplayName", str(p, "cardType"));
            pm.addProperty("cardNb", "**** " + str(p, "last4"));
            d.add("paymMethod", pm);
            // the order detail page's payment row: the card and the amount it paid (the order's total)
            JsonObject pi = new JsonObject();
            pi.addProperty("displayName", str(p, "cardType") + " **** " + str(p, "last4"));
            pi.addProperty("displayValue", str(o, "total"));
            JsonArray pis = new JsonArray();
            pis.add(pi);
            d.add("paymentInfoList", pis);
        }
        JsonObject m = Data.obj(o, "shippingMethod");
        if (m != null) {
            JsonObject sm = new JsonObject();
            sm.addProperty("name", str(m, "name"));
            sm.addProperty("serviceID", str(m, "serviceId"));
            sm.addProperty("isAvailable", true);
            JsonArray ms = new JsonArray();
            ms.add(sm);
            d.add("shipMethodList", ms);
        }
        return pal(d);
    }

    /**
     * The order's one package (BreakdownModel): breakdownType 83 shipped, 42 delivered, 1 cancelled, 99 received; its order
     * number carries the extension; a shipped or delivered parcel's tracking number; each line as a LineItem (available to buy
     * again while the product is in stock, open to a review once the order shipped); a cancelled order's refund; the order's
     * latest return (ReturnEndpoints' "rmas" of the user) as rmaNumber and rmaInfo.
     */
    private static JsonArray breakdowns(BackendServer.Call c, JsonObject o, JsonObject rules) {
        Data d = c.server.data();
        JsonObject b = new JsonObject();
        int type = statusType(o);
        b.addProperty("breakdownType", type == 0 ? 83 : type);
        b.addProperty("title", str(o, "statusText"));
        b.addProperty("orderNumber", str(o, "orderNumber") + "-1");
        JsonObject t = parcel(o);
        if (t != null) {
            b.addProperty("trackingNumber", str(t, "number"));
        }
        JsonArray items = new JsonArray();
        for (JsonObject l : Data.objects(o, "lines")) {
            JsonObject p = d.product(String.valueOf((int) Data.num(l, "pid", 0)));
            JsonObject li = new JsonObject();
            li.addProperty("productId", (int) Data.num(l, "pid", 0));
            li.addProperty("displayName", str(l, "name"));
            li.addProperty("productImage", str(l, "image"));
            li.addProperty("partNumber", str(l, "partNumber"));
            li.addProperty("brandCode", p == null ? null : str(p, "brandCode"));
            li.addProperty("quantity", (int) Data.num(l, "qty", 1));
            li.addProperty("unitPrice", str(l, "unitPrice"));
            li.addProperty("discountedUnitPrice", str(l, "unitPrice"));
            li.addProperty("itemTotal", str(l, "total"));
            li.addProperty("isAvailableToPurchase", p != null && Data.num(p, "stock", 0) > 0);
            li.addProperty("canWriteReview", type == 0 || type == 42);
            items.add(li);
        }
        b.add("lineItems", items);
        if (type == 1) {
            JsonObject pay = Data.obj(o, "payment");
            JsonObject refund = new JsonObject();
            refund.addProperty("totalRefunded", str(o, "total"));
            JsonArray refunds = new JsonArray();
            refunds.add(str(pay, "cardType") + " **** " + str(pay, "last4") + ": " + str(o, "total"));
            refund.add("canceledRefunds", refunds);
            JsonArray why = new JsonArray();
            why.add(str(rules, "refundExplanation"));
            refund.add("refundExplanations", why);
            b.add("orderRefundDescriptions", refund);
        }
        JsonObject rma = latestReturn(c.user(), str(o, "orderNumber"));
        if (rma != null) {
            b.addProperty("rmaNumber", str(rma, "rmaNumber"));
            b.add("rmaInfo", OrderExtrasEndpoints.rmaInfo(c, rma));
        }
        JsonArray bs = new JsonArray();
        bs.add(b);
        return bs;
    }

    /** The order's latest return among the user's returns (ReturnEndpoints keeps them in extra "rmas"), or null. */
    static JsonObject latestReturn(State.User u, String orderNumber) {
        JsonElement rmas = u.extra.get("rmas");
        JsonObject latest = null;
        if (rmas != null && rmas.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> e : rmas.getAsJsonObject().entrySet()) {
                JsonObject r = e.getValue().getAsJsonObject();
                if (orderNumber.equals(str(r, "orderNumber"))) {
                    latest = r;
                }
            }
        }
        return latest;
    }

    /** orders.json "cancellation": the cancel dialog's text and reasons, and the server's refusals. */
    private static JsonObject cancellation(BackendServer.Call c) throws IOException {
        return Data.obj(c.server.data().file("orders.json"), "cancellation");
    }

    private static JsonObject cancelAnswer(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("errCode", code);
        r.addProperty("errMsg", message);
        return r;
    }

    Object cancel(BackendServer.Call c) throws IOException {
        if (orders(c) == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject o = order(c, c.query("on"));
        if (o == null) {
            return BackendServer.Reply.error(404, "Order not found");
        }
        JsonObject rules = cancellation(c);
        int code = c.queryInt("cancelReasonCode", -1);
        JsonObject reason = null;
        for (JsonObject r : Data.objects(rules, "reasons")) {
            if ((int) Data.num(r, "cancelReasonCode", 0) == code) {
                reason = r;
            }
        }
        synchronized (o) {
            int type = statusType(o);
            if (type == 1) {
                return cancelAnswer("1", str(rules, "cancelledError"));
            }
            if (type != 99) {
                return cancelAnswer("1", str(rules, "shippedError"));
            }
            if (reason == null) {
                return cancelAnswer("1", str(rules, "noReasonError"));
            }
            o.addProperty("status", 4);
            o.addProperty("statusText", "Cancelled");
            JsonObject why = new JsonObject();
            why.addProperty("cancelReasonCode", code);
            why.addProperty("cancelReasonDisplayText", str(reason, "cancelReasonDisplayText"));
            why.addProperty("otherReason", c.query("otherReason", ""));
            o.add("cancelReason", why);
        }
        return cancelAnswer("0", "");
    }

    /** The tracking data (orders.json "tracking") of a shipped (0) or delivered (42) order, else null. */
    private static JsonObject parcel(JsonObject o) {
        return statusType(o) == 0 || statusType(o) == 42 ? Data.obj(o, "tracking") : null;
    }

    /** When a shipped or delivered order's parcel arrives (arrived): transitDays after the order; null for other orders. */
    static ZonedDateTime due(JsonObject o, ZoneId zone) {
        JsonObject t = parcel(o);
        return t == null ? null : date(o).withZoneSameInstant(zone).plusDays((long) Data.num(t, "transitDays", 5));
    }

    private static final DateTimeFormatter EVENT = DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US);

    /** OrderTrackingModel {shipment {deliveryDateLabel, deliveryDate, products, trackingList newest first}, trackingInfo {carrierName, trackList}}. */
    Object tracking(BackendServer.Call c) throws IOException {
        if (orders(c) == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        String number = c.query("orderNumberWithExtensionNumber", "").replaceFirst("-\\d+$", "");
        JsonObject o = order(c, number);
        JsonObject t = o == null ? null : parcel(o);
        if (t == null || !str(t, "number").equals(c.query("trackingNumber"))) {
            return BackendServer.Reply.error(404, "Shipment not found");
        }
        ZoneId zone = ZoneOffset.UTC;
        try {
            zone = ZoneId.of(c.header("device-timezoneid"));
        } catch (RuntimeException e) {
            // no or unknown zone: UTC
        }
        ZonedDateTime placed = date(o).withZoneSameInstant(zone);
        ZonedDateTime due = due(o, zone);
        boolean delivered = statusType(o) == 42;
        JsonObject a = Data.obj(o, "shippingAddress");
        JsonArray events = new JsonArray();
        if (delivered) {
            events.add(event(due, "Delivered", str(a, "city") + ", " + str(a, "regionName")));
        }
        events.add(event(placed.plusDays(1), "Shipped", null));
        events.add(event(placed, "Order placed", null));
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject p = new JsonObject();
            p.addProperty("imageUrl", str(e.getAsJsonObject(), "image"));
            products.add(p);
        }
        JsonObject shipment = new JsonObject();
        shipment.addProperty("deliveryDateLabel", delivered ? "Delivered" : "Estimated delivery");
        shipment.addProperty("deliveryDate", due.format(SHOWN));
        shipment.add("products", products);
        shipment.add("trackingList", events);
        JsonObject track = new JsonObject();
        track.addProperty("label", "Tracking number");
        track.addProperty("trackingNumber", str(t, "number"));
        JsonArray tracks = new JsonArray();
        tracks.add(track);
        JsonObject info = new JsonObject();
        info.addProperty("carrierName", str(Data.obj(o, "shippingMethod"), "name"));
        info.add("trackList", tracks);
        JsonObject r = new JsonObject();
        r.add("shipment", shipment);
        r.add("trackingInfo", info);
        return pal(r);
    }

    private static JsonObject event(ZonedDateTime at, String status, String location) {
        JsonObject e = new JsonObject();
        e.addProperty("localDatetime", at.format(EVENT));
        e.addProperty("status", status);
        e.addProperty("location", location);
        return e;
    }

    /** OrderGroupV2 {title, subTitle, prodList [{productId, productImageUrl, quantity}], buttons [{text, url}]}. */
    Object recent(BackendServer.Call c) throws IOException {
        List<JsonObject> all = orders(c);
        if (all == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonArray groups = new JsonArray();
        for (JsonObject o : all) {
            if (groups.size() == 3 || statusType(o) == 1 || !inRange(o, 1)) {
                continue;
            }
            JsonObject g = new JsonObject();
            g.addProperty("title", str(o, "statusText"));
            g.addProperty("subTitle", "Order #" + str(o, "orderNumber") + " placed " + date(o).format(SHOWN));
            JsonArray prods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject p = new JsonObject();
                p.addProperty("productId", String.valueOf(l.get("pid").getAsInt()));
                p.addProperty("productImageUrl", str(l, "image"));
                p.addProperty("quantity", l.get("qty").getAsInt());
                prods.add(p);
            }
            g.add("prodList", prods);
            JsonObject b = new JsonObject();
            b.addProperty("text", "View order");
            b.addProperty("url", c.base() + "/myaccount/ordersummary?on=" + str(o, "orderNumber"));
            JsonArray buttons = new JsonArray();
            buttons.add(b);
            g.add("buttons", buttons);
            groups.add(g);
        }
        JsonObject r = new JsonObject();
        r.add("orderGroups", groups);
        r.addProperty("recentOrderTitle", "Recent orders");
        return pal(r);
    }
}
