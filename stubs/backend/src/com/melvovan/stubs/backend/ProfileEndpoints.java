package com.melvovan.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import static com.melvovan.stubs.backend.BackendServer.pal;
import static com.melvovan.stubs.backend.Data.str;

/**
 * Signed-in profile screens (including communication preferences), as myaccount's CommsPreferenceApi,
 * CustomerApi and PALCheckoutApi declare them; data from data/account.json and the caller's
 * State.User (401 without a signed-in user):
 *
 *   GET   /gateway/Preference                                 -> CommsPreferenceModel {push, email, sms, whatsApp:
 *                                                             {marketing: {"0": {..}}, transactional: {"0": {..}}},
 *                                                             notificationFrequencyModel {email, push}, smsStopMessage}
 *   PUT   /gateway/Preference/{channel}/{storeId}/{name}/{on}  [?notificationFreq=] sets that switch (and the frequency)
 *   PUT   /gateway/Preference/{channel}/subscribe|unsubscribe  sets every switch of the channel
 *   GET   /pal/api/v1/message/sms-stop-message                 -> PAL {smsStopMessage}
 *   GET   /pal/api/v1/metab                                    PALCheckoutApi.getMeTab -> PAL MeTabModel {firstName, lastName,
 *                                                             fullName, welcomeName, emailAddress, maskEmailAddress, phoneNumber,
 *                                                             maskPhoneNumber, dateRegistered (epoch ms), storeBalance [], hasPhoneNumber,
 *                                                             hasRewardsCode, rewardsCode, totalRewardsAvailable {title, expiringSoonMessage}, ...}
 *   GET   /v1/mp/gmpp, PUT /v1/mp/upp {imgStr}                 SecureMyAccountApi profile picture -> ProfilePictureJsonModel {imgUrl, countryCode}
 *   GET   /v1/mp/picture/{userId}.jpg                         the picture that user uploaded (imgUrl), as the JPEG the app sent
 *   GET   /api/v2/myaccount/retentioncampaign                  PALCentralApi -> RetentionResponseData {code, message, data: null} (no campaign)
 *   GET   /melvovan-rewards                                    the rewards web page (Paths.getRewardsUnifiedWebviewUrl, the account hub's
 *                                                             rewards row): the signed-in user's (web session cookie) rewards code, available
 *                                                             rewards and what expires soon, as on the me tab; signed out, a link to
 *                                                             account/login, which the app's web view client turns into its own sign-in
 *   GET   /api/v1/referral/shareLink?url&pageName&isLogin&rcode  PALApi.generateRewardsCode (the share drawer, BaseActivity's
 *                                                             share) -> GenerateRewardsCodePALResp {rewardsCode, shareLink, data
 *                                                             {productTitle, productImage, description}}: the signed-in account's
 *                                                             rewards code, the link as asked and, for a product page's link
 *                                                             (/pr/{name}/{pid}), the catalogue product's name, picture and description
 */
final class ProfileEndpoints implements BackendServer.Endpoints {

    private final AccountEndpoints accounts = new AccountEndpoints();

    @Override
    public void register(BackendServer s) {
        s.get("/gateway/Preference", this::preferences);
        s.put("/gateway/Preference/{channel}/subscribe", c -> setAll(c, true));
        s.put("/gateway/Preference/{channel}/unsubscribe", c -> setAll(c, false));
        s.put("/gateway/Preference/{channel}/{storeId}/{name}/{on}", this::setOne);
        s.get("/pal/api/v1/message/sms-stop-message", this::smsStopMessage);
        s.get("/pal/api/v1/metab", this::meTab);
        s.get("/v1/mp/gmpp", ProfileEndpoints::profilePicture);
        s.put("/v1/mp/upp", ProfileEndpoints::putProfilePicture);
        s.get("/v1/mp/picture/{userId}.jpg", ProfileEndpoints::picture);
        s.get("/api/v2/myaccount/retentioncampaign", ProfileEndpoints::retentionCampaign);
        s.get("/melvovan-rewards", this::rewardsPage);
        s.get("/api/v1/referral/shareLink", this::shareLink);
    }

    Object shareLink(BackendServer.Call c) throws IOException {
        String url = c.query("url", "");
        JsonObject o = new JsonObject();
        JsonObject a = c.user().signedIn ? accounts.account(c) : null;
        o.addProperty("rewardsCode", a == null ? null : str(a, "rewardsCode"));
        o.addProperty("shareLink", url);
        String[] path = java.net.URI.create(url).getPath().split("/");
        JsonObject p = path.length > 3 && "pr".equals(path[1]) ? c.server.data().product(path[3]) : null;
        if (p != null) {
            JsonObject data = new JsonObject();
            data.addProperty("productTitle", str(p, "name"));
            data.addProperty("productImage", c.base() + str(p, "image"));
            data.addProperty("description", str(p, "description"));
            o.add("data", data);
        }
        return o;
    }

    private static BackendServer.Reply unauthorized() {
        return BackendServer.Reply.error(401, "Sign in first.");
    }

    /** The user's preferences, copied from account.json's commsPreferences on first use. */
    private JsonObject prefs(BackendServer.Call c) throws IOException {
        State.User u = c.user();
        synchronized (u) {
            JsonElement p = u.extra.get("commsPreferences");
            if (p == null) {
                JsonObject defaults = Data.obj(accounts.account(c), "commsPreferences");
                p = defaults == null ? new JsonObject() : defaults.deepCopy();
                u.extra.put("commsPreferences", p);
            }
            return p.getAsJsonObject();
        }
    }

    /** URL channel (push, email, sms, whatsapp) -> its member in the preferences. */
    private static String member(String channel) {
        return "whatsapp".equalsIgnoreCase(channel) ? "whatsApp" : channel.toLowerCase(java.util.Locale.ROOT);
    }

    Object preferences(BackendServer.Call c) throws IOException {
        if (!c.user().signedIn) {
            return unauthorized();
        }
        JsonObject p = prefs(c);
        JsonObject o = new JsonObject();
        synchronized (p) {
            for (String channel : new String[] {"push", "email", "sms", "whatsApp"}) {
                JsonObject ch = Data.obj(p, channel);
                if (ch == null) {
                    continue;
                }
                JsonObject out = new JsonObject();
                for (String group : new String[] {"marketing", "transactional"}) {
                    JsonObject byStore = new JsonObject();
                    byStore.add("0", ch.has(group) ? ch.get(group).deepCopy() : new JsonObject());
                    out.add(group, byStore);
                }
                o.add(channel, out);
            }
            JsonObject freq = Data.obj(p, "notificationFrequency");
            if (freq != null) {
                o.add("notificationFrequencyModel", freq.deepCopy());
            }
        }
        o.addProperty("smsStopMessage", str(p, "smsStopMessage"));
        return o;
    }

    /** Sets the switch called name in the group that has it (transactional when neither has it). */
    Object setOne(BackendServer.Call c) throws IOException {
        if (!c.user().signedIn) {
            return unauthorized();
        }
        JsonObject ch = Data.obj(prefs(c), member(c.param("channel")));
        if (ch == null || !"0".equals(c.param("storeId"))) {
            return BackendServer.Reply.error(400, "Unknown channel or store.");
        }
        String name = c.param("name");
        boolean on = Boolean.parseBoolean(c.param("on"));
        synchronized (ch) {
            JsonObject marketing = Data.obj(ch, "marketing");
            JsonObject group = marketing != null && marketing.has(name) ? marketing : Data.obj(ch, "transactional");
            if (group == null) {
                group = new JsonObject();
                ch.add("transactional", group);
            }
            group.addProperty(name, on);
            String freq = c.query("notificationFreq");
            if (freq != null) {
                JsonObject f = Data.obj(prefs(c), "notificationFrequency");
                if (f != null) {
                    f.addProperty(member(c.param("channel")), Integer.parseInt(freq));
                }
            }
        }
        return BackendServer.Reply.empty(200);
    }

    Object setAll(BackendServer.Call c, boolean on) throws IOException {
        if (!c.user().signedIn) {
            return unauthorized();
        }
        JsonObject ch = Data.obj(prefs(c), member(c.param("channel")));
        if (ch == null) {
            return BackendServer.Reply.error(400, "Unknown channel.");
        }
        synchronized (ch) {
            for (String group : new String[] {"marketing", "transactional"}) {
                JsonObject g = Data.obj(ch, group);
                if (g != null) {
                    for (Map.Entry<String, JsonElement> e : g.entrySet()) {
                        e.setValue(new com.google.gson.JsonPrimitive(on));
                    }
                }
            }
        }
        return BackendServer.Reply.empty(200);
    }

    Object smsStopMessage(BackendServer.Call c) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("smsStopMessage", str(Data.obj(accounts.account(c), "commsPreferences"), "smsStopMessage"));
        return pal(o);
    }

    /** The signed-in user's record in account.json (by customer id, then email), or null. */
    private JsonObject account(BackendServer.Call c) throws IOException {
        return accounts.accountOf(c, c.user());
    }

    private static String mask(String s, int keepStart, int keepEnd) {
        if (s == null || s.length() <= keepStart + keepEnd) {
            return s;
        }
        return s.substring(0, keepStart) + "*".repeat(s.length() - keepStart - keepEnd) + s.substring(s.length() - keepEnd);
    }

    Object meTab(BackendServer.Call c) throws IOException {
        State.User u = c.user();
        if (!u.signedIn) {
            return unauthorized();
        }
        JsonObject a = account(c);
        String first = a == null ? null : str(a, "firstName");
        String last = a == null ? null : str(a, "lastName");
        String email = a != null && str(a, "email") != null ? str(a, "email") : u.email;
        String phone = a == null ? null : str(a, "phone");
        JsonObject o = new JsonObject();
        o.addProperty("firstName", first);
        o.addProperty("lastName", last);
        o.addProperty("fullName", first == null ? null : (first + (last == null ? "" : " " + last)));
        o.addProperty("welcomeName", first);
        o.addProperty("emailAddress", email);
        o.addProperty("personalEmail", email);
        if (email != null && email.contains("@")) {
            String local = email.substring(0, email.indexOf('@'));
            o.addProperty("maskEmailAddress", mask(local, 1, 0) + email.substring(email.indexOf('@')));
        }
        o.addProperty("hasPhoneNumber", phone != null);
        if (phone != null) {
            JsonObject p = new JsonObject();
            p.addProperty("countryCode", "US");
            p.addProperty("e164", phone);
            p.addProperty("international", phone);
            p.addProperty("national", phone.replaceFirst("^\\+1", ""));
            o.add("phoneNumber", p);
            JsonObject m = new JsonObject();
            m.addProperty("countryCode", "US");
            m.addProperty("e164", mask(phone, 2, 4));
            m.addProperty("international", mask(phone, 2, 4));
            m.addProperty("national", mask(phone.replaceFirst("^\\+1", ""), 0, 4));
            o.add("maskPhoneNumber", m);
        }
        String registered = a == null ? null : str(a, "dateRegistered");
        if (registered != null) {
            o.addProperty("dateRegistered", java.time.LocalDate.parse(registered).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        o.add("storeBalance", new com.google.gson.JsonArray());
        o.add("selectedHealthGoals", new com.google.gson.JsonArray());
        rewards(c, a, o);
        o.addProperty("displayMfaHint", false);
        o.addProperty("smsStopMessage", str(Data.obj(accounts.account(c), "commsPreferences"), "smsStopMessage"));
        JsonElement avatar = u.extra.get("profilePicture");
        if (avatar != null) {
            o.addProperty("profileImageUrl", c.base() + "/v1/mp/picture/" + u.id + ".jpg");
        }
        return pal(o);
    }

    private static final java.time.format.DateTimeFormatter DAY = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US);

    /**
     * The account's rewards on the me tab: its rewardsCode, and its credits (each earned daysAgo days back and
     * spendable for validDays) that have not expired, summed as the total available; those expiring within 30
     * days are named with the first expiry date.
     */
    /** The account's credits (account.json rewards) not expired yet, summed (USD); also what the cart applies. */
    static double availableRewardsUsd(JsonObject a) {
        java.time.LocalDate today = java.time.LocalDate.now();
        double available = 0;
        for (JsonObject r : Data.objects(a, "rewards")) {
            if (!expiry(r, today).isBefore(today)) {
                available += Data.num(r, "amount", 0);
            }
        }
        return available;
    }

    /** A credit's expiry: earned daysAgo days back, spendable for validDays. */
    private static java.time.LocalDate expiry(JsonObject r, java.time.LocalDate today) {
        return today.minusDays((long) Data.num(r, "daysAgo", 0)).plusDays((long) Data.num(r, "validDays", 0));
    }

    private static void rewards(BackendServer.Call c, JsonObject a, JsonObject o) throws IOException {
        String code = a == null ? null : str(a, "rewardsCode");
        o.addProperty("hasRewardsCode", code != null);
        if (code == null) {
            return;
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate soonest = null;
        double available = availableRewardsUsd(a);
        double expiring = 0;
        for (JsonObject r : Data.objects(a, "rewards")) {
            java.time.LocalDate expires = expiry(r, today);
            if (expires.isBefore(today)) {
                continue;
            }
            if (expires.isBefore(today.plusDays(30))) {
                expiring += Data.num(r, "amount", 0);
                soonest = soonest == null || expires.isBefore(soonest) ? expires : soonest;
            }
        }
        Data d = c.server.data();
        String currency = c.locale().currencyCode;
        JsonObject t = new JsonObject();
        t.addProperty("title", HomeEndpoints.money(d, currency, available));
        if (soonest != null) {
            t.addProperty("expiringSoonMessage", HomeEndpoints.money(d, currency, expiring) + " expires on " + soonest.format(DAY));
        }
        o.addProperty("rewardsCode", code);
        o.addProperty("availableRewards", HomeEndpoints.money(d, currency, available));
        o.add("totalRewardsAvailable", t);
    }

    Object rewardsPage(BackendServer.Call c) throws IOException {
        StringBuilder html = BackendServer.Reply.page("Rewards");
        if (!c.user().signedIn) {
            return BackendServer.Reply.html(html.append("<p>Sign in to see your rewards.</p><a href=\"/account/login?ReturnUrl=%2Fmelvovan-rewards\">Sign in</a>"));
        }
        JsonObject o = new JsonObject();
        rewards(c, account(c), o);
        if (!o.has("rewardsCode")) {
            return BackendServer.Reply.html(html.append("<p>You have no rewards code yet.</p>"));
        }
        html.append("<p>Your rewards code: <b>").append(Data.html(str(o, "rewardsCode"))).append("</b></p><p>Rewards available: ")
                .append(Data.html(str(o, "availableRewards"))).append("</p>");
        String expiring = str(Data.obj(o, "totalRewardsAvailable"), "expiringSoonMessage");
        if (expiring != null) {
            html.append("<p>").append(Data.html(expiring)).append("</p>");
        }
        return BackendServer.Reply.html(html);
    }

    static Object profilePicture(BackendServer.Call c) {
        State.User u = c.user();
        if (!u.signedIn) {
            return unauthorized();
        }
        JsonObject o = new JsonObject();
        if (u.extra.containsKey("profilePicture")) {
            o.addProperty("imgUrl", c.base() + "/v1/mp/picture/" + u.id + ".jpg");
        }
        o.addProperty("countryCode", c.locale().countryCode);
        return o;
    }

    /** Keeps the uploaded picture (base64) for the user; answers 200. */
    static Object putProfilePicture(BackendServer.Call c) throws IOException {
        State.User u = c.user();
        if (!u.signedIn) {
            return unauthorized();
        }
        String img = str(c.jsonObject(), "imgStr");
        if (img == null || img.isBlank()) {
            return BackendServer.Reply.error(400, "No picture.");
        }
        u.extra.put("profilePicture", new com.google.gson.JsonPrimitive(img));
        return BackendServer.Reply.empty(200);
    }

    /** The user's uploaded picture (base64 JPEG, as putProfilePicture keeps it). */
    static Object picture(BackendServer.Call c) {
        State.User u = c.server.state().users().get(c.param("userId"));
        JsonElement img = u == null ? null : u.extra.get("profilePicture");
        if (img == null) {
            return BackendServer.Reply.error(404, "no picture " + c.path);
        }
        return BackendServer.Reply.bytes("image/jpeg", java.util.Base64.getMimeDecoder().decode(img.getAsString()));
    }

    /** No retention campaign runs for anyone here: success with no data. */
    static Object retentionCampaign(BackendServer.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "success");
        o.add("data", com.google.gson.JsonNull.INSTANCE);
        return o;
    }
}
