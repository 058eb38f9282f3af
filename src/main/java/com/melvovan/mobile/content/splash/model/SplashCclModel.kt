package com.melvovan.mobile.content.splash.model

/**
 * Country, currency, language and weight unit chosen on the splash screen, before they are
 * written to CclPrefs. A null field leaves the saved value unchanged.
 *
 * Callers name the country's display name either countryName (when building the model from the
 * device locale) or displayName (when copying it from the regional response); displayName starts
 * as countryName, and it is what gets saved.
 */
data class SplashCclModel(
    var countryCode: String? = null,
    var currencyCode: String? = null,
    var languageCode: String? = null,
    var weightCode: String? = null,
    var countryName: String? = null,
    var displayName: String? = countryName,
)
