package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Returns, over the signed-in user's orders (State.User.orders, as OrderEndpoints seeds them) and
 * data/returns.json (reasons, returnable statuses, return window, return address):
 *
 *   GET  /pal/api/v1/rma/{orderNumber}/products   myaccount PALCheckoutApi.getRmaProducts -> RmaProductResponse
 *                                                 {availableProducts, availableReturnReasons, canCreateRma, cannotCreateReason}:
 *                                                 the order's lines with what is left to return of each
 *   POST /pal/api/v1/rma/{orderNumber}/solutions  PALCheckoutApi.getRmaSolutions (RmaSolutionRequest {products [{productId,
 *                                                 reasonCode, returnQuantity}]}) -> RmaSolutionResponse [RmaSolutionData {id, name,
 *                                                 subtitle, description, shippingAddress}]: 1 refund to the order's card, 3 store
 *                                                 credit, 4 reship (only when every reason allows it and the products are in stock)
 *   POST /pal/api/v1/rma/image                    PALCheckoutApi.uploadImage (the body: one photo as base64 JPEG) -> UploadImageModel
 *                                                 {data: the photo's address, /pal/api/v1/rma/image/{user}/{n}.jpg}
 *   GET  /pal/api/v1/rma/image/{user}/{n}.jpg     that photo, the JPEG the app sent
 *   POST /pal/api/v1/rma                          PALCheckoutApi.postRma (PostRmaRequest {orderNumber Int, refundReship, returnAnswers
 *                                                 [{message, productId, quantity, returnReason (the reason code)}], rmaPhotosStrList
 *                                                 [the addresses of photos the user uploaded]}) -> PostRmaResponse
 *                                                 RmaResponse {rmaNumber, autoApproved, returnMethod, rmaCustomerStatus, totalCost}.
 *                                                 The app sends orderNumber as an Int (0 for "W..." numbers): the order is the one of
 *                                                 that number's digits, else the one the user last asked solutions for. A reason
 *                                                 with photoRequired needs a photo; the return keeps its photos.
 *   GET  /api/v1/rma/confirmation                 PALCentralApi.getRMA (rmaNumber, orderNumber) -> RmaConfirmationModel {rmaTitle,
 *                                                 rmaDescription, shippingInfo [{imageUrl, title}], refundTotal, trackMessage}
 *
 * Per user (State.User.extra): "rmaReturned" {orderNumber: {productId: quantity returned}}, "rmas" {rmaNumber: the return},
 * "rmaPending" {orderNumber, solutions} (the last solutions offered), "rmaImages" {address: the photo, base64}. Return numbers: "R" + order number + "-" + the
 * order's return counter (RW100231-1, RW100231-2, ...).
 */
final class ReturnEndpoints implements BackendServer.Endpoints {

    private static final int REFUND_ORIGINAL = 1;
    private static final int STORE_CREDIT = 3;
    private static final int RESHIP = 4;

    @Override
    public void register(BackendServer s) {
        s.get("/pal/api/v1/rma/{orderNumber}/products", this::products);
        s.post("/pal/api/v1/rma/{orderNumber}/solutions", this::solutions);
        s.post("/pal/api/v1/rma/image", this::uploadImage);
        s.get("/pal/api/v1/rma/image/{userId}/{name}", this::image);
        s.post("/pal/api/v1/rma", this::post);
        s.get("/api/v1/rma/confirmation", this::confirmation);
    }

    // ---------------------------------------------------------------- state

    private static JsonObject rules(BackendServer.Call c) throws IOException {
        return c.server.data().file("returns.json");
    }

    private static JsonObject extra(State.User u, String key) {
        JsonElement e = u.extra.computeIfAbsent(key, k -> new JsonObject());
        return e.getAsJsonObject();
    }

    /** How many of the order's line with this product were returned already. */
    private static int returned(State.User u, JsonObject order, int pid) {
        JsonObject byOrder = Data.obj(extra(u, "rmaReturned"), str(order, "orderNumber"));
        return (int) Data.num(byOrder, String.valueOf(pid), 0);
    }

    private static JsonObject line(JsonObject order, int pid) {
        for (JsonObject l : Data.objects(order, "lines")) {
            if ((int) Data.num(l, "pid", 0) == pid) {
                return l;
            }
        }
        return null;
    }

    private static int left(State.User u, JsonObject order, JsonObject line) {
        return (int) Data.num(line, "qty", 0) - returned(u, order, (int) Data.num(line, "pid", 0));
    }

    /** Why items of the order cannot be returned, or null when some can. */
    private static String cannotReturn(BackendServer.Call c, State.User u, JsonObject order) throws IOException {
        JsonObject r = rules(c);
        String status = String.valueOf(str(order, "statusText")).toLowerCase(Locale.ROOT);
        boolean statusOk = false;
        for (JsonElement e : r.has("returnableStatuses") ? r.getAsJsonArray("returnableStatuses") : new JsonArray()) {
            statusOk |= e.getAsString().equalsIgnoreCase(status);
        }
        if (!statusOk) {
            return "Items can be returned once the order has shipped.";
        }
        int days = (int) Data.num(r, "windowDays", 90);
        if (Instant.parse(str(order, "orderDate")).isBefore(Instant.now().minusSeconds(86400L * days))) {
            return "The " + days + "-day return window of this order has closed.";
        }
        for (JsonObject l : Data.objects(order, "lines")) {
            if (left(u, order, l) > 0) {
                return null;
            }
        }
        return "Every item of this order has been returned.";
    }

    /** Whether the order detail offers a return (OrderEndpoints' canCreateRMA). */
    static boolean canReturn(BackendServer.Call c, State.User u, JsonObject order) throws IOException {
        return cannotReturn(c, u, order) == null;
    }

    private static JsonObject reason(BackendServer.Call c, String code) throws IOException {
        for (JsonObject r : Data.objects(rules(c), "reasons")) {
            if (code != null && code.equalsIgnoreCase(str(r, "reasonCode"))) {
                return r;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    Object products(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject o = OrderEndpoints.order(c, c.param("orderNumber"));
        if (o == null) {
            return BackendServer.Reply.error(404, "Order not found");
        }
        JsonArray products = new JsonArray();
        synchronized (u) {
            for (JsonObject l : Data.objects(o, "lines")) {
                int left = left(u, o, l);
                if (left <= 0) {
                    continue;
                }
                int pid = (int) Data.num(l, "pid", 0);
                JsonObject catalog = c.server.data().product(String.valueOf(pid));
                double price = Data.num(l, "rawUnitPrice", 0);
                JsonObject p = new JsonObject();
                p.addProperty("productId", pid);
                p.addProperty("partNumber", str(l, "partNumber"));
                p.addProperty("brandCode", str(catalog, "brandCode"));
                p.addProperty("displayName", str(l, "name"));
                p.addProperty("imageUrl", str(l, "image"));
                p.addProperty("quantity", left);
                p.addProperty("unitPrice", price);
                p.addProperty("itemTotal", HomeEndpoints.money(c.server.data(), str(o, "currencyCode"), price * left));
                p.addProperty("currencyCode", str(o, "currencyCode"));
                p.addProperty("isAvailable", Data.num(catalog, "stock", 0) > 0);
                products.add(p);
            }
        }
        JsonArray reasons = new JsonArray();
        for (JsonObject r : Data.objects(rules(c), "reasons")) {
            JsonObject x = r.deepCopy();
            x.remove("reship");
            reasons.add(x);
        }
        String why = cannotReturn(c, u, o);
        JsonObject d = new JsonObject();
        d.add("availableProducts", why == null ? products : new JsonArray());
        d.add("availableReturnReasons", reasons);
        d.addProperty("canCreateRma", why == null);
        d.addProperty("cannotCreateReason", why);
        return pal(d);
    }

    /** The chosen products checked against the order: {refund, reship, count}, or an error reply. */
    private static Object check(BackendServer.Call c, State.User u, JsonObject o, List<JsonObject> chosen,
                                String qtyField, String reasonField, boolean needMessage, JsonArray photos) throws IOException {
        if (chosen.isEmpty()) {
            return BackendServer.Reply.error(400, "Choose at least one item to return");
        }
        Map<Integer, Integer> wanted = new LinkedHashMap<>();
        double refund = 0;
        boolean reship = true;
        for (JsonObject x : chosen) {
            int pid = (int) Data.num(x, "productId", 0);
            int qty = (int) Data.num(x, qtyField, 0);
            JsonObject l = line(o, pid);
            if (l == null) {
                return BackendServer.Reply.error(400, "Product " + pid + " is not in order " + str(o, "orderNumber"));
            }
            JsonObject r = reason(c, str(x, reasonField));
            if (r == null) {
                return BackendServer.Reply.error(400, "Choose a reason for " + str(l, "name"));
            }
            if (needMessage && Data.bool(r, "messageRequired") && (str(x, "message") == null || str(x, "message").isBlank())) {
                return BackendServer.Reply.error(400, "Tell us what happened with " + str(l, "name"));
            }
            if (photos != null && Data.bool(r, "photoRequired") && photos.isEmpty()) {
                return BackendServer.Reply.error(400, "Add a photo of " + str(l, "name"));
            }
            int total = wanted.merge(pid, qty, Integer::sum);
            if (qty < 1 || total > left(u, o, l)) {
                return BackendServer.Reply.error(400, "Only " + left(u, o, l) + " of " + str(l, "name") + " can be returned");
            }
            refund += Data.num(l, "rawUnitPrice", 0) * qty;
            JsonObject p = c.server.data().product(String.valueOf(pid));
            reship &= Data.bool(r, "reship") && Data.num(p, "stock", 0) >= total;
        }
        JsonObject res = new JsonObject();
        res.addProperty("refund", Math.round(refund * 100) / 100.0);
        res.addProperty("reship", reship);
        int count = 0;
        for (int q : wanted.values()) {
            count += q;
        }
        res.addProperty("count", count);
        return res;
    }

    Object solutions(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject o = OrderEndpoints.order(c, c.param("orderNumber"));
        if (o == null) {
            return BackendServer.Reply.error(404, "Order not found");
        }
        synchronized (u) {
            String why = cannotReturn(c, u, o);
            if (why != null) {
                return BackendServer.Reply.error(400, why);
            }
            Object checked = check(c, u, o, Data.objects(c.jsonObject(), "products"), "returnQuantity", "reasonCode", false, null);
            if (!(checked instanceof JsonObject)) {
                return checked;
            }
            JsonObject k = (JsonObject) checked;
            String amount = HomeEndpoints.money(c.server.data(), str(o, "currencyCode"), Data.num(k, "refund", 0));
            JsonArray list = new JsonArray();
            JsonObject pay = Data.obj(o, "payment");
            JsonObject originalRefund = new JsonObject();
            originalRefund.addProperty("id", REFUND_ORIGINAL);
            originalRefund.addProperty("name", "Refund to original payment");
            originalRefund.addProperty("subtitle", "<b>" + amount + "</b> back to your "
                    + (pay == null ? "payment method" : str(pay, "cardType") + " ending in " + str(pay, "last4")));
            originalRefund.addProperty("description", "Refunds reach your account 3-5 business days after we receive the items.");
            list.add(originalRefund);
            JsonObject storeCredit = new JsonObject();
            storeCredit.addProperty("id", STORE_CREDIT);
            storeCredit.addProperty("name", "Refund as store credit");
            storeCredit.addProperty("subtitle", "<b>" + amount + "</b> in store credit for your next order");
            storeCredit.addProperty("description", "Store credit is added as soon as the return is approved.");
            list.add(storeCredit);
            if (Data.bool(k, "reship")) {
                JsonObject a = Data.obj(o, "shippingAddress");
                JsonObject replacement = new JsonObject();
                replacement.addProperty("id", RESHIP);
                replacement.addProperty("name", "Send a replacement");
                replacement.addProperty("subtitle", "The same " + (int) Data.num(k, "count", 0) + " item(s), shipped free");
                replacement.addProperty("description", "We ship the replacement to the order's address.");
                if (a != null) {
                    JsonObject sa = new JsonObject();
                    String name = String.valueOf(str(a, "fullName"));
                    sa.addProperty("fullName", name);
                    sa.addProperty("firstName", name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
                    sa.addProperty("addressLine1", str(a, "addressLine1"));
                    sa.addProperty("addressLine2", str(a, "addressLine2"));
                    sa.addProperty("city", str(a, "city"));
                    sa.addProperty("regionName", str(a, "regionName"));
                    sa.addProperty("postalCode", str(a, "postalCode"));
                    sa.addProperty("countryCode", str(a, "countryCode"));
                    sa.addProperty("telNumber", str(a, "phoneNumber"));
                    sa.addProperty("addressCombination", str(a, "addressLine1") + ", " + str(a, "city") + ", "
                            + str(a, "regionName") + " " + str(a, "postalCode"));
                    replacement.add("shippingAddress", sa);
                }
                list.add(replacement);
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("orderNumber", str(o, "orderNumber"));
            JsonArray ids = new JsonArray();
            for (JsonElement e : list) {
                ids.add(e.getAsJsonObject().get("id"));
            }
            pending.add("solutions", ids);
            u.extra.put("rmaPending", pending);
            return pal(list);
        }
    }

    Object post(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject req = c.jsonObject();
        synchronized (u) {
            JsonObject pending = null;
            JsonElement pe = u.extra.get("rmaPending");
            if (pe != null && pe.isJsonObject()) {
                pending = pe.getAsJsonObject();
            }
            long number = (long) Data.num(req, "orderNumber", 0);
            JsonObject o = null;
            synchronized (u.orders) {
                for (JsonObject x : u.orders) {
                    String digits = String.valueOf(str(x, "orderNumber")).replaceAll("\\D", "");
                    if (number != 0 && !digits.isEmpty() && Long.parseLong(digits) == number) {
                        o = x;
                    }
                }
            }
            if (o == null && pending != null) {
                o = OrderEndpoints.order(c, str(pending, "orderNumber"));
            }
            if (o == null) {
                return BackendServer.Reply.error(404, "Order not found");
            }
            String why = cannotReturn(c, u, o);
            if (why != null) {
                return BackendServer.Reply.error(400, why);
            }
            List<JsonObject> answers = Data.objects(req, "returnAnswers");
            JsonArray photos = req.has("rmaPhotosStrList") && req.get("rmaPhotosStrList").isJsonArray()
                    ? req.getAsJsonArray("rmaPhotosStrList") : new JsonArray();
            for (JsonElement p : photos) {
                if (!extra(u, "rmaImages").has(p.getAsString())) {
                    return BackendServer.Reply.error(400, "Upload the photos again");
                }
            }
            Object checked = check(c, u, o, answers, "quantity", "returnReason", true, photos);
            if (!(checked instanceof JsonObject)) {
                return checked;
            }
            JsonObject k = (JsonObject) checked;
            int solution = (int) Data.num(req, "refundReship", 0);
            boolean offered = pending != null && str(o, "orderNumber").equals(str(pending, "orderNumber"))
                    && pending.getAsJsonArray("solutions").contains(new com.google.gson.JsonPrimitive(solution));
            if (!offered) {
                return BackendServer.Reply.error(400, "Choose how you would like this resolved");
            }
            JsonObject rmas = extra(u, "rmas");
            int counter = 1;
            for (Map.Entry<String, JsonElement> e : rmas.entrySet()) {
                if (str(o, "orderNumber").equals(str(e.getValue().getAsJsonObject(), "orderNumber"))) {
                    counter++;
                }
            }
            String rmaNumber = "R" + str(o, "orderNumber") + "-" + counter;
            JsonObject byOrder = extra(u, "rmaReturned");
            JsonObject returned = Data.obj(byOrder, str(o, "orderNumber"));
            if (returned == null) {
                returned = new JsonObject();
                byOrder.add(str(o, "orderNumber"), returned);
            }
            JsonArray items = new JsonArray();
            for (JsonObject a : answers) {
                int pid = (int) Data.num(a, "productId", 0);
                int qty = (int) Data.num(a, "quantity", 0);
                returned.addProperty(String.valueOf(pid), (int) Data.num(returned, String.valueOf(pid), 0) + qty);
                JsonObject l = line(o, pid);
                JsonObject item = new JsonObject();
                item.addProperty("productId", pid);
                item.addProperty("name", str(l, "name"));
                item.addProperty("quantity", qty);
                item.addProperty("reasonCode", str(a, "returnReason"));
                item.addProperty("message", str(a, "message"));
                items.add(item);
            }
            JsonObject rma = new JsonObject();
            rma.addProperty("rmaNumber", rmaNumber);
            rma.addProperty("orderNumber", str(o, "orderNumber"));
            rma.addProperty("solution", solution);
            rma.addProperty("refund", Data.num(k, "refund", 0));
            rma.addProperty("count", Data.num(k, "count", 0));
            rma.addProperty("created", Instant.now().toString());
            rma.add("items", items);
            rma.add("photos", photos);
            rmas.add(rmaNumber, rma);
            u.extra.remove("rmaPending");
            JsonObject d = new JsonObject();
            d.addProperty("rmaNumber", rmaNumber);
            d.addProperty("autoApproved", true);
            d.addProperty("returnMethod", solution == RESHIP ? 2 : 1);
            d.addProperty("rmaCustomerStatus", 1);
            d.addProperty("totalCost", 0);
            return pal(d);
        }
    }

    /** Keeps the photo (the body, base64) for the signed-in user and answers its address. */
    Object uploadImage(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        String img = c.body().trim();
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(img);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return BackendServer.Reply.error(400, "No photo.");
        }
        synchronized (u) {
            JsonObject images = extra(u, "rmaImages");
            String address = c.base() + "/pal/api/v1/rma/image/" + u.id + "/" + (images.size() + 1) + ".jpg";
            images.addProperty(address, img);
            return pal(address);
        }
    }

    /** A photo the user uploaded, at the address uploadImage gave. */
    Object image(BackendServer.Call c) {
        State.User u = c.server.state().users().get(c.param("userId"));
        if (u == null) {
            return BackendServer.Reply.error(404, "no photo " + c.path);
        }
        synchronized (u) {
            JsonElement img = extra(u, "rmaImages").get(c.base() + c.path);
            if (img == null) {
                return BackendServer.Reply.error(404, "no photo " + c.path);
            }
            return BackendServer.Reply.bytes("image/jpeg", java.util.Base64.getMimeDecoder().decode(img.getAsString()));
        }
    }

    Object confirmation(BackendServer.Call c) throws IOException {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject rma = Data.obj(extra(u, "rmas"), c.query("rmaNumber", ""));
        String orderNumber = c.query("orderNumber", "");
        if (rma == null || !orderNumber.equalsIgnoreCase(str(rma, "orderNumber"))) {
            return BackendServer.Reply.error(404, "Return not found");
        }
        JsonObject o = OrderEndpoints.order(c, orderNumber);
        int solution = (int) Data.num(rma, "solution", 0);
        int count = (int) Data.num(rma, "count", 0);
        String amount = HomeEndpoints.money(c.server.data(), str(o, "currencyCode"), Data.num(rma, "refund", 0));
        JsonObject d = new JsonObject();
        d.addProperty("rmaTitle", "Return " + str(rma, "rmaNumber") + " is approved");
        List<String> names = new ArrayList<>();
        for (JsonObject i : Data.objects(rma, "items")) {
            names.add((int) Data.num(i, "quantity", 0) + " x " + str(i, "name"));
        }
        d.addProperty("rmaDescription", "Order " + orderNumber + ": " + String.join(", ", names) + ".");
        d.addProperty("refundTotal", solution == RESHIP
                ? "A replacement of " + count + " item(s) ships to your order's address."
                : "Refund total: <b>" + amount + "</b>" + (solution == STORE_CREDIT ? " in store credit" : " to your original payment"));
        JsonArray ship = new JsonArray();
        JsonObject s = new JsonObject();
        s.add("imageUrl", com.google.gson.JsonNull.INSTANCE);
        s.addProperty("title", "Send the item(s) back within " + (int) Data.num(rules(c), "windowDays", 90)
                + " days to " + str(rules(c), "returnAddress") + ", with " + str(rma, "rmaNumber") + " on the package.");
        ship.add(s);
        d.add("shippingInfo", ship);
        d.addProperty("trackMessage", "Follow this return in your <a href=\"" + c.base() + "/myaccount/ordersummary?on="
                + orderNumber + "\">order details</a>.");
        return pal(d);
    }
}
