package com.melvovan.mobile.core.models

/**
 * Saved here all user's preferences.
 * For example - Language, Currency, Default Address etc.
 */
data class UserPreferences(
    var languageCode: String? = null,
    var currencyCode: String? = null,
    var countryCode: String? = null,
    var defaultAddressId: String? = null,
    var defaultCreditCardId: String? = null,
    var defaultShippingServiceId: String? = null,
    var defaultLocation: String? = null,
    var weightUnitCode: String? = null,
    var lastOrderPickupAddressId: String? = null
)
