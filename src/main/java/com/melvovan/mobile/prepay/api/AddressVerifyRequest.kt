/*
 * Request body that carries an address as a map of field names to values.
 */
package com.melvovan.mobile.prepay.api

data class AddressVerifyRequest(
    val address: Map<String, Any>
)
