/*
 * Server settings where every field is nullable and defaults to null, so callers must handle
 * absent options.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

data class ServerOptions(
    val ActiveCassLibrary: String? = null,
    val CertifiedCountryList: String? = null,
    val OutputAddressFormat: Boolean? = null
)
