/*
 * Immutable value holder for a flag's colour, message, name and integer type.
 */
package com.melvovan.mobile.content.wishlist.model

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class Flag(
    val bgColor: String = "",
    val message: String = "",
    val name: String = "",
    val type: Int = 0
)
