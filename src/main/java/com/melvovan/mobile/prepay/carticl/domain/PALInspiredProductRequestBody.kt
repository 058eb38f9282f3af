package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo

/**
 * Request object for the POST /cart/recommendation endpoint.
 */
data class PALInspiredProductRequestBody(
    val country: String = MelvoVanAccountManager.getCountryCode(),
    val zipCode: String? = SharedShippingRegionalInfo.zipCode,
    val cartAvailableItems: List<Int>? = null,
    val cartUnavailableItems: List<Int>? = null,
    val wishListItems: List<Int>? = null,
    val saveForLaterItems: List<Int>? = null,
    val cartRecommendationType: Int? = null,
    val viewScene: String? = null,
)
