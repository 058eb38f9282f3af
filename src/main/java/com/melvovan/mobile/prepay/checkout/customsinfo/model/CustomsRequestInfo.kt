/*
 * Holds a token id, service name and country code, each optional and null by default.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model

class CustomsRequestInfo(
    val tokenId: String? = null,
    val serviceName: String? = null,
    val countryCode: String? = null
)
