/*
 * Pairs the cart product with a location string and an optional Bundle, which defaults to null so
 * callers can leave it out.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody

data class PdpDestination(
    val bundle: Bundle? = null,
    val location: String,
    val product: AddToCartRequestBody.Product
)
