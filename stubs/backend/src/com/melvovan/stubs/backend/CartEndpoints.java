package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the cart (CartActivity / CartSplitShipmentFragment) and of adding to it, as the app's
 * interfaces declare them:
 *
 *   POST /v3/pr/pac/catalog        carticl.domain.CartApiV2.addToCartLight     -> AddToCartLightResponse
 *   POST /v3/pr/catalog/products   carticl.domain.CartApiV2.addToCartKsaSupport -> AddToCartLightResponse
 *   POST /v2/pr/pac                carticl.domain.CartApiV2.addToCart (the cart page's own adds) -> Cart
 *   POST /v2/ec/ad/pac             CartApiV2.addToCartWithOriginalDeeplinkQuery (an add-to-cart link's products:
 *                                  AddToCartRequestWithOriginalQuery {data}: the link's "q" as it stands, the Base64
 *                                  of [{p: product id, q: quantity, s}])
 *                                  -> AddToCartDeepLinkResponse {data: {prodQty, anonymousToken}}
 *   GET  /v2/ec/gasc, /v2/ec/gsc   CartApiV2.fetchAnonymousCart / fetchCart      -> Cart {cart: CartModel}
 *   PUT  /v2/ec/upq                CartApiV2.updateQuantity (UpdateQuantityRequestBody) -> Cart
 *   DELETE /v2/ec/dpsc             CartApiV2.deleteProductList (ProductListDeleteRequestBody) -> Cart
 *   POST /v2/ec/pac                CartApiV2.applyCoupon (query couponCode, countryCode, zipCode) -> AppliedCouponResponse
 *   GET  /v1/ec/savedForLater/products  CartApiV2.getSavedForLaterProducts -> CartResponse<List<Product>> {data}
 *   GET  /v1/ec/gcartcount         CartApiV2.getCartCount -> CartCountResModel {prodQty, availableQuantity, selectedQuantity}
 *   GET  /v2/ec/cartcount          CartApiV2.getCartCountV2 (CheckoutServiceImpl.getCartCount) -> CartCountData {availableQuantity}
 *   GET  /v2/ec/lineItemIds        CartApiV2.getLineItemIds -> [Int]: the product ids of the caller's cart lines (My lists
 *                                  marks those products as in the cart)
 *   POST /api/v1/rec/cartRecommendation  PALApi.getCartRecommendation {cartItems, saveForLaterItems}
 *                                  -> PalResponse<CartRecommendationResponse {buyItAgainItems, recommendForYouItems}>
 *   POST /api/v1/tracking/product  PALApi.getTrackingProducts {productIds} -> PalResponse<ProductTrackingResponse>
 *   GET  /api/v1/settings/subscriptionDiscount/{countryCode}  PALApi.getSubscriptionPercentage -> SubscriptionDiscountPAL
 *   GET  /v2/ec/subscription/combineCartUpcomingDeliveries  CartApiV2.getUpComingDelivery -> UpComingDeliveries
 *                                  {subscriptionList, nextDeliveryDate, adjustedTotal}: the signed-in caller's next autoship
 *                                  delivery (data/subscriptions.json), which the cart's combine-order panel shows
 *   PUT  /v2/ec/rewardsCreditOption  CartApiV2.updateRewardsCreditOption (RewardsCreditOptionRequestBody
 *                                  {rewardsCreditOption}: 2 applies the caller's rewards credit, 3 does not) -> Cart
 *   GET  /v1/ec/flags/EnableExpressCheckout?country=&payments=  CartApiV2.enableExpressCheckout -> {payment: offered}
 *                                  for each payments asked (Braintree_PayPal, Adyen_GooglePay): whether the country is one
 *                                  settings.json expressCheckout offers that express checkout in
 *
 * The cart is the caller's State.User.cart: one {pid, qty} per product, prices from catalog.json
 * in the caller's currency. A caller without a token gets an anonymous token with the first add,
 * and its cart is kept under that token (the app sends it back as "AnonymousToken").
 */
final class CartEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.post("/v3/pr/pac/catalog", CartEndpoints::addToCart);
        s.post("/v3/pr/catalog/products", CartEndpoints::addToCart);
        s.post("/v2/pr/pac", CartEndpoints::addToCartFromCart);
        s.post("/v2/ec/ad/pac", CartEndpoints::addToCartFromLink);
        s.get("/v2/ec/gasc", CartEndpoints::getCart);
        s.get("/v2/ec/gsc", CartEndpoints::getCart);
        s.put("/v2/ec/upq", CartEndpoints::updateQuantity);
        s.delete("/v2/ec/dpsc", CartEndpoints::deleteProducts);
        s.post("/v2/ec/pac", CartEndpoints::applyCoupon);
        s.get("/v1/ec/savedForLater/products", CartEndpoints::savedForLater);
        s.get("/v1/ec/gcartcount", CartEndpoints::cartCount);
        s.get("/v2/ec/cartcount", CartEndpoints::cartCount);
        s.get("/v2/ec/lineItemIds", CartEndpoints::lineItemIds);
        s.post("/api/v1/tracking/product", CartEndpoints::trackingProducts);
        s.post("/api/v1/rec/cartRecommendation", CartEndpoints::cartRecommendation);
        s.get("/api/v1/settings/subscriptionDiscount/{countryCode}", CartEndpoints::subscriptionDiscount);
        s.get("/v2/ec/subscription/combineCartUpcomingDeliveries", CartEndpoints::upcomingDeliveries);
        s.put("/v2/ec/rewardsCreditOption", CartEndpoints::rewardsCreditOption);
        s.get("/v1/ec/flags/EnableExpressCheckout", CartEndpoints::expressCheckout);
    }

    // ---------------------------------------------------------------- who owns the cart

    /** The caller's user; an anonymous caller without a token gets one (returned as anonymousToken). */
    private static State.User cartUser(BackendServer.Call c, String[] newToken) {
        String anon = c.header("AnonymousToken");
        boolean hasToken = State.token(c) != null || (anon != null && !anon.isBlank() && !anon.equalsIgnoreCase("null"));
        if (hasToken) {
            return c.user();
        }
        State.User device = c.user();
        String token = "anon-" + c.server.state().nextId();
        State.User user = c.server.state().user("anon:" + token);
        synchronized (device) {
            user.cart.addAll(device.cart);
            device.cart.clear();
        }
        newToken[0] = token;
        return user;
    }

    static JsonObject line(State.User user, int pid) {
        synchronized (user.cart) {
            for (JsonObject l : user.cart) {
                if (l.get("pid").getAsInt() == pid) {
                    return l;
                }
            }
        }
        return null;
    }

    static int count(State.User user) {
        int n = 0;
        synchronized (user.cart) {
            for (JsonObject l : user.cart) {
                n += l.get("qty").getAsInt();
            }
        }
        return n;
    }

    /** The caller's cart count: all units, and the units of the lines ticked for checkout. */
    static Object cartCount(BackendServer.Call c) {
        State.User user = c.user();
        int selected = 0;
        synchronized (user.cart) {
            for (JsonObject l : user.cart) {
                if (!l.has("selected") || l.get("selected").getAsBoolean()) selected += l.get("qty").getAsInt();
            }
        }
        int all = count(user);
        JsonObject o = new JsonObject();
        o.addProperty("prodQty", all);
        o.addProperty("availableQuantity", all);
        o.addProperty("selectedQuantity", selected);
        return o;
    }

    /** The product id of each of the caller's cart lines. */
    static Object lineItemIds(BackendServer.Call c) {
        State.User user = c.user();
        JsonArray ids = new JsonArray();
        synchronized (user.cart) {
            for (JsonObject l : user.cart) {
                ids.add(l.get("pid").getAsInt());
            }
        }
        return ids;
    }

    static double subtotalUsd(BackendServer.Call c, State.User user) {
        double sum = 0;
        synchronized (user.cart) {
            for (JsonObject l : user.cart) {
                JsonObject p = c.server.data().product(l.get("pid").getAsString());
                if (p != null) {
                    sum += Data.num(p, "price", 0) * l.get("qty").getAsInt();
                }
            }
        }
        return sum;
    }

    // ---------------------------------------------------------------- add

    /**
     * AddToCartRequestBody {sourceModule, pidQtyList: [{pid, qty, frequencyId}], ...} ->
     * AddToCartLightResponse {prodQty, anonymousToken, freeShippingRatio, freeShippingGap, cartTotal,
     * prodList [{pid, listPrice, price}], failedProdList [{pid, prodName, reason}], availableQuantity,
     * selectedQuantity}. A product is added up to its stock and maxQuantity; beyond that it fails.
     */
    static Object addToCart(BackendServer.Call c) throws Exception {
        return addToCart(c, Data.objects(c.jsonObject(), "pidQtyList"));
    }

    static JsonObject addToCart(BackendServer.Call c, List<JsonObject> pidQtyList) {
        Data d = c.server.data();
        String[] newToken = new String[1];
        State.User user = cartUser(c, newToken);
        String currency = c.locale().currencyCode;
        JsonArray prodList = new JsonArray();
        JsonArray failed = new JsonArray();
        int added = 0;
        for (JsonObject item : pidQtyList) {
            String pid = str(item, "pid");
            int qty = (int) Data.num(item, "qty", 1);
            JsonObject p = d.product(pid);
            if (p == null) {
                failed.add(failedProd(pid, null, "Product not found"));
                continue;
            }
            int id = p.get("id").getAsInt();
            int limit = (int) Math.min(Data.num(p, "stock", 0), Data.num(p, "maxQuantity", 99));
            synchronized (user.cart) {
                JsonObject l = line(user, id);
                int have = l == null ? 0 : l.get("qty").getAsInt();
                if (limit <= 0 || have + qty > limit) {
                    failed.add(failedProd(String.valueOf(id), str(p, "name"),
                            limit <= 0 ? "Out of stock" : "Limit " + limit + " per order"));
                    continue;
                }
                if (l == null) {
                    l = new JsonObject();
                    l.addProperty("pid", id);
                    l.addProperty("qty", 0);
                    l.addProperty("selected", true);
                    user.cart.add(l);
                }
                l.addProperty("qty", have + qty);
            }
            added += qty;
            JsonObject prod = new JsonObject();
            prod.addProperty("pid", id);
            prod.addProperty("listPrice", HomeEndpoints.money(d, currency, Data.num(p, "listPrice", 0)));
            prod.addProperty("price", HomeEndpoints.money(d, currency, Data.num(p, "price", 0)));
            prodList.add(prod);
        }
        int count = count(user);
        double subtotal = subtotalUsd(c, user);
        JsonObject fs = Data.obj(d.regional, "freeShipping");
        double threshold = Data.num(fs, user.newCustomer ? "newCustomerThresholdUSD" : "thresholdUSD", Data.num(fs, "thresholdUSD", 0));
        JsonObject o = new JsonObject();
        o.addProperty("prodQty", added);
        o.addProperty("anonymousToken", newToken[0] != null ? newToken[0] : anonToken(user));
        o.addProperty("freeShippingRatio", threshold <= 0 ? 100 : (int) Math.min(100, Math.floor(subtotal * 100 / threshold)));
        o.addProperty("freeShippingGap", HomeEndpoints.money(d, currency, Math.max(0, threshold - subtotal)));
        o.addProperty("cartTotal", HomeEndpoints.money(d, currency, subtotal));
        o.add("prodList", prodList);
        o.add("failedProdList", failed);
        if (failed.size() > 0) {
            o.addProperty("errCode", prodList.size() == 0 ? "ADD_TO_CART_FAILED" : "PARTIAL_FAILED");
            o.addProperty("errMsg", str(failed.get(0).getAsJsonObject(), "reason"));
        }
        o.addProperty("hideFreeShippingProgress", false);
        o.addProperty("availableQuantity", count);
        o.addProperty("selectedQuantity", count);
        return o;
    }

    /** The link's items (data: Base64 of [{p, q, s}]) added as addToCart adds them: {data: {prodQty, anonymousToken}}. */
    static Object addToCartFromLink(BackendServer.Call c) throws Exception {
        List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(new String(
                java.util.Base64.getDecoder().decode(str(c.jsonObject(), "data")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject item = new JsonObject();
            item.add("pid", e.getAsJsonObject().get("p"));
            item.add("qty", e.getAsJsonObject().get("q"));
            items.add(item);
        }
        JsonObject added = addToCart(c, items);
        JsonObject data = new JsonObject();
        data.add("prodQty", added.get("prodQty"));
        data.add("anonymousToken", added.get("anonymousToken"));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    // ---------------------------------------------------------------- cart

    /** AddToCartRequestBody {zipCode, countryCode, pidQtyList, ...}: adds as addToCart does, answering the caller's Cart. */
    static Object addToCartFromCart(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        addToCart(c);
        return cart(c, c.user(), str(body, "countryCode"), str(body, "zipCode"), null);
    }

    /** Cart {cart: CartModel} of the caller's lines, for the country in the query (else the caller's). */
    static Object getCart(BackendServer.Call c) {
        return cart(c, c.user(), c.query("countryCode"), c.query("zipCode"), c.query("shippingServiceId"));
    }

    /** UpdateQuantityRequestBody {postalCode, countryCode, productId, quantity, itemSelected}; quantity 0 removes the line. */
    static Object updateQuantity(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        State.User user = c.user();
        String pid = str(body, "productId");
        int qty = (int) Data.num(body, "quantity", 1);
        JsonObject p = c.server.data().product(pid);
        if (p == null) {
            return BackendServer.Reply.error(400, "Product not found");
        }
        int limit = (int) Math.min(Data.num(p, "stock", 0), Data.num(p, "maxQuantity", 99));
        synchronized (user.cart) {
            JsonObject l = line(user, p.get("id").getAsInt());
            if (l != null) {
                if (qty <= 0) {
                    user.cart.remove(l);
                } else {
                    l.addProperty("qty", Math.min(qty, limit));
                    if (body.has("itemSelected")) {
                        l.addProperty("selected", body.get("itemSelected").getAsBoolean());
                    }
                }
            }
        }
        return cart(c, user, str(body, "countryCode"), str(body, "postalCode"), null);
    }

    /** ProductListDeleteRequestBody {zipCode, shippingServiceID, countryCode, lineItems: [pid], source}. */
    static Object deleteProducts(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        State.User user = c.user();
        JsonElement items = body.get("lineItems");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject p = c.server.data().product(e.getAsString());
                JsonObject l = p == null ? null : line(user, p.get("id").getAsInt());
                if (l != null) {
                    user.cart.remove(l);
                }
            }
        }
        return cart(c, user, str(body, "countryCode"), str(body, "zipCode"), str(body, "shippingServiceID"));
    }

    /**
     * AppliedCouponResponse {cart} with the code kept as the caller's promo code, or {errCode, errMsg}
     * (no cart) when the data lacks the code, the caller may not use it, or the cart is under its minimum.
     */
    static Object applyCoupon(BackendServer.Call c) {
        Data d = c.server.data();
        State.User user = c.user();
        String code = c.query("couponCode", "").trim();
        JsonObject promo = d.promotion(code);
        String refusal = promo == null ? "Promo code " + code + " is not valid." : promoRefusal(c, promo, user, subtotalUsd(c, user));
        if (refusal != null) {
            JsonObject o = new JsonObject();
            o.addProperty("errCode", "INVALID_COUPON");
            o.addProperty("errMsg", refusal);
            return o;
        }
        user.promoCode = str(promo, "code");
        return cart(c, user, c.query("countryCode"), c.query("zipCode"), null);
    }

    /** Why the promo code does not apply to the user at this subtotal (USD): not eligible, or under its minimum; null when it applies. */
    static String promoRefusal(BackendServer.Call c, JsonObject promo, State.User user, double subtotal) {
        if (!LaunchEndpoints.eligible(promo, user)) {
            return "Promo code " + str(promo, "code") + " is for new customers only.";
        }
        if (subtotal < Data.num(promo, "minSubtotal", 0)) {
            return "Promo code " + str(promo, "code") + " needs an order of "
                    + HomeEndpoints.money(c.server.data(), c.locale().currencyCode, Data.num(promo, "minSubtotal", 0)) + " or more.";
        }
        return null;
    }

    /** CartResponse<List<Product>> {data}: the caller's saved-for-later list (nothing puts products there yet). */
    static Object savedForLater(BackendServer.Call c) {
        JsonObject o = new JsonObject();
        o.add("data", Data.array(c.user().lists.getOrDefault("savedForLater", List.of())));
        return o;
    }

    /**
     * Cart {cart: CartModel}: prodList (one Prod per line, prices in the caller's currency), the order summary of the
     * selected lines (subTotal at list price, savings and their discountBreakdown, orderValue after them, the tax line
     * of regional.json cartTaxTip, the signed-in user's rewards credit and its option) and orderTotal, counts,
     * free-shipping progress, and the shipping methods of the country (regional.json), free at or over the threshold.
     */
    static JsonObject cart(BackendServer.Call c, State.User user, String countryCode, String zipCode, String serviceId) {
        Data d = c.server.data();
        State.Locale locale = c.locale();
        String currency = locale.currencyCode;
        JsonObject country = d.resolveCountry(countryCode != null && !countryCode.isBlank() ? countryCode : locale.countryCode);
        JsonArray prods = new JsonArray();
        double subtotal = 0, listTotal = 0, weight = 0;
        int selectedQty = 0, allQty = 0;
        List<JsonObject> lines;
        synchronized (user.cart) {
            lines = new java.util.ArrayList<>(user.cart);
        }
        for (JsonObject l : lines) {
            JsonObject p = d.product(l.get("pid").getAsString());
            if (p == null) {
                continue;
            }
            int qty = l.get("qty").getAsInt();
            boolean selected = !l.has("selected") || l.get("selected").getAsBoolean();
            double price = Data.num(p, "price", 0), list = Data.num(p, "listPrice", price);
            int stock = (int) Data.num(p, "stock", 0);
            int limit = (int) Math.min(stock, Data.num(p, "maxQuantity", 99));
            JsonObject prod = new JsonObject();
            prod.addProperty("pid", str(p, "id"));
            prod.addProperty("pn", str(p, "partNumber"));
            prod.addProperty("frontImg", c.base() + str(p, "image"));
            prod.addProperty("brandCode", str(p, "brandCode"));
            for (JsonObject b : d.brands()) {
                if (str(b, "code").equals(str(p, "brandCode"))) {
                    prod.addProperty("brandName", str(b, "name"));
                }
            }
            prod.addProperty("displayName", str(p, "name"));
            prod.addProperty("prodName", str(p, "name"));
            prod.addProperty("shipWeightLbs", String.valueOf(Data.num(p, "weightLb", 0)));
            prod.addProperty("originalPrice", HomeEndpoints.money(d, currency, list * qty));
            prod.addProperty("listPrice", HomeEndpoints.money(d, currency, list));
            prod.addProperty("listPricePostDiscount", HomeEndpoints.money(d, currency, price));
            prod.addProperty("listPricePostDiscountRawAmount", HomeEndpoints.convert(d, currency, price));
            prod.addProperty("totalPrice", HomeEndpoints.money(d, currency, price * qty));
            prod.addProperty("prodQty", String.valueOf(qty));
            prod.addProperty("isOneTime", true);
            prod.addProperty("isSubscription", false);
            prod.addProperty("isAvailable", stock > 0);
            prod.addProperty("isOutOfStock", stock <= 0);
            prod.addProperty("isDiscontinued", false);
            prod.addProperty("isLowStock", stock > 0 && stock < 10);
            prod.addProperty("isSelected", selected);
            prod.addProperty("maxAvailableQuantity", limit);
            prod.addProperty("isLimitProductQty", qty >= limit);
            prods.add(prod);
            allQty += qty;
            if (selected && stock > 0) {
                selectedQty += qty;
                subtotal += price * qty;
                listTotal += list * qty;
                weight += Data.num(p, "weightLb", 0) * qty;
            }
        }
        JsonObject fs = Data.obj(d.regional, "freeShipping");
        double threshold = Data.num(fs, user.newCustomer ? "newCustomerThresholdUSD" : "thresholdUSD", Data.num(fs, "thresholdUSD", 0));
        // The caller's promo code counts while the caller may use it and the selected lines reach its minimum.
        JsonObject promo = d.promotion(user.promoCode);
        boolean promoApplies = promo != null && selectedQty > 0 && promoRefusal(c, promo, user, subtotal) == null;
        double codeDiscount = promoApplies ? Math.round(subtotal * Data.num(promo, "percentOff", 0)) / 100.0 : 0;
        boolean free = subtotal >= threshold || promoApplies && Data.bool(promo, "freeShipping");
        // A signed-in user's rewards credit (account.json): applied (up to the subtotal after discounts) once the user
        // turns it on in the order summary (rewardsCreditOption 2), else offered (3).
        double rewardsUsd = rewardsUsd(c, user);
        int rewardsOption = rewardsUsd <= 0 ? -1 : user.extra.containsKey("rewardsCreditOption") ? user.extra.get("rewardsCreditOption").getAsInt() : 3;
        double rewardUsd = rewardsOption == 2 ? Math.min(rewardsUsd, subtotal - codeDiscount) : 0;
        JsonArray methods = new JsonArray();
        JsonObject chosen = null;
        JsonObject shippingMethods = Data.obj(d.regional, "shippingMethods");
        JsonArray ids = country == null || !country.has("shippingMethods") ? new JsonArray() : country.getAsJsonArray("shippingMethods");
        double shippingUsd = 0;
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i).getAsString();
            // The first method is the standard one; the others cost more and are never free.
            double cost = i == 0 ? (free ? 0 : 5.99) : 12.99 + 5 * (i - 1);
            boolean isSelected = serviceId != null && !serviceId.isBlank() ? id.equals(serviceId) : i == 0;
            JsonObject m = new JsonObject();
            m.addProperty("serviceId", id);
            m.addProperty("actualServiceId", id);
            m.addProperty("serviceName", str(Data.obj(shippingMethods, id), "name"));
            m.addProperty("displayName", str(Data.obj(shippingMethods, id), "name"));
            m.addProperty("shippingTotal", HomeEndpoints.money(d, currency, cost));
            m.addProperty("isFree", cost == 0);
            m.addProperty("isSelected", isSelected);
            m.addProperty("availableStatus", 1);
            m.addProperty("freeShippingLocalCurrencyThreshold", HomeEndpoints.money(d, currency, threshold));
            m.addProperty("freeShippingGap", HomeEndpoints.money(d, currency, Math.max(0, threshold - subtotal)));
            methods.add(m);
            if (isSelected) {
                chosen = m;
                shippingUsd = selectedQty == 0 ? 0 : cost;
            }
        }
        JsonObject o = new JsonObject();
        o.add("prodList", prods);
        // The order summary's lines: the items' value (subTotal, at list price), their discounts (savings, with the
        // product and code parts), the subtotal after them (orderValue), shipping, the tax line, the rewards credit.
        double total = subtotal - codeDiscount - rewardUsd + shippingUsd;
        o.addProperty("subTotal", HomeEndpoints.money(d, currency, listTotal));
        o.addProperty("eligibleSubTotal", HomeEndpoints.money(d, currency, subtotal));
        o.addProperty("orderValue", HomeEndpoints.money(d, currency, subtotal - codeDiscount));
        o.addProperty("savings", "-" + HomeEndpoints.money(d, currency, listTotal - subtotal + codeDiscount));
        JsonObject breakdown = new JsonObject();
        if (listTotal > subtotal) {
            breakdown.addProperty("productDiscounts", "-" + HomeEndpoints.money(d, currency, listTotal - subtotal));
        }
        if (promoApplies) {
            breakdown.addProperty("couponCode", str(promo, "code"));
            breakdown.addProperty("codeDiscounts", "-" + HomeEndpoints.money(d, currency, codeDiscount));
        }
        o.add("discountBreakdown", breakdown);
        JsonObject tips = Data.obj(d.regional, "cartTaxTip");
        JsonObject taxTip = new JsonObject();
        String cc = country == null ? "" : String.valueOf(str(country, "cclCode"));
        taxTip.addProperty("content", str(tips, tips != null && tips.has(cc) ? cc : "default"));
        JsonObject dutyAndTax = new JsonObject();
        dutyAndTax.add("taxTips", taxTip);
        o.add("dutyAndTax", dutyAndTax);
        if (rewardsOption > 0) {
            o.addProperty("rewardsCreditOption", rewardsOption);
            o.addProperty("availableRewardsCreditRawAmount", HomeEndpoints.convert(d, currency, rewardsUsd));
        }
        if (rewardUsd > 0) {
            o.addProperty("rewards", "-" + HomeEndpoints.money(d, currency, rewardUsd));
            o.addProperty("rewardCreditAppliedInUSD", rewardUsd);
        }
        o.addProperty("shippingCost", HomeEndpoints.money(d, currency, shippingUsd));
        o.addProperty("orderTotal", HomeEndpoints.money(d, currency, total));
        o.addProperty("orderTotalAmount", HomeEndpoints.convert(d, currency, total));
        o.addProperty("orderTotalInUSD", String.format(java.util.Locale.US, "%.2f", total));
        o.addProperty("totalWeightLbs", String.format(java.util.Locale.US, "%.2f", weight));
        o.addProperty("prodQty", String.valueOf(allQty));
        o.addProperty("selectedQuantity", selectedQty);
        o.addProperty("availableQuantity", allQty);
        o.addProperty("isCheckoutDisabled", selectedQty == 0);
        o.addProperty("showFreeShippingBanner", true);
        o.addProperty("freeShippingRatio", threshold <= 0 ? 100 : (int) Math.min(100, Math.floor(subtotal * 100 / threshold)));
        o.addProperty("freeShippingGap", HomeEndpoints.money(d, currency, Math.max(0, threshold - subtotal)));
        o.addProperty("freeShippingGapInUSD", Math.max(0, threshold - subtotal));
        o.addProperty("freeShippingLocalCurrencyThresholdFormatted", HomeEndpoints.money(d, currency, threshold));
        if (country != null) {
            o.addProperty("countryDisplayName", Data.displayName(country, locale.languageCode));
        }
        o.addProperty("postCode", zipCode);
        o.add("shippingMethodList", methods);
        if (chosen != null) {
            o.add("shippingMethod", chosen);
            o.addProperty("serviceID", str(chosen, "serviceId"));
        }
        o.addProperty("promoCode", user.promoCode);
        if (promoApplies) {
            JsonObject discount = new JsonObject();
            discount.addProperty("couponCode", str(promo, "code"));
            discount.addProperty("amount", HomeEndpoints.money(d, currency, codeDiscount));
            discount.addProperty("discountMessage", str(promo, "description"));
            discount.addProperty("validApplied", true);
            o.add("orderDiscount", discount);
        }
        JsonObject cart = new JsonObject();
        cart.add("cart", o);
        return cart;
    }

    /** The rewards credit (USD) of the caller's account (account.json, by customerId): none for other callers. */
    private static double rewardsUsd(BackendServer.Call c, State.User user) {
        try {
            for (JsonObject a : Data.objects(c.server.data().file("account.json"), "accounts")) {
                if (user.id.equals(str(a, "customerId"))) {
                    return ProfileEndpoints.availableRewardsUsd(a);
                }
            }
        } catch (java.io.IOException e) {
            return 0;
        }
        return 0;
    }

    /** The rewards credit (USD) the caller applied in the order summary (rewardsCreditOption 2), up to upTo; else 0. */
    static double appliedRewardsUsd(BackendServer.Call c, State.User user, double upTo) {
        JsonElement option = user.extra.get("rewardsCreditOption");
        return option != null && option.getAsInt() == 2 ? Math.min(rewardsUsd(c, user), upTo) : 0;
    }

    /** {payment: true|false} for each payments asked: the country is in settings.json expressCheckout's list of that payment. */
    static Object expressCheckout(BackendServer.Call c) {
        JsonObject offered = Data.obj(c.server.data().settings, "expressCheckout");
        String country = c.query("country", c.locale().countryCode);
        JsonObject o = new JsonObject();
        for (String payment : c.queryAll("payments")) {
            JsonElement countries = offered == null ? null : offered.get(payment);
            o.addProperty(payment, countries != null && countries.isJsonArray()
                    && countries.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(country)));
        }
        return o;
    }

    /** RewardsCreditOptionRequestBody {rewardsCreditOption}: 2 (apply the caller's rewards credit) or 3 (not) -> Cart. */
    static Object rewardsCreditOption(BackendServer.Call c) throws Exception {
        int option = (int) Data.num(c.jsonObject(), "rewardsCreditOption", 0);
        if (option != 2 && option != 3) {
            return BackendServer.Reply.error(400, "Unknown rewards credit option " + option);
        }
        State.User user = c.user();
        user.extra.put("rewardsCreditOption", new com.google.gson.JsonPrimitive(option));
        return cart(c, user, c.query("countryCode"), c.query("zipCode"), null);
    }

    /** ProductTrackingRequestBody {productIds, eventName, locationDetail} -> {productTrackingList: [ProductTracking]} in USD. */
    static Object trackingProducts(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        JsonArray list = new JsonArray();
        JsonElement ids = c.jsonObject().get("productIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject p = d.product(id.getAsString());
                if (p == null) {
                    continue;
                }
                JsonObject t = new JsonObject();
                t.addProperty("productId", str(p, "id"));
                t.addProperty("partNumber", str(p, "partNumber"));
                t.addProperty("itemName", str(p, "name"));
                t.addProperty("brandCode", str(p, "brandCode"));
                for (JsonObject b : d.brands()) {
                    if (str(b, "code").equals(str(p, "brandCode"))) {
                        t.addProperty("brandName", str(b, "name"));
                    }
                }
                // l1 is the top-level category, l2 the product's own when it sits below one.
                JsonObject cat = null;
                for (JsonObject k : d.categories()) {
                    if (str(k, "id").equals(str(p, "categoryId"))) {
                        cat = k;
                    }
                }
                JsonObject top = cat;
                for (JsonObject k : d.categories()) {
                    if (cat != null && str(k, "id").equals(str(cat, "parentId"))) {
                        top = k;
                    }
                }
                t.addProperty("l1CategoryName", str(top, "name"));
                t.addProperty("l2CategoryName", top == cat ? null : str(cat, "name"));
                t.addProperty("price", Data.num(p, "price", 0));
                list.add(t);
            }
        }
        JsonObject data = new JsonObject();
        data.add("productTrackingList", list);
        return BackendServer.pal(data);
    }

    /** SubscriptionDiscount {isASEnabled, discountPercentage}: the catalogue has no subscribable products, so off at 0. */
    static Object subscriptionDiscount(BackendServer.Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("isASEnabled", false);
        data.addProperty("discountPercentage", 0.0);
        return BackendServer.pal(data);
    }

    /**
     * The caller's next autoship delivery: its active subscriptions (subscriptions.json, by customerId) whose next
     * delivery (startDate plus whole periods, the first on or after today) is the soonest, with their total at the
     * autoship price. Products already in the caller's cart are left out (the panel's add puts them there); an empty
     * subscriptionList (no panel) when none is left, or for a caller signed out or without an autoship.
     */
    static Object upcomingDeliveries(BackendServer.Call c) throws java.io.IOException {
        Data d = c.server.data();
        JsonObject subs = d.file("subscriptions.json");
        State.User user = State.signedIn(c);
        java.time.LocalDate today = java.time.LocalDate.now(), soonest = null;
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject s : Data.objects(subs, "subscriptions")) {
            JsonObject p = d.product(str(s, "productId"));
            if (user == null || p == null || !user.id.equals(str(s, "customerId")) || !"Active".equalsIgnoreCase(str(s, "status"))) {
                continue;
            }
            java.time.LocalDate next = SubscriptionEndpoints.nextDelivery(s, today);
            if (soonest == null || next.isBefore(soonest)) {
                soonest = next;
                list = new JsonArray();
                total = 0;
            } else if (next.isAfter(soonest)) {
                continue;
            }
            if (line(user, p.get("id").getAsInt()) != null) {
                continue;
            }
            int qty = (int) Data.num(s, "quantity", 1);
            JsonObject sub = new JsonObject();
            sub.addProperty("productId", p.get("id").getAsInt());
            sub.addProperty("partNumber", str(p, "partNumber"));
            sub.addProperty("primaryImageIndex", 1);
            sub.addProperty("quantity", qty);
            list.add(sub);
            total += SubscriptionEndpoints.autoshipPrice(subs, p) * qty;
        }
        JsonObject o = new JsonObject();
        o.add("subscriptionList", list);
        if (list.size() > 0) {
            o.addProperty("nextDeliveryDate", soonest + "T00:00:00Z");
            o.addProperty("adjustedTotal", HomeEndpoints.money(d, c.locale().currencyCode, total));
        }
        return o;
    }

    /**
     * Recommended for you: in-stock products of the cart items' categories that are not in the cart
     * or saved for later, then the best sellers; buy it again: empty (no order lines are kept).
     */
    static Object cartRecommendation(BackendServer.Call c) throws Exception {
        Data d = c.server.data();
        JsonObject body = c.jsonObject();
        java.util.Set<String> skip = new java.util.HashSet<>();
        java.util.Set<String> categories = new java.util.HashSet<>();
        for (String member : new String[]{"cartItems", "saveForLaterItems"}) {
            JsonElement items = body.get(member);
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject p = d.product(e.getAsString());
                    if (p != null) {
                        skip.add(str(p, "id"));
                        if (member.equals("cartItems")) {
                            categories.add(CatalogEndpoints.topCategoryId(d, p));
                        }
                    }
                }
            }
        }
        JsonArray recommended = new JsonArray();
        for (boolean byCategory : new boolean[]{true, false}) {
            for (JsonObject p : d.products()) {
                boolean match = byCategory ? categories.contains(CatalogEndpoints.topCategoryId(d, p))
                        : p.has("tags") && p.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive("bestseller"));
                if (recommended.size() < 10 && match && Data.num(p, "stock", 0) > 0 && skip.add(str(p, "id"))) {
                    recommended.add(recProduct(c, p, 1));
                }
            }
        }
        // Buy it again needs order lines; no order here records them yet, so it stays empty.
        JsonArray again = new JsonArray();
        JsonObject data = new JsonObject();
        data.add("buyItAgainItems", again);
        data.add("recommendForYouItems", recommended);
        return BackendServer.pal(data);
    }

    private static JsonObject recProduct(BackendServer.Call c, JsonObject p, int type) {
        Data d = c.server.data();
        String currency = c.locale().currencyCode;
        double price = Data.num(p, "price", 0), list = Data.num(p, "listPrice", price);
        double[] rating = Data.rating(p);
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.get("id").getAsInt());
        o.addProperty("displayName", str(p, "name"));
        o.addProperty("partNumber", str(p, "partNumber"));
        o.addProperty("brandCode", str(p, "brandCode"));
        o.addProperty("imageUrl", c.base() + str(p, "image"));
        o.addProperty("listPrice", HomeEndpoints.money(d, currency, list));
        o.addProperty("discountPrice", HomeEndpoints.money(d, currency, price));
        o.addProperty("percentage", list > price ? Math.round((1 - price / list) * 100) : 0);
        o.addProperty("rating", rating[0]);
        o.addProperty("ratingCount", (int) rating[1]);
        o.addProperty("type", type);
        return o;
    }

    private static String anonToken(State.User user) {
        return user.id.startsWith("anon:") ? user.id.substring(5) : null;
    }

    private static JsonObject failedProd(String pid, String name, String reason) {
        JsonObject f = new JsonObject();
        try {
            f.addProperty("pid", Integer.parseInt(pid));
        } catch (RuntimeException e) {
            f.add("pid", com.google.gson.JsonNull.INSTANCE);
        }
        f.addProperty("prodName", name);
        f.addProperty("reason", reason);
        return f;
    }
}
