package com.melvovan.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.RSAPrivateKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.melvovan.stubs.backend.Data.str;

/**
 * Local payment accounts, and the stub in the card processor's place:
 *
 *   GET  /api/payment-local/Accounts    PaymentMethodApiV3.getPaymentAccounts(countryCode, currencyCode)
 *                                       -> [PaymentAccountsModel]: the caller's bound accounts (PayPal and the
 *                                       like); the stub binds none, so the list is the user's (empty) one
 *
 * A new card reaches the shop encrypted: CreditCardFormFragmentWithBilling.createCreditCard encrypts its
 * number, expiry month/year and security code with Adyen client-side encryption (com.adyen.checkout.cse
 * CardEncrypter.encryptFields) under the processor's public key, and sends only the last four digits and the
 * bin in the clear. The processor reads the fields with its private key: data/processor.json holds the key
 * pair of this stand-in (adyenCse: publicKey "exponent|modulus" in hex, as the app takes it, and the private
 * exponent). decryptCse gives back a field ("number", "expiryMonth", "expiryYear", "cvc") or null when the
 * blob is not one this key opens; CheckoutEndpoints.createCard checks the number and expiry it reads.
 *
 * The blob: "adyenan0_1_1$" + base64(RSA/PKCS#1 v1.5 of a random AES key) + "$" + base64(12-byte nonce +
 * AES-CCM ciphertext and tag) of the JSON {field: value, generationtime}.
 *
 * The processor's payment sessions and card tokens, for the payment components (com.garvatro; their card form is
 * the stand-in stubs/sdk com/garvatro/components/card/CardComponent.kt), where a country takes cards through that
 * processor (regional.json cardPaymentType "Checkoutcom_CreditCard"):
 *
 *   POST /api/payment-local/Transactions/Session  PaymentMethodApiV3.getPaymentSession(CheckoutPaymentRequest
 *                                       {paymentType, amount, currency, billingAddress {country}}) -> CheckoutSessionResponse
 *                                       {id, sessionUrl, sessionSecret, sessionToken}: a new session of the caller
 *   POST /tokens                        the components' tokenization, {type "card", number, expiry_month, expiry_year,
 *                                       cvv, name} -> 201 {type, token, expires_on, expiry_month, expiry_year, scheme,
 *                                       scheme_local, last4, bin, name}: the scheme from the number's prefix and the local
 *                                       scheme from its bin (processor.json schemes, localSchemes); the card is kept under
 *                                       the token (State.cardTokens), and CheckoutEndpoints.createCard checks the card a
 *                                       token stands for (Luhn, expiry) when the app saves it. A number that is not 12-19
 *                                       digits, a month outside 1-12, a year that is not a number or a security code that is
 *                                       not 3-4 digits -> 422 {error_type request_invalid, error_codes}
 *
 * The issuer's 3-D Secure access control server (processor.json threeDSecure): a card saved with a number in an
 * enrolled range is challenged when an order is paid with it (CheckoutEndpoints.placeOrder answers
 * ADDITIONAL_ACTION_REQUIRED with the url below; the app opens it in its checkout web view):
 *
 *   GET  /payment/3ds/challenge?transactionId=  the challenge page: the order's total and card, a code field
 *   POST /payment/3ds/challenge                 transactionId + code: acsPassword -> the order is placed and the
 *                                               page goes on to the shop's order receipt (302
 *                                               /transactions/checkout/orderreceipt?on=<orderNumber>, which the
 *                                               app's web view client turns into its thank-you page); any other
 *                                               code -> the page again with an error; an unknown id -> 404
 */
final class PaymentEndpoints implements BackendServer.Endpoints {

    private static volatile JsonObject processor;

    @Override
    public void register(BackendServer s) {
        s.get("/api/payment-local/Accounts", PaymentEndpoints::accounts);
        s.get("/payment/3ds/challenge", c -> challengePage(c, c.query("transactionId"), null));
        s.post("/payment/3ds/challenge", PaymentEndpoints::challenge);
        s.post("/api/payment-local/Transactions/Session", PaymentEndpoints::paymentSession);
        s.post("/tokens", PaymentEndpoints::token);
    }

    static Object paymentSession(BackendServer.Call c) throws Exception {
        String id = "ps_" + c.server.state().nextId();
        State.User u = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("sessionUrl", c.base() + "/payment-sessions/" + id);
        o.addProperty("sessionSecret", "pss_" + hex(MessageDigest.getInstance("SHA-256").digest((id + u.id).getBytes(StandardCharsets.UTF_8))).substring(0, 32));
        o.addProperty("sessionToken", Base64.getEncoder().encodeToString(id.getBytes(StandardCharsets.UTF_8)));
        return o;
    }

    static Object token(BackendServer.Call c) throws Exception {
        JsonObject body = c.jsonObject();
        String number = String.valueOf(str(body, "number")).replaceAll("[\\s-]", "");
        String month = str(body, "expiry_month"), year = str(body, "expiry_year"), cvv = str(body, "cvv");
        JsonArray codes = new JsonArray();
        if (!number.matches("[0-9]{12,19}")) {
            codes.add("card_number_invalid");
        }
        if (month == null || !month.matches("[0-9]{1,2}") || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            codes.add("card_expiry_month_invalid");
        }
        if (year == null || !year.matches("[0-9]{2}|[0-9]{4}")) {
            codes.add("card_expiry_year_invalid");
        }
        if (cvv != null && !cvv.matches("[0-9]{3,4}")) {
            codes.add("cvv_invalid");
        }
        if (codes.size() > 0) {
            JsonObject error = new JsonObject();
            error.addProperty("error_type", "request_invalid");
            error.add("error_codes", codes);
            return BackendServer.Reply.json(422, error);
        }
        JsonObject card = new JsonObject();
        card.addProperty("type", "card");
        card.addProperty("token", "tok_" + hex(MessageDigest.getInstance("SHA-256")
                .digest((number + month + year + c.server.state().nextId()).getBytes(StandardCharsets.UTF_8))).substring(0, 26));
        card.addProperty("expires_on", java.time.Instant.now().plusSeconds(15 * 60).toString());
        card.addProperty("expiry_month", Integer.parseInt(month));
        card.addProperty("expiry_year", Integer.parseInt(year.length() == 2 ? "20" + year : year));
        card.addProperty("scheme", scheme(Data.objects(processor(c), "schemes"), number));
        card.addProperty("scheme_local", scheme(Data.objects(processor(c), "localSchemes"), number));
        card.addProperty("last4", number.substring(number.length() - 4));
        card.addProperty("bin", number.substring(0, 6));
        card.addProperty("name", str(body, "name"));
        JsonObject kept = card.deepCopy();
        kept.addProperty("number", number);
        c.server.state().cardTokens.put(str(card, "token"), kept);
        return BackendServer.Reply.json(201, card);
    }

    private static String hex(byte[] bytes) {
        return String.format("%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
    }

    /** The scheme of the first of [schemes] with a prefix of the number ("from-to" a range of equal-length prefixes), or null. */
    private static String scheme(java.util.List<JsonObject> schemes, String number) {
        for (JsonObject s : schemes) {
            for (JsonElement e : s.getAsJsonArray("prefixes")) {
                String[] range = e.getAsString().split("-");
                String head = number.substring(0, Math.min(number.length(), range[0].length()));
                if (head.compareTo(range[0]) >= 0 && head.compareTo(range[range.length - 1]) <= 0) {
                    return str(s, "scheme");
                }
            }
        }
        return null;
    }

    /** The payment method id (regional.json) of the scheme of a card number (processor.json schemes), or null. */
    static String network(BackendServer.Call c, String number) throws Exception {
        String scheme = scheme(Data.objects(processor(c), "schemes"), number);
        for (java.util.Map.Entry<String, JsonElement> m : Data.obj(c.server.data().regional, "paymentMethods").entrySet()) {
            if (scheme != null && scheme.equals(str(m.getValue().getAsJsonObject(), "displayName"))) {
                return m.getKey();
            }
        }
        return null;
    }

    /** Whether a card number is in one of processor.json's 3-D Secure enrolled ranges. */
    static boolean enrolled(BackendServer.Call c, String digits) throws Exception {
        for (JsonObject range : Data.objects(Data.obj(processor(c), "threeDSecure"), "enrolled")) {
            String from = str(range, "from"), to = str(range, "to");
            if (digits.length() == from.length() && digits.compareTo(from) >= 0 && digits.compareTo(to) <= 0) {
                return true;
            }
        }
        return false;
    }

    /** The user whose order waits for the challenge of transactionId, or null. */
    private static State.User challenged(BackendServer.Call c, String transactionId) {
        for (State.User u : c.server.state().users().values()) {
            if (transactionId != null && u.extra.containsKey("threeDS." + transactionId)) {
                return u;
            }
        }
        return null;
    }

    static BackendServer.Reply challengePage(BackendServer.Call c, String transactionId, String error) {
        State.User u = challenged(c, transactionId);
        if (u == null) {
            return BackendServer.Reply.error(404, "No such authentication");
        }
        JsonObject r = u.extra.get("threeDS." + transactionId).getAsJsonObject().getAsJsonObject("response");
        StringBuilder page = BackendServer.Reply.page("Verify your payment");
        page.append("<p>").append(Data.html("Pay " + str(r, "orderTotal") + " with the card ending " + str(r, "cardDigit"))).append("</p>");
        if (error != null) {
            page.append("<p class=\"error\">").append(Data.html(error)).append("</p>");
        }
        page.append("<form action=\"/payment/3ds/challenge\" method=\"post\"><input type=\"hidden\" name=\"transactionId\" value=\"")
                .append(Data.html(transactionId)).append("\"><input type=\"password\" name=\"code\" placeholder=\"Verification code\" value=\"\">")
                .append("<button type=\"submit\">Submit</button></form>");
        return BackendServer.Reply.html(page);
    }

    static BackendServer.Reply challenge(BackendServer.Call c) throws Exception {
        java.util.Map<String, String> f = LoginEndpoints.form(c);
        String transactionId = f.get("transactionId");
        State.User u = challenged(c, transactionId);
        if (u == null || !str(Data.obj(processor(c), "threeDSecure"), "acsPassword").equals(f.get("code"))) {
            return challengePage(c, transactionId, "The code is not right. Please try again.");
        }
        JsonElement placed = u.extra.remove("threeDS." + transactionId);
        JsonObject r = CheckoutEndpoints.commit(u, placed.getAsJsonObject());
        return BackendServer.Reply.empty(302).header("Location", c.base() + "/transactions/checkout/orderreceipt?on=" + str(r, "orderNumber"));
    }

    static Object accounts(BackendServer.Call c) {
        State.User u = c.user();
        synchronized (u) {
            JsonElement e = u.extra.get("paymentAccounts");
            return e != null ? e.getAsJsonArray().deepCopy() : new JsonArray();
        }
    }

    static JsonObject processor(BackendServer.Call c) throws Exception {
        JsonObject o = processor;
        if (o == null) {
            o = c.server.data().file("processor.json");
            processor = o;
        }
        return o;
    }

    /** A request field as sent, or, when it is an Adyen CSE blob, the [field] it holds (null if it does not open). */
    static String open(BackendServer.Call c, String value, String field) {
        return value != null && value.startsWith("adyenan") ? decryptCse(c, value, field) : value;
    }

    /** The value of [field] in an Adyen CSE blob encrypted under processor.json's key, or null if it does not open. */
    static String decryptCse(BackendServer.Call c, String blob, String field) {
        try {
            if (blob == null) {
                return null;
            }
            String[] parts = blob.split("\\$");
            if (parts.length != 3 || !parts[0].equals("adyenan0_1_1")) {
                return null;
            }
            JsonObject key = Data.obj(processor(c), "adyenCse");
            RSAPrivateKeySpec spec = new RSAPrivateKeySpec(new BigInteger(str(key, "modulus"), 16),
                    new BigInteger(str(key, "privateExponent"), 16));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(spec));
            byte[] aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(parts[1]));
            byte[] sealed = Base64.getMimeDecoder().decode(parts[2]);
            byte[] plain = null;
            for (int tag : new int[]{8, 16}) {
                plain = ccmOpen(aesKey, Arrays.copyOf(sealed, 12), Arrays.copyOfRange(sealed, 12, sealed.length), tag);
                if (plain != null) {
                    break;
                }
            }
            if (plain == null) {
                return null;
            }
            JsonObject json = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            return str(json, field);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES-CCM (NIST SP 800-38C) without associated data: the plaintext, or null when the tag does not match. */
    private static byte[] ccmOpen(byte[] key, byte[] nonce, byte[] input, int tagLength) throws Exception {
        if (input.length < tagLength) {
            return null;
        }
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        int l = 15 - nonce.length;
        int length = input.length - tagLength;
        byte[] plain = new byte[length];
        byte[] counter = new byte[16];
        counter[0] = (byte) (l - 1);
        System.arraycopy(nonce, 0, counter, 1, nonce.length);
        for (int i = 0; i * 16 < length; i++) {
            setCount(counter, l, i + 1);
            byte[] s = aes.doFinal(counter);
            for (int j = 0; j < 16 && i * 16 + j < length; j++) {
                plain[i * 16 + j] = (byte) (input[i * 16 + j] ^ s[j]);
            }
        }
        byte[] b = new byte[16];
        b[0] = (byte) (8 * ((tagLength - 2) / 2) + (l - 1));
        System.arraycopy(nonce, 0, b, 1, nonce.length);
        setCount(b, l, length);
        byte[] x = aes.doFinal(b);
        for (int i = 0; i * 16 < length; i++) {
            for (int j = 0; j < 16; j++) {
                x[j] ^= i * 16 + j < length ? plain[i * 16 + j] : 0;
            }
            x = aes.doFinal(x);
        }
        setCount(counter, l, 0);
        byte[] s0 = aes.doFinal(counter);
        byte[] tag = new byte[tagLength];
        for (int j = 0; j < tagLength; j++) {
            tag[j] = (byte) (x[j] ^ s0[j]);
        }
        return MessageDigest.isEqual(tag, Arrays.copyOfRange(input, length, input.length)) ? plain : null;
    }

    /** The last l bytes of a block: n, big-endian. */
    private static void setCount(byte[] block, int l, int n) {
        for (int j = 0; j < l; j++) {
            block[15 - j] = (byte) (n >>> (8 * j));
        }
    }
}
