/*
 * Wraps a list of promo add-on products as a single value.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

data class AddOnProductData(
    val products: List<PromoAddOnProduct>,
)
