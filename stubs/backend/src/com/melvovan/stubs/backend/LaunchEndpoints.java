/*
 * Registers the launch and onboarding routes on a BackendServer and answers them from the shared
 * Data and the caller's State.User. Each handler reads the request (a path parameter, a query
 * value or a JSON body) and resolves codes through Data. When a handler changes the caller's
 * locale or promo code, it does so while holding a lock on that user object. Routes under the
 * /api/v1 settings path, the PAL routes and CMS sync pass their answer through pal. regional and
 * domains each serve two routes, one of them with the pal wrapper and one without.
 */
package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Endpoints of the launch and onboarding path, as the app's interfaces declare them:
 *
 *   GET   /api/v1/settings/ccl                      PALApi.getCCL (product, base, myaccount)  -> PALRegionalModel
 *   GET   /ccl                                      CatalogV3Api.getCountryCurrencyLanguage   -> RegionalResponse
 *   GET   /api/v1/settings/domains/{countryCode}    ConfigApiInterface.getDomainsByPAL        -> PALDomainsModel
 *   GET   /domains/{regionCode}                     CatalogV3Api / ConfigApiInterface.getRegionalDomains -> RegionalDomains
 *   GET   /info/shipping/{countryCode}              CatalogV3Api.getPaymentAndShippingMethodIcons
 *   GET   /ccl/location                             CatalogV3Api.getCclLocation (postalCode, countryCode)
 *   PATCH /api/customers/preferences                SecureCheckoutWebsiteInterface.postCustomerLocaleRx
 *   PATCH /api/customers/CustomerLocales            CustomerApi.updateCustomerLocales
 *   GET   /api/customers/CustomerLocales/CustomerLocalesAndCountryCode  CustomerApi
 *   GET   /api/v1/resources/deeplink/config         PALApi.getDeeplinkConfig -> ConfigResponse
 *   GET   /pal/api/pdp                              PALCheckoutApi.getPromoCode (promo-code sync) -> PalResponse<PromoData>
 *   POST  /pal/api/pdp/coupons/apply                PALCheckoutApi.applyCoupon -> PalResponse<CouponResponse>
 *   GET   /resource/api/v1/sync                     PALApi.getCMSInfo (CMS text sync at start) -> CMSModel
 *   GET   /resource/cms/{file}                      the CMS text bundle that sync points to
 *   GET   /images/..., /static/..., /cms/...        image files (a small PNG) for the URLs handed out
 */
final class LaunchEndpoints implements BackendServer.Endpoints {

    @Override
    public void register(BackendServer s) {
        s.get("/api/v1/settings/ccl", c -> pal(regional(c, c.query("languageCode"), c.query("countryCode"), c.query("city"))));
        s.get("/ccl", c -> regional(c, c.query("languageCode"), c.query("countryCode"), c.query("city")));
        s.get("/api/v1/settings/domains/{countryCode}", c -> {
            JsonObject country = c.server.data().resolveCountry(c.param("countryCode"));
            if (country == null) {
                return BackendServer.Reply.error(404, "unknown country " + c.param("countryCode"));
            }
            return pal(domains(c, country));
        });
        s.get("/domains/{regionCode}", c -> {
            JsonObject country = c.server.data().resolveCountry(c.param("regionCode"));
            if (country == null) {
                return BackendServer.Reply.error(404, "unknown region " + c.param("regionCode"));
            }
            return domains(c, country);
        });
        s.get("/info/shipping/{countryCode}", LaunchEndpoints::icons);
        s.get("/ccl/location", LaunchEndpoints::location);
        s.patch("/api/customers/preferences", LaunchEndpoints::saveLocale);
        s.patch("/api/customers/CustomerLocales", LaunchEndpoints::saveCustomerLocales);
        s.get("/api/customers/CustomerLocales/CustomerLocalesAndCountryCode", LaunchEndpoints::customerLocales);
        s.get("/api/v1/resources/deeplink/config", LaunchEndpoints::deeplinkConfig);
        s.get("/pal/api/pdp", LaunchEndpoints::promoCode);
        s.post("/pal/api/pdp/coupons/apply", LaunchEndpoints::applyCoupon);
        s.get("/resource/api/v1/sync", LaunchEndpoints::cmsSync);
        s.get("/resource/cms/{file}", LaunchEndpoints::cmsBundle);
        s.get("/images/{path...}", LaunchEndpoints::image);
        s.get("/static/{path...}", LaunchEndpoints::image);
        s.get("/cms/{path...}", LaunchEndpoints::image);
    }

    // ---------------------------------------------------------------- country / language / currency

    /**
     * RegionalResponse: countryList, languageList, currencyList, cityList, countryRedirects. Names
     * are given in the requested language (else the caller's); "selected" marks the requested or
     * stored choice; cityList holds the cities of the requested country.
     */
    static JsonObject regional(BackendServer.Call c, String languageCode, String countryCode, String city) {
        Data d = c.server.data();
        State.Locale locale = c.locale();
        String lang = d.language(languageCode) != null ? str(d.language(languageCode), "cclCode") : locale.languageCode;
        JsonObject selectedCountry = d.resolveCountry(countryCode != null && !countryCode.isEmpty() ? countryCode : locale.countryCode);
        String selCountry = selectedCountry == null ? null : str(selectedCountry, "cclCode");
        // A country asked for by name brings its own default currency; otherwise the caller's.
        String selCurrency = countryCode != null && !countryCode.isEmpty() && selectedCountry != null
                && !str(selectedCountry, "cclCode").equalsIgnoreCase(locale.countryCode)
                ? str(Data.obj(selectedCountry, "defaults"), "currencyCode") : locale.currencyCode;
        String selLanguage = lang;

        JsonArray countries = new JsonArray();
        for (JsonObject co : d.countries()) {
            JsonObject item = new JsonObject();
            item.addProperty("cclCode", str(co, "cclCode"));
            item.add("defaults", Data.obj(co, "defaults"));
            item.addProperty("displayName", Data.displayName(co, lang));
            item.addProperty("isMetric", Data.bool(co, "isMetric"));
            item.addProperty("selected", str(co, "cclCode").equalsIgnoreCase(selCountry));
            countries.add(item);
        }
        JsonArray languages = new JsonArray();
        for (JsonObject l : d.languages()) {
            languages.add(item(str(l, "cclCode"), Data.displayName(l, lang), str(l, "cclCode").equalsIgnoreCase(selLanguage)));
        }
        JsonArray currencies = new JsonArray();
        for (JsonObject cu : d.currencies()) {
            String name = str(cu, "cclCode") + " - " + Data.displayName(cu, lang) + " (" + str(cu, "symbol") + ")";
            currencies.add(item(str(cu, "cclCode"), name, str(cu, "cclCode").equalsIgnoreCase(selCurrency)));
        }
        JsonArray cities = new JsonArray();
        if (selectedCountry != null) {
            for (JsonObject ci : Data.objects(selectedCountry, "cities")) {
                cities.add(item(str(ci, "cclCode"), Data.displayName(ci, lang), str(ci, "cclCode").equalsIgnoreCase(city)));
            }
        }
        JsonObject r = new JsonObject();
        r.add("currencyList", currencies);
        r.add("cityList", cities);
        r.add("languageList", languages);
        r.add("countryList", countries);
        r.add("countryRedirects", d.countryRedirects());
        return r;
    }

    private static JsonObject item(String code, String name, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("cclCode", code);
        o.addProperty("displayName", name);
        o.addProperty("selected", selected);
        return o;
    }

    // ---------------------------------------------------------------- regional domains

    /**
     * RegionalDomains for a country: every service of the region is this server, as the caller
     * reached it; services whose real host carries a path keep that path (/ugc/api, /pal, /images).
     * Remembers the region as the caller's country when it has none yet.
     */
    static JsonObject domains(BackendServer.Call c, JsonObject country) {
        State.User user = c.user();
        synchronized (user) {
            if (user.locale.countryCode == null) {
                user.locale.countryCode = str(country, "cclCode");
            }
        }
        String base = c.base();
        JsonObject o = new JsonObject();
        for (String key : new String[]{"catalogApi", "catalog", "checkout", "secure", "recommendations", "suggestions",
                "static", "strApi", "catApi", "myAccountApi", "checkoutApi", "datascience", "payment", "catalogLoveLetter",
                "communicationsApi", "cssApi", "llStoreCatalog", "catalogMelvoVan", "palCatalogApi", "palCentralApi",
                "graphQLGateway"}) {
            o.addProperty(key, base);
        }
        o.addProperty("ugc", base + "/ugc/api");
        o.addProperty("staticImages", base + "/images");
        o.addProperty("palCheckoutApi", base + "/pal");
        o.addProperty("palS3", base + "/pal");
        return o;
    }

    // ---------------------------------------------------------------- payment / shipping icons, postal codes

    /** PaymentAndShippingMethodIconList of a country, from its payment and shipping methods in the data. */
    static Object icons(BackendServer.Call c) {
        Data d = c.server.data();
        JsonObject country = d.resolveCountry(c.param("countryCode"));
        if (country == null) {
            return BackendServer.Reply.error(404, "unknown country " + c.param("countryCode"));
        }
        String base = c.base();
        JsonObject payCatalog = Data.obj(d.regional, "paymentMethods");
        JsonObject shipCatalog = Data.obj(d.regional, "shippingMethods");
        JsonArray pays = new JsonArray();
        for (JsonElement e : country.getAsJsonArray("paymentMethods")) {
            String code = e.getAsString();
            JsonObject m = Data.obj(payCatalog, code);
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("displayName", m == null ? code : str(m, "displayName"));
            o.addProperty("className", m == null ? null : str(m, "className"));
            o.addProperty("imageUrl", base + "/static/icons/payment/" + code + ".png");
            pays.add(o);
        }
        JsonArray ships = new JsonArray();
        for (JsonElement e : country.getAsJsonArray("shippingMethods")) {
            String code = e.getAsString();
            JsonObject m = Data.obj(shipCatalog, code);
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("name", m == null ? code : str(m, "name"));
            o.addProperty("image", base + "/static/icons/shipping/" + code + ".png");
            ships.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("paymentMethodList", pays);
        r.add("shippingMethodList", ships);
        return r;
    }

    /** The place of a postal code in a country (200), or 404 when the data has no such code. */
    static Object location(BackendServer.Call c) {
        Data d = c.server.data();
        String postal = c.query("postalCode", "").trim();
        JsonObject country = d.resolveCountry(c.query("countryCode", c.locale().countryCode));
        if (country != null) {
            for (JsonObject p : Data.objects(country, "postalCodes")) {
                if (normalize(str(p, "postalCode")).equals(normalize(postal))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("postalCode", str(p, "postalCode"));
                    o.addProperty("city", str(p, "city"));
                    o.addProperty("state", str(p, "state"));
                    o.addProperty("countryCode", str(country, "cclCode"));
                    return o;
                }
            }
        }
        return BackendServer.Reply.error(404, "postal code not found");
    }

    private static String normalize(String s) {
        return s == null ? "" : s.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- customer locale

    /** Stores the caller's country / language / currency (CustomerLocaleRequest); 204, or 400 for codes the data lacks. */
    static Object saveLocale(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        Data d = c.server.data();
        String country = str(body, "countryCode");
        String language = str(body, "languageCode");
        String currency = str(body, "currencyCode");
        if ((country != null && d.resolveCountry(country) == null) || (language != null && d.language(language) == null)
                || (currency != null && d.currency(currency) == null)) {
            return BackendServer.Reply.error(400, "unsupported country, language or currency");
        }
        State.User user = c.user();
        synchronized (user) {
            if (country != null) user.locale.countryCode = str(d.resolveCountry(country), "cclCode");
            if (language != null) user.locale.languageCode = str(d.language(language), "cclCode");
            if (currency != null) user.locale.currencyCode = str(d.currency(currency), "cclCode");
        }
        return BackendServer.Reply.empty(204);
    }

    /** PATCH CustomerLocales: stores language / country / ipCountryCode / comments; answers the record. */
    static Object saveCustomerLocales(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        State.User user = c.user();
        synchronized (user) {
            String country = str(body, "countryCode");
            String language = str(body, "languageCode");
            JsonObject resolved = c.server.data().resolveCountry(country);
            if (resolved != null) user.locale.countryCode = str(resolved, "cclCode");
            if (language != null && c.server.data().language(language) != null) user.locale.languageCode = language;
            JsonObject record = customerLocaleRecord(c, user);
            record.addProperty("ipCountryCode", str(body, "ipCountryCode"));
            record.addProperty("comments", str(body, "comments"));
            record.addProperty("dateLastChanged", java.time.Instant.now().toString());
            user.extra.put("customerLocales", record);
            return record;
        }
    }

    /** CustomerLocalesAndCountryCodeModel: the caller's stored locale record and its request country. */
    static Object customerLocales(BackendServer.Call c) {
        State.User user = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("countryCodeFromRequest", c.locale().countryCode);
        JsonElement stored = user.extra.get("customerLocales");
        o.add("customerLocales", stored != null ? stored : customerLocaleRecord(c, user));
        return o;
    }

    private static JsonObject customerLocaleRecord(BackendServer.Call c, State.User user) {
        State.Locale l = c.locale();
        JsonObject r = new JsonObject();
        r.addProperty("customerID", user.id);
        r.addProperty("countryCode", user.locale.countryCode != null ? user.locale.countryCode : l.countryCode);
        r.addProperty("languageCode", user.locale.languageCode != null ? user.locale.languageCode : l.languageCode);
        r.addProperty("confirmed", user.locale.countryCode != null);
        return r;
    }

    // ---------------------------------------------------------------- remote settings at start

    /** ConfigResponse {code, message, data: {platform, minimum_version, config}} from settings.json. */
    static Object deeplinkConfig(BackendServer.Call c) {
        JsonObject dl = Data.obj(c.server.data().settings, "deeplink");
        JsonObject data = new JsonObject();
        data.addProperty("platform", str(dl, "platform"));
        data.addProperty("minimum_version", str(dl, "minimum_version"));
        data.add("config", dl == null ? new JsonObject() : dl.get("config"));
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "success");
        o.add("data", data);
        return o;
    }

    /**
     * Promo-code sync: a non-empty promoCode is applied when the data has it and the caller may
     * use it; an empty one asks for the caller's current code, else the automatic promotion the
     * caller is eligible for. Answers PalResponse<PromoData> {eligiblePromoCode}.
     */
    static Object promoCode(BackendServer.Call c) {
        Data d = c.server.data();
        State.User user = c.user();
        String requested = c.query("promoCode", "");
        synchronized (user) {
            if (!requested.isEmpty()) {
                JsonObject promo = d.promotion(requested);
                if (promo != null && eligible(promo, user)) {
                    user.promoCode = str(promo, "code");
                }
            } else if (user.promoCode.isEmpty() || d.promotion(user.promoCode) == null || !eligible(d.promotion(user.promoCode), user)) {
                user.promoCode = "";
                for (JsonObject promo : d.promotions()) {
                    if (Data.bool(promo, "autoApply") && eligible(promo, user)) {
                        user.promoCode = str(promo, "code");
                        break;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("eligiblePromoCode", user.promoCode.isEmpty() ? com.google.gson.JsonNull.INSTANCE : new JsonPrimitive(user.promoCode));
            return pal(data);
        }
    }

    /** Applies a coupon ({"couponCode"} or {"promoCode"}): CouponResponse {codeApplied, toastType, toastMessage}. */
    static Object applyCoupon(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        String code = str(body, "couponCode");
        if (code == null) code = str(body, "promoCode");
        JsonObject promo = c.server.data().promotion(code);
        State.User user = c.user();
        JsonObject data = new JsonObject();
        synchronized (user) {
            if (promo == null) {
                data.addProperty("codeApplied", false);
                data.addProperty("toastType", "error");
                data.addProperty("toastMessage", "Promo code " + code + " is not valid.");
            } else if (!eligible(promo, user)) {
                data.addProperty("codeApplied", false);
                data.addProperty("toastType", "error");
                data.addProperty("toastMessage", "Promo code " + str(promo, "code") + " is for new customers only.");
            } else {
                user.promoCode = str(promo, "code");
                data.addProperty("codeApplied", true);
                data.addProperty("toastType", "success");
                data.addProperty("toastMessage", str(promo, "code") + " applied: " + str(promo, "description"));
            }
        }
        return pal(data);
    }

    static boolean eligible(JsonObject promo, State.User user) {
        return !Data.bool(promo, "newCustomersOnly") || user.newCustomer;
    }

    /**
     * CMSModel {code, msg, data: {needUpdate, changeVersion, url, languageCode}} for the caller's
     * language: an update is offered when settings.json has texts for it under a version other
     * than the one the app sent.
     */
    static Object cmsSync(BackendServer.Call c) {
        String lang = c.locale().languageCode;
        JsonObject langs = Data.obj(Data.obj(c.server.data().settings, "cms"), "languages");
        JsonObject entry = Data.obj(langs, lang);
        JsonObject texts = Data.obj(entry, "texts");
        String version = str(entry, "version");
        String sent = c.query("changeVersion", "0");
        JsonObject data = new JsonObject();
        boolean update = texts != null && texts.size() > 0 && version != null && !version.equals(sent);
        data.addProperty("needUpdate", update);
        data.addProperty("changeVersion", version == null ? sent : version);
        data.addProperty("languageCode", lang);
        if (update) {
            data.addProperty("url", c.base() + "/resource/cms/" + lang + ".json");
        }
        return pal(data);
    }

    /** The CMS bundle {"<lang>": {entryName: text}} of one language. */
    static Object cmsBundle(BackendServer.Call c) {
        String lang = c.param("file").replaceFirst("\\.json$", "");
        JsonObject langs = Data.obj(Data.obj(c.server.data().settings, "cms"), "languages");
        JsonObject texts = Data.obj(Data.obj(langs, lang), "texts");
        if (texts == null) {
            return BackendServer.Reply.error(404, "no CMS texts for " + lang);
        }
        JsonObject o = new JsonObject();
        o.add(lang, texts);
        return o;
    }

    // ---------------------------------------------------------------- images

    /** A 1x1 PNG, so the images the app is pointed at load. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    static Object image(BackendServer.Call c) {
        String p = c.path.toLowerCase(Locale.ROOT);
        List<String> known = List.of(".png", ".jpg", ".jpeg", ".webp", ".gif", ".svg");
        if (known.stream().noneMatch(p::endsWith) && !p.contains("/images/")) {
            return BackendServer.Reply.error(404, "no such file");
        }
        return BackendServer.Reply.bytes("image/png", PNG).header("Cache-Control", "max-age=86400");
    }
}
