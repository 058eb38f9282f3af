/*
 * Supplies the ClientPrefs values that network code reads, fetching each one on every access from
 * PreferenceManager, PrefUtils, the account manager or CartInitialCountryUtil, so a change shows
 * on the next read.
 */
package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.ClientPrefs
import com.melvovan.mobile.commons.utils.cart.CartInitialCountryUtil

class DefaultClientPrefs : ClientPrefs {
    /**
     * Nullable, unlike the other stored-string reads, so a missing token stays null.
     */
    override val anonymousToken: String? get() {
        return PreferenceManager.getInstance().getStringValue("anonymousToken")
    }

    override val iHPref: String get() {
        return PrefUtils.getIHPref(PreferenceManager.getInstance())
    }

    override val pref: String get() {
        return PrefUtils.getIHPrefV3(PreferenceManager.getInstance())
    }

    /**
     * The string template turns a missing stored value into the text "null" rather than an empty
     * string; currency and language behave the same.
     */
    override val countryCode: String get() {
        return "${PreferenceManager.getInstance().getStringValue("countryCode")}"
    }

    override val currencyCode: String get() {
        return "${PreferenceManager.getInstance().getStringValue("currency")}"
    }

    override val languageCode: String get() {
        return "${PreferenceManager.getInstance().getStringValue("languageCode")}"
    }

    override val authorization: String? get() {
        return MelvoVanAccountManager.getAuthorizationHeader()
    }

    override val isLoggedIn: Boolean get() {
        return MelvoVanAccountManager.isLoggedIn()
    }

    override val initialCountryCode: String get() {
        // An empty code when no initial country is set.
        return CartInitialCountryUtil.getInitCountryCode() ?: ""
    }
}
