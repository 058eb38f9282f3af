/*
 * Carries one product badge: colour, message, name and numeric type.
 */
package com.melvovan.mobile.content.wishlistfolder.model

data class Flag(
    val bgColor: String? = null,
    val message: String? = null,
    val name: String? = null,
    val type: Int? = null
)
