/*
 * Carries an add-to-cart request as one string held in data.
 */
package com.melvovan.mobile.prepay.carticl.model

data class AddToCartRequestWithOriginalQuery(
    val data: String
)
