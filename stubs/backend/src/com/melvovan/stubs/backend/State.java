package com.melvovan.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stub back-end's state, in memory for the life of the server: one User per signed-in
 * account or anonymous device, holding what that user changed (locale, promo code, cart, lists,
 * addresses, orders, reviews, messages). The endpoint groups read and change it.
 *
 * Who is calling: a known session token in "Authorization" (see signIn), else the raw token,
 * else the app's "AnonymousToken", else its device id headers ("x-device-id",
 * "DISCOVER-X-DEVICEID"), else one shared anonymous user.
 */
public final class State {

    /** A user's stored country / language / currency / weight unit. */
    public static final class Locale {
        public String countryCode;
        public String languageCode;
        public String currencyCode;
        public String weightCode;

        Locale copy() {
            Locale l = new Locale();
            l.countryCode = countryCode;
            l.languageCode = languageCode;
            l.currencyCode = currencyCode;
            l.weightCode = weightCode;
            return l;
        }
    }

    /** Everything one user changed. Collections are synchronized; lock on the user for compound changes. */
    public static final class User {
        public final String id;
        public volatile boolean signedIn;
        public volatile String email;
        public final Locale locale = new Locale();
        /** Promo code applied to this user ("" = none). */
        public volatile String promoCode = "";
        /** True until the user places an order. */
        public volatile boolean newCustomer = true;
        public final List<JsonObject> cart = java.util.Collections.synchronizedList(new ArrayList<>());
        public final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();
        public final List<JsonObject> addresses = java.util.Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> orders = java.util.Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> reviews = java.util.Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> messages = java.util.Collections.synchronizedList(new ArrayList<>());
        /** Free-form per-user values for endpoint groups that need a little more. */
        public final Map<String, JsonElement> extra = new ConcurrentHashMap<>();

        User(String id) {
            this.id = id;
        }
    }

    /**
     * The texts this server sent (the one-time codes of two-step verification), oldest first: {to, text}. Nothing
     * leaves the machine: a person running the start reads them on stderr, a test here.
     */
    public final List<String[]> outbox = java.util.Collections.synchronizedList(new ArrayList<>());

    public void text(String to, String message) {
        outbox.add(new String[]{to, message});
        System.err.println("[stub-backend] text to " + to + ": " + message);
    }

    /** The card processor's vault: a card token -> the card it stands for (PaymentEndpoints.token). */
    public final Map<String, JsonObject> cardTokens = new ConcurrentHashMap<>();

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    /** A fresh number for orders, reviews, addresses and the like. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    public User user(String id) {
        return users.computeIfAbsent(id, User::new);
    }

    public Map<String, User> users() {
        return java.util.Collections.unmodifiableMap(users);
    }

    /** Binds a session token to a user (the sign-in endpoints call this). */
    public User signIn(String token, String userId) {
        User u = user(userId);
        u.signedIn = true;
        sessions.put(token, userId);
        return u;
    }

    public void signOut(String token) {
        String userId = sessions.remove(token);
        if (userId != null && !sessions.containsValue(userId)) {
            user(userId).signedIn = false;
        }
    }

    /** The signed-in caller, or null. */
    public static User signedIn(BackendServer.Call call) {
        if (token(call) == null) {
            return null;
        }
        User u = call.user();
        return u.signedIn ? u : null;
    }

    /** The web session cookie that /account/verifyaccesstoken sets for the app's WebView (its value is the access token). */
    static final String WEB_SESSION = "mv_session";

    /** The session token in the Authorization header ("Bearer x" or "x"), else the WebView's web session cookie, or null. */
    public static String token(BackendServer.Call call) {
        String auth = call.header("Authorization");
        if (auth == null || auth.isBlank() || auth.equalsIgnoreCase("null")) {
            return call.cookie(WEB_SESSION);
        }
        auth = auth.trim();
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
    }

    User userFor(BackendServer.Call call) {
        String token = token(call);
        if (token != null && !token.isEmpty()) {
            String userId = sessions.get(token);
            return user(userId != null ? userId : "token:" + token);
        }
        String anon = call.header("AnonymousToken");
        if (anon != null && !anon.isBlank()) {
            return user("anon:" + anon);
        }
        String device = call.header("x-device-id");
        if (device == null || device.isBlank()) {
            device = call.header("DISCOVER-X-DEVICEID");
        }
        if (device != null && !device.isBlank()) {
            return user("device:" + device);
        }
        return user("anonymous");
    }

    /**
     * The caller's locale: the app's "Pref" header (JSON: lac, ctc, crc, som) or "IH-Pref"
     * (lc=..;cc=..;ctc=..;wp=..), then the user's stored locale, then US / en-US / USD.
     */
    Locale localeFor(BackendServer.Call call) {
        Locale l = userFor(call).locale.copy();
        Map<String, String> ih = new LinkedHashMap<>();
        String ihPref = call.header("IH-Pref");
        if (ihPref != null) {
            for (String part : ihPref.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    ih.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
        String pref = call.header("Pref");
        if (pref != null && pref.trim().startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(pref).getAsJsonObject();
                putIfPresent(ih, "lc", Data.str(o, "lac"));
                putIfPresent(ih, "ctc", Data.str(o, "ctc"));
                putIfPresent(ih, "cc", Data.str(o, "crc"));
                putIfPresent(ih, "wp", Data.str(o, "som"));
            } catch (RuntimeException ignored) {
                // not JSON: keep what IH-Pref gave
            }
        }
        if (ih.get("lc") != null) l.languageCode = ih.get("lc");
        if (ih.get("ctc") != null) l.countryCode = ih.get("ctc");
        if (ih.get("cc") != null) l.currencyCode = ih.get("cc");
        if (ih.get("wp") != null) l.weightCode = ih.get("wp");
        if (l.countryCode == null) l.countryCode = "US";
        if (l.languageCode == null) l.languageCode = "en-US";
        if (l.currencyCode == null) l.currencyCode = "USD";
        return l;
    }

    private static void putIfPresent(Map<String, String> m, String k, String v) {
        if (v != null && !v.isBlank()) {
            m.put(k, v);
        }
    }
}
