/*
 * Holds nullable currency and language display settings, each defaulting to null.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.model

data class CurrencyLanguage(
    val currencyCode:String? = null,
    val displaySymbol:String? = null,
    val formatString:String? = null,
    val languageCode:String? = null
)
