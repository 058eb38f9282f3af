/*
 * Holds regional selections; every field has a default, and regionalType starts as
 * REGIONAL_TYPE_CCL unless set.
 */
package com.melvovan.mobile.service.myaccount

data class RegionalModel(
    val countryCode: String? = null,
    val languageCode: String? = null,
    val currencyCode: String? = null,
    val zipCode: String? = null,
    val deeplinkUrl: String? = null,
    val regionalType: Int = RegionalType.REGIONAL_TYPE_CCL
)
