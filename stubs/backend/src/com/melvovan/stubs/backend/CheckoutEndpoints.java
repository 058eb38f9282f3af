package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the native checkout (OrderReviewActivity and the screens it opens), as the app's
 * interfaces declare them:
 *
 *   GET  /api/checkout/order/v2/preview  OrderReviewApi.getOrderReview(shippingAddressId, shippingServiceId,
 *                                        creditCardId, paymentType, countryCode, ...) -> OrderReviewModel
 *                                        (creditCardInfo: the saved card of creditCardId; rewardCreditApplied: the
 *                                        rewards credit the caller applied in the cart's order summary, off the total)
 *   GET  /api/shipping/service-list      ShippingMethodApi.getAllMethodsBy{AddressId,CountryCode} -> [ShippingMethodModel]
 *   GET  /v2/ec/common/country/description  CartApiV2.fetchCountryShippingDescription(countryCode) -> CountryShippingDescription
 *   GET  /api/address?addressType=       AddressApi.getAllAddressByType -> [Address]
 *   GET/PUT/DELETE /api/address/{id}, PUT /api/address/v2/{id}, POST /api/address  (Address or a map of its fields)
 *   GET  /api/ShippingAddress/v2/addressform/{countryCode}  AddressApi.getShippingAddressForm -> AddressFormModel
 *   POST /api/ShippingAddress/validatebyerrorcode  OrderReviewApi.validateAddress(ShippingAddress) (express checkout)
 *   GET  /api/checkout/order/v2/preview?countryCode=&postalCode=&regionName=&addressLine1=&city=  the express preview
 *                                        of the wallet's address
 *   GET  /api/customers/preferences      AddressApi.getCustomerPreferences -> CustomerPreferences
 *   GET  /api/Shipping/countryAddressInfo  ShippingMethodApi.getCountryAddressInfo -> CountryInfo
 *   GET  /api/address/default            AddressApi.getDefaultShippingAddress -> DefaultShippingAddress
 *   GET  /api/v2/countries               CartApiV2.getShippingCountryList / getBillingCountryList -> [ShippingCountry]
 *   GET  /shipping/states, /shipping/cities  prepay CatalogV3Api.getShippingStatesList / CitiesList -> {cc: [CityItem]}
 *   GET  /api/Services/paymentMethods    PaymentApi.getAdyenPaymentMethods -> AdyenPaymentMethods
 *   GET  /api/v3/Services (/api/v3/services)  PaymentMethodApiV3.getServiceWithPaymentOption -> [PaymentMethodModel]
 *   GET/POST api/payment/v3/creditcards, GET/DELETE .../{creditCardId} (and /api/creditcards/V3/CreditCards)
 *                                        PaymentMethodApiV3 -> CreditCardListResponse / CreateCreditCardResponse / CreditCardsItem
 *   POST /api/checkout/order             OrderReviewApi.postPlaceOrder(PlaceOrderModel) -> PlaceOrderResponse
 *   GET  /api/checkout/order?OrderNumber= OrderReviewApi.getPlaceOrder(orderNumber) -> PlaceOrderResponse (the thank-you page)
 *   PATCH /api/customers/consent         OrderReviewApi.patchCustomerAgreement(CustomerAgreementModel) -> 204
 *
 * Everything is computed from the caller's State.User (cart lines, addresses) and the data files:
 * catalog.json (prices), regional.json (countries, their shipping methods, free-shipping threshold)
 * and checkout.json (shipping service ids and delivery days, the address form, the delivery restrictions
 * of some ZIPs: an order with a restricted product to such a ZIP gets the restriction as stateRestrictions
 * of the order and of the line, and the services their notes for it, or are not offered).
 */
final class CheckoutEndpoints implements BackendServer.Endpoints {

    private static volatile JsonObject checkoutData;

    @Override
    public void register(BackendServer s) {
        s.get("/api/checkout/order/v2/preview", CheckoutEndpoints::preview);
        s.get("/api/shipping/service-list", CheckoutEndpoints::serviceList);
        s.get("/v2/ec/common/country/description", CheckoutEndpoints::countryDescription);
        s.get("/api/address", CheckoutEndpoints::addressList);
        s.post("/api/address", CheckoutEndpoints::createAddress);
        s.get("/api/address/default", CheckoutEndpoints::defaultAddress);
        s.get("/api/address/{addressId}", CheckoutEndpoints::getAddress);
        s.put("/api/address/{addressId}", CheckoutEndpoints::updateAddress);
        s.put("/api/address/v2/{addressId}", CheckoutEndpoints::updateAddress);
        s.delete("/api/address/{addressId}", CheckoutEndpoints::deleteAddress);
        s.get("/api/ShippingAddress/v2/addressform/{countryCode}", CheckoutEndpoints::addressForm);
        s.post("/api/ShippingAddress/validatebyerrorcode", CheckoutEndpoints::validateAddress);
        s.get("/api/customers/preferences", CheckoutEndpoints::preferences);
        s.get("/api/Shipping/countryAddressInfo", CheckoutEndpoints::countryAddressInfo);
        s.get("/api/v2/countries", CheckoutEndpoints::countries);
        s.get("/shipping/states", c -> places(c, "state"));
        s.get("/shipping/cities", c -> places(c, "city"));
        // payment methods and saved cards (checkout: payment-local paths; wallet: creditcards/V3)
        s.get("/api/Services/paymentMethods", CheckoutEndpoints::adyenPaymentMethods);
        s.get("/api/v3/Services", CheckoutEndpoints::paymentMethods);
        s.get("/api/v3/services", CheckoutEndpoints::paymentMethods);
        s.get("/api/payment/v3/creditcards", CheckoutEndpoints::cardList);
        s.get("/api/creditcards/V3/CreditCards", CheckoutEndpoints::cardList);
        s.post("/api/payment/v3/creditcards", CheckoutEndpoints::createCard);
        s.get("/api/payment/v3/creditcards/{creditCardId}", CheckoutEndpoints::getCard);
        s.get("/api/creditcards/V3/CreditCards/{creditCardId}", CheckoutEndpoints::getCard);
        s.delete("/api/payment/v3/creditcards/{creditCardId}", CheckoutEndpoints::deleteCard);
        s.delete("/api/creditcards/V3/CreditCards/{creditCardId}", CheckoutEndpoints::deleteCard);
        s.post("/api/checkout/order", CheckoutEndpoints::placeOrder);
        s.patch("/api/customers/consent", CheckoutEndpoints::consent);
        s.get("/api/checkout/order", CheckoutEndpoints::placedOrder);
    }

    /** The PlaceOrderResponse of one of the caller's placed orders (kept by placeOrder); 404 for any other number. */
    static Object placedOrder(BackendServer.Call c) {
        String number = c.query("OrderNumber");
        JsonElement r = number == null ? null : c.user().extra.get("placedOrder." + number);
        return r != null ? r : BackendServer.Reply.error(404, "No order " + number);
    }

    /**
     * CustomerAgreementModel {consentDate, customerAgreementType, isAgreed, userAgent}: the caller's
     * answer is kept per agreement type (State.User.extra "consent.<type>"); 204, or 400 without a type.
     */
    static Object consent(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        String type = str(body, "customerAgreementType");
        if (type == null) {
            return BackendServer.Reply.error(400, "customerAgreementType is required");
        }
        State.User u = c.user();
        synchronized (u) {
            u.extra.put("consent." + type, body);
        }
        return BackendServer.Reply.empty(204);
    }

    /**
     * CountryInfo {lockerCountryList, oneLockerServiceCountryList, defaultZipCode}: no country's
     * shipping methods (regional.json) include a locker service, so both lists are empty; the
     * default zip of a country is the first of its postalCodes.
     */
    static Object countryAddressInfo(BackendServer.Call c) {
        JsonObject zips = new JsonObject();
        for (JsonObject country : Data.objects(c.server.data().regional, "countries")) {
            List<JsonObject> codes = Data.objects(country, "postalCodes");
            if (!codes.isEmpty()) {
                zips.addProperty(str(country, "cclCode"), str(codes.get(0), "postalCode"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("lockerCountryList", new JsonArray());
        o.add("oneLockerServiceCountryList", new JsonArray());
        o.add("defaultZipCode", zips);
        return o;
    }

    /**
     * The countries of regional.json as [ShippingCountry] {countryCode, displayName, priority}, named in
     * the caller's language; every one ships and bills.
     */
    static Object countries(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject country : Data.objects(c.server.data().regional, "countries")) {
            JsonObject o = new JsonObject();
            o.addProperty("countryCode", str(country, "cclCode"));
            o.addProperty("displayName", Data.displayName(country, c.locale().languageCode));
            o.addProperty("priority", out.size());
            out.add(o);
        }
        return out;
    }

    /**
     * States or cities by country code, {cc: [CityItem {id, code, name, label, countryCode}]}, from the
     * states and cities of each country's postalCodes in regional.json.
     */
    static Object places(BackendServer.Call c, String field) {
        JsonObject out = new JsonObject();
        for (JsonObject country : Data.objects(c.server.data().regional, "countries")) {
            String cc = str(country, "cclCode");
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject code : Data.objects(country, "postalCodes")) {
                String name = str(code, field);
                if (name == null || seen.contains(name)) continue;
                seen.add(name);
                JsonObject o = new JsonObject();
                o.addProperty("id", seen.size());
                o.addProperty("code", name);
                o.addProperty("name", name);
                o.addProperty("label", name);
                o.addProperty("countryCode", cc);
                list.add(o);
            }
            out.add(cc, list);
        }
        return out;
    }

    /**
     * CustomerPreferences {languageCode, currencyCode, countryCode, defaultAddressId,
     * defaultCreditCardId, defaultShippingServiceId}: the caller's locale and checkout defaults
     * (the default shipping address; the card and service of the last order, if any).
     */
    static Object preferences(BackendServer.Call c) {
        State.User u = c.user();
        State.Locale l = c.locale();
        JsonObject o = new JsonObject();
        o.addProperty("languageCode", l.languageCode);
        o.addProperty("currencyCode", l.currencyCode);
        o.addProperty("countryCode", l.countryCode);
        o.addProperty("weightUnitCode", l.weightCode);
        JsonObject a = defaultShippingAddress(u);
        if (a != null) {
            o.addProperty("defaultAddressId", str(a, "addressId"));
        }
        for (String k : new String[]{"defaultCreditCardId", "defaultShippingServiceId"}) {
            JsonElement v = u.extra.get(k);
            if (v != null) {
                o.addProperty(k, v.getAsString());
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- data

    /** checkout.json, next to the other data files (or on the class path). */
    static JsonObject data(BackendServer.Call c) {
        JsonObject o = checkoutData;
        if (o == null) {
            try {
                o = c.server.data().file("checkout.json");
            } catch (IOException e) {
                throw new IllegalStateException("stub back-end: cannot read checkout.json", e);
            }
            checkoutData = o;
        }
        return o;
    }

    // ---------------------------------------------------------------- addresses

    static List<JsonObject> addresses(State.User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (u.addresses) {
            for (JsonObject a : u.addresses) {
                if (type == null || type.isBlank() || type.equalsIgnoreCase(str(a, "addressType"))) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    static JsonObject address(State.User u, String id) {
        if (id == null || id.isBlank()) {
            return null;
        }
        synchronized (u.addresses) {
            for (JsonObject a : u.addresses) {
                if (id.equals(str(a, "addressId"))) {
                    return a;
                }
            }
        }
        return null;
    }

    /** The address a preview without an address id ships to: the default, else the newest shipping address. */
    static JsonObject defaultShippingAddress(State.User u) {
        JsonObject last = null;
        for (JsonObject a : addresses(u, "Shipping")) {
            if (Data.bool(a, "isDefault")) {
                return a;
            }
            last = a;
        }
        return last;
    }

    static Object addressList(BackendServer.Call c) {
        return Data.array(addresses(c.user(), c.query("addressType")));
    }

    /** DefaultShippingAddress: the caller's default shipping address; 404 when there is none. */
    static Object defaultAddress(BackendServer.Call c) {
        JsonObject a = defaultShippingAddress(c.user());
        return a != null ? a : BackendServer.Reply.error(404, "No default address");
    }

    static Object getAddress(BackendServer.Call c) {
        JsonObject a = address(c.user(), c.param("addressId"));
        return a != null ? a : BackendServer.Reply.error(404, "Address not found");
    }

    /**
     * Address (or a map of its fields) -> the new address id as the body. Fields the form marks
     * required must be present and pass its rules; else 400 with {field key: [the form's error
     * text]}, the map the form's CreateAddressObserver / updateErrorMessage read.
     */
    static Object createAddress(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        Map<String, List<String>> error = validate(c, body);
        if (error != null) {
            return BackendServer.Reply.json(400, error);
        }
        State.User u = c.user();
        JsonObject a = normalise(c, body, null);
        a.addProperty("addressId", String.valueOf(c.server.state().nextId()));
        synchronized (u.addresses) {
            if (addresses(u, str(a, "addressType")).isEmpty()) {
                a.addProperty("isDefault", true);
            }
            u.addresses.add(a);
        }
        return BackendServer.Reply.bytes("application/json; charset=utf-8",
                BackendServer.GSON.toJson(str(a, "addressId")).getBytes(StandardCharsets.UTF_8));
    }

    static Object updateAddress(BackendServer.Call c) throws Exception {
        State.User u = c.user();
        JsonObject old = address(u, c.param("addressId"));
        if (old == null) {
            return BackendServer.Reply.error(404, "Address not found");
        }
        JsonObject merged = old.deepCopy();
        for (Map.Entry<String, JsonElement> e : c.jsonObject().entrySet()) {
            merged.add(e.getKey(), e.getValue());
        }
        Map<String, List<String>> error = validate(c, merged);
        if (error != null) {
            return BackendServer.Reply.json(400, error);
        }
        JsonObject a = normalise(c, merged, old);
        synchronized (u.addresses) {
            u.addresses.set(u.addresses.indexOf(old), a);
        }
        return BackendServer.Reply.empty(204);
    }

    static Object deleteAddress(BackendServer.Call c) {
        State.User u = c.user();
        JsonObject a = address(u, c.param("addressId"));
        if (a == null) {
            return BackendServer.Reply.error(404, "Address not found");
        }
        u.addresses.remove(a);
        return BackendServer.Reply.empty(204);
    }

    /** The form's first failing rule for this address as {field key: [error text]}, or null. */
    static Map<String, List<String>> validate(BackendServer.Call c, JsonObject address) {
        for (JsonObject f : Data.objects(Data.obj(data(c), "addressForm"), "fields")) {
            String key = str(f, "key");
            String value = str(address, key);
            if (key.equals("fullName") && (value == null || value.isBlank())) {
                String first = str(address, "firstName"), last = str(address, "lastName");
                value = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
            }
            if (value == null || value.isBlank()) {
                if (Data.bool(f, "required")) {
                    return Map.of(key, List.of(str(f, "title") + " is required"));
                }
                continue;
            }
            for (JsonObject rule : Data.objects(f, "validation")) {
                String v = str(rule, "filterRegex") != null ? value.replaceAll(str(rule, "filterRegex"), "") : value;
                if (str(rule, "regex") != null && !Pattern.compile(str(rule, "regex")).matcher(v).find()) {
                    return Map.of(key, List.of(str(rule, "error")));
                }
            }
        }
        return null;
    }

    private static JsonObject normalise(BackendServer.Call c, JsonObject in, JsonObject old) {
        JsonObject a = in.deepCopy();
        if (str(a, "addressType") == null || str(a, "addressType").isBlank()) {
            a.addProperty("addressType", old != null ? str(old, "addressType") : "Shipping");
        }
        if (str(a, "countryCode") == null || str(a, "countryCode").isBlank()) {
            a.addProperty("countryCode", c.locale().countryCode);
        }
        JsonObject country = c.server.data().resolveCountry(str(a, "countryCode"));
        if (country != null) {
            a.addProperty("countryName", Data.displayName(country, c.locale().languageCode));
        }
        String full = str(a, "fullName");
        if (full == null || full.isBlank()) {
            String first = str(a, "firstName"), last = str(a, "lastName");
            a.addProperty("fullName", ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim());
        } else if (str(a, "firstName") == null) {
            int sp = full.trim().indexOf(' ');
            a.addProperty("firstName", sp < 0 ? full.trim() : full.trim().substring(0, sp));
            a.addProperty("lastName", sp < 0 ? "" : full.trim().substring(sp + 1));
        }
        a.addProperty("verifiedStatus", "1");
        a.addProperty("isValid", true);
        return a;
    }

    /**
     * ShippingAddress (an express checkout's wallet address) checked against the address form's rules: 200 {} when it
     * passes, else 400 {field key: [the form's error text]}.
     */
    static Object validateAddress(BackendServer.Call c) throws Exception {
        Map<String, List<String>> error = validate(c, c.jsonObject());
        return error == null ? new JsonObject() : BackendServer.Reply.json(400, error);
    }

    static Object addressForm(BackendServer.Call c) {
        return Data.obj(data(c), "addressForm");
    }

    // ---------------------------------------------------------------- shipping services

    /** One shipping service of a country, priced like the cart prices it (CartEndpoints.cart). */
    static final class Service {
        String key;
        int serviceID;
        String name;
        String carrier;
        double costUsd;
        int daysFrom;
        int daysTo;
        /** This service's notes of a delivery restriction of the order (postalCodeRestrictions serviceNotes), or null. */
        JsonObject notes;

        boolean available() {
            return notes == null || !Data.bool(notes, "unavailable");
        }
    }

    /**
     * The postalCodeRestrictions rule of checkout.json for a ZIP of a country (its postalCodeRegex), or null: the
     * delivery restriction of that area for the products of the rule's categories.
     */
    static JsonObject restriction(BackendServer.Call c, String countryCode, String postalCode) {
        if (countryCode == null || postalCode == null) {
            return null;
        }
        for (JsonObject r : Data.objects(data(c), "postalCodeRestrictions")) {
            if (countryCode.equalsIgnoreCase(str(r, "countryCode"))
                    && Pattern.compile(str(r, "postalCodeRegex")).matcher(postalCode.trim()).find()) {
                return r;
            }
        }
        return null;
    }

    /** True when the rule restricts the product (its category is one of the rule's categoryIds or below one). */
    static boolean restricts(Data d, JsonObject rule, JsonObject product) {
        if (rule == null || !rule.has("categoryIds")) {
            return false;
        }
        for (JsonElement e : rule.getAsJsonArray("categoryIds")) {
            if (CatalogEndpoints.inCategory(d, product, CatalogEndpoints.category(d, e.getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The rule that applies to the caller's selected cart lines shipped to this ZIP: the ZIP's rule when at least one
     * selected line is a product it restricts, else null.
     */
    static JsonObject orderRestriction(BackendServer.Call c, State.User u, String countryCode, String postalCode) {
        JsonObject rule = restriction(c, countryCode, postalCode);
        for (JsonObject[] pl : selectedLines(c, u)) {
            if (restricts(c.server.data(), rule, pl[0])) {
                return rule;
            }
        }
        return null;
    }

    /** The rule as a StateRestriction {restrictionType, message, detail}. */
    static JsonObject stateRestriction(JsonObject rule) {
        JsonObject o = new JsonObject();
        o.addProperty("restrictionType", (int) Data.num(rule, "restrictionType", 1));
        o.addProperty("message", str(rule, "message"));
        o.addProperty("detail", str(rule, "detail"));
        return o;
    }

    /** Each service gets its notes of the rule (serviceNotes by service key); none without a rule. */
    static List<Service> restricted(List<Service> services, JsonObject rule) {
        JsonObject notes = rule == null ? null : Data.obj(rule, "serviceNotes");
        for (Service s : services) {
            s.notes = notes == null ? null : Data.obj(notes, s.key);
        }
        return services;
    }

    /**
     * A service's notes for a restricted delivery on its method JSON (ShippingMethodModel / the preview's
     * ShippingMethod): isRestrictedPostalCode, and the rules, additional info and special note; an unavailable service
     * isAvailable false with its unavailableReasons code and unavailabilityNotes {message, reasons}.
     */
    static void addNotes(JsonObject m, Service s) {
        m.addProperty("isAvailable", s.available());
        if (s.notes == null) {
            return;
        }
        m.addProperty("isRestrictedPostalCode", true);
        if (!s.available()) {
            m.addProperty("unavailableReasons", (int) Data.num(s.notes, "unavailableReasons", 1));
            JsonObject u = new JsonObject();
            u.addProperty("message", str(s.notes, "message"));
            u.add("reasons", s.notes.has("reasons") ? s.notes.get("reasons").deepCopy() : new JsonArray());
            m.add("unavailabilityNotes", u);
            m.add("shippingErrors", u.get("reasons").deepCopy());
        }
        if (s.notes.has("shippingRules")) {
            m.add("shippingRules", s.notes.get("shippingRules").deepCopy());
        }
        if (s.notes.has("additionalInfo")) {
            m.add("additionalInfoList", s.notes.get("additionalInfo").deepCopy());
        }
        if (str(s.notes, "specialNote") != null) {
            m.addProperty("specialNote", str(s.notes, "specialNote"));
        }
    }

    /** The carrier logo of a service, as the launch data serves it (/static/icons/shipping/). */
    static String logo(BackendServer.Call c, Service s) {
        return c.base() + "/static/icons/shipping/" + s.key + ".png";
    }

    static List<Service> services(BackendServer.Call c, State.User u, String countryCode, double subtotalUsd) {
        Data d = c.server.data();
        JsonObject country = d.resolveCountry(countryCode);
        JsonObject fs = Data.obj(d.regional, "freeShipping");
        double threshold = Data.num(fs, u.newCustomer ? "newCustomerThresholdUSD" : "thresholdUSD", Data.num(fs, "thresholdUSD", 0));
        JsonObject names = Data.obj(d.regional, "shippingMethods");
        JsonObject known = Data.obj(data(c), "shippingServices");
        List<Service> out = new ArrayList<>();
        JsonArray ids = country == null || !country.has("shippingMethods") ? new JsonArray() : country.getAsJsonArray("shippingMethods");
        for (int i = 0; i < ids.size(); i++) {
            String key = ids.get(i).getAsString();
            JsonObject k = Data.obj(known, key);
            if (k == null) {
                continue;
            }
            Service s = new Service();
            s.key = key;
            s.serviceID = (int) Data.num(k, "serviceID", 0);
            s.name = str(Data.obj(names, key), "name");
            s.carrier = str(k, "carrierName");
            // As in the cart: the first method is the standard one, free at or over the threshold.
            s.costUsd = i == 0 ? (subtotalUsd >= threshold ? 0 : 5.99) : 12.99 + 5 * (i - 1);
            JsonArray days = k.getAsJsonArray("days");
            s.daysFrom = days.get(0).getAsInt();
            s.daysTo = days.get(1).getAsInt();
            out.add(s);
        }
        return out;
    }

    static String date(int daysFromNow) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(daysFromNow) + "T00:00:00Z";
    }

    /** ShippingMethodModel for the address's country (shippingAddressId) or the countryCode query. */
    static Object serviceList(BackendServer.Call c) {
        Data d = c.server.data();
        State.User u = c.user();
        String currency = c.locale().currencyCode;
        JsonObject address = address(u, c.query("shippingAddressId"));
        String country = address != null ? str(address, "countryCode") : c.query("countryCode", c.locale().countryCode);
        String zip = address != null ? str(address, "postalCode") : c.query("zipCode");
        JsonObject rule = orderRestriction(c, u, country, zip);
        JsonArray out = new JsonArray();
        for (Service s : restricted(services(c, u, country, selectedSubtotalUsd(c, u)), rule)) {
            JsonObject m = new JsonObject();
            m.addProperty("serviceId", String.valueOf(s.serviceID));
            m.addProperty("actualServiceId", s.serviceID);
            m.addProperty("serviceName", s.name);
            m.addProperty("serviceDisplayName", s.name);
            m.addProperty("carrierName", s.carrier);
            m.addProperty("finalCost", HomeEndpoints.convert(d, currency, s.costUsd));
            m.addProperty("formattedFinalCost", HomeEndpoints.money(d, currency, s.costUsd));
            m.addProperty("currencyCode", currency);
            m.addProperty("isFree", s.costUsd == 0);
            m.addProperty("logoURL", "/static/icons/shipping/" + s.key + ".png");
            m.addProperty("logoFullyQualifiedURL", logo(c, s));
            m.addProperty("hideServiceLogo", false);
            addNotes(m, s);
            m.addProperty("addressContainsUnsupportedCharacter", false);
            m.addProperty("deliveryRangeFrom", date(s.daysFrom));
            m.addProperty("deliveryRangeTo", date(s.daysTo));
            m.addProperty("orderDeliveryRangeFrom", date(s.daysFrom));
            m.addProperty("orderDeliveryRangeTo", date(s.daysTo));
            m.addProperty("serviceType", "Home");
            m.addProperty("isCustomsInformationRequired", false);
            out.add(m);
        }
        return out;
    }

    /**
     * CountryShippingDescription {generalDescription, shippingDescription} of a country (countryCode, else the
     * caller's), as HTML: checkout.json orderAndDelivery's general text; each service of the country with its
     * carrier, delivery days and cost for the caller's selected lines, and the contact page.
     */
    static Object countryDescription(BackendServer.Call c) {
        Data d = c.server.data();
        State.User u = c.user();
        String currency = c.locale().currencyCode;
        JsonObject info = Data.obj(data(c), "orderAndDelivery");
        StringBuilder shipping = new StringBuilder();
        for (Service s : services(c, u, c.query("countryCode", c.locale().countryCode), selectedSubtotalUsd(c, u))) {
            shipping.append("<p>").append(Data.html(s.name)).append(" (").append(Data.html(s.carrier)).append("): ")
                    .append(s.daysFrom).append(" to ").append(s.daysTo).append(" days, ")
                    .append(Data.html(HomeEndpoints.money(d, currency, s.costUsd))).append("</p>");
        }
        shipping.append("<p><a href=\"").append(c.base()).append(str(info, "contactPage")).append("\">")
                .append(Data.html(str(info, "contactText"))).append("</a></p>");
        JsonObject o = new JsonObject();
        o.addProperty("generalDescription", str(info, "general"));
        o.addProperty("shippingDescription", shipping.toString());
        return o;
    }

    // ---------------------------------------------------------------- order preview

    /** The selected, in-stock cart lines: {product, qty}. */
    static List<JsonObject[]> selectedLines(BackendServer.Call c, State.User u) {
        List<JsonObject[]> out = new ArrayList<>();
        List<JsonObject> lines;
        synchronized (u.cart) {
            lines = new ArrayList<>(u.cart);
        }
        for (JsonObject l : lines) {
            JsonObject p = c.server.data().product(l.get("pid").getAsString());
            boolean selected = !l.has("selected") || l.get("selected").getAsBoolean();
            if (p != null && selected && Data.num(p, "stock", 0) > 0) {
                out.add(new JsonObject[]{p, l});
            }
        }
        return out;
    }

    static double selectedSubtotalUsd(BackendServer.Call c, State.User u) {
        double sum = 0;
        for (JsonObject[] pl : selectedLines(c, u)) {
            sum += Data.num(pl[0], "price", 0) * pl[1].get("qty").getAsInt();
        }
        return sum;
    }

    /**
     * OrderReviewModel of the caller's selected cart lines, shipped to shippingAddressId (else the
     * default shipping address; none: no address, and the country of the query or the caller) with
     * shippingServiceId (else the country's first service).
     */
    static Object preview(BackendServer.Call c) {
        // an express checkout previews the address the wallet returned (its fields in the query), not a saved one
        JsonObject given = null;
        if (c.query("shippingAddressId") == null && c.query("postalCode") != null) {
            given = new JsonObject();
            for (String k : new String[]{"countryCode", "postalCode", "regionName", "addressLine1", "city"}) {
                if (c.query(k) != null) {
                    given.addProperty(k, c.query(k));
                }
            }
        }
        JsonObject o = previewModel(c, c.user(), c.query("shippingAddressId"), given, c.query("shippingServiceId"), c.query("countryCode"));
        JsonObject card = card(c.user(), c.query("creditCardId"));
        if (card != null) {
            o.add("creditCardInfo", creditCardInfo(card));
        }
        return o;
    }

    /**
     * A saved card as the preview's CreditCardItem (creditCardInfo: ids, month and year are numbers there); a card
     * saved without a type is named by the network of its BIN.
     */
    static JsonObject creditCardInfo(JsonObject card) {
        JsonObject i = new JsonObject();
        i.addProperty("creditCardID", Integer.parseInt(str(card, "creditCardId")));
        String billing = str(card, "billingAddressId");
        if (billing != null && billing.matches("[0-9]+")) {
            i.addProperty("billingAddressID", Integer.parseInt(billing));
        }
        i.addProperty("cardType", str(card, "cardType"));
        String bin = str(card, "cardBin");
        String network = bin == null ? null : bin.startsWith("4") ? "Visa" : bin.matches("(5[1-5]|2[2-7]).*") ? "MasterCard"
                : bin.matches("3[47].*") ? "American Express" : bin.matches("(6011|65).*") ? "Discover" : null;
        i.addProperty("cardTypeDisplayName", str(card, "displayName") != null ? str(card, "displayName") : network);
        i.addProperty("cardDigit", str(card, "lastFourDigits"));
        i.addProperty("cardHolderName", str(card, "cardHolderName"));
        i.addProperty("expirationMonth", (int) Data.num(card, "expirationMonth", 0));
        i.addProperty("expirationYear", (int) Data.num(card, "expirationYear", 0));
        i.addProperty("tokenID", str(card, "paymentId"));
        return i;
    }

    static JsonObject previewModel(BackendServer.Call c, State.User u, String addressId, String serviceId, String countryCode) {
        return previewModel(c, u, addressId, null, serviceId, countryCode);
    }

    /** The preview shipped to a saved address (addressId), else to the given address fields, else to the default one. */
    static JsonObject previewModel(BackendServer.Call c, State.User u, String addressId, JsonObject given, String serviceId, String countryCode) {
        Data d = c.server.data();
        State.Locale locale = c.locale();
        String currency = locale.currencyCode;
        JsonObject address = address(u, addressId);
        if (address == null) {
            address = given;
        }
        if (address == null) {
            address = defaultShippingAddress(u);
        }
        String country = address != null ? str(address, "countryCode")
                : countryCode != null && !countryCode.isBlank() ? countryCode : locale.countryCode;
        JsonObject rule = address == null ? null : orderRestriction(c, u, country, str(address, "postalCode"));

        JsonArray lineItems = new JsonArray();
        double subtotal = 0, listTotal = 0;
        for (JsonObject[] pl : selectedLines(c, u)) {
            JsonObject p = pl[0];
            int qty = pl[1].get("qty").getAsInt();
            double price = Data.num(p, "price", 0), list = Data.num(p, "listPrice", price);
            subtotal += price * qty;
            listTotal += list * qty;
            JsonObject prod = new JsonObject();
            prod.addProperty("productId", p.get("id").getAsInt());
            prod.addProperty("pid", str(p, "id"));
            prod.addProperty("partNumber", str(p, "partNumber"));
            prod.addProperty("displayName", str(p, "name"));
            prod.addProperty("productName", str(p, "name"));
            prod.addProperty("brandCode", str(p, "brandCode"));
            for (JsonObject b : d.brands()) {
                if (str(b, "code").equals(str(p, "brandCode"))) {
                    prod.addProperty("brandName", str(b, "name"));
                }
            }
            prod.addProperty("productImageUrl", c.base() + str(p, "image"));
            prod.addProperty("shippingWeight", Data.num(p, "weightLb", 0));
            JsonObject li = new JsonObject();
            li.add("product", prod);
            li.addProperty("quantity", qty);
            li.addProperty("originalQuantity", qty);
            li.addProperty("unitPrice", HomeEndpoints.convert(d, currency, price));
            li.addProperty("formattedUnitPrice", HomeEndpoints.money(d, currency, price));
            li.addProperty("retailPrice", HomeEndpoints.convert(d, currency, list));
            li.addProperty("formattedRetailPrice", HomeEndpoints.money(d, currency, list));
            li.addProperty("originalTotal", HomeEndpoints.convert(d, currency, list * qty));
            li.addProperty("formattedOriginalTotal", HomeEndpoints.money(d, currency, list * qty));
            li.addProperty("discountTotal", HomeEndpoints.convert(d, currency, (list - price) * qty));
            li.addProperty("formattedDiscountTotal", HomeEndpoints.money(d, currency, (list - price) * qty));
            li.addProperty("adjustedTotal", HomeEndpoints.convert(d, currency, price * qty));
            li.addProperty("formattedAdjustedTotal", HomeEndpoints.money(d, currency, price * qty));
            li.addProperty("total", HomeEndpoints.money(d, currency, price * qty));
            li.addProperty("finalPrice", HomeEndpoints.convert(d, currency, price));
            li.addProperty("finalPricePerUnit", HomeEndpoints.money(d, currency, price));
            li.addProperty("maxAvailableQuantity", (int) Math.min(Data.num(p, "stock", 0), Data.num(p, "maxQuantity", 99)));
            li.addProperty("status", 1);
            if (restricts(d, rule, p)) {
                JsonArray r = new JsonArray();
                r.add(stateRestriction(rule));
                li.add("stateRestrictions", r);
            }
            lineItems.add(li);
        }

        List<Service> services = restricted(services(c, u, country, subtotal), rule);
        // the requested service, else the first one offered for this delivery
        Service chosen = null;
        for (Service s : services) {
            if (s.available() && (chosen == null || serviceId != null && serviceId.equals(String.valueOf(s.serviceID)))) {
                chosen = s;
            }
        }
        JsonArray methods = new JsonArray();
        JsonObject chosenMethod = null;
        for (Service s : services) {
            JsonObject m = shippingMethod(c, d, currency, s);
            methods.add(m);
            if (s == chosen) {
                chosenMethod = m;
            }
        }
        double shipping = chosen == null || lineItems.size() == 0 ? 0 : chosen.costUsd;
        // the rewards credit the caller applied in the cart's order summary, as the cart takes it
        double rewards = CartEndpoints.appliedRewardsUsd(c, u, subtotal);
        double total = subtotal - rewards + shipping;

        JsonObject o = new JsonObject();
        if (address != null) {
            o.add("shippingAddress", orderAddress(address));
        }
        if (chosenMethod != null) {
            o.add("shippingMethod", chosenMethod);
        }
        o.add("shippingMethods", methods);
        o.add("lineItems", lineItems);
        o.add("unavailableItems", new JsonArray());
        o.add("checkoutErrors", new JsonArray());
        o.add("cartErrors", new JsonArray());
        if (rule != null) {
            JsonArray r = new JsonArray();
            r.add(stateRestriction(rule));
            o.add("stateRestrictions", r);
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("customerRole", u.signedIn ? "Registered" : "Guest");
        customer.addProperty("emailAddress", u.email == null ? "" : u.email);
        o.add("customerInfo", customer);
        o.addProperty("subscribable", false);
        o.addProperty("isNewCustomer", u.newCustomer);
        o.addProperty("currencyId", currency);
        o.addProperty("subtotal", HomeEndpoints.money(d, currency, subtotal));
        o.addProperty("adjustedSubtotal", HomeEndpoints.money(d, currency, subtotal));
        o.addProperty("discountTotal", HomeEndpoints.money(d, currency, listTotal - subtotal));
        o.addProperty("productDiscounts", HomeEndpoints.convert(d, currency, listTotal - subtotal));
        o.addProperty("formattedProductDiscounts", HomeEndpoints.money(d, currency, listTotal - subtotal));
        o.addProperty("shippingTotal", HomeEndpoints.money(d, currency, shipping));
        if (rewards > 0) {
            o.addProperty("rewardCreditApplied", "-" + HomeEndpoints.money(d, currency, rewards));
            o.addProperty("rawRewardCreditApplied", HomeEndpoints.convert(d, currency, rewards));
        }
        o.addProperty("total", HomeEndpoints.money(d, currency, total));
        o.addProperty("rawTotal", HomeEndpoints.convert(d, currency, total));
        return o;
    }

    static JsonObject shippingMethod(BackendServer.Call c, Data d, String currency, Service s) {
        JsonObject m = new JsonObject();
        m.addProperty("serviceID", s.serviceID);
        m.addProperty("serviceName", s.name);
        m.addProperty("serviceDisplayName", s.name);
        m.addProperty("carrierName", s.carrier);
        m.addProperty("cost", HomeEndpoints.convert(d, currency, s.costUsd));
        m.addProperty("finalCost", HomeEndpoints.convert(d, currency, s.costUsd));
        m.addProperty("formattedFinalCost", HomeEndpoints.money(d, currency, s.costUsd));
        m.addProperty("currencyCode", currency);
        m.addProperty("logoURL", "/static/icons/shipping/" + s.key + ".png");
        m.addProperty("logoFullyQualifiedURL", logo(c, s));
        m.addProperty("hideServiceLogo", false);
        addNotes(m, s);
        m.addProperty("addressContainsUnsupportedCharacter", false);
        m.addProperty("serviceType", "Home");
        m.addProperty("enabled", s.available());
        m.addProperty("deliveryRangeFrom", date(s.daysFrom));
        m.addProperty("deliveryRangeTo", date(s.daysTo));
        return m;
    }

    /** A stored Address as the preview's ShippingAddress (ids and types are numbers there). */
    static JsonObject orderAddress(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "fullName", "addressLine1", "addressLine2", "addressLine3",
                "city", "regionName", "postalCode", "countryCode", "countryName", "phoneNumber"}) {
            if (str(a, k) != null) {
                o.addProperty(k, str(a, k));
            }
        }
        if (str(a, "addressId") != null) {
            o.addProperty("addressId", Integer.parseInt(str(a, "addressId")));
        }
        // 0: an address to deliver home to (6 would be a pickup point)
        o.addProperty("addressType", 0);
        o.addProperty("verifiedStatus", 1);
        return o;
    }

    // ---------------------------------------------------------------- payment

    /**
     * [PaymentMethodModel] of the country (countryCode, else the caller's): regional.json's
     * paymentMethods; the card networks (with their logos) are the subtypes of one card method, of the country's
     * cardPaymentType (the card processor it takes cards through), else "CreditCard".
     */
    static Object paymentMethods(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject country = d.resolveCountry(c.query("countryCode", c.locale().countryCode));
        JsonObject all = Data.obj(d.regional, "paymentMethods");
        JsonArray out = new JsonArray();
        JsonArray cardTypes = new JsonArray();
        JsonArray ids = country == null || !country.has("paymentMethods") ? new JsonArray() : country.getAsJsonArray("paymentMethods");
        int priority = 1;
        for (JsonElement e : ids) {
            JsonObject m = Data.obj(all, e.getAsString());
            if (m == null) {
                continue;
            }
            if ("CreditCard".equals(str(m, "className"))) {
                JsonObject sub = new JsonObject();
                sub.addProperty("paymentSubType", e.getAsString());
                sub.addProperty("identifier", e.getAsString());
                sub.addProperty("name", str(m, "displayName"));
                // the network's logo, as the launch icons serve it (the card lists match it by identifier or subtype)
                String logo = c.base() + "/static/icons/payment/" + e.getAsString();
                sub.addProperty("logo", logo + ".png");
                JsonObject svg = new JsonObject();
                svg.addProperty("logoUrl", logo + ".svg");
                svg.addProperty("imageType", "svg");
                JsonArray logos = new JsonArray();
                logos.add(svg);
                sub.add("allLogoUrls", logos);
                sub.addProperty("isSubscribable", true);
                sub.addProperty("displayPriority", cardTypes.size() + 1);
                cardTypes.add(sub);
            } else {
                JsonObject o = new JsonObject();
                o.addProperty("paymentType", str(m, "className"));
                o.addProperty("paymentTypeDisplayName", str(m, "displayName"));
                o.addProperty("serviceName", str(m, "className"));
                o.addProperty("isSubscribable", false);
                o.addProperty("displayPriority", 10 + priority++);
                out.add(o);
            }
        }
        if (cardTypes.size() > 0) {
            String cardType = country.has("cardPaymentType") ? str(country, "cardPaymentType") : "CreditCard";
            JsonObject o = new JsonObject();
            o.addProperty("paymentType", cardType);
            o.addProperty("paymentTypeDisplayName", "Credit or debit card");
            o.addProperty("serviceName", cardType);
            o.addProperty("isSubscribable", true);
            o.addProperty("displayPriority", 1);
            o.add("paymentSubType", cardTypes);
            JsonArray copy = new JsonArray();
            copy.add(o);
            copy.addAll(out);
            out = copy;
        }
        return out;
    }

    /**
     * AdyenPaymentMethods {paymentMethods: [Adyen PaymentMethod {type, name, brands}]} of the
     * country: its card networks as brands of one "scheme" method, the other methods by their
     * Adyen type (checkout.json adyenTypes).
     */
    static Object adyenPaymentMethods(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject country = d.resolveCountry(c.query("countryCode", c.locale().countryCode));
        JsonObject all = Data.obj(d.regional, "paymentMethods");
        JsonObject types = Data.obj(data(c), "adyenTypes");
        JsonArray methods = new JsonArray();
        JsonArray brands = new JsonArray();
        JsonArray ids = country == null || !country.has("paymentMethods") ? new JsonArray() : country.getAsJsonArray("paymentMethods");
        for (JsonElement e : ids) {
            JsonObject t = Data.obj(types, e.getAsString());
            if (t == null) {
                continue;
            }
            if ("scheme".equals(str(t, "type"))) {
                brands.add(str(t, "brand"));
            } else {
                JsonObject m = new JsonObject();
                m.addProperty("type", str(t, "type"));
                m.addProperty("name", str(Data.obj(all, e.getAsString()), "displayName"));
                methods.add(m);
            }
        }
        if (brands.size() > 0) {
            JsonObject m = new JsonObject();
            m.addProperty("type", "scheme");
            m.addProperty("name", "Credit Card");
            m.add("brands", brands);
            JsonArray copy = new JsonArray();
            copy.add(m);
            copy.addAll(methods);
            methods = copy;
        }
        JsonObject o = new JsonObject();
        o.add("paymentMethods", methods);
        return o;
    }

    static JsonArray cards(State.User u) {
        synchronized (u) {
            JsonElement e = u.extra.get("cards");
            if (e == null) {
                e = new JsonArray();
                u.extra.put("cards", e);
            }
            return e.getAsJsonArray();
        }
    }

    static JsonObject card(State.User u, String id) {
        for (JsonElement e : cards(u)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "creditCardId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** CreditCardListResponse {creditCards}: the caller's saved cards, expiry re-checked today. */
    static Object cardList(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : cards(c.user())) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.addProperty("isExpired", expired(str(card, "expirationMonth"), str(card, "expirationYear")));
            list.add(card);
        }
        JsonObject o = new JsonObject();
        o.add("creditCards", list);
        return o;
    }

    static Object getCard(BackendServer.Call c) {
        JsonObject card = card(c.user(), c.param("creditCardId"));
        return card != null ? card : BackendServer.Reply.error(404, "Card not found");
    }

    static Object deleteCard(BackendServer.Call c) {
        State.User u = c.user();
        JsonObject card = card(u, c.param("creditCardId"));
        if (card == null) {
            return BackendServer.Reply.error(404, "Card not found");
        }
        synchronized (u) {
            cards(u).remove(card);
        }
        return BackendServer.Reply.empty(204);
    }

    /** Luhn checksum of a digit string. */
    static boolean luhn(String digits) {
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (dbl) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    /** True when month/year (plain digits, 2- or 4-digit year) is before the current month; unreadable counts as expired. */
    static boolean expired(String month, String year) {
        try {
            int m = Integer.parseInt(month.trim());
            int y = Integer.parseInt(year.trim());
            if (y < 100) {
                y += 2000;
            }
            if (m < 1 || m > 12) {
                return true;
            }
            LocalDate now = LocalDate.now(ZoneOffset.UTC);
            return y < now.getYear() || (y == now.getYear() && m < now.getMonthValue());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static String first(JsonObject o, String... members) {
        for (String m : members) {
            String v = str(o, m);
            if (v != null && !v.isBlank()) {
                return v;
            }
        }
        return null;
    }

    /**
     * CreateCreditCardRequestModel -> CreateCreditCardResponse {creditCardId, paymentId}, or 400
     * CreateCreditCardError: the card is saved only when the number it is sent (cardNumber, all
     * digits) passes the Luhn checksum and the expiry (expiryMonth/expiryYear or
     * expirationMonth/expirationYear) is not past. Fields sent encrypted (Adyen client-side
     * encryption) are read with the processor's key (PaymentEndpoints); a number the stub cannot
     * read (only last four digits, or a blob its key does not open) cannot be checked and is declined.
     */
    static Object createCard(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        // the app's Adyen path sends the number, expiry and code encrypted (PaymentEndpoints.open reads them);
        // its payment components' path sends the processor's token of the card (paymentMethodNonce)
        JsonObject tokenized = first(body, "paymentMethodNonce") == null ? null : c.server.state().cardTokens.get(str(body, "paymentMethodNonce"));
        String number = tokenized != null ? str(tokenized, "number")
                : PaymentEndpoints.open(c, first(body, "encryptedCardNumber", "cardNumber"), "number");
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        String month = tokenized != null ? str(tokenized, "expiry_month") : PaymentEndpoints.open(c, first(body, "expirationMonth", "expiryMonth"), "expiryMonth");
        String year = tokenized != null ? str(tokenized, "expiry_year") : PaymentEndpoints.open(c, first(body, "expirationYear", "expiryYear"), "expiryYear");
        JsonObject error = new JsonObject();
        if (!digits.matches("[0-9]{12,19}")) {
            error.add("cardNumber", messages("The card number could not be verified. Please check it and try again."));
        } else if (!luhn(digits)) {
            error.add("cardNumber", messages("The card number is not valid."));
        }
        if (expired(month, year)) {
            error.add("expirationMonth", messages("The card has expired or the expiry date is not valid."));
        }
        if (error.size() > 0) {
            error.addProperty("title", "Card declined");
            error.addProperty("status", 400);
            error.addProperty("detail", "The card was declined.");
            return BackendServer.Reply.json(400, error);
        }
        State.User u = c.user();
        String id = String.valueOf(c.server.state().nextId());
        // a card sent without its network gets the one of its number, as the processor knows it
        String type = first(body, "paymentMethodType", "creditCardType");
        if (type == null) {
            type = PaymentEndpoints.network(c, digits);
        }
        JsonObject card = new JsonObject();
        card.addProperty("creditCardId", id);
        card.addProperty("paymentId", "pay-" + id);
        card.addProperty("billingAddressId", str(body, "billingAddressId"));
        card.addProperty("cardType", type);
        card.addProperty("originalMelvovanType", type);
        String name = type == null ? null : str(Data.obj(Data.obj(c.server.data().regional, "paymentMethods"), type), "displayName");
        card.addProperty("friendlyName", name != null ? name : type);
        card.addProperty("displayName", name != null ? name : type);
        card.addProperty("cardHolderName", str(body, "cardHolderName"));
        card.addProperty("lastFourDigits", digits.substring(digits.length() - 4));
        card.addProperty("cardDigits", digits.substring(digits.length() - 4));
        card.addProperty("cardBin", digits.substring(0, 6));
        card.addProperty("expirationMonth", month);
        card.addProperty("expirationYear", year);
        card.addProperty("expiryMonth", month);
        card.addProperty("expiryYear", year);
        card.addProperty("currencyCode", first(body, "currencyCode") != null ? str(body, "currencyCode") : c.locale().currencyCode);
        card.addProperty("isExpired", false);
        card.addProperty("allowDeletion", true);
        card.addProperty("isSubscribable", true);
        // the processor that holds the card: the payment components' (Checkout.com) or the client-side encryption's (Adyen)
        card.addProperty("tokenEngine", tokenized != null ? "Checkoutcom" : "Adyen3DS2");
        boolean enrolled = PaymentEndpoints.enrolled(c, digits);
        synchronized (u) {
            if (enrolled) {
                u.extra.put("card3DS." + id, new com.google.gson.JsonPrimitive(true));
            }
            boolean isDefault = cards(u).size() == 0 || Data.bool(body, "defaultPayment");
            card.addProperty("isDefault", isDefault);
            if (isDefault) {
                u.extra.put("defaultCreditCardId", new com.google.gson.JsonPrimitive(id));
            }
            cards(u).add(card);
        }
        JsonObject o = new JsonObject();
        o.addProperty("creditCardId", id);
        o.addProperty("paymentId", "pay-" + id);
        return o;
    }

    private static JsonArray messages(String text) {
        JsonArray a = new JsonArray();
        a.add(text);
        return a;
    }

    // ---------------------------------------------------------------- place order

    /**
     * PlaceOrderModel -> PlaceOrderResponse. The order is the preview of the same choices; it is
     * placed only with a saved card of the caller that is still unexpired (cards are saved only
     * after the Luhn and expiry checks), a shipping address and at least one line, and then placed
     * (commit); a card that the processor's data marks as 3-D Secure enrolled gets
     * paymentStatus ADDITIONAL_ACTION_REQUIRED with paymentTransactionData {actionType, url of the
     * issuer's challenge page, transactionId} instead, and the order is placed once the challenge
     * is passed. Otherwise 400 {title, detail} (a declined payment: paymentStatus REFUSED).
     */
    static Object placeOrder(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        State.User u = c.user();
        Data d = c.server.data();
        String currency = c.locale().currencyCode;
        JsonObject preview = previewModel(c, u, str(body, "shippingAddressId"), str(body, "shippingServiceId"), null);
        JsonObject card = card(u, str(body, "creditCardId"));
        String refusal = null;
        if (!preview.has("shippingAddress")) {
            refusal = "Please add a shipping address.";
        } else if (preview.getAsJsonArray("lineItems").size() == 0) {
            refusal = "Your cart has no items to order.";
        } else if (card == null) {
            refusal = "Please choose a payment method.";
        } else if (expired(str(card, "expirationMonth"), str(card, "expirationYear"))) {
            refusal = "The card has expired.";
        }
        if (refusal != null) {
            JsonObject err = new JsonObject();
            err.addProperty("title", "Order not placed");
            err.addProperty("status", 400);
            err.addProperty("detail", refusal);
            err.addProperty("paymentStatus", "REFUSED");
            return BackendServer.Reply.json(400, err);
        }
        String orderNumber = "W" + c.server.state().nextId();
        JsonObject address = preview.getAsJsonObject("shippingAddress");
        JsonObject method = preview.getAsJsonObject("shippingMethod");
        JsonArray lines = new JsonArray();
        java.util.Set<Integer> ordered = new java.util.HashSet<>();
        int count = 0;
        for (JsonElement e : preview.getAsJsonArray("lineItems")) {
            JsonObject li = e.getAsJsonObject();
            JsonObject prod = li.getAsJsonObject("product");
            JsonObject line = new JsonObject();
            line.addProperty("pid", prod.get("productId").getAsInt());
            line.addProperty("partNumber", str(prod, "partNumber"));
            line.addProperty("name", str(prod, "displayName"));
            line.addProperty("image", str(prod, "productImageUrl"));
            line.addProperty("qty", li.get("quantity").getAsInt());
            line.addProperty("unitPrice", str(li, "formattedUnitPrice"));
            line.addProperty("rawUnitPrice", li.get("unitPrice").getAsDouble());
            line.addProperty("total", str(li, "formattedAdjustedTotal"));
            lines.add(line);
            ordered.add(prod.get("productId").getAsInt());
            count += li.get("quantity").getAsInt();
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", orderNumber);
        order.addProperty("orderDate", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        order.addProperty("status", 1);
        order.addProperty("statusText", "Received");
        order.addProperty("currencyCode", currency);
        order.addProperty("rawTotal", preview.get("rawTotal").getAsDouble());
        order.addProperty("total", str(preview, "total"));
        order.addProperty("subtotal", str(preview, "subtotal"));
        order.addProperty("shippingTotal", str(preview, "shippingTotal"));
        JsonObject sm = new JsonObject();
        if (method != null) {
            for (Map.Entry<String, JsonElement> k : Data.obj(data(c), "shippingServices").entrySet()) {
                if (k.getValue().getAsJsonObject().get("serviceID").getAsInt() == method.get("serviceID").getAsInt()) {
                    sm.addProperty("serviceId", k.getKey());
                }
            }
            sm.addProperty("name", str(method, "serviceDisplayName"));
        }
        order.add("shippingMethod", sm);
        JsonObject addr = new JsonObject();
        for (String k : new String[]{"fullName", "addressLine1", "addressLine2", "city", "regionName", "postalCode", "countryCode", "phoneNumber"}) {
            addr.addProperty(k, str(address, k));
        }
        addr.addProperty("addressId", String.valueOf(address.get("addressId").getAsInt()));
        order.add("shippingAddress", addr);
        JsonObject pay = new JsonObject();
        pay.addProperty("cardType", str(card, "friendlyName"));
        pay.addProperty("last4", str(card, "lastFourDigits"));
        order.add("payment", pay);
        order.add("lines", lines);

        JsonObject r = new JsonObject();
        r.addProperty("orderNumber", orderNumber);
        r.add("shippingAddress", address);
        if (method != null) {
            r.add("shippingMethod", method);
        }
        // place-order CustomerInfo (placeorder model: customerRole is a number there, so the preview's is not copied)
        JsonObject customer = new JsonObject();
        customer.addProperty("customerId", u.id);
        customer.addProperty("emailAddress", u.email == null ? "" : u.email);
        customer.addProperty("logonName", u.email == null ? "" : u.email);
        customer.addProperty("fullName", str(address, "fullName"));
        customer.addProperty("countryCode", c.locale().countryCode);
        customer.addProperty("currencyCode", currency);
        customer.addProperty("languageCode", c.locale().languageCode);
        r.add("customerInfo", customer);
        r.addProperty("orderTotal", str(preview, "total"));
        r.addProperty("total", preview.get("rawTotal").getAsDouble());
        r.addProperty("orderTotalInUsd", Double.parseDouble(String.format(java.util.Locale.US, "%.2f", selectedTotalUsd(preview, d, currency))));
        r.addProperty("itemCount", count);
        r.addProperty("accountType", "CreditCard");
        r.addProperty("paymentStatus", "AUTHORISED");
        r.addProperty("isNewCustomer", false);
        r.addProperty("formattedProductSubTotal", str(preview, "subtotal"));
        r.addProperty("shippingTotal", str(preview, "shippingTotal"));
        r.addProperty("cardDigit", str(card, "lastFourDigits"));
        r.addProperty("expirationMonth", Integer.parseInt(str(card, "expirationMonth")));
        r.addProperty("expirationYear", Integer.parseInt(str(card, "expirationYear")));
        JsonObject placed = new JsonObject();
        placed.add("order", order);
        placed.add("response", r);
        JsonArray pids = new JsonArray();
        ordered.forEach(pids::add);
        placed.add("ordered", pids);
        if (method != null) {
            placed.addProperty("shippingServiceId", String.valueOf(method.get("serviceID").getAsInt()));
        }
        if (u.extra.containsKey("card3DS." + str(card, "creditCardId"))) {
            // an enrolled card: the order waits for the issuer's challenge (PaymentEndpoints.challenge commits it)
            String transactionId = java.util.UUID.randomUUID().toString();
            u.extra.put("threeDS." + transactionId, placed);
            JsonObject action = new JsonObject();
            action.addProperty("actionType", "threeDS2");
            action.addProperty("url", c.base() + "/payment/3ds/challenge?transactionId=" + transactionId);
            action.addProperty("transactionId", transactionId);
            JsonObject a = new JsonObject();
            a.addProperty("orderNumber", orderNumber);
            a.addProperty("accountType", "CreditCard");
            a.addProperty("paymentStatus", "ADDITIONAL_ACTION_REQUIRED");
            a.add("paymentTransactionData", action);
            return a;
        }
        return commit(u, placed);
    }

    /**
     * Places an order built by placeOrder ({order, response, ordered pids, shippingServiceId}): it is
     * added to State.User.orders, the ordered lines leave the cart, the user is no longer a new
     * customer, and the response is kept for the thank-you page. Returns the PlaceOrderResponse.
     */
    static JsonObject commit(State.User u, JsonObject placed) {
        JsonObject r = placed.getAsJsonObject("response");
        java.util.Set<Integer> ordered = new java.util.HashSet<>();
        placed.getAsJsonArray("ordered").forEach(e -> ordered.add(e.getAsInt()));
        synchronized (u) {
            u.orders.add(placed.getAsJsonObject("order"));
            u.newCustomer = false;
            synchronized (u.cart) {
                u.cart.removeIf(l -> ordered.contains(l.get("pid").getAsInt()) && (!l.has("selected") || l.get("selected").getAsBoolean()));
            }
            if (placed.has("shippingServiceId")) {
                u.extra.put("defaultShippingServiceId", placed.get("shippingServiceId"));
            }
            u.extra.put("placedOrder." + str(r, "orderNumber"), r);
        }
        return r;
    }

    /** The order total back in USD (rawTotal is in the caller's currency). */
    private static double selectedTotalUsd(JsonObject preview, Data d, String currency) {
        double rate = Data.num(d.currency(currency), "ratePerUSD", 1);
        return preview.get("rawTotal").getAsDouble() / (rate == 0 ? 1 : rate);
    }
}
