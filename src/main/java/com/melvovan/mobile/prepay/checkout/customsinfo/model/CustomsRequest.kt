/*
 * Pairs a country code with customs field values keyed by field name; each value may be null.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model

data class CustomsRequest(val countryCode: String?, val customsData: Map<String, String?>)
