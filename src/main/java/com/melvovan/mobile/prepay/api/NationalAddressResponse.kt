/*
 * Every field is nullable; mappedAddresses defaults to null and holds Address models beside the
 * raw AddressDetail list.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.service.prepay.model.Address

data class NationalAddressResponse(
    val Addresses: List<AddressDetail>?,
    val totalSearchResults: String?,
    val success: Boolean?,
    val statusdescription: String?,
    val mappedAddresses: List<Address>? = null
)
