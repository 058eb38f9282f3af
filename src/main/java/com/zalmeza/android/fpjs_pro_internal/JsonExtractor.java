/*
 * Reads one typed value from a JSONObject and returns null instead of throwing. Each getter wraps
 * the read in kotlin.Result, catching any Throwable as a failure, and then maps a failure to null.
 * The getters are independent, and callers must handle null for a missing key, a wrong type or a
 * failed conversion.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class JsonExtractor {
    public static final String getString(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // json.get throws when the key is absent, which gives null. A present value that is
            // not a String, such as the number 5, also gives null rather than being converted to
            // text.
            Object value = json.get(key);
            result = Result.constructor_impl(value instanceof String ? (String) value : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // On success the Result object is the raw value itself, so it can be cast directly.
        return (String) (Result.isFailure_impl(result) ? null : result);
    }

    public static final Boolean getBoolean(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // getBoolean also accepts the strings "true" and "false" in any case. Any other value,
            // or a missing key, throws and so comes back as null.
            result = Result.constructor_impl(Boolean.valueOf(json.getBoolean(key)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Boolean) (Result.isFailure_impl(result) ? null : result);
    }

    public static final Integer getInt(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // getInt coerces numbers and numeric strings, so 3.9 or "3.9" gives 3. A non-numeric
            // value gives null.
            result = Result.constructor_impl(Integer.valueOf(json.getInt(key)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Integer) (Result.isFailure_impl(result) ? null : result);
    }

    public static final Long getLong(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Coerces like getInt but into a long, so "42" gives 42L. Any failure gives null.
            result = Result.constructor_impl(Long.valueOf(json.getLong(key)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Long) (Result.isFailure_impl(result) ? null : result);
    }
}
