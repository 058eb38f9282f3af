package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.melvovan.stubs.backend.Data.str;

/**
 * What the order history and order detail pages ask for besides the orders:
 *
 *   GET  /?operation=NativeOrdersCMSKeys&query={K:translation (key:"K"),...}
 *        GraphqlCatalogApi.getCMSValue -> {data: {K: text}}: each key the query names, with the CMS text
 *        of settings.json cms.languages[language].texts under its resource name (k); none: null, so the
 *        order-delay banner stays hidden
 *   POST /api/v1/rec/orderdetail   PALApi.getOrderRec (OrderRecRequest {orderProducts, recommendationType})
 *        -> PAL {data: Recommendations {products [Product]}}: in-stock products of the ordered products'
 *        categories that were not ordered, then the best sellers; at most 10
 *   GET  /api/v1/rec/personalized?size=   PALApi.getPALPersonalizedRecommendations -> PAL {data: [PALProductModel]}:
 *        the same pick for the products the caller ordered before (State.User.orders), at most size (10)
 *   POST /api/v1/Shipping/GenerateShippingLabel/{rmaNumber}   OrdersOrderApi.generateShippingLabel -> RmaInfo: one more
 *        shipping label for the caller's return (its "rmas", ReturnEndpoints), up to 3, and the return as rmaInfo gives it
 *   GET  /myaccount/invoice?on=    the order detail page's invoice link (OrderDetail.InvoiceUrl, opened in the app's web view
 *        with the signed-in user's web session): a plain page of the order, its lines, totals, address and payment
 *   POST /pal/api/v1/thankyoupage   CheckoutPALApi.getThankyouPageModel (ThankyouPageRequest {orderShipCountryCode,
 *        token, email, hasValidPaymentMethod}) -> PAL {data: ThankyouPageResponse}: the email button only when the
 *        order has no email but a binding token; sharing the order's items; no WhatsApp, Kakao, SMS or survey
 *        channels (the stub has none)
 */
final class OrderExtrasEndpoints implements BackendServer.Endpoints {

    private static final Pattern KEY = Pattern.compile("(\\w+)\\s*:\\s*translation\\s*\\(");

    @Override
    public void register(BackendServer s) {
        s.get("/", OrderExtrasEndpoints::cms);
        s.post("/api/v1/rec/orderdetail", OrderExtrasEndpoints::recommendations);
        s.get("/api/v1/rec/personalized", OrderExtrasEndpoints::personalized);
        s.post("/pal/api/v1/thankyoupage", OrderExtrasEndpoints::thankYouPage);
        s.post("/api/v1/Shipping/GenerateShippingLabel/{rmaNumber}", OrderExtrasEndpoints::shippingLabel);
        s.get("/myaccount/invoice", OrderExtrasEndpoints::invoice);
    }

    static Object cms(BackendServer.Call c) {
        String op = c.query("operation", "");
        if (!op.equals("NativeOrdersCMSKeys")) {
            System.err.println("[stub-backend] 404 GET / graphql operation " + op);
            return BackendServer.Reply.error(404, "operation " + op + " is not served by the stub back-end");
        }
        JsonObject lang = Data.obj(Data.obj(Data.obj(c.server.data().settings, "cms"), "languages"), c.query("language", "en-US"));
        JsonObject texts = lang == null ? null : Data.obj(lang, "texts");
        JsonObject data = new JsonObject();
        Matcher m = KEY.matcher(c.query("query", ""));
        while (m.find()) {
            String key = m.group(1), name = key.toLowerCase(java.util.Locale.ROOT);
            data.add(key, texts != null && texts.has(name) ? texts.get(name) : com.google.gson.JsonNull.INSTANCE);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static Object recommendations(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        JsonObject body = c.jsonObject();
        Set<String> skip = new HashSet<>();
        Set<String> categories = new LinkedHashSet<>();
        JsonElement ordered = body.get("orderProducts");
        if (ordered != null && ordered.isJsonArray()) {
            for (JsonElement e : ordered.getAsJsonArray()) {
                JsonObject p = d.product(e.getAsString());
                if (p != null) {
                    skip.add(str(p, "id"));
                    categories.add(CatalogEndpoints.topCategoryId(d, p));
                }
            }
        }
        String currency = c.locale().currencyCode;
        JsonArray products = new JsonArray();
        for (JsonObject p : pick(d, skip, categories, 10)) {
            double price = Data.num(p, "price", 0), list = Data.num(p, "listPrice", price);
            double[] rating = Data.rating(p);
            JsonObject o = new JsonObject();
            o.addProperty("productId", p.get("id").getAsInt());
            o.addProperty("displayName", str(p, "name"));
            o.addProperty("partNumber", str(p, "partNumber"));
            o.addProperty("brandCode", str(p, "brandCode"));
            o.addProperty("listPrice", HomeEndpoints.money(d, currency, list));
            o.addProperty("discountPrice", HomeEndpoints.money(d, currency, price));
            o.addProperty("showDiscount", list > price);
            o.addProperty("rating", rating[0]);
            o.addProperty("ratingCount", (int) rating[1]);
            o.addProperty("hasRating", rating[1] > 0);
            o.addProperty("isOutOfStock", false);
            o.addProperty("imageUrl", c.base() + str(p, "image"));
            products.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("products", products);
        return BackendServer.pal(data);
    }

    /** In-stock products of the given top-level categories, then the best sellers, none of skip (which grows); at most max. */
    static java.util.List<JsonObject> pick(Data d, Set<String> skip, Set<String> categories, int max) {
        java.util.List<JsonObject> picked = new java.util.ArrayList<>();
        for (boolean byCategory : new boolean[]{true, false}) {
            for (JsonObject p : d.products()) {
                boolean match = byCategory ? categories.contains(CatalogEndpoints.topCategoryId(d, p))
                        : p.has("tags") && p.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive("bestseller"));
                if (picked.size() < max && match && Data.num(p, "stock", 0) > 0 && skip.add(str(p, "id"))) {
                    picked.add(p);
                }
            }
        }
        return picked;
    }

    static Object personalized(BackendServer.Call c) {
        Data d = c.server.data();
        State.User u = c.user();
        Set<String> skip = new HashSet<>();
        Set<String> categories = new LinkedHashSet<>();
        synchronized (u.orders) {
            for (JsonObject order : u.orders) {
                for (JsonObject line : Data.objects(order, "lines")) {
                    JsonObject p = d.product(String.valueOf((int) Data.num(line, "pid", 0)));
                    if (p != null) {
                        skip.add(str(p, "id"));
                        categories.add(CatalogEndpoints.topCategoryId(d, p));
                    }
                }
            }
        }
        String currency = c.locale().currencyCode;
        JsonArray products = new JsonArray();
        for (JsonObject p : pick(d, skip, categories, Integer.parseInt(c.query("size", "10")))) {
            double price = Data.num(p, "price", 0), list = Data.num(p, "listPrice", price);
            double[] rating = Data.rating(p);
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("partNumber", str(p, "partNumber"));
            o.addProperty("brandCode", str(p, "brandCode"));
            o.addProperty("primaryImageIndex", "0");
            o.addProperty("rating", String.valueOf(rating[0]));
            o.addProperty("ratingCount", String.valueOf((int) rating[1]));
            o.addProperty("listPrice", HomeEndpoints.money(d, currency, list));
            if (list > price) {
                o.addProperty("discountedPrice", HomeEndpoints.money(d, currency, price));
                o.addProperty("discountType", 1);
                o.addProperty("salesDiscountPercentage", (double) Math.round((1 - price / list) * 100));
            }
            products.add(o);
        }
        return BackendServer.pal(products);
    }

    private static final java.time.format.DateTimeFormatter RMA_DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", java.util.Locale.US).withZone(java.time.ZoneOffset.UTC);

    /**
     * RmaInfo of one of the user's returns: every return asks for the items back (RmaStatus WaitingForReturn, 2), with the
     * return window and address of returns.json, the day it was requested, and its shipping labels (one when it is made,
     * more through GenerateShippingLabel), each a label picture in Base64 with the return's tracking number.
     */
    static JsonObject rmaInfo(BackendServer.Call c, JsonObject rma) {
        JsonObject rules;
        try {
            rules = c.server.data().file("returns.json");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String number = str(rma, "rmaNumber");
        JsonObject r = new JsonObject();
        r.addProperty("rmaNumber", number);
        r.addProperty("status", "Waiting for return");
        r.addProperty("statusCode", 2);
        r.addProperty("message", "Send the item(s) back within " + (int) Data.num(rules, "windowDays", 90) + " days to "
                + str(rules, "returnAddress") + ", with " + number + " on the package.");
        r.addProperty("dateCreated", RMA_DATE.format(java.time.Instant.parse(str(rma, "created"))));
        JsonArray labels = new JsonArray();
        for (int k = 1; k <= (int) Data.num(rma, "labels", 1); k++) {
            JsonObject l = new JsonObject();
            l.addProperty("shippingLabel", labelPicture());
            l.addProperty("trackingNumber", number.replaceAll("\\W", "") + "0" + k);
            labels.add(l);
        }
        r.add("labels", labels);
        return r;
    }

    private static String label;

    /** A shipping label's picture: a plain white 4x6 label with a black frame, as a Base64 PNG. */
    private static synchronized String labelPicture() {
        if (label == null) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(400, 600, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 600; y++) {
                    boolean frame = x < 8 || y < 8 || x >= 392 || y >= 592;
                    img.setRGB(x, y, frame ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            label = java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        }
        return label;
    }

    static Object shippingLabel(BackendServer.Call c) {
        State.User u = State.signedIn(c);
        if (u == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        synchronized (u) {
            JsonElement rmas = u.extra.get("rmas");
            JsonObject rma = rmas != null && rmas.isJsonObject() ? Data.obj(rmas.getAsJsonObject(), c.param("rmaNumber")) : null;
            if (rma == null) {
                return BackendServer.Reply.error(404, "Return not found");
            }
            int labels = (int) Data.num(rma, "labels", 1);
            if (labels >= 3) {
                return BackendServer.Reply.error(400, "A return has at most 3 shipping labels");
            }
            rma.addProperty("labels", labels + 1);
            return rmaInfo(c, rma);
        }
    }

    static Object invoice(BackendServer.Call c) throws Exception {
        if (State.signedIn(c) == null) {
            return BackendServer.Reply.error(401, "Unauthorized");
        }
        JsonObject o = OrderEndpoints.order(c, c.query("on"));
        if (o == null) {
            return BackendServer.Reply.error(404, "Order not found");
        }
        StringBuilder page = BackendServer.Reply.page("Invoice " + str(o, "orderNumber"));
        page.append("<p>Order date: ").append(Data.html(java.time.Instant.parse(str(o, "orderDate")).atZone(java.time.ZoneOffset.UTC)
                .format(OrderEndpoints.SHOWN))).append("</p>");
        JsonObject a = Data.obj(o, "shippingAddress");
        if (a != null) {
            page.append("<p>Ship to: ");
            for (String k : new String[]{"fullName", "addressLine1", "addressLine2", "city", "regionName", "postalCode", "countryCode"}) {
                String v = str(a, k);
                if (v != null && !v.isBlank()) {
                    page.append(Data.html(v)).append(' ');
                }
            }
            page.append("</p>");
        }
        page.append("<ul>");
        for (JsonObject l : Data.objects(o, "lines")) {
            page.append("<li>").append(Data.html(str(l, "name"))).append(": ").append((int) Data.num(l, "qty", 1)).append(" x ")
                    .append(Data.html(str(l, "unitPrice"))).append(" = ").append(Data.html(str(l, "total"))).append("</li>");
        }
        page.append("</ul>");
        page.append("<p>Subtotal: ").append(Data.html(str(o, "subtotal"))).append("</p>");
        page.append("<p>Shipping: ").append(Data.html(str(o, "shippingTotal"))).append("</p>");
        page.append("<p>Total: ").append(Data.html(str(o, "total"))).append("</p>");
        JsonObject pay = Data.obj(o, "payment");
        if (pay != null) {
            page.append("<p>Paid with ").append(Data.html(str(pay, "cardType") + " **** " + str(pay, "last4"))).append("</p>");
        }
        page.append("<p>Status: ").append(Data.html(str(o, "statusText"))).append("</p>");
        return BackendServer.Reply.html(page);
    }

    static Object thankYouPage(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        String email = str(body, "email"), token = str(body, "token");
        JsonObject o = new JsonObject();
        o.addProperty("showEmailButton", (email == null || email.isBlank()) && token != null && !token.isBlank());
        o.addProperty("showShareButton", true);
        o.addProperty("showPhoneNumberCollection", false);
        o.addProperty("showWhatsAppButton", false);
        o.addProperty("showKakaoButton", false);
        o.addProperty("canNpsSurvey", false);
        return BackendServer.pal(o);
    }
}
