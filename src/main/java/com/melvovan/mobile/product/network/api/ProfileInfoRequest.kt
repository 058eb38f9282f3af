/*
 * Holds an optional display name and country code, each null by default.
 */
package com.melvovan.mobile.product.network.api

data class ProfileInfoRequest(
    val displayname: String? = null,
    val countryCode: String? = null
)
