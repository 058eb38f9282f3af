/*
 * Keeps the country, language, currency and country name in the SharedPreferences passed in, and
 * passes the weight unit through to MelvoVanAccountManager. Each getter returns the stored string,
 * or a fixed default when the key is absent. Each setter writes through PreferenceHelper's set
 * extension. Every accessor catches any exception and reports it to HandleExceptionUtils with the
 * accessor's name and the package name. After that, a failed getter returns null and a failed
 * setter simply returns. The class holds no state of its own beyond pref.
 */
package com.melvovan.mobile.postpay.preferences

import android.content.SharedPreferences
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper

class CclPrefs(val pref: SharedPreferences) {
    /**
     * These defaults are getters with no backing field, and they are read only as fallbacks for
     * keys that have never been written.
     */
    private val defaultCountry: String
        private get() = "US"
    private val defaultLang: String
        private get() = "en-US"
    private val defaultCurrency: String
        private get() = "USD"
    private val defaultWeightUnit: String
        private get() = "pounds"

    var countryCode: String?
        get() {
            try {
                // getString supplies defaultCountry when "countryCode" is missing, so the throw
                // runs only if getString itself gives back null. The catch below then handles it
                // like any other failure.
                return pref.getString("countryCode", defaultCountry)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getCountryCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
            // Reached only after an exception has been reported, so callers must handle null even
            // though a default exists.
            return null
        }
        set(countryCode) {
            try {
                // with(PreferenceHelper) brings its set extension for SharedPreferences into
                // scope. The value passed may be null.
                with(PreferenceHelper) { pref.set("countryCode", countryCode) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setCountryCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
        }

    var languageCode: String?
        get() {
            try {
                // A missing "languageCode" reads as "en-US", a full language tag rather than a
                // bare code like the country's "US".
                return pref.getString("languageCode", defaultLang)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLanguageCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
            return null
        }
        set(languageCode) {
            try {
                with(PreferenceHelper) { pref.set("languageCode", languageCode) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setLanguageCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
        }

    var currencyCode: String?
        get() {
            try {
                // The stored key is "currency", not "currencyCode", so renaming the property must
                // leave this string unchanged or saved values would stop being found.
                return pref.getString("currency", defaultCurrency)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getCurrencyCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
            return null
        }
        set(currencyCode) {
            try {
                // The write uses the same "currency" key as the getter above, so the two stay
                // paired.
                with(PreferenceHelper) { pref.set("currency", currencyCode) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setCurrencyCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
        }

    var weightUnitCode: String?
        get() {
            try {
                // Weight unit comes from MelvoVanAccountManager, not from pref, so it ignores which
                // SharedPreferences this instance was given.
                return MelvoVanAccountManager.getWeightCode(defaultWeightUnit)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getWeightUnitCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
            // As with the other getters, an exception from the account manager ends in null rather
            // than in the "pounds" default.
            return null
        }
        set(weightUnitCode) {
            try {
                // A null weightUnitCode is handed to setWeightCode unchanged, with no check here.
                MelvoVanAccountManager.setWeightCode(weightUnitCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setWeightUnitCode",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
        }

    var countryName: String?
        get() {
            try {
                // Unlike the other keys, the fallback is an empty string, so an unset country name
                // reads as "" and a null means an exception was caught.
                return pref.getString("countryName", "")
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getCountryName",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
            return null
        }
        set(countryName) {
            try {
                // Stored under "countryName", the same key the getter reads.
                with(PreferenceHelper) { pref.set("countryName", countryName) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setCountryName",
                    e,
                    "com.melvovan.mobile.postpay.preferences"
                )
            }
        }
}
