/*
 * Per-user values that getFullApiHeaders reads on every request for tokens, preferences, login
 * state and initial country.
 */
package com.melvovan.mobile.commons.network

interface ClientPrefs {
    val authorization: String?
    val anonymousToken: String?
    val iHPref: String
    val pref: String
    val countryCode: String
    val currencyCode: String
    val languageCode: String
    val initialCountryCode: String
    val isLoggedIn: Boolean
}
