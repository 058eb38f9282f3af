/*
 * Pairs an optional short address string with an optional Address.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.service.prepay.model.Address

data class GeocodingResponse(val shortAddress: String? = null, val address: Address? = null)
