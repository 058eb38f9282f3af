/*
 * Holds price strings; untyped perUnit and retail default to non-null objects.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class Price(
    val discount: String = "",
    val list: String = "",
    val perUnit: Any? = Any(),
    val retail: Any? = Any()
)
