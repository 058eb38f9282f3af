/*
 * Immutable state value where height defaults to zero and isFlagShown must always be passed.
 */
package com.melvovan.mobile.product.plp.compose.model

data class ProductGridViewState(
    val height: Int = 0,
    val isFlagShown: Boolean
)
