/*
 * Holds two text fields and two untyped nullable fields; each default Any() is a new object, so
 * two default-built instances never compare equal.
 */
package com.melvovan.mobile.content.wishlist.model

data class Price(
    val discount: String = "",
    val list: String = "",
    val perUnit: Any? = Any(),
    val retail: Any? = Any()
)
