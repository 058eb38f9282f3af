/*
 * Turns an encrypted byte payload into a SignalSettings paired with a TokenKind, wrapped in a
 * Result2. decode first runs the cipher, then hands the plain bytes to decodeJson. decodeJson
 * reads a token from the root object and optional settings from one nested object, falling back
 * field by field to the caller's SignalSettings. Exceptions from decryption, decoding or JSON
 * reading are returned as a Failure instead of escaping.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class PayloadSignalDecoder implements SignalDecoder {
    /**
     * Supplies decrypt, the only step that turns the incoming bytes into JSON text.
     */
    private final PayloadCipher cipher;

    public PayloadSignalDecoder(PayloadCipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public Result2<SignalDecoder.Decoded, Throwable> decode(byte[] data, SignalSettings fallback) {
        byte[] bytes;
        Result2 result;
        // Decryption is wrapped so that a thrown error becomes a Failure value instead of
        // propagating.
        try {
            bytes = this.cipher.decrypt(data);
            result = (Result2)(new Success(bytes));
        } catch (Throwable e) {
            result = (Result2)(new Failure(e));
        }

        Result2 decryptResult = result;
        if (decryptResult instanceof Success) {
            return this.decodeJson((byte[])((Success)decryptResult).value, fallback);
        } else if (decryptResult instanceof Failure) {
            // A decryption Failure is passed back unchanged, keeping the original Throwable for
            // the caller.
            return decryptResult;
        } else {
            // result is always a Success or a Failure from the try block above, so this branch is
            // not reached.
            throw new NoWhenBranchMatchedException();
        }
    }

    private final Result2<SignalDecoder.Decoded, Throwable> decodeJson(byte[] data, SignalSettings defaults_this) {
        try {
            // The bytes are read as UTF-8 before parsing. Malformed JSON throws here and is caught
            // below as a Failure.
            String json0 = new String(data, Charsets.UTF_8);
            JSONObject root = new JSONObject(json0);
            // The token key comes from a decoded constant. The string read under it is parsed into
            // the TokenKind that is reported alongside the settings.
            String token = JsonExtractor.getString(root, ModeVariant.Variant17.INSTANCE.decodeString());
            TokenKind kind = TokenKind.parser.parse(token);
            // The nested object is optional: optJSONObject yields null when the key is missing or
            // not an object, and in that case every setting below stays null.
            JSONObject poll = root.optJSONObject(ModeVariant.Variant14.INSTANCE.decodeString());
            JSONObject payload = poll;
            Boolean enabled = payload != null ? JsonExtractor.getBoolean(payload, ModeVariant.SingletonSlot30.INSTANCE.decodeString()) : null;
            Number timeoutMillis = payload != null ? JsonExtractor.getLong(payload, ModeVariant.StateSingleton14.INSTANCE.decodeString()) : null;
            Number batchSize = payload != null ? JsonExtractor.getInt(payload, ModeVariant.SingletonSlot31.INSTANCE.decodeString()) : null;
            Number queueLimit = payload != null ? JsonExtractor.getInt(payload, ModeVariant.SingletonSlot36.INSTANCE.decodeString()) : null;
            Boolean compressed = payload != null ? JsonExtractor.getBoolean(payload, ModeVariant.SingletonSlot11.INSTANCE.decodeString()) : null;
            Number intervalMillis = payload != null ? JsonExtractor.getLong(payload, ModeVariant.SingletonSlot12.INSTANCE.decodeString()) : null;
            Number retryLimit = payload != null ? JsonExtractor.getInt(payload, ModeVariant.SingletonSlot13.INSTANCE.decodeString()) : null;
            Number threshold = payload != null ? JsonExtractor.getInt(payload, ModeVariant.SingletonSlot10.INSTANCE.decodeString()) : null;
            Boolean verbose = payload != null ? JsonExtractor.getBoolean(payload, ModeVariant.SingletonSlot35.INSTANCE.decodeString()) : null;
            Boolean debug = payload != null ? JsonExtractor.getBoolean(payload, ModeVariant.SingletonSlot32.INSTANCE.decodeString()) : null;
            Number expiresAt = payload != null ? JsonExtractor.getLong(payload, ModeVariant.SingletonSlot33.INSTANCE.decodeString()) : null;
            Number priority = payload != null ? JsonExtractor.getInt(payload, ModeVariant.SingletonSlot34.INSTANCE.decodeString()) : null;
            Boolean strictEq = payload != null ? JsonExtractor.getBoolean(payload, ModeVariant.SingletonSlot54.INSTANCE.decodeString()) : null;
            Boolean tracking = payload != null ? JsonExtractor.getBoolean(payload, ModeVariant.SingletonSlot49.INSTANCE.decodeString()) : null;
            // Each field takes the payload value when a non-null one was read, and otherwise the
            // matching field of the supplied defaults. For example, if only the timeout came back
            // non-null, timeoutMillis comes from the payload and the other thirteen fields come
            // from the defaults. Numbers are narrowed with longValue or intValue.
            SignalSettings resolved = new SignalSettings(
                    enabled != null ? enabled.booleanValue() : defaults_this.enabled,
                    (timeoutMillis != null ? timeoutMillis.longValue() : defaults_this.timeoutMillis),
                    (batchSize != null ? batchSize.intValue() : defaults_this.batchSize),
                    (queueLimit != null ? queueLimit.intValue() : defaults_this.queueLimit),
                    (compressed != null ? compressed.booleanValue() : defaults_this.compressed),
                    (intervalMillis != null ? intervalMillis.longValue() : defaults_this.intervalMillis),
                    (retryLimit != null ? retryLimit.intValue() : defaults_this.retryLimit),
                    (threshold != null ? threshold.intValue() : defaults_this.threshold),
                    (verbose != null ? verbose.booleanValue() : defaults_this.verbose),
                    (debug != null ? debug.booleanValue() : defaults_this.debug),
                    (expiresAt != null ? expiresAt.longValue() : defaults_this.expiresAt),
                    (priority != null ? priority.intValue() : defaults_this.priority),
                    (strictEq != null ? strictEq.booleanValue() : defaults_this.strict),
                    (tracking != null ? tracking.booleanValue() : defaults_this.trackingEnabled)
            );
            // The resolved settings and the parsed kind travel together in one Decoded value.
            SignalDecoder.Decoded decoded = new SignalDecoder.Decoded(resolved, kind);
            return (Result2)(new Success(decoded));
        } catch (Throwable th) {
            return (Result2)(new Failure(th));
        }
    }
}
