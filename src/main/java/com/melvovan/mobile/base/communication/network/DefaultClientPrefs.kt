package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.ClientPrefs
import com.melvovan.mobile.commons.utils.cart.CartInitialCountryUtil

/**
 * Supplies the shared network layer with values read from PreferenceManager and the account
 * manager.
 */
class DefaultClientPrefs : ClientPrefs {
    override fun getAnonymousToken(): String? {
        return PreferenceManager.getInstance().getStringValue("anonymousToken")
    }

    override fun getIHPref(): String? {
        return PrefUtils.getIHPref(PreferenceManager.getInstance())
    }

    override fun getPref(): String? {
        return PrefUtils.getIHPrefV3(PreferenceManager.getInstance())
    }

    override fun getCountryCode(): String {
        // String template turns a missing value into the literal text "null" instead of returning
        // null, unlike the nullable getters.
        return "${PreferenceManager.getInstance().getStringValue("countryCode")}"
    }

    override fun getCurrencyCode(): String {
        return "${PreferenceManager.getInstance().getStringValue("currency")}"
    }

    override fun getLanguageCode(): String {
        return "${PreferenceManager.getInstance().getStringValue("languageCode")}"
    }

    override fun getAuthorization(): String? {
        return MelvoVanAccountManager.getAuthorizationHeader()
    }

    override fun isLoggedIn(): Boolean {
        return MelvoVanAccountManager.isLoggedIn()
    }

    override fun getInitialCountryCode(): String? {
        // May return null when no initial country is set, so callers must handle that case.
        return CartInitialCountryUtil.getInitCountryCode()
    }
}
