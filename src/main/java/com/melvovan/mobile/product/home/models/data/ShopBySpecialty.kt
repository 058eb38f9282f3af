/*
 * Groups a nullable list of SpecialtyItem under an optional title, with both fields defaulting to
 * null.
 */
package com.melvovan.mobile.product.home.models.data

data class ShopBySpecialty(
    val items: List<SpecialtyItem>? = null,
    val title: String? = null
)
